package com.talvabex.petpetgo.g;

import static org.robolectric.Shadows.shadowOf;

import com.talvabex.petpetgo.Menu;

/** What the menu's sound player has played; each sound plays on a thread of its own. */
public class Sounds {

	/**
	 * Polls up to 100 times, 10 ms apart, for about a second in all, since the sound thread may
	 * not have played yet; an interrupt counts as not played.
	 */
	public static boolean played(int rawId) {
		for (int i = 0; i < 100; i++) {
			try {
				if (shadowOf(Menu.soundPlayer.soundPool).wasResourcePlayed(rawId)) {
					return true;
				}
			} catch (java.util.ConcurrentModificationException e) {
				// a sound thread is adding its playback
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				return false;
			}
		}
		return false;
	}

	/**
	 * Called before a check, so that played answers only for sounds made after it.
	 */
	public static void clear() {
		shadowOf(Menu.soundPlayer.soundPool).clearPlayed();
	}

	public static boolean playing(BackgroundMusic music) {
		return music.player.isPlaying();
	}
}
