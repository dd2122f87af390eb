/*
 * Shows a fixed diagram of the RGB settings in an OK/Cancel dialog: one background image with
 * localized captions placed at absolute pixel positions over it. The constructor does all the
 * work. updateData has nothing to transfer and always reports success.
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

public class ICRGBSettingsDlg extends EFOKCancelDlg
{
   /**
    * Components being displayed by this dialog
    */  
   EFImagePane m_imagePanel = new EFImagePane();
   EIMultiLineLabel m_PureBlackText;
   EIMultiLineLabel m_SourceFile;
   EIMultiLineLabel m_SimuFile;
   EIMultiLineLabel m_Rendering;
   EIMultiLineLabel m_OutputFile;
   EFVTextCanvas m_Black;
   EFVTextCanvas m_RGB;
   EFVTextCanvas m_CMYK;

   /**
    * Bold 10-point Dialog font for the captions, applied only on platforms other than macOS.
    */
   private Font m_font;
   private Color m_midBlue;

   private Image img = null;
   
   private String[] locString  = null;
   
   /**
    * A null cachedImage makes the constructor load the RGB diagram from the core jar resources
    * instead.
    */
   public ICRGBSettingsDlg(JFrame parent, Image cachedImage)
   {
      // The title passed here is replaced by locString[11] a few lines below.
      super( parent, 
            EFStringResMgr.getLocalizedStrings(0)[0],
            null );
      
      locString = ICICCMgrResMgr.getLocalizedStrings(21);
      
      m_font = new Font("Dialog" , Font.BOLD , 10);
      m_midBlue   = new Color(42,63,170);

      setTitle( locString[11] );
      
      getContentPane().setForeground( EFPlatformUtils.getControlText() );
      getContentPane().setBackground( EFPlatformUtils.getControlColor() );
      setForeground( EFPlatformUtils.getControlText() );
      setBackground( EFPlatformUtils.getControlColor() );
      // With a null layout every child must be placed with setBounds. The window is 566 by 293,
      // and the image pane covers its top 236 pixels.
      getContentPane().setLayout(null);
      setSize(566,293);
      setVisible(false);
      
      img = cachedImage;
      if(img==null)
          img = JarResources.mCoreJarResources.getImage("plugins/uiservice/iccmgr/images/Rgb.jpg");
  
      m_imagePanel.setImage(img);
      m_imagePanel.setLayout(null);
      getContentPane().add(m_imagePanel);
      m_imagePanel.setBounds(0,0,566,236);
    
      // Each caption box is raised by yOffset and made taller by twice yOffset, so its centre
      // stays where an 18-pixel band would put it. For example, the pure black caption spans y 16
      // to 46 instead of 22 to 40, with its centre at 31 either way.
      int yOffset = 6;
      m_PureBlackText = new EIMultiLineLabel(locString[0], 0, 0, 1);
      m_PureBlackText.setVAlignment(1);
      m_imagePanel.add(m_PureBlackText);
      if(!SystemConfiguration.isMacOS())
          m_PureBlackText.setFont(m_font);
      m_PureBlackText.setForeground(m_midBlue);
      m_PureBlackText.setBounds(118 , 22 - yOffset , 160, 18+(yOffset*2));

      m_SourceFile = new EIMultiLineLabel(locString[1], 0, 0, 1);
      m_SourceFile.setVAlignment(1);
      m_imagePanel.add(m_SourceFile);
      if(!SystemConfiguration.isMacOS())
          m_SourceFile.setFont(m_font);
      m_SourceFile.setForeground(m_midBlue);
      m_SourceFile.setBounds(118 , 95 - yOffset , 116, 18+(yOffset*2));
      
      m_SimuFile = new EIMultiLineLabel(locString[2], 0, 0, 1);
      m_SimuFile.setVAlignment(1);
      m_imagePanel.add(m_SimuFile);
      if(!SystemConfiguration.isMacOS())
          m_SimuFile.setFont(m_font);
      m_SimuFile.setForeground(m_midBlue);
      m_SimuFile.setBounds(118 , 197 - yOffset , 116, 18+(yOffset*2));
      
      m_Rendering = new EIMultiLineLabel(locString[5], 0, 0, 1);
      m_Rendering.setVAlignment(1);
      m_imagePanel.add(m_Rendering);
      if(!SystemConfiguration.isMacOS())
          m_Rendering.setFont(m_font);
      m_Rendering.setForeground(m_midBlue);
      m_Rendering.setBounds(303 , 147 - yOffset , 82, 18+(yOffset*2));
      
      m_OutputFile = new EIMultiLineLabel(locString[3], 0, 0, 1);
      m_OutputFile.setVAlignment(1);
      m_imagePanel.add(m_OutputFile);
      if(!SystemConfiguration.isMacOS())
          m_OutputFile.setFont(m_font);
      m_OutputFile.setForeground(m_midBlue);
      m_OutputFile.setBounds(477 , 142 - yOffset , 86, 18+(yOffset*2));
      
      // The vertical captions share x 2 and an 18 by 64 box, stacked at y 0, 85 and 170 down the
      // left edge of the image.
      m_Black = new EFVTextCanvas(locString[10]);
      m_Black.setBounds(2,0,18,64);
      if(!SystemConfiguration.isMacOS())
          m_Black.setFont(m_font);
      m_imagePanel.add(m_Black);
      
      m_RGB = new EFVTextCanvas(locString[9]);
      m_RGB.setBounds(2,85,18,64);
      if(!SystemConfiguration.isMacOS())
          m_RGB.setFont(m_font); 
      m_imagePanel.add(m_RGB);
      
      m_CMYK = new EFVTextCanvas(locString[8]);
      m_CMYK.setBounds(2,170,18,64);
      if(!SystemConfiguration.isMacOS())
          m_CMYK.setFont(m_font); 
      m_imagePanel.add(m_CMYK);
   }
   /**
    * Updates variable data managed by this object
    * 
    * @param bSave If false then copy file fields to GUI; If true then copy GUI fields 
    * to file
    */
   public boolean updateData(boolean bSave)
   {
	   // Nothing on this dialog can be edited, so both load and save succeed without doing
	   // anything.
	   return true;
   }
}
