/*
 * Runnable that, when run, logs one fixed message and makes visible the view of the
 * AdsViewListener it was built with. The message is built once at class load by XOR-ing each
 * character against a repeating five-value key.
 */
package vn.quarerio.ads;

import android.view.View;

import vn.quarerio.ads.util.AdLog;

class DelayedShowTask implements Runnable {
    /**
     * Holds the listener whose view run shows; it is set once in the constructor.
     */
    final AdsViewListener adHolder;
    private static final String logMessage;

    // XOR-decodes the log message
    static {
        char[] charArray = "".toCharArray();
        int count = charArray.length;
        int availableFlags = 0;
        if (count <= 1 || count > availableFlags) {
            char[] chars = charArray;
            while (true) {
                int i = availableFlags;
                char currentChar = chars[availableFlags];
                // The key is chosen by position mod 5, so indices 0, 5 and 10 all get the same
                // key.
                switch (i % 5) {
                    case 0:
                        availableFlags = 63;
                        break;
                    case 1:
                        availableFlags = 36;
                        break;
                    case 2:
                        availableFlags = 38;
                        break;
                    case 3:
                        availableFlags = 2;
                        break;
                    default:
                        availableFlags = 45;
                        break;
                }
                chars[i] = (char) (currentChar ^ availableFlags);
                // availableFlags is reused here: on the line above it held the key, and now it
                // holds the next index, which the loop test compares with count.
                availableFlags = i+1;
                if (count == 0) {
                    chars = charArray;
                    i = availableFlags;
                    availableFlags = count;
                }
                if (count <= availableFlags) {
                    break;
                }
            }
        }
        logMessage = new String(charArray).intern();
    }

    DelayedShowTask(AdsViewListener listener) {
        this.adHolder = listener;
    }

    public void run() {

        AdLog.log(logMessage);
        AdsViewListener.getView(this.adHolder).setVisibility(View.VISIBLE);
    }
}
