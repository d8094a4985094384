/*
 * Asks for the player's name and location and stores them in the shared settings. initView fills
 * both fields with the saved values. Submit stores only the fields that are not empty and writes
 * the settings file, while Skip leaves the settings unchanged. Both buttons open the home screen
 * and then finish this one. The FilmHuntURL instance gets this activity as its context, and a null
 * JSON result shows a toast.
 */
package com.mivetec.filmhunt.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.mivetec.filmhunt.FilmHuntHomeActivity;
import com.mivetec.filmhunt.R;
import com.mivetec.filmhunt.base.BaseActivity;
import com.mivetec.filmhunt.listner.ISettingsChanged;
import com.mivetec.filmhunt.misc.SettingsModel;
import com.mivetec.filmhuntbl.enumeration.JSONError;
import com.mivetec.filmhuntbl.general.FilmHuntURL;
import com.mivetec.filmhuntbl.inteface.IBitmapFetcherNotifier;
import com.mivetec.filmhuntbl.inteface.IJSONErrorNotifier;
import com.mivetec.filmhuntbl.inteface.IJSONNotifier;

import org.json.JSONObject;

public class UserDetailsActivity extends BaseActivity implements ISettingsChanged, IJSONNotifier, IBitmapFetcherNotifier, IJSONErrorNotifier {

	EditText 				_mEtPlayerName = null;
	EditText 				_mEtPlayerLocation = null;
	
	Button					_mBtnSubmit = null;
	Button					_mBtnSkip = null;
	
	SettingsModel			_mSettingsModel = null;
	
	FilmHuntURL				_mFilmHuntURLObj = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_user_details);
		
		initView();
		
		setListner();
		
		initFilmHuntURL();
	}
	
	private void setListner() 
	{
		_mBtnSubmit.setOnClickListener(this);
		_mBtnSkip.setOnClickListener(this);
	}

	private void initView() 
	{
		_mEtPlayerName 			= (EditText) findViewById(R.id.evPlayerNam);
		_mEtPlayerLocation 		= (EditText) findViewById(R.id.evPlayerLocation);
		_mBtnSubmit				= (Button)	 findViewById(R.id.btnSubmitDetails);
		_mBtnSkip				= (Button)	 findViewById(R.id.btnDetailsSkip);
		_mSettingsModel 		= SettingsModel.getInstance();
		_mSettingsModel.setContext(getApplicationContext());
		
		// If reading the settings fails, the error is only printed and both fields stay empty for
		// the player to fill in.
		try
		{
			_mSettingsModel.readSettings();
			_mEtPlayerName.setText(_mSettingsModel.getPlayerName());
			_mEtPlayerLocation.setText(_mSettingsModel.getPlayerLocation());
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	
	private void initFilmHuntURL()
	{
		_mFilmHuntURLObj = FilmHuntURL.getInstance();
		// Points the shared FilmHuntURL instance at this activity, so this class gets its
		// callbacks.
		_mFilmHuntURLObj.setContext(UserDetailsActivity.this);
	}
	@Override
	public void onClick(View _mView) 
	{
		switch (_mView.getId()) 
		{
			case R.id.btnDetailsSkip:
			{
				Intent _mIntent = new Intent(UserDetailsActivity.this,FilmHuntHomeActivity.class);
				startActivity(_mIntent);
				break;
			}
			
			case R.id.btnSubmitDetails:
			{
				String _mPlayerName 	= _mEtPlayerName.getText().toString();
				String _mPlayerLocation	= _mEtPlayerLocation.getText().toString();
				
				// An empty field keeps the value already stored, so submitting a blank name does
				// not erase the saved one.
				if(_mPlayerName != null && !(_mPlayerName.equals("")))
				{
					_mSettingsModel.setPlayerName(_mPlayerName);
				}
				
				if(_mPlayerLocation != null && !(_mPlayerLocation.equals("")))
				{
					_mSettingsModel.setPlayerLocation(_mPlayerLocation);
				}
				
				//Used for updating Player details in the settings file
				_mSettingsModel.updateSettingsFile();
				
				Intent _mIntent = new Intent(UserDetailsActivity.this,FilmHuntHomeActivity.class);
				startActivity(_mIntent);
				break;
			}
			
		}
		
		// Runs after every click, so both buttons close this screen after starting the home
		// screen.
		finish();
	}

	@Override
	public void setBitmap(Bitmap mBitmap) {
		
	}

	@Override
	public void onValueRetrieved(JSONObject _mJSONObj) 
	{
		// Only a null result gets a reply (a toast); a JSON object that is not null is ignored.
		if(_mJSONObj == null)
		{
			Toast.makeText(getApplicationContext(), "User Details ....", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onJSONError(JSONError _mJSONError) {
		
	}

	@Override
	public void onSettingsChange() {
		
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
