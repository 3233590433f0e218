// Stand-in for the 2D engine's rectangle shape (not the real engine).
package org.anddev.andengine.d.b;

public class c extends org.anddev.andengine.d.a_2 {

	public c(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
}
