/*
 * Runs a timed multiple-choice film quiz for the language category passed in the launching intent.
 * onCreate maps that category to a numeric code and asks FilmHuntURL for a question;
 * onValueRetrieved stores the parsed question, fills four answer buttons and restarts a 25-second
 * per-question countdown, and the first successful response also starts a wall-clock total-time
 * display. A correct answer or a skip adds a point and requests the next question with the list of
 * question ids already used. A wrong answer, the countdown running out, or the end-of-questions
 * error saves score and time and moves to ResultActivity. Answer buttons stay unclickable between
 * sending a request and receiving a successful response.
 */
package com.mivetec.filmhunt.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mivetec.filmhunt.R;
import com.mivetec.filmhunt.base.BaseActivity;
import com.mivetec.filmhunt.constants.Constants;
import com.mivetec.filmhunt.listner.ISettingsChanged;
import com.mivetec.filmhunt.misc.SettingsModel;
import com.mivetec.filmhuntbl.enumeration.JSONError;
import com.mivetec.filmhuntbl.general.FilmHuntURL;
import com.mivetec.filmhuntbl.inteface.IBitmapFetcherNotifier;
import com.mivetec.filmhuntbl.inteface.IJSONErrorNotifier;
import com.mivetec.filmhuntbl.inteface.IJSONNotifier;
import com.mivetec.filmhuntutils.QuizOption;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The quiz responses, the bitmap and the JSON errors all arrive through the notifier methods
 * below, so they share the question fields and timers with the click handlers.
 */
public class QuestionActivity extends BaseActivity implements ISettingsChanged, IJSONNotifier,IBitmapFetcherNotifier, IJSONErrorNotifier{

	TextView _mOptName;
	TextView _mPlayTime;
	ImageView _mslideHandleButton;
	Button    _mRadioChoice1,_mRadioChoice2,_mRadioChoice3,_mRadioChoice4;
	ImageView _mbtnfiftydisable,_mbtnskipdisable,_mbtnstilldisable;
	ImageView _mfilmimage;
	TextView _mPlayTotalTime;
	RelativeLayout _mShowOption;
	RelativeLayout _mShowTotTime;

	private long _mQuizStartTime = 0;
	/**
	 * Starts at 25, but startQuiz overwrites it with the same millisecond timestamp as
	 * _mQuizStartTime.
	 */
	public long _mTimerStartTime = 25;
	/**
	 * Belongs to this screen's quiz. While it is non-zero, onValueRetrieved does not restart the
	 * total-time timer or reset the start time. Only clearOperation sets it back to 0.
	 */
	private int _mTotTimer = 0;
	/**
	 * Set true when a question is loaded or the quiz starts; clearOperation only resets _mTotTimer
	 * while this is true.
	 */
	private boolean _mIsPlaying = false;
	/**
	 * Category code sent with the first question request: 1 to 5 for the five languages, left at 0
	 * if the option matches no case.
	 */
	private int _mFilmOption = 0;
	
	Timer _mPlayTimer = null;
	Timer _mTotPlayTimer = null;
	
	CountDownTimer _mCountDown = null;
	CountDownTimer _mTotCountDown = null;
	
	Handler _mPlayTimeHandler = null;
	
	Constants _mConstants = null;
	SettingsModel _mSettings = null;
	
	ImageView _mbtn5050;
	ImageView _mbtnSkip;
	ImageView _mbtnStill;
	ImageView _mbtnExtraTime;
	
	RelativeLayout _mRelHintEmblem,_mRelHintDrawerOpen;
	
	FilmHuntURL _mFilmHuntURLObj = null;
	/**
	 * Comma-separated ids of questions already answered or skipped, sent with each next-question
	 * request.
	 */
	public  StringBuilder _mPrevQst = new StringBuilder();
	
	/**
	 * Counts correct answers and skips alike; onResultActivity stores and forwards it.
	 */
	int _mTotalScore = 0;
	
	String _mJSONArrayStatus;
	
	/**
	 * Fields of the current question, overwritten on each successful response; _mJSONResult holds
	 * the answer number "1" to "4" as a string.
	 */
	String _mJSONQuestNo;
	String _mJSONCatID;
	String _mJSONChoice1;
	String _mJSONChoice2;
	String _mJSONChoice3;
	String _mJSONChoice4;
	String _mJSONResult;
	
	ImageView _mFilmHuntEmblem;
	ImageView _mivFilmHuntHintBg;
	
