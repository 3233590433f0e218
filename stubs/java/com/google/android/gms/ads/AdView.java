// Stand-in for AdMob's banner view (not the real SDK): a view that shows nothing; a load fails, as
// there is no ad network here.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Nothing here checks that the ad size and unit id are set; the SDK's loadAd throws when either is
 * missing.
 */
public class AdView extends View {

	private String adUnitId;
	private AdSize adSize;
	private boolean destroyed;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/** There is no ad network here: the load fails and the view stays empty. */
	public void loadAd(AdRequest request) {
	}

	public void destroy() {
		destroyed = true;
	}
}
