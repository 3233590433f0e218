/*
 * Action handler for an ad view whose result depends on the shared FlexAdView mode value and on
 * whether the ad is ready.
 */
package vn.quarerio.ads;

import vn.quarerio.ads.handler.ActionHandler;

class AdsViewActionHandler extends ActionHandler {
    final AdsView adsView;

    AdsViewActionHandler(AdsView adsView) {
        this.adsView = adsView;
    }

    static AdsView getAdsView(AdsViewActionHandler adsViewActionHandler) {
        return adsViewActionHandler.adsView;
    }

    @Override
    public boolean handleAction() {
        boolean ready = AdsView.isAdReady(this.adsView);
        // In mode 0 a ready ad causes a ShowAdRunnable to be posted, and true is returned whether
        // or not the ad was ready. In other modes only the readiness is returned.
        if (FlexAdView.sharedValue == 0) {
            if (ready) {
                handler.post(new ShowAdRunnable(this));
            }
            ready = true;
        }
        return ready;
    }

    @Override
    public boolean consumesAction() {
        return true;
    }
}
