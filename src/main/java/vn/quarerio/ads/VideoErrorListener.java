package vn.quarerio.ads;

import android.media.MediaPlayer;

import vn.quarerio.ads.util.AdLog;

class VideoErrorListener implements MediaPlayer.OnErrorListener {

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
					key = 10;
					break;
				case 1:
					key = 69;
					break;
				case 2:
					key = 51;
					break;
				case 3:
					key = 18;
					break;
				default:
					key = 51;
					break;
			}
			chars[pos] = (char) (key ^ chars[pos]);
			pos++;
		} while (pos < length);
		tag = new String(chars).intern();
	}

	/**
	 * This listener is fired when the video hits a playback error.
	 */
	VideoErrorListener(FlexAdView adView) {
		super();
		this.adView = adView;
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {

		try {
			AdLog.error(tag);
			FlexAdView.getVideoContainer(adView).removeView(FlexAdView.getBannerView(adView));
			FlexAdView.setFinished(adView, true);
			FlexAdView.listener.onFailed(adView, AdResult.FAILED);
			adView.releaseAd();
		} catch (Exception e) {
			AdLog.error(e.getMessage());
		}
		return true;
	}
}
