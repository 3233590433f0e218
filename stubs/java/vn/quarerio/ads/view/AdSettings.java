// Stand-in for the Quarerio ad SDK's ad web view and its settings (not the real SDK): a plain view that
// shows nothing; loading never reaches a server and reports FAILED to the listener, if any.
package vn.quarerio.ads.view;

import android.content.Context;
import android.widget.FrameLayout;

import vn.quarerio.ads.AdResult;
import vn.quarerio.ads.g.AdsEventListener;
import vn.quarerio.ads.handler.ActionHandler;

public class AdSettings extends FrameLayout {
	private boolean remote = true;

	public AdSettings(Context context) {
		super(context);
	}

	public void setRemote(boolean remote) {
		this.remote = remote;
	}

	public String getExtra() {
		return "";
	}

	public void setHandler(ActionHandler handler) {
	}

	public void setListener(AdsEventListener listener) {
	}

	public void loadAd(String url, AdsEventListener listener) {
		if (listener != null) {
			listener.onEnd(AdResult.FAILED);
		}
	}

	public void loadUrl(String url) {
	}

	public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
	}

	public void stopLoading() {
	}

	public void onPause() {
	}

	public void onResume() {
	}
}
