/*
 * Plain holder for one leaderboard row, filled by LeaderListActivity from a JSON entry and handed
 * in a list to LRLListAdaptor.
 */
package com.mivetec.filmhunt.modal;

public class LRLListModal
{
	/**
	 * Every value is kept as the raw JSON string, score and total seconds included, so no number
	 * parsing happens here.
	 */
	String _mJSONUserID,_mJSONDateTime;
	String _mJSONScore,_mJSONTotSec;
	String _mJSONUserName;
	 
	public void setJSONScore(String _JSONScore) {
		this._mJSONScore = _JSONScore;
	}
	
	public void setJSONUserID( String _iJSONUserID ) {
		this._mJSONUserID = _iJSONUserID;
	}

	public void setJSONDateTime( String _mJSONDate ) {
		this._mJSONDateTime = _mJSONDate;
	}

	public void setJSONTotSec( String _mJSONTimeTaken ) {
		this._mJSONTotSec = _mJSONTimeTaken;
	}

	public void setJSONUserName( String _iJSONUserName ) {
		this._mJSONUserName = _iJSONUserName;
	}
	
	public String getJSONUserID() {
		return _mJSONUserID;
	}

	public String getJSONScore() {
		return _mJSONScore;
	}

	public String getJSONDateTime() {
		return _mJSONDateTime;
	}

	public String getJSONTotSec() {
		return _mJSONTotSec;
	}

	public String getJSONUserName() {
		return _mJSONUserName;
	}
}
