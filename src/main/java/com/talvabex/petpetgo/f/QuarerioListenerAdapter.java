package com.talvabex.petpetgo.f;

import vn.quarerio.ads.b_2;
import vn.quarerio.ads.c_2;
import vn.quarerio.ads.j;

/**
 * Receives Quarerio interstitial events; every callback is currently empty, so events are ignored.
 */
class QuarerioListenerAdapter implements c_2 {

	final InterstitialController owner;

	QuarerioListenerAdapter(InterstitialController interstitialcontroller) {
		owner = interstitialcontroller;
	}

	@Override
	public void a(b_2 ad) {
	}

	@Override
	public void a(b_2 ad, j result) {
	}

	@Override
	public void b(b_2 ad) {
	}

	@Override
	public void c(b_2 ad) {
	}

	@Override
	public void d(b_2 ad) {
	}

}
