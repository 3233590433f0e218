package com.talvabex.petpetgo.g;

import android.content.Context;
import android.media.MediaPlayer;

import com.talvabex.petpetgo.R;

/**
 * prepare must run before any other method, since they all use player without a null check.
 */
public class BackgroundMusic {

	MediaPlayer player;

	/**
	 * Replay is used to loop background music.
	 */
	public void replay() {
		// Restarting from 0 on completion gives an endless loop without setLooping.
		player.seekTo(0);

		player.start();
	}

	/**
	 * Prepare to play background music.
	 */
	public void prepare(Context context) {
		// Volume 0.2 on both channels keeps the music under the sound effects.
		player = MediaPlayer.create(context, R.raw.backgroundmusic);

		// volume for each left and right channel
		float vol = 0.2f;
		player.setVolume(vol, vol);

		player.setOnCompletionListener(new ReplayOnCompletion(this));
	}

	/**
	 * Pause the playback of background music.
	 */
	public void pause() {
		if (player.isPlaying()) {
			player.pause();
		}
	}
	
	/**
	 * Continue the playback of background music.
	 */
	public void resume() {
		if (!player.isPlaying()) {
			player.start();
		}
	}

	/**
	 * Release all resource of player.
	 */
	public void release() {
		// After release the player is unusable; call prepare again before playing.
		player.release();
	}
}
