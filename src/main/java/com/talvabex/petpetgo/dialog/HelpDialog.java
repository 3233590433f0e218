package com.talvabex.petpetgo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.talvabex.petpetgo.Menu;
import com.talvabex.petpetgo.R;
import com.talvabex.petpetgo.util.DialogUtil;
import com.talvabex.petpetgo.util.DisplayUtil;

/**
 * The rules of the game with a close button; cancelable lets the back key close it too.
 */
public class HelpDialog extends Dialog implements View.OnClickListener {

	public HelpDialog(Context context, boolean cancelable) {
		super(context);
		DialogUtil.setupDialogWindow(this);
		setContentView(R.layout.dialog_help);
		// When cancelable is false, the back key does nothing and only the close button dismisses
		// the dialog.
		setCancelable(cancelable);
		// The root exists only after setContentView; it is sized against 800x480, e.g. 423 of 480
		// px high.
		DisplayUtil.applyViewSize(findViewById(R.id.dialog_root));
		findViewById(R.id.button_close).setOnClickListener(this);
	}

	public void onClick(View v) {
		Menu.soundPlayer.playClick();
		dismiss();
	}
}
