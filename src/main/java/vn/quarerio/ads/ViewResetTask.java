/*
 * Runnable that restarts the timer on an ad's FlexAdView. In mode 0 it first skips a finished view
 * and empties the video container. Any exception is logged rather than thrown.
 */
package vn.quarerio.ads;

import vn.quarerio.ads.util.AdLog;

class ViewResetTask implements Runnable {
    final AdTimerTask timerTask;

    ViewResetTask(AdTimerTask adTimerTask) {
        this.timerTask = adTimerTask;
    }

    @Override
    public void run() {
        try {
            FlexAdView owner = AdTimerTask.getOwner(this.timerTask);
            if (FlexAdView.sharedValue == 0) {
                if (FlexAdView.getFinished(owner)) {
                    // A finished view keeps its contents, and its timer is not restarted.
                    return;
                }
                FlexAdView.getVideoContainer(AdTimerTask.getOwner(this.timerTask)).removeAllViews();
                owner = AdTimerTask.getOwner(this.timerTask);
            }
            owner.startTimer();
        } catch (Exception e) {
            AdLog.log(e.getMessage());
        }
    }
}
