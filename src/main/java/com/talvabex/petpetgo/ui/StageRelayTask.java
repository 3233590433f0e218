package com.talvabex.petpetgo.ui;

/**
 * Hands the line to the engine so its removal runs on the engine's own queue.
 */
class StageRelayTask implements Runnable {
   final StageController parent;
   private final org.anddev.andengine.d.b.b line;

   StageRelayTask(StageController parent, org.anddev.andengine.d.b.b line) {
      this.parent = parent;
      this.line = line;
   }

   public void run() {
      this.parent.engine.a(new StageRelayInnerTask(this, this.line));
   }
}
