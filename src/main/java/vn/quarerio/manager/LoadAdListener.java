package vn.quarerio.manager;

import vn.quarerio.ads.AdListener;
import vn.quarerio.ads.AdResult;
import vn.quarerio.ads.AdTarget;

class LoadAdListener implements AdListener {
	final AdManager owner;

	LoadAdListener(AdManager adadManager) {
		owner = adadManager;
	}

	public void onReady(AdTarget arg0) {
	}

	public void onShown(AdTarget arg0) {
		AdManager.getPrimaryAd(owner).show();
	}

	public void onClosed(AdTarget arg0) {
	}

	public void onClicked(AdTarget arg0) {
	}

	public void onFailed(AdTarget arg0, AdResult arg1) {
	}
}
