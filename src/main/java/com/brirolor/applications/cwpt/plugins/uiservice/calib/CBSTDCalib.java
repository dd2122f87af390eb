package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.awt.EIMessageBox;
import com.brirolor.applications.cwpt.plugins.uiservice.CBUIServiceIntf;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.compmgr.EFSimplePlugIn;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFServiceException;
import com.brirolor.applications.cwpt.util.misc.EFSimpleContainer;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Calibration UI service plug-in
 */
public class CBSTDCalib extends EFSimplePlugIn implements CBUIServiceIntf {
    private CBSTDCalibFrame m_mainFrame;
    public DICalibMainFrame m_DIMainFrame;
    private CBSTDCalibDoc m_doc;

    private MyContainer m_container;
    private EFServerIntf m_server;

    /**
     * Supplies the owner frame for dialogs: the frame for the current server type, or the parent
     * container's frame until one exists. Any exception, including m_doc still being null before
     * the first activation, yields null.
     */
    class MyContainer extends EFSimpleContainer {
        public JFrame getFrame() {
            try {
                if (m_doc.isDIServer()) {
                    return m_DIMainFrame == null ? super.getFrame()
                            : m_DIMainFrame;
                } else {
                    return m_mainFrame == null ? super.getFrame()
                            : m_mainFrame;
                }
            } catch (Exception e) {
                System.out.println("Invalid isActive: " + e);
                return null;
            }
        }

        /**
         * Forwards service termination to the document only once it has been created.
         */
        public void closing(EFPlugInIntf tPlugIn) {
            if (m_doc != null)
                m_doc.serviceTerminated(tPlugIn);
        }
    }

    private String[] locString = null;
    private String[] commonString = null;
    private String[] errorString = null;
    private EFContainerIntf m_Container = null;
    private EFServerIntf m_Server = null;
    private EFChannelIntf m_Channel = null;

    public static int PRINT_DLG_MODE = 1;
    public static boolean isDICalib = false;

    /**
     * Later code relies on fixed indexes into these tables: locString[0] is the unapplied-changes
     * warning, commonString[6] and [1] are the two button labels, [2] is the dialog title and [11]
     * is the cancel message.
     */
    public CBSTDCalib() {
        locString = CBCalibResMgr.getLocalizedStrings(3);
        commonString = EFStringResMgr
                .getLocalizedStrings(0);
        errorString = EFStringResMgr
                .getLocalizedStrings(1);
    }

    /**
     * Return the current release of this plug-in
     *
     * @return String description of the plug-in
     */
    public String getVersion() {
        return "2.000";
    }

    public void bindSpec(EFPlugInSpec tSpec) {
        setSpec(tSpec);
    }

    /**
     * Initialize this service plug-in
     *
     * @param tContainer The plug-in container
     * @param tServer    The server for the document manager plug-in
     * @param tChannel   The channel connection back to the container
     * @throws EFPlugInException thrown when any problem binding resources
     */
    public void initialize(EFContainerIntf tContainer, EFServerIntf tServer,
                           EFChannelIntf tChannel) throws EFPlugInException {
        super.initialize(tContainer, tServer, tChannel);
        
        // Capture frame creation parameters
        m_container = new MyContainer();
        m_container.setParent(tContainer);
        m_server = tServer;
        m_Container = tContainer;
        m_Server = tServer;
        m_Channel = tChannel;
    }

