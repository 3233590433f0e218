/*
 * Plays real games of Play, each started fresh through Games.start and ended through pause, stop
 * and destroy. Tests read and set the static state in BoardHelper, GameFlow and ScoreRules and
 * Play's fields to check matching, scoring, hints, pause and quit, time up and replay, clearing a
 * level, shuffling when no pair is left, and how each level slides items after a match. One test
 * finds the app's background threads by their stack frames, to show that a cancelled or restarted
 * countdown and loading text stop their old threads.
 */
package com.talvabex.petpetgo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.talvabex.petpetgo.Play;
import com.talvabex.petpetgo.R;

import com.talvabex.petpetgo.g.Sounds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

	ActivityController<Play> controller;
	Play play;

	@Before
	public void startGame() throws InterruptedException {
		controller = Games.start();
		play = controller.get();
	}

	@After
	public void leave() {
		// Ends the activity in lifecycle order after each test.
		controller.pause().stop().destroy();
	}

	@Test
	public void levelOneStartsWithAFullBoardOfPairs() throws InterruptedException {
		assertEquals(1, ScoreRules.level);
		assertFalse(play.loadingScene.text.a());
		assertEquals(BoardHelper.columns * BoardHelper.rows, play.boardManager.items.size());
		// Counts items per kind; each kind must appear an even number of times for the board to be
		// cleared in pairs.
		int[] kinds = new int[BoardHelper.kinds];
		for (Object o : play.boardManager.items) {
			ItemLayer item = (ItemLayer) o;
			assertEquals(item.itemId, BoardHelper.grid[item.column][item.row]);
			assertTrue(item.itemSprite.a());
			assertEquals(BoardHelper.toPoint(item.column, item.row).x, (int) item.itemSprite.d());
			kinds[item.itemId]++;
		}
		for (int count : kinds) {
			assertEquals(0, count % 2);
		}
		assertEquals(ScoreRules.getTimeLimit(), play.countdownBar.totalSeconds);
	}

	@Test
	public void twoConnectedItemsOfOneKindGoAndEarnDollars() throws InterruptedException {
		// The first item is kept so its sprite can be looked for in the scene after the match.
		int[] pair = BoardHelper.findPair();
		ItemLayer first = Games.item(play, pair[0], pair[1]);
		Games.touch(play, pair[0], pair[1]);
		Games.touch(play, pair[2], pair[3]);
		assertEquals(-1, BoardHelper.grid[pair[0]][pair[1]]);
		assertEquals(-1, BoardHelper.grid[pair[2]][pair[3]]);
		assertEquals(BoardHelper.columns * BoardHelper.rows - 2, play.boardManager.items.size());
		assertFalse(play.scene.children.contains(first.itemSprite));
		assertFalse(play.scene.touchAreas.contains(first.itemSprite));
		assertEquals(GameFlow.PAIR_DOLLARS, play.score);
		// The drawn path stays for PATH_MILLIS of looper time and is gone after it.
		assertTrue(hasPath());
		Games.idle(StageController.PATH_MILLIS);
		assertFalse(hasPath());
	}

	/**
	 * Scans only the scene's direct children.
	 */
	private boolean hasPath() {
		for (Object child : play.scene.children) {
			if (child instanceof org.anddev.andengine.d.b.b) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void otherSelectionsChangeNothing() throws InterruptedException {
		// b ends up as the last item whose kind differs from a.
		ItemLayer a = (ItemLayer) play.boardManager.items.get(0), b = null;
		for (Object o : play.boardManager.items) {
			if (((ItemLayer) o).itemId != a.itemId) {
				b = (ItemLayer) o;
			}
		}
		int[][] before = copy(BoardHelper.grid);
		// two kinds
		Games.touch(play, a.itemSprite);
		Games.touch(play, b.itemSprite);
		assertNull(GameFlow.selected);
		assertEquals(1f, a.itemSprite.v()[1], 0f);
		assertEquals(1f, b.itemSprite.v()[1], 0f);
		// the same item twice
		Games.touch(play, a.itemSprite);
		Games.touch(play, a.itemSprite);
		assertNull(GameFlow.selected);
		// one kind that does not connect
		int[] walled = null;
		// Walks cell pairs by index, with column = index / rows and row = index % rows, for two of
		// one kind with no path; with 8 rows, index 11 is column 1, row 3.
		for (int i = 0; i < BoardHelper.columns * BoardHelper.rows && walled == null; i++) {
			for (int j = i + 1; j < BoardHelper.columns * BoardHelper.rows; j++) {
				int c1 = i / BoardHelper.rows, r1 = i % BoardHelper.rows, c2 = j / BoardHelper.rows, r2 = j % BoardHelper.rows;
				if (before[c1][r1] == before[c2][r2] && BoardHelper.findPath(c1, r1, c2, r2) == null) {
					walled = new int[] { c1, r1, c2, r2 };
					break;
				}
			}
		}
		// Clears the recorded sounds, so the check below sees only this attempt.
		Sounds.clear();
		Games.touch(play, walled[0], walled[1]);
		Games.touch(play, walled[2], walled[3]);
		assertTrue(Sounds.played(R.raw.bad));
		// The grid is unchanged and no dollars were earned.
		assertArrayEquals(before, BoardHelper.grid);
		assertEquals(0, play.score);
	}

	/**
	 * Copies each column array; cloning only the outer array would share the inner arrays with the
	 * live grid.
	 */
	private static int[][] copy(int[][] grid) {
		int[][] copy = new int[grid.length][];
		for (int i = 0; i < grid.length; i++) {
			copy[i] = grid[i].clone();
		}
		return copy;
	}

	/**
	 * Compares column by column over the expected array's length, using JUnit's one-dimensional
	 * assertArrayEquals.
	 */
	private static void assertArrayEquals(int[][] expected, int[][] actual) {
		for (int i = 0; i < expected.length; i++) {
			org.junit.Assert.assertArrayEquals(expected[i], actual[i]);
		}
	}

	@Test
	public void anEmptiedBoardClearsTheLevelAndTheNextStartsWithItsCollapse() throws InterruptedException {
		// Clearing every pair ends level 1: the level becomes 2 and startScore records the score
		// reached.
		Games.clearBoard(play);
		assertTrue(BoardHelper.isEmpty());
		assertEquals(2, ScoreRules.level);
		assertEquals(play.score, play.startScore);
		// Stars come from the bar's elapsed time, and the score is half the cells times
		// PAIR_DOLLARS plus bonusBase per star. For example, 40 cells, 10 dollars, a base of 100
		// and 2 stars make 200 + 200 = 400.
		int stars = ScoreRules.starsFor(1, play.countdownBar.getElapsedSeconds());
		assertEquals(BoardHelper.columns * BoardHelper.rows / 2 * GameFlow.PAIR_DOLLARS + ScoreRules.bonusBase * stars,
				play.score);
		android.app.Dialog dialog = ShadowDialog.getLatestDialog();
		// The dialog shows the entry of the stars array at that star count.
		assertEquals(play.getResources().getStringArray(R.array.stars)[stars],
				((TextView) dialog.findViewById(R.id.txt_stars)).getText().toString());

		// Next starts the new level on a full board, with the new limit and the score kept.
		dialog.findViewById(R.id.button_next).performClick();
		Games.waitFor(() -> play.state == Play.STATE_PLAYING && GameFlow.inputEnabled);
		assertEquals(BoardHelper.columns * BoardHelper.rows, play.boardManager.items.size());
		assertEquals(ScoreRules.getTimeLimit(), play.countdownBar.totalSeconds);
		assertEquals(play.startScore, play.score);
	}

	@Test
	public void theHintPointsAtAPairAndCostsOnlyWhileHidden() throws InterruptedException {
		org.anddev.andengine.d.e.d help = play.helpScene.button;
		Games.touch(play, help);
		// A hint costs 50 even from zero, so the score goes negative.
		assertEquals(-50, play.score);
		assertTrue(play.hintLayer.areHandsVisible());
		int[] pair = BoardHelper.findPair();
		assertEquals(BoardHelper.toPoint(pair[0], pair[1]).x, (int) play.hintLayer.leftHand.d());
		assertEquals(BoardHelper.toPoint(pair[2], pair[3]).y, (int) play.hintLayer.rightHand.e());
		// Touching help again while the hands show costs nothing.
		Games.touch(play, help);
		assertEquals(-50, play.score);
		// a match hides the hands, so the next hint costs again
		Games.touch(play, pair[0], pair[1]);
		Games.touch(play, pair[2], pair[3]);
		assertFalse(play.hintLayer.areHandsVisible());
		Games.touch(play, help);
		// Two paid hints and one match: -50 + PAIR_DOLLARS - 50.
		assertEquals(-50 + GameFlow.PAIR_DOLLARS - 50, play.score);
	}

	@Test
	public void pauseStopsTheBarUntilContinueAndQuitSendsTheDollarsAndLeaves() throws Exception {
		// The pause button must stop the bar, block input and show a dialog.
		Games.touch(play, play.pauseScene.button);
		Games.idle(10);
		assertTrue(play.countdownBar.paused);
		assertFalse(GameFlow.inputEnabled);
		android.app.Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// a tick already under way may still land; after that the bar stands still
		Thread.sleep(1100);
		// A running bar would lose a second during the next sleep, so an equal value shows it
		// stands still.
		int left = play.countdownBar.remainingSeconds;
		Thread.sleep(1000);
		assertEquals(left, play.countdownBar.remainingSeconds);
		dialog.findViewById(R.id.button_continue).performClick();
		assertFalse(play.countdownBar.paused);
		assertTrue(GameFlow.inputEnabled);
		// After continue, the bar must tick again.
		Games.waitFor(() -> play.countdownBar.remainingSeconds < left);

		// Back shows the dialog that holds the quit button.
		play.onBackPressed();
		Games.idle(10);
		dialog = ShadowDialog.getLatestDialog();
		// the dollars go to a score server that counts what it is sent
		java.util.List<String> posts = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
		com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer
				.create(new java.net.InetSocketAddress("localhost", 0), 0);
		server.createContext("/", exchange -> {
			posts.add(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
			// A length of -1 sends the response with no body.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		// The static score URL points at the local server and is restored in finally.
		String scoreUrl = com.talvabex.petpetgo.highscore.GameConfig.scoreUrl;
		com.talvabex.petpetgo.highscore.GameConfig.scoreUrl = "http://localhost:" + server.getAddress().getPort() + "/sc/score.jsp";
		java.util.List<Runnable> saves = new java.util.ArrayList<>();
		// The post task is captured and run on the test thread, so it has finished before the
		// asserts.
		ShadowPausedAsyncTask.overrideExecutor(saves::add);
		try {
			dialog.findViewById(R.id.button_quit).performClick();
			Games.waitFor(() -> !saves.isEmpty());
			saves.get(0).run();
		} finally {
			ShadowPausedAsyncTask.overrideExecutor(null);
			com.talvabex.petpetgo.highscore.GameConfig.scoreUrl = scoreUrl;
			server.stop(0);
		}
		assertTrue(play.isFinishing());
		assertTrue(play.countdownBar.finished);
		assertEquals(1, posts.size());
		// The trailing & pins the value, so score=5& does not match a body with score=50&.
		assertTrue(posts.get(0).contains("score=" + play.score + "&"));
	}

	@Test
	public void aCancelledOrRestartedBarAndLoadingTextStopTheirOldThreads() throws InterruptedException {
		// each is started again while the thread it started first sleeps between steps
		Thread bar = started(CountdownTask.class, () -> {
			play.countdownBar.cancel();
			play.countdownBar.start();
		});
		play.countdownBar.cancel();
		play.countdownBar.start();
		// The same for the loading text: its first thread must end after hide and show.
		Thread text = started(LoadingAnimator.class, play.loadingScene::show);
		play.loadingScene.hide();
		play.loadingScene.show();
		// Each old thread gets up to three seconds to notice and stop.
		bar.join(3000);
		text.join(3000);
		assertFalse(bar.isAlive());
		assertFalse(text.isAlive());
		play.loadingScene.hide();

		// cancelled in its last second, as when the board is cleared then: the time is not up
		int left = play.countdownBar.remainingSeconds;
		// Waits for one tick, so the restarted bar is known to be running before its value is
		// forced.
		Games.waitFor(() -> play.countdownBar.remainingSeconds < left);
		// Forced to its last second and cancelled: 1.5 s later the bar still shows 1 and the game
		// is still playing.
		play.countdownBar.remainingSeconds = 1;
		play.countdownBar.cancel();
		Thread.sleep(1500);
		assertEquals(1, play.countdownBar.remainingSeconds);
		assertEquals(Play.STATE_PLAYING, play.state);
	}

	// runs start and returns the thread that it started running the task
	private static Thread started(Class<?> task, Runnable start) throws InterruptedException {
		// Threads already running the task before start are left out, so only new ones count.
		java.util.Set<Thread> before = running(task), after = new java.util.HashSet<>();
		start.run();
		Games.waitFor(() -> {
			after.addAll(running(task));
			after.removeAll(before);
			return !after.isEmpty();
		});
		return after.iterator().next();
	}

	/**
	 * A thread counts when any frame of its stack names the task class exactly, so frames of its
	 * inner classes or lambdas do not count.
	 */
	private static java.util.Set<Thread> running(Class<?> task) {
		java.util.Set<Thread> threads = new java.util.HashSet<>();
		Thread.getAllStackTraces().forEach((thread, stack) -> {
			for (StackTraceElement frame : stack) {
				if (frame.getClassName().equals(task.getName())) {
					threads.add(thread);
				}
			}
		});
		return threads;
	}

	@Test
	public void timeUpEndsTheGameAndReplayStartsTheLevelWithItsDollars() throws InterruptedException {
		// A match first, so PAIR_DOLLARS is in the score before the level changes.
		int[] pair = BoardHelper.findPair();
		Games.touch(play, pair[0], pair[1]);
		Games.touch(play, pair[2], pair[3]);
		assertEquals(GameFlow.PAIR_DOLLARS, play.score);
		// the levels' budgets shrink: this one leaves two seconds on the bar
		ScoreRules.level = (BoardHelper.columns * BoardHelper.rows * 3 + 20 - 2) / 3 + 1;
		play.countdownBar.cancel();
		play.startLevel();
		// The time-up dialog is recognised by its replay button.
		Games.waitFor(() -> ShadowDialog.getLatestDialog() != null
				&& ShadowDialog.getLatestDialog().findViewById(R.id.button_replay) != null);
		assertFalse(GameFlow.inputEnabled);
		assertTrue(Sounds.played(R.raw.gameover));
		android.app.Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("0$", ((TextView) dialog.findViewById(R.id.txt_dollar)).getText().toString());

		// Replay restores the score from startScore and refills the board.
		dialog.findViewById(R.id.button_replay).performClick();
		Games.waitFor(() -> play.state == Play.STATE_PLAYING && GameFlow.inputEnabled);
		assertEquals(play.startScore, play.score);
		assertEquals(BoardHelper.columns * BoardHelper.rows, play.boardManager.items.size());
	}

	@Test
	public void aBoardWithNoPairLeftIsShuffledUntilOneConnects() throws InterruptedException {
		// a checkered two-by-two block: neither kind connects in two turns
		BoardHelper.grid = BoardHelper.emptyGrid();
		// Clears the items, then fills a two-by-two block with kind 0 at (2,3) and (3,4) and kind
		// 1 at (2,4) and (3,3).
		play.boardManager.clearAll();
		BoardHelper.grid[2][3] = 0;
		BoardHelper.grid[3][4] = 0;
		BoardHelper.grid[2][4] = 1;
		BoardHelper.grid[3][3] = 1;
		play.boardManager.populate();
		assertNull(BoardHelper.findPair());
		Sounds.clear();
		// Calling onMovesComplete directly triggers the check. The shuffle keeps the same four
		// cells, but each diagonal must then hold one of each kind; for example, (2,3) = 0 and
		// (3,4) = 1 sum to 1.
		GameFlow.onMovesComplete();
		assertTrue(BoardHelper.findPair() != null);
		assertEquals(1, BoardHelper.grid[2][3] + BoardHelper.grid[3][4]);
		assertEquals(1, BoardHelper.grid[2][4] + BoardHelper.grid[3][3]);
		assertTrue(Sounds.played(R.raw.random));
	}

	@Test
	public void eachLevelCollapsesTheRightItems() {
		// level % 9, then moves {from column, from row, to column, to row}, then cells left empty
		int[][][] rules = {
				{ { 2 }, { 1, 3, 2, 3 }, { 0, 3, 1, 3 }, { 3, 5, 4, 5 }, { 0, 3 }, { 0, 5 } },
				{ { 3 }, { 3, 3, 2, 3 }, { 5, 5, 4, 5 }, { 5, 3 }, { 5, 5 } },
				{ { 4 }, { 2, 2, 2, 3 }, { 4, 4, 4, 5 }, { 2, 0 }, { 4, 0 } },
				{ { 5 }, { 2, 4, 2, 3 }, { 4, 6, 4, 5 }, { 2, 7 }, { 4, 7 } },
				{ { 6 }, { 2, 2, 2, 3 }, { 4, 6, 4, 5 }, { 2, 0 }, { 4, 7 } },
				{ { 7 }, { 2, 2, 2, 3 }, { 4, 6, 4, 5 }, { 2, 0 }, { 4, 7 } },
				{ { 8 }, { 1, 3, 2, 3 }, { 5, 5, 4, 5 }, { 0, 3 }, { 5, 5 } },
				{ { 1 }, { 2, 3 }, { 4, 5 } },
				{ { 0 }, { 2, 3 }, { 4, 5 } } };
		// Each rule rebuilds a board where cell (c, r) holds kind (c * rows + r) % kinds, records
		// the items named by the moves, empties (2,3) and (4,5) as a match would, and slides. For
		// level % 9 = 2, (1,3) moves to (2,3), (0,3) moves to (1,3), and (0,3) is left empty.
		for (int[][] rule : rules) {
			play.boardManager.clearAll();
			BoardHelper.grid = BoardHelper.emptyGrid();
			for (int c = 0; c < BoardHelper.columns; c++) {
				for (int r = 0; r < BoardHelper.rows; r++) {
					BoardHelper.grid[c][r] = (c * BoardHelper.rows + r) % BoardHelper.kinds;
				}
			}
			play.boardManager.populate();
			java.util.Map<ItemLayer, int[]> movers = new java.util.HashMap<>();
			for (int[] move : rule) {
				if (move.length == 4) {
					movers.put(Games.item(play, move[0], move[1]), move);
				}
			}
			for (int[] cell : new int[][] { { 2, 3 }, { 4, 5 } }) {
				BoardHelper.grid[cell[0]][cell[1]] = -1;
				play.boardManager.removeItem(cell[0], cell[1]);
			}
			// Adding 9 keeps level % 9 equal to the rule's value.
			ScoreRules.level = rule[0][0] + 9;
			play.boardManager.slide(2, 3, 4, 5);
			for (java.util.Map.Entry<ItemLayer, int[]> mover : movers.entrySet()) {
				int[] move = mover.getValue();
				// Each moved item must report its new cell, and the grid there must hold its kind.
				assertEquals("level " + ScoreRules.level, move[2], mover.getKey().column);
				assertEquals("level " + ScoreRules.level, move[3], mover.getKey().row);
				assertEquals(mover.getKey().itemId, BoardHelper.grid[move[2]][move[3]]);
			}
			// Two-value rows are cells that must end empty; for 0 and 1 nothing moves and the
			// matched cells stay empty.
			for (int[] cell : rule) {
				if (cell.length == 2) {
					assertEquals("level " + ScoreRules.level, -1, BoardHelper.grid[cell[0]][cell[1]]);
				}
			}
		}
	}
}
