/*
 * Shared string and integer constants for preferences, language tags, timer states, dialogs, JSON
 * keys and network states, plus a lazily created singleton holding two mutable play-duration
 * settings. getInstance creates the instance on its first call and returns that same object
 * afterward. Values set through the setters are therefore seen by every later caller of
 * getInstance in the process.
 */
package com.mivetec.filmhunt.constants;

public class Constants
{
	// Shared Preference key
	public static final String	PREF_NAME					=	"FilmHunt";
	public static final String	PREF_THEME					=	"isDark";
	
	// Language 
	public static final String	TAMIL						=	" TAM";
	public static final String	MALAYALAM					=	" MAL";
	public static final String	TELUGU						=	" TEL";
	public static final String	KANNADA						=	" KAN";
	public static final String	HINDI						=	" HIN";
	
	//TIMER STATUS 
	public static final int		TIMER_FINISHED				=	0;
	public static final int		TIMER_STARTED				=	1;
	public static final int		TIMER_TOT_TIME_EXPIRE		=	2;
	
	// Exit Button 
	public static final String	SUCCESS						=	"Success";
	public static final String	ERROR						=	"Error";
	public static final String	OK							=	"Ok";
	public static final String	Cancel						=	"Cancel";
	public static final String 	EXIT_DLG_MSG				= "Are you sure to Exit from Current Quiz ?";
	public static final String  EXIT_DLG_MSG1				= "Are you sure to Exit from Quiz";
	public static final String  EXIT_DLG_TITLE				= "Confirm Exit...";
	
	// JSON Parsing Constant
	public static final String  JSON_DATA   				= 	"data";
	public static final String  JSON_ARRAY_SUCCESS			= 	"success";
	public static final String  JSON_ERR_MSG				= 	"Error occured while fetching JSON data....";
	public static final String  JSON_QUEST_ID				= 	"question_id";
	public static final String  JSON_QUEST_ANSWER			=	"answer";
	public static final String  JSON_CATEGORY_ID			=	"category_id";
	public static final String  JSON_CHOICE_1				=	"choice_1";
	public static final String  JSON_CHOICE_2				=	"choice_2";
	public static final String  JSON_CHOICE_3				=	"choice_3";
	public static final String  JSON_CHOICE_4				=	"choice_4";
	public static final String	JSON_LRL_USER_ID			=	"user_id";
	public static final String	JSON_LRL_USER_NAME			=	"name";
	public static final String	JSON_LRL_USER_SCORE			=	"score";
	public static final String	JSON_LRL_TOTSEC				=	"total_seconds";
	public static final String	JSON_LRL_DATETIME			=	"date_time";
	
	
	public static final String JSON_STATUS					= "status";
	
	// LAUNCH QUIZ 
	public static final String  KEY_OPTION					=	"OPTION";
	
	
	/**
	 * Set by getInstance on first use; the private constructor stops other code from creating
	 * further instances.
	 */
	private static Constants _mConstants = null;
	public static String	NO_NETWORK_ERROR_HEADER	=	"Network";
	public static String	NETWORK_ERROR_MESSAGE	=	"No Network Connection\n"+
            												"Failed to upload result in to Social media";
	public static String	NETWORK_ROAMING_MESSAGE =	"You are in Roaming\n" +
            												"Do you want to continue ?";
	public static String	NETWORK_3G_2G_MESSAGE	=	"Connected to 3G Network.\n" +
            												"Do you want to continue ?";

	public static String NO_NETWORK_ERROR_MESSAGE = "No Network Connection";
	public static String NETWORK_CONNECTED_MESSAGE = "Network Connected";
	/**
	 * Message codes compared with Message.what in BaseActivity's handler. The values are distinct,
	 * so a message matches at most one code. They are not final, so reassigning one changes what
	 * the handler matches.
	 */
	public static int 	NETWORK_ROAMING			=	0;
	public static int 	NETWORK_MOBILE_MODE		=	1;
	public static int 	NETWORK_WIFI_MODE		=	2;
	public static int 	NETWORK_ERROR_DISABLED 	=	3;
	public static int 	NETWORK_CONNECTED 		=	4;
	
	// Timing details
	int _mPlayDuration = 25;
	int _mTotPlayTime = 1000;
	
	private Constants()
	{
		
	}
	/**
	 * The null check means only the first call constructs the instance; every later call returns
	 * that cached object.
	 */
	public static Constants getInstance() 
	{
		if (_mConstants == null) 
		{
			_mConstants = new Constants();
		}
		return _mConstants;
	}
	
	public void setPlayDuration(int _mPlayDuration)
	{
		this._mPlayDuration = _mPlayDuration;
	}

	public void setTotPlayDuration(int _mTotPlayTime)
	{
		this._mTotPlayTime = _mTotPlayTime;
	}

	public int getPlayDuration()
	{
		return _mPlayDuration;		
	}
	
	public int getTotPlayDuration()
	{
		return _mTotPlayTime;		
	}
}
