// Stand-in for the 2D engine's modifier listener (not the real engine).
package org.anddev.andengine.d.a;

public interface d {

	/** The modifier finished on the entity. */
	void a(org.anddev.andengine.f.a.e modifier, org.anddev.andengine.d.c_2 entity);

	/** The modifier started on the entity. */
	void b(org.anddev.andengine.f.a.e modifier, org.anddev.andengine.d.c_2 entity);
}
