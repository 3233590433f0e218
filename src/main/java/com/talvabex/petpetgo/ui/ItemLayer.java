/*
 * Holds one board item: its grid cell, item id, tile coordinates and a ClickableItemSprite.
 * placeItem sets the fields and takes the texture region from BoardManager.cache or loads it. It
 * then builds the sprite, saves its f(), g() and h() values for applyOrigin, and adds it to the
 * scene hidden. The slide methods, setTile and the removal methods all work on that sprite.
 */
package com.talvabex.petpetgo.ui;

import android.content.Context;
import android.os.Handler;

import com.talvabex.petpetgo.config.GameConfig;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.opengl.c.a.a.a_2;

public class ItemLayer extends BaseScene {
	org.anddev.andengine.opengl.c.d.b itemRegion;
	a_2 atlas;
	org.anddev.andengine.d.e.d itemSprite;
	/**
	 * Column, row, item id and tile coordinates stay -1 until placeItem or the setters assign
	 * them.
	 */
	int column = -1;
	int row = -1;
	int itemId = -1;
	int tileX = -1;
	int tileY = -1;
	float originX;
	float originY;
	float originRotation;

	public void loadItemTexture() {
		// Texture regions are shared between items of the same id.
		if(!BoardManager.cache.containsKey(itemId)){
			// On a cache hit this branch is skipped, so atlas is only assigned for the first layer
			// of each id.
			atlas = new a_2(64, 64, org.anddev.andengine.opengl.c.f.f);
			itemRegion = org.anddev.andengine.opengl.c.a.a.b.a(atlas,context, GameConfig.assetDir
					+ "item" + itemId + ".png", 0, 0);
			engine.h().a(new org.anddev.andengine.opengl.c.a_2[]{atlas});
			BoardManager.cache.put(itemId, itemRegion);
		}else{
			itemRegion = (org.anddev.andengine.opengl.c.d.b) BoardManager.cache.get(itemId);
		}
	}

	public void setScale(float scale) {
		this.itemSprite.c(scale);
	}

	public void setAngle(int angle) {
		this.itemSprite.b((float) angle);
	}

	public void slideTo(int x, int y) {
		// Runs from the stored tile to (x, y) over 0.5 with ItemClickListener attached; tileX and
		// tileY take the target right after, without waiting on the modifier.
		org.anddev.andengine.d.a.e move = new org.anddev.andengine.d.a.e(0.5F, (float) this.tileX, (float) x, (float) this.tileY,
				(float) y);
		org.anddev.andengine.d.a.f sequence = new org.anddev.andengine.d.a.f(new ItemClickListener(this), move);
		this.itemSprite.a(sequence);
		this.tileX = x;
		this.tileY = y;
	}

	public void slideIn(int x, int y, int direction) {
		org.anddev.andengine.d.a.e move;
		// Direction 1 runs from (x, y) to the stored tile, and any other value runs the reverse;
		// tileX and tileY are left unchanged.
		if (direction == 1) {
			move = new org.anddev.andengine.d.a.e(1.5F, (float) x,
					(float) this.tileX, (float) y, (float) this.tileY);
		} else {
			move = new org.anddev.andengine.d.a.e(1.5F, (float) this.tileX, (float) x,
					(float) this.tileY, (float) y);
		}

		this.setVisible(true);
		org.anddev.andengine.d.a.f sequence = new org.anddev.andengine.d.a.f(move);
		this.itemSprite.a(sequence);
	}

	@Override
	public void loadLayer(Context context, org.anddev.andengine.c.a_2 engine, org.anddev.andengine.c.a.a_2 camera) {
		init(context, engine, camera);
	}

	@Override
	public void attachToScene(org.anddev.andengine.d.c.b scene) {
		this.scene = scene;
		this.itemSprite = new ClickableItemSprite(this, -100.0F, -100.0F,
				GameConfig.cellWidth, GameConfig.cellHeight, itemRegion);
		this.originX = itemSprite.f();
		this.originY = itemSprite.g();
		this.originRotation = itemSprite.h();
		this.setVisible(false);
		this.scene.a((org.anddev.andengine.d.c.e) itemSprite);
		this.scene.b((c_2) itemSprite);
	}

	public void placeItem(org.anddev.andengine.d.c.b scene, int column, int row, int itemId, int tileX,
			int tileY) {
		this.column = column;
		this.row = row;
		this.itemId = itemId;
		this.tileX = tileX;
		this.tileY = tileY;
		// Order matters: itemId keys the cache lookup, and attachToScene builds the sprite from
		// itemRegion.
		this.loadItemTexture();
		this.attachToScene(scene);
	}

	public void setVisible(boolean visible) {
		this.itemSprite.a(visible);
	}

	public void applyOrigin() {
		this.itemSprite.a(this.originX, this.originY,
				this.originRotation);
	}

	public void setTile(int x, int y) {
		this.tileX = x;
		this.tileY = y;
		this.itemSprite.a((float) x, (float) y);
	}

	public int getColumn() {
		return this.column;
	}

	public void setGrid(int column, int row) {
		this.column = column;
		this.row = row;
	}

	public int getRow() {
		return this.row;
	}

	public int getItemId() {
		return this.itemId;
	}

	public void scheduleRemoval() {
		this.engine.a(new ItemRemovalTask(this));
	}

	/**
	 * After 300 ms, DelayedRemovalTask queues on the engine the same removal that scheduleRemoval
	 * queues at once.
	 */
	public void delayRemoval() {
		(new Handler()).postDelayed(new DelayedRemovalTask(this), 300L);
	}
}
