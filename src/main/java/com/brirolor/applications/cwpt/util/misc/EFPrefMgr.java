package com.brirolor.applications.cwpt.util.misc;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Holds preferences as one map from signature string to object, read from and written to a single
 * file as one serialized Hashtable.
 */
public class  EFPrefMgr implements EFPrefManagerIntf
{
    private static final String PREFERENCE_FILE = "ColorWisePro.pref";
    private Hashtable m_tPrefObj;
    private File m_File;

    /**
     * Constructor
     */
    public EFPrefMgr()
    {
        // Initialize member variables
        m_tPrefObj = new Hashtable();

        // Get the preference file name
        // Try get the platform specific folder name
        String sSystemFolder = EFPlatformUtils.getPreferencesFolder();
        // Without a preferences folder the file name is relative, so it resolves against the
        // current working directory.
        if (sSystemFolder != null)
        {
            m_File = new File(sSystemFolder, PREFERENCE_FILE);
        }
        else
            m_File = new File(PREFERENCE_FILE);

        // Read the objects from the preference file
        FileInputStream file = null;
        try {
            // Any read failure, including a missing file, leaves the map empty rather than failing
            // construction.
            file = new FileInputStream(m_File);
            ObjectInputStream tInputStream = new ObjectInputStream(file);

            // Read the preference object read from the input stream
            m_tPrefObj = (Hashtable)tInputStream.readObject();

            tInputStream.close();
            file.close();
        }
        catch (ClassNotFoundException e) {
            // Do nothing - pref obj remains empty
        } catch (OptionalDataException e) {
            // Do nothing - pref obj remains empty
        } catch (FileNotFoundException e) {
            // Do nothing - pref obj remains empty
        } catch (IOException e) {
            // Do nothing - pref obj remains empty
        } finally {
            if (file != null) {
                try { file.close(); } catch (IOException e) {}
            }
        }

    }

    /**
     * Save preference file
     */
    public void savePrefFile()
    {
        FileOutputStream file = null;
        try {

            // Opening the stream truncates the existing file, so a failed write can leave it empty
            // or partial, and every error is ignored. Every stored value must be serializable for
            // the write to succeed.
            file = new FileOutputStream(m_File);
            ObjectOutputStream tOutputStream = new ObjectOutputStream(file);

            // Write the preference object to the output stream
            tOutputStream.writeObject(m_tPrefObj);

            tOutputStream.close();
            file.close();
        }
        catch (FileNotFoundException e) {} catch (IOException e) {}
        finally {
            if (file != null) {
                try { file.close(); } catch (IOException e) {}
            }
        }
    }

    /**
     * Get a preference object
     *
     * @param sig the signature of the object
     */
    public Object getPref(String sig)
    {
        return getPrefObj(sig);
    }

    /**
     * Set a preference object
     *
     * @param sig    the signature of the object
     * @param obj    the object that needs to be stored
     */
    public void setPref(String sig, Object obj) {
        // Hashtable rejects null, so a null sig or obj throws NullPointerException. An existing
        // entry under sig is replaced.
        setPrefObj(sig,obj);
    }

    /**
     * Get a preference object that has a signature.
     *
     * @param sig the signature of the object
     * @return       objects that has required signature
     */
    private Object getPrefObj(String sig)
    {
        // A null sig matches no key, so it returns null. Keys are cast to String, so only String
        // keys may be in the map.
        for (Enumeration enumeration = m_tPrefObj.keys(); enumeration.hasMoreElements();)
        {
            String sKey = (String) enumeration.nextElement();

            if (sKey.equals(sig)) {
                return m_tPrefObj.get(sKey);
            }
        }
        return null;
    }

    /**
     * Set a preference object that has a signature.
     * Overwrites a previous object.
     *
     * @param sig the signature of the object
     * @param obj    the objects that needs to be stored
     */
    private void setPrefObj(String sig, Object obj)
    {
        // Delete the previous object if necessary
        if (m_tPrefObj.get(sig) != null) {
            m_tPrefObj.remove(sig);
        }

        // Add the new one
        m_tPrefObj.put(sig,obj);
    }
}
