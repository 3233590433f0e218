package com.talvabex.petpetgo.ui;

class StageRelayInnerTask implements Runnable {
   final StageRelayTask outer;
   private final org.anddev.andengine.d.b.b line;

   StageRelayInnerTask(StageRelayTask outer, org.anddev.andengine.d.b.b line) {
      this.outer = outer;
      this.line = line;
   }

   public void run() {
      // Detaches the line from the parent's scene when the engine runs this task.
      this.outer.parent.scene.c(this.line);
   }
}
