/*
 * Maps numeric codes to localized strings. Each table row is {code, group, index}; getCodedString
 * scans the rows in order and fetches the first match's group and index from the resource manager.
 * It returns null when no row matches.
 */
package com.brirolor.applications.cwpt.util.misc;

public class EFCodedStringTable extends Exception {

  private int[][] m_Codes;
  private EFResourceMgrIntf m_ResMgr;

  private static final int ENTRY_CODE = 0;
  private static final int ENTRY_GROUP = 1;
  private static final int ENTRY_INDEX = 2;
  
  public EFCodedStringTable (int[][] tCodes, EFResourceMgrIntf tRes) {
    m_Codes = tCodes;
    m_ResMgr = tRes;
  }
  
  public String getCodedString (int iCode) {
    for (int ii = 0; ii < m_Codes.length; ii++) {
      int[] tEntry = m_Codes[ii];
      if (tEntry[ENTRY_CODE] == iCode) {
        return m_ResMgr.getString (tEntry[ENTRY_GROUP], tEntry[ENTRY_INDEX]);
      }
    }
    return null;
  }
  
}
