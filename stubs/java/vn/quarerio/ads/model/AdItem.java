// Stand-in for the Quarerio ad SDK's timed tracking item (not the real SDK): a second and a link.
package vn.quarerio.ads.model;

public class AdItem {
	private int time;
	private String url = "";

	public int getTime() {
		return time;
	}

	public String getUrl() {
		return url;
	}
}
