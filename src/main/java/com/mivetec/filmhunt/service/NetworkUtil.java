/*
 * Static helpers that classify the device's active network and show a toast describing a
 * connectivity change. getConnectivityStatus maps ConnectivityManager's active network to one of
 * the TYPE_ codes, and getConnectivityStatusString turns that code into text. showAlertBox reads
 * the broadcast's network info to pick a message ID, which its switch maps to a message string.
 * generateMessage toasts through the static _mContext, which only getConnectivityStatus sets, so
 * showAlertBox runs the status lookup first.
 */
package com.mivetec.filmhunt.service;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.mivetec.filmhunt.constants.Constants;

public class NetworkUtil {

    public static int TYPE_WIFI = 1;
    public static int TYPE_MOBILE = 2;
    public static int TYPE_MOBILE_ROAMING = 3;
    public static int TYPE_MOBILE_3G = 4;
    public static int TYPE_NOT_CONNECTED = 0;
    /**
     * Last context passed to getConnectivityStatus; shared by all callers and used by
     * generateMessage.
     */
    public static Context _mContext = null;
    
    public static int getConnectivityStatus( Context _iContext) 
    {
    	_mContext = _iContext;
        ConnectivityManager cm = (ConnectivityManager) _iContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network, meaning no connection, falls through to TYPE_NOT_CONNECTED.
        if (null != activeNetwork) {
            if(activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                return TYPE_WIFI;
            // Any other network type also ends in TYPE_NOT_CONNECTED, and TYPE_MOBILE_3G is never
            // returned here.
            if(activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
            	if (activeNetwork.isRoaming())
            		return TYPE_MOBILE_ROAMING;
            	else
            		return TYPE_MOBILE;
        } 
        return TYPE_NOT_CONNECTED;
    }

    public static String getConnectivityStatusString(Context _iContext) 
    {
        int conn = NetworkUtil.getConnectivityStatus(_iContext);
        // Status would stay null only for a code outside the four handled ones, which
        // getConnectivityStatus does not produce.
        String status = null;
        if (conn == NetworkUtil.TYPE_WIFI) {
            status = "Wifi enabled";
        } else if (conn == NetworkUtil.TYPE_MOBILE || conn == NetworkUtil.TYPE_MOBILE_ROAMING) {
        	if (conn == NetworkUtil.TYPE_MOBILE_ROAMING)
        		status = "You are in roaming";
        	else
        		status = "Mobile data enabled";
        } else if (conn == NetworkUtil.TYPE_NOT_CONNECTED) {
            status = "Not connected to Internet";
        }
        return status;
    }
    
    public static void showAlertBox(Context _iContext, Intent _iNetworkStatusIntent) 
    {
    	int _mMessageID = 0;
    	// Called for its side effect of storing _iContext in _mContext before generateMessage
    	// runs.
    	getConnectivityStatusString(_iContext);
        Log.d("********************* NWStateHandler Activity *********************", "onReceive()");
        _iNetworkStatusIntent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
        _iNetworkStatusIntent.getStringExtra(ConnectivityManager.EXTRA_REASON);
        _iNetworkStatusIntent.getBooleanExtra(ConnectivityManager.EXTRA_IS_FAILOVER, false);
        NetworkInfo currentNetworkInfo = (NetworkInfo) _iNetworkStatusIntent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
        Toast.makeText(_iContext, "NW State Handler .....", Toast.LENGTH_SHORT).show();
        
        // With no network info in the intent, _mMessageID stays 0 and reaches the switch
        // unchanged.
        if (currentNetworkInfo != null) 
        {
            // A connected network first gets NETWORK_CONNECTED, and the chain below replaces that
            // when it is roaming, MOBILE or WIFI; a connected network with another type name keeps
            // NETWORK_CONNECTED.
            if (currentNetworkInfo.isConnected())
            	_mMessageID = Constants.NETWORK_CONNECTED;
            if (!currentNetworkInfo.isConnected()) // we are offline         
            	_mMessageID = Constants.NETWORK_ERROR_DISABLED;
            else if (currentNetworkInfo.isRoaming()) // we are roaming         
            	_mMessageID = Constants.NETWORK_ROAMING;
            else if (currentNetworkInfo.getTypeName().compareTo("MOBILE") == 0) //   we are on mobile data
            	_mMessageID = Constants.NETWORK_MOBILE_MODE;
            else if (currentNetworkInfo.getTypeName().compareTo("WIFI") == 0) //   we are on wifi
            	_mMessageID = Constants.NETWORK_WIFI_MODE;
        }
        // The cases compare raw numbers, so which message appears depends on the numeric values of
        // the Constants IDs; an ID other than 0 to 4 shows no message.
        switch( _mMessageID ) 
        {
	        case 0:
	        		generateMessage(Constants.NETWORK_ROAMING_MESSAGE);
	        		break;
	        case 1:
	        		generateMessage(Constants.NETWORK_3G_2G_MESSAGE);
	        		break;
	        case 2:
	        		generateMessage(Constants.NETWORK_ROAMING_MESSAGE);
	        		break;
	        case 3:
	        		generateMessage(Constants.NO_NETWORK_ERROR_MESSAGE);
	        		break;
	        case 4:
	        		generateMessage(Constants.NETWORK_CONNECTED_MESSAGE);
	        		break;
        }
    }

    public static void generateMessage( String _iMessage )
    {
    	// If _mContext is still null, the NullPointerException is caught and printed and no toast
    	// appears.
    	try 
    	{
    	  Toast.makeText(_mContext.getApplicationContext(), _iMessage, Toast.LENGTH_SHORT).show();
        } 
    	catch (Exception e) 
    	{
          e.printStackTrace();
        }
    }
}
