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
		// Every part is loaded before any is attached to the scene.
		play.board.load();
		play.tiles.load();
		play.background.load();
		play.pieces.load();
		play.hud.load();
		// Attach order sets draw order: tiles first, then background, then pieces.
		play.tiles.attach(play.scene);
		play.background.attach(play.scene);
		play.pieces.attach(play.scene);
		// The board needs the piece textures and tile frame, so it is set up after those are
		// loaded.
		play.board.init(play.pieces.getTextures(), play.tiles.getFrame());
		play.board.setCells(play.tiles.getCells());
		play.board.attach(play.scene);
		BoardHelper.setPieces(play.pieces.getList());
		play.levelPanel.attach(play.scene);
		play.levelPanel.refresh();
		play.hud.attach(play.scene);
		play.effects.attach(play.scene);
		play.timer.reset();
		// Marks loading done only after the whole scene is built.
		play.setState(0);
		GameFlow.finishLoading();
	}
}
