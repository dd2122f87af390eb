package com.brirolor.applications.cwpt.util.datasrv;

/**
 * Abstract class to define a generic data file interface.
 */
public interface EFDataFileIntf
{
	/**
	 * Return the name / type of document being managed by the data server.
	 */
	public String getFileType();
	
	/**
	 * Handle data file writing.
	 *
	 * <p>
	 * @param tContainer
	 *		data container to write.
	 * @exception EFDataFileException
	 *		if an error occurs
	 */
	public void writeDataFile(EFDataContainer tContainer) 
		throws EFDataFileException;

	/**
	 * Handle data file reading.
	 *
	 * <p>
	 * @return
	 *		Container that holds the data.
	 * @exception EFDataFileException
	 *		if an error occurs
	 */
	public EFDataContainer readDataFile() 
		throws EFDataFileException;	
}
