// Stand-in for the Quarerio ad SDK's receiver registrar (not the real SDK): only records which receivers
// are registered; nothing is registered with Android.
package vn.quarerio.ads.e;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Set;

public class ReceiverRegistrar {
	private final Set<BroadcastReceiver> registered = new HashSet<BroadcastReceiver>();

	public ReceiverRegistrar(Context context) {
	}

	public boolean isRegistered(BroadcastReceiver receiver) {
		return registered.contains(receiver);
	}

	public void register(BroadcastReceiver receiver, IntentFilter filter) {
		registered.add(receiver);
	}

	public void unregister(BroadcastReceiver receiver) {
		registered.remove(receiver);
	}
}
