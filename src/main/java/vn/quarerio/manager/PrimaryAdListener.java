package vn.quarerio.manager;

import vn.quarerio.ads.AdListener;
import vn.quarerio.ads.AdResult;
import vn.quarerio.ads.AdTarget;

class PrimaryAdListener implements AdListener {
	final AdManager owner;

	PrimaryAdListener(AdManager adadManager) {
		owner = adadManager;
	}

	public void onReady(AdTarget arg0) {}

	public void onShown(AdTarget arg0) {
		try {
			if (vn.quarerio.ads.FlexAdView.sharedValue != 0 || AdManager.getPrimaryAd(owner).isReady()) {
				AdManager.getPrimaryAd(owner).show();
			}
		} catch (Exception e) {
			// failures while showing are ignored
		}
	}

	public void onClosed(AdTarget arg0) {
	}

	public void onClicked(AdTarget arg0) {
	}

	public void onFailed(AdTarget arg0, AdResult arg1) {
	}
}
