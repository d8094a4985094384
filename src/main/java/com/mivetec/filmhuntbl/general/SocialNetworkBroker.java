/*
 * Chooses and drives a social network object for a login type, keeping the most recently chosen
 * one in a single shared field that the friend lookup later reads. Facebook uses its own single
 * instance and is logged in, logged out or published to through ISocialNetwork, with exceptions
 * turned into ErrorMode failure values. Twitter requests only create a fresh TwitterObject and
 * report success.
 */
package com.mivetec.filmhuntbl.general;

import com.mivetec.filmhuntbl.inteface.ISocialNetwork;
import com.mivetec.filmhuntbl.socialnetwork.FacebookObject;
import com.mivetec.filmhuntbl.socialnetwork.TwitterObject;
import com.mivetec.filmhuntutils.LoginType;
import com.mivetec.filmhuntutils.error.ErrorMode;

import java.util.List;

public class SocialNetworkBroker {

	/**
	 * Overwritten by every call except updatePermission and a Facebook friend lookup, so
	 * getSocialNetworkFriends depends on which call ran last.
	 */
	private ISocialNetwork _mSocialObject = null; 
	private static SocialNetworkBroker _mInstance = null;
	private SocialNetworkBroker(){
		
	}
	
	/*
	 * Singleton Class Returns the Single Object of SocialNetworkBroker
	 */
	public static SocialNetworkBroker getInstance()
	{
		if(_mInstance == null)
		{
			_mInstance = new SocialNetworkBroker();
		}
		return _mInstance;
	}
	
	/*
	 * Get Social Networking Object 
	 */
	public ISocialNetwork getSocialNetwork(LoginType mLoginMode, Object Context)
	{
		switch(mLoginMode)
		{
		case FB:
			_mSocialObject = FacebookObject.getInstance();
			// The Context argument is passed straight to login, and the outcome of login is not
			// inspected, so callers learn only that an object was returned.
			_mSocialObject.login(Context);
			break;
		
		case TWITTER:
			
			_mSocialObject = new TwitterObject();
			break;
		}
		
		return _mSocialObject;
	}
	
	public ErrorMode logoutSocialNetwork(LoginType mLoginMode)
	{
		switch(mLoginMode)
		{
		case FB:
			try
			{
				_mSocialObject = FacebookObject.getInstance();
				_mSocialObject.logout();
			}
			catch(Exception e)
			{
				e.printStackTrace();
				return ErrorMode.SOCIAL_LOGOUT_FAILED;
			}
			break;
		
		case TWITTER:
			
			_mSocialObject = new TwitterObject();
			break;
		}
		
		return ErrorMode.SOCIAL_LOGOUT_SUCCESS;
	}
	
	public ErrorMode publishSocialNetwork(LoginType mLoginMode, String data)
	{
		switch(mLoginMode)
		{
		case FB:
			try
			{
				_mSocialObject = FacebookObject.getInstance();
				// Any exception from publish becomes SOCIAL_SHARE_FAILED; a normal return, or any
				// Twitter request, reports SOCIAL_SHARE_SUCCESS.
				_mSocialObject.publish(1, data);
			}
			catch(Exception e)
			{
				e.printStackTrace();
				return ErrorMode.SOCIAL_SHARE_FAILED;
			}
			break;
		
		case TWITTER:
			
			_mSocialObject = new TwitterObject();
			break;
		}
		
		return ErrorMode.SOCIAL_SHARE_SUCCESS;
	}
	public List<String> getSocialNetworkFriends(LoginType mLoginMode)
	{
		switch(mLoginMode)
		{
		case FB:
			
			return _mSocialObject.getContacts();
			
		case TWITTER:
			// Twitter falls through into default, so it replaces the stored object and returns
			// null.
			_mSocialObject = new TwitterObject();
		default:	
			return null;
		}
		
	}
	
	public void updatePermission()
	{
		if(_mSocialObject != null)
		{
			FacebookObject.getInstance().updateFBPermission();
		}
		else
		{
			FacebookObject.getInstance().updateFBPermission();
		}
	}
	
	
}
