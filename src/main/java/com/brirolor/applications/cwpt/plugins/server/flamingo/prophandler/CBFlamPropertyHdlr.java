package com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler;

import com.brirolor.applications.cwpt.plugins.server.CBRevertableProperty;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.CBServerPropHandler;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamAPIUtils;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamColorAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;
import com.brirolor.applications.cwpt.util.misc.EFException;
import com.brirolor.applications.cwpt.util.notify.EFEvent;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/** Handler that manages the operations on the RIP properties of the system.
 */
public class CBFlamPropertyHdlr extends CBServerPropHandler {

    /** Collection of all the RIP property rules.
     */
    private Vector m_tRules = new Vector();

    /** Operation access flag: permits write operations on all properties */
    public static final int ACCESS_SETALL = 0x0008;

    /** Operation access flag: permits read operations on all properties */
    public static final int ACCESS_GETALL = 0x0004;

    /** Operation access flag: permits write operations on some properties */
    public static final int ACCESS_SETONE = 0x0002;

    /** Operation access flag: permits read operations on some properties */
    public static final int ACCESS_GETONE = 0x0001;


    /** Constructor for the low level property handler.
     * @param tChannel Communication channel from which the handler has been created.
     * */
    public CBFlamPropertyHdlr( CBServerChannel tChannel ) {
        super( tChannel, null );
    }

    /** Add a new rule to the collection of handled rules.
     * @param tRule New rule to be added to the collection.
     */
    public void addRule( CBFlamPropertyRule tRule ) {
        // Null rules are dropped, so the lookups below can cast every element without a null
        // check. Rules are searched in insertion order and the first match wins, so the order of
        // addition decides which rule handles an overlapping key.
        if ( tRule != null ) {
            m_tRules.addElement( tRule );
        }
    }

    /** Retrieve the value of the specified property from the printer.
     * @param tPropKey Descriptor of the property to be retrieved from the printer.
     */
    public EFServerProperty getProperty( EFServerProperty tPropKey ) throws EFDataServerException {
        // This runs first. It rejects a property with no rule, or one lacking ACCESS_GETONE, with
        // the invalid-parameters error, and the helpers below rely on a rule having been found.
        validateOperation( tPropKey, ACCESS_GETONE );

        CBFlamColorAPIIntf tAPI = validateColorAPI();

        Vector tVarKeys = extractVarKeys( tPropKey, CBFlamPropertyRule.OPTYPE_GET );

        String sFlamKey = makeFlamingoKey( tPropKey, tVarKeys, CBFlamPropertyRule.OPTYPE_GET );

        String sFlamValue = null;
        try {
            sFlamValue = tAPI.getProperty( sFlamKey );
        }
        catch ( CBFlamingoAPIException e ) {
            // This always throws, so a failed call never reaches makeProperty with the null
            // initial value.
            throwCommandFailedException( e );
        }

        EFServerProperty tProperty = makeProperty( tPropKey, sFlamValue );

        return tProperty;
    }

    /** Retrieve the values of the specified variable properties from the printer.
     * @param tPropKey Descriptor of the property to be retrieved from the printer.
     */
    public EFServerProperty getProperties( EFServerProperty tPropKey ) throws EFDataServerException {
        validateOperation( tPropKey, ACCESS_GETALL );

        CBFlamColorAPIIntf tAPI = validateColorAPI();

        Vector tVarKeys = extractVarKeys( tPropKey, CBFlamPropertyRule.OPTYPE_GET );

        String sFlamKey = makeFlamingoKey( tPropKey, tVarKeys, CBFlamPropertyRule.OPTYPE_GET );

        Vector tFlamValues = null;
        // The rule decides whether the list is fetched with getList or getProperties; the base
        // rule answers false.
        boolean bGetList = useGetList( tPropKey );

        try {
            if ( bGetList ) {
                tFlamValues = tAPI.getList( sFlamKey );
            } else {
                tFlamValues = tAPI.getProperties( sFlamKey );
            }
        }
        catch ( CBFlamingoAPIException e ) {
            throwCommandFailedException( e );
        }

        // The result carries a Vector with one property per returned value.
        EFServerProperty tMasterProp = makeMasterProperty( tPropKey, tFlamValues );

        return tMasterProp;
    }

