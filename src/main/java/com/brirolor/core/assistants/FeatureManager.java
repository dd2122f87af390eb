/*
 * Holds feature settings and answers lookups: string and boolean features come from the mFeatures
 * table with caller defaults. A local properties file can be loaded with getLocalFeatures, and its
 * result must be passed to setLocalFeatures to change the window and preview flags. Each
 * constructor fills just one source, either the file path or the DataSource. The static fields are
 * shared switches, and mDebug makes loading list the properties to standard output.
 */
package com.brirolor.core.assistants;

import com.brirolor.core.jobs.DataSource;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Properties;

/**
* Utility class for feature checking.  
*/
public
class FeatureManager implements Serializable
{
	// static vars
	public static boolean mDebug = false;
	public static boolean mUseCache = false;
	public static boolean mMinimizeServerTraffic = false;
	public static FeatureManager mFeatureManager;


    // non-static vars
    public String mLocalProperties;
    public DataSource mDataSource;
    public Hashtable mFeatures;

    public boolean mAllowFloatingWindows = false; // default
    public boolean mInlinePreviewsEnabled = false; // default
	public boolean mInlinePropertiesEnabled = false; // default
	
    public FeatureManager( String localResources )
    {
        mLocalProperties = localResources;
    }

    public FeatureManager( DataSource ds )
    {
        mDataSource = ds;
    }

    /**
     * Returns null when no path was given. If the file can't be opened or read, the IOException is
     * swallowed and an empty or partly loaded Properties is returned.
     */
    public Properties getLocalFeatures()
    {
        Properties p = null;
        if (mLocalProperties != null) {
            p = new Properties();
            try {
                FileInputStream in = new FileInputStream(mLocalProperties);
                try {
                    p.load(in);
                    if (mDebug) p.list(System.out);
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                // no local properties to process
            }
        }
        return p;
    }



    /**
     * A null feature name, a missing table or an absent key all give defStr, and a stored value is
     * cast to String.
     */
    public String getFeature( String feature, String defStr )
    {
        if (feature == null) {
            return defStr;
        }

        String strVal = defStr;
        if (mFeatures != null) {
            strVal = (String)mFeatures.get(feature);
            if (strVal == null) {
                strVal = defStr;
            }
        }
        return strVal;
    }

    public boolean getBoolean( String feature, boolean def )
    {
        if (mFeatures != null && feature != null) {
            String strVal = (String)mFeatures.get(feature);
            if (strVal == null) { // property doesn't exist
                return def;
            }
            // Matching ignores case: false, no and 0 give false, while true, yes and 1 give true.
            // Any other text, such as "on", falls through to def.
            if (strVal.equalsIgnoreCase("false") ||
                    strVal.equalsIgnoreCase("no") ||
                    strVal.equalsIgnoreCase("0"))
                return false;
            else if (strVal.equalsIgnoreCase("true") ||
                    strVal.equalsIgnoreCase("yes") ||
                    strVal.equalsIgnoreCase("1"))
                return true;
        }
        return def;
    }

    /**
     * Parses a decimal int. Null or text that isn't one, such as "12px", yields 0 rather than any
     * caller default.
     */
    protected int getInt(String str) {
        int i = 0;
        try {
            Integer intI = new Integer(str);
            i = intI.intValue();
        } catch (NumberFormatException nfe) {
            // do nothing, the default value will be used
        }
        return i;
    }

    public void
    setLocalFeatures( Properties p )
    {
        // Only keys that are present change a flag. Boolean.valueOf treats just "true", in any
        // case, as true, so "yes" or "1" set the flag false, unlike getBoolean. p must be
        // non-null.
        String s = p.getProperty("mAllowFloatingWindows");
        if (s != null)
            mAllowFloatingWindows = Boolean.valueOf(s).booleanValue();

        s = p.getProperty("mInlinePreviewsEnabled");
        if (s != null)
            mInlinePreviewsEnabled = Boolean.valueOf(s).booleanValue();
    }

}
