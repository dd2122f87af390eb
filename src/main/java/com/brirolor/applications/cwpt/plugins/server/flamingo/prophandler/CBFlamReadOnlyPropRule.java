package com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler;

import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;

import java.util.Vector;

/**
 * Base for rules whose values are only read from Flamingo: nothing is sent back and no events are
 * taken. Subclasses override getOpAccess and useGetList when they need the list query.
 */
abstract class CBFlamReadOnlyPropRule extends CBFlamPropertyRule
{
    /**
     *  Constructor
     *
     *  @param sConstKey For CBFlamPropertyRule; the constant property key.
     */
    public CBFlamReadOnlyPropRule(
        String sConstKey)
    {
        super(sConstKey);
    }

    /**
     *  Get the operation access; used for external operations. This value
     *  indicates read-only access.
     *
     *  @return The operation access value, as a mask of the
     *  {@link com.brirolor.applications.cwpt.util.datasrv.EFServerProperty}
     *  ACCESS_* values.
     *  @see com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler.CBFlamPropertyRule#getOpAccess()
     */
    public int getOpAccess()
    {
        // Mask 1 alone; the read-write rule returns 3 (1 | 2) and the SetGroup item rule returns
        // 7.
        return CBFlamPropertyHdlr.ACCESS_GETONE;
    }

    /**
     *  Take the property value, and return a String to be Set
     *
     *  @param tProperty The property to be Set
     *  @return The corresponding String to be passed to Flamingo; always
     *  null here.
     *  @see com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler.CBFlamPropertyRule#makeFlamingoValue(
     *      com.brirolor.applications.cwpt.util.datasrv.EFServerProperty)
     */
    public String makeFlamingoValue(EFServerProperty tProperty)
    {
        // Null means no String is produced for a Set, whatever the property holds.
        return null;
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
        // Always false, so the two event methods below return null without looking at their
        // arguments.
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
        // tFlamProps is never read, so even an empty Vector gives null instead of an exception.
        return null;
    }
}
