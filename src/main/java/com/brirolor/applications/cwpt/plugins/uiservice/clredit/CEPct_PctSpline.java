package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.util.spline.CBFPoint;
import com.brirolor.applications.cwpt.util.spline.CBMathSpline;

/**
 * Values are stored in percent. In display state DENSITY the y value is shown as density, converted on
 * read and converted back on write; x never changes.
 */
public class CEPct_PctSpline extends CEUISpline {

    public CEPct_PctSpline(CBMathSpline aSpline, int aColorCode, double aDMax,
            double aPaperDensity) {
        this(aSpline, aColorCode, aDMax, aPaperDensity, 1, true);
    }

    public CEPct_PctSpline(CBMathSpline aSpline, int aColorCode,
            double aDMax, double aPaperDensity, int aLineWidth, 
            boolean aVisible) {
        super(aSpline, aColorCode, aDMax, aPaperDensity, aLineWidth, aVisible);
        // it always has display state % as baseline
        super.setDisplayState(PERCENT);
    }

    public boolean canSetToState(int aState) {
        // if DMax == 0, return false if displaying in Density mode
        if (aState == DENSITY && super.getDMax() == 0f) {
            return false;
        } else {
            return true;
        }
    }


    public double getY(double aX) {
        double y = super.getY(aX);

        if (super.getDisplayState() == DENSITY) {
            // The DENSITY state converts the stored percent into density for display.
            y = super.PercentToDensity(y);
        }

        return y;
    }


    protected CBFPoint RawToScaled(CBFPoint aPt) {
        if (super.getDisplayState() == DENSITY) {
            return new CBFPoint(aPt.x, super.PercentToDensity(aPt.y));
        } else {
            // In percent state the same point object is returned, not a copy.
            return aPt;
        }
    }


    /**
     * Inverse of RawToScaled, so a point edited in density is stored back as percent.
     */
    protected CBFPoint ScaledToRaw(CBFPoint aPt) {
        if (super.getDisplayState() == DENSITY) {
            return new CBFPoint(aPt.x, super.DensityToPercent(aPt.y));
        } else {
            return aPt;
        }
    }

} // end of CEPct_PctSpline class
