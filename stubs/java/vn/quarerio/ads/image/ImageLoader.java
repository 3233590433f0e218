// Stand-in for the Quarerio ad SDK's image loader (not the real SDK): loads nothing.
package vn.quarerio.ads.image;

import android.content.Context;
import android.graphics.Bitmap;

public class ImageLoader {
	public ImageLoader(Context context) {
	}

	public Bitmap getBitmap(String url) {
		return null;
	}
}
