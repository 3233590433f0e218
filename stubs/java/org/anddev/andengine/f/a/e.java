// Stand-in for the 2D engine's modifier (not the real engine).
package org.anddev.andengine.f.a;

public interface e {

	/** Brings the entity to the modifier's end values. */
	void a(org.anddev.andengine.d.a_2 entity);

	/** Tells the listeners that the modifier finished on the entity. */
	void b(org.anddev.andengine.d.a_2 entity);
}
