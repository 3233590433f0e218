/*
 * Listener for the primary ad that reacts only to onShown, where it calls show() on the primary ad
 * again. Its other callbacks do nothing.
 */
package vn.quarerio.manager;

import vn.quarerio.ads.AdListener;
import vn.quarerio.ads.AdResult;
import vn.quarerio.ads.AdTarget;

class LoadAdListener implements AdListener {
	final AdManager owner;

	LoadAdListener(AdManager manager) {
		owner = manager;
	}

	public void onReady(AdTarget target) {
	}

	public void onShown(AdTarget target) {
		AdManager.getPrimaryAd(owner).show();
	}

	public void onClosed(AdTarget target) {
	}

	public void onClicked(AdTarget target) {
	}

	public void onFailed(AdTarget target, AdResult result) {
	}
}
