/*
 * Shows the cleared level's stars, its elapsed time and the dollars, which GameFlow has already
 * raised by the star bonus. The single button closes the dialog and starts the level
 * ScoreRules.level names; onMovesComplete has already increased it, so the next level follows.
 */
package com.talvabex.petpetgo.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.talvabex.petpetgo.Menu;
import com.talvabex.petpetgo.Play;
import com.talvabex.petpetgo.R;
import com.talvabex.petpetgo.util.DialogUtil;
import com.talvabex.petpetgo.util.DisplayUtil;
import com.talvabex.petpetgo.util.TimeFormatter;

/**
 * The level is cleared: its stars (id), the time it took and the dollars; next starts the next level.
 */
public class InfoDialog extends Dialog implements View.OnClickListener {

	final Play play;

	/**
	 * id indexes R.array.stars, so it must lie within that array; e.g. 2 shows its third entry.
	 */
	public InfoDialog(Play play, int id) {
		super(play);
		this.play = play;
		DialogUtil.setupDialogWindow(this);
		setContentView(R.layout.dialog_info);
		DisplayUtil.applyViewSize(findViewById(R.id.dialog_root));
		((TextView) findViewById(R.id.txt_stars)).setText(play.getResources().getStringArray(R.array.stars)[id]);
		((TextView) findViewById(R.id.txt_time)).setText(TimeFormatter.formatDuration(play.countdownBar.getElapsedSeconds()));
		((TextView) findViewById(R.id.txt_dollar)).setText(play.score + "$");
		findViewById(R.id.button_next).setOnClickListener(this);
	}

	public void onClick(View v) {
		Menu.soundPlayer.playClick();
		dismiss();
		play.startLevel();
	}
}
