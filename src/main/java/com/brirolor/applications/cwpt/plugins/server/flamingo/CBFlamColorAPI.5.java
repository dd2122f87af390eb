package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.applications.cwpt.plugins.server.CBSpotData;
import com.brirolor.applications.cwpt.util.misc.EFByteUtil;
import com.brirolor.harmony_core.HarmonySessionHandle;
import com.brirolor.harmony_efi_color.HarmonyCOLORAPI;
import com.brirolor.harmony_efi_color.s_color_swatch;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Wraps the SPOT calls of HarmonyCOLORAPI. Every public method first calls validateSession(), then
 * looks up or opens the spot table handle for the key. It copies Java arrays into the structures
 * the call expects and passes the returned status to checkColorStatus. Every call gets null as its
 * last argument.
 */
public class CBFlamColorAPI extends CBFlamColorAPIBase
{
    private HarmonyCOLORAPI         m_tHarmonyColorAPI;
    private HarmonySessionHandle     m_tSessionHandle;
    /**
     * Filled lazily by openSpotTable, which each method calls on a miss. The method then looks the
     * key up again. If openSpotTable does not store a handle under the same getKey() value, the
     * second lookup is still null and that null handle goes to the SPOT call.
     */
    private Hashtable               m_tSpotHandles; //maps from name color key to spot session handle
    
    private String                  m_tOutputProfile = "";
    private boolean                 m_bHasAttrSupport;
    
    /** SPOT API-related commands.
     */
    public void deleteSwatches(CBFlamingoKey tNameColorKey, CBSpotData[] tData) throws CBFlamingoAPIException
    {
       final String DEBUG_METHOD = "deleteSwatches"; 
       validateSession();
                                                                                 
       HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       if (tSpotHandle == null)
       {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       }
                                                                                 
       // A null tData throws NullPointerException after the table has been opened. An empty tData
       // sends a zero-length array with a count of 0.
       int size = tData.length;
       s_color_swatch[] swatches = new s_color_swatch[size];
       for (int ii=0; ii<size; ii++)
            swatches[ii] = ((CBSpotData) tData[ii]).getData();
    
       int iResult = m_tHarmonyColorAPI.SPOT_deleteSwatches(
                                                                tSpotHandle,                                                               
                                                                swatches,                                                               
                                                                size,                                                               
                                                                null);

        checkColorStatus(iResult, "SPOT_deleteSwatches", DEBUG_METHOD);  
    }

    public Vector getSwatches(CBFlamingoKey tNameColorKey, CBSpotData[] tData) throws CBFlamingoAPIException
    {
       final String DEBUG_METHOD = "getSwatches"; 
       validateSession();
                                                                                                  
       HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       if (tSpotHandle == null)
       {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       }
                                                                                                  
       int size = tData.length;
       s_color_swatch[] swatches = new s_color_swatch[size];
       for (int ii=0; ii<size; ii++)
            swatches[ii] = ((CBSpotData) tData[ii]).getData();
                                                                                                  
       // The count goes in a one-element long array so the call can write back through it. The
       // Vector built below still has tData.length entries, made from the same swatch objects that
       // were passed in.
       long[] numSwatches = new long[1];
       numSwatches[0] = size;
       int iResult = m_tHarmonyColorAPI.SPOT_getSwatches(
                                                                tSpotHandle,                                                               
                                                                swatches,                                                               
                                                                numSwatches,                                                               
                                                                null);
       checkColorStatus(iResult, "getSwatches", DEBUG_METHOD);       

       Vector result = new Vector();
       for (int ii=0; ii<size; ii++)
       {
         CBSpotData part = new CBSpotData(swatches[ii]);
         result.addElement(part);
       }
	   swatches = null;
       return result;
    }

