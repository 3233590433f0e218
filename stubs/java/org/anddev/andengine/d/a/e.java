// Stand-in for the 2D engine's move modifier (not the real engine).
package org.anddev.andengine.d.a;

public class e implements org.anddev.andengine.f.a.e {

	public final float duration, fromX, toX, fromY, toY;

	public e(float duration, float fromX, float toX, float fromY, float toY) {
		this.duration = duration;
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
	}

	public void a(org.anddev.andengine.d.a_2 entity) {
		// Jumps straight to the end point; the engine moves the entity over duration seconds,
		// starting from the from values.
		entity.a(toX, toY);
	}

	public void b(org.anddev.andengine.d.a_2 entity) {
	}
}
