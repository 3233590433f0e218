// Stand-in for the 2D engine's bitmap texture atlas (not the real engine).
package org.anddev.andengine.opengl.c.a.a;

public class a_2 implements org.anddev.andengine.opengl.c.a_2 {

	public final int width, height;
	public final org.anddev.andengine.opengl.c.f options;

	public a_2(int width, int height, org.anddev.andengine.opengl.c.f options) {
		this.width = width;
		this.height = height;
		this.options = options;
	}
}
