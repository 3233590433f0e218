// Stand-in for the 2D engine's horizontal alignment (not the real engine).
package org.anddev.andengine.f;

public enum d {
	LEFT, CENTER, RIGHT
}
