/*
 * Bridges the data-server commands (list, map list, get, set, localize) to a CBFlamingoAPIIntf.
 * Each public command fetches the API object for its command name and calls an abstract doAPI hook
 * that a subclass implements for one data class. It then converts the result between Flamingo keys
 * and EFDataSpec or EFDataContainer form through makeSpecList, makeDataContainer and makeDataList.
 * Any CBFlamingoAPIException raised by a hook is rethrown as an EFDataServerException with code
 * 11006, so callers of the commands see one exception type. Subclasses reuse the protected helpers
 * to build load options from spec properties and to raise API errors with fixed codes.
 */
package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBExtendedDataHandler;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.EFException;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

// ------------------------------------------------------------------------
//
//  File Name:  CBFlamExtDataHdlr.java
//
//  Description:    This class implements the basic/core data flow engine
//                  that is responsible for the Flamingo API (data retrieval).
//
// ------------------------------------------------------------------------

public abstract class CBFlamExtDataHdlr extends CBExtendedDataHandler {
	
    /**
     * Subclasses call this with a fixed data class number such as 601, 605, 606 or 609.
     */
    public CBFlamExtDataHdlr (int iDataClass, CBServerChannel tChannel) {
		super(iDataClass, tChannel);
	}

	// ------> Commands that are supported...
    public Vector getList (EFDataSpec tSpec)
		throws EFDataServerException {
		final String DEBUG_METHOD = "getList";
        // The command name string selects which API object the base handler returns, and the cast
        // requires that object to implement CBFlamingoAPIIntf.
        CBFlamingoAPIIntf tAPI = (CBFlamingoAPIIntf) getCommandAPI ("getList");
        Vector tKeyList = null;

        try {
            tKeyList = doAPIGetList(tAPI);
        } catch (CBFlamingoAPIException e) {
            // throwCommandFailedException always throws, so on failure control never reaches the
            // conversion below.
            throwCommandFailedException (e, "", DEBUG_METHOD);
        }

        // Each Flamingo key becomes one spec carrying the request spec's data class; a null list
        // from the hook yields an empty Vector, not null.
        return makeSpecList (tSpec, tKeyList);
    }

    public HashMap getMapList (EFDataSpec tSpec)	throws EFDataServerException {
		final String DEBUG_METHOD = "getMapList";
        CBFlamingoAPIIntf tAPI = (CBFlamingoAPIIntf) getCommandAPI ("getMapList");
        HashMap tKeyList = null;

        try {
            // The hook yields a map from a list name to a Vector of Flamingo keys; the default
            // body below returns null, and subclasses supply the map by overriding it.
            tKeyList = doAPIGetLists(tAPI);
        } catch (CBFlamingoAPIException e) {
            throwCommandFailedException (e, "", DEBUG_METHOD);
        }

        Set set = tKeyList.keySet ();
        Iterator it = set.iterator ();
        // Each value is replaced in place by its converted spec list; put on a key that already
        // exists does not change the key set, so replacing while iterating keeps the iterator
        // valid.
        while (it.hasNext ()) {
            String key = it.next ().toString ();
            Vector vec = (Vector)tKeyList.get (key);

            tKeyList.put (key, makeSpecList (tSpec, vec));
        }

        return tKeyList;
    }

    /**
     * Default hook for getMapList, returning no map unless a subclass overrides it.
     */
    protected HashMap doAPIGetLists(CBFlamingoAPIIntf tAPI) throws CBFlamingoAPIException{
        return null;
    }
    public EFDataContainer getData (EFDataSpec tSpec)
		throws EFDataServerException {
		final String DEBUG_METHOD = "getData";
        CBFlamingoAPIIntf tAPI = (CBFlamingoAPIIntf) getCommandAPI ("getData");
        Vector tDataList = null;

        try {
            tDataList = doAPIGetData(tSpec, tAPI);
        } catch (CBFlamingoAPIException e) {
            // No data retrieved - Raised CBFlamingoAPIException with error code
            throwCommandFailedException (e, "", DEBUG_METHOD);
        }

        // A null list from the hook means there is nothing to convert, so the command returns null
        // rather than an empty container.
        if (tDataList == null)
           return null;

        // Data has been retrieved - now convert it back to internal format...
        EFDataContainer tData = makeDataContainer (tSpec, tDataList);

        return tData;
    }

    public EFDataSpec setData (EFDataContainer tData)
		throws EFDataServerException {
		final String DEBUG_METHOD = "setData";
        CBFlamingoAPIIntf tAPI = (CBFlamingoAPIIntf) getCommandAPI ("setData");
        // The container is converted to Flamingo form before the API call, so errors raised in
        // makeDataList surface before anything is sent.
        Vector tDataList = makeDataList (tData);
        EFDataSpec tSpec = tData.getDataSpec();
        CBFlamingoKey tNewKey = null;

        try {
            tNewKey = doAPISetData(tSpec, tDataList, tAPI);
        } catch (CBFlamingoAPIException e) {
            // Data not stored - Raised CBFlamingoAPIException with error code
            throwCommandFailedException (e, "", DEBUG_METHOD);
        }

        // Hooks that store data without producing a key return null, which makes setData return
        // null.
        if (tNewKey == null)
           return null;

        // Data has been stored - build the spec of the returned key...
        int iDataClass = tSpec.getDataClass();
        // The key's value becomes the new spec's name and its key becomes the server key, which
        // reverses how the subclass hooks build a CBFlamingoKey from server key and name.
        EFDataSpec tNewSpec = new EFDataSpec (tNewKey.getValue(), iDataClass, tNewKey.getKey(), null);

        return tNewSpec;
    }

