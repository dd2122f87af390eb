/*
 * Caches setting group lookups made through one data channel, in two lists. m_itemSet pairs each
 * combo spec with the data spec name it resolves to, and is filled lazily by getDataName and
 * getCombo. m_containerSet holds the data containers fetched for those names. getData(combo, ...)
 * first resolves the combo to a name, then returns the cached container or fetches one from the
 * channel and stores it. Call setSCServerKey before requesting shading correction data; until then
 * the name built for that case carries a null server key.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBSettingGroupComboSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.Vector;

/*
 * Class:       ICSetGrpCache
 * Description: A cache which keeps the setting group
 *              container and data spec.
 */
public class ICSetGrpCache
{
   /**
    * Item entries, each a combo spec paired with its data name; entries are only added, never
    * removed.
    */
   private Vector m_itemSet ;
   /**
    * Data containers, found by matching each container's own data spec against a requested name.
    */
   private Vector m_containerSet ;
   private EFChannelIntf m_channel ;
   private String m_SCKey ;



   /**
    * One cached pairing of a combo spec with its data name; both lookup directions search these
    * pairs with equals.
    */
   class Item
   {
      private CBSettingGroupComboSpec      m_combo ;
      private EFDataSpec                   m_dataName ;


      public Item( CBSettingGroupComboSpec aCombo,
                   EFDataSpec              aDataName )
      {
         // Stores clones rather than the caller's objects, so the cached keys are not the same
         // instances the caller keeps.
         m_combo    = ( CBSettingGroupComboSpec ) aCombo.clone() ;
         m_dataName = ( EFDataSpec              ) aDataName.clone() ;
      }


      public EFDataSpec getDataName()
      {
         return m_dataName ;
      }


      public CBSettingGroupComboSpec getCombo()
      {
         return m_combo ;
      }
   }



   /*
    * Constructor.
    */
   public ICSetGrpCache( EFChannelIntf aChannel )
   {
      m_channel     = aChannel ;
      m_itemSet     = new Vector() ;
      m_containerSet = new Vector() ;
   }

   /*
    * Replace or remove the cached data for a combo.
    * A null combo clears the whole data cache.
    */
   public void setDataCache(
                  CBSettingGroupComboSpec aCombo,
                  EFDataContainer         aCtnr
       )
   {
      // A null combo clears every cached container but leaves the combo/name pairs in m_itemSet.
      if( aCombo == null )
      {
         m_containerSet.removeAllElements() ;
         return ;
      }

      // Get the setting group combo name
      EFDataSpec dataName ;

      dataName = getDataNameFromCache( aCombo ) ;

      // A combo never resolved by getDataName or getCombo has no name here, so nothing changes.
      if( dataName == null ) return ;

      // Get the index within the data cache
      int index ;
      index = getDataIndexFromCache( dataName ) ;
      // No container is cached for that name, so there is nothing to replace or remove.
      if( index == -1 )
            return ;

      // Save the data
      if( aCtnr != null )
      {
         m_containerSet.setElementAt( aCtnr, index ) ;
      }
      else
      {
         // A null container drops the entry, so the next getData for that name fetches from the
         // channel again.
         m_containerSet.removeElementAt( index ) ;
      }
   }


   // ************************************************
   // getData
   // ************************************************
   public EFDataContainer getData(
                             CBSettingGroupComboSpec aCombo,
                             boolean bUpdate,
                             boolean bIsShadingCorrectionSelected
                          )
                          throws EFDataServerException
   {
      // Get the setting group combo name
      EFDataSpec dataName ;
      // With shading correction selected the combo is ignored and the name is built from the SC
      // server key.
      dataName = getDataName( aCombo, bIsShadingCorrectionSelected ) ;

      return getData( dataName, bUpdate ) ;
   }


   public EFDataContainer getData(
                             EFDataSpec dataName,
                             boolean bUpdate
                          )
                          throws EFDataServerException
   {
      // Get the index within the data cache
      int index ;

      EFDataContainer ctnr = null ;
      index = getDataIndexFromCache( dataName ) ;

      // If cache exist, and no update, return to caller
      if( bUpdate == false )
      {
         // Cached data is returned only when no update is asked for; for example, a first getData
         // with bUpdate false misses and appends the container at index 0, a second returns
         // element 0 with no channel call, and a call with bUpdate true refetches and overwrites
         // index 0.
         if( index != -1 )
         {
            // Get the data out from cache
            ctnr = (EFDataContainer) m_containerSet.elementAt( index ) ;

            // Return to caller
            return ctnr ;
         }
      }

    // Get the data container
    ctnr = getDataFromServer( dataName );

    // Save the data
    if (index != -1)
    {
        // Overwrites in place so one name keeps at most one slot, as long as the fetched
        // container's spec equals the requested name.
        m_containerSet.setElementAt( ctnr, index );
    }
    else
    {
        m_containerSet.addElement( ctnr );
    }

        // Return to caller
        return ctnr ;
    }


