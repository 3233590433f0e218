/*
 * Starts the dialog's next page fetch while more pages remain, and otherwise shows a toast.
 */
package com.talvabex.petpetgo.highscore;

import android.widget.Toast;

class LoadMoreHandler implements LoadMoreListener {
	
	final ScoreDialog sd;

	LoadMoreHandler(ScoreDialog sd) {
		this.sd = sd;
	}

	@Override
	public boolean loadMore() {
		if (sd.hasMore) {
			sd.loadNextPage();
		} else {
			Toast.makeText(sd.activity, "Load complete...", Toast.LENGTH_SHORT).show();
		}
		// Returning true makes the list show its spinner and block further requests until
		// finishLoading is called.
		return sd.hasMore;
	}
}
