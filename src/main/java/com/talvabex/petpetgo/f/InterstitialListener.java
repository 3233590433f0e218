/*
 * Forwards AdMob interstitial events to InterstitialController: closing an ad calls retryLoad so a
 * fresh ad loads, while load success and failure are ignored.
 */
package com.talvabex.petpetgo.f;

import com.google.android.gms.ads.AdListener;

class InterstitialListener extends AdListener {

	final InterstitialController owner;

	InterstitialListener(InterstitialController interstitialcontroller) {
		owner = interstitialcontroller;
	}

	@Override
	public void onAdClosed() {
		owner.retryLoad();
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

	@Override
	public void onAdLoaded() {
	}
}
