/*
 * Checks the high-score list against scores posted straight to the quiz server. It shows at most
 * the SettingsModel list length, 12 by default, best first, and each row has a name, points and a
 * timestamp. A length the server cannot use makes the fetch fail, and the screen toasts and
 * closes.
 */
package com.mivetec.filmhunt;

import static com.mivetec.filmhunt.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mivetec.filmhunt.misc.SettingsModel;
import com.mivetec.filmhunt.ui.LeaderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

	static LeaderListActivity openLeaderboard(FilmHuntHomeActivity _iHome) {
		_iHome.findViewById(R.id.btnHighScores).performClick();
		return follow(_iHome, LeaderListActivity.class);
	}

	static String cell(ListView _iList, int _iRow, int _iId) {
		View _mRow = _iList.getAdapter().getView(_iRow, null, _iList);
		return ((TextView) _mRow.findViewById(_iId)).getText().toString();
	}

	@Test
	public void listsTheBestScoresFirstUpToTheSettingsLength() throws Exception {
		for (int i = 0; i <= 12; i++)
			QuizServer.insertScore("Leader " + i, 5000 + i * 7 % 13);
		FilmHuntHomeActivity _mHome = toHome();
		assertEquals("12", SettingsModel.getInstance().getLRLLength());
		final ListView _mList = (ListView) openLeaderboard(_mHome).findViewById(R.id.lvLRLItems);
		// An adapter appears only once the background fetch has filled the list.
		waitUntil("the leaderboard", () -> _mList.getAdapter() != null);
		ListAdapter _mRows = _mList.getAdapter();
		// Thirteen scores inserted, twelve shown, matching the length read above.
		assertEquals(12, _mRows.getCount());
		assertEquals("5012", cell(_mList, 0, R.id.tvLeaderboardItemPoint));
		assertEquals("Leader 11", cell(_mList, 0, R.id.tvLeaderboardItem));
		assertTrue(cell(_mList, 0, R.id.tvLeaderboardItemDate).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		for (int i = 1; i < 12; i++)
			assertTrue(Integer.parseInt(cell(_mList, i - 1, R.id.tvLeaderboardItemPoint)) >= Integer.parseInt(cell(_mList, i, R.id.tvLeaderboardItemPoint)));
	}

	@Test
	public void aReplyThatIsNotSuccessToastsAndCloses() {
		FilmHuntHomeActivity _mHome = toHome();
		// A non-numeric length makes the server's reply unsuccessful, which is the case under
		// test.
		SettingsModel.getInstance().setLRLLength("many");
		final LeaderListActivity _mLeaders = openLeaderboard(_mHome);
		waitUntil("the screen to close", _mLeaders::isFinishing);
		assertEquals("Error occured while fetching JSON data....", ShadowToast.getTextOfLatestToast());
	}
}
