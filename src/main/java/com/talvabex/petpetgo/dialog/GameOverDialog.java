/*
 * Shows the dollars when the time is up. While it is being built it adds one row with them to the
 * local list under the saved player name, so every dialog built adds a row whichever button is
 * pressed. The top button opens HeightDollar and finishes Play; replay calls Play.startLevel.
 */
package com.talvabex.petpetgo.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talvabex.petpetgo.HeightDollar;
import com.talvabex.petpetgo.Menu;
import com.talvabex.petpetgo.Play;
import com.talvabex.petpetgo.R;
import com.talvabex.petpetgo.SaveManager;
import com.talvabex.petpetgo.data.ScoreLoader;
import com.talvabex.petpetgo.util.DialogUtil;
import com.talvabex.petpetgo.util.DisplayUtil;

/**
 * The time is up: the dollars are saved in the local list; replay the level with the dollars it began
 * with, or see the list.
 */
public class GameOverDialog extends Dialog implements View.OnClickListener {

	final Play play;

	public GameOverDialog(Play play) {
		super(play);
		this.play = play;
		DialogUtil.setupDialogWindow(this);
		setContentView(R.layout.dialog_gameover);
		DisplayUtil.applyViewSize(findViewById(R.id.dialog_root));
		((TextView) findViewById(R.id.txt_dollar)).setText(play.score + "$");
		findViewById(R.id.button_replay).setOnClickListener(this);
		findViewById(R.id.button_top).setOnClickListener(this);

		SaveManager saveManager = new SaveManager(play);
		// Without a stored name, playerName stays Player.
		saveManager.loadData();
		ScoreLoader loader = new ScoreLoader(play);
		loader.open();
		loader.addScore(saveManager.playerName, play.score);
		loader.close();
	}

	public void onClick(View v) {
		Menu.soundPlayer.playClick();
		dismiss();
		// Dismissed first, so the dialog is closed before Play finishes or starts the level again.
		if (v.getId() == R.id.button_top) {
			play.startActivity(new Intent(play, HeightDollar.class));
			play.finish();
		} else {
			play.startLevel();
		}
	}
}
