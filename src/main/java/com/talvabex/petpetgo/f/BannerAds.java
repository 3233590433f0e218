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

/**
 * Adds one banner to the activity, picking the network from RunLib.getAdStatus().
 */
public class BannerAds {

	private AdView adView;
	private Activity activity = null;

	public BannerAds(Activity activity, String s, String s1) {
		this.activity = activity;
		try {
			// Non-numeric s throws NumberFormatException, which is swallowed, so no banner is
			// shown at all.
			int i = Integer.parseInt(s);
			// "1" places the banner at the top, "0" at the bottom
			String s3 = i < 4 ? "1" : "0";
			String s2 = "";
			// Horizontal slot from i % 3: 0 gives right, 1 gives left, 2 gives center. For
			// example, i = 5 is bottom and center. A negative i leaves s2 empty, which attachView
			// treats as right.
			switch (i % 3) {
			case 0: // '\0'
				s2 = "2";
				break;

			case 1: // '\001'
				s2 = "1";
				break;

			case 2: // '\002'
				s2 = "0";
				break;
			}

			int status = RunLib.getAdStatus();
			switch (status) {
			case 1: // '\001'
				showClevernet(s3, s2, s1);
				break;

			case 2: // '\002'
				showAdMob(s3, s2, s1);
				break;

			case 10: // '\n'
				showQuarerio(s3, s2, s1);
				break;

			// Any status other than 1, 2 or 10 falls back to AdMob.
			default:
				showAdMob(s3, s2, s1);
				break;
			}
		} catch (NumberFormatException _ex) {
		}
	}

	/**
	 * Returns the new container, or null if building or attaching it threw.
	 */
	private RelativeLayout attachView(View view, String s, String s1, String s2) {
		RelativeLayout relativelayout = null;
		try {
			bannerContainer = new RelativeLayout(activity);
			RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(
					-2, -2);
			if (s.equals("1")) {
				// 10 is ALIGN_PARENT_TOP and 12 is ALIGN_PARENT_BOTTOM; -2 is WRAP_CONTENT.
				layoutparams.addRule(10);
			} else {
				layoutparams.addRule(12);
			}
			// 14 is CENTER_HORIZONTAL, 9 is ALIGN_PARENT_LEFT and 11 is ALIGN_PARENT_RIGHT; any
			// value other than "0" or "1" means right.
			if (s1.equals("0")) {
				layoutparams.addRule(14);
			} else if (s1.equals("1")) {
				layoutparams.addRule(9);
			} else {
				layoutparams.addRule(11);
			}
			bannerContainer.addView(view, layoutparams);
			// The full-screen (-1, MATCH_PARENT) overlay lets the rules position the banner over
			// the whole content.
			activity.addContentView(bannerContainer,
					new ViewGroup.LayoutParams(-1, -1));
			relativelayout = bannerContainer;
		} catch (Exception _ex) {
		}
		return relativelayout;
	}

	private void showAdMob(String s, String s1, String s2) {
		adView = new com.google.android.gms.ads.AdView(activity);
		adView.setAdUnitId(AdConfig.bannerUnitId);
		adView.setAdSize(AdSize.SMART_BANNER);
		attachView(adView, s, s1, s2);
		AdRequest adrequest = (new com.google.android.gms.ads.AdRequest.Builder())
				.build();
		adView.loadAd(adrequest);
	}

	private void showClevernet(String s, String s1, String s2) {
		ClevernetView.setAge("15-30");
		ClevernetView.setGender("M");
		ClevernetView cleverview = new ClevernetView(activity);
		attachView(cleverview, s, s1, s2);
	}

	/**
	 * Only the AdMob view is destroyed; other networks' views stay attached.
	 */
	public void destroy() {
		if (adView != null) {
			adView.destroy();
		}
	}

	RelativeLayout bannerContainer;

	public void showQuarerio(String s, String s1, String s2) {
		AdsView adsView = new AdsView(activity);
		attachView(adsView, s, s1, s2);
		adsView.loadAd(new vn.quarerio.ads.AdConfig());
	}
}
