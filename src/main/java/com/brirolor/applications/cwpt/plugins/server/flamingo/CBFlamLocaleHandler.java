package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.applications.cwpt.plugins.server.CBServerLocaleHandler;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;

/**
 * This is the Flamingo server's version of a locale handler object.
 */
public class CBFlamLocaleHandler extends CBServerLocaleHandler
{
    // The current connection to the server.
    CBFlamingoSvr    m_tServer;

    /**
     * Create a new Flamingo locale handler.
     * 
     * @param tServer the server to use for localization
     */
    public CBFlamLocaleHandler(CBFlamingoSvr tServer)
    {
        // The server may be null. localize() then returns null without calling anything.
        m_tServer = tServer;
    }

    /**
     * Localize a value using the server.
     * 
     * @param sKey the key to be localized
     * 
     * @return the localized key, or null if there is no server
     */
    public String localize(String sKey) throws EFDataServerException
    {
        // Callers must handle a null result when no server is set, because the key is not returned
        // as a fallback.
        return (m_tServer != null) ?  m_tServer.localize(sKey) : null;
    }
}
