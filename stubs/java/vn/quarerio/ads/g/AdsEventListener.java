// Stand-in for the Quarerio ad SDK's view event listener (not the real SDK): the two events its code handles.
package vn.quarerio.ads.g;

import vn.quarerio.ads.AdResult;

public interface AdsEventListener {
	void onShown();

	void onEnd(AdResult result);
}
