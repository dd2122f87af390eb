package com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler;

import com.brirolor.applications.cwpt.plugins.server.CBRevertableProperty;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;

import java.text.MessageFormat;
import java.util.Vector;

/** Rule manager to specify how the specified CWPT property should be modeled
 *  as a flamingo key/value pair.
 */
abstract class CBFlamPropertyRule {

// Type of Flamingo operations
    /** Flamingo key associated with an operation which retrieves the value of a property from the printer. */
    public static final String OPTYPE_GET = "OPGT";

    /** Flamingo key associated with an operation which sets the value of a changable property in the printer. */
    public static final String OPTYPE_SET = "OPST";

// Attribute rules
    /** CWPT constant key of the property handled by the rule.
     */
    private String m_sConstKey;

    /** Number of variable key associated with accessor functions for property.
     */
    private int m_iNumGetVars;

    /** Formatting pattern to generate the Flamingo key associated with a
     *  GetProperty call for the specified CWPT property (Attribute of the
     *  flamingo key is included in the pattern).
     */
    private String m_sGetFormat;

    /** Number of variable key associated with mutator function for property.
     */
    private int m_iNumSetVars;
    /** Formatting pattern to generate the Flamingo key associated with a
     *  SetProperty call for the specified CWPT property (Attribute of the
     *  flamingo key is included in the pattern).
     */
    private String m_sSetFormat;

// Constructors
    /** Constructor for the property rule.
     * @param sConstKey CWPT constant key associated with the property
     */
    public CBFlamPropertyRule( String sConstKey ) {
        // Both formats start as null with zero variable keys until setGetFormat or setSetFormat
        // supplies them.
        m_sConstKey = sConstKey;
        m_iNumGetVars = 0;
        m_sGetFormat = null;

        m_iNumSetVars = 0;
        m_sSetFormat = null;
    }


// Public methods
    /** Retrieve the CWPT contant key associated with the rule.
     */
    public String getConstKey() {
        return m_sConstKey;
    }

    /** Specify the CWPT contant key associated with the rule.
     * @param sConstKey CWPT constant key associated with the property
     */
    public void setConstKey( String sConstKey ) {
        m_sConstKey = sConstKey;
    }

    /** Retrieve the number of variable key associated with the get formating pattern for the property.
     */
    public int getNumGetVars() {
        return m_iNumGetVars;
    }

    /** Retrieve the number of variable key associated with the set formating pattern for the property.
     */
    public int getNumSetVars() {
        return m_iNumSetVars;
    }

    /** Specify the formatting pattern to generate the flamingo key to be sent
     * to the RIP when getting the specified property.
     */
    public void setGetFormat( int iNumVars, String sFormat ) {
        // The handler rejects a property whose variable key count differs from iNumVars, and those
        // keys fill the placeholders {0}, {1}, ... of sFormat in order.
        m_iNumGetVars = iNumVars;
        m_sGetFormat = sFormat;
    }

    /** Specify the formatting pattern to generate the flamingo key to be sent
     * to the RIP when setting the specified property.
     */
    public void setSetFormat( int iNumVars, String sFormat ) {
        m_iNumSetVars = iNumVars;
        m_sSetFormat = sFormat;
    }

    /** Retrieve the operation access flags for the specified property.
     */
    abstract public int getOpAccess();


    /** Creates a CWPT property from the specified key and value.
     */
    abstract public EFServerProperty makeProperty( EFServerProperty tKeyProp, String sValue );

    /** Creates the flamingo value from the specified CWPT property.
     */
    abstract public String makeFlamingoValue( EFServerProperty tProperty );

    /** Test if the specified property event can be handled by the rule.
     */
    abstract public boolean canHandleEvent( String sFlamKey );

    /** Generate a CWPT property from the specified property event.
     */
    abstract public EFServerProperty makeEvtKeyProperty( String sEvtProperty );

    /** Format the value of a property update and package the results
     * in a vector of string. It is likely that the vector will contain
     * only one element.
     */
    abstract public Vector makeEvtFlamResults( Vector tFlamProps );

// Static functions
    public static EFServerProperty newReadOnlyProperty( EFServerProperty tKeyProp ) {
        // The read-only variants leave the read-only setting as the constructor makes it; the
        // read-write variants below clear it explicitly.
        return new EFServerProperty( tKeyProp );
    }

    public static EFServerProperty newReadOnlyProperty( String sKey ) {
        return new EFServerProperty( sKey );
    }

    public static CBRevertableProperty newReadWriteProperty( EFServerProperty tKeyProp ) {
        CBRevertableProperty tNewProp = new CBRevertableProperty( tKeyProp );
        tNewProp.setReadOnly( false );
        return tNewProp;
    }

    public static CBRevertableProperty newReadWriteProperty( String sKey ) {
        CBRevertableProperty tNewProp = new CBRevertableProperty( sKey );
        tNewProp.setReadOnly( false );
        return tNewProp;
    }

    /** Tests to see if the specified property is handled by the current rule.
     */
    public boolean handlesProperty( EFServerProperty tProp ) {
        // This matches on the constant key only and variable keys play no part, so one rule serves
        // every variable key of a property. A null constant key throws NullPointerException.
        return m_sConstKey.equals( tProp.getConstKey() );
    }

    /** Determine if the property list handled by the specified descriptor uses the getList
     *  operation instead of the getProperties operation.
     */
    public boolean useGetList() {
        // Subclasses override this to route the handler's getProperties through getList.
        return false;
    }

    /** Return the number of variable keys for the specified operation on the
     *  property handled by the descriptor.
     */
    public int getNumKeyVars( String sOpType ) {
        // Any other operation type returns -1, and a null type throws NullPointerException.
        if ( sOpType.equals( OPTYPE_GET ) ) {
            return m_iNumGetVars;
        } else if ( sOpType.equals( OPTYPE_SET ) ) {
            return m_iNumSetVars;
        }

        return -1;
    }

    /** Create the flamingo key to access the property value for this descriptor.
     * @param tVarKeys Variable keys to include in the formatting process.
     * @param sOpType Type of operation (Get/Set) for which the key is created.
     * @return Flamingo key resulting from the formatting process.
     */
    public String makeFlamingoKey( Vector tVarKeys, String sOpType ) {
        String sFormat;
        // An unknown operation type gives null.
        if ( sOpType.equals( CBFlamPropertyRule.OPTYPE_GET ) ) {
            sFormat = m_sGetFormat;
        } else if ( sOpType.equals( CBFlamPropertyRule.OPTYPE_SET ) ) {
            sFormat = m_sSetFormat;
        } else {
            // Invalid operation type.
            return null;
        }

        String sOutKey;
        // The handler always passes a non-null Vector, even an empty one, so its formats always go
        // through MessageFormat. For example, "A.{0}.B" with ["X"] gives "A.X.B". MessageFormat
        // treats single quotes as escapes, so a literal apostrophe in a format must be doubled.
        if ( tVarKeys != null ) {
            MessageFormat tFormat = new MessageFormat( sFormat );
            int iNumVars = tVarKeys.size();
            Object[] tMsgArgs = new Object[iNumVars];
            for ( int ii = 0; ii < iNumVars; ii++ ) {
                tMsgArgs[ii] = tVarKeys.elementAt( ii );
            }
            sOutKey = tFormat.format( tMsgArgs );
        } else {
            // Without variable keys the format is returned as written, unprocessed.
            sOutKey = sFormat;
        }

        return sOutKey;
    }

}
