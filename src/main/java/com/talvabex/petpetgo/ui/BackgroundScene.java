/*
 * Shows one picture, bg/background.jpg, sized to the whole screen behind the game. loadResources
 * fills atlas and backgroundRegion, and setupScene wraps that region in an entity sized by
 * GameConfig.screenWidth and screenHeight and passes it to the scene. start runs the two in that
 * order, so backgroundRegion exists before setupScene reads it.
 */
package com.talvabex.petpetgo.ui;

import android.content.Context;

import com.talvabex.petpetgo.config.GameConfig;

import org.anddev.andengine.opengl.c.a.a.a_2;

/**
 *
 * Class này dùng hiển thị background
 *
 */
public class BackgroundScene extends BaseScene {
    // ===========================================================
    // Fields
    // ===========================================================
    int layer = 1;
    a_2 atlas;
    org.anddev.andengine.opengl.c.d.b backgroundRegion;

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================
    public void loadResources() {
        atlas = new a_2(1024, 1024, org.anddev.andengine.opengl.c.f.f);
        backgroundRegion = org.anddev.andengine.opengl.c.a.a.b.a(atlas, this.context, "bg/background.jpg", 0, 0);
        // The atlas goes to engine.h().a only after the region has been placed in it.
        this.engine.h().a(new org.anddev.andengine.opengl.c.a_2[] {
                atlas
        });
    }

    @Override
    public void initialize(Context context, org.anddev.andengine.c.a_2 engine, org.anddev.andengine.c.a.a_2 camera) {
        // BaseScene.init stores context and engine, which loadResources reads, so this has to run
        // before it.
        super.init(context, engine, camera);
    }


    @Override
    public void setupScene(org.anddev.andengine.d.c.b scene) {
        this.scene = scene;
        org.anddev.andengine.d.c.a.e background = new org.anddev.andengine.d.c.a.e(new org.anddev.andengine.d.e.d(0.0F, 0.0F,
                GameConfig.screenWidth, GameConfig.screenHeight, this.backgroundRegion));

        this.scene.a(background);
    }

    // ===========================================================
    // Methods
    // ===========================================================
    public void start() {
        loadResources();
        // start hands the current scene field back in, so that field must already hold a scene.
        setupScene(scene);
    }
}
