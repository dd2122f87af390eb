package com.brirolor.applications.cwpt.util.misc;

import com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf;

import java.util.Vector;

/**
 * Service Interface
 *
 */
public interface EFServiceIntf extends EFPlugInIntf
{
    /**
     * Activate a service
     *
     * @exception EFServiceException If the service could not be started
     */
    public abstract void activate(boolean bActivate, Vector tArgs) throws EFServiceException;

    /**
     * Is this service active ?
     *
     * @return boolean    true if the service is active
     */
    public abstract boolean isActive();

    /**
     * Bring this service to front
     */
    public abstract void bringToFront();
}
