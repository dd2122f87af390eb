package com.brirolor.applications.cwpt.util.datasrv;

import java.util.HashMap;
import java.util.Vector;

/**
 * Abstract class to define an interface to a generic dataset server.
 */
public interface EFDatasetServerIntf
{
	/**
	 * Return data server specifications
	 */
	public EFServerSpec getServerSpec() throws EFDataServerException;


	/**
	 * Return the data sets that match the request as a vector of specs.
	 *
	 * <p>
	 * @param tSpec
	 *		spec to locate data for.
	 * @return
	 *		vector of spec matches
	 * @exception com.brirolor.applications.cwpt.util.datasrv.EFDataServerException
	 *		if an error occurs
	 */
	public Vector getList(EFDataSpec tSpec) throws EFDataServerException;

	
	/**
	 * Return the data sets that match the request as a HashMap.
	 *
	 * <p>
	 * @param tSpec
	 *		spec to locate data for.
	 * @return
	 *		map of matches
	 * @exception com.brirolor.applications.cwpt.util.datasrv.EFDataServerException
	 *		if an error occurs
	 */
	public HashMap getMapList(EFDataSpec tSpec) throws EFDataServerException;
	
	
	/**
	 * Return the requested data set part.
	 *
	 * <p>
	 * @param tSpec
	 *		spec to fill the container with data for.
	 * @return
	 *		data container.
	 * @exception com.brirolor.applications.cwpt.util.datasrv.EFDataServerException
	 *		if an error occurs
	 */
	public EFDataContainer getData(EFDataSpec tSpec) 
		throws EFDataServerException;

	
	/**
	 * Set the requested data from the container into the server.
	 *
	 * <p>
	 * If the container specs are for new data, then setData may choose to 
	 * create a unique name for the data set.  In that case, the actual spec 
	 * name of the set is returned.  Note: there is no guarantee the returned 
	 * name is unique, since the server may decide not to be concerned about it.
	 * @param tContainer
	 *		data container
	 * @return
	 *		spec returned from the server describing the set stored
	 * @exception com.brirolor.applications.cwpt.util.datasrv.EFDataServerException
	 *		if an error occurs
	 */
	public EFDataSpec setData(EFDataContainer tContainer) 
		throws EFDataServerException;

	
	/**
	 * Delete a data set from the server.
	 *
	 * <p>
	 * @param tSpec
	 *		spec of the data set to delete.
	 * @exception com.brirolor.applications.cwpt.util.datasrv.EFDataServerException
	 *		if an error occurs
	 */
	public void deleteData(EFDataSpec tSpec) throws EFDataServerException;

	
	/**
	 * Rename a data set in the server.
	 *
	 * <p>
	 * @param tOldSpec
	 *		spec for the data set to rename
	 * @param tNewSpec
	 *		new spec with desired data set name and class
	 * @exception com.brirolor.applications.cwpt.util.datasrv.EFDataServerException
	 *		if an error occurs
	 */
	public void renameData(EFDataSpec tOldSpec, EFDataSpec tNewSpec) 
		throws EFDataServerException;
}
