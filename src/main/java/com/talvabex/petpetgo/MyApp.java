/*
 * Base activity for the app's plain screens. On creation it runs ActivityHelper.setup on the
 * activity and applies the Animations_Activity window animation.
 */
package com.talvabex.petpetgo;

import android.app.Activity;
import android.os.Bundle;

import com.talvabex.petpetgo.util.ActivityHelper;

public class MyApp extends Activity {
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.setup(this);

    	getWindow().getAttributes().windowAnimations = R.style.Animations_Activity;
    }

}
