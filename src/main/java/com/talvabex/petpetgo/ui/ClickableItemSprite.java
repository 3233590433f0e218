/*
 * While GameFlow.inputEnabled is set, code 0 from event.e() plays the click sound and calls a(1.0,
 * 0.6, 0.6) on the owner's sprite, and code 1 passes the owner to GameFlow.selectItem.
 */
package com.talvabex.petpetgo.ui;

import com.talvabex.petpetgo.Menu;

import org.anddev.andengine.e.a.a_2;

class ClickableItemSprite extends org.anddev.andengine.d.e.d {
   final ItemLayer owner;

   ClickableItemSprite(ItemLayer owner, float x, float y, float width, float height, org.anddev.andengine.opengl.c.d.b region) {
      super(x, y, width, height, region);
      this.owner = owner;
   }

   @Override
public boolean a(a_2 event, float touchX, float touchY) {
      if(GameFlow.inputEnabled) {
         if(event.e() == 0) {
            Menu.soundPlayer.playClick();
            this.owner.itemSprite.a(1.0F, 0.6F, 0.6F);
         } else if(event.e() == 1) {
            GameFlow.selectItem(this.owner);
         }
      }

      // Returns true whatever the code or the input state.
      return true;
   }
}
