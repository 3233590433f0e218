/*
 * Builds an exit confirmation dialog whose title, message and button actions depend on RunLib's
 * exit status and text. With status 1, the dialog offers a download instead of a plain exit.
 */
package com.talvabex.petpetgo.f;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ppwdplib.atools.RunLib;

public class ExitDialog extends AlertDialog.Builder {

	public ExitDialog(Context context) {
		super(context);
		// The context must be an Activity; any other Context throws ClassCastException here.
		Activity activity = (Activity) context;

		int status = RunLib.getExitStatus();
		
		if (status == 1) {
			setTitle("Download game");
		} else {
			setTitle("Exit game");
		}

		setMessage(RunLib.getExitMsg());

		setCancelable(true);
		
		setPositiveButton("Yes", new PositiveClickListener(this, activity));

		setNegativeButton("No", new NegativeClickListener(this, activity));
	}

	public static void openExitLink(Activity activity) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(RunLib.getExitLink()));
			activity.startActivity(intent);
		} catch (Exception e) {
		}
	}
}
