// Stand-in for the 2D engine's animated sprite (not the real engine).
package org.anddev.andengine.d.e;

public class a extends d {

	public long frameDuration;
	public int zIndex;

	public a(float x, float y, float width, float height, org.anddev.andengine.opengl.c.d.d region) {
		super(x, y, width, height, region);
	}

	/** Animates its frames, each shown for the given milliseconds. */
	public void a(long frameDuration) {
		this.frameDuration = frameDuration;
	}

	public void a(int zIndex) {
		this.zIndex = zIndex;
	}
}
