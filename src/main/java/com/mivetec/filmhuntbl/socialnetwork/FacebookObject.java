/*
 * Wraps a Facebook SDK session in one shared instance. login opens or reuses the active Session,
 * and each state change of a request opened with statusCallback ends in getFBProfileInfos, which
 * reloads the profile once the session is open. fetchUserInfo runs a "me" request, copies the
 * answer into the shared FacebookProfileInfoHolder, and then tells the ISocialNWInspector given to
 * setContext through onChange. The publish methods post a status or a photo as asynchronous Graph
 * requests, showing a ProgressDialog held in _mDialog until the callback closes it;
 * uploadResultImage also reports the outcome through ISocialShareStatus. login (which calls
 * setContext) must run before anything that shows a dialog or toast or uses _mFBSession.
 */
package com.mivetec.filmhuntbl.socialnetwork;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.facebook.FacebookRequestError;
import com.facebook.HttpMethod;
import com.facebook.LoggingBehavior;
import com.facebook.Request;
import com.facebook.RequestAsyncTask;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionLoginBehavior;
import com.facebook.SessionState;
import com.facebook.Settings;
import com.facebook.android.FacebookError;
import com.facebook.model.GraphLocation;
import com.facebook.model.GraphUser;
import com.mivetec.filmhuntbl.inteface.ISocialNWInspector;
import com.mivetec.filmhuntbl.inteface.ISocialNetwork;
import com.mivetec.filmhuntbl.inteface.ISocialShareStatus;
import com.mivetec.filmhuntutils.datamodel.FacebookProfileInfoHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Responsible for communicate with face book SDK
 */

public class FacebookObject implements ISocialNetwork {
    /**
     * Read permissions; only the open request built in login's NoSuchAlgorithmException handler
     * passes them, and the other open calls in login do not set any.
     */
    private static final List<String> PERMISSIONS = Arrays.asList(
            "email",
            "read_stream",
            "phone",
            "user_about_me",
            "user_activities",
            "user_birthday",
            "user_education_history",
            "user_events",
            "user_hometown",
            "user_groups",
            "user_interests",
            "user_likes",
            "user_location",
            "user_photos",
            "user_work_history",
            "read_friendlists");

    /**
     * Publish permissions; updateFBPermission requests them when any is missing from the session.
     */
    private static final List<String> PUBLISH_PERMISSIONS = Arrays.asList(
            "publish_actions",
            "publish_stream"
    );

    /**
     * Created lazily by getInstance and then kept, so every caller of getInstance shares one
     * object and its session and dialog state.
     */
    private static  FacebookObject _mInstance;

    /**
     * Public profile fields; fetchUserInfo stores the basic profile in _mFBProfileInfo rather than
     * in these.
     */
    public String _mFBUserName;
    public String _mPhone;
    public String _mFBUserID;
    public String _mFirstName;
    public String _mLastName;
    public String _mMiddleName;
    public String _mEmail;
    public String _mDOB;
    public String _mLocale;
    public String _mGender;
    public String _mFbURL;

    // Location Information
    public GraphLocation _mUserLocation;
    /**
     * Filled by fetchUserInfo from the user's GraphLocation; when the user has no location, the
     * exception is caught before these are assigned and they keep their earlier values.
     */
    public String _mStreet;
    public String _mCity;
    public String _mState;
    public String _mCountry;
    public String _mZip;
    /**
     * Stay 0.0 until a location has been read.
     */
    public double _mLatitude;
    public double _mLongitude;

    /**
     * Request code that the permission dialog started by updateFBPermission reports back with.
     */
    private static final int REAUTH_ACTIVITY_CODE = 100;
    /**
     * SSO-only open request carrying PERMISSIONS, built only in login's NoSuchAlgorithmException
     * handler.
     */
    private Session.OpenRequest _mOpenReq;
    /**
     * One callback shared by the open and new-permission requests, so each session state change
     * ends in getFBProfileInfos.
     */
    private Session.StatusCallback statusCallback = new SessionStatusCallback();
    /**
     * Told through onChange once the profile or the profile picture has been stored.
     */
    private ISocialNWInspector _mFBProfileInspector;
    /**
     * Told true or false when the upload started by uploadResultImage answers.
     */
    ISocialShareStatus _mISocialShareStatus = null;

