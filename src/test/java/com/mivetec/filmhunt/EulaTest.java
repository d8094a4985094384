/*
 * Checks the licence dialog shown at launch. Accepting stores the "eula_1" preference, finishes
 * the screen and opens the splash, and a later launch skips the dialog. Declining or cancelling
 * finishes without storing or starting anything. The splash then reaches the player details
 * screen.
 */
package com.mivetec.filmhunt;

import static com.mivetec.filmhunt.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;

import com.mivetec.filmhunt.ui.LicenseValidator;
import com.mivetec.filmhunt.ui.SplashActivity;
import com.mivetec.filmhunt.ui.UserDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EulaTest {

	@Test
	public void okStoresTheKeyOpensSplashAndLaterLaunchesGoStraightOn() {
		LicenseValidator _mActivity = launch();
		AlertDialog _mDialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("FilmHunt v1.0", shadowOf(_mDialog).getTitle().toString());
		assertTrue(shadowOf(_mDialog).getMessage().toString().contains("End User License Agreement"));
		clickDialogButton(_mDialog, DialogInterface.BUTTON_POSITIVE);
		assertTrue(PreferenceManager.getDefaultSharedPreferences(_mActivity).getBoolean("eula_1", false));
		assertTrue(_mActivity.isFinishing());
		follow(_mActivity, SplashActivity.class);

		// Clears the recorded dialogs, so the null below proves that the second launch showed
		// none.
		ShadowAlertDialog.reset();
		LicenseValidator _mSecond = launch();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		follow(_mSecond, SplashActivity.class);
	}

	@Test
	public void cancelOrBackClosesWithoutStoringAnything() {
		LicenseValidator _mActivity = launch();
		clickDialogButton(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(_mActivity.isFinishing());
		assertNull(shadowOf(_mActivity).getNextStartedActivity());

		LicenseValidator _mAgain = launch();
		// Cancelling is what Back does to a dialog, a path separate from the negative button.
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		idle();
		assertTrue(_mAgain.isFinishing());
		assertNull(shadowOf(_mAgain).getNextStartedActivity());
		// Checked after both refusals, so neither declining nor cancelling wrote the key.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(_mAgain).contains("eula_1"));
	}

	@Test
	public void splashOpensPlayerDetailsByItself() {
		UserDetailsActivity _mDetails = toDetails();
		assertNotNull(_mDetails.findViewById(R.id.evPlayerNam));
	}
}
