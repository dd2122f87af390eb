/*
 * Grid for a curve with percent on x and density on y. The x axis runs 0 to 1 and is scaled by 100
 * and shown as whole numbers; y runs 0 to 3 unscaled with one or two decimals. The grid starts in
 * the DENSITY display state.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.util.spline.CBFPoint;

public class CEPercent_DensityGrid extends CECurveGrid {

    private String[] commonString = null;
    private String[] locString = null;

    public CEPercent_DensityGrid(boolean bShadingGraph) {
        commonString = EFStringResMgr.getLocalizedStrings(0);
        locString = CEResMgr.getLocalizedStrings(3);

        if (bShadingGraph) {
            super.setShadingGraph(bShadingGraph);
            // A shading graph has shading turned on and takes its x label from a different
            // common string.
            super.setXGridInfo(commonString[56], 0.0, 1.0, 10);
        } else {
            super.setXGridInfo(commonString[14] + " %", 0.0, 1.0, 10);
        }

        super.setYGridInfo(locString[1], 0.0, 3.0, 10);
        // The x value is shown times 100, so 0.5 appears as 50; y is shown as stored.
        super.setMultiplier(new CBFPoint(100.0, 1.0));
        super.getXFormat().applyPattern("##0");
        super.getYFormat().applyPattern("0.0#");
        super.setState(CEUISpline.DENSITY);
    }

    public CBFPoint getMinMoveStep() {
        CBFPoint pt;
        pt = new CBFPoint(super.getMinMoveStep());
        // Scales the inherited y step down by 250, so a base step of 1.0 becomes 0.004; x is
        // unchanged.
        pt.y = pt.y / 250f;
        return pt;
    }

}
