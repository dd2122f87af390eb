/*
 * Backs the spot-color editor. It acts as a client for a print server's spot-color functions and
 * as a bridge to handheld measuring instruments. Most table operations build an EFDataSpec of type
 * 1000 whose SPOT_FUNC_NAME property picks the server function and whose attachments carry the
 * arguments. Commands go out through setData, and queries come back through getData with the
 * answer in an OUTPUTDATA vector. Instrument readings arrive through update(EFMouseMeasEvent), are
 * converted to Lab or 8-bit CMYK depending on whether the server reports Lab mode, and are pushed
 * to registered listeners. start and stop hand device work to helper threads and block on this
 * object's monitor until the device callback reports the outcome.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.plugins.server.CBICCProfilePart;
import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBICCSettingPart;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.CBSpotData;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamColorAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CBPrintDoc;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICCServer;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICDefModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.iccmgr.ICCException;
import com.brirolor.applications.cwpt.plugins.uiservice.iccmgr.ICLocalFile;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.misc.EFByteUtil;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;
import com.brirolor.applications.cwpt.util.misc.EFMouseMeasDevice;
import com.brirolor.applications.cwpt.util.misc.EFMouseMeasEvent;
import com.brirolor.applications.cwpt.util.misc.EFMouseMeasListenerIntf;
import com.brirolor.applications.cwpt.util.misc.EFMousitometer;
import com.brirolor.applications.cwpt.util.misc.EFPrefManagerIntf;
import com.brirolor.applications.cwpt.util.misc.EFRGB2CMYKConverter;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.util.misc.EyeOneES1000;
import com.brirolor.applications.cwpt.util.notify.EFEvent;
import com.brirolor.color.icc.CWICC_Profile;
import com.brirolor.core.assistants.SystemConfiguration;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The instance monitor is shared by start, stop, both update methods, isSpotTableOpened and
 * isNameColorDescConflict. A device callback can only get into update(EFMouseMeasEvent) while
 * start or stop has released the lock by waiting.
 */
public class SCEditorDoc extends ICCServer implements EFMouseMeasListenerIntf
{

	/**
	 * Localized string tables loaded in the constructor, table 1 into errorString and table 0 into
	 * commonString.
	 */
	private String[] errorString = null;
    private String[] commonString = null;
    
    /**
     * Runs the device start off the caller's thread so start() can wait on the document's monitor.
     * The device answers through update(EFMouseMeasEvent), which needs that same monitor.
     */
    static class StartThread extends Thread
    {
        private final SCEditorDoc doc;
        /**
         * Port string handed unchanged to the device's start call.
         */
        String port;

        public StartThread(SCEditorDoc doc,String port)
        {
            this.doc = doc;
            this.port = port;
        }

        public void run()
        {
            doc.m_tDevice.start(port);
        }
    }

    /**
     * Counterpart of StartThread for shutting the device down while stop() waits on the document's
     * monitor.
     */
    static class StopThread extends Thread
    {
        private final SCEditorDoc doc;

        public StopThread(SCEditorDoc doc)
        {
            this.doc = doc;
        }

        public void run()
        {
            doc.m_tDevice.stop();
        }
    }
	
	/**
	 * Bytes of the output profile chosen through updateOutputProfile. The field is null until
	 * then. In four-color mode start builds its converter toward these bytes, so
	 * updateOutputProfile has to run before start there.
	 */
	private byte m_tOutputProfile[];
	/**
	 * Replaced on every start call. It is read by stop and by the measurement branch of update,
	 * which compares its description to pick a conversion path.
	 */
	private EFMouseMeasDevice m_tDevice = null;
	/**
	 * Built by start for the current mode and used by every later reading until the next start.
	 */
	private EFRGB2CMYKConverter m_tConverter = null;
    public SCEditor m_parent;
    /**
     * Outcome flag written by update(EFMouseMeasEvent) and read by start and stop once their wait
     * returns. Both reset it to false before launching their thread, so an earlier true cannot
     * leak into the new result.
     */
    private boolean m_success;
    /**
     * Created lazily by addCMYKDataListener and walked in order on every measurement.
     */
    private Vector m_tCMYKDatalisteners;
    /**
     * Print helper on the same channel; it supplies the lists used by getPaperSizes and
     * getPaperTrays.
     */
    private CBPrintDoc m_print;
	/**
	 * The preference manager passed to the constructor, seen through its container interface;
	 * getPref and setPref tolerate it being null.
	 */
	private EFContainerIntf m_container;
	/**
	 * Command API pulled from the server channel in the constructor. It serves the property
	 * lookups, the multicolor map, the instrument list and the paper catalog calls.
	 */
	private CBFlamingoAPIIntf mAPI;
	private String mSpotType;

  	/**
  	 * Fixed for the life of the document from the server's LAB_MODE property. When true, readings
  	 * are reported as Lab only; otherwise they are reported as CMYK.
  	 */
  	public final boolean m_bHas5thColor;
    /**
     * Holds the same string as PATCH8x8_PAGE, so either name selects the same page type.
     */
    public static final String kAllPageTypesHaveSamePaperAndTray = "PATCH8X8_PAGE";
    public static final String PATCH8x4_PAGE = "PATCH8X4_PAGE";
    public static final String PATCH8x8_PAGE = "PATCH8X8_PAGE";
    public static final String VAR3x7_PAGE = "VAR3X7_PAGE";
    public static final String COLORSEARCH_PAGE = "COLORSEARCH_PAGE";
    /**
     * Property key read by hasServer5Colors; the value LAB, in any case, turns on five-color mode.
     */
    public static final String LAB_MODE = "SYSTEM.ARCH.APP.SPOT.MODE";
    /**
     * Property key read by isPaperCatalogSupported; the value ENABLED, in any case, turns the
     * catalog support on.
     */
    public static final String PAPERCATALOG_SUPPORT = "SYSTEM.ARCH.APP.SPOT.PAPERCATALOG";

	/**
	 * Order matters in this constructor. mAPI must be assigned before hasServer5Colors runs,
	 * because that method reads LAB_MODE through it. If that read throws, the document stays in
	 * four-color mode.
	 */
	public SCEditorDoc(SCEditor parent, EFPrefManagerIntf aPrefMgr, EFServerIntf aServer, EFChannelIntf tChannel) throws EFDataServerException
    {
        super(aPrefMgr, aServer, tChannel, "SPOT");
		m_container = (EFContainerIntf)aPrefMgr;
        m_parent = parent;
        m_print = new CBPrintDoc(getChannelIntf());

        errorString = EFStringResMgr.getLocalizedStrings(1); // ERROR_STRING_FILE

        commonString = EFStringResMgr.getLocalizedStrings(0); // COMMON_STRING_FILE
 		// The double cast requires the channel to be a CBServerChannel whose command API
 		// implements CBFlamingoAPIIntf; otherwise construction fails with ClassCastException.
 		mAPI = (CBFlamingoAPIIntf )(((CBServerChannel)super.getChannelIntf()).getCommandAPI());
		m_bHas5thColor = hasServer5Colors();
	}

    public SCEditor getParent()
    {
        return m_parent;
    }

    /**
     * Creates the converter and the device for the given description, starts the device on a
     * helper thread, and blocks until the device callback reports success or failure. It returns
     * the m_success value that the callback set.
     */
    public synchronized boolean start(String device, String port)
    {
		if (m_bHas5thColor) 
		{
			// In five-color mode the converter targets the monitor profile. Otherwise it targets
			// the cached output profile, which is still null if updateOutputProfile has not run.
			m_tConverter = new EFRGB2CMYKConverter("EFIDensitometer100.ICM", Fido.mMonitorProfile);
		} else
		{
			m_tConverter = new EFRGB2CMYKConverter("EFIDensitometer100.ICM", m_tOutputProfile);
		}

        // The densitometer description gets the mouse-style device. Every other description gets
        // the spectrometer class, with true only for the second description tested, and both
        // spectrometer variants ask for CIEXYZ data.
        if ("EFI Densitometer ED-100".equals(device))
            m_tDevice = new EFMousitometer();
        else if(device.equals("EFI Spectrometer ES-1000"))
        {
            m_tDevice = new EyeOneES1000(this,true,device);
            m_tDevice.setMeasurementDataType("INSTR_GEN_CIEXYZ");
        }
        else
        {
            m_tDevice = new EyeOneES1000(this,false,device);
             m_tDevice.setMeasurementDataType("INSTR_GEN_CIEXYZ");
        }
        // Registering before the thread starts guarantees the start confirmation has a listener to
        // reach.
        m_tDevice.addListener(this);//register for callback
        m_success = false;
        StartThread tThread = new StartThread(this,port);
        tThread.start();
        try
        {
            // wait() releases the monitor so the device thread can enter update. There is no loop
            // or timeout: start stays blocked until an event of type 1 to 4 notifies, and an
            // interrupt returns whatever m_success holds.
            wait();
        }
        catch(InterruptedException e){}
		return m_success;
	}

