package com.brirolor.applications.cwpt.plugins.scan.dtp41;

import java.text.MessageFormat;

/**
 * Drives instrument initialization as a chain of command replies: reset, software version, boot
 * version, the configuration table, drive motor speed, pushbutton off, make configuration
 * permanent, then serial numbers 0 to 5. Each reply triggers the next command, and the last one
 * hands over to the idle state.
 */
abstract class CBDTP41InitState extends CBDTP41DlgState
{
   // keeps track of which serial number we just asked the device for
   private int                   m_iLastReqSerNum  = -1;
   // the baudrate we just asked the device to switch to as part of initialization
   private int                   m_iCurBaudRate;
   // current index into device configuration table during initialization
   private int                   m_iConfigIndex;

   // Localized strings
   private String[]              m_tLocStrings     = null;

   // software version after which entries flagged COMPAT_POST8212 are sent
   private static final int      VERS_SOFTWARE_8212                                = 0x2014;
   // compatibility flags of the configuration table entries
   private static final int      COMPAT_8212                                       = 0x00;
   /**
    * Entries with this flag are sent only when the software version is strictly greater than
    * VERS_SOFTWARE_8212.
    */
   private static final int      COMPAT_POST8212                                   = 0x01;
   // Configuration table indices
   // Index of configuration command code
   private static final int      CT_CODE                                           = 0;
   private static final int      CT_DEFAULT                                        = 1;
   private static final int      CT_COMPAT                                         = 2;

   // configuration table used to set the instrument into a known state at initialization
   // each entry contains:
   //
   // - configuration command code
   // - value sent with the command
   // - COMPAT_POST8212 if the command is only sent to software versions after 8212
   private static final int[][]  CONFIG_TBL;

   /**
    * Entries are sent in table order. Two of the 25 entries carry COMPAT_POST8212, so firmware at
    * or below VERS_SOFTWARE_8212 receives 23 configure commands.
    */
   static
   {
      CONFIG_TBL = new int[][] {
         {0, 0, 0},
         {1, 3, 0},
         {4, 0, 0},
         {5, 0, 0},
         {6, 1, 0},
         {7, 2, 0},
         {8, 1, 0},
         {9, 0, 0},
         {10, 4, 0},
         {12, 0, 0},
         {13, 0, 0},
         {15, 0, 0},
         {16, 0, 0},
         {17, 0, 0},
         {18, 0, 0},
         {19, 1, 0},
         {20, 1, 0},
         {21, 1, 0},
         {22, 4, 0},
         {23, 3, 0},
         {24, 0, 0},
         {25, 0, 1},
         {30, 24, 0},
         {31, 2, 0},
         {32, 24, 1}
      };
   }


   /**
    * Constructor.
    */
   public CBDTP41InitState(CBDTP41StateManager tMgr)
   {
      super(tMgr);
      // Index 16 formats the baud rate message, 17 reports that no baud rate worked, 18 is the
      // status after a good reset, 19 a bad firmware version.
      m_tLocStrings = CBDTP41ResMgr.getLocalizedStrings(0);
      // first baud rate tried
      m_iCurBaudRate = 9600;
   }


   // abstract methods let a subclass provide the objects this state machine works with
   //
   /**
    * Access to communications interface object for this state to interact with
    * the device.
    */
   protected abstract CBDTP41Densitometer getDensitometer();


   /**
    * Access to the device information filled in during initialization.
    */
   protected abstract CBDTP41Info getDeviceInfo();


   /**
    * Creates the idle state entered when initialization finishes, fails or is cancelled.
    */
   protected abstract CBDTP41DlgState newIdleState(CBDTP41StateManager tMgr);


   /**
    * A subclass knows how to set status in the control which provides status for the active
    * machine.
    */
   protected abstract void setStatusMessage(String sMsg);


   /**
    * Return true if the event carries an error, which has then been reported.
    */
   protected abstract boolean checkCommandError(CBDTP41Event tEvt);


   /**
    * Sets the first baud rate to try and resets the instrument.
    */
   synchronized public void doFirstStep()
   {
      // doNextStep expects the reply to this reset first; a failed reset at this rate moves on to
      // the next rate.
      CBDTP41Densitometer tDensitometer = getDensitometer();
      String sStatusMsg = getBaudRateMessage();
      setStatusMessage(sStatusMsg);
      tDensitometer.doSetBaudRate(m_iCurBaudRate);
      tDensitometer.doResetInstrument();
   }


