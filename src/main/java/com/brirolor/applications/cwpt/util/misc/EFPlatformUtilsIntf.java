/*
 * Lists the per-platform services that EFPlatformUtils forwards to: quit and about handler
 * registration, standard folder locations, file dialogs, file-name and file-type conversion, ICC
 * profile name checks, and factories for controls and dialogs. EFPlatformUtils chooses one
 * implementation from os.name and keeps it for the life of the class.
 */
package com.brirolor.applications.cwpt.util.misc;

import com.brirolor.applications.cwpt.awt.EFChoice;

import java.awt.Component;
import java.awt.Scrollbar;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public interface EFPlatformUtilsIntf
{
	void registerQuitHandler(EFQuitHandlerIntf tHandler);
	void registerAboutHandler(EFAboutHandlerIntf tHandler);
	void beep();

	String			getSystemFolder();
	String			getPreferencesFolder();
	String			getICCProfilesFolder();
	String			getDesktopFolder();

	String			openFileDialog(JFrame parent, String title, int mode, Vector tFileTypes, String tDir);
	String			openMeasFileDialog(JFrame parent, String title, int mode, Vector tFileTypes, String tDir, String tFileExt);

	boolean 			canGetPathName();
	String			getPathName(String szDefaultPath, JFrame frame);
	void				setFileFilter(EFFileFilterIntf tFilter);

	String			getFileTypeFromName(String aName);
	void				setFileType(String aName, String sFileType);

	String			makeLegalICCFileName(String aName);
	boolean 		isLegalICCFileName(String aName);
	boolean 		isICCProfile(String aPath, String aName);

	/**
	 * These two methods convert in opposite directions between platform and Java file-name forms.
	 */
	String			platformToJavaFileName(String aStr);
	String			javaToPlatformFileName(String aStr);
	String			getRefinedPath(String aStr);
	boolean 		isLocalServerRunning();

	/**
	 * The parameters are in java.awt.Scrollbar constructor order.
	 */
	Scrollbar		makeSliderControl(int orientation, int value, int visible, int minimum, int maximum);
	EFChoice 		makeChoiceComponent();


  JDialog createAndCustomizeJDialog(JOptionPane optionPane, Component parentComponent, String title);
}