    public String localize (String sKey)
		throws EFDataServerException {
		final String DEBUG_METHOD = "localize";
		String sVal = null;
        CBFlamingoAPIIntf tAPI = (CBFlamingoAPIIntf) getCommandAPI ("localize");

        try {
            // Localization calls the API directly without a hook, so subclasses do not take part
            // in it.
            sVal = tAPI.getLocalizedValue(sKey);
        } catch (CBFlamingoAPIException e) {
            // No data retrieved - Raised CBFlamingoAPIException with error code
            throwCommandFailedException (e, "", DEBUG_METHOD);
        }

		return sVal;
    }

	// -----------------------------------------------------------------------------
	//
	//	The following members are abstract and must be implemented by the derived
	//	class.
	//

	// ------> Flamingo API Wrappers...
	protected abstract Vector doAPIGetList (CBFlamingoAPIIntf tAPI)
		throws CBFlamingoAPIException;

	protected abstract Vector doAPIGetData (EFDataSpec tSpec, CBFlamingoAPIIntf tAPI)
		throws CBFlamingoAPIException;

	protected abstract CBFlamingoKey doAPISetData (EFDataSpec tSpec, Vector tDataList, CBFlamingoAPIIntf tAPI)
		throws CBFlamingoAPIException;

	// -----------------------------------------------------------------------------
	//
	//	Utils for derived classes...
	//

	// ------> Conversion from Flamingo vector to CWPT vector...
	protected Vector makeSpecList (EFDataSpec tSpec, Vector tKeyList)
		throws EFDataServerException {
        // The result is never null: a null tKeyList gives an empty Vector.
        Vector tSpecList = new Vector();
        if (tKeyList != null) {
            int iDataClass = tSpec.getDataClass ();
            Enumeration tEnum = tKeyList.elements();
			// Localize the string if needed
			
			while (tEnum.hasMoreElements ()) {
                // Every element must be a CBFlamingoKey, or the cast fails.
                CBFlamingoKey tKey = (CBFlamingoKey) tEnum.nextElement();
                // localize, only if the localize flag is set.
                EFDataSpec tDataSpec = new EFDataSpec();
                String sLocal=tKey.getKey();
                // Example: with the localize flag set, a key K that the channel localizes to L
                // yields a spec named L with server key K and localize true. If the channel
                // returns null, the name stays K and localize is false. Without the flag, the name
                // is always the raw key.
                if(tSpec.getLocalize ())
                {
                    String sTemp =getChannel().localize(sLocal);
                    if (sTemp!=null)
                        sLocal=sTemp;
                    if (tDataSpec!=null)
                        tDataSpec.setLocalize(sTemp!=null);
                }

                if(tDataSpec!=null)
                {
                    tDataSpec.setSpec (sLocal, iDataClass, tKey.getKey (), null);

                    tSpecList.addElement (tDataSpec);
                }
            }
		}
		return tSpecList;
    }

	/**
	 * Turns each non-null property entry of the spec into a CBFlamingoKey whose key is the entry's
	 * first element and whose value is its last. An entry with one element gives the same string
	 * for both, and null entries are skipped.
	 */
	protected Vector getLoadOptions (EFDataSpec tSpec) {
		Vector tOptions = new Vector();

        for (int iProp = 0; iProp < tSpec.getNumProperties(); iProp++) {
            Vector tPropItem = tSpec.getPropertyAt (iProp);

            if (tPropItem != null) {
                String sKey = (String) tPropItem.firstElement();
                String sValue = (String) tPropItem.lastElement();
                CBFlamingoKey tPropKey = new CBFlamingoKey (sKey, sValue);

                tOptions.addElement (tPropKey);
            }
        }

		return tOptions;
    }

	// ------> Error helpers...
	protected void unsupportedAPICall (EFException tNext, String sMethod)
		throws CBFlamingoAPIException {
        // Always throws with code 21009, so a return statement after a call to this in a subclass
        // hook is never reached.
        String sMsg = new StringBuffer ("No API support for data/command. ")
						.append (sMethod)
						.toString();
		throw new CBFlamingoAPIException (this, 21009, tNext, sMsg);
    }

	protected void internalAPIError (EFException tNext, String sMethod)
		throws CBFlamingoAPIException {
        // Always throws with code 21010, chaining tNext and naming the method in the message.
        String sMsg = new StringBuffer ("Internal API or data handler error. ")
						.append (sMethod)
						.toString();
		throw new CBFlamingoAPIException (this, 21010, tNext, sMsg);
    }

	protected void throwCommandFailedException (EFException tNext, String sMsg, String sMethod)
		throws EFDataServerException {
        // Every command failure in this class ends here with code 11006, keeping the original API
        // exception chained as tNext.
        throwDataServerException (11006, tNext, sMsg, sMethod);
    }

	protected void throwDataServerException (int iErrCode, EFException tNext, String sMsg, String sMethod)
		throws EFDataServerException {
		throw new EFDataServerException (this, iErrCode, tNext, sMsg);
    }
}
