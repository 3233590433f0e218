// Stand-in for the Quarerio ad SDK's ad background view (not the real SDK): a plain empty layout.
package vn.quarerio.ads.view;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdBackgroundView extends RelativeLayout {
	public AdBackgroundView(Context context) {
		super(context);
	}
}
