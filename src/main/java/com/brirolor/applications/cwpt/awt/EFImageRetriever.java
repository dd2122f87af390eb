package com.brirolor.applications.cwpt.awt;

import com.brirolor.core.assistants.JarResources;

import java.awt.Image;
import java.awt.MediaTracker;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComponent;

/******************************************************************************
 * This class is components utility class for retrieving images from specified
 * URL or path. This class provide a getImage() method for obtaining an image
 * from the specified path
 * 
 * 
 */
public class EFImageRetriever extends JComponent
{
   /** The base image url - not used right now */
   protected URL m_imageURL;

   /** The image path */
   protected String m_imagePath;

   /** Our tracker */
   private MediaTracker m_tracker;

   /******************************************************************************
    * Constructs the object
    * 
    * @param imageURL the URL to use
    */
   public EFImageRetriever(URL imageURL)
   {
      // Only the URL is kept; m_imagePath is left null by this constructor.
      m_imageURL = imageURL;
      m_tracker = new MediaTracker(this);
   }

   /******************************************************************************
    * Constructs the object
    * 
    * @param imagePath the path to use
    */
   public EFImageRetriever(String imagePath)
   {
      // The path is the working directory, a slash, then imagePath. For example, user.dir
      // "/opt/app" and "images" give "/opt/app/images".
      m_imagePath = new StringBuffer(String.valueOf(System
         .getProperty("user.dir"))).append("/").append(imagePath)
         .toString();
      m_tracker = new MediaTracker(this);
   }

   /***************************************************************************
    * This method is used to acquire the image from the specified path. The image
    * name must be prefixed with the path.
    * 
    * @param imageName name of the image prefixed with the image path
    * @return returns an image if successfully retrieved otherwise returns null
    */
   public Image getImage(String imageName)
   {
      // The name is looked up as m_imagePath + "/" + imageName. The image is added to the tracker
      // with id 0 and never removed. waitForAll therefore also waits on every image this retriever
      // added earlier.
      Image img = null;

      // Get the image
      img = JarResources.mCoreJarResources.getImage(new StringBuffer(String
         .valueOf(m_imagePath)).append("/").append(imageName).toString());

      // Add it and wait for it
      m_tracker.addImage(img, 0);
      // An interrupt while waiting restores the interrupt status and returns null.
      try
      {
         m_tracker.waitForAll();
      }
      catch (InterruptedException e)
      {
         Thread.currentThread().interrupt();
         m_tracker.removeImage(img, 0);
         return null;
      }
      catch (Exception e)
      {
      }

      // A failed image is dropped from the tracker and null is returned.
      if (m_tracker.isErrorID(0))
      {
         m_tracker.removeImage(img, 0);
         return null;
      }
      return img;
   }

   /***************************************************************************
    * This method is used to acquire the images from the specified path. The image
    * names must be prefixed with the path.
    * 
    * @param imageNames names of the images prefixed with the image path
    * @return returns a vector of the retrieved images
    */
   public Vector getImages(Vector imageNames)
   {
      /** Our result vector - we pre-size this for efficiency */
      Vector resultVector = new Vector(imageNames.size());

      /** Our element index */
      int count = 0;

      /** The enumeration of image names */
      Enumeration names = imageNames.elements();

      // Run through each of the image names
      while (names.hasMoreElements())
      {
         /** The next image name */
         String name = (String) names.nextElement();

         // Get the image
         Image img = JarResources.mCoreJarResources.getImage(new StringBuffer(String
            .valueOf(m_imagePath)).append("/").append(name).toString());

         // And add it to our vector
         resultVector.addElement(img);

         // Add it to our tracker
         m_tracker.addImage(img, count++);
      }

      // Wait for them all to load
      try
      {
         // Each image in this call gets its own tracker id, counting up from 0. The result keeps
         // the order of imageNames. Every element must be a String, or the cast throws
         // ClassCastException.
         m_tracker.waitForAll();
      }
      catch (InterruptedException e)
      {
         Thread.currentThread().interrupt();
      }
      catch (Exception e)
      {
      }

      // Images that failed or did not finish loading are replaced by null
      for (int i = 0; i < count; i++)
      {
         if (!m_tracker.checkID(i) || m_tracker.isErrorID(i))
         {
            m_tracker.removeImage((Image) resultVector.elementAt(i), i);
            resultVector.setElementAt(null, i);
         }
      }

      // And return our vector
      return resultVector;
   }
}
