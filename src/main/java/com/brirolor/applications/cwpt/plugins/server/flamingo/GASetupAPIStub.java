package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.harmony_core.HarmonySessionHandle;
import com.brirolor.harmony_gasetup.HarmonyGASETUP;

import java.io.File;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
*
* <p>Development stub for Global Access Setup API</p>
*/
public class GASetupAPIStub implements GASetupAPIIntf {
	private HarmonySessionHandle	mSessionHandle;
	private HarmonyGASETUP		mGASetup;
	private Hashtable			mSettingTable = new Hashtable();
	
	public GASetupAPIStub() {
		// Only CONTROLBAR is known; entries are "KEY=VALUE" with dot-separated keys.
		mSettingTable.put( "CONTROLBAR", kCBarClasses);
	}
	
	public void saveSession() {
		System.out.println( "GASetupAPIStub.saveSession()...");
	}
	
	public void closeSession() {
		System.out.println( "GASetupAPIStub.closeSession()...");
	}
	
	public void openSession() {
		System.out.println( "GASetupAPIStub.openSession()...");
	}
	
	/**
	*  Gets all known classes for a feature.
    * 
    * @param feature - Name of the feature.
    * @return String[] - If array length is 0, no classes are defined for this feature
    * 
    */
	public String[] getFeatureClasses( String feature) {
		// Returns the shared static table itself for CONTROLBAR and null for any other feature,
		// not an empty array.
		return (String[])mSettingTable.get( feature);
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
	public String[] getFeatureSubclasses( String feature, String parentClass) {
		int i;
		String     retStrs[];
		String[] fclasses = getFeatureClasses( feature);
		// Unknown features give null rather than an empty array.
		if ( fclasses == null)
			return( null);
		Vector subclassVec = new Vector();
		for ( i = 0; i < fclasses.length; i++) {
			String subclass;
			String item = fclasses[i];
			// A plain prefix match, so the parent class should end with '.' to get bare names.
			if ( item.startsWith( parentClass)) {
				// Takes the text between the prefix and '=': parent "BARS.DEFAULT." and
				// "BARS.DEFAULT.NAME=DEFAULT" give "NAME"; parent "BARS" gives ".DEFAULT.NAME".
				// Duplicates are kept.
				subclass = item.substring( parentClass.length(), item.indexOf( '='));
				subclassVec.addElement( subclass);
			}
		}
		retStrs = new String[subclassVec.size()];
		for ( i = 0; i < subclassVec.size(); i++) {
			retStrs[i] = (String) subclassVec.elementAt( i);
		}
		
		return( retStrs);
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
	public String[] getFeatureClassValue( String feature, String fclass) {
		String[] fclasses = getFeatureClasses( feature);
		if ( fclasses == null)
			return( null);
		Vector valueVec = new Vector();
		for ( int i = 0; i < fclasses.length; i++) {
			boolean redundant = false;
			String value;
			String item = fclasses[i];
			// Prefix match again; every table entry contains '=', so the remainder after a matched
			// class is never empty for those entries.
			if ( item.startsWith( fclass)) {
				String remainder = item.substring( fclass.length());
				// The first token after the class name is the value: "BARS" yields "DEFAULT" from
				// ".DEFAULT.DESC=DEFAULT", and "BARS.DEFAULT.OPTIONS.SERVERNAME" yields "NO" from
				// "=NO". A remainder with no token throws NoSuchElementException.
				StringTokenizer tk = new StringTokenizer( remainder, ".=");
				value = tk.nextToken();
				// Keeps each value once in first-seen order, so "BARS" returns the single value
				// "DEFAULT".
				for ( int j = 0; ( j < valueVec.size()) && ( !redundant); j++) {
					String otherValue = (String) valueVec.elementAt( j);
					redundant = otherValue.equals( value);
				}
				if ( !redundant) {
					valueVec.addElement( value);
				}
			}
		}
		String values[] = new String[valueVec.size()];
		for ( int i = 0; i < valueVec.size(); i++) {
			values[i] = (String) valueVec.elementAt( i);
		}
		return( values);
	}
	
	/**
	*  Sets the value of a feature class.
    * 
    * @param feature - The name of the feature the class is in.
    * @param fclass - The name of the class to set.
    * @param value - The new value of the class to set.
    * 
    */
	public void setFeatureClass( String feature, String fclass, String value) {
	}
	
	/**
	*  Asks the GASetup service to create a new control bar specication.
    * 
    * @param newName - The name of the new controlbar.
    * @param oldName - The name of an existing control bar to use as a base for the new control bar
    * 
    */
	public void createNewControlBar( String newName, String oldName) {
		System.out.println( "GASetupAPIStub.createNewControlBar()...");
	}
	
	/**
	*  Requests the server to begin the process of writing a new EPS to the specified control bar.
    * 
    * @param barName - The name of the bar to receive the new EPS.
    * 
	* @return epsHandle - Valid session handle for use in GA_writeControlBarEPS and FinishControlBarEPSWrite calls.
    * 
    */
	public HarmonySessionHandle prepareControlBarEPSWrite( String barName) {
		System.out.println( "GASetupAPIStub.prepareControlBarEPSWrite()...");
		// Callers get null here, never a usable handle.
		return( null);
	}

	/**
	*  Requests the server to write the EPS Data to a new Control bar or create a new control bar.
    * 
	* @param epsHandle - Valid session handle
    * 
    * @param epsFile - The EPS file to send.
    * 
    */	
	public void writeControlBarEPS( HarmonySessionHandle epsHandle, File epsFile) {
		System.out.println( "GASetupAPIStub.writeControlBarEPS()...");
	}
	/**
	*  Requests the server to finish writing the EPS Data to the control bar.
    * 
	* @param epsHandle - Valid session handle
	*
	* @param epsInfo - Array of strings containing information about the control bar defintion.
    * 
    */	
	public void finishControlBarEPSWrite( HarmonySessionHandle epsHandle, String[] epsInfo) {
		System.out.println( "GASetupAPIStub.finishControlBarEPSWrite()...");
	}
	/**
	*  Requests the server to delete the specified control bar EPS.
    * 
    * @param barName - The name of the bar to delete.
    * 
    */	
	public void deleteControlBarEPS( String barName) {
		System.out.println( "GASetupAPIStub.deleteControlBarEPS()...");
	}
		
	/**
	*  Requests the server to delete the specified control bar.
    * 
    * @param barName - The name of the bar to delete.
    * 
    */	
	public void deleteControlBar( String barName) {
		System.out.println( "GASetupAPIStub.deleteControlBar()...");
	}
	
	/* DEVELOPMENT CONTROL BAR CODE BEGIN */
	private static final String kCBarClasses[] = {
		"COUNT=1",
		"ENABLED=YES",
		"BARS.DEFAULT.DESC=DEFAULT",
		"BARS.DEFAULT.NAME=DEFAULT",
		"BARS.DEFAULT.EPSCHOICE=STANDARD",
		"BARS.DEFAULT.EPSINFO.CREATOR=EFI",
		"BARS.DEFAULT.EPSINFO.ORIGNAME=default.eps",
		"BARS.DEFAULT.VEDGE=0.5",
		"BARS.DEFAULT.HEDGE=0.5",
		"BARS.DEFAULT.EDGEUNIT=INCH",
		"BARS.DEFAULT.TEXTLOC=BOTTOM",
		"BARS.DEFAULT.OPTIONS.BLACKOVERPRINT=NO",
		"BARS.DEFAULT.OPTIONS.PUREKTG=NO",
		"BARS.DEFAULT.OPTIONS.JOBNAME=YES",
		"BARS.DEFAULT.OPTIONS.USERNAME=YES",
		"BARS.DEFAULT.OPTIONS.SERVERNAME=NO"
	};
	/* DEVELOPMENT CONTROL BAR CODE END */
	public static void main(String[] args) {
		GASetupAPIStub stub = new GASetupAPIStub();
		// Runs the two lookups shown above: "BARS" gives {"DEFAULT"} and the SERVERNAME class
		// gives {"NO"}; results are not printed.
		stub.getFeatureClassValue( "CONTROLBAR", "BARS");
		stub.getFeatureClassValue( "CONTROLBAR", "BARS.DEFAULT.OPTIONS.SERVERNAME");
		System.out.println( "Done");
	}
}
