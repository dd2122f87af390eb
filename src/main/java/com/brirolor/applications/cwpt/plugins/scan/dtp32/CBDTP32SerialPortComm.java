package com.brirolor.applications.cwpt.plugins.scan.dtp32;

import Serialio.SerialConfig;
import Serialio.SerialPortLocal;

import java.io.IOException;

/**
 *
 * This class implements the communication with DTP32 using serial port.
 *
 */
public class CBDTP32SerialPortComm
{

	/**
	 * Commands given no buffer read into m_scanBuf, and getScanBuf returns that same array, so
	 * each such reply overwrites the last. m_errorCode holds the sendCF step that failed and is
	 * never reset here.
	 */
	protected SerialPortLocal		m_serialPort = null;
	protected byte[]				m_scanBuf;
	protected int					m_errorCode = 0;

	public final static char CR = '\r';
    /**
     * While true, readDTPString makes 6 reads instead of 101, so reset replies time out after
     * about 0.3 s instead of about 5 s.
     */
    private boolean mInitializing;

	/**
	 * constructor
	 */
	public CBDTP32SerialPortComm()
	{
	    // this buffer should be big enough to hold returned string for all the commands
		m_scanBuf = new byte[1024];

	}


	/**
	 * openConnection - We open the serial port, then call resetDTP32 and,
	 * if the reset succeeded, the sendSV and sendCF commands
	 *
	 * @param devName - port name : COM1 COM2 etc.
	 *
	 * @return true - if we open the serial port successfully or false
	 */
	public boolean openConnection(String devName)
	{
		boolean		reply = true;

		try {
			SerialConfig	serCfg;

			serCfg = new SerialConfig(devName);
			m_serialPort = new SerialPortLocal(serCfg);
			m_serialPort.setTimeoutRx(0);		// No Timeout

			// SV and CF are sent only after a successful reset, and their results are ignored. The
			// return value reflects the reset alone, so check m_errorCode for a configuration
			// failure.
			if ((reply = resetDTP32()) == true)
			{
				sendSV();
				sendCF();
			}
		}
    	catch (IOException e) {
    		reply = false;
		}

    	return reply;
	}


	/**
	  closeConnection - Close the serial port

	  return none
	*/
	public void closeConnection()
	{
       try {
			if (m_serialPort != null)
                m_serialPort.close();
		} catch (IOException e) {}
	}


	/**
	 * measureStrip - get status of scan operation from DTP32
	 *
	 * @param none
	 *
	 * @return  -1 get data from DTP32 failed
	 *           otherwise the result of checkStatus (0 scan successful)
	 */
	public int measureStrip()
	{
		int		reply = 0;


		// No command is sent first; this waits for whatever the instrument sends next. Result is
		// -1 on timeout, otherwise 0, 35 or -2 from checkStatus.
		int lengthRead = readDTPString(m_scanBuf);

		if (lengthRead > 0)
			reply = checkStatus(m_scanBuf);
		else
			reply = -1;

		return reply;
	}


	/**
	 * resetDTP32 - Reset DTP32 and get its status
	 *              For DTP-32 II, after Reset, we must use sendCF command
	 *              to configure some paramters
	 *
	 * @param none
	 *
	 * @return true - reset DTP32 successfully
	 *         false - reset DTP32 failed
	 */
	public boolean resetDTP32()
	{
		boolean		result;
		byte buf[] = new byte[128];

		mInitializing = true;
		// The CE reply is not checked; only the 0PR reply decides the result.
		sendCommand("CE", buf);

		if (sendCommand("0PR", buf) == false)
			result = false;		// failed
		else
			result = true;		// success

		mInitializing = false;

        return result;
	}


	/**
	 * sendCommand - send command to DTP32
	 *
	 * @param dataStr - command string
	 *
	 * @return true - send command successfully
	 *         false - failed
	 */
	public boolean sendCommand(String dataStr, byte[] buf)
	{
        byte tempBuf[];
        int dwLenRead = 0;
        boolean result = false;

        if(buf == null)
	        tempBuf = m_scanBuf;
        else
            tempBuf = buf;

	    sendDTPString(dataStr);
		dwLenRead = readDTPString(tempBuf);

		if (dwLenRead > 0)
		{
            int reply = checkStatus(tempBuf);

			if (reply == 0)
               result = true;
		}
		return result;
	}


