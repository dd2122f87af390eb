package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.applications.cwpt.util.misc.EFUTF8Util;
import com.brirolor.harmony_core.HarmonyNBTicket;
import com.brirolor.harmony_core.HarmonyServerHandle;
import com.brirolor.harmony_core.HarmonySessionHandle;
import com.brirolor.harmony_gasetup.HarmonyGASETUP;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
*
* <p>Fiery implementation of GASetup API</p>
*/
public class FieryGASetupAPI implements GASetupAPIIntf {
	/**
	 * Handle shared by every call on this object; openSession reopens into this same handle.
	 */
	private HarmonySessionHandle	mSessionHandle;
	private HarmonyGASETUP		mGASetup;
	/**
	 * Each API object builds its own callback instead of taking getInstance(), so a GLDoc must be
	 * set through getGASetupCallbackAPI() to get this session's events.
	 */
	private FieryGASetupCallbackAPI mGaSetupCallback = new FieryGASetupCallbackAPI();
	/**
	 * Static, so every instance registers for events with the one shared ticket.
	 */
	private static HarmonyNBTicket	mHarmonyNBTicket = new HarmonyNBTicket();
	private boolean mRegisteredForEvents = false;
	HarmonyServerHandle mserver;

	public FieryGASetupAPI( HarmonyServerHandle server) throws CBFlamingoAPIException {
		mSessionHandle = new HarmonySessionHandle();
		mGASetup = new HarmonyGASETUP();
		mserver = server;
		// The session must be open before GA_getEvents, which registers on the same handle.
		validateResult( mGASetup.GA_openSession( server, mSessionHandle, null));
		
		if ( !mRegisteredForEvents ) {
			// From here on the server can call mGaSetupCallback.notify asynchronously.
			validateResult(	mGASetup.GA_getEvents( mSessionHandle, mGaSetupCallback, mHarmonyNBTicket));
		}
		mRegisteredForEvents = true;
	}
	/**
	 * Reuses the server given to the constructor and overwrites the existing handle.
	 */
	public void openSession()throws CBFlamingoAPIException {
		validateResult( mGASetup.GA_openSession( mserver, mSessionHandle, null));
	}
	
	
	/**
	*  Asks the GASetup service to persist the current settings.
    *
	*/
	public void saveSession() throws CBFlamingoAPIException{
		validateResult( mGASetup.GA_saveSession( mSessionHandle, null));
	}
	
	/**
	*  Asks the GASetup service to close its current session, and release its resources.
    * 
    */
	public void closeSession() {
		// The result code is ignored, so closing never throws.
		mGASetup.GA_closeSession( mSessionHandle, null);
	}
	
	/**
	*  Gets all known classes for a feature.
    * 
    * @param feature - Name of the feature.
    * @return String[] - If array length is 0, no classes are defined for this feature
    * 
    */
	public String[] getFeatureClasses( String feature)throws CBFlamingoAPIException {
		// One-element arrays act as out-parameters that the native call fills with the list and
		// its count.
		byte[][][] byteClasses = new byte[1][][];
		int[] nclasses = new int[1];
		
		validateResult(	mGASetup.GA_getFeatureClasses( mSessionHandle, feature.getBytes(), byteClasses, nclasses, null));
		// The returned count, not the array length, sets how many strings are built.
		return byteArray2Strings( byteClasses[0], nclasses[0]);
	}
	
	
	/**
	*  Gets all known Subclasses for a parentClass.
    * 
    * @param feature - The feature that the featureclass is defined in
    * @param parentClass - The name of the parent class that is being queried
    * 
    * @return String[] - If array length is 0, no classes are defined for this feature
    * 
    */
	public String[] getFeatureSubclasses( String feature, String parentClass)throws CBFlamingoAPIException {
		byte[][][] byteSubclasses = new byte[1][][];
		int[] numSubclasses = new int[1];
		
		validateResult(	mGASetup.GA_getFeatureSubclasses( mSessionHandle, feature.getBytes(), parentClass.getBytes(), 
										byteSubclasses, numSubclasses, null));
		return byteArray2Strings( byteSubclasses[0], numSubclasses[0]);
	}
	
