// Stand-in for AdMob's interstitial (not the real SDK): a load fails, as there is no ad network here.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private final Context context;
	private String adUnitId;
	private AdListener adListener;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Fails at once, inside this call, and needs no ad unit id; the SDK throws without one and
	 * reports its outcome only after loadAd returns.
	 */
	public void loadAd(AdRequest request) {
		if (adListener != null) {
			adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
		}
	}
}
