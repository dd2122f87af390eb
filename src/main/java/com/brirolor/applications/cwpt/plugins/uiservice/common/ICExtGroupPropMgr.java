package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBRevertableProperty;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamColorAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;
import com.brirolor.applications.cwpt.util.notify.EFSubscriberIntf;

/**
 * A ICExtGroupPropMgr is an ICGroupPropMgr that also keeps track of the default color profile
 * property
 */
public abstract class ICExtGroupPropMgr extends ICGroupPropMgr
{
	/**
	 * property holding the default profile
	 */
	private CBRevertableProperty m_default = null;
	
	/**
	 * color API for talking to the server
	 */
	private CBFlamColorAPIIntf mColorAPI;
	
	/**
	 * The server property key used to get and set the default profile.
	 */
	private String serverPropKey=null;	

 
	/**
	 * Construct a new ICExtGroupPropMgr.
	 *
	 * @param tServer       	          Server to connect to
	 * @param tChannel      	          Server channel to manage data seperate from other services
	 * @param tSubscriber   		      Model to be notified when properties change
	 * @param tGroupSpec         	      Specification of data to be processed
	 * @param aDefPropKey	              key of the default profile property
	 * @exception EFDataServerException    Failed to query the default profile
	 */
	     	 
	public ICExtGroupPropMgr(EFServerIntf	tServer, 		EFChannelIntf 	tChannel,
	                      	 EFSubscriberIntf 	tSubscriber, 	EFDataSpec 		tGroupSpec,
	                      	 String aDefPropKey	)	throws EFDataServerException
	{
		super(tServer,tChannel, tSubscriber, tGroupSpec);
		// The channel must be a CBServerChannel whose command API is a CBFlamColorAPIIntf, or
		// construction fails with a ClassCastException.
		mColorAPI = (CBFlamColorAPIIntf)((CBServerChannel)tChannel).getCommandAPI();

		EFServerProperty tDefault = null;
		
		String resKey ="";
		tDefault = new EFServerProperty(aDefPropKey);
		
		// Only these three property keys map to a server setting. Any other key leaves
		// serverPropKey null, so nothing is queried and the default starts with the initial
		// resKey.
		if ( aDefPropKey.equals("P_SETS_DFRGSC") )
		 serverPropKey = "SYSTEM.SETTINGS.CURRENT.RGBSOURCEPROFILE";
		else if ( aDefPropKey.equals("P_SETS_DFCYSM") )
		 serverPropKey = "SYSTEM.SETTINGS.CURRENT.CMYKSIMPROFILE" ;
		else if ( aDefPropKey.equals("P_SETS_DFOUT") )
		 serverPropKey = "SYSTEM.SETTINGS.CURRENT.OUTPUTPROFILE";				 	
		 	

		if ( serverPropKey != null  )
		{
			try {
			    resKey = mColorAPI.getProperty(serverPropKey);
			 	}catch ( CBFlamingoAPIException e )		 	
		 	  {
		 		 // Keeps the server's error code and cause so callers can tell failures apart.
		 		 throw new EFDataServerException( this, e.getErrorCode(), e
		 								,"error querying serverPropKey");
		 	  }
		}	
			
		// m_default is always set here, so canSetDefault() is true for every constructed instance.
		m_default = new CBRevertableProperty(tDefault);
		m_default.setReadOnly(false);
		Object tValue = new CBICCProfileSpec("",	603,
															resKey,  null);
		m_default.setOrigValue(tValue);	
	}

	/**
	 * This method determines if the default value can be
	 * changed.
	 *
	 * @return True if the default value can be changed, false otherwise
	 */
	public boolean canSetDefault()
	{
		// Simply check to see if the default prop variable is still initialized

		return (m_default != null);
	}

	/**
	 * This method returns the default color profile
	 *
	 * @return Default color profile, or CBICCProfileSpec.NONE if the default cannot be set
	 */
	public CBICCProfileSpec getDefaultProfile()
	{
		if (canSetDefault() == false)
		{
			return CBICCProfileSpec.NONE;
		} else {
			// Returns the original value, so a value passed to setDefaultProfile does not show
			// here until it is committed.
			return (CBICCProfileSpec)(m_default.getOrigValue());
		}
	}

	/**
	 * This method sets this object's default profile to aSpec
	 *
	 * @param aSpec Color profile to set as default
	 * @exception EFDataServerException Failed to set the profile or the value is may not be the default
	 */
	public void setDefaultProfile(CBICCProfileSpec aSpec) throws EFDataServerException
	{
		// Null is always rejected. NONE is rejected unless the subclass allows it. Both cases
		// throw error 11010.
		if (aSpec == null || canSetDefault() == false ||
			(aSpec.equals(CBICCProfileSpec.NONE) == true && canSetDefaultToNone() == false))
		{
			throw new EFDataServerException(this, 11010, null, "");
		} else {
			m_default.setValue(aSpec);
		}
	}

	/**
	 * This method commits all of the property values to the server
	 *
	 * @exception EFDataServerException Failed to commit the properties
	 */
	public void commit() throws EFDataServerException
	{
		//
		//  First, commit the default color profile
		//
		if (canSetDefault() == true && m_default.hasChanged() == true)
		{
			Object tPropVal = m_default.getValue();
			// A value that is not a profile spec ends the commit here, so super.commit() is not
			// reached.
			if (tPropVal instanceof CBICCProfileSpec == false) {
				 return;
				 }
			CBICCProfileSpec tSpec = (CBICCProfileSpec)tPropVal;

			try {
							
				mColorAPI.setProperty(serverPropKey, tSpec.getServerKey());
			} catch (CBFlamingoAPIException e) {
				throw new EFDataServerException(this, e.getErrorCode(), e,
						"Cannot set the DefProfile property");
			}
		}

		//
		//  Let the superclass commit the rest of the properties
		//
		super.commit();
	}

	/**
	 * This method returns true if the default profile can be
	 * set to NONE.  False otherwise
	 *
	 * @return True if the default profile can be set to none
	 */
	public abstract boolean canSetDefaultToNone();
	
	public abstract boolean canSetProfileToMediaDefined();

	/**
	 * This method returns the key to be used for the group property
	 *
	 * @return Key for the group property of this manager
	 */
	public abstract String getProfileTypeKey();

	/**
	 * Process the given event
	 *
	 * @param aProp Property to process
	 */
	protected void processEvent(EFServerProperty aProp)
	{
		String key = aProp.getConstKey();
		// Events for the default property are handled here. All other properties go to the group
		// manager.
		if (m_default != null && key.equals(m_default.getConstKey()) == true) {
			processDefaultEvent((CBRevertableProperty)aProp);
		} else {
			super.processEvent(aProp);
		}
	}


	protected void processDefaultEvent(CBRevertableProperty aProp)
	{
		// Adopts the server's value and commits it locally, then passes a null event that carries
		// no property data, which only makes the subscriber refresh.
		m_default.setValue(aProp.getOrigValue());
		m_default.commit();
		m_subscriber.update(null);
	}	

}
