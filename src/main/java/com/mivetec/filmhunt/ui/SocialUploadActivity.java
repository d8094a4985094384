/*
 * Shows the saved result picture from the "PATH" extra and publishes it to Facebook. Each upload
 * tap renders the image view again into a new JPEG file. If an active session exists,
 * FilmHuntSession publishes the file; otherwise it starts login. onActivityResult repeats the same
 * steps after the login screen returns. onShareData, on a successful post, opens the home screen
 * and deletes the app's FilmHunt folder on external storage.
 */
package com.mivetec.filmhunt.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.Session;
import com.mivetec.filmhunt.FilmHuntHomeActivity;
import com.mivetec.filmhunt.R;
import com.mivetec.filmhunt.base.BaseActivity;
import com.mivetec.filmhunt.enumeration.FileTypes;
import com.mivetec.filmhunt.misc.FileManager;
import com.mivetec.filmhuntbl.general.FilmHuntSession;
import com.mivetec.filmhuntbl.inteface.ISocialNWInspector;
import com.mivetec.filmhuntbl.inteface.ISocialShareStatus;
import com.mivetec.filmhuntbl.socialnetwork.FacebookObject;
import com.mivetec.filmhuntdl.FilmHuntProvider;
import com.mivetec.filmhuntutils.error.ErrorMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SocialUploadActivity extends BaseActivity implements
		ISocialNWInspector, ISocialShareStatus {

	/**
	 * Set from the "PATH" extra; if it stays null, no picture is loaded into the view.
	 */
	String _mShareImgPath = null;
	Button _mUpload = null;
	ImageView _mResultImg = null;
	ByteArrayOutputStream _mBytes = null;
	FileManager _mFileManager = null;
	/**
	 * Written by shareResult and read by onClick, onChange and onActivityResult when publishing.
	 */
	File _mFile = null;
	Bitmap _mBitmap = null;
	FilmHuntSession _mFHSession = null;
	FilmHuntProvider _mFHProvider = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_social_upload);

		try {
			// A missing extras bundle throws here; the catch shows a toast and finishes the
			// activity.
			_mShareImgPath = getIntent().getExtras().getString("PATH");
			Log.i("TAG", "_mShareImgPath" + _mShareImgPath);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(),	"Failed to recieve value in SU", Toast.LENGTH_SHORT).show();
			this.finish();
		}

		initialiseViews();
		setClickListeners();

	}

	private void initialiseViews() {
		// Identify UI elements
		_mUpload = (Button) findViewById(R.id.btnUploadSocial);
		_mResultImg = (ImageView) findViewById(R.id.ivResultImageUpload);

		_mFileManager = FileManager.getFileManagerObject();

		// read the saved file into an ImageView
		if (_mShareImgPath != null) {
			readSharedImg(_mShareImgPath);
		}

		_mFHProvider = FilmHuntProvider.getInstance();
		// The session object that handles permissions, login and publishing comes from the
		// provider singleton.
		_mFHSession = _mFHProvider.getSession();
	}

	private void setClickListeners() {
		_mUpload.setOnClickListener(this);
	}

	@Override
	public void onClick(View _mView) {
		switch (_mView.getId()) {
		case R.id.btnUploadSocial:

			// Upload to FB
			FacebookObject _mFB = FacebookObject.getInstance();
			_mFB.setContext(SocialUploadActivity.this);
			
			// Permissions are updated before the file is made and publishing is attempted.
			_mFHSession.updatePermission();
			
			// A new file is written from the image view on each tap, so it is ready before the
			// session check.
			shareResult();
			Log.i("TAG", "OnClick");
			// Only a non-null active session is required here, not an open one.
			if (Session.getActiveSession() != null && _mFile != null) {					
					_mFHSession.publishFB(_mFile.getAbsolutePath());
			} else {

					if (_mFHSession.loginFB(this) == ErrorMode.SOCIAL_LOGIN_SUCCESS){
					Log.i("TAG", "OnClick111");
					}
					else {
						Toast.makeText(getApplicationContext(),"Failed to Login Facebook", Toast.LENGTH_SHORT).show();
					}
			}
			break;

		default:
			break;
		}

	}

	public void renderArea() {
		View _mView = _mResultImg;
		_mView.setDrawingCacheEnabled(true);
		Bitmap _mViewBitmap = _mView.getDrawingCache();
		_mBitmap = Bitmap.createBitmap(_mViewBitmap);
		_mView.setDrawingCacheEnabled(false);
		_mBytes = new ByteArrayOutputStream();
		_mBitmap.compress(Bitmap.CompressFormat.JPEG, 40, _mBytes);
	}

	public void shareResult() {
		// This uses the COMMON file type, while the result screen saves its file with SHARE.
		_mFile = _mFileManager.getOutputFile(FileTypes.COMMON);
		renderArea();
		if (_mFile != null) {

			/*
			 * Write the file
			 */
			Log.d("///////////////////////////shareResult - _mFile/////////////",
					_mFile.toString());
			// if file doesnt exists, then create it
			try {
				_mFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}

			FileOutputStream _mfo = null;

			try {
				_mfo = new FileOutputStream(_mFile);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return;
			}
			try {
				_mfo.write(_mBytes.toByteArray());
				_mfo.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		} else {
			Toast.makeText(getApplicationContext(),
					"External Storage not available in social upload",
					Toast.LENGTH_SHORT).show();
		}

	}

	// Read the SharedImg if not NULL
	private void readSharedImg(String _mImgPath) {
		// decodeFile returns null when the file is missing or cannot be decoded, which leads to
		// the toast branch.
		Bitmap _mSharedImg = BitmapFactory.decodeFile(_mImgPath);
		if (_mSharedImg != null) {
			_mResultImg.setImageBitmap(_mSharedImg);
		} else {
			Toast.makeText(getApplicationContext(),	"Null value in Bitmap Object", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onChange() {
		// publish the saved image once a session exists
		if (Session.getActiveSession() != null && _mFile != null) {
			// Publishes only when a session exists and a file from an earlier shareResult call is
			// set.
			_mFHSession.publishFB(_mFile.getAbsolutePath());
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,	Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		System.out.println(resultCode);
		// The result goes to the session first so login can finish before the file is rebuilt and
		// publishing is tried again.
		Session.getActiveSession().onActivityResult(this, requestCode,	resultCode, data);

		shareResult();
		Log.i("TAG", "OnClick");
		if (Session.getActiveSession() != null && _mFile != null) {					
				_mFHSession.publishFB(_mFile.getAbsolutePath());
		} else {

				if (_mFHSession.loginFB(this) == ErrorMode.SOCIAL_LOGIN_SUCCESS){
					Log.i("TAG", "OnClick111");
				}
				else {
					Toast.makeText(getApplicationContext(),"Failed to Login Facebook", Toast.LENGTH_SHORT).show();
				}
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onExit() {
		this.finish();
	}

	@Override
	public boolean networkValidation() {
		return false;
	}

	@Override
	public void onShareData(boolean _mPostStatus) {
		if (_mPostStatus) {
			// The home screen is opened after this one finishes, so back will not return here.
			this.finish();

			Intent _mHomePage = new Intent(this, FilmHuntHomeActivity.class);

			startActivity(_mHomePage);

			try
			{
				//to delete all the files after publish to FB 
				FileManager.getFileManagerObject().deleteAllFile(
						Environment.getExternalStorageDirectory() + "/FilmHunt");
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}

}
