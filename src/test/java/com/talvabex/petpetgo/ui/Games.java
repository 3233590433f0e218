/*
 * Helpers shared by the game tests, all static. start opens Play through the Intent from Menu's
 * play button and waits until play accepts input. waitFor and idle advance Robolectric's main
 * looper. The touch methods send a down and an up to the activity, so the engine's own input path
 * handles the selection. clearBoard keeps asking BoardHelper for a connecting pair and touching
 * both ends until findPair returns null.
 */
package com.talvabex.petpetgo.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import com.talvabex.petpetgo.Menu;
import com.talvabex.petpetgo.Play;
import com.talvabex.petpetgo.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts a game from Menu's play button and plays it with touches, as a player would. */
public class Games {

	public static ActivityController<Play> start() throws InterruptedException {
		// Gives every media source empty media info, so the shadow MediaPlayer accepts the game's
		// music.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		menu.findViewById(R.id.play).performClick();
		ActivityController<Play> controller = Robolectric.buildActivity(Play.class,
				shadowOf(menu).getNextStartedActivity()).setup();
		// Returns only once the game is playing and takes input, so callers can touch at once.
		waitFor(() -> controller.get().state == Play.STATE_PLAYING && GameFlow.inputEnabled);
		return controller;
	}

	/** Runs the main loop until the condition holds, for at most ten seconds. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Each round advances the looper's clock by 50 ms, then sleeps 20 ms of real time so
		// background threads can progress; the last check fails the test with "timed out".
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(20);
		}
		assertTrue("timed out", condition.getAsBoolean());
	}

	public static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	public static void touch(Play play, org.anddev.andengine.d.a_2 sprite) {
		float x = sprite.d() + sprite.t() / 2, y = sprite.e() + sprite.u() / 2;
		// A down and an up at the same point, then 10 ms of looper time so the touch is handled.
		play.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		play.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		idle(10);
	}

	/**
	 * Searches the board manager's items in order; null when no item stands at that cell.
	 */
	public static ItemLayer item(Play play, int column, int row) {
		for (Object o : play.boardManager.items) {
			ItemLayer item = (ItemLayer) o;
			if (item.column == column && item.row == row) {
				return item;
			}
		}
		return null;
	}

	public static void touch(Play play, int column, int row) {
		touch(play, item(play, column, row).itemSprite);
	}

	/** Matches every pair left on the board. */
	public static void clearBoard(Play play) {
		int[] pair;
		// Each match removes two items, so the loop ends once findPair finds none, and at once on
		// an empty board.
		while ((pair = BoardHelper.findPair()) != null) {
			touch(play, pair[0], pair[1]);
			touch(play, pair[2], pair[3]);
		}
	}
}
