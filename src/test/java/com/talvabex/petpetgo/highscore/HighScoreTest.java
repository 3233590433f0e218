/*
 * Tests the online high score list end to end. Before each test a score server is launched as a
 * separate Java process on the port in the score.port system property, and a Menu is built once it
 * accepts connections. Scores are posted through ScoreApi with a set device id, name and e-mail,
 * and the ScoreDialog is opened from the menu's top10 button. openList holds back the first page
 * load to see the loading state, then waits until every page is in. Other tests point GameConfig
 * at an in-process HTTP server to send odd XML, cut the network, or finish a real game and read
 * both lists.
 */
package com.talvabex.petpetgo.highscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvabex.petpetgo.HeightDollar;
import com.talvabex.petpetgo.Menu;
import com.talvabex.petpetgo.Play;
import com.talvabex.petpetgo.dialog.GameOverDialog;
import com.talvabex.petpetgo.R;
import com.talvabex.petpetgo.ui.BoardHelper;
import com.talvabex.petpetgo.ui.GameFlow;
import com.talvabex.petpetgo.ui.Games;
import com.talvabex.petpetgo.ui.ScoreRules;

import java.io.File;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HighScoreTest {

	/**
	 * The server process; it is destroyed and awaited after each test, so the port is free for the
	 * next one.
	 */
	Process server;
	Menu menu;

	// the score server stand-in, started afresh on this machine for each test
	@Before
	public void startServer() throws Exception {
		String port = System.getProperty("score.port");
		// Runs the server source file with the java launcher of the running JVM, sharing this
		// process's console output.
		server = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
				"stubs/server/ScoreServer.java", port).inheritIO().start();
		// Polls up to 200 times, 100 ms apart (about 20 seconds), until a connection succeeds; the
		// loop ends either way and setup goes on.
		for (int i = 0; i < 200; i++) {
			try (Socket socket = new Socket("localhost", Integer.parseInt(port))) {
				break;
			} catch (java.io.IOException notYet) {
				Thread.sleep(100);
			}
		}
		// Built only after the server answers; it serves as the Context for posts and opens the
		// list.
		menu = Robolectric.buildActivity(Menu.class).setup().get();
	}

	@After
	public void stopServer() throws Exception {
		server.destroy();
		server.waitFor();
	}

	/**
	 * Sets the secure device id and commits the name and e-mail under the user_email preferences;
	 * commit writes synchronously, so the values are in place before the score is posted as a
	 * string.
	 */
	private void post(String device, String name, String email, int score) {
		Settings.Secure.putString(menu.getContentResolver(), Settings.Secure.ANDROID_ID, device);
		menu.getSharedPreferences("user_email", 0).edit().putString("username", name).putString("useremail", email)
				.commit();
		ScoreApi.postScore(menu, String.valueOf(score));
	}

	// opens the list and lets it load pages until it has them all
	private ScoreDialog openList() throws InterruptedException {
		// the first page's load is held until the list has been seen loading, as a near server answers at once
		List<Runnable> loads = new ArrayList<>();
		ShadowPausedAsyncTask.overrideExecutor(loads::add);
		menu.findViewById(R.id.top10).performClick();
		ScoreDialog dialog = (ScoreDialog) ShadowDialog.getLatestDialog();
		// Waits until the click has submitted its first load.
		Games.waitFor(() -> !loads.isEmpty());
		assertTrue(dialog.listView.loading);
		assertEquals(View.VISIBLE, dialog.listView.progressBar.getVisibility());
		// Later pages use the normal executor again; the held first load runs on a thread of its
		// own, while waitFor keeps idling the main looper for its results.
		ShadowPausedAsyncTask.overrideExecutor(null);
		new Thread(loads.get(0)).start();
		// Finished when no page is left to fetch and none is loading; waitFor fails after ten
		// seconds.
		Games.waitFor(() -> !dialog.hasMore && !dialog.listView.loading);
		assertEquals(View.GONE, dialog.listView.progressBar.getVisibility());
		return dialog;
	}

	/**
	 * Builds a fresh row for the position through the adapter and reads the text of the view with
	 * the given id.
	 */
	private String text(ScoreDialog dialog, int position, int id) {
		return ((TextView) dialog.adapter.getView(position, null, dialog.listView).findViewById(id)).getText().toString();
	}

	@Test
	public void theListShowsWhatWasPostedBestFirstAPageAtATime() throws InterruptedException {
		// With nothing posted, the list loads to zero rows.
		ScoreDialog dialog = openList();
		assertEquals(0, dialog.adapter.getCount());
		dialog.dismiss();

		// Thirty players score 100 to 3000; even-numbered ones get an address with an @, odd ones
		// a plain string.
		for (int i = 1; i <= 30; i++) {
			post("device" + i, "player" + i, i % 2 == 0 ? "p" + i + "@mail.example" : "p" + i, i * 100);
		}
		// All thirty fit on page 1, best first: player30 with 3000, shown with a thousands
		// separator.
		dialog = openList();
		assertEquals(1, dialog.page);
		assertEquals(30, dialog.adapter.getCount());
		assertEquals("1", text(dialog, 0, R.id.playerOrder));
		assertEquals("player30", text(dialog, 0, R.id.playername));
		assertEquals("3,000", text(dialog, 0, R.id.playerscore));
		assertEquals("p30@mail.example", text(dialog, 0, R.id.playerEmail));
		// Row 1 is player29, whose address has no @; its e-mail view is hidden.
		View noEmail = dialog.adapter.getView(1, null, dialog.listView);
		assertEquals(View.GONE, noEmail.findViewById(R.id.playerEmail).getVisibility());
		// a row scrolled off and used again for one with an e-mail shows it
		assertEquals(View.VISIBLE, dialog.adapter.getView(0, noEmail, dialog.listView).findViewById(R.id.playerEmail)
				.getVisibility());
		dialog.dismiss();

		// one more page: the best of these comes after the first page's last
		for (int i = 31; i <= 35; i++) {
			// Scores 31 to 35 are all below 100, so they rank 31st to 35th.
			post("device" + i, "player" + i, "", i);
		}
		// A second page is now needed and openList loads it too: row 30 is player35, and row 34,
		// ranked 35, holds 31.
		dialog = openList();
		assertEquals(2, dialog.page);
		assertEquals(35, dialog.adapter.getCount());
		assertEquals("player35", text(dialog, 30, R.id.playername));
		assertEquals("35", text(dialog, 34, R.id.playerOrder));
		assertEquals("31", text(dialog, 34, R.id.playerscore));
		// Selecting the last row with no page left gives the final toast once the looper runs.
		dialog.listView.setSelection(34);
		Games.idle(100);
		assertEquals("Load complete...", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withNoNetworkTheListSaysSoAndCloses() {
		// With no active network, the dialog opened by the click is expected to close itself and
		// toast an error.
		shadowOf((ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		menu.findViewById(R.id.top10).performClick();
		Games.idle(10);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("Connect network error, check and try again!.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aBadCountClosesTheListAndAMissingEmailIsLeftOut() throws Exception {
		// A one-element array, so the handler lambda serves whatever body the test put in last.
		String[] page = { "<results count=\"many\"></results>" };
		// Port 0 lets the system choose a free port, which getAddress reads back.
		com.sun.net.httpserver.HttpServer broken = com.sun.net.httpserver.HttpServer
				.create(new java.net.InetSocketAddress("localhost", 0), 0);
		broken.createContext("/", exchange -> {
			byte[] body = page[0].getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		broken.start();
		// The page URL is static, so it is saved here and restored in finally for the other tests.
		String prefix = GameConfig.pageUrlPrefix;
		GameConfig.pageUrlPrefix = "http://localhost:" + broken.getAddress().getPort() + "/sc/GetDC?page=";
		try {
			menu.findViewById(R.id.top10).performClick();
			ScoreDialog dialog = (ScoreDialog) ShadowDialog.getLatestDialog();
			// A count attribute that is not a number must close the dialog.
			Games.waitFor(() -> !dialog.isShowing());

			// One item with no email element; the next list must show it with its e-mail view
			// hidden.
			page[0] = "<results count=\"1\"><items><id>1</id><name>Ann</name><score>7</score></items></results>";
			ScoreDialog next = openList();
			assertEquals("Ann", text(next, 0, R.id.playername));
			assertEquals(View.GONE, next.adapter.getView(0, null, next.listView).findViewById(R.id.playerEmail)
					.getVisibility());
		} finally {
			GameConfig.pageUrlPrefix = prefix;
			broken.stop(0);
		}
	}

	@Test
	public void aGameOverPostsTheDollarsAndKeepsThemInTheLocalList() throws Exception {
		// Starts a game, forces a level whose bar holds two seconds, and matches one pair so the
		// game-over dialog follows with PAIR_DOLLARS.
		ActivityController<Play> game = Games.start();
		Play play = game.get();
		// a level with two seconds on the bar
		ScoreRules.level = (BoardHelper.columns * BoardHelper.rows * 3 + 20 - 2) / 3 + 1;
		// Stops the running bar before startLevel starts one for the new level.
		play.countdownBar.cancel();
		play.startLevel();
		// Waits for loading to begin and then end, so the new board is in place before a pair is
		// looked up.
		Games.waitFor(() -> GameFlow.loading);
		Games.waitFor(() -> !GameFlow.loading);
		int[] pair = BoardHelper.findPair();
		Games.touch(play, pair[0], pair[1]);
		Games.touch(play, pair[2], pair[3]);
		Games.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GameOverDialog);

		// Reads page 1 straight from the server with the app's XML client: exactly one score must
		// have been posted, with the name Player.
		XmlScoreClient client = new XmlScoreClient();
		Document list = client.parseXml(client.fetchXml(GameConfig.pageUrlPrefix + 1));
		assertEquals("1", ((Element) list.getElementsByTagName("results").item(0)).getAttribute("count"));
		Element item = (Element) list.getElementsByTagName("items").item(0);
		assertEquals(String.valueOf(GameFlow.PAIR_DOLLARS), client.getChildText(item, "score"));
		assertEquals("Player", client.getChildText(item, "name"));

		// The dialog's top button finishes the game and queues HeightDollar, built here from that
		// Intent to check that the local list holds one row with the same name and dollars.
		ShadowDialog.getLatestDialog().findViewById(R.id.button_top).performClick();
		assertTrue(play.isFinishing());
		HeightDollar top = Robolectric.buildActivity(HeightDollar.class, shadowOf(play).getNextStartedActivity())
				.setup().get();
		LinearLayout rows = top.findViewById(R.id.content);
		assertEquals(1, rows.getChildCount());
		assertEquals("Player", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
		assertEquals(String.valueOf(GameFlow.PAIR_DOLLARS),
				((TextView) rows.getChildAt(0).findViewById(R.id.txt_dollar)).getText().toString());
		game.destroy();
	}
}
