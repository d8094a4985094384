/*
 * Shows a leaderboard list. On creation it asks FilmHuntURL for a leaders list whose length comes
 * from SettingsModel. onValueRetrieved, the IJSONNotifier callback, turns the JSON reply into
 * LRLListModal rows bound to the ListView. A reply whose status is not "success" shows a toast and
 * closes the activity. The settings, bitmap and error callbacks are empty, and showPopUp wraps the
 * same ListView in an AlertDialog.
 */
package com.mivetec.filmhunt.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.mivetec.filmhunt.R;
import com.mivetec.filmhunt.adaptor.LRLListAdaptor;
import com.mivetec.filmhunt.listner.ISettingsChanged;
import com.mivetec.filmhunt.misc.SettingsModel;
import com.mivetec.filmhunt.modal.LRLListModal;
import com.mivetec.filmhuntbl.enumeration.JSONError;
import com.mivetec.filmhuntbl.general.FilmHuntURL;
import com.mivetec.filmhuntbl.inteface.IBitmapFetcherNotifier;
import com.mivetec.filmhuntbl.inteface.IJSONErrorNotifier;
import com.mivetec.filmhuntbl.inteface.IJSONNotifier;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeaderListActivity extends Activity implements ISettingsChanged, IJSONNotifier, IBitmapFetcherNotifier, IJSONErrorNotifier{

	ListView _mLRL = null;
	FilmHuntURL _mFilmHuntObj = null;
	SettingsModel _mSettings = null;

	/**
	 * Rows accumulate across callbacks; nothing here clears the list before adding to it.
	 */
	List<LRLListModal> _mLRLList = new ArrayList<LRLListModal>();
	/**
	 * Scratch fields reused for each parsed entry; what the list keeps are the values set into
	 * each LRLListModal.
	 */
	String _mJSONArrayStatus,_mJSONUserID,_mJSONDateTime;
	String _mJSONScore,_mJSONTotSec;
	String _mJSONUserName;
	AlertDialog _mAlertDialogStores = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_leaderboard);
		initViews();
		getLRL();
	}

	private void initViews()
	{
		_mLRL = (ListView)findViewById(R.id.lvLRLItems);
		_mSettings = SettingsModel.getInstance();
		_mFilmHuntObj = FilmHuntURL.getInstance();
		// FilmHuntURL is a shared instance, so its context is pointed at this activity before
		// getLRL issues the request.
		_mFilmHuntObj.setContext(this);
	}

	private void getLRL() {
		// The length setting is passed as its string, e.g. the default "12".
		_mFilmHuntObj.getLeadersList(_mSettings.getLRLLength());
	}

	@Override
	public void onSettingsChange() {
	}

	@Override
	public void setBitmap(Bitmap _iBitmap) {

	}

	@Override
	public void onJSONError(JSONError _mJSONError) {

	}

	@Override
	public void onValueRetrieved(JSONObject _mJSONObj) {
		if(_mJSONObj != null)
		{
			try {
				// If "status" is missing, the exception is printed and _mJSONArrayStatus keeps its
				// earlier value, null on the first reply, which the check below treats as failure.
				_mJSONArrayStatus = _mJSONObj.getString("status");
			} catch (JSONException err )
			{
				err.printStackTrace();
			}
			if("success".equals(_mJSONArrayStatus))
			{
				try
				{
					JSONArray _mJSONArray = _mJSONObj.getJSONArray("data");
					// Each entry must have user_id, score, date_time, total_seconds and name. A
					// missing key throws and stops the loop, so the adapter is not set for this
					// reply, though rows already added stay in _mLRLList.
					for(int idx = 0; idx < _mJSONArray.length(); idx ++)
					{
						JSONObject _mJSONObject = _mJSONArray.getJSONObject(idx);
						LRLListModal _mLRLItem = new LRLListModal();
						_mJSONUserID = _mJSONObject.getString("user_id");
						Log.i("TAG", "JSONuseriddd"+ _mJSONUserID);
						_mJSONScore = _mJSONObject.getString("score");
						_mJSONDateTime = _mJSONObject.getString("date_time");
						_mJSONTotSec = _mJSONObject.getString("total_seconds");
						_mJSONUserName = _mJSONObject.getString("name");
						_mLRLItem.setJSONDateTime(_mJSONDateTime);
						_mLRLItem.setJSONScore(_mJSONScore);
						_mLRLItem.setJSONTotSec(_mJSONTotSec);
						_mLRLItem.setJSONUserID(_mJSONUserID);
						_mLRLItem.setJSONUserName(_mJSONUserName);
						_mLRLList.add(_mLRLItem);
					}
					// The adapter is rebuilt over the whole list after each successful reply.
					LRLListAdaptor _mLRLAdaptor = new LRLListAdaptor(this, R.layout.leaderboard_list_item,_mLRLList);
					_mLRL.setAdapter(_mLRLAdaptor);
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
			else
			{
				Log.d("Error","Error occured while fetching JSON data....");
				Toast.makeText(this,"Error occured while fetching JSON data....", Toast.LENGTH_SHORT).show();
				finish();
			}
		}
		else
		{
			// A null reply only shows a toast; unlike a failed status, it leaves the activity
			// open.
			Toast.makeText(getApplicationContext(),"Null JSON...", Toast.LENGTH_SHORT).show();
		}
	}

	public void showPopUp()
	{
		_mAlertDialogStores = new AlertDialog.Builder(this)
				.setView(_mLRL)
				.setTitle("LRL : Score").show();
	}
}
