// Stand-in for the 2D engine's buffer (not the real engine): the data and its vertex buffer.
package org.anddev.andengine.opengl.a;

public abstract class a {

	protected final int[] a;
	protected final org.anddev.andengine.opengl.d.a b_3;
	protected final int drawType;
	protected final boolean managed;

	public a(int capacity, int drawType, boolean managed) {
		this.a = new int[capacity];
		this.b_3 = new org.anddev.andengine.opengl.d.a(capacity);
		this.drawType = drawType;
		this.managed = managed;
	}

	public org.anddev.andengine.opengl.d.a b() {
		return b_3;
	}

	/** Marks the buffer changed. */
	protected void d() {
		b_3.dirty = true;
	}
}
