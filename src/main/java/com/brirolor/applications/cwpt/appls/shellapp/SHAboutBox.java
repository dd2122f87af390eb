package com.brirolor.applications.cwpt.appls.shellapp;

import com.brirolor.applications.cwpt.awt.EFWaitCursor;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.utility.awt.AWTUtils;
import com.brirolor.core.assistants.SystemConfiguration;
import com.brirolor.coreui.desktop.PatentBox;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.swing.JFrame;
import javax.swing.JWindow;

public  class SHAboutBox extends JWindow 
{
	private Image m_backImg;

	private Rectangle m_tSubtitleRect;
	private String m_sSubtitle;
	private Font m_tSubtitleFont;

	private Rectangle m_tCopyrightRect;
	private String m_sCopyright;
	private Font m_tCopyrightFont;

	private Rectangle m_tPatentRect;
	private Rectangle mPatentHeaderRect; 
	private String m_sPatent;
	private Font m_tPatentFont;
	private PatentBox mPatentBox;
	private Rectangle m_tVersionRect;
	
	private Font m_tVersionFont;
	
	private Rectangle m_OSRect;
	private String m_OSName;
	private Font m_OSFont;
	
	// Legal information shown in the scrolling animation.
	private Rectangle mLegalRect;
	private String mLegalInfo;
	private Font mLegalFont;
	
	/**
	 * Vertical scroll offset in pixels, subtracted from every baseline drawn. It is reset to 0 on
	 * show, grows by 3 per paint, and is set to 10 inside drawLeftAlignedTextBlock when even the
	 * wrapped copy of the text has scrolled above row 50.
	 */
	private int mIndex;
	
	/**
	 * Pen position shared by all drawLeftAlignedTextBlock calls; each call first resets it from
	 * its own box.
	 */
	private int x,y;
	/**
	 * Volatile so the animation thread sees the false written by setVisible on another thread and
	 * leaves its loop.
	 */
	volatile boolean mAnimate;
	/**
	 * Latest animation thread; startAnimation interrupts it before starting a replacement, so only
	 * one repaint loop runs.
	 */
	private Thread mAnimThread;

	static class SymWindow extends WindowAdapter
	{
		private final SHAboutBox aboutBox;

		public void windowClosing(WindowEvent event)
		{
			Object object = event.getSource();
			if (object == aboutBox)
				aboutBox.Frame1_WindowClosing(event);
		}

		public void windowDeiconified(WindowEvent event)
		{
			Object object = event.getSource();
			if (object == aboutBox)
				aboutBox.Frame1_WindowDeiconified(event);
		}

		SymWindow(SHAboutBox adaptee)
		{
			this.aboutBox = adaptee;
		}
	}
	
	// Close the about box when the mouse is clicked anywhere
	static class SymMouse extends java.awt.event.MouseAdapter
	{
		private final SHAboutBox aboutBox;

		public void mouseClicked(java.awt.event.MouseEvent e)
		{
			// Goes through the overridden setVisible, so a click also stops the animation loop.
			aboutBox.setVisible(false);
		}

		SymMouse(SHAboutBox adaptee)
		{
			this.aboutBox = adaptee;
		}
	}
	
	
	class BrandingSupporter
	{
		/**
		 * True when a file or directory named BrandingA exists in the JVM working directory
		 * (user.dir); that selects the older background image.
		 */
		boolean toShowOldBranding()
		{
			String userDir = System.getProperty("user.dir");
			String IndicatorPath = userDir + "/" + "BrandingA";
			File IndicatorRef = new File(IndicatorPath);
			if (IndicatorRef.exists())
				return true;
			else
				return false;
		}
	}
	
	private String [] locString = null;
	
