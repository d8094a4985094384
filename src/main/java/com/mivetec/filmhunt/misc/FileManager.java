package com.mivetec.filmhunt.misc;

import android.os.Environment;
import android.util.Log;

import com.mivetec.filmhunt.enumeration.FileTypes;
import com.mivetec.filmhuntutils.error.ErrorMode;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**************************************
 * 
 * Class Name : 	FileManager
 * Description : 	This class will definitely provide you all do you want regarding android file system..
 * 					For every question(from which storage read/write, which files, etc) this classes 
 * 					will manage it..
 * 
 ***************************************/

public class FileManager {
	
	/**
	 * Single instance, created on first call to getFileManagerObject and shared from then on.
	 */
	private static FileManager		_mFileManagerObj = 		null;
	
	/**
	 * These are static and shared by every caller; getExternalStorageStatus rewrites them, and
	 * most entry points call it first so the flags reflect the current mount state.
	 */
	static boolean					mExternalStorageAvailable	 = false, 
									mExternalStorageWriteable = false;
	/**
	 * Set by getFileContent (false) and createFile (true) before isUseExternalStorage reads it, so
	 * it must be assigned before that call.
	 */
	boolean 						mWriteMode = 				false;
	
	private static File				_mFile = 					null;
	
	private static File				stylusStorageDir = 			null;
	private static File				shareStorageDir = 			null;
	private static File 			commentStorageDir = 		null;
	private static File				commonStorageDir =			null;

	
	
	
	/**
	 * 
	 * @return		:		File Manager object
	 * 
	 * Method will be called by the class to get the object 
	 */	
	
	
	public static FileManager getFileManagerObject() {
		
		if(_mFileManagerObj == null)
			_mFileManagerObj = new FileManager();			
		// The storage flags are refreshed on every call, not only when the instance is first
		// created.
		getExternalStorageStatus();
		return _mFileManagerObj;
	}
	
	
	/**
	 * 
	 * 
	 * @description : Get the status of external storage and change the value of external member variables..
	 * 
	 */
	
	public static void getExternalStorageStatus()
	{
		String state = Environment.getExternalStorageState();
		
		// Mounted sets both flags, mounted read-only sets only "available", and any other state
		// clears both.
		if ( Environment.MEDIA_MOUNTED.equals(state)) {
		    // We can read and write the media
		    mExternalStorageAvailable = mExternalStorageWriteable = true;
		} else if ( Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
		    // We can only read the media
		    mExternalStorageAvailable = true;
		    mExternalStorageWriteable = false;
		} else {
		    // Something else is wrong. It may be one of many other states, but all we need
		    // to know is we can neither read nor write
		    mExternalStorageWriteable = mExternalStorageAvailable = false;
		}
		
	}
	
	
	/**
	 * 
	 * 
	 * @description : Get the status of external storage..																																																							
	 * 
	 */	
	public ErrorMode getExternalStorageMode()
	{
		String state = Environment.getExternalStorageState();
		
		if ( Environment.MEDIA_MOUNTED.equals(state)) 
		    return ErrorMode.READ_WRITE_PERMISSION_ON_EXT_STORAGE;
		else if ( Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) 
		    return ErrorMode.NO_EXT_STORAGE_WRITE_PERMISSION;
		else 
			return ErrorMode.NO_EXT_STORAGE;
		
	}
	
	
	/**
	 * 
	 * @description		:	This method will decide whether to use external or internal storage.
	 * @param			:	absolute file path
	 * 
	 * @return			:	
	 * 
	 */	
	
	public boolean isUseExternalStorage(String mFilename)
	{	
		// In read mode this is true only when the file exists and its path contains "sdcard". In
		// write mode existence is not checked, so a new file can still count as external.
		boolean mFlag = false;
		/* Checking whether specified path is for external storage or not */
		final boolean mIsContain = mFilename.toLowerCase().contains("sdcard");
		
		if(!mWriteMode)
		{
			/* For READ operation checking if this file is existing or not? */
			if(isFileExist(mFilename)) 
			{		
				if(mIsContain)
					/* For reading checking if we can read from specified external storage */
					mFlag = isExternalStorageMounted(mIsContain);
				else
					Log.d("External Storage : ", "Not using external storage.....");
			}
			else
				Log.d("File Exist : ", "File Not Exist.....");
		}	    		    	
		else
			mFlag = isExternalStorageMounted(mIsContain);
		
		return mFlag;
	}

/**
 * 
 * @param		:		Check file should be external or internal..
 * @description	:		This will determine the external storage is mount or not..
 *
 */

