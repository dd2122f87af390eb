package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.Vector;

/**
 * Class used to keep the measurement-page data used for layout selection
 * dialogs
 * 
 */

public class CBMeasPageInfo {
    /**
     * Plain holder for layout selection data. Every setter stores the given object as-is.
     */
    private EFDataSpec m_measPage; // The measurement page
    private Vector m_paperSizes; // The allowed paper sizes for meas page
                                    // layout
    private Vector m_paperTrays; // The allowed paper trays for meas page
                                    // layout
    private String mLayout; // The special meas page layout (strip/square)
    /**
     * The patch count is kept as a string.
     */
    private String mNumOfPatches; // The number of patches on the mes page
    private String mAGInstrPageKey; // A key identifying the type of instr
                                    // page

    /**
     * Constructor, stores meas page
     */

    public CBMeasPageInfo(EFDataSpec aMeasPage) {
        // Paper sizes and trays start as empty vectors. Layout, patch count and page key start as
        // null.
        m_measPage = aMeasPage;
        m_paperSizes = new Vector();
        m_paperTrays = new Vector();
    }

    public void setMeasPage(EFDataSpec measPage) {
        m_measPage = measPage;
    }

    public EFDataSpec getMeasPage() {
        return m_measPage;
    }

    /**
     * Replaces the default empty vector, and null is accepted.
     */
    public void setPaperSizes(Vector paperSizes) {
        m_paperSizes = paperSizes;
    }

    public Vector getPaperSizes() {
        return m_paperSizes;
    }

    public void setPaperTrays(Vector paperTrays) {
        m_paperTrays = paperTrays;
    }

    public Vector getPaperTrays() {
        return m_paperTrays;
    }

    public void setLayout(String layout) {
        mLayout = layout;
    }

    public String getLayout() {
        return mLayout;
    }

    public void setNumOfPatches(String num) {
        mNumOfPatches = num;
    }

    public String getNumOfPatches() {
        return mNumOfPatches;
    }

    public void setAGInstructionPageKey(String AGInstrPageKey) {
        mAGInstrPageKey = AGInstrPageKey;
    }

    public String getAGInstructionPageKey() {
        return mAGInstrPageKey;
    }
}
