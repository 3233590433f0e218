// Stand-in for the 2D engine's texture type (not the real engine).
package org.anddev.andengine.opengl.c;

public interface a_2 {
}
