/*
 * Handler for Play that shows a MessageDialog for each message, passing msg.what as the dialog id.
 * Nothing else in the message is read.
 */
package com.talvabex.petpetgo;

import android.os.Handler;
import android.os.Message;

import com.talvabex.petpetgo.dialog.MessageDialog;

class PlayMessageHandler extends Handler {
	final Play play;

	PlayMessageHandler(Play playActivity) {
		super();
		play = playActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		MessageDialog diag = new MessageDialog(play, msg.what);
		diag.show();
	}
}
