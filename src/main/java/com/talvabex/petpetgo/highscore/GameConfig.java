/*
 * Static settings for the high-score service: the partner and game ids, and the URLs built from
 * baseUrl.
 */
package com.talvabex.petpetgo.highscore;

public class GameConfig {
	
	public static String partnerId = "3";
	public static String gameId = "469";
	
	/**
	 * Taken from the highscore.baseUrl system property, or the built-in default if that property
	 * is unset.
	 */
	public static String baseUrl = System.getProperty("highscore.baseUrl", "http://push.highscore.example:8089/sc/");//dia chi chung
	/**
	 * The derived URLs are fixed when the class initialises. Assigning baseUrl or gameId later
	 * does not change them.
	 */
	public static String scoreUrl = GameConfig.baseUrl + "score.jsp";//lay dia chi diem so
	public static String editNameUrl = GameConfig.baseUrl + "editName.jsp";//lay dia chi ten
	public static String pageUrlPrefix = GameConfig.baseUrl + "GetDC?game_id=" + GameConfig.gameId + "&page=";
	public static String markUrlPrefix = GameConfig.baseUrl + "getDiem?game_id=" + GameConfig.gameId + "&mark=";
	
}