    /** Set the value of the specified property in the printer.
     * @param tProperty Descriptor of the property to be set in the printer.
     */
    public void setProperty( EFServerProperty tProperty ) throws EFDataServerException {
        // Only revertable properties can be written, because the change test below needs
        // hasChanged().
        if ( ! ( tProperty instanceof CBRevertableProperty ) ) {
            throwInvalidCmdParamsException();
        }
        CBRevertableProperty tRevProp = ( CBRevertableProperty ) tProperty;

        // This check comes before validation, so an unchanged property returns quietly even when
        // no rule or no set access exists for it.
        if ( ! tRevProp.hasChanged() ) {
            // No need ot set the property in the printer if it has not changed!
            return;
        }

        validateOperation( tRevProp, ACCESS_SETONE );

        CBFlamColorAPIIntf tAPI = validateColorAPI();

        // The key count and format come from the rule's set settings, which may differ from its
        // get settings.
        Vector tVarKeys = extractVarKeys( tRevProp, CBFlamPropertyRule.OPTYPE_SET );

        String sFlamKey = makeFlamingoKey( tRevProp, tVarKeys, CBFlamPropertyRule.OPTYPE_SET );

        String sFlamVal = makeFlamingoValue( tRevProp );

        try {
            tAPI.setProperty( sFlamKey, sFlamVal );
        }
        catch ( CBFlamingoAPIException e ) {
            throwCommandFailedException( e );
        }
    }

    /** Set the value of the property in the printer.
     * @param tProp Descriptor of the property to be set in the printer.
     */
    public void setProperties( EFServerProperty tProp )
        throws EFDataServerException {

        // Valid list of properties
        Object tValue = tProp.getValue();
        if ( ! ( tValue instanceof Vector ) ) {
            throwInvalidCmdParamsException();
        }
        Vector tProps = ( Vector ) tValue;

        // For each property, call setProperty
        Enumeration tEnum = tProps.elements();
        // Elements are sent one at a time, so a bad element or a failing write stops the loop
        // after the earlier elements were already written to the printer.
        while ( tEnum.hasMoreElements() ) {
            Object tObj = tEnum.nextElement();
            if ( ! ( tObj instanceof CBRevertableProperty ) ) {
                throwInvalidCmdParamsException();
            }

            EFServerProperty tEFProp = (EFServerProperty)tObj;
            // Access is checked per element with ACCESS_SETONE, and setProperty skips unchanged
            // elements.
            setProperty( tEFProp );
        }
    }

    /** Tests to see if the specified key-only property is valid on the current printer.
     */
    public boolean isValidProperty( EFServerProperty tProperty )
        throws EFDataServerException {
        // There is no access check here, but a property with no rule or the wrong variable key
        // count still throws the invalid-parameters error instead of returning false.
        CBFlamColorAPIIntf tAPI = validateColorAPI();

        Vector tVarKeys = extractVarKeys( tProperty, CBFlamPropertyRule.OPTYPE_GET );

        String sFlamKey = makeFlamingoKey( tProperty, tVarKeys, CBFlamPropertyRule.OPTYPE_GET );

        boolean bSupported = false;;
        try {
            bSupported = tAPI.isValidProperty( sFlamKey );
        }
        catch ( CBFlamingoAPIException e ) {
            throwCommandFailedException( e );
        }
        return bSupported;
    }

    /** Test if the specified event triggers properties.
     */
    public boolean canHandleEvent( EFEvent tEvent, Vector tEvtData ) {
        CBFlamPropertyRule tRule = null;

        // Only the first flamingo key in the event is used for matching. An empty vector throws
        // NoSuchElementException, and an element of another type throws ClassCastException.
        CBFlamingoKey tEvtProperty = (CBFlamingoKey)tEvtData.firstElement();
        if (tEvtProperty != null) {
            // This builds "key=value", where a null key or value appears as the text "null".
            // findEvtPropRule matches on the part CBFlamAPIUtils.extractKeyPart1 takes from this
            // string.
            String sEvtProperty =
                new StringBuffer( String.valueOf( tEvtProperty.getKey() ) )
                      .append( "=" )
                      .append( tEvtProperty.getValue() )
                      .toString();
            tRule = findEvtPropRule( sEvtProperty );
        }

        return ( tRule != null );
    }

