/*
 * Draws and edits one row of a spot-color list: a swatch, a name and a strip of right-aligned
 * value fields showing four CMYK values, or three L*a*b* values in 5th-color mode. paint lays out
 * the row's rectangles from its index and the group's width, and hitTest and
 * getInternalHitTestResult later test against those same rectangles, so they find nothing before
 * the first paint. Edited texts pass through the update*Value methods to setEditCMYKData or
 * setEditLabData, which parse and scale them for updateRollie. updateRollie writes the spot data,
 * repaints and hands the change to the ColorGroupsPanel for the server.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.plugins.server.CBSpotData;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.utility.awt.Constants;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.UIManager;

/**
 * Rectangle strip with displayed Spot Color.
 * 
 */
public class ColorGroupRollie
{
	/**
	 * The spot color this row shows and edits; updateRollie writes new CMYK or Lab values into
	 * this same object before passing it to the panel.
	 */
	private CBSpotData mSpotData;
	private CBSpotData mTextFieldSpotData;
	private ColorGroupsPanel mColorGroupsPanel;
	private ColorGroup mColorGroup;
	private PrimarySpotFrame mPrimarySpotFrame;
	/**
	 * Row height in pixels; row n spans y from (n+1)*25 to (n+2)*25, leaving the first 25 pixels
	 * for a header band, e.g. index 2 spans y 75 to 100.
	 */
	private static final int ROLLIEHEIGHT = 25;
	/**
	 * Every vertical coordinate in paint derives from this; a change through setIndex moves the
	 * hit rectangles only on the next paint.
	 */
	private int mIndex;
	/**
	 * Pale tints behind each CMYK value field; in L*a*b* mode the three tints further below are
	 * used instead.
	 */
	private static final Color CYANBACKGROUND = new Color(235, 245, 253);
	private static final Color MAGENTABACKGROUND = new Color(253, 229, 236);
	private static final Color YELLOWBACKGROUND = new Color(255, 253, 228);
	private static final Color BLACKBACKGROUND = new Color(225, 225, 225);
	private static final Color LCOLORBACKGROUND = new Color(255, 255, 255);
	private static final Color ACOLORBACKGROUND = new Color(246, 246, 244);
	private static final Color BCOLORBACKGROUND = new Color(255, 255, 255);
	private static final Color SP_GRAY_BAR_C = new Color(128, 128, 128);
	/**
	 * Swatch color, recomputed from CMYK or Lab on every paint and every updateRollie.
	 */
	private Color mRollieColor = null;
	/**
	 * Size of the group component, refreshed at the start of each paint so the right-aligned
	 * fields follow resizes.
	 */
	private Dimension mSize = null;
	private Font mHeaderFont = Constants.mPreferredFontForLabels;
	private EFIResourceManager mResMgr = EFIResDispatcher
			.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");
	private boolean misSelected = false;
	private boolean misDirty = false;
	private boolean msgShown = false;
	private boolean misSubstituteColor = false;
	/**
	 * Selects L*a*b* mode: L, a* and b* occupy the Magenta, Yellow and Black slots and there is no
	 * Cyan field.
	 */
	private final boolean m_bHas5thColor;
	/**
	 * Layout rectangles stay empty until paint sets their bounds; an empty Rectangle contains no
	 * point, so hit tests before the first paint find nothing.
	 */
	Rectangle mRollieRect;
	Rectangle mCyanRect;
	/**
	 * Shared slots: these three rectangles and the matching value strings hold Magenta, Yellow,
	 * Black in CMYK mode or L, a*, b* in L*a*b* mode.
	 */
	Rectangle mMagentaOrLRect;
	Rectangle mYellowOrARect;
	Rectangle mBlackOrBRect;
	Rectangle mDisplayNameRect;
	Rectangle mIconRect;
	String mColorName;
	String mCyanValue;
	String mMagentaOrLValue;
	String mYellowOrAValue;
	String mBlackOrBValue;
    int  extColorValWidth = 0;//extra width for color value fields
	/**
	 * When set and the color is not a substitute, paint draws a lock image instead of the round
	 * swatch.
	 */
	boolean isTwoColor;

