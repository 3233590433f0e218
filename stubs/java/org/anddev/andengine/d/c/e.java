// Stand-in for the 2D engine's touch area (not the real engine).
package org.anddev.andengine.d.c;

public interface e {

	/** Touched at x, y; returns whether the touch was handled. */
	boolean a(org.anddev.andengine.e.a.a_2 event, float x, float y);

	/** Whether x, y lies inside the area. */
	boolean b(float x, float y);
}
