/*
 * Loads the printer's "TRAPPING" settings through the setup API into a name-to-value table, then
 * copies each factory-default and current setting into fields, turning YES/NO and object-type
 * strings into booleans. Getters read those fields, and setters change only the current values and
 * mark the model dirty. Nothing reaches the server until saveToServer, which turns the booleans
 * back into strings, writes every current key and saves the session. The enabled flag is separate:
 * it is read from the server on every call and written at once on a background thread.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.autotrap;

import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamAPIUtils;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.GASetupAPIIntf;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.GLDoc;

import java.util.Hashtable;

public class AutoTrapModel
{
	GLDoc mDoc;
	/**
	 * Feature class name passed to every setup API call, so all keys below are looked up within
	 * it.
	 */
	private static final String FEATURE = "TRAPPING";
	GASetupAPIIntf mGASetupAPI;

	/**
	 * Eleven fixed choices from 0 to 100 in steps of 10, kept as strings like the setting values.
	 */
	public static final String[] mComboVal = {
		"0",
		"10",
		"20",
		"30",
		"40",
		"50",
		"60",
		"70",
		"80",
		"90",
		"100"
	};
	/**
	 * Eleven fixed choices from 0 to 10 in steps of 1, as strings.
	 */
	public static final String[] mTrapWidthVal = {
		"0",
		"1",
		"2",
		"3",
		"4",
		"5",
		"6",
		"7",
		"8",
		"9",
		"10"
	};

	/**
	 * Current values as last read from the table or set by a caller; these are what saveToServer
	 * writes.
	 */
	String mCurrentTrapwidth;
	String mCurrentTrapHeight;
	String mCurrentCyanReduction;
	String mCurrentMagentaReduction;
	String mCurrentYellowReduction;
	String mCurrentBlackReduction;
	String mCurrent5thColorReduction;

	boolean mCurrentTrapWidthUniform;
	boolean mCurrentTrapColorRedUniform;
	boolean mCurrentTrapObjToImages;
	boolean mCurrentTrapImagesIntenally;
	String mCurrentShape;
	
	/**
	 * Factory defaults read once from the "SETTINGS.DEFAULT." keys; no method here changes them
	 * after loading.
	 */
	String mDefaultTrapwidth;
	String mDefaultTrapHeight;
	String mDefaultCyanReduction;
	String mDefaultMagentaReduction;
	String mDefaultYellowReduction;
	String mDefaultBlackReduction;
	String mDefault5thColorReduction;

	boolean mDefaultTrapWidthUniform;
	boolean mDefaultTrapColorRedUniform;
	boolean mDefaultTrapObjToImages;
	boolean mDefaultTrapImagesIntenally;
	String mDefaultShape;
	


	/**
	 * Set by every setter and by setDirty(true); while it is false, saveToServer writes nothing.
	 */
	private boolean mDirty = false;

	/**
	 * True only when the default 5th-colour reduction is non-null and non-empty, and it gates both
	 * reading and writing the current 5th-colour value.
	 */
	public boolean m_bHas5thColor;

	/**
	 * Filled only by createAutoTrapModel; keys are the first part of each feature entry and values
	 * the second part.
	 */
	private Hashtable mTrapTable = new Hashtable();

	/**
	 * The API reference has to be stored before createAutoTrapModel runs, because that method
	 * reads from it.
	 */
	public AutoTrapModel(GLDoc doc)
	{
		mDoc = doc;
		mGASetupAPI = mDoc.getGASetupAPI();
		createAutoTrapModel();
	}
	
	public void createAutoTrapModel()
	{
		try
		{
			GASetupAPIIntf aApi = mGASetupAPI;
			String[] allfeatures = aApi.getFeatureClasses(FEATURE);
			// When two entries share a name, the later put overwrites the earlier value.
			for(int i = 0 ; i < allfeatures.length ; i++)
			{
				String name = CBFlamAPIUtils.extractKeyPart1(allfeatures[i]);
				String val = CBFlamAPIUtils.extractKeyPart2(allfeatures[i]);
				mTrapTable.put(name,val);
			}
		}
		catch(CBFlamingoAPIException ex)
		{
			// After a failure the method still goes on, so any key that was not stored reads back
			// as null below.
			ex.printStackTrace();
		}

		//First retrieve the default value strings for all the auto trapping settings.
		mDefaultTrapwidth = (String)mTrapTable.get("SETTINGS.DEFAULT.HWIDTH");
		mDefaultTrapHeight = (String)mTrapTable.get("SETTINGS.DEFAULT.VWIDTH");
		mDefaultCyanReduction = (String)mTrapTable.get("SETTINGS.DEFAULT.CREDUCTION");
		mDefaultMagentaReduction = (String)mTrapTable.get("SETTINGS.DEFAULT.MREDUCTION");
		mDefaultYellowReduction = (String)mTrapTable.get("SETTINGS.DEFAULT.YREDUCTION");
		mDefaultBlackReduction = (String)mTrapTable.get("SETTINGS.DEFAULT.KREDUCTION");

		try
		{
			mDefault5thColorReduction = (String)mTrapTable.get("SETTINGS.DEFAULT.5REDUCTION");
			// For example, a stored "" or a missing key gives false, and a stored "20" gives true.
			if(mDefault5thColorReduction != null && !mDefault5thColorReduction.equals(""))
			{
				m_bHas5thColor = true;
			}
			else
			{
				m_bHas5thColor = false;
			}
		}
		catch(Exception e)
		{
			m_bHas5thColor = false;
		}
		
		String uWidth = (String)mTrapTable.get("SETTINGS.DEFAULT.UNIFORMWIDTH");
		// Only the exact string "NO" means not uniform, so a missing key (null) gives true.
		if ("NO".equals(uWidth))
		{
			mDefaultTrapWidthUniform = false;
		}
		else
		{
			mDefaultTrapWidthUniform = true;
		}
		
		String uRed = (String)mTrapTable.get("SETTINGS.DEFAULT.UNIFORMREDUCTION");
		if ("NO".equals(uRed))
		{
			mDefaultTrapColorRedUniform = false;
		}
		else
		{
			mDefaultTrapColorRedUniform = true;
		}
		
		String objToImg = (String)mTrapTable.get("SETTINGS.DEFAULT.OBJECTTYPE");
		// NONE clears both flags, OBJTOIMAGE sets only the objects-to-images flag, and
		// PERPIXELIMAGE sets both; any other value or a missing key leaves both flags as they
		// were.
		if ("NONE".equals(objToImg))
		{
			mDefaultTrapObjToImages = false;
			mDefaultTrapImagesIntenally = false;
		}
		else if ("OBJTOIMAGE".equals(objToImg))
		{
			mDefaultTrapObjToImages = true;
		}
		else if ("PERPIXELIMAGE".equals(objToImg))
		{
			mDefaultTrapObjToImages = true;
			mDefaultTrapImagesIntenally = true;
		}
		
		mDefaultShape = (String)mTrapTable.get("SETTINGS.DEFAULT.SHAPE");
		
		//Then retrieve the Current value strings from the mTrapTable
		mCurrentTrapwidth = (String)mTrapTable.get("SETTINGS.CURRENT.HWIDTH");
		mCurrentTrapHeight = (String)mTrapTable.get("SETTINGS.CURRENT.VWIDTH");
		mCurrentCyanReduction = (String)mTrapTable.get("SETTINGS.CURRENT.CREDUCTION");
		mCurrentMagentaReduction = (String)mTrapTable.get("SETTINGS.CURRENT.MREDUCTION");
		mCurrentYellowReduction = (String)mTrapTable.get("SETTINGS.CURRENT.YREDUCTION");
		mCurrentBlackReduction = (String)mTrapTable.get("SETTINGS.CURRENT.KREDUCTION");

		// When there is no 5th colour this field is not read and stays at its earlier value (null
		// on first load).
		if(m_bHas5thColor)
		{
			mCurrent5thColorReduction = (String)mTrapTable.get("SETTINGS.CURRENT.5REDUCTION");
		}
		
		String curuWidth = (String)mTrapTable.get("SETTINGS.CURRENT.UNIFORMWIDTH");
		if ("NO".equals(curuWidth))
		{
			mCurrentTrapWidthUniform = false;
		}
		else
		{
			mCurrentTrapWidthUniform = true;
		}
		
		String curuRed = (String)mTrapTable.get("SETTINGS.CURRENT.UNIFORMREDUCTION");
		if ("NO".equals(curuRed))
		{
			mCurrentTrapColorRedUniform = false;
		}
		else
		{
			mCurrentTrapColorRedUniform = true;
		}
		
		// Same mapping as the defaults above; with OBJTOIMAGE the images-internally flag is left
		// unchanged rather than cleared.
		String currObj = (String)mTrapTable.get("SETTINGS.CURRENT.OBJECTTYPE");
		if ("NONE".equals(currObj))
		{
			mCurrentTrapObjToImages = false;
			mCurrentTrapImagesIntenally = false;
		}
		else if ("OBJTOIMAGE".equals(currObj))
		{
			mCurrentTrapObjToImages = true;
		}
		else if ("PERPIXELIMAGE".equals(currObj))
		{
			mCurrentTrapObjToImages = true;
			mCurrentTrapImagesIntenally = true;
		}
		
		mCurrentShape = (String)mTrapTable.get("SETTINGS.CURRENT.SHAPE");
	}

	//Methods to set current and retrieve the trap width
	public String getTrapWidth()
	{
		return mCurrentTrapwidth;
	}

	/**
	 * Like every setter here, this marks the model dirty even when the new value equals the old
	 * one.
	 */
	public void setTrapWidth(String w)
	{
		mCurrentTrapwidth = w;
		mDirty = true;
	}

	//Methods to set current and retrieve the trap height
	public String getTrapHeight()
	{
		return mCurrentTrapHeight;
	}

	public void setTrapHeight(String h)
	{
		mCurrentTrapHeight = h;
		mDirty = true;
	}

	//Methods to set current and retrieve Cyan Reduction
	public String getCRed()
	{
		return mCurrentCyanReduction;
	}

	public void setCRed(String c)
	{
		mCurrentCyanReduction = c;
		mDirty = true;
	}

	//Methods to set current and retrieve Magenta Reduction
	public String getMRed()
	{
		return mCurrentMagentaReduction;
	}

	public void setMRed(String m)
	{
		mCurrentMagentaReduction = m;
		mDirty = true;
	}

	//Methods to set current and retrieve Yellow Reduction
	public String getYRed()
	{
		return mCurrentYellowReduction;
	}

	public void setYRed(String y)
	{
		mCurrentYellowReduction = y;
		mDirty = true;
	}

	//Methods to set current and retrieve Black Reduction
	public String getKRed()
	{
		return mCurrentBlackReduction;
	}

	public void setKRed(String k)
	{
		mCurrentBlackReduction = k;
		mDirty = true;
	}

	//Methods to set current and retrieve 5th Color Reduction
	public String get5thRed()
	{
		return mCurrent5thColorReduction;
	}

	public void set5thRed(String b5th)
	{
		mCurrent5thColorReduction = b5th;
		mDirty = true;
	}
	
	//Methods to set current and retrieve uniform trap width
	public boolean isTrapWidUniform()
	{
		return mCurrentTrapWidthUniform;
	}

	public void setTrapWidUniform(boolean b)
	{
		mCurrentTrapWidthUniform = b;
		mDirty = true;
	}

	//Methods to set current and retrieve uniform trap color reduction
	public boolean isClrRedUniform()
	{
		return mCurrentTrapColorRedUniform;
	}

	public void setClrRedUniform(boolean b)
	{
		mCurrentTrapColorRedUniform = b;
		mDirty = true;
	}
	//Methods to set current and retrieve trap objects to images
	public boolean getTrapObjToImages()
	{
		return mCurrentTrapObjToImages;
	}

	public void setTrapObjToImages(boolean b)
	{
		mCurrentTrapObjToImages = b;
		mDirty = true;
	}

	//Methods to set current and retrieve trap images internally
	public boolean getTrapImagesInternally()
	{
		return mCurrentTrapImagesIntenally;
	}

	public void setTrapImagesInternally(boolean b)
	{
		mCurrentTrapImagesIntenally = b;
		mDirty = true;
	}

	//Methods to set current and retrieve trap shape
	public String getTrapShape()
	{
		return mCurrentShape;
	}

	public void setTrapShape(String shape)
	{
		mCurrentShape = shape;
		mDirty = true;
	}

	//Access the dirty state of the object as well as 
	//Allow the Calling Object to set the dirty state 
	public boolean isDirty()
	{
		return mDirty;
	}

	/**
	 * Lets a caller clear the flag after reloading, or force a save with true.
	 */
	public void setDirty(boolean flag)
	{
		mDirty = flag;
	}

	public String getDefaultTrapWidth()
	{
		return mDefaultTrapwidth;
	}

	public String getDefaultTrapHeight()
	{
		return mDefaultTrapHeight;
	}

	public boolean getDefaultTrapWidUniform()
	{
		return mDefaultTrapWidthUniform;
	}

	public String getDefaultCRed()
	{
		return mDefaultCyanReduction;
	}

	public String getDefaultMRed()
	{
		return mDefaultMagentaReduction;
	}

	public String getDefaultYRed()
	{
		return mDefaultYellowReduction;
	}

	public String getDefaultKRed()
	{
		return mDefaultBlackReduction;
	}

	public String getDefault5thRed()
	{
		return mDefault5thColorReduction;
	}

	public boolean getDefaultTrapClrRedUniform()
	{
		return mDefaultTrapColorRedUniform;
	}
	//Retrieve the default trap shape
	public String getDefaultTrapShape()
	{
		return mDefaultShape;
	}

	public boolean getDefaultObjToImages()
	{
		return mDefaultTrapObjToImages;
	}

	//Retrieve the default setting for trapping images internally
	public boolean getDefaultTrapInternally()
	{
		return mDefaultTrapImagesIntenally;
	}
	
	//find the value of auto trapping enabled
	public boolean isAutoTrapEnabled()
	{
		// The value comes straight from the server on each call, not from the cached table, and
		// only an exact "YES" in the first element counts as enabled. An empty result, a null or
		// any exception gives false.
		try
		{
			GASetupAPIIntf aApi = mGASetupAPI;
			String[] retVal1  = aApi.getFeatureClassValue(FEATURE, "ENABLED");
			if (retVal1[0].equals("YES"))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return false;
	}

	//Return the value of Factory default
	public boolean isFactoryTrapEnabled()
	{
		try
		{
			GASetupAPIIntf aApi = mGASetupAPI;
			String retVal1[] = aApi.getFeatureClassValue(FEATURE, "ENABLED_DEFAULT");
			if (retVal1[0].equals("YES"))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		catch(Exception exc)
		{
			exc.printStackTrace();
		}
		return false;
	}

	//Set the value for auto trapping enabled
	public void setAutoTrapEnabled(final boolean enabled)
	{
		// The write runs on a new thread and this method returns at once, so a read made just
		// afterwards may still see the old value. It neither marks the model dirty nor calls
		// saveSession.
		Thread thread = new Thread()
		{
			public void run()
			{
				try
				{
					GASetupAPIIntf aApi = mGASetupAPI;
					aApi.setFeatureClass(FEATURE, "ENABLED", enabled ? "YES" : "NO");
				}
				catch(Exception ex)
				{
					ex.printStackTrace();
				}
			}
		};
		thread.start();
	}

	public void saveToServer()
	{		
		// When the model is not dirty no keys are written.
		if (isDirty())
		{
			String wUniform = null;
			if (mCurrentTrapWidthUniform)
			{
				wUniform = "YES";
			}
			else
			{
				wUniform = "NO";
			}
			
			String rUniform = null;
			if (mCurrentTrapColorRedUniform)
			{
				rUniform = "YES";
			}
			else
			{
				rUniform = "NO";
			}
			
			String objType = null;
			// Reverse of the loading mapping: objects-to-images off gives NONE whatever the
			// internal flag is, on gives OBJTOIMAGE, and on together with internal gives
			// PERPIXELIMAGE.
			if (mCurrentTrapObjToImages)
			{
				objType = "OBJTOIMAGE";
				if (mCurrentTrapImagesIntenally)
				{
					objType = "PERPIXELIMAGE";
				}
			}
			else
			{
				objType = "NONE";
			}
			
			try
			{
				// Each key is written separately, so an exception partway leaves the earlier keys
				// written while saveSession is not reached.
				mGASetupAPI.setFeatureClass(FEATURE, "SETTINGS.CURRENT.OBJECTTYPE", objType);
				mGASetupAPI.setFeatureClass(FEATURE, "SETTINGS.CURRENT.SHAPE", mCurrentShape);
				if (m_bHas5thColor)
				{
					mGASetupAPI.setFeatureClass(FEATURE, "SETTINGS.CURRENT.5REDUCTION", mCurrent5thColorReduction);
				}
			
				mGASetupAPI.setFeatureClass(FEATURE, "SETTINGS.CURRENT.KREDUCTION", mCurrentBlackReduction);
				mGASetupAPI.setFeatureClass(FEATURE, "SETTINGS.CURRENT.YREDUCTION", mCurrentYellowReduction);
				mGASetupAPI.setFeatureClass(FEATURE, "SETTINGS.CURRENT.MREDUCTION", mCurrentMagentaReduction);
				mGASetupAPI.setFeatureClass(FEATURE, "SETTINGS.CURRENT.CREDUCTION", mCurrentCyanReduction);
				
				mGASetupAPI.setFeatureClass(FEATURE, "SETTINGS.CURRENT.UNIFORMREDUCTION", rUniform);
				mGASetupAPI.setFeatureClass(FEATURE, "SETTINGS.CURRENT.VWIDTH", mCurrentTrapHeight);
				mGASetupAPI.setFeatureClass(FEATURE, "SETTINGS.CURRENT.HWIDTH", mCurrentTrapwidth);
				mGASetupAPI.setFeatureClass(FEATURE, "SETTINGS.CURRENT.UNIFORMWIDTH", wUniform);
				// Called only after all the current keys have been written.
				mGASetupAPI.saveSession(); 
			}
			catch(Exception e)
			{
				// Only a message is printed, and returning here skips the flag reset below.
				System.out.println ( "Exception in saving values to server");
				return;
			}
		}
		// The flag is cleared only when the writes succeeded; after a failed save the model
		// stays dirty so the save can be repeated.
		mDirty = false;
	}	// End of the saveToServer() method

	public void commitAutoTrapChanges()
	{
		// Behaves exactly like saveToServer, including doing nothing when the model is not dirty.
		saveToServer();
	}

}//end class AutoTrapModel
