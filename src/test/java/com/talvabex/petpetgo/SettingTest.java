/*
 * Drives the Setting screen the way a user reaches it, from Menu's setting button, and checks that
 * its sound and music check boxes match flags kept in static fields of Setting and saved between
 * runs. The first test toggles the boxes, overwrites the static flags as a fresh start would, and
 * expects a reopened screen to restore the saved values. The second test starts a game and checks
 * that the click sound and the background music play only while their flags are on, and that
 * pausing the game stops the music.
 */
package com.talvabex.petpetgo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.talvabex.petpetgo.g.Sounds;
import com.talvabex.petpetgo.ui.Games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	/**
	 * Clicks the menu's setting button and builds Setting from the Intent the menu queued, so the
	 * screen gets what the app would pass it; each call builds a new activity that reads the flags
	 * afresh.
	 */
	private Setting openSetting() {
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		menu.findViewById(R.id.setting).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		return Robolectric.buildActivity(Setting.class, intent).setup().get();
	}

	@Test
	public void theBoxesShowTheSavedFlagsWhichHoldAfterARestart() {
		Setting setting = openSetting();
		CheckBox sound = setting.findViewById(R.id.checkBox_sound);
		CheckBox music = setting.findViewById(R.id.checkBox_music);
		assertTrue(sound.isChecked());
		assertTrue(music.isChecked());
		// Sound is clicked once and music twice, so the saved state should end as sound off and
		// music on.
		sound.performClick();
		music.performClick();
		music.performClick();

		// the app starts again: the flags come back from what was saved
		Setting.soundEnabled = true;
		Setting.musicEnabled = false;
		// The statics set above are the opposite of what was saved, so the boxes can only match
		// the clicks if the new screen loads the saved flags; the static sound flag is then
		// expected to follow them.
		setting = openSetting();
		assertFalse(((CheckBox) setting.findViewById(R.id.checkBox_sound)).isChecked());
		assertTrue(((CheckBox) setting.findViewById(R.id.checkBox_music)).isChecked());
		assertFalse(Setting.soundEnabled);
		// Back is expected to finish the screen rather than open another.
		setting.findViewById(R.id.button_back).performClick();
		assertTrue(setting.isFinishing());
	}

	@Test
	public void soundAndMusicPlayOnlyWhileSwitchedOn() throws InterruptedException {
		Setting setting = openSetting();
		// Both boxes start checked, so one click each turns sound and music off before the game
		// starts.
		setting.findViewById(R.id.checkBox_sound).performClick();
		setting.findViewById(R.id.checkBox_music).performClick();
		ActivityController<Play> game = Games.start();
		assertFalse(Sounds.played(R.raw.click));
		assertFalse(Sounds.playing(game.get().music));
		game.pause().stop().destroy();

		// Both flags are switched on in memory and in saved settings, so the next game sees them
		// on whichever of the two it reads.
		Setting.soundEnabled = true;
		Setting.musicEnabled = true;
		new SaveManager(setting).saveSetting(true);
		game = Games.start();
		assertTrue(Sounds.played(R.raw.click));
		assertTrue(Sounds.playing(game.get().music));
		// Pausing alone must stop the music, before stop and destroy run.
		game.pause();
		assertFalse(Sounds.playing(game.get().music));
		game.stop().destroy();
	}
}
