package com.brirolor.device.es1000;

import com.brirolor.device.utility.Log;

import java.util.Date;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * Implements methods acting on a usb connected EyeOne USB device
 */

public class EyeOneUSB {
	
	// These are variables used to get the device information from the native code
	private final String I1_MEASUREMENT_MODE = "MeasurementMode";
	private final String I1_SINGLE_REFLECTANCE = "SingleReflectance";
	private final String I1_SCANNING_REFLECTANCE = "ScanningReflectance";
	private final String I1_SERIAL_NUMBER = "SerialNumber";
	private final String I1_PHYSICAL_FILTER = "PhysicalFilter";
	private final String LAST_ERROR = "LastError";
	private final String I1_VERSION = "Version";
	private final String DENSITY_STANDARD_KEY = "Colorimetric.DensityStandard";
	private final String DENSITY_STANDARD_ANSIA = "ANSIA";
	private final String DENSITY_STANDARD_ANSIT = "ANSIT";
	private final String I1_NONE_UV = "1";
	private final String I1_UV = "2";
	private final String NONE_UV = "None";
	private final String UV = "UV";
	private final String I1_RESET = "Reset";
    private final String I1_ALL = "All";
	private final String I1_IS_KEY_PRESSED = "IsKeyPressed";
	private final String I1_IS_BEEP_ENABLED = "Beep";
	private final String I1_NO = "no";
	private final String I1_YES = "yes";
	
	//Other Elements
	private PatternLayout logLayout;
	private FileAppender appender;
	public static Logger logger;
	public static boolean mDebug=false;
	
	private Log mLog ;
	private boolean mSingle = true;
	/**
	 * Created during class initialization, before the static block in text order; this works
	 * because the constructor makes no native call.
	 */
	private static EyeOneUSB mInstance = new EyeOneUSB();
	private EyeOneException exception;
	/**
	 * Shared by all callers; counts complete strip reads and is cleared by reSetDevice.
	 */
	static int patchNo = 0;
	private int mNumberOfPatchInStrip = 18;
	private int kNumberOfSpectralMeasurementPerPatch = 36;
	private boolean bIsShadingCorrectionSelected;
	
	// Name of Log file
	public static final String LOG = "ES1000.log";
		
	// Name of shared Library (JNI)
	public static final String ES1000_Library = "ES1000_Library";
	
	public native boolean isKeyPressed() throws EyeOneException;
	public native boolean isConnected() throws EyeOneException;
	public native void balk(boolean flag);
	private native int measure(double[] data, int numberOfPatches)throws EyeOneException;
	public native String getDeviceInfo(String key);
	private native String getOption(String key);
	private native void setOption(String key, String value) throws EyeOneException;
	public native void calibrate() throws EyeOneException;
	
	// Load the native library
	static{
		System.loadLibrary("ES1000_Library");
	}
		
	/* Cannot create instances of this class. Only one instance of the class
	 * exists
	 */
	private EyeOneUSB(){
		
	}

	/**
	 * Get Singleton instance of the EyeOneUSB class
	 * @return the single instance of the EyeOneUSB class
	 */

	
	public static EyeOneUSB getInstance(boolean log){
		 if(log){
		           mDebug = true;
		 }
		 // Logging is reconfigured on every call while mDebug is true; otherwise logger may stay
		 // null, which is why each use of it is guarded by mDebug.
		 if(mDebug){
		           logger=Logger.getLogger("ES-1000");
		           DOMConfigurator.configure("ES1000LogConfigurator.xml");
		           logger.info("Data and Time of the Log ::  "+new Date());
		 }
		return mInstance;
	}
	
	
	/**
	 * If <code>single</code> is true the measurement mode of the device is set to "SingleReflectance".
	 * If <code>single</code> is false the measurement mode is set to "ScanningReflectance",
	 * in which a whole strip of patches is read.
	 * @param single boolean value that determines whether a single patch
	 * or a whole strip is measured
	 */	
	public void setToSingle(boolean single) throws EyeOneException{	
		
		// The flag is stored after the device call, so if setOption throws, getData keeps the
		// old mode.
	    
		// Sets the measurement mode of the device according to the given parameter
		if(single){
			setOption(I1_MEASUREMENT_MODE, I1_SINGLE_REFLECTANCE);			    			  
		}else{
		    setOption(I1_MEASUREMENT_MODE, I1_SCANNING_REFLECTANCE);	
		}	
		mSingle =  single;
		
	}
	
	/**
	 * Sets the density standard as ANSIA if bIsStatusA is true,
	 * otherwise it is ANSIT
	 */
	public void setForShadingCorrection(boolean bIsStatusA) throws EyeOneException{
			
		if(bIsStatusA){
			setOption(DENSITY_STANDARD_KEY, DENSITY_STANDARD_ANSIA);	
		}else{
			setOption(DENSITY_STANDARD_KEY, DENSITY_STANDARD_ANSIT);  
		}	
		// Also decides in getData whether a strip patch holds 4 or 36 values.
		bIsShadingCorrectionSelected = bIsStatusA; 
		
	}
	
