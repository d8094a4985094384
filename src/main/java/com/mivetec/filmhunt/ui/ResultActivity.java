/*
 * Shows the player's result after a round, sends the score details to the server and lets the
 * player share a picture of the result card or open the leader list. onCreate reads the "SCORE"
 * extra, posts player data through the shared FilmHuntURL instance and fills the labels from
 * SettingsModel. A tap on the share button renders the result layout to JPEG bytes and writes them
 * to a file from FileManager. Only after a successful write is the Facebook session checked: an
 * open session goes straight to SocialUploadActivity with the file path, otherwise login starts
 * and onChange later continues the same step. _mFile is shared state, so shareResult must run
 * before onNextActivity.
 */
package com.mivetec.filmhunt.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.Session;
import com.mivetec.filmhunt.R;
import com.mivetec.filmhunt.base.BaseActivity;
import com.mivetec.filmhunt.enumeration.FileTypes;
import com.mivetec.filmhunt.misc.FileManager;
import com.mivetec.filmhunt.misc.SettingsModel;
import com.mivetec.filmhuntbl.enumeration.JSONError;
import com.mivetec.filmhuntbl.general.FilmHuntURL;
import com.mivetec.filmhuntbl.inteface.IBitmapFetcherNotifier;
import com.mivetec.filmhuntbl.inteface.IJSONErrorNotifier;
import com.mivetec.filmhuntbl.inteface.IJSONNotifier;
import com.mivetec.filmhuntbl.inteface.ISocialNWInspector;
import com.mivetec.filmhuntbl.inteface.ISocialShareStatus;
import com.mivetec.filmhuntbl.socialnetwork.FacebookObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONObject;

/**
 * Only onClick, onChange and onExit do real work here; the JSON, bitmap and share callbacks have
 * empty bodies.
 */
public class ResultActivity extends BaseActivity implements IJSONNotifier, ISocialNWInspector, IBitmapFetcherNotifier, IJSONErrorNotifier, ISocialShareStatus{

	ImageView _mBtnFB;
	ImageView _mBtnLeaderList;
	TextView _mTvPlayerName;
	TextView _mFilmOption;
	TextView _mLocation;
	TextView _mScore;
	SettingsModel _mSettings = null;
	Bitmap _mBitmap = null;
	/**
	 * Shown in the score label with " pts" appended, so "120" becomes "120 pts".
	 */
	String _mScoreVal = "";
	RelativeLayout _mResultView = null;
	/**
	 * JPEG bytes written by renderArea and read by shareResult, which writes them to _mFile.
	 */
	ByteArrayOutputStream _mBytes = null;
	FileManager _mFileManager = null;
	/**
	 * Set on each share tap; null when FileManager returns no output file, and onNextActivity
	 * checks for that.
	 */
	File _mFile = null;
	
