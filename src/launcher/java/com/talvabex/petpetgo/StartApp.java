/*
 * Launches Menu under Robolectric on a landscape 800x480 mdpi screen with native graphics. For
 * each screen it prints the text of every visible TextView and saves the screen as a PNG. With
 * -Dstart=play it clicks play, builds Play from the intent Menu started, waits for Play to reach
 * STATE_PLAYING and prints the children of its engine scene. show draws the window's decor view
 * and hands the view tree to print.
 */
package com.talvabex.petpetgo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app under Robolectric as a device would: Menu, the launcher activity, or with
 * -Dstart=play Menu's play button. It prints what the screen shows and writes target/screen-*.png.
 * Not a test: run it with mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		// Gives every media source an empty MediaInfo, so the shadow player has info for whatever
		// source the app's music sets.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		show("menu", menu);
		if ("play".equals(System.getProperty("start"))) {
			menu.findViewById(R.id.play).performClick();
			// getNextStartedActivity hands over the intent the click started, so Play is built
			// with what Menu put in it.
			Play play = Robolectric.buildActivity(Play.class, shadowOf(menu).getNextStartedActivity()).setup().get();
			// Play starts its level on its own thread, so this waits at most 30 x 100 ms = 3 s for
			// STATE_PLAYING, then goes on either way.
			for (int i = 0; i < 30 && play.state != Play.STATE_PLAYING; i++) {
				Thread.sleep(100);
			}
			// Lets main-thread work posted during the start, up to 100 ms ahead, run before the
			// screen is printed.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			show("play", play);
			System.out.println("The engine draws nothing here; its scene holds:");
			for (Object entity : play.scene.children) {
				org.anddev.andengine.d.a_2 e = (org.anddev.andengine.d.a_2) entity;
				String text = e instanceof org.anddev.andengine.d.f.a ? " \"" + ((org.anddev.andengine.d.f.a) e).w() + "\"" : "";
				System.out.printf("  %s at %.0f,%.0f size %.0fx%.0f%s%s%n", e.getClass().getName(), e.d(), e.e(),
						e.t(), e.u(), e.a() ? "" : " (hidden)", text);
			}
		}
	}

	/**
	 * The decor view was laid out by setup(), so its size is nonzero for createBitmap; the target
	 * folder must exist for the file to open, e.g. target/screen-menu.png.
	 */
	private static void show(String name, Activity activity) throws Exception {
		View root = activity.getWindow().getDecorView();
		System.out.println("Screen " + activity.getClass().getSimpleName() + ":");
		print(root);
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target/screen-" + name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture: " + file.getAbsolutePath());
	}

	/**
	 * Walks depth-first in child order; a view that is not VISIBLE is skipped with its whole
	 * subtree, and buttons print too since they extend TextView.
	 */
	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			System.out.println("  " + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
