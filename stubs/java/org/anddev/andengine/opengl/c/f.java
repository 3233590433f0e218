// Stand-in for the 2D engine's texture options (not the real engine).
package org.anddev.andengine.opengl.c;

public class f {

	/** Bilinear filtering. */
	public static final f b = new f();
	/** Default filtering. */
	public static final f f = new f();
}