	public static boolean isExternalStorageMounted(boolean mIsContain)
	{
		
		boolean mFlag = false;
		
		// The result depends only on the argument. The storage flags are refreshed as a side
		// effect but not consulted, so callers test mExternalStorageAvailable and
		// mExternalStorageWriteable themselves.
		if(mIsContain)
		{
			getExternalStorageStatus();
			/* Need to check the supported operations on external storage */				
			mFlag = true;
		}
		else
			Log.d("External Storage : ", "Not using external storage.....");
		
		return mFlag;
	}


/**
 * 
 * @param		:		mFilename					absolute file path
 * @description	:		This will check whether the specified file exists
 *
 */	
	
	public boolean isFileExist(String mFilename)
	{
		// This also refreshes the static storage flags.
		getExternalStorageStatus();
		final File mFile = new File(mFilename);
		return mFile.exists();
	}
	
	
/**
 * 
 * @param		:		mFilename					absolute file path
 * @description	:		This will return the content of the specified file.
 * 						If file not present then this will return null;
 *
 */		

	public byte[] getFileContent(String mFilename) throws IOException
	{
		byte[] mFilecontent = null;
		
		// Must come before isUseExternalStorage, which branches on this flag.
		mWriteMode  = false;
			
		if(isUseExternalStorage(mFilename) == true)
		{	
						
			if(mExternalStorageAvailable == true)			
				mFilecontent = readFile(mFilename);
			else			
				Log.d("External Storage : ", "External Storage not supported to READ.....");
		}
	    else	// Working with the local folder
	    {
	    	Log.d("External Storage : ", "External Storage not used.....");
	    	
	    	if(isFileExist(mFilename))			
	    		mFilecontent = readFile(mFilename);
	    	else	    	
	    	{
				Log.d("File Exist : ", "File Not Exist.....");
				mFilecontent = null;
			}
	    	
		}
	
		// Null when the file is missing or when an external path is given and storage is
		// unavailable.
		return mFilecontent;
	}


/**
 * 
 * @param		:		mFilecontent				Data to write
 * @param		:		mFilename					absolute file path
 * @description	:		This will save the data in the specified file
 *
 */	
	
	
	public boolean createFile(byte[] mFilecontent, String mFilename)
	{
		// Write mode skips the existence check in isUseExternalStorage, so files that do not exist
		// yet can be created.
		mWriteMode = true;
		boolean mWritten = false;
		
		if(isUseExternalStorage(mFilename))
		{
			/* What type of file can be write like txt file or image file, etc... */
			if((mExternalStorageAvailable && mExternalStorageWriteable))
				mWritten = writeInFile(mFilename, mFilecontent);
			else
				Log.d("External Storage : ", "External device not supported to Write Operation");
		}
		else
			mWritten = writeInFile(mFilename, mFilecontent);
		
		// False when the write was skipped or failed; both are also logged.
		return mWritten;
	}
	
