/*
 * Plays owner's bad sound once at owner.volume on both channels, with priority 1 and no loop.
 */
package com.talvabex.petpetgo.g;

class BadSoundTask implements Runnable {
	final SoundEffects owner;

	BadSoundTask(SoundEffects soundeffects) {
		owner = soundeffects;
	}

	public void run() {
		owner.soundPool.play(owner.badSoundId, owner.volume, owner.volume, 1, 0,
				1.0F);
	}

}
