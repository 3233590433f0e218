// Stand-in for the 2D engine's texture manager (not the real engine): keeps the textures it loads.
package org.anddev.andengine.opengl.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class c {

	public final List<a_2> loaded = Collections.synchronizedList(new ArrayList<a_2>());

	public void a(a_2... textures) {
		Collections.addAll(loaded, textures);
	}
}
