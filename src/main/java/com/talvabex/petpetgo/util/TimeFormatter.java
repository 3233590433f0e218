/*
 * Formats a duration in seconds as mm:ss, or as hh:mm:ss once it reaches an hour, padding each
 * part to two digits.
 */
package com.talvabex.petpetgo.util;

public class TimeFormatter {
	public static String formatDuration(int duration) {
		// An input of 3725 gives hh=1, mm=2, ss=5 and the result "01:02:05". An input of 125 gives
		// "02:05".
		int hh = duration / 3600;
		int mm = (duration % 3600) / 60;
		int ss = duration % 3600 % 60;
		String hour = "";
		String minute = "";
		String second = "";
		if (("" + hh).length() < 2) {
			hour = "0" + (hh);
		} else {
			hour = hh + "";
		}
		if (("" + mm).length() < 2) {
			minute = "0" + (mm);
		} else {
			minute = mm + "";
		}
		if (("" + ss).length() < 2) {
			second = "0" + (ss);
		} else {
			second = ss + "";
		}

		if (hh == 0) {
			return minute + ":" + second;
		} else if (mm == 0 && hh == 0) {
			return second;
		} else if (hour.equals("00")) {
			return minute + ":" + second;
		} else {
			return hour + ":" + minute + ":" + second;
		}

	}

}
