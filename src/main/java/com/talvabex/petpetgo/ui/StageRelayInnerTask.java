package com.talvabex.petpetgo.ui;

class StageRelayInnerTask implements Runnable {
   final StageRelayTask outer;
   private final org.anddev.andengine.d.b.b callback;

   StageRelayInnerTask(StageRelayTask outer, org.anddev.andengine.d.b.b callback) {
      this.outer = outer;
      this.callback = callback;
   }

   public void run() {
      // Detaches the callback from the parent's scene when the engine runs this task.
      this.outer.parent.scene.c(this.callback);
   }
}
