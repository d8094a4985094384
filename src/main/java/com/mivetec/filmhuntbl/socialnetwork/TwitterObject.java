/*
 * Satisfies the ISocialNetwork interface with bodies that do nothing: every void method returns at
 * once, and getProfilePic and getContacts both return null, so any caller must check for null.
 */
package com.mivetec.filmhuntbl.socialnetwork;

import android.graphics.Bitmap;

import com.mivetec.filmhuntbl.inteface.ISocialNetwork;

import java.util.List;

public class TwitterObject implements ISocialNetwork {

	@Override
	public void login(Object _mObj) {
		
	}

	@Override
	public void logout() {
		
	}

	@Override
	public void getProfile() {
		
	}

	@Override
	public Bitmap getProfilePic() {
		return null;
	}

	@Override
	public List<String> getContacts() {
		return null;
	}

	@Override
	public void subscribeFeeds() {
		
	}

	@Override
	public void unSubscribeFeeds() {
		
	}

	@Override
	public void getFeeds() {
		
	}

	@Override
	public void publish(int _mType, String _mPostImgPath) {
		
	}

}
