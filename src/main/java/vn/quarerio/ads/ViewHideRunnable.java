/*
 * Runnable that hides an AdsView by setting it GONE, which also removes it from layout.
 */
package vn.quarerio.ads;

import android.view.View;

class ViewHideRunnable implements Runnable {
   final AdsView view;

   ViewHideRunnable(AdsView view) {
      this.view = view;
   }

   @Override
   public void run() {
      this.view.setVisibility(View.GONE);
   }
}
