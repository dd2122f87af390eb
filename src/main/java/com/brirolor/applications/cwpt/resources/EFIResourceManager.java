package com.brirolor.applications.cwpt.resources;

import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * EFIResourceManager is a base class for maintaining resource bundle
 * objects.
 * </P>
 */
public class EFIResourceManager 
{
    protected ResourceBundle  	mResBundle;
    private	String          	mResFile;
    /**
     * Always the passed language plus country "NC" plus variant "WIN" or "MAC". Only the language
     * of the passed locale is kept.
     */
    private	final Locale		mDefLocale;
   
    
    /**
     * Constructor - loads the resource file based on input parameters
     */
    public EFIResourceManager(String filename, Locale l)
    {
       	mResFile	= filename;

    	String language = l.getLanguage();
    	String country = l.getCountry();
    	String platformStr = "WIN";
    	
    	if (System.getProperty("os.name").indexOf("Mac") != -1)
    		platformStr = "MAC"; 
    	
    	// For language "de" on a Mac this gives de_NC_MAC. The lookup then falls back through
    	// de_NC and de, then the default locale, then the base, so a class per language such as
    	// CHResources_de is enough.
    	mDefLocale = new Locale(language, "NC", platformStr);

	    setup();    	
    }
        
    public EFIResourceManager(String s)
    {
  		this(s,EFStringResMgr.getDefaultLocale());
    }
    
    /**
     * Return the current resource bundle.
     */
    public ResourceBundle getBundle()
    {
        return(mResBundle);
    }
    
    public Locale getLocale()
    {
    	return mDefLocale;
    }

    private void setup()
    {
        /*
            Load the app resources
        */
        try
        {
        	// Any load failure is printed and leaves mResBundle null. getBundle then returns null,
        	// and EFIResDispatcher does not cache the manager.
        	mResBundle = ResourceBundle.getBundle(mResFile, mDefLocale);
        }
        catch (Exception e)
        {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }
        
        
    }

    /**
     * Search the ResourceBundle object and return the appropriate string
     * based on the lookup key and the current locale.
     * @param sKey              the resourcebundle key string
     * @return a locale based string associated with the key
     */
    public String getString(String sKey)
    {
        // Returns null when the bundle or key is null, and the key itself when the key is missing.
        // A non-String value such as an Image throws ClassCastException.
        String  retStr = null;

        if ( mResBundle != null && sKey != null )
        {
            Object	retValue = getObject(sKey);

            if ( retValue == null )
                retValue = sKey;

            retStr = (String)retValue;
        }

        return(retStr);
    }


     public String[] getStrings(String[] keys)
     {
        String  [] retStrs=new String[keys.length];
    
        for (int i=0; i<keys.length; i++)
            retStrs[i] = getString(keys[i]);
        
        return (retStrs);
     }

    /**
     * Search the ResourceBundle object and return the shortcut
     * associated with the input string key.
     * @param sKey              the resourcebundle key string
     * @return num equivelent to VK_E where E = the mnemonic key
     *
     */
     public int getMenuShortcut( String sKey )
     {
        // Returns 0 when the bundle, key or entry is missing. The value must be an Integer, or the
        // cast throws.
        int retVal = 0;


        if ( mResBundle != null && sKey != null )
            try
            {
                Integer   i = (Integer) mResBundle.getObject(sKey);

                retVal = i;
            }
            catch ( MissingResourceException mre2 )
            {
                System.out.println("Menu shortcut not found for: " + sKey);
            }

        return retVal;
     }

    /**
     * Search the ResourceBundle object and return the Object
     * associated with the input string key.
     * @param sKey              the resourcebundle key string
     * @return a object that corresponds to the key or null
     *
     */
    public Object getObject(String sKey)
    {
        // A missing key gives null here instead of an exception.
        Object	retObj = null;

        if ( mResBundle != null && sKey != null )
        {
            try
            {
                retObj = mResBundle.getObject(sKey);
            }
            catch ( MissingResourceException mre2 )
            {
                // a missing key yields null
            }
        }

        return(retObj);
    }
}
