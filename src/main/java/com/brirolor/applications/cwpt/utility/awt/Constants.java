/*
 * Holds the shared font settings and standard widget sizes as static fields. The three preferred
 * Font objects are built once when the class initializes, from the family, style and size fields
 * declared above them. Assigning one of those fields directly does not rebuild the fonts. Only
 * setPreferredFont and setPreferredJFont overwrite the fields and then build new button, label and
 * choice fonts, so callers that read the fonts earlier keep the old objects.
 */
package com.brirolor.applications.cwpt.utility.awt;

import java.awt.Dimension;
import java.awt.Font;

public class Constants {
	// font stuff
	//
	public static final int Preferred_FONT_STYLE = Font.PLAIN;
	//
	public static int mFontSize9  = 9;
	public static int mFontSize10 = 10;
	public static int mFontSize11 = 11;
    public static int mFontSize12 = 12;
	public static int mFontSize13 = 13;
	public static int mFontSize14 = 14;
	public static int mFontSize16 = 16;
	//
	public static int mPreferredFontStyleBold = Font.BOLD;
	/**
	 * One family name serves all three preferred fonts, and both setters replace it.
	 */
	public static String mPreferredFontFamily = "SansSerif";
	//
	public static int mPreferredFontStyleForButtons = Preferred_FONT_STYLE;
	public static int mPreferredFontStyleForLabels 	= Preferred_FONT_STYLE;
	/**
	 * Choices start bold, while buttons and labels start with the plain Preferred_FONT_STYLE.
	 */
	public static int mPreferredFontStyleForChoices = Font.BOLD;
	//
	public static int mPreferredFontSizeForButtons 	= mFontSize11;
	/**
	 * Each size field copies the int in mFontSize11 when the class initializes, which is 11.
	 * Changing mFontSize11 later has no effect on these fields unless they are reassigned, as
	 * setPreferredJFont does.
	 */
	public static int mPreferredFontSizeForLabels 	= mFontSize11;
	public static int mPreferredFontSizeForChoices 	= mFontSize11;
	//
	public static Font mPreferredFontForButtons = 
            new Font(mPreferredFontFamily,mPreferredFontStyleForButtons,mPreferredFontSizeForButtons);
    
	/**
	 * These initializers read fields declared earlier in the class, so those fields already hold
	 * their values here; a default button font is the family, PLAIN, 11.
	 */
	public static Font mPreferredFontForLabels = 
            new Font(mPreferredFontFamily,mPreferredFontStyleForLabels,mPreferredFontSizeForLabels);
    
