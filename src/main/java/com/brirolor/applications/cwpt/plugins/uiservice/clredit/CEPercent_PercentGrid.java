/*
 * Grid for a percent-to-percent curve: both axes run 0 to 1, are scaled by 100 for display as
 * whole numbers, and the grid starts in the PERCENT display state.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.util.spline.CBFPoint;

public class CEPercent_PercentGrid extends CECurveGrid {

    private String[] commonString = null;

    public CEPercent_PercentGrid() {
        commonString = EFStringResMgr.getLocalizedStrings(0);
        super.setXGridInfo(commonString[14] + " %", 0.0, 1.0, 10);
        super.setYGridInfo(commonString[15] + " %", 0.0, 1.0, 10);
        // Both axes are scaled by 100, so a stored 0.25 shows as 25.
        super.setMultiplier(new CBFPoint(100.0, 100.0));
        super.getXFormat().applyPattern("##0");
        super.getYFormat().applyPattern("##0");
        super.setState(CEUISpline.PERCENT);
    }
}
