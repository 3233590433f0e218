// Stand-in for the 2D engine's texture region factory (not the real engine): it opens the asset and
// takes the region's size from the decoded image.
package org.anddev.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class b {

	public static org.anddev.andengine.opengl.c.d.b a(a_2 atlas, Context context, String asset, int x, int y) {
		int[] size = size(context, asset);
		return new org.anddev.andengine.opengl.c.d.b(atlas, x, y, size[0], size[1]);
	}

	/** A tiled region: the image holds columns x rows tiles, and the region's size is one tile's. */
	public static org.anddev.andengine.opengl.c.d.d a(a_2 atlas, Context context, String asset, int x, int y,
			int columns, int rows) {
		int[] size = size(context, asset);
		return new org.anddev.andengine.opengl.c.d.d(atlas, x, y, size[0] / columns, size[1] / rows, columns, rows);
	}

	private static int[] size(Context context, String asset) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			InputStream in = context.getAssets().open(asset);
			try {
				BitmapFactory.decodeStream(in, null, options);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			// A missing asset throws here; the engine only logs the failure and goes on with a 0
			// by 0 region.
			throw new IllegalArgumentException("Missing asset: " + asset, e);
		}
		return new int[] { options.outWidth, options.outHeight };
	}
}
