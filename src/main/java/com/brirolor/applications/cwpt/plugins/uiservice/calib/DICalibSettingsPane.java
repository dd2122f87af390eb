/*
 * Panel that places a calibration-set label, a combo box and five caller-supplied buttons inside
 * an inner panel at absolute coordinates. The constructor only stores and adds the components, and
 * doLayout recomputes every bound from the current size and insets on each layout pass.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class DICalibSettingsPane extends CBSTDPane 
{

	private Component m_CalibSetLbl, m_CalibSetCombo, m_NewBtn, m_ModifyBtn,  m_DuplicateBtn, m_DeleteBtn, m_SetDefaultBtn;


	private Dimension dim = null;
	private Insets ins = null;
	private int w = 0;
	private int h = 0;
	private TitledBorder titledborder;

	private JPanel centerPanel;
	public DICalibSettingsPane(String aTitle, Component calibSetLbl, Component calibSetCombo, Component newBtn, Component modifyBtn,
							   Component duplicateBtn,  Component deleteBtn, Component setDefaultBtn )
	{
		super(aTitle);
		// With null layouts on both panels, components only get positions from the bounds set in
		// doLayout.
		setLayout(null);
		centerPanel = new JPanel();
		centerPanel.add(m_CalibSetLbl = calibSetLbl);
		centerPanel.add(m_CalibSetCombo = calibSetCombo);
		centerPanel.add(m_NewBtn = newBtn);
		centerPanel.add(m_ModifyBtn = modifyBtn);
		centerPanel.add(m_DuplicateBtn = duplicateBtn);
		centerPanel.add(m_DeleteBtn = deleteBtn);
		centerPanel.add(m_SetDefaultBtn = setDefaultBtn);
		centerPanel.setBorder(titledborder);
		centerPanel.setLayout(null);
		add(centerPanel);
	}

	public void doLayout()
	{
		dim = getSize();
		ins = super.getInsets();

		w = dim.width - ins.left - ins.right;
		h = dim.height - ins.top - ins.bottom;
		// The inner panel is shifted 6 pixels right, is 15 pixels narrower and 6 pixels shorter
		// than the inset area.
		centerPanel.setBounds(ins.left + 6 , ins.top , w-15, h - 6);
		int xSetGrp, ySetGrp;
		int x, y;

		ySetGrp = 0;

		y = ySetGrp + 7;
		xSetGrp = 100;
		m_CalibSetLbl.setBounds(ins.left + 15 , y , m_CalibSetLbl.getPreferredSize().width, 35);
		// The combo starts 10 pixels right of the label and is w minus 192 wide, so 208 pixels
		// when w is 400.
		m_CalibSetCombo.setBounds(ins.left + m_CalibSetLbl.getPreferredSize().width + 25 , y + 7 , w - 19 - xSetGrp - 3 - 70,  22);

		x = ins.left + 15;
		// Buttons run left to right at their preferred widths with 10-pixel gaps, on a row 50
		// pixels below the label.
		y = y + 50;
		m_NewBtn.setBounds(x , y , m_NewBtn.getPreferredSize().width, 25);
		x = x + m_NewBtn.getPreferredSize().width + 10;
		m_ModifyBtn.setBounds(x , y , m_ModifyBtn.getPreferredSize().width, 25);
		x = x + m_ModifyBtn.getPreferredSize().width + 10;
		m_DuplicateBtn.setBounds (x , y , m_DuplicateBtn.getPreferredSize().width, 25);
		x = x + m_DuplicateBtn.getPreferredSize().width + 10;
		m_DeleteBtn.setBounds(x , y , m_DeleteBtn.getPreferredSize().width, 25);

		x = ins.left + 15;
		// The set-default button starts a second row another 50 pixels down, back at the left
		// margin.
		y = y + 50;
		m_SetDefaultBtn.setBounds(x , y, m_SetDefaultBtn.getPreferredSize().width, 25);

		super.doLayout();
	}
}
