/*
 * Receives broadcasts for one AdManager and turns them into listener callbacks. It builds the
 * expected action from a fixed prefix plus the manager's request time and ignores any other
 * action. It then reads the event name from an extra and compares it with three fixed names to
 * call onClicked, onClosed or onReady. A click also makes the manager unregister this receiver.
 * The static FlexAdView.sharedValue selects the path: when it is nonzero, neither the action nor
 * the extra is read, and onReady is the only callback that can fire.
 */
package vn.quarerio.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import vn.quarerio.ads.util.AdLog;

class AdReceiver extends BroadcastReceiver {
   /**
    * Built once at class load; index 0 is the extra key, 1, 3 and 4 are event names, 2 is a log
    * prefix and 5 is the action prefix.
    */
   private static final String[] TEXTS = new String[]{decode(""), decode(""), decode(""), decode(""), decode(""), decode("")};
   final AdManager owner;

   AdReceiver(AdManager owner) {
      this.owner = owner;
   }

   /**
    * XORs each character with a key chosen by its index modulo five, so index 7 uses the case 2
    * key, and interns the result so equal strings share one instance.
    */
   private static String decode(String text) {
      char[] chars = text.toCharArray();
      int i = 0;
      do {
         int key;
         switch (i % 5) {
            case 0:
               key = 36;
               break;
            case 1:
               key = 47;
               break;
            case 2:
               key = 93;
               break;
            case 3:
               key = 123;
               break;
            default:
               key = 14;
               break;
         }
         chars[i] = (char) (key ^ chars[i]);
         i++;
      } while (i < chars.length);
      return new String(chars).intern();
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      int flag = FlexAdView.sharedValue;
      // Because the action ends with this request's time, a broadcast carrying any other request
      // time fails the equality check below.
      String value = TEXTS[5] + AdManager.getRequestTime(this.owner);
      AdLog.log(TEXTS[2] + value);
      if (flag == 0) {
         if (!value.equals(intent.getAction())) {
            return;
         }

         // the event name travels as an extra of the broadcast
         value = intent.getExtras().getString(TEXTS[0]);
      }

      boolean matches = TEXTS[1].equals(value);
      if (flag == 0) {
         // Each callback is guarded because the manager may have no listener. After a click the
         // manager is also asked to unregister this receiver.
         if (matches && AdManager.getListener(this.owner) != null) {
            AdManager.getListener(this.owner).onClicked(this.owner);
            AdManager.unregisterReceiver(this.owner);
         }

         matches = TEXTS[4].equals(value);
         if (matches && AdManager.getListener(this.owner) != null) {
            AdManager.getListener(this.owner).onClosed(this.owner);
         }

         matches = TEXTS[3].equals(value);
         if (matches && AdManager.getListener(this.owner) != null) {
            AdManager.getListener(this.owner).onReady(this.owner);
         }
      } else if (matches) {
         AdManager.getListener(this.owner).onReady(this.owner);
      }
   }
}