	public static Font mPreferredFontForChoices = 
            new Font(mPreferredFontFamily,mPreferredFontStyleForChoices,mPreferredFontSizeForChoices);
	
	
	// ========================================================
	//
	// standard sized widgets
	public static final int kLabelHeight	=  21;
	public static final Dimension kPreferredEditTextSizeTiny =  new Dimension (40,20);
	//
	public static final Dimension kPreferredButtonSizeTiny 	= new Dimension(50, 25);
	/**
	 * Every button size has a height of 25, and the widths run from 50 to 300.
	 */
	public static final Dimension kPreferredButtonSizeSmall 	= new Dimension(75, 25);
	public static final Dimension kPreferredButtonSizeMedium 	= new Dimension(90, 25);
	public static final Dimension kPreferredButtonSizeLarge 	= new Dimension (125, 25);
    public static final Dimension kPreferredButtonSizeLarger    = new Dimension (150, 25);
    public static final Dimension kPreferredButtonSizeLargest   = new Dimension (200, 25);
    public static final Dimension kPreferredButtonSizeHuge      = new Dimension (300, 25);
	//
	public static final Dimension kPreferredDialogSizeSmall 		= new Dimension (200,150);
	/**
	 * Dialog sizes grow step by step from 200x150 up to 450x340.
	 */
	public static final Dimension kPreferredDialogSizeMedium 	= new Dimension (260,180);
	public static final Dimension kPreferredDialogSizeLarge 		= new Dimension (320,240);
    public static final Dimension kPreferredDialogSizeLarger 	= new Dimension (360,270);
	public static final Dimension kPreferredDialogSizeLargest = new Dimension (400,300);
    public static final Dimension kPreferredDialogSizeLargester = new Dimension (450,340);
	//
	public static final Dimension kPreferredChoiceSizeTiny 	= new Dimension(120, 20);
	public static final Dimension kPreferredChoiceSizeSmall 	= new Dimension(177, 20);
    public static final Dimension kPreferredChoiceSizeMedium 	= new Dimension(250, 20);
	//
	// ========================================================
	//
	public static void setPreferredFont(String fontFamily, int preferredFontStyleForButtons, int preferredFontSizeForButtons,
										  int preferredFontStyleForLabels,  int preferredFontSizeForLabels, 
										  int preferredFontStyleForChoices, int preferredFontSizeForChoices) {
		// Replaces the family and the per-kind styles and sizes, then rebuilds all three fonts
		// from them; the mFontSize fields and mPreferredFontStyleBold keep their values.
		System.out.println("Constants.setPreferredFont(), setting font family to: " + fontFamily);
		mPreferredFontFamily = fontFamily;
		//
		mPreferredFontStyleForButtons = preferredFontStyleForButtons;
		mPreferredFontStyleForLabels  = preferredFontStyleForLabels;
		mPreferredFontStyleForChoices = preferredFontStyleForChoices;
		//
		mPreferredFontSizeForButtons  = preferredFontSizeForButtons;
		mPreferredFontSizeForLabels   = preferredFontSizeForLabels;
		mPreferredFontSizeForChoices  = preferredFontSizeForChoices;
		//
		mPreferredFontForButtons = new Font(mPreferredFontFamily,mPreferredFontStyleForButtons,mPreferredFontSizeForButtons);
		mPreferredFontForLabels  = new Font(mPreferredFontFamily,mPreferredFontStyleForLabels,mPreferredFontSizeForLabels);
		mPreferredFontForChoices = new Font(mPreferredFontFamily,mPreferredFontStyleForChoices,mPreferredFontSizeForChoices);
	}
	
	public static void setPreferredJFont () {
		// Fixes the family to a single named font and sets every size to 12 and every style to
		// plain, including the field that holds the bold style.
		System.out.println("Constants.setPreferredJFont(), setting font family to: " + "Osaka");
		//
		mPreferredFontFamily = "Osaka";

		//  font sizes that we prefer
		mFontSize9  = 12;
		// mFontSize12 is not assigned here, but it already starts at 12, so every size field ends
		// up at 12.
		mFontSize10 = 12;
		mFontSize11 = 12;
		mFontSize13 = 12;
		mFontSize14 = 12;
		mFontSize16 = 12;
		//  all font styles are plain
		mPreferredFontStyleBold 		= Font.PLAIN;
		mPreferredFontStyleForButtons 	= Font.PLAIN;
		mPreferredFontStyleForLabels  	= Font.PLAIN;
		mPreferredFontStyleForChoices 	= Font.PLAIN;
		//
		mPreferredFontSizeForButtons = mFontSize11;
		// This runs after mFontSize11 has become 12, so all three sizes become 12; if it ran
		// before that assignment they would keep the old value.
		mPreferredFontSizeForLabels  = mFontSize11;
		mPreferredFontSizeForChoices = mFontSize11;
		mFontSize13 = 12;
		//
		mPreferredFontForButtons = new Font(mPreferredFontFamily,mPreferredFontStyleForButtons,mPreferredFontSizeForButtons);
		// The rebuilt fonts are all the fixed family, PLAIN, 12.
		mPreferredFontForLabels  = new Font(mPreferredFontFamily,mPreferredFontStyleForLabels,mPreferredFontSizeForLabels);
		mPreferredFontForChoices = new Font(mPreferredFontFamily,mPreferredFontStyleForChoices,mPreferredFontSizeForChoices);
	}

	
}
