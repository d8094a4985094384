/*
 * Language picker screen. Each of the five buttons records a play option string in SettingsModel
 * and opens QuestionActivity with the matching QuizOption under the "OPTION" extra, then closes
 * this screen. Back returns to FilmHuntHomeActivity.
 */
package com.mivetec.filmhunt.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.mivetec.filmhunt.FilmHuntHomeActivity;
import com.mivetec.filmhunt.R;
import com.mivetec.filmhunt.base.BaseActivity;
import com.mivetec.filmhunt.misc.SettingsModel;
import com.mivetec.filmhuntutils.QuizOption;

public class OptionActivity extends BaseActivity
{
	Button _mBtnMalayalam,_mBtnTamil,_mBtnHindi,_mBtnKannada,_mBtnTelungu;
	private SettingsModel _mSettingsModel = null;
	
	@Override
	protected void onCreate(Bundle savedInstance)
	{
		super.onCreate(savedInstance);
		setContentView(R.layout.activity_film_hunt_play_option);
		_mBtnMalayalam = (Button)findViewById(R.id.btnMalayalam);
		_mBtnTamil = (Button)findViewById(R.id.btnTamil);
		_mBtnHindi = (Button)findViewById(R.id.btnHindi);
		_mBtnKannada = (Button)findViewById(R.id.btnKannada);
		_mBtnTelungu =(Button)findViewById(R.id.btnTelungu);
		// Registers this activity as the listener for all five buttons; the clicks are handled in
		// onClick.
		_mBtnMalayalam.setOnClickListener(this);
		_mBtnTamil.setOnClickListener(this);
		_mBtnHindi.setOnClickListener(this);
		_mBtnKannada.setOnClickListener(this);
		_mBtnTelungu.setOnClickListener(this);
		_mSettingsModel = SettingsModel.getInstance();
	}
	
	@Override
	public boolean networkValidation() {
		// Returns true with no check at all.
		return true;
	}

	@Override
	public void onExit() {
		finish();
	}

	@Override
	public void onClick(View _mView)
	{
		// Stays null if the clicked view is not one of the five buttons, and QuestionActivity is
		// still started with that null extra.
		QuizOption _mOption = null;
		switch(_mView.getId())
		{
			case R.id.btnHindi:
				_mOption = QuizOption.HINDI;
				// SettingsModel keeps only the text name, while the enum value travels in the
				// intent.
				_mSettingsModel.setPlayOption("Hindi");
				break;
			
			case R.id.btnMalayalam:
				_mOption = QuizOption.MALAYALAM;
				_mSettingsModel.setPlayOption("Malayalam");
				break;
			
			case R.id.btnTamil:
				_mOption = QuizOption.TAMIL;
				_mSettingsModel.setPlayOption("Tamil");
				break;
			
			case R.id.btnTelungu:
				_mOption = QuizOption.TELUNGU;
				_mSettingsModel.setPlayOption("Telungu");
				break;
			
			case R.id.btnKannada:
				_mOption = QuizOption.KANNADA;
				_mSettingsModel.setPlayOption("Kannada");
				break;
		}
		
		Intent _mPlayIntent = new Intent(OptionActivity.this,QuestionActivity.class);
		_mPlayIntent.putExtra("OPTION", _mOption);
		startActivity(_mPlayIntent);
		// Finishing here means going back from QuestionActivity does not return to this screen.
		finish();
	}

	@Override
	public void onBackPressed()
	{
		// Finishes first, then starts the home screen as a new activity.
		finish();
		Intent _mOptionActivity = new Intent(OptionActivity.this,FilmHuntHomeActivity.class);
		startActivity(_mOptionActivity);
	}
}
