package com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler;

import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;

/** Read-Only property rule that maps the flamingo value unchanged to the CWPT property.
 */
abstract class CBFlamROValuePropRule extends CBFlamReadOnlyPropRule {
    public CBFlamROValuePropRule( String sConstKey ) {
        super( sConstKey );
    }

    public EFServerProperty makeProperty( EFServerProperty tKeyProp, String sValue ) {
        EFServerProperty tValProp = CBFlamPropertyRule.newReadOnlyProperty( tKeyProp );
        // The flamingo value is stored as received, without conversion.
        tValProp.setValue( sValue );

        return tValProp;
    }


}
