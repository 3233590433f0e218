package com.talvabex.petpetgo.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.talvabex.petpetgo.config.GameConfig;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.opengl.c.a.a.a_2;

public class LoadingScene extends BaseScene {

	int fontSize = 50;
	a_2 fontTexture;
	org.anddev.andengine.opengl.b.a font;

	org.anddev.andengine.d.f.a text;
	
	volatile boolean hidden = false;
	// the animation now running; one that a later show replaced stops at its next step
	volatile LoadingAnimator animator;
	
	public void loadFont() {
		this.fontTexture = new a_2(512, 512, org.anddev.andengine.opengl.c.f.f);
		this.font = new org.anddev.andengine.opengl.b.a(this.fontTexture, Typeface.createFromAsset(context.getAssets(), "font/HLVGCHAC.TTF"), 
				(int)(this.fontSize * GameConfig.getScale()), true, Color.WHITE);
        engine.h().a(this.fontTexture);
        engine.i().a(this.font);
	}

	public void loadScene(Context context, org.anddev.andengine.c.a_2 engine, org.anddev.andengine.c.a.a_2 camera) {
		this.init(context, engine, camera);
	}

	public void attachTo(org.anddev.andengine.d.c.b scene) {
		this.scene = scene;
		
		// Scaled on every attach, so attaching twice scales the size twice.
		this.fontSize = (int)(this.fontSize * GameConfig.getScale());
		
		// Centred with the measured text width and the scaled fontSize, the size the font was built
		// with.
		int textX = GameConfig.getCenterX() - this.font.b("Loading...") / 2;
		int textY = GameConfig.getCenterY() - this.fontSize / 2;
		
		this.text = new org.anddev.andengine.d.f.a(textX, textY, this.font, "Loading...", 30);
		
		scene.b((c_2) this.text);
		
		this.startAnimation();
	}
	
	public void startAnimation(){
		
		this.hidden = false;
		
		this.animator = new LoadingAnimator(this);
		Thread t = new Thread(this.animator);
		t.start();
	}
	
	/**
	 * Every show starts a new animation thread; one that is still running stops at its next step.
	 */
	public void show(){
		
		this.text.a(true);
		this.startAnimation();
	}
	
	public void hide() {
		this.text.a(false);
		this.hidden = true;
	}
}
