// Stand-in for the 2D engine's Scene (not the real engine): keeps its children, background and touch
// areas, and hands a touch to the topmost area under it.
package org.anddev.andengine.d.c;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.anddev.andengine.d.c_2;

public class b {

	public final List<c_2> children = new CopyOnWriteArrayList<c_2>();
	public final List<e> touchAreas = new CopyOnWriteArrayList<e>();
	public org.anddev.andengine.d.c.a.e background;
	private boolean binding;
	private e boundArea;

	/** Touch-area binding: the area that took a touch down also takes its move and up. */
	public void b(boolean binding) {
		this.binding = binding;
	}

	public void a(e area) {
		touchAreas.add(area);
	}

	public void b(e area) {
		touchAreas.remove(area);
	}

	public void b(c_2 entity) {
		children.add(entity);
	}

	public void c(c_2 entity) {
		children.remove(entity);
	}

	public void a(org.anddev.andengine.d.c.a.e background) {
		this.background = background;
	}

	/** Hands the touch to the areas under it, the last registered first, until one handles it. */
	public boolean a(org.anddev.andengine.e.a.a_2 event) {
		if (binding && boundArea != null && event.e() != 0) {
			e area = boundArea;
			// Only an up (1) ends the binding, so a cancel leaves the area bound; the engine drops
			// the binding on up or cancel.
			if (event.e() == 1) {
				boundArea = null;
			}
			return area.a(event, event.x, event.y);
		}
		for (int i = touchAreas.size() - 1; i >= 0; i--) {
			e area = touchAreas.get(i);
			if (area.b(event.x, event.y) && area.a(event, event.x, event.y)) {
				if (event.e() == 0) {
					boundArea = area;
				}
				return true;
			}
		}
		return false;
	}
}
