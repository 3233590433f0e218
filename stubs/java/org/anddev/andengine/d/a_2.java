// Stand-in for the 2D engine's base entity (not the real engine): it keeps its state (position,
// size, colour, visibility, rotation, scale) and applies registered modifiers at once.
package org.anddev.andengine.d;

import android.os.Handler;
import android.os.Looper;

public class a_2 implements c_2 {

	protected final float initialX, initialY;
	protected float x, y, width, height;
	protected float red = 1f, green = 1f, blue = 1f;
	protected float rotation;
	protected float scale = 1f;
	protected boolean visible = true;

	public a_2(float x, float y, float width, float height) {
		this.initialX = x;
		this.initialY = y;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void a(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public void a(boolean visible) {
		this.visible = visible;
	}

	public boolean a() {
		return visible;
	}

	public void b(float rotation) {
		this.rotation = rotation;
	}

	public void c(float scale) {
		this.scale = scale;
	}

	/**
	 * The modifier ends at once; its listener hears of it on the next turn of the main loop, as it
	 * would on the engine's next frame.
	 */
	public void a(final org.anddev.andengine.f.a.e modifier) {
		modifier.a(this);
		// The finish is posted to the main looper even when this is called from another thread;
		// the engine reports it on its update thread.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				modifier.b(a_2.this);
			}
		});
	}

	public float d() {
		return x;
	}

	public float e() {
		return y;
	}

	public float f() {
		return initialX;
	}

	public float g() {
		return initialY;
	}

	public float h() {
		return rotation;
	}

	public float t() {
		return width;
	}

	public float u() {
		return height;
	}

	public void e(float width) {
		this.width = width;
	}

	public float[] v() {
		return new float[] { red, green, blue };
	}
}
