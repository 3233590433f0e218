// Stand-in for the 2D engine's texture region (not the real engine).
package org.anddev.andengine.opengl.c.d;

public class b {

	public final org.anddev.andengine.opengl.c.a.a.a_2 atlas;
	public final int x, y;
	private final int width, height;

	public b(org.anddev.andengine.opengl.c.a.a.a_2 atlas, int x, int y, int width, int height) {
		this.atlas = atlas;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int b() {
		return width;
	}

	public int c() {
		return height;
	}
}
