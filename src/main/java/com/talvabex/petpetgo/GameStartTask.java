package com.talvabex.petpetgo;

import com.talvabex.petpetgo.ui.BoardHelper;
import com.talvabex.petpetgo.ui.GameFlow;
import com.talvabex.petpetgo.ui.ScoreRules;

class GameStartTask implements Runnable {
	final Play play;

	GameStartTask(Play playActivity) {
		super();
		play = playActivity;
	}

	public void run() {
		// The loading flag stays set for the whole restart, including the one-second pause.
		GameFlow.loading = true;
		play.menuLayer.hide();
		play.levelPanel.clear();
		BoardHelper.reset();
		play.levelPanel.refresh();

		try {
			// Blocks the running thread for one second between clearing the level and starting it.
			Thread.sleep(1000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		play.timer.reset();
		play.pieces.reset();
		// Level index cycles through 0 to 7.
		play.levelPanel.show(ScoreRules.level % 8, 1);
		play.board.setTimeLimit(ScoreRules.getTimeLimit());
		play.board.start();

		play.onStarted();
		GameFlow.finishLoading();
	}
}
