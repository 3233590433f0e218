/*
 * Forwards each playback-completion event from the media player to the ad view's playback-ended
 * handling.
 */
package vn.quarerio.ads;

import android.media.MediaPlayer;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

	final FlexAdView adView;

	VideoCompletionListener(FlexAdView adView) {
		super();
		this.adView = adView;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		FlexAdView.callPlaybackEnded(adView);
	}
}
