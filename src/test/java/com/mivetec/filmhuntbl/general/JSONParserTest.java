/*
 * Calls getJSONFromUrl and reads getJSONErrorType right after each call, so each check sees the
 * type set by that call. A parsed reply gives 0 and an empty question list gives 3. A missing page
 * gives 1, an image gives 4, and an empty body from a local HttpServer gives 2.
 */
package com.mivetec.filmhuntbl.general;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The error types FilmHuntURL maps onto JSONError, against the quiz server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class JSONParserTest {

	JSONParser _mParser = JSONParser.getParserObject();

	@Test
	public void aQuestionIsParsedAndAnEmptyListMeansNoQuestionIsLeft() {
		// displayed_question lists the ids already shown; with 301 shown, the first row of data is
		// expected to be question 302.
		JSONObject _mReply = _mParser.getJSONFromUrl(FilmHuntURL.URL_GENERAL + "get_question.php?category_id=3&displayed_question=301");
		assertEquals(0, _mParser.getJSONErrorType());
		assertEquals("302", _mReply.optJSONArray("data").optJSONObject(0).optString("question_id"));

		// With 301, 302 and 303 all shown, no question is left for category 3, so null comes back
		// with type 3.
		assertNull(_mParser.getJSONFromUrl(FilmHuntURL.URL_GENERAL + "get_question.php?category_id=3&displayed_question=301,302,303"));
		assertEquals(3, _mParser.getJSONErrorType());
	}

	@Test
	public void failuresGiveTheirErrorTypes() throws Exception {
		assertNull(_mParser.getJSONFromUrl(FilmHuntURL.URL_GENERAL + "no_such_page.php"));
		assertEquals(1, _mParser.getJSONErrorType());

		// The image URL answers, but not with JSON, which is what gives type 4 instead of 1.
		assertNull(_mParser.getJSONFromUrl(FilmHuntURL.URL_GENERAL + "images/101_1.jpg"));
		assertEquals(4, _mParser.getJSONErrorType());

		// Port 0 lets the system choose a free port, which is read back through getAddress below.
		HttpServer _mEmpty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		_mEmpty.createContext("/", _mExchange -> {
			// A length of -1 sends status 200 with no body at all.
			_mExchange.sendResponseHeaders(200, -1);
			_mExchange.close();
		});
		_mEmpty.start();
		try {
			assertNull(_mParser.getJSONFromUrl("http://127.0.0.1:" + _mEmpty.getAddress().getPort() + "/"));
			assertEquals(2, _mParser.getJSONErrorType());
		} finally {
			// Stopping in finally, with no delay, frees the server even when an assertion above
			// fails.
			_mEmpty.stop(0);
		}
	}
}
