/*
 * Test helpers that run the app on Robolectric's main looper and walk from the launcher screen
 * through each activity the previous one started. Each step builds the next activity from the
 * Intent the current screen recorded, so the click that starts it must already have happened.
 * toHome builds on toDetails, which builds on launch.
 */
package com.mivetec.filmhunt;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.facebook.Session;
import com.mivetec.filmhunt.ui.LicenseValidator;
import com.mivetec.filmhunt.ui.SplashActivity;
import com.mivetec.filmhunt.ui.UserDetailsActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Drives the app as a player would, from the launcher on; each screen is the one the previous
 * screen started.
 */
final class AppDriver {

	private AppDriver() {
	}

	static void idle() {
		// Runs every task already due on the main looper, without moving its clock forward.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void idleFor(long _iMillis) {
		// Moves the looper clock forward and runs the tasks that fall due, so delayed posts such
		// as the splash's fire without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(_iMillis));
	}

	/**
	 * Runs the main looper until the condition holds; AsyncTasks do their work on real threads.
	 */
	static void waitUntil(String _iWhat, BooleanSupplier _iCondition) {
		// Fifteen seconds of real time, since background work is not driven by the looper clock.
		long _mEnd = System.currentTimeMillis() + 15000;
		while (true) {
			idle();
			if (_iCondition.getAsBoolean())
				return;
			if (System.currentTimeMillis() > _mEnd)
				fail("timed out waiting for " + _iWhat);
			try {
				// A short real pause lets background threads progress between checks.
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/**
	 * Builds the screen that _iFrom started last, checking that it is the expected one.
	 */
	static <T extends Activity> T follow(Activity _iFrom, Class<T> _iExpected) {
		Intent _mIntent = shadowOf(_iFrom).getNextStartedActivity();
		// getNextStartedActivity consumes the recorded Intent, so a second follow on the same
		// screen looks at the next start, or fails if there is none.
		assertNotNull(_iFrom.getClass().getSimpleName() + " started nothing", _mIntent);
		assertEquals(_iExpected.getName(), _mIntent.getComponent().getClassName());
		return Robolectric.buildActivity(_iExpected, _mIntent).setup().get();
	}

	static void clickDialogButton(AlertDialog _iDialog, int _iWhich) {
		_iDialog.getButton(_iWhich).performClick();
		idle();
	}

	static LicenseValidator launch() {
		// Clears any Facebook session left over, so each launch starts logged out.
		Session.setActiveSession(null);
		return Robolectric.buildActivity(LicenseValidator.class).setup().get();
	}

	/**
	 * Accepts the EULA and waits out the splash screen.
	 */
	static UserDetailsActivity toDetails() {
		LicenseValidator _mLauncher = launch();
		clickDialogButton(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		SplashActivity _mSplash = follow(_mLauncher, SplashActivity.class);
		idleFor(SplashActivity.SPLASHTIME);
		return follow(_mSplash, UserDetailsActivity.class);
	}

	static FilmHuntHomeActivity toHome() {
		UserDetailsActivity _mDetails = toDetails();
		_mDetails.findViewById(R.id.btnDetailsSkip).performClick();
		return follow(_mDetails, FilmHuntHomeActivity.class);
	}
}
