/*
 * Plays owner's game-over sound once at owner.volume on both channels, with priority 1 and no
 * loop.
 */
package com.talvabex.petpetgo.g;

class GameOverSoundTask implements Runnable {
	final SoundEffects owner;

	GameOverSoundTask(SoundEffects soundeffects) {
		owner = soundeffects;
	}

	public void run() {
		owner.soundPool.play(owner.gameOverSoundId, owner.volume,
				owner.volume, 1, 0, 1.0F);
	}

}
