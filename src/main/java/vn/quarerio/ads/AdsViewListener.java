/*
 * Connects ad events to an AdsView and its app listener. When the ad is shown, it posts a
 * DelayedShowTask to the view's host, marks the view shown and no longer loading, logs, and calls
 * onShown. When the ad ends, it clears the loading flag and reports the result through onFailed.
 * If FlexAdView.sharedValue is zero, a missing listener is skipped; otherwise the listener is
 * called without a null check.
 */
package vn.quarerio.ads;

import vn.quarerio.ads.util.AdLog;
import vn.quarerio.ads.g.AdsEventListener;

class AdsViewListener implements AdsEventListener {
   private static final String LOG_MESSAGE = decode("");
   final AdsView view;

   static AdsView getView(AdsViewListener listener) {
      return listener.view;
   }

   AdsViewListener(AdsView view) {
      this.view = view;
   }

   /**
    * Same scheme as the other decoders: each character is XORed with one of five keys picked by
    * its index modulo five.
    */
   private static String decode(String text) {
      char[] chars = text.toCharArray();
      int i = 0;
      do {
         int key;
         switch (i % 5) {
            case 0:
               key = 18;
               break;
            case 1:
               key = 16;
               break;
            case 2:
               key = 40;
               break;
            case 3:
               key = 27;
               break;
            default:
               key = 14;
               break;
         }
         chars[i] = (char) (key ^ chars[i]);
         i++;
      } while (i < chars.length);
      return new String(chars).intern();
   }

   @Override
   public void onShown() {
      AdsView.getHost(this.view).post(new DelayedShowTask(this));
      // The state flags are set before the listener is consulted, so they change even when no
      // listener is registered.
      AdsView.setShown(this.view, true);
      AdsView.setLoading(this.view, false);
      AdListener listener = AdsView.getListener(this.view);
      int flag = FlexAdView.sharedValue;
      if (flag == 0) {
         if (listener == null) {
            return;
         }

         AdLog.log(LOG_MESSAGE);
         listener = AdsView.getListener(this.view);
      }

      listener.onShown(this.view);
   }

   @Override
   public void onEnd(AdResult result) {
      AdsView.setLoading(this.view, false);
      AdListener listener = AdsView.getListener(this.view);
      int flag = FlexAdView.sharedValue;
      if (flag == 0) {
         if (listener == null) {
            return;
         }

         listener = AdsView.getListener(this.view);
      }

      // Every end result is reported through onFailed, whatever its value.
      listener.onFailed(this.view, result);
   }
}
