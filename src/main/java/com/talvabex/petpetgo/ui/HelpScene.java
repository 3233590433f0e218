/*
 * Puts a help icon at the right edge of the screen and charges the player when it first shows the
 * hint hands. loadResources must run before setupScene, because setupScene sizes the button from
 * icon and GameConfig.getScale. A HelpButton then calls onClick, which goes through GameFlow and
 * Play.instance.
 */
package com.talvabex.petpetgo.ui;

import android.content.Context;

import com.talvabex.petpetgo.Play;
import com.talvabex.petpetgo.config.GameConfig;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.opengl.c.a.a.a_2;

/**
 * Class này dùng cho nút trợ giúp trong Play
 * 
 */
public class HelpScene extends BaseScene {
    // ===========================================================
    // Fields
    // ===========================================================
    /**
     * Nút trợ giúp
     */
    org.anddev.andengine.d.e.d button;
    /**
     * Hình ảnh nút
     */
    org.anddev.andengine.opengl.c.d.b icon;
    a_2 atlas;

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    public void loadResources() {
        atlas = new a_2(128, 128, org.anddev.andengine.opengl.c.f.f);
        icon = org.anddev.andengine.opengl.c.a.a.b.a(this.atlas, this.context, "dp_icon_question.PNG", 0, 0);
        this.engine.h().a(new org.anddev.andengine.opengl.c.a_2[] {
                atlas
        });
    }

    @Override
    public void initialize(Context context, org.anddev.andengine.c.a_2 engine, org.anddev.andengine.c.a.a_2 camera) {
        super.init(context, engine, camera);
    }


    @Override
    public void setupScene(org.anddev.andengine.d.c.b scene) {
        this.scene = scene;

        // For example, if icon.b() is 64, icon.c() is 32 and the scale is 1.5, then w is 96 and h
        // is 32 * 96 / 64 = 48. This keeps the c-to-b ratio, and the int division drops any
        // fraction.
        int w = (int) (icon.b() * GameConfig.getScale());
        int h = (icon.c() * w) / icon.b();

        int X = GameConfig.screenWidth - w;

        // X = screenWidth - w puts the button flush with the right edge, and its y is set to h +
        // 5.
        button = new HelpButton(this, X, h + 5, w, h, icon);
        this.scene.a((org.anddev.andengine.d.c.e) button);
        this.scene.b((c_2) button);

    }

    public void onClick() {
        GameFlow.showHint();

        // Lần đầu mở trợ giúp thì trừ 50$
        if (!Play.instance.hintLayer.areHandsVisible()) {
            Play.instance.scoreHud.addScore(-50);
            Play.instance.scoreHud.showFloatingText("-50$");
        }
        Play.instance.hintLayer.setHandsVisible(true);
    }
}
