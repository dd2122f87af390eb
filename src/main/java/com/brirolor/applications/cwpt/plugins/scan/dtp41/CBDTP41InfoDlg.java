/*
 * Shows a device's software and boot versions and its five serial numbers in a fixed-layout Swing
 * dialog. The constructor builds the labels, opens a connection on the given port and starts a
 * state manager. If the supplied info is already valid, it goes straight to an idle state that
 * fills the value labels. Otherwise an init state resets the device, reads its versions,
 * configures it and reads its serial numbers, then hands over to that idle state. Device events
 * reach update() and go to the state manager; the Done button and closing the window both run the
 * same teardown.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp41;

import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Acts as its own device event listener: the connection created in the constructor is given this
 * dialog, and update() passes each event on to the state machine.
 */
public class CBDTP41InfoDlg extends CBDTP41Dialog implements CBDTP41EventListenerIntf
{
   // State manager for device interaction state machine
   private CBDTP41StateManager         m_tStateMgr;

   private boolean                     m_bDoneButtonClicked        = false;

   // Control declarations
   CustomJButton                      m_tDoneButton;
   /**
    * Each row pairs a caption label, holding a localized string, with a value label that starts
    * empty and is filled by InfoDlgIdleState.updateControls().
    */
   JLabel                             m_tSWVersLabel;
   JLabel                             m_tSWVersText;
   JLabel                             m_tBootVersLabel;
   JLabel                             m_tBootVersText;
   JLabel                             m_tInstrSerNumLabel;
   JLabel                             m_tInstrSerNumText;
   JLabel                             m_tRefOpSerNumLabel;
   JLabel                             m_tRefOpSerNumText;
   JLabel                             m_tWheelSerNumLabel;
   JLabel                             m_tWheelSerNumText;
   JLabel                             m_tStripSerNumLabel;
   JLabel                             m_tStripSerNumText;
   JLabel                             m_tOEMSerNumLabel;
   JLabel                             m_tOEMSerNumText;
   /**
    * Shows baud-rate progress, device errors, alerts from initialization, or the port-open failure
    * message.
    */
   JLabel                             m_tStatusLabel;


   // Localized strings
   private String[]                    m_tInfoLocStrings           = null;

   // connection through which the dialog communicates with the device
   private CBDTP41Densitometer         m_tDensitometer;

   // information read from the device
   private CBDTP41Info                 m_tDeviceInfo;


   class SymAction implements java.awt.event.ActionListener
   {

      public void actionPerformed(java.awt.event.ActionEvent event)
      {
         Object object = event.getSource();
         if (object == m_tDoneButton)
            doneButton_Clicked(event);
      }
   }


   /**
    * Static, so it keeps an explicit reference to the dialog and reacts only to closing events
    * whose source is that dialog.
    */
   static class SymWindow extends WindowAdapter
   {

      private final CBDTP41InfoDlg tInfoDlg;


      public void windowClosing(WindowEvent event)
      {
         Object object = event.getSource();
         if (object == tInfoDlg)
            tInfoDlg.dtp41CalibDlg_WindowClosing(event);
      }


      SymWindow(CBDTP41InfoDlg tInfoDlg)
      {
         this.tInfoDlg = tInfoDlg;
      }
   }


   /**
    * Base for the dialog's own states; it routes error checks to the dialog so errors appear in
    * the status label with a beep.
    */
   abstract class InfoDlgState extends CBDTP41DlgState
   {

      public InfoDlgState(CBDTP41StateManager tMgr)
      {
         super(tMgr);
      }


      protected boolean checkCommandError(CBDTP41Event tEvt)
      {
         return CBDTP41InfoDlg.this.checkCommandError(tEvt);
      }
   }


   /**
    * Feeds the shared init logic with this dialog's connection, info object and status label. The
    * constructor sends the baud-rate and reset commands at once through doFirstStep(), so
    * m_tDensitometer must already be connected when this is built.
    */
   class InfoDlgInitState extends CBDTP41InitState
   {

      public InfoDlgInitState(CBDTP41StateManager tMgr)
      {
         super(tMgr);
         doFirstStep();
      }


      protected CBDTP41Densitometer getDensitometer()
      {
         return m_tDensitometer;
      }


      protected CBDTP41Info getDeviceInfo()
      {
         return m_tDeviceInfo;
      }


