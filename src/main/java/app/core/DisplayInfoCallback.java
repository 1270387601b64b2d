/*
 * Relays Android telephony display-info changes to a media3 NetworkTypeObserver, calling its
 * updateNetworkType through LibraryLambdas.invokeDeclared with 10 for the three NR override types
 * and 5 for every other override type.
 */
package app.core;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

import androidx.media3.common.util.NetworkTypeObserver;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener
{
	public final NetworkTypeObserver target;

	public DisplayInfoCallback(NetworkTypeObserver target)
	{
		this.target = target;
	}

	@Override
	public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo)
	{
		final int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
		final boolean fiveGNsa = overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
				|| overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE
				|| overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
		// For example, OVERRIDE_NETWORK_TYPE_NR_ADVANCED yields 10, while
		// OVERRIDE_NETWORK_TYPE_NONE yields 5.
		final int quality = fiveGNsa ? 10 : 5;
		LibraryLambdas.invokeDeclared(NetworkTypeObserver.class, "updateNetworkType", target, quality);
	}
}
