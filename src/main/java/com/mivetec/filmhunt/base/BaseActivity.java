/*
 * Base screen that checks connectivity when it is created and reacts to later connectivity
 * broadcasts. onCreate first shows a dialog that finishes the screen if ConnectionDetector reports
 * no connection. It then builds a Handler and an NWStateHandler receiver for the
 * CONNECTIVITY_CHANGE action. The receiver is registered in onResume and unregistered in onPause,
 * so broadcasts reach it only while the screen is in the foreground. The handler updates
 * _mIsNetwork_available and can call showAlertBox, which subclasses gate through networkValidation
 * and answer through onExit.
 */
package com.mivetec.filmhunt.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.mivetec.filmhunt.R;
import com.mivetec.filmhunt.constants.Constants;
import com.mivetec.filmhunt.misc.NWStateHandler;
import com.mivetec.filmhunt.service.ConnectionDetector;

public abstract class BaseActivity extends Activity implements View.OnClickListener {

    private IntentFilter     _mIntentFilter     = null;
    /**
     * Created in inspectNetwork during onCreate; onResume registers it, which depends on onCreate
     * having run first.
     */
    public NWStateHandler    _mBroadcastReceiver= null;
    private Handler          _mNetworkHandler   = null;
    /**
     * Starts true and is changed only by NETWORK_ERROR_DISABLED and NETWORK_CONNECTED messages;
     * other codes leave it as it is.
     */
    public boolean           _mIsNetwork_available = true;
    /**
     * Picks which alert the handler shows: the no-network alert only when this is true, the
     * mobile-network alert only when it is false.
     */
    private boolean          _mIsActivityChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeConnectionDetector();
        inspectNetwork();
    }
    
    @Override
    public void onClick(View v) {
    }
    
    private void initializeConnectionDetector() {
        
        ConnectionDetector _mConDetector = new ConnectionDetector(getApplicationContext());
        
        // Pressing Ok finishes the screen, but onCreate still goes on to set up network monitoring
        // while the dialog is showing.
        if(!_mConDetector.isConnectingToInternet())
        {
            AlertDialog.Builder _mAlertBuilder = new AlertDialog.Builder(BaseActivity.this);
            _mAlertBuilder.setIcon(R.drawable.ic_launcher);
            _mAlertBuilder.setMessage("Connection Not Available !!!\nPlease enable your Internet Connection.");
            _mAlertBuilder.setTitle("Connection");
            _mAlertBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    finish();
                }
            });
            
            AlertDialog _mAlertDlg = _mAlertBuilder.create();
            _mAlertDlg.show();
        }
    }
    private void inspectNetwork() {
        Log.d("********************* Main Activity *********************", "inspectNetwork()");
        // The no-argument Handler binds to the looper of the thread running onCreate, the main
        // thread, so handleMessage can show dialogs.
        _mNetworkHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                
                if(msg.what == Constants.NETWORK_ERROR_DISABLED){
                  _mIsNetwork_available = false;
                  
                    if(_mIsActivityChanged)
                        showAlertBox(Constants.NETWORK_ERROR_MESSAGE,false);
                    }
                else if(msg.what ==  Constants.NETWORK_CONNECTED){
                    _mIsNetwork_available = true;
                    }
                
                 // This test is separate from the chain above, so a mobile-mode message (code 1)
                 // shows the two-button alert when _mIsActivityChanged is false.
                 if(msg.what == Constants.NETWORK_MOBILE_MODE ){
                   if(!_mIsActivityChanged)
                       showAlertBox(Constants.NETWORK_3G_2G_MESSAGE,true); 
                   }
                
            }// End of HandleMessage ...        
         }; // End of  _mNetworkHandler ... 

        _mIntentFilter = new IntentFilter();
        _mIntentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");    
        _mBroadcastReceiver = new NWStateHandler(_mNetworkHandler);     
        
           Log.d("********************* Main Activity *********************", "inspectNetwork() - END");
        }
    /**
     * Shows a dialog only when the subclass's networkValidation returns true. When _mBothButton is
     * set, No opens the home screen and then calls onExit.
     */
    private void showAlertBox(String _mAlertMsg,boolean _mBothButton){
        if(networkValidation()){
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(R.string.app_name);
        alert.setIcon(android.R.drawable.ic_menu_info_details);
        alert.setMessage(_mAlertMsg);
        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int arg1) {
                dialog.cancel();
                
            }
        });
        if(_mBothButton){
        alert.setNegativeButton("No", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int arg1) {
                Intent startIntent = new Intent(Intent.ACTION_MAIN);
                  startIntent.addCategory(Intent.CATEGORY_HOME);
                  startActivity(startIntent);
                dialog.cancel();
                onExit();
            }
        });
        }
        alert.create();
        alert.show();
    }
    }
    protected void onResume() {
      super.onResume();
      // Pairs with the unregister in onPause, so the receiver is registered once for each resume.
      registerReceiver(_mBroadcastReceiver, _mIntentFilter);
  }
    protected void onPause() {
        super.onPause();
        unregisterReceiver(_mBroadcastReceiver);
  }
    public abstract void onExit();
    public abstract boolean networkValidation();
}
