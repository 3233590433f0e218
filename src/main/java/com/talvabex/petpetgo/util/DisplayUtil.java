/*
 * View helpers: an inclusive random integer, and a resize that scales a view from an 800x480
 * reference layout to the screen.
 */
package com.talvabex.petpetgo.util;

import android.view.View;

import com.talvabex.petpetgo.config.GameConfig;

public class DisplayUtil {
	public static int randomInt(int min, int max) {
		// For randomInt(1,3), random*3 lies in [0,3), truncates to 0..2, then adding 1 gives 1..3.
		return (int) (Math.random() * (max - min + 1)) + min;
	}

	public static void applyViewSize(View v) {
		// Multiplies before dividing to keep precision; a screen width of 1600 gives 968.
		int width = GameConfig.screenWidth * 484 / 800;// 800x480
		int height = GameConfig.screenHeight * 423 / 480;// 800x480;
		v.getLayoutParams().height = height;
		v.getLayoutParams().width = width;
	}
}
