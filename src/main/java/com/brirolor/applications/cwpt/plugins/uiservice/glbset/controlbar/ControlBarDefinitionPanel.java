/*
 * Shows one control bar model as an HTML summary in a scrolling label and redraws it whenever the
 * observed model notifies its observers. The constructor first builds an HTML MessageFormat
 * template from localized resource strings, then creates and lays out the label, and finally sets
 * up a number format with one or two decimals. setControlBar changes which model is observed and
 * redraws it, and update redraws the current one. displayBarInfo fills the template's eight slots
 * from the model, using helpers for the EPS file text, the enabled job attributes, the localized
 * text location and a line break inside long descriptions.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.swing.HTMLMultiLineLabel;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.io.File;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * UI for HTML representation of a control bar definition.
 */
public class ControlBarDefinitionPanel extends JPanel implements Observer {

	/**
	 * The model currently observed and displayed; null when no bar is set.
	 */
	private ControlBarModel mBar;
	
	private JEditorPane mDefLabel;
	
    /**
     * Supplies every label in the summary as well as the Standard, None and Custom EPS texts and
     * the panel title.
     */
    private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.colorsetup.CSETResources");
    private MessageFormat mFormatter;
    private DecimalFormat mDecimal;
    private static final MessageFormat kCustomEPSFileNameFormatter = new MessageFormat("{0}: {1} ({2})");

	/**
	 * Constructor.
	 *
	 */
	public ControlBarDefinitionPanel() {
	    // layoutComponents wraps the label created by initComponents, so their order matters; the
	    // formatter and decimal format only have to exist before the first setControlBar call.
	    initParseFormat();
		initComponents();
		layoutComponents();
        mDecimal=(DecimalFormat) NumberFormat.getInstance();
        // The pattern allows at most two decimals and the next line forces at least one, so 3
        // shows as "3.0" and 2.5 as "2.5"; the separator follows the default locale.
        mDecimal.applyPattern("##.##");
        mDecimal.setMinimumFractionDigits(1);
	}

	/**
	 * Sets the control bar for this instance
	 */
	public void setControlBar(ControlBarModel bar) {
		// Passing the model that is already set only redraws it, so the panel never registers
		// itself twice as an observer.
		if (bar == mBar && (bar == null || bar.equals(mBar))) {
			displayBarInfo(bar);
			return;
		}
		// Redraws first, then stops observing the old model, so later changes to it no longer
		// reach this panel.
		displayBarInfo(bar);
		if (mBar != null)
			mBar.deleteObserver(this);
		mBar = bar;
		if (bar != null) {
			mBar.addObserver(this);
		}
	}

	public void update(Observable obs, Object arg) {
		// Notifications from any object other than the current model are ignored.
		if (obs == mBar)
			displayBarInfo(mBar);
	}

	/**
	 * Get the maximum possible chars allowed to display,
	 * When concidering the maximume width of the defination panel.
	 * 
	 * @param desc description.
	 * @return prefeered chars allowed to display.
	 */
	private int getPreferredChars(String desc){
	    // The width budget in pixels is 285 on Mac OS X and 250 elsewhere.
	    final int maxWidth = (SystemConfiguration.isMacOSX()) ? 285 : 250;
	    int supChars = 0;
	    int currentWidth = 0;
	    JLabel label = new JLabel(desc);
	    currentWidth = label.getMaximumSize().width;
	    if (currentWidth > maxWidth){
		// Uses the average character width, so text 500 pixels wide with 50 characters gives 10
		// pixels per character and a break after 250 / 10 = 25 characters; text that fits returns
		// 0, meaning no break.
		supChars = maxWidth / (currentWidth / desc.length());
	    }
	    return supChars;
	}
	
	private void displayBarInfo(ControlBarModel bar) {
		if (bar == null){
			// Clears the label with a single space when no bar is set.
			mDefLabel.setText(" ");
			return;
		}
		String barLocation = null;
		String description = null;
		barLocation = bar.getTextLocation();
		description = bar.getDescription();
		try {
		    // Descriptions of five characters or fewer are never split.
		    if (bar.getDescription().length() > 5){
			int strLength = getPreferredChars(description);
			// For a 40-character description with a break at 25, the result is the first 25
			// characters, a line separator, then the remaining 15.
			if (strLength > 0 && strLength <= 50){
			    description = new StringBuffer(bar.getDescription().substring(0, strLength))
				.append(System.getProperty("line.separator"))
				.append(bar.getDescription().substring(strLength, bar.getDescription().length())).toString();
			}
		    }
		} catch (NumberFormatException e) {
		}
		// edge 0 = horizontal, edge 1 = vertical
		mDefLabel.setText(mFormatter.format(new String[]{
			bar.toString(),
			description,
			getEPSFileName4Display(bar),
			getJobInfo(bar),
			getLocalizedString(barLocation),
			mDecimal.format(new Float(String.valueOf(
					bar.getDistanceFromEdge(0))).floatValue()),		
			mDecimal.format(new Float(String.valueOf(
					bar.getDistanceFromEdge(1))).floatValue()),
			mResMgr.getString(bar.getDistanceUnit()).toLowerCase(EFStringResMgr.getDefaultLocale())
		}));
	}