    /** Create the specified property corresponding to the received data.
     * @param tEvent   Received event
     * @param tEvtData Flamingo keys carried by the event
     */
    public EFServerProperty makeEventProperty(EFEvent tEvent, Vector tEvtData)
        throws EFDataServerException {

        // Unlike canHandleEvent, a first element of another type returns null instead of failing;
        // an empty vector still throws.
        Object tObj = tEvtData.firstElement();
        if ( ! ( tObj instanceof CBFlamingoKey ) ) {
            return null;
        }

        CBFlamingoKey tFlamProp = ( CBFlamingoKey ) tObj;
        String sKey = new StringBuffer( String.valueOf( tFlamProp.getKey() ) ).append( "=" ).append( tFlamProp.getValue() ).toString();

        // Each helper looks the rule up again from the same first key, so the key property and the
        // values come from the same rule.
        EFServerProperty tKeyProp = makeEvtKeyProperty( sKey );
        if ( tKeyProp == null ) {
            return null;
        }

        // Package the results of each event in vector if necessary

        Vector tFlamValues = makeEvtFlamResults( tEvtData );
        if ( tFlamValues == null ) {
            return null;
        }

        EFServerProperty tEvtProp = null;
        // Several flamingo keys give a master property holding a Vector; a single key gives a
        // plain property built from the first value.
        if ( tEvtData.size() > 1 ) {
            tEvtProp = makeMasterProperty( tKeyProp, tFlamValues );
        } else {
            // No repeating key for only one value: return a simple property.
            tEvtProp = makeProperty( tKeyProp, ( String ) tFlamValues.firstElement() );
        }

        return tEvtProp;
    }

// Static utility methods
    /** Verify if the specified flamingo key matches the set of key terms.
     */
    public static boolean matchKeyTerms( String sFlamKey, String[] sKeyTerms ) {
        // The key is split on "." and compared term by term, with a null term matching any token.
        // Tokens after the last term are ignored, and a key with fewer tokens than terms fails.
        // For example, "A.B.C" matches {"A", null} but not {"A", "B", "C", "D"}. A null key or an
        // empty term array returns false.
        boolean bHandlesEvent = false;
        if (sFlamKey != null) {

            int iTermIndex;
            // StringTokenizer skips empty tokens, so "A..B" is read as two tokens.
            StringTokenizer tTok = new StringTokenizer( sFlamKey, "." );

            for ( iTermIndex = 0; iTermIndex < sKeyTerms.length; iTermIndex += 1 ) {
                if ( ! tTok.hasMoreTokens() ) {
                    bHandlesEvent = false;
                    break;
                }
                String sKeyTerm = tTok.nextToken();
                String sTerm = sKeyTerms[iTermIndex];
                if ( sTerm == null ) {
                    // Any key will match
                    bHandlesEvent = true;
                } else {
                    bHandlesEvent = sKeyTerm.equals( sTerm );
                }
                if ( ! bHandlesEvent ) {
                    break;
                }
            }
        }

        return bHandlesEvent;
    }

