// Stands in for android.support.v4.net.ConnectivityManagerCompat, which the served support-v4 r7 lacks.
package android.support.v4.net;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityManagerCompat {

	/**
	 * The current state of the network that a CONNECTIVITY_ACTION broadcast names.
	 */
	public static NetworkInfo getNetworkInfoFromBroadcast(ConnectivityManager cm, Intent intent) {
		NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
		if (info != null) {
			return cm.getNetworkInfo(info.getType());
		}
		return null;
	}
}