	/**
	 * checkStatus - Check the return string from DTP32 and will send command
     *               back 'BP' for error. then return status to the caller
	 *
	 * @param buf - return string
	 *
	 * @return 0 - command execute successfully
	 *         -2 - commamd failed
	 *         35 - Incorrect strip error
	 */
	public int checkStatus(byte[] buf)
	{
	    int reply = 0;

        if(buf != null && buf.length >= 3)
        {
            // Status is bytes 1 and 2 of the reply. "23" maps to 35, its value read as
            // hexadecimal. Any other code sends BP and returns -2.
            String str = new String(buf, 1, 2);
            if (str.equals("00"))
                reply = 0;
            else if (str.equals("23"))
                reply = 35;
            else
            {
                sendDTPString("BP");
                reply = -2;
            }

        } else
        {
            sendDTPString("BP");
            reply = -2;
        }

        return reply;
	}


	/**
	 * getScanBuf - Get the m_scanBuf
	 *
	 * @param  None
	 *
	 * @retrun m_scanBuf value
	 */
	public byte[] getScanBuf()
	{
		return m_scanBuf;
	}


	/**
	 * sendSV - send SV command  to DTP32 II
	 *
	 * @param none
	 *
	 * @return true - send SV successfully and get a response
	 *         false - send SV failed
	 */
	public boolean sendSV()
	{
		boolean		reply = false;
		int			dwLenRead = 0;

		// Succeeds on any reply; its content is not checked.
		sendDTPString("SV");
		dwLenRead = readDTPString(m_scanBuf);

		if (dwLenRead > 0)
			reply = true;

		return reply;
	}

	/**
	 * sendTS - send TS command  to DTP32 II
	 *
	 * @param none
	 *
	 * @return number of bytes read in response
	 */
	public int sendTS()
	{
		sendDTPString("TS");

		try
		{
			Thread.sleep(1000);
		}
		catch(InterruptedException e)
		{
		}

		int lengthRead = readDTPString(m_scanBuf);

		return lengthRead;
	}


	/**
	 * sendCF - send CF command  to DTP32 II
	 * Some commands actually will get response to caller, here for simplication
	 * these reponse will be ignored, so this function just
	 * return a status to the caller
	 *
	 * @param none
	 *
	 * @return false - configure DTP32 II struct failed
	 */
	public boolean sendCF()
	{
		boolean		reply = true;

		// Ten configuration commands in fixed order. The first failure stops the sequence, leaves
		// earlier steps applied, and sets m_errorCode to that step's number.
		if ((reply = sendCommand("30BR", null)) == false)
		{
			m_errorCode = 1;
			return reply;

		}

		if ((reply = sendCommand("0102CF", null)) == false)
		{
			m_errorCode = 2;
			return reply;

		}

		if ((reply = sendCommand("0004CF", null)) == false)
		{
			m_errorCode = 3;
			return reply;

		}

		if ((reply = sendCommand("0005CF", null)) == false)
		{
			m_errorCode = 4;
			return reply;

		}

		if ((reply = sendCommand("0106CF", null)) == false)
		{
			m_errorCode = 5;
			return reply;

		}

		if ((reply = sendCommand("0007CF", null)) == false)
		{
			m_errorCode = 6;
			return reply;

		}

		if ((reply = sendCommand("0008CF", null)) == false)
		{
			m_errorCode = 7;
			return reply;

		}

		if ((reply = sendCommand("0009CF", null)) == false)
		{
			m_errorCode = 8;
			return reply;

		}

		if ((reply = sendCommand("010ACF", null)) == false)
		{
			m_errorCode = 9;
			return reply;

		}

		if ((reply = sendCommand("000BCF", null)) == false)
		{
			m_errorCode = 10;
			return reply;

		}

		return reply;

	}


