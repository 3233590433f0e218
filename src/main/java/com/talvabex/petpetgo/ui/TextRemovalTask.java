/*
 * Queued by ScoreHud.removeText; calls c on the owner's scene with the text and discards any
 * exception that call throws.
 */
package com.talvabex.petpetgo.ui;

class TextRemovalTask implements Runnable {
   final ScoreHud owner;
   private final org.anddev.andengine.d.f.a text;

   TextRemovalTask(ScoreHud owner, org.anddev.andengine.d.f.a text) {
      this.owner = owner;
      this.text = text;
   }

   public void run() {
      try {
         this.owner.scene.c(this.text);
      } catch (Exception e) {
      }
   }
}
