// Stand-in for the Quarerio ad SDK's full-screen ad page (not the real SDK): a plain view that loads nothing.
package vn.quarerio.ads.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import vn.quarerio.ads.handler.ActionHandler;

public class AdsWebView extends FrameLayout {
	public AdsWebView(Context context) {
		super(context);
	}

	public void setHandler(ActionHandler handler) {
	}

	public void loadUrl(String url) {
	}

	public void stopLoading() {
	}

	public View getContentView() {
		return this;
	}
}
