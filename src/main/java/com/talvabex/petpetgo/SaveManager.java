package com.talvabex.petpetgo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the sound and music settings, and reads the player's name for the local high-dollar list.
 */
public class SaveManager {

	static final String PREFS = "setting";

	SharedPreferences prefs;
	Context context;
	public String playerName = "Player";

	public SaveManager(Context context) {
		this.context = context;
		this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public void loadSound() {
		// Both flags default to on when nothing has been stored yet.
		Setting.soundEnabled = prefs.getBoolean("sound", true);
	}

	public void loadMusic() {
		Setting.musicEnabled = prefs.getBoolean("music", true);
	}

	/**
	 * Stores both flags; the box that changed has already set its own.
	 */
	public void saveSetting(boolean changed) {
		// commit() writes at once on the calling thread.
		prefs.edit().putBoolean("sound", Setting.soundEnabled).putBoolean("music", Setting.musicEnabled).commit();
	}

	// the name ScoreApi.saveUserEmail stored from the account
	public void loadData() {
		// This is a separate preferences file from PREFS; "Player" is used when no name was
		// stored.
		playerName = context.getSharedPreferences("user_email", Context.MODE_PRIVATE).getString("username", "Player");
	}
}
