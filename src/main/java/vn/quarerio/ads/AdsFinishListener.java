/*
 * Ads event listener that finishes its activity when the ad ends, whatever the result; being shown
 * does nothing.
 */
package vn.quarerio.ads;

import vn.quarerio.ads.g.AdsEventListener;

class AdsFinishListener implements AdsEventListener {
   final AdsActivity activity;

   AdsFinishListener(AdsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onShown() {
   }

   @Override
   public void onEnd(AdResult result) {
      this.activity.finish();
   }
}
