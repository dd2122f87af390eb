package com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler;

import com.brirolor.applications.cwpt.plugins.server.CBRevertableProperty;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;

import java.util.Vector;

/**
 * Base for rules whose Flamingo value is one plain String that is read and can also be written
 * back.
 */
abstract class CBFlamRWValuePropRule extends CBFlamPropertyRule
{
    /**
     *  Constructor 
     * 
     *  @param sConstKey For CBFlamPropertyRule; the constant property key.
     */
    public CBFlamRWValuePropRule(
        String sConstKey)
    {
        super(sConstKey);
    }
    
    /**
     *  Get the operation access; used for external operations. This value
     *  indicates read-write access.
     * 
     *  @return The operation access value, as a mask of the 
     *  {@link com.brirolor.applications.cwpt.util.datasrv.EFServerProperty}
     *  ACCESS_* values.
     *  @see com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler.CBFlamPropertyRule#getOpAccess() 
     */
    public int getOpAccess()
    {
        // 3 is the mask with the two lowest ACCESS_* bits set (1 | 2); the read-only rule returns
        // 1 alone.
        return 3;
    }

    /**
     *  Make a new property with value
     * 
     *  @param tKeyProp Blank property containing the key
     *  @param sValue Flamingo GET result, as a String
     *  @return Property with key and value
     *  @see com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler.CBFlamPropertyRule#makeProperty(
     *      com.brirolor.applications.cwpt.util.datasrv.EFServerProperty, java.lang.String) 
     */
    public EFServerProperty makeProperty(
        EFServerProperty tKeyProp,
        String sValue)
    {
        //  The value and original value should be identical.
        EFServerProperty tValProp =
            CBFlamPropertyRule.newReadWriteProperty(tKeyProp);
        ((CBRevertableProperty)tValProp).setOrigValue(sValue);

        return tValProp;
    }

    /**
     *  Take the property value, and return a String to be Set 
     *  
     *  @param tProperty The property to be Set
     *  @return The corresponding String to be passed to Flamingo
     *  @see com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler.CBFlamPropertyRule#makeFlamingoValue(
     *      com.brirolor.applications.cwpt.util.datasrv.EFServerProperty) 
     */
    public String makeFlamingoValue(EFServerProperty tProperty)
    {
        // The value must be a String or null; any other type throws ClassCastException at the cast
        // below, and null passes through unchanged.
        Object tPropVal = tProperty.getValue();
        String sValue = (String)tPropVal;
        return sValue;
    }

    /**
     *  Take an event property with only the constant Key form filled in; make
     *  a property filled in with the variable key form.
     *  
     *  <p>If the returned property contains more than one key, this acts as 
     *  a wildcard. If the method returns null, the event doesn't apply.
     * 
     *  @param sEvtProperty The Key of the property that just changed in the 
     *  external world
     *  @return The new property made with the correct variable keys according
     *  to reverse-engineering from the "GET" operation. If more than one 
     *  property results, this will act as a wildcard. This will return null
     *  if this rule object can't handle this property key, or for any other
     *  failure.
     *  @see com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler.
     *      CBFlamPropertyRule#makeEvtKeyProperty(
     *      java.lang.String) 
     */
    public EFServerProperty makeEvtKeyProperty(
        String sEvtProperty)
    {
        //  Nothing needs to be done about this Key; just turn it into a
        //  read-write property.
        return CBFlamPropertyRule.newReadWriteProperty(getConstKey());
    }

    /**
     *  Internal method: Convert Flamingo results from a GET method to a 
     *  Vector of property values for 
     *  {@link com.brirolor.applications.cwpt.util.datasrv.EFServerProperty#getValue }.
     * 
     *  @param tFlamProps The Flamingo results; will be at least one element.
     *  @return A Vector containing the values for the properties whose keys
     *  were just modified. For this data type, the values are Strings.
     *  
     *  @see com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler.
     *      CBFlamPropertyRule#makeEvtFlamResults(
     *      java.util.Vector) 
     */
    public Vector makeEvtFlamResults(
        Vector tFlamProps)
    {
        Vector tEvtValues = new Vector();
        // firstElement throws NoSuchElementException on an empty Vector, so callers must pass at
        // least one result; elements after the first are ignored.
        Object tObj = tFlamProps.firstElement();
        // A first element that is not a CBFlamingoKey, including null, rejects the whole batch
        // with null rather than an empty Vector.
        if(!(tObj instanceof CBFlamingoKey))
            return null;
        String sValue = ((CBFlamingoKey)tObj).getValue();
        tEvtValues.addElement(sValue);
        // On success the Vector always holds exactly one String element.
        return tEvtValues;
    }
}