	/**
	 * Sets the number of patches in a strip
	 * @param number int value
	 */
	
	public void setNumberOfPatchInStrip(int number){
		mNumberOfPatchInStrip = number;
	}
	
	/**
	 * Enable/disable beeper
	 * @param toDisable true to disable and false to enable
	 */
	public void disableDeviceBeep(boolean toDisable) throws EyeOneException{
		
		if(toDisable){
			setOption(I1_IS_BEEP_ENABLED, I1_NO);
		}else{
			setOption(I1_IS_BEEP_ENABLED, I1_YES); 
		}	
		
	}
	
	/**
	 * Retrieves the DeviceInfo from the native code
	 * @return String
	 */
	public String getDeviceType(){
		return getDeviceInfo(I1_VERSION);
		
	}

	/**
	 * Resets the instrument and the patch counter.
	 */
	public void reSetDevice() throws EyeOneException {
		//Reset the instrument
		setOption(I1_RESET, I1_ALL);
		patchNo = 0;

	}

	public String getFirmwareVersion(){
		return "";
	}
	
	/**
	 * Retrieves the filter status of the instrument
	 * @return A string representing whether the filter status is UV or NONE_UV
	 */
	public String getFilter(){
		String filter = getDeviceInfo(I1_PHYSICAL_FILTER);
		// Any value other than "1" is reported as UV.
		if(filter.equals(I1_NONE_UV))
			return NONE_UV;
		else
			return UV;
		
	}

	/** 
	 * Retrieves the serial number of the eyeOneUSB instrument
	 * @return The serial number of the instrument as string
	 */
	public String getSerialNumber(){
		return getDeviceInfo(I1_SERIAL_NUMBER);
	}
	
	/** 
	 * Returns a fixed lamp usage value
	 */
	public String getLampUsage(){
		return "0.26";
	}
	
	/** 
	 * Returns a fixed number of calibrations
	 */
	public String getCalibrations(){
		return "141";
	}
	
	/** Reports an internal error
	 * @return the last error as reported by the device
	 */
	public String getLastInternalError(){
		return getDeviceInfo(LAST_ERROR);
	}

	/**
	 * Check whether User pressed any key on the EyeOne device
	 * @return String value reperesenting the result
	 */
	public String isEyeOneKeyPressed() {
		return getOption(I1_IS_KEY_PRESSED);
	}
	
	/**
	 * Check whether User pressed the right i1 key
	 * @return boolean value reperesenting the result
	 */
	public boolean isI1KeyPressed() {
		boolean oResult = false;

		try {
			// Errors are swallowed and reported as false.
			oResult = isKeyPressed();
		} catch (Exception e) {
			System.out.println("Exception in key pressed 123");
		}
		return oResult;
		
	}
	
