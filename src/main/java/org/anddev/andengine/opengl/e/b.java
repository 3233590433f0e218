/*
 * Fills an eight-slot buffer with the corners of a width-by-height rectangle anchored at the
 * origin, stored as raw float bits. It then hands the array to the buffer object and calls the
 * superclass d(), in the same order as the color buffer.
 */
package org.anddev.andengine.opengl.e;

public class b extends d {

    // ===========================================================
    // Constants
    // ===========================================================

    private static final int ZERO = Float.floatToRawIntBits(0.0f);

    // ===========================================================
    // Constructors
    // ===========================================================

    public b(final int pDrawType, final boolean pManaged) {
        // Eight slots hold four x,y corner pairs.
        super(8, pDrawType, pManaged);
    }

    // ===========================================================
    // Methods
    // ===========================================================

    public synchronized void a(final float pWidth, final float pHeight) {
        final int left = ZERO;
        final int bottom = ZERO;
        final int right = Float.floatToRawIntBits(pWidth);
        final int top = Float.floatToRawIntBits(pHeight);

        final int[] bufferData = this.a;
        // The corners go in the order (0,0), (0,h), (w,0), (w,h), switching between the left and
        // right columns. For example, width 10 and height 5 give the bits of 0,0 0,5 10,0 10,5.
        bufferData[0] = left;
        bufferData[1] = bottom;
        bufferData[2] = left;
        bufferData[3] = top;
        bufferData[4] = right;
        bufferData[5] = bottom;
        bufferData[6] = right;
        bufferData[7] = top;

        final org.anddev.andengine.opengl.d.a vertexBufferObject = this.b();
        vertexBufferObject.a(0);
        vertexBufferObject.a(bufferData);
        vertexBufferObject.a(0);
        super.d();
    }
}
