/*
 * Holds a four-slot buffer for one RGBA color. The a method writes the components as raw float
 * bits into the inherited int array, passes the array to the buffer object with a call to a(0)
 * before and after, and then calls the superclass d().
 */
package org.anddev.andengine.opengl.e;

public class a extends d {

    // ===========================================================
    // Constructors
    // ===========================================================

    public a(final int pDrawType, final boolean pManaged) {
        // Capacity 4 gives one slot per channel, in the order red, green, blue, alpha.
        super(4, pDrawType, pManaged);
    }

    // ===========================================================
    // Methods
    // ===========================================================

    public synchronized void a(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
        final int[] bufferData = this.a;

        bufferData[0] = Float.floatToRawIntBits(pRed);
        bufferData[1] = Float.floatToRawIntBits(pGreen);
        bufferData[2] = Float.floatToRawIntBits(pBlue);
        bufferData[3] = Float.floatToRawIntBits(pAlpha);

        final org.anddev.andengine.opengl.d.a vertexBufferObject = this.b_3;
        vertexBufferObject.a(0);
        vertexBufferObject.a(bufferData);
        vertexBufferObject.a(0);
        super.d();
    }
}