    public void addNewSwatch(CBFlamingoKey tNameColorKey, String sName, int[] tLab, short[] tCmyk) throws CBFlamingoAPIException
    {
       final String DEBUG_METHOD = "addNewSwatch";
                                                                                                    
       validateSession();
                                                                                                    
       HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       if (tSpotHandle == null)
       {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       }

       s_color_swatch[] swatches = new s_color_swatch[1];
       swatches[0] = new s_color_swatch();
       // Copies the name bytes plus one byte for the terminator, trueLength+1 in all. For example,
       // a 7-character name copies 8 bytes. Both b and swatchName must hold at least trueLength+1
       // bytes, or System.arraycopy throws IndexOutOfBoundsException.
       byte[] b = EFByteUtil.StringToBytes(sName);                
       int trueLength = EFByteUtil.CStyleStringLength(sName);
       System.arraycopy(b, 0, swatches[0].swatchName, 0, trueLength+1);
       // New swatches always get tint 100.
       swatches[0].tint = 100;
       // tLab needs at least 3 entries and tCmyk at least 4. Extra entries are ignored. Shorter
       // arrays throw ArrayIndexOutOfBoundsException before any SPOT call is made.
       swatches[0].Lab[0] = tLab[0];
       swatches[0].Lab[1] = tLab[1];
       swatches[0].Lab[2] = tLab[2];
	
       swatches[0].cmyk[0] = tCmyk[0];
       swatches[0].cmyk[1] = tCmyk[1];
       swatches[0].cmyk[2] = tCmyk[2];
       swatches[0].cmyk[3] = tCmyk[3];
       int r = m_tHarmonyColorAPI.SPOT_addNewSwatches(
                                                   tSpotHandle,
                                                   swatches,
                                                    1,
                                                null);
       checkColorStatus(r, "SPOT_addNewSwatch", DEBUG_METHOD);       
    }

    public void addNewSwatchesAt(CBFlamingoKey tNameColorKey, String[] sName, int[][] tLab, 
                              short[][] tCmyk, int numberOfSwatches, int index) throws CBFlamingoAPIException
    {
       final String DEBUG_METHOD = "addNewSwatchAt";
                                                                                                    
       validateSession();
                                                                                                    
       HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       if (tSpotHandle == null)
       {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       }

       // numberOfSwatches sets the count. sName, tLab and tCmyk must each have at least that many
       // entries, each tLab row at least 3 values and each tCmyk row at least 4. The index is
       // passed through unchecked.
       s_color_swatch[] swatches = new s_color_swatch[numberOfSwatches];
       for (int ii=0; ii<numberOfSwatches; ii++)
       {
  	  swatches[ii] = new s_color_swatch();
          byte[] b = EFByteUtil.StringToBytes(sName[ii]);                
          int trueLength = EFByteUtil.CStyleStringLength(sName[ii]);
          System.arraycopy(b, 0, swatches[ii].swatchName, 0, trueLength+1);
          swatches[ii].tint = 100;
       
          swatches[ii].Lab[0] = tLab[ii][0];
          swatches[ii].Lab[1] = tLab[ii][1];
          swatches[ii].Lab[2] = tLab[ii][2];

       	  swatches[ii].cmyk[0] = tCmyk[ii][0];
       	  swatches[ii].cmyk[1] = tCmyk[ii][1];
       	  swatches[ii].cmyk[2] = tCmyk[ii][2];
       	  swatches[ii].cmyk[3] = tCmyk[ii][3];
       }
       int r = m_tHarmonyColorAPI.SPOT_addNewSwatchesAt(
                                                   tSpotHandle,
                                                   swatches,
  		                                   numberOfSwatches,
                                                   index,
                                                null);

       checkColorStatus(r, "SPOT_addNewSwatchesAt", DEBUG_METHOD);       
    }

    public void editSwatches(CBFlamingoKey tNameColorKey, CBSpotData[] tData) throws CBFlamingoAPIException
    {
       final String DEBUG_METHOD = "editSwatch";
       validateSession();
                                                                                  
       HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       if (tSpotHandle == null)
       {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       }

       int size = tData.length;
       s_color_swatch[] swatches = new s_color_swatch[size];
       for (int ii=0; ii<size; ii++)
       {
            swatches[ii] = ((CBSpotData) tData[ii]).getData();
	    // Every edited swatch is sent with tint 100, whatever tint the CBSpotData held.
	    swatches[ii].tint = 100;
        }
                                                                                  
       int iResult = m_tHarmonyColorAPI.SPOT_editSwatches(
                                                                tSpotHandle,                                                               
                                                                swatches,                                                               
                                                                size,
                                                                null);
       checkColorStatus(iResult, "editSwatch", DEBUG_METHOD);         
    }

    public void revertSwatches(CBFlamingoKey tNameColorKey, CBSpotData[] tData, int iMethod) throws CBFlamingoAPIException
    {
       final String DEBUG_METHOD = "revertSwatches";
       validateSession();                                                                                 
                                                                                 
       HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       if (tSpotHandle == null)
       {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       }
                                                                                 
       // iMethod is passed through unchecked. Its meaning is decided by SPOT_revertSwatches.
       int size = tData.length;
       s_color_swatch[] swatches = new s_color_swatch[size];
       for (int ii=0; ii<size; ii++)
            swatches[ii] = ((CBSpotData) tData[ii]).getData();
    
       int iResult = m_tHarmonyColorAPI.SPOT_revertSwatches(
                                                                tSpotHandle,                                                               
                                                                swatches,                                                               
                                                                size,
								iMethod,                                                              
                                                                null);

        checkColorStatus(iResult, "editSwatch", DEBUG_METHOD);  
    }

