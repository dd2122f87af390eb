package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBFileDefs;
import com.brirolor.applications.cwpt.plugins.uiservice.clredit.CEResMgr;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataFileException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataFileIntf;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.FileDialog;
import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * File import dialog. Consists of a file open dialog, plus error
 * handling. Throws a user cancel exception if there's no file imported
 * otherwise returns file data.
 * 
 */
public class CBImportDlg {

    // String translation rsrcs
    private String[] commonStr = null;
    /**
     * Localized string tables. The indexes used here are commonStr 5 and 13 and errorStr 9.
     */
    private String[] errorStr = null;

    private EFDataContainer m_tData;
    private String m_sFileType;
    private String m_tDir;

    private String sFilename;

    private EFIResourceManager mResMgr = EFIResDispatcher
            .getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.clredit.whitepoint.WPResources");

    // to decide the title of the import dialogue
    private boolean bIsShadingCorrectionSelected;

    /**
     * Constructor. Invokes user file open dialog, then loads data from the
     * selected file.
     */

    public CBImportDlg(JFrame parent, int iDataClass, String tDir,
            boolean bFlam, boolean bToucan, boolean bIsShadingCorrectionSelected)
            throws EFDataFileException {

        commonStr = EFStringResMgr.getLocalizedStrings(0);
        errorStr = EFStringResMgr.getLocalizedStrings(1);
        m_tData = null;
        m_tDir = tDir;
        // Replaced only after readDataFile succeeds.
        m_sFileType = "????";
        this.bIsShadingCorrectionSelected = bIsShadingCorrectionSelected;

        // Construct vector containing valid import file types

        Vector tImportFileTypes = new Vector();
        // The data class must have at least one file type, because the first element is read
        // below.
        Vector tFlamFileTypes = CBFileDefs.getDataClassFileTypes(iDataClass);

        // Several FLAM types may share a base type; each base type is added once.
        if (bFlam) {
            Enumeration tEnum = tFlamFileTypes.elements();
            while (tEnum.hasMoreElements()) {
                String baseType = CBFileDefs.getBaseFileType((String) tEnum
                        .nextElement());
                if (!tImportFileTypes.contains(baseType)) {
                    tImportFileTypes.addElement(baseType);
                }
            }
        }
        // Add Toucan base type
        // Get the single base type for files in this dataclass under FLAM
        String sBaseType = CBFileDefs.getBaseFileType((String) tFlamFileTypes
                .firstElement());
        // The Toucan type is derived from the first FLAM base type. It is added even when bFlam is
        // false.
        if (bToucan) {
            String sToucanFileType = CBFileDefs.convertFormatFileType("FLAM",
                    sBaseType, "TOCN");
            tImportFileTypes.addElement(sToucanFileType);
        }

        /**
         * With shading correction selected (and not on Mac OS X) only CX0
         * files can be imported; otherwise CX0 is removed from the list.
         */
        if (bIsShadingCorrectionSelected && !SystemConfiguration.isMacOSX()) {

            // With shading correction selected, the whole list is replaced by CX0 alone.
            tImportFileTypes.removeAllElements();
            tImportFileTypes.add("CX0");
        }

        else {
            // The CX0 match ignores case.
            for (int indx = 0; indx < tImportFileTypes.size(); indx++) {
                if (((tImportFileTypes.elementAt(indx)).toString())
                        .equalsIgnoreCase("CX0")) {
                    tImportFileTypes.removeElementAt(indx);
                }

            }
        }

        String title = commonStr[13];
        
        System.getProperty("os.name");
        CEResMgr.getCELocale().getLanguage();
        
        boolean done = false;
        // The title comes from the first recognized type in the list.
        title = getNewTitle(tImportFileTypes, title);
        // Repeats until an existing file is chosen. Cancelling leaves the loop through an
        // exception.
        do {

            sFilename = EFPlatformUtils.openFileDialog(parent, title, FileDialog.LOAD,
                    tImportFileTypes, m_tDir);

            // throwUserCancelException always throws, so a null name never reaches the code below.
            if (sFilename == null) {
                // User cancelled
                throwUserCancelException("");
            }
            File file = new File(sFilename);
            if (!file.exists()) {

                JOptionPane optPane = new JOptionPane(
                        errorStr[9],
                        JOptionPane.ERROR_MESSAGE) {
                    public boolean isFocusTraversable() {
                        return (!SystemConfiguration.isMacOS());
                    }
                };

                // createDialog already sets the component orientation.
                optPane.setInitialValue(null);
                // After this error dialog closes, the loop reopens the file dialog.
                JDialog dlg = optPane.createDialog(parent, commonStr[5]);
                dlg.setResizable(false);
                dlg.show();
            } else {
                done = true;
            }
        } while (!done);
        if (sFilename == null) {
            throwUserCancelException(""); // User cancelled
        }
        // The remembered directory becomes the folder of the chosen file, which is what
        // getDirectory returns.
        m_tDir = (new File(sFilename)).getParent();

        EFDataFileIntf tDataFile = CBFileDefs.makeDataFileInstance(iDataClass, sFilename, true,
                bFlam, bToucan);

        // A null instance means the file type is unsupported and is reported as error 10601.
        if (tDataFile != null) {
            m_tData = null;
            // Errors are rethrown unchanged, and m_tData stays null on failure.
            try {
                m_tData = tDataFile.readDataFile(); // Will throw if error
                m_sFileType = tDataFile.getFileType();
            } catch (EFDataFileException e) {
                throw e;
            }
        } else {
            throw new EFDataFileException(this,
                    10601, null,
                    "File type not supported");
        }
    }

