package com.brirolor.core.assistants;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import javax.swing.ImageIcon;

/**
* JarResources: JarResources maps all resources included in a
* Zip or Jar file. Additionaly, it provides a
* method to extract one as a blob.
*/
public final class JarResources {

  // debugOn=TRUE if you want to print out what this class is doing.
  public boolean debugOn=false;

  // jarEntries maps Jar resource names to their contents.
  private Hashtable mContentHashtable=new Hashtable();
  /**
   * Maps lower-case entry names to sizes read from the central directory, for stream entries that
   * report size -1.
   */
  private Hashtable mContentSizeHashtable=new Hashtable();
  private String mJarFileName;
  private boolean mOnlyExtractGifs;
  public ClassLoader mClassLoader;


  public static JarResources mCoreJarResources;


  /** 
  * creates a JarResources. It extracts
  * all resources from <var>jarFileName</var> into internal hashtables, keyed
  * by resource names.
  * @param jarFileName a jar or zip file
  */
  public JarResources(String jarFileName, boolean onlyExtractGifsOrJpegs, boolean getFromJar) throws IOException { 
    mJarFileName = jarFileName;
    mOnlyExtractGifs = onlyExtractGifsOrJpegs;
   // With getFromJar, images come through the class loader and the file is not read. The file is
   // read only when getClassLoader returns null.
   if (getFromJar)
     mClassLoader = getClass().getClassLoader();
    if (mClassLoader == null)
      getResourcesFromFile();

    File f = new File("libraries");
    boolean there = f.exists();

    // Creates the directory and writes the placeholder only when "libraries" is absent. Any
    // failure is printed, not thrown.
    if (!there) {
      try {
        there = f.mkdirs();
        PrintWriter pw = new PrintWriter(new FileWriter("libraries/JobProperties.jar"), true);
        pw.println("moo");
        pw.close();
      } catch (Exception e) {
        System.out.println("Exception in Jar Resourses");
      }
    }

  }
    /** 
  * creates a JarResources. It extracts
  * all resources from <var>jarFileName</var> into internal hashtables, keyed
  * by resource names.
  * @param jarFileName a jar or zip file
  */
  public JarResources(String jarFileName, boolean onlyExtractGifsOrJpegs) throws IOException { 
    mJarFileName = jarFileName;
    mOnlyExtractGifs = onlyExtractGifsOrJpegs;
  
    getResourcesFromFile();
  }



  /** 
  * Extracts jar resources as a
  * blob.
  * @param name a resource name.
  */
  public byte[] getResource(String name, boolean gif) {
    // Keys are stored lower-case, so this lookup ignores case. A null name throws
    // NullPointerException.
    name = name.toLowerCase();
    if (debugOn) System.out.println("getResource(), name = " + name); 
    byte[] resource = (byte[])mContentHashtable.get(name);
    return (resource);
  }

  /**
   * mClassLoader is set only by the three-argument constructor; otherwise this throws
   * NullPointerException.
   */
  public URL getResource(String name) {
   
    URL resource = mClassLoader.getResource(name);  
    return (resource); 
  }

  /**
   * A missing image yields an empty ImageIcon, never null.
   */
  public ImageIcon getImageIcon(String fullpath, String description) {
    Image img = getImage(fullpath);
    if (img == null) {
      return new ImageIcon();
      }
  
   return new ImageIcon(img, description);
  }

  
  public ImageIcon getImageIcon(String fullpath) {
    Image img = getImage(fullpath);
    if (img == null) {
      return new ImageIcon();
      }
  
   return new ImageIcon(img);
  }


  public Image getImage(String fullpath) {

    Image image = null;
    if (mClassLoader != null) {
      URL url = getResource(fullpath);
      // Class loader lookups are case-sensitive, so retry with the .gif/.GIF suffix swapped.
      if (url == null)
        url = getResource(getPathIgnoreCase(fullpath));
      if (url != null) {
        image = Toolkit.getDefaultToolkit().getImage(url);
      }
    }
    else {
   
      byte[] b = getResource(fullpath, true);
      if (b == null)
        b = getResource(getPathIgnoreCase(fullpath), true );     
      if (b != null)
          image = Toolkit.getDefaultToolkit().createImage(b);
          
    } 
    return image;
    
  }