    /**
     * Returns false when start never created a device. Otherwise it stops the device on a helper
     * thread and reports the callback's verdict.
     */
    public synchronized boolean stop()
    {
        if(m_tDevice==null)
            return false;
        m_success = false;
        StopThread tThread = new StopThread(this);
        tThread.start();
        // On macOS this returns true right after launching the stop thread, without waiting for
        // the device's confirmation.
        if(SystemConfiguration.isMacOS()) return true;
        try
        {
            // The wait ends when update receives an event of type 1 to 4; an interrupt is reported
            // as failure.
            wait();
            if (m_success)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        catch(InterruptedException e)
        {
            return false;
        }
    }

    /**
     * Adds a measurement listener once. The check relies on the listener's equals, so an equal
     * object is not added a second time.
     */
    public void addCMYKDataListener(SCCMYKDataListenerIntf tListener)
    {
        if (m_tCMYKDatalisteners == null)
            m_tCMYKDatalisteners = new Vector();
        if(m_tCMYKDatalisteners.contains(tListener))return;//prevent from duplicate
        m_tCMYKDatalisteners.addElement(tListener);
    }

    /**
     * Device callback. Event types 1 to 4 report the outcome of start or stop and wake the waiting
     * caller. Type 5 only marks success. Every other type carries a measurement, which is
     * converted and sent to the listeners.
     */
    public synchronized void update(EFMouseMeasEvent e)
    {
        switch(e.getType())
        {
        case 1://通知成功
            m_success = true;
            notify();
        break;

        case 2://通知失败
            m_success = false;
            notify();
        break;

        case 3://通知成功
            m_success = true;
            notify();
        break;

        case 4://通知失败
            m_success = false;
            notify();
        break;

        // Type 5 sets success without notifying anyone. wait(50) releases the monitor for up to 50
        // ms, so other synchronized calls can run in between.
        case 5:
			m_success = true;
            try {
                this.wait(50);
            } catch(Exception e1) {}
        break;

        default:
            // Buffers handed to listeners: CMYK as 0 to 255 shorts and Lab as rounded ints.
            // Whichever buffer a branch does not fill stays all zeros.
            short tSCmyk[] = new short[4];
            int   tSLab[] = new int[3];

            // OK, need to figure out what to do based on device.
            if(m_tDevice.getDescription().equals("EFI Densitometer ED-100")) {
                // Density numbers from device are inverted.  Need to
                // take the negative and then raise to power of 10
                // to get RGB Values in range of 0 to 1.0
                dumpThorData();
                // The densitometer delivers at least three densities, one per channel, as a double
                // array.
                double tDRGB[] = (double[])e.getData();
                // convertMouseData turns the densities into linear RGB in 0 to 1 and also rewrites
                // the event's array in place.
                float rgb[] = convertMouseData(tDRGB);
                if (m_bHas5thColor) 
					{
	                    // Lab floats are rounded to the nearest int, for example 52.6 becomes 53.
	                    float tFLab[] = m_tConverter.rgb2Lab(rgb);
	                    for(int ii=0;ii<3;ii++){
	                        tSLab[ii] = Math.round(tFLab[ii]);
	                    }
					} else 
					{
	                    float tFCmyk[] = m_tConverter.rgb2cmyk( rgb );
	                    for(int ii=0;ii< 4; ii++){
	                        // Converter output in 0 to 1 is scaled to 0 to 255, and the cast
	                        // truncates, so 0.5 becomes 127.
	                        tSCmyk[ii] = (short)(tFCmyk[ii]*255);
	                    }
					}
                rgb = null;
            }
            else
            if(m_tDevice.getDescription().equals("EFI Old Spectrometer 1000")){
                // XYZ numbers are in range of 0 to 100.0
                double tDXYZ[] = (double[])e.getData();
                // Scales XYZ from 0 to 100 down to 0 to 1, for example 45.0 becomes 0.45, before
                // it goes to the converter.
                float tFXYZ[] = new float[3];
                for(int ii=0;ii<3;ii++)
                    tFXYZ[ii] = ((float)tDXYZ[ii]) / 100.0f;
                if (m_bHas5thColor) 
					{
	                    float tFLab[] = m_tConverter.XYZ2Lab(tFXYZ);
	                    for(int ii=0;ii<3;ii++){
	                        tSLab[ii] = Math.round(tFLab[ii]);
	                    }
					} else 
					{
	                    float tFCmyk[] = m_tConverter.XYZ2cmyk( tFXYZ );
	                    for(int ii=0;ii< 4; ii++){
	                        tSCmyk[ii] = (short)(tFCmyk[ii]*255);
	                    }
					}
                tFXYZ = null;
				
           } else {
                // Assume it's a spectral measurement starting at 380nm
                // and calculate the XYZ values
                //////////////////////////////////////////
                //data from spectrometers get converted
                //in following manner
                //raw data->CIEXYZ
                //scale to range of 0-100
                //CIEXYZ->Lab if 5th color exists in database
                //CIEXYZ->CMYK if no 5th color exists in database
                //////////////////////////////////////////
                double[] spectralData=(double[]) e.getData();
                // Every sample is copied to float so the ICC library can take the whole curve.
                float[] spectralFloatData = new float[spectralData.length];
                for(int j=0;j<spectralData.length;j++)
                    spectralFloatData[j]=(float)spectralData[j];
				
                // The library is told that the first sample sits at 380 and is given the full
                // sample count, so the array must start at that wavelength.
                float[] xyzValues= CWICC_Profile.fromSpectralToCIEXYZ(spectralFloatData,380, spectralFloatData.length);
                //scale values to range of 0-100
                for(int i=0;i<3;i++)
                    xyzValues[i]=xyzValues[i]/100;
					
                // Five-color mode reports only Lab, taken from m_tConverter, which start built on
                // the monitor profile.
                if (m_bHas5thColor) 
					{
	                    float[] labValues=m_tConverter.XYZ2Lab(xyzValues);
	                    for(int i=0;i<tSLab.length;i++){
	                        tSLab[i]=Math.round(labValues[i]);
	                    }
					} else 
					{
                    //get CMYK values if no 5th color in database
                    EFRGB2CMYKConverter tConverter = new EFRGB2CMYKConverter("EFIDensitometer100.ICM",Fido.mMonitorProfile);
                    // In four-color mode a separate converter on the monitor profile supplies Lab,
                    // the same profile pairing five-color mode uses. A new converter is
                    // constructed for each reading.
                    float[] labValues = tConverter.XYZ2Lab(xyzValues);	
                    for(int i=0;i<tSLab.length;i++){
                        tSLab[i]=Math.round(labValues[i]);
                    }
					// CMYK still comes from m_tConverter, which start built toward the output
					// profile in this mode.
					float[] cmykValues = m_tConverter.XYZ2cmyk(xyzValues);

                    //scaling to 8-bit
                    for(int i=0;i<tSCmyk.length;i++)
                        tSCmyk[i]=(short)(cmykValues[i]*255);
					}
				}
            // Pass the converted colors to the listeners.

            for (int ii = 0; ii < m_tCMYKDatalisteners.size(); ii++) {
                // Five-color mode sends Lab only. Otherwise listeners get CMYK, and the second
                // spectrometer description also gets the Lab buffer, which only the spectral
                // branch fills.
                SCCMYKDataListenerIntf listener = (SCCMYKDataListenerIntf)m_tCMYKDatalisteners.elementAt(ii);
                if (m_bHas5thColor) {
                    listener.updateLABData(tSLab);
                } else {
                  if(m_tDevice.getDescription().equals("EFI Spectrometer ES-1000"))
                        listener.updateCMYKData(tSCmyk,tSLab);
                    else
                    listener.updateCMYKData(tSCmyk);
                }
            }
        }
    }

    /**
     * Subtracts a 0.15 offset from each of the first three densities, clamps negatives to zero,
     * and returns 10 to the power of minus the density. For example, 1.15 becomes 1.0 and then
     * 0.1, while 0.10 clamps to 0 and gives 1.0. The input array is overwritten.
     */
    private float[] convertMouseData( double[] mouseRGB )
    {
        for(int i=0;i<3;i++){
            mouseRGB[i] = mouseRGB[i]-0.15;
            if ( mouseRGB[i] < 0 )
                mouseRGB[i] = 0;
        }
        float rgb[] = new float[3];
        for(int i=0;i<3;i++)
            rgb[i]= (float)Math.pow(10,-mouseRGB[i]);
        return rgb;
    }

    /**
     * Runs a fixed three-density sample through convertMouseData and the conversion for the
     * current mode, after printing a label to standard output. It returns nothing and runs on each
     * densitometer reading.
     */
    private void dumpThorData()
    {
        double pantone1777u[] = {0.068663765164426, 0.71377283488095, 0.63883189437277};
        System.out.println("pantone1777u");
            float rgb[] = convertMouseData(pantone1777u);
        if ( !m_bHas5thColor )
		{
            m_tConverter.rgb2cmyk( rgb );
        }
		else
		{
            m_tConverter.rgb2Lab( rgb );
        }
	}

    /**
     * Closes the channel shared with ICCServer and the print helper; further server calls on this
     * document go through that closed channel.
     */
    public void close() throws EFDataServerException
    {
        getChannelIntf().closeChannel();
    }

   	/**
   	 * Lists the name of every file in the OUTPUT ICC group in model order, or returns an empty
   	 * array when the group has no files.
   	 */
   	public String[] getOutputProfiles() throws EFDataServerException
    {
        EFDataSpec groupSpec = new EFDataSpec("????", DATASET_ICC_GROUP, "OUTPUT", null);
        int index = super.getGroupIndex(groupSpec);
        ICServerProfModel ics = super.getServerModel(index, false);
        int size = ((ICModel)ics).getNumFiles();
        String[] result = new String[size];

        for (int ii=0; ii<size; ii++)
        {
            ICServerFile profile = (ICServerFile)(((ICModel)ics).getFile(ii));
            result[ii] = profile.getDataSpec().getName();
        }
        groupSpec = null;
    return result;
	}

	public String getServerAddress() throws EFDataServerException
    {
         return getServerIntf().getServerSpec().getName();
	}
	
	public String getServerDeviceName() throws EFDataServerException
    {
         return getServerIntf().getServerSpec().getDevice();
	}	

	/**
	 * Finds the OUTPUT group's default profile key in row 0 of getOutputProfilesWithDesc and
	 * returns the description in the same column of row 1. It returns null when the key is not
	 * listed.
	 */
	public String getCurrentOutputProfileDesc() throws EFDataServerException
    {        
        EFDataSpec groupSpec = new EFDataSpec("????", DATASET_ICC_GROUP, "OUTPUT", null);
        int index = super.getGroupIndex(groupSpec);
        ICServerProfModel ics = super.getServerModel(index, false);

        CBICCProfileSpec currentOutputProfile = ((ICDefModel)ics).getGroupProperty().getDefaultProfile();

        String[][] names = getOutputProfilesWithDesc();
        for(int ii=0; ii< names[0].length;ii++)
        {
            if (names[0][ii].equals( currentOutputProfile.getServerKey() ))
            {
                return names[1][ii];
            }
        }
        
        return null;
    }

    /**
     * Returns a 2-by-n array with one column per OUTPUT file: row 0 holds server names and row 1
     * holds descriptions. Unlike getOutputProfiles, it asks the model with the flag set to true.
     */
    public String[][] getOutputProfilesWithDesc() throws EFDataServerException
    {
        EFDataSpec groupSpec = new EFDataSpec("????", DATASET_ICC_GROUP, "OUTPUT", null);
        int index = super.getGroupIndex(groupSpec);
        ICServerProfModel ics = super.getServerModel(index, true);
        int size = ((ICModel)ics).getNumFiles();
        String[][] result = new String[2][size];

        for (int ii=0; ii<size; ii++)
        {
            ICServerFile profile = (ICServerFile)(((ICModel)ics).getFile(ii));
            result[0][ii] = profile.getDataSpec().getName();
            result[1][ii] = profile.getDescription();
        }
        groupSpec = null;
    return result;
	}

    /**
     * Uploads a local named-color profile, tagged DKIG=NAMEDCOLOR with the file's description as
     * DKID, and returns the server key of the stored profile.
     */
    public String downloadNamedColorDict(ICLocalFile tFile) throws FileNotFoundException, IOException, ICCException
    {
        EFDataSpec spec = new EFDataSpec(tFile.getName(), DATASET_ICC_PROFILE);
        spec.addProperty("DKIG", "NAMEDCOLOR");
        spec.addProperty("DKID", tFile.getDescription());
        byte[] fileBuffer = tFile.getFileBuffer();


        EFDataContainer tData = new EFDataContainer(spec);
        CBICCProfilePart tProfilePart = new CBICCProfilePart();
        tProfilePart.setProfileData(fileBuffer);
        tData.addDataPart(tProfilePart);

        String namedColor = null;

        try
		{  
         	CBICCProfileSpec newProfileSpec = (CBICCProfileSpec) getChannelIntf().setData(tData);
            namedColor = newProfileSpec.getServerKey();			 
		} catch (EFDataServerException e) {
			// Root error code 21211 is turned into an ICCException carrying the server's message.
			// Any other server error ends the method with a null key.
			if(e.getRootException().getErrorCode()==21211)
			{
				throw new ICCException(e.getRootException().getErrorString());
			}
        }
        return namedColor;
    }

    /**
     * True only when the profile's class is the named-color class; CWICC_Profile.getInstance
     * reports read problems as IOException.
     */
    public boolean validateNamedProfile(String profile) throws IOException
    {
        CWICC_Profile namedProfile = CWICC_Profile.getInstance(profile);
    	if (namedProfile.getProfileClass() == CWICC_Profile.icSigNamedColorClass)
    	{
        	return true;
		} else
		{
        	return false;
		}
    }
	
	/**
	 * Fetches the named profile from the server without touching the cached m_tOutputProfile.
	 */
	public byte[] loadOutputProfile(String sProfile) throws EFDataServerException
	{
		return loadProfile(sProfile);
	}

	/**
	 * Returns the bytes cached by the last updateOutputProfile, or null if none was loaded.
	 */
	public byte[] loadOutputProfile()
	{
		return m_tOutputProfile;
	}

	/**
	 * Returns null when the server has no container for the name or the container lacks an ICCP
	 * part.
	 */
	public byte[] loadProfile(String sProfile) throws EFDataServerException
	{
    	EFDataSpec profileSpec = new EFDataSpec("????", DATASET_ICC_PROFILE, sProfile, null);
        EFDataContainer tData = super.getChannelIntf().getData(profileSpec);
        if( tData==null )
            return null;

        CBICCProfilePart tProfilePart= (CBICCProfilePart)tData.findDataPart("ICCP");
        if( tProfilePart==null )
            return null;

    	byte[] buffer = tProfilePart.getProfileData();

		return buffer;
	}

	/**
	 * Copies the names of the print helper's paper size specs into a new array, in list order.
	 */
	public String[] getPaperSizes() throws EFDataServerException
	{
		Vector lSizes = m_print.getPaperSizeList(false);
		int size = lSizes.size();
        String[] result = new String[size];
		EFDataSpec spec;

        for (int ii=0; ii<size; ii++)
        {
            spec = (EFDataSpec)lSizes.elementAt(ii);
            result[ii] = new String(spec.getName());
        }

		return result;
	}

	public String[] getPaperTrays() throws EFDataServerException
	{
		Vector lTrays = m_print.getPaperTrayList(false);
		int size = lTrays.size();
        String[] result = new String[size];
		EFDataSpec spec;

        for (int ii=0; ii<size; ii++)
        {
            spec = (EFDataSpec)lTrays.elementAt(ii);
            result[ii] = new String(spec.getName());
        }

		return result;
	}

    /**
     * Lists every ICC profile tagged DKIG=NAMEDCOLOR, the same tag downloadNamedColorDict writes,
     * and returns their spec names.
     */
    public String[] getNamedColors() throws EFDataServerException
	{
        EFDataSpec spec = new EFDataSpec("????", DATASET_ICC_PROFILE);
        spec.addProperty("DKIG", "NAMEDCOLOR");

		Vector lNameColors = getChannelIntf().getList(spec);
        int size = lNameColors.size();
        String[] result = new String[size];
		CBICCProfileSpec pSpec;

        for (int ii=0; ii<size; ii++)
        {
            pSpec = (CBICCProfileSpec)lNameColors.elementAt(ii);
            result[ii] = new String(pSpec.getName());
        }

        spec = null;
        lNameColors = null;
		return result;
    }

    /**
     * Reads the file's settings in the NAMEDCOLOR group and returns true exactly when the locked
     * value is 0. deleteNamedColor relies on this result.
     */
    public boolean isNamedColorFactory(String sNamedColor) throws EFDataServerException
    {
        EFDataSpec aGroupSpec = new EFDataSpec("????", DATASET_ICC_GROUP, "NAMEDCOLOR", null);
        CBICCProfileSpec aFileSpec = new CBICCProfileSpec( sNamedColor,DATASET_ICC_PROFILE, sNamedColor,null);

        CBICCSettingPart settings = loadICCFileSettings(aGroupSpec, aFileSpec);
        settings.getLocked();

        aFileSpec = null;
        aGroupSpec = null;

        return (settings.getLocked() == 0);
    }

    /**
     * Returns the uploadable setting of the named file in the NAMEDCOLOR group.
     */
    public boolean isProfileUploadable(String sProfile) throws EFDataServerException
    {
        EFDataSpec aGroupSpec = new EFDataSpec("????", DATASET_ICC_GROUP, "NAMEDCOLOR", null);
        CBICCProfileSpec aFileSpec = new CBICCProfileSpec( sProfile,DATASET_ICC_PROFILE, sProfile,null);

        CBICCSettingPart aSetting = loadICCFileSettings(aGroupSpec, aFileSpec);
        boolean bUploadable = aSetting.getUploadable();

        aFileSpec = null;
        aGroupSpec = null;

        return bUploadable;
    }

    /**
     * True only for a local file whose device class is named color and whose color space is CMYK.
     * Any exception while reading the header yields false.
     */
    public boolean isNameColorDownloadable(File sPath, String aName) throws EFDataServerException
    {
        try
        {
            ICLocalFile tFile = new ICLocalFile( sPath, aName );
            long lClass = tFile.getDeviceClassLong();
            if (lClass != ICLocalFile.icSigNamedColorClass)
            {
                return false;
            }
            
            long lColorSpace = tFile.getColorSpaceLong();
            if (lColorSpace != ICLocalFile.icSigCmykData)
            {
                return false;
            }
            
            return true;
        }
        catch (Exception e)
        {}

        return false;
    }

   	/**
   	 * Returns the description stored in the file's NAMEDCOLOR group settings.
   	 */
   	public String getNameColorPrettyName(String sNamedColor) throws EFDataServerException
	{
        EFDataSpec aGroupSpec = new EFDataSpec("????", DATASET_ICC_GROUP, "NAMEDCOLOR", null);
        CBICCProfileSpec aFileSpec = new CBICCProfileSpec( sNamedColor,DATASET_ICC_PROFILE, sNamedColor,null);

        CBICCSettingPart settings = loadICCFileSettings(aGroupSpec, aFileSpec);
        settings.getLocked();

        aFileSpec = null;
        aGroupSpec = null;

        return settings.getDescription();
    }

	/**
	 * Tells the server which output profile to use, then caches its bytes for later start calls.
	 * For "%null", the server call is made but the cache keeps its previous bytes.
	 */
	public void updateOutputProfile (String sOutputProfile) throws EFDataServerException
    {
        EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
        
   		tInputSpec.setProperty("SPOT_FUNC_NAME", "SPOT_SETOUTPUTPROFILE");
		tInputSpec.addAttachment("OUTPUTPROFILE", sOutputProfile);
	
		EFDataContainer tInputData = new EFDataContainer (tInputSpec);

		getChannelIntf().setData(tInputData);
        tInputSpec = null;
        tInputData = null;
        if (!"%null".equals(sOutputProfile))
        {
            m_tOutputProfile = loadProfile (sOutputProfile);
        }
	}

	/**
	 * Asks the server to open the named table; the editing calls below name the table in their
	 * NAMECOLOR attachment.
	 */
	public void openSpotTable(String sNamedColor) throws EFDataServerException
    {
        EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
        
   		tInputSpec.setProperty("SPOT_FUNC_NAME", "OPENTABLE");
		tInputSpec.addAttachment("NAMECOLOR", sNamedColor);
	
		EFDataContainer tInputData = new EFDataContainer (tInputSpec);

	    getChannelIntf().setData(tInputData);
        tInputSpec = null;
        tInputData = null;
	}

	/**
	 * Returns the Boolean at index 0 of the reply's OUTPUTDATA vector; an empty or missing reply
	 * ends in an exception.
	 */
	public synchronized boolean isSpotTableOpened(String sNamedColor) throws EFDataServerException
    {
		EFDataSpec tOutputSpec;
        Boolean tOpened;
        Vector tVec;

        EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
        
   		tInputSpec.setProperty("SPOT_FUNC_NAME", "SPOT_ISSPOTTABLEOPEN");
		tInputSpec.addAttachment("NAMECOLOR", sNamedColor);

	    EFDataContainer tOutputData = getChannelIntf().getData(tInputSpec);
		tOutputSpec = tOutputData.getDataSpec();

        tVec = (Vector)tOutputSpec.getAttachment("OUTPUTDATA");

		tOpened = (Boolean)tVec.elementAt(0);
		boolean bOpened = tOpened.booleanValue();

        tInputSpec = null;
		tVec = null;
        tOutputData = null;
        tOpened = null;

		return bOpened;
	}

	/**
	 * Asks the server whether a named-color description is already taken. getNewFileDesc uses this
	 * answer to pick a free copy name.
	 */
	private synchronized boolean isNameColorDescConflict(String sDescription) throws EFDataServerException
    {
		EFDataSpec tOutputSpec;
        Boolean tOpened;
        Vector tVec;

        EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
        
   		tInputSpec.setProperty("SPOT_FUNC_NAME", "SPOT_ISNAMEDCLRDESCONFLICT");
		tInputSpec.addAttachment("DESCRIPTION", sDescription);

	    EFDataContainer tOutputData = getChannelIntf().getData(tInputSpec);
		tOutputSpec = tOutputData.getDataSpec();
        tVec = (Vector)tOutputSpec.getAttachment("OUTPUTDATA");

		tOpened = (Boolean)tVec.elementAt(0);
		boolean bOpened = tOpened.booleanValue();

        tInputSpec = null;
		tVec = null;
        tOutputData = null;
        tOpened = null;

		return bOpened;
	}

    /**
     * Creates a table with the given description and returns the key found at index 0 of the
     * reply. The reply vector is cleared after the key is read.
     */
    public String createSpotTable(String sDecription) throws EFDataServerException
	{
		Vector tVec;
		String []result;
        EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
        
   		tInputSpec.setProperty("SPOT_FUNC_NAME", "CREATETABLE");
		tInputSpec.addAttachment("DESCRIPTION", sDecription);

	    EFDataContainer tOutputData = getChannelIntf().getData(tInputSpec);
		EFDataSpec tOutputSpec = tOutputData.getDataSpec();
        tVec = (Vector)tOutputSpec.getAttachment("OUTPUTDATA");

        String key = (String)tVec.elementAt(0);
		tVec.removeAllElements();
		tVec = null;

        tInputSpec = null;
        tOutputSpec = null;
	    tOutputData = null;
        result = new String[1];
		result[0] = key;
		return result[0];
	}

	public void closeSpotTable(String sNamedColor) throws EFDataServerException
    {
        EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
        
   		tInputSpec.setProperty("SPOT_FUNC_NAME", "CLOSETABLE");
		tInputSpec.addAttachment("NAMECOLOR", sNamedColor);
	
		EFDataContainer tInputData = new EFDataContainer (tInputSpec);

	    getChannelIntf().setData(tInputData);
        tInputSpec = null;
        tInputData = null;
	}

    /**
     * Always returns 0; server failures surface as EFDataServerException.
     */
    public int renameNamedColor(String sNamedColor, String newName) throws EFDataServerException
    {
        EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
        
   		tInputSpec.setProperty("SPOT_FUNC_NAME", "SPOT_RENAMENAMEDCOLOR");
		tInputSpec.addAttachment("NAMECOLOR", sNamedColor);
		tInputSpec.addAttachment("INPUTDATA", newName);
	
		EFDataContainer tInputData = new EFDataContainer (tInputSpec);

	    getChannelIntf().setData(tInputData);
        tInputSpec = null;
        tInputData = null;

		return 0;
	}

	/**
	 * Returns the swatch count from index 0 of the reply. addNewSwatchAt uses it as the upper
	 * bound for the insert position.
	 */
	public int getColorCount(String sNamedColor) throws EFDataServerException
    {
		EFDataSpec tOutputSpec;
		Integer iCount;
        Vector tVec;

        EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
        
   		tInputSpec.setProperty("SPOT_FUNC_NAME", "GETCOLORCOUNT");
		tInputSpec.addAttachment("NAMECOLOR", sNamedColor);

	    EFDataContainer tOutputData = 
			getChannelIntf().getData(tInputSpec);
		tOutputSpec = tOutputData.getDataSpec();
        tVec = (Vector)tOutputSpec.getAttachment("OUTPUTDATA");

        iCount = (Integer)tVec.elementAt(0);
        int count = iCount.intValue();

        tInputSpec = null;
		tVec = null;
        tOutputData = null;
        iCount = null;

		return count;
    }

	// the following method is the mapping of multicolor
	public Hashtable getTwoColorMappingData()
    {
		// Builds a flat map from the server's SPOT.MULTICOLORMAP tree. Each key is a description
		// plus a digit, and each value is the property at
		// SPOT.MULTICOLORMAP.<table>.<SEPn>.<description>.
		Hashtable table = new Hashtable();

		try
		{
			String spotMultiColorMap = "SPOT.MULTICOLORMAP";
			Vector Seprations = mAPI.getList(spotMultiColorMap);
			Enumeration es = Seprations.elements( );	
			int sep = 1;
			while (es.hasMoreElements( ) == true) 
			{
				// The separation counter restarts for each table key, so the digit depends on
				// order within a table, not on the separation's name.
				sep = 1;			
				String thirdKey = es.nextElement().toString();
				// Reaching a FACTORY entry ends the walk; later table keys are never visited.
				if (thirdKey.equalsIgnoreCase("FACTORY"))
					return table;
				String spotMultiColorMapPrp1 = spotMultiColorMap + "." + thirdKey; 
				Vector SeprationPrp1 = mAPI.getList(spotMultiColorMapPrp1);
				Enumeration esp1 = SeprationPrp1.elements( );	

				while (esp1.hasMoreElements( ) == true) 
				{
					String lNextKey = esp1.nextElement().toString();
					// Only SEP1 and SEP2 children are followed; other children under a table key
					// are skipped.
					if (lNextKey.equalsIgnoreCase("SEP1")||lNextKey.equalsIgnoreCase("SEP2"))
					{
						String spotMultiColorMapPrp2 = spotMultiColorMapPrp1+"."+lNextKey;
						Vector SeprationPrp2 = mAPI.getList(spotMultiColorMapPrp2);
						Enumeration esp2 = SeprationPrp2.elements( );
						while (esp2.hasMoreElements( ) == true) 
						{
							String description = esp2.nextElement().toString();
							String spotMultiColorMapPrp3 = spotMultiColorMapPrp2+"."+description;
							// Entries under the first separation met get suffix 2 and later ones
							// get 1. For example, if SEP1 comes first with description Red, the
							// key becomes Red2; Red under SEP2 becomes Red1.
							if( sep == 1)
							{	
								String lKey1 = description + "2";
								table.put(lKey1, mAPI.getProperty(spotMultiColorMapPrp3));
							}
							else
							{
								String lKey2 = description + "1";
								table.put(lKey2, mAPI.getProperty(spotMultiColorMapPrp3));
							}
						}
						sep = 2;
					}
				}
				
			}
		}
		catch (CBFlamingoAPIException e)
		{
			// Any failure prints a message and returns the entries gathered so far.
			System.out.println("Two-color Not Supported");
		}
		catch (Exception e2)
		{
			System.out.println("Two-color Not Supported");
		}
		return table;
	}
	
	/**
	 * Sends the whole two-color table in one TWOCOLORPRINTMAP command under the given key.
	 */
	public void updateMultiColorMapping(String pTwoColorKey, Hashtable spotData) throws EFDataServerException
	{
		EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
		
		tInputSpec.setProperty("SPOT_FUNC_NAME", "TWOCOLORPRINTMAP");
		tInputSpec.addAttachment("NAMECOLOR", pTwoColorKey);
		tInputSpec.addAttachment("TWOCOLORTABLE", spotData);
	
		EFDataContainer tInputData = new EFDataContainer (tInputSpec);
		
        getChannelIntf().setData(tInputData);
        tInputSpec = null;
        tInputData = null;
	}

    /**
     * Same as getAllColorSwatches with the fix-unsigned flag off.
     */
    public CBSpotData[] getColorSwatches(String sNamedColor) throws EFDataServerException
    {
        boolean bFixUnsigned = false;
		return getAllColorSwatches(sNamedColor, bFixUnsigned);
	}

   	/**
   	 * Fetches every swatch of the table as one CBSpotData array taken from index 0 of the reply.
   	 * The flag is sent as SPOT_KEY_FIXUNSIGNED.
   	 */
   	public CBSpotData[] getAllColorSwatches(String sNamedColor,boolean bFixUnsigned) throws EFDataServerException {		

       EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
       CBSpotData []result;
       Vector tVec;
		
       tInputSpec.setProperty("SPOT_FUNC_NAME", "GETALLSWATCHES");
       tInputSpec.addAttachment("NAMECOLOR", sNamedColor);
       Boolean tBool = new Boolean( bFixUnsigned );
       tInputSpec.addAttachment( "SPOT_KEY_FIXUNSIGNED", tBool );

       EFDataContainer tOutputData = 
		        getChannelIntf().getData(tInputSpec);
       EFDataSpec tOutputSpec = tOutputData.getDataSpec();
       tVec = (Vector)tOutputSpec.getAttachment("OUTPUTDATA");
	   
       result = (CBSpotData[])(tVec.elementAt(0));
       tVec.removeAllElements();

       tInputSpec = null;
       tVec = null;
       tOutputSpec = null;
       tOutputData = null;

       return result;
     }

    /**
     * Sends the caller's swatch array as INPUTDATA through setData; nothing is read back into the
     * array here.
     */
    public void getSwatches(String sNamedColor, CBSpotData []tSwatches) throws EFDataServerException {		
		
        EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
        
   		tInputSpec.setProperty("SPOT_FUNC_NAME", "GETSWATCHES");
		tInputSpec.addAttachment("NAMECOLOR", sNamedColor);
		
		tInputSpec.addAttachment("INPUTDATA", tSwatches);

	     EFDataContainer tInputData = new EFDataContainer (tInputSpec);
	
         getChannelIntf().setData(tInputData);
	}

    /**
     * Inserts a swatch at a position from 0 up to the current count. It appends through
     * addNewSwatch, then sends a REORDERSWATCHES list ending with the new name. Out-of-range
     * positions return silently without adding anything.
     */
    public void addNewSwatchAt(String sNamedColor, String name, int[] Lab, short[] cmyk,int pos) throws EFDataServerException {
    	if(pos < 0)
            return;
    	else
        {
            int number = getColorCount(sNamedColor);
            if(pos>number)
                return;
		}
        
        //generate a new swatch
        addNewSwatch(sNamedColor, name, Lab, cmyk);

        // The new swatch is taken to be the last element of the refreshed list, so the server must
        // append it at the end.
        CBSpotData tSwatchDataAll[] = getAllColorSwatches(sNamedColor,false);

        //build a pos+1 length array of string objects and store the respective swatch names in this array
        String []swatch=new String[pos+1];
        // The first pos existing names precede the new one. For example, with 5 swatches and pos 2
        // the list sent is {name0, name1, new}.
        for (int ii=0;ii<pos;ii++)
              swatch[ii]=EFByteUtil.BytesToString(tSwatchDataAll[ii].getData().swatchName);
        
        //now add the new swatch to the swatch list in the desired position
        swatch[pos]=EFByteUtil.BytesToString(tSwatchDataAll[tSwatchDataAll.length-1].getData().swatchName);

        //reorder the swatches so the new one sits at the desired position
        reorderSwatches(sNamedColor,swatch);
    }
	
	/**
	 * Appends one swatch with its Lab and CMYK values in a single ADDSWATCHES command.
	 */
	public void addNewSwatch(String sNamedColor, String sName, int[] tLab, short[] tCmyk) throws EFDataServerException {

    	EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
        
   		tInputSpec.setProperty("SPOT_FUNC_NAME", "ADDSWATCHES");
	    tInputSpec.addAttachment("NAMECOLOR", sNamedColor);
		tInputSpec.addAttachment("SWATCHNAME", sName);
		tInputSpec.addAttachment("SPOT_KEY_LAB", tLab);
		tInputSpec.addAttachment("SPOT_KEY_CMYK", tCmyk);
	
		EFDataContainer tInputData = new EFDataContainer (tInputSpec);

        getChannelIntf().setData(tInputData);
	}

    /**
     * Inserts a batch at an index in one server command. Unlike addNewSwatchAt, it does no local
     * bounds check; the arrays and the count travel as separate attachments.
     */
    public void addNewSwatchesAt(String sNamedColor, String[] sName, int[][] tLab, short[][] tCmyk, int numberOfSwatches, int pos) throws EFDataServerException {

    	EFDataSpec tInputSpec = new EFDataSpec("????", 1000);

    	tInputSpec.setProperty("SPOT_FUNC_NAME", "ADDSWATCHESAT");
    	tInputSpec.addAttachment("NAMECOLOR", sNamedColor);
    	tInputSpec.addAttachment("SWATCHNAME", sName);
    	tInputSpec.addAttachment("SPOT_KEY_LAB", tLab);
    	tInputSpec.addAttachment("SPOT_KEY_CMYK", tCmyk);

        Integer iNumberOfSwatches = new Integer(numberOfSwatches);
        tInputSpec.addAttachment("SPOT_KEY_NUMADDSWATCHESAT", iNumberOfSwatches);

    	Integer iPos = new Integer(pos);
    	tInputSpec.addAttachment("SPOT_KEY_ADDSWATCHESATINDEX", iPos);

    	EFDataContainer tInputData = new EFDataContainer (tInputSpec);

        getChannelIntf().setData(tInputData);
        
    }

    /**
     * Wraps the swatch in a one-element array and goes through deleteSwatches.
     */
    public void deleteSwatch(String sNamedColor, CBSpotData tSwatch) throws EFDataServerException {

		String sSwatchName = new String(tSwatch.getData().swatchName);
		CBSpotData[] tSwatches = new CBSpotData[1];
		tSwatches[0] = tSwatch;
		deleteSwatches(sNamedColor, tSwatches);
	
	}

	/**
	 * Deletes the named-color profile only when isNamedColorFactory returns false, that is, when
	 * its locked value is nonzero.
	 */
	public void deleteNamedColor(String sNamedColor) throws EFDataServerException {
    if (isNamedColorFactory(sNamedColor) == false)
    {
	    EFDataSpec tInputSpec = new EFDataSpec(sNamedColor, DATASET_ICC_PROFILE, sNamedColor, null);
	    getChannelIntf().deleteData(tInputSpec);
    }
	}

	public void deleteSwatches(String sNamedColor, CBSpotData[] tSwatches) throws EFDataServerException {

    	EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
        
   		tInputSpec.setProperty("SPOT_FUNC_NAME", "DELSWATCHES");
	    tInputSpec.addAttachment("NAMECOLOR", sNamedColor);
	    tInputSpec.addAttachment("INPUTDATA", tSwatches);
	
		EFDataContainer tInputData = new EFDataContainer (tInputSpec);

	    getChannelIntf().setData(tInputData);
        tInputSpec = null;
        tInputData = null;
	}	

    /**
     * Sends the edited swatch array in one EDITSWATCHES command.
     */
    public void editSwatches(String sNamedColor, CBSpotData[] tSwatches) throws EFDataServerException
    {
        EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
        
   		tInputSpec.setProperty("SPOT_FUNC_NAME", "EDITSWATCHES");
		tInputSpec.addAttachment("NAMECOLOR", sNamedColor);
		tInputSpec.addAttachment("INPUTDATA", tSwatches);
	
		EFDataContainer tInputData = new EFDataContainer (tInputSpec);

        getChannelIntf().setData(tInputData);
	}

    /**
     * Single-swatch form of renameSwatches.
     */
    public void renameSwatch(String sNamedColor, CBSpotData tSwatch, String sName) throws EFDataServerException {

		CBSpotData []newSwatches = new CBSpotData[1];
		String []newNames = new String[1];

		newSwatches[0] = tSwatch;
		newNames[0] = sName;
		
        renameSwatches(sNamedColor, newSwatches, newNames);
	}

    /**
     * INPUTDATA is a two-element vector: the swatches at index 0 and the new names at index 1,
     * matched by position.
     */
    public void renameSwatches(String sNamedColor, CBSpotData []tSwatches, String[] tNames) throws EFDataServerException {		
		
        EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
        
   		tInputSpec.setProperty("SPOT_FUNC_NAME", "RENAMESWATCHES");
		tInputSpec.addAttachment("NAMECOLOR", sNamedColor);
		
		Vector tVec = new Vector();

		tVec.addElement(tSwatches);
        tVec.addElement(tNames);

		tInputSpec.addAttachment("INPUTDATA", tVec);

	    EFDataContainer tInputData = new EFDataContainer (tInputSpec);

	    getChannelIntf().setData(tInputData);
	}

	/**
	 * Asks the server to save the named table.
	 */
	public void saveSpotTableState(String sNamedColor) throws EFDataServerException
	{
	    EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 

		tInputSpec.setProperty("SPOT_FUNC_NAME", "SAVETABLE");
		tInputSpec.addAttachment("NAMECOLOR", sNamedColor);
		
	    EFDataContainer tInputData = new EFDataContainer (tInputSpec);

		getChannelIntf().setData(tInputData);
	}

    /**
     * Returns the String array at index 0 of the reply.
     */
    public String[] getPrefices(String sNamedColor) throws EFDataServerException {

		Vector tVec;
		String []result;
        EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
        
   		tInputSpec.setProperty("SPOT_FUNC_NAME", "GETPREFICES");
		tInputSpec.addAttachment("NAMECOLOR", sNamedColor);

	    EFDataContainer tOutputData = 
			getChannelIntf().getData(tInputSpec);
		EFDataSpec tOutputSpec = tOutputData.getDataSpec();
        tVec = (Vector)tOutputSpec.getAttachment("OUTPUTDATA");

 		result = (String[])(tVec.elementAt(0));
		tVec.removeAllElements();

		tVec = null;
        tInputSpec = null;
        tOutputSpec = null;
	    tOutputData = null;

		return result;
	}

    /**
     * Returns the String array at index 0 of the reply.
     */
    public String[] getSuffices(String sNamedColor) throws EFDataServerException {

		Vector tVec;
		String []result;
        EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
        
   		tInputSpec.setProperty("SPOT_FUNC_NAME", "GETSUFFICES");
		tInputSpec.addAttachment("NAMECOLOR", sNamedColor);

	    EFDataContainer tOutputData = 
			getChannelIntf().getData(tInputSpec);
		EFDataSpec tOutputSpec = tOutputData.getDataSpec();
        tVec = (Vector)tOutputSpec.getAttachment("OUTPUTDATA");

		result = (String[])(tVec.elementAt(0));

		tVec.removeAllElements();
		tVec = null;
        tInputSpec = null;
		tVec = null;
        tOutputSpec = null;
	    tOutputData = null;

		return result;
	}

    /**
     * Reads the table priority order; setSpotTablePriority writes it back.
     */
    public String[] getSpotTablePriorityList() throws EFDataServerException {
		
		Vector tVec;
		String []result;
        EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
        
   		tInputSpec.setProperty("SPOT_FUNC_NAME", "GETPRIORITYLIST");

		EFDataContainer tOutputData = 
			getChannelIntf().getData(tInputSpec);
		EFDataSpec tOutputSpec = tOutputData.getDataSpec();
        tVec = (Vector)tOutputSpec.getAttachment("OUTPUTDATA");

		result = (String[])(tVec.elementAt(0));

		tVec.removeAllElements();
		tVec = null;
        tInputSpec = null;
        tOutputSpec = null;
	    tOutputData = null;

		return result;
	}

    /**
     * Conversion is done by the server, not by the local converter used for instrument readings.
     */
    public short[][] Lab_to_CMYK(int[][]tLabValue) throws EFDataServerException
     {

 		Vector tVec;
		short [][]result;
        EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
        
   		tInputSpec.setProperty("SPOT_FUNC_NAME", "LABTOCMYK");
		tInputSpec.addAttachment("INPUTDATA", tLabValue);
						
		EFDataContainer tOutputData = getChannelIntf().getData(tInputSpec);
		EFDataSpec tOutputSpec = tOutputData.getDataSpec();
        tVec = (Vector)tOutputSpec.getAttachment("OUTPUTDATA");	

		result = (short[][])(tVec.elementAt(0));
		tVec.removeAllElements();
 		tVec = null;
        tInputSpec = null;
        tOutputSpec = null;
	    tOutputData = null;

         return(result);
    }
     
    /**
     * Server-side inverse of Lab_to_CMYK; the result is the int array at index 0 of the reply.
     */
    public int[][] CMYK_to_Lab(short[][]tCmyk) throws EFDataServerException
      {

		Vector tVec;
		int[][]result;
        EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
        
   		tInputSpec.setProperty("SPOT_FUNC_NAME", "CMYKTOLAB");
 		tInputSpec.addAttachment("INPUTDATA", tCmyk);
	             
		EFDataContainer tOutputData = getChannelIntf().getData(tInputSpec);
		EFDataSpec tOutputSpec = tOutputData.getDataSpec();
        tVec = (Vector)tOutputSpec.getAttachment("OUTPUTDATA");

    	result = (int[][])(tVec.elementAt(0));
		tVec.removeAllElements();
		tVec = null;
        tInputSpec = null;
        tOutputSpec = null;
	    tOutputData = null;

        return(result);
    }

	/**
	 * Returns one row per paper key: the key in column 0 and its localized text in column 1. An
	 * empty reply gives an empty array.
	 */
	public String[][] getSCPaperSizes(String sPageNameKey) throws EFDataServerException {

 		Vector tVec;
		String [][]result;

        EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
        
   		tInputSpec.setProperty("SPOT_FUNC_NAME", "SPOT_GETPAPERSIZES");
	    tInputSpec.addAttachment("INPUTDATA", sPageNameKey);
	          	
		EFDataContainer tOutputData = getChannelIntf().getData(tInputSpec);

		EFDataSpec tOutputSpec = tOutputData.getDataSpec();
        tVec = (Vector)tOutputSpec.getAttachment("OUTPUTDATA");
        
        result = new String[tVec.size()][2];
        for (int ii=0;ii<tVec.size();ii++) 
        {
	        String key = (String)tVec.elementAt(ii);
	        // One localize call is made per entry, so long lists cost one extra channel call each.
	        String value = getChannelIntf().localize(key);
            result[ii][0] = key;
            result[ii][1] = value;
        }    
		tVec.removeAllElements();

        tVec = null;
        tInputSpec = null;
        tOutputSpec = null;
	    tOutputData = null;

        return(result);
    }

	public String[][] getSCPaperTrays(String sPageNameKey) throws EFDataServerException {

		Vector tVec;
		String [][]result;

        EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
        
   		tInputSpec.setProperty("SPOT_FUNC_NAME", "SPOT_GETPAPERTRAYS");
	    tInputSpec.addAttachment("INPUTDATA", sPageNameKey);
	          
		EFDataContainer tOutputData = getChannelIntf().getData(tInputSpec);

		EFDataSpec tOutputSpec = tOutputData.getDataSpec();
        tVec = (Vector)tOutputSpec.getAttachment("OUTPUTDATA");

	        // Unlike getSCPaperSizes, an empty tray list returns null rather than an empty array.
	        if(tVec.size()==0) return null;
		
        result = new String[tVec.size()][2];
        for (int ii=0;ii<tVec.size();ii++) 
        {
	        String key = (String)tVec.elementAt(ii);
	        String value = getChannelIntf().localize(key);
            result[ii][0] = key;
            result[ii][1] = value;
        }    
		tVec.removeAllElements();

  		tVec = null;
        tInputSpec = null;
        tOutputSpec = null;
	    tOutputData = null;

        return(result);
    }

	/**
	 * Falls back to the key itself when localization throws.
	 */
	public String getLocalizedKey(String key)
	{
		try
		{
			return getChannelIntf().localize(key);
		}
		catch (Exception e)
		{
			return key;
		}
	}
	
	public void setSpotTablePriority(String []tNames) throws EFDataServerException {
		
        EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
        
   		tInputSpec.setProperty("SPOT_FUNC_NAME", "SETPRIORITYLIST");
		tInputSpec.addAttachment("INPUTDATA", tNames);

			
	    EFDataContainer tInputData = new EFDataContainer (tInputSpec);

	    getChannelIntf().setData(tInputData);
        tInputSpec = null;
        tInputData = null;
	}

	/**
	 * Sends the table's new swatch order by name.
	 */
	public void reorderSwatches(String sNamedColor, String []tNames) throws EFDataServerException {		
		
	    EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
        
   		tInputSpec.setProperty("SPOT_FUNC_NAME", "REORDERSWATCHES");
		tInputSpec.addAttachment("NAMECOLOR", sNamedColor);
	    tInputSpec.addAttachment("INPUTDATA", tNames);
	
		EFDataContainer tInputData = new EFDataContainer (tInputSpec);
	
	    getChannelIntf().setData(tInputData);
        tInputData = null;
	}

	/**
	 * The revert method is passed to the server unchanged as an Integer.
	 */
	public void revertColorTable(String sNamedColor, int iMethod) throws EFDataServerException
	{
	    EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 

		tInputSpec.setProperty("SPOT_FUNC_NAME", "REVERTTABLE");
	    tInputSpec.addAttachment("NAMECOLOR", sNamedColor);

		Integer tMethod = new Integer(iMethod);
	    tInputSpec.addAttachment("REVERTMETHOD", tMethod);

		EFDataContainer tInputData = new EFDataContainer (tInputSpec);

	    getChannelIntf().setData(tInputData);
        tInputData = null;
	}

	/**
	 * Same as revertColorTable, but limited to the given swatches.
	 */
	public void revertSwatches(String sNamedColor, CBSpotData[] tSwatches, int iMethod) throws EFDataServerException
	{
	    EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 

		tInputSpec.setProperty("SPOT_FUNC_NAME", "REVERTSWATCHES");
	    tInputSpec.addAttachment("NAMECOLOR", sNamedColor);
	    tInputSpec.addAttachment("INPUTDATA", tSwatches);

		Integer tMethod = new Integer(iMethod);
	    tInputSpec.addAttachment("REVERTMETHOD", tMethod);

		EFDataContainer tInputData = new EFDataContainer (tInputSpec);

	    getChannelIntf().setData(tInputData);
        tInputData = null;
        tMethod = null;
	}

	/**
	 * Prints the table, or only the named swatches when bPrintAll is false, on the given page with
	 * the paper size and tray. The tint flag is always false.
	 */
	public void printSpotTable(String sNamedColor, String[] tNames, String[] tPPD, boolean bPrintAll, String sPageName ) throws EFDataServerException {		
		
        // Prefixes the caller's array in place, for example {"A4","Tray1"} becomes
        // {"PAPERSIZEPPD=A4","TRAYPPD=Tray1"}. More than two entries throw
        // ArrayIndexOutOfBoundsException, and reusing the array adds the prefix again.
        String[] keys = {"PAPERSIZEPPD=","TRAYPPD="};
		for (int i=0; i<tPPD.length; i++)
		{
			tPPD[i] = keys[i] + tPPD[i];
		}
        
	    EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
        
   		tInputSpec.setProperty("SPOT_FUNC_NAME", "SPOT_PRINTSPOTTABLE");
		tInputSpec.addAttachment("NAMECOLOR", sNamedColor);

		Boolean tPrintAll = new Boolean(bPrintAll);
		tInputSpec.addAttachment("SPOT_KEY_PRINTALL", tPrintAll);

		Boolean tWithTint = new Boolean(false);
		tInputSpec.addAttachment("SPOT_KEY_WITHTINT", tWithTint);

		tInputSpec.addAttachment("SPOT_KEY_PAGENAME", sPageName);
		tInputSpec.addAttachment("SPOT_KEY_PPD", tPPD);
        
		// Swatch names are attached only for partial prints.
		if (!bPrintAll)
		{
		    tInputSpec.addAttachment("INPUTDATA", tNames);
		}

	    EFDataContainer tInputData = new EFDataContainer (tInputSpec);

	    getChannelIntf().setData(tInputData);
        tPrintAll = null;
        tWithTint = null;
        tInputSpec = null;
        tInputData = null;

	}

	/**
	 * Uses the same in-place PPD prefixing as printSpotTable, followed by one SPOT_PRINTVARIATIONS
	 * command for the swatch with its gradation level and print style.
	 */
	public void printSwatchVariations(String sNamedColor, CBSpotData tSwatch, String[] tPPD, int iGradiation, int iPrintStyle , String sPageName) throws EFDataServerException
	{		
		
        String []keys = {"PAPERSIZEPPD=","TRAYPPD="};
		for (int i=0; i<tPPD.length; i++)
		{
			tPPD[i] = keys[i] + tPPD[i];
		}
        
	    EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
		
   		tInputSpec.setProperty("SPOT_FUNC_NAME", "SPOT_PRINTVARIATIONS");
		tInputSpec.addAttachment("NAMECOLOR", sNamedColor);

		Integer tPrintStyle = new Integer(iPrintStyle);
	    tInputSpec.addAttachment("PRINTSTYLE", tPrintStyle);

		Integer tGradiation = new Integer(iGradiation);
		tInputSpec.addAttachment("SPOT_KEY_GRADATIONLEVEL", tGradiation);

		tInputSpec.addAttachment("SPOT_KEY_PAGENAME", sPageName);
		tInputSpec.addAttachment("SPOT_KEY_PPD", tPPD);
		
		tInputSpec.addAttachment("INPUTDATA", tSwatch);

	    EFDataContainer tInputData = new EFDataContainer (tInputSpec);
		
		getChannelIntf().setData(tInputData);
        tPrintStyle = null;
        tGradiation = null;
        tInputSpec = null;
        tInputData = null;
	}	

	/**
	 * Returns data through the caller's arrays. tIds[0] receives the int array from index 0 of the
	 * reply and tVar[0] the short array from index 1, so both must have length at least 1.
	 */
	public void getSubsetPatchVariation(String sNamedColor, CBSpotData tSwatch, int iLevel, int iPrintStyle, int [][]tIds, short [][][]tVar) throws EFDataServerException {
	
		Vector tVec;
		EFDataSpec tOutputSpec;

	    EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 
        
   		tInputSpec.setProperty("SPOT_FUNC_NAME", "GETSUBSETVARIATIONS");
		tInputSpec.addAttachment("NAMECOLOR", sNamedColor);
		tInputSpec.addAttachment("INPUTDATA", tSwatch);

		Integer tLevel = new Integer(iLevel);
	    tInputSpec.addAttachment("LEVEL", tLevel);

		Integer tPrintStyle = new Integer(iPrintStyle);
	    tInputSpec.addAttachment("PRINTSTYLE", tPrintStyle);
        
 		EFDataContainer tOutputData = 
			getChannelIntf().getData(tInputSpec);
        tOutputSpec = tOutputData.getDataSpec();	
        tVec = (Vector)tOutputSpec.getAttachment("OUTPUTDATA");	

		tIds[0] = (int [])tVec.elementAt(0);
		tVar[0] = (short [][])tVec.elementAt(1);

		tVec.removeAllElements();
        tVec = null;
        tInputSpec = null;
		tLevel = null;
        tPrintStyle = null;
        tOutputSpec = null;
	    tOutputData = null;
	}

	/**
	 * Sets the name prefix of the table; getPrefices reads such values back.
	 */
	public void setPrefix(String sNamedColor, String sPrefix) throws EFDataServerException {
		
        EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 

   		tInputSpec.setProperty("SPOT_FUNC_NAME", "SETPREFIX");
	    tInputSpec.addAttachment("NAMECOLOR", sNamedColor);
	    tInputSpec.addAttachment("PREFIX", sPrefix);

  		EFDataContainer tInputData = new EFDataContainer (tInputSpec);
	
	    getChannelIntf().setData(tInputData);
        tInputSpec = null;
        tInputData = null;
	}	

	/**
	 * Sets the name suffix of the table; getSuffices reads such values back.
	 */
	public void setSuffix(String sNamedColor, String sSuffix) throws EFDataServerException {
		
        EFDataSpec tInputSpec = new EFDataSpec("????", 1000); 

        tInputSpec.setProperty("SPOT_FUNC_NAME", "SETSUFFIX");
		tInputSpec.addAttachment("NAMECOLOR", sNamedColor);
        tInputSpec.addAttachment("SUFFIX", sSuffix);

		EFDataContainer tInputData = new EFDataContainer (tInputSpec);
	
	    getChannelIntf().setData(tInputData);
        tInputSpec = null;
        tInputData = null;
	}

	/**
	 * Handles only event class 3000, passing it to processInternalEvent; other classes are
	 * ignored.
	 */
	public synchronized void update(EFEvent tEvent)
    {
		int evtClass = tEvent.getEventClass();
		
		switch (evtClass)
		{
			case 3000:
				processInternalEvent(tEvent);
				break;
		}
	}

	/**
	 * Only action 300 is acted on, by calling Fido.notifyServerDown; any other action is ignored.
	 */
	public void processInternalEvent(EFEvent tEvent)
	{
		switch((tEvent.getEventAction()))
		{
			case 300:
				Fido.notifyServerDown();
				break;
		}
	}

	public void updateAllViews()
    {
	}

    /**
     * Searches for a free "<base> copy N" description, starting at N = 1. The base is sFile cut at
     * its last " copy ". For example, "Spot copy 4" gives the base "Spot", and the method returns
     * "Spot copy 1" if that is free. The loop has no upper bound.
     */
    public String getNewFileDesc(String sFile) throws EFDataServerException
    {
		String sCopy = " copy ";
		int jj = 1;	

		while(true)
		{
			int nIndex = sFile.lastIndexOf(sCopy);
			String sNewFileName = new String();
			if (nIndex == -1)
				sNewFileName = sFile + sCopy + jj;
			else
				sNewFileName = sFile.substring(0,nIndex) + sCopy + jj;
	
			// A name is accepted only when the server reports no named-color conflict and
			// ICCServer knows no file with that description. Each try costs two lookups.
			if (!isNameColorDescConflict(sNewFileName) && !super.isFileDescExists(sNewFileName))
			{
				return sNewFileName;
			}
			jj++;
		}
    }

	/**
	 * Compares the inherited profile type with ICCServer.kProoferType.
	 */
	public boolean isProofer()
	{
		return (super.getProfileType() == ICCServer.kProoferType);
	}

	/**************************
	 * Preferences
	 **************************/
	public Object getPref(String sig)
	{
		// Returns null when no preference container was given.
		return ((m_container==null) ? null :(m_container.getPref(sig)));
	}

	/**
	 * Silently does nothing without a preference container.
	 */
	public void setPref(String sig, Object obj)
	{
		if(m_container != null)
		{
			m_container.setPref(sig,obj);
		}
	}	
	
	/**
	 * True only when the property ICC.NAMEDCOLOR.<name>.SUBTYPE equals SUBSTITUTE exactly. A
	 * channel that is not a CBServerChannel, or any exception, yields false.
	 */
	public boolean isSubstituteColrGroup(String namedColor)
	{
		boolean subCol = false;
		CBFlamColorAPIIntf colorAPI=null;
		String key = "ICC.NAMEDCOLOR."+namedColor+".SUBTYPE";
		EFChannelIntf channel = super.getChannelIntf();
		if (channel instanceof CBServerChannel) 
		{
			Object cmdAPI = ((CBServerChannel)channel).getCommandAPI();
			colorAPI = (CBFlamColorAPIIntf) cmdAPI;
		}
		
		try
		{
			if (colorAPI!=null) 
			{
				String str = colorAPI.getProperty(key);
				if (str.equals("SUBSTITUTE"))
					subCol = true;
				else 
					subCol = false;
			}	
		}	
		catch (Exception e)
		{
			subCol = false;
		}
		return subCol;		
	}
	
	/**
	 * Asks the color API to create a substitute table and returns the new table's key, or null
	 * when the API returns no key.
	 */
	public String createSubstituteTable(String sDecription) throws EFDataServerException
	{
		CBFlamColorAPIIntf colorAPI=null;
		String result = null;
		EFChannelIntf channel = super.getChannelIntf();
		if (channel instanceof CBServerChannel) 
		{
			Object cmdAPI = ((CBServerChannel)channel).getCommandAPI();
			colorAPI = (CBFlamColorAPIIntf) cmdAPI;
		}
		CBFlamingoKey decriptionkey = new CBFlamingoKey(sDecription);
		Vector tDataList = new Vector();
		CBFlamingoKey nameKey = null;
		try
		{
			nameKey = colorAPI.createSubstituteTable(decriptionkey);
			if (nameKey != null)
			{
				tDataList.addElement (nameKey.getKey());
			}
			else
			{
				return null;
			}
		}
		catch (CBFlamingoAPIException e)
		{
			e.printStackTrace();
		 	 // API failures are printed and rethrown as EFDataServerException with the same code,
		 	 // chained exception and message.
		 	 throw new EFDataServerException( this, e.getErrorCode(), 
				e.getNextException(), e.getErrorString());
		}
		result = (String) tDataList.elementAt(0);	
		return result;
	}	
	
    /**
     * True only when the GA2_SUBSTITUTECOLOR feature is YES, in any case; a missing feature counts
     * as false.
     */
    public boolean isGA2SpotOnEnabled()
    {
        String s = super.getFeatureValue("GA2_SUBSTITUTECOLOR");
		boolean ret = false;

		if ((s!= null) && (s.equalsIgnoreCase("YES")))
		{
			ret = true;
		}
		return ret;
  	}
	
	/**
	 * Maps each instrument's localized name to its internal SPOT.INSTR value. On failure it prints
	 * a message and returns the entries gathered so far.
	 */
	public HashMap getSpotInstr()
	{
	 	String[] 	instruments = null;
		HashMap 	instrTable = new HashMap();
		try 
		{
			Vector instrList = mAPI.getList("SPOT.INSTR"); 
			if (instrList!=null) 
			{
				instruments = new String[instrList.size()];
				for (int i = 0; i< instrList.size(); i++) 
				{
					instruments[i] = mAPI.getLocalizedValue((String) instrList.elementAt(i));
					// Two instruments with the same localized name share one key, so the later one
					// replaces the earlier.
					instrTable.put(instruments[i], (String) instrList.elementAt(i));
				}
				return instrTable;
			}
		} catch (Exception e)
		{
			System.out.println("SPOT.INSTR not valid...");
		}
		return instrTable;
	}
	
 	/**
 	 * A missing property or any API error counts as four-color, which is why the constructor can
 	 * call this safely.
 	 */
 	public boolean hasServer5Colors()
	{
		try 
		{ 
			return (mAPI.getProperty(LAB_MODE).equalsIgnoreCase("LAB")); 
		} catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * Any exception or missing property means unsupported.
	 */
	public boolean isPaperCatalogSupported()
	{
		try 
		{ 
			return (mAPI.getProperty(PAPERCATALOG_SUPPORT).equalsIgnoreCase("ENABLED"));
		} catch (Exception e)
		{
			return false;
		}
	}
	/**
	 * The paper catalog accessors below pass straight through to the command API.
	 */
	public String getPaperCatalogVersion() 
	{ 
		return mAPI.getPaperCatalogVersion(); 
	}
	public Vector getPCMediaList() 
	{ 
		return mAPI.getPCMediaList(); 
	}
	public String getPCProfileValue(int MIDValue, String colName) 
	{ 
		return mAPI.getPCProfileValue(MIDValue, colName); 
	}
	public Vector getPCAttributeList() 
	{ 
		return mAPI.getPCAttributeList(); 
	}
	public Vector getPCAttributeValues(int pMID, Vector pVecColInternalNames)
	{ 
		return mAPI.getPCAttributeValues(pMID, pVecColInternalNames); 
	}

}
