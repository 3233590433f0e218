/*
 * Main menu activity. onCreate loads saved settings and creates the static sound player and promo
 * controller that other screens share. It initialises GameConfig, scales three buttons to the
 * screen and creates the banner ad. All five buttons route to onClick, which plays a click and
 * then opens the game, score list, help, settings or exit dialog. Screens that use
 * Menu.soundPlayer depend on this activity having been created first.
 */
package com.talvabex.petpetgo;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;

import com.talvabex.petpetgo.f.BannerAds;
import com.talvabex.petpetgo.f.ExitDialog;
import com.talvabex.petpetgo.f.InterstitialController;
import com.talvabex.petpetgo.config.GameConfig;
import com.talvabex.petpetgo.dialog.HelpDialog;
import com.talvabex.petpetgo.highscore.ScoreApi;
import com.talvabex.petpetgo.highscore.ScoreDialog;
import com.talvabex.petpetgo.g.SoundEffects;
import com.ppwdplib.atools.RunLib;

public class Menu extends MyApp implements View.OnClickListener {

	Button playButton;
	Button helpButton;
	Button settingButton;
	Button exitButton;
	Button top10Button;

	BannerAds adBanner;

	SaveManager saveManager;

	public static SoundEffects soundPlayer;
	public static InterstitialController promoDialog;

	/**
	 * Any launch failure is swallowed, so a tap can silently do nothing; the settings, exit and
	 * score openers behave the same way.
	 */
	public void startPlay() {
		try {
			Intent intent = new Intent(this, Play.class);
			startActivity(intent);
		} catch (Exception localException) {
		}
	}

	/**
	 * The position falls back to 5 when RunLib's value will not parse or lies outside 1..6. For
	 * example, " 3 " trims to 3 and is kept, while "7" becomes 5. The result goes to BannerAds as
	 * text, with "0" as the other argument.
	 */
	public void initAds(Activity activity) {
		int adPos1 = 5;
		try {
			adPos1 = Integer.parseInt(RunLib.getAdPos1().trim());
			if ((adPos1 < 1) || (adPos1 > 6)) {
				adPos1 = 5;
			}
		} catch (Exception e) {
			adPos1 = 5;
		}
		adBanner = new BannerAds(activity, String.valueOf(adPos1), "0");
	}

	public void openSetting() {
		try {
			Intent intent = new Intent(this, Setting.class);
			startActivity(intent);
		} catch (Exception localException) {
		}
	}

	public void showExitDialog() {
		try {
			new ExitDialog(this).show();
		} catch (Exception localException) {
		}
	}

	/**
	 * This call is not wrapped in try, so an error from the help dialog reaches the caller.
	 */
	public void showHelpDialog() {
			new HelpDialog(this, false).show();
	}

	public void showTopScores() {
		try {
			new ScoreDialog(this).show();
		} catch (Exception localException) {
		}
	}

	@Override
	public void onBackPressed() {
		// Back opens the exit dialog instead of leaving; super is not called.
		soundPlayer.playClick();

		showExitDialog();
	}

	public void onClick(View v) {
		soundPlayer.playClick();
		// An id not listed here gets only the click sound.
		switch (v.getId()) {

		case R.id.play: {
			startPlay();
			break;
		}
		case R.id.top10: {
			showTopScores();
			break;
		}

		case R.id.help: {
			showHelpDialog();
			break;
		}

		case R.id.setting: {
			openSetting();
			break;
		}

		case R.id.exit: {
			showExitDialog();
			break;
		}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);
		// Above API level 9, the thread policy is replaced by one that permits everything, so disk
		// or network work on the main thread is not flagged.
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		saveManager = new SaveManager(this);
		saveManager.loadMusic();
		saveManager.loadSound();
		saveManager.loadData();

		soundPlayer = new SoundEffects();
		soundPlayer.loadSounds(this);
		// GameConfig.init must run before the sizing below, which reads its screen width and
		// height.
		GameConfig.init(this);

		playButton = (Button) findViewById(R.id.play);
		playButton.setOnClickListener(this);

		helpButton = (Button) findViewById(R.id.help);
		helpButton.setOnClickListener(this);

		settingButton = (Button) findViewById(R.id.setting);
		settingButton.setOnClickListener(this);

		exitButton = (Button) findViewById(R.id.exit);
		exitButton.setOnClickListener(this);

		top10Button = (Button) findViewById(R.id.top10);
		top10Button.setOnClickListener(this);

		// button sizes are scaled from an 800x480 reference layout
		playButton.getLayoutParams().width = 137 * GameConfig.screenWidth
				/ 800;
		top10Button.getLayoutParams().width = 130 * GameConfig.screenWidth
				/ 800;
		exitButton.getLayoutParams().width = 137 * GameConfig.screenWidth
				/ 800;

		// The multiplication happens before the division, so fractions are dropped only at the
		// end. On a 1280x720 screen the play button becomes 137*1280/800 = 219 wide and
		// 137*720/480 = 205 tall. The help and setting buttons keep their layout sizes.
		playButton.getLayoutParams().height = 137 * GameConfig.screenHeight
				/ 480;
		top10Button.getLayoutParams().height = 130 * GameConfig.screenHeight
				/ 480;
		exitButton.getLayoutParams().height = 137 * GameConfig.screenHeight
				/ 480;

		ScoreApi.saveUserEmail(this);
		promoDialog = new InterstitialController(this, true);
		RunLib.setup(this, "1111", "YOUR_APP_ID", "GooglePlay", "pu");

		initAds(this);

	}

	@Override
	protected void onDestroy() {
		
		// adBanner is still null if onCreate never reached initAds.
		if (adBanner != null) {
			adBanner.destroy();
		}

		super.onDestroy();
	}

}