   public void reorderSwatches(CBFlamingoKey tNameColorKey, String[] tNames) throws CBFlamingoAPIException
   {
      final String DEBUG_METHOD = "reorderSwatches";

      validateSession();
                                                                                                   
      HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      if (tSpotHandle == null)
      {
           openSpotTable(tNameColorKey);
           tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       }

      int size = tNames.length;
      byte[][] colorNames = new byte[size][];
      for (int ii=0; ii<size; ii++)
      	   colorNames[ii] = EFByteUtil.StringToBytes(tNames[ii]);
      
      int r = m_tHarmonyColorAPI.SPOT_reorderSwatches(tSpotHandle,                                                               
                                                                     colorNames, 
                                                                     size,                                                            
                                                                     null);

      checkColorStatus(r, "reorderSwatches", DEBUG_METHOD);
   }

   public void renameSwatches(CBFlamingoKey tNameColorKey, CBSpotData[] tData, String[] tNames) throws CBFlamingoAPIException
   {
      final String DEBUG_METHOD = "renameSwatch";
      validateSession();
                                                                             
      HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      if (tSpotHandle == null)
      {
          openSpotTable(tNameColorKey);
          tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
       }

      int size = tData.length;
      s_color_swatch[] swatches = new s_color_swatch[size];
      byte[][] newNames = new byte[size][];
      for (int ii=0; ii<size; ii++)
      {
           swatches[ii] = ((CBSpotData) tData[ii]).getData();          
           // Names pair with swatches by index, so tNames must be at least as long as tData. Extra
           // names are ignored.
           newNames[ii] = EFByteUtil.StringToBytes(tNames[ii]);
      }
                                                                             
      int iResult = m_tHarmonyColorAPI.SPOT_renameSwatches(
                                                                tSpotHandle,                                                               
                                                                swatches,                                                               
							        newNames,
                                                                size,
                                                                null);
      checkColorStatus(iResult, "renameSwatch", DEBUG_METHOD);      
   }

    public Vector getPrefices(CBFlamingoKey tNameColorKey) throws CBFlamingoAPIException
    {
      final String DEBUG_METHOD = "getPrefices"; 
      validateSession();
                                                                            
      HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      if (tSpotHandle == null)
      {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      }

      // Out-parameters: the call fills prefices[0] with the byte arrays and
      // prefices_dimension_size[0] with their count.
      byte[][][] prefices = new byte[1][][];
      int[] prefices_dimension_size = new int[1];
                                                                            
      int r = m_tHarmonyColorAPI.SPOT_getPrefices(
                                                      tSpotHandle,
                                                      prefices,                      
                                                      prefices_dimension_size,
                                                      null);
      checkColorStatus(r, "SPOT_getPrefices", DEBUG_METHOD);
      String[] pList = new String[prefices_dimension_size[0]];
      for (int ii=0; ii<prefices_dimension_size[0]; ii++)
      	pList[ii] = new String (prefices[0][ii]);

      // The Vector holds a single element, the whole String[]. A count of 0 gives a Vector holding
      // an empty array.
      Vector result = new Vector();
      result.addElement(pList);
      return result;
    }

    public Vector getSuffices(CBFlamingoKey tNameColorKey) throws CBFlamingoAPIException
    {
      final String DEBUG_METHOD = "getSuffices"; 
      validateSession();
                                                                             
      HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      if (tSpotHandle == null)
      {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      }

      // Filled by the call in the same way as in getPrefices: the arrays in suffices[0] and their
      // count in suffices_dimension_size[0].
      byte[][][] suffices = new byte[1][][];
      int[] suffices_dimension_size = new int[1];
                                                                            
      int r = m_tHarmonyColorAPI.SPOT_getSuffices(
                                                      tSpotHandle,
                                                      suffices,                      
                                                      suffices_dimension_size,
                                                      null);
      checkColorStatus(r, "getSuffices", DEBUG_METHOD);
                                                                            
      String[] sList = new String[suffices_dimension_size[0]];
      for (int ii=0; ii<suffices_dimension_size[0]; ii++)
      	sList[ii] = new String (suffices[0][ii]);

      Vector result = new Vector();
      result.addElement(sList);
      return result;
    }

