/*
 * Callbacks an ad reports to the app; each one receives the ad as an AdTarget, and failures also
 * carry an AdResult.
 */
package vn.quarerio.ads;

public interface AdListener {
   void onShown(AdTarget target);

   void onFailed(AdTarget target, AdResult result);

   void onClosed(AdTarget target);

   void onClicked(AdTarget target);

   void onReady(AdTarget target);
}