    /**
     * The progress dialog currently shown; request callbacks and closeDialog dismiss it.
     */
    public ProgressDialog _mDialog;
    /**
     * Session this object acts on, set by login or getFBProfileInfos; null until login runs, so
     * logout, fetchUserInfo, updateFBPermission and requestFacebookFriends need login first.
     */
    public Session _mFBSession;
    Context _mContext;


    public Activity _mActivity = null;
    boolean pendingAnnounce = false;
    /**
     * Process-wide holder that receives the fetched profile and picture; logout resets it.
     */
    private FacebookProfileInfoHolder _mFBProfileInfo = FacebookProfileInfoHolder.getFBProfileInfoObject();
    /**
     * Both casts happen here, so a Context that does not implement ISocialNWInspector and
     * ISocialShareStatus fails at once with ClassCastException rather than later in a callback.
     */
    public void setContext(Context _mContext) {
        this._mContext = _mContext;
        _mFBProfileInspector = (ISocialNWInspector) _mContext;
        _mISocialShareStatus = (ISocialShareStatus) _mContext;
    }

    /**
     * Lazy creation without locking; callers are expected to use it from one thread.
     */
    public static FacebookObject getInstance() {
        if(_mInstance == null) {
            _mInstance = new FacebookObject();
        }
        return _mInstance;
    }

    /**
     * Last friend-list answer; _FBFriends below holds its names and is what getContacts returns.
     */
    List<GraphUser> _mFriendListUsers = new ArrayList<GraphUser>();
    List<String> _FBFriends = new ArrayList<String>();

