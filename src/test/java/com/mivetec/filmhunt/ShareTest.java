/*
 * Follows the share path from a lost quiz. The share button writes a PNG of the result into
 * FilmHunt/Share on external storage, signs in, and opens SocialUploadActivity with that file's
 * path; uploading posts the picture and goes home. toUpload builds and checks this shared start,
 * and posts lists the pictures Request kept in its posts folder. The two tests differ only in
 * whether that posts folder can be written.
 */
package com.mivetec.filmhunt;

import static com.mivetec.filmhunt.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;
import android.os.Environment;
import android.widget.ImageView;

import com.facebook.Request;
import com.mivetec.filmhunt.ui.QuestionActivity;
import com.mivetec.filmhunt.ui.ResultActivity;
import com.mivetec.filmhunt.ui.SocialUploadActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	static File sharedFolder() {
		return new File(Environment.getExternalStorageDirectory(), "FilmHunt");
	}

	/**
	 * A quiz lost at once, the share button, and the upload screen it opens once signed in.
	 */
	static SocialUploadActivity toUpload() throws Exception {
		// Robolectric's external storage is set to mounted first, since the share writes its PNG
		// there.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		QuestionActivity _mQuiz = QuizTest.toQuiz(R.id.btnMalayalam);
		_mQuiz.findViewById(QuizTest.CHOICES[(QuizTest.rightChoice(_mQuiz) + 1) % 4]).performClick();
		final ResultActivity _mResult = follow(_mQuiz, ResultActivity.class);
		// An installed app is signed; the sign-in logs the key hash of its signature
		shadowOf(_mResult.getPackageManager()).getInternalMutablePackageInfo(_mResult.getPackageName()).signatures =
				new Signature[] { new Signature(new byte[] { 1, 2, 3 }) };
		_mResult.findViewById(R.id.btnFB).performClick();
		// listFiles gives null when the Share folder is missing, so a failed save shows up as a
		// NullPointerException here rather than a wrong count.
		File[] _mShared = new File(sharedFolder(), "Share").listFiles();
		assertEquals(1, _mShared.length);
		// The saved name must be SHARE_, eight digits, an underscore, six digits and .png.
		assertTrue(_mShared[0].getName().matches("SHARE_\\d{8}_\\d{6}\\.png"));
		assertTrue(_mShared[0].length() > 0);
		// The upload screen starts only after the sign-in callbacks run, so the test waits for a
		// started activity before following it.
		waitUntil("the upload screen", () -> shadowOf(_mResult).peekNextStartedActivity() != null);
		SocialUploadActivity _mUpload = follow(_mResult, SocialUploadActivity.class);
		// The PATH extra must name exactly the file written by the share button.
		assertEquals(_mShared[0].getAbsolutePath(), _mUpload.getIntent().getStringExtra("PATH"));
		assertNotNull(((ImageView) _mUpload.findViewById(R.id.ivResultImageUpload)).getDrawable());
		return _mUpload;
	}

	static File[] posts(SocialUploadActivity _iUpload) {
		return new File(_iUpload.getFilesDir(), Request.POSTS_FOLDER).listFiles();
	}

	@Test
	public void theResultIsSavedSignedInAndPostedThenHomeOpensAndTheFilesGo() throws Exception {
		final SocialUploadActivity _mUpload = toUpload();
		_mUpload.findViewById(R.id.btnUploadSocial).performClick();
		// Request does its work on RequestAsyncTask's background thread, so the test waits for the
		// upload screen to finish.
		waitUntil("the post", _mUpload::isFinishing);
		follow(_mUpload, FilmHuntHomeActivity.class);
		// A successful post removes the whole FilmHunt folder from external storage, not just the
		// PNG.
		assertFalse(sharedFolder().exists());
		// The posted picture must be kept as a non-empty file in the posts folder.
		assertTrue(posts(_mUpload).length >= 1);
		assertTrue(posts(_mUpload)[0].length() > 0);
	}

	@Test
	public void aFailedPostKeepsThePlayerOnTheUploadScreenAndTheFiles() throws Exception {
		final SocialUploadActivity _mUpload = toUpload();
		// The stand-in can't keep the picture where its posts folder should be, so the post fails
		assertTrue(new File(_mUpload.getFilesDir(), Request.POSTS_FOLDER).createNewFile());
		_mUpload.findViewById(R.id.btnUploadSocial).performClick();
		// The prefix is the message Request.post gives when writing the picture throws
		// IOException. String.valueOf turns a missing toast into "null", so startsWith does not
		// throw.
		waitUntil("the error", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("The photo could not be stored"));
		assertFalse(_mUpload.isFinishing());
		assertNull(shadowOf(_mUpload).getNextStartedActivity());
		// A failed post leaves the shared PNG in place.
		assertEquals(1, new File(sharedFolder(), "Share").listFiles().length);
	}
}
