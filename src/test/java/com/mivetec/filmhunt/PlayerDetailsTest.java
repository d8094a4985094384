/*
 * Checks the player details screen against the private "Settings" file it writes. Submit stores
 * name and location as XML elements, and a later screen shows them back. An empty field keeps the
 * stored value, and Skip stores nothing. A file cut off part way still leaves the values in use on
 * screen.
 */
package com.mivetec.filmhunt;

import static com.mivetec.filmhunt.AppDriver.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.widget.EditText;

import com.mivetec.filmhunt.ui.UserDetailsActivity;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerDetailsTest {

	static String settingsFile(Context _iContext) throws Exception {
		// Reads the whole app-private file as UTF-8 text, so assertions can search it for element
		// text.
		try (FileInputStream _mIn = _iContext.openFileInput("Settings")) {
			return new String(_mIn.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	static void submit(UserDetailsActivity _iDetails, String _iName, String _iLocation) {
		((EditText) _iDetails.findViewById(R.id.evPlayerNam)).setText(_iName);
		((EditText) _iDetails.findViewById(R.id.evPlayerLocation)).setText(_iLocation);
		_iDetails.findViewById(R.id.btnSubmitDetails).performClick();
	}

	@Test
	public void submitStoresFilledFieldsAndKeepsStoredValueForAnEmptyOne() throws Exception {
		UserDetailsActivity _mDetails = toDetails();
		submit(_mDetails, "Asha", "Kochi");
		follow(_mDetails, FilmHuntHomeActivity.class);
		assertTrue(settingsFile(_mDetails).contains("<Name>Asha</Name><Location>Kochi</Location>"));

		UserDetailsActivity _mAgain = Robolectric.buildActivity(UserDetailsActivity.class).setup().get();
		assertEquals("Asha", ((EditText) _mAgain.findViewById(R.id.evPlayerNam)).getText().toString());
		// An empty name with a new location shows that only filled fields replace stored ones.
		submit(_mAgain, "", "Thrissur");
		follow(_mAgain, FilmHuntHomeActivity.class);
		assertTrue(settingsFile(_mAgain).contains("<Name>Asha</Name><Location>Thrissur</Location>"));
	}

	@Test
	public void skipOpensHomeWithoutStoring() throws Exception {
		UserDetailsActivity _mDetails = toDetails();
		((EditText) _mDetails.findViewById(R.id.evPlayerNam)).setText("Nobody");
		_mDetails.findViewById(R.id.btnDetailsSkip).performClick();
		follow(_mDetails, FilmHuntHomeActivity.class);
		assertFalse(settingsFile(_mDetails).contains("Nobody"));
	}

	@Test
	public void aSettingsFileCutShortKeepsTheValuesInUse() throws Exception {
		UserDetailsActivity _mDetails = toDetails();
		submit(_mDetails, "Asha", "Kochi");
		follow(_mDetails, FilmHuntHomeActivity.class);
		String _mStored = settingsFile(_mDetails);
		try (FileOutputStream _mOut = _mDetails.openFileOutput("Settings", Context.MODE_PRIVATE)) {
			// Keeps the text up to four characters past the start of "<Sound>", i.e. ending in
			// "<Sou", so the file ends inside a tag and is no longer well-formed XML.
			_mOut.write(_mStored.substring(0, _mStored.indexOf("<Sound>") + 4).getBytes(StandardCharsets.UTF_8));
		}

		UserDetailsActivity _mAgain = Robolectric.buildActivity(UserDetailsActivity.class).setup().get();
		// Name and location still show after the cut, so the values already in use survive a file
		// that cannot be read whole.
		assertEquals("Asha", ((EditText) _mAgain.findViewById(R.id.evPlayerNam)).getText().toString());
		assertEquals("Kochi", ((EditText) _mAgain.findViewById(R.id.evPlayerLocation)).getText().toString());
	}
}