	/**
	 * sendDS - send DS command to the DTP32 II, define strip
	 * Some commands actually will get response to caller, here for simplication
	 * these reponse will be ignored, so this function just
	 * return a status to the caller
	 *
	 * @param index - index of strip array
	 *
	 * @return false - define strip failed
	 */
	public boolean sendDS(int index, String stripName, int stripType)
	{
		// Each %s is filled in order with the strip name, "0", the patch count and, in the sorted
		// templates only, the data output type.
		String sortStrings[] = {
                "%s1000R1%s00000CYN08%s15%s00",
                "%s1000R1%s00000MAG08%s30%s00",
                "%s1000R1%s00000YEL08%s30%s00",
                "%s1000R1%s00000BLK08%s15%s00",
                };

		String randStrings[] = {
                "%s1000R1%s00000ST108%s15000",
                "%s1000R1%s00000ST208%s30000",
                "%s1000R1%s00000ST308%s30000",
                "%s1000R1%s00000ST408%s15000",
                };

	    boolean reply = true;

        // Both checks run before anything is sent. Index picks one of four templates, and the name
        // must be exactly 7 characters.
        if(index < 0 || index > 3)
            return false;

        if (stripName.length() != 7)
            return false;


        sendDTPString("0100DS");

        int lengthRead = readDTPString(m_scanBuf);

        // The definition is sent only if the device answers 0100DS with a reply starting with '*'.
        if (lengthRead > 0 && m_scanBuf[0] == '*')
        {
            // Types 0 and 2 use the sorted templates with 21 and 34 patches. Type 1 uses the
            // random ones with 21, and any other type uses the random ones with 34.
            String stripDef = "";

            // strip types 0 and 2 use the sorted definitions, all others the random ones
            if (stripType != 0 && stripType != 2)
            {
                int numPatches;

                if (stripType == 1)
                    numPatches = 21;
                else
                    numPatches = 34;

                stripDef = formatString(randStrings[index], stripName, "0", String.valueOf(numPatches), null);
            }
            else
            {
                int dataOutputType;

                // Output type is index + 3 for strips 0 to 2 (3, 4, 5) and 2 for strip 3.
                if (index == 3)
                    dataOutputType = 2;
                else
                    dataOutputType = index + 3;

                int numPatches;

                if (stripType == 0)
                    numPatches = 21;
                else
                    numPatches = 34;

                stripDef = formatString(sortStrings[index], stripName, "0",
                                        String.valueOf(numPatches), String.valueOf(dataOutputType));
            }

            reply = sendCommand(stripDef, null);
        }
        else
            reply = false;

        return reply;
	}


	/**
	 * sendDTPString - we send command to DTP32 II. here we will also insert CR
	 *                 the input parameter does not have CR
	 * @param dataStr - command string
	 *
	 * @return none
	 */
	protected void sendDTPString(String dataStr)
	{
		dataStr += CR;

        try
		{
		    // Unread input is flushed first, so bytes left from earlier exchanges are not taken as
		    // this reply. Write errors are printed, not thrown; callers see them only as a read
		    // timeout.
		    m_serialPort.rxFlush();
			m_serialPort.putString(dataStr);
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
			System.out.println("Serial port put string error");
		}
	}

	/**
	 * readDTPString - read from DTP32 II by serial port
	 *
	 * @param charBuf - buffer to hold data
	 *
	 * @return int number of data read
	 */
	protected int readDTPString(byte[] charBuf)
	{
		int		length = 0;
		int     count = 0;
		int     maxCount = 100;

		// shorter wait while initializing
        if(mInitializing)
            maxCount = 5;

        // Returns on the first nonzero read, after at most maxCount + 1 reads spaced 50 ms apart.
        // A read error counts as no data, and 0 means nothing arrived.
        do {
            try {
                length = m_serialPort.getData(charBuf);
            } catch (IOException ioe) {
                ioe.printStackTrace();
            } // end catch
            if (length != 0)
                break;
            try
            {
                 Thread.sleep(50);
            }
            catch(InterruptedException e)
            {
            }

        } while (++count <= maxCount);

		return length;
	}


	/**
	 * formatString - convert string by replacing %s with other strings
	 *
	 * @param format - format string
	 * @param arg1 - the first string to replace %s
	 * @param arg2 - the second string to replace %s
	 * @param arg3 - the third string to replace %s
	 * @param arg4 - the fourth string to replace %s
	 *
	 * @return formated string
	 */
	public static String formatString(String format, String arg1, String arg2, String arg3, String arg4)
	{
		String[] sArg = new String[] { arg1, arg2, arg3, arg4 };
		String tempStr = "";
		int i = 0;
		int index = 0;
		String subStr;
		// Example: formatString("a%sb%s", "1", "2", null, null) returns "a1b2". Text after the
		// last %s is kept.
		while((index = format.indexOf("%s")) != -1)
		{
			subStr = format.substring(0, index);
			format = format.substring(index + 2, format.length());
			if(sArg[i] != null)
				tempStr += subStr + sArg[i++];
		}
		tempStr += format;

		return tempStr;
	}
}
