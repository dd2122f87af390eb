/*
 * Keeps a process-wide registry of DataSource objects and a shared table of known job attributes,
 * keyed by each attribute's key string, next to per-instance connection details and a listener
 * list. The table is loaded from the preference store or built from the static SimpleAttribute
 * constants, then grows as mergeKeys and mergeAttributes add keys reported by sources. The
 * attribute, key and value arrays are built lazily from the table and reset to null whenever it
 * grows, so the next getter rebuilds them. doCleanup writes the table back under kAllAttributes.
 * Each instance sends events to its listeners by copying the listener vector under its lock and
 * calling each listener outside it.
 */
package com.brirolor.core.jobs;

import com.brirolor.core.assistants.ByteUtil;
import com.brirolor.core.assistants.FeatureManager;
import com.brirolor.core.assistants.PreferenceManager;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DataSource
{
	public static Logger mDataSourceLogger = Logger.getLogger("DataSource");

	//
	// Pref key under which the table of all attributes is persisted
	//
	public final static String kAllAttributes 		= "kAllAttributes";

	//
	// Admin User
	//
	public final static String kAdministrator 		= "admin";

	//
	// Operator User
	//
	public final static String kOperator			= "operator";

	//
	// Guest User
	//
	public final static String kGuest				= "guest";

	//
	// Supported attributes
	//
	protected static Hashtable mAllAttributesTable;
	/**
	 * Cached arrays derived from mAllAttributesTable. mergeKeys reads values[i] together with
	 * allKeys[i], so it relies on both arrays coming from the same mAllAttributes; all three are
	 * cleared together whenever the table gains entries.
	 */
	protected static SimpleAttribute[] mAllAttributes;
	protected static byte[][] mAllKeys;
	protected static String[] mAllValues;

	//
	// Static DataSource repository
	//
	private static Vector mDataSources = new Vector();

	//
	// PDL defined attributes or user defined attributes
	//
	public static SimpleAttribute kFiery = new SimpleAttribute( "fiery" );
	/**
	 * Only some of these constants seed the default table in initializeAllAttributes; others, such
	 * as kDate or kDonePrinting, are in the table only if a merge adds their keys later.
	 */
	public static SimpleAttribute kHasBeenPrinted = new SimpleAttribute( "has been printed?" );
	public static SimpleAttribute kTime = new SimpleAttribute( "time" );
	public static SimpleAttribute kDate = new SimpleAttribute( "date" );
	public static SimpleAttribute kDevicePrettyName = new SimpleAttribute( "device pretty name" );
	public static SimpleAttribute kAuthUser = new SimpleAttribute( "authuser" );
	public static SimpleAttribute kIsRipping = new SimpleAttribute( "ripping" );
	public static SimpleAttribute kIsPrinting = new SimpleAttribute( "printing" );
	public static SimpleAttribute kIsSpooling = new SimpleAttribute( "spooling" );
	public static SimpleAttribute kStatus = new SimpleAttribute( "status" );
	public static SimpleAttribute kPrintStatus = new SimpleAttribute( "print status" );
	public static SimpleAttribute kHeld = new SimpleAttribute( "held?" );
	public static SimpleAttribute kWaitingToRip = new SimpleAttribute( "waiting to rip" );
	public static SimpleAttribute kPrintingSuspended = new SimpleAttribute("printing suspended");
	public static SimpleAttribute kWaitingToPrint= new SimpleAttribute("waiting to print");
	public static SimpleAttribute kUsername = new SimpleAttribute( "username" );
	public static SimpleAttribute kTitle = new SimpleAttribute( "title" );
	public static SimpleAttribute kSize = new SimpleAttribute( "size" );
	public static SimpleAttribute kHasDiskRaster = new SimpleAttribute( "has disk raster?" );
	public static SimpleAttribute kCopiesPrinted = new SimpleAttribute( "copies printed" );
	public static SimpleAttribute kNumCopies = new SimpleAttribute( "num copies" );
	public static SimpleAttribute kNumPages = new SimpleAttribute( "pqm num pages" );
	public static SimpleAttribute kDoneSpooling = new SimpleAttribute( "done spooling" );
	public static SimpleAttribute kDoneRipping = new SimpleAttribute( "done ripping" );
	public static SimpleAttribute kDonePrinting = new SimpleAttribute( "done printing" );
	public static SimpleAttribute kJobID = new SimpleAttribute( "ID" );
	public static SimpleAttribute kNotes1 = new SimpleAttribute( "notes1" );
	public static SimpleAttribute kNotes2 = new SimpleAttribute( "notes2" );
	public static SimpleAttribute kInstructions = new SimpleAttribute( "instructions" );
	public static SimpleAttribute kIsFreeFormMaster = new SimpleAttribute( "is freeform master?" );
	public static SimpleAttribute kEFCreateMaster = new SimpleAttribute( "EFCreateMaster" );
	public static SimpleAttribute kMostRecentThumbnail = new SimpleAttribute( "most recent thumbnail" );
	public static SimpleAttribute kArchived = new SimpleAttribute( "archived" );
	public static SimpleAttribute kError = new SimpleAttribute("pdl error");
	public static SimpleAttribute kTimestampRipping  = new SimpleAttribute("timestamp ripping");
	public static SimpleAttribute kTimestampDoneRipping  = new SimpleAttribute("timestamp done ripping");
	public static SimpleAttribute kProcessingTime = new SimpleAttribute("processing time");
	public static SimpleAttribute kTotalPagesPrinted  = new SimpleAttribute("total pages printed");
	public static SimpleAttribute kNumCoverPages = new SimpleAttribute( "num cover pages" );	
	public static SimpleAttribute kServerInternalArchive = new SimpleAttribute( "is server internal archive?" );
	public static SimpleAttribute kPDL = new SimpleAttribute( "pdl" );
	public static SimpleAttribute kImposed = new SimpleAttribute("EFImpLayout");
	public static SimpleAttribute kBooklet = new SimpleAttribute("EFRIPBooklet");
	public static SimpleAttribute kArchivePath = new SimpleAttribute("archive path"); 
	
	/**
	 * These keys contain slashes and are stored verbatim as table keys, like every other key
	 * string.
	 */
	public static SimpleAttribute kRip0PageRipping = new SimpleAttribute("/rip 0/page ripping");
	public static SimpleAttribute kRip0BytesRipped = new SimpleAttribute("/rip 0/bytes ripped");

	//
	// Job status
	//
	public final static int kUnknownStatus = -10;
	/**
	 * The status codes are not contiguous: 5 and 14 to 24 have no constant here, and the negative
	 * values mark unknown and error states.
	 */
	public final static int kErrorStatus = -5;
	public final static int kBusyStatus = 0;
	public final static int kCancelledStatus = 1;
	public final static int kSpoolingStatus = 2;
	public final static int kDoneSpoolingStatus = 3;
	public final static int kHeldStatus = 4;
	public final static int kWaitingToRipStatus = 6;
	public final static int kRippingStatus = 7;
	public final static int kDoneRippingStatus = 8;
	public final static int kHeldWithPreviewStatus = 9;
	public final static int kPrintingSuspendedStatus = 10;
	public final static int kWaitingToPrintStatus = 11;
	public final static int kPrintingStatus = 12;
	public final static int kDonePrintingStatus = 13;
	public final static int kFreeFormMasterStatus = 25;
	public final static int kArchivedStatus = 26;
	public final static int kDeletedStatus = 40;
	public final static int kWebServerStatus = 1001;
	public final static int kJobLogStatus = 1002;

	protected String mSourceName;
	protected String mSourceID;
	protected Vector mDevices;
	protected Vector mLogicalPrinters;
	protected Vector mLogicalPrinterNames;
	protected String mUserName;
	protected String mPassword;
	protected FeatureManager mFeatureManager;

	public boolean mInitializing = true;

	/**
	 * Per-instance listener list; every change to it and every copy of it taken for registration,
	 * unregistration and most send methods happens while synchronized on the vector itself.
	 */
	private Vector mDataSourceListeners = new Vector();


	/**
	 * The vectors are stored by reference, not copied. This constructor does not assign
	 * mLogicalPrinterNames or mFeatureManager, so both start null.
	 */
	public DataSource( String sourceName, String sourceID, Vector sourceDevices,
					   Vector logicalPrinters, String userName, String password)
	{
		mSourceName = sourceName;
		// A null display name falls back to the ID, so getSourceName returns sourceID when no name
		// is given.
		if ( mSourceName == null )
			mSourceName = sourceID;
		mSourceID = sourceID;
		mDevices = sourceDevices;
		mLogicalPrinters = logicalPrinters;
		mUserName = userName;
		mPassword = password;
	}

	/**
	 * When a preference manager exists, its stored table replaces mAllAttributesTable as is, so a
	 * persisted table skips the defaults entirely. The defaults are built only when no table
	 * results, for example when no manager exists and no table was loaded before, or when the
	 * stored value is null.
	 */
	public static void initializeAllAttributes()
	{
		// Retrieve from pref persistence..
		if ( PreferenceManager.mPreferenceManager != null )
			mAllAttributesTable = (Hashtable)PreferenceManager.mPreferenceManager.getPref(kAllAttributes);
		// Entries are keyed by mKeyString, so kTitle is found under "title" and kJobID under "ID".
		if ( mAllAttributesTable == null )
		{
			mAllAttributesTable = new Hashtable();

			// Map key strings to the Simple Attributes
			mAllAttributesTable.put(kStatus.mKeyString,kStatus);
			mAllAttributesTable.put(kHeld.mKeyString,kHeld);
			mAllAttributesTable.put(kNumPages.mKeyString,kNumPages);
			mAllAttributesTable.put(kHasDiskRaster.mKeyString,kHasDiskRaster);
			mAllAttributesTable.put(kTime.mKeyString,kTime);
			mAllAttributesTable.put(kUsername.mKeyString,kUsername);
			mAllAttributesTable.put(kSize.mKeyString,kSize);
			mAllAttributesTable.put(kTitle.mKeyString,kTitle);
			mAllAttributesTable.put(kJobID.mKeyString,kJobID);
			mAllAttributesTable.put(kNotes1.mKeyString,kNotes1);
			mAllAttributesTable.put(kNotes2.mKeyString,kNotes2);
			mAllAttributesTable.put(kInstructions.mKeyString,kInstructions);
			mAllAttributesTable.put(kIsFreeFormMaster.mKeyString,kIsFreeFormMaster);
			mAllAttributesTable.put(kEFCreateMaster.mKeyString,kEFCreateMaster);
			mAllAttributesTable.put(kMostRecentThumbnail.mKeyString,kMostRecentThumbnail);
			mAllAttributesTable.put(kCopiesPrinted.mKeyString,kCopiesPrinted);
			mAllAttributesTable.put(kNumCopies.mKeyString,kNumCopies);
			mAllAttributesTable.put(kError.mKeyString, kError);
			mAllAttributesTable.put(kTimestampRipping.mKeyString, kTimestampRipping);
			mAllAttributesTable.put(kTimestampDoneRipping.mKeyString, kTimestampDoneRipping);
			mAllAttributesTable.put(kProcessingTime.mKeyString, kProcessingTime);
			mAllAttributesTable.put(kTotalPagesPrinted.mKeyString, kTotalPagesPrinted);
			mAllAttributesTable.put(kNumCoverPages.mKeyString, kNumCoverPages);
			mAllAttributesTable.put(kPrintStatus.mKeyString, kPrintStatus);
			mAllAttributesTable.put(kServerInternalArchive.mKeyString, kServerInternalArchive);
			mAllAttributesTable.put(kPDL.mKeyString, kPDL);
			mAllAttributesTable.put(kImposed.mKeyString, kImposed);
			mAllAttributesTable.put(kBooklet.mKeyString, kBooklet);
			mAllAttributesTable.put(kArchivePath.mKeyString, kArchivePath);
			mAllAttributesTable.put(kRip0PageRipping.mKeyString, kRip0PageRipping);
			mAllAttributesTable.put(kRip0BytesRipped.mKeyString, kRip0BytesRipped);				
		}
	}

	public static Vector getDataSources()
	{
		// Returns the live shared vector, not a copy, so a caller that changes it changes the
		// registry.
		return mDataSources;
	}

	public static void addDataSource(DataSource dataSource)
	{
		// No duplicate check: adding the same object twice gives two entries, and removeDataSource
		// removes only the first.
		mDataSources.addElement(dataSource);
	}

	public static void removeDataSource(DataSource dataSource)
	{
		mDataSources.removeElement(dataSource);
	}

	public static void removeAllDataSources()
	{
		mDataSources.removeAllElements();
	}

	/**
	 * Linear search comparing sourceID with each mSourceID; the first match wins, and a null
	 * sourceID never matches, so it returns null.
	 */
	public static DataSource getDataSource(String sourceID)
	{
		DataSource dataSource = null;
		for(int i = 0; i < mDataSources.size(); i++)
		{
			dataSource = (DataSource)mDataSources.elementAt(i);
			if(dataSource.mSourceID.equals(sourceID))
			{
				return dataSource;
			}
		}
		return null;
	}

	/**
	 * Same search as getDataSource, but it returns the position, or -1 when no source has that ID.
	 */
	public static int getDataSourceIndex(String sourceID)
	{
		DataSource ds;
		int index = -1;

		for(int i = 0; i < mDataSources.size(); i++)
		{
			ds = (DataSource)mDataSources.elementAt(i);
			if(ds.getSourceID().equals(sourceID))
			{
				index = i;
				break;
			}
		}
		return index;
	}


	//
	// Check if the specified Data Source (the first one when null) is active
	//
	public static boolean isDataSourceActive(String sourceID)
	{
		boolean found = false;
		DataSource dataSource = null;
		if ( sourceID == null )
		{
			if ( mDataSources.isEmpty() == false )
				dataSource = (DataSource)mDataSources.firstElement();
		}
		else
		{
			dataSource = getDataSource(sourceID);
		}

		// A source counts as active only if it exists and its logical printer names vector is
		// non-null; an empty vector still counts as active.
		found = (dataSource != null);

		if ( found == true)
		{
			// Only if active from logical printer point of view
			Vector lps = dataSource.getLogicalPrinterNames();
			found = (lps != null);
		}
		return found;
	}

	public static int getSize()
	{
		return mDataSources.size();
	}

	/**
	 * Reads mAllAttributesTable directly, so the table must already exist through
	 * initializeAllAttributes or getAllAttributes; a null key returns false.
	 */
	public static boolean contains(String key)
	{
		boolean result = false;
		if ( key != null  )
		{
			result = mAllAttributesTable.containsKey(key);
		}
		return result;
	}

	/**
	 * Builds the array once in the table's enumeration order. Hashtable order is unspecified, so
	 * the order can differ after a rebuild, which is why the key and value caches are always
	 * cleared with this one.
	 */
	public static SimpleAttribute[] getAllAttributes()
	{
		if ( mAllAttributes == null )
		{
			if ( mAllAttributesTable == null )
				initializeAllAttributes();
			Enumeration e = mAllAttributesTable.elements();
			mAllAttributes = new SimpleAttribute[mAllAttributesTable.size()];
			int i = 0;
			while(e.hasMoreElements())
			{
				SimpleAttribute sa = (SimpleAttribute)e.nextElement();
				mAllAttributes[i++] = sa;
			}
		}
		return mAllAttributes;
	}

	/**
	 * Key and value caches are derived from the same getAllAttributes array, so each can be
	 * rebuilt independently after a merge clears them.
	 */
	public static byte[][] getAllKeys()
	{
		if ( mAllKeys == null )
			mAllKeys = SimpleAttribute.getKeys(getAllAttributes());
		return mAllKeys;
	}

	public static String[] getAllValues()
	{
		if ( mAllValues == null )
			mAllValues = SimpleAttribute.getValues(getAllAttributes());
		return mAllValues;
	}
	//
	// Merge the supported keys from incoming u/v from any DataSource
	//
	public static byte[][] mergeKeys(byte[][] keys )
	{
		// Collects two kinds of keys: incoming keys not yet in the table, and known keys whose
		// value is null or empty. Example: incoming {"title", "foo"} with "title" known and
		// translated adds only "foo", plus any untranslated known key. Each collected key becomes
		// a new SimpleAttribute in the table, and the collected keys are returned.
		byte[][] allKeys = getAllKeys();
		Vector newKeys = new Vector();
		// keys must be non-null. A key repeated in the input is collected twice, so it appears
		// twice in the result but only once in the table.
		for ( int i = 0; i < keys.length; i ++ )
		{
			byte[] key = keys[i];
			boolean found = false;
			if ( allKeys != null )
			{
				for ( int j = 0; j < allKeys.length; j++ )
				{
					if ( ByteUtil.byteArrayEqual(key, allKeys[j]) == true )
					{
						found = true;
						break;
					}
				}
			}
			// new String(key) and the later getBytes both use the platform default charset, so the
			// bytes are turned into a string and back with the same encoding.
			if ( found == false )
				newKeys.addElement(new String(key));
		}

		//
		// Check for keys that are not translated and add them too
		//
		boolean addKeysThatAreNotTranslated = true;
		// The flag is fixed to true, so this pass always runs.
		if ( addKeysThatAreNotTranslated )
		{
			String[] values = getAllValues();
			// values[i] belongs to allKeys[i] because both arrays were derived from the same
			// cached attribute array.
			for ( int i = 0; i < allKeys.length; i++ )
			{
				byte[] key = allKeys[i];
				String value = values[i];
				if ( value == null || value.equals("") )
				{
					newKeys.addElement(new String(key));
				}
			}
		}

		// With no collected keys the result is an empty array, and the caches are left untouched.
		byte[][] newKe = new byte[newKeys.size()][];
		if ( newKeys.size() > 0 )
		{
			for ( int i = 0; i < newKeys.size(); i++ )
			{
				SimpleAttribute attribute = new SimpleAttribute();
				newKe[i] = ((String)newKeys.elementAt(i)).getBytes();
				attribute.mKey = newKe[i];
				attribute.mKeyString = ByteUtil.bytesToString(attribute.mKey);
				// put replaces any entry with the same key string, so an untranslated attribute is
				// replaced by this new object, which carries only the key set here.
				mAllAttributesTable.put(attribute.mKeyString,attribute);
			}
			// Clearing the caches makes the next getAllAttributes, getAllKeys and getAllValues
			// rebuild from the enlarged table.
			mAllAttributes = null;
			mAllKeys = null;
			mAllValues = null;
		}
		return newKe;
	}

	//
	// Merge the supported attributes from incoming u/v from any DataSource
	//
	public static void mergeAttributes(SimpleAttribute[] attributes)
	{
		// Same lookup as mergeKeys, but each unknown attribute is copied with its incoming value
		// and nothing is returned; attributes[i] and their keys must be non-null.
		byte[][] allKeys = getAllKeys();

		Vector newKeys = new Vector();

		for ( int i = 0; i < attributes.length; i ++ )
		{
			byte[] key = attributes[i].mKey;

			boolean found = false;
			if ( allKeys != null )
			{
				for ( int j = 0; j < allKeys.length; j++ )
				{
					if ( ByteUtil.byteArrayEqual(key, allKeys[j]) == true )
					{
						found = true;
						break;
					}
				}
			}
			if ( found == false )
			{
				// The table key is whatever mKeyString this constructor derives from the key.
				SimpleAttribute attribute = new SimpleAttribute( key, attributes[i].mValue );
				mAllAttributesTable.put(attribute.mKeyString,attribute);
				mAllAttributes = null;
				mAllKeys = null;
				mAllValues = null;
			}
		}
		// Rebuilds only the attribute array; the key and value arrays stay null until their
		// getters are next called.
		if ( mAllAttributes == null )
			getAllAttributes();
	}

	public static void doCleanup()
	{
		// Stores the current table, merged keys included, so a later initializeAllAttributes loads
		// it instead of the defaults.
		PreferenceManager.mPreferenceManager.setPref(kAllAttributes,mAllAttributesTable );
	}


	public String getSourceName()
	{
		return mSourceName;
	}

	public void setSourceName(String name)
	{
		mSourceName = name;
	}

	public String getSourceID()
	{
		return mSourceID;
	}

	public Vector getDevices()
	{
		return mDevices;
	}

	public Vector getLogicalPrinterNames()
	{
		return mLogicalPrinterNames;
	}

	public Vector getLogicalPrinters()
	{
		return mLogicalPrinters;
	}

	/**
	 * Logical printers are held as SimpleAttribute objects, and the default is the first one's key
	 * string; Vector.firstElement throws NoSuchElementException on an empty vector.
	 */
	public String getDefaultLogicalPrinterName()
	{
		Vector lps = getLogicalPrinters();
		SimpleAttribute lp = (SimpleAttribute)lps.firstElement();
		String logicalPrinter = lp.mKeyString;
		return logicalPrinter;
	}

	public String getUserName()
	{
		return mUserName;
	}

	public void setUserName(String userName)
	{
		mUserName = userName;
	}

	public boolean isAdministrator()
	{
		// Exact, case-sensitive comparison with the fixed role names, so "Admin" is not an
		// administrator.
		return mUserName.equals(kAdministrator);
	}

	public boolean isOperator()
	{
		return mUserName.equals(kOperator);
	}

	public boolean isGuest()
	{
		return mUserName.equals(kGuest);
	}

	public String getPassword()
	{
		return mPassword;
	}

	public void setPassword(String password)
	{
		mPassword = password;
	}

	public FeatureManager getFeatureManager()
	{
		return mFeatureManager;
	}

	public void registerDataSourceListener(DataSourceListener listening)
	{
		// A null listener and an already registered one are ignored. A new listener is sent
		// showIdle with this source's ID right away, while the lock is still held.
		if(listening == null)
		{
			return;
		}
		synchronized (mDataSourceListeners)
		{
			if((listening != null)
			   && (!mDataSourceListeners.contains(listening)))
			{
				mDataSourceListeners.addElement(listening);
				sendInitialStatus(listening);
			}
		}
	}

	public void unRegisterDataSourceListener(DataSourceListener notListening)
	{
		if(notListening == null)
		{
			return;
		}
		synchronized (mDataSourceListeners)
		{
			if(mDataSourceListeners.contains(notListening))
			{
				mDataSourceListeners.removeElement(notListening);
			}
		}
	}

	public void sendConnected(boolean connected)
	{
		DataSourceListener l;
		Enumeration e;
		synchronized (mDataSourceListeners)
		{
			// The copy is taken under the lock and the listeners are called outside it, so a
			// listener can register or unregister during the callback without changing the vector
			// being walked.
			e = ((Vector)mDataSourceListeners.clone()).elements();
		}
		while(e.hasMoreElements())
		{
			l = (DataSourceListener)e.nextElement();
			l.setConnected(this, connected, true);
		}
	}

	public void sendJobsAdded(Hashtable jobs)
	{
		DataSourceListener l;
		Enumeration e;
		synchronized (mDataSourceListeners)
		{
			e = ((Vector)mDataSourceListeners.clone()).elements();
		}
		while(e.hasMoreElements())
		{
			l = (DataSourceListener)e.nextElement();
			l.jobsAdded(jobs);
		}
	}

	public void sendJobAdded(DataSourceJob job)
	{
		DataSourceListener l;
		Enumeration e;
		synchronized (mDataSourceListeners)
		{
			e = ((Vector)mDataSourceListeners.clone()).elements();
		}
		while(e.hasMoreElements())
		{
			l = (DataSourceListener)e.nextElement();
			// Every listener gets true as the second argument for a single added job.
			l.jobAdded(job,true);
		}
	}

	public void sendJobDeleted(DataSourceJob job)
	{
		DataSourceListener l;
		Enumeration e;
		synchronized (mDataSourceListeners)
		{
			e = ((Vector)mDataSourceListeners.clone()).elements();
		}

		while(e.hasMoreElements())
		{
			l = (DataSourceListener)e.nextElement();
			l.jobDeleted(job);
		}
	}

	public void sendJobChanged(DataSourceJob job)
	{
		DataSourceListener l;
		Enumeration e = ((Vector)mDataSourceListeners.clone()).elements();
		while(e.hasMoreElements())
		{
			l = (DataSourceListener)e.nextElement();
			l.jobChanged(job);
		}
	}

	public void sendJobStatus(DataSourceJob job, int state, int ripIndex, int deviceIndex, int percent, String message)
	{
		DataSourceListener l;
		Enumeration e;
		synchronized (mDataSourceListeners)
		{
			e = ((Vector)mDataSourceListeners.clone()).elements();
		}
		while(e.hasMoreElements())
		{
			l = (DataSourceListener)e.nextElement();
			// Passes every status field through unchanged; this class does not check state,
			// ripIndex, deviceIndex or percent.
			l.showJobStatus(job, state, ripIndex, deviceIndex, percent, message);
		}
	}


	private void sendInitialStatus(DataSourceListener listening)
	{
		listening.showIdle(mSourceID);
	}

	public void sendDeviceEvent(String devicePrettyName, int deviceIndex, int state, String message)
	{
		DataSourceListener l;
		Enumeration e;
		synchronized (mDataSourceListeners)
		{
			e = ((Vector)mDataSourceListeners.clone()).elements();
		}
		while(e.hasMoreElements())
		{
			l = (DataSourceListener)e.nextElement();
			l.showDeviceEvent(devicePrettyName, deviceIndex, state, message);
		}
	}

	public void sendServerDead(String serverAddress, String message )
	{
		DataSourceListener l;
		Enumeration e;
		synchronized (mDataSourceListeners)
		{
			e = ((Vector)mDataSourceListeners.clone()).elements();
		}
		while(e.hasMoreElements())
		{
			l = (DataSourceListener)e.nextElement();
			l.serverDead(serverAddress, message);
		}
	}

	public String getString(String s)
	{
		// Returns its argument unchanged; the context-taking overload below ignores its context.
		return s;
	}

	public String getString(String context, String s)
	{
		return s;
	}

	public Hashtable getStrings(String context, Vector keys)
	{
		// Always returns null, so callers must handle a null table.
		return null;
	}

	public static String getDefaultUserName()
	{
		// Reads the JVM's user.name property; a missing or empty value becomes "", so the result
		// is never null.
		String user = System.getProperty("user.name");
	 	if((user == null) || (user.length() == 0))
		{
			user = "";
		}
		return user;
	}
}
