/*
 * Home screen that shows the main layout and sends each of its three button taps to the option,
 * settings or leaderboard screen. Through BaseActivity the screen is its own click listener, so
 * the listeners can only be bound after setContentView has created the buttons.
 */
package com.mivetec.filmhunt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.mivetec.filmhunt.base.BaseActivity;
import com.mivetec.filmhunt.ui.LeaderListActivity;
import com.mivetec.filmhunt.ui.OptionActivity;
import com.mivetec.filmhunt.ui.SettingsActivity;

public class FilmHuntHomeActivity extends BaseActivity {
	
	private Button _mBtnPlay;
	private Button _mBtnSetting;
	private Button _mBtnHighScore;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_film_hunt_main);

		_mBtnPlay 		= (Button) findViewById(R.id.btnPlay);
		_mBtnSetting	= (Button) findViewById(R.id.btnSettings);
		_mBtnHighScore = (Button) findViewById(R.id.btnHighScores);
		
		_mBtnPlay.setOnClickListener(this);
		_mBtnSetting.setOnClickListener(this);
		_mBtnHighScore.setOnClickListener(this);
	}
	
	@Override
	 public void onClick(View _mView) {
	  switch(_mView.getId()) {
	  	
	  case R.id.btnPlay:
	   					Intent _mPlayIntent = new Intent(this, OptionActivity.class);
	   					startActivity(_mPlayIntent);
	   					// Only the play route finishes this screen, so it is not left on the back
	   					// stack beneath the option screen; settings and leaderboard keep it
	   					// underneath.
	   					finish();
	   					break;
	   				
	   case R.id.btnSettings:
	   					Intent _mSettingIntent = new Intent(this, SettingsActivity.class);
	   					startActivity(_mSettingIntent);
	   					break;
	   				
	   case R.id.btnHighScores:
						Intent _mHighScoreIntent = new Intent(this, LeaderListActivity.class);
						startActivity(_mHighScoreIntent);
						
	   					break;
	   				
	  }
	 }

	@Override
	public void onExit() {
	}

	@Override
	public boolean networkValidation() {
		return true;
	}

	

}
