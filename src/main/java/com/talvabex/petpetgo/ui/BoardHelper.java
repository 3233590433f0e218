package com.talvabex.petpetgo.ui;

import android.graphics.Point;

import com.talvabex.petpetgo.config.GameConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The board's grid and its rules. grid[c][r] holds an item kind or -1 for an empty cell; c steps
 * down the screen and r across it. A path may leave the grid through the one-cell margin round it.
 */
public class BoardHelper {

	/**
	 * columns is the first index (down the screen) and rows the second (across). 6 × 8 = 48 cells
	 * give 24 pairs; an odd product would leave the last cell empty.
	 */
	public static int columns = 6;
	public static int rows = 8;
	// kinds of item, item0.png to item9.png
	public static int kinds = 10;

	/**
	 * The grid is sized when the class loads; after changing columns or rows it must be rebuilt by
	 * emptyGrid or reset.
	 */
	public static int[][] grid = emptyGrid();
	public static int originX = 0;
	public static int originY = 0;

	static int[][] emptyGrid() {
		int[][] cells = new int[columns][rows];
		for (int[] column : cells) {
			java.util.Arrays.fill(column, -1);
		}
		return cells;
	}

	/**
	 * Places the board under the HUD row whose lower edge is top, centred in the space left.
	 */
	public static void placeBelow(int top) {
		originX = (GameConfig.screenWidth - rows * GameConfig.cellWidth) / 2;
		// At 800x480 with cell 59 and top 64: originX = (800 - 472) / 2 = 164, originY = 64 + (416
		// - 354) / 2 = 95.
		originY = top + (GameConfig.screenHeight - top - columns * GameConfig.cellHeight) / 2;
	}

	// screen point of a cell's top left corner, as BoardManager.populate places it
	public static Point toPoint(int c, int r) {
		return new Point(originX + r * GameConfig.cellWidth, originY + c * GameConfig.cellHeight);
	}

	// fills the grid with pairs of random kinds in random cells
	public static void reset() {
		List<Integer> items = new ArrayList<Integer>();
		for (int i = 0; i < columns * rows / 2; i++) {
			// Kinds are drawn with repeats, so one kind may fill several pairs, but every kind's
			// count stays even.
			int kind = (int) (Math.random() * kinds);
			items.add(kind);
			items.add(kind);
		}
		Collections.shuffle(items);
		grid = emptyGrid();
		for (int i = 0; i < items.size(); i++) {
			// Cells fill in order: i / rows is the column and i % rows the row.
			grid[i / rows][i % rows] = items.get(i);
		}
	}

	public static boolean isEmpty() {
		for (int[] column : grid) {
			for (int kind : column) {
				if (kind != -1) {
					return false;
				}
			}
		}
		return true;
	}

	// a cell a path may cross: the margin, an empty cell, or one of the path's two ends
	static boolean isFree(int c, int r, int c1, int r1, int c2, int r2) {
		// Indexes -1 and columns/rows are the margin, which is always free.
		if (c < 0 || r < 0 || c >= columns || r >= rows) {
			return true;
		}
		// The two ends count as free, so a line may start and end on the pair's items.
		return grid[c][r] == -1 || (c == c1 && r == r1) || (c == c2 && r == r2);
	}

	// whether the straight line from (ca, ra) to (cb, rb) crosses only free cells
	static boolean isClear(int ca, int ra, int cb, int rb, int c1, int r1, int c2, int r2) {
		// Only straight lines qualify; a single cell (a equal to b) passes.
		if (ca != cb && ra != rb) {
			return false;
		}
		int dc = Integer.signum(cb - ca);
		int dr = Integer.signum(rb - ra);
		// Both ends are checked; the loop reaches b because the line is straight.
		for (int c = ca, r = ra;; c += dc, r += dr) {
			if (!isFree(c, r, c1, r1, c2, r2)) {
				return false;
			}
			if (c == cb && r == rb) {
				return true;
			}
		}
	}

	/**
	 * The corners of a path of at most three straight segments (two turns) from one cell to the
	 * other, ends included, each as Point(c, r); null when there is none.
	 */
	public static List<Point> findPath(int c1, int r1, int c2, int r2) {
		// Corners may lie in the margin. The first path found in this scan order is returned and
		// need not be the shortest: the scan starts at c = -1, so it can go round through the
		// margin even when a direct line is clear.
		for (int c = -1; c <= columns; c++) {
			for (int r = -1; r <= rows; r++) {
				// the first corner lies in line with the first cell
				if ((c != c1 && r != r1) || !isClear(c1, r1, c, r, c1, r1, c2, r2)) {
					continue;
				}
				// the second corner lies in line with the first corner and with the second cell
				int[][] seconds = { { c, r2 }, { c2, r } };
				for (int[] q : seconds) {
					if (isClear(c, r, q[0], q[1], c1, r1, c2, r2) && isClear(q[0], q[1], c2, r2, c1, r1, c2, r2)) {
						List<Point> path = new ArrayList<Point>();
						int[][] corners = { { c1, r1 }, { c, r }, q, { c2, r2 } };
						for (int[] corner : corners) {
							Point p = new Point(corner[0], corner[1]);
							// Repeated consecutive corners are dropped, so a path has 2 to 4
							// points.
							if (path.isEmpty() || !path.get(path.size() - 1).equals(p)) {
								path.add(p);
							}
						}
						return path;
					}
				}
			}
		}
		return null;
	}

	// two cells of one kind that connect, as {c1, r1, c2, r2}; null when no pair is left
	public static int[] findPair() {
		// Cells are flattened as c * rows + r. The first connecting pair in this order is
		// returned, so the hint is the same until the board changes.
		for (int i = 0; i < columns * rows; i++) {
			for (int j = i + 1; j < columns * rows; j++) {
				int c1 = i / rows, r1 = i % rows, c2 = j / rows, r2 = j % rows;
				// j > i, so a cell is never paired with itself; empty cells are skipped.
				if (grid[c1][r1] != -1 && grid[c1][r1] == grid[c2][r2] && findPath(c1, r1, c2, r2) != null) {
					return new int[] { c1, r1, c2, r2 };
				}
			}
		}
		return null;
	}
}
