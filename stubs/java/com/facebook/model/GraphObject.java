// Stand-in for the Facebook Android SDK 3 (a sign-in service, not rebuilt here): see README.md.
package com.facebook.model;

import org.json.JSONObject;

/**
 * A Graph API object: a JSON object read through named properties.
 */
public class GraphObject {

	private final JSONObject _mInnerJSONObject;

	public GraphObject(JSONObject _iInnerJSONObject) {
		_mInnerJSONObject = _iInnerJSONObject;
	}

	public JSONObject getInnerJSONObject() {
		return _mInnerJSONObject;
	}

	public Object getProperty(String _iName) {
		return _mInnerJSONObject.opt(_iName);
	}

	String getString(String _iName) {
		return _mInnerJSONObject.optString(_iName, null);
	}
}
