/*
 * Runnable that posts Play's current score through ScoreApi, then shows an InfoDialog for the id
 * given at construction.
 */
package com.talvabex.petpetgo;

import com.talvabex.petpetgo.dialog.InfoDialog;
import com.talvabex.petpetgo.highscore.ScoreApi;

class ShowDialogTask implements Runnable {
	final Play play;
	private final int dialogId;

	ShowDialogTask(Play playActivity, int id) {
		play = playActivity;
		dialogId = id;
	}

	public void run() {
		ScoreApi.postScore(play.context, String.valueOf(play.score));
		InfoDialog diag = new InfoDialog(play, dialogId);
		diag.show();
	}
}
