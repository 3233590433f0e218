/*
 * Robolectric checks of HeightDollar, the local list screen: rows come from ScoreLoader best first
 * and stop at GameConfig.scoreLimit, ScoreEntry orders by dollars, and an empty list closes with
 * its OK button.
 */
package com.talvabex.petpetgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvabex.petpetgo.config.GameConfig;
import com.talvabex.petpetgo.data.ScoreLoader;
import com.talvabex.petpetgo.highscore.ScoreEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeightDollarTest {

	/**
	 * Menu is set up first so the state it prepares on creation is in place when HeightDollar
	 * opens.
	 */
	private HeightDollar open() {
		Robolectric.buildActivity(Menu.class).setup();
		return Robolectric.buildActivity(HeightDollar.class).setup().get();
	}

	private static String text(LinearLayout rows, int row, int id) {
		return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
	}

	@Test
	public void theLocalListShowsTheBestGamesFirstUpToItsLimit() {
		Context context = RuntimeEnvironment.getApplication();
		ScoreLoader loader = new ScoreLoader(context);
		loader.open();
		// Adds scoreLimit + 2 rows (12 at a limit of 10) with dollars i*7%13:
		// 7,1,8,2,9,3,10,4,11,5,12,6, all different. player11 holds the top 12, and the rows with
		// 1 and 2 fall outside the list.
		for (int i = 1; i <= GameConfig.scoreLimit + 2; i++) {
			loader.addScore("player" + i, i * 7 % 13);
		}
		loader.close();
		LinearLayout rows = open().findViewById(R.id.content);
		assertEquals(GameConfig.scoreLimit, rows.getChildCount());
		assertEquals("1", text(rows, 0, R.id.txt_stt));
		assertEquals("player11", text(rows, 0, R.id.txt_name));
		assertEquals("12", text(rows, 0, R.id.txt_dollar));
		for (int row = 1; row < rows.getChildCount(); row++) {
			assertTrue(Long.parseLong(text(rows, row - 1, R.id.txt_dollar)) >= Long.parseLong(text(rows, row, R.id.txt_dollar)));
		}
	}

	@Test
	public void entriesWithEqualScoresCompareEqual() {
		// scores past the small boxed values that Java shares
		assertEquals(0, new ScoreEntry("a", 1000).compareTo(new ScoreEntry("b", 1000)));
		// The entry with fewer dollars compares as 1 against the richer one, so sorting puts more
		// dollars first.
		assertEquals(1, new ScoreEntry("a", 999).compareTo(new ScoreEntry("b", 1000)));
	}

	@Test
	public void anEmptyListOpensAndClosesWithOk() {
		// Robolectric gives each test a fresh app, so no rows are stored here.
		HeightDollar top = open();
		assertEquals(0, ((LinearLayout) top.findViewById(R.id.content)).getChildCount());
		top.findViewById(R.id.button_yes).performClick();
		assertTrue(top.isFinishing());
	}
}