	public ColorGroupRollie(int index, ColorGroupsPanel colorgroupspanel,
			ColorGroup colorgroup, CBSpotData spotdata, boolean isTwoColor, boolean bHas5thColor)
	{
		mIndex = index;
		mColorGroup = colorgroup;
		mColorGroupsPanel = colorgroupspanel;
		mSpotData = spotdata; 
		this.isTwoColor = isTwoColor;
		m_bHas5thColor = bHas5thColor;
		
		// Prefer the two-color swatch name and fall back to the plain swatch name when the former
		// is null.
		mColorName = mSpotData.getTwoColorSwatchName();
		if (mColorName == null)
		{
			mColorName = mSpotData.getSwatchName();
		}
		
		// In L*a*b* mode colorant texts 0 to 2 fill the L, a* and b* slots and mCyanRect stays
		// null, which is why every later use of it is guarded by the mode flag; misSubstituteColor
		// is read only in CMYK mode, so it stays false here.
		if(m_bHas5thColor)
		{
			mMagentaOrLValue =  mSpotData.getColorantText(0, 1, m_bHas5thColor);
			mYellowOrAValue =  mSpotData.getColorantText(1, 1, m_bHas5thColor);
			mBlackOrBValue = mSpotData.getColorantText(2, 1, m_bHas5thColor);
			
			mRollieRect = new Rectangle();			
		}
		else
		{
			mCyanValue =  mSpotData.getColorantText(0, 1, m_bHas5thColor);
			mMagentaOrLValue =  mSpotData.getColorantText(1, 1, m_bHas5thColor);
			mYellowOrAValue =  mSpotData.getColorantText(2, 1, m_bHas5thColor);
			mBlackOrBValue = mSpotData.getColorantText(3, 1, m_bHas5thColor);
			misSubstituteColor = mSpotData.getSubstituteColor();
			mRollieRect = new Rectangle();
			mCyanRect = new Rectangle();
		}
		mMagentaOrLRect = new Rectangle();
		mYellowOrARect = new Rectangle();
		mBlackOrBRect = new Rectangle();
		mDisplayNameRect = new Rectangle();
		mIconRect = new Rectangle();
        // Each value field ends up 36 plus this extra: 36 off Mac, 40 on Mac, 46 in L*a*b* mode
        // off Mac and 55 in L*a*b* mode on Mac.
        if(SystemConfiguration.isMacOSX())
        {
        	//Wider color value fields on Mac
        	extColorValWidth = 4;
        }
        
        if(m_bHas5thColor)
        {
        	// Increase Color Values box width by 15 for Macintosh and 10 otherwise
        	if(SystemConfiguration.isMacOSX())
        		extColorValWidth += 15;
        	else 
        		extColorValWidth += 10;
        }
       
		
	}

	private void fillRect(Graphics g, Rectangle rect)
	{
        g.fillRect(rect.x, rect.y, rect.width, rect.height);
	}
	private void drawRect(Graphics g, Rectangle rect)
	{
        g.drawRect(rect.x - 1, rect.y - 1, rect.width - 1, rect.height - 1);
	}
	private void fillOval(Graphics g, Rectangle rect)
	{
		// Unlike fillRect, the oval is drawn one pixel below the rectangle's top.
		g.fillOval(rect.x, rect.y + 1, rect.width, rect.height);
	}	
	
	/* Draws a color value inside its field, with a platform specific offset */
	private void drawColorValues(Graphics g, String s, Rectangle rect)
	{
		// The baseline sits 15 pixels below the field top; with the widths above the left inset
		// comes to 10 pixels off Mac, 6 for CMYK on Mac and 10 for L*a*b* on Mac (19 minus 9).
		if (SystemConfiguration.isMacOSX())
			if(m_bHas5thColor)
				g.drawString(s, rect.x + extColorValWidth - 9, rect.y + 15); // smaller offset for L*a*b* values on Macintosh
			else
				g.drawString(s, rect.x + extColorValWidth + 2, rect.y + 15);
		else 
			g.drawString(s, rect.x + 10, rect.y + 15);
	}
	
