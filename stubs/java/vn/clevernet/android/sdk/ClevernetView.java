// Stand-in for the Clevernet banner (not the real SDK): a plain view that shows nothing; there is no ad
// network here.
package vn.clevernet.android.sdk;

import android.content.Context;
import android.view.View;

public class ClevernetView extends View {

	public static String age;
	public static String gender;

	public ClevernetView(Context context) {
		super(context);
	}

	public static void setAge(String value) {
		age = value;
	}

	public static void setGender(String value) {
		gender = value;
	}
}
