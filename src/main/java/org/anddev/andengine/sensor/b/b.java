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
    private final float[] d = new float[3];
    // magnetic field values
    private final float[] e = new float[3];
    // rotation matrix
    private final float[] f = new float[9];
    private int g;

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
        System.arraycopy(pAccelerometer, 0, this.d, 0, pAccelerometer.length);
        this.a();
    }

    public void c(final int pRotation) {
        this.g = pRotation;
    }

    public void c(final float[] pMagnetic) {
        System.arraycopy(pMagnetic, 0, this.e, 0, pMagnetic.length);
        this.a();
    }

    // ===========================================================
    // Methods
    // ===========================================================

    private void a() {
        SensorManager.getRotationMatrix(this.f, null, this.d, this.e);

        switch (this.c) {
            case Surface.ROTATION_90:
                SensorManager.remapCoordinateSystem(this.f, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, this.f);
                break;
        }

        final float[] data = this.a;
        SensorManager.getOrientation(this.f, data);

        final int dataLength = data.length;
        for (int i = dataLength - 1; i >= 0; i--) {
            // radians to degrees
            data[i] = data[i] * 57.295776f;
        }
    }

    @Override
    public String toString() {
        return "Orientation: " + Arrays.toString(this.a);
    }
}
