/*
 * Click handler that closes the given score dialog when its view is tapped.
 */
package com.talvabex.petpetgo.highscore;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final ScoreDialog sd;
	CloseClickListener(ScoreDialog sd){
		this.sd = sd;
	}
	@Override
	public void onClick(View v) {
		sd.dismiss();
	}
   
}
