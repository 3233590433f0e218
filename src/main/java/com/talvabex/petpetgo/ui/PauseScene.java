/*
 * Puts a pause icon at the right edge and pauses the game through Play.instance when its
 * PauseButton calls onPausePressed. The icon must be loaded before setupScene sizes the button.
 * getButtonX and getButtonY read the button, so setupScene must run before either of them.
 */
package com.talvabex.petpetgo.ui;

import android.content.Context;

import com.talvabex.petpetgo.Play;
import com.talvabex.petpetgo.config.GameConfig;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.opengl.c.a.a.a_2;

public class PauseScene extends BaseScene {

  org.anddev.andengine.d.e.d button;
  org.anddev.andengine.opengl.c.d.b icon;
  a_2 atlas;

  @Override
  public void loadResources() {
    atlas = new a_2(64, 64, org.anddev.andengine.opengl.c.f.f);
    icon = org.anddev.andengine.opengl.c.a.a.b.a(this.atlas, this.context, "dp_pause.png", 0, 0);
    this.engine.h().a(new org.anddev.andengine.opengl.c.a_2[] { atlas });
  }

  @Override
  public void initialize(Context context, org.anddev.andengine.c.a_2 engine, org.anddev.andengine.c.a.a_2 camera) {
    super.init(context, engine, camera);
  }

  @Override
  public void setupScene(org.anddev.andengine.d.c.b scene) {
    this.scene = scene;

    int w = (int) (icon.b() * GameConfig.getScale());
    int h = (icon.c() * w) / icon.b();

    // The button keeps a 5-unit gap from the right edge and sits at y 0. For example, a
    // screenWidth of 800 and a w of 96 give an X of 699.
    int X = GameConfig.screenWidth - w - 5;

    button = new PauseButton(this, X, 0, w, h, icon);
    this.scene.a((org.anddev.andengine.d.c.e) button);
    this.scene.b((c_2) button);
  }

  public void onPausePressed() {
    Play.instance.pause();
  }

  public float getButtonX() {
    return button.d() - 20.0F;
  }

  public float getButtonY() {
    // For example, a u() of 40 gives (10 + 40) / 2 = 25.
    return (10.0F + button.u()) / 2.0F;
  }
}