	public SHAboutBox(JFrame parent)
	{
		super(parent);
		
		BrandingSupporter bs = new BrandingSupporter();
		if ( bs.toShowOldBranding() )
			m_backImg = getImage("appls/shellapp/images/EFI_Fiery_ColorWise_Pro.jpg");
		else
			m_backImg = getImage("appls/shellapp/images/EFI_Fiery_ColorWise_Pro_Tools.jpg");
		
		// Window size is taken from the image, so the image must be loaded before setSize runs
		// below.
		WINDOW_SIZE_H = m_backImg.getWidth(this);
		WINDOW_SIZE_V = m_backImg.getHeight(this);

		m_sSubtitle = getAboutString(0);
		m_sCopyright = getAboutString(1);
		m_OSName = System.getProperty("os.name") + getAboutString(4);
		
		//Legal information.
		String sLegal = getAboutString(3);
		mLegalInfo = sLegal;
		
		String sPatentFormat = getAboutString(2);
		// The patent list fills placeholder {0}; a format of "Patents: {0}" yields "Patents:
		// 4,716,978, ...".
		MessageFormat tFormat = new MessageFormat(sPatentFormat);
		Object[] tMsgArgs = new Object[1];
		
		tMsgArgs[0] = US_PATENT_NUMBERS;

		m_sPatent = tFormat.format(tMsgArgs);
		// Use a generic font for Japanese and Chinese
		if(EFStringResMgr.getDefaultLocale().getLanguage().equals((Locale.JAPANESE).getLanguage())||EFStringResMgr.getDefaultLocale().getLanguage().equals((Locale.CHINESE).getLanguage())){
			// Must run before the fonts below are created, since they all read TEXT_FONTNAME.
			TEXT_FONTNAME = "SansSerif";
		}


		m_tSubtitleFont = new Font(TEXT_FONTNAME, Font.PLAIN, 10);
		m_tCopyrightFont = new Font(TEXT_FONTNAME, Font.PLAIN, 10);
		m_tPatentFont = new Font(TEXT_FONTNAME, Font.PLAIN, 10);
		m_tVersionFont = new Font(TEXT_FONTNAME, Font.PLAIN, 10);
		mLegalFont = new Font(TEXT_FONTNAME, Font.PLAIN, 10);
		m_OSFont = new Font(TEXT_FONTNAME, Font.PLAIN, 10);
		
		// Spanish pushes the patent rows down by 10 px, or 20 px on Mac OS.
		if (EFStringResMgr.getDefaultLocale().getLanguage().equals("es") ) {
			mExtraSpaceForSpanish = 10;
			if (SystemConfiguration.isMacOS())	
				mExtraSpaceForSpanish = 20;
		}
		
		// Mac offset is 60 px, or 125 px for Japanese, and then the Spanish offset is added;
		// Spanish on Mac gives 60 + 20 = 80.
		mExtraSpaceForMac = 0;
		if (SystemConfiguration.isMacOS()) {
			mExtraSpaceForMac = 60;
			if (EFStringResMgr.getDefaultLocale().getLanguage().equals(Locale.JAPANESE.getLanguage()))
				mExtraSpaceForMac = 125;
		}
		
		//include extra space for spanish
		mExtraSpaceForMac += mExtraSpaceForSpanish;
	
		// Fixed window coordinates in the x = 370 text column. Wrapping uses only each box's
		// width, so heights do not limit the text.
		m_tSubtitleRect = new Rectangle(370, 120, 150, 10);
		m_OSRect = new Rectangle(370, 132, 150, 10);
		m_tVersionRect = new Rectangle(370, 144, 150, 10); 
		m_tCopyrightRect = new Rectangle(370, 163, 150, 15); 
		mPatentHeaderRect = new Rectangle(370, 210+mExtraSpaceForSpanish, 150, 10); 
		m_tPatentRect = new Rectangle(370, 222+mExtraSpaceForSpanish, 150, 10); 
		
		// The legal block starts far below the 50..280 visible band. With no Mac offset, its first
		// baseline of about 1150 reaches row 280 only when mIndex is about 870, so it scrolls in
		// after the other text.
		if(EFStringResMgr.getDefaultLocale().getLanguage().equals((Locale.JAPANESE).getLanguage()) || EFStringResMgr.getDefaultLocale().getLanguage().equals((Locale.CHINESE).getLanguage())){
			int mLegalRectStart = 1205; 
			if (EFStringResMgr.getDefaultLocale().getLanguage().equals((Locale.CHINESE).getLanguage()))
					mLegalRectStart = 1255;
			mLegalRect = new Rectangle(370, mLegalRectStart+mExtraSpaceForMac, 140, 48);
		}else{
			mLegalRect = new Rectangle(370, 1140+mExtraSpaceForMac, 140, 48);
		}

		String [] sPatentHeader = new String[1];
		sPatentHeader[0] = "";

		// The patent box is given the patent rectangle and an empty header line.
		mPatentBox = new PatentBox(this, m_tPatentRect);
		mPatentBox.setWarningMessage(sPatentHeader);
		

		getContentPane().setLayout(null);

		setVisible(false);
		setSize(WINDOW_SIZE_H,WINDOW_SIZE_V);
		setBackground(EFPlatformUtils.getControlColor());		
		setForeground(EFPlatformUtils.getControlText());
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
		SymMouse aSymMouse = new SymMouse(this);
		this.addMouseListener(aSymMouse);
	}
	
