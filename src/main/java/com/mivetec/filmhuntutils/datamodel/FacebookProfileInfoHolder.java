/*
 * Keeps one shared, in-memory copy of a social-login user's profile, covering id, name, profile
 * picture, contact, work, location and language details. Callers reach it only through
 * getFBProfileInfoObject, which builds the instance on first use, so every part of the app reads
 * and writes the same fields through plain setters and getters. initDataHolder runs when the
 * instance is built and can be called again later to wipe the stored values. Values live only in
 * memory; nothing here saves or loads them.
 */
package com.mivetec.filmhuntutils.datamodel;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class FacebookProfileInfoHolder {

    private String _mFBUserID;
    private String _mFBUserName;
    private Bitmap _mFBProfileImg;
    private String _mFirstName;
    private String _mMiddleName;
    private String _mLastName;
    private String _mGender;
    private String _mEmail;
    private String _mPhoneNo;
    private String _mLocale;
    private String _mWorkAt;
    private String _mHomeTown;
    private String _mCurrentLocation;
    private String _mCompanyName;
    private String _mWorkFrom;
    private String _mTimeZone;
    private String _mDOB;
    private String _mFbURL;
    private List<String> _mLanguageKnown = new ArrayList<>();
    /**
     * The single shared instance; it stays null until the first call to getFBProfileInfoObject
     * creates it.
     */
    private static FacebookProfileInfoHolder _mFBProfileInfo = null;

    /**
     * Private so that the only way to get an instance is through getFBProfileInfoObject.
     */
    private FacebookProfileInfoHolder() {
        initDataHolder();
    }

    /**
     * Sets every text field to an empty string, the image to null and the languages to a new empty
     * list. Because the list is replaced rather than cleared, a list obtained earlier from
     * getLanguages keeps its old contents.
     */
    public void initDataHolder() {
        // The image starts as null rather than an empty value, so getProfileImage returns null
        // until setProfileImage is called.
        _mFBProfileImg = null;
        _mFBUserID = "";
        _mFirstName = "";
        _mMiddleName = "";
        _mLastName = "";
        _mDOB = "";
        _mFBUserName = "";
        _mFbURL = "";
        _mGender = "";
        _mEmail = "";
        _mPhoneNo = "";
        _mLocale = "";
        _mWorkAt = "";
        _mHomeTown = "";
        _mCurrentLocation = "";
        _mCompanyName = "";
        _mWorkFrom = "";
        _mTimeZone = "";
        _mLanguageKnown = new ArrayList<>();
    }

    /**
     * The first call constructs the holder and later calls return that same object, so a value set
     * anywhere is seen by every caller.
     */
    public static FacebookProfileInfoHolder getFBProfileInfoObject() {
        if (_mFBProfileInfo == null) {
            _mFBProfileInfo = new FacebookProfileInfoHolder();
        }
        return _mFBProfileInfo;
    }

    public void setFBUserID(String sActualFBUserID) {
        _mFBUserID = sActualFBUserID;
    }

    public void setFBUserURL(String URL) {
        _mFbURL = URL;
    }

    public void setFBUserName(String sActualUserName) {
        _mFBUserName = sActualUserName;
    }

    public void setProfileImage(Bitmap sUserProfileImage) {
        _mFBProfileImg = sUserProfileImage;
    }

    public void setFirstName(String firstName) {
        _mFirstName = firstName;
    }

    public void setMiddleName(String sMiddleName) {
        _mMiddleName = sMiddleName;
    }

    public void setLastName(String sLastName) {
        _mLastName = sLastName;
    }

    public void setGender(String sGender) {
        _mGender = sGender;
    }

    public void setDOB(String sDOB) {
        _mDOB = sDOB;
    }

    public void setEMail(String sEMail) {
        _mEmail = sEMail;
    }

    public void setPhoneNo(String sPhones) {
        _mPhoneNo = sPhones;
    }

    public void setLocale(String sLocale) {
        _mLocale = sLocale;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show through getLanguages; passing null makes getLanguages return null.
     */
    public void setLanguages(List<String> sListOfLang) {
        _mLanguageKnown = sListOfLang;
    }

    public void setWorkAt(String sWorkInfo) {
        _mWorkAt = sWorkInfo;
    }

    public void setHomeTown(String sHomeTown) {
        _mHomeTown = sHomeTown;
    }

    public void setCurrentLocation(String sCurrentLocation) {
        _mCurrentLocation = sCurrentLocation;
    }

    public void setComapnyName(String sComapnyName) {
        _mCompanyName = sComapnyName;
    }

    public void setWorkFrom(String sWorkStartDate) {
        _mWorkFrom = sWorkStartDate;
    }

    public void setTimeZone(String sTimeZone) {
        _mTimeZone = sTimeZone;
    }

    /**
     * Before any setter runs, this and the other text getters return an empty string rather than
     * null.
     */
    public String getFBUserID() {
        return _mFBUserID;
    }

    public String GetFBUserURL() {
        return _mFbURL;
    }

    //This gets the userName from memory
    public String getFBUserName() {
        return _mFBUserName;
    }

    //This gets the userProfileImage from memory
    public Bitmap getProfileImage() {
        return _mFBProfileImg;
    }

    public String getFirstName() {
        return _mFirstName;
    }

    public String getMiddleName() {
        return _mMiddleName;
    }

    public String getLastName() {
        return _mLastName;
    }

    public String getGender() {
        return _mGender;
    }

    public String getEMail() {
        return _mEmail;
    }

    public String getPhoneNo() {
        return _mPhoneNo;
    }

    public String getLocale() {
        return _mLocale;
    }

    public String getDOB() {
        return _mDOB;
    }

    /**
     * Returns the held list itself, not a copy, so adding to or removing from it changes the
     * stored data.
     */
    public List<String> getLanguages() {
        return _mLanguageKnown;
    }

    public String getWorkAt() {
        return _mWorkAt;
    }

    public String getHomeTown() {
        return _mHomeTown;
    }

    public String getCurrentLocation() {
        return _mCurrentLocation;
    }

    public String getComapnyName() {
        return _mCompanyName;
    }

    public String getWorkFrom() {
        return _mWorkFrom;
    }

    public String getTimeZone() {
        return _mTimeZone;
    }
}
