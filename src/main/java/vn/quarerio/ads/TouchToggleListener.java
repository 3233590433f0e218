/*
 * Touch listener on the ad that first handles the click-through link. Then, when
 * FlexAdView.isAdReady is false and the video is playing, it pauses the video, shows the play
 * button and fires the pause tracking URL. On every path taken with sharedValue 0 it returns
 * false, so this listener never consumes the touch.
 */
package vn.quarerio.ads;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import vn.quarerio.ads.g.AdImageResources;
import vn.quarerio.ads.model.ClickInfo;
import vn.quarerio.ads.e.AdUrlOpener;
import vn.quarerio.ads.util.AdLog;

class TouchToggleListener implements View.OnTouchListener {
    private static final String playingLog;
    final FlexAdView adView;

    // XOR-decodes the log message
    static {
        char[] charArray = "".toCharArray();
        int charCount = charArray.length;
        int index = 0;
        if (charCount <= 1 || charCount > index) {
            do {
                int xorValue;
                char currentChar = charArray[index];
                switch (index % 5) {
                    case 0:
                        xorValue = 85;
                        break;
                    case 1:
                        xorValue = 45;
                        break;
                    case 2:
                        xorValue = 120;
                        break;
                    case 3:
                        xorValue = 21;
                        break;
                    default:
                        xorValue = 56;
                        break;
                }
                charArray[index] = (char) (currentChar ^ xorValue);
                index++;
            } while (charCount != 0 && charCount > index);
        }
        String decodedString = new String(charArray);
        playingLog = decodedString.intern();
    }

    TouchToggleListener(FlexAdView view) {
        this.adView = view;
    }

    public boolean onTouch(View view, MotionEvent event) {
        int flag = FlexAdView.sharedValue;
        // With no video view there is nothing to pause or track, so the touch is left unconsumed.
        if (FlexAdView.getVideoView(this.adView) == null) {
            return false;
        }

        ClickInfo clickInfo = FlexAdView.currentConfig().getClickInfo();
        boolean isAdShown;

        checkState:
        {
            readFlag:
            {
                if (flag == 0) {
                    // A missing ClickInfo skips the link handling and goes straight to the
                    // readiness check.
                    if (clickInfo == null) {
                        break readFlag;
                    }
                    clickInfo = FlexAdView.currentConfig().getClickInfo();
                }

                isAdShown = clickInfo.isEnabled();

                if (flag == 0) {
                    if (isAdShown) {
                        // The event's action is never checked, so every event of a gesture passes
                        // here; the replaying flag set below is what stops later events from
                        // opening the link again.
                        isAdShown = FlexAdView.isReplaying(this.adView);
                        if (flag != 0) {
                            break checkState;
                        }
                        // Open the click-through link only once
                        if (!isAdShown) {
                            AdLog.openUrl(FlexAdView.getViewContext(this.adView), FlexAdView.currentConfig().getClickInfo().getUrl());
                            FlexAdView.setReplaying(this.adView, true);
                        }
                    }
                    break readFlag;
                }
                break checkState;
            }
            // Both branches of the click handling end here, so isAdShown is replaced by isAdReady
            // whatever isEnabled or isReplaying returned.
            isAdShown = FlexAdView.isAdReady(this.adView);
        }

        if (flag != 0) {
            return isAdShown;
        }

        if (!isAdShown) {
            // Only a playing video is paused; if it is already stopped, the touch does nothing
            // more.
            isAdShown = FlexAdView.getVideoView(this.adView).isPlaying();
            if (flag != 0) {
                return isAdShown;
            }
            if (!isAdShown) {
                return false;
            }

            FlexAdView.getVideoView(this.adView).pause();
            FlexAdView.getPlayButton().setVisibility(View.VISIBLE);
            // The play button image is decoded from AdImageResources.PLAY_BUTTON at 200 by 200 on
            // each pause.
            FlexAdView.getPlayButton().setBackgroundDrawable(
                    new BitmapDrawable(AdLog.decodeBitmap(AdImageResources.PLAY_BUTTON.getData(), 200, 200))
            );
            AdLog.log(playingLog);
            AdUrlOpener.open(FlexAdView.currentConfig().getTrackingUrls().getPauseUrl());
        }

        return false;
    }
}
