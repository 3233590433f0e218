// Stand-in for the Quarerio ad SDK's click-through info (not the real SDK): disabled, no link.
package vn.quarerio.ads.model;

public class ClickInfo {
	public boolean isEnabled() {
		return false;
	}

	public String getUrl() {
		return "";
	}
}
