// Stand-in for the Facebook Android SDK 3 (a sign-in service, not rebuilt here): see README.md.
package com.facebook;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs requests on a background thread; their callbacks run on the main thread.
 */
public class RequestAsyncTask extends AsyncTask<Void, Void, List<Response>> {

	private final Request[] _mRequests;

	public RequestAsyncTask(Request... _iRequests) {
		_mRequests = _iRequests;
	}

	@Override
	protected List<Response> doInBackground(Void... _iParams) {
		List<Response> _mResponses = new ArrayList<Response>();
		for (Request _mRequest : _mRequests) {
			_mResponses.add(_mRequest.execute());
		}
		return _mResponses;
	}

	@Override
	protected void onPostExecute(List<Response> _iResponses) {
		for (int i = 0; i < _mRequests.length; i++) {
			_mRequests[i].complete(_iResponses.get(i));
		}
	}
}
