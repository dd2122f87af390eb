package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBRevertableProperty;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamColorAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;
import com.brirolor.applications.cwpt.util.notify.EFSubscriberIntf;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Property manager for the simulation profiles, extended with the RGB
 * separation setting and its list of legal choices.
 */
public class ICSimuPropMgr extends ICExtGroupPropMgr
{
	private EFServerProperty m_RGBSeparationList = null;

	private CBRevertableProperty m_RGBSeparation = null;
	private CBFlamingoAPIIntf mAPI;
	private CBFlamColorAPIIntf mColorAPI;
	
	Vector rgbSepList;

	/**
	 * Constructor, which reads the RGB separation settings from the server
	 */
	public ICSimuPropMgr(EFServerIntf tServer, EFChannelIntf tChannel,
		EFSubscriberIntf tSubscriber, EFDataSpec tGroupSpec) throws EFDataServerException
    	{
    		// The superclass receives this class's default property key.
    		super(tServer, tChannel, tSubscriber, tGroupSpec, "P_SETS_DFCYSM");

        EFServerProperty prop = null;

        // obtain the command APIs when connected through a server channel
		if (tChannel instanceof CBServerChannel) {
			Object cmdAPI = ((CBServerChannel) tChannel).getCommandAPI();
			mAPI = (CBFlamingoAPIIntf) cmdAPI;
			mColorAPI = (CBFlamColorAPIIntf) cmdAPI;
		}

		ICServerTxn serverTxn = ICServerTxn.getICServerTxnInstance();

		// following 2 are for RGB Separation
		String rgbSep =
			serverTxn.getServerProperty(
				mColorAPI,
				"SYSTEM.SETTINGS.CURRENT.RGBSEPARATION");
		prop = new EFServerProperty("P_SETS_RGSEP");
		// Assigned unconditionally, so after construction this field is never null and
		// canSetRGBSeparation returns true.
		m_RGBSeparation = new CBRevertableProperty(prop);
		m_RGBSeparation.setReadOnly(false);
		m_RGBSeparation.setOrigValue(rgbSep);
		
		Vector list =
			serverTxn.getEFPropertyList(
				mColorAPI,
				"SYSTEM.SETTINGS.TEMPLATE.RGBSEPARATION");
		prop = new EFServerProperty("P_SETS_RGSEPTMP");
		m_RGBSeparationList = new EFServerProperty(prop);
		 // Each template value is wrapped in its own revertable property, and all of them share
		 // the template key.
		 rgbSepList = new Vector();
		CBRevertableProperty tValProp = null;
		for (Enumeration tEnum = list.elements(); tEnum.hasMoreElements();)
		{
			String sValue = (String) tEnum.nextElement();
			tValProp = new CBRevertableProperty(prop);
			tValProp.setReadOnly(false);
			tValProp.setOrigValue(sValue);
			if(tValProp != null )
			{
				rgbSepList.addElement(tValProp);
			}
		}
		// The server property holds the same vector that getRGBSeparationList returns.
		m_RGBSeparationList.setValue(rgbSepList);
    }

	/**
	 * Overrides superclass to return true; any of the profiles may have the
	 * `none' state
	 */
	public boolean canSetDefaultToNone()
	{
		return true;
	}

	/**
	 * Overrides super class to return false.
	 */
	public boolean canSetProfileToMediaDefined()
	{
		return false;
	}

	/**
	 * Overrides superclass method to determine whether the RGB separation
	 * settings should be displayed.
	 */
	public boolean canSetRGBSeparation()
	{
		return (m_RGBSeparation != null);
	}

	public String getProfileTypeKey()
	{
		return "CMYKSIMPROFILE";
	}

	/**
	 * returns a list of legal choices for RGB separation
	 * 
	 * @return a collection of CBRevertableProperty
	 */

	public Vector getRGBSeparationList()
	{
		return rgbSepList;
	}

	/**
	 * Returns true if the RGB separation is set to "SEPSIM"
	 */

	public boolean isRGBSeparation()
	{
		// Compares the value from getOrigValue, not one passed to setRGBSeparation.
		return ((m_RGBSeparation != null)
			&& (getRGBSeparation().equals("SEPSIM")));
	}

	/**
	 * get RGB separation as a string
	 * 
	 * @return the RGB separation
	 */
	public String getRGBSeparation()
	{
		if (m_RGBSeparation == null)
			return "NONE";
		return (String) m_RGBSeparation.getOrigValue();
	}

	/**
	 * set RGB separation
	 * 
	 * @param aStr
	 *            the new RGB separation
	 */
	public void setRGBSeparation(String aStr)
	{
		if (m_RGBSeparation == null)
			return;
		m_RGBSeparation.setValue(aStr);
	}

	/**
	 * Sends the RGB separation to the server, then commits the superclass
	 * properties
	 */
	public void commit() throws EFDataServerException
	{
		// RGB separation
		if (m_RGBSeparation != null)
		{
			// RGB separation is sent before the superclass properties are committed.
			m_tChannel.setProperty(m_RGBSeparation);
		}
		super.commit();
	}

	/**
	 * Handles RGB separation events; all others go to the superclass
	 */
	protected void processEvent(EFServerProperty aProp)
	{
		String key = aProp.getConstKey();
		if ((m_RGBSeparation != null) && (key.equals(m_RGBSeparation.getConstKey())))
		{
			processRGBSeparationEvent((CBRevertableProperty) aProp);
		}
		else
			super.processEvent(aProp);
	}

	/**
	 * Process RGBSep update event
	 */
	protected void processRGBSeparationEvent(CBRevertableProperty aProp)
	{
		// Copies the server's value into the local property and commits it. The subscriber is then
		// notified with a null event.
		m_RGBSeparation.setValue(aProp.getOrigValue());
		m_RGBSeparation.commit();
		m_subscriber.update(null);
	}
}
