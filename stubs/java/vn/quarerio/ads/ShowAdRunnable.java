// Stand-in for the Quarerio ad SDK's show-ad task (not the real SDK): there is never an ad to show.
package vn.quarerio.ads;

class ShowAdRunnable implements Runnable {
	final AdsViewActionHandler handler;

	ShowAdRunnable(AdsViewActionHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
	}
}
