/*
 * Registers ten read-only instrument properties on the server channel and pairs each one with a
 * rule that names the server key to read and turns the returned string into a property value. The
 * constructor adds every property name first and then one rule per name, and each rule passes the
 * same key to its super constructor. Most rules declare a key pattern with one {0} slot and a
 * count of 1; the two auto-cal support rules use fixed system keys with a count of 0. Each rule
 * then does one of three things: copies the raw string, maps a YES flag onto V_ENB or V_DSB, or
 * wraps the string in an EFDataSpec built with code 106.
 */
package com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler;

import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.CBServerDefs;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;

/**
 * CBFlamInstrPropHdlr
 * ========================================================================
 *
 * <pre>
 * Summary:
 *		Read-only property handler for the instrument attributes used by
 *		calibration and auto gray (scan dpi, auto-cal support, measure,
 *		scan and instruction pages, timeouts).
 * ========================================================================
 * </pre>
 */

public class CBFlamInstrPropHdlr extends CBFlamPropertyHdlr
{
    // === public methods ===================================================

    public CBFlamInstrPropHdlr(CBServerChannel tChannel)
    {
        // The base handler is set up with the channel before any property or rule is added,
        // because both calls work on the handler's own lists.
        super(tChannel);

        // Add generated properties
        addProperty(new EFServerProperty("P_INSTR_SCANDPI"));
        addProperty(new EFServerProperty("P_INSTR_ACAL2"));
        addProperty(new EFServerProperty("P_INSTR_ACALC"));
        addProperty(new EFServerProperty("P_INSTR_PAGES"));
        addProperty(new EFServerProperty("P_INSTR_ACALTO"));

        // The three auto-gray properties take their names from shared CBServerDefs constants,
        // while the rest use string literals; the matching rules below use the same constants, so
        // the names stay paired.
        addProperty(new EFServerProperty(CBServerDefs.PROP_AUTOGRAY_MEASPAGES));
        addProperty(new EFServerProperty(CBServerDefs.PROP_AUTOGRAY_TIMEOUT));
        addProperty(new EFServerProperty(CBServerDefs.PROP_AUTOGRAY_DPI));

        addProperty(new EFServerProperty("P_INSTR_SCANPAGES"));
        addProperty(new EFServerProperty("P_PAGEDESC_INSTRUCTPAGES"));

        // Add rules for generated properties
        addRule(new ScanDPIPropRule());
        // Rule order differs slightly from property order, since the measure-pages rule comes
        // before the timeout rule; pairing is by the key each rule passes to super, not by
        // position.
        addRule(new AutoCal2PropRule());
        addRule(new AutoCalCenterPropRule());
        addRule(new MeasPagesPropRule());
        addRule(new ACalTimeoutPropRule());
        addRule(new AutoGrayMeasPagesPropRule());
        addRule(new AutoGrayTimeoutPropRule());
        addRule(new AutoGraydpiPropRule());
        addRule(new ColorCalScanPagesPropRule());
        addRule(new ColorCalInstuctionPagesPropRule());

    }

    // === inner classes =========================================


    // === scan dpi ====================================================
    class ScanDPIPropRule extends CBFlamReadOnlyPropRule
    {
        public ScanDPIPropRule()
        {
            super("P_INSTR_SCANDPI");
            // The 1 matches the single {0} placeholder in the pattern, so the server key is built
            // from one variable part of the requested property.
            setGetFormat(1, "CALIB.INSTR.{0}.SCANDPI");
        }


