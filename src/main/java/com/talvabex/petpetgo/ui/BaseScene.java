package com.talvabex.petpetgo.ui;

import android.content.Context;

import com.talvabex.petpetgo.Play;

import org.anddev.andengine.c.a.a_2;

/**
 * Shared holder for context, engine, camera and attached scene; subclasses call init before using
 * any of them.
 */
public abstract class BaseScene {
	
	public a_2 camera = null;
	public Context context = null;
	public org.anddev.andengine.c.a_2 engine = null;
	public org.anddev.andengine.d.c.b scene = null;

	public Play play = null;

	// call this from loadScene immediately
	public void init(Context context, org.anddev.andengine.c.a_2 engine, a_2 camera) {
		this.context = context;
		this.engine = engine;
		this.camera = camera;
		// Context must be the Play activity, or this cast fails.
		this.play = (Play)context;
	}

	public void initialize(Context context, org.anddev.andengine.c.a_2 engine, a_2 camera) {
		init(context, engine, camera);
	}

	public void loadLayer(Context context, org.anddev.andengine.c.a_2 engine, a_2 camera) {
		init(context, engine, camera);
	}

	// a part with textures or fonts loads them here
	public void loadResources() {
	}

	public void setupScene(org.anddev.andengine.d.c.b scene) {
		this.scene = scene;
	}

	public void attachToScene(org.anddev.andengine.d.c.b scene) {
		this.scene = scene;
	}

}
