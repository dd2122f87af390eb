package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.util.compmgr.EFComponentMgrException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;
import com.brirolor.applications.cwpt.util.misc.EFException;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;

/**
 * This class creates Server Plug-In instances through the
 * container.
 *
 */
public class CBServerFactory
  {
  /**
   * The local container environment
   */
  EFContainerIntf m_tContainer;

  /**
   * The server specifier.
   */
  NLServerSpec m_tSpec;

  /** 
   * The user specifier.
   */
  NLUserSpec m_tUser;

  /**
   * Constructor
   * @param tContainer the container
   * @param tSpec the server spec
   * @param tUser the user spec
   */
  public CBServerFactory(EFContainerIntf tContainer,
                       NLServerSpec tSpec, NLUserSpec tUser)
    {
    m_tContainer = tContainer;
    m_tSpec = tSpec;
    m_tUser = tUser;
    }

  /** 
   * Return a new instance of a server object.
   * The major steps are as follows:
   *  Call getServerPlugInName() to get the appropriate plug-in
   *  Instantiate the plugin from the container
   *  Set the plugin's feature properties using getServerFeatures()
   */
  public CBServerIntf newServer()
    throws CBServerException
    {
    String sPIName = getServerPlugInName();
    // The plug-in is requested by the name from getServerPlugInName, paired with the fixed type
    // "SERV".
    EFPlugInSpec tPISpec = new EFPlugInSpec(sPIName, 
                                 "SERV");
    EFPlugInIntf tPlugIn = null;
    try
      {
      tPlugIn = m_tContainer.loadPlugIn(tPISpec);
      // The plug-in is initialized with the container and two null arguments before it is used.
      tPlugIn.initialize(m_tContainer, null, null);
      }
    catch (EFComponentMgrException tExc)
      {
      // Load and initialize failures become a CBServerException with code 20602 or 20603, chained
      // to the cause.
      throwServerException(20602, tExc);
      }
    catch (EFPlugInException tExc)
      {
      throwServerException(20603, tExc);
      }
    // A plug-in that does not implement CBServerIntf fails here with an unchecked
    // ClassCastException, not a CBServerException.
    CBServerIntf tServer = (CBServerIntf)tPlugIn;
    getServerFeatures(tServer);
    return tServer;
    }
  
  /**
   * Return the name of the server plug-in to load.
   */
  public String getServerPlugInName()
    throws CBServerException
    {
    // By default this loads the "FLMG" plug-in. Subclasses override this to load a different one.
    return "FLMG";
    }
    
  /**
   * Determine the appropriate server feature set for the server.
   * The default sets no features.
   */
  public void getServerFeatures(CBServerIntf tServer)
    throws CBServerException
    {
    }

  /**
   * Throw an exception to explain an error.
   * @param iErrCode
   * @param tNext
   */
  public void throwServerException(int iErrCode, EFException tNext)
    throws CBServerException
    {
    // This always throws, with an empty message. The error code and the chained cause carry the
    // detail.
    throw new CBServerException(this, iErrCode, tNext, "");
    }
  
  }