	private String getLocalizedString(String barLocation) {
		String localized = null;
		// The first letter T, B, L or R picks entry 0, 1, 2 or 3 of the localized text location
		// values; any other first letter yields null.
		switch(barLocation.charAt(0)) {
			case 'T' :	localized = ControlBarModel.gettTextLocValues()[0];
						break;
			case 'B' :	localized = ControlBarModel.gettTextLocValues()[1];
						break;
			case 'L' : 	localized = ControlBarModel.gettTextLocValues()[2];
						break;
			case 'R' :	localized = ControlBarModel.gettTextLocValues()[3];
						break;
		}
		return localized;
	}
   
    private String getEPSFileName4Display(ControlBarModel bar) {
        ControlBarModel.EPSFile epsInfo = bar.getEPSInfo();
        // Standard and None use fixed localized labels; only a custom file shows its name and
        // creator.
        if (epsInfo.isStandard()) {
            return mResMgr.getString("Standard");
        }
        else if (epsInfo.isNone()) {
            return mResMgr.getString("None");
        }
        return kCustomEPSFileNameFormatter.format(
                    new String [] { mResMgr.getString("Custom"), 
                                    new File(epsInfo.getPathName()).getName(),
                                    epsInfo.getCreator() });
    }
	
	private void initComponents() {
		// Off Mac OS, the label takes the panel's background so that it blends in.
		mDefLabel = new HTMLMultiLineLabel();
		if (!SystemConfiguration.isMacOS()) { 
			mDefLabel.setBackground(getBackground());
		}
	}

	private void layoutComponents() {
		setBorder(BorderFactory.createTitledBorder(mResMgr.getString("DefDlg.title")));
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		
		JScrollPane scrollPane = new JScrollPane(mDefLabel,
			JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
			JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		add(scrollPane);
		// Fixes the preferred and minimum sizes while the label is still empty, so longer text
		// later scrolls vertically instead of changing the panel's preferred size.
		scrollPane.setPreferredSize(scrollPane.getPreferredSize());
		scrollPane.setMinimumSize(scrollPane.getPreferredSize());
	}

	/**
	 * Initializing format to parse information.
	 */
	private void initParseFormat(){
		// Slots {0} and {1} hold the bar and its description, {2} to {4} the EPS file, job info
		// and text location, {5} and {6} the horizontal and vertical distances, and {7} the unit
		// shared by both. Resource strings become part of the pattern, so a single quote or brace
		// in them is read as MessageFormat syntax.
		if (!SystemConfiguration.isMacOS()) { 
		    mFormatter = new MessageFormat(new StringBuffer("<HTML ><FONT face=sanserif SIZE=3 >{0}: {1}")
				.append("<UL style=\" font-family:\" MS sans serif\"; font-size: 6pt; font-style:\" plain\"\" ><LI>")
				.append(mResMgr.getString("Color Bar EPS File")).append(": ").append("{2}")
				.append("<LI>")
				.append(mResMgr.getString("JobInfo")).append(": ").append("{3}")
				.append("<LI>")
				.append(mResMgr.getString("TextLoc")).append(": ").append("{4}")
				.append("<LI>")
				.append(mResMgr.getString("Dist.abbr")).append(": ")
				.append(mResMgr.getString("Horizontal")).append(": ").append(" ")
				.append("{5}").append(" ").append("{7};")
				.append(mResMgr.getString("Vertical")).append(": ").append(" ")
				.append("{6}").append(" ").append("{7}")
				.append("</UL>")
				.append("</FONT>")
				.append("</HTML>").toString());
		} else { 
		    // Identical to the template above except that the font size is 2 instead of 3.
		    mFormatter = new MessageFormat(new StringBuffer("<HTML ><FONT face=sanserif SIZE=2 >{0}: {1}")
    				.append("<UL style=\" font-family:\" MS sans serif\"; font-size: 6pt; font-style:\" plain\"\" ><LI>")
    				.append(mResMgr.getString("Color Bar EPS File")).append(": ").append("{2}")
    				.append("<LI>")
    				.append(mResMgr.getString("JobInfo")).append(": ").append("{3}")
    				.append("<LI>")
    				.append(mResMgr.getString("TextLoc")).append(": ").append("{4}")
    				.append("<LI>")
    				.append(mResMgr.getString("Dist.abbr")).append(": ")
    				.append(mResMgr.getString("Horizontal")).append(": ").append(" ")
    				.append("{5}").append(" ").append("{7};")
    				.append(mResMgr.getString("Vertical")).append(": ").append(" ")
    				.append("{6}").append(" ").append("{7}")
    				.append("</UL>")
    				.append("</FONT>")
    				.append("</HTML>").toString());
		}
	}
	
	/**
	 * Joins the display keys of the attributes that are switched on with ", " and returns an empty
	 * string when none are on.
	 */
	private String getJobInfo(ControlBarModel bar) {
		StringBuffer jobInfo = new StringBuffer();
		Enumeration attributes = bar.getListOfJobAttributes();
		while (attributes.hasMoreElements()) {
			ControlBarModel.JobAttribute attr = 
				(ControlBarModel.JobAttribute)attributes.nextElement();
			if (attr.getValue()) {
				if (jobInfo.length() != 0)
					jobInfo.append(", ");
				jobInfo.append(attr.getDisplayKey());
			}
		}
		return jobInfo.toString();
	}
}
