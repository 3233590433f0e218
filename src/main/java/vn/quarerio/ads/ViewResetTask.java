package vn.quarerio.ads;

import vn.quarerio.ads.util.Log2;

class ViewResetTask implements Runnable {
    final AdTimerTask timerTask;

    ViewResetTask(AdTimerTask adTimerTask) {
        this.timerTask = adTimerTask;
    }

    @Override
    public void run() {
        try {
            VideoAdPlayer owner = AdTimerTask.getOwner(this.timerTask);
            if (VideoAdPlayer.mode == 0) {
                if (VideoAdPlayer.isStopped(owner)) {
                    return;
                }
                VideoAdPlayer.getContentLayout(AdTimerTask.getOwner(this.timerTask)).removeAllViews();
                owner = AdTimerTask.getOwner(this.timerTask);
            }
            VideoAdPlayer.startTimer(owner);
        } catch (Exception e) {
            Log2.log(e.getMessage());
        }
    }
}
