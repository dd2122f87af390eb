package com.brirolor.coreui.standardstrings;

import com.brirolor.core.assistants.ByteUtil;
import com.brirolor.core.assistants.StandardException;
import com.brirolor.core.assistants.SystemConfiguration;
import com.brirolor.coreui.desktop.FileClassLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.KeyStroke;

/**
	General dictionary object for providing localized text strings. Provides
	automatic searching of a list of dictionaries and displays the first one
	found. Dictionaries are usually subsets, such as application or component
	dictionaries. This paradigm allows for minimizing the size of resources
	in these dictionaries when they are stripped for installation purposes.
	Also provides a library of utilities for some of the extraneous features
	in the dictionary, such as accelerator creation, calling the dictionary,
	and formatting libraries.
*/
public class StringDictionary
{

/*
 *  public types
 */

public final static int kSpaces = 80;
public final static int kKeys = 0;
public final static int kEnglish = 1;
public final static int kFrench = 2;
public final static int kItalian = 3;
public final static int kGerman = 4;
public final static int kSpanish = 5;
public final static int kPort = 6;
public final static int kNetherlands = 7;
public final static int kJapanese = 8;

/*
 *  internal types
 */

private class Dictionary
{

	String mBaseName;
	String mFileName;
	/**
	 * This maps keys to values and is filled only when stale tracking is on. Entries are removed
	 * as they are looked up.
	 */
	Hashtable mStaleKeys;			// used to find keys no longer used
	Hashtable mTable;

	Dictionary()
	{
	}

}

/*
 *  constants and private members
 */

public static String kEnglishPrefix = "en";
public static String kFrenchPrefix = "fr";
public static String kItalianPrefix = "it";
public static String kGermanPrefix = "de";
public static String kSpanishPrefix = "es";
public static String kPortPrefix = "pt";
public static String kNetherlandsPrefix = "nl";
public static String kJapanesePrefix = "ja";

public final static String kQuote = "\"";
public final static String kLineStart = "{ ";
public final static String kStringStart = "\"";
public final static String kStringEnd = "\",";
public final static String kLineEnd = " },\n";


static private StringDictionary mStringDictionary;
static private Locale mLocale;

private Vector mDictionarys = new Vector();
private ResourceBundle mAcceleratorsBundle;	// bundle for accelerators
/**
 * This is set from the locale's language in setDictionary, and unknown languages map to kEnglish.
 */
private int mLanguageIndex = kEnglish;		// default to English
/**
 * When this is non-null, every key that is not found is recorded here.
 */
static private Hashtable mMissingEntries;	// table for missing bundle keys (for debugging)

/*
 *  static methods
 */

private StringDictionary()
{
}

public static StringDictionary getInstance()
{
	// The first call creates the single shared instance.
	if (mStringDictionary == null)
		mStringDictionary = new StringDictionary();
	return (mStringDictionary);
}

public static void setOverrideLocale(Locale overrideLocale)
{
	mLocale = overrideLocale;
}

public static void setMissingEntriesFile(boolean setMissing)
{
	if (setMissing)
		mMissingEntries = new Hashtable();
	else
		mMissingEntries = null;
}

/*
 *  public methods
 */

/**
 	Sets the string dictionary to be used in lookups.
 	@param strings Fully qualified name of the Java object.
 	@param accelerators Fully qualified name of the Java object.
 	@param staleKeysFile true if stale keys file is to be written at the end
 	@param makeRequiredFile true if the strings file is to have its required entries written.
 	@param useFileClassLoader true if the FileClassLoader is to load the strings java file.
 	@param useRootDirectory true if the FileClassLoader is to load the strings java file from the root directory.
	Otherwise, assumes the language name matches the directory name.
*/

public void setDictionary(String strings, String accelerators, boolean staleKeysFile,
	boolean makeRequiredFile, boolean moveTranslated, boolean useFileClassLoader,
	boolean useRootDirectory)
{
	// The locale is chosen only once. Later calls reuse it, so setOverrideLocale must come before
	// the first setDictionary.
	if (mLocale == null)
	{
		String language = Locale.getDefault().getLanguage();
		Locale locale = getMatchingLocale(language, "NC");
		mLocale = locale;
	}				
	
	String language = mLocale.getLanguage();
	mLanguageIndex = getLanguageIndex(language);

	// strings
	Dictionary d = new Dictionary();
	d.mBaseName = strings;
	d.mFileName = getFileName(d.mBaseName);
	if (staleKeysFile)
		d.mStaleKeys = new Hashtable();
	d.mTable = new Hashtable();

	if (useFileClassLoader)
		try
		{
			FileClassLoader fcl = new FileClassLoader();

			// The loaded class is named "<strings>_<language>". It must have a public no-arg
			// constructor and a getContents() returning rows of {key, value}.
			Class c = fcl.loadClass(strings + "_" + language, useRootDirectory, true);
			Constructor constructor = c.getConstructor ();
			Object o = constructor.newInstance ((Object[])null);
			Method m = c.getDeclaredMethod ("getContents", null);
			Object[][] keys = (Object[][]) m.invoke (o, null);

			// get the english keys
			Locale locale = getMatchingLocale("en", "NC");
			ResourceBundle englishBundle = ResourceBundle.getBundle(d.mBaseName, locale);
			// English keys still define the key set. Translations are picked from the loaded rows.
			setKeys(d, englishBundle, keys);
			mDictionarys.addElement(d);
		}
		catch (Exception e)
		{
				System.err.println(e.getMessage());
				e.printStackTrace();
		}
	else
	{
		Locale locale = getMatchingLocale("en", "NC");
		ResourceBundle englishBundle = null;
		ResourceBundle localizedBundle = null;
		
		try
		{
			// the English bundle and the bundle of the current locale
			englishBundle = ResourceBundle.getBundle(d.mBaseName, locale);
			localizedBundle = ResourceBundle.getBundle(d.mBaseName, mLocale);
		}
		catch (Exception e)
		{
			com.brirolor.core.assistants.StandardException.print(e);
			// If either bundle cannot be found, the localized bundle falls back to the English
			// locale.
			localizedBundle = ResourceBundle.getBundle(d.mBaseName, locale);
		}

		setKeys(d, englishBundle, localizedBundle);

		mDictionarys.addElement(d);
	}

	// accelerators
	if (accelerators != null)
	{
		try
		{
			mAcceleratorsBundle = ResourceBundle.getBundle(accelerators, mLocale);
		}
		catch (MissingResourceException e)
		{}
	}

	if (makeRequiredFile)
		makeRequiredStringsFile(d.mBaseName);
}


