// Stand-in for the Facebook Android SDK 3 (a sign-in service, not rebuilt here): see README.md.
package com.facebook.model;

import org.json.JSONObject;

public class GraphUser extends GraphObject {

	public GraphUser(JSONObject _iInnerJSONObject) {
		super(_iInnerJSONObject);
	}

	public String getId() {
		return getString("id");
	}

	public String getUsername() {
		return getString("username");
	}

	public String getFirstName() {
		return getString("first_name");
	}

	public String getMiddleName() {
		return getString("middle_name");
	}

	public String getLastName() {
		return getString("last_name");
	}

	public String getBirthday() {
		return getString("birthday");
	}

	public String getLink() {
		return getString("link");
	}

	/**
	 * Null when the user has no "location".
	 */
	public GraphLocation getLocation() {
		JSONObject _mLocation = getInnerJSONObject().optJSONObject("location");
		return _mLocation == null ? null : new GraphLocation(_mLocation);
	}
}
