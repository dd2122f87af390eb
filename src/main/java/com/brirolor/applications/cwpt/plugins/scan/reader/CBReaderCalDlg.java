/*
 * Builds an OK/Cancel dialog of fixed size that starts hidden. It shows a ReaderCal image beside
 * entry 0 of ReaderCal string group 1, with both placed at fixed positions.
 */
package com.brirolor.applications.cwpt.plugins.scan.reader;

import com.brirolor.applications.cwpt.awt.EFImagePane;
import com.brirolor.applications.cwpt.awt.EFOKCancelDlg;
import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.JarResources;

import java.awt.Image;

import javax.swing.JFrame;

public class CBReaderCalDlg extends EFOKCancelDlg
{

  public CBReaderCalDlg (JFrame parent, String title) {
    // The two labels for the base dialog are entries 29 and 1 of general string group 0.
    super(parent, EFStringResMgr.getLocalizedStrings(0)[29], EFStringResMgr.getLocalizedStrings(0)[1]);
    super.setTitle(title);

    locString = CBReaderResMgr.getLocalizedStrings(1);

    // With no layout manager, the setBounds calls place everything, so the text at x 140 sits
    // clear of the image, which ends at 125.
    super.getContentPane().setLayout(null);
    super.setSize(400, 190);
    super.setVisible(false);

	Image img = JarResources.mCoreJarResources.getImage("plugins/scan/reader/images/readercal.JPG");

    this.m_ImgPane.setImage(img);
    super.getContentPane().add(m_ImgPane);
    this.m_ImgPane.setBounds(12,12,113,92);

    this.m_Text.setText(locString[0]);

    super.getContentPane().add(m_Text);
    this.m_Text.setBounds(140, 15, 240, 120);
  }

  /**
   *   Has nothing to update; always returns true.
   */

  public boolean updateData (boolean aFromInputs) {
    return true;
  }

  /**
   * These field initializers run before the constructor body, so both panes already exist when it
   * uses them.
   */
  EFImagePane m_ImgPane = new EFImagePane();
  EIMultiLineLabel m_Text = new EIMultiLineLabel();

  private String[] locString = null;
}