      /**
       * Used when initialization completes, is cancelled or fails, so the idle state may show only
       * the fields read so far.
       */
      protected CBDTP41DlgState newIdleState(CBDTP41StateManager tMgr)
      {
         return new InfoDlgIdleState(tMgr);
      }


      protected void setStatusMessage(String sMsg)
      {
         m_tStatusLabel.setText(sMsg);
      }
       

      protected boolean checkCommandError(CBDTP41Event tEvt)
      {
         return CBDTP41InfoDlg.this.checkCommandError(tEvt);
      }
   }


   class InfoDlgIdleState extends InfoDlgState
   {
      public InfoDlgIdleState(CBDTP41StateManager tMgr)
      {
         super(tMgr);
         updateControls();
      }


      /**
       * Returning this keeps the state manager in the idle state for every later event.
       */
      synchronized public CBDTP41DlgState doNextStep()
      {
         // nothing to do here while state is the idle state
         return this;
      }


      /**
       * Runs once, from the constructor, so the labels show the info as it is when the idle state
       * is entered. m_tDeviceInfo is never null here because the dialog constructor replaces a
       * null argument.
       */
      private void updateControls()
      {
         m_tSWVersText.setText(m_tDeviceInfo.getSoftwareVersion());
         m_tBootVersText.setText(m_tDeviceInfo.getBootVersion());
         m_tInstrSerNumText.setText(m_tDeviceInfo.getInstrSerialNum());
         m_tRefOpSerNumText.setText(m_tDeviceInfo.getOpticsSerialNum());
         m_tWheelSerNumText.setText(m_tDeviceInfo.getWheelSerialNum());
         m_tStripSerNumText.setText(m_tDeviceInfo.getStripSerialNum());
         m_tOEMSerNumText.setText(m_tDeviceInfo.getOEMSerialNum());
      }
   }


