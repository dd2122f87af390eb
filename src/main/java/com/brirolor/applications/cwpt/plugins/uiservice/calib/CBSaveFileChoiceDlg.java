/*
 * Asks whether to save as measurement, goal or simulation data through three radio buttons in one
 * ButtonGroup, so selecting one clears the others. m_IDClass holds the choice as 300, 400 or 500,
 * and updateData copies it into the buttons or back. getIDClass returns the stored value, which
 * reflects the buttons only after updateData(true) has run.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.awt.EFOKCancelDlg;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

public class CBSaveFileChoiceDlg extends EFOKCancelDlg
{
	private static final int    MEASUREMENT = 300;
	private static final int 	GOAL = 400;
	private static final int  	SIMULATION = 500;
	private int m_IDClass;

	private String[] commonString = EFStringResMgr.getLocalizedStrings(0);//common strings
	private String[] locString = CBCalibResMgr.getLocalizedStrings(2);

	JLabel m_SaveAsLbl;
	JRadioButton m_Meas,m_Goal,m_Sim;
	ButtonGroup Group1;

	public CBSaveFileChoiceDlg(JFrame parent)
	{
		super( parent, EFStringResMgr.getLocalizedStrings(0)[0], EFStringResMgr.getLocalizedStrings(0)[1]);
		
		// On macOS with a Japanese or German default language the dialog is widened by 15 or 23
		// pixels; German, for example, gives a width of 253.
		int extWidth = 0;
		if(SystemConfiguration.isMacOS())
		{
			if(EFStringResMgr.getDefaultLocale().getLanguage().equals("ja"))
			{
			 	extWidth = 15;
			}
			else if(EFStringResMgr.getDefaultLocale().getLanguage().equals(Locale.GERMAN.getLanguage()))
			{
				extWidth = 23;
			}
        }
		setSize( 230+extWidth, 160 );

		//the components inside the content pane use absolute layout.
		int curPos = 12;

		m_SaveAsLbl=new JLabel(commonString[18]+commonString[38]);
        getContentPane().add(m_SaveAsLbl);
		m_SaveAsLbl.setBounds(20, curPos, 336,20);

		Group1 = new ButtonGroup();
		curPos += 22;

		// On macOS the buttons are left out of keyboard focus traversal; the goal and simulation
		// buttons also skip painting the focus indicator there.
		m_Meas = new JRadioButton( locString[23],true )
		{
	    	public boolean isFocusTraversable()
	  	  	{if(SystemConfiguration.isMacOS()){return false;}return true;
		}
      };

		m_Meas.setBounds(60, curPos, 336,20);
		getContentPane().add(m_Meas);

		curPos += 22;

		m_Goal = new JRadioButton( locString[24],false )
		{
	    	public boolean isFocusTraversable()
	  	  	{if(SystemConfiguration.isMacOS()){return false;}return true;}
	  	  	public boolean isFocusPainted()
	  	  	{if(SystemConfiguration.isMacOS()){return false;}return true;}
	      };
		m_Goal.setBounds(60, curPos, 336,20);
		getContentPane().add(m_Goal);

		curPos += 22;
		m_Sim = new JRadioButton( locString[25],false )
		{
	    	public boolean isFocusTraversable()
	  	  	{if(SystemConfiguration.isMacOS()){return false;}return true;}
	  	  	public boolean isFocusPainted()
	  	  	{if(SystemConfiguration.isMacOS()){return false;}return true;}
	      };
		m_Sim.setBounds(60, curPos, 336,20);

		Group1.add(m_Meas);
		Group1.add(m_Goal);
		Group1.add(m_Sim);

		getContentPane().add(m_Sim);

		setTitle(locString[19]);

		m_IDClass = MEASUREMENT;

		// Pushes the initial MEASUREMENT value into the buttons so the dialog opens with that
		// choice shown.
		updateData( false );

	}
	/**
	 * Enables or disables only the simulation button; the current selection and m_IDClass are left
	 * as they are.
	 */
	public void setSimuOption(boolean state)
	{
		m_Sim.setEnabled(state );
	}

	/**
	 This method pass data back and forth between the components of the dialog
	 and the member variables it represents.
	 <br> bSave true: retrieves data from components and save in member variables
			   false: get data from member variables and display in components
	 @param bSave whether data is save from components to member variables
	 */
	public boolean updateData( boolean bSave )
	{
		// Any state in which neither measurement nor goal is selected is stored as SIMULATION. The
		// method returns true in both directions.
		if(bSave == true)
		{
			if( m_Meas.isSelected() )
			{
				m_IDClass = MEASUREMENT;
			}
			else
			{
				if( m_Goal.isSelected() )
				{
					m_IDClass = GOAL;
				}
				else
				{
					m_IDClass = SIMULATION;
				}
			}
		}
		else
		{
			m_Meas.setSelected( m_IDClass == MEASUREMENT );
			m_Goal.setSelected( m_IDClass == GOAL );
			m_Sim.setSelected( m_IDClass == SIMULATION );
		}

		return true;
	}

	public int getIDClass()
	{
		return m_IDClass;

	}
}
