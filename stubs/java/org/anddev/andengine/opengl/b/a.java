// Stand-in for the 2D engine's font (not the real engine): measures text with the given typeface and
// size; nothing is drawn.
package org.anddev.andengine.opengl.b;

import android.graphics.Paint;
import android.graphics.Typeface;

public class a {

	private final Paint paint = new Paint();

	public a(org.anddev.andengine.opengl.c.a_2 texture, Typeface typeface, float size, boolean antialias, int color) {
		paint.setTypeface(typeface);
		paint.setTextSize(size);
		paint.setAntiAlias(antialias);
		paint.setColor(color);
	}

	/** Width of the text. */
	public int b(String text) {
		return (int) Math.ceil(paint.measureText(text));
	}

	/** Line height. */
	public int b() {
		return (int) Math.ceil(paint.getFontSpacing());
	}

	/** Gap between lines. */
	public int a() {
		return 0;
	}

	/** The letter: its advance and width. */
	public d a(char character) {
		int advance = b(String.valueOf(character));
		// Advance and width are the same measured value here; the engine keeps a letter's width
		// apart from its advance.
		return new d(advance, advance);
	}
}
