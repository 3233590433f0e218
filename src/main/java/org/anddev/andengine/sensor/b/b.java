/*
 * Turns accelerometer and magnetic field readings into orientation angles in degrees. Each new
 * reading from b(float[]) or c(float[]) is copied into its own array and triggers a recompute. The
 * recompute builds a rotation matrix from the latest pair of readings, applies an optional axis
 * remap, and writes the three orientation angles into the inherited array a. Until both sensors
 * have reported, the other array still holds zeros.
 */
package org.anddev.andengine.sensor.b;

import android.hardware.SensorManager;
import android.view.Surface;

import java.util.Arrays;

import org.anddev.andengine.sensor.a_2;

public class b extends a_2 {

    // ===========================================================
    // Fields
    // ===========================================================

    // accelerometer values
    private final float[] accelerometerValues = new float[3];
    // magnetic field values
    private final float[] magneticFieldValues = new float[3];
    // rotation matrix
    private final float[] rotationMatrix = new float[9];
    private int rotation;

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    public void a(final int pDelay) {
        super.a(pDelay);
    }

    @Override
    public void a(final float[] pData) {
        super.a(pData);
    }

    public void b(final int pInterval) {
        super.a(pInterval);
    }

    public void b(final float[] pAccelerometer) {
        // The copy length is pAccelerometer.length. A longer input throws, and a shorter one
        // leaves the remaining slots holding the previous reading.
        System.arraycopy(pAccelerometer, 0, this.accelerometerValues, 0, pAccelerometer.length);
        this.updateOrientation();
    }

    public void c(final int pRotation) {
        this.rotation = pRotation;
    }

    public void c(final float[] pMagnetic) {
        System.arraycopy(pMagnetic, 0, this.magneticFieldValues, 0, pMagnetic.length);
        this.updateOrientation();
    }

    // ===========================================================
    // Methods
    // ===========================================================

    private void updateOrientation() {
        // No inclination matrix is requested, which is why null is passed. The boolean result is
        // not checked.
        SensorManager.getRotationMatrix(this.rotationMatrix, null, this.accelerometerValues, this.magneticFieldValues);

        // Only ROTATION_90 remaps the axes, to Y and minus X. Every other value of c uses the
        // matrix as it came back.
        switch (this.c) {
            case Surface.ROTATION_90:
                SensorManager.remapCoordinateSystem(this.rotationMatrix, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, this.rotationMatrix);
                break;
        }

        final float[] data = this.a;
        // getOrientation writes azimuth, pitch and roll in radians into the first three slots, so
        // a needs at least three.
        SensorManager.getOrientation(this.rotationMatrix, data);

        // Example: 1.5708 radians times 57.295776 gives about 90 degrees.
        for (int i = data.length - 1; i >= 0; i--) {
            // radians to degrees
            data[i] = data[i] * 57.295776f;
        }
    }

    @Override
    public String toString() {
        return "Orientation: " + Arrays.toString(this.a);
    }
}
