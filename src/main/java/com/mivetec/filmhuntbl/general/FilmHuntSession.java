/*
 * Exposes Facebook login, logout, sharing, friend lookup and permission refresh by forwarding each
 * request to the shared SocialNetworkBroker and folding its outcome into ErrorMode success or
 * failure values. The session and the broker are both lazily created single instances, so every
 * caller works on the same broker state.
 */
package com.mivetec.filmhuntbl.general;

import android.content.Context;

import com.mivetec.filmhuntbl.inteface.ISocialNetwork;
import com.mivetec.filmhuntutils.LoginType;
import com.mivetec.filmhuntutils.error.ErrorMode;

import java.util.List;

public class FilmHuntSession {
	
	private static FilmHuntSession _mFHSession = null;
	private SocialNetworkBroker _mSocialNwBroker = null;
	
	private FilmHuntSession()
	{
		_mSocialNwBroker = SocialNetworkBroker.getInstance();
	}
	/*
	 * Returns the single instance of this class
	 */
	public static FilmHuntSession getInstance()
	{
		if (_mFHSession == null)
		{
			_mFHSession = new FilmHuntSession();
		}
		return _mFHSession;
	}
	public ErrorMode loginFB(Context _mContext)
	{
		// Success here means only that the broker handed back a network object; this method does
		// not check whether the login itself completed.
		ErrorMode _mRetVal = ErrorMode.SOCIAL_LOGIN_SUCCESS;
		
		ISocialNetwork _mSNObj = _mSocialNwBroker.getSocialNetwork(LoginType.FB, _mContext);
		if (_mSNObj == null)
		{
			_mRetVal = ErrorMode.SOCIAL_LOGIN_FAILED;
		}
		
		return _mRetVal;
	}
	
	public ErrorMode logoutFB()
	{
		ErrorMode _mRetVal = ErrorMode.SOCIAL_LOGOUT_SUCCESS;
		
		_mRetVal = _mSocialNwBroker.logoutSocialNetwork(LoginType.FB);
		// Any broker result other than SOCIAL_LOGOUT_FAILED is reported as SOCIAL_LOGOUT_SUCCESS,
		// so callers see only these two values.
		if (_mRetVal == ErrorMode.SOCIAL_LOGOUT_FAILED)
		{
			_mRetVal = ErrorMode.SOCIAL_LOGOUT_FAILED;
		}
		else {
			_mRetVal = ErrorMode.SOCIAL_LOGOUT_SUCCESS;
		}
		
		return _mRetVal;
	}
	
	public ErrorMode publishFB(String _mPostImgPath)
	{
		ErrorMode _mRetVal = ErrorMode.SOCIAL_SHARE_SUCCESS;
		
		_mRetVal = _mSocialNwBroker.publishSocialNetwork(LoginType.FB, _mPostImgPath);
		// Any result other than SOCIAL_SHARE_SUCCESS collapses to SOCIAL_SHARE_FAILED.
		if (_mRetVal == ErrorMode.SOCIAL_SHARE_SUCCESS)
		{
			_mRetVal = ErrorMode.SOCIAL_SHARE_SUCCESS;
		}
		else {
			_mRetVal = ErrorMode.SOCIAL_SHARE_FAILED;
		}
		
		return _mRetVal;
	}
	
	public void subscribeFBFeeds(){}
	
	public List<String> getFBFriends()
	{
		// Reads contacts from the broker's most recently stored network object, which loginFB,
		// logoutFB and publishFB each set to the Facebook instance.
		return _mSocialNwBroker.getSocialNetworkFriends(LoginType.FB);
	}
	
	public void updatePermission()
	{
		_mSocialNwBroker.updatePermission();
	}
}