    /** Extract the variable keys from the flamingo key.
     */
    public static Vector extractVarKeys( String sFlamKey, String[] sKeyTerms ) {
        // This collects the tokens at the null (wildcard) positions. Literal terms are not
        // compared, so the key should already have passed matchKeyTerms. For example, "X.7.Y" with
        // {"X", null, "Y"} gives ["7"]. A null key gives an empty Vector, and a key with too few
        // tokens gives null.
        Vector tVarKeys = new Vector();

        if (sFlamKey != null) {

            int iTermIndex;
            StringTokenizer tTok = new StringTokenizer( sFlamKey, "." );

            for ( iTermIndex = 0; iTermIndex < sKeyTerms.length; iTermIndex += 1 ) {
                if ( ! tTok.hasMoreTokens() ) {
                    tVarKeys = null;
                    break;
                }
                String sKeyTerm = tTok.nextToken();
                if ( sKeyTerms[iTermIndex] == null ) {
                    tVarKeys.addElement( sKeyTerm );
                }
            }
        }

        return tVarKeys;
    }

// Private methods
    /** Create a new EFServerProperty that encapsulates multiple values of the same
     *  property (i.e. variable keys and variable value).
     */
    private EFServerProperty makeMasterProperty( EFServerProperty tKeyProp,
                                                 Vector tFlamValues ) {

        // The master property takes its identity from the key property, and its value becomes the
        // Vector of per-value properties built below.
        EFServerProperty tMasterProp = new EFServerProperty( tKeyProp );

        // Extract the value from each flamingo results
        Vector tValProps = new Vector();
        EFServerProperty tValProp = null;

        Enumeration tEnum = tFlamValues.elements();
        while ( tEnum.hasMoreElements() ) {
            // Every element of tFlamValues must be a String, or this cast throws.
            String sValue = ( String ) tEnum.nextElement();

            tValProp = makeProperty( tKeyProp, sValue );
            // Values for which no property is made are dropped, so the list can be shorter than
            // tFlamValues.
            if ( tValProp != null ) {
                tValProps.addElement( tValProp );
            }
        }

        // Init the value of the master property
        tMasterProp.setValue( tValProps );

        return tMasterProp;
    }

    /** Extract attribute from the flamingo results.
     */
    private EFServerProperty makeProperty( EFServerProperty tKeyProp, String sValue ) {
        CBFlamPropertyRule tRule = findPropRule( tKeyProp );
        if ( tRule == null ) {
            return null;
        }

        EFServerProperty tValProp = tRule.makeProperty( tKeyProp, sValue );

        return tValProp;
    }

    /** Generate the flamingo key from the key property and variable keys.
     */
    private String makeFlamingoKey( EFServerProperty tProp, Vector tVarKeys, String sOpType )
        throws EFDataServerException {

        CBFlamPropertyRule tRule = findPropRule( tProp );
        if ( tRule == null ) {
            return null;
        }

        // The rule returns null only for an unknown operation type; callers pass only OPTYPE_GET
        // or OPTYPE_SET, which the equals calls below rely on. The remap compares the full
        // formatted key, so it applies to both get and set keys.
        String sOutKey = tRule.makeFlamingoKey( tVarKeys, sOpType );

        // Remap these calibration instrument keys to the keys the RIP actually uses
        if (sOutKey.equals("CALIB.INSTR.INSTR_CPR_AG1.SCANDPI")) {
            sOutKey = "SYSTEM.ARCH.APP.EDIT.INSTR.INSTR_CPR_AG1.SCANDPI";
        } else if (sOutKey.equals("CALIB.INSTR.INSTR_CPR_AG1.TIMEOUT")) {
            sOutKey = "SYSTEM.ARCH.APP.EDIT.INSTR.INSTR_CPR_AG1.TIMEOUT";
        }

        return sOutKey;
    }

    /** Format the value part of a flamingo key corresponding to the specified property.
     */
    private String makeFlamingoValue( EFServerProperty tProperty ) {
        CBFlamPropertyRule tRule = findPropRule( tProperty );
        if ( tRule == null ) {
            return null;
        }

        String sFlamValue = tRule.makeFlamingoValue( tProperty );

        return sFlamValue;
    }

    /** Extract key property from the received event.
     */
    private EFServerProperty makeEvtKeyProperty( String sEvtProperty ) {
        CBFlamPropertyRule tRule = findEvtPropRule( sEvtProperty );
        if ( tRule == null ) {
            return null;
        }

        return tRule.makeEvtKeyProperty( sEvtProperty );
    }

