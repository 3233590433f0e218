/*
 * Runs 300 ms after delayRemoval and queues DelayedRemovalInnerTask on the owner's engine.
 */
package com.talvabex.petpetgo.ui;

class DelayedRemovalTask implements Runnable {
   final ItemLayer owner;

   DelayedRemovalTask(ItemLayer owner) {
      this.owner = owner;
   }

   public void run() {
      this.owner.engine.a(new DelayedRemovalInnerTask(this));
   }
}
