package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.harmony_core.GASetupEvent;
import com.brirolor.harmony_core.HarmonySessionHandle;
import com.brirolor.harmony_gasetup.HarmonyGASETUP;

import java.io.File;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
*
* <p>Global Access Setup API of the stub server ("$$Stub"): the feature classes CONTROLBAR,
* TRAPPING, PROGRESSIVES and HALFTONES, kept in memory as "KEY=VALUE" entries with dot-separated
* keys (a key listed more than once has several values). What a session (an instance) writes stays
* its own until saveSession, which keeps it for the life of the JVM, shared by every instance;
* closeSession drops what was not saved.</p>
*/
public class GASetupAPIStub implements GASetupAPIIntf {
	private HarmonySessionHandle	mSessionHandle;
	private HarmonyGASETUP		mGASetup;
	/** Feature name -> Vector of "KEY=VALUE" entries. */
	private static Hashtable	mSettingTable = new Hashtable();
	/** This session's changed features: name -> its entries with the session's writes. */
	private Hashtable			mSessionTable = new Hashtable();
	/** Features changed since the last saveSession, in the order first changed. */
	private Vector			mChangedFeatures = new Vector();
	
	public GASetupAPIStub() {
		synchronized (mSettingTable) {
			if (mSettingTable.isEmpty()) {
				put( "CONTROLBAR", kCBarClasses);
				put( "TRAPPING", kTrapClasses);
				put( "PROGRESSIVES", kProgClasses);
				put( "HALFTONES", kHalftoneClasses);
			}
		}
	}
	
	private static void put( String feature, String[] entries) {
		Vector list = new Vector();
		for ( int i = 0; i < entries.length; i++)
			list.addElement( entries[i]);
		mSettingTable.put( feature, list);
	}
	
	/** Key part of an entry: the text before the first '='. */
	private static String keyOf( String item) {
		int pos = item.indexOf( '=');
		return ( pos < 0) ? item : item.substring( 0, pos);
	}
	
	/** True when the entry's key is fclass or lies below it (fclass followed by '.'). */
	private static boolean isUnder( String item, String fclass) {
		String key = keyOf( item);
		return key.equals( fclass) || key.startsWith( fclass + ".");
	}
	
	public synchronized void saveSession() {
		// Keeps the session's changed features. Like the server, the save then announces each
		// one ("FEATURE=name") to the setup callback, on a thread of its own once this call has
		// returned (it waits for this object's lock).
		System.out.println( "GASetupAPIStub.saveSession()...");
		final Vector changed;
		synchronized (mSettingTable) {
			changed = (Vector)mChangedFeatures.clone();
			for ( int i = 0; i < changed.size(); i++)
				mSettingTable.put( changed.elementAt( i), mSessionTable.get( changed.elementAt( i)));
			mSessionTable.clear();
			mChangedFeatures.removeAllElements();
		}
		new Thread() {
			public void run() {
				synchronized (GASetupAPIStub.this) {
				}
				for ( int i = 0; i < changed.size(); i++) {
					GASetupEvent ev = new GASetupEvent();
					ev.message = ( "FEATURE=" + changed.elementAt( i)).getBytes();
					FieryGASetupCallbackAPI.getInstance().notify( ev);
				}
			}
		}.start();
	}
	
	/** The entries of a feature as this session sees them: its own changes, else the saved ones. */
	private Vector entries( String feature) {
		Vector list = (Vector)mSessionTable.get( feature);
		return ( list == null) ? (Vector)mSettingTable.get( feature) : list;
	}
	
	/** The session's own copy of a feature's entries, made at its first change. */
	private Vector changeEntries( String feature) {
		Vector list = (Vector)mSessionTable.get( feature);
		if ( list == null) {
			Vector saved = (Vector)mSettingTable.get( feature);
			list = ( saved == null) ? new Vector() : (Vector)saved.clone();
			mSessionTable.put( feature, list);
			mChangedFeatures.addElement( feature);
		}
		return list;
	}
	
