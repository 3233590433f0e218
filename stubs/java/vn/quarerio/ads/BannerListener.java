// Stand-in for the Quarerio ad SDK's listener on FlexAdView's banner (not the real SDK): ignores events.
package vn.quarerio.ads;

import vn.quarerio.ads.g.AdsEventListener;

class BannerListener implements AdsEventListener {
	final FlexAdView adView;

	BannerListener(FlexAdView adView) {
		this.adView = adView;
	}

	@Override
	public void onShown() {
	}

	@Override
	public void onEnd(AdResult result) {
	}
}
