/*
 * Shows a countdown as a textured bar with a background shape inside it and updates that shape
 * once per second. Setup runs loadScene and loadTexture, then setRange, setBarY and
 * setTotalSeconds, before attachTo, which reads all of these. start then launches a CountdownTask
 * thread that sleeps a second at a time, lowers remainingSeconds and calls updateBar with
 * decrementWidth. paused, finished and task are volatile because that thread reads them while
 * other code sets them.
 */
package com.talvabex.petpetgo.ui;

import android.content.Context;

import com.talvabex.petpetgo.config.GameConfig;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.opengl.c.a.a.a_2;

public class CountdownBar extends BaseScene {
	
	
	org.anddev.andengine.opengl.c.a.a.a_2 atlas;
	org.anddev.andengine.opengl.c.d.b textureRegion;
	org.anddev.andengine.d.b.c background;
	org.anddev.andengine.d.e.d bar;
	
	float barWidth = 0f;
	int totalSeconds = 0;
	volatile int remainingSeconds = 0;
	volatile boolean paused = false;
	volatile boolean finished = false;
	// the countdown now running; one that a restart replaced stops at its next step
	volatile CountdownTask task;
	float startX = 0f;
	float endX = 0f;
	float barY = 0f;
	/**
	 * Step per second, equal to barWidth / totalSeconds; it stays -1 until start sets it.
	 */
	float decrementWidth = -1f;
	
	
	public void loadTexture(){
		this.atlas = new org.anddev.andengine.opengl.c.a.a.a_2(512, 64, org.anddev.andengine.opengl.c.f.f);
        this.textureRegion = org.anddev.andengine.opengl.c.a.a.b.a(this.atlas, this.context, "dp_progressbar.png", 0, 0);
        engine.h().a(atlas);
	}
	
	public void updateBar(float t){
	
		if(this.remainingSeconds > 0 && !this.finished){
	        this.background.e(this.background.t() - t);
		}else{
		    this.background.a(false);
		}
	}
	
	public void setRange(float x1, float x2){
		startX = x1;
		endX = x2;
	}
	
	public void setTotalSeconds(int totalSeconds){
		this.totalSeconds = totalSeconds;
	}
	
	public void loadScene(Context context, org.anddev.andengine.c.a_2 engine, org.anddev.andengine.c.a.a_2 camera) {
		this.init(context, engine, camera);
	}

	public void attachTo(org.anddev.andengine.d.c.b scene) {
		
		this.scene = scene;
		
		// Example: startX 20 and endX 320 give a width of 300 and a barWidth of 294, so the
		// background sits 3 px inside each side of the textured bar.
		int height = (int)(this.textureRegion.c() * GameConfig.getScale());
		int y = (int)(this.barY - this.textureRegion.c()/2) - 3;
        int width = (int)(endX - startX);
        
        this.barWidth = width - 6;
        
        // border		
		this.background = new org.anddev.andengine.d.b.c(startX + 3, y + 3, this.barWidth, height - 6);
        this.background.a(1f, 0.01f, 0.02f);
        this.scene.b((c_2) background);
        
        this.bar = new org.anddev.andengine.d.e.d(startX, y, width, height, textureRegion);
        this.scene.b((c_2) this.bar);
	}

	public void setPaused(boolean isPaused){
		this.paused = isPaused;
	}
	
	public void start(){
        // A totalSeconds of 0 passes this check. The float division throws nothing, and
        // CountdownTask's loop never runs, so it calls onTimeUp at once. With a barWidth of 294
        // and 60 seconds, each step is 4.9.
        if(this.totalSeconds >= 0){
        	this.remainingSeconds = this.totalSeconds;
        	this.decrementWidth = this.barWidth/this.remainingSeconds;
        	
    		this.background.a(true);
            this.background.e(this.barWidth);
			this.finished = false;
			this.paused = false;
			this.task = new CountdownTask(this);
	        Thread t = new Thread(this.task);
	        t.start();
        }
	}

	public void setBarY(float y){
		this.barY = y;
	}

	public void setFinished(boolean finished){
		this.finished = finished;
	}
	
	public int getElapsedSeconds(){
		// With a total of 60 and 45 seconds left, this returns 15.
		return Math.abs(this.remainingSeconds - this.totalSeconds);
	}
	
	public void cancel(){
		this.finished = true;
	}
}
