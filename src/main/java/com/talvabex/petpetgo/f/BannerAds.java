/*
 * Builds one banner ad when constructed and places it over the activity's screen. The position
 * string becomes a top/bottom code and a horizontal code, then RunLib.getAdStatus picks the
 * network: 1 for Clevernet, 10 for Quarerio, anything else for AdMob. Each show method creates
 * that network's view and hands it to attachView. attachView wraps the view in a full-screen
 * RelativeLayout added over the content.
 */
package com.talvabex.petpetgo.f;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ppwdplib.atools.RunLib;

import vn.quarerio.ads.AdsView;
import vn.clevernet.android.sdk.ClevernetView;

public class BannerAds {

	/**
	 * Set only on the AdMob path, so destroy() does nothing for Clevernet or Quarerio banners.
	 */
	private AdView adView;
	private Activity activity = null;

	public BannerAds(Activity activity, String adPos, String extra) {
		this.activity = activity;
		try {
			// Non-numeric adPos throws NumberFormatException, which is swallowed, so no banner is
			// shown at all.
			int position = Integer.parseInt(adPos);
			// "1" places the banner at the top, "0" at the bottom
			String vertical = position < 4 ? "1" : "0";
			String horizontal = "";
			// Horizontal slot from position % 3: 0 gives right, 1 gives left, 2 gives center. For
			// example, position = 5 is bottom and center. A negative position leaves horizontal
			// empty, which attachView treats as right.
			switch (position % 3) {
			case 0: // '\0'
				horizontal = "2";
				break;

			case 1: // '\001'
				horizontal = "1";
				break;

			case 2: // '\002'
				horizontal = "0";
				break;
			}

			int status = RunLib.getAdStatus();
			switch (status) {
			case 1: // '\001'
				showClevernet(vertical, horizontal, extra);
				break;

			case 2: // '\002'
				showAdMob(vertical, horizontal, extra);
				break;

			case 10: // '\n'
				showQuarerio(vertical, horizontal, extra);
				break;

			default:
				showAdMob(vertical, horizontal, extra);
				break;
			}
		} catch (NumberFormatException _ex) {
		}
	}

	/**
	 * Vertical "1" aligns to the top, anything else to the bottom; horizontal "0" centers, "1"
	 * aligns left, anything else aligns right. Returns the container, or null if any step throws.
	 */
	private RelativeLayout attachView(View view, String vertical, String horizontal, String extra) {
		RelativeLayout relativelayout = null;
		try {
			bannerContainer = new RelativeLayout(activity);
			RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			if (vertical.equals("1")) {
				layoutparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			} else {
				layoutparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			}
			if (horizontal.equals("0")) {
				layoutparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			} else if (horizontal.equals("1")) {
				layoutparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			} else {
				layoutparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			}
			bannerContainer.addView(view, layoutparams);
			// MATCH_PARENT makes the overlay cover the whole content area, so the alignment rules
			// put the banner at the screen edges.
			activity.addContentView(bannerContainer,
					new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			relativelayout = bannerContainer;
		} catch (Exception _ex) {
		}
		return relativelayout;
	}

	private void showAdMob(String vertical, String horizontal, String extra) {
		// AdMob needs the unit ID and size set before loadAd; the view is attached first so it is
		// already on screen when the ad arrives.
		adView = new com.google.android.gms.ads.AdView(activity);
		adView.setAdUnitId(AdConfig.bannerUnitId);
		adView.setAdSize(AdSize.SMART_BANNER);
		attachView(adView, vertical, horizontal, extra);
		AdRequest adrequest = (new com.google.android.gms.ads.AdRequest.Builder())
				.build();
		adView.loadAd(adrequest);
	}

	private void showClevernet(String vertical, String horizontal, String extra) {
		// Targeting values are set on the class before the view is created.
		ClevernetView.setAge("15-30");
		ClevernetView.setGender("M");
		ClevernetView cleverview = new ClevernetView(activity);
		attachView(cleverview, vertical, horizontal, extra);
	}

	public void destroy() {
		if (adView != null) {
			adView.destroy();
		}
	}

	RelativeLayout bannerContainer;

	public void showQuarerio(String vertical, String horizontal, String extra) {
		AdsView adsView = new AdsView(activity);
		attachView(adsView, vertical, horizontal, extra);
		// Uses a default vn.quarerio.ads.AdConfig, not this package's AdConfig.
		adsView.loadAd(new vn.quarerio.ads.AdConfig());
	}
}
