package com.mivetec.filmhunt.misc;

import android.content.Context;
import android.util.Xml;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/**
 * Singleton holding seven string settings, stored as XML in the app-private file "Settings".
 */
public class SettingsManager 
{

	private static SettingsManager	_mSettingsManager = 	null;
	Context							_mContext = 			null;
	final String 					xmlFile = 				"Settings";

	FileInputStream 				_mFileInputStream = 	null;
	InputStreamReader 				_mInputStreamReader = 	null;	
	char[] 							_mInputBuffer = 		null;
	char[] 							inputBuffer = 			null;
	String 							_mData ;
	
	/**
	 * These defaults are what gets written when no settings file exists yet.
	 */
	String _mParamName = 			"Unknown";
	String _mParamLocation = 		"Unknown";
	String _mParamSound = 			"1";
	String _mParamTheme =			"Holo Dark [Inner]";
	String _mParamEntryLength =		"12";	
	String _mParamFilmOption = 		"1";
	String _mParamTotalTimer =		"1";
	
/********************************************************************************************
 * METHOD 		: 			SettingsManager()
 * DESCRIPTION	:			Private constructor of the singleton; the default settings are set by the field initializers..
 * 
 ********************************************************************************************/	

	private SettingsManager()
	{
		_mContext = null;
	}

	public static SettingsManager getInstance()
	{
		if(_mSettingsManager == null)
			_mSettingsManager = new SettingsManager();
		return _mSettingsManager;
	}
	
	/**
	 * Must be called before any read or write, because both open files through _mContext.
	 */
	public void SetContext(Context _mCtx)
	{
		_mContext = _mCtx;
	}
	

/********************************************************************************************
 * METHOD 		: 			setParams()
 * DESCRIPTION	:			This method will called from caller in order to set the user setting details in to the file for further references
 *  		
 ********************************************************************************************/	

	public void setParams(String[] _mParamValues)
	{
		_mParamName = _mParamValues[0];
		_mParamLocation = _mParamValues[1];
		_mParamSound = _mParamValues[2];
		_mParamTheme = _mParamValues[3];
		_mParamEntryLength = _mParamValues[4];		
		_mParamFilmOption = _mParamValues[5];
		_mParamTotalTimer = _mParamValues[6];
		
		/** Write the settings parameters into the file */
		writeSettingsFile();
	}
	
/********************************************************************************************
 * METHOD 		: 			getParams()
 * DESCRIPTION	:			This method will called from caller in order to get the user setting details from the settings file..
 * 						
 * 
 ********************************************************************************************/	

