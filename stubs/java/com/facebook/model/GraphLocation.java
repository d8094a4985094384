// Stand-in for the Facebook Android SDK 3 (a sign-in service, not rebuilt here): see README.md.
package com.facebook.model;

import org.json.JSONObject;

public class GraphLocation extends GraphObject {

	public GraphLocation(JSONObject _iInnerJSONObject) {
		super(_iInnerJSONObject);
	}

	public String getStreet() {
		return getString("street");
	}

	public String getCity() {
		return getString("city");
	}

	public String getState() {
		return getString("state");
	}

	public String getCountry() {
		return getString("country");
	}

	public String getZip() {
		return getString("zip");
	}

	public double getLatitude() {
		return getInnerJSONObject().optDouble("latitude");
	}

	public double getLongitude() {
		return getInnerJSONObject().optDouble("longitude");
	}
}
