/*
 * Holds the app's user settings as one shared in-memory instance and converts them to and from a
 * seven-entry string array that SettingsManager loads and saves. readSettings pulls the array
 * after readSettingsFile and spreads it over the fields, and updateSettingsFile packs the fields
 * back in the same slot order and hands them to setParams. updateSettings is the call that
 * triggers writeSettingsFile. Play option, play time and score live only in memory and are not
 * part of the array. setContext also passes the context on to SettingsManager.
 */
package com.mivetec.filmhunt.misc;

import android.content.Context;

public class SettingsModel
{
	/**
	 * Created by getInstance on its first call; every caller after that shares this same object.
	 */
	private static SettingsModel _mSettings = null;
	private SettingsManager _mSettingsManager = null;
	private Context _mContext = null;

	/**
	 * These defaults hold until readSettings or a setter replaces them; _mPlayOption stays null
	 * until a play option is chosen.
	 */
	String _mPlayOption,_mPlayerName = "Unknown", _mLocation = "Unknown", _mPlayTime = "0";
	String _mTheme = "Holo Dark [Inner]",_mLRLLength = "12";
	int _mScore = 0;
	boolean _mSoundEnabled = true, _mShowOption = true, _mShowTotTime = true ;
	
	private SettingsModel()
	{
		_mContext = null;
		_mSettingsManager = SettingsManager.getInstance();
	}
	
	public static SettingsModel getInstance()
	{
		if ( _mSettings == null )
			_mSettings = new SettingsModel();
		return _mSettings;
	}

	public void setContext( Context _iContext )
	{
		_mContext = _iContext;
		_mSettingsManager.SetContext(_iContext);
	}

	public void setPlayOption( String _iPlayOption ) {
		_mPlayOption = _iPlayOption;
	}

	public void setPlayerName(String _mPlayerName) {
		this._mPlayerName = _mPlayerName;
	}

	public void setPlayerLocation(String _mPlayerLocation) {
		_mLocation = _mPlayerLocation;
	}

	public void setSoundEnabled(boolean _mSoundEnabled) {
		this._mSoundEnabled = _mSoundEnabled;
	}

	public void setShowTotTime(boolean _mShowTotTime) {
		this._mShowTotTime = _mShowTotTime;
	}

	public void setShowOption(boolean _mShowOption) {
		this._mShowOption = _mShowOption;
	}

	public void setPlayTime(String _mPlayTime) {
		this._mPlayTime = _mPlayTime;
	}

	public void setScore(int _mScore) {
		this._mScore = _mScore;
	}

	public void setTheme(String _mTheme) {
		this._mTheme = _mTheme;
	}

	public void setLRLLength(String _mLRLLength) {
		this._mLRLLength = _mLRLLength;
	}

	public Context getContext() {
		return _mContext;
	}
	
	public String getPlayOption() {
		return _mPlayOption;
	}
	
	public String getPlayerName() {
		return _mPlayerName;
	}

	public String getPlayerLocation() {
		return _mLocation;
	}

	public boolean isSoundEnabled() {
		return _mSoundEnabled;
	}

	public boolean isShowOption() {
		return _mShowOption;
	}

	public boolean isShowTotTime() {
		return _mShowTotTime;
	}

	
	public String getPlayTime() {
		return _mPlayTime;
	}

	public int getScore() {
		return _mScore;
	}

	public String getTheme() {
		return _mTheme;
	}
	
	public String getLRLLength() {
		return _mLRLLength;
	}

	public void updateSettings()
	{
		_mSettingsManager.writeSettingsFile();
	}
	
	public void readSettings()
	{
		String[] _mParamValues;
		// The array's slots are 0 name, 1 location, 2 sound flag, 3 theme, 4 LRL length, 5
		// show-option flag and 6 show-total-time flag; an array with fewer than seven entries
		// makes the indexing below throw.
		_mSettingsManager.readSettingsFile();
		_mParamValues = _mSettingsManager.getParams();
		setPlayerName(_mParamValues[0]);
		// A flag is true only for the exact string "1"; "0", any other text or null all give
		// false.
		if("1".equals(_mParamValues[2]))
			setSoundEnabled(true);
		else
			setSoundEnabled(false);
		setPlayerLocation(_mParamValues[1]);
		setTheme(_mParamValues[3]);
		setLRLLength(_mParamValues[4]);
		if("1".equals(_mParamValues[5]))
			setShowOption(true);
		else
			setShowOption(false);
		if("1".equals(_mParamValues[6]))
			setShowTotTime(true);
		else
			setShowTotTime(false);
	}
	
	public void updateSettingsFile()
	{
		// Slots 2, 5 and 6 are written as "1" or "0" so readSettings can parse them back; e.g.
		// sound on and both show flags off gives {name, location, "1", theme, length, "0", "0"}.
		String[] _mParamValues = new String[7];
		_mParamValues[0] = getPlayerName();
		if ( isSoundEnabled() )
			_mParamValues[2] = "1";
		else
			_mParamValues[2] = "0";
		_mParamValues[1] = getPlayerLocation();
		_mParamValues[3] = getTheme();
		_mParamValues[4] = getLRLLength();
		if ( isShowOption() )
			_mParamValues[5] = "1";
		else
			_mParamValues[5] = "0";
		if ( isShowTotTime() )
			_mParamValues[6] = "1";
		else
			_mParamValues[6] = "0";
		// Saving to the file is requested separately, through updateSettings.
		_mSettingsManager.setParams(_mParamValues);
	}
}