  /* 
  * gets the resources as a blob from a JarResources instances
  * complains notably to the assumption that a jar's size does 
  * not exceed Integer.MAX_VALUE...
  *
  */
  private void getResourcesFromFile() throws IOException {
    // Two passes: ZipFile supplies sizes from the central directory, then ZipInputStream reads
    // contents, where an entry may report size -1.
    int size;
    File f = new File( mJarFileName );
    // Falls back to "libraries/" + name. If neither exists, ZipFile throws IOException to the
    // caller.
    if (!f.exists()) {
      String s = new String("libraries/" + mJarFileName);
      f = new File(s);
      if (f.exists())
        mJarFileName = s;
    }
    try {
      /* extracts just sizes only. */ 
      String itemName = null;
      String itemNameLowerCase = null;
      ZipFile zf=new ZipFile(mJarFileName);
      Enumeration e=zf.entries();
      while(e.hasMoreElements()){
        ZipEntry ze=(ZipEntry)e.nextElement();
        itemName = ze.getName();
        itemNameLowerCase = itemName.toLowerCase();

        boolean addThisElement = false;
        // Substring match, so "a.gif.txt" qualifies. The filter limits only the size table; the
        // second pass stores every non-directory entry.
        if (mOnlyExtractGifs) {
          addThisElement = (itemName.toLowerCase().indexOf(".gif") != -1) 
                            ||(itemName.toLowerCase().indexOf(".jpg") !=-1);
        }
        else
          addThisElement = true;
        if (addThisElement) {
          mContentSizeHashtable.put(itemNameLowerCase,
                                  new Integer((int)ze.getSize()));
        }
      }

      zf.close();

      /* extract resources and put them into the hashtable. */
      FileInputStream fis=
            new FileInputStream(mJarFileName);
      BufferedInputStream bis=
                        new BufferedInputStream(fis);
      ZipInputStream zis=
                        new ZipInputStream(bis);

      try {
      ZipEntry ze=null;
      while((ze=zis.getNextEntry())!=null){
        itemName = ze.getName();
        itemNameLowerCase = itemName.toLowerCase();
        if (ze.isDirectory()) {
          continue;
        }

         // Sizes above Integer.MAX_VALUE wrap. An unknown size with no table entry stores a
         // zero-length array.
         size = (int)ze.getSize();
        // -1 means unknown size.  
        if (size==-1) {
          Integer sizeI = (Integer)mContentSizeHashtable.get(itemNameLowerCase);
          if (sizeI != null)
            size = sizeI.intValue();
          else
            size = 0;
        }

        byte[] b=new byte[size];
        int rb=0;
        int chunk=0;
        // read may return fewer bytes than asked for, so loop until full. At -1 the remaining
        // bytes stay zero.
        while((size - rb) > 0){
           chunk=zis.read(b,rb,size - rb);
           if(chunk==-1){
             break;
           }
          rb+=chunk;
        }
        
        // Names differing only in case overwrite each other; the later entry wins.
        mContentHashtable.put(itemNameLowerCase, b);
        if (debugOn) {
          System.out.println(itemNameLowerCase+"  rb="+rb+",size="+size+
                               ",csize="+ze.getCompressedSize());
        }
      }
      } finally {
        zis.close();
      }
     
    }
    catch (NullPointerException e) { 
      System.out.println("done.");
    }
  }

  /**
   * Swaps only an exact ".gif" or ".GIF" suffix, e.g. "x/b.gif" becomes "x/b.GIF". ".Gif" and
   * other names are returned unchanged.
   */
  private String getPathIgnoreCase(String fullPath) {

    if (fullPath.endsWith(".gif")) {
      fullPath = fullPath.substring(0, fullPath.length() - 4);
      fullPath = fullPath.concat(".GIF");
    }
    else if (fullPath.endsWith(".GIF")) {
      fullPath = fullPath.substring(0, fullPath.length() - 4);
      fullPath = fullPath.concat(".gif");
    }  
    return fullPath;
  
  
  }

  /**
   * Replaces the shared instance every time. On IOException the previous value is kept.
   */
  public static void loadJarResourcesFromFile(String s) {
      try {
        mCoreJarResources = new JarResources(s, true); //gifs
      } catch (IOException e) {
        e.printStackTrace();
        System.out.println("JarResources.loadJarResourcesFromFile(), file not found");
      }
   }

   /**
    * Only the first successful call builds the instance; later calls are ignored, even for a
    * different file.
    */
   public static void initializeCoreResources(String s, boolean fromJar) {
    if (mCoreJarResources == null) {
      try {
        mCoreJarResources = new JarResources(s, true, fromJar); //gifs
      }  catch (IOException e ) {
        System.out.println("JarResources.initializeCoreResources(), file not found");
      }
    
    }   
   }



}