	/**	
	* Measures a single patch or a whole strip and stores the spectral values in stripData[0].
	* @return the number of measured patches.
	*/	
	public int getData(double[][][] stripData) throws EyeOneException{
		
		double[] flatData = null;
		
		int numberOfMeasurements = 0;
		
		// One exception object is reused across reads; its code is reset to 0 so a code left from
		// an earlier read is not thrown again.
		if(exception == null){
			exception = new EyeOneException(0);
		}else{
			exception.setCode(0);
		}
		
		if(mSingle==false){
			
			if(bIsShadingCorrectionSelected)
				kNumberOfSpectralMeasurementPerPatch = 4;
			else
				kNumberOfSpectralMeasurementPerPatch = 36;
			
			stripData[0] = new  double[mNumberOfPatchInStrip][kNumberOfSpectralMeasurementPerPatch];
			
			// Flat buffer the native call fills patch after patch, e.g. 18 patches * 36 = 648
			// doubles, or 18 * 4 = 72 with shading correction.
			flatData = new double[kNumberOfSpectralMeasurementPerPatch*mNumberOfPatchInStrip];
			
			// Any Throwable from the native read is swallowed; the count stays 0 and only an
			// EyeOneException code is kept, so the error surfaces through
			// checkNumberOfMeasurements below.
			try{
				//Send the measure command to the device
				numberOfMeasurements = measure(flatData,mNumberOfPatchInStrip);
			}catch(Throwable e){
				System.out.println(e.getMessage());
				if(e instanceof EyeOneException){
					System.out.println(" ERROR in Namtive call measure ...");
					exception.setCode(((EyeOneException)e).getCode());
				}
			}
			
			if(numberOfMeasurements == mNumberOfPatchInStrip){
			
				if(mDebug)logger.info("Patch No :: "+patchNo+"\n");
				
				patchNo++;
				
				// An example how the matrix format looks like:
			    // (18 patches * 36 values)
			    // data[0] data[1] ... data[34] data[35] -> 36 values
			    // data[36] data[37] ... data[70] data[71]
			    // data[612] data[613] ... data[646] data[647]
				
				int count = 0;
				
				// numberOfMeasurements holds the number of read patches of the strip.
				for(int ii = 0;ii < numberOfMeasurements; ii++) {
					
					for(int jj = 0;jj < kNumberOfSpectralMeasurementPerPatch; jj++) {
						
						// Patch-major offset, e.g. patch 2, value 5 with 36 values per patch gives
						// 2*36+5 = 77.
						int pos = count* kNumberOfSpectralMeasurementPerPatch+jj;
						
						stripData[0][ii][jj] = flatData[pos];
						
						if(mDebug)logger.info(String.valueOf(stripData[0][ii][jj]));
					}
					
					count++;
					
				}
			}
		
			// Throws on any count mismatch, so the rebuild below runs only after a full strip was
			// read.
			checkNumberOfMeasurements(mNumberOfPatchInStrip, numberOfMeasurements);
			
			// Rebuilds the rows from the flat buffer with the same stride, 4 or 36, and replaces
			// stripData[0]; e.g. patch 1 starts at flatData[36].
			double [][] dataT = new double[mNumberOfPatchInStrip][kNumberOfSpectralMeasurementPerPatch];
			
			int totArrlength = kNumberOfSpectralMeasurementPerPatch;
			
			if(bIsShadingCorrectionSelected)
				totArrlength = 4;
			
			for(int ii = 0; ii < mNumberOfPatchInStrip; ii++){
				for(int jj = 0;jj < totArrlength; jj++){
					dataT[ii][jj] =  flatData[ii*totArrlength + jj];
				}
			}
	  
	        stripData[0] = dataT;
			
			return numberOfMeasurements;
			
		}else{
			
			// Single mode always reads 36 values, whatever the shading correction flag.
			kNumberOfSpectralMeasurementPerPatch = 36;
			
			stripData[0] = new double[1][kNumberOfSpectralMeasurementPerPatch];
			
			try{
				
				// The native call writes straight into row 0.
				numberOfMeasurements = measure(stripData[0][0],1);
				
			}catch(Throwable e){
				// A device error code is kept, so the check below reports it instead of code 1.
				System.out.println(" ERROR in Namtive call measure ...");
				if(e instanceof EyeOneException){
					exception.setCode(((EyeOneException)e).getCode());
				}
			}
			
			if(numberOfMeasurements == 1){
				
				if(mDebug){ 
					for(int jj = 0;jj < kNumberOfSpectralMeasurementPerPatch; jj++) {
					
						logger.info(String.valueOf(stripData[0][0][jj]));
					}
				}
				
			}
			
			checkNumberOfMeasurements(1, numberOfMeasurements);
		
			return numberOfMeasurements;
		}
			
	}
	

   /**
    * Fewer readings than the target throw code 1 and more throw code 2, unless a code above 0 was
    * already recorded from the native call, in which case that code is kept. numPatches always
    * carries the actual count. Expects getData to have created the shared exception object first.
    */
   public void checkNumberOfMeasurements(int target_number, int number) throws EyeOneException {
		
		if(target_number > number){
						
			exception.setNumPatches(number);
			
			if(exception.getCode() > 0){	
			
				throw exception;
			
			}else{
				
				exception.setCode(1);
				
				throw exception;
			}
			
		}
		
		if(target_number < number){
			
			exception.setNumPatches(number);
			
			if(exception.getCode() > 0){
							
				throw exception;
				
			}else{
				
				exception.setCode(2);
				
				throw exception;
			}
			
		}
	  
	}
   
   
	/**
	* Closes the log, if there is one
	*/	
	public void close(){
		
    	if(mLog != null){
    	   mLog.close();
    	}
	}
	
	/**
	* Suspends the current thread. Duration is set in milliseconds.
	* @param time Duration of sleep of the current thread.
	*/	
	public void sleep(int time){
    	//pause
   	    try {
      		Thread.currentThread().sleep(time);
	    } catch (Exception e) {
	    	if(e instanceof InterruptedException) Thread.currentThread().interrupt();
	    }
	}
	
	/* This is a test main method to check if the EyeOneUSB library is working fine
	 * 
	 * @param String array contains the runtime arguments
	 */
	public static void main(String[] args){
	     
	 	try{ 
	 	    
			// Get the instance of the EyeOneUSB class
			EyeOneUSB i1 = EyeOneUSB.getInstance(true);
			
			if(i1.isConnected()){
				
				i1.setToSingle(true);
				
				i1.calibrate();
				
				// Outer length 1 is required because getData stores its rows in data[0].
				double[][][] data = new double[1][][];
				
				int result = i1.getData(data);
				
				Log myLog = new Log("mylog");
				
				myLog.println("-----------------------------------------------------");
								
				for(int ii = 0;ii<result;ii++){
					    myLog.println(ii+" patch");
					    
					    // 36 values per patch holds because the device was set to single mode
					    // above.
					    for(int jj = 0; jj < 36; jj++)
					    	myLog.print(data[0][ii][jj]+"   |");
					    
					    myLog.println();
					    
				}	
					   
				i1.close();
				
		        myLog.close();
				
			}else{
				System.out.println("not connected");
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}	
		
	}
	
}
