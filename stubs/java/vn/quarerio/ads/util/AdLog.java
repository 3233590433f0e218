// Stand-in for the Quarerio ad SDK's logger and helpers (not the real SDK): logs through android.util.Log;
// no properties, no images, no tracking, no browser.
package vn.quarerio.ads.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.util.Properties;

public class AdLog {
	private static final String TAG = "Quarerio";
	public static int counter = 0;

	public static void init(Context context) {
	}

	public static void debug(String message) {
		Log.d(TAG, String.valueOf(message));
	}

	public static void log(String message) {
		Log.i(TAG, String.valueOf(message));
	}

	public static void error(String message) {
		Log.e(TAG, String.valueOf(message));
	}

	public static void logError(String message) {
		Log.e(TAG, String.valueOf(message));
	}

	public static Bitmap decodeBitmap(byte[] data, int width, int height) {
		return null;
	}

	public static Properties getProperties(Context context) {
		return new Properties();
	}

	public static String formatTime(float seconds) {
		return String.valueOf(Math.round(seconds));
	}

	public static void openUrl(Context context, String url) {
	}

	public static String encodeValue(String value) {
		return value;
	}

	public static String encodeQuery(String query) {
		return query;
	}

	public static void track(boolean enabled, Activity activity, String event, String tag) {
	}
}
