// Stand-in for the 2D engine's Engine (not the real engine): keeps what it is given to load and runs
// update-thread work at once.
package org.anddev.andengine.c;

public class a_2 {

	private final org.anddev.andengine.c.c.a_2 options;
	private final org.anddev.andengine.opengl.c.c textureManager = new org.anddev.andengine.opengl.c.c();
	private final org.anddev.andengine.opengl.b.c fontManager = new org.anddev.andengine.opengl.b.c();

	public a_2(org.anddev.andengine.c.c.a_2 options) {
		this.options = options;
	}

	public org.anddev.andengine.opengl.c.c h() {
		return textureManager;
	}

	public org.anddev.andengine.opengl.b.c i() {
		return fontManager;
	}

	/** Runs on the update thread; the stand-in has none, so it runs here and now. */
	public void a(Runnable runnable) {
		runnable.run();
	}
}