    public void saveSpotTableState(CBFlamingoKey tNameColorKey) throws CBFlamingoAPIException
    {
      final String DEBUG_METHOD = "saveSpotTableState"; 
      validateSession();
                                                                             
      HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      if (tSpotHandle == null)
      {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      }

      // Acts on the table for this key only, opening it first if it is not yet in m_tSpotHandles.
      int iResult = m_tHarmonyColorAPI.SPOT_saveSpotTableState(tSpotHandle,                                                               
                                                                           null);
      checkColorStatus(iResult, "saveSpotTableState", DEBUG_METHOD);      
    }

    public void printSpotTable(CBFlamingoKey tNameColorKey, boolean bPrintAll, String[] tPPDs, boolean bWithTints, String[] tNames, String sPageName) throws CBFlamingoAPIException
    {
      final String DEBUG_METHOD = "printSpotTable"; 
      validateSession();
                                                                             
      HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      if (tSpotHandle == null)
      {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      }

      byte[] outprofile = null;
      // With the default value "", an empty byte array is passed as the profile, not null.
      if (m_tOutputProfile != "%null")
         outprofile = m_tOutputProfile.getBytes();

      int numOfColors = 0;
      byte[][] colorNames = null;
      // When bPrintAll is true, colorNames stays null with a count of 0, and tNames is never read,
      // so it may be null. When bPrintAll is false, tNames must be non-null.
      if (!bPrintAll)
      {
         numOfColors = tNames.length;
         colorNames = new byte[numOfColors][];
         for (int ii=0; ii<numOfColors; ii++)
            colorNames[ii] = (tNames[ii]).getBytes();
      }

      //convert options from array of strings to array of bytes
      int numOfOptionsInArry = tPPDs.length;
      // The options are copied into a Vector so updatePrintOptions can edit the list in place. The
      // same Vector is passed as both of its arguments.
      Vector vecPPDs = new Vector(numOfOptionsInArry);
      for (int ii=0; ii<numOfOptionsInArry; ii++)
         vecPPDs.addElement (tPPDs[ii]);

      // Print options are adjusted only when m_bHasAttrSupport is set. Otherwise the PPD strings
      // are sent as given.
      if (m_bHasAttrSupport)
         updatePrintOptions(vecPPDs, vecPPDs);
      // The size is read after updatePrintOptions may have changed the Vector, so numOfOptions can
      // differ from tPPDs.length.
      int numOfOptions = vecPPDs.size();
      byte[][] options = new byte[numOfOptions][];
      for (int ii=0; ii<numOfOptions; ii++)
        options[ii] = (vecPPDs.elementAt(ii).toString()).getBytes();

      // sPageName must be non-null here and in printSpotTable.
      byte[] pageName = sPageName.getBytes();
      int iResult = m_tHarmonyColorAPI.SPOT_printSpotTable(tSpotHandle,                                                               
                                                                       outprofile,
								       bPrintAll,
								       colorNames,
								       numOfColors,
								       bWithTints,
								       pageName,
								       options,
								       numOfOptions,
                                                                       null);
      checkColorStatus(iResult, "printSpotTable", DEBUG_METHOD);      
    }

   public void printVariations(CBFlamingoKey tNameColorKey, CBSpotData tData, String[] tPPDs, int iGradation, int iPrintStyle, String sPageName) throws CBFlamingoAPIException
   {
      final String DEBUG_METHOD = "printVariations"; 
      validateSession();
                                                                              
      HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      if (tSpotHandle == null)
      {
            openSpotTable(tNameColorKey);
            tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      }

      s_color_swatch swatch = tData.getData();
      // Unlike printSpotTable, these PPD options are sent as given, without updatePrintOptions.
      int size = tPPDs.length;
      byte[][] options = new byte[size][];
      for (int ii=0; ii<size; ii++)
          options[ii] = tPPDs[ii].getBytes();

      byte[] outprofileid = null;
      if (m_tOutputProfile != "%null")
          outprofileid = m_tOutputProfile.getBytes();

      byte[] pageName = sPageName.getBytes();
      int r = m_tHarmonyColorAPI.SPOT_printSwatchVariations(
                                                                tSpotHandle,
                                                                swatch,
								outprofileid,
								iGradation,
								iPrintStyle,
								pageName,
								options,
								size,
                                                                null);
      checkColorStatus(r, "printVariations", DEBUG_METHOD);
    }

