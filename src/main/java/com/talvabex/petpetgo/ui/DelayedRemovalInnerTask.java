/*
 * Second stage of ItemLayer.delayRemoval: calls c and then b on the owner's scene, each with the
 * owner's itemSprite.
 */
package com.talvabex.petpetgo.ui;

class DelayedRemovalInnerTask implements Runnable {
   final DelayedRemovalTask parent;

   DelayedRemovalInnerTask(DelayedRemovalTask parent) {
      this.parent = parent;
   }

   public void run() {
      this.parent.owner.scene.c(this.parent.owner.itemSprite);
      this.parent.owner.scene.b((org.anddev.andengine.d.c.e) this.parent.owner.itemSprite);
   }
}
