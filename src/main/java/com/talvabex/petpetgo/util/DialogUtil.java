package com.talvabex.petpetgo.util;

import android.app.Dialog;
import android.view.Window;

import com.talvabex.petpetgo.R;

public class DialogUtil {
	/**
	 * requestWindowFeature must run before the dialog's content is set, so call this before
	 * setContentView or show.
	 */
	public static void setupDialogWindow(Dialog dialog) {
		// Loại bỏ title trong dialog của sdk:
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// background trong dialog:
		dialog.getWindow().setBackgroundDrawableResource(R.drawable.dp_bg_null);
		// không thể cancel:
		dialog.setCancelable(false);
		// Hiệu ứng xuất hiện và biến mất dialog:
		dialog.getWindow().getAttributes().windowAnimations = R.style.Animations_Dialog;
	}
}