	private void drawDisplayName(Graphics g, String s, Rectangle rect)
	{
	    g.drawString(s, rect.x, rect.y + 15);
	}
	/**
	 * Applies one edited CMYK entry: code 4, 3, 2 or 1 selects Cyan, Magenta, Yellow or Black
	 * (array index 0 to 3), matching the update*Value callers. Non-numeric text is ignored, as is
	 * a value equal to the current one or any other code. Current values come from a clone, so
	 * mSpotData changes only when updateRollie writes the new array.
	 */
	private void setEditCMYKData(CBSpotData newspotdata, String changedvalue, int color)
	{
		String s = null;
		boolean isEdited = false;

		if (mSpotData == newspotdata)
			return;

		float[] fcmyk = new float[4];
		short[] scmyk = new short[4];
		float val = 0;
		try{
			val = new Float(changedvalue).floatValue();
		}catch(NumberFormatException e){
			return;
		}
		
		CBSpotData tcu = (CBSpotData) mSpotData.clone();
		
		for (int i = 0; i <= 3; i++)
		{
			fcmyk[i] = tcu.getColorantAsFloat(i);
		}

		switch (color)
		{
		case 1:
			if(fcmyk[3] != val){
				fcmyk[3] = val;
				isEdited = true;
			}
			// convertToShort rescales all four entries, so the untouched ones are re-rounded too.
			scmyk = convertToShort(fcmyk);
			break;
		case 2:
			if(fcmyk[2] != val){
				fcmyk[2] = val;	
				isEdited = true;
			}
			scmyk = convertToShort(fcmyk);
			break;
		case 3:
			if(fcmyk[1] != val){
				fcmyk[1] = val;
				isEdited = true;
			}
			scmyk = convertToShort(fcmyk);
			break;
		case 4:
			if(fcmyk[0] != val){
				fcmyk[0] = val;
				isEdited = true;
			}
			scmyk = convertToShort(fcmyk);
			break;
		}
		
		//Only update the rollie when a value actually changed
		if(isEdited)
			updateRollie(scmyk);
		return;
	}
	/**
	 * Lab counterpart: code 3, 2 or 1 edits L, a* or b* (index 0 to 2). Non-numeric or unchanged
	 * values are dropped; otherwise all three floats go through convertToInt into
	 * updateRollie(int[]).
	 */
	private void setEditLabData(CBSpotData newspotdata, String changedvalue, int color)
	{
		String s = null;
		boolean isEdited = false;

		if (mSpotData == newspotdata)
			return;

		float[] fLab = new float[3];
		int[] sLab = new int[3];
		float val = 0;

		// Ignore values that are not numbers
		try{
			val = new Float(changedvalue).floatValue();
		}catch(NumberFormatException e){
			return;
		}
		
		CBSpotData tcu = (CBSpotData) mSpotData.clone();
		for (int i = 0; i < 3; i++)
		{
			fLab[i] = tcu.getColorantLabAsFloat(i);
		}
	
		switch (color)
		{
		case 1:												//Updates b* Value
			if(fLab[2] != val){
				fLab[2] = val;
				isEdited = true;
			}
			sLab = convertToInt(fLab);
			break;
		case 2:												//Updates a* Value
			if(fLab[1] != val){
				fLab[1] = val;
				isEdited = true;
			}
			sLab = convertToInt(fLab);
			break;
		case 3:												//Updates L Value
			if(fLab[0] != val){
				fLab[0] = val;
				isEdited = true;
			}
			sLab = convertToInt(fLab);
			break;
		}
		
		if(isEdited)
			updateRollie(sLab);
		return;
	}
	