	/**
	 * Image for the current question; updateQuestion shows it, and setBitmap recycles the old one
	 * when a new one arrives.
	 */
	private Bitmap _mQuestImg = null;
	
	/**
	 * Per-question countdown of 25 s ticking every second; it is restarted for each question and
	 * cancelled whenever the quiz moves on or ends.
	 */
	final QuestionCountDown timer = new QuestionCountDown(25000,1000);

	// TIMER_FINISHED ends the quiz and shows the result screen
	private Handler _mFinishTimeHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Any other message code is ignored.
			if (msg.what == Constants.TIMER_FINISHED) {
				Log.i("TAG", "handlemessage");
				onResultActivity();
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.activity_film_hunt_question);
		Log.i("TAG", "oncreate");
		Intent _mIntent = getIntent();
		Bundle _mBundle = _mIntent.getExtras();
		
		_mOptName       = (TextView) findViewById(R.id.tvSelectedOption);
		_mPlayTime      = (TextView) findViewById(R.id.tvPlayTime);
		_mPlayTotalTime = (TextView) findViewById(R.id.tvPlayTotalTime);
		_mShowOption    = (RelativeLayout) findViewById(R.id.optionRelativeLayout);
		_mShowTotTime   = (RelativeLayout) findViewById(R.id.playTotalTime);
		_mRelHintEmblem     = (RelativeLayout) findViewById(R.id.RelHintEmblem);
		_mRelHintDrawerOpen = (RelativeLayout) findViewById(R.id.RelHintDrawerOpen);
		
		_mRadioChoice1 = (Button)findViewById(R.id.radioAns1);
		_mRadioChoice2 = (Button)findViewById(R.id.radioAns2);
		_mRadioChoice3 = (Button)findViewById(R.id.radioAns3);
		_mRadioChoice4 = (Button)findViewById(R.id.radioAns4);
		
		_mfilmimage = (ImageView)findViewById(R.id.ivFirstClue);
        _mFilmHuntEmblem  = (ImageView)findViewById(R.id.ivFilmHuntEmblem);
		_mivFilmHuntHintBg = (ImageView)findViewById(R.id.ivFilmHuntHintBg);
        _mbtn5050 = (ImageView)findViewById(R.id.ivFilmHuntHint5050);
		_mbtnSkip = (ImageView)findViewById(R.id.ivFilmHuntHintSkip);
		_mbtnStill = (ImageView)findViewById(R.id.ivFilmHuntHintStill);
        
        _mbtn5050.setOnClickListener(this);
        _mbtnSkip.setOnClickListener(this);
        _mbtnStill.setOnClickListener(this);
        
        _mFilmHuntEmblem.setOnClickListener(this);
        _mivFilmHuntHintBg.setOnClickListener(this);
        
		_mConstants = Constants.getInstance();
		
		_mSettings  = SettingsModel.getInstance();
		_mSettings.setContext(getApplicationContext());
		_mSettings.updateSettings();
		_mSettings.readSettings();
		
		getWindow().setTitle("Question : " + _mSettings.getPlayerName());
		// The intent must carry a QuizOption under "OPTION"; a missing extra makes the switch
		// throw NullPointerException.
		QuizOption _qOpt = (QuizOption)_mBundle.get("OPTION");
        
		switch (_qOpt) {
		case MALAYALAM:
			_mOptName.setText(" MAL");
			_mFilmOption = 1;
			break;
		case TAMIL:
			_mOptName.setText(" TAM");
			_mFilmOption = 2;
			break;
		case TELUNGU:
			_mOptName.setText(" TEL");
			_mFilmOption = 3;
			break;
		case KANNADA:
			_mOptName.setText(" KAN");
			_mFilmOption = 4;
			break;
			
		case HINDI:
			_mOptName.setText(" HIN");
			_mFilmOption = 5;
			break;

		// An unmatched option leaves the label text unchanged and the category code at 0.
		default:
			break;
		}
		
		_mRadioChoice1.setOnClickListener(this);
        _mRadioChoice2.setOnClickListener(this);
        _mRadioChoice3.setOnClickListener(this);
        _mRadioChoice4.setOnClickListener(this);
        
