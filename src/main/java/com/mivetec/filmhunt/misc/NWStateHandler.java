/*
 * Receives connectivity broadcasts and turns the network info they carry into empty messages on a
 * handler supplied at construction. A connected network sends the connected message and then at
 * most one more, for roaming, mobile or Wi-Fi. A disconnected network sends only the disabled
 * message.
 */
package com.mivetec.filmhunt.misc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import com.mivetec.filmhunt.constants.Constants;

public class NWStateHandler extends BroadcastReceiver 
{
	/**
	 * Every status message goes to this handler, and onReceive dereferences it, so it must not be
	 * null.
	 */
	Handler mNetworkHandler;			// should be from caller activity
	/** Constructor will called from activity */
	public NWStateHandler(Handler _mNetworkHandler)
	{
		mNetworkHandler = _mNetworkHandler;
		
		Log.d("********************* NWStateHandler Activity *********************", "NWStateHandler()");
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{	
	
		Log.d("********************* NWStateHandler Activity *********************", "onReceive()");		
		intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);

		intent.getStringExtra(ConnectivityManager.EXTRA_REASON);

		intent.getBooleanExtra(ConnectivityManager.EXTRA_IS_FAILOVER, false);

		NetworkInfo currentNetworkInfo = (NetworkInfo) intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
		
		// If the broadcast carries no network info, no message is sent.
		if (currentNetworkInfo != null) 
		{
			if(currentNetworkInfo.isConnected())
				mNetworkHandler.sendEmptyMessage(Constants.NETWORK_CONNECTED);
	
			// Roaming is checked before the type name, so a roaming mobile link reports only
			// NETWORK_ROAMING; type names other than MOBILE or WIFI get no second message.
			if(!currentNetworkInfo.isConnected())
				mNetworkHandler.sendEmptyMessage(Constants.NETWORK_ERROR_DISABLED);			
			else if (currentNetworkInfo.isRoaming())
				mNetworkHandler.sendEmptyMessage(Constants.NETWORK_ROAMING);				
			else if(currentNetworkInfo.getTypeName().compareTo("MOBILE") == 0)
				mNetworkHandler.sendEmptyMessage(Constants.NETWORK_MOBILE_MODE);		
			else if(currentNetworkInfo. getTypeName().compareTo("WIFI") == 0)
				mNetworkHandler.sendEmptyMessage(Constants.NETWORK_WIFI_MODE);				
		}
	}
}
