/*
 * Provides a scan plug-in that cannot measure from a device and instead imports raw data from a
 * file the user picks in a dialog. importFile chooses a parent frame, a starting directory and a
 * dialog title, then reads the file's bytes and passes them to the subclass's createDataContainer.
 * It saves the result as measurement data and returns data fetched again from the channel for the
 * old container's spec. Cancelling or a read failure ends in a CBScanException, and measure always
 * throws.
 */
package com.brirolor.applications.cwpt.plugins.scan;

import com.brirolor.applications.cwpt.plugins.server.CBPrintOptions;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;

import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JFrame;

/**
 * An abstract scan implementation that imports raw data from files.
 */

abstract public class  CBScanFromFile 
extends CBSimplePrintScan
implements CBScanIntf
{

   /**
    * Can be replaced by the spec's DKIT property during importFile.
    */
   private String m_title;// title of import dialog
   
   /**
    * Subclasses turn the raw file bytes into a data container and report failures as
    * CBScanException.
    */
   public abstract EFDataContainer createDataContainer( byte[] aData ) throws CBScanException;

   public CBScanFromFile()
   {
       this("");
   }
   
   public CBScanFromFile(String title)
   {
       m_title = title;
   }
   
   public void bindSpec( EFPlugInSpec tSpec )
   {
      setSpec( tSpec );
   }

   public boolean canMeasure()
   {
      return false;
   }

   public boolean canImport()
   {
      return true;
   }

   public boolean  canExport()
   {
      return false;
   }

   public EFDataContainer measure( EFDataContainer aOldData, CBPrintOptions aOption ) throws CBScanException
   {
      // Rejects device measurement with error 20402, in line with canMeasure returning false.
      throw new CBScanException( this, 20402, null, "CBScanFromFile: device scan not supported." );
   }

   public EFDataContainer importFile( EFDataContainer aOldData, String path ) throws CBScanException, EFDataServerException
   {
      JFrame theFrm = null;
      JFrame tmpFrm = null;

      if (super.getContainer() != null && super.getContainer().getFrame() != null)
      {
         theFrm = super.getContainer().getFrame();
      }
      else
      {
         // With no host frame, a temporary frame becomes the dialog's owner; tmpFrm marks it for
         // disposal once the dialog closes.
         theFrm = tmpFrm = new JFrame();
      }

      // Starts in the last import directory and falls back to the working directory.
      String sPath = getExportDir();
      if (sPath == null)
      {
         sPath = System.getProperty("user.dir");
      }

      // override title with spec's dkit property
      EFPlugInSpec spec = super.getSpec(); 
      String tempTitle = null;
      if (spec != null)
      {
          tempTitle = spec.getProperty("DKIT");
      }
      // A non-empty DKIT property replaces the stored title, and the new title stays for later
      // imports.
      if (tempTitle != null && tempTitle.length() > 0)
      {
          m_title = tempTitle;
      }
      
      // create & position file dialog
      FileDialog dlg = new FileDialog( theFrm, m_title );
      dlg.setDirectory(sPath);

      Point point = theFrm.getLocation();
      Dimension dim0 = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension dim2 = dlg.getSize();
      Point location = new Point(point.x + 20, point.y + 20);
      // Puts the dialog 20 pixels right and down from the frame, clamped to the screen. With the
      // frame at x=1880, screen width 1920 and dialog width 300, x becomes min(1900, 1620) = 1620.
      location.x = Math.max(0, Math.min(location.x, dim0.width - dim2.width));
      location.y = Math.max(0, Math.min(location.y, dim0.height - dim2.height));
      dlg.setLocation(location);

      // An AWT FileDialog is modal by default, so control returns here once the user picks a file
      // or cancels.
      dlg.setVisible( true );
      if (tmpFrm != null)
      {
         tmpFrm.dispose();
      }

      String fileName = dlg.getFile();
      if (fileName != null)
      {
          try
          {
            FileInputStream in = new FileInputStream( new File( dlg.getDirectory(),fileName ) );

            byte[] buf;
            try
            {
              // Caps the buffer at 100 * 1024 = 102400 bytes; for a 150 KB file only the first
              // 102400 bytes are read, sized by what available() reports.
              final int count = Math.min( 100 * 1024, in.available() );
              buf = new byte[count];
              in.read( buf );
            }
            finally
            {
              in.close();
            }
            // The directory is remembered only after the file has been read, so the next import
            // opens there.
            setExportDir( dlg.getDirectory() );

            super.saveMeasurementData( aOldData, createDataContainer( buf ) );
            // aOldData must be non-null, because its spec is used to read the saved data back from
            // the channel.
            return super.getChannel().getData( aOldData.getDataSpec() );
          }
          catch( IOException e )
          {
             // Any I/O failure, including a missing file, becomes error 20400 with an empty
             // message.
             throw new CBScanException( this, 20400, null, "" );
          }
      }
      else
      {   throw new CBScanException( this, 20406, null, "user canceled!" );
      }

   }

   public void terminate( int aCmdCode ) throws EFPlugInException
   {
   }

   /*
     * (non-Javadoc)
	 * @see com.brirolor.applications.cwpt.plugins.scan.CBSimplePrintScan#supportsFeature(java.lang.String)
	 */
	public boolean supportsFeature(String sFeature) {
	    // every feature is supported by default
	    return true;

	}


}
