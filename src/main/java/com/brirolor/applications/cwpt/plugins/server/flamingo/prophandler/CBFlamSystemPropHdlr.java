package com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler;

import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.CBServerDefs;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamAPIUtils;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;

/**
 * Flamingo property handler for the read-only system properties.
 */
public class CBFlamSystemPropHdlr extends CBFlamPropertyHdlr {

    // Rule to retrieve all of the registered services on Flamingo.
    class ServicesPropRule extends CBFlamReadOnlyPropRule {

        // The Flamingo key names involved in the request.
        final String[] FLAM_SYSAPP_KEY_TERMS = {"SYSTEM", "ARCH", "APP"};

        public ServicesPropRule() {
            super("P_SYST_SRVC");

            // Every rule here passes 0 when its format has no {0} and 1 when it has one {0}. Keep
            // the count and the placeholders in step if a path changes.
            setGetFormat(0, "SYSTEM.ARCH.APP");
        }

        public int getOpAccess() {
            return ACCESS_GETALL;
        }

        @Override
        public boolean useGetList() {
            return true;
        }

        @Override
        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue) {
            EFServerProperty tProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);
            // Class 902 is also used by UserServicePropRule, so a service from this list and a
            // service attached to a user carry the same class.
            EFDataSpec tSpec = new EFDataSpec("",
                    902, sValue, null);
            tProp.setValue(tSpec);
            return tProp;
        }

    }

    // Rule to retrieve the system versions on Flamingo.
    class VersionsPropRule extends CBFlamReadOnlyPropRule {

        // The Flamingo key names involved in the request.
        final String[] FLAM_SYSAPP_KEY_TERMS = {"SYSTEM", "ARCH", "VERSION"};

        public VersionsPropRule() {
            super("P_SYST_SYVR");

            setGetFormat(0, "SYSTEM.ARCH.VERSION");
        }

        public int getOpAccess() {
            return ACCESS_GETALL;
        }

        @Override
        public boolean useGetList() {
            // This rule reads the same SYSTEM.ARCH prefix as ServicesPropRule, but returns false
            // here where that rule returns true.
            return false;
        }

        @Override
        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue) {
            EFServerProperty tProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);
            EFDataSpec tSpec = new EFDataSpec("",
                    904, sValue, null);
            tProp.setValue(tSpec);
            return tProp;
        }
    }

    // This class retrieves the calibration pattern number from the
    // CCALSHRTSPEC page description.
    class PageDescCalPatternNumRule extends CBFlamReadOnlyPropRule {

        public PageDescCalPatternNumRule() {
            super("P_SYST_PATNUM");

            // A single {0} fills the last path term, for example
            // "CALIB.PAGEDESC.CCALSHRTSPEC.PATTERN_NUM.x" for an argument x.
            setGetFormat(1, "CALIB.PAGEDESC.CCALSHRTSPEC.PATTERN_NUM.{0}");
        }

        @Override
        public int getOpAccess() {
            return ACCESS_GETONE;
        }

        @Override
        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue) {
            EFServerProperty tProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);
            // The pattern number is stored as the reply text under class 160; it is not converted
            // to a number.
            EFDataSpec tSpec = new EFDataSpec("",
                    160, sValue, null);
            tProp.setValue(tSpec);
            return tProp;
        }

    }

    // This class retrieves a single List of parameters from a page description, and
    // extracts the "attribute" parameter setting from the list.
    class PageDescPropRule extends CBFlamReadOnlyPropRule {

        public PageDescPropRule() {
            super("P_SYST_PGDESC");

            // Get the calibration page description.  All parameters and settings
            // on the page are returned.  The caller will have to get at the
            // individual attributes themselves.
            setGetFormat(1, "CALIB.PAGEDESC.{0}");
        }

        public int getOpAccess() {
            return ACCESS_GETALL;
        }

        @Override
        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue) {
            EFServerProperty tValProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);

            // Split the value into attribute key and attribute value.
            String sAttribKey = CBFlamAPIUtils.extractKeyPart1(sValue);
            String sAttribVal = CBFlamAPIUtils.extractKeyPart2(sValue);

            // Map the attribute key to its data class.
            int iAttribClass = 151;
            // Matching is exact and case-sensitive. Any other key, INSTRUCTIONPAGE included, keeps
            // class 151. The auto-gray rule maps INSTRUCTIONPAGE to 161, so the two tables differ
            // only by that key and must be kept in step otherwise.
            if (sAttribKey.equals("PAPERSIZEPPD")) {
                iAttribClass = 152;
            } else if (sAttribKey.equals("TRAYPPD")) {
                iAttribClass = 153;
            } else if (sAttribKey.equals("LAYOUT")) {
                iAttribClass = 154;
            } else if (sAttribKey.equals("SOURCESPACE")) {
                iAttribClass = 155;
            } else if (sAttribKey.equals("NUMSTRIPS")) {
                iAttribClass = 156;
            } else if (sAttribKey.equals("NUMPATCHES")) {
                iAttribClass = 157;
            }

            // Only sAttribVal is stored. The attribute key itself is dropped, so the class number
            // is all that tells a reader which attribute the value belongs to.
            EFDataSpec tAttribSpec = new EFDataSpec("", iAttribClass, sAttribVal, null);
            tValProp.setValue(tAttribSpec);

            return tValProp;
        }

    }

    // This class retrieves a single List of parameters that describe the automated
    // calibration page description, and extracts the desired attribute parameter setting
    // from the list.
    class AutoGrayPageDescPropRule extends CBFlamReadOnlyPropRule {

        /**
         * This is the only rule named by a CBServerDefs constant rather than a literal. The
         * constructor registers the property with the same constant, so both stay matched if its
         * value changes.
         */
        public AutoGrayPageDescPropRule() {
            super(CBServerDefs.PROP_AUTOGRAY_PAGEDESC);

            // Get the calibration page description.  All parameters and settings
            // on the page are returned.  The caller will have to get at the
            // individual attributes themselves.
            setGetFormat(1, "SYSTEM.ARCH.APP.EDIT.PAGEDESC.{0}");
        }

        public int getOpAccess() {
            return ACCESS_GETALL;
        }

        @Override
        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue) {
            EFServerProperty tValProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);

            // Split the value into attribute key and attribute value.
            String sAttribKey = CBFlamAPIUtils.extractKeyPart1(sValue);
            String sAttribVal = CBFlamAPIUtils.extractKeyPart2(sValue);

            // Map the attribute key to its data class.
            int iAttribClass = 151;
            // This is the same table as in PageDescPropRule plus INSTRUCTIONPAGE. Unknown keys
            // still fall back to 151.
            if (sAttribKey.equals("PAPERSIZEPPD")) {
                iAttribClass = 152;
            } else if (sAttribKey.equals("TRAYPPD")) {
                iAttribClass = 153;
            } else if (sAttribKey.equals("LAYOUT")) {
                iAttribClass = 154;
            } else if (sAttribKey.equals("SOURCESPACE")) {
                iAttribClass = 155;
            } else if (sAttribKey.equals("NUMSTRIPS")) {
                iAttribClass = 156;
            } else if (sAttribKey.equals("NUMPATCHES")) {
                iAttribClass = 157;
            } else if (sAttribKey.equals("INSTRUCTIONPAGE")) {
                iAttribClass = 161;
            }

            // As in PageDescPropRule, the key is dropped and only its class number travels with
            // the value.
            EFDataSpec tAttribSpec = new EFDataSpec("", iAttribClass, sAttribVal, null);
            tValProp.setValue(tAttribSpec);

            return tValProp;
        }

    }

    // Rule to retrieve a list of all users on Flamingo.
    class UsersPropRule extends CBFlamReadOnlyPropRule {

        // The Flamingo key names involved in the request.
        final String[] FLAM_SYSAPP_KEY_TERMS = {"SYSTEM", "USER"};

        public UsersPropRule() {
            super("P_SYST_USER");

            setGetFormat(0, "SYSTEM.USER");
        }

        public int getOpAccess() {
            return ACCESS_GETALL;
        }

        @Override
        public boolean useGetList() {
            return true;
        }

        @Override
        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue) {
            EFServerProperty tProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);

            // The "TEMPLATE" user is skipped.
            if (sValue.equals("TEMPLATE")) {
                // This is the only makeProperty in this handler that can return null. The property
                // built above is discarded, so any caller must handle a null result. The match is
                // case-sensitive, so "template" is kept.
                return null;
            }

            EFDataSpec tSpec = new EFDataSpec("",
                    903, sValue, null);
            tProp.setValue(tSpec);
            return tProp;
        }

    }   // end class UsersPropRule

    //
    // Rule to retrieve the list of Services associated with a user.
    class UserServicePropRule extends CBFlamReadOnlyPropRule {

        public UserServicePropRule() {
            super("P_SYST_USRSRVC");

            setGetFormat(1, "SYSTEM.USER.{0}.APP");
        }

        public int getOpAccess() {
            return ACCESS_GETONE;
        }


        @Override
        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue) {
            EFServerProperty tProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);
            EFDataSpec tSpec = new EFDataSpec("",
                    902, sValue, null);
            tProp.setValue(tSpec);
            return tProp;
        }

    }

    //
    // Rule to retrieve the description of a user.
    //
    class UserNamePropRule extends CBFlamReadOnlyPropRule {

        public UserNamePropRule() {
            super("P_SYST_USRNAME");

            setGetFormat(1, "SYSTEM.USER.{0}.DESC");
        }

        public int getOpAccess() {
            return ACCESS_GETONE;
        }

        @Override
        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue) {
            EFServerProperty tProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);
            // The value is set as a plain string, not wrapped in an EFDataSpec as the service,
            // user and version rules do.
            tProp.setValue(sValue);

            return tProp;
        }
    }

    // Rule that retrieves a List of simulation styles.
    class SimStylesPropRule extends CBFlamReadOnlyListPropRule {

        public SimStylesPropRule() {
            super("P_SYST_SIMSTYLES");

            // The list handling comes from CBFlamReadOnlyListPropRule. This rule only supplies the
            // name and a path with no {0} argument.
            setGetFormat(0, "SYSTEM.ARCH.APP.EDIT.SIMSTYLES");
        }
    }

    // Retrieves the enable/disable property indicating whether the PSize info
    // is shown in the measurement name.
    class ShowMeasSizePropRule extends CBFlamReadOnlyPropRule {

        // Check for Enabled
        final String FLAM_ENABLED = "YES";

        public ShowMeasSizePropRule() {
            super("P_SYST_SHOWMEASSIZE");

            setGetFormat(0, "SYSTEM.ARCH.APP.FCAL.SHOWPSIZEINMEAS");
        }

        @Override
        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue) {
            EFServerProperty tValProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);

            // The value is either Enabled or Disabled.
            String sPropVal;
            // sValue must not be null, since equals is called on it. Only the exact text "YES"
            // gives V_ENB; "yes", "Yes" or an empty reply give V_DSB.
            if (sValue.equals(FLAM_ENABLED)) {
                // new String makes a distinct instance, so anything comparing these results has to
                // use equals rather than ==.
                sPropVal = new String("V_ENB");
            } else {
                sPropVal = new String("V_DSB");
            }

            // Set the final value of this property.
            tValProp.setValue(sPropVal);
            return tValProp;
        }

    }

    // Retrieves the enable/disable property for scanner control.
    class ScannerControlPropRule extends CBFlamReadOnlyPropRule {

        // Check for Enabled
        final String FLAM_ENABLED = "YES";

        public ScannerControlPropRule() {
            super("P_SYST_SCANNERCONTROL");

            setGetFormat(0, "SYSTEM.ARCH.APP.FCAL.SCANNERCONTROL");
        }

        @Override
        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue) {
            EFServerProperty tValProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);

            // The value is either Enabled or Disabled.
            String sPropVal;
            if (sValue.equals(FLAM_ENABLED)) {
                sPropVal = new String("V_ENB");
            } else {
                sPropVal = new String("V_DSB");
            }

            // Set the final value of this property.
            tValProp.setValue(sPropVal);
            return tValProp;
        }

    }

    // This class retrieves the List of calibration user pages.
    class ShowCalibPSPropRule extends CBFlamReadOnlyPropRule {

        // Check for Enabled
        final String FLAM_ENABLED = "YES";

        public ShowCalibPSPropRule() {
            super("P_CALIB_SHOWCALIBPS");

            setGetFormat(0, "CALIB.USERPAGE");
        }

        public int getOpAccess() {
            return ACCESS_GETALL;
        }

        @Override
        public boolean useGetList() {
            return true;
        }

        @Override
        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue) {
            EFServerProperty tProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);

            // Each user page name is stored as a plain string, without a data spec or class
            // number.
            tProp.setValue(sValue);

            return tProp;
        }

    }

    // Retrieves the enable/disable property indicating whether the Date and Time
    // option is set in Flamingo or not.
    class ShowTimePropRule extends CBFlamReadOnlyPropRule {

        // Check for Enabled
        final String FLAM_ENABLED = "YES";

        public ShowTimePropRule() {
            super("P_SYST_SHOWTIME");

            setGetFormat(0, "SYSTEM.ARCH.CLOCK.SHOWDATETIME");
        }

        @Override
        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue) {
            EFServerProperty tValProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);

            // The value is either Enabled or Disabled.
            String sPropVal;
            if (sValue.equals(FLAM_ENABLED)) {
                sPropVal = new String("V_ENB");
            } else {
                sPropVal = new String("V_DSB");
            }

            // Set the final value of this property.
            tValProp.setValue(sPropVal);
            return tValProp;
        }

    }

    // Retrieves the enable/disable property indicating whether all
    // RGB profiles use rendering.
    class AllUseRenderingPropRule extends CBFlamReadOnlyPropRule {

        // Check for Enabled
        final String FLAM_ENABLED = "ENABLED";

        public AllUseRenderingPropRule() {
            super("P_SYST_ALLUSEREN");

            setGetFormat(0, "SYSTEM.ARCH.APP.CSET.RGB.ALLUSERENDERING");
        }

        @Override
        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue) {
            EFServerProperty tValProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);

            // The value is either Enabled or Disabled.
            String sPropVal;
            // This rule looks for "ENABLED", not "YES". A reply of "YES" here yields V_DSB, unlike
            // the other on/off rules in this handler.
            if (sValue.equals(FLAM_ENABLED)) {
                sPropVal = new String("V_ENB");
            } else {
                sPropVal = new String("V_DSB");
            }

            // Set the final value of this property.
            tValProp.setValue(sPropVal);
            return tValProp;
        }

    }

    // Retrieves the master link setting.
    class MasterLinkPropRule extends CBFlamReadOnlyPropRule {

        public MasterLinkPropRule() {
            super("P_SYST_MASTERLINK");

            setGetFormat(0, "SYSTEM.ARCH.APP.EDIT.MASTERLINK");
        }

        @Override
        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue) {
            EFServerProperty tValProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);

            // The raw value is stored as is.
            tValProp.setValue(sValue);
            // The master link reply is stored without any mapping, unlike the on/off rules that
            // turn their replies into V_ENB or V_DSB.
            return tValProp;
        }

    }

    // Check for the presence of a Calibration Set.
    //
    class CalibrationSet extends CBFlamReadOnlyPropRule {

        // Check for yes
        final String FLAM_YES = "YES";

        // Check for no
        final String FLAM_NO = "NO";

        // Check for enabled
        final String FLAM_ENABLED = "ENABLED";

        // Check for disabled
        final String FLAM_DISABLED = "DISABLED";

        public CalibrationSet() {
            super("P_SYST_CALIBSET");
            setGetFormat(0, "SYSTEM.ARCH.APP.ICCM.OUTPUT.CALIBRATIONSET");
        }

        @Override
        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue) {
            EFServerProperty tValProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);

            // Matching is case-sensitive. "Yes" or "enabled" fall through to V_DSB, as do "NO",
            // "DISABLED" and any other text.
            String sPropVal;

            // "YES" or "ENABLED" means enabled, anything else disabled.
            if (sValue.equals(FLAM_YES) || sValue.equals(FLAM_ENABLED)) {
                sPropVal = new String("V_ENB");
            } else {
                sPropVal = new String("V_DSB");
            }

            // Set the final value of this property.
            tValProp.setValue(sPropVal);
            return tValProp;
        }

    } // CalibrationSet

    // Default timeout for getting server response for Flamingo requests
    class TimeOutPropRule extends CBFlamReadOnlyPropRule {

        public TimeOutPropRule() {
            super("P_SYST_TIMEOUT");

            // Get the default time out property value from Flamingo
            setGetFormat(0, "SYSTEM.ARCH.MISCELLANEOUS.TIMEOUT");
        }

        @Override
        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue) {
            EFServerProperty tValProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);

            // The timeout is kept as raw text and not parsed here. A non-numeric reply passes
            // through unchanged, so any conversion to a number happens where the property is read.
            tValProp.setValue(sValue);
            return tValProp;
        }

    }

    // Ping timeout value.
    class PingTimePropRule extends CBFlamReadOnlyPropRule {

        public PingTimePropRule() {
            super("P_SYST_PINGTIMEOUT");

            // Get the ping time out property value from Flamingo
            setGetFormat(0, "SYSTEM.ARCH.MISCELLANEOUS.PINGTIMEOUT");
        }

        @Override
        public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue) {
            EFServerProperty tValProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);

            // As with the default timeout, the value is stored unparsed as a string.
            tValProp.setValue(sValue);
            return tValProp;
        }

    }

    /**
     * Each name passed to addProperty below has exactly one rule with the same name in the addRule
     * list: 18 properties, 18 rules. Adding a property therefore takes both a registration here
     * and a matching rule.
     */
    public CBFlamSystemPropHdlr(CBServerChannel tChannel) {
        super(tChannel);

        // Register attributes for properties
        addProperty(new EFServerProperty("P_SYST_SRVC"));
        addProperty(new EFServerProperty("P_SYST_SYVR"));
        addProperty(new EFServerProperty("P_SYST_PGDESC"));
        addProperty(new EFServerProperty(CBServerDefs.PROP_AUTOGRAY_PAGEDESC));
        addProperty(new EFServerProperty("P_SYST_USER"));
        addProperty(new EFServerProperty("P_SYST_USRSRVC"));
        addProperty(new EFServerProperty("P_SYST_USRNAME"));
        addProperty(new EFServerProperty("P_SYST_SIMSTYLES"));
        addProperty(new EFServerProperty("P_CALIB_SHOWCALIBPS"));
        addProperty(new EFServerProperty("P_SYST_SHOWTIME"));
        addProperty(new EFServerProperty("P_SYST_SHOWMEASSIZE"));
        addProperty(new EFServerProperty("P_SYST_SCANNERCONTROL"));
        addProperty(new EFServerProperty("P_SYST_ALLUSEREN"));
        addProperty(new EFServerProperty("P_SYST_CALIBSET"));
        addProperty(new EFServerProperty("P_SYST_TIMEOUT"));
        addProperty(new EFServerProperty("P_SYST_PINGTIMEOUT"));
        addProperty(new EFServerProperty("P_SYST_MASTERLINK"));
        addProperty(new EFServerProperty("P_SYST_PATNUM"));

        // Register rules for parsing command responses
        addRule(new ServicesPropRule());         // Services property
        addRule(new VersionsPropRule());         // Version Property
        addRule(new PageDescPropRule());         // Calibration page description.
        addRule(new AutoGrayPageDescPropRule()); // Auto-gray page description.
        addRule(new UsersPropRule());            // User property
        addRule(new UserServicePropRule());      // User/Service Property
        addRule(new UserNamePropRule());         // User/Name Property
        addRule(new SimStylesPropRule());        // Simulation styles
        addRule(new PageDescCalPatternNumRule());  // Calibration pattern number
        addRule(new ShowCalibPSPropRule());      // Calibration user pages
        addRule(new ShowTimePropRule());         // Whether Time and Date are shown.
        addRule(new ShowMeasSizePropRule());     // Whether PSize is shown in measurement names
        addRule(new ScannerControlPropRule());   // Scanner control setting
        addRule(new AllUseRenderingPropRule());  // Whether all RGB profiles use rendering
        addRule(new CalibrationSet());    // Calibration set setting
        addRule(new TimeOutPropRule());   // Timeout value from flamingo property
        addRule(new PingTimePropRule());  // Ping timeout value
        addRule(new MasterLinkPropRule());// Master link setting
    }

}   // end class CBFlamSystemPropHdlr