	/**
	 * Converts percent floats to 0-255 shorts: negatives become 0, values snap to the nearest half
	 * when CBSpotData.kRoundToNearestHalfDecimal is set, anything over 100 becomes 100, then
	 * value*255/100 is rounded. With snapping 50.3 becomes 50.5 and 128.775 rounds to 129; without
	 * it 128.265 gives 128; 120 gives 255. The input array is modified in place.
	 */
	private short[] convertToShort(float[] fcmyk)
	{
		short[] scmyk = new short[4];
		float maxValue = 100;
		float whole = 0;
		float decimal = 0; 

		for(int i =0; i < 4;i++){
			if(fcmyk[i] < 0){
				fcmyk[i]=0;
			}
			if (CBSpotData.kRoundToNearestHalfDecimal) { // Round to nearest half decimal
				whole =  (float) Math.floor(fcmyk[i]);
				decimal = fcmyk[i] - whole;
				// Fractions below 0.25 drop to the whole number, 0.25 up to 0.75 go to .5, and
				// 0.75 or more round up, e.g. 7.8 becomes 8.
				if (decimal < 0.25){
					fcmyk[i]=whole;
				}
				else if (decimal >= 0.25 && decimal < 0.75)	{
					fcmyk[i]=whole+(float)0.5;
				}
				else{
					fcmyk[i]=whole+(float)1;
				}
			} 
			if(fcmyk[i] > maxValue){
				fcmyk[i] = maxValue;
			}
			scmyk[i] = (short)Math.round(fcmyk[i] * 255.0 / 100.0);
		}
		return scmyk;
	}
	
	/**
	 * Scales Lab floats to integers: L so that 100 maps to 65280, a* and b* by 256 plus an offset
	 * of 32768. Example: L 50 gives 32640, a* -10 gives 30208, b* 20 gives 37888. L is clamped to
	 * 0..65279, a* and b* only from above at 65280, and the casts truncate toward zero.
	 */
	private int[] convertToInt(float[] fLab)
	{
		int[] sLab = new int[3];
		
		sLab[0] = (int)(fLab[0] * (65280 / 100.0));
		sLab[1] = (int)(fLab[1] * 256.0 + 32768.0);
		sLab[2] = (int)(fLab[2] * 256.0 + 32768.0);
		
		if(sLab[0] > 65279)
			sLab[0] = 65279;
		if(sLab[0] < 0)
			sLab[0] = 0;
		if(sLab[1] > 65280)
			sLab[1] = 65280;
		if(sLab[2] > 65280)
			sLab[2] = 65280;
		return sLab;
	}