    /**
     * Terminate this plug-in and close its user interface
     *
     * @param aCmdCode Most recent user navigation commands
     * @throws EFPlugInException is suppose to be thrown, but not in the case of Calibration.
     */
    public void terminate(int aCmdCode) throws EFPlugInException {
        boolean cancelClicked = false;
        if (m_doc != null) {
            try {
                if (m_doc.isDIServer()) {
                    if (m_DIMainFrame != null) {
                        m_DIMainFrame.setVisible(false);
                        m_DIMainFrame.dispose();
                        m_DIMainFrame = null;
                    }
                } else {
                    if (m_mainFrame != null) {
                        // The warning appears only while changes are unapplied and the command
                        // code is not 1.
                        if ((m_doc.isNeedApply() || m_doc.isSCNeedApply())
                                && aCmdCode != 1) {
                            JOptionPane pane = new JOptionPane(locString[0],
                                    JOptionPane.WARNING_MESSAGE, JOptionPane.OK_CANCEL_OPTION) {
                                @Override
                                public boolean isFocusTraversable() {
                                    return true;
                                }

                                public boolean isFocusPainted() {
                                    return false;
                                }
                            };
                            String[] options = new String[]{commonString[6], commonString[1]};
                            pane.setOptions(options);
                            pane.setInitialValue(commonString[6]);
                            // On macOS the dialog gets an empty title.
                            String tittle = SystemConfiguration.isMacOSX() ? "" : commonString[2];
                            JDialog dlg = EFPlatformUtils.createAndCustomizeJDialog(pane, m_mainFrame, tittle);
                            dlg.setResizable(false);
                            dlg.setVisible(true);
                            // Choosing the second option, a value of "-1", or closing the dialog
                            // aborts termination by throwing with commonString[11] as the message,
                            // which the catch below recognizes.
                            if (pane.getValue() == null || pane.getValue().toString().equalsIgnoreCase(commonString[1]) || pane.getValue().toString().equals("-1")) {
                                throw new EFPlugInException(this, 10201, null, commonString[11]);
                            }

                        }
                        m_mainFrame.setVisible(false);
                        m_mainFrame.dispose();
                        m_mainFrame = null;
                    }
                }
            } catch (EFPlugInException e) {
                // A cancelled termination keeps the frame and document alive and skips cleanup and
                // the container closing notice.
                if (e.getMessage().equals(commonString[11]))  //check if user clicked the cancel button
                    cancelClicked = true;
                System.out.println("Invalid class: " + e);
            }
            try {
                if (!cancelClicked) {    //check that the cancel button was not clicked
                    // If exitCleanup throws, the exception is ignored and m_doc stays set.
                    m_doc.exitCleanup(aCmdCode);

                    // Finally, de-reference the main calibration object
                    // to allow garbage collection
                    m_doc = null;
                }
            } catch (EFDataServerException e) {/* Not very helpful */
            }
        }

        // No container means standalone mode, as started from main, so termination ends the JVM.
        if (super.getContainer() == null) {    // Run in stand alone mode
            System.exit(0);
        } else {    // not a cancel click
            if (!cancelClicked)
                // As required by specification
                super.getContainer().closing(this);
        }
    }

    /**
     * Activate this calibration plug-in
     *
     * @param bShow  True if the calibration panel must be shown
     * @param tParams The string of commands to issue for activating a document
     */
    public void activate(boolean bShow, Vector tParams) throws EFServiceException {
        // The document is created only on a show request; with no document, the isDIServer call
        // below throws and control goes to the catch block.
        try {
            // Create the calibration document when it is first shown
            if (m_doc == null && (m_mainFrame == null || m_DIMainFrame == null) && bShow)
                m_doc = new CBSTDCalibDoc(this, m_container, m_server);

            // Show or hide the frame matching the server type
            if (m_doc.isDIServer()) {
                if (m_DIMainFrame == null && bShow) {
                    // This flag is static, so once any instance creates a DI frame it is set for
                    // all of them.
                    isDICalib = true;
                    m_DIMainFrame = new DICalibMainFrame(m_doc, m_Container,
                            m_Server, m_Channel);
                }
                if (m_DIMainFrame != null) {
                    m_DIMainFrame.setVisible(bShow);
                }
            } else {
                createNonDIFrame(bShow);
            }

            if (m_doc != null)
                m_doc.activateServices(bShow, tParams);
        } catch (Throwable e) {
            // Any failure tears the plug-in down through terminate(0). With unapplied changes this
            // can still show the warning, and without a container it exits the JVM. Errors from
            // that teardown are ignored.
            e.printStackTrace(); // Output to the stderr stream for further analyses

            // Clean up immaterial of what the problem was with this new dialog
            try {
                terminate(0);
            } catch (Throwable e1) {
            }

            // Data server errors are rethrown as 11402 with the cause attached; all others become
            // 11401 carrying the exception text.
            if (e instanceof EFDataServerException)
                throw new EFServiceException(this, 11402, (EFDataServerException) e, errorString[2]);
            else
                throw new EFServiceException(this, 11401, null, e.toString());
        }
    }

