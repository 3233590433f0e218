package com.talvabex.petpetgo.ui;

/**
 * Hands the callback to the engine so its removal runs on the engine's own queue.
 */
class StageRelayTask implements Runnable {
   final StageController parent;
   private final org.anddev.andengine.d.b.b callback;

   StageRelayTask(StageController parent, org.anddev.andengine.d.b.b callback) {
      this.parent = parent;
      this.callback = callback;
   }

   public void run() {
      this.parent.engine.a(new StageRelayInnerTask(this, this.callback));
   }
}
