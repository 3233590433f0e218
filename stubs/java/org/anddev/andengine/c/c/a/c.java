// Stand-in for the 2D engine's ratio resolution policy (not the real engine).
package org.anddev.andengine.c.c.a;

public class c {

	public final float width, height;

	public c(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
