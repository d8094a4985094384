/*
 * Shows the splash layout, then a delayed post on a Handler opens UserDetailsActivity and finishes
 * this screen.
 */
package com.mivetec.filmhunt.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.mivetec.filmhunt.R;

/**
 * Splash screen shown after the EULA. After SPLASHTIME it opens UserDetailsActivity and finishes,
 * so Back does not return here.
 */
public class SplashActivity extends Activity {

	/**
	 * Splash time in milliseconds: 2500 is 2.5 seconds.
	 */
	public static final long SPLASHTIME = 2500;

	/**
	 * Bound to the looper of the thread that creates the activity, so tests fire the switch by
	 * advancing that looper by SPLASHTIME.
	 */
	private Handler _mSplashHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);
		_mSplashHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(SplashActivity.this, UserDetailsActivity.class));
				finish();
			}
		}, SPLASHTIME);
	}
}
