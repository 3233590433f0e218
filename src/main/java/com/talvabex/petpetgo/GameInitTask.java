/*
 * Runnable that builds the Play screen once. It loads resources for each screen part, attaches the
 * parts to play.scene, places the countdown bar between the score text and the pause button, fills
 * the board, sets the stopped state and reports loading finished to GameFlow.
 */
package com.talvabex.petpetgo;

import com.talvabex.petpetgo.ui.BoardHelper;
import com.talvabex.petpetgo.ui.GameFlow;

class GameInitTask implements Runnable {
	final Play play;

	GameInitTask(Play playActivity) {
		super();
		play = playActivity;
	}

	public void run() {
		play.countdownBar.loadTexture();
		play.pauseScene.loadResources();
		play.backgroundScene.loadResources();
		play.scoreHud.loadResources();
		play.helpScene.loadResources();
		play.hintLayer.loadResources();
		// Attaching starts only after every loadResources call above has run.
		play.pauseScene.setupScene(play.scene);
		play.backgroundScene.setupScene(play.scene);
		play.scoreHud.attachToScene(play.scene);
		// These edge and button positions are read after the HUD and pause scene have been set up
		// on the scene.
		play.countdownBar.setRange(play.scoreHud.getTextRightEdge(), play.pauseScene.getButtonX());
		play.countdownBar.setBarY(play.pauseScene.getButtonY());
		play.countdownBar.attachTo(play.scene);
		// Board placement takes the coin's bottom edge before populate fills the board.
		BoardHelper.placeBelow(play.scoreHud.getCoinBottom());
		play.boardManager.setLayer(play.scene);
		play.boardManager.populate();
		play.helpScene.setupScene(play.scene);
		play.hintLayer.attachToScene(play.scene);
		play.stageController.attachToScene(play.scene);
		play.countdownBar.cancel();
		play.setState(Play.STATE_STOPPED);
		GameFlow.finishLoading();
	}
}
