package com.brirolor.applications.cwpt.resources;

import java.util.Hashtable;

/**
 * The EFIResDispatcher class is responsible for implementing efficient
 * resource manager usage algorithms.
 * </P>
 * Internally, the EFIResDispatcher manages a hashtable structure of
 * EFIResourceManager objects.  Only one object is created per
 * resource file.
 */
public class EFIResDispatcher   
{
    /**
     * Maps a base name to a manager whose bundle loaded. Names that fail to load are never stored,
     * so every later call retries them.
     */
    private	static	Hashtable	mTable = new Hashtable();

    /**
     * A null s throws from the Hashtable lookup. The key is the name alone, so a cached manager
     * keeps the locale it was first built with.
     */
    public	static EFIResourceManager getResourceManager( String s )
    {
        EFIResourceManager	rsm = null;

        /*
            See if the hashtable is empty or doesn't contain file necessary
        */
        if ( mTable.isEmpty() || !mTable.containsKey(s) )
        {
            rsm = new EFIResourceManager(s);

            /*
                If a resource bundle was found, store the object.
            */
            if ( rsm.getBundle() != null )
                mTable.put(s, rsm);
            else
                rsm = null;
        }
        else
            rsm = (EFIResourceManager)mTable.get(s);

        return(rsm);
    }
}
