/*
 * Holds one set of screening settings as a serializable bean. It keeps lists of choices, the
 * current selected values, and fixed four-slot string arrays for process and spot angles and
 * hybrids. Setters only store values, and getters only return them. The four-slot arrays are
 * created once and filled by copying. For serialization to succeed, whatever objects the lists and
 * maps hold must also be serializable.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class DIScreeningData implements Serializable
{
	/**
	 * These choice lists are raw ArrayLists and stay null until their setters run.
	 */
	private ArrayList mResolutionList;
	private ArrayList mFrequencyList;
	private ArrayList mDotTypeList;
	private ArrayList mDotSizeList;
	private ArrayList mHybridList;
	
	/**
	 * The selected values start as null. Only the screening method and the text/line-art setting
	 * have defaults.
	 */
	private String mResolution;
	private String mFrequency;
	private String mDotType;
	private String mDotSize;
	
	private String mHybrid;
	/**
	 * This default of "AM" holds until setScreeningMethod replaces it, which could be with null.
	 */
	private String mScreeningMethod = "AM";
	private String mTextLineArt = "NORMAL";
	private String mForceSolidColors;
	private String mCustomSlopeValue;	
	
	/**
	 * Each angle array is allocated with exactly four slots when the object is built and is never
	 * replaced. Spots are split across four arrays of four, so spots 1 to 16 fit in 16 slots.
	 */
	private String [] mScreenAngle_Process = new String[4];
	private String [] mScreenAngle_Spot1to4 = new String[4];
	private String [] mScreenAngle_Spot5to8 = new String[4];
	private String [] mScreenAngle_Spot9to12 = new String[4];
	private String [] mScreenAngle_Spot13to16 = new String[4];
	
	/**
	 * The hybrid arrays follow the same four-by-four spot grouping as the angle arrays above.
	 */
	private String [] mHybrid_Spot1to4 = new String[4];
	private String [] mHybrid_Spot5to8 = new String[4];
	private String [] mHybrid_Spot9to12 = new String[4];
	private String [] mHybrid_Spot13to16 = new String[4];
	
	/**
	 * These two maps are public with no accessors, so callers read and write them directly. Their
	 * key and value types are not enforced.
	 */
	public HashMap mDotType_SlopeMap = new HashMap();
	public HashMap mDotType_SlopeRangeMap = new HashMap();
	
	public DIScreeningData(){
		
	}
	/**
	 * The list setters keep the caller's list reference itself. Later changes the caller makes to
	 * that list show up here too.
	 */
	public void setResolutionList(ArrayList aList){
		mResolutionList=aList;
	}
	public void setFrequencyList(ArrayList aList){
		mFrequencyList=aList;
	}
	public void setDotTypeList(ArrayList aList){
		mDotTypeList=aList;
	}
	public void setDotSizeList(ArrayList aList){
		mDotSizeList=aList;
	}
	public void setHybridList(ArrayList aList){
		mHybridList=aList;
	}
	public void setResolution(String aVal){
		mResolution=aVal;
	}
	public void setCustomSlopeValue(String aVal){
		mCustomSlopeValue = aVal;
	}
	public void setFrequency(String aVal){
		mFrequency=aVal;
	}
	public void setDotType(String aVal){
		mDotType=aVal;
	}
	public void setDotSize(String aVal){
		mDotSize=aVal;
	}
	public void setHybrid(String aVal){
		mHybrid=aVal;
	}
	public void setScreeningMethod(String aVal){
		mScreeningMethod=aVal;
	}
	public void setTextLineArt(String aVal){
		mTextLineArt=aVal;
	}	
	public void setForceSolidColors(String aVal){
		mForceSolidColors=aVal;
	}	
	
	/**
	 * The loop copies exactly four elements. A null argument throws NullPointerException, and an
	 * array shorter than four throws ArrayIndexOutOfBoundsException. Any elements past index 3 are
	 * ignored. For example, a six-element array fills slots 0 to 3 only.
	 */
	public void setScreenAngle_Process(String[] strs) {
		for (int i=0; i<4; i++) {
			mScreenAngle_Process[i] = strs[i];
		}
	}
	
	public void setScreenAngle_Spot1to4(String[] strs) {
		for (int i=0; i<4; i++) {
			mScreenAngle_Spot1to4[i] = strs[i];
		}
	}
	
	public void setScreenAngle_Spot5to8(String[] strs) {
		for (int i=0; i<4; i++) {
			mScreenAngle_Spot5to8[i] = strs[i];
		}
	}
	public void setScreenAngle_Spot9to12(String[] strs) {
		for (int i=0; i<4; i++) {
			mScreenAngle_Spot9to12[i] = strs[i];
		}
	}
	public void setScreenAngle_Spot13to16(String[] strs) {
		for (int i=0; i<4; i++) {
			mScreenAngle_Spot13to16[i] = strs[i];
		}
	}
	/**
	 * The hybrid setters follow the same four-element copy rule as the angle setters, with the
	 * same errors on null or short input.
	 */
	public void setHybrid_Spot1to4(String[] strs) {
		for (int i=0; i<4; i++) {
			mHybrid_Spot1to4[i] = strs[i];
		}
	}
	
	public void setHybrid_Spot5to8(String[] strs) {
		for (int i=0; i<4; i++) {
			mHybrid_Spot5to8[i] = strs[i];
		}
	}
	
	public void setHybrid_Spot9to12(String[] strs) {
		for (int i=0; i<4; i++) {
			mHybrid_Spot9to12[i] = strs[i];
		}
	}
	
	public void setHybrid_Spot13to16(String[] strs) {
		for (int i=0; i<4; i++) {
			mHybrid_Spot13to16[i] = strs[i];
		}
	}
	
	/**
	 * The list getters return the stored reference, not a copy.
	 */
	public ArrayList getResolutionList(){
		return mResolutionList;
	}
	public ArrayList getFrequencyList(){
		return mFrequencyList;
	}
	public ArrayList getDotTypeList(){
		return mDotTypeList;
	}
	public ArrayList getDotSizeList(){
		return mDotSizeList;
	}
	public ArrayList getHybridList(){
		return mHybridList;
	}
	
	public String getCustomSlopeValue() {
		return mCustomSlopeValue;
	}
	public String getResolution(){
		return mResolution;
	}
	public String getFrequency(){
		return mFrequency;
	}
	public String getDotType(){
		return mDotType;
	}
	public String getDotSize(){
		return mDotSize;
	}
	public String getHybrid(){
		return mHybrid;
	}
	public String getScreeningMethod(){
		return mScreeningMethod;
	}
	public String getTextLineArt(){
		return mTextLineArt;
	}
	public String getForceSolidColors(){
		return mForceSolidColors;
	}
	/**
	 * The array getters return the internal arrays. A caller that writes into the result changes
	 * this object's angles or hybrids without going through a setter.
	 */
	public String[] getScreenAngle_Process() {
		return mScreenAngle_Process;
	}
	public String[] getScreenAngle_Spot1to4() {
		return mScreenAngle_Spot1to4;
	}
	public String[] getScreenAngle_Spot5to8() {
		return mScreenAngle_Spot5to8;
	}
	public String[] getScreenAngle_Spot9to12() {
		return mScreenAngle_Spot9to12;
	}
	public String[] getScreenAngle_Spot13to16() {
		return mScreenAngle_Spot13to16;
	}
	public String[] getHybrid_Spot1to4() {
		return mHybrid_Spot1to4;
	}
	public String[] getHybrid_Spot5to8() {
		return mHybrid_Spot5to8;
	}
	public String[] getHybrid_Spot9to12() {
		return mHybrid_Spot9to12;
	}
	public String[] getHybrid_Spot13to16() {
		return mHybrid_Spot13to16;
	}
	
}
