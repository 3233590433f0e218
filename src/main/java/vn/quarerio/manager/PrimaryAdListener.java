/*
 * Listener set on the primary ad by the constructor. In onShown it calls show() again and ignores
 * any exception; its other callbacks are empty.
 */
package vn.quarerio.manager;

import vn.quarerio.ads.AdListener;
import vn.quarerio.ads.AdResult;
import vn.quarerio.ads.AdTarget;

class PrimaryAdListener implements AdListener {
	final AdManager owner;

	PrimaryAdListener(AdManager manager) {
		owner = manager;
	}

	public void onReady(AdTarget target) {}

	public void onShown(AdTarget target) {
		try {
			// Because of the short-circuit, isReady() is not consulted when the shared flag is
			// nonzero.
			if (vn.quarerio.ads.FlexAdView.sharedValue != 0 || AdManager.getPrimaryAd(owner).isReady()) {
				AdManager.getPrimaryAd(owner).show();
			}
		} catch (Exception e) {
			// failures while showing are ignored
		}
	}

	public void onClosed(AdTarget target) {
	}

	public void onClicked(AdTarget target) {
	}

	public void onFailed(AdTarget target, AdResult result) {
	}
}
