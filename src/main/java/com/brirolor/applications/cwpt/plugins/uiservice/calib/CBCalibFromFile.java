package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;

/**
 * CBCalibFromFile is a titled group box which holds a single component.
 *
 */

public class CBCalibFromFile extends CBSTDPane
{

// *********** Variables ***********

	// Pointer to sub-canvas
	private Component 			m_comp;

// *********** Functions ***********

	/**
	 * Constructor
	 *
	 * @param	aTitle	 	Module title 
	 * @param	aComp	 	Component to be inserted into manager module
	 */
	public CBCalibFromFile(String aTitle, Component aComp)
	{
		super(aTitle);
		// With a null layout, doLayout places m_comp by hand.
		setLayout(null);
		
		m_comp = aComp;
		add(m_comp);
	}

	/**
	 * Performs layout, places components, sets boundaries
	 */
	public void doLayout(){
				
		Dimension dim = getSize();
		Insets ins = super.getInsets();
		int width = dim.width - ins.left - ins.right;
		if(SystemConfiguration.isMacOSX()) {
			// Centres a 120x23 box between the insets. For height 60, top 20 and bottom 4, y = 26.
			// On Mac OS X it sits 3 pixels higher.
			m_comp.setBounds(ins.left + 12, (dim.height + ins.top - ins.bottom - 23)/2 - 3, 120, 23);
		} else {
			m_comp.setBounds(ins.left + 12, (dim.height + ins.top - ins.bottom - 23)/2, 120, 23);
		}
		super.doLayout();
	}

}