	/**
	 * Fields are right-aligned against the group width: at width 400 in CMYK mode off Mac they
	 * start at x 256, 292, 328 and 364; in L*a*b* mode off Mac (46 wide) at 262, 308 and 354.
	 * Every rectangle is reset here, so this method defines what later hit tests see.
	 */
	void paint(Graphics g)
	{
		mSize = mColorGroup.getSize();
		// The row background spans the width minus 36 per value field, without the platform extra.
		int numOfTextFields = m_bHas5thColor ? 3 : 4;
		//Draw selection rollie
		if(misSelected)
		{
			g.setColor(Color.cyan);
			g.fillRect(0, mIndex * ROLLIEHEIGHT + ROLLIEHEIGHT, mSize.width - numOfTextFields * 36, ROLLIEHEIGHT);

		}
		if(!misSelected)
		{
			g.setColor(UIManager.getColor("control"));
			g.fillRect(0, mIndex * ROLLIEHEIGHT + ROLLIEHEIGHT, mSize.width - numOfTextFields * 36, ROLLIEHEIGHT);
		}
		
		// Draw L, a* and b* color gradient backgrounds for 5th Color else Cyan, magenta, yellow and black color rectangles for MK
		if (m_bHas5thColor)
		{
			g.setColor(LCOLORBACKGROUND);
			mMagentaOrLRect.setBounds(mSize.width - (3 * (36 + extColorValWidth)), (mIndex * ROLLIEHEIGHT)
					+ ROLLIEHEIGHT, (36 + extColorValWidth), ROLLIEHEIGHT);
			fillRect(g, mMagentaOrLRect);
			g.setColor(ACOLORBACKGROUND);
			mYellowOrARect.setBounds(mSize.width - (2 * (36 + extColorValWidth)), (mIndex * ROLLIEHEIGHT)
					+ ROLLIEHEIGHT, (36 + extColorValWidth), ROLLIEHEIGHT);
			fillRect(g, mYellowOrARect);
			g.setColor(BCOLORBACKGROUND);
			mBlackOrBRect.setBounds(mSize.width - (36 + extColorValWidth), (mIndex * ROLLIEHEIGHT)
					+ ROLLIEHEIGHT, (36 + extColorValWidth), ROLLIEHEIGHT);
			fillRect(g, mBlackOrBRect);
		}
		else
		{
    		g.setColor(CYANBACKGROUND);
    		mCyanRect.setBounds(mSize.width - (4 * (36 + extColorValWidth)), (mIndex * ROLLIEHEIGHT)
					+ ROLLIEHEIGHT, (36 + extColorValWidth), ROLLIEHEIGHT);
   		    fillRect(g, mCyanRect);
    	
			g.setColor(MAGENTABACKGROUND);
			mMagentaOrLRect.setBounds(mSize.width - (3 * (36 + extColorValWidth)), (mIndex * ROLLIEHEIGHT)
					+ ROLLIEHEIGHT, (36 + extColorValWidth), ROLLIEHEIGHT);
			fillRect(g, mMagentaOrLRect);
    	
			g.setColor(YELLOWBACKGROUND);
			mYellowOrARect.setBounds(mSize.width - (2 * (36 + extColorValWidth)), (mIndex * ROLLIEHEIGHT)
					+ ROLLIEHEIGHT, (36 + extColorValWidth), ROLLIEHEIGHT);
			fillRect(g, mYellowOrARect);
    	
			g.setColor(BLACKBACKGROUND);
			mBlackOrBRect.setBounds(mSize.width - (36 + extColorValWidth), (mIndex * ROLLIEHEIGHT)
					+ ROLLIEHEIGHT, (36 + extColorValWidth), ROLLIEHEIGHT);
			fillRect(g, mBlackOrBRect);
		}
		
		//Rollie Rect
		mRollieRect.setBounds(0, ((mIndex) * ROLLIEHEIGHT) + ROLLIEHEIGHT, mSize.width-1, ROLLIEHEIGHT);

		//Draw top separator: white line with gray line immediately above
		g.setColor(Color.white);
		g.drawLine(0, ((mIndex) * ROLLIEHEIGHT) + ROLLIEHEIGHT, mSize.width-1,
						((mIndex) * ROLLIEHEIGHT) + ROLLIEHEIGHT);
		g.setColor(SP_GRAY_BAR_C);
		g.drawLine(0, ((mIndex) * ROLLIEHEIGHT) + ROLLIEHEIGHT - 1, mSize.width-1,
						((mIndex) * ROLLIEHEIGHT) + ROLLIEHEIGHT - 1);

		//Draw bottom separator: white line with gray line immediately above
		g.setColor(Color.white);
		g.drawLine(0, ((mIndex) * ROLLIEHEIGHT) + (2 * ROLLIEHEIGHT), mSize.width-1,
				((mIndex) * ROLLIEHEIGHT) + (2 * ROLLIEHEIGHT));
		g.setColor(SP_GRAY_BAR_C);
		g.drawLine(0, ((mIndex) * ROLLIEHEIGHT) + (2 * ROLLIEHEIGHT) - 1, mSize.width-1,
				((mIndex) * ROLLIEHEIGHT) + (2 * ROLLIEHEIGHT) - 1);

		// Substitute colors get a square swatch, 20 pixels inside a 22-pixel black border for
		// large tolerance and 15 inside 17 otherwise; other colors get a round swatch computed
		// from Lab in L*a*b* mode and from CMYK otherwise.
		if (misSubstituteColor)
		{
		    if(mSpotData.getTolerance()==CBSpotData.kLargeTol){
				g.setColor(Color.black);
				g.fillRect(24, ((mIndex) * ROLLIEHEIGHT) + ROLLIEHEIGHT + 1, 22, 22);
				mRollieColor = CBSpotData.cmyktorgb(mSpotData.getCMYK(), false);
				
			    g.setColor(mRollieColor);
			    mIconRect.setBounds(25, (mIndex) * ROLLIEHEIGHT + ROLLIEHEIGHT + 2, 20, 20);
			    fillRect(g, mIconRect);
			}else{
				g.setColor(Color.black);
				g.fillRect(26, ((mIndex) * ROLLIEHEIGHT) + ROLLIEHEIGHT + 4, 17, 17);
				mRollieColor = CBSpotData.cmyktorgb(mSpotData.getCMYK(), false);
				
			    g.setColor(mRollieColor);
			    mIconRect.setBounds(27, (mIndex) * ROLLIEHEIGHT + ROLLIEHEIGHT + 5, 15, 15);
			    fillRect(g, mIconRect);
			}
		}
		else
		{
			if (!isTwoColor)
			{
				g.setColor(Color.black);
				g.fillOval(24, ((mIndex) * ROLLIEHEIGHT) + ROLLIEHEIGHT + 1, 22, 22);
				
				if(m_bHas5thColor)
				     mRollieColor = CBSpotData.LabToRGB(mSpotData.getLab(), false);
				else
				mRollieColor = CBSpotData.cmyktorgb(mSpotData.getCMYK(), false);
				
			    g.setColor(mRollieColor);
				mIconRect.setBounds(25, (mIndex) * ROLLIEHEIGHT + ROLLIEHEIGHT + 1, 20, 20);
				fillOval(g, mIconRect);
			}
			else
			{
				// Two-color rows show a 9 by 11 lock image 180 pixels from the right edge, shifted
				// 10 or 24 pixels by platform, with the group component as image observer;
				// mIconRect keeps its previous bounds in this branch.
				Image img = new ImageIcon(JarResources.mCoreJarResources.getImage("plugins/uiservice/spotcolor/images/Lock.jpg")).getImage();
				if(SystemConfiguration.isMacOSX())
					g.drawImage(img, mSize.width - 180 + 10 , ((mIndex) * ROLLIEHEIGHT) + ROLLIEHEIGHT + 11,9,11, mColorGroup);
				else
					g.drawImage(img, mSize.width - 180 + 24 , ((mIndex) * ROLLIEHEIGHT) + ROLLIEHEIGHT + 11,9,11, mColorGroup);
			}
		}
		//Draw CMYK values

		g.setColor(Color.black);
		
		//Use the label font except on Mac
		if (!SystemConfiguration.isMacOS())
		{
			g.setFont(mHeaderFont);
		}
		
		//There are no Cyan value for 5th color
		
		if(!m_bHas5thColor)
		{
			drawColorValues(g, mCyanValue, mCyanRect);
		}
		drawColorValues(g, mMagentaOrLValue, mMagentaOrLRect);
		drawColorValues(g, mYellowOrAValue, mYellowOrARect);
		drawColorValues(g, mBlackOrBValue, mBlackOrBRect);
		//Draw Display Name
		mDisplayNameRect.setBounds(55, (mIndex) * ROLLIEHEIGHT + ROLLIEHEIGHT,
				getStringWidth(g, mColorName), ROLLIEHEIGHT);
		drawDisplayName(g, mColorName, mDisplayNameRect);
	}

