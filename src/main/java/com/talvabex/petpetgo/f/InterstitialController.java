/*
 * Loads a full-screen interstitial ad when constructed. The network comes from a RunLib status
 * string: the normal one, or the exit one when isExit is true, and a non-numeric string becomes
 * -1. AdMob ads report to adListener, which reloads after each close through retryLoad; Quarerio
 * ads report to quarerioListener.
 */
package com.talvabex.petpetgo.f;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ppwdplib.atools.RunLib;

import vn.quarerio.ads.AdManager;

public class InterstitialController {

	Activity activity;
	int adStatus;
	InterstitialAd interstitial;

	/**
	 * Final fields with constant initializers are compile-time constants, which lets them serve as
	 * case labels in the constructor's switch.
	 */
	public final int statusOne = 1;
	public final int statusTwo = 2;
	public final int statusThree = 3;
	public final int statusFour = 4;
	public final int statusFive = 5;
	public final int statusSix = 6;
	public final int statusSeven = 7;
	public final int statusEight = 8;
	public final int statusNine = 9;
	public final int statusTen = 10;

	AdManager quarerioInterstitial;

	public InterstitialController(Activity activity, boolean isExit) {
		this.activity = activity;

		if (!isExit) {
			String full = RunLib.getAdFull();

			try {
				adStatus = Integer.parseInt(full);
			} catch (NumberFormatException e) {
				adStatus = -1;
			}
		} else {
			String exit = RunLib.getAdExit();

			try {
				adStatus = Integer.parseInt(exit);
			} catch (NumberFormatException e) {
				adStatus = -1;
			}
		}

		System.out.println("status is : " + adStatus);

		// Statuses 1 and 3 to 9 show nothing. Status 10 uses Quarerio and 2 uses AdMob. Any other
		// value, including -1, loads AdMob only when not exiting.
		switch (adStatus) {
		case statusEight:
		case statusFive:
		case statusFour:
		case statusNine:
		case statusOne:
		case statusSeven:
		case statusSix:
		case statusThree:
			break;
		case statusTen:
			showQuarerio();
			break;
		case statusTwo:
			loadInterstitial();
			break;
		default:
			if (!isExit) {
				loadInterstitial();
			}
			break;
		}
	}

	/**
	 * Called after an AdMob ad closes so that another one is ready; it does nothing when the
	 * Quarerio path left interstitial null.
	 */
	final void retryLoad() {
		if (interstitial != null) {
			AdRequest adRequest = new AdRequest.Builder().addTestDevice(
					AdRequest.DEVICE_ID_EMULATOR).build();
			interstitial.loadAd(adRequest);
		}
	}

	/**
	 * Field initializers run before the constructor body, so both listeners exist by the time the
	 * switch calls showQuarerio or loadInterstitial.
	 */
	public vn.quarerio.ads.AdListener quarerioListener = new QuarerioListenerAdapter(this);

	private void showQuarerio() {
		quarerioInterstitial = new AdManager(activity);
		quarerioInterstitial.setListener(quarerioListener);
		vn.quarerio.ads.AdConfig cfg = new vn.quarerio.ads.AdConfig();
		quarerioInterstitial.loadAd(cfg);
	}

	public AdListener adListener = new InterstitialListener(this);

	private void loadInterstitial() {
		interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId(AdConfig.interstitialUnitId);

		interstitial.setAdListener(adListener);

		// The emulator is registered as a test device, so runs on an emulator receive test ads.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				AdRequest.DEVICE_ID_EMULATOR).build();

		interstitial.loadAd(adRequest);
	}
}