	/**
	 * When shown, the window is centred by halving the difference between the screen size and the
	 * window size. Showing also resets the scroll and starts a fresh thread. Hiding only clears
	 * the flag, so the thread exits at its next check after a sleep.
	 */
	public void setVisible(boolean b)
	{
		if (b)
		{
			Dimension dim1 = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension dim2 = this.getSize();
			setLocation((dim1.width-dim2.width)/2,(dim1.height-dim2.height)/2);
		}
		if ( b == true )
		{
			mAnimate = true;
			mIndex = 0;
			startAnimation();
		}
		else
		{
			mAnimate = false;
		}
		super.setVisible(b);
	}
	
	/**
	 * Paints straight over the old frame without clearing it; the background image covers the
	 * previous text.
	 */
	public void update(Graphics g)
	{
		paint(g);
	}
	
	// Repaints the text area periodically while the box is visible.
	public void startAnimation()
	{
		// Waits 3 s, then repaints the region x 370..740, y 0..281 every 300 ms while mAnimate is
		// true. An interrupt or any other exception ends the thread silently.
		Thread t = new Thread()	{
			public void run()	{
				try	{
					Thread.sleep(3000);
					while ( mAnimate == true ) {
						Thread.sleep(300);
						repaint(370, 0, 370, 281);
					}
				}
				catch(Exception e)	{}
			}
		};
		if (mAnimThread != null)
			mAnimThread.interrupt();
		mAnimThread = t;
		t.start();
	}

	/**
	 * The blocks share x, y and mIndex, and a reset of mIndex inside one block affects the blocks
	 * drawn after it. The final += 3 at the thread's 300 ms cadence scrolls about 10 px per
	 * second.
	 */
	public void paint(Graphics g)
	{
		// Drawn inside the insets so the image is not covered by any window border.
		g.drawImage(m_backImg, this.getInsets().left, getInsets().top, this);		
		drawLeftAlignedTextBlock(g, m_sSubtitle, m_tSubtitleRect, m_tSubtitleFont, new Color(200, 200, 200), false);
		drawLeftAlignedTextBlock(g, m_OSName, m_OSRect, m_OSFont, new Color(200, 200, 200), true);
		drawLeftAlignedTextBlock(g, m_sCopyright, m_tCopyrightRect, m_tCopyrightFont, new Color(200, 200, 200), true);
		drawLeftAlignedTextBlock(g, m_sPatent, mPatentHeaderRect, m_tPatentFont, new Color(200, 200, 200), false);
		drawLeftAlignedTextBlock(g, COLORWISE_VERSION, m_tVersionRect, m_tVersionFont, new Color(200, 200, 200), false);
		drawLeftAlignedTextBlock(g,mLegalInfo, mLegalRect,mLegalFont,new Color(200, 200, 200),true);
		
		mIndex += 3;
	}

	public void Frame1_WindowDeiconified(WindowEvent event)
	{
		// Restores the image-derived size when the window is deiconified.
		this.setSize(WINDOW_SIZE_H,WINDOW_SIZE_V);
		this.doLayout();
	}

    public void Frame1_WindowClosing(WindowEvent event)
	{
		EFWaitCursor cur = new EFWaitCursor(this);
		cur.restore();
	}

	public Image getImage(String aStr)
	{
		return AWTUtils.loadImage(aStr, this);
	}

	/**
	 * Every string comes from localized table 2. A null table yields the placeholder "<?>", and an
	 * index past the table's end throws ArrayIndexOutOfBoundsException.
	 */
	private String getAboutString(int iStrID)
	{
		String[] locStrings = SHString.getLocalizedStrings(2);

		if (locStrings == null) return "<?>";

		return locStrings[iStrID];		
	}


