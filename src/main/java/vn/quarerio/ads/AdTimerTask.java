/*
 * Periodic timer task that tracks video playback in a FlexAdView. On each run it cancels itself
 * once the view reports it has finished, and paints the video black while nothing is playing.
 * Otherwise it converts the duration, the current position and the view's saved position to
 * seconds, and posts a label update to the UI thread. When the configured maximum second is
 * reached it fires the playback-ended hook, then asks the view to play the URL mapped to the
 * current second. Past the duration it posts a view reset instead.
 */
package vn.quarerio.ads;

import android.graphics.Color;

import java.util.TimerTask;

import vn.quarerio.ads.util.AdLog;
import vn.quarerio.ads.view.AdDisplay;

class AdTimerTask extends TimerTask {
   private static final String[] LOG_MESSAGES = new String[]{decode(""), decode(""), decode("")};
   final FlexAdView owner;

   static FlexAdView getOwner(AdTimerTask task) {
      return task.owner;
   }

   private AdTimerTask(FlexAdView owner) {
      this.owner = owner;
   }

   /**
    * The second argument is ignored; this constructor only forwards to the private one.
    */
   AdTimerTask(FlexAdView owner, AdTimerTask unused) {
      this(owner);
   }

   private static String decode(String text) {
      char[] chars = text.toCharArray();
      int i = 0;
      do {
         int key;
         switch (i % 5) {
            case 0:
               key = 10;
               break;
            case 1:
               key = 126;
               break;
            case 2:
               key = 18;
               break;
            case 3:
               key = 123;
               break;
            default:
               key = 58;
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
      try {
         boolean stopped = FlexAdView.getFinished(this.owner);
         if (flag != 0) {
            return;
         }

         // Calling cancel inside run stops every later execution of this task on its Timer.
         if (stopped) {
            this.cancel();
            return;
         }

         AdDisplay video = FlexAdView.getVideoView(this.owner);
         if (!video.isPlaying()) {
            AdLog.log(LOG_MESSAGES[2]);
            video = FlexAdView.getVideoView(this.owner);
            video.setBackgroundColor(Color.BLACK);
            return;
         }

         float duration = FlexAdView.getVideoView(this.owner).getDuration() / 1000;
         // Positions are rounded to whole seconds, so 4,600 ms becomes 5. The equality test
         // against getMaxSeconds below therefore matches within half a second.
         float current = Math.round(FlexAdView.getVideoView(this.owner).getCurrentPosition() / 1000.0F);
         float position = Math.round(FlexAdView.getPosition(this.owner) / 1000.0F);
         AdLog.log(LOG_MESSAGES[0] + current);
         ((AdsActivity) FlexAdView.getViewContext(this.owner)).runOnUiThread(new PlaybackLabelUpdater(this, duration, current, position));

         // Once the position passes the duration, syncing stops and a reset is posted to the UI
         // thread; the task itself is not cancelled on this path.
         if (current <= duration) {
            // The nonzero check stops a maximum of zero from ending playback on the first tick,
            // when the position is still 0.
            if (current == FlexAdView.currentConfig().getMaxSeconds() && current != 0.0F) {
               AdLog.log(LOG_MESSAGES[1]);
               FlexAdView.callPlaybackEnded(this.owner);
            }

            // The position is truncated to a whole second, so 12.0 becomes 12.
            this.owner.playMappedUrl((int) current);
            return;
         }

         ((AdsActivity) FlexAdView.getViewContext(this.owner)).runOnUiThread(new ViewResetTask(this));
      } catch (Exception e) {
         // The exception is logged and not rethrown, because an uncaught exception in run would
         // end the Timer's thread and every task scheduled on it.
         AdLog.error(e.getMessage());
      }
   }
}
