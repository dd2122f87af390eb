/*
 * Shows a modal dialog for choosing a measurement page type and then one of that page's paper
 * sizes, using the CBMeasPageInfo entries found in the print dialog parameters. The constructor
 * gathers the distinct page names, builds the two combo boxes, and hooks the page box so each
 * change refills the paper box through adjustChoices. That refill also restores the paper size
 * last stored in the container's preferences. Callers read the chosen indexes after the dialog
 * closes; they stay 0 unless OK was clicked.
 */
package com.brirolor.applications.cwpt.plugins.scan.es1000;

import com.brirolor.applications.cwpt.plugins.uiservice.common.CBMeasPageInfo;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CBPrintDlgParams;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;
import com.brirolor.applications.cwpt.utility.swing.EFOKCancelJDialog;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class CBEye1MeasOptionJDlg extends EFOKCancelJDialog {
    private JComboBox mPageTypeBox,
                      mPaperSizeBox,
                      mInputTrayBox;
    private Vector mPageTypeOptions,
                   mPaperSizeOptions,
                   mInputTrayOptions;
    private Vector mOptions;
    private int mSelectedPageTypeIndex,
                mSelectedPaperSizeIndex;
    private String mDefaultPageType;

    /**
     * Used when the caller passes null; getMeasPageInfo matches it against either a page name or a
     * server key.
     */
    private final String kDefaultPageType = "EYE1LONGSORT";
    private EFIResourceManager mComResMgr,
                               mResMgr;

    private EFContainerIntf  m_cntr;
    private CBPrintDlgParams m_params;

    public CBEye1MeasOptionJDlg(EFContainerIntf myContainer, JFrame owner,
                                CBPrintDlgParams params, String defaultPageType) {

        super(owner);
        m_cntr = myContainer;

        mComResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.common.EFCommonStrings");
        mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.es1000.CBEye1Resources");

        // Elements that are not CBMeasPageInfo may appear here; every loop over this vector skips
        // them with an instanceof check.
        mOptions = params.getPaperTypeInfos();
        m_params = params;
        mDefaultPageType = (defaultPageType == null)? kDefaultPageType : defaultPageType;

        mPageTypeOptions = new Vector();

        // Order matters: initComponents builds the boxes only if initData found page names, and
        // registerListeners needs mPageTypeBox to exist already.
        initData();
        initComponents();
        registerListeners();

        setTitle(mResMgr.getString("MeasOptionDlg.title"));
        setSize((Dimension)mResMgr.getObject("MeasOptionDlg.size"));

        getRootPane().setDefaultButton(mOK);
        setLocationRelativeTo(owner);
        setResizable(false);
    }

    /**
     * Indexes the distinct-name list from initData, not mOptions, so it can differ from the
     * position of the page in the parameters.
     */
    public int getPageTypeIndex() {
        return mSelectedPageTypeIndex;
    }

    public int getPaperSizeIndex() {
        return mSelectedPaperSizeIndex;
    }

    private void registerListeners() {
        // The page box is created only when at least one page name exists, so an empty option list
        // gets no listener.
        if (mPageTypeBox == null) {
            return;
        }
        mPageTypeBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                adjustChoices();
            }
        });
    }

    protected void okButtonClicked() {
        super.okButtonClicked();
        mSelectedPageTypeIndex = mPageTypeBox.getSelectedIndex();
        mSelectedPaperSizeIndex = mPaperSizeBox.getSelectedIndex();
    }

    private void initData() {
        // Names are de-duplicated, so two infos both named "A" yield a single box entry and the
        // first of them is what getMeasPageInfo later returns.
        for (int i = 0; i < mOptions.size(); i++) {
            Object elmt = mOptions.elementAt(i);
            if (elmt instanceof CBMeasPageInfo) {
                CBMeasPageInfo info = (CBMeasPageInfo)elmt;
                String option = info.getMeasPage().getName();
                if (!mPageTypeOptions.contains(option)) {
                    mPageTypeOptions.addElement(option);
                }
            }
        }
    }

    private void initComponents() {
        mOK.setLabel(mComResMgr.getString("Measure"));
        resizeButton(mOK);
        mCancel.setLabel(mComResMgr.getString("Cancel"));
        resizeButton(mCancel);

        mUserPanel.setBorder(BorderFactory.createEmptyBorder(10, 20, 10, 20));
        mUserPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        if (mPageTypeOptions.size() > 0) {
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.anchor = GridBagConstraints.WEST;
            mUserPanel.add(new JLabel(mComResMgr.getString("Page Type")), gbc);

            // RELATIVE rows with gridx fixed at 0 stack the label, page box, label and paper box
            // in one column, top to bottom.
            gbc.gridy = GridBagConstraints.RELATIVE;
            gbc.weightx = 1;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(5, 0, 5, 0);

            mPageTypeBox = new JComboBox(mPageTypeOptions) {
                public boolean isFocusTraversable() {
                    return !SystemConfiguration.isMacOS();
                };
            };

            // The default may match by server key, but the box holds names, so the matched page's
            // name is selected; with no match the box keeps its first item.
            CBMeasPageInfo defPageInfo = getMeasPageInfo(mDefaultPageType);
            if (defPageInfo != null) {
                mPageTypeBox.setSelectedItem(defPageInfo.getMeasPage().getName());
            }

            mUserPanel.add(mPageTypeBox, gbc);

            gbc.weightx = 0;
            gbc.fill = GridBagConstraints.NONE;

            mUserPanel.add(new JLabel(mComResMgr.getString("Paper Size")), gbc);

            gbc.weightx = 1;
            gbc.weighty = 1;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 0, 0, 0);

            // Starts empty and is filled for the current page type by the adjustChoices call just
            // after it is added.
            mPaperSizeBox = new JComboBox(new DefaultComboBoxModel()) {
                public boolean isFocusTraversable() {
                    return !SystemConfiguration.isMacOS();
                };
            };
            mUserPanel.add(mPaperSizeBox, gbc);
            adjustChoices();
        }
    }

    /**
     * Linear search that stops at the first CBMeasPageInfo whose page name or server key equals
     * key, returning null if none does.
     */
    private CBMeasPageInfo getMeasPageInfo(String key) {
        boolean found = false;
        CBMeasPageInfo retVal = null;
        for (int i = 0; !found && i < mOptions.size(); i++) {
            Object elmt = mOptions.elementAt(i);
            if (elmt instanceof CBMeasPageInfo) {
                EFDataSpec measPage = ((CBMeasPageInfo)elmt).getMeasPage();
                String option = measPage.getName();
                String serverKey = measPage.getServerKey();
                if (option.equals(key) || serverKey.equals(key)) {
                    retVal = (CBMeasPageInfo)elmt;
                    found = true;
                }
            }
        }

        return retVal;
    }

    /**
     * Refills the paper box from the selected page's sizes, then tries to reselect the size saved
     * in preferences; if no page info matches, the box keeps its previous contents.
     */
    private void adjustChoices() {
        Vector paperSize = null;

        String selectedPageType = (String)mPageTypeBox.getSelectedItem();
        CBMeasPageInfo measPageInfo = getMeasPageInfo(selectedPageType);
        if (measPageInfo != null) {
            paperSize = measPageInfo.getPaperSizes();
        }

        if (paperSize != null) {
            DefaultComboBoxModel model = (DefaultComboBoxModel)mPaperSizeBox.getModel();
            model.removeAllElements();
            for(int i = 0; i < paperSize.size(); i++) {
                model.addElement(((EFDataSpec)paperSize.elementAt(i)).getName());
            }
        }

        // The preference key is the parameters' server key plus ".PrintDlgPaperSize", so server
        // key 42 reads "42.PrintDlgPaperSize", whose value is compared with the size names.
        if (m_cntr != null && mPaperSizeBox.getItemCount() > 0) {

           int iPaperSize = -1;

           // get last paper size used
           String  prefix           = new StringBuffer(String.valueOf(m_params.getServerKey())).append(".").toString();
           String  sPaperSizePrev   = (String)m_cntr.getPref(new StringBuffer(String.valueOf(prefix)).append("PrintDlgPaperSize").toString());

           if (sPaperSizePrev != null) {
              Vector paperSizes = measPageInfo.getPaperSizes();
              for(int ii = 0; ii < paperSizes.size(); ii++) {
                EFDataSpec spec = ((EFDataSpec)paperSizes.elementAt(ii));
                if (sPaperSizePrev.equals(spec.getName())) {
                  iPaperSize = ii;
                  break;
                }
              }
           }

           // If the stored name is not among the sizes the index stays -1 and the model's
           // automatic selection of its first added element is left in place.
           if (iPaperSize >= 0) {
             try {
                mPaperSizeBox.setSelectedIndex(iPaperSize);
             }
             catch(Exception e) {
             }
           }
        }
    }
}
