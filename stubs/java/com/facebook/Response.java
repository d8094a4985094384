// Stand-in for the Facebook Android SDK 3 (a sign-in service, not rebuilt here): see README.md.
package com.facebook;

import com.facebook.model.GraphObject;

/**
 * A request's answer: a graph object on success, an error otherwise.
 */
public class Response {

	private final GraphObject _mGraphObject;
	private final FacebookRequestError _mError;

	Response(GraphObject _iGraphObject, FacebookRequestError _iError) {
		_mGraphObject = _iGraphObject;
		_mError = _iError;
	}

	public GraphObject getGraphObject() {
		return _mGraphObject;
	}

	public FacebookRequestError getError() {
		return _mError;
	}
}
