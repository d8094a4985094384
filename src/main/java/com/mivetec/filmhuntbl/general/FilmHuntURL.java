/*
 * Builds quiz-server request URLs and runs them on AsyncTasks: question fetches, follow-up image
 * downloads, leaderboard reads and score or user-detail inserts. A question fetch stores the
 * returned JSON and its first question_id, then starts an image download. Only when the image
 * arrives are the bitmap and the stored JSON handed to the listener, so the listener sees both
 * together. Results flow back through the context given to setContext, which must implement the
 * JSON, bitmap and error notifier interfaces before any request starts. The class is a lazily
 * created single instance whose fields carry state between a request and its callbacks.
 */
package com.mivetec.filmhuntbl.general;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.mivetec.filmhuntbl.enumeration.JSONError;
import com.mivetec.filmhuntbl.inteface.IBitmapFetcherNotifier;
import com.mivetec.filmhuntbl.inteface.IJSONErrorNotifier;
import com.mivetec.filmhuntbl.inteface.IJSONNotifier;
import com.mivetec.filmhuntutils.datamodel.UserInfo;
import com.mivetec.filmhuntutils.error.ErrorMode;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilmHuntURL {
	/**
	 * Every request URL starts with this base; the script constants already end in a question
	 * mark, so parameters are appended directly after them.
	 */
	public static final String URL_GENERAL = "http://quizserver.example/film_quiz/";
	public static final String URL_GET_QUESTION = "get_question.php?";
	public static final String URL_GET_LEADERBOARDLIST = "get_scores.php?";
	public static final String URL_INSERT_USER_DETAILS = "insert_user_details.php?";
	public static final String URL_INSERT_USER_SCORE = "insert_score.php?";
	public static final String URL_QST_SYMBOL = "?";
	public static final String URL_AND_SYMBOL = "&";
	public static final String URL_CATEGORY_ID = "category_id=";
	public static final String URL_DSP_QUESTION = "displayed_question=";

	
	/**
	 * Question images live under this folder as the question id plus _1 or _2 and the extension;
	 * for question id 12 the first image is the base plus images/12_1.jpg.
	 */
	public static final String URL_IMG_PATH = "images/";
	public static final String URL_IMG_EXTENSION = ".jpg";

	///////////////
	// Variables //
	/////////////// 
	JSONParser _mJSONParser = null;
    ProgressDialog _mProgress = null;
    Context _mContext = null;
	
    JSONFetcher _mJSONFetcher = null;
    ImageFetcher _mImgFetcher = null;
    IJSONErrorNotifier _mIJSONErrorNotifier = null;
    
	/**
	 * Last question JSON stored by JSONFetcher; ImageFetcher passes this field to the listener,
	 * and a leaderboard fetch never changes it.
	 */
	public JSONObject _mJSONObject = null;
	

    ///////////////////
	// Interface Obj // 
	///////////////////
    ////////////////////////////
    // Leaders list (LRL)     //
    ////////////////////////////
    LRLFetcher _mLRLFetcher = null;
    /**
     * The question_id of the first entry of the last fetched question; both image methods build
     * their URLs from it, so they depend on a question fetch having completed.
     */
    private String _mQuestionID = null;
    /**
     * Static category from the last getQuestionInfo call; getNextQuestion reuses it, and it stays
     * 0 until getQuestionInfo runs.
     */
    public static int _mFilmOption = 0;
	public IJSONNotifier _mJSONNotifierObj = null;
	public IBitmapFetcherNotifier  _mBitmapNotifier = null;
	

	public UserInfo 		_mUserInfo 		= null;
	InsertUserInfo 	_mInsertUserInfo = null;
	InsertUserScore _mInsertScore = null;
	/**
	 * Written by each InsertUserInfo run on its background thread and reused across runs rather
	 * than kept per task.
	 */
	HttpClient _mClient = null;
	HttpUriRequest _mReq = null;
	HttpResponse _mRes = null;
	InputStream _mInputStream = null;
	private static FilmHuntURL _mFilmHuntURL = null;
	
	private FilmHuntURL() {
		_mJSONParser = JSONParser.getParserObject();
		_mUserInfo   = UserInfo.getUserInfo();
	}
	
	/**
	 * Must run before any request, because the callbacks dereference these three notifiers; the
	 * casts throw ClassCastException if the context does not implement all three interfaces.
	 */
	public void setContext(Context context)
	{
		_mContext = context;
		_mJSONNotifierObj = (IJSONNotifier) context;
		_mBitmapNotifier  = (IBitmapFetcherNotifier) context;
		_mIJSONErrorNotifier = (IJSONErrorNotifier) context;
		
	}
	
	public static FilmHuntURL getInstance()
	{
		if(_mFilmHuntURL == null)
		{
			_mFilmHuntURL = new FilmHuntURL();
		}
		return _mFilmHuntURL;
	}
	
	
	/*
	 * Question Details 
	 */
	public void getQuestionInfo( int cat_id   )
	{
		// For cat_id 3 this appends get_question.php?category_id=3&displayed_question=0 to the
		// base; displayed_question is fixed at 0 here, while getNextQuestion sends the id it is
		// given.
		String url = URL_GENERAL + URL_GET_QUESTION + URL_CATEGORY_ID + String.valueOf(cat_id)+URL_AND_SYMBOL +URL_DSP_QUESTION+ "0" ;
		
		Log.d("**********************URL*****************", url) ;
		// Remembered so getNextQuestion can request the same category without being told it again.
		_mFilmOption = cat_id;
		_mJSONFetcher = new JSONFetcher();
		_mJSONFetcher.execute( url );
	}
	
	public void getImageInfo()
	{
		
		// Both image URLs are built, but ImageFetcher downloads only the first element of its
		// arguments, so only the _1 image is fetched.
		String[] imgURL = { URL_GENERAL + URL_IMG_PATH +_mQuestionID +"_1"+ URL_IMG_EXTENSION,
							URL_GENERAL + URL_IMG_PATH + _mQuestionID +"_2"+ URL_IMG_EXTENSION};
		
		_mImgFetcher = new  ImageFetcher();
		_mImgFetcher.execute(imgURL);
		
		
	}
	
	public void getNextImage()
	{
		String[] imgURL = { URL_GENERAL + URL_IMG_PATH +_mQuestionID +"_1"+ URL_IMG_EXTENSION,
								URL_GENERAL + URL_IMG_PATH + _mQuestionID +"_2"+ URL_IMG_EXTENSION};
	
		// Passing only the second URL makes ImageFetcher download the _2 image for the current
		// question id.
		_mImgFetcher = new ImageFetcher();
		// do this on a background thread
		_mImgFetcher.execute(imgURL[1]);
	}
	
	public void getNextQuestion(String currID)
	{
		// Uses the stored category with the given id; category 3 and currID 17 give
		// get_question.php?category_id=3&displayed_question=17, and the reply takes the same
		// JSONFetcher path as the first question.
		String url = URL_GENERAL + URL_GET_QUESTION + URL_CATEGORY_ID + String.valueOf(_mFilmOption)+URL_AND_SYMBOL +URL_DSP_QUESTION+ currID ;
		
		Log.d("**********************URL*****************", url) ;
		
		_mJSONFetcher = new JSONFetcher();
		_mJSONFetcher.execute( url );
	}
	
	
///////////////////////
		// Leaders list //  
		///////////////////////
		public void getLeadersList(String lrl_len)
		{
			
			// For lrl_len 10 the URL ends in get_scores.php?limit=10; the value is appended as
			// given.
			String url = URL_GENERAL + URL_GET_LEADERBOARDLIST + "limit="+lrl_len;
			
			Log.d("**********************URL*****************", url) ;
			
			// The leaderboard JSON reaches the same onValueRetrieved callback as question data,
			// with no image step in between.
			_mLRLFetcher = new LRLFetcher();
			_mLRLFetcher.execute( url );
		}

	public ErrorMode insertUserScore(String user_id, String score, String totalSeconds)
	{ 
		// The returned value reports only whether the URL was built and the task started; the
		// server outcome is decided on the background thread and never returned here.
		ErrorMode _mErrMode = ErrorMode.USER_SCORE_INSERT_SUCCESS;
		try
		{
			// URL to insert User Info 
			String url = URL_GENERAL + URL_INSERT_USER_SCORE + "user_id="+user_id + URL_AND_SYMBOL +"score="+score+URL_AND_SYMBOL+"total_seconds="+totalSeconds;
	
			Log.d("**********************URL*****************", url) ;
			
			// Executing the URL on Background Thread
			_mInsertScore = new InsertUserScore();
			_mInsertScore.execute( url );
		}
		catch(Exception e)
		{
			e.printStackTrace();
			_mErrMode = ErrorMode.USER_SCORE_INSERT_FAILED;
		}
		
		
		return _mErrMode;
	}
		
	
	public ErrorMode insertUserDetails(String user_name, String user_location,String score, String totalSeconds)
	{ 
		ErrorMode _mErrMode = ErrorMode.USER_DETAILS_INSERT_SUCCESS;
		// Only the free-text name and location pass through encodeParam; score and totalSeconds
		// are appended as given.
		try
		{
			// URL to insert User Info 
			String url = URL_GENERAL + URL_INSERT_USER_SCORE+ "score="+score+URL_AND_SYMBOL+"total_seconds="+totalSeconds+URL_AND_SYMBOL+"name="+encodeParam(user_name) + URL_AND_SYMBOL +"location="+encodeParam(user_location);
	
			Log.d("**********************URL*****************", url) ;
			
			// Executing the URL on Background Thread
			_mInsertUserInfo = new InsertUserInfo();
			_mInsertUserInfo.execute( url );
		}
		catch(Exception e)
		{
			e.printStackTrace();
			_mErrMode = ErrorMode.USER_DETAILS_INSERT_FAILED;
		}
		
		
		// As with insertUserScore, success here means only that the InsertUserInfo task was
		// started.
		return _mErrMode;
	}

	// URL-encodes a free-text query value so it cannot break or extend the query string
	private static String encodeParam(String value)
	{
		// A null value is returned unchanged, and string concatenation then writes it into the URL
		// as the text null.
		if (value == null)
		{
			return null;
		}
		try
		{
			return URLEncoder.encode(value, "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			// UTF-8 support is required on every Java platform, so this raw-value fallback is not
			// expected to run.
			return value;
		}
	}
	///////////////////////////////////////////
	// AsyncTask Handler For Question Fetch  // 
	///////////////////////////////////////////
	
	class JSONFetcher extends AsyncTask<String, Void, JSONObject>
	{

		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();
			
			
			
		}

		@Override
		protected JSONObject doInBackground(String... Url ) 
		{
			
			
			// Runs on a worker thread; a null return means the parser failed, and its
			// getJSONErrorType reports why.
			return _mJSONParser.getJSONFromUrl(Url[0]);
		}

		@Override
		protected void onPostExecute(JSONObject result) 
		{
			
			// Stored before the null check, so the outer field always holds the latest fetch
			// result, including a null from a failed one.
			FilmHuntURL.this._mJSONObject = result;
			if(result == null)
			{
				JSONError _mJSONError;
				int qErr = _mJSONParser.getJSONErrorType();
				// Maps parser error codes one to one onto JSONError values; any code not listed is
				// reported as unknown.
				switch(qErr)
				{
				case JSONParser.JSON_UNKNOWN_ERROR:
					_mJSONError = JSONError.FILM_HUNT_JSON_UNKNOWN_ERROR;
					break;
				case JSONParser.JSON_NULL_ERROR:
					_mJSONError = JSONError.FILM_HUNT_JSON_NULL_ERROR;
					break;
				case JSONParser.JSON_QST_END_ERROR:
					_mJSONError = JSONError.FILM_HUNT_JSON_QST_END_ERROR;
					break;
				case JSONParser.JSON_UNSUPPORT_ERROR:
					_mJSONError = JSONError.FILM_HUNT_JSON_UNSUPPORT_ERROR;
					break;
				default:
					_mJSONError = JSONError.FILM_HUNT_JSON_UNKNOWN_ERROR;
					break;
					
				}
				// After this report the try block below does nothing because the stored object is
				// null, so no image fetch starts.
				_mIJSONErrorNotifier.onJSONError(_mJSONError);
				
				
			}
			try
			{
				if(_mJSONObject != null)
				{
					
					// A missing data array, an empty one or an entry without question_id throws
					// JSONException, which is reported as the end of the questions.
					JSONArray data = _mJSONObject.getJSONArray("data");
					// Storing  JSON item in a Variable
					JSONObject c = data.getJSONObject(0);
					_mQuestionID = c.getString("question_id");
					
					if(_mQuestionID != null)
					{
						// The listener is not told about the question yet; ImageFetcher delivers
						// the JSON after the image arrives.
						getImageInfo();		
					}
				}
			}catch (JSONException e) {
				
				e.printStackTrace();
				Log.i("TAG", "End of QNS");
				JSONError _mJSONError = JSONError.FILM_HUNT_JSON_QST_END_ERROR;
				_mIJSONErrorNotifier.onJSONError(_mJSONError);
			}
		
		}
		
		
	}
	
	////////////////////////////////////
	// AsyncTask For Image Fetcher    //
	////////////////////////////////////
	
	class ImageFetcher extends AsyncTask< String, Void, Bitmap > 
	{
		
	    private Bitmap _mQuestImg = null;
	    
	    
	    @Override
	    protected void onPreExecute() 
	    {
	        super.onPreExecute();
	    }
	    
	    @Override
	    protected Bitmap doInBackground(String... Url)
	    {
	    	
	    	Log.d("********************* ImageFetcher *********************", "doInBackground()");

	        URL _mURL = null;
	        HttpURLConnection _mConnection = null;

	        InputStream _mInput = null;
	        

	        try 
	        {
	            _mURL = new URL(Url[0]);

	        
	            _mConnection = (HttpURLConnection) _mURL.openConnection();
    
	            _mConnection.connect();
	            
	        } 
	        catch (Exception e) 
	        {
	            // A failure here leaves the connection null, so the next block skips reading and
	            // the stream stays null.
	            e.printStackTrace();
	        }

	        try
	        {
	            if (_mConnection != null)
	            {
	                _mInput = _mConnection.getInputStream();
	            }

	        } 
	        catch (IOException e) 
	        {

	            e.printStackTrace();
	        }

	        // BitmapFactory.decodeStream returns null for a null or undecodable stream, so a
	        // failed download reaches the listener as a null bitmap rather than an exception.
	        _mQuestImg = BitmapFactory.decodeStream(_mInput);

	        return _mQuestImg;
	    }

	    @Override
	    protected void onPostExecute(Bitmap _mBitmapObj) 
	    {
	    	Log.d("********************* ImageFetcher *********************", "onPostExecute()");

	        //Call the Interface Function to Set the Value
	        _mBitmapNotifier.setBitmap(_mQuestImg);
	        // Sent after the bitmap, so the listener receives the question JSON only once its
	        // image is set; this passes the stored question object, not anything this task
	        // fetched.
	        _mJSONNotifierObj.onValueRetrieved(_mJSONObject);
	    }
	}

	///////////////////////////////////////////////
	// AsyncTask Class For Leaders List Fetcher 
	///////////////////////////////////////////////
	
	class LRLFetcher extends AsyncTask<String, Void, JSONObject>
	{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected JSONObject doInBackground(String... Url) 
		{
			
			
			return _mJSONParser.getJSONFromUrl(Url[0]);
		}

		@Override
		protected void onPostExecute(JSONObject result)
		{
			// The result can be null when the parser fails; it is forwarded as is, and the error
			// notifier is never called on this path.
			super.onPostExecute(result);

			// Pass the JSONObject from here to Class who Implements this Class. 
			_mJSONNotifierObj.onValueRetrieved(result);
		}
	}


	class InsertUserInfo extends AsyncTask<String, Void, ErrorMode>
	{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected ErrorMode doInBackground(String... Url) 
		{
			
			ErrorMode _mErrVal = ErrorMode.USER_DETAILS_INSERT_FAILED;
			
			// Writes the outer class's shared client, request and response fields, replacing
			// whatever a previous run left there.
			_mClient = new DefaultHttpClient();
			// All parameters travel in the URL query; the POST carries no body.
			_mReq = new HttpPost(Url[0]);
			try 
			{
				_mRes = _mClient.execute(_mReq);
				
				// A status of 200 or 1 counts as success; every other status, and any protocol or
				// I/O exception, yields USER_DETAILS_INSERT_FAILED.
				if((_mRes.getStatusLine().getStatusCode() == 1) || (_mRes.getStatusLine().getStatusCode() == 200))
				{
					_mErrVal = ErrorMode.USER_DETAILS_INSERT_SUCCESS;
				}
				else
				{
					_mErrVal = ErrorMode.USER_DETAILS_INSERT_FAILED;
				}
				
			} 
			catch (ClientProtocolException e) 
			{
				e.printStackTrace();
				_mErrVal = ErrorMode.USER_DETAILS_INSERT_FAILED;
			} 
			catch (IOException e) 
			{
				e.printStackTrace();
				_mErrVal = ErrorMode.USER_DETAILS_INSERT_FAILED;
			}
			
			return _mErrVal;
		}

		@Override
		protected void onPostExecute(ErrorMode _mErrMode)
		{
			super.onPostExecute(_mErrMode);

			// The outcome is only logged; no listener is informed of it.
			Log.d("********************* LRL *********************", "onPostExecute()");

		}
	}
	
	class InsertUserScore extends AsyncTask<String, Void, ErrorMode>
	{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected ErrorMode doInBackground(String... Url) 
		{
			
			return ErrorMode.USER_DETAILS_INSERT_SUCCESS;
			
		}

		@Override
		protected void onPostExecute(ErrorMode _mErrMode)
		{
			super.onPostExecute(_mErrMode);

			// As in InsertUserInfo, the result is only logged and not passed to any listener.
			Log.d("********************* LRL *********************", "onPostExecute()");

		}
	}
	

}
