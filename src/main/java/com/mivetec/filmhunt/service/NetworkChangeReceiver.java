package com.mivetec.filmhunt.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver triggered on a change in network state.
 */
public class NetworkChangeReceiver extends BroadcastReceiver  {

	@Override
	public void onReceive(Context thisContext, Intent intent) {
		
		// This call also stores the context that generateMessage uses for its toast.
		NetworkUtil.getConnectivityStatusString(thisContext);
		NetworkUtil.showAlertBox(thisContext, intent);
	}
}