   /**
    * Assumes a reset command was just sent to the device and advances through initialization
    * process from there
    */
   synchronized public CBDTP41DlgState doNextStep()
   {
      // Cancellation is checked before any pending event, so a reply arriving after the user
      // cancels is dropped.
      if (hasUserCancelled())
         // go back idle
         return newIdleState(getStateMgr());

      CBDTP41Densitometer tDensitometer = getDensitometer();

      CBDTP41DlgState tNextState = this;
      if (hasDeviceEvent())
      {
         CBDTP41Event tEvt = getLastDeviceEvent();
         // errors of the reset are handled below by trying the next baud rate
         if (tEvt.getCmdID() != CBDTP41Event.CMD_RESET)
            if (checkCommandError(tEvt) == true)
               return newIdleState(getStateMgr());
         int iErr  = tEvt.getErrCode();
         Object tData = tEvt.getData();

         String sVersNum = null;
         switch (tEvt.getCmdID())
         {
            // reset instrument
            case CBDTP41Event.CMD_RESET:
               boolean bResetOK = false;
               if (iErr == 0)
               {
                  String sVers = (String)tData;
                  // A reset reply counts only if it starts with the expected prefix. A garbled
                  // reply at the wrong baud rate fails this check and triggers the next rate.
                  if (verifyVersPrefix(sVers, "X-Rite DTP41 v"))
                  {
                     setStatusMessage(m_tLocStrings[18]);
                     tDensitometer.doGetSoftwareVersion();
                     bResetOK = true;
                  }
               }
               // retry at next baudrate if error status or if valid-looking reply did not come back
               if (bResetOK == false)
               {
                  // Rates are tried in the order 9600, 300, 600, 1200, 2400, 4800, 19200, 38400,
                  // 57600. After 57600 the result is -1 and initialization stops with the alert.
                  m_iCurBaudRate = getNextBaudRate();
                  if (m_iCurBaudRate == -1)
                  {
                     showAlert(m_tLocStrings[17]);
                     return newIdleState(getStateMgr());
                  }
                  String sStatusMsg = getBaudRateMessage();
                  setStatusMessage(sStatusMsg);
                  tDensitometer.doSetBaudRate(m_iCurBaudRate);
                  tDensitometer.doResetInstrument();
               }
               break;

            // configuration made permanent; start reading serial numbers
            case CBDTP41Event.CMD_MAKE_PERMANENT:
               // Serial numbers are read only after the configuration has been made permanent,
               // starting with number 0.
               m_iLastReqSerNum = 0;
               tDensitometer.doGetSerialNumber(0);
               break;

            // software version
            case CBDTP41Event.CMD_SOFTWARE_VERSION:
               // abort if we receive an invalid software version from the instrument and initialization is proceeding
               String sVers = (String)tData;
               if (!verifyVersPrefix(sVers, "X-Rite DTP41 v"))
               {
                  return abortInitialization();
               }
               
               sVersNum = extractVersNum(sVers, "X-Rite DTP41 v");
               getDeviceInfo().setSoftwareVersion(sVersNum);
               tDensitometer.doGetBootVersion();
               break;

            // boot version
            case CBDTP41Event.CMD_BOOT_VERSION:
               // abort if we receive an invalid boot version from the instrument and initialization is proceeding
               if (!verifyVersPrefix((String)tData, "X-Rite BOOT v"))
               {
                  return abortInitialization();
               }

               sVersNum = extractVersNum((String)tData, "X-Rite BOOT v");
               getDeviceInfo().setBootVersion(sVersNum);

               // now perform device configuration
               m_iConfigIndex = 0;
               // If no table entry applies, the configuration is made permanent directly, skipping
               // the motor speed and pushbutton steps.
               int[] tConfig = getNextConfigEntry(getDeviceInfo().getSoftwareVersionInt());
               if (tConfig != null)
                  tDensitometer.doConfigure(tConfig[CT_CODE], tConfig[CT_CODE + 1]);
               else
                  // last command in configuration process
                  tDensitometer.doMakePermConfig();
               break;

            // configuration command done
            case CBDTP41Event.CMD_CONFIGURE:
               // send the next configuration entry; when the table is done,
               // set the drive motor speed
               tConfig = getNextConfigEntry(getDeviceInfo().getSoftwareVersionInt());
               if (tConfig != null)
                  // continue the configuration of the device
                  tDensitometer.doConfigure(tConfig[CT_CODE], tConfig[CT_CODE + 1]);
               else
                  tDensitometer.doSetDriveMotorSpeed(1.2F);
               break;

            // drive motor speed set
            case CBDTP41Event.CMD_MOTOR_SPEED:
               tDensitometer.doEnablePushbutton(false);
               break;

            // pushbutton disabled
            case CBDTP41Event.CMD_PUSHBUTTON:
               tDensitometer.doMakePermConfig();
               break;

            // serial number
            case CBDTP41Event.CMD_SERIAL_NUMBER:
               // process serial number just retrieved
               int iNextSerNum = processSerialNumber(m_iLastReqSerNum, (String)tData);
               // if more serial number data needs to be read, request the next, else
               // go back to idle (done)
               if (iNextSerNum != -1)
               {
                  m_iLastReqSerNum = iNextSerNum;
                  tDensitometer.doGetSerialNumber(m_iLastReqSerNum);
               }
               else
               {
                  setStatusMessage("");
                  // The only successful end of initialization. processSerialNumber has already
                  // marked the info valid before returning -1.
                  tNextState = newIdleState(getStateMgr());
               }
               break;

            default:
               break;
         }
      }
      return tNextState;
   }


