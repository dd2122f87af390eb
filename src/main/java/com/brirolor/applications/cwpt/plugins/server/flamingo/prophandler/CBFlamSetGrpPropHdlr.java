package com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler;

import com.brirolor.applications.cwpt.plugins.server.CBRevertableProperty;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamAPIUtils;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;

import java.util.Vector;

/**
 *  Property handling for the SetGroup properties.
 */
public class CBFlamSetGrpPropHdlr extends CBFlamPropertyHdlr
{
    /**
     *  Constructor
     * 
     *  @param tChannel Server channel
     */
    public CBFlamSetGrpPropHdlr(
        CBServerChannel tChannel)
    {
        // Each of the four property keys added below has a rule with the same constant key, and
        // both lists are kept in the same order.
        super(tChannel);

        //  Add the properties
        addProperty(new EFServerProperty("P_STGP_HD"));
        addProperty(new EFServerProperty("P_STGP_IT"));
        addProperty(new EFServerProperty("P_STGP_SHOW"));
        addProperty(new EFServerProperty("P_STGP_CONSTR"));

        //  Add the rules
        addRule(new SetGrpHeadingPropRule());
        addRule(new SetGrpItemPropRule());
        addRule(new SetGrpShowablePropRule());
        addRule(new SetGrpConstraintsPropRule());
    }

    /**
     *  Property rule for the SetGroup heading. This is similar to the read-only
     *  value rule, except that it uses the "GET LIST" function.
     * 
     *  This rule does not respond to events.
     */
    class SetGrpHeadingPropRule extends CBFlamReadOnlyPropRule
    {
        /**
         *  Constructor
         */
        public SetGrpHeadingPropRule()
        {
            super("P_STGP_HD");
            // This path has no {0} slot; the item rule appends one to this same path and passes 1
            // instead of 0.
            setGetFormat(0,
                "SYSTEM.ARCH.SETTINGGROUP.PARAMS");
        }

        /**
         * Same 4 and list-style query as CBFlamReadOnlyListPropRule, but makeProperty below builds
         * a read-only property.
         */
        public int getOpAccess()
        {
            return ACCESS_GETALL;
        }

        public boolean useGetList()
        {
            return true;
        }

        public EFServerProperty makeProperty(
            EFServerProperty tKeyProp,
            String sValue)
        {
            //  This should be Read-Only
            EFServerProperty tValProp =
                CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);

            //  Wrap the heading in a data spec.
            EFDataSpec tHeadingSpec =
                new EFDataSpec("", 307, sValue, null);
            // The heading is stored as a 307 EFDataSpec; the item rule's makeEvtKeyProperty builds
            // its variable key with the same 307 type, so headings and item keys share one form.
            tValProp.setValue(tHeadingSpec);