	// Draws text scrolled up by mIndex; text leaving the visible band wraps around from below.
	private void drawLeftAlignedTextBlock(Graphics g, String text, Rectangle box, Font f, Color c , boolean isJapanSpecific)
	{
		int charLen, strLen;
		g.setFont(f);
		g.setColor(c);
		FontMetrics fm = g.getFontMetrics();
		x = box.x;
		// y starts at the first line's baseline, one ascent below the box top.
		y = box.y + fm.getAscent();
		// Japanese text wraps per character.
		if(isJapanSpecific && EFStringResMgr.getDefaultLocale().getLanguage().equals((Locale.JAPANESE).getLanguage()))
		{
			int split = 0;
			for (int i=0; i < text.length() ; i++)
			{
				char next = text.charAt(i);
				charLen = fm.charWidth(next);
				// A character that would cross the box's right edge, or a newline, moves the pen
				// to the start of the next line.
				if (x + charLen > box.x + box.width || next == '\n')
				{
					x = box.x;
					y += fm.getHeight();
				}
				// Once the wrapped copy (baseline plus 1205 plus the Mac offset, minus mIndex)
				// would be above row 50, the scroll restarts at 10.
				if (y+1205+mExtraSpaceForMac-mIndex < 50)
				{
					mIndex = 10;
				}
				// Characters outside the 50..280 band are drawn only as a wrapped copy shifted
				// down by 1205 + Mac offset + split. That copy appears only while y + split -
				// mIndex <= 40.
				if ( y-mIndex > 280 || y-mIndex < 50 ) {
					if ( y <= 1695+mExtraSpaceForMac )
						split = 21;
					if ( y+split+1225+mExtraSpaceForMac-mIndex <= 1265+mExtraSpaceForMac )
						g.drawString(String.valueOf(next), x, y+split+1205+mExtraSpaceForMac-mIndex);
				}
				else {
					g.drawString(String.valueOf(next), x, y-mIndex);
				}
				x += charLen;
			}
		}
			
		else if(isJapanSpecific && EFStringResMgr.getDefaultLocale().getLanguage().equals((Locale.CHINESE).getLanguage()))
		{
			int split = 0;
			for (int i=0; i < text.length() ; i++)
			{
				char next = text.charAt(i);
				charLen = fm.charWidth(next);
				if (x + charLen > box.x + box.width || next == '\n')
				{
					x = box.x;
					y += fm.getHeight();
				}
				// Same scheme as the Japanese branch, with a 1255 px shift and no Mac offset. The
				// wrapped copy is drawn while y - mIndex <= 40.
				if (y+1255-mIndex < 50)
				{
					mIndex = 10;
				}
				if ( y-mIndex > 280 || y-mIndex < 50 ) {
					if ( y <= 1745 )
						split = 0;
					if ( y+split+1275-mIndex <= 1315 )
						g.drawString(String.valueOf(next), x, y+split+1255-mIndex);
				}
				else {
					g.drawString(String.valueOf(next), x, y-mIndex);
				}
				x += charLen;
			}
		}
			
		else {
			// Words are measured with a trailing space so spacing is kept. In a 150-wide box at x
			// 370, a 40 px word with the pen at 500 ends at 540 > 520 and wraps.
			StringTokenizer tkn = new StringTokenizer(text, " ");
			int split = 0;
			while (tkn.hasMoreTokens())
			{
				String next = tkn.nextToken() + " ";
				strLen = fm.stringWidth(next);
				if (x + strLen > box.x + box.width || next.indexOf("\n") != -1)
				{
					x = box.x;
					y += fm.getHeight();
				}
				if (next.indexOf("\n") != -1)
				{
					// This drops the first character and the appended space, so the token "\nWord
					// " is drawn as "Word".
					next = next.substring(1, next.length() -1);
				}
				// The scroll restarts at 10 once the shifted copy (y + 1145 + Mac offset - mIndex)
				// is above row 50. With no Mac offset, the subtitle at y ≈ 130 triggers this when
				// mIndex passes 1225.
				if (y+1145+mExtraSpaceForMac-mIndex < 50)
				{
					mIndex = 10;
				}
				// Below 50 or above 280 only the wrapped copy is drawn, shifted by 1145 + Mac
				// offset + split, and only while y + split - mIndex <= 90. Once set to 78, split
				// stays 78 for the rest of the block.
				if ( y-mIndex > 280 || y-mIndex < 50 ) {
					if ( y <= 1615+mExtraSpaceForMac )
						split = 78;
					if ( y+split+1105+mExtraSpaceForMac-mIndex <= 1195+mExtraSpaceForMac )
						g.drawString(next, x, y+split+1145+mExtraSpaceForMac-mIndex);
				}
				else {
					g.drawString(next, x, y-mIndex);
				}
				x += strLen;
			}
		}
	}

	private void drawLegalInfo(Graphics g)
	{
	}

	
	private void drawRightAlignText(Graphics g, String sText, Rectangle tRect, 
	Color tColor, Font tFont)
	{
		g.setColor(tColor);
		g.setFont(tFont);
		
		FontMetrics tMetrics = g.getFontMetrics();
		// Left edge is the right edge minus the text width; a 60 px string in the box x 370, width
		// 150 starts at 460.
		int iLineLeft = tRect.x  + tRect.width - tMetrics.stringWidth(sText);
		int iLineBase = tRect.y + tMetrics.getAscent();
		g.drawString(sText, iLineLeft, iLineBase);
	}
	
