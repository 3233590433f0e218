/*
 * Activity built on the engine's layout activity base. It creates its camera, engine and scene
 * objects, keeps them in public fields, and sizes them from GameConfig's screen width, height and
 * orientation. onCreate stores the activity as context and sets the window animation style.
 */
package com.talvabex.petpetgo;

import android.content.Context;
import android.os.Bundle;

import com.talvabex.petpetgo.config.GameConfig;

import org.anddev.andengine.c.c.a.c;
import org.anddev.andengine.d.c.b;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

public class Game extends LayoutGameActivity{

	public org.anddev.andengine.c.a.a_2 camera = null;
	public org.anddev.andengine.c.a_2 engine = null;
	public b scene = null;

	public Context context;

	public void a() {

	}

	/**
	 * camera is assigned first because the engine options are built from that same object, so the
	 * returned engine is always paired with the camera held in the field.
	 */
	public org.anddev.andengine.c.a_2 b() {
		this.camera = new org.anddev.andengine.c.a.a_2(0, 0,
				GameConfig.screenWidth, GameConfig.screenHeight);
		this.engine = new org.anddev.andengine.c.a_2(
				new org.anddev.andengine.c.c.a_2(true,
						GameConfig.screenOrientation, new c(
								GameConfig.screenWidth, GameConfig.screenHeight),
						this.camera).a(true).b(true));
		return this.engine;
	}

	public void c() {

	}

	/**
	 * Each call replaces scene with a new object and returns it.
	 */
	public b d() {
		this.scene = new b();
		this.scene.b(true);
		return this.scene;
	}

	@Override
	protected int e() {
		return 0;
	}

	@Override
	protected int f() {
		return 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// context is just this activity.
		context = this;
		getWindow().getAttributes().windowAnimations = R.style.Animations_Activity;

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
