// Stand-in for the 2D engine's font letter (not the real engine).
package org.anddev.andengine.opengl.b;

public class d {

	/** Advance. */
	public final int a;
	/** Width. */
	public final int b;

	public d(int advance, int width) {
		this.a = advance;
		this.b = width;
	}
}
