// Stands in for android.support.v4.net.ConnectivityManagerCompat, which support-v4 r7 lacks:
// only the member the app calls.
package android.support.v4.net;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityManagerCompat {

	/**
	 * Returns the current state of the network that a CONNECTIVITY_ACTION
	 * broadcast is about, or null if the broadcast names none.
	 */
	public static NetworkInfo getNetworkInfoFromBroadcast(ConnectivityManager cm, Intent intent) {
		NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
		if (info != null) {
			return cm.getNetworkInfo(info.getType());
		}
		return null;
	}
}
