/*
 * Property manager for RGB source profiles. It hands ICExtGroupPropMgr the RGB-source default key
 * and answers its policy queries: a default of none is allowed, but media-defined profiles are
 * not. It adds no state of its own.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.notify.EFSubscriberIntf;

public class ICRGBSourcePropMgr
        extends    ICExtGroupPropMgr
{

    public ICRGBSourcePropMgr(EFServerIntf tServer,
                              EFChannelIntf tChannel,
                              EFSubscriberIntf tSubscriber,
                              EFDataSpec tGroupSpec)
        throws    EFDataServerException
    {
        super(tServer, tChannel, tSubscriber, tGroupSpec, "P_SETS_DFRGSC");

    }

    public boolean canSetDefaultToNone()
    {return true;}

    public boolean canSetProfileToMediaDefined()
    {return false;}

    /**
     * The type key this manager reports, distinct from the OUTPUTPROFILE key of the output
     * manager.
     */
    public String getProfileTypeKey()
    {return "RGBSOURCEPROFILE";}

}
