/*
 * Builds a fixed-size dialog that shows a color-workflow picture with localized labels laid over
 * it at absolute pixel positions. The constructor does all the work. It fetches group 21 from
 * ICICCMgrResMgr, sets the title, loads the background image, then adds seven horizontal labels
 * and four vertical text strips to the image pane. updateData touches no data.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import com.brirolor.applications.cwpt.awt.EFImagePane;
import com.brirolor.applications.cwpt.awt.EFOKCancelDlg;
import com.brirolor.applications.cwpt.awt.EFVTextCanvas;
import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class ICCMYKSettingsDlg extends EFOKCancelDlg
{
	/**
	 * These fields are package-private and set once in the constructor. Every label is added to
	 * m_imagePanel, not to the content pane.
	 */
	EFImagePane m_imagePanel;
	EIMultiLineLabel m_PureBlackText;
	EIMultiLineLabel m_SourceFile;
	EIMultiLineLabel m_SimuFile;
	EIMultiLineLabel m_SpotColor;
	JLabel m_RGBSeparation;
	EIMultiLineLabel m_Rendering;
	EIMultiLineLabel m_OutputFile;
	EFVTextCanvas m_Black;
	EFVTextCanvas m_RGB;
	EFVTextCanvas m_CMYK;
	EFVTextCanvas m_Spot;

	/**
	 * The bold 10-point Dialog font and the RGB (42, 63, 170) blue are shared by all labels.
	 */
	private Font m_font;
	private Color m_midBlue;
	private Image img;

	private String[] locString = null;

	public ICCMYKSettingsDlg( JFrame parent, Image cachedImage )
	{
		// The title given here comes from EFStringResMgr group 0, but setTitle replaces it below,
		// so the window shows entry 11 of group 21.
		super( parent, EFStringResMgr.getLocalizedStrings( 0 )[0],null);

		m_imagePanel = new EFImagePane();

		// get localized strings

		locString = ICICCMgrResMgr.getLocalizedStrings( 21 );

		m_font = new Font( "Dialog", Font.BOLD, 10 );
		m_midBlue = new Color( 42, 63, 170 );
		// Each multi-line label is moved up by yOffset and made 2*yOffset taller, which keeps its
		// vertical center fixed. For the pure-black label, y 30 with height 18 becomes y 24 with
		// height 30, and both have their middle at y 39.
		final int yOffset = 6;
        setTitle( locString[11] );

        getContentPane().setForeground(EFPlatformUtils.getControlText());
        getContentPane().setBackground(EFPlatformUtils.getControlColor());
        setForeground(EFPlatformUtils.getControlText());
        setBackground(EFPlatformUtils.getControlColor());

        // With no layout manager, each setBounds below is an absolute pixel position. The 566 by
        // 334 image pane covers the top of the 566 by 391 window and leaves 57 pixels beneath it.
        getContentPane().setLayout( null );
        setSize( 566, 391 );
        setVisible( false );
        img = cachedImage;
		// A null cachedImage makes the dialog load Cmyk.jpg from the JAR resources.
		if ( img == null )
		    img = JarResources.mCoreJarResources.getImage( "plugins/uiservice/iccmgr/images/Cmyk.jpg" );
		m_imagePanel.setImage( img );

		m_imagePanel.setLayout( null );
		getContentPane().add( m_imagePanel );
		m_imagePanel.setBounds( 0, 0, 566, 334 );

	        m_PureBlackText = new EIMultiLineLabel( locString[0], 0, 0, 1 );
	        m_PureBlackText.setVAlignment( 1 );
        	m_imagePanel.add( m_PureBlackText );
			// On Mac OS the labels keep their default font; only the color is set on every
			// platform.
			if (!SystemConfiguration.isMacOS())
				m_PureBlackText.setFont( m_font );
        	m_PureBlackText.setForeground( m_midBlue );
			m_PureBlackText.setBounds( 118, 30-yOffset, 160, 18+(yOffset*2) );

	        m_SourceFile = new EIMultiLineLabel( locString[1], 0, 0, 1 );
	        m_SourceFile.setVAlignment( 1 );
        	m_imagePanel.add( m_SourceFile );
			if (!SystemConfiguration.isMacOS())
				m_SourceFile.setFont( m_font );
        	m_SourceFile.setForeground( m_midBlue );
			m_SourceFile.setBounds( 118, 103-yOffset, 96, 18+(yOffset*2) );

	        m_SimuFile = new EIMultiLineLabel( locString[2], 0, 0, 1 );
	        m_SimuFile.setVAlignment( 1 );
        	m_imagePanel.add( m_SimuFile );
			if (!SystemConfiguration.isMacOS())
				m_SimuFile.setFont( m_font );
        	m_SimuFile.setForeground( m_midBlue );
			m_SimuFile.setBounds( 118, 205-yOffset, 124, 18+(yOffset*2) );

	        m_SpotColor = new EIMultiLineLabel( locString[4], 0, 0, 1 );
	        m_SpotColor.setVAlignment( 1 );
        	m_imagePanel.add( m_SpotColor );
			if (!SystemConfiguration.isMacOS())
				m_SpotColor.setFont( m_font );
        	m_SpotColor.setForeground( m_midBlue );
			m_SpotColor.setBounds( 118, 283-yOffset, 124, 18+(yOffset*2) );

			// This single-line JLabel is centered horizontally and gets no yOffset, keeping a
			// plain height of 18.
			m_RGBSeparation = new JLabel( locString[6], SwingConstants.CENTER );
        	m_imagePanel.add( m_RGBSeparation );
			if (!SystemConfiguration.isMacOS())
				m_RGBSeparation.setFont( m_font );
        	m_RGBSeparation.setForeground( m_midBlue );
			m_RGBSeparation.setBounds( 237, 145, 200, 18 );

	        m_Rendering = new EIMultiLineLabel( locString[5], 0, 0, 1 );
	        m_Rendering.setVAlignment( 1 );
        	m_imagePanel.add( m_Rendering );
			if (!SystemConfiguration.isMacOS())
				m_Rendering.setFont( m_font );
        	m_Rendering.setForeground( m_midBlue );
			m_Rendering.setBounds( 303, 103-yOffset, 72, 18+(yOffset*2) );

            m_OutputFile = new EIMultiLineLabel( locString[3], 0, 0, 1 );
	        m_OutputFile.setVAlignment( 1 );
        	m_imagePanel.add( m_OutputFile );
			if (!SystemConfiguration.isMacOS())
				m_OutputFile.setFont( m_font );
        	m_OutputFile.setForeground( m_midBlue );
			m_OutputFile.setBounds( 477, 145-yOffset, 86, 18+(yOffset*2) );

			// The four vertical strips share x 2 and width 18 and are stacked at y 9, 94, 179 and
			// 258. The last one is 72 tall instead of 64.
			m_Black = new EFVTextCanvas( locString[10] );
			m_Black.setBounds( 2, 9, 18, 64 );
			if (!SystemConfiguration.isMacOS())
				m_Black.setFont( m_font );
			m_imagePanel.add( m_Black );
			m_RGB = new EFVTextCanvas( locString[9] );
			m_RGB.setBounds( 2, 94, 18, 64 );
			if (!SystemConfiguration.isMacOS())
				m_RGB.setFont( m_font );
			m_imagePanel.add( m_RGB );
			m_CMYK = new EFVTextCanvas( locString[8] );
			m_CMYK.setBounds( 2, 179, 18, 64 );
			if (!SystemConfiguration.isMacOS())
				m_CMYK.setFont( m_font );
			m_imagePanel.add( m_CMYK );
			m_Spot = new EFVTextCanvas( locString[7] );
			m_Spot.setBounds( 2, 258, 18, 72 );
			if (!SystemConfiguration.isMacOS())
				m_Spot.setFont( m_font );
			m_imagePanel.add( m_Spot );
	}


	/**
	 * Returns true whatever bSave is, and reads or stores nothing.
	 */
	public boolean updateData( boolean bSave )
	{
		return true;
	}
}
