package com.talvabex.petpetgo.ui;

public class ScoreRules {
	public static int level = 1;
	public static int bonusBase = 15;

	public static int getTimeLimit() {
		// The budget is three points per cell, less three per level after the first, plus twenty.
		int boardBudget = BoardHelper.columns * BoardHelper.rows * 3;
		int levelPenalty = (level - 1) * 3;
		return boardBudget - levelPenalty + 20;
	}

	// Fewer used points earn more stars: up to 2/5 of the maximum gives 3 stars.
	public static int starsFor(int stage, int used) {
		int stars = 0;
		// Integer division, e.g. a maximum of 128 gives a step of 25, so 3 stars need at most 50
		// used points.
		int step = getTimeLimit() / 5;
		if (used <= step * 2) {
			stars = 3;
		} else if (used <= step * 3) {
			stars = 2;
		} else if (used <= step * 4) {
			// Using more than four fifths of the maximum gives no stars.
			stars = 1;
		}

		return stars;
	}
}
