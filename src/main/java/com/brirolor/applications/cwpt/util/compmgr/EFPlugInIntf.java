package com.brirolor.applications.cwpt.util.compmgr;

import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;

/**
 * Interface class EFPlugInIntf defines the base behavior that all
 * plug-ins must implement.
 * 
 * The editor is the object that is responsible for utilizing the
 * capabilities of the plug-in.  Each plug-in may have additional behavior
 * or attributes, but all plug-ins must implement the base behavior defined
 * herein.
 *
 * When the editor is finished with the plug-in, the terminate method is
 * called with a command code.
 */
public interface EFPlugInIntf {

/*** Constants *********************************************************************/

	int
			CMDCODE_ALLOW_VETO = 0,
			CMDCODE_FORCE_ABORT = 1;

/*** EFPlugInIntf ******************************************************************/

	/**
	 * Called immediately after an instance of the plug-in object is created,
	 * binding the spec it was created from.
	 */
	void bindSpec( EFPlugInSpec tSpec );

	/**
	 * Hands the plug-in its container, server and channel.
	 */
	void initialize
	(
		EFContainerIntf tContainer,
		EFServerIntf	tServer,
		EFChannelIntf   tChannel
	)
		throws EFPlugInException;

	/**
	 * The terminate method is effectively a destroy method.  The command code
	 * is CMDCODE_ALLOW_VETO or CMDCODE_FORCE_ABORT.<br>
	 */
	void terminate( int tCmdCode )
		throws EFPlugInException;

/*** Accessors *********************************************************************/

	/**
	 * Returns a reference to a EFPlugInSpec of the running plug-in.
	 */
	EFPlugInSpec getSpec();

	/**
	 * Set Accessor for the plug-in spec.
	 * @param tSpec new active spec
	 */
	void setSpec( EFPlugInSpec tSpec );

	/**
	 * Returns a String reference of the running version of the plug-in.
	 */
	String getVersion();
}
