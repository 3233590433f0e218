package com.talvabex.petpetgo.ui;

import com.talvabex.petpetgo.Play;

import org.anddev.andengine.d.c_2;

class ItemClickListener implements org.anddev.andengine.d.a.d {
   final ItemLayer owner;

   ItemClickListener(ItemLayer owner) {
      this.owner = owner;
   }

   // Lets the board react once the item has slid to its new tile.
   public void a(org.anddev.andengine.f.a.e modifier, c_2 entity) {
      // Called when the slide modifier finishes.
      Play.instance.boardManager.onItemDone();
   }

   public void b(org.anddev.andengine.f.a.e modifier, c_2 entity) {
   }
}
