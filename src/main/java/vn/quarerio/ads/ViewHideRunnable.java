package vn.quarerio.ads;

class ViewHideRunnable implements Runnable {
   final AdsView view;

   ViewHideRunnable(AdsView view) {
      this.view = view;
   }

   @Override
   public void run() {
      this.view.setVisibility(8);
   }
}
