// Stand-in for the Facebook Android SDK 3 (a sign-in service, not rebuilt here): see README.md.
package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * A sign-in session. Opening signs the stand-in account in at once, with no login screen, and
 * every state change is reported to the request's callback before the call returns.
 */
public class Session {

	private static Session _mActiveSession = null;

	private final Context _mContext;
	private SessionState _mState = SessionState.CREATED;
	private final List<String> _mPermissions = new ArrayList<String>();

	public Session(Context _iContext) {
		_mContext = _iContext.getApplicationContext();
	}

	public static Session getActiveSession() {
		return _mActiveSession;
	}

	public static void setActiveSession(Session _iSession) {
		_mActiveSession = _iSession;
	}

	Context getContext() {
		return _mContext;
	}

	public SessionState getState() {
		return _mState;
	}

	public boolean isOpened() {
		return _mState.isOpened();
	}

	public boolean isClosed() {
		return _mState.isClosed();
	}

	public List<String> getPermissions() {
		return new ArrayList<String>(_mPermissions);
	}

	public void openForRead(OpenRequest _iRequest) {
		grant(_iRequest, SessionState.OPENED);
	}

	/**
	 * The SDK asks the user through a login activity for new permissions. Here they are added at
	 * once whatever the state, and the state becomes OPENED_TOKEN_UPDATED.
	 */
	public void requestNewPublishPermissions(NewPermissionsRequest _iRequest) {
		grant(_iRequest, SessionState.OPENED_TOKEN_UPDATED);
	}

	private void grant(OpenRequest _iRequest, SessionState _iState) {
		for (String _mPermission : _iRequest._mPermissions) {
			if (!_mPermissions.contains(_mPermission))
				_mPermissions.add(_mPermission);
		}
		_mState = _iState;
		if (_iRequest._mCallback != null)
			_iRequest._mCallback.call(this, _mState, null);
	}

	/**
	 * No login activity is ever started, so there is no result to take in.
	 */
	public boolean onActivityResult(Activity _iActivity, int _iRequestCode, int _iResultCode, Intent _iData) {
		return false;
	}

	public void closeAndClearTokenInformation() {
		_mState = SessionState.CLOSED;
		_mPermissions.clear();
		if (_mActiveSession == this)
			_mActiveSession = null;
	}

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	public static class OpenRequest {

		StatusCallback _mCallback = null;
		final List<String> _mPermissions = new ArrayList<String>();

		public OpenRequest(Activity _iActivity) {
		}

		public OpenRequest setCallback(StatusCallback _iCallback) {
			_mCallback = _iCallback;
			return this;
		}

		/**
		 * Every behaviour signs in the same way here.
		 */
		public OpenRequest setLoginBehavior(SessionLoginBehavior _iBehavior) {
			return this;
		}

		/**
		 * The request code is ignored, since no activity is started.
		 */
		public OpenRequest setRequestCode(int _iRequestCode) {
			return this;
		}

		public OpenRequest setPermissions(List<String> _iPermissions) {
			_mPermissions.clear();
			_mPermissions.addAll(_iPermissions);
			return this;
		}
	}

	public static class NewPermissionsRequest extends OpenRequest {

		public NewPermissionsRequest(Activity _iActivity, List<String> _iPermissions) {
			super(_iActivity);
			setPermissions(_iPermissions);
		}
	}
}