    /** Format the value of the event into a string vector. Each member
     *  corresponds to a different value of the same event although
     *  it is likely a vector with only one element for almost all
     *  events.
     */
    private Vector makeEvtFlamResults( Vector tFlamProps ) {

        // A null or empty vector, a first element of another type, or no matching rule all give
        // null.
        if ( tFlamProps != null && tFlamProps.size() >= 1 ) {
            Object tObj = tFlamProps.firstElement();
            if ( ! ( tObj instanceof CBFlamingoKey ) ) {
                return null;
            }

            CBFlamingoKey tFlamProp = ( CBFlamingoKey ) tObj;
            String sEvtProperty = new StringBuffer( String.valueOf( tFlamProp.getKey() ) )
                                       .append( "=" )
                                       .append( tFlamProp.getValue() )
                                       .toString();
            CBFlamPropertyRule tRule = findEvtPropRule( sEvtProperty );
            if ( tRule == null ) {
                return null;
            }

            return tRule.makeEvtFlamResults( tFlamProps );
        }

        // Invalid input
        return null;
    }

    /** Extract and validate the variable keys within the specified property.
     * @param tProp Property descriptor for which the variable keys are to be extracted.
     * @param sOpType Type of operation (Get/Set) for which the key will be used.
     * @return Vector containing the variable keys (keys within series of brackets).
     */
    private Vector extractVarKeys( EFServerProperty tProp, String sOpType )
        throws EFDataServerException {

        // This throws unless the property has exactly the number of variable keys the rule expects
        // for this operation.
        int iVarKeys = validateVarKeys( tProp, sOpType );

        Vector tVarKeys = new Vector();

        for ( int ii = 0; ii < iVarKeys; ii += 1 ) {
            Object tVarKey = tProp.getVarKey( ii );
            String sVarKey = null;
            // A data spec contributes its server key and a String is used as it is; anything else,
            // including null, is rejected with the invalid-parameters error.
            if ( tVarKey instanceof EFDataSpec ) {
                EFDataSpec tSpec = validateSpecVar( tVarKey );
                sVarKey = validateStringVar( tSpec.getServerKey() );
            } else if ( tVarKey instanceof String ) {
                sVarKey = validateStringVar( tVarKey );
            } else {
                throwInvalidCmdParamsException();
            }

            tVarKeys.addElement( sVarKey );
        }

        return tVarKeys;
    }


    /** Ensure that the command API could be loaded properly.
     * @return An interface to the CB Flamingo color API.
     * @exception EFDataServerException Thrown when the command API can not be found.
     */
    private CBFlamColorAPIIntf validateColorAPI() throws EFDataServerException {
        // A command API of another type throws ClassCastException here rather than the
        // EFDataServerException below.
        CBFlamColorAPIIntf tAPI = ( CBFlamColorAPIIntf ) getCommandAPI();
        if ( tAPI == null ) {
            throw new EFDataServerException( this,
                                             11012,
                                             null,
                                             "" );
        }
        return tAPI;
    }


    /** Determine if the property list handled by the specified descriptor uses the getList
     *  operation instead of the getProperties operation.
     */
    private boolean useGetList( EFServerProperty tProp ) throws EFDataServerException {
        CBFlamPropertyRule tRule = findPropRule( tProp );
        if ( tRule == null ) {
            throwInvalidCmdParamsException();
        }

        return tRule.useGetList();

    }

    /** Ensure that the specified operation on the property is allowed.
     * @param tProp Property descriptor to validate.
     * @param iOpAccess Permitted operations on the property.
     * @throws EFDataServerException Thrown if the operation is not allowed.
     */
    private void validateOperation( EFServerProperty tProp, int iOpAccess )
        throws EFDataServerException {

        CBFlamPropertyRule tRule = findPropRule( tProp );
        if ( tRule == null ) {
            throwInvalidCmdParamsException();
        }

        int iOpAccessMask = tRule.getOpAccess();
        // The check passes when any requested bit is present in the rule's mask. For example, a
        // mask of ACCESS_SETONE|ACCESS_GETONE (0x0003) allows ACCESS_GETONE (0x0001) but rejects
        // ACCESS_GETALL (0x0004).
        if ( ( iOpAccess & iOpAccessMask ) == 0 ) {
            throwInvalidCmdParamsException();
        }
    }

