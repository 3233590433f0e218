package com.talvabex.petpetgo.g;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.talvabex.petpetgo.R;
import com.talvabex.petpetgo.Setting;

/**
 * SoundEffects class is used for the playback of sound effects loaded into a
 * sound pool. To play a sound, call the specific function that plays it.
 * 
 */
public class SoundEffects {

	/**
	 * Each sound id stays -1 until loadSounds runs; SoundPool.play with an unloaded id plays
	 * nothing.
	 */
	Context context;

	int badSoundId = -1;
	int clickSoundId = -1;
	int finishSoundId = -1;
	int goodSoundId = -1;
	int randomSoundId = -1;

	// this is the gameover sound
	int gameOverSoundId = -1;

	// sound pool is used for playing sound effect
	SoundPool soundPool;

	// control volume
	float volume = 0.5f;

	/**
	 * Each play method starts a new thread per call and only plays when Setting.soundEnabled is
	 * true.
	 */
	public void playBad() {
		if (Setting.soundEnabled) {
			new Thread(new BadSoundTask(this)).start();
		}
	}

	/**
	 * Must run before any play method, or the tasks hit a null soundPool. The loads are
	 * asynchronous, so sounds played right after may be silent.
	 */
	public void loadSounds(Context context) {
		this.context = context;
		
		// At most 3 effects play at once; a fourth stops the lowest priority stream.
		soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 100);
		
		badSoundId = soundPool.load(this.context, R.raw.bad, 1);
		
		clickSoundId = soundPool.load(this.context, R.raw.click, 1);

		finishSoundId = soundPool.load(this.context, R.raw.finish, 1);

		goodSoundId = soundPool.load(this.context, R.raw.good, 1);

		randomSoundId = soundPool.load(this.context, R.raw.random, 1);
		
		gameOverSoundId = soundPool.load(this.context, R.raw.gameover, 1);

	}

	/**
	 * Play the sound of good
	 */
	public void playGood() {
		if (Setting.soundEnabled) {
			new Thread(new GoodSoundTask(this)).start();
		}
	}

	/**
	 * Play the sound of gameover
	 */
	public void playGameOver() {
		if (Setting.soundEnabled) {
			new Thread(new GameOverSoundTask(this)).start();
		}
	}

	/**
	 * Play the sound of random
	 */
	public void playRandom() {
		if (Setting.soundEnabled) {
			new Thread(new RandomSoundTask(this)).start();
		}
	}

	/**
	 * Play the sound of click
	 */
	public void playClick() {
		try {
			if (Setting.soundEnabled) {
				new Thread(new ClickSoundTask(this)).start();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Play the sound of finish
	 */
	public void playFinish() {
		if (Setting.soundEnabled) {
			new Thread(new FinishSoundTask(this)).start();
		}
	}
}
