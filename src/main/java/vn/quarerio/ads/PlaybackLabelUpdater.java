/*
 * Runnable that refreshes an ad's playback label: it clears the video view's background, logs a
 * flag derived from isPlaying, and writes the remaining time to the title view. The three times
 * are fixed when the runnable is built. The owning FlexAdView is fetched through the AdTimerTask
 * on each access.
 */
package vn.quarerio.ads;

import android.graphics.Color;
import android.widget.TextView;

import vn.quarerio.ads.util.AdLog;

class PlaybackLabelUpdater implements Runnable {
    private static final String LOG_PREFIX;
    final AdTimerTask timerTask;
    private final float currentPosition;
    private final float duration;
    private final float pausedPosition;

    PlaybackLabelUpdater(AdTimerTask adTimerTask, float duration, float currentPosition, float pausedPosition) {
        this.timerTask = adTimerTask;
        this.duration = duration;
        this.currentPosition = currentPosition;
        this.pausedPosition = pausedPosition;
    }

    @Override
    public void run() {
        // The mode is read once, so the logged flag and the choice of remaining time both use the
        // same value.
        int mode = FlexAdView.sharedValue;
        FlexAdView.getVideoView(AdTimerTask.getOwner(this.timerTask)).setBackgroundColor(Color.TRANSPARENT);
        boolean isPlaying = FlexAdView.getVideoView(AdTimerTask.getOwner(this.timerTask)).isPlaying();
        // In mode 0 the logged flag is the inverse of isPlaying, and in other modes it equals it.
        // For example, a playing video logs false in mode 0 and true in mode 1.
        boolean loggedState = mode == 0 ? !isPlaying : isPlaying;
        AdLog.log(new StringBuilder(LOG_PREFIX).append(String.valueOf(loggedState)).toString());
        TextView label = FlexAdView.getTitleView(AdTimerTask.getOwner(this.timerTask));
        float remaining;
        // Remaining time counts from currentPosition only in mode 0 while the video plays. Every
        // other case uses pausedPosition; for example, a duration of 30 with pausedPosition 12
        // gives 18. isPlaying is queried again here rather than reusing the earlier result.
        if (mode == 0 && FlexAdView.getVideoView(AdTimerTask.getOwner(this.timerTask)).isPlaying()) {
            remaining = this.duration - this.currentPosition;
        } else {
            remaining = this.duration - this.pausedPosition;
        }
        label.setText(AdLog.formatTime(remaining));
    }

    // Decodes the obfuscated log prefix.
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        if (length <= 1 || length > index) {
            do {
                int position = index;
                char[] buffer = chars;
                while (true) {
                    char current = buffer[index];
                    int key;
                    // Each character is XORed with one of five keys chosen by its position modulo
                    // 5. For example, position 7 takes key 29 and position 10 takes key 37.
                    switch (position % 5) {
                        case 0:
                            key = 37;
                            break;
                        case 1:
                            key = 7;
                            break;
                        case 2:
                            key = 29;
                            break;
                        case 3:
                            key = 14;
                            break;
                        default:
                            key = 2;
                            break;
                    }
                    buffer[index] = (char) (key ^ current);
                    index = position + 1;
                    // With a non-empty array the inner loop handles one character per pass, and
                    // the outer do-while moves on to the next index.
                    if (length != 0) {
                        break;
                    }
                    buffer = chars;
                    position = index;
                    index = length;
                }
            } while (length > index);
        }
        // The interned result is the prefix for each log line written by run.
        LOG_PREFIX = new String(chars).intern();
    }
}
