// Stand-in for the 2D engine's font manager (not the real engine): keeps the fonts it loads.
package org.anddev.andengine.opengl.b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class c {

	public final List<a> loaded = Collections.synchronizedList(new ArrayList<a>());

	public void a(a... fonts) {
		Collections.addAll(loaded, fonts);
	}
}
