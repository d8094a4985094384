/*
 * Wraps a Context to ask the system ConnectivityManager whether any network is connected; the
 * Context passed in at construction is kept and used on every call.
 */
package com.mivetec.filmhunt.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network, as BaseActivity asks on every creation.
 */
public class ConnectionDetector {

	private Context _mContext = null;

	public ConnectionDetector(Context _iContext)
	{
		_mContext = _iContext;
	}

	/**
	 * True only when there is an active network and it is connected.
	 */
	public boolean isConnectingToInternet()
	{
		ConnectivityManager _mConnectivity = (ConnectivityManager) _mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo _mActiveNetwork = _mConnectivity.getActiveNetworkInfo();
		// A null active network means none is up, so the check stops before calling isConnected.
		return _mActiveNetwork != null && _mActiveNetwork.isConnected();
	}
}
