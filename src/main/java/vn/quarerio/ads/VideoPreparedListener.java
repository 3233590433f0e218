/*
 * Once the player is prepared, makes the video view transparent, stores the player on the ad view
 * for later volume changes, and removes the banner view from the video container. When auto-play
 * is on, it plays mapped URL 0 and schedules the delayed hide, then starts the view's timer. Any
 * exception is logged.
 */
package vn.quarerio.ads;

import android.graphics.Color;
import android.media.MediaPlayer;

import vn.quarerio.ads.util.AdLog;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
	final FlexAdView adView;
	private static final String tag;

	static {
		char[] chars = "".toCharArray();
		int length = chars.length;
		int pos = 0;
		// each char is XORed with a repeating five-value key; the first char is always decoded
		do {
			int key;
			switch (pos % 5) {
				case 0:
					key = 66;
					break;
				case 1:
					key = 19;
					break;
				case 2:
					key = 8;
					break;
				case 3:
					key = 122;
					break;
				default:
					key = 1;
					break;
			}
			chars[pos] = (char) (key ^ chars[pos]);
			pos++;
		} while (pos < length);
		tag = new String(chars).intern();
	}

	/**
	 * This listener is fired when the mediaplayer has been prepared with the media source.
	 */
	VideoPreparedListener(FlexAdView adView) {
		super();
		this.adView = adView;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		AdLog.debug(tag);
		try {
			FlexAdView.getVideoView(adView).setBackgroundColor(Color.TRANSPARENT);
			FlexAdView.setMediaPlayer(adView, mp);

			FlexAdView.getVideoContainer(adView).removeView(FlexAdView.getBannerView(adView));
			boolean playing = FlexAdView.isPlaying(adView);
			if (FlexAdView.sharedValue == 0) {
				if (!playing) {
					try {
						FlexAdView.setMediaPlayer(adView, FlexAdView.getMediaPlayer(adView));
					} catch (Exception e) {
						throw e;
					}
				}
				// With sharedValue 0, only the config's auto-play flag decides playback and the
				// isPlaying result is replaced.
				playing = FlexAdView.currentConfig().isAutoPlay();
			}
			if (playing) {
				try {
					adView.playMappedUrl(0);
					FlexAdView.callScheduleDelayedHide(adView);

				} catch (Exception e) {
					throw e;
				}
			}
			// This runs whether or not playback began above.
			adView.startTimer();
		} catch (Exception e) {
			AdLog.error(e.getMessage());
		}
	}
}
