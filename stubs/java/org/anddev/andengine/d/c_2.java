// Stand-in for the 2D engine's entity type (not the real engine): what a scene attaches.
package org.anddev.andengine.d;

public interface c_2 {
}
