/*
 * Activity that toggles music and sound with two checkboxes. onCreate loads saved values through
 * SaveManager and sets each box from the static musicEnabled and soundEnabled flags. onClick
 * copies a box's state into its flag and saves it. Because the flags are public and static, any
 * class can read them without this screen being open.
 */
package com.talvabex.petpetgo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

public class Setting extends MyApp implements View.OnClickListener {

	Button backButton;
	CheckBox soundBox;
	CheckBox musicBox;
	SaveManager saveManager;

	/**
	 * Both flags start true and keep whatever value they last held for the life of the process.
	 */
	public static boolean soundEnabled = true;
	public static boolean musicEnabled = true;

	@Override
	public void onBackPressed() {
		// Back finishes directly after the click sound, without calling super.
		Menu.soundPlayer.playClick();

		finish();
	}

	public void onClick(View v) {
		Menu.soundPlayer.playClick();

		switch (v.getId()) {

		case R.id.button_back: {
			finish();
			break;
		}
		case R.id.checkBox_music: {
			musicEnabled = musicBox.isChecked();
			// saveSetting receives only the boolean, the same way for music and for sound.
			saveManager.saveSetting(musicEnabled);
			break;
		}
		case R.id.checkBox_sound: {
			soundEnabled = soundBox.isChecked();
			// Last case, so no break is needed.
			saveManager.saveSetting(soundEnabled);
		}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);

		// The loads run before setChecked below reads the static flags.
		saveManager = new SaveManager(this);

		saveManager.loadSound();
		saveManager.loadMusic();
		saveManager.loadData();

		backButton = (Button) findViewById(R.id.button_back);
		backButton.setOnClickListener(this);

		musicBox = (CheckBox) findViewById(R.id.checkBox_music);
		musicBox.setOnClickListener(this);
		musicBox.setChecked(musicEnabled);

		soundBox = (CheckBox) findViewById(R.id.checkBox_sound);
		soundBox.setOnClickListener(this);
		soundBox.setChecked(soundEnabled);

	}

}