    /**
     * Returns imported data. Result only valid if constructor didn't throw an
     * exception.
     */

    public EFDataContainer getData() {
        return m_tData;
    }

    /**
     * Returns active directory. This could have changed from the directory
     * passed to the constructor
     */

    public String getDirectory() {
        return m_tDir;
    }

    /**
     * Returns imported file type.
     */

    public String getFileType() {
        return m_sFileType;
    }

    // Throws a user cancel exception

    private void throwUserCancelException(String sMsg)
            throws EFDataFileException {
        // Code 10609 marks a user cancel, as opposed to 10601 for an unsupported type and 10603
        // for a read error.
        throw new EFDataFileException(this, 10609,
                null, sMsg);
    }

    // Throws a read error exception

    @SuppressWarnings("unused")
	private void throwReadErrorException(String sMsg) throws EFDataFileException {
        throw new EFDataFileException(this, 10603, null,
                sMsg);
    }

    /**
     * To find out title so as to be used for the file import dialog
     */

    private String getNewTitle(Vector importTypes, String oldTitle) {

        // commonStr[13] is kept when no type in the list matches.
        String newTitle = oldTitle;
        String sFileType = new String();
        Enumeration tEnum = importTypes.elements();
        while (tEnum.hasMoreElements()) {
            sFileType = (String) tEnum.nextElement();
            // Types are matched by suffix, ignoring case, and the first matching type wins.
            // Measurement types pick their title by the shading correction flag.
            if (sFileType.toUpperCase().endsWith("TTRG"))
            {
                newTitle = mResMgr.getString("importCalib.title");
                return newTitle;
            } else if (sFileType.toUpperCase()
                    .endsWith("FTRG"))
            {
                newTitle = mResMgr.getString("importDensity.title");
                return newTitle;
            } else if (sFileType.toUpperCase()
                    .endsWith("FSIM"))
            {
                newTitle = mResMgr.getString("importQuick.title");
                return newTitle;
            } else if (sFileType.toUpperCase().endsWith(
                    "CM0")
                    || sFileType.toUpperCase().endsWith(
                    		"CX0")
                    || sFileType.toUpperCase().endsWith(
                            "TMEA")) // measurement data import
            {
               
                if ((bIsShadingCorrectionSelected)) {
                    newTitle = mResMgr.getString("importFromFileForSC.title");
                } else {
                    newTitle = mResMgr.getString("importFromFile.title");
                }
                // Leaves the loop with the measurement title. This has the same effect as the
                // returns above.
                break;

            }
        }
        sFileType = null;
        return newTitle;
    }

    public String getFileName() {
        return sFilename;
    }
}
