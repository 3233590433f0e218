// Stand-in for the 2D engine's sequence modifier (not the real engine).
package org.anddev.andengine.d.a;

public class f implements org.anddev.andengine.f.a.e {

	private final d listener;
	private final org.anddev.andengine.f.a.e[] modifiers;

	public f(org.anddev.andengine.f.a.e... modifiers) {
		this(null, modifiers);
	}

	public f(d listener, org.anddev.andengine.f.a.e... modifiers) {
		this.listener = listener;
		this.modifiers = modifiers;
	}

	public void a(org.anddev.andengine.d.a_2 entity) {
		if (listener != null) {
			listener.b(this, entity);
		}
		// Ends all at once; the engine plays them one after another.
		for (org.anddev.andengine.f.a.e modifier : modifiers) {
			modifier.a(entity);
		}
	}

	public void b(org.anddev.andengine.d.a_2 entity) {
		if (listener != null) {
			listener.a(this, entity);
		}
	}
}
