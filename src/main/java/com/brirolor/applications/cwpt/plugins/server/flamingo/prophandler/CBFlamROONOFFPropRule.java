package com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler;

import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;

/** Read-Only property rule to map descriptor based properties to flamingo.
 * Descriptor based properties have ON/OFF values
 */
abstract class CBFlamROONOFFPropRule extends CBFlamReadOnlyPropRule {
    final String FLAM_ON = "ON";
    final String FLAM_OFF = "OFF";

// Constructors
    /** Constructor for the property rule.
     * @param sConstKey CWPT constant key associated with the property
     */
    public CBFlamROONOFFPropRule( String sConstKey ) {
        super( sConstKey );
    }


// Public methods
    /** Creates a CWPT property from the specified key and value. Format
     *  the value as enabled (V_ENB) or disabled (V_DSB).
     *
     * @param tKeyProp CWPT property descriptor to prepare.
     * @param sValue value of the flamingo property
     * @return Property result
     */
    public EFServerProperty makeProperty( EFServerProperty tKeyProp, String sValue ) {
        EFServerProperty tValProp = CBFlamPropertyRule.newReadOnlyProperty( tKeyProp );
        String sPropVal;

        // Only the exact, case-sensitive "ON" maps to V_ENB; "OFF" and any other value map to
        // V_DSB, and a null value throws NullPointerException.
        if ( sValue.equals( FLAM_ON ) ) {
            sPropVal = new String( "V_ENB" );
        } else {
            sPropVal = new String( "V_DSB" );
        }

        tValProp.setValue( sPropVal );

        return tValProp;
    }


}
