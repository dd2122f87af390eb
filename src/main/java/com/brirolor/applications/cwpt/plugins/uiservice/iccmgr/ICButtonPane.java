package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import com.brirolor.applications.cwpt.awt.EFWaitCursor;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICDevlinkProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICOutputProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICSimuProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICSrcProfModel;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.misc.EFErrorMgr;
import com.brirolor.applications.cwpt.util.misc.EFException;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * The arrow buttons beside the server tables, one per server model in model order. With a local
 * profile selected, button i downloads it into group i; with a server profile of group i
 * selected, button i uploads it into the local folder.
 */
public class ICButtonPane extends JPanel {

    private final ICCManager m_parent;
    private final ICDocument m_doc;
    private final String[] locString;
    private final String[] commonString;
    private final String[] errorString;
    private final Vector m_buttons = new Vector();
    private ICFile m_file;

    public ICButtonPane(ICCManager aParent, ICDocument aDoc) {
        m_parent = aParent;
        m_doc = aDoc;
        locString = ICICCMgrResMgr.getLocalizedStrings(3);
        commonString = EFStringResMgr.getLocalizedStrings(0);
        errorString = EFStringResMgr.getLocalizedStrings(1);
        for (int i = 0; i < m_doc.getNumOfServerModels(); i++) {
            final int type = i;
            BasicArrowButton button = new BasicArrowButton(SwingConstants.EAST);
            button.setPreferredSize(new Dimension(24, 24));
            button.setEnabled(false);
            button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    transfer(type);
                }
            });
            m_buttons.addElement(button);
        }
    }

    /** The buttons, button i beside server table i. */
    public Vector getButtons() {
        return m_buttons;
    }

    public ICButtonPane getButtonPane() {
        return this;
    }

    /** Enables and points each button for the selected file. */
    public void setFile(ICFile aFile) {
        m_file = aFile;
        for (int i = 0; i < m_buttons.size(); i++) {
            BasicArrowButton button = (BasicArrowButton) m_buttons.elementAt(i);
            ICServerProfModel model = m_doc.getServerModel(i);
            boolean enabled = false;
            if (aFile instanceof ICLocalFile) {
                button.setDirection(SwingConstants.EAST);
                // The device-link group has no download property: a link profile always goes in.
                enabled = (model instanceof ICDevlinkProfModel || model.isDownloadable())
                        && fitsGroup((ICLocalFile) aFile, model);
            } else if (aFile instanceof ICServerFile) {
                button.setDirection(SwingConstants.WEST);
                enabled = model.isUploadable()
                        && model.getProfileIndex(((ICServerFile) aFile).getDataSpec()) != -1;
            }
            button.setEnabled(enabled);
        }
    }

    /** Whether the local profile's class and colour space belong in the model's group. */
    static boolean fitsGroup(ICLocalFile aFile, ICServerProfModel aModel) {
        long devClass = aFile.getDeviceClassLong();
        long space = aFile.getColorSpaceLong();
        if (aModel instanceof ICDevlinkProfModel)
            return devClass == ICLocalFile.icSigLinkClass;
        if (aModel instanceof ICSrcProfModel)
            return space == ICLocalFile.icSigRgbData
                    && (devClass == ICLocalFile.icSigInputClass || devClass == ICLocalFile.icSigDisplayClass
                        || devClass == ICLocalFile.icSigColorSpaceClass);
        if (aModel instanceof ICSimuProfModel || aModel instanceof ICOutputProfModel)
            return space == ICLocalFile.icSigCmykData && devClass == ICLocalFile.icSigOutputClass;
        return false;
    }

    /** Whether the local profile holds the tags its group needs. */
    static boolean isValidFor(ICLocalFile aFile, ICServerProfModel aModel) {
        if (aModel instanceof ICSrcProfModel)
            return aFile.isProfileValid(ICLocalFile.ICNLUTInputProfile)
                    || aFile.isProfileValid(ICLocalFile.IC3CompMatrixInputProfile)
                    || aFile.isProfileValid(ICLocalFile.ICRGBDisplayProfile);
        if (aModel instanceof ICDevlinkProfModel)
            return true;
        return aFile.isProfileValid(ICLocalFile.ICOutputProfile);
    }

    private void transfer(int type) {
        if (m_file instanceof ICLocalFile)
            download(type, (ICLocalFile) m_file);
        else if (m_file instanceof ICServerFile)
            upload(type, (ICServerFile) m_file);
    }

    /**
     * Downloads the local profile into group aType. A description already used on the server
     * asks for a new one until the download succeeds or the user cancels.
     */
    void download(int aType, ICLocalFile aFile) {
        ICServerProfModel model = m_doc.getServerModel(aType);
        if (!isValidFor(aFile, model)) {
            m_parent.MessageBox(commonString[5], MessageFormat.format(locString[3], new Object[] { aFile.getName() }),
                    commonString[0], null, null);
            return;
        }
        try {
            if (model instanceof ICDevlinkProfModel) {
                ICDevlinkSettingDlg dlg = new ICDevlinkSettingDlg(m_parent, m_doc, aFile, aType, aType, 0);
                dlg.setVisible(true);
                return;
            }
            while (true) {
                EFWaitCursor cur = new EFWaitCursor(m_doc.getFrame());
                try {
                    m_doc.downloadFile(aFile, aType);
                    break;
                } catch (EFDataServerException e) {
                    if (!isDuplicate(e))
                        throw e;
                } finally {
                    cur.restore();
                }
                ICChooseNewDesc dlg = new ICChooseNewDesc(m_doc.getFrame());
                dlg.setDescription(aFile.getDescription());
                dlg.setVisible(true);
                if (!dlg.isOKPressed())
                    return;
                aFile.setDescription(dlg.getDescription());
            }
            m_parent.MessageBox(commonString[7], locString[1], commonString[0], null, null);
        } catch (EFDataServerException e) {
            m_parent.ErrorBox(commonString[5], errorString[0], EFErrorMgr.format(e));
        } catch (IOException e) {
            m_parent.ErrorBox(commonString[5], errorString[18], e.toString());
        }
    }

    /** 11006 wrapping 21212: the description is already used. */
    static boolean isDuplicate(EFException e) {
        if (e.getErrorCode() == 21212)
            return true;
        return e.getErrorCode() == 11006 && e.getNextException() != null
                && e.getNextException().getErrorCode() == 21212;
    }

    /** Uploads the server profile into a file of the local folder that the user confirms. */
    void upload(int aType, ICServerFile aFile) {
        String dir = m_doc.getUploadFilePath();
        JFileChooser chooser = new JFileChooser(dir);
        chooser.setDialogTitle(locString[0]);
        chooser.setSelectedFile(new File(dir, aFile.getDescription() + ".icc"));
        if (chooser.showSaveDialog(m_doc.getFrame()) != JFileChooser.APPROVE_OPTION)
            return;
        File dest = chooser.getSelectedFile();
        String name = dest.getName().toLowerCase();
        if (!name.endsWith(".icc") && !name.endsWith(".icm")) {
            String msg = MessageFormat.format(locString[4], new Object[] { ".icc" });
            if (m_parent.MessageBox(commonString[7], msg, commonString[20], commonString[21], null) != 1)
                return;
        }
        EFWaitCursor cur = new EFWaitCursor(m_doc.getFrame());
        try {
            m_doc.setUploadFilePath(dest.getParent());
            if (m_doc.uploadFile(aFile, aType, dest))
                m_parent.MessageBox(commonString[7], locString[2], commonString[0], null, null);
        } catch (EFDataServerException e) {
            m_parent.ErrorBox(commonString[5], errorString[0], EFErrorMgr.format(e));
        } catch (IOException e) {
            m_parent.ErrorBox(commonString[5], errorString[18], e.toString());
        } finally {
            cur.restore();
        }
    }
}
