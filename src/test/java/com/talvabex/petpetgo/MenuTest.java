/*
 * Robolectric checks of Menu: each button plays the click sound and opens its screen or dialog,
 * back and exit ask before closing, and the banner's position and network follow RunLib's static
 * fields. Every test gets a freshly set-up Menu, and RunLib's fields are put back afterwards.
 * Sounds records what was played, so click can assert the click sound.
 */
package com.talvabex.petpetgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.ppwdplib.atools.RunLib;
import com.talvabex.petpetgo.config.GameConfig;
import com.talvabex.petpetgo.dialog.HelpDialog;
import com.talvabex.petpetgo.g.Sounds;
import com.talvabex.petpetgo.highscore.ScoreDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import vn.clevernet.android.sdk.ClevernetView;
import vn.quarerio.ads.AdsView;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	Menu menu;

	@Before
	public void start() {
		menu = Robolectric.buildActivity(Menu.class).setup().get();
	}

	@After
	public void noRemoteConfig() {
		// RunLib's fields are static and would carry a test's values into the next one; these
		// reset them to empty text and zero.
		RunLib.adPos1 = "";
		RunLib.adStatus = 0;
		RunLib.exitStatus = 0;
		RunLib.exitLink = "";
	}

	private void click(int id) {
		// Clears the record first, so the check sees only the sound of this press.
		Sounds.clear();
		menu.findViewById(id).performClick();
		assertTrue(Sounds.played(R.raw.click));
	}

	@Test
	public void eachButtonDoesItsJobWithAClick() {
		// Menu's window must carry the full-screen flag.
		assertTrue((menu.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		click(R.id.play);
		// getNextStartedActivity removes the intent it returns, so the next check reads only the
		// start from the next click.
		assertEquals(Play.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		click(R.id.setting);
		assertEquals(Setting.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		click(R.id.top10);
		assertTrue(ShadowDialog.getLatestDialog() instanceof ScoreDialog);
		click(R.id.help);
		HelpDialog help = (HelpDialog) ShadowDialog.getLatestDialog();
		assertTrue(help.isShowing());
		// sized against the 800x480 reference, inside the screen
		assertEquals(GameConfig.screenHeight * 423 / 480, help.findViewById(R.id.dialog_root).getLayoutParams().height);
		help.findViewById(R.id.button_close).performClick();
		assertFalse(help.isShowing());
		click(R.id.exit);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void backAndExitAskBeforeClosing() {
		menu.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit game", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Dialog button clicks are delivered through the main looper, so idle lets them take
		// effect before the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(menu.isFinishing());
		menu.findViewById(R.id.exit).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(menu.isFinishing());
		// Confirming exit finishes Menu without starting any other screen.
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void exitStatusOneOffersTheDownloadAndOpensItsLinkFirst() {
		// With exitStatus 1 the dialog offers the download: yes opens exitLink as an ACTION_VIEW
		// intent and finishes Menu.
		RunLib.exitStatus = 1;
		RunLib.exitLink = "market://details?id=game";
		menu.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Download game", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent link = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("market://details?id=game", link.getDataString());
		assertTrue(menu.isFinishing());

		// A second Menu, still with exitStatus 1, also finishes on no, so either answer leaves the
		// app.
		Menu other = Robolectric.buildActivity(Menu.class).setup().get();
		other.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(other.isFinishing());
	}

	/**
	 * Reads the first child of the content frame's last child, so after each initAds call the
	 * newest container is the one checked.
	 */
	private View banner() {
		ViewGroup content = menu.findViewById(android.R.id.content);
		return ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
	}

	@Test
	public void theBannerSitsWhereTheAdPositionSays() {
		// position, then the vertical and horizontal rules
		Object[][] positions = { { "1", RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_LEFT },
				{ "2", RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.CENTER_HORIZONTAL },
				{ "3", RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_RIGHT },
				{ " 4 ", RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT },
				{ "6", RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_RIGHT },
				{ "7", RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL },
				{ "0", RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL },
				{ "top", RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL } };
		// Each row holds the position text, the vertical rule and the horizontal rule. The spaces
		// round " 4 " are ignored, and "0", "7" and the non-numeric "top" all land bottom centre.
		for (Object[] position : positions) {
			RunLib.adPos1 = (String) position[0];
			menu.initAds(menu);
			int[] rules = ((RelativeLayout.LayoutParams) banner().getLayoutParams()).getRules();
			// getRules is indexed by rule verb; a rule that is set holds RelativeLayout.TRUE.
			assertEquals("position " + position[0], RelativeLayout.TRUE, rules[(Integer) position[1]]);
			assertEquals("position " + position[0], RelativeLayout.TRUE, rules[(Integer) position[2]]);
		}
	}

	@Test
	public void theBannersNetworkFollowsTheAdStatus() {
		Object[][] networks = { { 1, ClevernetView.class }, { 2, AdView.class }, { 10, AdsView.class },
				{ 0, AdView.class } };
		// Each adStatus maps to the banner class beside it; 0 gets the same class as 2.
		for (Object[] network : networks) {
			RunLib.adStatus = (Integer) network[0];
			menu.initAds(menu);
			assertEquals(network[1], banner().getClass());
		}
	}
}
