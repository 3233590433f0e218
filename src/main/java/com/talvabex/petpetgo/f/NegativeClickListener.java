/*
 * Handles the dialog's No button. With exit status 1, declining still finishes the activity;
 * otherwise it only dismisses the dialog and the game continues.
 */
package com.talvabex.petpetgo.f;

import android.app.Activity;
import android.content.DialogInterface;

import com.ppwdplib.atools.RunLib;

class NegativeClickListener implements DialogInterface.OnClickListener {

	final ExitDialog owner;

	private final Activity activity;

	NegativeClickListener(ExitDialog exitdialog, Activity activity) {
		owner = exitdialog;
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int which) {
		int status = RunLib.getExitStatus();
		if (status == 1) {
			activity.finish();
		}
		dialoginterface.dismiss();
	}
}
