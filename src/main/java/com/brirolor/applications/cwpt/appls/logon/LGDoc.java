/*
 * Sets up a logon or logout session against a server for one built-in user. The constructor builds
 * that user from the passed-in spec. Unless in logout mode, it runs an LGAction behind a status
 * dialog. The action connects, rejects black-and-white servers, settles the device and asks the
 * server which users need a password, storing its results in this object's fields. doLogonLogout
 * and verifyPassword use those fields later, and close() shares the object lock with the action so
 * a cancel during connecting still disconnects.
 */
package com.brirolor.applications.cwpt.appls.logon;

import com.brirolor.applications.cwpt.awt.EFCancelableAction;
import com.brirolor.applications.cwpt.awt.EIMessageBox;
import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;
import com.brirolor.harmony10.HarmonyAUTH;
import com.brirolor.harmony10.HarmonyDEV;
import com.brirolor.harmony10.HarmonyFEAT;
import com.brirolor.harmony10.HarmonyINIT;
import com.brirolor.harmony_core.HarmonyAttributes;
import com.brirolor.harmony_core.HarmonyServerHandle;

import java.awt.Dialog;
import java.awt.Image;
import java.io.IOException;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class LGDoc {

    /********************************************************************************************************************************
     ** LGAction implements the action to perform
     **
     ********************************************************************************************************************************/
    public static class LGAction extends EFCancelableAction {
        /**
         * Runs doc.close() on its own thread; an IOException from close is swallowed, so a cancel
         * never reports a failed disconnect.
         */
        static class CloseThread extends Thread {
            private final LGAction action;

            public void run() {
                try {
                    action.doc.close();
                } catch (IOException e) {
                }
            }

            CloseThread(LGAction action) {
                this.action = action;
            }
        }

        /**
         * Builds the status text once by filling any {0} placeholder of the localized pattern with
         * the server name.
         */
        public LGAction(LGDoc doc) {
            this.doc = doc;
            m_exception = null;

            String str = doc.mResMgr.getString("LG_STR_CONNECTING_TO");
            MessageFormat fmt = new MessageFormat(str);
            String[] args = new String[1];
            args[0] = doc.m_serverSpec.getName();
            m_msg = fmt.format(args);
        }

        /**
         * Sets the dialog to interface with
         * 
         * @param dlg
         *            The dialog
         */
        public void setAssociatedDlg(LGStatusJDlg dlg) {
            mDialog = dlg;
        }

        /**
         * Returns the dialog this action interfaces with
         */
        public Dialog getAssociatedDlg() {

            return mDialog;

        }

        /**
         * Establishes the connection with the server. Interfaces with the dialog to close down communication if the
         * user pressed the cancel button of the dialog
         */
        @Override
        public void doAction() throws Exception {

            mDialog.setMessage(m_msg);
            String addr = doc.m_serverSpec.getAddress();
            String device = doc.m_serverSpec.getDevice();
            // Stub mode needs both address and device to equal "$$Stub"; no connection is made and
            // no auth client is created. With the single built-in user the constructor creates,
            // this marks entry 0 as needing a password.
            if (addr.equals("$$Stub") && device.equals("$$Stub")) {
                // Stub server: every build-in user needs a password
                if (doc.m_needPassword.length == 1) {
                    doc.m_needPassword[0] = true;
                }
                if (doc.m_needPassword.length > 1) {
                    doc.m_needPassword[1] = true;
                }
                if (doc.m_needPassword.length > 2) {
                    doc.m_needPassword[2] = true;
                }
            } else {
                HarmonyServerHandle handle = new HarmonyServerHandle();
                HarmonyINIT init = new HarmonyINIT();

                // A nonzero result becomes an IOException, which the constructor rethrows
                // unchanged.
                int r = init.connectToNonStandardServer(addr.getBytes(), null, null, "trpc".getBytes(), -1, -1, -1,
                    handle, null);
                if (r != 0) {
                    throw new IOException("Error connecting to server");
                }
                // Holds the same lock as the synchronized close(). If a cancel already ran close()
                // and set m_closed, the handle just published is disconnected here at once and the
                // action ends as a user cancel rather than leaving an open connection.
                synchronized (doc) {
                    doc.server_handle = handle;
                    doc.init = init;
                    if (doc.m_closed) {
                        doc.close();
                        throw new LGException(LGException.USER_CALCEL);
                    }
                }

                /*****************************************************/
                // Load Feature List
                byte[][][] features = new byte[1][][];
                // Arrays of length 1 serve as out-parameters that getFeatureList fills with the
                // name table, value table and count.
                byte[][][] values = new byte[1][][];
                int[] numFeatures = new int[1];

                HarmonyFEAT mHarmonyFEAT = new HarmonyFEAT();
                int mResult = mHarmonyFEAT.getFeatureList(doc.server_handle, features, values, numFeatures, null);
                if (mResult == 0) {
                    int featureCount = numFeatures[0];
                    String feature = "";
                    String value = "";

                    // feature and value keep their previous contents when an entry's name is null,
                    // so such an entry repeats the test of the pair before it.
                    for (int i = 0; i < featureCount; i++) {

                        // VALIDATE FEATURES
                        if (features[0][i] != null) {
                            feature = new String(features[0][i]).trim();

                            // VALIDATE VALUES AGAINST FEATURE
                            if (values[0][i] != null) {
                                value = new String(values[0][i]).trim();
                            } else {
                                value = "";
                            }
                        }

                        // A black-and-white server cancels through the dialog, and the action
                        // stops after the cancel.
                        if (feature.equalsIgnoreCase("BlackAndWhite") && value.equalsIgnoreCase("1")) {
                            // Hides the status dialog so the error box is not behind it, then
                            // cancels, which starts the asynchronous close, and ends the action as
                            // a user cancel.
                            mDialog.setVisible(false);
                            JOptionPane.showConfirmDialog(doc.m_frame,
                                doc.mResMgr.getString("LG_STR_CANNOT_CONNECT_TO_BW"), "Error",
                                JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
                            mDialog.cancelAction();
                            throw new LGException(LGException.USER_CALCEL);
                        } // end of if

                    } // end of for loop

                } else {
                    // A failed feature query is only logged; the logon goes on without the
                    // black-and-white check.
                    System.out.println("Error FeatureList.initService() : " + mResult);
                }

                boolean validDevice = false;
                HarmonyDEV dev = new HarmonyDEV();
                byte[][][] prettyNames = new byte[1][][];
                int num_names[] = new int[1];
                // The result r is not tested until after device selection; num_names[0] bounds the
                // loop below.
                r = dev.getPrettyDeviceNameList(doc.server_handle, prettyNames, num_names, null);

                // first need to store the names of the "Color" destinations only
                Vector colorDevices = new Vector();

                // A device becomes a candidate for each attribute pair "is color device?" = "yes".
                // When its attributes cannot be read it is added anyway, so a server without
                // attribute support offers every device.
                for (int i = 0; i < num_names[0]; i++) {
                    HarmonyAttributes[] attrs = new HarmonyAttributes[1];
                    int result = dev.getDeviceAttributes(doc.server_handle, i, attrs, null);

                    if (result == 0) {
                        for (int j = 0; j < attrs.length; j++) {
                            for (int k = 0; k < attrs[j].keys.length; k++) {
                                String key = new String(attrs[j].keys[k]);
                                String value = new String(attrs[j].values[k]);
                                System.out.println("Key= " + key + " Value = " + value);

                                if (key.equals("is color device?") && value.equals("yes")) {
                                    colorDevices.addElement(new String(prettyNames[0][i]));
                                }
                            }
                        }
                    } else {
                        System.out.println("DEV_getDeviceAttributes unsupported");
                        colorDevices.addElement(new String(prettyNames[0][i]));
                    }
                }

                // Get the actual devices
                int numOfDevices = colorDevices.size();

                String[] tDeviceNames = new String[numOfDevices];

                // Copies the candidate vector into an array in the same order for the match below
                // and the options dialog.
                for (int i = 0; i < numOfDevices; i++) {
                    tDeviceNames[i] = (String) colorDevices.elementAt(i);
                }

                // Does this device exist on the server?
                for (int ii = 0; ii < numOfDevices; ii++) {
                    // Exact, case-sensitive comparison of the configured device with each
                    // candidate name.
                    if (device.equals(tDeviceNames[ii])) {
                        validDevice = true;
                        break;
                    }
                }

                /*************************************************************************/

                if (!validDevice) {

                    // With exactly one candidate it is taken silently. With zero or several, the
                    // user chooses: for candidates "A" and "B" and a configured "C", the dialog
                    // lists "A" and "B".
                    if (numOfDevices != 1) {
                        // If there isn't any server/device chosen, show message
                        mDialog.showDeviceOptions(tDeviceNames);

                        // Wait for answer
                        while (mDialog.getButtonClicked() == -1) {
                            try {
                                Thread.sleep(500);
                            } catch (Exception e) {
                            }
                        }

                        // Any answer other than OK ends the action as a user cancel.
                        if (!mDialog.isOKPressed()) {
                            throw new LGException(LGException.USER_CALCEL);
                        }

                        device = mDialog.getChosenDevice();
                    } else {
                        device = tDeviceNames[0];
                    }

                    System.out.println("Device: " + device);
                    // Writes the chosen device back into the server spec so later calls see it.
                    doc.m_serverSpec.setDevice(device);
                }
                // Check the device list result
                if (r != 0) {
                    // some error, message user
                    doc.close();
                    throw new IOException("Error connecting to server");
                }
                doc.m_authClient = new HarmonyAUTH();
                // Replaces the all-false array from the constructor with the server's answer, one
                // entry per built-in user.
                doc.m_needPassword = doc.loadNeedPassword(doc.m_users);
            }
            return;
        }

        /**
         * Closes the connection in a separate daemon thread
         */
        public boolean cancelAction() throws Exception {
            // Returns true at once; the disconnect runs on a daemon thread so it cannot keep the
            // JVM alive.
            CloseThread cancel = new CloseThread(this);
            cancel.setDaemon(true);
            cancel.start();
            return true;
        }

        /**
         * Stores the exception found during the call to 'doAction'
         */
        public void onException(boolean isDoAction, Exception e) {

            // Only failures of doAction are kept; the constructor reads them after the dialog
            // closes.
            if (isDoAction) {
                m_exception = e;
            }
        }

        /**
         * Gets the exception possibly found during the call to 'doAction'
         */
        public Exception getException() {
            return m_exception;
        }

        private final LGDoc doc;
        private String m_msg;
        private LGStatusJDlg mDialog;
        private Exception m_exception;
    }

    public LGDoc(JFrame aFrame, LGLogonPanelParent aParent, NLServerSpec aServerSpec, NLUserSpec aUserSpec,
            boolean aLogout) throws UnknownHostException, IOException, LGException {

        m_frame = aFrame;
        m_parent = aParent;
        m_serverSpec = aServerSpec;
        m_userSpec = aUserSpec;
        m_logout = aLogout;
        // Exactly one built-in user. It defaults to "admin" with an empty password. A valid
        // passed-in spec supplies the access level and password, and renames the user to "guest"
        // or "operator" for those levels; any other level keeps "admin".
        m_users = new NLUserSpec[1];
        m_users[0] = new NLUserSpec("admin", NLUserSpec.ACCESS_ADMIN, ""); //$NON-NLS-1$

        if ((m_userSpec != null) && m_userSpec.isValid()) {
            int accessLevel = m_userSpec.getAccessLevel();
            m_users[0].setAccessLevel(accessLevel);
            m_users[0].setPassword(m_userSpec.getPassword());

            if (accessLevel == NLUserSpec.ACCESS_GUEST) {
                m_users[0].setName("guest"); //$NON-NLS-1$
            } else if (accessLevel == NLUserSpec.ACCESS_OPERATOR) {
                m_users[0].setName("operator"); //$NON-NLS-1$
            }
        }

        // Starts all false; in logout mode it stays so, since no connection is made.
        m_needPassword = new boolean[m_users.length];

        if (!aLogout) {

            LGAction theAction = new LGAction(this);
            LGStatusJDlg statusDlg = new LGStatusJDlg(m_frame, theAction,
                mComResMgr.getString("Information"), mComResMgr.getString("Cancel")); //$NON-NLS-1$

            theAction.setAssociatedDlg(statusDlg);

            /**
             * Center the dialog on the screen.
             */
            statusDlg.setLocationRelativeTo(null);

            // The action starts before the dialog is shown. When show() returns, the OK state
            // decides whether the logon continues.
            statusDlg.startAction();
            statusDlg.show();

            if (!statusDlg.isOKPressed()) {
                throw new LGException(LGException.USER_CALCEL);
            }
            // These exceptions are rethrown as they are. Any other exception stored by the action
            // means the logon could not be set up: the connection is closed and it is thrown as
            // an IOException. UnknownHostException is tested before IOException because it is a
            // subclass.
            Exception exp = theAction.getException();
            if (exp != null) {
                if (exp instanceof java.net.UnknownHostException) {
                    throw (java.net.UnknownHostException) exp;
                }
                if (exp instanceof java.io.IOException) {
                    throw (java.io.IOException) exp;
                }
                if ((exp instanceof LGException) //
                        && (((LGException) exp).getErrorCode() == LGException.USER_CALCEL)) {
                    throw (LGException) exp;
                }
                // An exception such as an LGException with code UNKNOWN reaches here: the
                // connection is closed and the exception is wrapped as the cause of an
                // IOException.
                close();
                throw new IOException(exp);
            }
        }
    }

    /********************************************************************************************************************************
     ** Ends communication with the server
     ** Public (synchronized) to prevent concurrency in close()
     ********************************************************************************************************************************/
    public synchronized void close() throws IOException {

        // m_closed is set even when no connection exists yet, so a connection finishing later is
        // closed by doAction. Clearing init makes a second close skip the disconnect.
        m_closed = true;
        if (init != null) {
            init.disconnectFromServer(server_handle, null);
            init = null;
        }
    }

    /********************************************************************************************************************************
     ** returns the attached JFrame
     ********************************************************************************************************************************/
    public JFrame getFrame() {
        return m_frame;
    }

    public NLUserSpec[] getBuildInUsers() {
        return m_users;
    }

    public NLUserSpec getPassinUserSpec() {
        return m_userSpec;
    }

    public boolean needPassword(int aIndex) {
        // Indexes the per-user flags; with one built-in user only index 0 is valid.
        return m_needPassword[aIndex];
    }

    public boolean isNoPasswordNeeded() {
        // Returns true only when no user needs a password, including for an empty array.
        for (int ii = 0; ii < m_needPassword.length; ii++) {
            if (m_needPassword[ii]) {
                return false; // one user needs password, return false.
            }
        }
        return true;
    }

    public boolean isLogout() {
        return m_logout;
    }

    public String getServerName() {
        return m_serverSpec.getName();
    }

    public Image getImage(String aImg) {
        // Prefixes the logon folder, e.g. "key.gif" becomes "appls/logon/key.gif".
        return m_parent.getImage(new StringBuffer("appls/logon/").append(aImg).toString()); //$NON-NLS-1$
    }

    public int doLogonLogout(NLUserSpec aSpec) throws IOException {
        // Logon verifies the password first, then asks the parent to log on. Logout skips
        // verification and asks the parent to log out. Either returns LOGON_SUCCEED or
        // FAILED2CONNECT depending on the parent's answer.
        if (!m_logout) { // if 'logout' mode, don't verify password - there is none.
            // user has entered password - verify it
            int result = verifyPassword(aSpec.getPassword(), aSpec.getAccessLevel());

            if (result != 0) {
                new EIMessageBox(null, mComResMgr.getString("Error"), mResMgr.getString("LG_STR_LOGINFAILED"), //$NON-NLS-1$
                    JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
                // A nonzero verify result is reported as INVALID_PASSWORD without contacting the
                // parent.
                return LGLogonPanel.INVALID_PASSWORD;
            }
            if (m_parent.logon(m_serverSpec, aSpec)) {
                return LGLogonPanel.LOGON_SUCCEED;
            }
            return LGLogonPanel.FAILED2CONNECT;
        }
        // do logout
        if (m_parent.logout(m_serverSpec)) {
            return LGLogonPanel.LOGON_SUCCEED;
        }
        return LGLogonPanel.FAILED2CONNECT;
    }

    /**
     * Shows a centered three-button box in the platform's control text color and returns the box's
     * result code.
     */
    public int MessageBox(String aTitle, String aMsg, String Yes, String No, String Cancel) {
        EIMessageBox box = new EIMessageBox(m_frame, aTitle, aMsg, Yes, No, Cancel);

        // Use the platform's control text color
        box.setForeground(EFPlatformUtils.getControlText());
        box.setVisibleAtScreenCenter();

        return box.getResult();
    }

    private int verifyPassword(String aPass, int aAccessLevel) throws IOException {
        // Falls back to "guest" when no built-in user has the requested access level.
        String userName = "guest"; //$NON-NLS-1$

        // find the user with the same access level as aAccessLevel, this user must needs password
        for (int ii = 0; ii < m_users.length; ii++) {
            if (aAccessLevel == m_users[ii].getAccessLevel()) {
                // The first user with a matching level decides: if that user needs no password,
                // verification succeeds (0) without asking the server.
                if (!m_needPassword[ii]) {
                    return 0;
                } // no need to verify any more
                userName = m_users[ii].getName(); // we will verify this user name
                break;
            }
        }

        // m_authClient is null in stub mode and logout mode, so verification then always returns
        // 0; otherwise the server's result is returned, with 0 meaning success.
        if (m_authClient != null) {
            return m_authClient.verifyPassword(server_handle, userName.getBytes(), aPass.getBytes(), null);
        }

        return 0;
    }

    //
    // private methods
    //
    private boolean[] loadNeedPassword(NLUserSpec[] aSpecs) throws IOException {
        // Names are encoded with the platform default charset, one row per user in the same order
        // as aSpecs.
        byte[][] userNames = new byte[aSpecs.length][0];

        for (int ii = 0; ii < aSpecs.length; ii++) {
            userNames[ii] = aSpecs[ii].getName().getBytes();
        }

        int[] num = new int[1];
        num[0] = aSpecs.length;
        boolean[] temp = new boolean[aSpecs.length];
        // If the server query fails, every user is treated as needing a password.
        if (m_authClient.needPassword(server_handle, userNames, temp, num, null) != 0) {
            Arrays.fill(temp, true);
        }

        // copy to the expected length
        boolean[] result = new boolean[temp.length];

        // Copies element by element into an array of the same length, so the result matches temp.
        for (int ii = 0; ii < result.length; ii++) {
            result[ii] = temp[ii];
        }

        return result;
    }

    private LGLogonPanelParent m_parent;
    private JFrame m_frame;
    private boolean m_logout;
    private NLServerSpec m_serverSpec;
    private NLUserSpec m_userSpec;
    // build-in users for logon/logout
    private NLUserSpec[] m_users;
    private boolean[] m_needPassword;
    /**
     * Created only after a successful non-stub connection.
     */
    private HarmonyAUTH m_authClient;
    private HarmonyINIT init;
    /**
     * Set by the action under the object lock and passed to every server call and to the
     * disconnect.
     */
    private HarmonyServerHandle server_handle;
    /**
     * Written by close() and read by doAction, both under the object lock.
     */
    private boolean m_closed;
    private EFIResourceManager mResMgr = EFIResDispatcher
        .getResourceManager("com.brirolor.applications.cwpt.resources.app.logon.LGResources"); //$NON-NLS-1$
    private EFIResourceManager mComResMgr = EFIResDispatcher
        .getResourceManager("com.brirolor.applications.cwpt.resources.common.EFCommonStrings"); //$NON-NLS-1$
}
