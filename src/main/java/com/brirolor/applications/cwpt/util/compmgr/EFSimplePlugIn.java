/*
 * Base plug-in that keeps the container, server and channel handed to initialize and the spec
 * given to setSpec, returning them from its getters; subclasses supply bindSpec and getVersion.
 * terminate does nothing for either command code.
 */
package com.brirolor.applications.cwpt.util.compmgr;

import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;

/**
 * Class EFSimplePlugIn is an abstract base impelmentation of the simple
 * EFPlugInIntf plugins.
 */
public abstract class EFSimplePlugIn implements EFPlugInIntf
{

/*** Instance Variables ************************************************************/

	EFContainerIntf m_tContainer = null;
	EFServerIntf    m_tServer    = null;
	EFChannelIntf   m_tChannel   = null;
	/**
	 * Stays null until setSpec is called; bindSpec, which EFPlugInSpec.newPlugInInstance calls on
	 * each new instance, is left to subclasses, which can store the spec through setSpec.
	 */
	EFPlugInSpec	m_tSpec = null;

/*** EFPlugInIntf Implementation ***************************************************/

	public abstract void bindSpec( EFPlugInSpec tSpec );

	public void initialize
	(
		EFContainerIntf tContainer,
		EFServerIntf    tServer,
		EFChannelIntf   tChannel
	)
		throws EFPlugInException
	{
		// Values are stored as given, null included, and the getters return null before initialize
		// runs.
		this.m_tContainer = tContainer;
		this.m_tServer = tServer;
		this.m_tChannel = tChannel;
	}

	public void terminate( int tCmdCode )
		throws EFPlugInException
	{
	}

	public EFPlugInSpec getSpec()
	{
		return( this.m_tSpec );
	}

	public void setSpec( EFPlugInSpec tSpec )
	{
		this.m_tSpec = tSpec;
	}


	public abstract String getVersion();

/*** Accessors *********************************************************************/

	public EFContainerIntf getContainer()
	{
		return( this.m_tContainer );
	}

	public EFServerIntf	getServer()
	{
		return( this.m_tServer );
	}

	public EFChannelIntf getChannel()
	{
		return( this.m_tChannel );
	}

} // end of class
