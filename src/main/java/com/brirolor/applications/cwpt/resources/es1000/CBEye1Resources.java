/*
 * Holds the base English text and dialog sizes for the spectrometer status, calibration and
 * strip-measurement screens, with parallel key pairs for two instrument models (for example
 * 'CalibPrompt.abbr' and its prefixed twin). ResourceBundle.getBundle makes it the parent of the
 * _de, _es and _en bundles, so any key those leave out is answered here in English, such as the
 * two connect-and-press-Continue prompts. The class only exposes a fixed table, which
 * ListResourceBundle turns into a map on the first lookup.
 */
package com.brirolor.applications.cwpt.resources.es1000;

import java.awt.Dimension;
import java.util.ListResourceBundle;

@SuppressWarnings("serial")
public class CBEye1Resources extends ListResourceBundle {

    /**
     * Keys are either the English text itself or an identifier ending in '.abbr', '.title' or
     * '.size'. The two '.size' entries are Dimension objects (400x320 and 300x240), so they must
     * be read with getObject; getString throws ClassCastException on them. Pieces joined with +
     * form one compile-time constant, so embedded \n breaks and trailing spaces are part of the
     * text. 'MsgDuringMeas.abbr' alone carries a {0} slot, and 'ScanFastErr.abbr' and
     * 'ScanSlowErr.abbr' start with a newline.
     */
    static final Object[][] contents = {		
		{ "Spectrometer Status",                "Spectrometer Status" },		
		{ "Type",                               "Type" },
		{ "Filter",                             "Filter" },
		{ "Serial Number",                      "Serial Number" },
		{ "Firmware Version",                   "Firmware Version" },
		{ "Lamp Usage",                         "Lamp Usage" },
		{ "Calibration",                        "Calibration" },
		{ "ShowInternalError.abbr",             "Show Spectrometer's last internal error" },		
		{ "Errors and Warnings",                "Errors and Warnings" },
		
		{ "Device",                         	"Device" },
		{ "Enabled Software",                   "Enabled Software" },
		{ "Update from Internet",               "Update from Internet" },	
		
		{ "Eye1NotConnected.abbr",               "Spot On cannot detect a valid instrument.\nPlease consult your documentation \nfor troubleshooting procedures." },
		{ "GretagNotConnected.abbr",               "Spot On cannot detect a valid instrument.\nPlease consult your documentation for troubleshooting procedures." },
		{ "Eye1NotFound.abbr",             		"EFI Spectrometer ES-1000 not found!" },
		{ "GretagNotFound.abbr",             	"GretagMacbeth Eye-One not found!" },		
		{ "NonEFIDevice.abbr",  	            	"Please connect an EFI Spectrometer ES-1000 " +
													"to this computer and press \"Continue\"" },
		{ "GretagNonEFIDevice.abbr",  	        "Please connect an GretagMacbeth Eye-One " +
													"to this computer and press \"Continue\"" },
		{ "CalibPrompt.abbr",  			        "Please place ES-1000 in its calibration cradle and click OK." },
		{ "GretagCalibPrompt.abbr",  			"Please place GretagMacbeth Eye-One in its calibration cradle and click OK." },
		{ "Calibration failed!",                "Calibration failed!" },
		{ "ErrorReport.abbr",                   "Spectrometer reported an error!" },
		{ "NoError.abbr",                       "No error to report" },
		{ "SerialNoDataError.abbr",             "Data needed to validate device serial number not found" },
					
		{ "MeasOptionDlg.title",            	"Measurement Options" },
		{ "MeasDialog.title",            	    "EFI Spectrometer ES-1000" },
		{ "GretagMeasDialog.title",            	"GretagMacbeth Eye-One" },
        { "MsgDuringMeas.abbr",                 "- Position the Spectrometer above the {0}.\n" +
                                                    "- Hold down the Spectrometer button.\n" +
                                                    "- Wait for a beep or message before slowly scanning the strip.\n "},

		{ "MeasError.abbr",            			"*** ERROR ***\n Bad reading! " +
                                                    "\n Please wait for green status then retry, or click \"Cancel\".\n " },
		{ "CancelConfirm.abbr",            		"Are you sure to cancel? Data will be lost!" },
        { "WrongStrip.abbr",                    "*** ERROR ***\n Wrong strip? " +
                                                    "\n Please wait for green status then retry, or click \"Cancel\".\n" },
		{ "ReqScan.abbr",  				        "- Slowly scan this strip. \n- Release the Spectrometer when done.\n " },
	    { "PromptNumPatchesError.abbr",         "*** ERROR ***\n Number of patches detected: " },
		{ "ScanFastErr.abbr",                   "\n Please wait for green status then retry faster, or click \"Cancel\"." },
		{ "ScanSlowErr.abbr",                   "\n Please wait for green status then retry slower, or click \"Cancel\"." },

        { "Choose Instrument",        	        "Choose Instrument" },        
		{ "StatusDlg.size",          			new Dimension(400, 320) },
		{ "MeasOptionDlg.size",          		new Dimension(300, 240) },		

    };
	
	/**
	 * Returns the static table itself on each call; ListResourceBundle copies its pairs into a
	 * lookup map the first time a key is requested.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