	/**
	*  Gets all known values for a class of a given Feature
    * 
    * @param feature - The feature that the featureclass is defined in
    * @param fclass - The name of the class that is being queried
    * 
    * @return String[] - If array length is 0, no values are defined for this feature
    * 
    */
	public String[] getFeatureClassValue( String feature, String fclass)throws CBFlamingoAPIException {
		byte[][][] byteValues = new byte[1][][];
		int[] numValues = new int[1];
		
		validateResult(	mGASetup.GA_getFeatureClassValue( mSessionHandle, feature.getBytes(), fclass.getBytes(),
										byteValues, numValues, null));
		return byteArray2Strings( byteValues[0], numValues[0]);
	}
	
	/**
	*  Sets the value of a feature class.
    * 
    * @param feature - The name of the feature the class is in.
    * @param fclass - The name of the class to set.
    * @param value - The new value of the class to set.
    * 
    */
	public void setFeatureClass( String feature, String fclass, String value)throws CBFlamingoAPIException {
		byte[] byteValue = null;
		// cannot pass UTF8 as char*; must pass as byte values
		
		if ( ( feature.equals("CONTROLBAR")) && ( fclass.indexOf(".DESC") != -1) && ( !value.equals("DEFAULT"))) {
			byteValue = EFUTF8Util.StringToUTF8( value);
		}
		else {
			byteValue = value.getBytes();
		}
		validateResult( mGASetup.GA_setFeatureClass( mSessionHandle, feature.getBytes(), fclass.getBytes(), byteValue, null));
	}
	
	/**
	*  Asks the GASetup service to create a new control bar specication.
    * 
    * @param name - The name of the new controlbar.
    * @param baseName - The name of an existing control bar to use as a base for the new control bar
    * 
    */
	public void createNewControlBar( String name, String baseName) throws CBFlamingoAPIException{
		int i = mGASetup.GA_createNewControlBar( mSessionHandle, name.getBytes(), baseName.getBytes(), null);
		validateResult( i );
	}
	
	/**
	*  Requests the server to being the process of writing a new EPS to the specified control bar.
    * 
    * @param barName - The name of the bar to receive the new EPS.
    * 
	* @return epsHandle - Valid session handle for use in GA_writeControlBarEPS and FinishControlBarEPSWrite calls.
    * 
    */
	public HarmonySessionHandle prepareControlBarEPSWrite( String barName) throws CBFlamingoAPIException{
		HarmonySessionHandle epsHandle = new HarmonySessionHandle();
		HarmonySessionHandle eps_handle = null;
		// The handle filled in by the call is returned only when the call succeeds.
		validateResult( mGASetup.GA_prepareControlBarEPSWrite( mSessionHandle, barName.getBytes(), epsHandle, null));
	
		return epsHandle;
	}

