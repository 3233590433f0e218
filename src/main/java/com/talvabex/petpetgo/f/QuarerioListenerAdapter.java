/*
 * InterstitialController registers this listener on its Quarerio AdManager. It keeps the
 * controller in owner but never calls back into it, so Quarerio ads are not reloaded after they
 * close.
 */
package com.talvabex.petpetgo.f;

import vn.quarerio.ads.AdResult;
import vn.quarerio.ads.AdTarget;
import vn.quarerio.ads.AdListener;

/**
 * Receives Quarerio interstitial events; every callback is currently empty, so events are ignored.
 */
class QuarerioListenerAdapter implements AdListener {

	final InterstitialController owner;

	QuarerioListenerAdapter(InterstitialController interstitialcontroller) {
		owner = interstitialcontroller;
	}

	@Override
	public void onShown(AdTarget ad) {
	}

	@Override
	public void onFailed(AdTarget ad, AdResult result) {
	}

	@Override
	public void onClosed(AdTarget ad) {
	}

	@Override
	public void onClicked(AdTarget ad) {
	}

	@Override
	public void onReady(AdTarget ad) {
	}

}
