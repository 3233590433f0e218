/*
 * Handles touches on the pause icon. When e() returns 0, it plays a click and passes 1.3F to c on
 * PauseScene.button. When e() returns 1, it passes 1.0F and calls onPausePressed.
 */
package com.talvabex.petpetgo.ui;

import com.talvabex.petpetgo.Menu;

import org.anddev.andengine.e.a.a_2;

class PauseButton extends org.anddev.andengine.d.e.d {
    final PauseScene pauseScene;

    PauseButton(PauseScene pausescene, float x, float y, float width, float height, org.anddev.andengine.opengl.c.d.b region) {
        super(x, y, width, height, region);
        pauseScene = pausescene;
    }

    @Override
    public boolean a(a_2 touchEvent, float touchX, float touchY) {
        if (touchEvent.e() == 0) {
            Menu.soundPlayer.playClick();
            pauseScene.button.c(1.3F);
        } else if (touchEvent.e() == 1) {
            pauseScene.button.c(1.0F);
            pauseScene.onPausePressed();
        }
        return true;
    }
}
