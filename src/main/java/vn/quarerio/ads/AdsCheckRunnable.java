/*
 * Runnable that reads the activity's ad zone and passes it to AdUrlOpener.open. When
 * FlexAdView.sharedValue is zero, it returns early if the zone is null or empty. Otherwise on that
 * path it opens with a fixed decoded value as the first argument and a fresh read of the zone as
 * the second. When the flag is nonzero, the zone is passed as both arguments. Exceptions from
 * reading the zone or from opening are caught and dropped.
 */
package vn.quarerio.ads;

import vn.quarerio.ads.e.AdUrlOpener;

class AdsCheckRunnable implements Runnable {
   private static final String OPEN_VALUE = decode("");
   final AdsActivity activity;

   AdsCheckRunnable(AdsActivity activity) {
      this.activity = activity;
   }

   private static String decode(String text) {
      char[] chars = text.toCharArray();
      int i = 0;
      do {
         int key;
         switch (i % 5) {
            case 0:
               key = 62;
               break;
            case 1:
               key = 10;
               break;
            case 2:
               key = 44;
               break;
            case 3:
               key = 33;
               break;
            default:
               key = 67;
               break;
         }
         chars[i] = (char) (key ^ chars[i]);
         i++;
      } while (i < chars.length);
      return new String(chars).intern();
   }

   @Override
   public void run() {
      int flag = FlexAdView.sharedValue;
      String first;
      String second;
      try {
         first = AdsActivity.getAdZone(this.activity);
         if (flag == 0) {
            if (first == null) {
               return;
            }

            // Resetting first to the empty string makes the next comparison return when the zone
            // is empty.
            first = "";
         }

         second = AdsActivity.getAdZone(this.activity);
         if (flag == 0) {
            if (first.equals(second)) {
               return;
            }

            first = OPEN_VALUE;
            second = AdsActivity.getAdZone(this.activity);
         }
      } catch (Exception e) {
         return;
      }

      try {
         AdUrlOpener.open(first, second, null);
      } catch (Exception e) {
      }
   }
}