    /**
     * Exceptions here are printed and swallowed, so they never reach the catch block in activate.
     */
    private void createNonDIFrame(boolean bShow) {
        try {
            // Create the actual dialog object
            if (m_mainFrame == null && bShow)
                m_mainFrame = new CBSTDCalibFrame(m_doc);
            if (m_mainFrame != null)
                m_mainFrame.setVisible(bShow);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("exception createNonDIFrame");
        }
    }

    /**
     * Check on the status of this plug-in
     *
     * @return boolean true if this plug-in has been activated
     */
    public boolean isActive() {
        // Returns false on any exception, including a missing document or frame.
        try {
            if (m_doc.isDIServer()) {
                return m_DIMainFrame.isVisible();
            } else {
                return m_mainFrame.isVisible();
            }
        } catch (Exception e) {
            System.out.println("Invalid isActive: " + e);
            return false;
        }
    }

    /**
     * Get the frame for this plug-in
     *
     * @return the activated frame for this plugin
     */
    public JFrame getMainFrame() {
        // Requires a document; before the first activation m_doc is null.
        if (m_doc.isDIServer()) {
            return m_DIMainFrame;
        }
        return m_mainFrame;
    }

    //---------------------------------------------------------------------------
    //	NAME	boolean supportsFeature(String sFeature)
    //
    //	DESCRIP	Check to see if this plug-in supports the named feature
    //
    //	ENTRY
    //		sFeature	Feature to be checked
    //
    //	RETURNS	true if this plug-in supports the named feature
    //---------------------------------------------------------------------------
    public boolean supportsFeature(String sFeature) {
        // Always return true
        return true;
    }

    /**
     * Bring the calibration frame to the front
     */
    public void bringToFront() {
        if (m_doc.isDIServer()) {
            if (m_DIMainFrame != null) {
                m_DIMainFrame.toFront();
            }
        } else {
            if (m_mainFrame != null) {
                // Restores a minimized frame before raising it.
                m_mainFrame.setState(JFrame.NORMAL);
                m_mainFrame.toFront();
            }
        }
    }

    /**
     * Convenience method for creating a modal message box
     *
     * @param aCaption
     * @param aMsg
     * @param yes
     * @param no
     * @param cancel
     * @return Resultant result code from user actions
     */
    public int MessageBox(String aCaption, String aMsg, String yes,
                          String no, String cancel) {
        // The owner is the frame chosen by MyContainer.getFrame, which can be null.
        EIMessageBox box = new EIMessageBox(m_container.getFrame(), aCaption,
                aMsg, yes, no, cancel);
        box.setVisible(true);

        return box.getResult();
    }

    /**
     * Convenience method for creating in option box
     *
     * @param aCaption
     * @param aMsg
     * @param option
     * @param icon
     * @return Resultant result code from user actions
     */
    public int OptionBox(String aCaption, String aMsg, int option, int icon) {
        EIMessageBox box = new EIMessageBox(null, aCaption, aMsg, option, icon);
        return box.getResult();
    }

    /**
     * Standalone entry: with a null container, terminate ends the JVM. Exceptions from startup are
     * ignored.
     */
    public static void main(String args[]) {
        try {
            CBSTDCalib calib = new CBSTDCalib();
            calib.initialize(null, null, null);
            calib.activate(true, null);
        } catch (EFServiceException e) {
        } catch (EFPlugInException e) {
        }
    }
}
