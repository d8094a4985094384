/*
 * Checks the home and language screens. Settings and High Scores open on top of home, while Play
 * replaces it with OptionActivity. Each language button starts QuestionActivity with its
 * QuizOption and records its display name in SettingsModel, and Back on OptionActivity returns
 * home. With no active network, home shows a dialog whose positive button closes it.
 */
package com.mivetec.filmhunt;

import static com.mivetec.filmhunt.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.mivetec.filmhunt.misc.SettingsModel;
import com.mivetec.filmhunt.ui.LeaderListActivity;
import com.mivetec.filmhunt.ui.OptionActivity;
import com.mivetec.filmhunt.ui.QuestionActivity;
import com.mivetec.filmhunt.ui.SettingsActivity;
import com.mivetec.filmhunt.ui.UserDetailsActivity;
import com.mivetec.filmhuntutils.QuizOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void buttonsOpenTheirScreensAndPlayClosesHome() {
		FilmHuntHomeActivity _mHome = toHome();
		_mHome.findViewById(R.id.btnSettings).performClick();
		// follow consumes the Settings start, so the next recorded start is the one from High
		// Scores.
		follow(_mHome, SettingsActivity.class);
		_mHome.findViewById(R.id.btnHighScores).performClick();
		// Only the Intent is checked here; the leaderboard screen itself is not built.
		assertEquals(LeaderListActivity.class.getName(), shadowOf(_mHome).getNextStartedActivity().getComponent().getClassName());
		assertFalse(_mHome.isFinishing());
		_mHome.findViewById(R.id.btnPlay).performClick();
		follow(_mHome, OptionActivity.class);
		assertTrue(_mHome.isFinishing());
	}

	@Test
	public void eachLanguagePassesItsOptionAndStoresItsName() {
		FilmHuntHomeActivity _mHome = toHome();
		_mHome.findViewById(R.id.btnPlay).performClick();
		OptionActivity _mOption = follow(_mHome, OptionActivity.class);
		int[] _mButtons = { R.id.btnMalayalam, R.id.btnTamil, R.id.btnTelungu, R.id.btnKannada, R.id.btnHindi };
		String[] _mNames = { "Malayalam", "Tamil", "Telungu", "Kannada", "Hindi" };
		QuizOption[] _mOptions = { QuizOption.MALAYALAM, QuizOption.TAMIL, QuizOption.TELUNGU, QuizOption.KANNADA, QuizOption.HINDI };
		for (int i = 0; i < _mButtons.length; i++) {
			// Each click finishes the option screen, so every language after the first needs a
			// freshly built one.
			if (i > 0)
				_mOption = Robolectric.buildActivity(OptionActivity.class).setup().get();
			_mOption.findViewById(_mButtons[i]).performClick();
			Intent _mQuiz = shadowOf(_mOption).getNextStartedActivity();
			assertEquals(QuestionActivity.class.getName(), _mQuiz.getComponent().getClassName());
			assertEquals(_mOptions[i], _mQuiz.getSerializableExtra("OPTION"));
			// The display name is read back from the object SettingsModel.getInstance returns,
			// e.g. the third button gives "Telungu".
			assertEquals(_mNames[i], SettingsModel.getInstance().getPlayOption());
			assertTrue(_mOption.isFinishing());
		}
		_mOption = Robolectric.buildActivity(OptionActivity.class).setup().get();
		_mOption.onBackPressed();
		follow(_mOption, FilmHuntHomeActivity.class);
	}

	@Test
	public void withNoConnectionTheScreenSaysSoAndOkClosesIt() {
		UserDetailsActivity _mDetails = toDetails();
		ConnectivityManager _mConnectivity = (ConnectivityManager) _mDetails.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Set before the skip click, so the home screen is created with no active network and
		// ConnectionDetector reports false.
		shadowOf(_mConnectivity).setActiveNetworkInfo(null);
		_mDetails.findViewById(R.id.btnDetailsSkip).performClick();
		FilmHuntHomeActivity _mHome = follow(_mDetails, FilmHuntHomeActivity.class);
		AlertDialog _mDialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(_mDialog.isShowing());
		assertTrue(shadowOf(_mDialog).getMessage().toString().startsWith("Connection Not Available"));
		// The dialog alone does not close home; only its positive button finishes it.
		assertFalse(_mHome.isFinishing());
		clickDialogButton(_mDialog, DialogInterface.BUTTON_POSITIVE);
		assertTrue(_mHome.isFinishing());
	}
}
