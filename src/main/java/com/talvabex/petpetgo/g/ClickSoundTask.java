/*
 * Plays owner's click sound once at owner.volume on both channels, with priority 1 and no loop.
 */
package com.talvabex.petpetgo.g;

class ClickSoundTask implements Runnable {
	final SoundEffects owner;

	ClickSoundTask(SoundEffects soundeffects) {
		owner = soundeffects;
	}

	public void run() {
		owner.soundPool.play(owner.clickSoundId, owner.volume, owner.volume,
				1, 0, 1.0F);
	}

}
