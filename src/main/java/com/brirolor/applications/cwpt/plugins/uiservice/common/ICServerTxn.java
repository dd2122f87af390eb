/*
 * Reads and writes server properties through a color API interface that the caller passes into
 * every method, so the object holds no state of its own. getServerProperty, getServerProperties
 * and the key/value setServerProperty rethrow a CBFlamingoAPIException as an
 * EFDataServerException. getEFServerProperty and getEFPropertyList instead return null when the
 * API call fails. getEFServerProperty wraps the string value in a property object, and the
 * property overload of setServerProperty writes such an object back, skipping null and unchanged
 * revertable properties.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBRevertableProperty;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamColorAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;

import java.util.Vector;

/*--------------------------------------------------------------------------------*
 * Class: ICServerTxn
 * Description:  Transaction role for the server. This class
 *  handles the property transactions with the color API.
 *
 *--------------------------------------------------------------------------------*/
public class ICServerTxn
{
   /**********************************************************
    * getICServerTxnInstance--
    *   return the transaction object.
    *********************************************************/
   public static ICServerTxn getICServerTxnInstance()
   {
      // A new instance is made on every call; since instances carry no fields, any instance
      // behaves the same.
      return new ICServerTxn();
   }

   /*****************************************************************************
    * getServerProperty--
    *  Get the values for a preperty key
    *******************************************************************************/
    public String getServerProperty(CBFlamColorAPIIntf mAPI, String key)
       throws EFDataServerException
    {
        String value = null;
        // An API failure is rethrown with the API error code and the key in the message.
        try {
            value = mAPI.getProperty(key);
        } catch (CBFlamingoAPIException e) {
            throw new EFDataServerException(
                this,
                e.getErrorCode(),
                e,
                "Cannot get property: " + key
            );
        }

        return value;
    }

   /*****************************************************************************
    * getEFServerProperty--
    *  Get the properties from the server.
    *******************************************************************************/
    public EFServerProperty getEFServerProperty(CBFlamColorAPIIntf mAPI, String key) {
            // Delegates with revertable set to false, so the result is a plain EFServerProperty or
            // null.
            return getEFServerProperty(mAPI, key, false);
        }

    public EFServerProperty getEFServerProperty(CBFlamColorAPIIntf mAPI, String key, boolean revertable )
   {
    String prop = null;
    try {
        // A failure leaves prop null, so the caller gets null rather than an exception and cannot
        // tell a failed read from a missing value.
        prop = getServerProperty(mAPI, key);
    } catch (EFDataServerException e) {
    }
        // A null value yields null. With revertable true the value is wrapped in a
        // CBRevertableProperty, which the property overload of setServerProperty can later skip
        // when unchanged; otherwise it is wrapped in a plain EFServerProperty.
        return prop == null
        ? (EFServerProperty) null
        : ( revertable
            ? (EFServerProperty)new CBRevertableProperty( key, prop, true )
            : new EFServerProperty(key, prop, true));
    }


    /**********************************************************
     * getServerProperties--
     *    Get the list values given a key.
     *********************************************************/
    public Vector getServerProperties(CBFlamColorAPIIntf mAPI, String key)
   throws EFDataServerException
    {
        Vector vec = null;
        try {
            vec = mAPI.getProperties(key);
        } catch (CBFlamingoAPIException e) {
            // As in getServerProperty, a failure here is rethrown with the API error code and the
            // key in the message.
            throw new EFDataServerException(
                this,
                e.getErrorCode(),
                e,
                "Cannot get list: "+ key
            );
        }
        return vec;
    }

    public Vector getEFPropertyList(CBFlamColorAPIIntf mAPI, String key)
   {
        Vector vec = null;
        try {
            // Uses the API's getList, not getProperties as getServerProperties does; a caught API
            // failure leaves vec null, so null is returned.
            vec = mAPI.getList(key);
        } catch (CBFlamingoAPIException e) {
    }

        return vec;
    }


    /***********************************************************************
    * setServerProperty
    *****************************************************************************/
    public void setServerProperty(
      CBFlamColorAPIIntf mAPI,
      String key,
      String value
   )
      throws EFDataServerException
    {
        try {
            // The value is passed through unchanged, including null; an API failure becomes an
            // EFDataServerException naming the key.
            mAPI.setProperty(key, value);

      } catch (CBFlamingoAPIException e) {

        throw new EFDataServerException(
             this,
             e.getErrorCode(),
             e,
             "Cannot set property: " + key);
        }

    }

    /*****************************************************************************
    * setServerProperty
    *******************************************************************************/
    public void setServerProperty(CBFlamColorAPIIntf mAPI, EFServerProperty prop) throws EFDataServerException
    {
        // A null property is ignored, so callers can pass the result of getEFServerProperty
        // straight back even when that read failed.
        if( prop == null )
            return;

        // A revertable property that has not changed is not written, which avoids a server call
        // for values read and left alone; plain EFServerProperty objects are always written.
        if( prop instanceof CBRevertableProperty &&
            !((CBRevertableProperty)prop).hasChanged() )
                return;

        // The property's value must be a String or null, otherwise the cast throws
        // ClassCastException before any API call.
        setServerProperty(mAPI, prop.getConstKey(), (String)prop.getValue() );
    }


}
