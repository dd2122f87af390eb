package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.Vector;

/*
 * Class:       ICSetGrp
 * Description: A group of setting group group
 */
public class ICSetGrp
{
   private EFDataSpec  m_heading;
   private Vector      m_items;

   /*
    * constructor
    */
   public ICSetGrp(EFDataSpec aHeading, Vector aItems)
   {
      m_heading   = aHeading;
      // The vector is kept by reference, not copied, so the caller and this group see the same
      // changes.
      m_items     = aItems;
   }


   /*
    * getHeading
    */
   public EFDataSpec getHeading()
   {
      return m_heading;
   }


   /*
    * getNumItems
    */
   public int getNumItems()
   {
      return m_items.size();
   }


   /*
    * getItem
    */
   public EFDataSpec getItem(int aIndex)
   {
      // An out-of-range index returns null instead of throwing.
      if (aIndex >= 0  &&  aIndex < m_items.size())
         return (EFDataSpec)m_items.elementAt(aIndex);
      else
         return null;
   }


   /*
    * Remove the given items from the list.
    */
   public void removeItems(Vector removeList )
   {
      for (int i=0; i<removeList.size(); i++)
      {
         // Each entry removes only the first equal element found by equals. Entries not present
         // are skipped.
         m_items.removeElement( removeList.elementAt( i ));
      }
   }


   /*
    * Set the list of items.
    */
   public void setItems(Vector retainList )
   {
      // The given vector replaces the list by reference. getItems also returns the live list.
      m_items = retainList;
   }


   /*
    * Access the list of items.
    */
   public Vector getItems()
   {
      return m_items;
   }


}
