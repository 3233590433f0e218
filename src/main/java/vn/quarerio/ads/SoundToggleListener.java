/*
 * Ties the mute check box to the video's volume. While the video plays, checking the box sets
 * volume to 0 and unchecking sets it to 1; each time it opens the matching mute or unmute tracking
 * URL and swaps the box image, decoded at 100 by 100. It needs the media player that
 * VideoPreparedListener stores on the view, and without it, or when sharedValue is nonzero, the
 * volume is not touched. Errors are logged rather than thrown.
 */
package vn.quarerio.ads;

import android.graphics.drawable.BitmapDrawable;
import android.widget.CompoundButton;

import vn.quarerio.ads.e.AdUrlOpener;
import vn.quarerio.ads.util.AdLog;
import vn.quarerio.ads.g.AdImageResources;

class SoundToggleListener implements CompoundButton.OnCheckedChangeListener {

	final FlexAdView adView;
	private static final String[] tags;

	static {
		String[] encoded = { "", "" };
		String[] decoded = new String[encoded.length];
		for (int index = 0; index < encoded.length; index++) {
			char[] chars = encoded[index].toCharArray();
			int length = chars.length;
			int pos = 0;
			// each char is XORed with a repeating five-value key; the first char is always decoded
			do {
				int key;
				switch (pos % 5) {
					case 0:
						key = 15;
						break;
					case 1:
						key = 82;
						break;
					case 2:
						key = 124;
						break;
					case 3:
						key = 93;
						break;
					default:
						key = 125;
						break;
				}
				chars[pos] = (char) (key ^ chars[pos]);
				pos++;
			} while (pos < length);
			decoded[index] = new String(chars).intern();
		}
		tags = decoded;
	}

	SoundToggleListener(FlexAdView adView) {
		super();
		this.adView = adView;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		if ((FlexAdView.sharedValue == 0) && (FlexAdView.getMediaPlayer(adView) != null)) {
			try {
				boolean playing = false;
				try {
					playing = FlexAdView.getVideoView(adView).isPlaying();
				} catch (Exception e) {
					throw e;
				}
				if (FlexAdView.sharedValue == 0) {
					// A toggle while the video is not playing changes nothing. While it plays, the
					// checked state picks the branch, so unchecked falls through to unmute.
					if (playing) {
						playing = isChecked;
					} else {
						return;
					}
				}
				if (playing) {
					try {
						FlexAdView.getMediaPlayer(adView).setVolume(0, 0);
						AdLog.debug(tags[0]);
						AdUrlOpener.open(FlexAdView.currentConfig().getTrackingUrls().getMuteUrl());
						FlexAdView.getMuteBox(adView).setBackgroundDrawable(
								new BitmapDrawable(AdLog.decodeBitmap(AdImageResources.SOUND_OFF.getData(), 100, 100)));
					} catch (Exception e) {
						try {
							throw e;
						} catch (Exception e1) {
							AdLog.error(e1.getMessage());
							// A failed mute ends here, so it never falls through to unmute.
							if (FlexAdView.sharedValue == 0) {
								return;
							}
						}
					}
					if (FlexAdView.sharedValue == 0) {
						return;
					}
				}
				try {
					FlexAdView.getMediaPlayer(adView).setVolume(1, 1);
					AdLog.debug(tags[1]);
					AdUrlOpener.open(FlexAdView.currentConfig().getTrackingUrls().getUnmuteUrl());
					FlexAdView.getMuteBox(adView).setBackgroundDrawable(
							new BitmapDrawable(AdLog.decodeBitmap((AdImageResources.SOUND_ON.getData()), 100, 100)));
				} catch (Exception e) {
					throw e;
				}
			} catch (Exception e) {
				AdLog.error(e.getMessage());
			}
		} else {
			// This sets the box to the state it already has, leaving volume and tracking
			// untouched.
			FlexAdView.getMuteBox(adView).setChecked(FlexAdView.getMuteBox(adView).isChecked());
		}
	}
}
