// Stand-in for the Quarerio ad SDK's built-in button images (not the real SDK): every image is empty.
package vn.quarerio.ads.g;

public enum AdImageResources {
	PLAY, PLAY_BUTTON, PLAY_ICON, REPLAY_ICON, MUTE_ICON, SOUND_ON, SOUND_OFF;

	public byte[] getData() {
		return new byte[0];
	}
}
