/*
 * Modifier listener built by ScoreHud.showFloatingText for one floating text; its a callback hands
 * that text to ScoreHud.removeText, and b does nothing.
 */
package com.talvabex.petpetgo.ui;

import org.anddev.andengine.d.c_2;

class TextRemovalListener implements org.anddev.andengine.d.a.d {
   final ScoreHud owner;
   private final org.anddev.andengine.d.f.a text;

   TextRemovalListener(ScoreHud owner, org.anddev.andengine.d.f.a text) {
      this.owner = owner;
      this.text = text;
   }

   // Takes the floating text off the scene.
   public void a(org.anddev.andengine.f.a.e modifier, c_2 entity) {
      this.owner.removeText(this.text);
   }

   public void b(org.anddev.andengine.f.a.e modifier, c_2 entity) {
   }
}
