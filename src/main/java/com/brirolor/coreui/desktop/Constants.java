/*
 * Holds the shared UI font settings and fixed size presets. Font sizes, family and styles are
 * public mutable statics; the static initializer calls setPreferredFont once at class load, so the
 * five Font fields exist before ComponentUtils.setStandardFont reads them. setPreferredFont
 * rebuilds those fonts from the current family and sizes, so code that changes the fields must
 * call it again, and components keep their old fonts until restyled.
 */
package com.brirolor.coreui.desktop;

import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Dimension;
import java.awt.Font;

public class Constants
{
	public static int mFontSize9 = 9;
	public static int mFontSize10 = 10;
	public static int mFontSize11 = 11;
	public static int mFontSize12 = 12;
	public static int mFontSize13 = 13;
	public static int mFontSize14 = 14;
	public static int mFontSize16 = 16;

	public static String mPreferredFontFamily = "Arial";
	public static int mPreferredFontStyle = Font.PLAIN;
	public static int mPreferredFontBoldStyle = Font.BOLD;
	/**
	 * Copied from mFontSize11 when the class initializes, giving 11, and not updated when
	 * setPreferredJFontMetrics later changes mFontSize11.
	 */
	public static int mPreferredFontSize = mFontSize11;
	public static int mPreferredFontSizeForTables = mFontSize10;
	public static Font mPreferredFont;
	public static Font mPreferredBoldFont;
	public static Font mPreferredFontForChoices;
	public static Font mPreferredFontForChoicesNonBold;
	public static Font mPreferredFontForTables;

	/**
	 * The references are final but Dimension is mutable, so changing one of these in place changes
	 * it for every user.
	 */
	public static final Dimension kPreferredEditTextSizeTiny = new Dimension (40, 20);
	public static final Dimension kPreferredButtonSizeTiny = new Dimension (50, 25);
	public static final Dimension kPreferredButtonSizeSmall = new Dimension (75, 25);
	public static final Dimension kPreferredButtonSizeMedium = new Dimension (90, 25);
	public static final Dimension kPreferredButtonSizeLarge = new Dimension (125, 25);
	public static final Dimension kPreferredButtonSizeLarger = new Dimension (150, 25);
	public static final Dimension kPreferredButtonSizeLargest = new Dimension (200, 25);
	public static final Dimension kPreferredButtonSizeLargester = new Dimension (225, 25);
	public static final Dimension kPreferredButtonSizeHuge = new Dimension (300, 25);

	public static final Dimension kPreferredSizeTiny = new Dimension (40, 20);
	public static final Dimension kPreferredSizeMedium = new Dimension (90, 20);
	public static final Dimension kPreferredSizeLarge = new Dimension (125, 20);
	public static final Dimension kPreferredSizeLarger = new Dimension (150, 20);
	public static final Dimension kPreferredSizeLargest = new Dimension (200, 20);
	public static final Dimension kPreferredSizeHuge = new Dimension (300, 20);

	public static final Dimension kPreferredDialogSizeSmall = new Dimension (200, 150);
	public static final Dimension kPreferredDialogSizeMedium = new Dimension (260, 180);
	public static final Dimension kPreferredDialogSizeLarge = new Dimension (320, 240);
	public static final Dimension kPreferredDialogSizeLarger = new Dimension (360, 270);
	public static final Dimension kPreferredDialogSizeLargest = new Dimension (400, 300);
	public static final Dimension kPreferredDialogSizeLargester = new Dimension (450, 340);
	public static final Dimension kPreferredDialogSizeHuge = new Dimension (480, 400);
	public static final Dimension kPreferredDialogSizeHuger = new Dimension (520, 500);

	public static final Dimension kPreferredChoiceSizeTiny = new Dimension (120, 20);
	public static final Dimension kPreferredChoiceSizeSmall = new Dimension (177, 20);

	static
	{
		setPreferredFont ();
	}

	public static void setPreferredFont ()
	{
		// Runs first so the family and sizes it changes feed the fonts built below.
		if (SystemConfiguration.isJ ())
		{
			setPreferredJFontMetrics ();
		}

		// Built with fixed PLAIN or BOLD styles and mFontSize11 or mFontSize10, not the style and
		// size fields above. By default that gives Arial 11 for four fonts, two of them bold, and
		// Arial 10 for tables; after setPreferredJFontMetrics all five are size 10.
		mPreferredFont = new java.awt.Font (mPreferredFontFamily, Font.PLAIN, mFontSize11);
		mPreferredBoldFont = new java.awt.Font (mPreferredFontFamily, Font.BOLD, mFontSize11);
		mPreferredFontForChoices = new java.awt.Font (mPreferredFontFamily, Font.BOLD, mFontSize11);
		mPreferredFontForChoicesNonBold = new java.awt.Font (mPreferredFontFamily, Font.PLAIN, mFontSize11);
		mPreferredFontForTables = new java.awt.Font (mPreferredFontFamily, Font.PLAIN, mFontSize10);
	}

	/**
	 * Picks Osaka on Mac OS and SansSerif elsewhere, maps sizes 9 to 11 onto 10 and 13 to 16 onto
	 * 12, and leaves mFontSize12 alone. It only changes fields, so fonts change only when
	 * setPreferredFont runs afterwards.
	 */
	public static void setPreferredJFontMetrics ()
	{
System.out.println ("Constants.setPreferredJFont(), mPreferredFontFamily: " + mPreferredFontFamily);
		
		if (SystemConfiguration.isMacOS ())
		{
			mPreferredFontFamily = "Osaka";
		}
		else
		{
			mPreferredFontFamily = "SansSerif";
		}
System.out.println ("Constants.setPreferredJFont(), setting font family to: " + mPreferredFontFamily);

		int smallestFont = 10;
		int bestFont = 12;

		mFontSize9 = smallestFont;
		mFontSize10 = smallestFont;
		mFontSize11 = smallestFont;
		mFontSize13 = bestFont;
		mFontSize14 = bestFont;
		mFontSize16 = bestFont;

		mPreferredFontStyle = Font.PLAIN;
		mPreferredFontBoldStyle = Font.PLAIN;
		mPreferredFontSizeForTables = bestFont;
		mFontSize13 = bestFont;
	}

	/**
	 * Returns a new Font each call in the current family; fontSize is used as given, not mapped
	 * through the size fields.
	 */
	public static Font getPreferredFont (int fontSize, boolean isBold)
	{
		Font font = null;

		if (isBold)
		{
			font = new java.awt.Font (mPreferredFontFamily, Font.BOLD, fontSize);
		}
		else
		{
			font = new java.awt.Font (mPreferredFontFamily, Font.PLAIN, fontSize);
		}

		return font;
	}
}