	public void setDefaultDictionaries(boolean common, boolean component)
	{
		// The common strings are added before the component strings, so the common strings win on
		// duplicate keys.
		if (common)
			StringDictionary.getInstance().setDictionary("com.brirolor.coreui.standardstrings.CommonStrings", null);
		if (component)
			StringDictionary.getInstance().setDictionary("com.brirolor.components.ComponentsStrings", null);
	}

	public void setDictionary(String strings, String accelerators)
	{
		setDictionary(strings, accelerators, false, false, false, false, false);
	}

	public void removeAllElements()
	{
		// The locale and the accelerator bundle are kept; only the string tables are dropped.
		mDictionarys.removeAllElements();
	}

	public Locale getLocale()
	{
		return (mLocale);
	}

	/**
		Create a Locale using the given language and country. Use the MAC
		variant if it is a MacOS platform.
		
		If the default locale's country is that of Traditional Chinese,
		US English is used instead.
	*/
	public Locale getMatchingLocale(String language, String country)
	{
		String variant = "";
		// With the MAC variant, bundle lookup tries the variant-specific file first and then falls
		// back to language_country and language.
		if (SystemConfiguration.isMacOS())
			variant = "MAC";
		Locale l = new Locale(language, country, variant);
		// Locale.TRADITIONAL_CHINESE carries a country code, so any default locale with that
		// country switches to US English regardless of the language asked for.
		if (Locale.getDefault().getCountry().equals(Locale.TRADITIONAL_CHINESE.getCountry()))
		{
			l = new Locale("en", "US", variant);
		}
		return l;
	}


private Dictionary getDictionary(String baseName)
{
	Dictionary dictionary = null;
	// The loop leaves the last dictionary in place when no base name matches. An unmatched name
	// therefore yields the last dictionary, or null only when the list is empty.
	for (int i = 0; i < mDictionarys.size(); i++)
	{
		dictionary = (Dictionary)mDictionarys.elementAt(i);
		if (dictionary.mBaseName.equals(baseName))
			break;
	}
	return (dictionary);
}

private int getLanguageIndex(String language)
{
			// Any language not listed maps to English.
			int languageIndex = kEnglish;

			if (language.equalsIgnoreCase(kFrenchPrefix))
				languageIndex = kFrench;
			else
			if (language.equalsIgnoreCase(kItalianPrefix))
				languageIndex = kItalian;
			else
			if (language.equalsIgnoreCase(kGermanPrefix))
				languageIndex = kGerman;
			else
			if (language.equalsIgnoreCase(kSpanishPrefix))
				languageIndex = kSpanish;
			else
			if (language.equalsIgnoreCase(kPortPrefix))
				languageIndex = kPort;
			else
			if (language.equalsIgnoreCase(kNetherlandsPrefix))
				languageIndex = kNetherlands;
			else
			if (language.equalsIgnoreCase(kJapanesePrefix))
				languageIndex = kJapanese;
			return (languageIndex);
}

public String getLanguage(int language)
{
	// Indexes outside kEnglish..kJapanese give "en".
	String country = kEnglishPrefix;
	switch (language)
	{
		case kEnglish:
			country = kEnglishPrefix;
			break;
		case kFrench:
			country = kFrenchPrefix;
			break;
		case kItalian:
			country = kItalianPrefix;
			break;
		case kGerman:
			country = kGermanPrefix;
			break;
		case kSpanish:
			country = kSpanishPrefix;
			break;
		case kPort:
			country = kPortPrefix;
			break;
		case kNetherlands:
			country = kNetherlandsPrefix;
			break;
		case kJapanese:
			country = kJapanesePrefix;
			break;
	}
	return (country);
}


/*
	Fill in the key table with either the key as a value or
	the translated key as a value.
*/
private void setKeys(Dictionary dictionary, ResourceBundle englishBundle,
		ResourceBundle localizedBundle)
{
	// Only keys in the English bundle are entered. Keys present only in a translation are ignored.
	Enumeration enumeration = englishBundle.getKeys();
	while (enumeration.hasMoreElements())
	{
		String key = (String)enumeration.nextElement();

		// assume translations are complete and are equal to the key
		String s = englishBundle.getString(key);
							
		// look for translation, defaulting to English
		try
		{
			// getString walks the ResourceBundle parent chain, so a key missing from the localized
			// file can still resolve to a base bundle value. If the key is absent everywhere, the
			// English value stays.
			s = localizedBundle.getString(key);
		}
		catch (MissingResourceException e)
		{}

		dictionary.mTable.put(key, s);
		if (dictionary.mStaleKeys != null)
			dictionary.mStaleKeys.put(key, s);
	}
}

/*
	Pick the item out of the localized bundle that matches the 
	key item in the English bundle and use it as the translated item.
*/
private void setKeys(Dictionary dictionary, ResourceBundle englishBundle,
		Object[][] localizedKeys)
{
	Enumeration enumeration = englishBundle.getKeys();
	while (enumeration.hasMoreElements())
	{
		String key = (String)enumeration.nextElement();

		// assume translations are complete and are equal to the key
		String s = englishBundle.getString(key);
							
		// look for the translated item
		for (int i = 0; i < localizedKeys.length; i++)
		{
			Object[] o = (Object[])localizedKeys[i];
			String lkey = (String)o[0];
			if (lkey.equals(key))
			{
				s = (String)o[1];
				break;	
			}
		}

		dictionary.mTable.put(key, s);
		if (dictionary.mStaleKeys != null)
			dictionary.mStaleKeys.put(key, s);
	}
}


/**
	Get all strings out of the dictionary and return them in two vectors.
*/

public void getStrings(String baseName, Vector keys, Vector values)
{
	String key = null;
	String keyLowerCase = null;
	
	Dictionary dictionary = StringDictionary.getInstance().getDictionary(baseName);
	
	java.util.Enumeration e = dictionary.mTable.keys();
	while (e.hasMoreElements())
	{
		key = (String)e.nextElement();
		// This is an insertion sort, case-insensitive, that keeps keys and values at matching
		// positions. Equal keys are inserted before existing ones. Entries already in the vectors
		// take part in the ordering.
		if (keys.size() == 0)
		{
			keys.addElement(key);
			values.addElement(dictionary.mTable.get(key));
		}
		else
		{
			boolean added = false;

			keyLowerCase = key.toLowerCase();
			for (int j = 0; j < keys.size(); j++)
			{
				String s = (String)keys.elementAt(j);
				s = s.toLowerCase();
				int result = ByteUtil.compareToIgnoreCase(keyLowerCase, s);
				if (result <= 0)
				{
					added = true;
					keys.insertElementAt(key, j);
					values.insertElementAt(dictionary.mTable.get(key), j);
					break;
				}
			}
			if (!added)
			{
				keys.addElement(key);
				values.addElement(dictionary.mTable.get(key));
			}
		}
	}
}


/**
 	Retrieves an item from the string dictionary.
	@param key Unique string to look up.
	@return The item if found, or a copy of the key if not found.
*/

public static String getString(String key)
{
	String value = getInstance().getString(key, false);
	return (value);
}


/**
 	Retrieves an item from the string dictionary.
	@param key Unique string to look up.
	@param nullOnNotFound true if you want to return null on not found, else return key
	@return The item if found, or a copy of the key if not found.
*/

private String getString(String key, boolean nullOnNotFound)
{
	// A null key gives "" rather than the key, unless the caller asked for null.
	if (key == null)
		if  (nullOnNotFound)
			return (null);
		else
			return ("");
	Dictionary dictionary = null;
	// Dictionaries are searched in the order they were added, so the first one holding the key
	// wins.
	for (int i = 0; i < mDictionarys.size(); i++)
	{
		dictionary = (Dictionary)mDictionarys.elementAt(i);
		String value = (String)dictionary.mTable.get(key);
		if (value != null)
		{
			// A hit removes the key from the stale table. Whatever remains there at the end was
			// never looked up.
			if (dictionary.mStaleKeys != null)
				dictionary.mStaleKeys.remove(key);
			return (value);
		}
	}

	// check if missing entry storage is selected
	if (mMissingEntries != null)
	{
		mMissingEntries.get(key);
		mMissingEntries.put(key, key);
	}

	// When nothing matches, the key itself is returned, which makes English keys double as the
	// English text.
	if (nullOnNotFound)
		return (null);
	else
		return (key);
	}



/**
 	Sets an item in the string dictionary.
	@param key Unique string to look up.
	@param value The object to store in place of the item.
*/

public void setString(String baseName, String key, String value)
{
	Dictionary dictionary = getDictionary(baseName);

	String s = (String)dictionary.mTable.get(key);
	if (s != null)
		dictionary.mTable.remove(key);
	dictionary.mTable.put(key, value);
}


/**
 	Removes any ellipsis from an item.
	@param key Key to look up in the dictionary.
*/

public String getStringNoEllipsis(String key)
{
	String s = getString(key);
	// The string is cut at the first "..." wherever it appears. For example, "Open..." gives
	// "Open".
	int i = s.indexOf("...");
	if (i != -1)
		s = s.substring(0, i);
	return (s);
}

/**
 	Formats an "between" message. This method takes two integers.
	@param min The first number to be inserted.
	@param max The second number to be inserted.
*/

public static String getBetweenString(int min, int max)
{
	// The numbers are passed as strings so MessageFormat does not apply locale grouping. For
	// example, 1000 stays "1000" and does not become "1,000".
	Object[] strings = new Object []
	{
		Integer.toString(min),
		Integer.toString(max)
	};
	String s = getBetweenString(strings);
	return (s);
}

/**
 	Formats an "between" message. This method takes two floats.
	@param min The first number to be inserted.
	@param max The second number to be inserted.
*/

public static String getBetweenString(float min, float max)
{
	Object[] strings = new Object []
	{
		Float.toString(min),
		Float.toString(max)
	};
	String s = getBetweenString(strings);
	return (s);
}

/**
 	Formats an "between" message.
	@param strings Item to be used to format the string.
*/

static private String getBetweenString(Object[] strings)
{
	// The key is itself the MessageFormat pattern, so an untranslated entry still formats. For
	// example, (1, 10) gives "Please enter a value between 1 and 10".
	String s = StringDictionary.getInstance().getString("Please enter a value between {0} and {1}", false);
	MessageFormat form = new MessageFormat(s);
	s = form.format(strings);
	return s;
}


/**
 	Looks up an accelerator.
	@param key Unique string to look up.
	@return The found accelerator; null if none was found.
*/

public KeyStroke getMenuAccelerator(String key)
{
	if (key == null)
		return (null);
	KeyStroke keyStroke = null;
	if (mAcceleratorsBundle != null) try
	{
		// Accelerator bundle values must be KeyStroke objects. A missing key, or no accelerator
		// bundle, gives null.
		keyStroke = (KeyStroke)mAcceleratorsBundle.getObject(key);
		SystemConfiguration.isMacOS();
		}
	catch (MissingResourceException e)
	{}
	return (keyStroke);
}

// writes out a file with the strings which are the same as their keys in english
private void makeRequiredStringsFile(String baseName)
{
	FileOutputStream fos = null;
	PrintWriter pw = null;
	try
	{
		fos = new FileOutputStream("required.java");
		pw = new PrintWriter(fos);
		Dictionary dictionary = StringDictionary.getInstance().getDictionary(baseName);
		Enumeration e = dictionary.mTable.keys();
		String key;
		while (e.hasMoreElements())
		{
			key = (String)e.nextElement();

			String value = (String)dictionary.mTable.get(key);
			// Whether an entry is listed depends on the current language, not on the stored value.
			if (isEqualToKey(key, value))
			{
				pw.write("\"" + key + "\"");
				// Keys shorter than kSpaces are padded so the second column lines up. For example,
				// "Save" is followed by 76 spaces, and keys of 80 or more characters get none.
				for (int k = key.length(), spaces = StringDictionary.kSpaces;
					k < spaces; k++)
					pw.write(" ");
				pw.write("\"" + key + "\"\n");
			}
		}
	}
	catch (Exception e)
	{
		System.out.println(e.getMessage());
		e.printStackTrace();
	}
	finally
	{
		try
		{
			if (pw != null)
			{
				pw.flush();
				pw.close();
				fos.close();
			}
		}
		catch (IOException e)
		{
			System.out.println(e.getMessage());
			e.printStackTrace();
		}
	}
}

/**
	Returns a new string list file name based on locale. i.e. "foo_en"
*/

private String getFileName(String prefix, String country)
{
	return (prefix + "_" + country);
}

/**
	Returns true if the item is expected to be the same as its key
	in the current language.
*/

private boolean isEqualToKey(String key, String value)
{
	// OK is universal.
	if (key.equals("OK"))
		return (true);

	boolean isSame = false;
	// In English every key is its own text. In Italian only "File" is, and in the other languages
	// only "OK" is.
	switch (mLanguageIndex)
	{
		case kEnglish:
			isSame = true;
			break;
		case kItalian:
			if (key.equals("File"))
				isSame = true;
			break;
	}

	return (isSame);
}

// writes out a file with the keys which were probed with "getString" but not found
public void makeMissingEntriesFile(String baseName)
{
	// Nothing is written unless setMissingEntriesFile(true) was called before the lookups.
	if (mMissingEntries != null)
	{

		FileOutputStream fos = null;
		PrintWriter pw = null;
		try
		{
			fos = new FileOutputStream("missing.java");
			pw = new PrintWriter(fos);
			Enumeration e = mMissingEntries.keys();
			String key;
			while (e.hasMoreElements())
			{
				key = (String)e.nextElement();
				// Each line has the form { "key",<padding>"key" }, so it can be pasted into a
				// contents table with the key as a placeholder value.
				pw.write("{ \""+key+"\",");
				for (int k = key.length(), spaces = StringDictionary.kSpaces;
					k < spaces; k++)
					pw.write(" ");
				pw.write("\"" + key + "\"" + " },\n");
			}
			if (pw != null) pw.flush();
			if (fos != null) fos.close();
		}
		catch (Exception e)
		{
			System.out.println(e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if (pw != null)
				{
					pw.flush();
					pw.close();
					fos.close();
				}
			}
			catch (IOException e)
			{
				System.out.println(e.getMessage());
				e.printStackTrace();
			}
		}
	}
}


