// Stand-in for the 2D engine's tiled texture region (not the real engine).
package org.anddev.andengine.opengl.c.d;

public class d extends b {

	public final int columns, rows;

	public d(org.anddev.andengine.opengl.c.a.a.a_2 atlas, int x, int y, int tileWidth, int tileHeight,
			int columns, int rows) {
		super(atlas, x, y, tileWidth, tileHeight);
		this.columns = columns;
		this.rows = rows;
	}

	/** A copy, so that each animated sprite runs its own frames. */
	public d r() {
		return new d(atlas, x, y, b(), c(), columns, rows);
	}
}
