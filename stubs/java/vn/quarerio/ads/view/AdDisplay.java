// Stand-in for the Quarerio ad SDK's video view (not the real SDK): a plain view that plays nothing.
package vn.quarerio.ads.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

public class AdDisplay extends View {
	public AdDisplay(Context context) {
		super(context);
	}

	public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
	}

	public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
	}

	public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
	}

	public void setVideoURI(Uri uri) {
	}

	public void start() {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void seekTo(int msec) {
	}

	public boolean isPlaying() {
		return false;
	}

	public int getDuration() {
		return 0;
	}

	public int getCurrentPosition() {
		return 0;
	}
}