	/**
	*  Requests the server to write the EPS Data to a new Control bar or create a new control bar.
    * 
	* @param epsHandle - Valid session handle
    * 
    * @param epsFile - The EPS file to send.
    * 
    */	
	public void writeControlBarEPS( HarmonySessionHandle epsHandle, File epsFile) throws CBFlamingoAPIException{
		FileInputStream epsReader;

		// The whole file is held in memory; its length is cast to int.
		byte[] epsByteBuffer = new byte[(int)epsFile.length()];
	
		try {
		 	epsReader = new FileInputStream(epsFile);
		 	try {
		 		epsReader.read(epsByteBuffer);
		 	}
		 	finally {
				epsReader.close();
		 	}
			
			// Each byte is widened with its sign, so a byte 0xC5 is sent as -59.
			short[] buffer = new short[epsByteBuffer.length];
			for (int i = 0; i < epsByteBuffer.length; i++){
				buffer[i] = (short)epsByteBuffer[i];
			}
			
			validateResult( mGASetup.GA_writeControlBarEPS( epsHandle, buffer, buffer.length, buffer.length, null));
		} 
		catch (IOException ex) {
			throw new CBFlamingoAPIException( this, -1, null, ex.toString());
		}
	}
	/**
	*  Requests the server to finish writing the EPS Data to the control bar.
    * 
	* @param epsHandle - Valid session handle
	*
	* @param epsInfo - Array of strings containing information about the control bar defintion.
    * 
    */	
	public void finishControlBarEPSWrite( HarmonySessionHandle epsHandle, String[] epsInfo) throws CBFlamingoAPIException{
		byte[][] info = new byte[epsInfo.length][];
		int infoDimension1Size = 0;
		
		for ( int i=0; i <  epsInfo.length; i++) {
			info[i] = epsInfo[i].getBytes();	// convert string array entries to byte arrays
			infoDimension1Size += info[i].length;
		}
		validateResult( mGASetup.GA_finishControlBarEPSWrite( epsHandle, info, info.length, info.length, null));
	}
	
	/**
	*  Requests the server to delete the specified control bar EPS.
    * 
    * @param barName - The name of the bar to delete.
    * 
    */	
	public void deleteControlBarEPS( String barName) throws CBFlamingoAPIException{
		validateResult( mGASetup.GA_deleteControlBarEPS( mSessionHandle, barName.getBytes(), null));
	}
	
	/**
	*  Requests the server to delete the specified control bar.
    * 
    * @param barName - The name of the bar to delete.
    * 
    */	
	public void deleteControlBar( String barName) throws CBFlamingoAPIException{
		validateResult( mGASetup.GA_deleteControlBar( mSessionHandle, barName.getBytes(), null));
	}
	
	/**
	*  Requests the server to deliver the generated halftone bitmap.
    * 
    * @param expression - The function
    * 
    * @return int[] - The preview image, one unsigned byte value per entry
    */	
	public int[] validateHalfToneSpec( String expression) throws CBFlamingoAPIException{
		// The preview holds at most 160000 entries; bufferSize is passed in as the capacity and
		// read back as the count filled.
		short[] previewBuffer = new short[160000];
		int[] bufferSize = new int[1];
		bufferSize[0] = 160000;
		int[] imageBuffer = new int[160000];
		validateResult( mGASetup.GA_validateHalftoneSpotFunc( mSessionHandle, expression.getBytes(), previewBuffer, bufferSize, 400, null));
		// Only the first bufferSize[0] entries are copied; the rest of the returned 160000-entry
		// array stays 0.
		for(int i = 0; i < bufferSize[0]; i++){
			if( previewBuffer[i] < 0){
				// Maps signed bytes back to 0..255, e.g. -1 becomes 255 and -128 becomes 128.
				previewBuffer[i] = (short)((int)Math.pow(2,8) + previewBuffer[i]);
			}
			imageBuffer[i] = (int)previewBuffer[i];
		}
		return imageBuffer;
	}
	
	/**
	*  Converts Array of byte arrays into Array of strings
    * 
    * @param byteArray
    * @param num - number of strings
    * 
    */	
	private String[] byteArray2Strings( byte[][] byteArray, int num) {
		// num = 0 gives an empty array; byteArray must hold at least num entries.
		String[] strs = new String[num];
		
		for ( int i=0; i < strs.length; i++) {
			strs[i] = EFUTF8Util.UTF8ToString( byteArray[i]);
		}
		return strs;
	}
	
	/**
	*  Throws if a GASetup call returned a non-zero result.
    * 
    * @param retVal - result code of the call
    * 
    */	
	private void validateResult( int retVal) throws CBFlamingoAPIException {
		// Zero is success; any other code is carried in the exception.
		if ( retVal != 0) {
			throw new CBFlamingoAPIException( this, retVal, null, "Error in GASetup calls");
		}
	}
	public FieryGASetupCallbackAPI getGASetupCallbackAPI(){
		return mGaSetupCallback;
	}
}
