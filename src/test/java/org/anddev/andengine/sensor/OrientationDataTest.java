/*
 * Feeds two three-value readings, one after the other, to a single object under Robolectric and
 * checks its three-value result field against fixed values.
 */
package org.anddev.andengine.sensor;

import static org.junit.Assert.assertArrayEquals;

import org.anddev.andengine.sensor.b.b;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrientationDataTest {

	@Test
	public void accelerometerAndMagneticValuesGiveTheOrientationInDegrees() {
		b orientation = new b();
		// lying flat, with magnetic north along the device's x axis
		orientation.b(new float[] { 0, 0, 9.81f });
		orientation.c(new float[] { 20, 0, -40 });
		// Each element may be off by 0.01.
		assertArrayEquals(new float[] { -90, 0, 0 }, orientation.a, 0.01f);
	}
}
