package com.brirolor.applications.cwpt.util.compmgr;

import java.util.Vector;

/**
 * Interface class EFComponentMgrIntf defines the interface to a
 * Component Manager object, which is responsible for locating, loading
 * and instantiating well behaved plug-ins.
 */
public interface EFComponentMgrIntf
{
/*** EFComponentMgrIntf ************************************************************/

	/**
	 * Finds, loads and returns a plug-in that meets the requirements of the
	 * specificaion passed as a parameter.
	 *
	 * An exact match on group and/or name must be honored; a name or group
	 * whose value is "*" is treated as a match for everything.
	 */
	EFPlugInIntf loadPlugIn( EFPlugInSpec tFilter )
		throws EFComponentMgrException;

	/**
	 * Returns a Vector of EFPlugInSpecs that "match" the filter passed
	 * in.
	 *
	 * An exact match on group and/or name must be honored; a name or group
	 * whose value is "*" is treated as a match for everything.
	 */
	Vector listPlugIns( EFPlugInSpec tFilter )
		throws EFComponentMgrException;
}
