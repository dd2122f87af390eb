/*
 * Serializable record for a calibration set that extends the linearization record with set names,
 * profile and press or media types, flat and two-dimensional goal and measure tables, dot tables,
 * Dmax lists, attribute strings and ICC profile bytes. Flat tables hold getNumberOfFields() * 4
 * entries, and the two-dimensional tables hold 4 rows of getNumberOfFields() each. Only the four
 * flat tables are filled with -1 at construction; the others start as zeros or null. Setters store
 * the array reference they get and getters return it, so callers share the stored arrays.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import java.io.Serializable;

//class for CalibrationSet Data.

public class DINewCalibrationSetData extends DINewLinearizationData implements Serializable{

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	static final long serialVersionUID = 2602560401093419240L;

	private String m_CalSetName = null;
	private String m_ProfileId = null;
	private String m_PressType = null;
	private String m_MediaType = null;

	/**
	 * Sized when the object is built; with 10 fields the flat table holds 40 floats.
	 */
	private float[] m_CalibMeasDataTable = new float[DICalibMainFrame.getNumberOfFields() * 4];
	/**
	 * Fixed at 4 entries and left at 0.0f, not -1.
	 */
	private float[] m_CalibDmaxMeasList = new float[4];

	private float[] m_CalibGoalDataTable = new float[DICalibMainFrame.getNumberOfFields() * 4];

	private float[] m_CalibGoalDotDataTable = new float[DICalibMainFrame.getNumberOfFields() * 4];
	private float[] m_CalibMeasDotDataTable = new float[DICalibMainFrame.getNumberOfFields() * 4];

	//two dimensional goal and measure data, one row per colour
	private float[][] m_CalibGoal2DimDataTable = new float[4][DICalibMainFrame.getNumberOfFields()];
	private float[][] m_CalibMeas2DimDataTable = new float[4][DICalibMainFrame.getNumberOfFields()];

	private float[] m_CalibDmaxGoalList = new float[4];

	private String[] m_CalibAttribList; //TO STORE Calibration set attributes

	private byte[] m_IccProfileData;

	public DINewCalibrationSetData(){

		//Default values for the measure, goal and dot data tables
		for(int j = 0; j < (DICalibMainFrame.getNumberOfFields() *4); j++){
			// new Float("-1") parses the string and unboxes to -1.0f in each of the four flat
			// tables.
			m_CalibMeasDataTable[j] = new Float("-1");
			m_CalibGoalDataTable[j] = new Float("-1");
			m_CalibGoalDotDataTable[j] = new Float("-1");
			m_CalibMeasDotDataTable[j] = new Float("-1");
		}

	}

	public String getCalSetName(){
		return m_CalSetName;
	}
	
	public void setCalSetName(String aName){
		m_CalSetName = aName;
	}

	public String getProfileID(){
		return m_ProfileId;
	}	
	
	public void setProfileID(String sid){
		m_ProfileId = sid;
	}	

	public String getPressType(){
		return m_PressType;
	}
	
	
	public void setPressType(String aPressType){
		m_PressType = aPressType;
	}

	public String getMediaType(){
		return m_MediaType;
	}
	
	
	public void setMediaType(String aMediaType){
		m_MediaType = aMediaType;
	}

	public void setCalibMeasData(float[] aCalibMeasData) {		
		// Replaces the table with the caller's array, whatever its length; the -1 defaults no
		// longer apply.
		m_CalibMeasDataTable = aCalibMeasData;
	}
	
	public float[] getCalibMeasData() {
		return m_CalibMeasDataTable;
	}

	//Dmax Measure Data List..
	public void setCalibMeasDMaxData(float[] aCalibDmaxMeasList) {		
		m_CalibDmaxMeasList = aCalibDmaxMeasList;
	}
	
	public float[] getCalibMeasDMaxData() {

		return m_CalibDmaxMeasList;
	}
	
    //Goal Attribute DataList...
	public void setCalibGoalData(float[] aCalibGoalData) {
		m_CalibGoalDataTable = aCalibGoalData;
	}
	
	public float[] getCalibGoalData() {
		return m_CalibGoalDataTable;
	}

	public void setCalibGoal2DimData(float[][] aCalibGoalData) {
		// Stores the caller's array as is; its shape is not checked against 4 by
		// getNumberOfFields().
		m_CalibGoal2DimDataTable = aCalibGoalData;
	}
	
	public float[][] getCalibGoal2DimData() {
		return m_CalibGoal2DimDataTable;
	}

	public void setCalibMeas2DimData(float[][] aCalibMeasData) {
		m_CalibMeas2DimDataTable = aCalibMeasData;
	}
	
	public float[][] getCalibMeas2DimData() {
		return m_CalibMeas2DimDataTable;
	}

	public void setCalibGoalDotData(float[] aCalibGoalData) {
		m_CalibGoalDotDataTable = aCalibGoalData;
	}

	public void setCalibMeasDotData(float[] aCalibMeasData) {
		m_CalibMeasDotDataTable = aCalibMeasData;
	}

	public float[] getCalibMeasDotData() {
		return m_CalibMeasDotDataTable;
	}
	
	public float[] getCalibGoalDotData() {
		return m_CalibGoalDotDataTable;
	}
	
	//Dmax Goal Data List..
	public void setCalibGoalDMaxData(float[] aCalibDmaxGoalList) {		
		m_CalibDmaxGoalList = aCalibDmaxGoalList;
	}
	
	public float[] getCalibGoalDMaxData() {
		return m_CalibDmaxGoalList;
	}

   //Calibration set attribute list
	public void setCalibAttribList(String[] aCalibAttribList) {
		// Null until set, since the constructor does not fill it.
		m_CalibAttribList = aCalibAttribList;
	}
	
	public String[] getCalibAttribList() {
		return m_CalibAttribList;
	}

   //ICC profile data of the calibration set
	public void setICCProfileData(byte[] iccProfile) {
		// Stores the caller's byte array reference, so later changes to that array show through
		// the getter.
		m_IccProfileData = iccProfile;
	}
	
	public byte[] getICCProfileData() {
		return m_IccProfileData;
	}
	
} // end DINewCalibrationSetData Class...