   private int getDataIndexFromCache( EFDataSpec aDataName )
   {
      for( int ii=0 ; ii < m_containerSet.size() ; ++ii )
      {
         EFDataContainer ctnr ;
         ctnr = ( EFDataContainer ) m_containerSet.elementAt(ii) ;

         EFDataSpec spec ;
         spec = ctnr.getDataSpec() ;

         // A hit needs the container's data spec to equal the requested name, not merely the name
         // used for the fetch.
         if( spec.equals( aDataName ))
         {
            return ii ;
         }
      }

      return -1 ;
   }


   private EFDataContainer getDataFromServer( EFDataSpec aDataName )
    throws EFDataServerException
   {
        EFDataContainer ctnr ;
      ctnr = m_channel.getData( aDataName );

    return ctnr ;
   }


   /*
    * Get combo name
    */
   public CBSettingGroupComboSpec getCombo( EFDataSpec aDataName )
    throws EFDataServerException
   {
      CBSettingGroupComboSpec  combo ;
      // Checks the pairs in m_itemSet before calling the server; only a non-null result from the
      // server is added to the cache.
      combo = getComboFromCache( aDataName ) ;

      if( combo == null )
      {
         combo = getComboFromServer( aDataName ) ;

         if( combo != null )
            m_itemSet.addElement( new Item( combo, aDataName )) ;
      }

      return combo ;
   }


   private CBSettingGroupComboSpec getComboFromCache( EFDataSpec aDataName )
   {
      for( int ii=0 ; ii < m_itemSet.size() ; ++ii )
      {
         Item item ;
         item = (Item) m_itemSet.elementAt(ii) ;

         if( item.getDataName().equals( aDataName ))
         {
            return item.getCombo() ;
         }
      }

      return null  ;
   }


   private CBSettingGroupComboSpec getComboFromServer( EFDataSpec aDataName )
    throws EFDataServerException
   {
      // Get the setting group combo name
    EFDataSpec spec = new EFDataSpec("????", 309 , aDataName.getServerKey(), null);
      // The request spec takes only the server key from aDataName; the container returned must
      // carry a CBSettingGroupComboSpec as its data spec or the cast fails.
      EFDataContainer ctnr = m_channel.getData( spec ) ;

      return (CBSettingGroupComboSpec) ctnr.getDataSpec() ;
   }


   /*
    * Get data name
    */
   public EFDataSpec getDataName(
      CBSettingGroupComboSpec aCombo,
      boolean            bIsShadingCorrectionSelected
   )
      throws EFDataServerException
   {
      EFDataSpec dataName = null ;

      if( bIsShadingCorrectionSelected )
      {
         // This name is built fresh on each call and is not stored in m_itemSet, so setDataCache
         // cannot find it through a combo.
         dataName = new EFDataSpec("", 304 ,
                        m_SCKey , null) ;
      }
      else
      {
         dataName = getDataNameFromCache( aCombo ) ;
         if( dataName == null )
         {
            dataName = getDataNameFromServer( aCombo ) ;
            // The resolved name is cached with its combo, so later calls for an equal combo skip
            // the channel.
            m_itemSet.addElement( new Item( aCombo, dataName )) ;
         }
      }

      return dataName ;
   }


   private EFDataSpec getDataNameFromCache( CBSettingGroupComboSpec  aCombo )
   {
      for( int ii=0 ; ii < m_itemSet.size() ; ++ii )
      {
         Item item ;
         item = (Item) m_itemSet.elementAt(ii) ;

         if( item.getCombo().equals( aCombo ) )
         {
            return item.getDataName() ;
         }
      }

      return null  ;
   }


   private EFDataSpec getDataNameFromServer( CBSettingGroupComboSpec  aCombo )
   throws EFDataServerException
   {
      EFDataContainer ctnr ;
      // The combo itself is sent as the request spec; the returned container's own data spec
      // becomes the data name.
      ctnr = m_channel.getData( aCombo ) ;

      return ctnr.getDataSpec() ;
   }


   /*
    * Set up the SC server key.
    */
   public void setSCServerKey( String SCKey )
   {
      // Used only by getDataName when shading correction is selected; it can be changed at any
      // time and affects the next such call.
      m_SCKey = SCKey ;
   }

}
