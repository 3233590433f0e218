// Stand-in for the 2D engine's Sprite (not the real engine): an entity drawn from a texture region,
// and a touch area over its bounds.
package org.anddev.andengine.d.e;

public class d extends org.anddev.andengine.d.a_2 implements org.anddev.andengine.d.c.e {

	public final org.anddev.andengine.opengl.c.d.b region;

	public d(float x, float y, float width, float height, org.anddev.andengine.opengl.c.d.b region) {
		super(x, y, width, height);
		this.region = region;
	}

	public boolean a(org.anddev.andengine.e.a.a_2 event, float x, float y) {
		return false;
	}

	public boolean b(float x, float y) {
		// An axis-aligned test on position and size that ignores rotation and scale; the engine
		// tests the transformed bounds.
		return x >= this.x && x < this.x + width && y >= this.y && y < this.y + height;
	}
}
