// Stand-in for the Quarerio SDK's entry point (not the real SDK): nothing to set up.
package vn.quarerio.sdk;

import android.content.Context;

public class AdsSdk {
	public static void init(Context context) {
	}

	public static int getSdkParameter() {
		return 0;
	}
}