    /**
     * The argument must be an Activity, since it is cast to Context and then to Activity. A
     * missing or closed active session is replaced by a new one and opened for read when its state
     * is CREATED or CREATED_TOKEN_LOADED; any session that is not closed goes straight to
     * fetchUserInfo, which only proceeds if it is open.
     */
    public void login(Object _mObject) {
        setContext((Context) _mObject);
        // start Facebook Login
        _mFBSession = Session.getActiveSession();
        if (_mFBSession == null || _mFBSession.getState().isClosed()) {
            // From here on the SDK logs its request traffic.
            Settings.addLoggingBehavior(LoggingBehavior.REQUESTS);
            // start Facebook Login
            if (_mContext != null) {
                _mFBSession = new Session((Activity)_mContext);
            }
            // Registering it makes Session.getActiveSession in the other methods return this
            // session.
            Session.setActiveSession(_mFBSession);
            // A session with a cached token is opened at once; the outcome arrives in
            // statusCallback.
            if (_mFBSession.getState().equals(SessionState.CREATED_TOKEN_LOADED)) {
                _mFBSession.openForRead(new Session.OpenRequest((Activity)_mContext).setCallback(statusCallback));
            }

            // A new session without a cached token starts the read login.
            if (_mFBSession.getState().equals(SessionState.CREATED)) {
                _mFBSession.openForRead(new Session.OpenRequest((Activity)_mContext).setCallback(statusCallback));
            }

            // Logs the Base64 SHA digest of each package signing certificate under the KeyHash
            // tag.
            _mActivity = (Activity) _mContext;
            PackageInfo info;
            try {
                info = _mActivity.getPackageManager().getPackageInfo(_mActivity.getPackageName(), PackageManager.GET_SIGNATURES);
                for (Signature signature : info.signatures) {
                    MessageDigest md;
                    // "SHA" names SHA-1 in the standard Java providers.
                    md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());
                    Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
                }
            } catch (PackageManager.NameNotFoundException e) {
            } catch (NoSuchAlgorithmException e) {
                // Reached only when SHA is unavailable; a session still in CREATED is then opened
                // with the SSO-only request.
                _mOpenReq = new Session.OpenRequest(_mActivity)
                        .setLoginBehavior(SessionLoginBehavior.SSO_ONLY)
                        .setCallback(statusCallback)
                        .setRequestCode(1)
                        .setPermissions(PERMISSIONS);

                if (_mFBSession.getState().equals(SessionState.CREATED)) {
                    _mFBSession.openForRead(_mOpenReq.setCallback(statusCallback));
                } else if (_mFBSession.getState().equals(SessionState.CREATED_TOKEN_LOADED)) {
                    Log.d("Session Token :     ", "loaded");
                } else if (_mFBSession.getState().equals(SessionState.OPENING)) {
                }
            }
        } else {
            // An open or opening session is reused as is; fetchUserInfo shows a failure toast if
            // it is not open yet.
            fetchUserInfo();
        }
    }

    /**
     * Runs on each status change and acts only when the active session is open, so states such as
     * OPENING do nothing; it adopts that session and reloads the profile.
     */
    private void getFBProfileInfos() {
        Session session = Session.getActiveSession();
        if (session.isOpened()) {
             _mFBSession = session;
            fetchUserInfo();
            subscribeFeeds();
        }
    }

    /**
     * Clears the cached token too, so the next login cannot reuse it; the profile holder is reset
     * only if the session reports closed afterwards.
     */
    public void logout() {
        _mFBSession.closeAndClearTokenInformation();
        if (_mFBSession.isClosed()) {
            System.out.println("Successfully Logged out");
            _mFBProfileInfo.initDataHolder();
        }
    }

    public void getProfile() {
    }

    public void subscribeFeeds() {
    }

    public void unSubscribeFeeds() {
    }

    /**
     * Type 1 uploads the image file at the given path through uploadResultImage; type 2 posts the
     * text as a feed story; any other type does nothing.
     */
    public void publish(int _mType, String _mPostContent)
    {
        switch(_mType) {
            case 1: //Image
                try {
                    Log.i("TAG", "publishh");
                    uploadResultImage(_mPostContent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2://Status
                putContentOnWall(_mPostContent);
                break;
        }

    }

    /**
     * Posts a feed story with fixed name, caption and link, the given text as description and the
     * user's normal-size profile picture as image; with no open active session nothing happens and
     * no dialog is shown.
     */
    public void putContentOnWall(String _mContents) {
        Session session = Session.getActiveSession();
        if (session != null && session.isOpened()) {
            _mDialog = ProgressDialog.show(_mContext, "Please wait...", "Sharing Image with Facebook....", true);
            Log.d("INSIDE : ", "publish()");
            session.getPermissions();
            Bundle _mFeedParams = new Bundle();
            _mFeedParams.putString("name", "FilmBuzz");
            _mFeedParams.putString("caption", "Great Application for test your Entertainment capabilities.");
            _mFeedParams.putString("description", _mContents);
            _mFeedParams.putString("link", "http://www.app-vendor.example/");
            // Uses the user id that fetchUserInfo stored in the profile holder.
            String _mImageURL = "http://graph.facebook.com/" + _mFBProfileInfo.getFBUserID() +"/picture?type=normal";
            _mFeedParams.putString("picture", _mImageURL);
            Request.Callback _mFeedCallback = new Request.Callback() {
                @Override
                public void onCompleted(Response response) {
                    // A failed post answers an error and no graph object; it reads as an empty one
                    JSONObject graphResponse = response.getGraphObject() == null ? new JSONObject() : response
                            .getGraphObject()
                            .getInnerJSONObject();
                    String postId = null;
                    try {
                        // With no id in the answer the JSONException is logged and postId stays
                        // null.
                        postId = graphResponse.getString("id");
                    } catch (JSONException e) {
                        Log.i("TAG",
                                "JSON error " + e.getMessage());
                    }
                    // The toast shows the SDK error message on failure or the new post id on
                    // success; either way the dialog is closed afterwards.
                    FacebookRequestError error = response.getError();
                    if (error != null) {
                        Toast.makeText(FacebookObject.this._mContext, error.getErrorMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(FacebookObject.this._mContext, postId, Toast.LENGTH_LONG).show();
                    }
                    if (_mDialog != null)_mDialog.dismiss();
                }
            };

            // RequestAsyncTask is an AsyncTask, so when started from the main thread its callback
            // runs there, where the toast and dialog calls belong.
            Request request = new Request(session, "me/feed", _mFeedParams, HttpMethod.POST, _mFeedCallback);
            RequestAsyncTask task = new RequestAsyncTask(request);
            task.execute();
        }
    }

    /**
     * Downloads the image at the given URL, re-encodes it as JPEG and uploads it to the user's
     * photos with fixed name, caption and link. The download runs on the caller's thread before
     * the request is queued; a bad URL or a failed read throws IOException to the caller, and
     * without an open session nothing is done.
     */
    public void putImageOnWall(String _mPostImgPath) throws IOException {
        Log.i("TAG","putImagewall");
        Session session = Session.getActiveSession();
        if (session != null && session.isOpened()) {
            // Closes any dialog still showing before a new one replaces it.
            if (_mDialog != null) {
                _mDialog.dismiss();
            }
            _mDialog = ProgressDialog.show(_mContext, "Please wait...", "Sharing Image with Facebook....", true);
            Bundle parameters = new Bundle();
            parameters.putString("name", "FilmBuzz");
            parameters.putString("caption", "Entertainment");
            parameters.putString("link", "http://www.app-vendor.example/");

            URL _mURL = new URL(_mPostImgPath);

            HttpURLConnection connection=(HttpURLConnection) _mURL.openConnection();

            try {
                connection.connect();
            } catch (Exception e) {
                e.printStackTrace();
            }
            InputStream _mInput = connection.getInputStream();
            // decodeStream gives null for data it cannot decode; compress then throws, the catch
            // below prints it, and the request is sent without a picture.
            Bitmap _mBitmap = BitmapFactory.decodeStream(_mInput);
            Log.d("INSIDE : ", "publish()");
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Quality 100 is the highest JPEG setting; the whole encoded image is held in
                // memory.
                _mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] data = baos.toByteArray();
                parameters.putByteArray("picture", data);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Closes the dialog whether or not the upload succeeded.
            Request.Callback _mFeedCallback = new Request.Callback() {
                @Override
                public void onCompleted(Response response) {
                    JSONObject innerJSONObject = response.getGraphObject() == null ? new JSONObject() : response.getGraphObject().getInnerJSONObject();
                    try {
                        innerJSONObject.getString("id");
                    } catch (JSONException e) {
                        Log.i("TAG","JSON error "+ e.getMessage());
                    }
                    if (_mDialog != null)_mDialog.dismiss();
                }
            };

            Request request = new Request(session, "me/photos", parameters, HttpMethod.POST, _mFeedCallback);
            RequestAsyncTask task = new RequestAsyncTask(request);
            task.execute();
        }
    }

    public void getFeeds() {
    }

    /**
     * Downloads the image at the URL given to the constructor (the execute arguments are not
     * read), stores it in the profile holder, then dismisses _mDialog and calls onChange. _mDialog
     * must be set before it runs, as it is dismissed with no null check.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        String imageURL;
        Bitmap _mProfile = null;

        public DownloadImageTask(String imageURL) {
            this.imageURL = imageURL;
        }

        protected void onPreExecute() {

        }

        protected Bitmap doInBackground(String... urls) {
            String urldisplay = imageURL;
            try {
                // Runs off the main thread; on any failure _mProfile stays null and the holder
                // keeps its earlier image.
                InputStream in = new java.net.URL(urldisplay).openStream();
                _mProfile = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e("Error", "Image download error");
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return _mProfile;
        }

        /**
         * Runs on the main thread; onChange fires even when the download failed.
         */
        protected void onPostExecute(Bitmap result) {
            if (_mProfile != null) {
                _mFBProfileInfo.setProfileImage(_mProfile);
            }

            _mDialog.dismiss();
            _mFBProfileInspector.onChange();
        }
    }

    /**
     * Ignores the state and the exception; getFBProfileInfos decides by whether the session is
     * open.
     */
    private class SessionStatusCallback implements Session.StatusCallback {
        @Override
        public void call(Session session, SessionState state, Exception exception) {
            getFBProfileInfos();
        }
    }

    /**
     * Shows a dialog, then requests the current user. Work, hometown and languages are read in one
     * try block, so the first missing one (for example, a user with no work entry) skips every
     * later one in that block. The basic fields and location are stored after it, and onChange
     * fires when the dialog is dismissed.
     */
    private void fetchUserInfo() {
        if (_mFBSession.isOpened()) {
            _mDialog = ProgressDialog.show(_mContext, "Please Wait...", "Validating Facebook Account...", true);
            Request.executeMeRequestAsync(_mFBSession, new Request.GraphUserCallback() {
                @Override
                public void onCompleted(GraphUser user, com.facebook.Response response) {
                    if (user != null) {
                        JSONObject _mProfile = user.getInnerJSONObject();
                        try {
                            // Takes only the first work entry: its start_date and its employer's
                            // name.
                            JSONObject  _mJobDetails = (JSONObject)_mProfile.getJSONArray("work").get(0);
                            _mFBProfileInfo.setWorkFrom((String)_mJobDetails.get("start_date"));
                            JSONObject _mCompanyDetails = (JSONObject)_mJobDetails.get("employer");
                            _mFBProfileInfo.setWorkAt((String)_mCompanyDetails.get("name"));

                            JSONObject _mHomeTown  =  _mProfile.getJSONObject("hometown");
                            _mFBProfileInfo.setHomeTown((String)_mHomeTown.get("name"));

                            JSONArray _mLanguages = _mProfile.getJSONArray("languages");

                            List<String> _mLanList = new ArrayList<String>();
                            int idx = 0;
                            // Keeps each entry's name in order; two language entries give a
                            // two-item list.
                            for(idx = 0 ; idx < _mLanguages.length() ; idx ++ ) {
                                 _mLanList.add((String)((JSONObject)_mLanguages.get(idx)).get("name"));
                            }

                            _mFBProfileInfo.setLanguages(_mLanList);

                            JSONArray _mEducation = _mProfile.getJSONArray("education");
                            for(idx = 0 ; idx < _mEducation.length() ; idx ++ ) {
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        _mFBProfileInfo.setFBUserName(user.getUsername());
                        _mFBProfileInfo.setEMail((String)user.getProperty("email"));
                        _mFBProfileInfo.setLocale((String)user.getProperty("locale"));
                        _mFBProfileInfo.setFBUserID(user.getId());
                        _mFBProfileInfo.setFirstName(user.getFirstName());
                        _mFBProfileInfo.setMiddleName(user.getMiddleName());
                        _mFBProfileInfo.setLastName(user.getLastName());
                        _mFBProfileInfo.setDOB(user.getBirthday());
                        _mFBProfileInfo.setFBUserURL(user.getLink());

                        user.getProperty("phone");
                        // String.valueOf turns a missing timezone into the text "null".
                        _mFBProfileInfo.setTimeZone(String.valueOf(user.getProperty("timezone")));
                        _mFBProfileInfo.setGender((String)user.getProperty("gender"));



                        try {
                            // With no location getLocation returns null, so the next call throws,
                            // is caught, and the street-to-longitude fields keep their earlier
                            // values.
                            GraphLocation _mUserLocation = user.getLocation();
                            _mFBProfileInfo.setCurrentLocation((String)_mUserLocation.getProperty("name"));
                            _mStreet = _mUserLocation.getStreet();
                            _mCity = _mUserLocation.getCity();
                            _mState = _mUserLocation.getState();
                            _mCountry = _mUserLocation.getCountry();
                            _mZip = _mUserLocation.getZip();
                            _mLatitude = _mUserLocation.getLatitude();
                            _mLongitude = _mUserLocation.getLongitude();
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            // onChange fires only while a dialog is set, which ties it to the
                            // dialog shown at the start of this method.
                            if (_mDialog != null) {
                                _mDialog.dismiss();
                                _mFBProfileInspector.onChange();
                            }
                        } catch (com.facebook.android.FacebookError e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A null user means the request brought no profile; the dialog is closed
                        // and no listener is called.
                        Toast.makeText(FacebookObject.this._mContext, "User is Null !!!!!!", Toast.LENGTH_SHORT).show();
                        _mDialog.dismiss();
                    }
                }
            });
        } else {
            // Reached when the session is not open yet, for example when login found it still
            // opening.
            Toast.makeText(_mContext, "fetchUserInfo() Failed !!!!!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests publish_actions and publish_stream only when at least one of them is missing; the
     * answer comes back through statusCallback, which then reloads the profile. _mActivity and
     * _mFBSession must have been set by login.
     */
    public void  updateFBPermission() {
        List<String> permissions = _mFBSession.getPermissions();
        if (!isSubsetOf(PUBLISH_PERMISSIONS, permissions))
        {
            Session.NewPermissionsRequest newPermissionsRequest = new Session
                    .NewPermissionsRequest(_mActivity, PUBLISH_PERMISSIONS);
            newPermissionsRequest.setRequestCode(REAUTH_ACTIVITY_CODE);
            newPermissionsRequest.setLoginBehavior(SessionLoginBehavior.SSO_WITH_FALLBACK);
            newPermissionsRequest.setCallback(statusCallback);
            _mFBSession.requestNewPublishPermissions(newPermissionsRequest);
            System.out.println(_mFBSession.getPermissions().toString());
        }
    }

    /**
     * True when every element of subset is in superset, and true for an empty subset; for example,
     * subset [a, b] against superset [a] returns false at b.
     */
    private boolean isSubsetOf(Collection<String> subset, Collection<String> superset) {
        for (String string : subset) {
            if (!superset.contains(string)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts a background download of the user's large profile picture into the profile holder; a
     * dialog must already be in _mDialog, since the task dismisses it when done.
     */
    public void getUserPic(String userID) throws MalformedURLException {
        Log.d("TAG", "Loading Picture");
        String _mImageURL = "http://graph.facebook.com/" + userID +"/picture?type=large";

        Log.d("URL : ", _mImageURL);
        new DownloadImageTask(_mImageURL).execute();
    }

    /**
     * Runs asynchronously. Each answer replaces the names in _FBFriends; a failed request, which
     * brings no list, keeps them.
     */
    public void requestFacebookFriends() {
        Request.executeMyFriendsRequestAsync(_mFBSession, new Request.GraphUserListCallback()  {
            @Override
            public void onCompleted(List<GraphUser> users, Response response) {
                if (users == null) return;
                _mFriendListUsers = users;
                // Cleared before refilling, so repeated answers do not duplicate names.
                _FBFriends.clear();
                for(GraphUser user : _mFriendListUsers) {
                    String _mUserName = (String)user.getProperty("name");
                    _FBFriends.add(_mUserName);
                }
                Log.d("Friends Count :    ", String.valueOf(_FBFriends.size()));
            }
        });
    }

    @Override
    public Bitmap getProfilePic() {
        return _mFBProfileInfo.getProfileImage();
    }

    @Override
    public List<String> getContacts() {

        // Gives null rather than an empty list when no names are loaded, so callers must check for
        // null; otherwise it returns the live list that later answers refill.
        return _FBFriends.size() > 0 ? _FBFriends : null;
    }

    /**
     * Decodes the local file, encodes it as PNG and posts it to the user's photos with fixed text.
     * It checks only that an active session exists, not that it is open, and shows no dialog.
     */
    public void publishImage(String _mFilePath) {
        Session session = Session.getActiveSession();
        if (session != null) {

            Bundle postParams = new Bundle();
            postParams.putString("name", "FilmBuzz");
            postParams.putString("caption", "Entertainment");
            postParams.putString("description", "Description here.");
            postParams.putString("link", "http://www.app-vendor.example/");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // decodeFile returns null for a missing or unreadable file, and compress then throws
            // NullPointerException to the caller.
            Bitmap bi = BitmapFactory.decodeFile(_mFilePath);
            bi.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] data = baos.toByteArray();
            postParams.putString("method", "publishImage()");
            postParams.putByteArray("picture", data);

            Request.Callback callback = new Request.Callback() {
                @Override
                public void onCompleted(Response response) {
                    // Stays empty when the answer has no graph object
                    JSONObject graphResponse = new JSONObject();
                    // A missing graph object throws here; the toast reports it and postId then
                    // stays null.
                    try {
                        graphResponse = response
                                .getGraphObject()
                                .getInnerJSONObject();
                    } catch (Exception e) {
                        Toast.makeText(FacebookObject.this._mContext, "Error Responce", Toast.LENGTH_SHORT).show();
                    }
                    String postId = null;
                    try {
                        postId = graphResponse.getString("id");
                    } catch (JSONException e) {
                        Log.i("TAG",
                                "JSON error " + e.getMessage());
                    }
                    FacebookRequestError error = response.getError();
                    if (error != null) {
                        Toast.makeText(FacebookObject.this._mContext, error.getErrorMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(FacebookObject.this._mContext, postId, Toast.LENGTH_LONG).show();
                    }
                }
            };

            Request request = new Request(session, "me/photos", postParams, HttpMethod.POST, callback);
            RequestAsyncTask task = new RequestAsyncTask(request);
            task.execute();
        }
    }

    /**
     * Uploads the local image file as a photo with fixed text, shows a dialog, and tells
     * _mISocialShareStatus true or false when the answer arrives. Failures before the request is
     * sent, such as no active session, are caught and printed with no status call, and a session
     * that is not open does nothing.
     */
    public void uploadResultImage(String _mFilePath)
    {
            Session session = Session.getActiveSession();
            try
            {
                if (session.isOpened())
                {
                    // Closes any earlier dialog so that only the new one is showing.
                    closeDialog();
                    _mDialog = ProgressDialog.show(_mContext, "Please wait...", "Sharing Image with Facebook....", true);
                    Log.d("Permission", session.getPermissions().toString());

                    Request.Callback callback= new Request.Callback() {
                        public void onCompleted(Response response) {
                            // Stays null when the answer has no graph object; the id lookup then
                            // fails with NullPointerException, the second catch prints it, and
                            // postId stays null.
                            JSONObject graphResponse = null;
                            String postId = null;
                            try {
                                graphResponse = response
                                        .getGraphObject()
                                        .getInnerJSONObject();


                            } catch (Exception e) {
                                Toast.makeText(FacebookObject.this._mContext, "Error Responce", Toast.LENGTH_SHORT).show();
                            }
                            try {
                                postId = graphResponse.getString("id");
                            } catch (JSONException e) {
                                Log.i("TAG",
                                        "JSON error " + e.getMessage());
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                            // Both outcomes close the dialog before the listener runs.
                            FacebookRequestError error = response.getError();
                            if (error != null) {
                                Toast.makeText(FacebookObject.this._mContext, error.getErrorMessage(), Toast.LENGTH_SHORT).show();
                                closeDialog();
                                _mISocialShareStatus.onShareData(false);
                            } else {
                                Toast.makeText(FacebookObject.this._mContext, postId, Toast.LENGTH_LONG).show();
                                closeDialog();
                                _mISocialShareStatus.onShareData(true);
                            }
                        }
                    };

                    if (session != null) {
                        Log.i("TAG", "Uploading photo");
                        // The text fields are added to the request's parameters next to the photo
                        // it already carries.
                        Request request = Request.newUploadPhotoRequest(session,  BitmapFactory.decodeFile(_mFilePath),callback);
                        Bundle postParams = request.getParameters();
                        postParams.putString("name", "FilmBuzz");
                        postParams.putString("caption", "Entertainment");
                        postParams.putString("description", "Great Application for test your Entertainment capabilities.");
                        postParams.putString("link","http://www.app-vendor.example/");
                        request.setParameters(postParams);
                        request.executeAsync();
                    }
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
    }

    private void closeDialog()
    {
        // Setting the field to null makes a second call do nothing and lets later null checks see
        // that no dialog is showing.
        if(_mDialog!=null){
            _mDialog.dismiss();
            _mDialog=null;
        }

    }
}
