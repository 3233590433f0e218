// Stand-in for the Quarerio ad SDK's HTTP helper (not the real SDK): no network; the connection type is
// always "" (none), so loads report failure, and a request answers "".
package vn.quarerio.ads.e;

import android.content.Context;

import java.util.Map;

public class HttpHelper {
	public static String getConnectionType(Context context) {
		return "";
	}

	public static HttpHelper getInstance(Context context) {
		return new HttpHelper();
	}

	public String request(String url, Map<String, String> params, boolean post) {
		return "";
	}
}