	public void closeSession() {
		// What was not saved is dropped.
		System.out.println( "GASetupAPIStub.closeSession()...");
		synchronized (mSettingTable) {
			mSessionTable.clear();
			mChangedFeatures.removeAllElements();
		}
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
		// A copy of the feature's entries; null for an unknown feature, not an empty array.
		synchronized (mSettingTable) {
			Vector list = entries( feature);
			if ( list == null)
				return( null);
			String[] entries = new String[list.size()];
			list.copyInto( entries);
			return( entries);
		}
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
			// Entries below the parent class give the rest of the entry, value included:
			// parent "SHEETS" and "SHEETS.1.SEPARATIONS= CYAN" give "1.SEPARATIONS= CYAN".
			if ( !keyOf( item).equals( parentClass) && isUnder( item, parentClass)) {
				subclass = item.substring( parentClass.length() + 1);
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
			if ( isUnder( item, fclass)) {
				String remainder = item.substring( fclass.length());
				// The class's own entries give their value: "BARS.DEFAULT.VEDGE" yields "0.5" from
				// "=0.5". Entries below it give the next key part: "BARS" yields "DEFAULT" from
				// ".DEFAULT.DESC=DEFAULT".
				if ( remainder.startsWith( "="))
					value = remainder.substring( 1);
				else
					value = new StringTokenizer( remainder, ".=").nextToken();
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
		synchronized (mSettingTable) {
			Vector list = changeEntries( feature);
			// Halftone settings are written as "HTn..." and read as "CURRENT.HTn...".
			if ( feature.equals( "HALFTONES") && ( findEntry( list, "CURRENT." + fclass) >= 0))
				fclass = "CURRENT." + fclass;
			// The new value replaces every value the class had.
			int pos = findEntry( list, fclass);
			String entry = fclass + "=" + value;
			if ( pos < 0)
				list.addElement( entry);
			else
				list.setElementAt( entry, pos);
			while ( ( pos >= 0) && ( ( pos = findEntry( list, fclass, pos + 1)) >= 0))
				list.removeElementAt( pos--);
		}
	}
	
	private static int findEntry( Vector list, String fclass) {
		return findEntry( list, fclass, 0);
	}
	
	private static int findEntry( Vector list, String fclass, int from) {
		for ( int i = from; i < list.size(); i++)
			if ( keyOf( (String)list.elementAt( i)).equals( fclass))
				return( i);
		return( -1);
	}
	
	/**
	*  Asks the GASetup service to create a new control bar specication.
    * 
    * @param newName - The name of the new controlbar.
    * @param oldName - The name of an existing control bar to use as a base for the new control bar
    * 
    */
	public void createNewControlBar( String newName, String oldName) {
		// The new bar starts as a copy of the old bar's entries.
		synchronized (mSettingTable) {
			Vector list = changeEntries( "CONTROLBAR");
			String oldPrefix = "BARS." + oldName + ".";
			deleteControlBar( newName);
			int count = list.size();
			for ( int i = 0; i < count; i++) {
				String item = (String)list.elementAt( i);
				if ( item.startsWith( oldPrefix))
					list.addElement( "BARS." + newName + "." + item.substring( oldPrefix.length()));
			}
			setFeatureClass( "CONTROLBAR", "BARS." + newName + ".NAME", newName);
		}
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
		synchronized (mSettingTable) {
			Vector list = changeEntries( "CONTROLBAR");
			for ( int i = list.size() - 1; i >= 0; i--)
				if ( ((String)list.elementAt( i)).startsWith( "BARS." + barName + "."))
					list.removeElementAt( i);
		}
	}
	
	/**
	*  Renders a PostScript spot function (x y on the stack, -1..1) as the 400x400 threshold
	*  preview, 0..255 per entry. The stub knows the arithmetic operators spot functions use,
	*  copy, lt and "bool {...} if"; anything else is a PostScript error (code -1).
	*
	* @param expression - The function, with or without its braces
	* @return int[] - The preview image, one unsigned byte value per entry
	*/
	public int[] validateHalfToneSpec( String expression) throws CBFlamingoAPIException {
		// The outer braces enclose the function; inner ones are tokens of their own.
		String body = expression.trim();
		if ( body.startsWith( "{") && body.endsWith( "}"))
			body = body.substring( 1, body.length() - 1);
		StringTokenizer tk = new StringTokenizer( body.replace( "{", " { ").replace( "}", " } "));
		String[] ops = new String[tk.countTokens()];
		for ( int i = 0; i < ops.length; i++)
			ops[i] = tk.nextToken();
		int[] image = new int[400 * 400];
		for ( int i = 0; i < 400; i++) {
			for ( int j = 0; j < 400; j++) {
				double v = runSpotFunction( ops, ( j - 199.5) / 199.5, ( i - 199.5) / 199.5);
				image[j + i * 400] = (int)Math.round( Math.max( 0, Math.min( 255, ( v + 1) * 127.5)));
			}
		}
		return image;
	}
	
	private double runSpotFunction( String[] ops, double x, double y) throws CBFlamingoAPIException {
		double[] stack = new double[ops.length + 2];
		int top = 2, depth = 0;
		stack[0] = x;
		stack[1] = y;
		for ( int i = 0; i < ops.length; i++) {
			String op = ops[i];
			int need = op.equals( "}") ? 0 : op.equals( "dup") || op.equals( "neg") || op.equals( "abs") || op.equals( "sqrt")
				|| op.equals( "sin") || op.equals( "cos") || op.equals( "pop") || op.equals( "copy") || op.equals( "{") ? 1 : 2;
			boolean isNumber = Character.isDigit( op.charAt( op.length() - 1)) && !op.equals( "exch");
			if ( !isNumber && ( top < need))
				throw new CBFlamingoAPIException( this, -1, null, "PostScript error: stack underflow at " + op);
			if ( isNumber) {
				try {
					stack[top++] = Double.parseDouble( op);
				} catch (NumberFormatException e) {
					throw new CBFlamingoAPIException( this, -1, null, "PostScript error: " + op);
				}
			}
			else if ( op.equals( "dup")) { stack[top] = stack[top - 1]; top++; }
			else if ( op.equals( "pop")) { top--; }
			else if ( op.equals( "exch")) { double t = stack[top - 1]; stack[top - 1] = stack[top - 2]; stack[top - 2] = t; }
			else if ( op.equals( "neg")) { stack[top - 1] = -stack[top - 1]; }
			else if ( op.equals( "abs")) { stack[top - 1] = Math.abs( stack[top - 1]); }
			else if ( op.equals( "sqrt")) { stack[top - 1] = Math.sqrt( Math.abs( stack[top - 1])); }
			else if ( op.equals( "sin")) { stack[top - 1] = Math.sin( Math.toRadians( stack[top - 1])); }
			else if ( op.equals( "cos")) { stack[top - 1] = Math.cos( Math.toRadians( stack[top - 1])); }
			else if ( op.equals( "add")) { stack[top - 2] += stack[top - 1]; top--; }
			else if ( op.equals( "sub")) { stack[top - 2] -= stack[top - 1]; top--; }
			else if ( op.equals( "mul")) { stack[top - 2] *= stack[top - 1]; top--; }
			else if ( op.equals( "div")) { stack[top - 2] = ( stack[top - 1] == 0) ? 0 : stack[top - 2] / stack[top - 1]; top--; }
			else if ( op.equals( "lt")) { stack[top - 2] = ( stack[top - 2] < stack[top - 1]) ? 1 : 0; top--; }
			else if ( op.equals( "copy")) {
				int n = (int)stack[--top];
				if ( n < 0 || n > top || top + n > stack.length)
					throw new CBFlamingoAPIException( this, -1, null, "PostScript error: rangecheck at copy");
				System.arraycopy( stack, top - n, stack, top, n);
				top += n;
			}
			else if ( op.equals( "{")) {
				// A procedure runs as "bool {...} if": a true bool enters it, a false one skips past its "if".
				int end = i, nest = 0;
				do { nest += ops[end].equals( "{") ? 1 : ops[end].equals( "}") ? -1 : 0; } while ( nest > 0 && ++end < ops.length);
				if ( end + 1 >= ops.length || !ops[end + 1].equals( "if"))
					throw new CBFlamingoAPIException( this, -1, null, "PostScript error: procedure without if");
				if ( stack[--top] == 0)
					i = end + 1;
				else
					depth++;
			}
			else if ( op.equals( "}") && ( depth-- > 0)) { i++; }
			else
				throw new CBFlamingoAPIException( this, -1, null, "PostScript error: undefined " + op);
		}
		if ( top < 1)
			throw new CBFlamingoAPIException( this, -1, null, "PostScript error: empty stack");
		return stack[top - 1];
	}
	
	/* DEVELOPMENT CONTROL BAR CODE BEGIN */
	private static final String kCBarClasses[] = {
		"COUNT=1",
		"ENABLED=YES",
		"ENABLED_DEFAULT=NO",
		"MAXMEDIAWIDTH=1300",
		"MAXMEDIAHEIGHT=1900",
		"OPTIONSORDER=StripID",
		"OPTIONSORDER=Date",
		"OPTIONSORDER=JOBNAME",
		"OPTIONSORDER=USERNAME",
		"OPTIONSORDER=SERVERNAME",
		"OPTIONSORDER=BLACKOVERPRINT",
		"OPTIONSORDER=PUREKTG",
		"BARS.TEMPLATE.TEXTLOC=TOP",
		"BARS.TEMPLATE.TEXTLOC=BOTTOM",
		"BARS.TEMPLATE.TEXTLOC=LEFT",
		"BARS.TEMPLATE.TEXTLOC=RIGHT",
		"BARS.FACTORY.DESC=FACTORY",
		"BARS.FACTORY.NAME=FACTORY",
		"BARS.FACTORY.EPSCHOICE=STANDARD",
		"BARS.FACTORY.VEDGE=0.5",
		"BARS.FACTORY.HEDGE=0.5",
		"BARS.FACTORY.EDGEUNIT=INCH",
		"BARS.FACTORY.TEXTLOC=BOTTOM",
		"BARS.FACTORY.OPTIONS.StripID=YES",
		"BARS.FACTORY.OPTIONS.Date=YES",
		"BARS.FACTORY.OPTIONS.JOBNAME=YES",
		"BARS.FACTORY.OPTIONS.USERNAME=YES",
		"BARS.FACTORY.OPTIONS.SERVERNAME=NO",
		"BARS.FACTORY.OPTIONS.BLACKOVERPRINT=NO",
		"BARS.FACTORY.OPTIONS.PUREKTG=NO",
		"BARS.DEFAULT.OPTIONS.StripID=YES",
		"BARS.DEFAULT.OPTIONS.Date=YES",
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
	private static final String kTrapClasses[] = {
		"ENABLED=NO",
		"ENABLED_DEFAULT=NO",
		"SETTINGS.DEFAULT.HWIDTH=2",
		"SETTINGS.DEFAULT.VWIDTH=2",
		"SETTINGS.DEFAULT.CREDUCTION=100",
		"SETTINGS.DEFAULT.MREDUCTION=100",
		"SETTINGS.DEFAULT.YREDUCTION=100",
		"SETTINGS.DEFAULT.KREDUCTION=100",
		"SETTINGS.DEFAULT.UNIFORMWIDTH=YES",
		"SETTINGS.DEFAULT.UNIFORMREDUCTION=YES",
		"SETTINGS.DEFAULT.OBJECTTYPE=NONE",
		"SETTINGS.DEFAULT.SHAPE=ELLIPSE",
		"SETTINGS.CURRENT.HWIDTH=2",
		"SETTINGS.CURRENT.VWIDTH=2",
		"SETTINGS.CURRENT.CREDUCTION=100",
		"SETTINGS.CURRENT.MREDUCTION=100",
		"SETTINGS.CURRENT.YREDUCTION=100",
		"SETTINGS.CURRENT.KREDUCTION=100",
		"SETTINGS.CURRENT.UNIFORMWIDTH=YES",
		"SETTINGS.CURRENT.UNIFORMREDUCTION=YES",
		"SETTINGS.CURRENT.OBJECTTYPE=NONE",
		"SETTINGS.CURRENT.SHAPE=ELLIPSE"
	};
	/** Four progressive sheets; SEPARATIONS lists the colorants, each with a leading space. */
	private static final String kProgClasses[] = {
		"SHEETS.1.SEPARATIONS= CYAN",
		"SHEETS.1.ENABLED=YES",
		"SHEETS.2.SEPARATIONS= CYAN MAGENTA",
		"SHEETS.2.ENABLED=YES",
		"SHEETS.3.SEPARATIONS= MAGENTA CYAN YELLOW",
		"SHEETS.3.ENABLED=YES",
		"SHEETS.4.SEPARATIONS= BLACK MAGENTA CYAN YELLOW",
		"SHEETS.4.ENABLED=YES",
		"FACTORYSHEETS.1.SEPARATIONS= CYAN",
		"FACTORYSHEETS.1.ENABLED=YES",
		"FACTORYSHEETS.2.SEPARATIONS= CYAN MAGENTA",
		"FACTORYSHEETS.2.ENABLED=YES",
		"FACTORYSHEETS.3.SEPARATIONS= MAGENTA CYAN YELLOW",
		"FACTORYSHEETS.3.ENABLED=YES",
		"FACTORYSHEETS.4.SEPARATIONS= BLACK MAGENTA CYAN YELLOW",
		"FACTORYSHEETS.4.ENABLED=YES"
	};
	/** Two user screens (HT1, HT2) and a factory one (HT3), four colorants each. */
	private static final String kHalftoneClasses[] = makeHalftoneClasses();
	
	private static String[] makeHalftoneClasses() {
		Vector list = new Vector();
		list.addElement( "COUNT=3");
		list.addElement( "NUMCOLORANTS=4");
		// The halftone pane shows the shapes in this order: LINE, ELLIPSE, ROUND, SQUARE, CUSTOM.
		list.addElement( "TEMPLATE.DOT.SHAPE=LINE");
		list.addElement( "TEMPLATE.DOT.SHAPE=ELLIPSE");
		list.addElement( "TEMPLATE.DOT.SHAPE=ROUND");
		list.addElement( "TEMPLATE.DOT.SHAPE=SQUARE");
		list.addElement( "TEMPLATE.DOT.SHAPE=CUSTOM");
		list.addElement( "DOTFUNCTION.ROUND={dup mul exch dup mul add 1 exch sub}");
		list.addElement( "DOTFUNCTION.ELLIPSE={dup mul 0.5 mul exch dup mul add 1 exch sub}");
		list.addElement( "DOTFUNCTION.LINE={pop}");
		list.addElement( "DOTFUNCTION.SQUARE={abs exch abs 2 copy lt {exch} if pop neg}");
		list.addElement( "ANGLE.ALL.RANGE=0");
		list.addElement( "ANGLE.ALL.RANGE=360");
		int[] angles = { 15, 75, 0, 45 };
		for ( int c = 1; c <= 4; c++) {
			list.addElement( "FREQUENCY.C" + c + ".RANGE=50");
			list.addElement( "FREQUENCY.C" + c + ".RANGE=300");
		}
		String[] sets = { "CURRENT", "DEFAULT" };
		for ( int s = 0; s < sets.length; s++) {
			for ( int ht = 1; ht <= 3; ht++) {
				String prefix = sets[s] + ".HT" + ht + ".";
				list.addElement( prefix + "NAME=" + ( ( ht == 3) ? "FACTORYSCREEN" : "SCREEN" + ht));
				list.addElement( prefix + "TYPE=" + ( ( ht == 3) ? "FACTORY" : "USER"));
				list.addElement( prefix + "DOT.SHAPE=ROUND");
				list.addElement( prefix + "DOT.FUNC={dup mul exch dup mul add 1 exch sub}");
				for ( int c = 1; c <= 4; c++) {
					list.addElement( prefix + "C" + c + ".ANGLE=" + angles[c - 1]);
					list.addElement( prefix + "C" + c + ".FREQUENCY=" + ( 100 + 25 * ht));
				}
			}
		}
		for ( int ht = 1; ht <= 3; ht++)
			list.addElement( "HT" + ht + ".LINK=NO");
		String[] entries = new String[list.size()];
		list.copyInto( entries);
		return entries;
	}
	public static void main(String[] args) {
		GASetupAPIStub stub = new GASetupAPIStub();
		// Runs the two lookups shown above: "BARS" gives {"DEFAULT"} and the SERVERNAME class
		// gives {"NO"}; results are not printed.
		stub.getFeatureClassValue( "CONTROLBAR", "BARS");
		stub.getFeatureClassValue( "CONTROLBAR", "BARS.DEFAULT.OPTIONS.SERVERNAME");
		System.out.println( "Done");
	}
}
