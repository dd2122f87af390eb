/*
 * Titled pane that places caller-supplied components at fixed positions inside an inner panel with
 * no layout manager. Each constructor adds one, two or nine components to that panel and records a
 * pane type. On every layout pass doLayout fits the inner panel to the insets and positions the
 * components according to that type. The type must match the constructor: type 2 needs the second
 * component, and type 3 needs the nine-component constructor, or the fields it reads are null.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Titled pane that lays out the given components inside a center panel.
 * The pane type selects the layout that is used.
 */

public class DIMeasCommonPane extends CBSTDPane {

      private Component m_FirstComponent;
      private Component m_SecondComponent;
	  
	  /**
	   * Overwritten by every constructor; it selects the branch taken in doLayout.
	   */
	  private int m_PaneType = 1;

	  /**
	   * Scratch values recomputed on each doLayout call.
	   */
	  private Dimension dim = null;
	  private Insets ins = null; 
	  private int w = 0;
	  private int h = 0;

 	  private TitledBorder titledborder;

      /**
       * Holds all supplied components with null layout, so they appear only after doLayout gives
       * them bounds.
       */
      private JPanel centerPanel;

	  private Component m_LnrTimeLbl;
	  private Component m_TimeDateLbl;
	  private Component m_ByUserLbl;
	  private Component m_UserNameLbl;
	  private Component m_InstrLbl;
	  private Component m_InstrNameLbl;
	  private Component m_VerifyBtn;

 
	/**
	* Constructor 1
	*/
	public DIMeasCommonPane (final String aTitle, final Component firstComponent,int paneType) {
	
	super(aTitle);
	setLayout( null );
			
	centerPanel = new JPanel();
    m_PaneType = paneType;
	centerPanel.setLayout(null);

    m_FirstComponent = firstComponent;
    // Only the first component is set, so this constructor suits pane types 1 and 4.
    centerPanel.add(firstComponent);
		
    add(centerPanel); 
	}

	/**
	* Constructor 2
	*/
	public DIMeasCommonPane (final String aTitle, final Component firstComponent, final Component secondComponent,int paneType) {
	
	super(aTitle);
	
	setLayout( null );
			
    centerPanel = new JPanel();
	m_PaneType = paneType;
    centerPanel.setLayout(null);
    
    m_FirstComponent = firstComponent;
    // Both components are set, as pane type 2 requires.
    centerPanel.add(firstComponent);

	m_SecondComponent = secondComponent;
    centerPanel.add(secondComponent);
	
	add(centerPanel);
	}

	//For Measure Data frame having below comp..
	public DIMeasCommonPane(final String aTitle, final Component firstComponent, 
		final Component lnrTimeLbl, final Component timeDateLbl, 
		final Component byUserLbl, final Component userNameLbl,
		final Component instrLbl, final Component instrNameLbl, 
		final Component verifyBtn, int paneType) {

		super(aTitle);
		
		setLayout( null );
			
		centerPanel = new JPanel();
		m_PaneType = paneType;
		centerPanel.setLayout(null);
		
		m_FirstComponent = firstComponent;
		// All nine components are set, as pane type 3 requires.
		centerPanel.add(firstComponent);

		m_LnrTimeLbl = lnrTimeLbl;
		centerPanel.add(lnrTimeLbl);

		m_TimeDateLbl = timeDateLbl;
		centerPanel.add(timeDateLbl);

		m_ByUserLbl = byUserLbl;
		centerPanel.add(byUserLbl);

		m_UserNameLbl = userNameLbl;
		centerPanel.add(userNameLbl);

		m_InstrLbl = instrLbl;
		centerPanel.add(instrLbl);

		m_InstrNameLbl = instrNameLbl;
		centerPanel.add(instrNameLbl);

		m_VerifyBtn = verifyBtn;
		centerPanel.add(verifyBtn);
		
		add(centerPanel);

	}

	public void doLayout() {
	
	dim = getSize();
	ins = super.getInsets();
	w = dim.width - ins.left - ins.right;
	h = dim.height - ins.top - ins.bottom;
	
    int ySetGrp = 0;

    // The inner panel is shifted 6 px right and made 15 px narrower and 6 px shorter than the
    // inset area.
    centerPanel.setBounds(ins.left+6, ins.top, w - 15, h - 6);
	
	int yPos = 7;
    // Every first component lands at ins.left + 10, since labelWidth - 90 = 10.
    int labelWidth = 100;
	
 	// Any pane type other than 1 to 4 places only the inner panel and leaves the components
 	// without bounds.
 	if(m_PaneType == 1) {
        m_FirstComponent.setBounds(ins.left + labelWidth - 90, yPos + 2, 110, 25);
	} else if(m_PaneType == 4) {
		m_FirstComponent.setBounds(ins.left + labelWidth - 90, yPos + 10, 205, 25);
    } else if(m_PaneType == 2) {
		m_FirstComponent.setBounds(ins.left + labelWidth - 90, yPos + 5, 100, 25);
        // The second component sits 40 px below the first, at y 52 against 12.
        m_SecondComponent.setBounds(ins.left + labelWidth - 90, yPos + 45, 100, 25);
	} else if(m_PaneType == 3) { //For Measure Data frame
		m_FirstComponent.setBounds(ins.left + labelWidth - 90, yPos + 10,100, 25);
		// The caption labels start at x ins.left + 120 on rows y 59, 74 and 89, and each value
		// label follows its caption after a 5 px gap.
		m_LnrTimeLbl.setBounds(ins.left + 120, yPos +52, m_LnrTimeLbl.getPreferredSize().width, 20);
		m_TimeDateLbl.setBounds(ins.left + 120 + m_LnrTimeLbl.getPreferredSize().width + 5, yPos +52, m_TimeDateLbl.getPreferredSize().width, 20);
		m_ByUserLbl.setBounds(ins.left + 120, yPos + 67, m_ByUserLbl.getPreferredSize().width, 20);
		m_UserNameLbl.setBounds(ins.left + 120 + m_ByUserLbl.getPreferredSize().width + 5, yPos + 67, m_UserNameLbl.getPreferredSize().width, 20);
		m_InstrLbl.setBounds(ins.left + 120, yPos + 82, m_InstrLbl.getPreferredSize().width, 20);
		m_InstrNameLbl.setBounds(ins.left + 120 + m_InstrLbl.getPreferredSize().width + 5, yPos + 82, m_InstrNameLbl.getPreferredSize().width, 20);
		
		// The verify button sits at y 77, under the first component, which spans y 17 to 42.
		m_VerifyBtn.setBounds(ins.left + labelWidth - 90, yPos + 70, 100, 25);
	}

		super.doLayout();
	}

}
