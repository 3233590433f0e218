/*
 * Action handler that stops the activity's banner from loading and logs the message of any
 * failure. It then finishes the activity and reports the action as handled and consumed.
 */
package vn.quarerio.ads;

import vn.quarerio.ads.handler.ActionHandler;
import vn.quarerio.ads.util.AdLog;

class ActivityStopLoggingHandler extends ActionHandler {
    final AdsActivity activity;

    ActivityStopLoggingHandler(AdsActivity adsActivity) {
        this.activity = adsActivity;
    }

    @Override
    public boolean handleAction() {
        try {
            AdsActivity.getBanner(this.activity).stopLoading();
        } catch (Exception e) {
            AdLog.log(e.getMessage());
        }
        // This runs even when stopping the banner threw.
        this.activity.finish();
        return true;
    }

    @Override
    public boolean consumesAction() {
        return true;
    }
}
