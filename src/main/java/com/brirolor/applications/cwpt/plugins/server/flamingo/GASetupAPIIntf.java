package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.harmony_core.HarmonySessionHandle;

import java.io.File;

/**
*
* <p>Interface to Global Access Setup API</p>
*/
public interface GASetupAPIIntf {
	/**
	*  Asks the GASetup service to persist the current settings.
    *
	*/
	public void saveSession() throws CBFlamingoAPIException;
	
	/**
	*  Asks the GASetup service to close its current session, and release its resources.
    * 
    */
	public void closeSession();
	
	/**
	*  Opens a session with the GASetup service.
    * 
	*/
	public void openSession() throws CBFlamingoAPIException;
	/**
	*  Gets all known classes for a feature.
    * 
    * @param feature - Name of the feature.
    * @return String[] - If array length is 0, no classes are defined for this feature
    * 
    */
	public String[] getFeatureClasses( String feature) throws CBFlamingoAPIException;
	
	/**
	*  Gets all known Subclasses for a parentClass.
    * 
    * @param feature - The feature that the featureclass is defined in
    * @param parentClass - The name of the parent class that is being queried
    * 
    * @return String[] - If array length is 0, no classes are defined for this feature
    * 
    */
	public String[] getFeatureSubclasses( String feature, String parentClass) throws CBFlamingoAPIException;
	
	/**
	*  Gets all known values for a class of a given Feature
    * 
    * @param feature - The feature that the featureclass is defined in
    * @param fclass - The name of the class that is being queried
    * 
    * @return String[] - If array length is 0, no values are defined for this feature
    * 
    */
	public String[] getFeatureClassValue( String feature, String fclass)throws CBFlamingoAPIException;
	
	/**
	*  Sets the value of a feature class.
    * 
    * @param feature - The name of the feature the class is in.
    * @param fclass - The name of the class to set.
    * @param value - The new value of the class to set.
    * 
    */
	public void setFeatureClass( String feature, String fclass, String value) throws CBFlamingoAPIException;
	
	/**
	*  Asks the GASetup service to create a new control bar specication.
    * 
    * @param newName - The name of the new controlbar.
    * @param oldName - The name of an existing control bar to use as a base for the new control bar
    * 
    */
	public void createNewControlBar( String newName, String oldName) throws CBFlamingoAPIException;
	
	/**
	*  Requests the server to begin the process of writing a new EPS to the specified control bar.
    * 
    * @param barName - The name of the bar to receive the new EPS.
    * 
	* @return epsHandle - Valid session handle for use in GA_writeControlBarEPS and FinishControlBarEPSWrite calls.
    * 
    */
	public HarmonySessionHandle prepareControlBarEPSWrite( String barName) throws CBFlamingoAPIException;

	/**
	*  Requests the server to write the EPS Data to a new Control bar or create a new control bar.
    * 
	* @param epsHandle - Valid session handle
    * 
    * @param epsFile - The EPS file to send.
    * 
    */	
	public void writeControlBarEPS( HarmonySessionHandle epsHandle, File epsFile) throws CBFlamingoAPIException;

	/**
	*  Requests the server to finish writing the EPS Data to the control bar.
    * 
	* @param epsHandle - Valid session handle
	*
	* @param epsInfo - Array of strings containing information about the control bar defintion.
    * 
    */	
	public void finishControlBarEPSWrite( HarmonySessionHandle epsHandle, String[] epsInfo) throws CBFlamingoAPIException;

	/**
	*  Requests the server to delete the specified control bar EPS.
    * 
    * @param barName - The name of the bar to delete.
    * 
    */	
	public void deleteControlBarEPS( String barName) throws CBFlamingoAPIException;
		
	/**
	*  Requests the server to delete the specified control bar.
    * 
    * @param barName - The name of the bar to delete.
    * 
    */	
	public void deleteControlBar( String barName) throws CBFlamingoAPIException;

	/**
	*  Requests the server to deliver the generated halftone bitmap.
	*
	* @param expression - The function
	*
	* @return int[] - The preview image, one unsigned byte value per entry
	*/
	public int[] validateHalfToneSpec( String expression) throws CBFlamingoAPIException;
}