    public Vector getSpotTablePriorityList() throws CBFlamingoAPIException
    {
      final String DEBUG_METHOD = "getSpotTablePriorityList";
      validateSession();
      // The priority list belongs to the session, so m_tSessionHandle is used and no spot table is
      // opened.
      byte[][][] prioritylist = new byte[1][][];
      int[] prioritylist_size = new int[1];

      int iResult = m_tHarmonyColorAPI.SPOT_getSpotTablePriorityList(
                                                                             m_tSessionHandle,                                                               
									     prioritylist,
									     prioritylist_size,
                                                                             null);
      checkColorStatus(iResult, "getSpotTablePriorityList", DEBUG_METHOD);
      
      String[] pList = new String[prioritylist_size[0]];
      for (int ii=0; ii<prioritylist_size[0]; ii++)
      	pList[ii] = new String (prioritylist[0][ii]);

      Vector result = new Vector();
      result.addElement(pList);   
      return result;
    }

    public void setSpotTablePriority(String[] names) throws CBFlamingoAPIException
    {
      final String DEBUG_METHOD = "setSpotTablePriority";
      validateSession();
                                                                         
      int size = names.length;
      byte[][] prioritylist = new byte[size][];
      for (int ii=0; ii<size; ii++)
        prioritylist[ii] = names[ii].getBytes();
                                                                         
      int iResult = m_tHarmonyColorAPI.SPOT_setSpotTablePriority(
                                                                         m_tSessionHandle,                                                               
                                                                         prioritylist,
                                                                         size,
                                                                         null);
      checkColorStatus(iResult, "setSpotTablePriority", DEBUG_METHOD);      
  }

  public Vector Lab_to_CMYK(int[][] tLab) throws CBFlamingoAPIException
  {
      final String DEBUG_METHOD = "Lab_to_CMYK";
      validateSession();                                                             
      int size = tLab.length;
      byte[] profileID = null;
      if (m_tOutputProfile != "%null")
         profileID = m_tOutputProfile.getBytes();

      // Each row is preallocated with 4 shorts so the call can write the CMYK values into it.
      short[][] cmykValue = new short[size][];
      for (int ii=0; ii<size; ii++)
          cmykValue[ii] = new short[4];

      long[] numElem = new long[1];
      numElem[0] = size;                                                            
      int iResult = m_tHarmonyColorAPI.SPOT_Lab_to_CMYK(
                                                                m_tSessionHandle,
							        profileID,                                                               
                                                                tLab, 
                                                                cmykValue,                                                          
                                                                numElem,                                                              
                                                                null);
      checkColorStatus(iResult, "Lab_to_CMYK", DEBUG_METHOD);    
                                                                        
      Vector result = new Vector();
      // The Vector holds one element, the short[][] with one row per input Lab triple. An empty
      // tLab sends a count of 0 and returns an empty array.
      result.addElement(cmykValue);
      return result;
   }

  public Vector CMYK_to_Lab(short[][] tCmyk) throws CBFlamingoAPIException
  {
       final String DEBUG_METHOD = "CMYK_to_Lab";
       validateSession();                                                                                                                                                       
       byte[] profileID = null;
       if (m_tOutputProfile != "%null")
          profileID = m_tOutputProfile.getBytes();                                                                                                                                             

       int size = tCmyk.length;
       // Each row is preallocated with 3 ints so the call can write the Lab values into it. The
       // Vector returned holds the int[][] as its only element.
       int[][] tLab = new int[size][]; 
       for (int ii=0; ii<size; ii++)
           tLab[ii] = new int[3];                                                                                                                                           
       long[] numElem = new long[1];
       numElem[0] = size;                                                                                                                                                                 
       int iResult = m_tHarmonyColorAPI.SPOT_CMYK_to_Lab(                                                                                                                 
	                                                         m_tSessionHandle,                                                                                  
	                                                         profileID,                                                                                         
	                                                         tCmyk,                                                                                    
	                                                         tLab,                                                                                          
	                                                         numElem,                                                                  
	                                                         null);
        checkColorStatus(iResult, "CMYK_to_Lab", DEBUG_METHOD);   
                                                                                                                                                                                 
        Vector result = new Vector();                                                                                                                                                          
        result.addElement(tLab);                                                                                                                                                                 
        return result; 
   }

   public void revertColorTable(CBFlamingoKey tNameColorKey, int iMethod) throws CBFlamingoAPIException
   {
      final String DEBUG_METHOD = "revertColorTable";
      validateSession();
                                                                                                    
      HarmonySessionHandle  tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      if (tSpotHandle == null)
      {
         openSpotTable(tNameColorKey);
         tSpotHandle = (HarmonySessionHandle) m_tSpotHandles.get(tNameColorKey.getKey());
      }

      // iMethod is passed through unchecked, as in revertSwatches.
      int iResult = m_tHarmonyColorAPI.SPOT_revertColorTable(
                                                                      tSpotHandle,
								      iMethod,                                                                 
                                                                      null);
      checkColorStatus(iResult, "revertColorTable", DEBUG_METHOD);
   }
}
