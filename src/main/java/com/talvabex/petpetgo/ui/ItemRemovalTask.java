/*
 * Queued on the engine by ItemLayer.scheduleRemoval; calls scene.c and then scene.b on the owner's
 * itemSprite.
 */
package com.talvabex.petpetgo.ui;

class ItemRemovalTask implements Runnable {
   final ItemLayer owner;

   ItemRemovalTask(ItemLayer owner) {
      this.owner = owner;
   }

   public void run() {
      this.owner.scene.c(this.owner.itemSprite);
      this.owner.scene.b((org.anddev.andengine.d.c.e) this.owner.itemSprite);
   }
}