	/**
	* Writes the spread sheet of the dictionary.
	 */
	public void writeAllFiles(String baseName)
	{
		writeSpreadSheet(baseName);
	}


	public String getFileName(String baseName)
	{
		String s = new String(baseName);
		// This returns the text after the last dot. For example,
		// "com.brirolor.coreui.standardstrings.CommonStrings" gives "CommonStrings", and a name without
		// a dot is returned whole.
		s = s.substring(s.lastIndexOf('.') + 1, s.length());
		return (s);
	}

	public String getPackageName(String baseName)
	{
		String s = new String(baseName);
		// The name must contain a dot; substring(0, -1) throws otherwise.
		s = s.substring(0, s.lastIndexOf('.'));
		return (s);
	}


	/**
	* Sets the language and reloads the dictionary.
	*/
	public void setLanguage(String baseName, String language)
	{
		StringDictionary.getInstance().removeAllElements();
		// The language doubles as the country, so "fr" gives the locale fr_FR. Every loaded
		// dictionary is replaced by the single given base name.
		Locale overrideLocale = new Locale(language, language);
		setOverrideLocale(overrideLocale);
		boolean staleKeys = false;
		boolean makeRequiredStringsFile = false;
		boolean moveUnicodeStrings = false;
		boolean useClassLoader = false;
		boolean useRootDirectory = false;
		StringDictionary.getInstance().setDictionary(baseName, null, staleKeys,
			makeRequiredStringsFile, moveUnicodeStrings, useClassLoader, useRootDirectory);
	}


