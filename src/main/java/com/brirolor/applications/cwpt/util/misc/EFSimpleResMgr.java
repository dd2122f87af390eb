/*
 * Resource manager base that answers string lookups from a group array supplied by the subclass.
 * It loads images through the shared JarResources instance, using the looked-up string as the
 * image name.
 */
package com.brirolor.applications.cwpt.util.misc;

import com.brirolor.core.assistants.JarResources;

import java.awt.Image;
import java.net.URL;
import java.util.Locale;

/**
* Abstract base class for the EFResourceMgr. Subclasses of this class implement
* the getStringGroup method.<br>
*
*/


public abstract class EFSimpleResMgr implements EFResourceMgrIntf {

  private boolean m_bIsApp = true;
  private URL     m_tCodeBase = null;
  private Locale  m_tLocale;

  public EFSimpleResMgr(Locale tLocale) {
    m_tLocale = tLocale;
  }

  public void setApplication(boolean bIsApp) {
    m_bIsApp = bIsApp;
  }

  public void setCodeBase(URL tCodeBase) {
    m_tCodeBase = tCodeBase;
  }

  /**
   * Returns null for an absent group or for an index past the group's end. For a group of length
   * 3, index 3 gives null, while a negative index throws.
   */
  public String getString(int iGroup,int iIndex) {
    String [] tGroup = getStringGroup(iGroup);
    if (tGroup == null) return null;
    if (iIndex >= tGroup.length) return null;
    return tGroup[iIndex];
  }

  public Image getImage(int iGroup,int iIndex) {
    return JarResources.mCoreJarResources.getImage(getString(iGroup,iIndex));
  }

  protected abstract String [] getStringGroup(int iGroup);

  protected Locale getLocale() {
    return m_tLocale;
  }

}
