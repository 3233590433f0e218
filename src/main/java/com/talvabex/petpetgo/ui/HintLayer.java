/*
 * Keeps two hand sprites that point at a pair of board cells as a hint. loadResources must run
 * before attachToScene, because the hands are built from handsRegion. attachToScene creates both
 * hands at (-100, -100) with GameConfig's cell width and height and adds them to the scene.
 * moveHands then places them, and setHandsVisible shows or hides both unless
 * Play.instance.hintsDisabled is set.
 */
package com.talvabex.petpetgo.ui;

import android.content.Context;
import android.graphics.Point;

import com.talvabex.petpetgo.Play;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.opengl.c.a.a.a_2;

public class HintLayer extends BaseScene {
	a_2 atlas;
	org.anddev.andengine.opengl.c.d.d handsRegion;
	org.anddev.andengine.d.e.a leftHand;
	org.anddev.andengine.d.e.a rightHand;

	@Override
	public void loadResources() {
		atlas = new a_2(1024, 512, org.anddev.andengine.opengl.c.f.b);
		handsRegion = org.anddev.andengine.opengl.c.a.a.b.a(atlas,
				context, "dp_animation_hint.png", 0, 0, 3, 1);
		engine.h().a(atlas);
	}

	public void moveHands(int column1, int row1, int column2, int row2) {
		// The left hand goes to the first cell and the right hand to the second, each at the point
		// BoardHelper.toPoint gives for its column and row.
		Point firstPoint = BoardHelper.toPoint(column1, row1);
		leftHand.a((float) firstPoint.x, (float) firstPoint.y);
		Point secondPoint = BoardHelper.toPoint(column2, row2);
		rightHand.a((float) secondPoint.x, (float) secondPoint.y);
	}

	@Override
	public void loadLayer(Context context, org.anddev.andengine.c.a_2 engine, org.anddev.andengine.c.a.a_2 camera) {
		init(context, engine, camera);
	}

	@Override
	public void attachToScene(org.anddev.andengine.d.c.b scene) {
		this.scene = scene;
		int width = com.talvabex.petpetgo.config.GameConfig.cellWidth;
		int height = com.talvabex.petpetgo.config.GameConfig.cellHeight;
		leftHand = new org.anddev.andengine.d.e.a(-100.0F, -100.0F,
				width, height, handsRegion.r());
		leftHand.a(150L);
		rightHand = new org.anddev.andengine.d.e.a(-100.0F, -100.0F,
				width, height, handsRegion.r());
		rightHand.a(150L);
		this.setHandsVisible(false);
		leftHand.a(200);
		rightHand.a(200);
		this.scene.b((c_2) leftHand);
		this.scene.b((c_2) rightHand);
	}

	public void setHandsVisible(boolean visible) {
		if (!Play.instance.hintsDisabled) {
			leftHand.a(visible);
			rightHand.a(visible);
		}
	}

	public boolean areHandsVisible() {
		return leftHand.a();
	}

	public void release() {
	}
}
