/*
 * Checks, over a table of cases, which status strings in RunLib lead InterstitialController to
 * build an interstitial. Each case sets the full-screen and exit statuses, builds a controller for
 * exit or full screen, and compares whether its interstitial field ended up non-null.
 */
package com.talvabex.petpetgo.f;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ppwdplib.atools.RunLib;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialControllerTest {

	/**
	 * The statuses are static, so they are reset to keep the last case from reaching later tests.
	 */
	@After
	public void noRemoteConfig() {
		RunLib.adFull = "";
		RunLib.adExit = "";
	}

	@Test
	public void onlyAdMobsStatusOrAnUnknownFullScreenStatusLoadsAnInterstitial() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// exit or full screen, full-screen status, exit status, whether AdMob is loaded
		Object[][] cases = { { false, "2", "", true }, { false, "", "", true }, { false, "1", "", false },
				{ false, "9", "2", false }, { true, "", "2", true }, { true, "2", "", false } };
		for (Object[] c : cases) {
			RunLib.adFull = (String) c[1];
			RunLib.adExit = (String) c[2];
			InterstitialController controller = new InterstitialController(activity, (Boolean) c[0]);
			// The message names the failing case; for example, false, "9", "2" reads "false 9/2".
			assertEquals(c[0] + " " + c[1] + "/" + c[2], c[3], controller.interstitial != null);
		}
	}
}