   /**
    * Constructor
    */
   public CBDTP41InfoDlg(JFrame tParentFrame, ThreadGroup tMainThreadGrp, CBScanDTP41 tScanPlugIn,
                                    String sPortName, CBDTP41Info tDeviceInfo)
   {
      // Be absolutely certain to call the coordinating constructor in the parent
      super(tParentFrame, tMainThreadGrp, tScanPlugIn, true);

      // A null argument gets a fresh info object, which the init state then fills; the isValid()
      // test later picks the start state.
      m_tDeviceInfo = (tDeviceInfo != null) ? tDeviceInfo : new CBDTP41Info();

      // Table 4 is read by index: 0 is the title and 1 to 7 are the row captions, from software
      // version down to the OEM serial number.
      m_tInfoLocStrings = CBDTP41ResMgr.getLocalizedStrings(4);

      // 402 by 232 by default; on macOS, Spanish, French and Italian get 422 so that captions do
      // not wrap.
      int iDisplayWidth = 402;
      if (SystemConfiguration.isMacOS())
      {
         // Some languages require the dialog to be wider to prevent labels from wrapping
         if (EFStringResMgr.getDefaultLocale().getLanguage().equals("es") ||
            EFStringResMgr.getDefaultLocale().getLanguage().equals(Locale.FRENCH.getLanguage()) ||
            EFStringResMgr.getDefaultLocale().getLanguage().equals(Locale.ITALIAN.getLanguage()))
            iDisplayWidth = 422;
      }
      setSize(iDisplayWidth, 232);
      // With no layout manager, every component below needs explicit bounds.
      getContentPane().setLayout(null);
      setVisible(false);

      // create button panel
      JPanel panel = new JPanel();
      panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
      panel.setBounds(0, 195, 402, 30);

      m_tDoneButton = new CustomJButton();
      m_tDoneButton.setLabel(super.getCommonStrings()[4]);
      m_tDoneButton.setBounds(300, 175, 100, 24);
      // Set the default font for the device if this is NOT MacOS
      if (!SystemConfiguration.isMacOS())
         m_tDoneButton.setFont(new Font("Dialog", Font.PLAIN, 12));

      // The 310-pixel rigid area pushes the button toward the right edge of the button panel.
      panel.add(Box.createRigidArea(new Dimension(310, 0)));
      panel.add(m_tDoneButton);
      panel.add(Box.createHorizontalGlue());

      getContentPane().add(panel);

      // Absolute positioning; some languages get wider labels and shifted positions
      int iExcessHeight = 40;
      // Captions start at x 56 and are 240 wide, so they end exactly at the value column at x 296.
      // In the wider macOS languages they run from x 26, 300 wide, and end at the value column at
      // 326.
      int iLeftPos = 86 - 30;
      int iDataPosition = 326 - 30;
      int iValueWidth = 240;
      if (SystemConfiguration.isMacOS())
      {
         if (EFStringResMgr.getDefaultLocale().getLanguage().equals("es") ||
            EFStringResMgr.getDefaultLocale().getLanguage().equals(Locale.FRENCH.getLanguage()) ||
            EFStringResMgr.getDefaultLocale().getLanguage().equals(Locale.ITALIAN.getLanguage()))
         {
            iValueWidth = 300;
            iLeftPos = 56 - 30;
            iDataPosition = 356 - 30;
         }
      }
      m_tSWVersLabel = new JLabel(m_tInfoLocStrings[1]);
      m_tSWVersLabel.setBounds(iLeftPos, 50 - iExcessHeight, iValueWidth, 20);
      getContentPane().add(m_tSWVersLabel);
      m_tSWVersText = new JLabel("");
      // Value labels are 64 wide, so the default column ends at 296 + 64 = 360, inside the
      // 402-pixel width.
      m_tSWVersText.setBounds(iDataPosition, 50 - iExcessHeight, 64, 20);
      getContentPane().add(m_tSWVersText);
      m_tBootVersLabel = new JLabel(m_tInfoLocStrings[2]);
      m_tBootVersLabel.setBounds(iLeftPos, 70 - iExcessHeight, iValueWidth, 20);
      getContentPane().add(m_tBootVersLabel);
      m_tBootVersText = new JLabel();
      m_tBootVersText.setBounds(iDataPosition, 70 - iExcessHeight, 64, 20);
      getContentPane().add(m_tBootVersText);
      m_tInstrSerNumLabel = new JLabel(m_tInfoLocStrings[3]);
      m_tInstrSerNumLabel.setBounds(iLeftPos, 90 - iExcessHeight, iValueWidth, 20);
      getContentPane().add(m_tInstrSerNumLabel);
      m_tInstrSerNumText = new JLabel();
      m_tInstrSerNumText.setBounds(iDataPosition, 90 - iExcessHeight, 64, 20);
      getContentPane().add(m_tInstrSerNumText);
      m_tRefOpSerNumLabel = new JLabel(m_tInfoLocStrings[4]);
      m_tRefOpSerNumLabel.setBounds(iLeftPos, 110 - iExcessHeight, iValueWidth, 20);
      getContentPane().add(m_tRefOpSerNumLabel);
      m_tRefOpSerNumText = new JLabel();
      m_tRefOpSerNumText.setBounds(iDataPosition, 110 - iExcessHeight, 64, 20);
      getContentPane().add(m_tRefOpSerNumText);
      m_tWheelSerNumLabel = new JLabel(m_tInfoLocStrings[5]);
      m_tWheelSerNumLabel.setBounds(iLeftPos, 130 - iExcessHeight, iValueWidth, 20);
      getContentPane().add(m_tWheelSerNumLabel);
      m_tWheelSerNumText = new JLabel();
      m_tWheelSerNumText.setBounds(iDataPosition, 130 - iExcessHeight, 64, 20);
      getContentPane().add(m_tWheelSerNumText);
      m_tStripSerNumLabel = new JLabel(m_tInfoLocStrings[6]);
      m_tStripSerNumLabel.setBounds(iLeftPos, 150 - iExcessHeight, iValueWidth, 20);
      getContentPane().add(m_tStripSerNumLabel);
      m_tStripSerNumText = new JLabel();
      m_tStripSerNumText.setBounds(iDataPosition, 150 - iExcessHeight, 64, 20);
      getContentPane().add(m_tStripSerNumText);
      m_tOEMSerNumLabel = new JLabel(m_tInfoLocStrings[7]);
      m_tOEMSerNumLabel.setBounds(iLeftPos, 170 - iExcessHeight, iValueWidth, 20);
      getContentPane().add(m_tOEMSerNumLabel);
      m_tOEMSerNumText = new JLabel();
      m_tOEMSerNumText.setBounds(iDataPosition, 170 - iExcessHeight, 64, 20);
      getContentPane().add(m_tOEMSerNumText);

      m_tStatusLabel = new JLabel("");
      m_tStatusLabel.setHorizontalAlignment(SwingConstants.CENTER);
      m_tStatusLabel.setBounds(21, 190 - iExcessHeight, 360, 20);
      getContentPane().add(m_tStatusLabel);

      setResizable(false);
      setTitle(m_tInfoLocStrings[0]);

      // The Done button is registered as both the default OK and the default cancel button.
      super.setDefaultOK(m_tDoneButton);
      super.setDefaultCancel(m_tDoneButton);

      SymWindow aSymWindow = new SymWindow(this);
      this.addWindowListener(aSymWindow);

      SymAction lSymAction = new SymAction();
      m_tDoneButton.addActionListener(lSymAction);

      // create connection object
      m_tDensitometer = new CBDTP41Densitometer(sPortName, this);
      // the dialog "owns" the connection
      if (m_tDensitometer.connect())
      {
         // after connection established, create the data manager state machine
         m_tStateMgr = new CBDTP41StateManager();
         // The manager is started before any state is set, and only after connect() has succeeded.
         m_tStateMgr.start();

         CBDTP41DlgState tFirstState;
         // Building InfoDlgInitState already sends the baud-rate and reset commands, so they go
         // out while this monitor is held and before the state is installed.
         synchronized (m_tStateMgr)
         {
            // Info that is already valid needs no device traffic: Done is enabled and made the
            // root pane's default button, and the idle state fills the labels at once.
            if ((m_tDeviceInfo != null) && m_tDeviceInfo.isValid())
            {
               m_tDoneButton.setEnabled(true);
               this.getRootPane().setDefaultButton(m_tDoneButton);
               tFirstState = new InfoDlgIdleState(m_tStateMgr);
            }
            else
               // initialize the instrument
               tFirstState = new InfoDlgInitState(m_tStateMgr);
            m_tStateMgr.setCurrentState(tFirstState);
         }
      }
      else
      {
         // On failure no state manager exists, so update() drops events and the teardown skips
         // stopping it.
         String sMsg = getPortOpenFailString(sPortName);
         m_tStatusLabel.setText(sMsg);
      }

   }


