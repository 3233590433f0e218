// Stand-in for the 2D engine's vertex buffer (not the real engine): an int buffer with a position.
package org.anddev.andengine.opengl.d;

import java.nio.IntBuffer;

public class a {

	private final IntBuffer buffer;
	public boolean dirty;

	public a(int capacity) {
		buffer = IntBuffer.allocate(capacity);
	}

	/** Sets the position. */
	public void a(int position) {
		buffer.position(position);
	}

	/** Puts the data at the position. */
	public void a(int[] data) {
		buffer.put(data);
	}
}