	/**
	 * Draws at once with the group's own Graphics rather than waiting for a repaint; the Graphics
	 * it obtained is disposed in finally even if paint throws.
	 */
	void paintNow()
	{
		Graphics g = mColorGroup.getGraphics();
		try
		{
			paint(g);
		}
		finally
		{
			if (g != null)
				g.dispose();
		}
	}

	boolean isDirty()
	{
		return (misDirty);
	}

	void setSelected(boolean selected)
	{
		misSelected = selected;
	}

	boolean isSelected()
	{
		return misSelected;
	}

	void setIndex(int index)
	{
		mIndex = index;
	}

	int getIndex()
	{
		return mIndex;
	}

	/**
	 * Only sets the selection, never clears it, so callers deselect other rows through
	 * setSelected; the immediate repaint shows the highlight.
	 */
	boolean hitTest(Point p)
	{
		if(mRollieRect.contains(p))
		{
			misSelected = true;
			paintNow();
			return true;
		}
		return false;
	}

	/**
	 * Changes only the cached display text; the spot data's name is left alone, unlike
	 * setDisplayName.
	 */
	void updateColorName(String newName)
	{
		mColorName = newName;
		paintNow();
	}

	/**
	 * Entry points for text-field edits; the numeric codes are the ones setEditCMYKData and
	 * setEditLabData decode, and each passes null as the first argument.
	 */
	void updateCyanValue(String value)
	{
		setEditCMYKData(null, value, 4);
	}
	void updateMagentaOrLValue(String value)
	{
		// In L*a*b* mode the Magenta slot holds L, so the edit goes to the Lab path.
		if(m_bHas5thColor)
	        setEditLabData(null, value, 3);
		else
		setEditCMYKData(null, value, 3);
	}
	void updateYellowOrAValue(String value)
	{
		if(m_bHas5thColor)
			setEditLabData(null, value, 2);
		else
		setEditCMYKData(null, value, 2);
	}
	void updateBlackOrBValue(String value)
	{
		if(m_bHas5thColor)
			setEditLabData(null, value, 1);
		else
		setEditCMYKData(null, value, 1);
	}

