package com.brirolor.applications.cwpt.plugins.uiservice.common;

import java.util.Date;
import java.util.Vector;

/**
 * Interface of an ICC profile file
 */
public interface ICFile extends Cloneable
{
	/**
	 * This method returns the filename for the file
	 *
	 * @return Filename for this file
	 */
	public String getName();
	/**
	 * This method sets the filename for the file
	 *
	 * @param String name Filename for this file
	 * 
	 */
	public void setName(String name);

	/**
	 * This method returns the copyright string for the file
	 *
	 * @return Copyright string for this file
	 */
	public String getCopyright();
	/**
	 * This method sets the copyright string for the file
	 *
	 * @param String newVal Copyright string for this file
	 * 
	 */
	public void setCopyright(String newVal);
	
	/**
	 * This method returns the DeviceClass type for the file
	 *
	 * @return DevClass for this file
	 */
	public String getDeviceClass();
	
	/**
	 * This method sets the  DeviceClass for the file
	 * @param String devClass - For this file
	 */	
	public void setDeviceClass(String devClass);
	
	/**
	 * This method returns the description string for the file
	 *
	 * @return Description string for this file
	 */
	public String getDescription();
	/**
	 * This method sets the description string for the file
	 *
	 * @param description string for this file
	 */
	public void setDescription(String description);
	
	/**
	 * This method returns the CreateDate for this File
	 *
	 * @return Date The data on which File/Profile was created 
	 */
	public Date getCreateDate();
	
	/**
	 * This method Sets the Create date for this file
	 * @param The Create date for this file
	 */	
	public void setCreateDate(Date createDate);	
	
	/**
	 * This method returns the Modified date for this File
	 *
	 * @return Date The last modified data of  this profile
	 */
	public Date getModifyDate();
	
	/**
	 * This method Sets the Modified date for this file 
	 * @param The last modified date of  this File
	 */	
	public void setModifyDate(Date modifyDate);		
	
	/**
	 * This method returns the Major version Number of the Profile
	 *
	 * @return Version The Major Profile Version of this profile 
	 */
	public int getMajorVersion();

	/**
	 * This method returns the  Version the Profile read from the file header and not from the
	 * description tag.
	 *
	 * @return Version The of this profile (Major + Minor )
	 */
	public String getVersion();
		

	/**
	 * This method Sets the profile data that is loaded from the file
	 *
	 * @param The_Total Data  which includes the Header + TagTable +TagEntries
	 */
	public void setDescriptions(Vector taggeddescvect);


	/**
	 * This method returns the profile data 
	 *
	 * @return Vector The Profile Data  which includes the Header + TagTable +TagEntries
	 */
	public Vector getDescriptions();


	/**
	 * This method returns a new ICFile of the same type as the original file.
	 *
	 * @return A new ICFile of the same type as the current object.
	 */
	public ICFile newInstance();
}
