package com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler;

import com.brirolor.applications.cwpt.plugins.server.CBRevertableProperty;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;

import java.util.Vector;

/**
 *  A rule for Flam properties that use the "get list" method. This rule
 *  does not respond to events.
 */
abstract class CBFlamReadOnlyListPropRule extends CBFlamPropertyRule
{

    /**
     *  Constructor
     *
     *  @param sConstKey For CBFlamPropertyRule; the constant property key.
     */
    public CBFlamReadOnlyListPropRule(
        String sConstKey)
    {
        super(sConstKey);
    }

    /**
     *  Get the operation access; used for external operations.
     *
     *  @return The operation access value, as a mask of the
     *  {@link com.brirolor.applications.cwpt.util.datasrv.EFServerProperty}
     *  ACCESS_* values.
     *  @see com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler.CBFlamPropertyRule#getOpAccess()
     */
    public int getOpAccess()
    {
        // Returns 4, not the 1 of CBFlamReadOnlyPropRule; the SetGroup rules that switch to the
        // "get list" query override getOpAccess to this same 4.
        return CBFlamPropertyHdlr.ACCESS_GETALL;
    }

    /**
     *  If this returns true, the PropertyHdlr will use the "get list" style
     *  of Flamingo query.
     *
     *  @return True to use the "get list" style of Flamingo processing.
     *  @see com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler.CBFlamPropertyRule#useGetList()
     */
    public boolean useGetList()
    {
        // Always true, so every subclass gets the list-style Flamingo query unless it overrides
        // this.
        return true;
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

        // The result is a revertable property from newReadWriteProperty with only the original
        // value set from sValue.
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
        // The value must be a String or null; any other type throws ClassCastException here.
        String sValue = (String)tProperty.getValue();
        return sValue;
    }

    /**
     *  Begin processing an event: Tell if this rule can handle an event with this key
     *
     *  @param sEvtPropKey The Key of the property that just changed in the
     *  external world
     *  @return True if this rule can handle the event; always false here.
     *  @see com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler.CBFlamPropertyRule#canHandleEvent(
     *      java.lang.String)
     */
    public boolean canHandleEvent(
        String sEvtPropKey)
    {
        // Since no event is accepted, the two event methods below just return null without reading
        // their arguments.
        return false;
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
        // sEvtProperty is ignored; null means the event does not apply, in line with
        // canHandleEvent returning false.
        return null;
    }

    /**
     *  Internal method: Convert Flamingo results from a GET method to a
     *  Vector of property values for
     *  {@link com.brirolor.applications.cwpt.util.datasrv.EFServerProperty#getValue }.
     *
     *  @param tFlamProps The Flamingo results; will be at least one element.
     *  @return A Vector containing the values for the properties whose keys
     *  were just modified; always null here.
     *
     *  @see com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler.
     *      CBFlamPropertyRule#makeEvtFlamResults(
     *      java.util.Vector)
     */
    public Vector makeEvtFlamResults(
        Vector tFlamProps)
    {
        // tFlamProps is never read, so an empty or null Vector is accepted here without an
        // exception.
        return null;
    }
}
