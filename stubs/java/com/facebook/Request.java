// Stand-in for the Facebook Android SDK 3 (a sign-in service, not rebuilt here): see README.md.
package com.facebook;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.facebook.model.GraphObject;
import com.facebook.model.GraphUser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Graph API request, answered on this device by the stand-in: "me" is the stand-in account,
 * which has no friends, and every post gets a new id, its picture kept as a JPEG in
 * POSTS_FOLDER under the app's files folder, where a test can read it.
 */
public class Request {

	public static final String POSTS_FOLDER = "facebook-posts";

	private final Session _mSession;
	private final String _mGraphPath;
	private Bundle _mParameters;
	private final HttpMethod _mHttpMethod;
	private final Callback _mCallback;

	public Request(Session _iSession, String _iGraphPath, Bundle _iParameters, HttpMethod _iHttpMethod, Callback _iCallback) {
		_mSession = _iSession;
		_mGraphPath = _iGraphPath;
		_mParameters = _iParameters == null ? new Bundle() : _iParameters;
		_mHttpMethod = _iHttpMethod;
		_mCallback = _iCallback;
	}

	public static Request newUploadPhotoRequest(Session _iSession, Bitmap _iImage, Callback _iCallback) {
		Bundle _mParameters = new Bundle();
		_mParameters.putParcelable("picture", _iImage);
		return new Request(_iSession, "me/photos", _mParameters, HttpMethod.POST, _iCallback);
	}

	public static RequestAsyncTask executeMeRequestAsync(Session _iSession, final GraphUserCallback _iCallback) {
		// The SDK sends this to the Graph API; here execute answers it with a fixed account.
		return new Request(_iSession, "me", null, HttpMethod.GET, new Callback() {
			@Override
			public void onCompleted(Response _iResponse) {
				GraphObject _mUser = _iResponse.getGraphObject();
				_iCallback.onCompleted(_mUser == null ? null : new GraphUser(_mUser.getInnerJSONObject()), _iResponse);
			}
		}).executeAsync();
	}

	public static RequestAsyncTask executeMyFriendsRequestAsync(Session _iSession, final GraphUserListCallback _iCallback) {
		return new Request(_iSession, "me/friends", null, HttpMethod.GET, new Callback() {
			@Override
			public void onCompleted(Response _iResponse) {
				List<GraphUser> _mUsers = new ArrayList<GraphUser>();
				if (_iResponse.getGraphObject() != null) {
					JSONArray _mData = _iResponse.getGraphObject().getInnerJSONObject().optJSONArray("data");
					for (int i = 0; i < _mData.length(); i++) {
						_mUsers.add(new GraphUser(_mData.optJSONObject(i)));
					}
				}
				_iCallback.onCompleted(_mUsers, _iResponse);
			}
		}).executeAsync();
	}

	public Bundle getParameters() {
		return _mParameters;
	}

	public void setParameters(Bundle _iParameters) {
		_mParameters = _iParameters;
	}

	public RequestAsyncTask executeAsync() {
		RequestAsyncTask _mTask = new RequestAsyncTask(this);
		_mTask.execute();
		return _mTask;
	}

	/**
	 * Does the request's work; runs on RequestAsyncTask's background thread.
	 */
	Response execute() {
		try {
			if (_mSession == null || !_mSession.isOpened())
				return error("An active access token must be used to query information about the current user.");
			if (_mHttpMethod == HttpMethod.GET && "me".equals(_mGraphPath))
				return answer(new JSONObject().put("id", "100001").put("username", "film.hunter")
						.put("first_name", "Film").put("last_name", "Hunter").put("name", "Film Hunter"));
			if (_mHttpMethod == HttpMethod.GET && "me/friends".equals(_mGraphPath))
				return answer(new JSONObject().put("data", new JSONArray()));
			if (_mHttpMethod == HttpMethod.POST)
				return post();
			return error("Unsupported request: " + _mHttpMethod + " " + _mGraphPath);
		} catch (JSONException e) {
			return error(e.getMessage());
		}
	}

	private Response post() throws JSONException {
		Object _mPicture = _mParameters.get("picture");
		if (_mPicture == null && _mGraphPath.endsWith("photos"))
			return error("(#324) Requires upload file");
		File _mFolder = new File(_mSession.getContext().getFilesDir(), POSTS_FOLDER);
		_mFolder.mkdirs();
		String[] _mKept = _mFolder.list();
		// The Graph API gives its own ids. Here the id is "post_" plus one more than the number of
		// entries in the folder, so the first post is post_1 and any foreign file there shifts the
		// numbering.
		String _mPostId = "post_" + ((_mKept == null ? 0 : _mKept.length) + 1);
		if (_mPicture != null) {
			try {
				OutputStream _mOut = new FileOutputStream(new File(_mFolder, _mPostId + ".jpg"));
				if (_mPicture instanceof Bitmap)
					((Bitmap) _mPicture).compress(Bitmap.CompressFormat.JPEG, 90, _mOut);
				else
					_mOut.write((byte[]) _mPicture);
				_mOut.close();
			} catch (IOException e) {
				return error("The photo could not be stored: " + e.getMessage());
			}
		}
		return answer(new JSONObject().put("id", _mPostId));
	}

	private static Response answer(JSONObject _iObject) {
		return new Response(new GraphObject(_iObject), null);
	}

	private static Response error(String _iMessage) {
		return new Response(null, new FacebookRequestError(_iMessage));
	}

	void complete(Response _iResponse) {
		if (_mCallback != null)
			_mCallback.onCompleted(_iResponse);
	}

	public interface Callback {
		void onCompleted(Response response);
	}

	public interface GraphUserCallback {
		void onCompleted(GraphUser user, Response response);
	}

	public interface GraphUserListCallback {
		void onCompleted(List<GraphUser> users, Response response);
	}
}
