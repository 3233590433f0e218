/*
 * Reacts to a tap on the ad. When sharedValue is 0 and a video view exists, it may start playback,
 * and it resets the view if sharedValue is nonzero or playback has finished. It always hides the
 * play button, gives it the PLAY image decoded at 200 by 200, and opens the click tracking URL
 * from the current config.
 */
package vn.quarerio.ads;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import vn.quarerio.ads.e.AdUrlOpener;
import vn.quarerio.ads.util.AdLog;
import vn.quarerio.ads.g.AdImageResources;

class AdClickListener implements View.OnClickListener {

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
					key = 41;
					break;
				case 1:
					key = 86;
					break;
				case 2:
					key = 54;
					break;
				case 3:
					key = 56;
					break;
				default:
					key = 49;
					break;
			}
			chars[pos] = (char) (key ^ chars[pos]);
			pos++;
		} while (pos < length);
		tag = new String(chars).intern();
	}

	AdClickListener(FlexAdView adView) {
		super();
		this.adView = adView;
	}

	public void onClick(View v) {
		AdLog.debug(tag);
		if (FlexAdView.sharedValue == 0) {
			if (FlexAdView.getVideoView(adView) != null) {
				// This condition reduces to replaying or not auto-play; for example, not replaying
				// with auto-play on skips this start.
				if ((FlexAdView.isReplaying(adView)) ||
						((!FlexAdView.isReplaying(adView)) && (!FlexAdView.currentConfig().isAutoPlay()))) {
					if (FlexAdView.sharedValue == 0) {
						if ((!FlexAdView.isReplaying(adView)) && (!FlexAdView.currentConfig().isAutoPlay())) {
							FlexAdView.callScheduleDelayedHide(adView);
						}
						FlexAdView.getVideoView(adView).setBackgroundColor(Color.TRANSPARENT);
					}
					FlexAdView.getVideoView(adView).start();
				}
			}
		}
		// This runs after any start above, so a finished ad is reset even when it was just started
		// again.
		if ((FlexAdView.sharedValue != 0) || FlexAdView.getFinished(adView)) {
			adView.reset();
		}

		if (FlexAdView.getPlayButton() != null) {
			FlexAdView.getPlayButton().setVisibility(View.GONE);
			FlexAdView.getPlayButton().setBackgroundDrawable(new BitmapDrawable(
					AdLog.decodeBitmap(AdImageResources.PLAY.getData(), 200, 200)));
		}
		AdUrlOpener.open(FlexAdView.currentConfig().getTrackingUrls().getClickUrl());
	}
}