	private void drawRightAlignTextBlock(Graphics g, String sText, Rectangle tRect, 
	Color tColor, Font tFont)
	{
		g.setColor(tColor);
		g.setFont(tFont);
		
		FontMetrics tMetrics = g.getFontMetrics();
		
		// Lines break on \n
		int iLineRight = tRect.x + tRect.width;
		int iLineTop = tRect.y;
		int iLineHeight = tMetrics.getHeight();
		
		// Each line is right-aligned and placed one font height below the previous one.
		// StringTokenizer returns no empty tokens, so consecutive newlines collapse.
		StringTokenizer tInfoTkzr = new StringTokenizer(sText, "\n");
		while ( tInfoTkzr.hasMoreTokens() )
		{
			String sLine = tInfoTkzr.nextToken();
			
			if ( sLine.length() > 0 )
			{
				int iLineLeft = iLineRight - tMetrics.stringWidth(sLine);
				int iLineBase = iLineTop + tMetrics.getAscent(); 
				g.drawString(sLine, iLineLeft, iLineBase);
			}
			
			iLineTop += iLineHeight;
		}  // More tokens
	}
	
	// Extra vertical space for Spanish text
	private static int mExtraSpaceForSpanish;
	
	// Extra vertical space on Mac OS
	private static int mExtraSpaceForMac;
	
	/**
	 * Drawn in the version rectangle and scrolls along with the other text.
	 */
	private static final String COLORWISE_VERSION = "v3.9.0.08";
	/**
	 * Substituted into placeholder {0} of the patent format string in the constructor.
	 */
	private static final String US_PATENT_NUMBERS = "4,716,978, 4,828,056, 4,917,488, 4,941,038, 5,109,241, 5,170,182, 5,212,546, 5,260,878, " +
"5,276,490, 5,278,599, 5,335,040, 5,343,311, 5,398,107, 5,424,754, 5,442,429, 5,459,560, 5,467,446, 5,506,946, 5,517,334, 5,537,516, " +
"5,543,940, 5,553,200, 5,563,689, 5,565,960, 5,583,623, 5,596,416, 5,615,314, 5,619,624, 5,625,712, 5,640,228, 5,666,436, 5,745,657, " +
"5,760,913, 5,799,232, 5,818,645, 5,835,788, 5,859,711, 5,867,179, 5,940,186, 5,959,867, 5,970,174, 5,982,937, 5,995,724, 6,002,795, " +
"6,025,922, 6,035,103, 6,041,200, 6,065,041, 6,112,665, 6,116,707, 6,122,407, 6,134,018, 6,141,120, 6,166,821, 6,173,286, 6,185,335, " +
"6,201,614, 6,215,562, 6,219,155, 6,219,659, 6,222,641, 6,224,048, 6,225,974, 6,226,419, 6,238,105, 6,239,895, 6,256,108, 6,269,190, " +
"6,271,937, 6,278,901, 6,279,009, 6,289,122, 6,292,270, 6,299,063, 6,310,697, 6,321,133, 6,327,047, 6,327,050, 6,327,052, 6,330,071, " +
"6,330,363, 6,331,899, 6,340,975, 6,341,017, 6,341,018, 6,341,307, 6,347,256, 6,348,978, 6,356,359, 6,366,918, 6,369,895, 6,381,036, " +
"6,400,443, 6,429,949, 6,449,393, 6,476,927, 6,490,696, 6,501,565, 6,519,053, 6,539,323, 6,543,871, 6,546,364, 6,549,294, 6,549,300, " +
"6,550,991, 6,552,815, 6,559,958, 6,572,293, 6,590,676, 6,606,165, 6,633,396, 6,636,326, 6,643,317, 6,647,149, 6,657,741, 6,662,199, " +
"6,678,068, 6,707,563, 6,741,262, 6,748,471, 6,753,845, 6,757,436, 6,757,440, RE33,973, RE36,947, D341,131, D406,117, D416,550, " +
"D417,864, D419,185, D426,206, D439,851, D444,793.";
/**
 * Used for every font; the constructor replaces it with the logical font SansSerif for Japanese
 * and Chinese.
 */
private String TEXT_FONTNAME = "Arial";
	
	/**
	 * Set from the background image's dimensions in the constructor and reused when the window is
	 * deiconified.
	 */
	private static int WINDOW_SIZE_H;
	private static int WINDOW_SIZE_V;
}
