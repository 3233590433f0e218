/*
 * Loops the background music: when playback completes it calls replay, which rewinds to the start
 * and plays again.
 */
package com.talvabex.petpetgo.g;

import android.media.MediaPlayer;

class ReplayOnCompletion implements MediaPlayer.OnCompletionListener {

	final BackgroundMusic owner;

	ReplayOnCompletion(BackgroundMusic backgroundmusic) {
		owner = backgroundmusic;
	}

	@Override
	public void onCompletion(MediaPlayer mediaplayer) {
		owner.replay();
	}
}
