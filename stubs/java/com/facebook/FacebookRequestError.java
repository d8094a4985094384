// Stand-in for the Facebook Android SDK 3 (a sign-in service, not rebuilt here): see README.md.
package com.facebook;

public class FacebookRequestError {

	private final String _mErrorMessage;

	FacebookRequestError(String _iErrorMessage) {
		_mErrorMessage = _iErrorMessage;
	}

	public String getErrorMessage() {
		return _mErrorMessage;
	}
}
