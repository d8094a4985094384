/*
 * Checks FileManager's object on Robolectric storage in two ways. First, getOutputFile must give a
 * path whose folders exist, so a stream can be opened on it. Second, createFile must report
 * through its boolean whether the bytes were written.
 */
package com.mivetec.filmhunt.misc;

import static org.junit.Assert.*;

import android.os.Environment;

import com.mivetec.filmhunt.enumeration.FileTypes;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {

	@Test
	public void anOutputFileOnAFreshStorageCanBeWritten() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File _mFile = FileManager.getFileManagerObject().getOutputFile(FileTypes.COMMON);
		// Opening the stream throws FileNotFoundException if getOutputFile left the folders
		// uncreated.
		new FileOutputStream(_mFile).close();
		assertTrue(_mFile.isFile());
	}

	@Test
	public void createFileTellsWhetherTheFileWasWritten() {
		File _mFiles = RuntimeEnvironment.getApplication().getFilesDir();
		FileManager _mFileManager = FileManager.getFileManagerObject();
		assertTrue(_mFileManager.createFile(new byte[] { 1, 2 }, new File(_mFiles, "written").getPath()));
		// The no-such-folder parent is never created, so the write fails and createFile must
		// return false rather than throw.
		assertFalse(_mFileManager.createFile(new byte[] { 1, 2 }, new File(_mFiles, "no-such-folder/lost").getPath()));
	}
}
