/*
 * Drives a player through the details form, a Malayalam quiz and the result screen under
 * Robolectric, then checks what the result screen shows and which rows QuizServer holds for that
 * player. sent reads QuizServer.scores() and keeps one field from each row whose name matches.
 * Each test therefore uses its own player name, which keeps its rows apart from other tests' rows.
 * The second test plays two quizzes in a row and reads total_seconds for both rows.
 */
package com.mivetec.filmhunt;

import static com.mivetec.filmhunt.AppDriver.*;
import static org.junit.Assert.*;

import android.widget.TextView;

import com.mivetec.filmhunt.ui.LeaderListActivity;
import com.mivetec.filmhunt.ui.OptionActivity;
import com.mivetec.filmhunt.ui.QuestionActivity;
import com.mivetec.filmhunt.ui.ResultActivity;
import com.mivetec.filmhunt.ui.UserDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

	/**
	 * Casts the found view to TextView, so an id that names another kind of view throws
	 * ClassCastException instead of returning text.
	 */
	static String text(ResultActivity _iResult, int _iId) {
		return ((TextView) _iResult.findViewById(_iId)).getText().toString();
	}

	/**
	 * The given field of each row the server holds for the player, best score first.
	 */
	static List<String> sent(String _iName, String _iField) {
		// Any failure while reading the server becomes an AssertionError, including the
		// JSONException that getString throws for a row lacking the name or the field. As a result
		// sent declares no checked exception and can be called inside the lambdas given to
		// waitUntil.
		try {
			List<String> _mValues = new ArrayList<String>();
			JSONArray _mScores = QuizServer.scores();
			for (int i = 0; i < _mScores.length(); i++) {
				JSONObject _mRow = _mScores.getJSONObject(i);
				// Matching is by exact name, so a row is counted only if its name equals the
				// player's character for character.
				if (_mRow.getString("name").equals(_iName))
					_mValues.add(_mRow.getString(_iField));
			}
			return _mValues;
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void showsThePlayerAndScoreAndSendsThemToTheServer() throws Exception {
		UserDetailsActivity _mDetails = toDetails();
		PlayerDetailsTest.submit(_mDetails, "Meera Result", "Palakkad");
		QuestionActivity _mQuiz = QuizTest.play(follow(_mDetails, FilmHuntHomeActivity.class), R.id.btnMalayalam);
		// One right answer moves on to the next question. The wrong answer that follows ends the
		// quiz, so the result screen is expected to show 1 pts.
		QuizTest.clickForNextQuestion(_mQuiz, QuizTest.CHOICES[QuizTest.rightChoice(_mQuiz)]);
		// Adding 1 modulo 4 picks a different one of the four choices and wraps at the end (right
		// choice 3 gives choice 0, right choice 1 gives choice 2), so this click is always a wrong
		// answer.
		_mQuiz.findViewById(QuizTest.CHOICES[(QuizTest.rightChoice(_mQuiz) + 1) % 4]).performClick();

		ResultActivity _mResult = follow(_mQuiz, ResultActivity.class);
		assertEquals("Meera Result", text(_mResult, R.id.tvPlayerNameResult));
		assertEquals("Malayalam", text(_mResult, R.id.tvFilmOptionResult));
		assertEquals("1 pts", text(_mResult, R.id.tvPlayerScoreResult));
		assertEquals("Palakkad", text(_mResult, R.id.tvPlayerlocation));
		// The score row may not be at the server yet when the result screen shows, so the check
		// waits for it instead of asserting once.
		waitUntil("the score at the server", () -> sent("Meera Result", "score").contains("1"));

		_mResult.findViewById(R.id.btnOpenRankList).performClick();
		follow(_mResult, LeaderListActivity.class);
		// Back from the result screen is expected to open OptionActivity, not return to the
		// finished quiz.
		_mResult.onBackPressed();
		follow(_mResult, OptionActivity.class);
	}

	@Test
	public void eachQuizInARowSendsTheSecondsItLasted() throws Exception {
		UserDetailsActivity _mDetails = toDetails();
		PlayerDetailsTest.submit(_mDetails, "Anil Twice", "Kollam");
		QuestionActivity _mQuiz = QuizTest.play(follow(_mDetails, FilmHuntHomeActivity.class), R.id.btnMalayalam);
		// The one-second pause is why the first quiz's total_seconds must be at least 1 below. The
		// second quiz is answered at once, so its value may be 0.
		Thread.sleep(1000);
		_mQuiz.findViewById(QuizTest.CHOICES[(QuizTest.rightChoice(_mQuiz) + 1) % 4]).performClick();
		ResultActivity _mResult = follow(_mQuiz, ResultActivity.class);
		_mResult.onBackPressed();
		OptionActivity _mOption = follow(_mResult, OptionActivity.class);
		_mOption.findViewById(R.id.btnTamil).performClick();
		final QuestionActivity _mAgain = follow(_mOption, QuestionActivity.class);
		// The right choice is read only after the first question has loaded, because choice 0 is
		// empty until then.
		waitUntil("the first question", () -> QuizTest.choice(_mAgain, 0).length() > 0);
		_mAgain.findViewById(QuizTest.CHOICES[(QuizTest.rightChoice(_mAgain) + 1) % 4]).performClick();
		follow(_mAgain, ResultActivity.class);

		// Both rows are awaited by count before they are parsed, so get(0) and get(1) below exist.
		// The upper bound of 60 only allows for a quiz lasting under a minute.
		waitUntil("both quizzes at the server", () -> sent("Anil Twice", "total_seconds").size() == 2);
		List<String> _mSeconds = sent("Anil Twice", "total_seconds");
		assertTrue(_mSeconds.toString(), Integer.parseInt(_mSeconds.get(0)) >= 1 && Integer.parseInt(_mSeconds.get(0)) < 60);
		assertTrue(_mSeconds.toString(), Integer.parseInt(_mSeconds.get(1)) >= 0 && Integer.parseInt(_mSeconds.get(1)) < 60);
	}
}
