/*
 * Shared static ad settings; BannerAds and InterstitialController read the AdMob banner and
 * interstitial unit IDs from here.
 */
package com.talvabex.petpetgo.f;

public class AdConfig {

	public static boolean testMode = false;
	// Admob Ad Unit
	public static String bannerUnitId = "YOUR_ADMOB_BANNER_UNIT_ID";
	public static String interstitialUnitId = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";

	public static String appIdPrimary = "YOUR_APP_ID_1";
	public static String appIdSecondary = "YOUR_APP_ID_2";

}
