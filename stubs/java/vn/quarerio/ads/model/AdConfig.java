// Stand-in for the Quarerio ad SDK's video ad description (not the real SDK): an empty ad.
package vn.quarerio.ads.model;

import java.util.ArrayList;

public class AdConfig {
	private final Tracking tracking = new Tracking();

	public String getAdId() {
		return "";
	}

	public String getHtml() {
		return "";
	}

	public String getVideoUrl() {
		return "";
	}

	public String getBannerUrl() {
		return "";
	}

	public String getBackgroundUrl() {
		return "";
	}

	public boolean isAutoPlay() {
		return false;
	}

	public boolean isSkippable() {
		return true;
	}

	public int getDelaySeconds() {
		return 0;
	}

	public int getMaxSeconds() {
		return 0;
	}

	public ArrayList getTimedItems() {
		return new ArrayList();
	}

	public ClickInfo getClickInfo() {
		return null;
	}

	public Tracking getTrackingUrls() {
		return tracking;
	}

	/** The ad's tracking links: none. */
	public static class Tracking {
		public String getClickUrl() { return ""; }
		public String getMuteUrl() { return ""; }
		public String getUnmuteUrl() { return ""; }
		public String getPauseUrl() { return ""; }
		public String getCompleteUrl() { return ""; }
		public String getReleaseUrl() { return ""; }
	}
}
