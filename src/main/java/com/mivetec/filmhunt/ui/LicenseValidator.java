/*
 * Entry gate that shows the EULA text once per app version and then moves on to SplashActivity.
 * onCreate looks up a preference flag keyed by the version code. If that flag is unset, show()
 * opens a dialog whose OK button stores the flag and continues, while Cancel or cancelling the
 * dialog closes the activity. When the flag is already set, the dialog is skipped. The splash
 * handler, on STOPSPLASH, finishes the activity and starts the static _mMainIntent if one is set.
 */
package com.mivetec.filmhunt.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.mivetec.filmhunt.R;

public class LicenseValidator extends Activity {

	private String EULA_PREFIX = "eula_";
	private Activity _mActivity = this;
	private ImageView splash;

	/**
	 * These intents are static, so they are shared across instances; onBackPressed clears
	 * _mMainIntent so that a later STOPSPLASH only finishes.
	 */
	public static Intent _mMainIntent,_mSplashIntent; 
	private static final int STOPSPLASH = 0;
	private static final long SPLASHTIME = 2500;

	/**
	 * On STOPSPLASH this hides the splash image if it exists, starts _mMainIntent if it is set,
	 * and finishes; other message codes only reach the superclass.
	 */
	private Handler splashHandler = new Handler() 
	{
		public void handleMessage(Message msg) 
		{
			switch (msg.what) 
			{
				case STOPSPLASH:
					if( splash != null)
						splash.setVisibility(View.GONE);
					if (_mMainIntent != null)
						startActivity(_mMainIntent);
					finish();
					break;
			}
			super.handleMessage(msg);
		};
	};
		
	/**
	 * Returns null if the package manager cannot find this app's own package.
	 */
	private PackageInfo getPackageInfo()
	{
		PackageInfo pi = null;
		try 
		{
			pi = _mActivity.getPackageManager().getPackageInfo(_mActivity.getPackageName(), PackageManager.GET_ACTIVITIES);
		} 
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		return pi;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PackageInfo versionInfo = getPackageInfo();

		// the eulaKey changes every time you increment the version number in the AndroidManifest.xml
		final String eulaKey = EULA_PREFIX + versionInfo.versionCode;
		SharedPreferences _mPrefs = PreferenceManager.getDefaultSharedPreferences(_mActivity);
		// The flag defaults to false, so a version whose key was never written shows the dialog;
		// e.g. versionCode 7 reads "eula_7", so an earlier "eula_6" set to true does not count.
		boolean hasBeenShown = _mPrefs.getBoolean(eulaKey, false);
		if(hasBeenShown == false)
		{
			Log.e("License", "Showing license agreement");
			show();
		} 
		else 
		{
			onNextActivity();
		}
	}

	@Override
	public void onBackPressed()
	{
		_mMainIntent = null;
		finish();
	}

	public void onNextActivity()
	{
		_mSplashIntent = new Intent(this, SplashActivity.class);
		Log.e("activity", "Starting splash screen");
		startActivity(_mSplashIntent);
		// Finishing after starting the splash takes this screen off the back stack.
		_mActivity.finish();
	}

	public void show() {

		PackageInfo versionInfo = getPackageInfo();

		// the eulaKey changes every time you increment the version number in the AndroidManifest.xml
		final String eulaKey = EULA_PREFIX + versionInfo.versionCode;
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(_mActivity);
		// The flag is checked again here so that show() does nothing when called directly after
		// the flag was set.
		boolean hasBeenShown = prefs.getBoolean(eulaKey, false);
		if(hasBeenShown == false){

			// Show the Eula
			String title = _mActivity.getString(R.string.app_name) + " v" + versionInfo.versionName;

			//Includes the updates as well so users know what changed. 
			String message = _mActivity.getString(R.string.updates) + "\n\n" + _mActivity.getString(R.string.eula);

			// The dialog is cancelable, so dismissing it with back fires the cancel listener,
			// which closes the activity just like the Cancel button.
			AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity)
				.setTitle(title)
				.setMessage(message)
				.setCancelable(true)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialogInterface, int i) {
						// Mark this version as read.
						SharedPreferences.Editor editor = prefs.edit();
						editor.putBoolean(eulaKey, true);
						// commit() writes synchronously, so the flag is saved before
						// onNextActivity moves on.
						editor.commit();
						dialogInterface.dismiss();
						onNextActivity();
					}
				})

				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener(){
					public void onClick(DialogInterface dialog, int which) {
						//Close the activity as they have declined the EULA
						_mActivity.finish();
					}    
				})

				.setOnCancelListener(new DialogInterface.OnCancelListener()
				{
					public void onCancel(DialogInterface dialog) {
						_mActivity.finish(); 		
					}
				});

			builder.create().show();
		}
	}
}
