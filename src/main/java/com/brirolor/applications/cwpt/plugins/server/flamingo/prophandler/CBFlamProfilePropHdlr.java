/*
 * Exposes one read-write property that maps a profile group and an ICC profile onto the server key
 * ICC.{0}.{1}.MEAS. Reads wrap the returned string as the property's original value, and writes
 * send back the server key of the property's data spec. For server events, an event key made of
 * the terms ICC, any, any, MEAS is turned into a property with two variable keys, and the first
 * returned key's value becomes the event result.
 */
package com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler;

import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBRevertableProperty;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamAPIUtils;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;

import java.util.Vector;

/**
 * CBFlamProfilePropHdlr - ICC profile output dataname property handler
 */


public class CBFlamProfilePropHdlr extends CBFlamPropertyHdlr
{


    // === public methods ===================================================

    public CBFlamProfilePropHdlr(CBServerChannel tChannel)
    {
        super(tChannel);

        // Add generated properties
        addProperty(new EFServerProperty("P_ICPR_OUTDN"));

        // Add rules for generated properties
        addRule(new OutputDatanamePropRule());

    }


    // === inner classes =========================================

    // === ICC profile Output Datanames ====================================================
    class OutputDatanamePropRule extends CBFlamPropertyRule
    {
        public OutputDatanamePropRule()
        {
            super("P_ICPR_OUTDN");
            // Get and set share one two-slot pattern, so a value read from a key is written back
            // to that same key.
            setGetFormat(2, "ICC.{0}.{1}.MEAS");
            setSetFormat(2, "ICC.{0}.{1}.MEAS");
        }


        public int getOpAccess()
        {
            return 3;
        }



        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue)
        {
            // The string becomes the original value of a revertable property as a data spec with
            // code 304, which keeps reads and writes in the same value type.
            CBRevertableProperty tProp = CBFlamPropertyRule.newReadWriteProperty(tKeyProp);
            Object tValue = new EFDataSpec("", 304, sValue, null);
            tProp.setOrigValue(tValue);
            return tProp;
        }



        public String makeFlamingoValue(EFServerProperty tProperty)
        {
            // Only a dataspec value is supported; its server key is returned.

            Object tPropVal = tProperty.getValue();

            // A null value fails the instanceof test too, so null and any non-spec value both
            // yield null instead of a server string.
            if ((tPropVal instanceof EFDataSpec) == false)
                return null;

            EFDataSpec tSpec = (EFDataSpec)tPropVal;
            return tSpec.getServerKey();
        }



        // EVENT PROCESSING FACILITIES: These facilities handle extraction of property keys
        // and variable property keys from event property strings.

        final String[] FLAM_OUTDN_KEY_TERMS = {"ICC",null,null,"MEAS"};


        public boolean canHandleEvent(String sEvtPropKey)
        {
            // The two null entries in FLAM_OUTDN_KEY_TERMS stand where the {0} and {1} terms of
            // the format sit, between the fixed ICC and MEAS terms.
            return matchKeyTerms(sEvtPropKey, FLAM_OUTDN_KEY_TERMS);
        }


        // Create event propery instance and extract variable key values
        public EFServerProperty makeEvtKeyProperty(String sEvtProperty)
        {
            String sFlamKey = CBFlamAPIUtils.extractKeyPart1(sEvtProperty);
            // A key with fewer than two variable parts yields null, so callers must handle a
            // missing property.
            Vector tVarKeys = extractVarKeys(sFlamKey, FLAM_OUTDN_KEY_TERMS);

            // Verify number of keys: 2
            if (tVarKeys.size() < 2) return null;

            // Create data specs for the variable keys
            EFDataSpec tGroupSpec = new EFDataSpec("", 601, (String)tVarKeys.elementAt(0), null);
            // The first part becomes a plain data spec with code 601, and the second becomes a
            // CBICCProfileSpec with code 603.
            CBICCProfileSpec tProfSpec = new CBICCProfileSpec("", 603, (String)tVarKeys.elementAt(1), null);

            // The property is built on the rule's constant key, and its variable keys are added in
            // {0}, {1} order.
            EFServerProperty tProperty = CBFlamPropertyRule.newReadWriteProperty(getConstKey());
            tProperty.addVarKey(tGroupSpec);
            tProperty.addVarKey(tProfSpec);
            return tProperty;
        }


        public Vector makeEvtFlamResults(Vector tFlamProps)
        {
            Vector tEvtValues = new Vector();

            // firstElement throws NoSuchElementException on an empty Vector, so the input must
            // hold at least one entry.
            Object tObj = tFlamProps.firstElement();

            if ((tObj instanceof CBFlamingoKey) == false)
                return null;

            // Only the first entry's value is returned, and any later entries are ignored.
            tEvtValues.addElement(((CBFlamingoKey)tObj).getValue());

            return tEvtValues;
        }

    }

}
