// Stand-in for the 2D engine's screen orientation (not the real engine).
package org.anddev.andengine.c.c;

public enum b {
	LANDSCAPE, PORTRAIT
}
