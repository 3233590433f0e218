package com.talvabex.petpetgo.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class ActivityHelper {
	// full screen with no title; runs before the screen sets its content
	public static void setup(Activity activity) {
		// requestWindowFeature must run before setContentView, or Android throws.
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
}
