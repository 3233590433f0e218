// Stand-in for the remote ad and exit configuration library (not the real library): there is no
// remote here, so every value is "not set" (empty text, status 0) and the app's own fallbacks run.
// Only a test sets the fields.
package com.ppwdplib.atools;

import android.content.Context;

public class RunLib {

	public static String adPos1 = "";
	public static int adStatus = 0;
	public static String adFull = "";
	public static String adExit = "";
	public static int exitStatus = 0;
	public static String exitMsg = "";
	public static String exitLink = "";

	public static Context context;
	public static String[] setupArgs;

	public static void setup(Context ctx, String partnerId, String appId, String store, String type) {
		context = ctx;
		setupArgs = new String[] { partnerId, appId, store, type };
	}

	public static String getAdPos1() {
		return adPos1;
	}

	public static int getAdStatus() {
		return adStatus;
	}

	public static String getAdFull() {
		return adFull;
	}

	public static String getAdExit() {
		return adExit;
	}

	public static int getExitStatus() {
		return exitStatus;
	}

	public static String getExitMsg() {
		return exitMsg;
	}

	public static String getExitLink() {
		return exitLink;
	}
}