	/**
	 * Codes: 1 swatch, 2 name, 3 Cyan, 4 to 6 the other value fields, 0 none; the first match
	 * wins, and the Cyan test is skipped in L*a*b* mode because mCyanRect is null there.
	 */
	int getInternalHitTestResult(MouseEvent e)
	{
		if(mIconRect.contains(e.getPoint()))
			return 1;
		if(mDisplayNameRect.contains(e.getPoint()))
			return 2;
		if (!m_bHas5thColor && mCyanRect.contains(e.getPoint()))
			return 3;
		if(mMagentaOrLRect.contains(e.getPoint()))
			return 4;
		if(mYellowOrARect.contains(e.getPoint()))
			return 5;
		if(mBlackOrBRect.contains(e.getPoint()))
			return 6;
		return 0;
	}

	CBSpotData getCBSpotData()
	{
		return mSpotData;
	}

	String getNamedColor()
	{
		return mColorGroup.getNamedColor();
	}

	String getDisplayName()
	{
		return mColorName;
	}

	ColorGroup getColorGroup()
	{
		return mColorGroup;
	}

	/**
	 * The frame is created, shown and then dropped from the field, so getPrimarySpotFrame returns
	 * it only while show() is running.
	 */
	void showPrimarySpotFrame()
	{
		mPrimarySpotFrame = new PrimarySpotFrame(mColorGroupsPanel.getParentFrame(),
				this, mSpotData);
		mPrimarySpotFrame.setName("PrimarySpotFrame");
		mPrimarySpotFrame.show();
		mPrimarySpotFrame = null;
	}

	/**
	 * The name is stored first and the group may then replace it with a unique one, so mColorName
	 * is read back from the spot data afterwards.
	 */
	void setDisplayName(String name)
	{
		mSpotData.setSwatchName(name);
		//update to unique value if display name resolves to duplicate
		mColorGroup.getUniqueSpotDataName (mSpotData);
		mColorName = mSpotData.getSwatchName();
		mColorGroup.setDirty(true);
		mColorGroupsPanel.updateMenuAndToolBar();
	}