   /**
    * Retrieve next configuration command which applies to the current device software version.
    * Entries flagged COMPAT_POST8212 are skipped unless the software version is later
    * than VERS_SOFTWARE_8212.
    *
    * @param iSoftwareVersion    current version of the firmware
    */
   private int[] getNextConfigEntry(int iSoftwareVersion)
   {
      int[] tEntry = null;
      // Skips entries that do not apply and leaves m_iConfigIndex one past the returned entry, so
      // the next call resumes there. Past the end of the table it returns null, and further calls
      // keep returning null.
      while (m_iConfigIndex < CONFIG_TBL.length)
         {
         int iEntryCompat = CONFIG_TBL[m_iConfigIndex][2];
         if ((iEntryCompat != COMPAT_POST8212) || (iSoftwareVersion > VERS_SOFTWARE_8212))
            {
            tEntry = CONFIG_TBL[m_iConfigIndex];
            break;
         }
         m_iConfigIndex++;
      }
      m_iConfigIndex++;
      return tEntry;
   }


   /**
    * Returns -1 for 57600, the last rate, and for any rate not in the sequence.
    */
   private int getNextBaudRate()
   {
      switch (m_iCurBaudRate)
      {
         case 300:
            return 600;
         case 600:
            return 1200;
         case 1200:
            return 2400;
         case 2400:
            return 4800;
         case 4800:
            return 19200;
         case 9600:
            return 300;
         case 19200:
            return 38400;
         case 38400:
            return 57600;
         default:
            return -1;
      }
   }


   private String getBaudRateMessage()
   {
      MessageFormat tFmt = new MessageFormat(m_tLocStrings[16]);
      String[] tArgs = new String[1];
      tArgs[0] = String.valueOf(m_iCurBaudRate);
      return tFmt.format(tArgs);
   }


   private boolean verifyVersPrefix(String sVers, String sPrefix)
   {
      return sVers.startsWith(sPrefix);
   }


   private String extractVersNum(String sVers, String sPrefix)
   {
      // Returns "0000" when the prefix is absent. doNextStep checks the prefix before calling
      // this.
      if (sVers.startsWith(sPrefix))
         return sVers.substring(sPrefix.length());
      else
         return "0000";
   }


   /**
    * Return the next serial number we should request. -1 indicates none and is end of process.
    */
   private int processSerialNumber(int iCurSerNum, String sSerNum)
   {
      // Requests advance from 0 to 5. Number 5 completes the info and marks it valid, and -1 ends
      // the loop. Any other input stores nothing and returns -1.
      int iNextSerNum = -1;
      switch (iCurSerNum)
      {
         case 0:
            getDeviceInfo().setInstrSerialNum(sSerNum);
            iNextSerNum = 1;
            break;

         case 1:
            getDeviceInfo().setInstrSerialNum(sSerNum);
            iNextSerNum = 2;
            break;

         case 2:
            getDeviceInfo().setOpticsSerialNum(sSerNum);
            iNextSerNum = 3;
            break;

         case 3:
            getDeviceInfo().setWheelSerialNum(sSerNum);
            iNextSerNum = 4;
            break;

         case 4:
            getDeviceInfo().setStripSerialNum(sSerNum);
            iNextSerNum = 5;
            break;

         case 5:
            getDeviceInfo().setOEMSerialNum(sSerNum);
            // initialization is finished so mark as valid
            getDeviceInfo().setValid(true);
            break;

         default:
            break;
      }
      return iNextSerNum;
   }


   /**
    * Shows the bad firmware version alert and returns to the idle state.
    */
   private CBDTP41DlgState abortInitialization()
   {
      // Used when a version reply lacks its expected prefix, so setValid(true) is never reached on
      // this path.
      showAlert(m_tLocStrings[19]);
      return newIdleState(getStateMgr());
   }


   private void showAlert(String sMessage)
   {
      setStatusMessage(sMessage);
   }
}
