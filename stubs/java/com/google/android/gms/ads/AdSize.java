// Stand-in for AdMob's ad size (not the real SDK).
package com.google.android.gms.ads;

public class AdSize {

	/** Full width, height by screen size. */
	public static final AdSize SMART_BANNER = new AdSize(-1, -2);

	public final int width, height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
