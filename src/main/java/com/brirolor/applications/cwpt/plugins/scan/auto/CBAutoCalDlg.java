/*
 * Shows an OK/Cancel dialog that tells the user how to lay the calibration page on the glass, with
 * a picture on the left and a localized text on the right. The constructor places every part by
 * hand and widens the text area for some languages on Mac OS. For the AutoCal2 case it swaps in a
 * second picture and text, chosen by the center flag. paint keeps both buttons the same width.
 */
package com.brirolor.applications.cwpt.plugins.scan.auto;

import com.brirolor.applications.cwpt.awt.EFImagePane;
import com.brirolor.applications.cwpt.awt.EFOKCancelDlg;
import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Locale;

import javax.swing.JFrame;

// -----------------
// CBAutoCalDlg
// public class
// -----------------
//
public class CBAutoCalDlg
extends EFOKCancelDlg
{
     /**
     * Constructor.
     *
     * @param parent window that owns us
     */
    public CBAutoCalDlg (JFrame parent, boolean aIsAutoCal2, boolean aIsAutoCalCenter, String title)
    {
	super (parent, EFStringResMgr.getLocalizedStrings (0)[29], EFStringResMgr.getLocalizedStrings (0)[1]);
	// Called after super so that the title passed in by the caller is the one shown.
	setTitle (title);
        
        m_isAutoCal2 = aIsAutoCal2;
        m_isAutoCalCenter = aIsAutoCalCenter;
        locString = CBAutoResMgr.getLocalizedStrings (1);


	// With no layout manager each child needs setBounds; the 108-wide image at x=15 ends at 123,
	// left of the text at x=140.
	getContentPane().setLayout (null);

	setSize (400, 190);
	setVisible (false);

	Image  img = JarResources.mCoreJarResources.getImage ("plugins/scan/auto/images/autocal1.JPG");
	m_ImgPane.setImage (img);
	getContentPane().add (m_ImgPane);
	m_ImgPane.setBounds (15, 15, 108, 87);

        m_Text.setText (locString [0]);
	m_Text.setBackground (getBackground ());
	getContentPane().add (m_Text);
        
        // Longer translations need a larger text area on Mac OS
        if (SystemConfiguration.isMacOS ()) {
            if (Locale.getDefault ().getLanguage () == Locale.FRANCE.getLanguage ()) {
                m_Text.setBounds (140 , 15, 255, 145); 
                setSize (425, 215);
            }
            else if (Locale.getDefault ().getLanguage ().indexOf ("nl") != -1) {
                m_Text.setBounds (140 , 15, 270, 150); 
                setSize (430, 220);
            }
            else if (Locale.getDefault ().getLanguage ().equals (Locale.JAPANESE.getLanguage ())) {
                m_Text.setBounds (140 , 15, 270, 140); 
                setSize (430, 210);
            }
            else
                m_Text.setBounds (140 , 15, 240, 120); 
        }
        else
             m_Text.setBounds (140 , 15, 240, 120); 

	getRootPane().setDefaultButton (m_OK);

        // aIsAutoCalCenter only matters here: true picks text 12 with the centered picture, false
        // picks text 1 with the corner picture.
        if (m_isAutoCal2)
        {
           String text = "";
           if (aIsAutoCalCenter)
           {
   	     text = locString [12];	
             img = JarResources.mCoreJarResources.getImage ("plugins/scan/auto/images/auto2center.JPG");
           }
           else
           {
   	     text = locString [1];	
	     img = JarResources.mCoreJarResources.getImage ("plugins/scan/auto/images/autocal2.JPG");
           }
	   m_ImgPane.setImage (img);
           m_Text.setText (text);
          
        }
    }
    
    public boolean updateData (boolean bSaveAndValidate)
    {
        return true;
    }
    
    public void paint (Graphics g)
    {
       // Equalizes the buttons on each paint, before super draws: preferred widths of 60 and 80
       // give both buttons a width of 80.
       int width = Math.max (m_OK.getPreferredSize ().width, m_Cancel.getPreferredSize ().width);
       m_OK.setSize (new Dimension (width, m_OK.getPreferredSize ().height));  
       m_Cancel.setSize (new Dimension (width, m_Cancel.getPreferredSize ().height));  
       super.paint (g);
    }

    private boolean m_isAutoCal2;
    private boolean m_isAutoCalCenter;
    EFImagePane   m_ImgPane = new EFImagePane ();
    EIMultiLineLabel m_Text = new EIMultiLineLabel ();
    private String locString [] = null;

} // end of "CBAutoCalDlg"
