// Stand-in for the Quarerio ad SDK's settings (not the real SDK): device values are 0.
package vn.quarerio.ads.config;

public class AdsSettings {
	private static final AdsSettings INSTANCE = new AdsSettings();
	private final DeviceInfo deviceInfo = new DeviceInfo();

	public static AdsSettings getInstance() {
		return INSTANCE;
	}

	public DeviceInfo getDeviceInfo() {
		return deviceInfo;
	}

	/** Device values sent with a click: none here. */
	public static class DeviceInfo {
		public int getPrimaryValue() { return 0; }
		public int getSecondaryValue() { return 0; }
	}
}