        public int getOpAccess()
        {
            // Scan dpi uses ACCESS_GETALL, while the auto-gray dpi rule further down reads a
            // similar SCANDPI key with ACCESS_GETONE.
            return ACCESS_GETALL;
        }



        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue)
        {
            // The property is derived from the requested key property, and the server string is
            // stored as it comes back, with no parsing or range check.
            EFServerProperty tValProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);
            tValProp.setValue(sValue);
            return tValProp;
        }

    }

    // === auto-cal 2 ====================================================
    class AutoCal2PropRule extends CBFlamReadOnlyPropRule
    {
        final String FLAM_ACAL2_SUPPORTED    = "YES";
        final String FLAM_ACAL2_NOTSUPPORTED = "NO";

        public AutoCal2PropRule()
        {
            super("P_INSTR_ACAL2");
            // The count of 0 matches a pattern with no placeholder, so this rule always reads one
            // fixed system key whatever variable keys the request carries.
            setGetFormat(0, "SYSTEM.ARCH.APP.FCAL.AUTOCAL2");
        }


        public int getOpAccess()
        {
            return ACCESS_GETONE;
        }



        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String flamAcal2Attr)
        {
            EFServerProperty tValProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);

            String sPropVal;

            // Only an exact, case-sensitive "YES" enables: "YES" gives V_ENB, while "NO", "yes" or
            // an empty string give V_DSB; the value must not be null, because equals is called on
            // it.
            if (flamAcal2Attr.equals(FLAM_ACAL2_SUPPORTED))
                sPropVal = new String("V_ENB");

            else sPropVal = new String("V_DSB");

            tValProp.setValue(sPropVal);
            return tValProp;
        }

    }

    // === auto-cal center ====================================================
    class AutoCalCenterPropRule extends CBFlamReadOnlyPropRule
    {
        final String FLAM_ACALC_SUPPORTED    = "YES";
        final String FLAM_ACALC_NOTSUPPORTED = "NO";

        public AutoCalCenterPropRule()
        {
            super("P_INSTR_ACALC");
            setGetFormat(0, "SYSTEM.ARCH.APP.FCAL.ACALINCENTER");
        }


        public int getOpAccess()
        {
            return ACCESS_GETONE;
        }



        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String flamAcalcAttr)
        {
            EFServerProperty tValProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);

            String sPropVal;

            // Same mapping as auto-cal 2: "YES" gives V_ENB and every other non-null string gives
            // V_DSB.
            if (flamAcalcAttr.equals(FLAM_ACALC_SUPPORTED))
            sPropVal = new String("V_ENB");

            else sPropVal = new String("V_DSB");

            tValProp.setValue(sPropVal);
            return tValProp;
        }

    }

    // === auto-cal timeout ====================================================
    class ACalTimeoutPropRule extends CBFlamReadOnlyPropRule
    {
        public ACalTimeoutPropRule()
        {
            super("P_INSTR_ACALTO");
            // The auto-cal timeout comes from the CALIB.INSTR tree. The auto-gray timeout rule
            // reads SYSTEM.EDIT.INSTR instead, so the two timeouts are separate server values.
            setGetFormat(1, "CALIB.INSTR.{0}.TIMEOUT");
        }


        public int getOpAccess()
        {
            return ACCESS_GETONE;
        }



        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue)
        {
            EFServerProperty tValProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);
            tValProp.setValue(sValue);
            return tValProp;
        }

    }

    // === auto-cal measure pages ====================================================
    class MeasPagesPropRule extends CBFlamReadOnlyPropRule
    {
		public MeasPagesPropRule()
        {
            super("P_INSTR_PAGES");
            // The pattern fills {0} into CALIB.INSTR.{0}.MEASPAGE, so the measure page is looked
            // up per instrument.
            setGetFormat(1, "CALIB.INSTR.{0}.MEASPAGE");
        }


        public int getOpAccess()
        {
            return ACCESS_GETALL;
        }


        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue)
        {
            EFServerProperty tValProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);
            // The page name is wrapped in an EFDataSpec with an empty first argument, code 106 and
            // a null last argument, rather than stored as a plain string; the other page rules
            // build the same spec.
            EFDataSpec tSpec = new EFDataSpec("", 106, sValue, null);
            tValProp.setValue(tSpec);
            return tValProp;
        }

    }


    // === auto-gray measure pages ====================================================
    class AutoGrayMeasPagesPropRule extends CBFlamReadOnlyPropRule
    {
		public AutoGrayMeasPagesPropRule()
        {
            super(CBServerDefs.PROP_AUTOGRAY_MEASPAGES);
            // The auto-gray measure pages come from the SYSTEM.ARCH.APP.EDIT tree rather than
            // CALIB. The value is still wrapped the same way as the calibration measure pages, so
            // callers receive the same value type.
            setGetFormat(1, "SYSTEM.ARCH.APP.EDIT.INSTR.{0}.MEASPAGE") ;
        }


        public int getOpAccess()
        {
            return ACCESS_GETALL;
        }


        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue)
        {
            EFServerProperty tValProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);
            EFDataSpec tSpec = new EFDataSpec("", 106, sValue, null);
            tValProp.setValue(tSpec);
            return tValProp;
        }

    }


    // === auto-gray timeout====================================================
    class AutoGrayTimeoutPropRule extends CBFlamReadOnlyPropRule
    {
		public AutoGrayTimeoutPropRule()
        {
            super(CBServerDefs.PROP_AUTOGRAY_TIMEOUT);
            // The auto-gray timeout, read with GETONE, is returned as the raw string.
            setGetFormat(1, "SYSTEM.EDIT.INSTR.{0}.TIMEOUT") ;
        }


        public int getOpAccess()
        {
            return ACCESS_GETONE;
        }

    public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue)
        {
            EFServerProperty tValProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);
			tValProp.setValue(sValue);
            return tValProp;
         }
    }


     // === auto-gray dpi ====================================================
    class AutoGraydpiPropRule extends CBFlamReadOnlyPropRule
    {
		public AutoGraydpiPropRule()
        {
            super(CBServerDefs.PROP_AUTOGRAY_DPI);
            // The auto-gray dpi is read from SYSTEM.EDIT.INSTR, and the raw string is stored
            // unchanged, as with the calibration scan dpi.
            setGetFormat(1, "SYSTEM.EDIT.INSTR.{0}.SCANDPI") ;
        }


        public int getOpAccess()
        {
            return ACCESS_GETONE;
        }


        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue)
        {
            EFServerProperty tValProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);
            tValProp.setValue(sValue);
            return tValProp;
        }

    }

    // === color calibration scan pages ====================================================
    class ColorCalScanPagesPropRule extends CBFlamReadOnlyPropRule
    {
		public ColorCalScanPagesPropRule()
        {
            super("P_INSTR_SCANPAGES");
            // The scan pages pattern follows the same CALIB.INSTR.{0} scheme as the measure pages
            // rule, and the result is wrapped as a code-106 data spec.
            setGetFormat(1, "CALIB.INSTR.{0}.SCANPAGE");
        }


        public int getOpAccess()
        {
            return ACCESS_GETALL;
        }


        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue)
        {
            EFServerProperty tValProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);
            EFDataSpec tSpec = new EFDataSpec("", 106, sValue, null);
            tValProp.setValue(tSpec);
            return tValProp;
        }

    }

    // === color calibration instructions pages ====================================================
    class ColorCalInstuctionPagesPropRule extends CBFlamReadOnlyPropRule
    {
		public ColorCalInstuctionPagesPropRule()
        {
            super("P_PAGEDESC_INSTRUCTPAGES");
            // This is the only rule keyed under CALIB.PAGEDESC instead of CALIB.INSTR, so {0} is
            // filled into a page-description key.
            setGetFormat(1, "CALIB.PAGEDESC.{0}.INSTRUCTIONPAGE");
        }


        public int getOpAccess()
        {
            // This rule reads with GETONE, yet like the GETALL page rules it returns a code-106
            // data spec.
            return ACCESS_GETONE;
        }


        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue)
        {
            EFServerProperty tValProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);
            EFDataSpec tSpec = new EFDataSpec("", 106, sValue, null);
            tValProp.setValue(tSpec);
            return tValProp;
        }

    }

}
