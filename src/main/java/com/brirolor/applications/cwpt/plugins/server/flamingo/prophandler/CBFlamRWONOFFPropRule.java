package com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler;

import com.brirolor.applications.cwpt.plugins.server.CBRevertableProperty;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;

import java.util.Vector;

/** Read-Write property rule to map descriptor based properties to flamingo.
 * Descriptor based properties have ON/OFF values
 */
abstract class CBFlamRWONOFFPropRule extends CBFlamPropertyRule {
    final String FLAM_ON = "ON";
    final String FLAM_OFF = "OFF";

// Constructors
    /** Constructor for the property rule.
     * @param sConstKey CWPT constant key associated with the property
     */
    public CBFlamRWONOFFPropRule( String sConstKey ) {
        super( sConstKey );
    }


// Public methods
    public int getOpAccess() {
        // Only single get and set are allowed, so the handler's getProperties, which asks for
        // ACCESS_GETALL, is rejected for this rule.
        return CBFlamPropertyHdlr.ACCESS_SETONE | CBFlamPropertyHdlr.ACCESS_GETONE;
    }

    /** Creates a CWPT property from the specified key and value. Format
     *  the value as enabled (V_ENB) or disabled (V_DSB).
     *
     * @param tKeyProp CWPT property descriptor to prepare.
     * @param sValue value of the flamingo property
     * @return Property result
     */
    public EFServerProperty makeProperty( EFServerProperty tKeyProp, String sValue ) {

        CBRevertableProperty tValProp = CBFlamPropertyRule.newReadWriteProperty( tKeyProp );
        String sPropVal;

        if ( sValue.equals( FLAM_ON ) ) {
            sPropVal = "V_ENB";
        } else {
            sPropVal = "V_DSB";
        }

        tValProp.setOrigValue( sPropVal );

        return tValProp;
    }

    /** Creates the flamingo value from the specified CWPT property.
     *
     * @param tProperty Corresponding CWPT property.
     * @return Flamingo value corresponding to property value.
     */
    public String makeFlamingoValue( EFServerProperty tProperty ) {
        Object tPropVal = tProperty.getValue();

        String sValue;
        // Only "V_ENB" gives ON; any other value gives OFF, and a null value throws
        // NullPointerException.
        if ( tPropVal.equals( "V_ENB" ) ) {
            sValue = FLAM_ON;
        } else {
            sValue = FLAM_OFF;
        }

        return sValue;
    }

    /** Generate a CWPT property from the specified property event.
     */
    public EFServerProperty makeEvtKeyProperty( String sEvtProperty ) {
        // The event string is not used; the key property carries only the rule's constant key and
        // no variable keys.
        return CBFlamPropertyRule.newReadWriteProperty( getConstKey() );
    }

    public Vector makeEvtFlamResults( Vector tFlamProps ) {
        Vector tEvtValues = new Vector();

        // Only the first key's value is kept, so the result has one element even when the event
        // carries several keys. An empty vector throws NoSuchElementException.
        Object tObj = tFlamProps.firstElement();
        if ( !( tObj instanceof CBFlamingoKey ) ) {
            return null;
        }
        String sValue = ( ( ( CBFlamingoKey ) tObj ).getValue() );
        tEvtValues.addElement( sValue );

        return tEvtValues;
    }


}
