// Stand-in for the 2D engine's sensor data (not the real engine): the values, the display rotation and
// the sensor delay.
package org.anddev.andengine.sensor;

public class a_2 {

	protected final float[] a = new float[3];
	protected int c;
	protected int delay;

	public void a(int delay) {
		this.delay = delay;
	}

	public void a(float[] data) {
		System.arraycopy(data, 0, a, 0, Math.min(data.length, a.length));
	}
}
