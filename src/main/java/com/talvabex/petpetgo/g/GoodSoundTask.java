/*
 * Plays owner's good sound once at owner.volume on both channels, with priority 1 and no loop.
 */
package com.talvabex.petpetgo.g;

class GoodSoundTask implements Runnable {
	final SoundEffects owner;

	GoodSoundTask(SoundEffects soundeffects) {
		owner = soundeffects;
	}

	public void run() {
		owner.soundPool.play(owner.goodSoundId, owner.volume, owner.volume, 1,
				0, 1.0F);
	}

}
