/*
 * Handles touches on the help icon. When e() returns 0, it plays a click and passes 1.3F to c on
 * HelpScene.button. When e() returns 1, it passes 1.0F and calls HelpScene.onClick.
 */
package com.talvabex.petpetgo.ui;

import com.talvabex.petpetgo.Menu;

import org.anddev.andengine.e.a.a_2;

class HelpButton extends org.anddev.andengine.d.e.d {
    final HelpScene helpScene;

    HelpButton(HelpScene helpscene, float x, float y, float width, float height, org.anddev.andengine.opengl.c.d.b region) {
        super(x, y, width, height, region);
        helpScene = helpscene;
    }

    @Override
    public boolean a(a_2 touchEvent, float touchX, float touchY) {
        if (touchEvent.e() == 0) {
            Menu.soundPlayer.playClick();
            helpScene.button.c(1.3F);
        } else if (touchEvent.e() == 1) {
            helpScene.button.c(1.0F);
            helpScene.onClick();
        }
        return true;
    }
}
