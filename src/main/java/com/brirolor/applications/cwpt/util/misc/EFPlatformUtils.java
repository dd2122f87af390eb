/*
 * Provides static methods that choose platform-specific implementations once, when the class is
 * initialized, and pass each call on to them. getPlatformInterface and getColorSchemeInterface
 * check os.name for "Mac OS" and choose the Mac classes, otherwise the Windows ones. File, folder,
 * dialog and control methods go to m_intf, and color getters go to m_color. Because both fields
 * are set by static initializers, the choice is fixed for the life of the class, and both
 * implementations are built the first time any member is used.
 */
package com.brirolor.applications.cwpt.util.misc;

import com.brirolor.applications.cwpt.awt.EFChoice;

import java.awt.Color;
import java.awt.Component;
import java.awt.Scrollbar;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class EFPlatformUtils
{
	// ========================================================================
	// constants
	// ========================================================================
	public final static String PLATFORM_NAME_MACOS	= "Mac OS";
	public final static String PLATFORM_NAME_WINDOWS	= "Window";
	public final static String PLATFORM_NAME_WINDOWS_XP	= "Windows XP";


	// ========================================================================
	// class variables
	// ========================================================================
	static private EFPlatformUtilsIntf  m_intf  = getPlatformInterface();
	/**
	 * Static initializers run in the order written, so m_intf is built before m_color.
	 */
	static private EFColorSchemeIntf	  m_color       = getColorSchemeInterface();


	// ========================================================================
	// class methods
	// ========================================================================
	public static void registerQuitHandler(EFQuitHandlerIntf tHandler)
	{
		// Every method from here on passes its arguments unchanged to the chosen implementation
		// and returns its result, so behavior such as the result on cancel is set by that
		// implementation.
		m_intf.registerQuitHandler(tHandler);
	}

	public static void registerAboutHandler(EFAboutHandlerIntf tHandler)
	{
		m_intf.registerAboutHandler(tHandler);
	}

	public static String getDesktopFolder()
	{
		
			
			return m_intf.getDesktopFolder();

	}


	public static String getSystemFolder()
	{

		return m_intf.getSystemFolder();

	}

	public static String getPreferencesFolder()
	{
		return m_intf.getPreferencesFolder();
	}

	public static String getICCProfilesFolder()
	{
		return m_intf.getICCProfilesFolder();
	}

	/**
	 * The meaning of mode and tFileTypes, and the return value when the dialog is cancelled, are
	 * left to the platform implementation.
	 */
	public static String openFileDialog(JFrame parent, String title, int mode, Vector tFileTypes, String tDir)
	{
		return m_intf.openFileDialog(parent, title, mode, tFileTypes, tDir);
	}

	public static String openMeasFileDialog(JFrame parent, String title, int mode, Vector tFileTypes, String tDir, String tFileExt)
	{
		return m_intf.openMeasFileDialog(parent, title, mode, tFileTypes, tDir, tFileExt);
	}

	public static boolean canGetPathName()
	{
		return m_intf.canGetPathName();
	}

	public static String getPathName(String szDefaultPath, JFrame frame)
	{
		return m_intf.getPathName(szDefaultPath, frame);
	}

	public static void setFileFilter(EFFileFilterIntf tFilter)
	{
		m_intf.setFileFilter(tFilter);
	}

	public static String getFileTypeFromName(String aName)
	{
		return m_intf.getFileTypeFromName(aName);
	}

	public static void setFileType(String aName, String sFileType)
	{
		m_intf.setFileType(aName, sFileType);
	}

	public static String makeLegalICCFileName(String aName)
	{
		return m_intf.makeLegalICCFileName(aName);
	}

	public static boolean isLegalICCFileName(String aName)
	{
		return m_intf.isLegalICCFileName(aName);
	}

	public static boolean isICCProfile(String aPath, String aName)
	{

		return m_intf.isICCProfile(aPath, aName);
	}

	public static String platformToJavaFileName(String aStr)
	{
		return m_intf.platformToJavaFileName(aStr);
	}

	public static String javaToPlatformFileName(String aStr)
	{
		return m_intf.javaToPlatformFileName(aStr);
	}

	public static boolean isLocalServerRunning()
	{
		return m_intf.isLocalServerRunning();
	}

	/**
	 * The arguments are in the same order as java.awt.Scrollbar's five-argument constructor.
	 */
	public static Scrollbar makeSliderControl(int orientation, int value, int visible, int minimum, int maximum)
	{
		return m_intf.makeSliderControl(orientation, value, visible, minimum, maximum);
	}

	public static EFChoice makeChoiceComponent()
	{
		return m_intf.makeChoiceComponent();
	}


	/**
	 * The color getters below each read from m_color, which was chosen from os.name.
	 */
	public static Color getTextBackColor()
	{
		return m_color.getTextBackColor();
	}

	public static Color getTextColor()
	{
		return m_color.getTextColor();
	}

	public static Color getInactiveTextBack()
	{
		return m_color.getInactiveTextBack();
	}

	public static Color getControlColor()
	{
		return m_color.getControlColor();
	}

	public static Color getControlText()
	{
		return m_color.getControlText();
	}

	public static Color getInactiveControlText()
	{
		return m_color.getInactiveControlText();
	}

	public static Color getControlHighlight()
	{
		return m_color.getControlHighlight();
	}

	public static Color getControlShadow()
	{
		return m_color.getControlShadow();
	}

	public static String getRefinedPath(String aStr)
	{
		return m_intf.getRefinedPath(aStr);
	}

	/**
	 * Builds a new instance on every call, separate from the cached m_intf. For example, "Mac OS
	 * X" contains "Mac OS" and gives EFMacOSUtils, while "Windows 10" or any other name, Linux
	 * included, gives EFMSWinUtils.
	 */
	public static EFPlatformUtilsIntf getPlatformInterface()
	{
		String osName = System.getProperty( "os.name" );

		// The match is a case-sensitive substring test.
		if (osName.indexOf("Mac OS") != -1)
			return new EFMacOSUtils(null);
		else 
			return new EFMSWinUtils(null);

	}

	private static EFColorSchemeIntf getColorSchemeInterface()
	{
		String osName = System.getProperty( "os.name" );

		if (osName.indexOf("Mac OS") != -1)
			return new EFMacOSColorScheme();
		else 
			return new EFMSWinColorScheme();

	}

  /**
   * Returns whatever dialog the platform implementation builds around the option pane.
   */
  static public JDialog createAndCustomizeJDialog(JOptionPane optionPane, Component parentComponent, String title)
  {
		return m_intf.createAndCustomizeJDialog(optionPane, parentComponent, title);
	}
}
