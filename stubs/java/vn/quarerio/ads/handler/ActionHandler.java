// Stand-in for the Quarerio ad SDK's view action handler (not the real SDK): the base its handlers extend.
package vn.quarerio.ads.handler;

import android.os.Handler;
import android.os.Looper;

public abstract class ActionHandler {
	protected final Handler handler = new Handler(Looper.getMainLooper());

	public abstract boolean handleAction();

	public abstract boolean consumesAction();
}
