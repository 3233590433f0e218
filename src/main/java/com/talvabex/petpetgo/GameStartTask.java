/*
 * Runnable that restarts a round. It hides the loading scene, refills the board, waits a second,
 * resets score and timer, moves board items by level, starts the countdown and notifies Play and
 * GameFlow.
 */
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
		GameFlow.loading = true;
		play.loadingScene.hide();
		play.boardManager.clearAll();
		BoardHelper.reset();
		play.boardManager.populate();

		try {
			// Blocks the running thread for one second. An interrupt only prints the trace, and
			// the start continues.
			Thread.sleep(1000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		play.countdownBar.cancel();
		play.scoreHud.resetScore();
		// level % 8 keeps this argument in 0..7 for non-negative levels, so level 11 gives 3.
		play.boardManager.moveAll(ScoreRules.level % 8, 1);
		play.countdownBar.setTotalSeconds(ScoreRules.getTimeLimit());
		play.countdownBar.start();

		play.onStarted();
		GameFlow.finishLoading();
	}
}
