// Stand-in for the 2D engine's line shape (not the real engine).
package org.anddev.andengine.d.b;

public class b extends org.anddev.andengine.d.a_2 {

	public b(float x1, float y1, float x2, float y2) {
		super(x1, y1, x2 - x1, y2 - y1);
	}
}
