/*
 * Edits the stored player name, location and LRL length, using a light or dark theme read from the
 * "FilmHunt" shared preferences. On start, initGUI loads SettingsModel and shows its values.
 * Spinner picks reach the model at once through the listener. Pressing back copies the text
 * fields, the spinner value and the sound flag into the model and writes the settings file.
 */
package com.mivetec.filmhunt.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.mivetec.filmhunt.R;
import com.mivetec.filmhunt.base.BaseActivity;
import com.mivetec.filmhunt.misc.SettingsModel;

import de.ankri.views.Switch;

public class SettingsActivity extends BaseActivity {
	
	EditText _mEvPlayerName, _mPlayerLocation;
	Spinner _mTheme, _mLRLlength;
	CheckBox _mOption, _mTotPlayTime;
	Switch _mSwitchSound = null;	
	SettingsModel _mSettings;
	ArrayAdapter<String> _mAdapter = null;
	/**
	 * Passed to setSoundEnabled on back; nothing in this class sets it to another value.
	 */
	boolean _mSound = true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is applied before super.onCreate and setContentView so the views inflate with
		// it; without the saved flag, "isDark" defaults to false (light).
		boolean isDark = getSharedPreferences("FilmHunt", MODE_PRIVATE).getBoolean("isDark", false);
		Log.i("TAG","isdarkkk00");
			if (isDark) {
	            setTheme(R.style.FirstTheme);
	        } else {
	            setTheme(R.style.AppThemeLight);
	        }
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_film_hunt_settings);
		// Identifying the UI elements: edit texts
		_mEvPlayerName = (EditText) findViewById(R.id.evPlayerNameResult);
		_mPlayerLocation = (EditText) findViewById(R.id.evPlayerLocationResult);
				
		// Spinner
		_mLRLlength = (Spinner) findViewById(R.id.spinnerLrl);
		// The listener is attached before initGUI sets the saved selection, so that selection also
		// goes through onItemSelected.
		_mLRLlength.setOnItemSelectedListener(new CustomOnItemSelectedListener());
		

		// Initialize GUI elements by displaying the saved settings for user
		initGUI();
		
		
		
	}
	
	private void initGUI() {
		
		_mSettings = SettingsModel.getInstance();
		_mSettings.setContext(getApplicationContext());
		_mSettings.readSettings();
		
		//Fill the user data
		_mEvPlayerName.setText(_mSettings.getPlayerName());
		_mPlayerLocation.setText(_mSettings.getPlayerLocation());
		
		//Set LRL
		_mAdapter = (ArrayAdapter<String>) _mLRLlength.getAdapter(); //cast to an ArrayAdapter
		// getPosition looks up the saved LRL text in the adapter's items and selects the matching
		// row.
		_mLRLlength.setSelection(_mAdapter.getPosition(_mSettings.getLRLLength()));
	}

	/**
	 * Maps the changed spinner to a setting: the LRL spinner sets the LRL length, and any other
	 * spinner id is treated as the theme.
	 */
	public class CustomOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
		 
		  @Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			  if(R.id.spinnerLrl == parent.getId()){
					_mSettings.setLRLLength(parent.getItemAtPosition(pos).toString());
			  }
			  else{
					_mSettings.setTheme(parent.getItemAtPosition(pos).toString());
			  }
				
			}
		 
		  @Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		 
		}
	
	@Override
	public void onBackPressed()
	{
		// super.onBackPressed finishes the activity, but the lines after it still run and save the
		// values.
		super.onBackPressed();
		_mSettings.setPlayerName(_mEvPlayerName.getText().toString());
		_mSettings.setPlayerLocation(_mPlayerLocation.getText().toString());
		// String.valueOf turns a missing selection into the text "null" instead of throwing.
		_mSettings.setLRLLength(String.valueOf(_mLRLlength.getSelectedItem()));
		_mSettings.setSoundEnabled(_mSound);
		_mSettings.updateSettingsFile();
		
		
	}	

	@Override
	public void onExit() {
		this.finish();
		
	}

	@Override
	public boolean networkValidation() {
		return false;
	}
}
