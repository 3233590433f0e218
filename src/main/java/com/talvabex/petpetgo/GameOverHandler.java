package com.talvabex.petpetgo;

import android.os.Handler;
import android.os.Message;

import com.talvabex.petpetgo.dialog.GameOverDialog;
import com.talvabex.petpetgo.highscore.ScoreApi;

class GameOverHandler extends Handler {
	final Play play;

	GameOverHandler(Play playActivity) {
		super();
		play = playActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// The score is sent as a decimal string before the game-over dialog is shown.
		ScoreApi.postScore(play.context, String.valueOf(play.score));
		GameOverDialog diag = new GameOverDialog(play);

		diag.show();
	}
}
