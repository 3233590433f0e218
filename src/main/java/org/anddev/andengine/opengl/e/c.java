/*
 * Builds vertex data for a block of text, turning each character into a quad made of two
 * triangles, six x,y pairs in all. The method walks lines and then characters, using the font's
 * letter metrics and a fixed horizontal alignment chosen at construction. It writes raw float bits
 * into the inherited array, then uploads that array to the buffer object and calls the superclass
 * d(), in the same order as the other buffers.
 */
package org.anddev.andengine.opengl.e;

public class c extends d {

    // ===========================================================
    // Fields
    // ===========================================================

    private final org.anddev.andengine.f.d alignment;

    // ===========================================================
    // Constructors
    // ===========================================================

    public c(
            final int pTextLength,
            final org.anddev.andengine.f.d pAlignment,
            final int pDrawType,
            final boolean pManaged) {
        // Each character takes 12 slots: six vertices of two coordinates each. pTextLength must
        // therefore cover every character that a() will write, or the writes run past the end of
        // the array.
        super(12 * pTextLength, pDrawType, pManaged);
        this.alignment = pAlignment;
    }

    // ===========================================================
    // Methods
    // ===========================================================

    public synchronized void a(final org.anddev.andengine.opengl.b.a pFont, final int pMaximumLineWidth, final int[] pLineWidths, final String[] pLines) {
        final int[] bufferData = this.a;
        int bufferDataIndex = 0;

        final int lineHeight = pFont.b();
        final int lineCount = pLines.length;

        for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
            final String currentLine = pLines[lineIndex];

            int x;
            // The alignment picks where the line starts on x. CENTER halves the spare width, RIGHT
            // uses all of it, and any other value starts at 0. For example, a maximum of 100 and a
            // line of 60 gives x = 20 when centered and 40 when right-aligned.
            switch (this.alignment) {
                case CENTER:
                    x = (pMaximumLineWidth - pLineWidths[lineIndex]) >> 1;
                    break;
                case RIGHT:
                    x = pMaximumLineWidth - pLineWidths[lineIndex];
                    break;
                case LEFT:
                default:
                    x = 0;
                    break;
            }

            final int y = lineIndex * (pFont.b() + pFont.a());
            final int top = Float.floatToRawIntBits(y);
            final int bottom = Float.floatToRawIntBits(y + lineHeight);

            final int currentLineLength = currentLine.length();
            for (int i = 0; i < currentLineLength; i++) {
                final char character = currentLine.charAt(i);
                final org.anddev.andengine.opengl.b.d letter = pFont.a(character);
                final int advance = letter.a;
                final int letterWidth = letter.b;

                final int left = x;
                final int right = x + letterWidth;

                // x moves by the letter's field a, while the quad spans its field b, so the two
                // values are kept apart.
                x += advance;

                final int leftF = Float.floatToRawIntBits(left);
                final int rightF = Float.floatToRawIntBits(right);

                // First triangle
                bufferData[bufferDataIndex++] = leftF;
                // The first triangle is (left,top), (left,bottom), (right,bottom). The second is
                // (right,bottom), (right,top), (left,top). Together they share the diagonal from
                // (left,top) to (right,bottom).
                bufferData[bufferDataIndex++] = top;

                bufferData[bufferDataIndex++] = leftF;
                bufferData[bufferDataIndex++] = bottom;

                bufferData[bufferDataIndex++] = rightF;
                bufferData[bufferDataIndex++] = bottom;

                // Second triangle
                bufferData[bufferDataIndex++] = rightF;
                bufferData[bufferDataIndex++] = bottom;

                bufferData[bufferDataIndex++] = rightF;
                bufferData[bufferDataIndex++] = top;

                bufferData[bufferDataIndex++] = leftF;
                bufferData[bufferDataIndex++] = top;
            }
        }

        // The whole array is uploaded, so any slots past the characters just written keep their
        // earlier values.
        final org.anddev.andengine.opengl.d.a vertexBufferObject = this.b_3;
        vertexBufferObject.a(0);
        vertexBufferObject.a(bufferData);
        vertexBufferObject.a(0);
        super.d();
    }

}
