/*
 * Click listener that plays Menu's shared click sound and finishes the given HeightDollar
 * activity.
 */
package com.talvabex.petpetgo;

import android.view.View;

class HeightDollarCloseListener implements android.view.View.OnClickListener {
	final HeightDollar activity;

	HeightDollarCloseListener(HeightDollar activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Menu.soundPlayer.playClick();
		activity.finish();
	}
}
