/*
 * Supplies file filters for choosing EPS files and checks a file's contents for EPS structure.
 * getInstance picks a Mac or Windows filter from the os.name property, and both filters accept
 * directories and names ending in eps in any case. hasEPSFormat reads the file. If the file starts
 * with kTIFFPreviewSig, it takes the PostScript section's offset from the next four bytes. It then
 * requires that section's first line to start with %!PS and contain EPSF, and a %%BoundingBox:
 * line to appear before %%EndComments.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.RandomAccessFile;

import javax.swing.filechooser.FileFilter;

public class EPSFileFilter
{
  public static FileFilter getInstance()
  {
    if (System.getProperty("os.name").indexOf("Mac") != -1)
      return new MacEPSFilter();
    return new WinEPSFilter();
  }

  public static FilenameFilter getFileNameFilterInstance ()
  {
    // Only the Mac filter implements FilenameFilter, so it is returned on every platform for use
    // with java.awt.FileDialog.
    return new MacEPSFilter ();
  }

  public static boolean hasEPSFormat( File f )
  {
    // Files shorter than kMinFileLength bytes are rejected without being opened.
    if ( f.length() < kMinFileLength )
      return false;
    RandomAccessFile file = null;
    try
    {
      file = new RandomAccessFile( f, "r" );
      long epsCodeStartPosition = 0;
      long epsCodeLength = file.length();
      byte signature[] = new byte[ kTIFFPreviewSig.length ];
      file.read( signature );
      // With no signature match, the PostScript section is taken to start at offset 0.
      if ( hasTIFFPreview( signature ) )
      {
        byte startBytes[] = new byte[ 4 ];
        int readLen = file.read( startBytes );
        if ( readLen != 4 )
        {
          file.close();
          return false;
        }
        // The four bytes after the signature are the section's little-endian start offset; a short
        // read means the header is cut off.
        epsCodeStartPosition = bytes2uint32( startBytes );
        
        byte lengthBytes[] = new byte[ 4 ];
        readLen = file.read( lengthBytes );
        if ( readLen != 4 )
        {
          file.close();
          return false;
        }
        epsCodeLength = bytes2uint32( lengthBytes );
      }
      // The section must start at least kMinFileLength bytes before the end of the file.
      if ( file.length() < epsCodeStartPosition + kMinFileLength )
      {
        file.close();
        return false;
      }
      // The seek is needed even without a preview, because the signature bytes were already
      // consumed; a start of 0 rewinds to the first line.
      file.seek( epsCodeStartPosition );
      // Skip the preview and only check whatever is left.
      String line = file.readLine();
      if ( !line.startsWith( "%!PS" ) || line.indexOf( "EPSF" ) == -1 )
      {
        file.close();
        return false;
      }
      while ( (line = file.readLine()) != null )
      {
        // A header line over 255 characters, or reaching %%EndComments first, means no bounding
        // box is declared; the finally block still closes the file on this return.
        if ( line.length() > 255 || line.startsWith( kCommentsEnd ) )
          return false;
        
        if ( line.startsWith( kBoundingBox ) )
        {
          file.close();
          return true;
        }
      }
    }
    catch ( IOException ex )
    {
      // I/O errors are printed to standard output and the file is treated as not EPS.
      System.out.println( ex.getMessage() );
    }
    finally
    {
      try
      {
        if ( file != null )
          file.close();
      }
      catch ( IOException ex )
      {
        System.out.println( ex.getMessage() );
      }
    }
    return false;
  }
  
  private static boolean hasTIFFPreview( byte[] signature )
  {
    if ( signature.length != kTIFFPreviewSig.length )
      return false;
    try
    {
      for ( int i = 0; i < signature.length; i++ )
      {
        if ( signature[i] != kTIFFPreviewSig[i] )
          return false;
      }
      return true;
    }
    catch( NumberFormatException ex )
    {
      System.out.println( ex.getMessage() );
    }
    return false;
  }

  // Reads the bytes as a little-endian value.
  private static long bytes2uint32( byte[] buffer )
  {
    long value = 0;
    
    for ( int ii = 0; ii < buffer.length; ii++ )
    {
      // Java bytes are signed, so negative values are moved into 0 to 255 first; for example,
      // bytes 0x1E,0,0,0 give 30 and 0,0x01,0,0 give 256.
      int temp = buffer[ii];
      if ( temp < 0 )
        temp += 256;
      value += temp << (8*ii);
    }
    return value;
  }

  private static class MacEPSFilter extends FileFilter 
    implements FilenameFilter
  {
    public boolean accept( File f )
    {  
      if ( f.isDirectory() ) 
      {
        return true;
      }
      try {
        String fname = f.getName();
        // lastIndexOf gives -1 when there is no dot, so the whole name becomes the suffix and must
        // itself equal eps.
        String suffix = fname.substring( fname.lastIndexOf('.') + 1 );
        return suffix.equalsIgnoreCase( "eps" );
      } catch (Exception e) {
        return false;
      }
    }
  
    public String getDescription()
    {  
      return "EPS";
    }

    public boolean accept( File f, String name )
    {
      // The directory and name are joined into one File so the single-argument test applies.
      File file = new File( f.getAbsolutePath() + File.separator + name );
      return accept( file );
    }
  }

  private static class WinEPSFilter extends FileFilter 
  {
    public boolean accept(File f)
    {  
      if (f.isDirectory())
      {
        return true;
      }
      return hasEPSSuffix(f);
    }
  
    public String getDescription()
    {  
      return "EPS (*.eps)";
    }

    private boolean hasEPSSuffix(File f)
    {
      String fname = f.getName();
      String suffix = fname.substring(fname.lastIndexOf('.')+1);
      return suffix.equalsIgnoreCase("eps");
    }
  }

  private static final long kMinFileLength = 55;

  private static final byte[] kTIFFPreviewSig = new byte[]
  {
    (byte)0xc5, (byte)0xd0, (byte)0xd3, (byte)0xc6
  };
  
  private static final String kCommentsEnd = "%%EndComments";
  private static final String kBoundingBox = "%%BoundingBox:";

  /**
   * Prints whether a sample file passes hasEPSFormat; the relative path resolves against the
   * working directory.
   */
  public static void main( String[] args )
  {
    System.out.println( hasEPSFormat( new File( "com/brirolor/plugins/uiservice/glbset/controlbar/" +
                                                "EPSWithPreview.eps" ) ) );
  }
}
