// Stand-in for the 2D engine's changeable text (not the real engine).
package org.anddev.andengine.d.f;

public class a extends org.anddev.andengine.d.a_2 {

	private final org.anddev.andengine.opengl.b.a font;
	private String text;

	public a(float x, float y, org.anddev.andengine.opengl.b.a font, String text) {
		this(x, y, font, text, text.length());
	}

	/**
	 * Ignores maxLength, which sizes the engine's text buffer.
	 */
	public a(float x, float y, org.anddev.andengine.opengl.b.a font, String text, int maxLength) {
		super(x, y, font.b(text), font.b());
		this.font = font;
		this.text = text;
	}

	public void a(String text) {
		this.text = text;
		e(font.b(text));
	}

	public String w() {
		return text;
	}
}
