/*
 * Manages the device link profile group. The constructor passes the group spec with a fixed
 * property key to ICExtGroupPropMgr, builds a settings group manager in profile-manager mode over
 * the same server and channel, and takes the channel's command API as the color API. The overrides
 * turn off setting the default to none and setting a profile to media defined, and return NOKEY as
 * the profile type key.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamColorAPIIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;
import com.brirolor.applications.cwpt.util.notify.EFSubscriberIntf;

//------------------------------------------------------------------------------------------------
// The ICDevicelinkPropMgr handle Devicelink profile group
//------------------------------------------------------------------------------------------------
// The Devicelink group cannot set the default to none, cannot set a profile to media defined
// and has no profile type key.
//------------------------------------------------------------------------------------------------
public class ICDevicelinkPropMgr extends ICExtGroupPropMgr
{
	private ICSetGrpPropMgr m_settingsGroups;
	private CBFlamColorAPIIntf mColorAPI;

	public ICDevicelinkPropMgr(EFServerIntf tServer, EFChannelIntf tChannel, EFSubscriberIntf tSubscriber,
		EFDataSpec tGroupSpec) throws EFDataServerException
	{
		super(tServer, tChannel, tSubscriber, tGroupSpec, "P_SETS_DFDL");

		m_settingsGroups = new ICSetGrpPropMgr(m_tServer, m_tChannel, null, ICSetGrpPropMgr.PROFILE_MGR);
		new EFServerProperty("P_SYST_CALIBSET");

		// The channel must be a CBServerChannel whose command API implements CBFlamColorAPIIntf;
		// otherwise these casts throw ClassCastException.
		mColorAPI = (CBFlamColorAPIIntf)
					((CBServerChannel) tChannel).getCommandAPI();
	}

	public boolean canSetDefaultToNone()
	{
		return false;
	}

	public boolean canSetProfileToMediaDefined()
	{
		return false;
	}

	public String getProfileTypeKey()
	{
		return "NOKEY";
	}
 }//end of Class ICDevicelinkPropMgr
