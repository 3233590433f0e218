// Stand-in for the 2D engine's game activity (not the real engine): it makes the engine in onCreate,
// loads and builds the scene on the first resume, and hands touches to the scene. Nothing is rendered.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

public abstract class LayoutGameActivity extends Activity {

	protected org.anddev.andengine.c.a_2 mEngine;
	protected org.anddev.andengine.d.c.b mScene;

	/** Load complete. */
	public abstract void a();

	/** Makes the engine. */
	public abstract org.anddev.andengine.c.a_2 b();

	/** Loads the resources. */
	public abstract void c();

	/** Makes the scene. */
	public abstract org.anddev.andengine.d.c.b d();

	/** Layout id. */
	protected abstract int e();

	/** Render view id. */
	protected abstract int f();

	/**
	 * The layout from e() is never set here, so findViewById gives null for its views; the engine
	 * shows that layout and finds the render view by f().
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mEngine = b();
		// the render view: a plain view, the stand-in draws nothing
		setContentView(new View(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mScene == null) {
			c();
			mScene = d();
			a();
		}
	}

	/** The camera spans the whole screen, so screen points are camera points. */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (mScene != null && mScene.a(new org.anddev.andengine.e.a.a_2(ev.getAction(), ev.getX(), ev.getY()))) {
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}
}
