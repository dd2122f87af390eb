/*
 * Holds a calibration screen's screening choices as a Serializable bean. Raw ArrayLists carry the
 * options offered for resolution, frequency, dot type, dot size, hybrid, hybrid LPI and
 * coarseness, and String fields carry the chosen values. Screen-angle and hybrid values for the
 * process group and spot groups 1-4 to 13-16 live in fixed four-slot arrays. Each array is filled
 * by copying from a caller array and is returned as the live internal array. Two public maps link
 * dot types to slopes and slope ranges, and callers use them directly rather than through
 * accessors.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class DINewScreeningData implements Serializable
{

	/**
	 * Fixed so that serialized instances stay readable after the class is recompiled; changing it
	 * makes data serialized earlier fail to deserialize with an InvalidClassException.
	 */
	static final long serialVersionUID = -7403556897469879199L;

	/**
	 * List setters store the caller's list itself rather than a copy, so later changes by the
	 * caller show through the getters; every list is null until its setter runs.
	 */
	private ArrayList  mResolutionList;
	private ArrayList  mFrequencyList;
	private ArrayList  mDotTypeList;
	private ArrayList  mDotSizeList;
	private ArrayList  mHybridList;
	private ArrayList  mHybridLPIList;
	private ArrayList  mCoarsenessList;
	private String mResolution;
	private String mFrequency;
	private String mDotType;
	private String mDotSize;
	private String mHybrid;
	/**
	 * Only these two selections start with a value; the other String selections stay null until
	 * set.
	 */
	private String mScreeningMethod = "AM";
	private String mTextLineArt = "NORMAL";
	private String mForceSolidColors;
	private String mCustomSlopeValue;
	private String mLPIForDpi;
	private String mCoarseness;

	// ScreenAngle
	private String[] mScreenAngle_Process = new String[4];
	private String[] mScreenAngle_Spot1to4 = new String[4];
	private String[] mScreenAngle_Spot5to8 = new String[4];
	private String[] mScreenAngle_Spot9to12 = new String[4];
	private String[] mScreenAngle_Spot13to16 = new String[4];

	// hybrid
	private String[] mHybrid_Spot1to4 = new String[4];
	private String[] mHybrid_Spot5to8 = new String[4];
	private String[] mHybrid_Spot9to12 = new String[4];
	private String[] mHybrid_Spot13to16 = new String[4];

	// HashMaps to map Dot Types and Slope
	public HashMap mDotType_SlopeMap = new HashMap();

	// HashMaps to map Dot Types and slope range
	public HashMap mDotType_SlopeRangeMap = new HashMap();


	public void setResolutionList(ArrayList aList) { this.mResolutionList = aList; }
	public void setFrequencyList(ArrayList aList) { this.mFrequencyList = aList; }
	public void setDotTypeList(ArrayList aList) { this.mDotTypeList = aList; }				
	public void setDotSizeList(ArrayList aList) { this.mDotSizeList = aList; }
	public void setHybridList(ArrayList aList) { this.mHybridList = aList; }
	public void setResolution(String aVal) { this.mResolution = aVal; }
	public void setCustomSlopeValue(String aVal) { this.mCustomSlopeValue = aVal; }
	public void setLPIForDpi(String aVal) { this.mLPIForDpi = aVal; }
	public void setCoarseness(String aVal) { this.mCoarseness = aVal; }
	public String getLPIForDpi(){return mLPIForDpi;}
	public String getCoarseness(){return mCoarseness;}
	public void setFrequency(String aVal) { this.mFrequency = aVal; }
	public void setDotType(String aVal) { this.mDotType = aVal; }
	public void setDotSize(String aVal) { this.mDotSize = aVal; }
	public void setHybrid(String aVal) { this.mHybrid = aVal; }
	public void setScreeningMethod(String aVal) { this.mScreeningMethod = aVal; }				
	public void setTextLineArt(String aVal) { this.mTextLineArt = aVal; }
	public void setForceSolidColors(String aVal) { this.mForceSolidColors = aVal; }
	/**
	 * Copies exactly four entries into the existing array. A source shorter than four throws
	 * ArrayIndexOutOfBoundsException after partly filling it, a null source throws
	 * NullPointerException, and entries past index 3 are ignored; every four-slot setter below
	 * behaves the same way.
	 */
	public void setScreenAngle_Process(String[] strs)
	{
		for(int i = 0 ; i < 4;i++)
			mScreenAngle_Process[i] = strs[i];
	}

	public void setScreenAngle_Spot1to4(String[] strs)
	{
		for(int i = 0 ; i < 4;i++)
			mScreenAngle_Spot1to4[i] = strs[i];
	}

	public void setScreenAngle_Spot5to8(String[] strs)
	{
		for(int i = 0 ; i < 4;i++)
			mScreenAngle_Spot5to8[i] = strs[i];
	}

	public void setScreenAngle_Spot9to12(String[] strs)
	{
		for(int i = 0 ; i < 4;i++)
			mScreenAngle_Spot9to12[i] = strs[i];
	}

	public void setScreenAngle_Spot13to16(String[] strs)
	{
		for(int i = 0 ; i < 4;i++)
			mScreenAngle_Spot13to16[i] = strs[i];
	}

	public void setHybrid_Spot1to4(String[] strs)
	{
		for(int i = 0 ; i < 4;i++)
			mHybrid_Spot1to4[i] = strs[i];
	}

	public void setHybrid_Spot5to8(String[] strs)
	{
		for(int i = 0 ; i < 4;i++)
			mHybrid_Spot5to8[i] = strs[i];
	}

	public void setHybrid_Spot9to12(String[] strs)
	{
		for(int i = 0 ; i < 4;i++)
			mHybrid_Spot9to12[i] = strs[i];
	}

	public void setHybrid_Spot13to16(String[] strs)
	{
		for(int i = 0 ; i < 4;i++)
			mHybrid_Spot13to16[i] = strs[i];
	}

	public ArrayList getResolutionList() { return mResolutionList;}
	public ArrayList getFrequencyList() { return mFrequencyList; }
	public ArrayList getDotTypeList() { return mDotTypeList;}
	public ArrayList getDotSizeList() { return mDotSizeList;}
	public ArrayList getHybridList() { return mHybridList;	}
	public void setHybridLPIList(ArrayList lpiList) { mHybridLPIList = lpiList;}
	public void setCoarsenessList(ArrayList coarsenessList) { mCoarsenessList= coarsenessList;}
	public ArrayList getHybridLPIList() { return mHybridLPIList;}
	public ArrayList getCoarsenessList() { return mCoarsenessList;}
	public String getCustomSlopeValue() { return mCustomSlopeValue; }
	public String getResolution() { return mResolution; }
	public String getFrequency() { return mFrequency; }
	public String getDotType() { return mDotType; }
	public String getDotSize() { return mDotSize; }
	public String getHybrid() { return mHybrid; }
	public String getScreeningMethod() {return mScreeningMethod		;}
	public String getTextLineArt() { return mTextLineArt; }
	public String getForceSolidColors() { return mForceSolidColors; }
	/**
	 * Returns the internal array, not a copy, so writing into it changes this object's state; the
	 * same holds for every array getter below.
	 */
	public String[] getScreenAngle_Process() { return mScreenAngle_Process; }
	public String[] getScreenAngle_Spot1to4(){return mScreenAngle_Spot1to4;}
	public String[] getScreenAngle_Spot5to8(){return mScreenAngle_Spot5to8;}
	public String[] getScreenAngle_Spot9to12(){return mScreenAngle_Spot9to12;}
	public String[] getScreenAngle_Spot13to16(){return mScreenAngle_Spot13to16;}
	public String[] getHybrid_Spot1to4(){return mHybrid_Spot1to4;}
	public String[] getHybrid_Spot5to8(){return mHybrid_Spot5to8;}
	public String[] getHybrid_Spot9to12(){return mHybrid_Spot9to12;}
	public String[] getHybrid_Spot13to16(){return mHybrid_Spot13to16;}

	
	
}
