/*
 * Builds a titled pane that holds the linearization-set controls and places each one by hand. The
 * constructor stores the thirteen supplied components in fields and adds them to an inner panel.
 * doLayout, which Swing runs when the pane is validated, then sets every bound from the pane's
 * current size and insets and from the components' preferred widths. Neither this pane nor the
 * inner panel has a layout manager, so the bounds computed in doLayout are the only placement the
 * controls get.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class DICalibLnrPlatePane extends CBSTDPane
{
	private Component m_LnrLbl;
	private Component m_LnrSetCombo;
	private Component m_NewBtn;
	private Component m_ModifyBtn;
	private Component m_DuplicateBtn;
	private Component m_DeleteBtn;
	private Component m_LnrTimeLbl;
	private Component m_TimeDateLbl;
	private Component m_ByUserLbl;
	private Component m_UserNameLbl;
	private Component m_InstrLbl;
	private Component m_InstrNameLbl;
	private Component m_LinearizePlateBtn;
	/**
	 * dim, ins, w and h are rewritten at the start of each doLayout call and hold only the size
	 * and insets of the most recent layout.
	 */
	private Dimension dim = null;
	private Insets ins = null;
	private int w = 0;
	private int h = 0;
	private TitledBorder titledborder;
    private JPanel centerPanel;
	
	public DICalibLnrPlatePane (String aTitle, Component lnrLbl, Component lnrSetCombo, Component newBtn,
				Component modifyBtn, Component duplicateBtn, Component deleteBtn,
				Component lnrTimeLbl, Component timeDateLbl, Component byUserLbl,
				Component userNameLbl, Component instrLbl, Component instrNameLbl,
				Component linearizePlateBtn)
	{
		super (aTitle);
		this.setLayout(null);
        // The controls are children of centerPanel, so the bounds set in doLayout are measured
        // from centerPanel's corner, not from this pane's corner.
        centerPanel = new JPanel();
		m_LnrLbl = lnrLbl;
		centerPanel.add (lnrLbl);
		m_LnrSetCombo = lnrSetCombo;
        centerPanel.add (lnrSetCombo);
		m_NewBtn = newBtn;
        centerPanel.add (newBtn);
		m_ModifyBtn = modifyBtn;
        centerPanel.add (modifyBtn);
		m_DuplicateBtn = duplicateBtn;
        centerPanel.add (duplicateBtn);
		m_DeleteBtn = deleteBtn;
        centerPanel.add (deleteBtn);
		m_LnrTimeLbl = lnrTimeLbl;
        centerPanel.add (lnrTimeLbl);
		m_TimeDateLbl = timeDateLbl;
        centerPanel.add (timeDateLbl);
	    m_ByUserLbl = byUserLbl;
        centerPanel.add (byUserLbl);
		m_UserNameLbl = userNameLbl;
        centerPanel.add (userNameLbl);
		m_InstrLbl = instrLbl;
        centerPanel.add (instrLbl);
		m_InstrNameLbl = instrNameLbl;
        centerPanel.add (instrNameLbl);
		m_LinearizePlateBtn = linearizePlateBtn;
        centerPanel.add (linearizePlateBtn);
		centerPanel.setBorder(titledborder);
		// The null layout is needed here; without it, JPanel's default layout would move the
		// children away from the positions set in doLayout.
		centerPanel.setLayout(null);
        this.add(centerPanel);
		
	}
	public void doLayout ()
	{
		int spacing = 3;
		this.dim = this.getSize ();
		this.ins = super.getInsets ();
		this.w = dim.width - ins.left - ins.right;
		this.h = dim.height - ins.top - ins.bottom;
		
		int ySet = 7;
		int ySetGrp = 0;
		// The inner panel starts 6 px in from the left, is 15 px narrower than the inner width and
		// 6 px shorter than the inner height.
		centerPanel.setBounds (ins.left+6, ins.top, w-15, h-6);
		ySet+= 2;
		ySetGrp+= 2;
		// Worked example with a 400 px wide pane and zero insets: w is 400, x2 is 400-19-100-3 =
		// 278, and the combo box is 208 px wide.
		int x1 = 100, y1 = 35;
		// The label spans y 2 to 37 and the combo box spans y 9 to 31, so both share a centre line
		// near y 20.
		m_LnrLbl.setBounds (ins.left+15, ySetGrp, m_LnrLbl.getPreferredSize().width, y1);
		int x2 = w-19-x1-spacing, y2 = 22;
		m_LnrSetCombo.setBounds (25+m_LnrLbl.getPreferredSize().width, ySet, x2-70, y2);
		int y3 = 25, gap = 10;
		ySet+= 48;
		// Each button starts 10 px after the end of the previous one. For example, New ends at 15
		// plus its width, and Modify begins at its width plus 25.
		m_NewBtn.setBounds (ins.left+15, ySet, m_NewBtn.getPreferredSize().width, y3);
		m_ModifyBtn.setBounds (ins.left+m_NewBtn.getPreferredSize().width + 25, ySet, m_ModifyBtn.getPreferredSize().width, y3);
		m_DuplicateBtn.setBounds (ins.left+m_NewBtn.getPreferredSize().width + 25+m_ModifyBtn.getPreferredSize().width + gap, ySet, m_DuplicateBtn.getPreferredSize().width, y3);
		m_DeleteBtn.setBounds (ins.left+m_NewBtn.getPreferredSize().width + 25+m_ModifyBtn.getPreferredSize().width + 10+m_DuplicateBtn.getPreferredSize().width + gap, ySet, m_DeleteBtn.getPreferredSize().width, y3);
		int y4 = 20;
		// The rows fall at y 57 for the buttons, then 97, 112 and 127 for the three info lines,
		// and 143 for the Linearize button.
		ySet += 40;
		m_LnrTimeLbl.setBounds (ins.left+15, ySet, m_LnrTimeLbl.getPreferredSize().width, y4);
		m_TimeDateLbl.setBounds (ins.left+m_LnrTimeLbl.getPreferredSize().width+20, ySet, 200, y4);
		ySet+= 15;
		m_ByUserLbl.setBounds (ins.left+15, ySet, m_ByUserLbl.getPreferredSize().width, y4);
		m_UserNameLbl.setBounds (ins.left+m_ByUserLbl.getPreferredSize().width+20, ySet, 200, y4);
		ySet+= 15;
		m_InstrLbl.setBounds (ins.left+15, ySet, m_InstrLbl.getPreferredSize().width, y4);
		m_InstrNameLbl.setBounds (ins.left+m_InstrLbl.getPreferredSize().width+20, ySet, 300, y4);
		ySet+= 16;
		// right edge aligned with the Delete button
		int x = ins.left+m_NewBtn.getPreferredSize().width + 25+m_ModifyBtn.getPreferredSize().width + 10+m_DuplicateBtn.getPreferredSize().width + gap + m_DeleteBtn.getPreferredSize().width - m_LinearizePlateBtn.getPreferredSize().width;
		m_LinearizePlateBtn.setBounds (x, ySet, m_LinearizePlateBtn.getPreferredSize().width, y3);
		// The superclass layout runs after every bound has been set.
		super.doLayout ();
	}

}
// Local Variables: //
// mode: java //
// End: //
