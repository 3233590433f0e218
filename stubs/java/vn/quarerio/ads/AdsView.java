// Stand-in for the Quarerio ad SDK's banner view (not the real SDK): a plain view that shows nothing;
// loading never reaches a server and reports FAILED to the listener, if any.
package vn.quarerio.ads;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class AdsView extends RelativeLayout implements AdTarget {
	private AdListener listener;
	private boolean adReady = false;
	private boolean shown = false;
	private boolean loading = false;

	public AdsView(Context context) {
		super(context);
	}

	public void loadAd(AdConfig config) {
		loading = false;
		if (listener != null) {
			listener.onFailed(this, AdResult.FAILED);
		}
	}

	static boolean isAdReady(AdsView view) {
		return view.adReady;
	}

	static View getHost(AdsView view) {
		return view;
	}

	static void setShown(AdsView view, boolean shown) {
		view.shown = shown;
	}

	static void setLoading(AdsView view, boolean loading) {
		view.loading = loading;
	}

	static AdListener getListener(AdsView view) {
		return view.listener;
	}
}
