package com.talvabex.petpetgo.config;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.talvabex.petpetgo.ui.BoardHelper;

/**
 * Screen and board sizes, measured once from the display against an 800x480 landscape reference.
 */
public class GameConfig {

	public static int screenWidth = 800;
	public static int screenHeight = 480;
	public static org.anddev.andengine.c.c.b screenOrientation = org.anddev.andengine.c.c.b.LANDSCAPE;

	public static int cellWidth = 64;
	public static int cellHeight = 64;

	// folder of the item images item0.png, item1.png, ... in the assets
	public static String assetDir = "item/";

	// rows shown in the local high-dollar list
	public static int scoreLimit = 10;

	public static void init(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// landscape: the longer side is the width
		screenWidth = Math.max(metrics.widthPixels, metrics.heightPixels);
		screenHeight = Math.min(metrics.widthPixels, metrics.heightPixels);

		// The HUD row is at most the coin's 64 px atlas, scaled; the grid and its one-cell margin
		// share the rest.
		int hudRow = (int) (64 * getScale());
		// Columns run down the screen with one cell of margin, and rows run across with two. At
		// 800x480 the HUD is 64, (480 - 64) / 7 = 59 and 800 / 10 = 80, so cell = 59.
		int cell = Math.min((screenHeight - hudRow) / (BoardHelper.columns + 1),
				screenWidth / (BoardHelper.rows + 2));
		cellWidth = cell;
		cellHeight = cell;
	}

	public static float getScale() {
		// The smaller ratio keeps layouts inside both sides; at 1280x720 it is min(1.6, 1.5) =
		// 1.5.
		return Math.min(screenWidth / 800f, screenHeight / 480f);
	}

	public static float getFontScale() {
		return screenHeight / 480f;
	}

	public static int getCenterX() {
		return screenWidth / 2;
	}

	public static int getCenterY() {
		return screenHeight / 2;
	}
}
