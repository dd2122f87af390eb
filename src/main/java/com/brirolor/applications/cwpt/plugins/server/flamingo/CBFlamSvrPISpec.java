package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.misc.EFDebugUtils;

import java.awt.Image;
import java.util.Locale;
import java.util.Vector;

/**
 * Specifies the properties of the Flamingo Server Plug-In
 *
 */
public class CBFlamSvrPISpec extends EFPlugInSpec
	{

	// ========================================================================
	//
	// CONSTRUCTOR
	//
	// ========================================================================

	/**
	* Constructor; sets the plug-in information for the English locale.
	*/
	public CBFlamSvrPISpec()
		{
		// The English locale is used with no initialization file name.
		setInfo(Locale.ENGLISH, null);
		}



	// ========================================================================
	//
	// PUBLIC METHODS
	//
	// ========================================================================

	/**
	* Set basic information about the plug-in.
	*
	* @param tLocale the desired locale
	* @param sFileName name of initialization file
	*/
	public void setInfo(Locale tLocale, String sFileName)
		{
		CBFlamSvrResMgr tResMgr = new CBFlamSvrResMgr(tLocale);

		// Name
		String sName = tResMgr.getString(
		CBFlamSvrResMgr.GROUP_STR_PLUGINS,
		CBFlamSvrResMgr.RESID_STR_NAME);

		// Group
		String sGroup = "SERV"; //$NON-NLS-1$

		// Class
		Class tClass = null;

		try
			{
			// The server class is looked up by name. If it cannot be found, the failure is logged
			// and a null class is passed on instead of throwing.
			tClass = Class.forName("com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoSvr"); //$NON-NLS-1$
			}
		catch (ClassNotFoundException e)
			{
			EFDebugUtils.dbgMsg("CBFlamSvrPISpec.setInfo - class not found" + e); //$NON-NLS-1$
			tClass = null;
			}

		// Icons
		Vector tIcons = new Vector();

		// Only one icon is registered, taken from the image group.
		Image tIcon =
		tResMgr.getImage(
		CBFlamSvrResMgr.GROUP_IMG_PLUGINS,
		CBFlamSvrResMgr.RESID_IMG_IMAGE1);

		tIcons.addElement(tIcon);

		// Description
		String sDescription =
		tResMgr.getString(
		CBFlamSvrResMgr.GROUP_STR_PLUGINS,
		CBFlamSvrResMgr.RESID_STR_DESCRIPTION);

		// Hands everything to the superclass overload.
		setInfo(tLocale, sName, sGroup, tClass, tIcons, sDescription, sFileName);
		}
	}