    /** Ensure that the property contains explicit and sufficient number of variable keys.
     * @param tKeyProp Property containing the variable keys.
     * @param sOpType Type of operation (Get/Set) for which the number of keys will be validated.
     */
    private int validateVarKeys( EFServerProperty tKeyProp, String sOpType )
        throws EFDataServerException {

        CBFlamPropertyRule tRule = findPropRule( tKeyProp );
        if ( tRule == null ) {
            throwInvalidCmdParamsException();
        }

        int iNumKeyVars = tRule.getNumKeyVars( sOpType );
        // -1 marks an operation type other than OPTYPE_GET or OPTYPE_SET.
        if ( iNumKeyVars == -1 ) {
            // Invalid operation type (should never happen if the property has a rule)
            throwInvalidCmdParamsException();
        }

        int iNumPropVars = tKeyProp.getNumVarKeys();
        // Both too few and too many keys are rejected.
        if ( iNumPropVars != iNumKeyVars ) {
            // Incorrect number of keys.
            throwInvalidCmdParamsException();
        }

        return iNumKeyVars;
    }

    /** Ensure specified object is not null and is of type EFDataSpec.
     * @param tObj Object to validate.
     * @throws EFDataServerException Thrown if the object is null or not of same type.
     */
    private EFDataSpec validateSpecVar( Object tObj ) throws EFDataServerException {
        if ( ( tObj == null ) || ( ! ( tObj instanceof EFDataSpec ) ) ) {
            throwInvalidCmdParamsException();
        }

        return ( EFDataSpec ) tObj;
    }

    /** Ensure specified object is not null and is of type String.
     * @param tObj Object to validate.
     * @throws EFDataServerException Thrown if the object is null or not of same type.
     */
    private String validateStringVar( Object tObj ) throws EFDataServerException {
        if ( ( tObj == null ) || ( ! ( tObj instanceof String ) ) ) {
            throwInvalidCmdParamsException();
        }

        return ( String ) tObj;
    }

    /** Scan the list of rules for the one that handles the specified
     * property descriptor.
     */
    private CBFlamPropertyRule findPropRule( EFServerProperty tProp ) {
        // This returns the first rule in insertion order whose constant key equals the property's.
        Enumeration tEnum = m_tRules.elements();
        while ( tEnum.hasMoreElements() ) {
            CBFlamPropertyRule tRule = ( CBFlamPropertyRule ) tEnum.nextElement();
            if ( tRule.handlesProperty( tProp ) ) {
                return tRule;
            }
        }

        return null;
    }

    /** Scan the list of rules for the one that can process the specified
     * event.
     */
    private CBFlamPropertyRule findEvtPropRule( String sEvtProperty ) {
        String sFlamKey = CBFlamAPIUtils.extractKeyPart1( sEvtProperty );

        // An empty key part never matches a rule.
        if ( sFlamKey.length() > 0 ) {
            Enumeration tEnum = m_tRules.elements();
            while ( tEnum.hasMoreElements() ) {
                CBFlamPropertyRule tRule = ( CBFlamPropertyRule ) tEnum.nextElement();
                if ( tRule != null && tRule.canHandleEvent( sFlamKey ) ) {
                    return tRule;
                }
            }
        }
        // No match was found
        return null;
    }

    /** Throw the appropriate exception for incalid command parameters.
     */
    private void throwInvalidCmdParamsException() throws EFDataServerException {
        // This always throws; callers rely on that and do not handle a missing rule after calling
        // it.
        throw new EFDataServerException( this,
                                         11008,
                                         null,
                                         "" );
    }

    /** Throw the appropriate exception for command execution failure.
     */
    private void throwCommandFailedException( EFException e ) throws EFDataServerException {
        // The API exception is kept as the cause.
        throw new EFDataServerException( this,
                                         11006,
                                         e,
                                         "" );
    }

}
