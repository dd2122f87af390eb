/*
 * Backs up every calibration set and linearization set held by DICalibDataManager to a
 * Java-serialized file, restores such a file to the server, and writes or prints a plain-text
 * report of the same sets. Backup and restore share one stream layout: a version string, an int
 * count of calibration sets followed by those objects, then an int count of linearization sets
 * followed by those objects. Restore reads through the nested Deserializer, which limits the
 * classes it will load and maps older calibration classes onto newer ones; convertCalibData and
 * convertLinearizationData then copy the old objects into the new types. The two yes-to-all flags
 * carry the user's overwrite answer from one set to the next and are cleared when a restore ends.
 * The report is built on the Swing event thread as two StringBuffers whose lines end in "###",
 * which writeToFile splits into text lines; printing to the default printer first writes
 * TempFile.txt and then renders it.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.awt.EFWaitCursor;
import com.brirolor.applications.cwpt.plugins.server.CBICCProfilePart;
import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;

import java.awt.Dialog;
import java.awt.FileDialog;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Holds the main frame used as the owner of every dialog and the data manager that every read and
 * write goes through; the overwrite flags live in the instance, so restores run on one instance
 * share them.
 */
public class DICalibDataStorageHandler
{

	/**
	 * Member Variables
	 */
	private DICalibMainFrame m_MainFrame;

	/**
	 * Source of every set read for backup and printing and target of every restore call; the
	 * constructor stores it and nothing replaces it afterwards.
	 */
	private DICalibDataManager m_DataMgr;

	/**
	 * Localized string tables fetched once in the constructor: locString from table 0, locString1
	 * from table 1, locString2 from table 8, locString3 from table 4 and locString4 from table 3.
	 * Code reads them by fixed position, so an entry moved within a table changes the text shown
	 * at that spot.
	 */
	private String[] locString = null;

	/**
	 * Common and error tables from EFStringResMgr, tables 0 and 1; entries are read by position
	 * for button labels, default names and the server error text.
	 */
	private String[] commonString = null;

	private String[] locString1 = null;

	private String[] locString2 = null;

	private String[] locString3 = null;

	private String[] locString4 = null;

	private String[] errorString = null;

	private EFIResourceManager mComResMgr;

	/**
	 * Set when the user picks the second button of the overwrite dialog for a calibration set;
	 * while it is set, each later calibration set whose name already exists is overwritten without
	 * asking. Cleared at the end of every restore, whether it succeeds or fails.
	 */
	private boolean isYesToAll = false;

	/**
	 * Same as isYesToAll but for linearization sets, which keep their own answer, so a yes-to-all
	 * given for calibration sets still leaves the linearization sets asking.
	 */
	private boolean isLnrSetYesToAll = false;

	public final static int DATASET_ICC = 600;

	/**
	 * Data set type given to EFDataSpec when an ICC profile is uploaded in restoreICCProfilesFile.
	 */
	public final static int DATASET_ICC_PROFILE = 603;

	public final static int DATASET_ICC_LOCK = 609;

	private final static String kChanSig = "ICCM";

	private final static String kLocalFilePath = "LocalFilePath";
	
    public final static String PROP_SYSTEM_SERVICES = "P_SYST_SRVC";  
   

	public final static String SERVICE_GLOBALSETTING       = "CSET";

    public final static String DATAKEY_LOCKOPT              = "LOCK"; 

	  public final static String LOCKOPT_SHAREDLOCK           = "LKSH";

	  public final static String LOCKOPT_UNLOCKED             = "LKUN"; 

	  /**
	   * Property keys set on the ICC profile upload spec: the group, which is given "OUTPUT", and
	   * the description text passed by the caller.
	   */
	  public final static String DATAKEY_ICCGROUP             = "DKIG"; 

	  public final static String DATAKEY_ICCPROFILEDESC       = "DKID";

	  /**
	   * Localized resource strings
	   */
	  private static String [] locString_new = DICalibResMgr.getLocalizedStrings (8);
	  
	/**
	 * Map from dot type to its default slope value as a String, read by updateSlopType.
	 * printRecordsToFile replaces it with the map of each linearization set that has screening
	 * data; setLinearizationDataToPrint loads defaults from the data manager only while it is
	 * still null, so a map once set carries over from one printed set to the next.
	 */
	private HashMap m_DefaultSlopValues;
	 /**
	  * Last result of updateSlopType, stored as a field and returned by it.
	  */
	 private String vSlopeType;
	/**
	 * Constructor
	 */
	public DICalibDataStorageHandler(DICalibMainFrame mainFrame,
			DICalibDataManager dataMgr)
	{

		m_MainFrame = mainFrame;
		m_DataMgr = dataMgr;
		locString = DICalibResMgr.getLocalizedStrings(0);

		commonString = EFStringResMgr.getLocalizedStrings(0);

		locString1 = DICalibResMgr
				.getLocalizedStrings(1);

		locString2 = DICalibResMgr
	          .getLocalizedStrings(8);

		locString3 = DICalibResMgr
				.getLocalizedStrings(4);
		
		locString4 = DICalibResMgr
				.getLocalizedStrings(3);

		errorString = EFStringResMgr.getLocalizedStrings(1);
	
		// Common string resources; the report looks up the color names Cyan, Magenta, Yellow and
		// Black here for its column headers.
		mComResMgr = EFIResDispatcher.
			getResourceManager ("com.brirolor.applications.cwpt.resources.common.EFCommonStrings");
	}

	/**
	 * Runs on the caller's thread: the file dialog blocks until closed, then the whole backup is
	 * written before the cursor is reset. A cancelled dialog yields null and
	 * writeSerialzedDataToFile returns without writing. Failures inside the write are caught
	 * there, so the cursor reset at the end is still reached.
	 */
	public void performBackupData()
	{
		EFWaitCursor cur = new EFWaitCursor(m_MainFrame);
		String fileName = displayFileDialog(true);

		// Serialize the data to file.
		writeSerialzedDataToFile(fileName);
		cur.setDefault();
	}

	/**
	 * Mirror of performBackupData with an open dialog; after a successful read the main frame's
	 * set lists are refilled inside readSerialzedDataFromFile.
	 */
	public void performRestoreData()
	{
		EFWaitCursor cur = new EFWaitCursor(m_MainFrame);
		String fileName = displayFileDialog(false);

		// Deserialize the data from file.
		readSerialzedDataFromFile(fileName);
		cur.setDefault();
	}

	/**
	 * Asks for a file and returns its full path, or null when the dialog is closed without a
	 * choice. The directory and file name are joined as given and ".ser" is appended when missing,
	 * so directory /home/u/ with the name cal returns /home/u/cal.ser. The save and the open case
	 * return the same path.
	 */
	private String displayFileDialog(boolean isBackup)
	{
		String homeDir = System.getProperty("user.dir");
		FileDialog dlg = null;
		// An invisible frame serves as the dialog's owner and is disposed as soon as the dialog
		// returns; FileDialog.setVisible blocks until the user closes it.
		JFrame dummyFrame = new JFrame();

		if (isBackup)
		{
			dlg = new FileDialog(dummyFrame, locString[32]);
			dlg.setMode(FileDialog.SAVE);
		}
		else
		{
			dlg = new FileDialog(dummyFrame, locString[33]);
			dlg.setMode(FileDialog.LOAD);
		}
		// Starts the dialog with *.ser in the file field and the process working directory
		// (user.dir) as the folder.
		dlg.setFile("*.ser");
		dlg.setDirectory(homeDir);
		dummyFrame.setLocation(340, 230);

		dlg.setVisible(true);

		// Built before the null check, so a cancelled dialog briefly yields a path ending in
		// "null"; the check on getFile that follows returns null before that path is used.
		String selectedFile = new StringBuffer(String.valueOf(dlg.getDirectory())).append(dlg.getFile())
				.toString();
		dummyFrame.dispose();

		if (dlg.getFile() == null)
		{
			return null;
		}
		if (!selectedFile.endsWith(".ser"))
		{
			selectedFile = new StringBuffer(String.valueOf(selectedFile)).append( ".ser").toString();
		}
		if (isBackup)
		{
			return selectedFile;
		}
		else
		{
			return selectedFile;
		}
	}

	/**
	 * Modal error dialog showing locString[42] with a single button from commonString[0] and the
	 * title locString[28]; show blocks until the user closes it, then the dialog is disposed.
	 */
	private void displayInvalidFormatError()
	{
		String titleText = locString[41];

		String message = locString[42];

		JOptionPane pane = new JOptionPane(message, JOptionPane.ERROR_MESSAGE,
				-1, null, new String[]
				{ commonString[0] });
		Dialog optionDlg = pane.createDialog( m_MainFrame, locString[28]);

		optionDlg.setResizable(false);
		optionDlg.show();
		optionDlg.dispose();
	}

