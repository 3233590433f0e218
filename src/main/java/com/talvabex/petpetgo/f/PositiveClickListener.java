/*
 * Handles the Yes button: with exit status 1 it opens the exit link first, while the activity is
 * still alive to start it. It then always finishes the activity and dismisses the dialog.
 */
package com.talvabex.petpetgo.f;

import android.app.Activity;
import android.content.DialogInterface;

import com.ppwdplib.atools.RunLib;

class PositiveClickListener implements android.content.DialogInterface.OnClickListener {

	final ExitDialog owner;

	private final Activity activity;
	
	PositiveClickListener(ExitDialog exitdialog, Activity activity) {
		owner = exitdialog;
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int which) {
		int status = RunLib.getExitStatus();
		if (status == 1) {
			ExitDialog.openExitLink(activity);
		}
		activity.finish();
		dialoginterface.dismiss();
	}
}