	PrimarySpotFrame getPrimarySpotFrame()
	{
		return mPrimarySpotFrame;
	}

	ColorGroupsPanel getColorGroupsPanel()
	{
		return mColorGroupsPanel;
	}
	void setDirty(boolean state){
		misDirty = state;
	}

	/**
	 * Re-reads all four slot texts from the data, copies the swatch name into the old name,
	 * repaints before the panel sends the data to the server, then marks row and group dirty and
	 * refreshes the menus.
	 */
	void updateRollie(short[] scmyk)
	{
		mSpotData.setCMYK(scmyk);
		mRollieColor = CBSpotData.cmyktorgb(mSpotData.getCMYK(), false);
		mCyanValue =  mSpotData.getColorantText(0, 1, m_bHas5thColor);
		mMagentaOrLValue =  mSpotData.getColorantText(1, 1, m_bHas5thColor);
		mYellowOrAValue =  mSpotData.getColorantText(2, 1, m_bHas5thColor);
		mBlackOrBValue = mSpotData.getColorantText(3, 1, m_bHas5thColor);

		mSpotData.setOldSwatchName(mSpotData.getSwatchName());
		paintNow();
		
		mColorGroupsPanel.setCMYKOnServer(this, mSpotData);
		setDirty(true);
		mColorGroup.setDirty(true);
		mColorGroupsPanel.updateMenuAndToolBar();
	}
	/**
	 * Same sequence for CMYK and Lab together through the panel's combined server call; the swatch
	 * color still comes from CMYK.
	 */
	void updateRollie(short[] scmyk, int[] sLab)
	{
		mSpotData.setCMYK(scmyk);
		mSpotData.setLab(sLab);
		mRollieColor = CBSpotData.cmyktorgb(mSpotData.getCMYK(), false);
		mCyanValue = mSpotData.getColorantText(0, 1, m_bHas5thColor);
		mMagentaOrLValue =  mSpotData.getColorantText(1, 1, m_bHas5thColor);
		mYellowOrAValue =  mSpotData.getColorantText(2, 1, m_bHas5thColor);
		mBlackOrBValue = mSpotData.getColorantText(3, 1, m_bHas5thColor);

		mSpotData.setOldSwatchName(mSpotData.getSwatchName());
		paintNow();
		
		mColorGroupsPanel.setCMYKAndLabOnServer(this, mSpotData);
		setDirty(true);
		mColorGroup.setDirty(true);
		mColorGroupsPanel.updateMenuAndToolBar();
	}
	
	/**
	 * Lab-only path: colorant texts 0 to 2 fill L, a* and b*, the swatch comes from Lab, and
	 * mCyanValue is left unchanged.
	 */
	void updateRollie(int[] sLab)
	{
		mSpotData.setLab(sLab);
		mRollieColor = CBSpotData.LabToRGB(mSpotData.getLab(), false);
		mMagentaOrLValue =  mSpotData.getColorantText(0, 1, m_bHas5thColor);
		mYellowOrAValue =  mSpotData.getColorantText(1, 1, m_bHas5thColor);
		mBlackOrBValue = mSpotData.getColorantText(2, 1, m_bHas5thColor);

		mSpotData.setOldSwatchName(mSpotData.getSwatchName());
		paintNow();
		
        mColorGroupsPanel.setLabOnServer(this, mSpotData);
		
		setDirty(true);
		mColorGroup.setDirty(true);
		mColorGroupsPanel.updateMenuAndToolBar();
	}	
	
	/**
	 * Pixel width of s in the Graphics' current font.
	 */
	public static int getStringWidth(Graphics g, String s)
	{
		FontMetrics fFontMetrics = g.getFontMetrics();
		int iStringWidthInPixels = fFontMetrics.stringWidth(s);

		return iStringWidthInPixels;
	}
}
