/*
 * Runnable that makes sure the FlexAdView's video container sits in its root layout, then loads
 * the current config's HTML into the web view. The two strings that the web view call needs are
 * built at class load by XOR-ing characters against a five-value key, one string per pass of the
 * outer loop.
 */
package vn.quarerio.ads;

import android.view.ViewParent;
import android.widget.RelativeLayout;

class LayoutLoader implements Runnable {
    final FlexAdView adView;
    /**
     * Slot 0 is passed to loadDataWithBaseURL as the encoding and slot 1 as the MIME type.
     */
    private static final String[] contentArgs;

    // XOR-decodes the encoding and MIME type strings
    static {
        String[] arr = new String[2];
        String throwableName = "";
        // stateIndex2 starts at -1, so the first string takes the default branch, fills slot 0 and
        // moves to slot 1 with state 0. The second string then takes case 0, fills slot 1 and
        // leaves the outer loop.
        int stateIndex2 = -1;
        int stateIndex = 0;

        decode:
        while (true) {
            char[] internalCharArray = throwableName.toCharArray();
            int internalCharArrayLength = internalCharArray.length;
            boolean shouldContinue = internalCharArrayLength > 1;
            int i = 0;

            while (true) {
                if (!shouldContinue) {
                    int position = i;
                    char[] source = internalCharArray;
                    while (true) {
                        char currentChar = source[i];
                        source[i] = (char) (currentChar ^ (position % 5 == 0 ? 10 : (position % 5 == 1 ? 43 : (position % 5 == 2 ? 80 : (position % 5 == 3 ? 118 : 24)))));
                        i = position + 1;
                        // Breaking on a non-empty array means each trip through this loop XORs
                        // exactly one character before control returns to the completion test
                        // below.
                        if (internalCharArrayLength != 0) {
                            break;
                        }
                        source = internalCharArray;
                        position = i;
                        i = internalCharArrayLength;
                    }
                    shouldContinue = true;
                    continue;
                }

                if (internalCharArrayLength <= i) {
                    String decoded = new String(internalCharArray).intern();
                    switch (stateIndex2) {
                        case 0:
                            arr[stateIndex] = decoded;
                            break decode;
                        default:
                            arr[stateIndex] = decoded;
                            throwableName = "";
                            stateIndex = 1;
                            stateIndex2 = 0;
                            continue decode;
                    }
                }
                shouldContinue = false;
            }
        }

        contentArgs = arr;
    }

    LayoutLoader(FlexAdView view) {
        this.adView = view;
    }

    public void run() {
        if (FlexAdView.sharedValue == 0) {
            ViewParent viewAdParent = FlexAdView.getVideoContainer(this.adView).getParent();

            // Only a detached container is added, because addView throws if the child already has
            // a parent.
            if (viewAdParent == null) {
                // MATCH_PARENT in both directions plus the two centering rules make the container
                // fill the root and stay centered in it.
                RelativeLayout.LayoutParams viewAdLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                viewAdLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
                viewAdLayout.addRule(RelativeLayout.CENTER_VERTICAL);
                FlexAdView.getRoot(this.adView).addView(FlexAdView.getVideoContainer(this.adView), viewAdLayout);
            }
        }

        // With a null base URL and a null history URL, the config HTML is loaded as raw data.
        FlexAdView.getWebView(this.adView).loadDataWithBaseURL(null, FlexAdView.currentConfig().getHtml(), contentArgs[1], contentArgs[0], null);
    }
}
