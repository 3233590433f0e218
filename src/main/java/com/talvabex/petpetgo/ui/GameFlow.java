package com.talvabex.petpetgo.ui;

import android.graphics.Point;

import com.talvabex.petpetgo.Menu;
import com.talvabex.petpetgo.Play;

import java.util.List;

/**
 * The game's rules as the player meets them: selecting and matching items, the end of a move, the
 * hint and the end of the time.
 */
public class GameFlow {

	// dollars a matched pair earns
	public static final int PAIR_DOLLARS = 10;

	/**
	 * These are statics; Play.onCreate resets them for each game.
	 */
	public static boolean loading = true;
	public static boolean inputEnabled = false;

	static ItemLayer selected = null;

	public static void finishLoading() {
		// a selection from the board before is gone with it
		selected = null;
		loading = false;
		inputEnabled = true;
	}

	/**
	 * The first item touched is kept; a second of the same kind that connects to it removes both,
	 * any other second item is a miss. Touching the kept item again lets it go.
	 */
	public static synchronized void selectItem(ItemLayer item) {
		Play play = Play.instance;
		if (selected == null) {
			selected = item;
			return;
		}
		ItemLayer first = selected;
		// Whatever follows, nothing stays selected afterwards.
		selected = null;
		if (first == item) {
			item.itemSprite.a(1.0F, 1.0F, 1.0F);
			return;
		}
		// findPath runs only for items of the same kind.
		List<Point> path = first.itemId == item.itemId
				? BoardHelper.findPath(first.column, first.row, item.column, item.row) : null;
		if (path == null) {
			Menu.soundPlayer.playBad();
			first.itemSprite.a(1.0F, 1.0F, 1.0F);
			item.itemSprite.a(1.0F, 1.0F, 1.0F);
			return;
		}
		for (ItemLayer matched : new ItemLayer[] { first, item }) {
			// The grid is cleared before slide and before any later findPair, so both see these
			// cells empty.
			BoardHelper.grid[matched.column][matched.row] = -1;
			play.boardManager.removeItem(matched.column, matched.row);
			matched.scheduleRemoval();
		}
		play.stageController.showPath(path);
		play.scoreHud.addScore(PAIR_DOLLARS);
		Menu.soundPlayer.playGood();
		play.hintLayer.setHandsVisible(false);
		play.boardManager.slide(first.column, first.row, item.column, item.row);
	}

	/**
	 * After a move: an empty board clears the level; a board with no pair left that connects is
	 * shuffled until one does.
	 */
	public static void onMovesComplete() {
		Play play = Play.instance;
		if (BoardHelper.isEmpty()) {
			inputEnabled = false;
			play.countdownBar.cancel();
			play.setState(Play.STATE_STOPPED);
			Menu.soundPlayer.playFinish();
			// The stars use the level just cleared, before it is raised below.
			int stars = ScoreRules.starsFor(ScoreRules.level, play.countdownBar.getElapsedSeconds());
			play.scoreHud.addScore(ScoreRules.bonusBase * stars);
			// startScore is taken after the bonus, so a replay of the next level starts from these
			// dollars.
			play.startScore = play.score;
			ScoreRules.level++;
			play.showLevelCleared(stars);
		} else if (BoardHelper.findPair() == null) {
			// Shuffling repeats until some pair connects; the sound plays once after it.
			do {
				play.boardManager.shuffle();
			} while (BoardHelper.findPair() == null);
			Menu.soundPlayer.playRandom();
		}
	}

	// points the hint's hands at a pair that connects
	public static void showHint() {
		// When no pair is left there is no hint.
		int[] pair = BoardHelper.findPair();
		if (pair != null) {
			Play.instance.hintLayer.moveHands(pair[0], pair[1], pair[2], pair[3]);
		}
	}

	public static void onTimeUp() {
		inputEnabled = false;
		Play.instance.setState(Play.STATE_STOPPED);
		Menu.soundPlayer.playGameOver();
		Play.instance.showGameOver();
	}
}