            return tValProp;
        }
    }

    /**
     *  Property rule for a SetGroup item.
     */
    class SetGrpItemPropRule extends CBFlamPropertyRule
    {
        /**
         *  Constant for the event-processing method
         */
        final String[] FLAM_SGITEM_KEY_TERMS =
        {
            "SYSTEM", "ARCH", "SETTINGGROUP", "PARAMS", null
        };

        /**
         *  Constructor
         */
        public SetGrpItemPropRule()
        {
            super("P_STGP_IT");
            setGetFormat(1,
                "SYSTEM.ARCH.SETTINGGROUP.PARAMS.{0}");
            setSetFormat(1,
                "SYSTEM.ARCH.SETTINGGROUP.PARAMS.{0}");
        }

        /**
         *  Get the operation access; used for external operations.
         *
         *  @return The operation access value, as a mask of the
         *  {@link com.brirolor.applications.cwpt.util.datasrv.EFServerProperty}
         *  ACCESS_* values.
         */
        public int getOpAccess()
        {
            // 7 sets the 1, 2 and 4 bits, the union of the read-write (3) and list (4) masks, even
            // though useGetList is not overridden here.
            return 7;
        }

        /**
         *  Make a new property with value
         *
         *  @param tKeyProp Blank property containing the key
         *  @param sValue Flamingo GET result, as a String
         *  @return Property with key and value
         */
        public EFServerProperty makeProperty(
            EFServerProperty tKeyProp,
            String sValue)
        {
            //  The value and original value should be identical.
            CBRevertableProperty tProp =
                CBFlamPropertyRule.newReadWriteProperty(tKeyProp);

            Object tValue =
                new EFDataSpec("", 308, sValue, null);
            // Only the original value is set, as a 308 EFDataSpec; makeEvtFlamResults wraps event
            // values in the same 308 form, so GET and event values have the same type.
            tProp.setOrigValue(tValue);

            return tProp;
        }

        /**
         *  Take the property value, and return a String to be Set
         *
         *  @param tProperty The property to be Set
         *  @return The corresponding String to be passed to Flamingo
         */
        public String makeFlamingoValue(EFServerProperty tProperty)
        {
            Object tPropVal = tProperty.getValue();
            // Any value that is not an EFDataSpec, including null, yields null, so no Set string
            // is produced.
            if(!(tPropVal instanceof EFDataSpec))
                return null;

            EFDataSpec tSpec = (EFDataSpec)tPropVal;
            return tSpec.getServerKey();
        }

        /**
         *  Begin processing an event: Tell if this rule can handle an event with this key
         *
         *  @param sEvtPropKey The Key of the property that just changed in the
         *  external world
         *  @return True if the key matches this rule's key terms.
         */
        public boolean canHandleEvent(
            String sEvtPropKey)
        {
            // The four fixed terms equal the GET format path, and the null last term sits where
            // that format has its {0} slot.
            return CBFlamPropertyHdlr.matchKeyTerms(sEvtPropKey,
                FLAM_SGITEM_KEY_TERMS);
        }

        /**
         *  Take an event property with only the constant Key form filled in; make
         *  a property filled in with the variable key form.
         *
         *  @param sEvtProperty The Key of the property that just changed in the
         *  external world
         *  @return The new property made with the correct variable keys according
         *  to reverse-engineering from the "GET" operation. If more than one
         *  property results, this will act as a wildcard. This will return null
         *  if this rule object can't handle this property key, or for any other
         *  failure.
         */
        public EFServerProperty makeEvtKeyProperty(
            String sEvtProperty)
        {
            String sFlamKey = CBFlamAPIUtils.extractKeyPart1(sEvtProperty);
            Vector tVarKeys = CBFlamPropertyHdlr.extractVarKeys(sFlamKey,
                FLAM_SGITEM_KEY_TERMS);
            // Only element 0 is used below; any further variable keys are ignored.
            if(tVarKeys.size() < 1)        //  Not mine
                return null;

            EFDataSpec tHeadingSpec =
                new EFDataSpec("", 307,
                    (String)tVarKeys.elementAt(0), null);

            EFServerProperty tProperty =
                CBFlamPropertyRule.newReadWriteProperty(getConstKey());
            tProperty.addVarKey(tHeadingSpec);

            return tProperty;
        }

        /**
         *  Internal method: Convert Flamingo results from a GET method to a
         *  Vector of property values for
         *  {@link com.brirolor.applications.cwpt.util.datasrv.EFServerProperty#getValue }.
         *
         *  @param tFlamProps The Flamingo results; will be at least one element.
         *  @return A Vector containing the values for the properties whose keys
         *  were just modified. For this data type, the values are EFDataSpec 
         *  objects for this property type.
         */
        public Vector makeEvtFlamResults(
            Vector tFlamProps)
        {
            Vector tEvtValues = new Vector();
            // firstElement throws NoSuchElementException on an empty Vector; elements after the
            // first are ignored.
            Object tObj = tFlamProps.firstElement();
            // A first element that is not a CBFlamingoKey, including null, gives null for the
            // whole batch.
            if(!(tObj instanceof CBFlamingoKey))
                return null;
            String sItem = ((CBFlamingoKey)tObj).getValue();
            EFDataSpec tItemSpec = new EFDataSpec("", 308,
                sItem, null);
            tEvtValues.addElement(tItemSpec);
            return tEvtValues;
        }
    }

    /**
     *  Property rule for the "showable" flag of a SetGroup object.
     *
     *  This rule does not respond to events.
     */
    class SetGrpShowablePropRule extends CBFlamReadOnlyPropRule
    {
        /**
         *  Field constant for the "enabled" state in Flamingo
         */
        final String FLAM_SHOW_ENABLED = "YES";

        /**
         *  Field constant for the "disabled" state in Flamingo
         */
        final String FLAM_SHOW_DISABLED = "NO";

        /**
         *  Constructor
         */
        public SetGrpShowablePropRule()
        {
            super("P_STGP_SHOW");
            setGetFormat(0,
                "SYSTEM.ARCH.SETTINGGROUP.SHOWABLE");
        }

        /**
         *  Make a new property with value
         *
         *  @param tKeyProp Blank property containing the key
         *  @param sValue Flamingo GET result, as a String
         *  @return Property with key and value
         */
        public EFServerProperty makeProperty(
            EFServerProperty tKeyProp,
            String sValue)
        {
            EFServerProperty tValProp =
                CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);
            String sPropVal;
            // The comparison is exact and case-sensitive: only "YES" gives V_ENB, while "yes",
            // "NO" or anything else gives V_DSB; a null sValue throws NullPointerException.
            if(sValue.equals(FLAM_SHOW_ENABLED))
                sPropVal = new String("V_ENB");
            else
                sPropVal = new String("V_DSB");
            tValProp.setValue(sPropVal);

            return tValProp;
        }
    }

    /**
     *  Property rule for the UIConstraints subgroup. This is similar to the
     *   value rule, except that it uses the "GET LIST" function.
     *
     *  This rule does not respond to events.
     */
    class SetGrpConstraintsPropRule extends CBFlamReadOnlyPropRule
    {
        /**
         *  Constructor
         */
        public SetGrpConstraintsPropRule()
        {
            super("P_STGP_CONSTR");
            setGetFormat(0,
                "SYSTEM.ARCH.SETTINGGROUP.UICONSTRAINTS");
        }

        public int getOpAccess()
        {
            return ACCESS_GETALL;
        }

        public boolean useGetList()
        {
            return true;
        }

        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue)
        {
            EFServerProperty tValProp =
                CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);
            // Unlike the heading rule, the list result is stored as the raw String, not wrapped in
            // an EFDataSpec.
            tValProp.setValue(sValue);
            return tValProp;
        }
    }
}