	public String[] getParams()
	{
		// Index order matches setParams and the element order in writeSettingsFile.
		final String[] _mParamValues = new String[7];		// []- parameters fields
		
		/** Read the settings parameters from the file */
		readSettingsFile();
		_mParamValues[0] = _mParamName;
		_mParamValues[1] = _mParamLocation;
		_mParamValues[2] = _mParamSound;
		_mParamValues[3] = _mParamTheme;
		_mParamValues[4] = _mParamEntryLength;
		_mParamValues[5] = _mParamFilmOption;
		_mParamValues[6] = _mParamTotalTimer;	
		return _mParamValues;	
	}	
	
/********************************************************************************************
 * METHOD 		: 			readSettingsFile()
 * DESCRIPTION	:			This method reads the user settings from the Settings file
 * 						
 * 
 ********************************************************************************************/	
	public void readSettingsFile()
	{
	
		final ArrayList<String> userData = new ArrayList<String>();
	
	
		try
		{	
			// On first use the file is missing, so the current field values are written and the
			// file is read again.
			generateFile();			
		} 
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
			writeSettingsFile();
			/** After calling write function again generate the file to get the data */
			try
			{
				generateFile();
			}
			catch (FileNotFoundException e1) 
			{
				e1.printStackTrace();
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
		
		// Parse the settings XML read from the file
				
		XmlPullParserFactory 	 factory = 	null;
	
		try 
		{
			factory = XmlPullParserFactory.newInstance();
		} 
		catch (XmlPullParserException e)
		{
			e.printStackTrace();
		}
	
		factory.setNamespaceAware(true);
		
		XmlPullParser 			 xpp = 		null;
	
		try
		{
			xpp = factory.newPullParser();
		}
		catch (XmlPullParserException e)
		{
			e.printStackTrace();
		}
	
		try 
		{
			xpp.setInput(new StringReader(_mData));
		}
		catch (XmlPullParserException e) 
		{
			e.printStackTrace();
		}
	
		int eventType = 0;
		try
		{
			eventType = xpp.getEventType();
		}
		catch (XmlPullParserException e) 
		{
			e.printStackTrace();
		}
	
		// Collects one value per element inside Settings, in document order: "" for an empty
		// element, else its text node. The serializer writes no whitespace between tags.
		while (eventType != XmlPullParser.END_DOCUMENT)
		{
			if(eventType == XmlPullParser.START_TAG && xpp.getDepth() > 1)
				userData.add("");
			if(eventType == XmlPullParser.TEXT && xpp.getDepth() > 1)
			{							
				userData.set(userData.size() - 1, xpp.getText());				
			}
	
			try 
			{
				eventType = xpp.next();
			}
			catch (XmlPullParserException e)
			{
				e.printStackTrace();
				break;
			}
			catch (IOException e) 
			{
				e.printStackTrace();
				break;
			}
		}
	
		
		// Values are taken by position, in the order writeSettingsFile uses. A file that could
		// not be read whole leaves the values in use as they are.
		if(userData.size() < 7)
			return;
		_mParamName = userData.get(0);
		_mParamLocation = userData.get(1);
		_mParamSound = userData.get(2);
		_mParamTheme = userData.get(3);
		_mParamEntryLength = userData.get(4);
		_mParamFilmOption = userData.get(5);
		_mParamTotalTimer = userData.get(6);
	}
	
	
	private void generateFile() throws FileNotFoundException
	{
		
		// Reads the whole file into _mData, which readSettingsFile then parses.
		_mFileInputStream = _mContext.openFileInput(xmlFile);
		_mInputStreamReader = new InputStreamReader(_mFileInputStream);
		try
		{
			inputBuffer = new char[_mFileInputStream.available()];
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	
		// The buffer is sized in bytes, which is at least the number of chars; reads go on until
		// the file is read whole, and only the chars read are kept.
		int _mLength = 0, _mCount;
		try 
		{
			while((_mCount = _mInputStreamReader.read(inputBuffer, _mLength, inputBuffer.length - _mLength)) > 0)
				_mLength += _mCount;
		}
		catch (IOException e) 
		{
			e.printStackTrace();
		}
	
		_mData = new String(inputBuffer, 0, _mLength);
	
		/** Close the streams */
		try
		{
			_mInputStreamReader.close();
		}
		catch (IOException e) 
		{
			e.printStackTrace();
		}							
	
		try 
		{
			_mFileInputStream.close();
		}
		catch (IOException e) 
		{
			e.printStackTrace();
		}
			
	}
	
/********************************************************************************************
 * METHOD 		: 			writeSettingsFile()
 * DESCRIPTION	:			This method writes the current user settings into the Settings file
 * 						
 * 
 ********************************************************************************************/	
	
	public void writeSettingsFile()
	{
		try
		{
			
			// MODE_PRIVATE replaces the previous file contents on every write.
			final FileOutputStream fileos = _mContext.openFileOutput(xmlFile, Context.MODE_PRIVATE);
		
			final XmlSerializer xmlSerializer = Xml.newSerializer();
			final StringWriter writer = new StringWriter();
		
			xmlSerializer.setOutput(writer);
		
			xmlSerializer.startDocument("UTF-8", true);
			xmlSerializer.startTag(null, "Settings");
			
			// Element order defines the indices readSettingsFile maps back; reorder both together.
			xmlSerializer.startTag(null, "Name");
			xmlSerializer.text(_mParamName);
			xmlSerializer.endTag(null, "Name");
			
			xmlSerializer.startTag(null, "Location");
			xmlSerializer.text(_mParamLocation);
			xmlSerializer.endTag(null, "Location");
			
			xmlSerializer.startTag(null, "Sound");
			xmlSerializer.text(_mParamSound);
			xmlSerializer.endTag(null, "Sound");
			
			xmlSerializer.startTag(null, "Theme");
			xmlSerializer.text(_mParamTheme);
			xmlSerializer.endTag(null, "Theme");
			
			xmlSerializer.startTag(null, "Length");
			xmlSerializer.text(_mParamEntryLength);
			xmlSerializer.endTag(null, "Length");
			
			xmlSerializer.startTag(null, "FilmOption");
			xmlSerializer.text(_mParamFilmOption);
			xmlSerializer.endTag(null, "FilmOption");
			
			xmlSerializer.startTag(null, "TotalTimer");
			xmlSerializer.text(_mParamTotalTimer);
			xmlSerializer.endTag(null, "TotalTimer");
			
		
			xmlSerializer.endTag(null, "Settings");
		
			xmlSerializer.endDocument();
			xmlSerializer.flush();
			
			final String dataWrite = writer.toString();
		
			fileos.write(dataWrite.getBytes());

			fileos.close();
			
		} 
		catch (FileNotFoundException e)
		{
			try
			{
				generateFile();
			}
			catch (FileNotFoundException e1) 
			{
				writeSettingsFile();
				e1.printStackTrace();
			}
			e.printStackTrace();
		}
		catch (IllegalArgumentException e) 
		{
			e.printStackTrace();
		}
		catch (IllegalStateException e) 
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}	
	}
}
