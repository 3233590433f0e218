// Stand-in for the 2D engine's touch event (not the real engine).
package org.anddev.andengine.e.a;

public class a_2 {

	public final int action;
	public final float x, y;

	public a_2(int action, float x, float y) {
		this.action = action;
		this.x = x;
		this.y = y;
	}

	/** The action: 0 down, 1 up, 2 move. */
	public int e() {
		return action;
	}
}
