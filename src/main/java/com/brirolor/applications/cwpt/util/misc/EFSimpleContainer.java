/*
 * Base container that forwards each container request except closing to an optional parent
 * container, and otherwise falls back to a neutral answer. setParent stores the parent. Until it
 * is called, each getter returns null, isServiceAvailable returns false and the void calls do
 * nothing. Only closing is left for subclasses to implement.
 */
package com.brirolor.applications.cwpt.util.misc;

import com.brirolor.applications.cwpt.util.compmgr.EFComponentMgrException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;

import java.util.Vector;

import javax.swing.JFrame;

/**
* Abstract implementation of the EFContainerIntf. Useful as a starting point when creating the
* container framework. Calls are delegated to the parent container, if one is set.
*/

abstract public class EFSimpleContainer implements EFContainerIntf {

  /**
   * Package-visible parent that receives the delegated calls; null means there is no parent, and
   * each method checks for it before forwarding.
   */
  EFContainerIntf m_parent;

  public ThreadGroup getMainThreadGroup() {
    return (m_parent == null) ? null : m_parent.getMainThreadGroup();
  }

  public JFrame getFrame() {
    return (m_parent == null) ? null : m_parent.getFrame();
  }

  public NLUserSpec getUserSpec() {
    return (m_parent == null) ? null : m_parent.getUserSpec();
  }

  public void showStatus(String Str) {
    if (m_parent != null) {
      m_parent.showStatus(Str);
    }
  }

  public abstract void closing(EFPlugInIntf tPlugIn);

  public Object getPref(String sig) {
      return (m_parent == null) ? null : m_parent.getPref(sig);
  }

  public void setPref(String sig, Object obj) {
      if (m_parent != null) {
          m_parent.setPref(sig, obj);
      }
  }

  /**
   * With no parent, this returns null rather than an empty Vector, so callers must check for null.
   */
  public Vector listPlugIns(EFPlugInSpec tFilter) throws EFComponentMgrException {
      return (m_parent == null) ? null : m_parent.listPlugIns(tFilter);
  }

  public EFPlugInIntf loadPlugIn(EFPlugInSpec tFilter) throws EFComponentMgrException {
      return (m_parent == null) ? null : m_parent.loadPlugIn(tFilter);
  }

  public boolean isServiceAvailable(EFPlugInSpec tSpec) {
      return (m_parent == null) ? false : m_parent.isServiceAvailable(tSpec);
  }

  public void setParent(EFContainerIntf tContainer) {
    m_parent = tContainer;
  }

}
