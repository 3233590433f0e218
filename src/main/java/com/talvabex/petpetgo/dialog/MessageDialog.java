/*
 * The pause dialog: what indexes R.array.play_messages for the text shown. Continue calls
 * resumeGame, which sets STATE_PLAYING, restarts the bar and enables input. Quit calls Play.quit,
 * which cancels the bar, sends the score through ScoreSaveTask and finishes Play.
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

/**
 * The game stands still behind it: continue the level, or quit to the menu, sending the dollars.
 */
public class MessageDialog extends Dialog implements View.OnClickListener {

	final Play play;

	public MessageDialog(Play play, int what) {
		super(play);
		this.play = play;
		DialogUtil.setupDialogWindow(this);
		setContentView(R.layout.dialog_message);
		DisplayUtil.applyViewSize(findViewById(R.id.dialog_root));
		((TextView) findViewById(R.id.txt_message)).setText(play.getResources().getStringArray(R.array.play_messages)[what]);
		findViewById(R.id.button_continue).setOnClickListener(this);
		findViewById(R.id.button_quit).setOnClickListener(this);
	}

	public void onClick(View v) {
		Menu.soundPlayer.playClick();
		// Dismissed first, so the dialog is closed before the game goes on or Play finishes.
		dismiss();
		if (v.getId() == R.id.button_quit) {
			play.quit();
		} else {
			play.resumeGame();
		}
	}
}