	/**
	 * Writes the backup layout that readSerialzedDataFromFile expects, in this order: the server
	 * version String, an int count, that many DINewCalibrationSetData objects, an int count, that
	 * many DINewLinearizationData objects. A change to the order or the types on one side needs
	 * the same change on the other. A null or empty name returns before any file is created.
	 */
	private void writeSerialzedDataToFile(String fileName)
	{
		System.out.println("Backup process started:");
		if (fileName == null || fileName.equals(""))
		{
			System.err.println("Invalid file type");
			return;
		}

		FileOutputStream fileOutStream = null;
		ObjectOutputStream objOutStream = null;

		File storageFile = new File(fileName);

		try
		{
			// Opening the FileOutputStream creates or truncates the file at once, so a failure
			// after this point leaves a partial file, which the catch block deletes.
			fileOutStream = new FileOutputStream(storageFile);
			objOutStream = new ObjectOutputStream(fileOutStream);

			// Write version of the RIP to the file
			String version = m_DataMgr.getServerVersion();
			if (version == null)
			{
				// A server that reports no version is recorded as "1.0"; restore reads this value
				// but does not act on it.
				version = "1.0";
			}
			objOutStream.writeObject(version);

			// get the original cal sets data
			Vector calDataObjects = getCalibrationSetsData();
			//Write the cal sets count.
			objOutStream.writeInt(calDataObjects.size());
			for (int i = 0; i < calDataObjects.size(); i++)
			{
				//	Write each cal set to the file.
				DINewCalibrationSetData calSetData = (DINewCalibrationSetData) calDataObjects
						.elementAt(i);

				objOutStream.writeObject(calSetData);
			}
			// get the original Lnr sets data
			ArrayList lnrDataObjects = getLinearizationSetsData();

			// Write the Lnr sets count.
			objOutStream.writeInt(lnrDataObjects.size());
			for (int i = 0; i < lnrDataObjects.size(); i++)
			{
				//	Write each Lnr set to the file.
				DINewLinearizationData lnrData = (DINewLinearizationData) lnrDataObjects.get(i);
				objOutStream.writeObject(lnrData);
			}
			fileOutStream.flush();
			objOutStream.flush();
			fileOutStream.close();
			objOutStream.close();
		}

		catch (Exception e)
		{
			// Any exception, including the RuntimeException from the gathering methods, closes
			// whatever was opened, deletes the file so no partial backup remains, and shows the
			// exception text in an error dialog titled locString[28].
			try
			{
				if (fileOutStream != null)
				{
					fileOutStream.close();
				}
				if (objOutStream != null)
				{
					objOutStream.close();
				}
				System.err.println("Error in backing up data.");
				storageFile.delete();
			}
			catch (IOException e1)
			{
				storageFile.delete();
			}
			JOptionPane.showMessageDialog(m_MainFrame, e.toString(), locString[28],
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Reads the layout written by writeSerialzedDataToFile and restores each set as soon as it is
	 * read, so a file that fails part way leaves the sets already restored on the server. Objects
	 * of any other type still count toward the stored counts but are skipped. Any exception clears
	 * both yes-to-all flags, closes the file and shows the invalid-format dialog rather than the
	 * exception text.
	 */
	private void readSerialzedDataFromFile(String fileName)
	{
		System.out.println("Restore process started:");

		if (fileName == null || fileName.equals(""))
		{
			System.err.println("Invalid file type");
			return;
		}

		File storageFile = new File(fileName);
		FileInputStream fileInStream = null;

		try
		{
			fileInStream = new FileInputStream(storageFile);

			// Deserializer rejects classes outside the allowed packages with InvalidClassException
			// and maps older calibration set classes, which is why both the new and the old types
			// are checked for below.
			ObjectInputStream objInStream = new Deserializer(this, fileInStream);

			// get the version of the server from which the data was backed up
			String version = (String) objInStream.readObject();
			// The counts decide how many objects are read; if they do not match what follows, the
			// next readInt or readObject fails and the catch below reports an invalid format.
			int calibDataCount = objInStream.readInt();
			Object dataObject = null;
			for (int i = 0; i < calibDataCount; i++)
			{
				dataObject = objInStream.readObject();

				DINewCalibrationSetData calSetData = null;

				// Objects of the current class go straight to the server; older
				// DICalibrationSetData objects are first copied field by field into a
				// DINewCalibrationSetData by convertCalibData.
				if (dataObject instanceof DINewCalibrationSetData)
				{
					calSetData = (DINewCalibrationSetData) dataObject;
					restoreCalSetDataToServer(calSetData, fileName);
				}
				else if (dataObject instanceof DICalibrationSetData)
				{
					DICalibrationSetData calSetData1 = (DICalibrationSetData) dataObject;
					DINewCalibrationSetData newCalSetData = convertCalibData(calSetData1);
					restoreCalSetDataToServer(newCalSetData, fileName);
				}
			}

			int lnrDataCount = objInStream.readInt();
			for (int i = 0; i < lnrDataCount; i++)
			{
				dataObject = objInStream.readObject();
				DINewLinearizationData lnrData = null;
				if (dataObject instanceof DINewLinearizationData)
				{
					lnrData = (DINewLinearizationData) dataObject;
					// Sets named CTP Meas, in any letter case, are read to keep the stream
					// position but never restored.
					if (!lnrData.getName().equalsIgnoreCase("CTP Meas"))
					{
						restoreLnrSetDataToServer(lnrData);
					}
				}
				else if (dataObject instanceof DILinearizationData)
				{
					DILinearizationData lnrData1 = (DILinearizationData)dataObject;
					DINewLinearizationData newLnrData = convertLinearizationData(lnrData1);
					if (!lnrData1.getName().equalsIgnoreCase("CTP Meas"))
					{
						restoreLnrSetDataToServer(newLnrData);
					}
				}
			}
			// The overwrite answers apply to one restore only, so both flags are cleared before
			// the lists in the main frame are refilled from the server.
			isYesToAll = false;
			isLnrSetYesToAll = false;
			m_MainFrame.fillLnrSetList(null);
			m_MainFrame.fillCalibSetList(null,false);
			objInStream.close();
			fileInStream.close();
		}

		catch (Exception e)
		{
			System.err.println("Error in restoring process .");
			isYesToAll = false;
			isLnrSetYesToAll = false;
			try
			{
				if (fileInStream != null)
				{
					fileInStream.close();
				}
			}
			catch (IOException e1)
			{
			}
			displayInvalidFormatError();
			return;
		}
	}

	/**
	 * Uploads raw ICC profile bytes as a new profile in the OUTPUT group and returns the server
	 * key of the created spec, which callers use as the calibration profile id. The spec name is
	 * the text after the last backslash of fileName, so C:\icc\press.icc gives press.icc, and a
	 * name with no backslash is kept whole. A null result from setData becomes an
	 * EFDataServerException carrying errorString[14].
	 */
	public String restoreICCProfilesFile(byte[] fileBuffer,
			String fileName, String desc)
	throws EFDataServerException, FileNotFoundException, IOException
	{
		String onlyName = (fileName.substring(fileName.lastIndexOf("\\")+1, fileName.length()));
		EFDataSpec spec = new EFDataSpec (onlyName, DATASET_ICC_PROFILE);
		spec.setServerKey( "OUTPUT");
		spec.addProperty( DATAKEY_ICCGROUP,"OUTPUT");
		spec.addProperty( DATAKEY_ICCPROFILEDESC, desc);
		EFDataContainer tData = new EFDataContainer( spec);
		CBICCProfilePart tProfilePart = new CBICCProfilePart( );
		tProfilePart.setProfileData( fileBuffer );
		tData.addDataPart(tProfilePart);
		// setData returns the spec the server created; its server key, not onlyName, is what
		// identifies the profile from here on.
		CBICCProfileSpec newProfileSpec = (CBICCProfileSpec) m_DataMgr.setData( tData );
		if (newProfileSpec == null)
		{
		 throw new EFDataServerException(this,
	             11009, null,
	             errorString[14]);
		}

		return newProfileSpec.getServerKey();
	}

	/**
	 * Gathers every linearization set with its name, DMax and first measurement row. An
	 * exception is passed on as a RuntimeException.
	 */
	private ArrayList getLinearizationSetsData()
	{
		ArrayList linDataSets = new ArrayList();
		try
		{
			ArrayList linIds = m_DataMgr.getLnrSetsIdList();

			for (int i = 0; i < linIds.size(); i++)
			{
				String linId = (String) linIds.get(i);
				DINewLinearizationData lnrData = m_DataMgr
						.getLinearizationData(linId);
		
				lnrData.setName(m_DataMgr.getName(linId));
				float[][] measData = m_DataMgr.getMeasLinearData(linId);
				
				// The array has room for four rows of fields but only the first measurement row is
				// copied, each value divided by 100, so 50.0 is stored as 0.5 and the rest of the
				// array stays 0. restoreLnrSetDataToServer and the report read back only those
				// first N entries.
				float[] measTempData = new float[(DICalibMainFrame
				                        .getNumberOfFields()) * 4];
				
				int k=0;
				for(int m=0;m<1;m++)
				{
				  for(int j=0;j<DICalibMainFrame
				                        .getNumberOfFields();j++)
				  {
				   measTempData[k] = measData[m][j]/100;
					  k++;
				     }
				}
				
				// The DMax array comes from getLinearMeasDmax, which takes no set id, so each set
				// gets whatever the data manager returns for that call at the time the set is
				// gathered.
				lnrData.setLinearDMaxData(m_DataMgr.getLinearMeasDmax());
				
				lnrData.setLinearMeasData(measTempData);
				linDataSets.add(lnrData);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			System.out.println("Exception in getLinearizationSetsData");
			throw new RuntimeException(e);
		}

		return linDataSets;

	}

	/**
	 * Builds one DINewCalibrationSetData per calibration key and attaches goal and measured
	 * percent-dot values for backup and printing. An exception is passed on as a
	 * RuntimeException.
	 */
	private Vector getCalibrationSetsData()
	{
		Vector calSets = new Vector();
		try
		{
			// One set per key of the calibration map; the map's iteration order decides the order
			// in the backup file and in the unsorted list handed to the report.
			HashMap calSetList = m_DataMgr.getCalibKeyValueList();
			Iterator iter = calSetList.entrySet().iterator();

			while (iter.hasNext())
			{
				Map.Entry e = (Map.Entry) iter.next();
				String profileId = (String) e.getKey(); 
				DINewCalibrationSetData calSetData = m_DataMgr
						.getCalibrationSetData(profileId);
				 // get the goal values as percent dot
			     float[][] goalDotData = convertValuesToDot (
			    		 calSetData.getCalibGoal2DimData(),
			    		 calSetData.getCalibGoalDMaxData());
				
			     // Flattens the 4 by N percent-dot table row by row: row i, field j lands at index
			     // i*N + j, so with N = 11 row 2 field 3 is index 25. The report reverses these
			     // arrays assuming this row-major layout.
			     float[] goalTempData = new float[(DICalibMainFrame.getNumberOfFields ()) * 4];
				
			     int k=0;
				for(int i=0;i<4;i++)
				{
				  for(int j=0;j<DICalibMainFrame
				                        .getNumberOfFields();j++)
				  {
					  goalTempData[k] = goalDotData[i][j];
					  k++;
				     }
				}
			     calSetData.setCalibGoalDotData(goalTempData);
			     // get the measured values as percent dot
			     float[][] measDotData = convertValuesToDot (
			     calSetData.getCalibMeas2DimData(),
			    		 calSetData.getCalibMeasDMaxData());
			    			    		 
			     float[] measTempData = new float[(DICalibMainFrame.getNumberOfFields ()) * 4];
				
			     k=0;
				for(int i=0;i<4;i++)
				{
				  for(int j=0;j<DICalibMainFrame
				                        .getNumberOfFields();j++)
				  {
					  measTempData[k] = measDotData[i][j];
					  k++;
				     }
				}
			     calSetData.setCalibMeasDotData(measTempData);
				calSets.addElement(calSetData);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			System.out.println("Exception in getLinearizationSetsData");
			throw new RuntimeException(e);
		}

		return calSets;

	}
	
	 /**
	  * Converts each of the four density rows to percent dot with percent = 100 * (1 - 10^-(D -
	  * D0)) / (1 - 10^-(Dmax - D0)), where D0 is the row's first field and Dmax is that row's
	  * entry in the DMax array. For D0 = 0, D = 0.3 and Dmax = 1.5 this is 100 * (1 - 0.501) / (1
	  * - 0.0316), about 51.5. A row whose first field is -1 uses 0 as D0. Both inputs need at
	  * least four rows or entries and N fields per row.
	  */
	 float[][] convertValuesToDot (float[][] m_CalibGoalDataTable, float[] m_CalibDmaxGoalList)
	 { 
	 
	  // this method computes the percent dot values from the 2D density data
	  // and the 1D DMax array.
	  // this is used for the backup data, since the dot data is displayed in the table
	  float [][] m_CalibGoalDotDataTable = new float [4][DICalibMainFrame.getNumberOfFields ()];
	  
	  for(int i=0;i<4;i++)
	  {
	      for(int j=0;j<DICalibMainFrame.getNumberOfFields ();j++)
	      {
	        // Every cell starts at -1, so fields whose input density is -1 are skipped by the loop
	        // below and come out as -1 too.
	        m_CalibGoalDotDataTable[i][j] =  new Float("-1");
	      }
	  }
	  
	  for (int i = 0; i < 4; i++)
	  { 
	    float zeroD = m_CalibGoalDataTable[i][0];
	    if(zeroD==-1)
	    {
	        zeroD =0;
	    }
	    // When Dmax equals D0 the denominator is 0, and float division then gives infinity or NaN
	    // instead of throwing; that value is stored.
	    float hundredD = m_CalibDmaxGoalList[i]; 
	    for (int j = 0; j < DICalibMainFrame.getNumberOfFields (); j++)
	    { 
	      float currentData = m_CalibGoalDataTable[i][j];
	      
	      if(currentData != -1)
	      {
	      float percent =
	        100.0f * ((1.0f - (1.0f / (float)Math.pow(10, (currentData - zeroD))))
	          / (1.0f - (1.0f / (float)Math.pow(10, (hundredD - zeroD)))));

	      if(zeroD!= -1.0f)
	      {
	      	      
	        m_CalibGoalDotDataTable[i][j] =  percent;
	      }
	      else
	      {
	    	  m_CalibGoalDotDataTable[i][j] =  -1;
	      }
	     } 
	     
	    } //for (int j = 0 ...
	   } // for (int i = 0 ...
	  
	  return m_CalibGoalDotDataTable;
	 }
	 
	/**
	 * Collects the keys of the calibration map, the profile ids, in the map's iteration order; on
	 * an exception it returns the ids gathered so far.
	 */
	private Vector getProfileIds()
	{
		Vector profIds = new Vector();
		try
		{
			HashMap calSetList = m_DataMgr.getCalibKeyValueList();
			Iterator iter = calSetList.entrySet().iterator();

			while (iter.hasNext())
			{
				Map.Entry e = (Map.Entry) iter.next();
				String profileId = (String) e.getKey(); 
				profIds.addElement(profileId);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			System.out.println("Exception in getLinearizationSetsData");
		}

		return profIds;

	}

	/**
	 * Restores one linearization set. Only the first row of the 4 by N measurement table is
	 * filled, from the first N entries of the stored array, matching what getLinearizationSetsData
	 * saved; rows 1 to 3 stay 0. An existing name is overwritten only on the first or second
	 * dialog button, or without asking once yes-to-all is set; any other answer skips the set.
	 * Errors from the data manager are printed and swallowed, so the restore goes on with the next
	 * set.
	 */
	private void restoreLnrSetDataToServer(DINewLinearizationData lnrSetData)
	{
		// CONVERT THE DATA TO THE FORMAT REQUIRED BY THE SERVER.
		float[][] measData = new float[4][DICalibMainFrame
		                                .getNumberOfFields()]; 

		float[] measTempData = lnrSetData.getLinearMeasData();
		
		int i=0;
		for(int j=0;j<1;j++)
		{
		  for(int k=0;k<DICalibMainFrame
		                        .getNumberOfFields();k++)
		  {
		 measData[j][k] = measTempData[i];
		 i++;
		     }
		}
		
		// Names are compared ignoring case, so a set called Press A in the file replaces an
		// existing PRESS A.
		if (checkIfLnrsetAlreadyExists(lnrSetData.getName()))
		{
			int selectedOption;
			if (!isLnrSetYesToAll)
			{
				selectedOption = showOverwriteConfirmDlg(lnrSetData.getName(), false);
			}
			else
			{
				selectedOption = 0;
			}
			if (selectedOption == 0 || selectedOption == 1)
			{
				String m_LnrId = m_DataMgr.getLinIdForGivenName( lnrSetData.getName());

				try
				{
					m_DataMgr.updateLinearization(2,
							m_LnrId, lnrSetData);
					m_DataMgr.setMeasData(m_DataMgr.getMeasId(m_LnrId),
							measData, lnrSetData.getLinearDMaxData(),
							10,
							2);
				}
				catch (Exception e)
				{
					e.printStackTrace();
					System.out
							.println("Exception in restoring modifing exising lnr set data to server:"
									+ e.getMessage());
				}
				// Picking yes-to-all still overwrites this set; it only stops the dialog for the
				// linearization sets that follow.
				if (selectedOption == 1)
				{
					isLnrSetYesToAll = true;
				}
			}
		}		
		else
		{
			// create a new Linearization id and store the data.
			try
			{
				// A new set is created in steps: take a free id, name it, store the linearization,
				// then its screening data and measurements. An exception part way leaves the steps
				// already done in place.
				String m_LnrId = m_DataMgr.getNextAvailableLinID( );

				m_DataMgr.setName( m_LnrId, lnrSetData.getName());
				m_DataMgr.updateLinearization(1,
						m_LnrId, lnrSetData);
				m_DataMgr.setScreeningData(m_LnrId, lnrSetData.getScreeningData());
				m_DataMgr.setMeasData(m_DataMgr.getMeasId(m_LnrId), measData,
						lnrSetData.getLinearDMaxData(),
						10,
						2);
				
			}
			catch (Exception e)
			{
				e.printStackTrace();
				System.out
						.println("Exception in restoring cal set data to server:"
								+ e.getMessage());
			}
		}
	}

	/**
	 * Uploads the set's ICC profile under a new description only when a calibration set of the
	 * same name exists. The description is the name with " Copy" appended, unless Copy already
	 * occurs in it, made unique by DICalibMainFrame.getIncremetValue against the current
	 * calibration names. fileName is passed through as the profile file name, and errors are
	 * printed and swallowed.
	 */
	private void restoreAllICCProfiles(DINewCalibrationSetData calSetData, String fileName)
	{
		try
		{
			if (checkIfCalsetAlreadyExists(calSetData.getCalSetName()))
			{
				    String newName = null;  
	                if (calSetData.getCalSetName().indexOf("Copy") == -1)
	                {
	                  newName = DICalibMainFrame.getIncremetValue(calSetData.getCalSetName() + " Copy",
	                                m_DataMgr.getCalibNameList());
	                }
	                else
	                {
	                  newName = DICalibMainFrame.getIncremetValue(calSetData.getCalSetName(),
	                                m_DataMgr.getCalibNameList());
	                }
				restoreICCProfilesFile(calSetData.getICCProfileData(), fileName, newName); 
			}		
		}
		catch (Exception e)
		{
			e.printStackTrace();
			System.out.println("Exception in restoring cal set data to server:"
								+ e.getMessage());
		}
}	

	/**
	 * Restores one calibration set. The flat goal and measurement arrays are unflattened row by
	 * row into 4 by N tables, the inverse of the gathering layout, so each array must hold at
	 * least 4*N values; otherwise the copy throws ArrayIndexOutOfBoundsException, which is outside
	 * the try blocks and ends the whole restore in readSerialzedDataFromFile. Existing names
	 * follow the same overwrite dialog rules as linearization sets, using isYesToAll.
	 */
	private void restoreCalSetDataToServer(DINewCalibrationSetData calSetData, String fileName)
	{
		// CONVERT THE DATA TO THE FORMAT REQUIRED BY THE SERVER.
		float[][] goalData = new float[4][DICalibMainFrame
		                                 .getNumberOfFields()];
		float[] goalTempData = calSetData.getCalibGoalData();
		int i=0;
		for(int j=0;j<4;j++)
		{
		  for(int k=0;k<DICalibMainFrame
		                        .getNumberOfFields();k++)
		  {
		 goalData[j][k] = goalTempData[i];
		 i++;
		     }
		}
		float[][] measData = new float[4][DICalibMainFrame
		                                .getNumberOfFields()];
		
		float[] measTempData = calSetData.getCalibMeasData();
		int m=0;
		for(int j=0;j<4;j++)
		{
		  for(int k=0;k<DICalibMainFrame
		                        .getNumberOfFields();k++)
		  {
		 measData[j][k] = measTempData[m];
		 m++;
		     }
		}
		
		if (checkIfCalsetAlreadyExists(calSetData.getCalSetName()))
		{
			int selectedOption;
			if (!isYesToAll)
			{
				selectedOption = showOverwriteConfirmDlg(calSetData.getCalSetName(), true);
			}
			else
			{
				selectedOption = 0;
			}
			if (selectedOption == 0 || selectedOption == 1)
			{
				// get the profile id
				String profId = m_DataMgr.getProfileIdForGivenName(calSetData.getCalSetName());

				try
				{
					m_DataMgr.modifyCalibrationSet(calSetData.getCalSetName(), profId, goalData,
							calSetData.getCalibGoalDMaxData(), calSetData
									.getCalibAttribList(), 1);
					 m_DataMgr.saveCalibrationMeasurement(profId,
							 measData, calSetData.getCalibMeasDMaxData(),
						      0, 2);
				 
				}
				catch (Exception e)
				{
					e.printStackTrace();
					System.out
							.println("Exception in restoring modifing exising cal set data to server:"
									+ e.getMessage());
				}
				// As for linearization sets, the yes-to-all answer overwrites this set too and
				// stops the dialog for the rest of the restore.
				if (selectedOption == 1)
				{
					isYesToAll = true;
				}
			}
		}		
		else
		{
			// create a new Calibration name
			try
			{
				// A new set needs an ICC profile first: the stored profile bytes are uploaded with
				// the default ICC profile name as file name and the set name as description, and
				// the returned server key becomes the id under which the calibration set and its
				// measurements are stored. If the upload throws, the calibration set is not
				// created.
				String profileName = m_DataMgr.getDefaultICCProfile();
				String profileId = restoreICCProfilesFile(calSetData.getICCProfileData(), profileName, calSetData.getCalSetName()); 
				m_DataMgr.uploadCalibrationSet(profileId,
						null, goalData, calSetData.getCalibGoalDMaxData(),
						calSetData.getCalibAttribList(), 1);
					
					m_DataMgr.saveCalibrationMeasurement(profileId, measData,
							calSetData.getCalibMeasDMaxData(), 0,
							2);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				System.out
						.println("Exception in restoring cal set data to server:"
								+ e.getMessage());
			}
		}
	}

	/**
	 * Looks for the name among the values of the calibration key-to-name map, ignoring case. An
	 * exception while reading the map is logged and reported as false, so the caller then treats
	 * the set as new.
	 */
	private boolean checkIfCalsetAlreadyExists(String calSetName)
	{
		try
		{
			HashMap calSetList = m_DataMgr.getCalibKeyValueList();
			Iterator iter = calSetList.entrySet().iterator();

			while (iter.hasNext())
			{
				Map.Entry e = (Map.Entry) iter.next();
				if (((String) e.getValue()).equalsIgnoreCase(calSetName))
				{
					return true;
				}
			}
		}
		catch (Exception e)
		{
			System.out.println("Exception in checkIfCalsetAlreadyExists");
		}
		return false;
	}

	/**
	 * Same rule as checkIfCalsetAlreadyExists, checked against the linearization name list from
	 * getNameList; an exception again yields false.
	 */
	private boolean checkIfLnrsetAlreadyExists(String lnrSetName)
	{
		try
		{
			ArrayList lnrSetList = m_DataMgr.getNameList();

			for (int i = 0; i < lnrSetList.size(); i++)
			{
				String name = (String) lnrSetList.get(i);
				if (name.equalsIgnoreCase(lnrSetName))
				{
					return true;
				}
			}

		}
		catch (Exception e)
		{
			System.out.println("Exception in checkIfCalsetAlreadyExists");
		}
		return false;
	}

	/**
	 * Shows the overwrite warning with the set name filled into the {0} slot of the localized
	 * pattern, locString[35] for calibration sets and locString[36] for linearization sets, and
	 * returns the index of the button pressed: 0 for commonString[20], 1 for locString[40], 2 for
	 * commonString[21]. Callers overwrite on 0, overwrite and set their yes-to-all flag on 1, and
	 * skip on anything else.
	 */
	private int showOverwriteConfirmDlg(String calsetName, boolean isCalSet)
	{
		String titleText = locString1[14];

		String message = null;
		if (isCalSet)
		{
			message = locString[35];
		}
		else
		{
			message = locString[36];
		}

		MessageFormat format = new MessageFormat(message);
		String[] args = new String[1];

		args[0] = calsetName;

		String infoMsg = format.format(args);

	    String [] options =
	    { commonString[20], locString[40], commonString[21] };

		JOptionPane pane = new JOptionPane(infoMsg,
				JOptionPane.WARNING_MESSAGE, -1, null, options);
		Dialog dlg = pane.createDialog( m_MainFrame, titleText);
		dlg.setResizable(false);
		dlg.show();
		dlg.dispose();

		int selectedOption = 2;

		// Closing the dialog without a button leaves the value null, and 2 is returned, which
		// callers treat like the last button and skip the set.
		if (pane.getValue() != null)
		{
			// Buttons are matched with equals against their strings, so if two localized labels
			// were equal, the later index would win.
			int maxCounter = options.length;
			for (int counter = 0; counter < maxCounter; counter++)
			{
				if (options[counter].equals(pane.getValue()))
				{
					selectedOption = counter;
				}
			}
			return selectedOption;
		}

		return selectedOption;
	}

	
	/**
	 * Writes both buffers as text lines ending in CR LF, the linearization part first.
	 * StringTokenizer treats each '#' as a delimiter on its own rather than the three-character
	 * "###", and returns no empty tokens, so "A###B" gives A and B, a "\r\n#" marker also ends a
	 * line, and a '#' inside a set name splits that line. Any exception is printed and the writer
	 * closed; the caller is not told.
	 */
	public void writeToFile(StringBuffer linData, StringBuffer calibData, String fileName)
	{
		FileWriter writer = null;
		try
		{
			// write each "###" separated token as one line
		 writer = new FileWriter(fileName);
		  String newLine = "\r\n";
		  StringTokenizer strToken = new StringTokenizer(linData.toString(),"###");
		  String token = null;
		while(strToken.hasMoreTokens())
		  {
			   token = strToken.nextToken();
			   writer.write(token);
			   writer.write(newLine);
		  }
	  	strToken = new StringTokenizer(calibData.toString(),"###");
		 token = null;
		while(strToken.hasMoreTokens())
		{
			 token = strToken.nextToken();
			 writer.write(token);
			 writer.write(newLine);
		}

	 	writer.flush();
		writer.close();
		}
		catch(Exception exp)
		{
			exp.printStackTrace();
			try
			{
				if (writer != null)
				{
					writer.close();
				}
			}
			catch (IOException e1)
			{
			}
		}
	}
	
	public static void printToDefaultPrinter(File file)
	  {
	    try {
	        
	        JEditorPane editorPane = new JEditorPane("file://" + file.getAbsolutePath());
	        
	        DIDocumentRenderer documentRenderer = new DIDocumentRenderer();
	        
	        documentRenderer.print(editorPane);
	        
	    } catch (final Exception e) {
	        SwingUtilities.invokeLater(new Runnable() {
	            public void run() {
	                JOptionPane.showMessageDialog(null, e.toString(), null,
	                        JOptionPane.ERROR_MESSAGE);
	            }
	        });
	    } 
	  }
	
	/**
	 * Everything runs on the event thread: the save dialog, then printRecordsToFile, which queues
	 * the report as a further event-thread task, so the file is written after this task returns.
	 * Cancelling the dialog writes nothing. The chosen directory and name are joined with "/", and
	 * no extension is added to the typed name.
	 */
	public void performPrintRecordsToFile()
	{
	  SwingUtilities.invokeLater(new Runnable() { 
	   public void run() {
		   String homeDir = System.getProperty("user.dir");
		   JFrame dummyFrame = new JFrame();
			FileDialog dlg = new FileDialog(dummyFrame, locString[32]);
			
	    	dlg.setMode(FileDialog.SAVE);
	  	dlg.setFile("*.txt");
			dlg.setDirectory(homeDir);
		    dummyFrame.setLocation(340, 230);
			dlg.setVisible(true);
			String selectedFile = dlg.getFile();
			dummyFrame.dispose();
			if(selectedFile == null)
			{
				return;
			}
			File file = new File(dlg.getDirectory() + "/" + selectedFile);
			printRecordsToFile(dlg.getDirectory() + "/" +selectedFile); 
	    }
	  });
	}

	public void performPrintRecordsToDefaultPrinter()
	{
	 // A separate thread is needed because SwingUtilities.invokeAndWait may not be called from the
	 // event thread; this thread waits for the queued report and then prints it off the event
	 // thread.
	 Thread activatePrint = new Thread()
	 {
	   public void run()
	   {
		   // TempFile.txt is a relative name, so it lands in the working directory and each print
		   // overwrites it.
		   File file = new File("TempFile.txt");
		   printRecordsToFile("TempFile.txt");
		   try
		   {
			   // Waits until the report queued on the event thread has been written.
			   SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });
		   }
		   catch (Exception e)
		   {
			   // If the wait is interrupted, nothing is printed.
			   return;
		   }
	       printToDefaultPrinter(file);
	   }
	 };
	   activatePrint.start();
	}
	
/**
 * Queues the whole report build on the event thread and returns at once. The task writes a header,
 * the linearization sets in name order, then the calibration sets in name order, each set as lines
 * ending in "###", and passes both buffers to writeToFile. A null or empty name is rejected inside
 * the task before anything is gathered from the server.
 */
final void printRecordsToFile(final String fileName){
		  SwingUtilities.invokeLater(new Runnable() { 
		   public void run() {
			
			if (fileName == null || fileName.equals(""))
			{
				System.err.println("Invalid file type");
				return;
			}
			 StringBuffer lnrSetData = new StringBuffer("");  
		     // Each '#' after a CR LF only marks a line end: writeToFile drops every '#' as a
		     // delimiter.
		     lnrSetData.append("@File contains linearization sets and calibration sets data.");
             lnrSetData.append("\r\n#");
             lnrSetData.append("Linearization Sets:");
             lnrSetData.append("\r\n#");
             StringBuffer calbrationData = new StringBuffer(""); 
             calbrationData.append("\r\n#");
             calbrationData.append("Calibration Sets:");
             calbrationData.append("\r\n#");
			// get the original Lnr sets data
			ArrayList lnrDataObjects = getLinearizationSetsData();
			 // Sort the linearization set names
			 int count1 = lnrDataObjects.size();
			 String dataName1[] = new String[count1];;   
			 for (int i = 0; i < lnrDataObjects.size(); i++)
			 {
	  			DINewLinearizationData lnrData =(DINewLinearizationData)lnrDataObjects.get(i);
	  			dataName1[i] = lnrData.getName();//storing lnr set names
			 }
			 String tmp1 = "temp";
			 int[] counter1 = new int[count1];
			 // Exchange sort over all earlier positions: whenever a later name compares greater
			 // than an earlier one the two swap, which leaves the array in descending,
			 // case-sensitive String.compareTo order. Tracing [b, a, c]: at j = 2, c swaps with b,
			 // then b swaps with a, giving [c, b, a].
			 for(int j=0;j<count1;j++)
			 {
				 for(int k=0;k<j;k++)
				 {
				  if(dataName1[j].compareTo(dataName1[k])>0)//comparison of lnr set names
				     {
				  	  tmp1 = dataName1[j];
				      dataName1[j] = dataName1[k];
				      dataName1[k] = tmp1;
				     }
				  }
		     }
			 // For each sorted name the first set with an equal name is printed, so with two sets
			 // of the same name the first one found is printed twice and the other never.
			 for (int i = 0; i < lnrDataObjects.size(); i++)
			 {
				 for(int m=0;m!=count1;m++)
				 {
					  DINewLinearizationData lnrData =(DINewLinearizationData)lnrDataObjects.get(m);
					  if ((lnrData.getName()).equals(dataName1[i]))
					  {
						   // Loads the slope defaults from this set's screening data, when present,
						   // before printing it, because updateSlopType reads them.
						   if (lnrData.getScreeningData() != null)
						   m_DefaultSlopValues= lnrData.getScreeningData().mDotType_SlopeMap;				 
						   // true makes setLinearizationDataToPrint add the set's name header and
						   // its measured-value table.
						   setLinearizationDataToPrint( lnrData,  lnrSetData,true); 
						   break;//break to avoid redundancy
					  }
				 }
			  }
			// Gathering recomputes the percent-dot arrays that the report prints for each
			// calibration set; an exception there, wrapped as RuntimeException, leaves the task
			// before anything is written.
			Vector calDataObjects = getCalibrationSetsData();
			    // Sort the calibration set names
			    int count = calDataObjects.size();
			    String dataName[] = new String[count];;
			    for (int i = 0; i < calDataObjects.size(); i++)
			    {
	      			DINewCalibrationSetData calSetData = (DINewCalibrationSetData) calDataObjects.elementAt(i);
	      			dataName[i] = calSetData.getCalSetName();//storing cal set names
			     }
			    String tmp = "temp";
			    int[] counter = new int[count];
				// Same descending exchange sort as for the linearization names.
				for(int j=0;j<count;j++)
				{
					 for(int k=0;k<j;k++)
					 {
					  if(dataName[j].compareTo(dataName[k])>0)//comparison of cal set names
					     {
					  	   tmp = dataName[j];
					       dataName[j] = dataName[k];
					       dataName[k] = tmp;
					      }
				  }
			}
			// Same first-match lookup as above; duplicate calibration names print the first match
			// twice.
			for (int i = 0; i < calDataObjects.size(); i++)
			{
				for(int m=0;m!=count;m++)
				{
					 DINewCalibrationSetData calSetData = (DINewCalibrationSetData) calDataObjects.elementAt(m);
					 if ((calSetData.getCalSetName()).equals(dataName[i]))
					 {
		             setCalibrationDataToPrint( calSetData,  calbrationData);
		              break;//break to avoid redundancy
					 }
		        }
			}
			// Write the collected data to the file.
			writeToFile(lnrSetData, calbrationData, fileName);
	   }
	  });
	
	}
	
   /**
    * Appends the plate, image device and screening details of one set as "###"-terminated lines.
    * It is called with isLnrSet true for linearization sets, which adds the name header and the
    * measured values, and with false from setCalibrationDataToPrint, which passes a
    * DINewCalibrationSetData, so that class is assignable to DINewLinearizationData. All screening
    * output, the measured values and the closing CR LF are appended only when the set has
    * screening data.
    */
   private void setLinearizationDataToPrint( DINewLinearizationData lnrData, 
		                                     StringBuffer lnrSetData, boolean isLnrSet)
	{

		if (isLnrSet)
		{
			lnrSetData.append(new StringBuffer(String.valueOf(lnrData.getName().toUpperCase()))
			.append("###")
			.toString());
		}
		
		String plateType = lnrData.getPlateType();
		if (plateType == null)
		{
		plateType = "";
		}

		String posORneg = null;
				
		if (lnrData.isPositiveMedia())
		{
		posORneg = locString1[4];
		}
		else
		{
		posORneg = locString1[3];
		}
		
		lnrSetData.append(new StringBuffer(String.valueOf(locString1[2]))
				.append(plateType).append(";").append(posORneg)
				.append("###")
				.toString());

		String imgDevice = lnrData.getImageDevice();
		if (imgDevice == null)
		{
			imgDevice = "";
		}
		
		lnrSetData.append(new StringBuffer(String.valueOf(locString1[5]))
		.append(imgDevice).append("###").toString());	

		// A fixed "---" line under the locString2[0] label comes between the set details and the
		// screening details.
		lnrSetData.append(new StringBuffer(String
		        .valueOf(locString2[0])).append("---").append("###").toString());
		
		// Screening  data
		DINewScreeningData screenData = lnrData.getScreeningData();
		
		if (screenData != null)
    {
          // The screening method picks the layout: AM prints resolution, frequency, process
          // angles, dot type, sizes and slope; HYBRID prints the hybrid spot values; any other
          // method gets the coarseness lines. The comparisons ignore case, and a null method
          // throws here.
          if (screenData.getScreeningMethod().equalsIgnoreCase("AM"))
          {
            // Screen method
            lnrSetData.append(new StringBuffer(String.valueOf(locString2[1])).append("###").toString());
            // Resolution
            String resolution = screenData.getResolution();
            lnrSetData.append(new StringBuffer(String.valueOf(locString1[20])).append(resolution).append("###").toString());
            // Frequency
            String lpi = screenData.getFrequency();
            lnrSetData.append(new StringBuffer(String.valueOf(locString2[2])).append(lpi).append("lpi").append("###").toString());
            // Process
            String procssVal = "";
            String procssType = getScreenAngleProcess(screenData);
          
            lnrSetData.append(new StringBuffer(String.valueOf(locString2[3])).append(procssType).append("###").toString());
            
            // Dot type
            String dotType = screenData.getDotType();
            lnrSetData.append(new StringBuffer(String.valueOf(locString2[6])).append(dotType).append("###").toString());
            // Min Dot Size
            String minDotSize = screenData.getDotSize();
            lnrSetData.append(new StringBuffer(String.valueOf(locString2[7])).append(" ").append( minDotSize).append("###").toString());
            // Min TextLineArt
            String textlinealrt= screenData.getTextLineArt();
            lnrSetData.append(new StringBuffer(String.valueOf(locString2[8])).append(" ").append( textlinealrt).append("###").toString());
            // Slope Type
            if(m_DefaultSlopValues==null)
            {
          	  // Defaults come from the data manager only while the map is null; on the calibration
          	  // path the map left by the last printed linearization set is used.
          	  m_DefaultSlopValues =m_DataMgr. getDefaultValuesOfDotShope();
            }
            String slopeVal =screenData.getCustomSlopeValue();
            // Prints the slope type, default or custom, followed by the stored custom value as
            // text, which may be NONE or null.
            String slopeType = updateSlopType(dotType,slopeVal);
            lnrSetData.append(new StringBuffer(String.valueOf(locString2[9])).append(slopeType).append(":").append(slopeVal).append("###").toString());
          }
          else if (screenData.getScreeningMethod().equalsIgnoreCase("HYBRID"))
          {
            // Screen method
            lnrSetData.append(new StringBuffer(String.valueOf(locString2[23].substring(0, locString2[23].length() - 1))).append("###").toString());
            // Hybrid
            String tempData = screenData.getHybrid();
            String hybridData = getHybridData(screenData);
            lnrSetData.append(new StringBuffer(String.valueOf(locString2[12])).append(tempData).append(";").append(hybridData).append("###").toString());
            // Min Dot Size
            String minDotSize = screenData.getDotSize();
            lnrSetData.append(new StringBuffer(String.valueOf(locString2[7])).append(" ").append( minDotSize).append("###").toString());
            // Resolution
            String resolution = screenData.getResolution();
            lnrSetData.append(new StringBuffer(String.valueOf(locString1[20])).append(resolution).append("###").toString());
            // Min TextLineArt
            String textlinealrt= screenData.getTextLineArt();
            lnrSetData.append(new StringBuffer(String.valueOf(locString2[8])).append(" ").append( textlinealrt).append("###").toString());
          }
          else 
          {
            lnrSetData.append(new StringBuffer(String.valueOf(locString2[31])).append("###").toString());
            String hybridData = getHybridFMData(screenData);
            lnrSetData.append(new StringBuffer(String.valueOf(hybridData)).append("###").toString());
            // Resolution
            String resolution = screenData.getResolution();
            lnrSetData.append(new StringBuffer(String.valueOf(locString1[20])).append(resolution).append("###").toString()); 
            // Min TextLineArt
            String textlinealrt= screenData.getTextLineArt();
            lnrSetData.append(new StringBuffer(String.valueOf(locString2[8])).append(" ").append( textlinealrt).append("###").toString());
          }
          // Force Solids
          // Get the force solids for linearization
          String forceSolidColor = screenData.getForceSolidColors();
          String onoff = null;
          // Only a value equal to YES, ignoring case, prints locString2[17]; null or anything else
          // prints locString2[18].
          if (forceSolidColor != null && forceSolidColor.equalsIgnoreCase("YES"))
          {
            onoff = locString2[17];
          }
          else
          {
            onoff = locString2[18];
          }
          lnrSetData.append(new StringBuffer(String.valueOf(locString1[9])).append(" : ").append(onoff).append("###").toString());
          if(isLnrSet)
          {
            // Field labels are read from last to first and parsed as ints, skipping null or blank
            // labels; skipped labels leave zeros at the end of boxVal, and a non-numeric label
            // throws NumberFormatException.
            String []strboxVal = DICalibMainFrame.getLabelValues();
            int iNumofboxes = strboxVal.length;
            float calibGoalDotData[] = lnrData.getLinearMeasData();
           
            int []boxVal = new int[iNumofboxes];
            int index = 0;
            for (int idx = iNumofboxes - 1; idx >= 0; idx--) 
            {
            	if(strboxVal[idx]!=null && !(strboxVal[idx].trim().equals("")))
            	{
            	   boxVal[index++]  = Integer.parseInt(strboxVal[idx]);
            	}
            }
         float[] tempGoalData = new float[iNumofboxes];
         boolean showLabel = false;
        	
         // print the measured values only if at least one of them is set
         for (int iIndx = 0; iIndx < iNumofboxes; iIndx++)
         {
        	 // The stored values were divided by 100 when gathered, so multiplying by 100 gives
        	 // back the measured value; 0.5 prints as 50.0. The table is printed only if at least
        	 // one of the first N values is 0 or more, negative values counting as unset.
        	 float goalVal_Black = calibGoalDotData[iIndx]*100;
        	
        	 if (goalVal_Black >= 0)
	            {
	              showLabel = true;
	              break;
	            }
         }
         
         if (showLabel)
         {
            lnrSetData.append("Measured Values:###");
            int index1 = 0;
            // Reverses the first N values so they line up with the labels, which were also read
            // from last to first; for N = 3, [a, b, c] becomes [c, b, a].
            for (int idx = iNumofboxes - 1; idx >= 0; idx--) 
            {
              tempGoalData[index1++] = calibGoalDotData[idx];
            }
            
            calibGoalDotData = tempGoalData;
		           
		    for (int iIndx = 0; iIndx < iNumofboxes; iIndx++)
		    {
		      float goalVal_Black = calibGoalDotData[iIndx]*100;
		      String fill = "";
		      
		      String val = "";
		      String offSet1 = "";
		      int fillGap = 17;
		      String emptyGap = "     \t\t   ";
		      // Pads the label so values line up: labels from 10 to 98 get one extra space, labels
		      // below 10 get two, and 99 or more get none. Each value is then padded with spaces
		      // to 21 characters, and a negative, unset value prints as a fixed gap instead.
		      if((boxVal[iIndx] < 99) && boxVal[iIndx] > 9)
		      {
		    	  offSet1 = " ";
		      }else if(boxVal[iIndx] < 10)
		      {
		    	  offSet1 = "  ";
		      }
		      
		      String leftMargin = "         ";
		      lnrSetData.append(leftMargin);
		      lnrSetData.append(new StringBuffer(String.valueOf(boxVal[iIndx])).append("  ").append(offSet1).toString());
		      if(goalVal_Black >=0)
		      {
		    	  val = String.valueOf( goalVal_Black );
		    	  for(int ii=val.length(); ii<21; ii++)
		    	  {
		    		  val = val + " " ;
		    	  }
		           lnrSetData.append(val);
		      }
		      else
		      {
		           lnrSetData.append(emptyGap);
		      }
		      lnrSetData.append("###");
		    }
           }
		  }
		lnrSetData.append("\r\n");

      }
    }
	
   
	   /**
	    * Returns locString_new[11] when the effective slope differs from the default for the dot
	    * type and locString_new[10] when it matches, and also stores the result in vSlopeType. A
	    * custom value counts only if it is not null, NONE, empty or the text null; for a default
	    * of 1.0 and a custom value of 1.2 the result is locString_new[11]. A null map, or a dot
	    * type missing from it, makes this throw.
	    */
	   public String updateSlopType(String selectedItem,String customValue)
	   {
		   String defaultValue = (String) m_DefaultSlopValues.get(selectedItem);
		    float currentValue = new Float(defaultValue).floatValue();

		    if (customValue != null && !customValue.equals("NONE")
		        && !customValue.equals("") && !customValue.equals("null"))
		    {
		      float customVal = new Float(customValue).floatValue();

		      if (customVal != currentValue)
		      {
		        currentValue = customVal;
		      }
		    }

		    float dValue = new Float(defaultValue).floatValue();

		    if (currentValue != dValue)
		    {
		      vSlopeType = locString_new[11];
		    }
		    else
		    {
		      vSlopeType = locString_new[10];
		    }
		    
		   return vSlopeType;
	   }
	    
   
   /**
    * Builds one line of screen angles: the four process angles tagged C, M, Y and K, then the four
    * spot groups, each of four values separated by spaces, with groups separated by " ; ". For
    * process angles a, b, c, d the line starts Process:aC bM cY dK ; Spot 1-4: . Each getter must
    * return at least four entries.
    */
   private String getScreenAngleProcess(DINewScreeningData screenData)
   {
     String processData = "Process:";
     
     String[] prData = screenData.getScreenAngle_Process();
     processData = new StringBuffer(String.valueOf(processData)).append(prData[0]).append("C ").append(prData[1]).append("M ").append(prData[2]).append("Y ").append(prData[3]).append("K ; ").toString();
     
     prData = screenData.getScreenAngle_Spot1to4();
     processData = new StringBuffer(String.valueOf(processData)).append("Spot 1-4: ").append(prData[0]).append(" ").append(prData[1]).append(" ").append(prData[2]).append(" ").append(prData[3]).append(" ; ").toString();
     
     prData = screenData.getScreenAngle_Spot5to8();
     processData = new StringBuffer(String.valueOf(processData)).append("Spot 5-8: ").append(prData[0]).append(" ").append(prData[1]).append(" ").append(prData[2]).append(" ").append(prData[3]).append(" ; ").toString();
     
     prData = screenData.getScreenAngle_Spot9to12();
     processData = new StringBuffer(String.valueOf(processData)).append("Spot 9-12: ").append(prData[0]).append(" ").append(prData[1]).append(" ").append(prData[2]).append(" ").append(prData[3]).append(" ; ").toString();

     prData = screenData.getScreenAngle_Spot13to16();
     processData = new StringBuffer(String.valueOf(processData)).append("Spot 13-16: ").append(prData[0]).append(" ").append(prData[1]).append(" ").append(prData[2]).append(" ").append(prData[3]).toString();
    
     return processData;
   }
   
   /**
    * Same layout as getScreenAngleProcess for the four hybrid spot groups, without a process part.
    */
   private String getHybridData(DINewScreeningData screenData)
   {
     String processData = "";
     
     String[] prData = screenData.getHybrid_Spot1to4();
     processData = new StringBuffer(String.valueOf(processData)).append("Spot 1-4: ").append(prData[0]).append(" ").append(prData[1]).append(" ").append(prData[2]).append(" ").append(prData[3]).append(" ; ").toString();
     
     prData = screenData.getHybrid_Spot5to8();
     processData = new StringBuffer(String.valueOf(processData)).append("Spot 5-8: ").append(prData[0]).append(" ").append(prData[1]).append(" ").append(prData[2]).append(" ").append(prData[3]).append(" ; ").toString();
     
     prData = screenData.getHybrid_Spot9to12();
     processData = new StringBuffer(String.valueOf(processData)).append("Spot 9-12: ").append(prData[0]).append(" ").append(prData[1]).append(" ").append(prData[2]).append(" ").append(prData[3]).append(" ; ").toString();

     prData = screenData.getHybrid_Spot13to16();
     processData = new StringBuffer(String.valueOf(processData)).append("Spot 13-16: ").append(prData[0]).append(" ").append(prData[1]).append(" ").append(prData[2]).append(" ").append(prData[3]).toString();
    
     return processData;
   }

   /**
    * Builds the coarseness line. When an LPI-for-dpi value is set and is not NONE, the part of the
    * resolution before 'X' is parsed as an int, so 2400X1200 gives 2400, and DIScreenMethodPnl
    * turns the pair into a coarseness string; otherwise the raw value is printed, which may be
    * null or NONE. A resolution without 'X' makes substring throw. The second part is printed with
    * the value of getCoarseness.
    */
   private String getHybridFMData(DINewScreeningData screenData)
   {
   	 String processData = "";
     
   	 String prData = screenData.getLPIForDpi();
   	 if(prData!=null && !prData.equalsIgnoreCase("NONE"))
   	 {
   		 String lpi = screenData.getResolution();
   		 String subLpi = lpi.substring(0,lpi.indexOf('X'));
   		 int lpiValue = Integer.parseInt(subLpi);
   		 double round = DIScreenMethodPnl.getConvertedLPIValue(prData, lpiValue);
      	 prData = DIScreenMethodPnl.getCoarsenessString(round);
   	 }
   	 processData = new StringBuffer(String.valueOf(processData)).append("Coarseness: ").append(prData).append(" ; ").toString();
     
   	 prData = screenData.getCoarseness();
   	 processData = new StringBuffer(String.valueOf(processData)).append("Minimum Dot Size: ").append(prData).toString();
   	 
     return processData;
   }

   /**
    * Appends one calibration set: the name in upper case, press type, media type, associated ICC
    * profile, linearization set name, the screening details through setLinearizationDataToPrint,
    * then six blocks: goal density, goal percent dot, goal DMax, measured density, measured
    * percent dot and measured DMax. Density values keep at most three decimals and percent-dot
    * values at most two; see getFormattedData.
    */
   private void setCalibrationDataToPrint(DINewCalibrationSetData calSetData,
			StringBuffer calbrationData)
	{

	 	 DINewLinearizationData lnrData = null;
	 	 calbrationData.append(new StringBuffer(String.valueOf(calSetData.getCalSetName().toUpperCase())).append("###").toString());

	 	 String pressType = calSetData.getPressType();
	 	 if(pressType == null)
		 {
			 pressType = "";
		 }
		 // A null press type or the value "22" prints as an empty field.
		 if((pressType.equals("22")))
		 {
			 pressType = "";
		 }
		 calbrationData.append(new StringBuffer(String.valueOf(locString4[2])).append(pressType).append("###").toString());
		
		 String mediaType = calSetData.getMediaType();
		 if(mediaType == null)
			{
				mediaType = "";
			}
		 
		 calbrationData.append(new StringBuffer(String.valueOf(locString4[3])).append(mediaType).append("###").toString());
	 String iccProfileName;
	    try {
	      // If the profile lookup throws CBFlamingoAPIException, the profile line is left out and
	      // printing continues.
	      iccProfileName = m_DataMgr.getAssociatedICCProfile(calSetData.getProfileID());
	      calbrationData.append(new StringBuffer("Associated ICC profile name:  ").append(iccProfileName).append("###").toString());
	    } catch (CBFlamingoAPIException e) {
	      System.err.println("Error in getting profile name::");
	    }  
		 String linearizeSetName = calSetData.getName();
		 
		 // A missing or blank linearization name prints commonString[9] instead.
		 if(linearizeSetName == null || linearizeSetName.trim().equals(""))
		 {
			 linearizeSetName = commonString[9];
		 }
		 
		 calbrationData.append(new StringBuffer(String.valueOf(locString4[6])).append(linearizeSetName).append("###").toString());
		 
		 setLinearizationDataToPrint( calSetData,  calbrationData,false);
		 
		 
		 String goalValueType = "Density";
		 //CALIBRATION VALUES..
		 calbrationData.append(new StringBuffer(String.valueOf(locString3[0])).append(":").append(goalValueType).append("###").toString());
		 calbrationData.append("\r\n###");
		 String width = "  \t\t     ";
	     String leftMargin = "         ";
	    
	     calbrationData.append(new StringBuffer(String.valueOf(leftMargin)).append("  ").append(mComResMgr.getString("Cyan")).append(width).append(mComResMgr.getString("Magenta")).append(width).append(mComResMgr.getString("Yellow")).append(width).append(mComResMgr.getString("Black")).toString());
	     calbrationData.append("\r\n###");
	     float calibGoalData[] = calSetData.getCalibGoalData();
	     
	     String []strboxVal = DICalibMainFrame.getLabelValues();
	     int iNumofboxes = strboxVal.length;
	     int []boxVal = new int[iNumofboxes];
	     int index = 0;
	     for (int idx = iNumofboxes - 1; idx >= 0; idx--) 
	     {
	    	 if(strboxVal[idx]!=null && !(strboxVal[idx].trim().equals("")))
	    	 {
	    		 boxVal[index++]  = Integer.parseInt(strboxVal[idx]);
	    	 }
	     }

	     float[] tempGoalData = new float[calibGoalData.length];
	     int index1 = 0;
	             
	     // The whole 4*N array is reversed. With the row-major layout from getCalibrationSetsData,
	     // position iIndx then holds row 3, field N-1-iIndx, position iIndx+N holds row 2, +2N row
	     // 1 and +3N row 0. Each printed line shows row 0 first, under the Cyan header, then rows
	     // 1, 2 and 3 under Magenta, Yellow and Black, for fields from last to first like the
	     // labels.
	     for (int idx = calibGoalData.length - 1; idx >= 0; idx--) 
	     {
	    	    tempGoalData[index1++] = calibGoalData[idx];
	     }
	             
	     calibGoalData = tempGoalData;

	     for (int iIndx = 0; iIndx < iNumofboxes; iIndx++)
	     {
	            float goalVal_Black = calibGoalData[iIndx];
	            float goalVal_Yellow = calibGoalData[iIndx + iNumofboxes];
	            float goalVal_Magenta = calibGoalData[iIndx + (2 * iNumofboxes)];
	            float goalVal_CMYK = calibGoalData[iIndx + (3 * iNumofboxes)];

	            String fill = "";
	            String val = "";
	            String offSet1 = "";
	            int fillGap = 17;
	            String emptyGap = "     \t\t   ";
	            // Label padding and the gap for negative values work as in the linearization
	            // table; the first value is padded to 21 characters, the magenta one to 17, the
	            // yellow one to 19 and the black one to 17, after getFormattedData cuts it at
	            // level 4.
	            if((boxVal[iIndx] < 99) && boxVal[iIndx] > 9)
	            {
	            	offSet1 = " ";
	            }else if(boxVal[iIndx] < 10)
	            {	            	
	            	offSet1 = "  ";
	            }
	            

            	calbrationData.append(leftMargin);
            	calbrationData.append(new StringBuffer(String.valueOf(boxVal[iIndx])).append("  ").append(offSet1).toString());

            	if(goalVal_CMYK >=0)
            	{
            		val = getFormattedData(String.valueOf( goalVal_CMYK), 4);
            		for(int ii=val.length(); ii<21; ii++)
            		{
            			val = val + " " ;
            		}
            		calbrationData.append(val);
            	}
            	else
            	{
            		calbrationData.append(emptyGap);
            	}

            	// The label is printed again before each of the other three columns, with four
            	// spaces after it for magenta and two for the others.
            	calbrationData.append(new StringBuffer(String.valueOf(boxVal[iIndx])).append("    ").append(offSet1).toString());
            	
            	if(goalVal_Magenta >= 0)
            	{
            		val = getFormattedData(String.valueOf( goalVal_Magenta ),4);
            		for(int ii=val.length(); ii<fillGap; ii++)
            		{
            			val = val + " " ;
            		}
            		calbrationData.append(String.valueOf( val ));
            	}
            	else
            	{
            		calbrationData.append(emptyGap);
            	}
            	
            	calbrationData.append(new StringBuffer(String.valueOf(boxVal[iIndx])).append("  ").append(offSet1).toString());
            	
            	
            	if(goalVal_Yellow>=0)
            	{
            		val = getFormattedData(String.valueOf( goalVal_Yellow ), 4);
            		for(int ii=val.length(); ii<fillGap + 2; ii++)
            		{
            			val = val + " " ;
            		}
            		calbrationData.append(String.valueOf( val ));
            	}
            	else
            	{
            		calbrationData.append(emptyGap);
            	}
    	
            	calbrationData.append(new StringBuffer(String.valueOf(boxVal[iIndx])).append("  ").append(offSet1).toString());
	            
	            
            	if(goalVal_Black >=0)
            	{
            		val = getFormattedData(String.valueOf( goalVal_Black ), 4);
            		for(int ii=val.length(); ii<fillGap ;ii++)
            		{
            			val = val + " " ;
            		}
            		calbrationData.append( String.valueOf( val ) );
            	}
            	else
            	{
            		calbrationData.append(emptyGap);
            	}
            	
            	
            	calbrationData.append( "###" );
        }
	            
	    if (goalValueType.equals("%DOT"))
	    {
	      calbrationData.append("\r\n\r\n");

	      calbrationData.append(new StringBuffer(String.valueOf(locString3[4])).append("      ").toString());
            float dMaxData[] = calSetData.getCalibMeasDMaxData();
            for (int idx = 0; idx < dMaxData.length; idx++)
            {
              calbrationData.append(dMaxData[idx]);

              calbrationData.append("                        ");
            }
            
	    }
	    
	    // The same variable now labels the goal percent-dot block, which reads the dot array
	    // filled by getCalibrationSetsData and lays it out like the density block, with
	    // getFormattedData at level 3.
	    goalValueType = "%Dot";
	    calbrationData.append( "\r\n###" );
	    calbrationData.append(new StringBuffer(String.valueOf(locString3[0])).append(":").append(goalValueType).append("###").toString());
	    calbrationData.append( "\r\n###" );
	     
	     float calibGoalDotData[] = calSetData.getCalibGoalDotData();
	    
	      index = 0;
	     // boxVal is filled again from the same labels, giving the same values as before.
	     for (int idx = iNumofboxes - 1; idx >= 0; idx--) 
	     {
	    	 if(strboxVal[idx]!=null && !(strboxVal[idx].trim().equals("")))
	    	 {
	    		 boxVal[index++]  = Integer.parseInt(strboxVal[idx]);
	    	 }
	     }
	            
	     float[] tempGoalDotData = new float[calibGoalDotData.length];
	       index1 = 0;
	              
	     for (int idx = calibGoalData.length - 1; idx >= 0; idx--) 
	     {
	    	    tempGoalDotData[index1++] = calibGoalDotData[idx];
	     }
	              
	     calibGoalDotData = tempGoalDotData;
	     
	     for(int iIndx = 0; iIndx < iNumofboxes; iIndx++)
	     {
	    	 float goalVal_Black = calibGoalDotData[iIndx];
	         float goalVal_Yellow = calibGoalDotData[iIndx + iNumofboxes];
	         float goalVal_Magenta = calibGoalDotData[iIndx + (2 * iNumofboxes)];
	         float goalVal_CMYK = calibGoalDotData[iIndx + (3 * iNumofboxes)];
	            
	        String fill = "";
	        String val = "";
	        String offSet1 = "";
	        int fillGap = 17;
	        String emptyGap = "     \t\t   ";
	        if((boxVal[iIndx] < 99)&&(boxVal[iIndx] > 9))
	        {
	          	offSet1 = " ";
	        } else if(boxVal[iIndx] < 10)
	        {	         	
	          	offSet1 = "  ";
	        }
	            

	       	calbrationData.append(leftMargin);
	       	calbrationData.append(new StringBuffer(String.valueOf(boxVal[iIndx])).append("  ").append(offSet1).toString());
	            	
	       	if(goalVal_CMYK >=0)
	       	{
	          	val = getFormattedData(String.valueOf( goalVal_CMYK), 3);
	           	for(int ii=val.length(); ii<21; ii++)
	           	{
	            	val = val + " " ;
	           	}
	           	calbrationData.append(val);
	       	}
	       	else
	       	{
	       		calbrationData.append(emptyGap);
	       	}
	                       
	       	calbrationData.append(new StringBuffer(String.valueOf(boxVal[iIndx])).append("    ").append(offSet1).toString());
	            	
	            	
	       	if(goalVal_Magenta >= 0)
	       	{
	       		val = getFormattedData(String.valueOf( goalVal_Magenta ), 3);
	       		for(int ii=val.length(); ii<fillGap; ii++)
	       		{
	       			val = val + " " ;
	       		}
	       		calbrationData.append(String.valueOf( val ));
	       	}
	       	else
	       	{
	       		calbrationData.append(emptyGap);
	       	}
	        	
	       	calbrationData.append(new StringBuffer(String.valueOf(boxVal[iIndx])).append("  ").append(offSet1).toString());
	            
	            
	       	if(goalVal_Yellow>=0)
	       	{
	       		val = getFormattedData(String.valueOf( goalVal_Yellow ), 3);
	       		for(int ii=val.length(); ii<fillGap + 2; ii++)
	       		{
	       			val = val + " " ;
	       		}
	       		calbrationData.append(String.valueOf( val ));
	       	}
	       	else
	       	{
	       		calbrationData.append(emptyGap);
	       	}
	
	       	calbrationData.append(new StringBuffer(String.valueOf(boxVal[iIndx])).append("  ").append(offSet1).toString());
	            
	            
	       	if(goalVal_Black >=0)
	       	{
	       		val = getFormattedData(String.valueOf( goalVal_Black ), 3);
	       		for(int ii=val.length(); ii<fillGap; ii++)
	       		{
	       			val = val + " " ;
	       		}
	       		calbrationData.append(String.valueOf( val ));
	       	}
	       	else
	       	{
	       		calbrationData.append(emptyGap);
	       	}
	       	
	       	calbrationData.append( "###" );
	    }
	     
	    
	    	calbrationData.append( "\r\n\r\n" );
	       	calbrationData.append(new StringBuffer(String.valueOf(locString3[4])).append("      ").toString());
	       	// Goal DMax values follow on one line, each followed by a run of spaces, and the line
	       	// ends with "###".
	       	float dMaxData[] = calSetData.getCalibGoalDMaxData();
	       	for (int idx = 0; idx < dMaxData.length; idx++)
	       	{
	       		calbrationData.append(dMaxData[idx]);
	       		calbrationData.append("                        ");
	       	}
	       	calbrationData.append("###");
	   
	    // From here the measured arrays are printed in the same layout: density at level 4, then
	    // percent dot at level 3, then the measured DMax.
	    goalValueType = "Density";
	    calbrationData.append( "\r\n###" );
		calbrationData.append(new StringBuffer("Measured Values:").append(goalValueType).append("###").toString());
	    calbrationData.append("\r\n###");

    
	    width = "  \t\t     ";
	    leftMargin = "         ";
	    calbrationData.append(new StringBuffer(String.valueOf(leftMargin)).append("  ").append(mComResMgr.getString("Cyan")).append(width).append(mComResMgr.getString("Magenta")).append(width).append(mComResMgr.getString("Yellow")).append(width).append(mComResMgr.getString("Black")).toString());
	    calbrationData.append("\r\n###");
	   
	    float calibMeasData[] = calSetData.getCalibMeasData();
	     
	    // Labels are read again and boxVal is reallocated, so the measured blocks use the labels
	    // current at this point.
	    strboxVal = DICalibMainFrame.getLabelValues();
	    iNumofboxes = strboxVal.length;
	    boxVal = new int[iNumofboxes];
	    index = 0;
	    for (int idx = iNumofboxes - 1; idx >= 0; idx--) 
	    {
	    	 if(strboxVal[idx]!=null && !(strboxVal[idx].trim().equals("")))
	    	 {
	    		 boxVal[index++]  = Integer.parseInt(strboxVal[idx]);
	    	 }
	     }
	     
	    float [] tempMeasData = new float[calibMeasData.length];
	    index1 = 0;
	             
	    for (int idx = calibMeasData.length - 1; idx >= 0; idx--) 
	    {
	    	    tempMeasData[index1++] = calibMeasData[idx];
	    }
	             
	    calibMeasData = tempMeasData;
	    
	    
	    for (int iIndx = 0; iIndx < iNumofboxes; iIndx++)
	    {
	            float goalVal_Black = calibMeasData[iIndx];
	            float goalVal_Yellow = calibMeasData[iIndx + iNumofboxes];
	            float goalVal_Magenta = calibMeasData[iIndx + (2 * iNumofboxes)];
	            float goalVal_CMYK = calibMeasData[iIndx + (3 * iNumofboxes)];

	            String fill = "";
	            String val = "";
	            String offSet1 = "";
	            int fillGap = 17;
	            String emptyGap = "     \t\t   ";
	            if((boxVal[iIndx] < 99) && boxVal[iIndx] > 9)
	            {
	            	offSet1 = " ";
	            }else if(boxVal[iIndx] < 10)
	            {	            	
	            	offSet1 = "  ";
	            }
	            

            	calbrationData.append(leftMargin);
            	calbrationData.append(new StringBuffer(String.valueOf(boxVal[iIndx])).append("  ").append(offSet1).toString());

            	if(goalVal_CMYK >=0)
            	{
            		val = getFormattedData(String.valueOf( goalVal_CMYK), 4);
            		for(int ii=val.length(); ii<21; ii++)
            		{
            			val = val + " " ;
            		}
            		calbrationData.append(val);
            	}
            	else
            	{
            		calbrationData.append(emptyGap);
            	}

            	calbrationData.append(new StringBuffer(String.valueOf(boxVal[iIndx])).append("    ").append(offSet1).toString());
            	
            	if(goalVal_Magenta >= 0)
            	{
            		val = getFormattedData(String.valueOf( goalVal_Magenta ),4);
            		for(int ii=val.length(); ii<fillGap; ii++)
            		{
            			val = val + " " ;
            		}
            		calbrationData.append(String.valueOf( val ));
            	}
            	else
            	{
            		calbrationData.append(emptyGap);
            	}
            	
            	calbrationData.append(new StringBuffer(String.valueOf(boxVal[iIndx])).append("  ").append(offSet1).toString());
            	
            	
            	if(goalVal_Yellow>=0)
            	{
            		val = getFormattedData(String.valueOf( goalVal_Yellow ), 4);
            		for(int ii=val.length(); ii<fillGap + 2; ii++)
            		{
            			val = val + " " ;
            		}
            		calbrationData.append(String.valueOf( val ));
            	}
            	else
            	{
            		calbrationData.append(emptyGap);
            	}
    	
            	calbrationData.append(new StringBuffer(String.valueOf(boxVal[iIndx])).append("  ").append(offSet1).toString());
	            
	            
            	if(goalVal_Black >=0)
            	{
            		val = getFormattedData(String.valueOf( goalVal_Black ), 4);
            		for(int ii=val.length(); ii<fillGap ;ii++)
            		{
            			val = val + " " ;
            		}
            		calbrationData.append( String.valueOf( val ) );
            	}
            	else
            	{
            		calbrationData.append(emptyGap);
            	}
            	
            	
            	calbrationData.append( "###" );
        }
	            
	    	
	            
	    if (goalValueType.equals("%DOT"))
	    {
	      calbrationData.append("\r\n\r\n");

	      calbrationData.append(new StringBuffer(String.valueOf(locString3[4])).append("      ").toString());
	      dMaxData = calSetData.getCalibMeasDMaxData();
	      for (int idx = 0; idx < dMaxData.length; idx++)
	      {
	    	  calbrationData.append(dMaxData[idx]);
	              
	    	  calbrationData.append("                        ");
	      }
	    }

	    goalValueType = "%Dot";
	    calbrationData.append( "\r\n###" );
		calbrationData.append(new StringBuffer("Measured Values:").append(goalValueType).append("###").toString());
	    calbrationData.append( "\r\n###" );
	     
	    // Measured percent-dot values come from the array that getCalibrationSetsData computed
	    // from the measured densities.
	    float calibMeasDotData[] = calSetData.getCalibMeasDotData();
	    
	    index = 0;
	    for (int idx = iNumofboxes - 1; idx >= 0; idx--) 
	    {
	    	 if(strboxVal[idx]!=null && !(strboxVal[idx].trim().equals("")))
	    	 {
	    		 boxVal[index++]  = Integer.parseInt(strboxVal[idx]);
	    	 }
	     }
	      
	    float[] tempMeasDotData = new float[calibMeasDotData.length];
	    index1 = 0;
	     
	    for (int idx = calibGoalData.length - 1; idx >= 0; idx--) 
	    {
	    	    tempMeasDotData[index1++] = calibMeasDotData[idx];
	    }
	     
	    calibMeasDotData = tempMeasDotData;
     
	    for(int iIndx = 0; iIndx < iNumofboxes; iIndx++)
	    {
		 	  float goalVal_Black = calibMeasDotData[iIndx];
		      float goalVal_Yellow = calibMeasDotData[iIndx + iNumofboxes];
		      float goalVal_Magenta = calibMeasDotData[iIndx + (2 * iNumofboxes)];
		      float goalVal_CMYK = calibMeasDotData[iIndx + (3 * iNumofboxes)];
	            
		      String fill = "";
		      String val = "";
		      String offSet1 = "";
		      int fillGap = 17;
		      String emptyGap = "     \t\t   ";
		      if((boxVal[iIndx] < 99) && boxVal[iIndx] > 9)
		      {
		         	offSet1 = " ";
		      }else if(boxVal[iIndx] < 10)
		      {	         	
		          	offSet1 = "  ";
		      }
		      
		       	calbrationData.append(leftMargin);
		       	calbrationData.append(new StringBuffer(String.valueOf(boxVal[iIndx])).append("  ").append(offSet1).toString());
		            	
	           	if(goalVal_CMYK>=0)
	           	{
	            	val = getFormattedData(String.valueOf( goalVal_CMYK ), 3);
	            	for(int ii=val.length(); ii<21; ii++)
	            	{
	               		val = val + " " ;
	            	}
	            	calbrationData.append( val );
	           	}
	           	else
	           	{
	           		calbrationData.append(emptyGap);
	           	}
	           	
	           	calbrationData.append(new StringBuffer(String.valueOf(boxVal[iIndx])).append("    ").append(offSet1).toString());
	            	
	            	
	           	if(goalVal_Magenta >= 0)
	           	{
	            	val = getFormattedData(String.valueOf( goalVal_Magenta ), 3);
	            	for(int ii=val.length(); ii<fillGap; ii++)
	            	{
	            		val = val + " " ;
	            	}
	            	calbrationData.append(String.valueOf( val ));
	           	}
	           	else
	           	{
	           		calbrationData.append(emptyGap);
	           	}
	            	
	           	calbrationData.append(new StringBuffer(String.valueOf(boxVal[iIndx])).append("  ").append(offSet1).toString());
	            
	            
	           	if(goalVal_Yellow>=0)
	           	{
	           		val = getFormattedData(String.valueOf( goalVal_Yellow ), 3);
	           		for(int ii=val.length(); ii<fillGap + 2; ii++)
	           		{
	           			val = val + " " ;
	           		}
	           		calbrationData.append(String.valueOf( val ));
	           	}
	           	else
	           	{
	           		calbrationData.append(emptyGap);
	           	}
	    	
	           	calbrationData.append(new StringBuffer(String.valueOf(boxVal[iIndx])).append("  ").append(offSet1).toString());
	            
	            
	           	if(goalVal_Black >=0)
	           	{
	            	val = getFormattedData(String.valueOf( goalVal_Black ), 3);
	            	for(int ii=val.length(); ii<fillGap ;ii++)
	            	{
	            		val = val + " " ;
	            	}
	            	calbrationData.append( String.valueOf( val ) );
	           	}
	           	else
	           	{
	           		calbrationData.append(emptyGap);
	           	}

	           	calbrationData.append("###");
	    }

		calbrationData.append("\r\n\r\n");
      	calbrationData.append(new StringBuffer(String.valueOf(locString3[4])).append("      ").toString());
      	dMaxData = calSetData.getCalibMeasDMaxData();
      	for (int idx = 0; idx < dMaxData.length; idx++)
      	{
      		calbrationData.append(dMaxData[idx]);
              
      		calbrationData.append("                        ");
      	}

		// Two blank lines end the set, and the trailing "###" lets writeToFile close the line.
		calbrationData.append("\r\n\r\n###");
	}
   
	 /**
	  * Converts the value with DIGoalOrMeasurePane.getFlatValue and then cuts it, without
	  * rounding, to level - 1 decimals, but only when the text has more than level decimals. With
	  * level 4, 0.123456 becomes 0.123, while 1.2345, with exactly four decimals, is left as it
	  * is. A value with no dot is returned unchanged.
	  */
	 private String getFormattedData(String value, int level)
	  {
	    String flatValue = DIGoalOrMeasurePane.getFlatValue(value);
	    int dotIndex = flatValue.indexOf(".");
	    if (dotIndex != -1 && dotIndex + level + 1 < flatValue.length())
	      flatValue = flatValue.substring(0, dotIndex + level);
	    return flatValue;
	  }
   
   /**
    * Copies each field of an older DICalibrationSetData into a new DINewCalibrationSetData,
    * converting the screening data with convertScreenData. A null input gives an empty new object
    * rather than null.
    */
   private DINewCalibrationSetData convertCalibData(DICalibrationSetData oldData)
   {
   	DINewCalibrationSetData newData = new DINewCalibrationSetData();
   	if(oldData != null)
   	{
   		newData.setCalibAttribList(oldData.getCalibAttribList());
   		newData.setCalibGoalData(oldData.getCalibGoalData());
   		newData.setCalibGoalDMaxData(oldData.getCalibGoalDMaxData());
   		newData.setCalibMeasData(oldData.getCalibMeasData());
   		newData.setCalibMeasDMaxData(oldData.getCalibMeasDMaxData());
   		newData.setCalSetName(oldData.getCalSetName());
   		newData.setCharge(oldData.getCharge());
   		newData.setConfig(oldData.getConfig());
   		newData.setDeviceSetting(oldData.getDeviceSetting());
   		newData.setForceSolidColors(oldData.getForceSolidColors());
   		newData.setICCProfileData(oldData.getICCProfileData());
   		newData.setID(oldData.getID());
   		newData.setImageDevice(oldData.getImageDevice());
   		newData.setLinearDMaxData(oldData.getLinearDMaxData());
   		newData.setLinearMeasData(oldData.getLinearMeasData());
   		newData.setLPI(oldData.getLPI());
   		newData.setMediaType(oldData.getMediaType());
   		newData.setName(oldData.getName());
   		newData.setPlateType(oldData.getPlateType());
   		newData.setPressType(oldData.getPressType());
   		newData.setProfileID(oldData.getProfileID());
   		
   		newData.setResolution(oldData.getResolution());
   		DINewScreeningData newScreenData = convertScreenData(oldData.getScreeningData());
   		newData.setScreeningData(newScreenData);
   		newData.setSpotSahpe(oldData.getSpotShape());
   		newData.setUseDeviceSettings(oldData.getDeviceSetting());
   	}
   	return newData;
   }
   
   /**
    * Same field-by-field copy for linearization sets, with convertScreenData for the screening
    * part; a null input gives an empty object.
    */
   private DINewLinearizationData convertLinearizationData(DILinearizationData oldData)
   {
   	DINewLinearizationData newData = new DINewLinearizationData();
   	if(oldData != null)
   	{
   		newData.setCharge(oldData.getCharge());
   		newData.setConfig(oldData.getConfig());
   		newData.setDeviceSetting(oldData.getDeviceSetting());
 		newData.setForceSolidColors(oldData.getForceSolidColors());
 		newData.setID(oldData.getID());
 		newData.setImageDevice(oldData.getImageDevice());
 		newData.setLinearDMaxData(oldData.getLinearDMaxData());
 		newData.setLinearMeasData(oldData.getLinearMeasData());
 		newData.setLPI(oldData.getLPI());
 		newData.setName(oldData.getName());
 		newData.setPlateType(oldData.getPlateType());
 		newData.setResolution(oldData.getResolution());
 		DINewScreeningData newScreenData = convertScreenData(oldData.getScreeningData());
 		newData.setScreeningData(newScreenData);
 		newData.setSpotSahpe(oldData.getSpotShape());
 		newData.setUseDeviceSettings(oldData.getDeviceSetting());
   	}
   	return newData;
   }
   
   /**
    * Copies the screening fields one by one. A null input returns an empty DINewScreeningData
    * instead of null, so each converted set carries a screening object whose fields, the screening
    * method included, keep whatever the no-argument constructor gives them.
    */
   private DINewScreeningData convertScreenData(DIScreeningData oldData)
   {
   	DINewScreeningData newData = new DINewScreeningData();
   	if(oldData != null)
   	{
   		newData.setCustomSlopeValue(oldData.getCustomSlopeValue());
   		newData.setDotSize(oldData.getDotSize());
   		newData.setDotSizeList(oldData.getDotSizeList());
   		newData.setDotType(oldData.getDotType());
   		newData.setDotTypeList(oldData.getDotTypeList());
   		newData.setForceSolidColors(oldData.getForceSolidColors());
   		newData.setFrequency(oldData.getFrequency());
   		newData.setFrequencyList(oldData.getFrequencyList());
   		newData.setHybrid(oldData.getHybrid());
   		newData.setHybrid_Spot13to16(oldData.getHybrid_Spot13to16());
   		newData.setHybrid_Spot1to4(oldData.getHybrid_Spot1to4());
   		newData.setHybrid_Spot5to8(oldData.getHybrid_Spot5to8());
   		newData.setHybrid_Spot9to12(oldData.getHybrid_Spot9to12());
   		newData.setHybridList(oldData.getHybridList());
   		newData.setResolution(oldData.getResolution());
   		newData.setResolutionList(oldData.getResolutionList());
   		newData.setScreenAngle_Process(oldData.getScreenAngle_Process());
   		newData.setScreenAngle_Spot13to16(oldData.getScreenAngle_Spot13to16());
   		newData.setScreenAngle_Spot1to4(oldData.getScreenAngle_Spot1to4());
   		newData.setScreenAngle_Spot5to8(oldData.getScreenAngle_Spot5to8());
   		newData.setScreenAngle_Spot9to12(oldData.getScreenAngle_Spot9to12());
   		newData.setScreeningMethod(oldData.getScreeningMethod());
   		newData.setTextLineArt(oldData.getTextLineArt());
   	}
   	return newData;
   }

/**
 * ObjectInputStream that checks every class name read from the stream with isPermittedClass, once
 * when the class descriptor is read and again when the class is resolved, and throws
 * InvalidClassException for any other name. That exception reaches the catch in
 * readSerialzedDataFromFile, which shows the invalid-format dialog.
 */
static class Deserializer extends ObjectInputStream {
	private final DICalibDataStorageHandler handler;

	/**
	 * @param in
	 *            The <code>InputStream</code> to create the <code>ObjectInputStream</code> to deserialize objects from.
	 * @throws IOException
	 *             Any of the usual Input/Output related exceptions.
	 */
	public Deserializer(DICalibDataStorageHandler handler, final InputStream in)
			throws IOException {
		super(in);
		this.handler = handler;
	}

	/**
	 * Second check, on the descriptor name handed to resolveClass, before the default class
	 * lookup.
	 */
	@Override
	protected Class resolveClass(ObjectStreamClass desc)
			throws IOException, ClassNotFoundException {
		if (!isPermittedClass(desc.getName())) {
			throw new InvalidClassException(desc.getName(),
					"Unsupported class in calibration backup");
		}
		return super.resolveClass(desc);
	}

	/**
	 * Allowed names are anything under com.brirolor.applications.cwpt. and classes directly in
	 * java.lang or java.util. The package must equal the whole text before the last dot, so
	 * subpackages such as java.util.concurrent do not match.
	 */
	private static boolean isPermittedClass(String name) {
		String n = name;
		boolean isArray = false;
		while (n.startsWith("[")) {
			n = n.substring(1);
			isArray = true;
		}
		if (isArray) {
			if (n.length() == 1) {
				return true;
			}
			if (n.startsWith("L") && n.endsWith(";")) {
				n = n.substring(1, n.length() - 1);
			} else {
				return false;
			}
		}
		// Names under the application's own package prefix pass at any depth; a name with no dot
		// has an empty package and fails.
		if (n.startsWith("com.brirolor.applications.cwpt.")) {
			return true;
		}
		int lastDot = n.lastIndexOf('.');
		String pkg = lastDot == -1 ? "" : n.substring(0, lastDot);
		return pkg.equals("java.lang") || pkg.equals("java.util");
	}

	/**
	 * Read the {@link ObjectStreamClass} from the <code>InputStream</code>. Old calibration set
	 * classes are mapped to the new one; on a calibration set serialVersionUID mismatch the descriptor of the
	 * old calibration set class is used instead.
	 *
	 * @see java.io.ObjectInputStream#readClassDescriptor()
	 * @throws IOException
	 *             Any of the usual Input/Output related exceptions.
	 * @throws ClassNotFoundException
	 *             If Class of a serialized object cannot be found.
	 */
	@Override
	protected ObjectStreamClass readClassDescriptor() throws IOException,
			ClassNotFoundException {
		ObjectStreamClass resultClassDescriptor = null;
		String descriptorName = null;
		// The descriptor is checked before any class is loaded, so a rejected name never reaches
		// Class.forName.
		resultClassDescriptor = super.readClassDescriptor();
		if (!isPermittedClass(resultClassDescriptor.getName())) {
			throw new InvalidClassException(resultClassDescriptor.getName(),
					"Unsupported class in calibration backup");
		}
		// Any name containing DICalibrationSetData is looked up as DINewCalibrationSetData; the
		// name DINewCalibrationSetData does not contain that text and keeps its own class.
		if(resultClassDescriptor.getName().indexOf("DICalibrationSetData") != -1)
		{
			descriptorName = "com.brirolor.applications.cwpt.plugins.uiservice.calib.DINewCalibrationSetData";
		}
		else
		{
			descriptorName = resultClassDescriptor.getName();
		}
		// Class.forName throws ClassNotFoundException when the class is not available locally, and
		// that ends the restore.
		Class localClass = Class.forName(descriptorName);

		if (localClass == null) {
			return resultClassDescriptor;
		}

		ObjectStreamClass localClassDescriptor = ObjectStreamClass
				.lookup(localClass);
		// ObjectStreamClass.lookup returns null for a class that is not Serializable, and then no
		// serialVersionUID comparison is made.
		if (localClassDescriptor != null) { // only if class implements
			// serializable interface
			final long localSUID = localClassDescriptor
					.getSerialVersionUID();
			final long streamSUID = resultClassDescriptor
					.getSerialVersionUID();
			// On a serialVersionUID mismatch of a calibration set class, the local descriptor of
			// DICalibrationSetData is used for the following data. Restore then sees a
			// DICalibrationSetData and converts it with convertCalibData.
			if (streamSUID != localSUID && localClass == DINewCalibrationSetData.class) { // check for serialVersionUID
				// mismatch.
						localClass = Class
								.forName("com.brirolor.applications.cwpt.plugins.uiservice.calib.DICalibrationSetData");
						localClassDescriptor = ObjectStreamClass
								.lookup(localClass);

						if (localClass == null) {
							return resultClassDescriptor;
						}

							final StringBuffer s = new StringBuffer("Overriding serialized class version mismatch: ");
							s.append("local serialVersionUID = ").append(localSUID);
							s.append(" stream serialVersionUID = ").append(streamSUID);
							resultClassDescriptor = localClassDescriptor;
							final Exception e = new InvalidClassException(s.toString());
				}
			}


		// The descriptor of the local class is returned in place of the one read from the stream,
		// so the rest of the read works from the local class's fields and serialVersionUID, and
		// the stream's own serialVersionUID plays no further part.
		return localClassDescriptor;
	}

 }

  }
