/*
 * Exposes two public static strings that are decoded once, when the class initializes. decode XORs
 * each character with one of five fixed keys, chosen by the character's index modulo five, and
 * returns the interned result.
 */
package vn.quarerio.ads;

public class AdStrings {
   public static String valueA;
   public static String valueB;

   static {
      valueA = decode("");
      valueB = decode("");
   }

   private static String decode(String text) {
      char[] chars = text.toCharArray();
      int i = 0;
      do {
         int key;
         switch (i % 5) {
            case 0:
               key = 1;
               break;
            case 1:
               key = 55;
               break;
            case 2:
               key = 53;
               break;
            case 3:
               key = 78;
               break;
            default:
               key = 48;
               break;
         }
         chars[i] = (char) (key ^ chars[i]);
         i++;
      } while (i < chars.length);
      return new String(chars).intern();
   }
}
