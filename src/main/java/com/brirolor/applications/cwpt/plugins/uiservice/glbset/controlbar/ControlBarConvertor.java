/*
 * Converts a control bar between its model object and a list of "BARS.<bar>.<key>=<value>"
 * strings, in both directions. featureClass2Model keeps only the strings that carry the bar's
 * prefix, has CBFlamAPIUtils split each remainder into key and value, and sets the matching model
 * property. model2FeatureClasses writes a fixed set of keys through one shared MessageFormat
 * pattern, then adds one OPTIONS line per job attribute. A caller-supplied KeyLocalizer translates
 * descriptions and option keys while parsing, and the two conversions keep no state between calls.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar;

import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamAPIUtils;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Creates model out of featre class and vice versa
 */
public class ControlBarConvertor {
    /**
     * Message format used while converting featureclass to model and viceversa 
     */
    private static MessageFormat mKeyFormat = 
                                 new MessageFormat("BARS.{0}.{1}={2}");

    /**
     * Constructor
     */
    public ControlBarConvertor() {

    }

    /**
     *  Parses the parameters from the feature classes
     *  
     *  @param  barName name of the bar
     *  @param  featureClasses featureClass
     *  @param  localizer Localizer
     *  @param  isdefault default bar
     *  @param  isFactory factory bar
     *  @return <code>ControlBarModel</code>
     */
    public static ControlBarModel featureClass2Model(String barName, 
                                                     String[] featureClasses, 
                                                     KeyLocalizer localizer,
                                                     boolean isdefault,
                                                     boolean isFactory) {
        // The default and factory flags come from the caller; the matching strings only fill in
        // the remaining properties.
        ControlBarModel model = new ControlBarModel(barName, isdefault, isFactory);
        // The EPS file name and creator may arrive in either order, so each is remembered and
        // setEPSFile is only called once both have been read.
        String epsFileName = null;
        String epsFileCreator = null;

        for (int i = 0; i < featureClasses.length; i++) {
            String item = featureClasses[i];
            String prefix = new StringBuffer("BARS.").append(barName).toString();

            if (item.startsWith(prefix)) {
                // Skips the prefix and the dot after the bar name, so with bar "A4" the string
                // "BARS.A4.DESC=Text" leaves "DESC=Text" for the key and value helpers.
                String keyValuePair = item.substring(prefix.length() + 1);
                String key = CBFlamAPIUtils.extractKeyPart1(keyValuePair);
                String value = CBFlamAPIUtils.extractKeyPart2(keyValuePair);

                if (key.equals("DESC")) {
                    // Only the description and the option keys pass through the localizer; every
                    // other value is stored as read.
                    value = localizer.translate(value);
                    model.setDescription(value);
                }
                else if (key.equals("EPSINFO.CREATOR")) {
                    epsFileCreator = value;
                    if (epsFileName != null) {
                        model.setEPSFile(epsFileName, epsFileCreator);
                    }
                }
                else if (key.equals("EPSINFO.ORIGNAME")) {
                    epsFileName = value;
                    if (epsFileCreator != null) {
                        model.setEPSFile(epsFileName, epsFileCreator);
                    }
                }
                else if (key.equals("EPSCHOICE")) {
                    model.setEPSFileType(value);
                }
                else if (key.equals("VEDGE") || key.equals("HEDGE")) {
                    float dist = 0.0f;
                    try {
                        // An unparsable distance prints its stack trace and falls back to 0.0, so
                        // "VEDGE=abc" stores a vertical distance of 0.0.
                        dist = Float.valueOf(value).floatValue();
                    }
                    catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }
                    // 1 = vertical edge, 0 = horizontal edge
                    final int direction = (key.equals("VEDGE"))	?
                                    1   :
                                    0;
                    // Uses the same direction indices that model2FeatureClasses reads back for
                    // VEDGE and HEDGE.
                    model.setDistanceFromEdge(direction, dist);
                }
                else if (key.equals("EDGEUNIT")){
                	 model.setDistanceUnit(value);
                }
                else if (key.equals("TEXTLOC")) {
                    model.setTextLocation(value);
                }
                else if (key.startsWith("OPTIONS")) {
                    // Removes "OPTIONS." so that "OPTIONS.X" becomes the attribute key "X".
                    key = key.substring("OPTIONS.".length());
                    // Only the exact text "YES" turns an option on; "yes" or any other value turns
                    // it off.
                    boolean bVal = value.equals("YES");

                    // The raw key is kept as the attribute key and its translation is passed
                    // separately as the text to display.
                    model.setJobAttribute(key, localizer.translate(key), bVal);
                }
            }
        }
        // Keys that match none of the cases above, such as NAME, are ignored.
        return model;
    }

    /**
     *  Converts <code>ControlBarModel</code> to feature class string array.
     *  @param  model
     *  @return String
     */
    public static String[] model2FeatureClasses(ControlBarModel model) {
        String barName = null;
        // A default bar is written under the name DEFAULT instead of its own name, while the NAME
        // entry below still records the real name.
        if (model.isDefault()) {
            barName = "DEFAULT";
        }
        else {
            barName = model.getBarName();
        }
        Vector fclassVec = new Vector();
        fclassVec.addElement(formatKeyValuePair(barName, "DESC", 
                                                model.getDescription()));
        fclassVec.addElement(formatKeyValuePair(barName, "NAME", 
                                                model.getBarName()));
        fclassVec.addElement(formatKeyValuePair(barName, "EPSCHOICE", 
                                                model.getEPSFileType()));
        fclassVec.addElement(formatKeyValuePair(barName, "EPSINFO.CREATOR", 
                                                model.getEPSCreator()));
        fclassVec.addElement(formatKeyValuePair(barName, "EPSINFO.ORIGNAME", 
                                                model.getEPSInfo().getFileName()));
        // VEDGE is read from direction 1 and HEDGE from direction 0, the same mapping the parser
        // uses.
        fclassVec.addElement(formatKeyValuePair(barName, "VEDGE", 
                                                String.valueOf(model.getDistanceFromEdge(
                                                            1))));
        fclassVec.addElement(formatKeyValuePair(barName, "HEDGE", 
                                                String.valueOf(model.getDistanceFromEdge(
                                                            0))));
        fclassVec.addElement(formatKeyValuePair(barName, "EDGEUNIT", 
                                                model.getDistanceUnit()));
        fclassVec.addElement(formatKeyValuePair(barName, "TEXTLOC", 
                                                model.getTextLocation()));

        Enumeration attrList = model.getListOfJobAttributes();
        while (attrList.hasMoreElements()) {
            ControlBarModel.JobAttribute attr = 
                (ControlBarModel.JobAttribute)attrList.nextElement();
            // Option lines are built by hand instead of through the key pattern, so everything
            // after "OPTIONS." is whatever JobAttribute.toString returns.
            fclassVec.addElement(new StringBuffer("BARS.").append(barName).
                                 append(".OPTIONS.").append(attr.toString()).toString());
        }
        // The array keeps the order in which the lines were added: the fixed keys first, then the
        // options.
        String[] fClasses = new String[fclassVec.size()];
        fclassVec.copyInto(fClasses);
        return fClasses;
    }

    /**
     *  Formats a key-value pair.
     */
    private static String formatKeyValuePair(String barName, String key, String value) {
        // Fills {0}, {1} and {2} of the pattern, so ("DEFAULT", "TEXTLOC", "T") gives
        // "BARS.DEFAULT.TEXTLOC=T".
        return mKeyFormat.format(new String [] { barName, key, value });
    }

    /**
     *  Used by the clients to translate the CBFlam keys.
     */
    public interface KeyLocalizer {
        /**
         * Receives both raw description values and option keys, and returns the text to show for
         * them.
         */
        String translate(String key);
    }   
}
