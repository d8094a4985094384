/*
 * Calls the quiz server at FilmHuntURL.URL_GENERAL directly with POST requests and parses each
 * reply as a JSONObject. Tests can thus insert scores or read them back without going through the
 * app.
 */
package com.mivetec.filmhunt;

import com.mivetec.filmhuntbl.general.FilmHuntURL;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Talks to the quiz server stand-in directly, as another player's app would.
 */
final class QuizServer {

	private QuizServer() {
	}

	static JSONObject call(String _iPage) throws Exception {
		HttpURLConnection _mConnection = (HttpURLConnection) new URL(FilmHuntURL.URL_GENERAL + _iPage).openConnection();
		_mConnection.setRequestMethod("POST");
		try (InputStream _mIn = _mConnection.getInputStream()) {
			return new JSONObject(new String(_mIn.readAllBytes(), "UTF-8"));
		}
	}

	static void insertScore(String _iName, int _iScore) throws Exception {
		// The name is URL-encoded so that spaces, as in "Leader 3", survive the query string.
		call("insert_score.php?score=" + _iScore + "&total_seconds=60&name=" + URLEncoder.encode(_iName, "UTF-8") + "&location=Test");
	}

	static JSONArray scores() throws Exception {
		return call("get_scores.php?limit=1000").getJSONArray("data");
	}
}
