/*
 * Debug logging helpers: logInfo and logError write to Android's log under fixed tags, and only
 * while debugEnabled is true.
 */
package com.talvabex.petpetgo.e;

import android.util.Log;

public class AppLog {

	public static boolean debugEnabled = false;

	static String infoTag = "TAG_INFO";
	static String errorTag = "TAG_ERROR";

	public static void logInfo(String s) {
		if (debugEnabled) {
			Log.i(infoTag, s);
		}
	}

	public static void logError(String s) {
		if (debugEnabled) {
			Log.e(errorTag, s);
		}
	}
}