	/**
	* Writes the strings of the dictionary as a ListResourceBundle
	* source file for the given language.
	*/
	public void writeFile(String baseName, String language)
	{
		FileOutputStream fos = null;
		Vector keys = new Vector();
		Vector values = new Vector();
		StringDictionary.getInstance().getStrings(baseName, keys, values);
		try
		{
			String fileName = StringDictionary.getInstance().getFileName(baseName);
			// The file name matches the class name written by writeHeader, which is required for
			// the generated source to compile.
			fos = new FileOutputStream(fileName + "_" + language + ".java");

			writeHeader(baseName, fos, language);
			for (int i = 0; i < keys.size(); i++)
			{
					String key = (String)keys.elementAt(i);
					String value = (String)values.elementAt(i);

					byte[] original = value.getBytes("UTF-16BE");
					original = getAcsiiBytes(original);

					writeLinePair(fos, key, original);
			}
			// This closes the kTable array that writeHeader opened and adds getContents(), so
			// writeHeader must run first.
			fos.write("    };".getBytes());
			fos.write("\n".getBytes());
				fos.write("\n".getBytes());
			fos.write("    public Object[][] getContents()".getBytes());
				fos.write("\n".getBytes());
			fos.write("    {".getBytes());
				fos.write("\n".getBytes());
			fos.write("        return kTable;".getBytes());
				fos.write("\n".getBytes());
			fos.write("    }".getBytes());
			fos.write("\n".getBytes());
			fos.write("\n".getBytes());
			fos.write("}".getBytes());
		}
		catch (Exception e)
		{
			System.out.println(e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			try
			{
				fos.flush();
				fos.close();
			}
			catch (Exception e) {}
		}
		System.out.println("StringDictionaryEditor.writeFile(), done");
	}


	/**
	 * Create a tab separated list of translations in a row.
	 */
	public void writeSpreadSheet(String baseName)
	{
		Vector bundles = new Vector();	// vector of bundles by language

		// This relies on the language constants running contiguously from kEnglish to kJapanese, 1
		// to 8, so that index 0 of bundles is the English bundle.
		for (int i = kEnglish; i <= kJapanese; i++)
		{
			String language = getInstance().getLanguage(i);
			Locale locale = getInstance().getMatchingLocale(language, "NC");
			ResourceBundle localizedBundle = ResourceBundle.getBundle(baseName, locale);
			bundles.addElement(localizedBundle);
		}
		FileOutputStream fos = null;
		ResourceBundle englishBundle = (ResourceBundle)bundles.firstElement();
		Enumeration keys = englishBundle.getKeys();
		try
		{
			String fileName = getInstance().getFileName(baseName);
			fos = new FileOutputStream(fileName + ".java");
			while (keys.hasMoreElements())
			{
				String key = (String)keys.nextElement();
				fos.write(key.getBytes(), 0, key.length());
				fos.write("\t".getBytes(), 0, "\t".length());

				ResourceBundle localizedBundle = null;
				// Starting at 1 skips English, so each row holds the key and then the fr, it, de,
				// es, pt, nl and ja values in that order. A missing translation leaves an empty
				// cell.
				for (int i = 1; i < bundles.size(); i++)
				{
					String value = "";
					localizedBundle = (ResourceBundle)bundles.elementAt(i);
					try
					{
						value = localizedBundle.getString(key);
					}
					catch (MissingResourceException e)
					{}

					fos.write(value.getBytes());
					fos.write("\t".getBytes(), 0, "\t".length());
				}
				fos.write("\n".getBytes(), 0, "\n".length());
			}
		}
		catch (Exception e)
		{
			System.out.println(e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			try
			{
				fos.flush();
				fos.close();
			}
			catch (Exception e) {}
		}
		System.out.println("StringDictionaryEditor.writeSpreadSheet(), done");
	}


	// convert a nibble to a lowercase hex digit character
	public byte convertToAscii(byte b)
	{
		// The input must be in 0..15. 'W' is 10 below 'a', so 10 maps to 'a' and 15 maps to 'f'.
		if (b <= 9)
			return (byte)('0' + b);
		else
			return (byte)('W' + b);
	} 

	/**
	* Convert UTF-16 bytes to ASCII, escaping non-ASCII characters as \\uXXXX.
	*/
	public byte[] getAcsiiBytes(byte[] original)
	{
		// Each input character becomes 1 byte, or 6 bytes when escaped. All output must fit in
		// 4096 bytes, which is room for 682 escaped characters.
		byte[] tmp = new byte[4096], finalBytes;
		int mark = 0;
		for (int k = 0; k < original.length; k+=2)
		{
			// keep ASCII characters as they are
			if (original[k] == 0 && original[k+1] <= 127 && original[k+1] >= 0)
			{
				tmp[mark++] = original[k+1];
			}
			else
			{
				byte[] b = new byte[1];
				tmp[mark++] = '\\';
				tmp[mark++] = 'u';
				// The byte is masked to its low nibble after the shift because a right shift of a
				// negative byte carries the sign bit in from the left. For example, 0xE9 gives
				// nibbles e and 9.
				b[0] = original[k]; b[0] = (byte)((b[0] >> 4) & 0x0f); b[0] = convertToAscii(b[0]);
				System.arraycopy(b, 0, tmp, mark++, 1);
				b[0] = original[k]; b[0] = (byte)(b[0] & 0x0f); b[0] = convertToAscii(b[0]);
				System.arraycopy(b, 0, tmp, mark++, 1);
				b[0] = original[k+1]; b[0] = (byte)((b[0] >> 4) & 0x0f); b[0] = convertToAscii(b[0]);
				System.arraycopy(b, 0, tmp, mark++, 1);
				b[0] = original[k+1]; b[0] = (byte)(b[0] & 0x0f); b[0] = convertToAscii(b[0]);
				System.arraycopy(b, 0, tmp, mark++, 1);
			}
		}
		finalBytes = new byte[mark];
		System.arraycopy(tmp, 0, finalBytes, 0, finalBytes.length);
		return (finalBytes);
	}


	
/**
	Writes a list of Hex-ASCII strings to the stream as one table line.
*/

public void writeLineBytes(FileOutputStream fos, Vector line)
{
	try
	{
		// write line start
		fos.write("\t\t".getBytes());
		fos.write(kLineStart.getBytes());

		int columns = line.size();
		for (int i = 0; i < columns; i++)
		{
			byte[] key = (byte[])line.elementAt(i);
			fos.write(kQuote.getBytes());
			fos.write(key, 0, key.length);
			// Every column but the last is closed with "\"," and padded. The last gets only a
			// closing quote before the line end.
			if (i != columns - 1)
			{
				fos.write(kStringEnd.getBytes());
				for (int j = key.length, spaces = StringDictionary.kSpaces;
					j < spaces; j++)
					fos.write(" ".getBytes());
			}
			else
				fos.write(kQuote.getBytes());
		}

		// write line end
		fos.write(kLineEnd.getBytes());
		fos.write("\n".getBytes());
	}
	catch (Exception e) {}
}

/**
 * Only the keys are sorted, case-insensitively. Each row is then copied from the first table row
 * with that key, so duplicate keys yield copies of that same row.
 */
private Object[][] sortTable(Object[][] table)
{
	// sort keys but maintain data in same order.
	Vector sorted = new Vector();
	for (int i = 0; i < table.length; i++)
	{
		 Object[] o = (Object[])table[i];
		 String key = (String)o[0];
		 String lckey = key.toLowerCase();
		 if (sorted.size() == 0)
			sorted.addElement(key);
		 else
		 {
			boolean added = false;
			for (int j = 0; j < sorted.size(); j++)
			{
				 String s = (String)sorted.elementAt(j);
				 s = s.toLowerCase();
				 int result = ByteUtil.compareToIgnoreCase(lckey, s);
				 if (result <= 0)
				 {
					added = true;
					sorted.insertElementAt(key, j);
					break;
				 }
			}
			if (!added)
			 	sorted.addElement(key);
		 }
	}

   Object[][] sortedTable = new Object[sorted.size()][0];
   for (int i = 0; i < sorted.size(); i++)
   {
		sortedTable[i] = table[0];
		String key = (String)sorted.elementAt(i);
		for (int j = 0; j < table.length; j++)
		{
			Object[] o = (Object[])table[j];
			String s = (String)o[0];
			if (s.equals(key))
			{
            sortedTable[i] = new Object[o.length];
            for (int k = 0; k < o.length; k++)
            {
              sortedTable[i][k] = o[k];
            }
            break;
			}
		}

	 }
	 return (sortedTable);
}

/**
 * This writes everything up to the opening brace of kTable; each row that follows must end with a
 * comma.
 */
private void writeHeader(String baseName, FileOutputStream fos, String language) throws IOException
{
	writeHeaderLine(fos, "/*");
	writeHeaderLine(fos,"********************************************************");
	writeHeaderLine(fos,"*");
	writeHeaderLine(fos,"*  (c) Copyright 1990-2004 Northwind Sample");
	writeHeaderLine(fos,"*      Works Co. ('NSW').     All Rights Reserved");
	writeHeaderLine(fos,"*");
	writeHeaderLine(fos,"*  NSW products contain certain trade secrets and confidential and");
	writeHeaderLine(fos,"*  proprietary information of NSW.  Use, reproduction, disclosure,");
	writeHeaderLine(fos,"*  distribution by any means are prohibited, except pursuant to");
	writeHeaderLine(fos,"*  a written license from NSW. Modification, translation, reverse ");
	writeHeaderLine(fos,"*  engineering, decompiling, disassembling, and creating derivative ");
	writeHeaderLine(fos,"*  works based on this software are prohibited, except pursuant to   ");
	writeHeaderLine(fos,"*  a written license from NSW. Use of copyright notice does not imply  ");
	writeHeaderLine(fos,"*  publication or disclosure.");
	writeHeaderLine(fos,"*");
	writeHeaderLine(fos,"*  Restricted Rights Legend:");
	writeHeaderLine(fos,"*  Use, duplication, or disclosure by the Government is subject to");
	writeHeaderLine(fos,"*  restrictions as set forth in subparagraph (c)(1)(ii) of The");
	writeHeaderLine(fos,"*  Rights in Technical Data and Computer Software clause in DFARS");
	writeHeaderLine(fos,"*  252.227-7013 or subparagraphs (c)(1) and (2) of the Commercial");
	writeHeaderLine(fos,"*  Computer Software--Restricted Rights at 48 CFR 52.227-19, as");
	writeHeaderLine(fos,"*  applicable.");
	writeHeaderLine(fos,"*");
	writeHeaderLine(fos,"********************************************************");
	writeHeaderLine(fos,"*/");
	fos.write("\n".getBytes());

	writeHeaderLine(fos, "/*");
	writeHeaderLine(fos, "*  THIS FILE IS MACHINE GENERATED! ");
	writeHeaderLine(fos, "*/");
	fos.write("\n".getBytes());

	// package
	fos.write("package ".getBytes());
	String packageName = StringDictionary.getInstance().getPackageName(baseName);
	fos.write(packageName.getBytes());
	writeHeaderLine(fos, ";");
	writeHeaderLine(fos, "import java.util.*;");
	writeHeaderLine(fos, "import com.brirolor.coreui.desktop.*;");
	fos.write("\n".getBytes());

	// builds the class name
	fos.write("public class ".getBytes());
	String fileName = StringDictionary.getInstance().getFileName(baseName);
	fos.write(fileName.getBytes());
	fos.write("_".getBytes());
	fos.write(language.getBytes());
	// The generated class is named "<simple name>_<language>", which ListResourceBundle lookup
	// expects for that language.
	writeHeaderLine(fos, " extends ListResourceBundle");
	fos.write("\n".getBytes());
	writeHeaderLine(fos, "{");
	writeHeaderLine(fos, "    public final Object[][] kTable =");
	writeHeaderLine(fos, "    {");
}

public void writeHeaderLine(FileOutputStream fos, String s)
	throws IOException
{
	fos.write(s.getBytes());
	fos.write("\n".getBytes());
}


public void writeLinePair(FileOutputStream fos, String key, byte[] translatedKey)
{
	try
	{
		// write line start
		fos.write("\t\t".getBytes());
		fos.write(kLineStart.getBytes());

		fos.write(kQuote.getBytes());
		fos.write(key.getBytes(), 0, key.length());
		fos.write(kStringEnd.getBytes());

		// Padding fills up to kSpaces, counted from the key length, so the value column lines up
		// across lines.
		for (int j = key.length(), spaces = kSpaces; j < spaces; j++)
			fos.write(" ".getBytes());

		fos.write(kQuote.getBytes());
		fos.write(translatedKey, 0, translatedKey.length);
		fos.write(kQuote.getBytes());

			// write line end
		fos.write(kLineEnd.getBytes());
	}
	catch (Exception e) {}
}

public void getMissingKeys(String stringsFile)
{
	FileOutputStream fos = null;
	PrintWriter pw = null;

	try
	{
	    File f = new File(stringsFile);	    
	    FileInputStream fis = new FileInputStream(f);
	    byte[] buffer = new byte[(int)f.length()];
	    fis.read(buffer);	    
	    fis.close();
	    String fileString = new String(buffer);

	    fos = new FileOutputStream("getMissingKeys.java");
	    pw = new PrintWriter(fos);
			
	    StringTokenizer tokenizer = new StringTokenizer(fileString, "\n", false);
	    
	    String line = null;
	    String key = null;
	    String search = "getInstance().getString(";
	    
	    while (tokenizer.hasMoreTokens())
	    {
		line = tokenizer.nextToken();
		System.out.println("line: " + line);
		String s = null;
		
		// The extra +1 skips the opening quote of the literal. "getInstance().getString(" is 24
		// characters, so on a line without it this still gives 24.
		int startIndex = line.indexOf(search) + search.length() + 1;
		int endIndex = line.indexOf("\")");
		if (startIndex > search.length() && endIndex > 0)
		{
		    // The key runs from just after the opening quote to the first "\")" on the line. For
		    // example, getInstance().getString("Save") yields Save.
		    key = line.substring(line.indexOf(search)+search.length()+1, line.indexOf("\")"));
			s = getString(key, true);
		}

		// Lines whose key resolves in a loaded dictionary are dropped. Every other line is copied
		// to getMissingKeys.java, and that includes lines with no lookup at all.
		if (s == null)
		{
		    pw.write(line);
		    pw.write("\n");
		}
	    }
	} // try

	catch (IOException e)
	{
	    StandardException.print(e);
	}
	finally
	{
	    try
	    {
		if (pw != null)
		    pw.flush();

		if (fos != null)
		{
		    fos.flush();
		    fos.close();
		}
	    }
	    catch (Exception e) {} 
	}
}


}
