/*
 * Performs one blocking GET per call, reads the whole body as UTF-8 and parses it into a
 * JSONObject, returning null on failure. The reason for the last failure sits in a field of the
 * one shared instance until the next call resets it. A caller must therefore read getJSONErrorType
 * right after getJSONFromUrl, before any other request goes through the same instance.
 */
package com.mivetec.filmhuntbl.general;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches a URL with an HTTP GET and parses the reply into a JSONObject. When that fails it
 * returns null, and getJSONErrorType tells why, as FilmHuntURL maps it.
 */
public class JSONParser {

	public static final int JSON_NO_ERROR			=	0;
	public static final int JSON_UNKNOWN_ERROR		=	1;
	public static final int JSON_NULL_ERROR			=	2;
	public static final int JSON_QST_END_ERROR		=	3;
	public static final int JSON_UNSUPPORT_ERROR	=	4;

	/**
	 * Shared by every caller, so _mErrorType is shared state as well.
	 */
	private static JSONParser _mJSONParser = null;
	private int _mErrorType = JSON_NO_ERROR;

	private JSONParser()
	{
	}

	public static JSONParser getParserObject()
	{
		if (_mJSONParser == null)
		{
			_mJSONParser = new JSONParser();
		}
		return _mJSONParser;
	}

	/**
	 * Null when the request fails or the server does not answer 200 (1), the reply is empty (2),
	 * its "data" list is empty, so no question is left (3), or it is not a JSON object (4).
	 */
	public JSONObject getJSONFromUrl(String _iUrl)
	{
		// Reset first so that a success after an earlier failure reports JSON_NO_ERROR.
		_mErrorType = JSON_NO_ERROR;
		String _mReply = null;
		HttpURLConnection _mConnection = null;
		try
		{
			_mConnection = (HttpURLConnection) new URL(_iUrl).openConnection();
			if (_mConnection.getResponseCode() != HttpURLConnection.HTTP_OK)
			{
				_mErrorType = JSON_UNKNOWN_ERROR;
				return null;
			}
			_mReply = readAll(_mConnection.getInputStream());
		}
		catch (IOException e)
		{
			Log.e("JSONParser", "Request failed: " + e);
			_mErrorType = JSON_UNKNOWN_ERROR;
			return null;
		}
		finally
		{
			// Runs on every path, the early returns included, so the connection is always
			// released.
			if (_mConnection != null)
				_mConnection.disconnect();
		}

		// _mReply is non-null here, because every path that leaves it null has already returned.
		if (_mReply.trim().length() == 0)
		{
			_mErrorType = JSON_NULL_ERROR;
			return null;
		}

		try
		{
			JSONObject _mJSONObj = new JSONObject(_mReply);
			JSONArray _mData = _mJSONObj.optJSONArray("data");
			// A missing "data" array is accepted; only a present but empty one counts as no
			// question left, e.g. {"data":[]} gives code 3.
			if (_mData != null && _mData.length() == 0)
			{
				_mErrorType = JSON_QST_END_ERROR;
				return null;
			}
			return _mJSONObj;
		}
		catch (JSONException e)
		{
			Log.e("JSONParser", "Not a JSON object: " + e);
			_mErrorType = JSON_UNSUPPORT_ERROR;
			return null;
		}
	}

	public int getJSONErrorType()
	{
		return _mErrorType;
	}

	private static String readAll(InputStream _iStream) throws IOException
	{
		ByteArrayOutputStream _mBytes = new ByteArrayOutputStream();
		byte[] _mBuffer = new byte[4096];
		int _mRead;
		// read returns -1 at the end of the stream; each chunk is copied with its actual length,
		// so a short last read adds no stale bytes.
		while ((_mRead = _iStream.read(_mBuffer)) != -1)
		{
			_mBytes.write(_mBuffer, 0, _mRead);
		}
		_iStream.close();
		return _mBytes.toString("UTF-8");
	}
}
