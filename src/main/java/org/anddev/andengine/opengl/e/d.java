/*
 * Common base that passes capacity, draw type and the managed flag straight to the parent.
 */
package org.anddev.andengine.opengl.e;

public abstract class d extends org.anddev.andengine.opengl.a.a {

    public d(final int pCapacity, final int pDrawType, final boolean pManaged) {
        super(pCapacity, pDrawType, pManaged);
    }

}
