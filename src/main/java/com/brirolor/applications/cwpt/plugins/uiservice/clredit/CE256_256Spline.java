package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.util.spline.CBMathSpline;

public class CE256_256Spline extends CEPct_PctSpline {

    //-------------------------------------------------------------------
    /**
     * Constructs a spline from a mathematical spline object.
     * @param aSpline The mathematical spline to represent.
     * @param aColorCode
     * @param aDMax
     */
    //-------------------------------------------------------------------
    public CE256_256Spline(CBMathSpline aSpline, int aColorCode, double aDMax) {
        // Uses paper density 0 and line width 1, and makes the curve visible.
        this( aSpline, aColorCode, aDMax, 0, 1, true );
    }    

    //-------------------------------------------------------------------
    /**
     * Constructs a spline from a mathematical spline object.
     * @param aSpline The mathematical spline to represent.
     * @param aColorCode
     * @param aDMax 
     * @param aPaperDensity
     * @param aLineWidth
     * @param aVisible
     */
    //-------------------------------------------------------------------
    public CE256_256Spline(CBMathSpline aSpline, int aColorCode, double aDMax, double aPaperDensity, int aLineWidth, boolean aVisible) {
        super( aSpline, aColorCode, aDMax, aPaperDensity, aLineWidth, aVisible );
        // Set after the super(...) call, so it replaces any display state the base constructor
        // set; uses the same state value as CE256_256Grid.
        super.setDisplayState(TWOFIFTYSIX);
    }
}
