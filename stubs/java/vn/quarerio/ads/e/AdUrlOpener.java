// Stand-in for the Quarerio ad SDK's tracking/URL opener (not the real SDK): never reaches the network;
// opening answers no response (null) and there is no JSON to read.
package vn.quarerio.ads.e;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.json.JSONObject;

public class AdUrlOpener {
	public static HttpResponse open(String url) {
		return null;
	}

	public static void open(String first, String second, String third) {
	}

	public static JSONObject readJson(HttpEntity entity) {
		return null;
	}
}
