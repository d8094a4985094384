/*
 * Reads the latest AlertDialog that Robolectric recorded after launch and prints its title, its
 * message, and its negative then positive button labels to standard output. It asserts nothing, so
 * it passes whatever the dialog says.
 */
package com.mivetec.filmhunt;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.mivetec.filmhunt.ui.LicenseValidator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * README's start command: launches LicenseValidator, the launcher activity, under Robolectric and
 * prints what its first screen shows. Not a test: surefire runs it only when named with -Dtest.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		LicenseValidator _mActivity = AppDriver.launch();
		// If no dialog was shown, this is null and the calls on it below throw.
		AlertDialog _mDialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("Started " + _mActivity.getClass().getName());
		System.out.println("== " + shadowOf(_mDialog).getTitle() + " ==");
		System.out.println(shadowOf(_mDialog).getMessage());
		System.out.println("[" + _mDialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "] ["
				+ _mDialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "]");
	}
}
