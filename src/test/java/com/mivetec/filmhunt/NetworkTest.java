/*
 * Checks how screens react to the system connectivity broadcast. Home alerts on mobile data and
 * its negative button goes to the device launcher, while the details screen shows no such alert.
 * Losing and regaining a network toggles home's _mIsNetwork_available, and a receiver toasts the
 * connected or lost state on any screen.
 */
package com.mivetec.filmhunt;

import static com.mivetec.filmhunt.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mivetec.filmhunt.constants.Constants;
import com.mivetec.filmhunt.ui.UserDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

	/**
	 * Sends the connectivity broadcast the system sends, with the network info it carries, named
	 * as a device names it.
	 */
	static void broadcast(Activity _iFrom, int _iType, NetworkInfo.DetailedState _iState) {
		// The last argument marks the network connected only for the CONNECTED state, so
		// DISCONNECTED broadcasts report no connection.
		NetworkInfo _mInfo = ShadowNetworkInfo.newInstance(_iState, _iType, 0, true, _iState == NetworkInfo.DetailedState.CONNECTED);
		// Sets the type name by reflection to the system's name for the type, e.g. "MOBILE" for
		// TYPE_MOBILE, for receivers that read it.
		ReflectionHelpers.setField(_mInfo, "mTypeName", ConnectivityManager.getNetworkTypeName(_iType));
		_iFrom.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, _mInfo));
		idle();
	}

	@Test
	public void mobileDataAlertsWhereTheScreenAsksAndNoGoesToTheLauncher() {
		UserDetailsActivity _mDetails = toDetails();
		// Forgets earlier dialogs, so the null check below concerns only this broadcast.
		ShadowAlertDialog.reset();
		broadcast(_mDetails, ConnectivityManager.TYPE_MOBILE, NetworkInfo.DetailedState.CONNECTED);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		_mDetails.findViewById(R.id.btnDetailsSkip).performClick();
		FilmHuntHomeActivity _mHome = follow(_mDetails, FilmHuntHomeActivity.class);
		broadcast(_mHome, ConnectivityManager.TYPE_MOBILE, NetworkInfo.DetailedState.CONNECTED);
		AlertDialog _mAlert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(Constants.NETWORK_3G_2G_MESSAGE, shadowOf(_mAlert).getMessage().toString());
		assertEquals("Ok", _mAlert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		clickDialogButton(_mAlert, DialogInterface.BUTTON_NEGATIVE);
		Intent _mLauncher = shadowOf(_mHome).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, _mLauncher.getAction());
		assertTrue(_mLauncher.hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void losingTheNetworkClearsTheFlag() {
		FilmHuntHomeActivity _mHome = toHome();
		broadcast(_mHome, ConnectivityManager.TYPE_WIFI, NetworkInfo.DetailedState.DISCONNECTED);
		// The field is read directly, so it must stay visible to this package for the test to
		// compile.
		assertFalse(_mHome._mIsNetwork_available);
		broadcast(_mHome, ConnectivityManager.TYPE_WIFI, NetworkInfo.DetailedState.CONNECTED);
		assertTrue(_mHome._mIsNetwork_available);
	}

	@Test
	public void theManifestReceiverToastsTheNetworkState() {
		UserDetailsActivity _mDetails = toDetails();
		broadcast(_mDetails, ConnectivityManager.TYPE_MOBILE, NetworkInfo.DetailedState.CONNECTED);
		// The latest toast is read after each broadcast, so each assertion sees only the message
		// for that state.
		assertEquals(Constants.NETWORK_3G_2G_MESSAGE, ShadowToast.getTextOfLatestToast());
		broadcast(_mDetails, ConnectivityManager.TYPE_MOBILE, NetworkInfo.DetailedState.DISCONNECTED);
		assertEquals(Constants.NO_NETWORK_ERROR_MESSAGE, ShadowToast.getTextOfLatestToast());
	}
}
