/*
 * Checks that the settings screen opened from home shows the name and location entered on the
 * details form, plus the spinnerLrl item. It also checks that leaving with back stores any edits.
 * Each test opens SettingsActivity twice from the same home activity, so the second screen can
 * only show what the first one stored, not the first screen's own widgets.
 */
package com.mivetec.filmhunt;

import static com.mivetec.filmhunt.AppDriver.*;
import static org.junit.Assert.*;

import android.widget.EditText;
import android.widget.Spinner;

import com.mivetec.filmhunt.ui.SettingsActivity;
import com.mivetec.filmhunt.ui.UserDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	static String text(SettingsActivity _iSettings, int _iId) {
		return ((EditText) _iSettings.findViewById(_iId)).getText().toString();
	}

	@Test
	public void showsStoredValuesAndBackStoresEditedOnes() {
		UserDetailsActivity _mDetails = toDetails();
		PlayerDetailsTest.submit(_mDetails, "Ravi", "Chennai");
		FilmHuntHomeActivity _mHome = follow(_mDetails, FilmHuntHomeActivity.class);
		_mHome.findViewById(R.id.btnSettings).performClick();
		SettingsActivity _mSettings = follow(_mHome, SettingsActivity.class);
		assertEquals("Ravi", text(_mSettings, R.id.evPlayerNameResult));
		assertEquals("Chennai", text(_mSettings, R.id.evPlayerLocationResult));
		Spinner _mLrl = (Spinner) _mSettings.findViewById(R.id.spinnerLrl);
		// With nothing changed yet, the spinner is expected to show the item "12".
		assertEquals("12", _mLrl.getSelectedItem());

		((EditText) _mSettings.findViewById(R.id.evPlayerNameResult)).setText("Ravi K");
		((EditText) _mSettings.findViewById(R.id.evPlayerLocationResult)).setText("Madurai");
		// The item at position 3 is expected to read back as "20" once the screen is reopened.
		_mLrl.setSelection(3);
		// A Spinner reports a new selection through a posted message rather than inside
		// setSelection, so idle runs before back stores the settings.
		idle();
		_mSettings.onBackPressed();
		// Back must close the screen as well as store, or reopening it below would not build a
		// fresh SettingsActivity.
		assertTrue(_mSettings.isFinishing());

		_mHome.findViewById(R.id.btnSettings).performClick();
		SettingsActivity _mAgain = follow(_mHome, SettingsActivity.class);
		assertEquals("Ravi K", text(_mAgain, R.id.evPlayerNameResult));
		assertEquals("Madurai", text(_mAgain, R.id.evPlayerLocationResult));
		assertEquals("20", ((Spinner) _mAgain.findViewById(R.id.spinnerLrl)).getSelectedItem());
	}

	@Test
	public void anEmptiedNameIsStoredAndShownEmpty() {
		FilmHuntHomeActivity _mHome = toHome();
		_mHome.findViewById(R.id.btnSettings).performClick();
		SettingsActivity _mSettings = follow(_mHome, SettingsActivity.class);
		((EditText) _mSettings.findViewById(R.id.evPlayerNameResult)).setText("");
		_mSettings.onBackPressed();

		_mHome.findViewById(R.id.btnSettings).performClick();
		SettingsActivity _mAgain = follow(_mHome, SettingsActivity.class);
		assertEquals("", text(_mAgain, R.id.evPlayerNameResult));
	}
}