   /**
    * Keeps the Done button 83 pixels from the right and 37 from the bottom. For example, at 402 by
    * 232 it lands at (319, 195), 72 by 23.
    */
   public void doLayout()
   {
      // Do a manual layout of the components based on new size of dialog
      Dimension dim = getSize();
      int h = dim.height - 37;
      int w = dim.width - 83;
      m_tDoneButton.setBounds(w, h, 72, 23);

      // Do the default layout for all remaining (non-manually laid out) components
      super.doLayout();
   }


   /**
    * Handles incoming events from the device object
    */
   public void update(com.brirolor.applications.cwpt.plugins.scan.dtp41.CBDTP41Event tEvent)
   {
      // Reads the field once, so the null check and the call use the same reference even if
      // teardown clears the field in between.
      CBDTP41StateManager tStateMgr = m_tStateMgr;
      if (tStateMgr != null)
         tStateMgr.handleDeviceEvent(tEvent);
   }


   /**
    * Closing the window runs the same teardown as pressing Done; the event is not used.
    */
   void dtp41CalibDlg_WindowClosing(WindowEvent event)
   {
      doneButton_Clicked(null);
   }


   /**
    * Hides the dialog and stops the state manager before closing the connection. Both fields are
    * set to null afterwards, so a second call, such as a close after Done, skips those steps and
    * only disposes again.
    */
   void doneButton_Clicked(ActionEvent event)
   {
      setVisible(false);
      if (m_tStateMgr != null)
      {
         m_tStateMgr.stop();
         m_tStateMgr = null;
      }

      if (m_tDensitometer != null)
      {
         m_tDensitometer.disconnect();
         m_tDensitometer = null;
      }
      this.dispose();
   }


   private void showDeviceError(int iErrCode)
   {
      String sMsg = super.getDeviceErrorString(iErrCode);
      m_tStatusLabel.setText(sMsg);
   }


   /**
    * A nonzero error code puts the device error text in the status label, beeps and returns true;
    * the init state then returns to idle. Reset replies do not come here, because the init state
    * retries them at the next baud rate.
    */
   protected boolean checkCommandError(CBDTP41Event tEvt)
   {
      int iErr = tEvt.getErrCode();
      if (iErr != 0)
      {
         showDeviceError(iErr);
         m_tDensitometer.doBeep(ERROR_BEEP_LENGTH);
         return true;
      }
      return false;
   }
}
