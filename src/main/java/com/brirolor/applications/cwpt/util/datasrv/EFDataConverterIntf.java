package com.brirolor.applications.cwpt.util.datasrv;

import java.util.Vector;

/**
 * Abstract class to define a generic interface to a data converter.
 */
public interface EFDataConverterIntf
{
	/**
	 * Perform an import of a data object.
	 *
	 * <p>
	 * @param iImportFilter
	 *		integer constant used to specify the import filter to use
	 * @param tSource
	 *		source data object
	 * @return
	 *		a data container
	 * @exception com.brirolor.applications.cwpt.util.datasrv.EFDataConverterException
	 *		if an error occurs
	 */
	public EFDataContainer importData(int iImportFilter, Vector tSource) 
		throws EFDataConverterException;

	/**
	 * Perform an export of a data container.
	 *
	 * <p>
	 * @param tSource
	 *		source data container
	 * @return
	 *		a data object
	 * @exception com.brirolor.applications.cwpt.util.datasrv.EFDataConverterException
	 *		if an error occurs
	 */
	public Vector exportData(EFDataContainer tSource) 
		throws EFDataConverterException;
}