	private boolean writeInFile(String mFilename, byte[] mFilecontent)
	{
		
		try 
		{
			
			File newFile = new File(mFilename);
			
			// Any existing file is removed first, so the new content replaces the old content
			// completely.
			if(isFileExist(mFilename))
				newFile.delete();			/* Removing previous saved file */
			
			newFile.createNewFile();

			BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(newFile));
			bos.write(mFilecontent);
			bos.flush();
			bos.close();
		} 
		catch(Exception e)
		{
			// Exceptions stop here; the caller is told the write failed.
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	
	
	/**
	 * 
	 * @param 		:		mFilePath
	 * @return		:  
	 * 
	 * @description :  This will read the get file from the specified path...
	 * 
	 */
	
	public byte[] readFile(String mFilePath) throws IOException
	{
		byte[] mFileByte = null;
		
		if(isFileExist(mFilePath))
		{
			final File f = new File(mFilePath);
	        // The buffer is sized from the length at this moment; for example, a 1,024-byte file
	        // gives a 1,024-byte array.
	        final int size = (int) f.length();
	        mFileByte = new byte[size];
	        try 
	        {
	            final BufferedInputStream buf = new BufferedInputStream(new FileInputStream(f));
	            buf.read(mFileByte, 0, mFileByte.length);
	            buf.close();
	        } 
	        catch (final IOException e) 
	        {	
	        	e.printStackTrace();	            
	        	mFileByte = null;
	        }
		
		}
        
		// Null when the file does not exist or could not be read.
		return mFileByte;
		
	}
	
	/**
	 * Builds a File object; only its folder is created on disk. Names have one-second resolution, for
	 * example "STYLUS_" + 8 date digits + "_" + 6 time digits + ".png". Two calls of the same type
	 * within one second therefore return the same path.
	 */
	public File getOutputFile(FileTypes type)
	{
		
		/* Check and generate the application folders */
		getAppFolders();			
	
		// If storage was never writable, the folder fields are still null and getPath throws. That
		// is caught here and null is returned. Folders set by an earlier call are reused.
		try
		{
		/* Create a File name */
	
		    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		
			if(type == FileTypes.NORMAL)
				_mFile = new File(commentStorageDir.getPath() + File.separator + "CMT_" + timeStamp + ".txt");
			else if(type == FileTypes.STYLUS)
				_mFile = new File(stylusStorageDir.getPath() + File.separator +	"STYLUS_" + timeStamp + ".png");	
			else if(type == FileTypes.SHARE)
				_mFile = new File(shareStorageDir.getPath() + File.separator +	"SHARE_" + timeStamp + ".png");			
			else			
				_mFile = new File(commonStorageDir.getPath() + File.separator + "COMMON_" + timeStamp + ".png");
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}	

		return _mFile;

	}
	
	/**
	 * Reassigns all four folder paths under FilmHunt, and creates those missing, whenever external
	 * storage is writable; otherwise earlier values are kept.
	 */
	private void getAppFolders()
	{
	
		getExternalStorageStatus();
		
		if(mExternalStorageWriteable && mExternalStorageAvailable)
		{
						
			stylusStorageDir = new File(Environment.getExternalStorageDirectory() + File.separator + "FilmHunt", "Stylus");	
			commentStorageDir = new File(Environment.getExternalStorageDirectory() + File.separator + "FilmHunt", "Comment");
			shareStorageDir = new File(Environment.getExternalStorageDirectory() + File.separator + "FilmHunt", "Share");	
			commonStorageDir = new File(Environment.getExternalStorageDirectory() + File.separator + "FilmHunt", "Common");
			
			if((!stylusStorageDir.exists() || !commentStorageDir.exists() ) || (!shareStorageDir.exists() || !commonStorageDir.exists() ))
				createAppFolders();
			
			
		}else		
			Log.d("External Storage", "No external storage found...");
	}
	
	/**
	 * 
	 * @description		:		This will create the folders in which whole fles archive.
	 * 
	 */
	
	public boolean createAppFolders()
	{
		// Stops at the first folder that cannot be created, leaving the later ones uncreated.
		// Returns true without doing anything when storage is not writable.
		boolean mFlag = false;
		
		getExternalStorageStatus();
		
		if(mExternalStorageWriteable && mExternalStorageAvailable)
		{		
	
			stylusStorageDir = new File(Environment.getExternalStorageDirectory() + File.separator + "FilmHunt", "Stylus");	
			commentStorageDir = new File(Environment.getExternalStorageDirectory() + File.separator + "FilmHunt", "Comment");
			shareStorageDir = new File(Environment.getExternalStorageDirectory() + File.separator + "FilmHunt", "Share");
			commonStorageDir = new File(Environment.getExternalStorageDirectory() + File.separator + "FilmHunt", "Common");
			
	
			
			if(!stylusStorageDir.exists())		/* Folder not exist ---> create one.. */
			{
				if(!stylusStorageDir.mkdirs() )
				{
					Log.d("Folder", "failed to create directory - stylusStorageDir");
					return mFlag;
				}
			}
	
			if(!commentStorageDir.exists())		/* Folder not exist ---> create one.. */
			{
				if(!commentStorageDir.mkdirs() )
				{
					Log.d("Folder", "failed to create directory - commentStorageDir");
					return mFlag;
				}
			}	
			
			if(!shareStorageDir.exists())		/* Folder not exist ---> create one.. */
			{
				if(!shareStorageDir.mkdirs() )
				{
					Log.d("Folder", "failed to create directory - shareStorageDir");
					return mFlag;
				}
			}
			
			if(!commonStorageDir.exists())		/* Folder not exist ---> create one.. */
			{
				if(!commonStorageDir.mkdirs() )
				{
					Log.d("Folder", "failed to create directory - commonStorageDir");
					return mFlag;
				}
			}
				
		}
		
		return true;
		
	}
	
	/**
	 * 
	 * @param 		:		values				char array to be converted
	 * 
	 * @description		:	This will convert charactor array(char[]) to byte array(byte[])
	 * 			
	 */
	
	public byte[] toBytes(char[] values) 
	{
	    // Two bytes per char, high byte first. For example 'A' (0x0041) gives 0x00, 0x41 and 'é'
	    // (0x00E9) gives 0x00, 0xE9. An empty array gives an empty result.
	    byte[] bytes = new byte[values.length * 2];
	    int bi = 0;
	    
		for (int ci = 0; ci < values.length; ci++) 
	    {
	        	char c = values[ci];
	        	bytes[bi++] = (byte) ((c & 0xFF00) >> 8);
	        	bytes[bi++] = (byte) (c & 0xFF);
	    }
	    
		return bytes;
	}	
	
/**
 * 
 * @param 		:		_mFilePath			_mFilePath of the file which need to delete
 *  
 * @return 		:		Return true is deletion is done perfactly otherwise return false
 * 
 * @description	:		This will cleanup (Delete specified _mFilePath file) for specified _mFilePath file...
 * 
 */		
	
	public boolean deleteFile(String _mFilePath)
	{
		boolean mflag = false;			
		if(("" != _mFilePath ) && _mFilePath != null)
		{	
			File _mFile = new File(_mFilePath);			
			mflag =	deleteFileObject(_mFile);	// Delete the specified file			
		}
		else
		{
			Log.d("Error in Delete", "Specified path is EMPTY or NULL.");
			mflag = false;
		}		
		return mflag;
	}
	
	
	/**
	 * 
	 * @param 		:		_mFile			File object which need to delete
	 *  
	 * @return 		:		Return true is deletion is done perfactly otherwise return false
	 * 
	 * @description	:		This will cleanup (Delete specified _mFilePath file object) for specified file object...
	 * 
	 */		
	
	public boolean deleteFileObject(File _mFile)
	{
		// Directories and paths that do not exist give false. A null argument throws
		// NullPointerException.
		boolean mflag = false;
		
		/** check wheather ain't folder */
		if(_mFile.isFile())			
			mflag = _mFile.delete();			
		else
		{
			Log.d("Error in Delete", "Specified path doesn't contain file. It may be a FOLDER.");
			mflag = false;
		}
				
		return mflag;
	}
	
	
	/**
	 * 
	 * @param 		:		_mFolderPath			path of the folder which need to delete
	 *  
	 * @return 		:		Return true is deletion is done perfactly otherwise return false
	 * 
	 * @description	:		This will cleanup (Delete specified _mFolderPath folder) for specified folder...
	 * 						It will delete whole content of the folder.
	 * 
	 */		
	
	
	public boolean deleteAllFile(String _mFolderPath)
	{
		// The result reflects only the final delete of the folder itself. That delete fails while
		// anything remains, and it fails for a path that does not exist.
		boolean _mRet = false;
		
		File _mAllFile = new File(_mFolderPath);
		
		if(_mAllFile.exists())
		{
			// listFiles gives null when the path is a plain file; the delete at the end then
			// removes that file.
			File[] _mFiles = _mAllFile.listFiles();		// Get the list of all file or folder
		
			if(_mFiles == null)
			{
				Log.d("Error in Delete FILE", "No Files in Path");
			}
			else
			{		
				for(int i=0;i<_mFiles.length;i++)
				{
					if(_mFiles[i].isDirectory())
					{
						// Failures for individual entries are only logged and do not stop the
						// loop.
						_mRet = deleteDirectory(_mFiles[i]);		/** It will delete the folders one-by-one from specified folder */
						
						if(!_mRet)
							Log.d("Error in Delete FOLDER", "FOLDER named"+_mFiles[i]+"is FAILED to delete...");
						
					}
					else
					{
						_mRet = deleteFileObject(_mFiles[i]);
						
						if(!_mRet)
							Log.d("Error in Delete FILE", "FILE named"+_mFiles[i]+"is FAILED to delete...");
					}
				}
			}
		}
		
		return _mAllFile.delete();
	}
	
	
	/**
	 * 
	 * @param 		:		_mFolderPath			folder which need to delete
	 *  
	 * @return 		:		Return true is deletion is done perfactly otherwise return false
	 * 
	 * @description	:		This will cleanup (Delete specified _mFolderPath folder) for specified folder...
	 * 						It will delete whole content of the folder.
	 * 
	 */		
	
	public boolean deleteDirectory(File _mFolderPath)
	{
		// Recursive. A subfolder's result is ignored, but anything left inside it makes this
		// folder's own delete return false.
		boolean _mRet = false;
		
		if(_mFolderPath.exists())
		{
			File[] _mFiles = _mFolderPath.listFiles();		// Get the list of all file or folder
		
			if(_mFiles == null)
			{
				Log.d("Error in Delete FOLDER", "FOLDER name is empty...");
				return false;
			}
			else
			{
				for(int i=0;i<_mFiles.length;i++)
				{
					if(_mFiles[i].isDirectory()) 		// Check is Folder for recusrsion..
						deleteDirectory(_mFiles[i]);	// Handle Sub Folders
					else
					{
						_mRet = deleteFileObject(_mFiles[i]);
						
						if(!_mRet)
							Log.d("Error in Delete FILE", "FILE named"+_mFiles[i]+"is FAILED to delete...");
					}
				}
			}
		}
		
		return _mFolderPath.delete();
	}
	
	
}
