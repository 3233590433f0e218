// Stand-in for the 2D engine's EngineOptions (not the real engine).
package org.anddev.andengine.c.c;

public class a_2 {

	public final boolean fullscreen;
	public final b orientation;
	public final org.anddev.andengine.c.c.a.c resolutionPolicy;
	public final org.anddev.andengine.c.a.a_2 camera;
	public boolean soundNeeded, musicNeeded;

	public a_2(boolean fullscreen, b orientation, org.anddev.andengine.c.c.a.c resolutionPolicy,
			org.anddev.andengine.c.a.a_2 camera) {
		this.fullscreen = fullscreen;
		this.orientation = orientation;
		this.resolutionPolicy = resolutionPolicy;
		this.camera = camera;
	}

	/** Sound needed. */
	public a_2 a(boolean needed) {
		soundNeeded = needed;
		return this;
	}

	/** Music needed. */
	public a_2 b(boolean needed) {
		musicNeeded = needed;
		return this;
	}
}
