/*
 * Holds the current user's numeric id in one lazily created shared instance, starting at -1 until
 * setUserID stores a value.
 */
package com.mivetec.filmhuntutils.datamodel;

public class UserInfo {
    private int _mUserID;
    public static UserInfo _mUserInfo = null;

    private UserInfo(){
        _mUserID = -1;
    }

    public static UserInfo getUserInfo(){
        if(_mUserInfo == null)
            _mUserInfo = new UserInfo();
        return _mUserInfo;
    }

    public int getUserID(){
        return _mUserID;
    }

    public void setUserID(int sUserID){
        _mUserID = sUserID;
    }
}
