// Stand-in for the Quarerio ad SDK's progress view (not the real SDK): a plain view that shows nothing.
package vn.quarerio.ads.view;

import android.content.Context;
import android.view.View;

public class AdsProgressView extends View {
	public AdsProgressView(Context context) {
		super(context);
	}
}
