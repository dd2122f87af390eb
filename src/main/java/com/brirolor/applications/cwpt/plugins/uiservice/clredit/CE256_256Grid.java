/*
 * Sets up a curve editor grid whose X and Y axes both run from 0.0 to 1.0 in 8 divisions, with
 * labels from the common string table, a 256 multiplier on each axis and whole-number axis
 * formats.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.util.spline.CBFPoint;

public class CE256_256Grid extends CECurveGrid {

	// Extracted strings
	//
	private String[] commonString = null;
	
    //-------------------------------------------------------------------
    /**
     * Constructs empty grid info for the curve editor.
     */
    //-------------------------------------------------------------------
    public CE256_256Grid() {

    	// Common strings
    	//
		commonString = EFStringResMgr.getLocalizedStrings(0);    	
    	
        super.setXGridInfo( commonString[14], 0.0, 1.0, 8 );     
        super.setYGridInfo( commonString[15], 0.0, 1.0, 8 );
        // Both axes take the same 256 factor, and the formats set next drop all fraction digits
        // from the axis values.
        super.setMultiplier( new CBFPoint(256.0, 256.0) );
        super.getXFormat().setMaximumFractionDigits( 0 );
        super.getYFormat().setMaximumFractionDigits( 0 );       
        super.setState(CEUISpline.TWOFIFTYSIX);
    }
};
