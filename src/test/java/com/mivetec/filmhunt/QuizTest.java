/*
 * Plays the quiz end to end against the quiz server, finding the question on screen by matching
 * its first choice in the local questions.json to learn the right answer. It covers scoring until
 * the Malayalam category runs out, a wrong answer ending the quiz, each hint working once, the
 * countdown, the Back confirmation and the total-time timer stopping with the screen. Every test
 * waits for the first question, since questions arrive from background work.
 */
package com.mivetec.filmhunt;

import static com.mivetec.filmhunt.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.mivetec.filmhunt.ui.OptionActivity;
import com.mivetec.filmhunt.ui.QuestionActivity;
import com.mivetec.filmhunt.ui.ResultActivity;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The quiz against the quiz server stand-in (stubs/quizserver), started by README's test command.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	/**
	 * Answer buttons in order; an index into this array is the answer number minus one.
	 */
	static final int[] CHOICES = { R.id.radioAns1, R.id.radioAns2, R.id.radioAns3, R.id.radioAns4 };

	static QuestionActivity toQuiz(int _iLanguageButton) {
		return play(toHome(), _iLanguageButton);
	}

	/**
	 * Play, a language, and the first question shown.
	 */
	static QuestionActivity play(FilmHuntHomeActivity _iHome, int _iLanguageButton) {
		// Registers the correct and wrong sounds with the shadow media player as 100 ms long, so
		// setting them as a data source is accepted and they complete after 100 ms of looper time.
		for (int _mSound : new int[] { R.raw.correct, R.raw.wrong }) {
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.mivetec.filmhunt/" + _mSound),
					new ShadowMediaPlayer.MediaInfo(100, 0));
		}
		_iHome.findViewById(R.id.btnPlay).performClick();
		OptionActivity _mOption = follow(_iHome, OptionActivity.class);
		_mOption.findViewById(_iLanguageButton).performClick();
		final QuestionActivity _mQuiz = follow(_mOption, QuestionActivity.class);
		// The first choice button stays empty until the question has loaded.
		waitUntil("the first question", () -> choice(_mQuiz, 0).length() > 0);
		return _mQuiz;
	}

	static String choice(QuestionActivity _iQuiz, int _iIndex) {
		return ((Button) _iQuiz.findViewById(CHOICES[_iIndex])).getText().toString();
	}

	/**
	 * The question on screen, found in the stand-in's data by its first choice.
	 */
	static JSONObject shownQuestion(QuestionActivity _iQuiz) throws Exception {
		JSONArray _mQuestions = new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/quizserver/questions.json")), "UTF-8"));
		for (int i = 0; i < _mQuestions.length(); i++) {
			// A first choice repeated across questions would match its first occurrence.
			if (_mQuestions.getJSONObject(i).getString("choice_1").equals(choice(_iQuiz, 0)))
				return _mQuestions.getJSONObject(i);
		}
		throw new AssertionError("no such question: " + choice(_iQuiz, 0));
	}

	static int rightChoice(QuestionActivity _iQuiz) throws Exception {
		// "answer" counts from 1, e.g. 3 means the third button, index 2.
		return shownQuestion(_iQuiz).getInt("answer") - 1;
	}

	/**
	 * Clicks a choice, or a hint, and waits until another question is shown.
	 */
	static void clickForNextQuestion(final QuestionActivity _iQuiz, int _iId) {
		final String _mBefore = choice(_iQuiz, 0);
		_iQuiz.findViewById(_iId).performClick();
		// Compares the first choice before and after the click, so two questions in a row sharing
		// a first choice would time out here.
		waitUntil("the next question", () -> !choice(_iQuiz, 0).equals(_mBefore));
	}

	static String scoreOf(QuestionActivity _iQuiz) {
		// Also consumes the quiz screen's recorded start, so it can be called only once per quiz.
		ResultActivity _mResult = follow(_iQuiz, ResultActivity.class);
		return _mResult.getIntent().getStringExtra("SCORE");
	}

	@Test
	public void rightChoicesScoreAndBringNewQuestionsUntilTheCategoryRunsOut() throws Exception {
		final QuestionActivity _mQuiz = toQuiz(R.id.btnMalayalam);
		assertEquals(" MAL", ((android.widget.TextView) _mQuiz.findViewById(R.id.tvSelectedOption)).getText().toString());
		assertNotNull(((ImageView) _mQuiz.findViewById(R.id.ivFirstClue)).getDrawable());
		Set<String> _mShown = new HashSet<String>();
		// Two answered rounds; the third right answer, given after the loop, ends the quiz because
		// the category has no more questions.
		for (int _mRound = 0; _mRound < 2; _mRound++) {
			JSONObject _mQuestion = shownQuestion(_mQuiz);
			assertEquals("1", _mQuestion.getString("category_id"));
			for (int i = 0; i < 4; i++)
				assertEquals(_mQuestion.getString("choice_" + (i + 1)), choice(_mQuiz, i));
			// add returns false on a repeat, so this fails if a question is shown twice.
			assertTrue(_mShown.add(_mQuestion.getString("question_id")));
			clickForNextQuestion(_mQuiz, CHOICES[rightChoice(_mQuiz)]);
		}
		assertFalse(_mShown.contains(shownQuestion(_mQuiz).getString("question_id")));
		_mQuiz.findViewById(CHOICES[rightChoice(_mQuiz)]).performClick();
		waitUntil("the result screen", _mQuiz::isFinishing);
		assertEquals("3", scoreOf(_mQuiz));
	}

	@Test
	public void aWrongChoiceEndsTheQuizWithTheScoreSoFar() throws Exception {
		final List<ShadowMediaPlayer> _mSounds = new ArrayList<ShadowMediaPlayer>();
		// Records each media player the app creates, so the test can later check that each was
		// released.
		ShadowMediaPlayer.setCreateListener((_iPlayer, _iShadow) -> _mSounds.add(_iShadow));
		QuestionActivity _mQuiz = toQuiz(R.id.btnTamil);
		clickForNextQuestion(_mQuiz, CHOICES[rightChoice(_mQuiz)]);
		// (right + 1) % 4 always picks another button, e.g. right index 3 gives 0.
		_mQuiz.findViewById(CHOICES[(rightChoice(_mQuiz) + 1) % 4]).performClick();
		assertTrue(_mQuiz.isFinishing());
		assertEquals("1", scoreOf(_mQuiz));
		// The right and the wrong answer's sounds, each released once played
		idleFor(100);
		// The 100 ms advanced just before matches the registered sound length, enough for both
		// sounds to complete.
		assertEquals(2, _mSounds.size());
		for (ShadowMediaPlayer _mSound : _mSounds)
			assertEquals(ShadowMediaPlayer.State.END, _mSound.getState());
	}

	@Test
	public void hintsWorkOnceEach() throws Exception {
		final QuestionActivity _mQuiz = toQuiz(R.id.btnHindi);
		// The hints sit in a drawer that has to be opened through the emblem first.
		_mQuiz.findViewById(R.id.ivFilmHuntEmblem).performClick();
		assertEquals(View.VISIBLE, _mQuiz.findViewById(R.id.RelHintDrawerOpen).getVisibility());
		assertEquals(View.GONE, _mQuiz.findViewById(R.id.RelHintEmblem).getVisibility());

		_mQuiz.findViewById(R.id.ivFilmHuntHint5050).performClick();
		int _mVisible = 0;
		for (int _mId : CHOICES)
			_mVisible += _mQuiz.findViewById(_mId).getVisibility() == View.VISIBLE ? 1 : 0;
		// Counts visible buttons rather than naming them, since the wrong choice left may be any
		// of the other three.
		assertEquals(2, _mVisible);
		assertEquals(View.VISIBLE, _mQuiz.findViewById(CHOICES[rightChoice(_mQuiz)]).getVisibility());
		assertFalse(_mQuiz.findViewById(R.id.ivFilmHuntHint5050).isClickable());

		final ImageView _mClue = (ImageView) _mQuiz.findViewById(R.id.ivFirstClue);
		// The first clue is 160 wide and the second 160 high, so the bitmap's shape shows which
		// clue is displayed.
		assertEquals(160, ((BitmapDrawable) _mClue.getDrawable()).getBitmap().getWidth());
		_mQuiz.findViewById(R.id.ivFilmHuntHintStill).performClick();
		// The second clue loads in the background, hence the wait.
		waitUntil("the second clue", () -> ((BitmapDrawable) _mClue.getDrawable()).getBitmap().getHeight() == 160);
		assertFalse(_mQuiz.findViewById(R.id.ivFilmHuntHintStill).isClickable());

		// Skip moves on to another question, so it is driven like an answer click.
		clickForNextQuestion(_mQuiz, R.id.ivFilmHuntHintSkip);
		assertFalse(_mQuiz.findViewById(R.id.ivFilmHuntHintSkip).isClickable());
		_mQuiz.findViewById(R.id.ivFilmHuntHintBg).performClick();
		assertEquals(View.VISIBLE, _mQuiz.findViewById(R.id.RelHintEmblem).getVisibility());
		_mQuiz.findViewById(CHOICES[(rightChoice(_mQuiz) + 1) % 4]).performClick();
		// The score is 1 although no right choice was clicked, so the skipped question counted.
		assertEquals("1", scoreOf(_mQuiz));
	}

	@Test
	public void theCountdownRunningOutEndsTheQuiz() {
		QuestionActivity _mQuiz = toQuiz(R.id.btnKannada);
		// 24 s of looper time leaves the quiz open and one more second ends it, so the countdown
		// lasts between 24 and 25 seconds.
		idleFor(24000);
		assertFalse(_mQuiz.isFinishing());
		idleFor(1000);
		assertTrue(_mQuiz.isFinishing());
		assertEquals("0", scoreOf(_mQuiz));
	}

	@Test
	public void backAsksToConfirm() {
		QuestionActivity _mQuiz = toQuiz(R.id.btnTelungu);
		_mQuiz.onBackPressed();
		AlertDialog _mDialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure to Exit from Current Quiz ?", shadowOf(_mDialog).getMessage().toString());
		clickDialogButton(_mDialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(_mQuiz.isFinishing());
		_mQuiz.onBackPressed();
		clickDialogButton(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(_mQuiz.isFinishing());
		// The question's countdown ends with the quiz: no result screen opens later
		idleFor(25000);
		assertNull(shadowOf(_mQuiz).getNextStartedActivity());
	}

	/**
	 * Finds live java.util.Timer threads, which the JDK names "Timer-" followed by a number.
	 */
	static Set<Thread> timerThreads() {
		Set<Thread> _mTimers = new HashSet<Thread>();
		for (Thread _mThread : Thread.getAllStackTraces().keySet())
			if (_mThread.getName().startsWith("Timer-"))
				_mTimers.add(_mThread);
		return _mTimers;
	}

	@Test
	public void theTotalTimeClockStopsWithTheQuizScreen() {
		FilmHuntHomeActivity _mHome = toHome();
		_mHome.findViewById(R.id.btnPlay).performClick();
		OptionActivity _mOption = follow(_mHome, OptionActivity.class);
		_mOption.findViewById(R.id.btnMalayalam).performClick();
		// Snapshot taken before QuestionActivity is built, so the difference afterwards is the
		// timer that screen starts.
		Set<Thread> _mClocks = timerThreads();
		// Built directly rather than through follow, to keep the controller whose lifecycle calls
		// end the screen below.
		final ActivityController<QuestionActivity> _mQuiz = Robolectric.buildActivity(QuestionActivity.class,
				shadowOf(_mOption).getNextStartedActivity()).setup();
		waitUntil("the first question", () -> choice(_mQuiz.get(), 0).length() > 0);
		final Set<Thread> _mClock = timerThreads();
		_mClock.removeAll(_mClocks);
		assertEquals(1, _mClock.size());
		// Pause, stop and destroy is the order in which Android ends an activity; the timer thread
		// must die after it.
		_mQuiz.pause().stop().destroy();
		// The thread exits on its own schedule, so the test polls for it.
		waitUntil("the clock to stop", () -> !_mClock.iterator().next().isAlive());
	}
}
