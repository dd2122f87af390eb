package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;

import java.util.Vector;

/**
 * User Pages Data Handler.
 */

public class CBFlamUserPgDataHdlr extends CBFlamCompPgDataHdlr
{
    /**
     * CBFlamUserPgDataHdlr constructor
     * @param tChannel the fixture's server channel
     */
    public CBFlamUserPgDataHdlr(CBServerChannel tChannel)
    {
        super(tChannel);
        // Called after super(), so 105 replaces any data class the parent constructor set.
        setDataClass(105);
    }

    /**
     * Recieve a list of all available data specs for this handler.
     *
     * @param tAPI the flamingo api interface object
     * @return a vector of all available dataspecs
     * @throws CBFlamingoAPIException if an error occurs.
     */
    protected Vector doAPIGetList(CBFlamingoAPIIntf tAPI) throws CBFlamingoAPIException
    {
        // User pages are listed through the API, and its result is returned as is, including null.
        return tAPI.getUserPageList();
    }
}
