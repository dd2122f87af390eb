/*
 * Lays out a titled, etched-border box that holds a setting-group panel and three rows of label
 * pairs, placing every child with absolute bounds. The constructor stores the components and adds
 * them to an inner panel with a null layout. doLayout then recomputes all bounds from the current
 * size and insets. It adds extra height on macOS when the language is Japanese and uses a wider
 * first column for Italian.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.plugins.uiservice.common.ICSetGrpPanel;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.Locale;

import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * The class implements print check box.
 */
public class CBCalibCheckPrint extends CBSTDPane
{
	private Component m_calibSet;
	private ICSetGrpPanel m_setgrp;
	private Component m_lbl1, m_lbl2, m_lbl3, m_lbl4, m_lbl5, m_lbl6;

	/**
	 * Scratch values overwritten on every doLayout call.
	 */
	private Dimension dim = null;
	private Insets ins = null;
	private int w = 0, h = 0;

	private TitledBorder	titledborder;
	private JPanel centerPanel;

	/**
	 * Constructs the CBCalibCheckPrint page
	 * @param aTitle 
	 * @param aSetGrp 
	 * @param aLbl1 
	 * @param aLbl2 
	 * @param aLbl3 
	 * @param aLbl4 
	 * @param aLbl5 
	 * @param aLbl6 
	 * @param boxName 
	 */
	public CBCalibCheckPrint( String aTitle, ICSetGrpPanel aSetGrp,
		Component aLbl1, Component aLbl2,
		Component aLbl3, Component aLbl4,
		Component aLbl5, Component aLbl6, String boxName )
	{
		super( aTitle );

		titledborder = new TitledBorder(new EtchedBorder(), boxName);
		titledborder.setTitleColor(new Color(42, 63, 170));

		// With a null layout, children appear only where doLayout sets their bounds.
		setLayout( null );

		centerPanel = new JPanel();

		centerPanel.add(m_setgrp = aSetGrp); 
		centerPanel.add( m_lbl1 = aLbl1 );
		centerPanel.add( m_lbl2 = aLbl2 );
		centerPanel.add( m_lbl3 = aLbl3 );
		centerPanel.add( m_lbl4 = aLbl4 );
		centerPanel.add( m_lbl5 = aLbl5 );
		centerPanel.add( m_lbl6 = aLbl6 );
		centerPanel.setBorder( titledborder);
		centerPanel.setLayout( null );

		add( centerPanel );
	}

	public void doLayout()
	{
		// w and h are the inner size. For example, 400 by 300 with 5-pixel insets gives 390 by
		// 290.
		dim = getSize(); ins = super.getInsets();
		w = dim.width - ins.left - ins.right; h = dim.height - ins.top  - ins.bottom;

		int extGrpHt = 0;

		if ( SystemConfiguration.isMacOS() && EFStringResMgr.getDefaultLocale().getLanguage().equals("ja") ) 
			extGrpHt = m_setgrp.getMinRows() * 3 + 1;
		
		// Allows 27 pixels per row, capped at 81. Two rows give 54 and four rows give 81. On macOS
		// in Japanese, three rows add 3 × 3 + 1 = 10.
		int ySetGrp = Math.min( 81, m_setgrp.getMinRows() * 27 ) + extGrpHt;

		int extHt = 0, yPosOffset = 0;

		if ( SystemConfiguration.isMacOS() && EFStringResMgr.getDefaultLocale().getLanguage().equals("ja") )
		{
			extHt = 2; yPosOffset = 2;
		}

		centerPanel.setBounds( ins.left + 6, ins.top, w - 15, h - 6);
		m_setgrp.setBounds( ins.left + 10, ins.top, w-38, ySetGrp );

		int yPos = ins.top + ySetGrp + 6 + yPosOffset;

		// Setup label width (wider for Italian)
		int labelWidth = 105;
		// The Italian check reads the JVM default locale, while the Japanese checks use
		// EFStringResMgr's locale.
		if ( Locale.getDefault().getLanguage().equals( Locale.ITALIAN.getLanguage() ) )
		{
			if ( SystemConfiguration.isMacOS() )
				labelWidth = m_lbl1.getPreferredSize().width;
			else
				labelWidth = 115;
		}

		// When both first-row labels are hidden, the remaining two rows move up by 17 + extHt.
		if ( m_lbl1.isVisible() || m_lbl2.isVisible() )
		{
			m_lbl1.setBounds( ins.left + 10, yPos, labelWidth, 14 + extHt );
			// The value column fills the remaining width. With w = 390 and labelWidth = 105, the
			// width is 390 − 127 − 20 = 243.
			m_lbl2.setBounds( ins.left + 10 + labelWidth + 3, yPos, w-(19 + labelWidth + 3) - 20, 14 + extHt );

			yPos += 17 + extHt;
		}

		m_lbl3.setBounds( ins.left + 10, yPos, labelWidth, 14 + extHt );
		m_lbl4.setBounds( ins.left + 10 + labelWidth + 3, yPos, w-(19 + labelWidth + 3) - 20, 14 + extHt );

		yPos += 17 + extHt;
		m_lbl5.setBounds( ins.left + 10, yPos, labelWidth, 14 + extHt );
		// On macOS in Italian, this resets only m_lbl6's x position to the 105-pixel column.
		if (SystemConfiguration.isMacOS() && Locale.getDefault().getLanguage().equals(Locale.ITALIAN.getLanguage()) )
		{
			labelWidth = 105;
		}
		m_lbl6.setBounds( ins.left + 10 + labelWidth + 3, yPos, w-(19 + labelWidth + 3) - 20, 14 + extHt );

		super.doLayout();
	}
}
