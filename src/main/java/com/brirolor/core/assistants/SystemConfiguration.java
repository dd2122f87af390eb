/*
 * Reports and tests the runtime environment. printConf writes the arguments to standard output and
 * logs the time, Java properties, working directory and Mac OS flags to the root log4j logger. The
 * predicates look for substrings in the os.name, os.version and java.version system properties, or
 * test the shared static mLocale. setLookAndFeel and setMacOSItems pick Swing and system settings
 * from those same OS tests.
 */
package com.brirolor.core.assistants;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Properties;

import javax.swing.UIManager;

import org.apache.log4j.Logger;

public class SystemConfiguration {

	/**
	 * Captured once when the class loads; isJ and isSimpleChinese read it on each call, so
	 * assigning a new locale changes their results.
	 */
	public static Locale mLocale = Locale.getDefault();

	/**
	 * Everything sits in one try, so a SecurityException from any property read ends the logging
	 * at that point without a message.
	 */
	public static void printConf(String args[]) {

		// Get current time
	
		try {
		if(args != null && args.length > 0)
		{
			for(int i = 0; i < args.length; i++) {
				System.out.println("args, " + args[i]);
			}	
		}
				
		SimpleDateFormat formatter = new SimpleDateFormat("hh:mm:ss a zzz");
		java.util.Date currentTime_1 = new java.util.Date();
		String dateString = formatter.format(currentTime_1);
		Logger.getRootLogger().info("date: " + dateString);
		Logger.getRootLogger().info("java.version: " + System.getProperty("java.version"));
	
		Logger.getRootLogger().info("java.vendor: " + System.getProperty("java.vendor"));
			
		Logger.getRootLogger().info("java.class.version: " + System.getProperty("java.class.version"));
			
		Logger.getRootLogger().info("java.class.path: " + System.getProperty("java.class.path"));
		
		java.io.File currentDir = new java.io.File(".");
		
		Logger.getRootLogger().info("working directory: " + currentDir.getAbsolutePath());


		Logger.getRootLogger().info("isMacOS() = " + isMacOS());

		Logger.getRootLogger().info("isMacOS8or9() = " + isMacOS8or9());

		Logger.getRootLogger().info("isMacOSX() = " + isMacOSX());
			
		// mrj.version is read only when os.name names a Mac OS.
		if (isMacOS()) {
			Logger.getRootLogger().info("mrj.version: "	+ System.getProperty("mrj.version"));
	
		}
		}catch(java.lang.SecurityException e) {
			//We can ignore the security exception and move on.
		}
	}

	public static boolean isMacOS() {
		String osname = System.getProperty("os.name");

		// This is a substring test, so "Mac OS X" also counts as Mac OS; isMacOS8or9 relies on
		// this and then excludes X.
		boolean result = ((osname != null) && ((osname.indexOf("Mac OS") != -1) || (osname.indexOf("Mac OS X") != -1)));
	
		
		return result;
		
	}

	public static boolean isMacOS8or9() {
		// For example, os.name "Mac OS" gives true, while "Mac OS X" gives false.
		return (isMacOS() && (!isMacOSX()));
	}

	public static boolean isMacOSX() {
		String osname = System.getProperty("os.name");

		boolean result = ((osname != null) && (osname.indexOf("Mac OS X") != -1));

		return result;
	
	}
	public static boolean isWinXP() {
		String osname = System.getProperty("os.name");
		// Matches Vista names as well as XP, so on Vista both this and isWinVista return true.
		boolean result = ((osname != null) && ((osname.indexOf("Windows XP") != -1) || (osname.indexOf("Windows Vista") != -1))) ;
		return result;
	}
	public static boolean isWinNT() {
		String osname = System.getProperty("os.name");
		boolean result = ((osname != null) &&  (osname.indexOf("Windows NT") != -1));
		return result;
		}
	public static boolean isWinVista() {
		String osname = System.getProperty("os.name");
		boolean result = ((osname != null) &&  (osname.indexOf("Windows Vista") != -1));
		return result;
		}
	public static boolean isJ() {
		String language = mLocale.getLanguage();
		if (language.equalsIgnoreCase("ja")) {
			return true;
		}
		return false;
	}

	public static boolean isSimpleChinese() {
		String language = mLocale.getLanguage();

		// Needs language "zh" and the country of Locale.SIMPLIFIED_CHINESE ("CN"); for example,
		// zh_TW returns false.
		if (language.equalsIgnoreCase("zh")
				&& (mLocale.getCountry()
						.equals(Locale.SIMPLIFIED_CHINESE.getCountry()))) {

			return true;
		}

		return false;
	}

	public static boolean isJava13() {
		String javaversion = System.getProperty("java.version");
		// The substring may appear anywhere in the version string, not only at its start.
		if (javaversion.indexOf("1.3") != -1)
			return true;
		return false;

	}

	public static boolean isJava14() {
		String javaversion = System.getProperty("java.version");
		if (javaversion.indexOf("1.4") != -1)
			return true;
		return false;

	}
	public static boolean isJava15() {
		String javaversion = System.getProperty("java.version");
		if (javaversion.indexOf("1.5") != -1)
			return true;
		return false;

	}
	public static boolean isJava16() {
		String javaversion = System.getProperty("java.version");
		if (javaversion.indexOf("1.6") != -1)
			return true;
		return false;
	}
	
	public static boolean isJava13orGreater() {
		// True when the version string contains "1.3", "1.4", "1.5" or "1.6".
		boolean val = isJava13() || isJava14() || isJava15() || isJava16();

		return val;
	}

	public static void setLookAndFeel() {
		try {
			// Mac OS 8/9 gets the named look-and-feel class and every other OS gets the platform
			// default; any failure is printed and the method returns normally.
			if (isMacOS8or9()) {
				UIManager
						.setLookAndFeel("it.unitn.ing.swing.plaf.macos.MacOSLookAndFeel");
			} else {

				UIManager.setLookAndFeel(UIManager
						.getSystemLookAndFeelClassName());
			}

		} catch (Exception e) {
			System.err.println("Error loading L&F: " + e);
			e.printStackTrace();
		}
	}

	public static void setMacOSItems(String applicationTitle,
			boolean useHardwareAcceleration, boolean useScreenMenuBar) {
		// props stays null when the OS is not a Mac, so System.setProperties is skipped.
		Properties props = null;
		if (isMacOS()) {
			props = System.getProperties();

			props.put("com.apple.mrj.application.apple.menu.about.name",
					applicationTitle);

			if (useScreenMenuBar)
				props.put("com.apple.macos.useScreenMenuBar", "true");
		}

		if (props != null)
			System.setProperties(props);

	}

	public static boolean getBoolean(String key, boolean def) {
		boolean result = def;
		String s = System.getProperty(key);
		if (s != null) {
			// Only the exact lowercase strings count; for example, "TRUE" or "yes" leaves def
			// unchanged.
			if (s.equals("true"))
				result = true;
			if (s.equals("false"))
				result = false;
		}
		return result;
	}


	public static String getPreferredBitmapSuffix() {
		String type = "gif";

		// Returns "png" when the Java version string matches 1.3 to 1.6, and "gif" otherwise.
		if (isJava13orGreater()) {
			type = "png";
		}
		return type;
	}

	
	public static boolean isMacOSX13() {
		
		String osversion = System.getProperty("os.version");
		// Substring test on os.version; for example, "10.3.9" returns true.
		if (osversion.indexOf("10.3") != -1)
			return true;
		return false;
	}
	
	
}
