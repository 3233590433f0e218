/*
 * Runnable that makes the held FlexAdView's web view visible when run.
 */
package vn.quarerio.ads;

import android.view.View;

class VisibilityTask implements Runnable {
    final FlexAdView adView;

    VisibilityTask(FlexAdView view) {
        this.adView = view;
    }

    public void run() {
        FlexAdView.getWebView(this.adView).setVisibility(View.VISIBLE);
    }
}