        // Answers stay blocked until onValueRetrieved has a question to check them against.
        setClickable(false);
		getURLInfo();
	}
	
	/**
	 * Toggles only the four answer buttons and the hint emblem; the 50/50, skip and still buttons
	 * are disabled separately once used.
	 */
	public void setClickable(boolean _mEnable){
        _mFilmHuntEmblem.setClickable(_mEnable);
		
		_mRadioChoice1.setClickable(_mEnable);
		_mRadioChoice2.setClickable(_mEnable);
		_mRadioChoice3.setClickable(_mEnable);
		_mRadioChoice4.setClickable(_mEnable);
	}
	
	/**
	 * Uses the shared FilmHuntURL instance with this activity as its context and requests a
	 * question for the chosen category code.
	 */
	private void getURLInfo(){
	    
	    _mFilmHuntURLObj = FilmHuntURL.getInstance();
        _mFilmHuntURLObj.setContext(this);
        
        _mFilmHuntURLObj.getQuestionInfo(_mFilmOption);
	}
	
	/**
	 * INVISIBLE rather than GONE keeps the hidden panels' layout space, so the other views do not
	 * shift when a setting changes.
	 */
	private void validateViews(){
		
		if(_mSettings.isShowOption())
		{
			_mShowOption.setVisibility(View.VISIBLE);
		}
		else
		{
			_mShowOption.setVisibility(View.INVISIBLE);
		}
		
		if(_mSettings.isShowTotTime())
		{
			_mShowTotTime.setVisibility(View.VISIBLE);
		}
		else
		{
			_mShowTotTime.setVisibility(View.INVISIBLE);
		}
	}
	private void initTotPlayTimer()
	{
		_mTotPlayTimer = new Timer();
		// The refresh period is getTotPlayDuration() times 100 ms, so a duration of 10 refreshes
		// the display every 1000 ms, starting at once.
		_mTotPlayTimer.schedule(new PlayTotalTimerTask(), 0, _mConstants.getTotPlayDuration() * 100);
		
		_mTotCountDown = new CountDownTimer(_mConstants.getTotPlayDuration() * 1000L, 1000)
		{
			public void onTick(long millisUntilFinished) {
				Log.d("onTick : ", String.valueOf(millisUntilFinished));
			}

			public void onFinish() {
				_mPlayTimeHandler.post(new Runnable() {
					
					@Override
					public void run() {
						_mFinishTimeHandler.sendEmptyMessage(Constants.TIMER_TOT_TIME_EXPIRE);
					}
				});
			}
		};
	}
	private void startQuiz() {
		// _mQuizStartTime is in epoch milliseconds;
		// PlayTotalTimerTask and onResultActivity measure elapsed time from it.
		_mQuizStartTime = _mTimerStartTime = System.currentTimeMillis();
		_mIsPlaying = true;
	}
	
	@Override
	public void onClick(View _mView) {
		clearOptions();
		switch (_mView.getId()) {
		case R.id.ivFilmHuntEmblem:
			
			// Slides the opened hint drawer 50 px to the right over 1 s while swapping the emblem
			// for the drawer.
			TranslateAnimation _mleftAnim = new TranslateAnimation(
                    0.0f, 50.0f,0.0f ,0.0f );
			_mleftAnim.setDuration(1000);
			_mRelHintEmblem.setVisibility(View.GONE);
			_mRelHintDrawerOpen.setVisibility(View.VISIBLE);
			
			_mRelHintDrawerOpen.startAnimation(_mleftAnim);
			
			break;
		case R.id.ivFilmHuntHintBg:
			
			// Reverse of the emblem animation: the emblem slides back from 50 px to its place as
			// the drawer hides.
			TranslateAnimation _mRightAnim = new TranslateAnimation(
                    50.0f, 0.0f,0.0f,0.0f );
			_mRightAnim.setDuration(1000);
			_mRelHintDrawerOpen.setVisibility(View.GONE);
			_mRelHintEmblem.setVisibility(View.VISIBLE);
			_mRelHintEmblem.startAnimation(_mRightAnim);
			
			break;
		case R.id.ivFilmHuntHintSkip:
			
			_mbtnSkip.setImageResource(R.drawable.skip_disable);
			_mbtnSkip.setClickable(false);
			
			// A skip scores like a correct answer. The id is sent without a trailing comma and the
			// comma is added after, so ids 12 then 15 are sent as "12" and then "12,15".
			_mTotalScore++;
			_mPrevQst.append(_mJSONQuestNo);
			_mFilmHuntURLObj.getNextQuestion(_mPrevQst.toString());
			_mPrevQst.append(",");
			
			break;
		case R.id.ivFilmHuntHintStill:
			
			_mbtnStill.setImageResource(R.drawable.still_disable);
			_mbtnStill.setClickable(false);
			
			// Asks for another image for the same question; setBitmap stores it, and
			// updateQuestion is what puts _mQuestImg on screen.
			_mFilmHuntURLObj = FilmHuntURL.getInstance();
            _mFilmHuntURLObj.getNextImage();
			break;
		case R.id.ivFilmHuntHint5050:
			
			_mbtn5050.setImageResource(R.drawable.btn_fiftydisable);
			_mbtn5050.setClickable(false);
			
			// Hides two wrong choices for the stored answer: answer 1 keeps choices 1 and 4, 2
			// keeps 2 and 4, 3 keeps 2 and 3, and 4 keeps 2 and 4. Integer.valueOf throws
			// NumberFormatException if the answer is not an integer string.
			if(Integer.valueOf(_mJSONResult) == 1){
                _mRadioChoice2.setVisibility(View.GONE);
                _mRadioChoice3.setVisibility(View.GONE);
            }
            else if(Integer.valueOf(_mJSONResult) == 2){
                _mRadioChoice1.setVisibility(View.GONE);
                _mRadioChoice3.setVisibility(View.GONE);
            }
            else if(Integer.valueOf(_mJSONResult) == 3){
                _mRadioChoice1.setVisibility(View.GONE);
                _mRadioChoice4.setVisibility(View.GONE);
            }
			else if(Integer.valueOf(_mJSONResult) == 4){
                _mRadioChoice1.setVisibility(View.GONE);
                _mRadioChoice3.setVisibility(View.GONE);
            }
			
			break;
			
		case R.id.radioAns1:
			
			// A correct choice cancels the countdown, requests the next question and blocks
			// answers until it arrives; clearHint brings back choices hidden by 50/50.
			if(Integer.valueOf(_mJSONResult) == 1){
			    
			    playSound(true);
				_mTotalScore++;
				_mPrevQst.append(_mJSONQuestNo);
				timer.cancel();
				_mFilmHuntURLObj.getNextQuestion(_mPrevQst.toString());
				_mPrevQst.append(",");
				clearHint();
				setClickable(false);
			}
			else{
			    // Any wrong choice ends the whole quiz immediately.
			    onResultActivity();
			}
			break;
			
		case R.id.radioAns2:
			
		    if(Integer.valueOf(_mJSONResult) == 2){
                
		        playSound(true);		        
				_mTotalScore++;
				_mPrevQst.append(_mJSONQuestNo);
				timer.cancel();
				_mFilmHuntURLObj.getNextQuestion(_mPrevQst.toString());
				_mPrevQst.append(",");
				clearHint();
				setClickable(false);
            }
            else{
                onResultActivity();
            }
			break;
			
		case R.id.radioAns3:
			
			if(Integer.valueOf(_mJSONResult) == 3){
			    
			    playSound(true);
				_mTotalScore++;
				_mPrevQst.append(_mJSONQuestNo);
				timer.cancel();
				_mFilmHuntURLObj.getNextQuestion(_mPrevQst.toString());
				_mPrevQst.append(",");
				clearHint();
				setClickable(false);
			}
			else{
			    onResultActivity();
			}
			break;
			
		case R.id.radioAns4:
			
			if(Integer.valueOf(_mJSONResult) == 4){
			    
			    playSound(true);
				_mTotalScore++;
				_mPrevQst.append(_mJSONQuestNo);
				timer.cancel();
				_mFilmHuntURLObj.getNextQuestion(_mPrevQst.toString());
				_mPrevQst.append(",");
				clearHint();
				setClickable(false);
			}
			else{
			    onResultActivity();
			}
			break;
		}
	}
	
	/**
	 * Makes all four choices visible again after a 50/50 hid two of them.
	 */
	private void clearHint(){
        
        _mRadioChoice1.setVisibility(View.VISIBLE);
        _mRadioChoice2.setVisibility(View.VISIBLE);
        _mRadioChoice3.setVisibility(View.VISIBLE);
        _mRadioChoice4.setVisibility(View.VISIBLE);
    }
    
	/**
	 * Resets the total-time flag when the player leaves a quiz in play.
	 */
	private void clearOperation(){
	 
        if(_mIsPlaying){
            _mTotTimer = 0;
        }
    }
    
	@Override
	public void onBackPressed() {
	    
	    onExitApplication();
	}
    
    public void onExitApplication() {
        
        AlertDialog.Builder _mAlertDialog = new AlertDialog.Builder(QuestionActivity.this);
        _mAlertDialog.setTitle("Confirm Exit...");
        _mAlertDialog.setMessage("Are you sure to Exit from Current Quiz ?");
        _mAlertDialog.setIcon(R.drawable.ic_launcher);
        _mAlertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            
            public void onClick(DialogInterface dialog, int which) {
                
                // Cancels the countdown first so its onFinish cannot open the result screen after
                // the player has left.
                timer.cancel();
                clearOperation();                
                finish();
                overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            }
        });                 
        _mAlertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        _mAlertDialog.show();
    }

	
	@Override
	public void onSettingsChange() {
		
	}
	
	@Override
	public void onValueRetrieved(JSONObject _mJSONObj) {
	    
	    Log.d("!!!!!!!!!!!!!!!!!!!!!!1","onValueRetrieved()");
	    
	    if (_mJSONObj != null) {
            
            try {
                
                // If "status" is missing, the value left from the previous response is checked
                // below.
                _mJSONArrayStatus = _mJSONObj.getString("status");
            } catch (JSONException e) {
                
                e.printStackTrace();
            }
            
            // Only the exact string "success" counts; anything else shows a toast and closes the
            // screen without touching the timers.
            if("success".equals(_mJSONArrayStatus)){
                
                clearHint();
                setClickable(true);
                
                try {
                    
                    JSONArray _mJSONArray = _mJSONObj.getJSONArray("data");
                    
                    // Each element overwrites the same fields, so with several entries the last
                    // one becomes the current question; an empty array keeps the previous
                    // question.
                    for (int i = 0; i < _mJSONArray.length(); i++) {
                        
                        JSONObject _mJSONObject = _mJSONArray.getJSONObject(i);
                        Log.d("!!!!!!!!!!!!!!!!!!!!!!1","onValueRetrieved()- Inside for loop");
                        _mJSONQuestNo   = _mJSONObject.getString("question_id");
                        _mJSONCatID     = _mJSONObject.getString("category_id");
                        _mJSONChoice1   = _mJSONObject.getString("choice_1");
                        _mJSONChoice2   = _mJSONObject.getString("choice_2");
                        _mJSONChoice3   = _mJSONObject.getString("choice_3");
                        _mJSONChoice4   = _mJSONObject.getString("choice_4");
                        _mJSONResult    = _mJSONObject.getString("answer");
                        Log.d("-----------------------------",_mJSONQuestNo+_mJSONCatID+_mJSONChoice1+_mJSONChoice2+
                                _mJSONChoice3+_mJSONChoice4+_mJSONResult);
                    }                    
                }                
                catch (JSONException e) {
                    e.printStackTrace();
                }
                       
                catch (Exception e) {
                    e.printStackTrace();
                }
                
                
            }
            else {
                
                Log.d("Error", "Error occured while fetching JSON data....");
                Toast.makeText(this, "Error occured while fetching JSON data....", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            
            // Parse errors are only logged, so the question is shown and the countdown restarted
            // with whatever fields were set.
            _mIsPlaying = true;
            updateQuestion();
            
            // Only the first successful response starts the total-time display and records the
            // quiz start; later questions keep counting from that start.
            if(_mTotTimer == 0)
            {
            	Log.i("TAG", "ifTotTimer");
            	initTotPlayTimer();
    			startQuiz();
    			_mTotTimer++;
            }
            
            validateViews();
            // Restarts the 25 s countdown for each newly loaded question.
            startCountdown();
        } else {
            
            Toast.makeText(this, "Error occured while fetching JSON data....", Toast.LENGTH_SHORT).show();
            Log.d("Error", "Error occured while fetching JSON data....");
            finish();
        }
	    
	}
	
	/**
	 * Copies the stored choices and the current bitmap into the views; a null bitmap clears the
	 * image.
	 */
	private void updateQuestion() {
		   Log.i("TAG", "update Question");
		   _mRadioChoice1.setText(_mJSONChoice1);
		   _mRadioChoice2.setText(_mJSONChoice2);
		   _mRadioChoice3.setText(_mJSONChoice3);
		   _mRadioChoice4.setText(_mJSONChoice4);
		   _mfilmimage.setImageBitmap(_mQuestImg);
	  }
	
	public void clearOptions() {
	}
	
	@Override
	public void setBitmap(Bitmap _mBitmap) {
	    
	    // The previous bitmap is recycled before being replaced, freeing its pixel memory; the
	    // image view keeps showing it until updateQuestion runs.
	    if (_mQuestImg != null)
        {
            _mQuestImg.recycle();
            _mQuestImg = null;
        }
        _mQuestImg = _mBitmap;
	}
	
	public class QuestionCountDown extends CountDownTimer{

		public QuestionCountDown(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
			
		}

		@Override
		public void onFinish() {
			System.out.println("Timer Completed.");
			_mPlayTime.setText(String.valueOf(0));
			timer.cancel();
			onResultActivity();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Shows whole seconds left by integer division, so 24500 ms displays as 24.
			_mPlayTime.setText(String.valueOf(millisUntilFinished/1000));
			System.out.println("Timer  : " + millisUntilFinished/1000);
			
		}

	}
	public void startCountdown(){

		timer.start();
	}
	
	@Override
	public void onExit() {
		finish();		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The total-time display stops with the screen.
		if (_mTotPlayTimer != null)
			_mTotPlayTimer.cancel();
	}
	
	/**
	 * Releases each answer sound's player once it has played.
	 */
	private MediaPlayer.OnCompletionListener _mReleaseOnCompletion = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer _iPlayer) {
			_iPlayer.release();
		}
	};
	
	/**
	 * Does nothing when sound is off; otherwise each call creates a new MediaPlayer that the
	 * shared listener releases when playback completes.
	 */
	private void playSound(boolean _mCorrectAnswer) {
		
		if (_mSettings.isSoundEnabled()) {
			if (_mCorrectAnswer) {
				MediaPlayer _mMPCorrectAnswer = MediaPlayer.create(this, R.raw.correct);
				_mMPCorrectAnswer.setOnCompletionListener(_mReleaseOnCompletion);
				_mMPCorrectAnswer.start();
			} else {	
				MediaPlayer _mMPWrongAnswer = MediaPlayer.create(this, R.raw.wrong);
				_mMPWrongAnswer.setOnCompletionListener(_mReleaseOnCompletion);
				_mMPWrongAnswer.start();	
			}
		}
	}

	@Override
	public boolean networkValidation() {
		return false;
	}
    class PlayTimerTask extends TimerTask {
		
    	@Override
		public void run() {
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
				
				}
			});
		}
	}
	
	class PlayTotalTimerTask extends TimerTask { 
    	
    	@Override
		public void run() {
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					// Elapsed whole seconds since the quiz start, shown as minutes and seconds:
					// 125 s becomes "02:05".
					int diff = (int) ((System.currentTimeMillis() - _mQuizStartTime)/1000);
					int min = diff / 60;
					int secs = diff % 60;
					String val = String.format("%02d:%02d", min, secs);
					_mPlayTotalTime.setText(val);
				}
			});
		}
	}

	@Override
	public void onJSONError(JSONError _mJSONError) {
		
		Log.d("JSON Error", _mJSONError.toString());
		
		// Only the end-of-questions error finishes the quiz; other errors are just logged and
		// leave the screen as it is.
		switch (_mJSONError) {
		
		case FILM_HUNT_JSON_QST_END_ERROR:
		    
		    onResultActivity();
			break;

		default:
			break;
		}
	}

	/**
	 * Saves the score and the seconds played to settings, passes the score as a string extra, and
	 * finishes so that Back does not return to this quiz.
	 */
	private void onResultActivity(){
	    
	    // The wrong-answer sound plays on every ending, including a timeout or running out of
	    // questions.
	    playSound(false);
	    
	    // Cancelling here keeps a still-running countdown from calling this method a second time.
	    timer.cancel();
        
        // Elapsed time is stored as whole seconds in a string, so 95400 ms is saved as "95".
        _mSettings.setPlayTime(String.valueOf((System.currentTimeMillis() - _mQuizStartTime) / 1000));
        _mSettings.setScore(_mTotalScore);
        
        Intent _mResultIntent = new Intent(QuestionActivity.this, ResultActivity.class);
        
        _mResultIntent.putExtra("SCORE", String.valueOf(_mTotalScore));
        startActivity(_mResultIntent);
        clearHint();
        setClickable(false);
        finish();
	}

}