	/**
	 * The instance is fetched once per activity; insertUserDetails points its context at this
	 * activity before sending.
	 */
	FilmHuntURL _mFilmHunt = FilmHuntURL.getInstance();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result_screen);
		// Identify UI elements
		_mBtnFB = (ImageView) findViewById(R.id.btnFB);		
		_mBtnLeaderList = (ImageView) findViewById(R.id.btnOpenRankList);	
		_mTvPlayerName = (TextView) findViewById(R.id.tvPlayerNameResult);
		_mFilmOption = (TextView) findViewById(R.id.tvFilmOptionResult);
		_mLocation = (TextView) findViewById(R.id.tvPlayerlocation);
		_mScore = (TextView) findViewById(R.id.tvPlayerScoreResult);
		_mResultView = (RelativeLayout) findViewById(R.id.resultViewLayout);
		
		// Set the click listeners
		_mBtnFB.setOnClickListener(this);
		_mBtnLeaderList.setOnClickListener(this);
		
		// Get the score value from the intent
		try {
			// getExtras() returns null when the intent has no extras, so that case also ends up in
			// the catch, which shows a toast and finishes.
			_mScoreVal = getIntent().getExtras().getString("SCORE");
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "Failed to recieve value in result", Toast.LENGTH_SHORT).show();
			this.finish();
		}
		
		// Get the settings data
		_mSettings = SettingsModel.getInstance();

		// Save user details to server
		insertUserDetails();
		
		
		// Fill the user details in the score board from settings file
		initializeGUI();		
	}				

	private void insertUserDetails()
	{
		_mFilmHunt.setContext(this);
		// The integer score is sent as text, for example 120 becomes "120".
		_mFilmHunt.insertUserDetails(_mSettings.getPlayerName(), _mSettings.getPlayerLocation(), String.valueOf(_mSettings.getScore()), _mSettings.getPlayTime());
	}
	
	//ON ACTIVITY RESULT FOR FACEBOOK
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Passes the login screen's result to the active Facebook session so the login can
		// complete; it expects a session to exist when this runs.
		Session.getActiveSession().onActivityResult(this, requestCode,
				resultCode, data);
	}


	private void initializeGUI()
	{
	
	// The context is set before readSettings so the settings file can be read.
	_mSettings.setContext(getApplicationContext());
	_mSettings.readSettings();
	_mTvPlayerName.setText(_mSettings.getPlayerName());
	_mFilmOption.setText(_mSettings.getPlayOption());
	_mScore.setText(_mScoreVal + " pts");
	_mLocation.setText(_mSettings.getPlayerLocation());		
	// shareResult uses this manager, so this method must run before the share button can work.
	_mFileManager = FileManager.getFileManagerObject();
	}

	@Override
	public void onClick(View _mView) {
		boolean _mFBLoggedIn = false;
		// The session is read once per click and used only by the share branch.
		Session _mFBActiveSession = Session.getActiveSession();
		switch(_mView.getId())
		{
		
		case R.id.btnFB: 
			// The image is saved first. The session is checked only if it was saved.
			if (shareResult()) {
				try {
					// If this throws, _mFBLoggedIn stays false and the login path is taken.
					_mFBLoggedIn = _mFBActiveSession.isOpened();

				} catch (Exception e) {
					e.printStackTrace();
				}
				// If login succeeds, onChange then resumes the flow through onNextActivity.
				if (!_mFBLoggedIn) {

					FacebookObject _mFB = FacebookObject.getInstance();
					_mFB.setContext(this);
					_mFB.login(this);
					Toast.makeText(this, "Facebook", Toast.LENGTH_SHORT).show();
				}
				else
				{
					onNextActivity();	
				}
			}
		break;

		
		case R.id.btnOpenRankList:
			Intent _mLeaderList = new Intent(this, LeaderListActivity.class);
			startActivity(_mLeaderList);
			break;
		}

	}
	
	
	@Override
	public void onChange() {
		// Login callback; it retries the move to the upload screen with the file saved by the last
		// share tap.
		Toast.makeText(this, "Inside Result Activity...", Toast.LENGTH_SHORT).show();
		onNextActivity();
			
		
	}
	
	
	private void onNextActivity() {
		Session _mFBActiveSession = Session.getActiveSession();
		// Both the saved picture and an open session are needed; if either is missing, only a
		// toast is shown.
		if(_mFile != null && _mFBActiveSession.isOpened())
		{
			Intent _mSocialShare = new Intent(this, SocialUploadActivity.class);
			_mSocialShare.putExtra("PATH",_mFile.getAbsolutePath());
			startActivity(_mSocialShare);
		}
		else
			Toast.makeText(getApplicationContext(), "Empty File ....", Toast.LENGTH_SHORT).show();		
		
	}
	
	@Override
	//Button BACK
	public void onBackPressed() {
		// Back ends this screen and opens OptionActivity instead of returning to the screen before
		// it.
		this.finish();
		Intent _mOptionActivity = new Intent(this, OptionActivity.class);
		startActivity(_mOptionActivity);
		return;
	}
	

	public void renderArea(){
		View _mView = _mResultView;
		// The drawing cache is on only long enough to capture the layout as a bitmap, and is
		// turned off again right after the copy.
		_mView.setDrawingCacheEnabled(true);
		Bitmap _mViewBitmap = _mView.getDrawingCache();
		_mBitmap = Bitmap.createBitmap(_mViewBitmap);
		_mView.setDrawingCacheEnabled(false);
		_mBytes = new ByteArrayOutputStream();
		// Quality 40 on the 0–100 JPEG scale keeps the shared file small.
		_mBitmap.compress(Bitmap.CompressFormat.JPEG, 40, _mBytes);
	}

	/**
	 * Returns true once the picture is written to the output file. A file that can't be opened or
	 * written is printed and returns false.
	 */
	public boolean shareResult(){
		boolean saved = false;
		// The app folders are created before the output file is requested.
		_mFileManager.createAppFolders();
		_mFile = _mFileManager.getOutputFile(FileTypes.SHARE);
		// The picture is rendered even when no file was given, in which case the bytes are not
		// used.
		renderArea();
		if (_mFile != null) {

			/*
			 * Write the file
			 */
			Log.d("///////////////////////////saveView - _mFile/////////////",_mFile.toString());
			// if file doesnt exists, then create it
			try {
				// A failure here is only printed, and the stream below still tries to open the
				// file.
				_mFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}

			FileOutputStream _mfo = null;

			try {
				_mfo = new FileOutputStream(_mFile);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return saved;
			}
			try {
				// The whole JPEG buffer is written in one call, and the stream is closed
				// afterwards.
				_mfo.write(_mBytes.toByteArray());
				_mfo.close();
			} catch (IOException e) {
				e.printStackTrace();
				return saved;
			}

			saved = true;

		} else {
			Toast.makeText(getApplicationContext(),
					"External Storage not available in Result ",
					Toast.LENGTH_SHORT).show();
		}

		return saved;
	}
	
	

	@Override
	public void onExit() {
		this.finish();	
	}

	@Override
	public boolean networkValidation() {
		return true;
	}

	@Override
	public void onValueRetrieved(JSONObject _mJSONObj) {
		
	}

	@Override
	public void onJSONError(JSONError _mJSONError) {
		
	}

	@Override
	public void setBitmap(Bitmap mBitmap) {
		
	}

	@Override
	public void onShareData(boolean _mPostStatus) {
		
	}

	
	
}
