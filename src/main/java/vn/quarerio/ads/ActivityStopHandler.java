/*
 * Action handler that stops the activity's web view from loading, then closes the activity and
 * reports the action as handled and consumed.
 */
package vn.quarerio.ads;

import vn.quarerio.ads.handler.ActionHandler;

class ActivityStopHandler extends ActionHandler {
    final AdsActivity activity;

    ActivityStopHandler(AdsActivity adsActivity) {
        this.activity = adsActivity;
    }

    @Override
    public boolean handleAction() {
        try {
            // Any failure here is ignored, so finish still runs.
            AdsActivity.getWebView(this.activity).stopLoading();
        } catch (Exception ignored) {
        }
        this.activity.finish();
        return true;
    }

    @Override
    public boolean consumesAction() {
        return true;
    }
}
