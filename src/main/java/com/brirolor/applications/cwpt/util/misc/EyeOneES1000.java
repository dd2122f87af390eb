/*
 * Connects an Eye-One or ES-1000 spectrometer as a mouse measuring device for the spot color
 * editor, and checks serial numbers against ranges kept in an XOR-encoded file. start connects
 * through CBEye1Process and, on success, launches the inherited thread, whose run loop turns each
 * instrument button press into an EFMousitometerEvent for listeners. The loop runs until stop
 * clears the shared m_notStoped flag and resets the device. Serial checks load Spoton.Device into
 * mDataArray, decode it with the fixed key and scan the text for numeric ranges.
 */
package com.brirolor.applications.cwpt.util.misc;

import com.brirolor.applications.cwpt.plugins.scan.es1000.CBEye1Process;
import com.brirolor.applications.cwpt.plugins.scan.es1000.SNChecker;
import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.SCEditorDoc;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.core.assistants.SystemConfiguration;
import com.brirolor.device.es1000.EyeOneUSB;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class EyeOneES1000 extends EFMouseMeasDevice implements SNChecker {
	
	// type of data collected from the device.
	private String m_type = "INSTR_GEN_DENS_T";	
	/**
	 * Cleared by stopInWin on a caller's thread and read by the loop on the measuring thread;
	 * volatile makes the change visible so the loop ends.
	 */
	private volatile boolean m_notStoped = true;
	private boolean misEFIEyeOne = false;
	
	private EyeOneUSB mDevice;
	private int[] mDataArray = null;
	/**
	 * Consecutive characters sharing one key character: characters 0-4 use key character 0,
	 * characters 5-9 use key character 1, and so on.
	 */
	private static final int miBlockSize = 5;
	/**
	 * XOR key of 40 characters, so the key sequence repeats every 200 encoded characters.
	 */
	private final static String mKeyString="Eye-One and ES-1000 enabling for Spot-On";
	private final static String mEncryptedFile = "Spoton.Device";
	private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.es1000.CBEye1Resources");
	private EFIResourceManager mComResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.common.EFCommonStrings");
	private BufferedReader dis;
	Process pr;
	SCEditorDoc mParent;
	/** 
	 * The plugin constructor. 
	 * @param parent The spot color editor document which invokes this plugin.
	 * @param isEFIEyeOne if true, the device is the EFI ES-1000.
	 * @param deviceName String contains name of the device.
	 */
	public EyeOneES1000(SCEditorDoc parent, boolean isEFIEyeOne, String deviceName) {
		mParent = parent;
		misEFIEyeOne = isEFIEyeOne;
		mDevice = EyeOneUSB.getInstance(false);
		if (misEFIEyeOne)	//EFI ES-1000
			m_sDescription = "EFI Spectrometer ES-1000"; 
		else	//other Eye-One device
			m_sDescription = deviceName; 
	}
	
	public void setMeasurementDataType( String type )	{
		if ("INSTR_GEN_DENS_T".equals(type) || "INSTR_GEN_CIEXYZ".equals(type))
			m_type = type;
	}	

	//Check if the serial number is valid.
	public boolean isValidSN(int sn) {
		// The load must come first because decrypt reads mDataArray; a failed load has already
		// shown its dialog, so only false is returned.
		if (loadEncryptedData()) {
			return validateSerialNumber(sn, decrypt());
		}
		return false;
	}


	/** 
	 * Connect to the device and start the measuring thread. 
	 * @param port not used.
	 */
	public void start(String port) {
		startInWin();
	}

	public void startInMac() { 
		CBEye1Process p = new CBEye1Process(null, misEFIEyeOne, this, false);
		//Set calibration mode to 1 (always).
		p.setCalibrationMode(1);
		p.setService(1);
		// A failed serial check returns before the thread starts, so no measuring loop runs.
		if (p.checkSerialNumber() == false)
			return;
	 	super.startThread();
	}

	public void startInWin() {
		CBEye1Process p = new CBEye1Process(null, misEFIEyeOne, this, false);
		p.setCalibrationMode(1);
		p.setService(1);
		// The thread starts only after a successful connect, with event code 1; a failed connect
		// sends code 2 and starts nothing.
		if (p.connect()) {
			notify(new EFMousitometerEvent(null, 1));
	 		super.startThread();
		}
		else {
			notify(new EFMousitometerEvent(null, 2));
		}
	}

	/**
	 * Thread function. Measures spots in a loop until stopped.
	 */
	public void run() {
		runInWin();
	}

	public void runInWin() {
		while (m_notStoped)	{
			// Readings are taken only while the color groups frame is active; otherwise each pass
			// only sends event code 5.
			if (mParent.getParent().getColorGroupsFrame().isActive()) {
				try {
					notify(new EFMousitometerEvent(null, 5));
					if (mDevice.isI1KeyPressed()) {
						// One press gives one reading: single mode is set, getData fills
						// rawdata[0], and its first row goes to listeners, followed by a beep.
						mDevice.setToSingle(true);
						double[][][] rawdata = new double[1][][];
						mDevice.getData(rawdata);
						notify(new EFMousitometerEvent( rawdata[0][0] ));
						EFPlatformUtils.getPlatformInterface().beep();
					}
				} catch (Exception ex) {
					// stopInWin resets the device while this loop may be inside a device call, so
					// an exception after the flag is cleared is reported as a close; the loop then
					// exits on its next check.
					if(!m_notStoped)
						System.out.println("ES-1000 closed");
					else
						System.out.println("Invalid data from ES-1000"); 
				}
			}
			else
				notify(new EFMousitometerEvent(null, 5));
		}
		notify(new EFMousitometerEvent(null, 3));
	}

	//Shows the i1 button pressure pop up 
	//with Abbreviated UI Text
	public String showCalibPromptDlg( ) {
		String msgPaneInfo = null;
		if(misEFIEyeOne)
			msgPaneInfo = mResMgr.getString("CalibPrompt.abbr");
		else
			msgPaneInfo = mResMgr.getString("GretagCalibPrompt.abbr");

		JOptionPane msgPane = new JOptionPane(msgPaneInfo, JOptionPane.INFORMATION_MESSAGE)
		{			
			public boolean isFocusTraversable() {
				return true;
			}

			// No focus painting on Mac OS X
			public boolean isFocusPainted() {
				boolean isFocusPainted = !SystemConfiguration.isMacOSX(); 
				return isFocusPainted;
			}	
		};

		String[] buttonStr = {mComResMgr.getString("OK"), mComResMgr.getString("Cancel")};
		msgPane.setOptions(buttonStr);
		msgPane.setInitialValue(mComResMgr.getString("OK"));
		JDialog dlg = EFPlatformUtils.createAndCustomizeJDialog(msgPane, null, mComResMgr.getString("Information"));
		dlg.setResizable(false);
		dlg.setModal(true);
		dlg.setVisible(true);
		dlg.toFront();

		// setVisible blocks until the modal dialog closes, so getValue now holds the chosen
		// option, the localized OK or Cancel label.
		return (String) msgPane.getValue();
	}


	//Shows an error message dialog
	private void showErrorMessage(String message) {
		JOptionPane msgPane = new JOptionPane(message, JOptionPane.ERROR_MESSAGE)
		{			
			public boolean isFocusTraversable() {
				return !SystemConfiguration.isMacOS(); 
			}
		};

		msgPane.setOptions(new String[]{mComResMgr.getString("OK")});
		System.out.println("CREATING THE OPTION PANE ::");
		JDialog dlg = msgPane.createDialog(null, mComResMgr.getString("Error"));
		dlg.setResizable(false);
		System.out.println("CREATING THE BEEP ::");
		EFPlatformUtils.getPlatformInterface().beep();

		dlg.show();
		dlg.toFront();
	}
	
	/**
	 * Stop the measuring loop and reset the device.
	 */
	public void stop() {
		stopInWin();
	}

	public void stopInWin() {
		// Cleared before the reset so that an exception the reset causes in the loop is reported
		// as a close.
		m_notStoped = false;
		try	{
			mDevice.reSetDevice();
		} catch (Exception exp) {
			System.out.println("Exception during ES1000 reset :" + exp.getMessage());
		}
	}

	private boolean loadEncryptedData(){

		try{
			//Get the input stream of existing encrypted file
			DataInputStream din = new DataInputStream(new FileInputStream(mEncryptedFile));
			// The array is sized from available()/4: a 24-byte file gives 6 ints, and any trailing
			// 1-3 bytes are not read.
			mDataArray = new int[din.available()/4];
			for(int i=0 ; i < mDataArray.length ; i++)
				mDataArray[i]= din.readInt();
			return true;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			showFileErrorDlg();
		}		
		
		return false;
	}

	private String decrypt() {
		StringBuffer sOut = new StringBuffer(24);
		for(int i=0; i < mDataArray.length; i++)
		{
			// Int 7, for example, uses key character (7/5)%40 = 1; XOR-ing again with the same key
			// character restores the original character.
			int j=(i/miBlockSize)%mKeyString.length();
			sOut.append((char)(mDataArray[i]^mKeyString.charAt(j)));		
		}
		return sOut.toString();
	}

	private boolean validateSerialNumber(int serialnumber, String message){

		// Tokens split on '=' and '*' are kept until CALIBRATORRANGES, skipping SPOTONRANGES, so
		// SPOTONRANGES=100-200*300-400=CALIBRATORRANGES yields 100-200 and 300-400, and serial 350
		// matches the second.
		StringTokenizer st = new StringTokenizer(message,"=*");
		Vector v = new Vector(3,2);
		String sv = null;
		while(st.hasMoreTokens())
		{
			if((sv = st.nextToken()).equals("CALIBRATORRANGES"))
				break;
			
			if(sv.equals("SPOTONRANGES"))
				continue;
			
			v.addElement(sv);
		}

		String s = null;
		String[] str = null;
		
		for(int i=0; i< v.size(); i++)
		{
			s = (String) v.elementAt(i);
			str = splitRange(s);
			int lowerlimit,upperlimit;
			try	{
				lowerlimit = Integer.parseInt(str[0]);
				upperlimit = Integer.parseInt(str[1]);
			} catch (NumberFormatException e) {
				e.printStackTrace();
				return false;
			}

			if(serialnumber>=lowerlimit && serialnumber<=upperlimit)
				return true;
				
		}
		return false;
	}

	/**
	 * Splits on '-' into lower and upper bound as text; with only one token the second slot stays
	 * null.
	 */
	private String[] splitRange(String range){
		String[] rangearray = new String[2];
		StringTokenizer st = new StringTokenizer(range,"-");
		int index=0;
		while(st.hasMoreTokens())
		{
			rangearray[index] = st.nextToken();
			index++;
		}
		return rangearray;
	}

	private void encrypt (int[] aiCode, String sMessage, String sKey, int iBlockSize) {
		try	{
			//Get the output stream for new encrypted file
			DataOutputStream dout = new DataOutputStream(new FileOutputStream(mEncryptedFile));
			for (int i=0; i < sMessage.length(); i++) {
				int j=(i/iBlockSize)%sKey.length();
				aiCode[i]=(int)sMessage.charAt(i)^sKey.charAt(j);
				dout.writeInt(aiCode[i]);
			}
			dout.close();
		} catch (Exception ex) {}
	}

	private void showFileErrorDlg()
	{
		String message = mResMgr.getString("SerialNoDataError.abbr");

		JOptionPane msgPane = new JOptionPane(message,JOptionPane.ERROR_MESSAGE);
		msgPane.setOptions(new String[] {mComResMgr.getString("OK")});
		JDialog dlg = msgPane.createDialog(null, mComResMgr.getString("Error"));
		dlg.setResizable(false);

		EFPlatformUtils.getPlatformInterface().beep();

		dlg.show();
	}
}
