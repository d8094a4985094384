// Stand-in for the Facebook Android SDK 3 (a sign-in service, not rebuilt here): see README.md.
package com.facebook.android;

public class FacebookError extends RuntimeException {

	public FacebookError(String _iMessage) {
		super(_iMessage);
	}
}
