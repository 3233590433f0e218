/*
 * Tests the static board logic in BoardHelper and the star rule in ScoreRules. Before each test
 * every cell holds kind 9, so only the cells a test sets to -1 are open. findPath must return the
 * corner points of a line with at most two turns, or null, and may run through the ring just
 * outside the board, such as column -1 or row rows.
 */
package com.talvabex.petpetgo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Point;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoardHelperTest {

	// a full board of one kind each, but for the cells a test empties
	@Before
	public void fillBoard() {
		BoardHelper.grid = BoardHelper.emptyGrid();
		for (int c = 0; c < BoardHelper.columns; c++) {
			for (int r = 0; r < BoardHelper.rows; r++) {
				BoardHelper.grid[c][r] = 9;
			}
		}
	}

	/**
	 * Takes column-row pairs and marks each cell -1, the value the path search can pass through.
	 */
	private static void empty(int... cells) {
		for (int i = 0; i < cells.length; i += 2) {
			BoardHelper.grid[cells[i]][cells[i + 1]] = -1;
		}
	}

	/**
	 * Turns flat x, y values into the expected Point list; List and Point equality compare point
	 * by point.
	 */
	private static List<Point> path(int... corners) {
		Point[] points = new Point[corners.length / 2];
		for (int i = 0; i < points.length; i++) {
			points[i] = new Point(corners[2 * i], corners[2 * i + 1]);
		}
		return Arrays.asList(points);
	}

	@Test
	public void straightLines() {
		// Neighbours connect directly; cells two apart with a full cell between have no path until
		// it is emptied.
		assertEquals(path(2, 2, 2, 3), BoardHelper.findPath(2, 2, 2, 3));
		assertNull(BoardHelper.findPath(2, 2, 2, 5));
		empty(2, 3, 2, 4);
		assertEquals(path(2, 2, 2, 5), BoardHelper.findPath(2, 2, 2, 5));
	}

	@Test
	public void oneTurn() {
		// From (1,1) down column 1 to row 4, then along row 4 to (3,4): one turn, with corners at
		// the start, the turn and the end.
		empty(1, 2, 1, 3, 1, 4, 2, 4);
		assertEquals(path(1, 1, 1, 4, 3, 4), BoardHelper.findPath(1, 1, 3, 4));
	}

	@Test
	public void twoTurns() {
		empty(2, 1, 2, 2, 2, 3, 2, 4);
		assertEquals(path(1, 1, 2, 1, 2, 4, 1, 4), BoardHelper.findPath(1, 1, 1, 4));
	}

	@Test
	public void throughTheMarginRoundTheBoard() {
		// Items in column 0 connect through column -1 outside the board, with two turns; the
		// second case uses row rows below the last row.
		assertEquals(path(0, 1, -1, 1, -1, 5, 0, 5), BoardHelper.findPath(0, 1, 0, 5));
		int last = BoardHelper.columns - 1;
		assertEquals(path(1, BoardHelper.rows - 1, 1, BoardHelper.rows, last, BoardHelper.rows, last, BoardHelper.rows - 1),
				BoardHelper.findPath(1, BoardHelper.rows - 1, last, BoardHelper.rows - 1));
	}

	@Test
	public void threeTurnsAreRefused() {
		// a staircase from (1, 1) to (3, 3) needs three turns
		empty(2, 1, 2, 2, 3, 2);
		// The opened cells allow only a staircase; one more empty cell gives a route with two
		// turns.
		assertNull(BoardHelper.findPath(1, 1, 3, 3));
		empty(2, 3);
		assertEquals(path(1, 1, 2, 1, 2, 3, 3, 3), BoardHelper.findPath(1, 1, 3, 3));
	}

	@Test
	public void findPairLooksForOneKindThatConnects() {
		// Two different kinds on an empty grid make no pair; a second 3 gives the pair
		// (1,1)-(4,6), connected through the empty cells.
		BoardHelper.grid = BoardHelper.emptyGrid();
		BoardHelper.grid[1][1] = 3;
		BoardHelper.grid[1][2] = 4;
		assertNull(BoardHelper.findPair());
		BoardHelper.grid[4][6] = 3;
		assertEquals(Arrays.toString(new int[] { 1, 1, 4, 6 }), Arrays.toString(BoardHelper.findPair()));
	}

	@Test
	public void starsAtTheLimits() {
		ScoreRules.level = 1;
		// Used time is tried on either side of 2, 3 and 4 steps of a fifth of the limit. For a
		// limit of 100 the step is 20: 40 gives 3 stars, 41 gives 2, 80 gives 1 and 81 gives 0.
		int step = ScoreRules.getTimeLimit() / 5;
		int[] used = { 0, step * 2, step * 2 + 1, step * 3, step * 3 + 1, step * 4, step * 4 + 1 };
		int[] stars = { 3, 3, 2, 2, 1, 1, 0 };
		for (int i = 0; i < used.length; i++) {
			assertEquals("used " + used[i], stars[i], ScoreRules.starsFor(1, used[i]));
		}
	}
}
