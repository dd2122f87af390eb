package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import java.io.Serializable;

/** 
 * <p> This class contains all the calibration set data.  </p>
 * 
 */

public class DICalibrationSetData extends DILinearizationData implements Serializable {
	
	/**
	 * These fields add calibration-set data to the inherited linearization data. The superclass
	 * constructor runs first and allocates the linearization tables, and serialization writes
	 * these fields together with the inherited ones.
	 */
	private String m_CalSetName = null; 
	private String m_ProfileId  = null; 
	private String m_PressType  = null;
	private String m_MediaType  = null;
	private float []m_CalibMeasDataTable;
	private float []m_CalibDmaxMeasList;
	private float []m_CalibGoalDataTable;
	private float []m_CalibDmaxGoalList;
	private String []m_CalibAttribList;
	private byte  []m_IccProfileData;

	/**
	 * Creates a new <code>DICalibrationSetData</code> object 
	 * and fills its measurement and goal tables with -1.
	 */
	public DICalibrationSetData () {
		// Each table holds four entries per field: if getNumberOfFields() returns 21, each holds
		// 84 floats. The size is fixed at construction and does not follow later changes to the
		// field count.
		m_CalibMeasDataTable = new float[DICalibMainFrame.getNumberOfFields()*4];
		m_CalibDmaxMeasList = new float[4];
		m_CalibGoalDataTable = new float[DICalibMainFrame.getNumberOfFields()*4];
		m_CalibDmaxGoalList = new float[4];
		// Both tables get -1 in place of Java's default 0, while the two Dmax lists are left at 0.
		// new Float("-1") unboxes to -1.0f.
		for  (int j=0; j<DICalibMainFrame.getNumberOfFields()*4; j++ ) {
				m_CalibMeasDataTable[j] =  new Float("-1");
				m_CalibGoalDataTable[j] =  new Float("-1");
			}
	}

	//  Instance methods
	/**
	 * Accesor method.
	 */
	public String getCalSetName () {
		return m_CalSetName;
	} // end getCalSetName()

	/**
	 * Modifier method.
	 */
	public void setCalSetName (String aName) {
		m_CalSetName = aName;
	} // end setCalSetName()

	/**
	 * Accesor method.
	 */
	public String getProfileID () {
		return m_ProfileId;
	} // end getProfileID()

	/**
	 * Modifier method.
	 */
	public void setProfileID (String sid) {
		m_ProfileId = sid;
	} // end setProfileID()
	
	/**
	 * Accesor method.
	 */
	public String getPressType () {
		return m_PressType;
	} // end getPressType()

	/**
	 * Modifier method.
	 */
	public void setPressType (String aPressType) {
		m_PressType = aPressType;
	} // end setPressType()
	
	/**
	 * Accesor method.
	 */
	public String getMediaType () {
		return m_MediaType;
	} // end getMediaType()

	/**
	 * Modifier method.
	 */
	public void setMediaType (String aMediaType) {
		m_MediaType = aMediaType;
	} // end setMediaType()

	/**
	 * Mutator method.
	 */
	public void setCalibMeasData(float [] aCalibMeasData) {
		// Stores the caller's array itself, of any length or null, replacing the preallocated
		// table, so later changes through either reference are shared. The other array setters
		// here behave the same way.
		m_CalibMeasDataTable = aCalibMeasData;
	} // end setCalibMeasData()

	/**
	 * Accesor method.
	 */
	public float [] getCalibMeasData() {
		return m_CalibMeasDataTable;
	} // end getCalibMeasData()

	/**
	 * Mutator method.
	 */
	public void setCalibMeasDMaxData(float [] aCalibDmaxMeasList) {
		m_CalibDmaxMeasList = aCalibDmaxMeasList;
	} // end setCalibMeasDMaxData()

	/**
	 * Accesor method.
	 */
	public float [] getCalibMeasDMaxData() {
		return m_CalibDmaxMeasList;
	} // end getCalibMeasDMaxData()

	/**
	 * Mutator method.
	 */
	public void setCalibGoalData(float [] aCalibGoalData) {
		m_CalibGoalDataTable = aCalibGoalData;
	} // end setCalibGoalData()

	/**
	 * Accesor method.
	 */
	public float [] getCalibGoalData() {
		return m_CalibGoalDataTable;
	} // end getCalibGoalData()

	/**
	 * Mutator method.
	 */
	public void setCalibGoalDMaxData(float [] aCalibDmaxGoalList) {
		m_CalibDmaxGoalList = aCalibDmaxGoalList;
	} // end setCalibGoalDMaxData()

	/**
	 * Accesor method.
	 */
	public float [] getCalibGoalDMaxData() {
		return m_CalibDmaxGoalList;
	} // end getCalibGoalDMaxData()

	/**
	 * Mutator method.
	 */
	public void setCalibAttribList(String [] aCalibAttribList) {
		m_CalibAttribList = aCalibAttribList;
	} // end setCalibAttribList()

	/**
	 * Accesor method.
	 */
	public String [] getCalibAttribList() {
		return m_CalibAttribList;
	} // end getCalibAttribList()

	/**
	 * Modifier
	 */

	public void setICCProfileData (byte[] iccProfile) {
			m_IccProfileData = iccProfile;
	} // end setICCProfileData

	/**
	 * Accessor
	 */

	public byte[] getICCProfileData() {
		return m_IccProfileData;
	} // end getICCProfileData()


} // end class DICalibrationSetData
