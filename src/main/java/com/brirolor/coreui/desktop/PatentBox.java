/*
 * Paints a box with a fixed block of warning lines on the left and, to their right, an off-screen
 * strip of numbers laid out in two rows. The strip shifts 2 pixels left on each paint and snaps
 * back once the last column nears the left edge. initialize measures the font, the widest warning
 * line and the widest number, then lays out the positions; the constructor and the font and
 * warning setters all rerun it. startAnimation's thread only asks the container to repaint, and
 * the drawing and scrolling happen when the container's paint code calls paintNext.
 */
package com.brirolor.coreui.desktop;

import com.brirolor.core.assistants.Threads;
import com.brirolor.coreui.standardstrings.StringDictionary;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;

public class PatentBox {
	/**
	 * Written by the start and stop calls and read by the repaint thread on every pass, hence
	 * volatile.
	 */
	public volatile boolean mContinue;
	Container mContainer;
	Rectangle mBoxRect;
	private Image mBackgroundImage;
	private Font mFont;
	private String[] mWarning;
	private int mHeightPerLine;
	/**
	 * Widest warning line in pixels; it is also the x offset at which the off-screen strip is
	 * drawn and the amount taken off the strip's width.
	 */
	private int mWarningEndX;
	/**
	 * Widest number string in pixels, used as the column pitch together with a 4 pixel gap.
	 */
	private int mNumberWidth;
	/**
	 * Advances once per number drawn and wraps back to 0 at the array length.
	 */
	private int mIndex = 0;
	private Image mOSImage;
	private Point[] mPatentNumberPositions;
	private Dimension mDimension;
	private static int kDefaultFontPreferredHeight = 40;
	private static int kNumberLines = 5;

	public PatentBox(Container container, Rectangle boxRect) {
		mContainer = container;
		mBoxRect = boxRect;
		// Width and height are copied here, so later changes to the passed rectangle do not resize
		// the strip.
		mDimension = new Dimension(mBoxRect.width, mBoxRect.height);
		mFont = new Font(Font.SANS_SERIF, Font.PLAIN, 9);
		// Field initializers, including the number array declared at the end of the class, have
		// already run at this point, so initialize can measure it.
		initialize();
	}

	public void startAnimation() {
		mContinue = true;
		(new Thread() {
			@Override
			public void run() {
				// Waits 3000 ms before the first repaint, then requests one every 70 ms. Each call
				// starts its own thread, and all of them stop at their next loop check after
				// stopAnimation clears the shared flag.
				Threads.sleep(3000);
				while (mContinue) {
					Threads.sleep(70);
					if (mBoxRect != null) {
						mContainer.repaint(mBoxRect.x, mBoxRect.y,
								mBoxRect.width, mBoxRect.height);
					} else {
						mContainer.repaint();
					}
				}
			}
		}).start();
	}

	public void stopAnimation() {
		mContinue = false;
	}

	public void setFont(Font f) {
		mFont = f;
		initialize();
	}

	public void setBackgroundImage(Image img) {
		mBackgroundImage = img;
	}

	public void setWarningMessage(String[] msg) {
		mWarning = msg;
		initialize();
	}

	public void paintNext(Graphics g) {
		paintNext(g, new Point(mBoxRect.x, mBoxRect.y));
	}

	public void paintNext(Graphics g, Point p) {
		drawWarningMessage(g, p);
		// The strip is created on the first paint only and then reused, so it keeps the width
		// computed from the warning width at that time.
		createImage();
		Graphics cg = mOSImage.getGraphics();
		initializeImage(cg);
		drawBackgroundImage(cg, p);
		drawPatentNumbers(cg, p);
		cg.dispose();
		// The strip is placed right after the widest warning line, so text and numbers do not
		// overlap horizontally.
		g.drawImage(mOSImage, mWarningEndX + p.x, p.y, mContainer);
	}

	private int getWarningStringWidth(FontMetrics fm) {
		// A null message, whether never set or set to null, is replaced with two dictionary lines,
		// so drawWarningMessage has an array to walk.
		if (mWarning == null) {
			mWarning = new String[2];
			mWarning[0] = StringDictionary.getString("kPatentWarning1");
			mWarning[1] = StringDictionary.getString("kPatentWarning2");
		}
		int warningWidth = 0;
		for (int i = 0; i < mWarning.length; i++) {
			warningWidth = Math.max(warningWidth, fm.stringWidth(mWarning[i]));
		}
		return warningWidth;
	}

	private int getPatentNumberWidth(FontMetrics fm) {
		int width = 0;
		for (int i = 0; i < mPatentNumbers.length; i++) {
			width = Math.max(width, fm.stringWidth(mPatentNumbers[i]));
		}
		return width;
	}

	private void initialize() {
		FontMetrics fm = mContainer.getFontMetrics(mFont);

		// Adds one extra pixel of spacing between lines.
		mHeightPerLine = fm.getHeight() + 1;

		mWarningEndX = getWarningStringWidth(fm);

		mNumberWidth = getPatentNumberWidth(fm);

		positionNumbers();
	}

	private void positionNumbers() {
		int xpos = 20;
		mPatentNumberPositions = new Point[mPatentNumbers.length];
		// Numbers are placed in pairs that share a column. The even index goes on the upper row at
		// y equal to one line height, and the odd index goes one line height and a pixel further
		// down. With a number width of 50, the columns start at x 20, 74, 128 and so on.
		for (int i = 0; i < mPatentNumbers.length; i += 2) {
			mPatentNumberPositions[i] = new Point(xpos, mHeightPerLine);
			mPatentNumberPositions[i + 1] = new Point(xpos, mHeightPerLine
					+ mHeightPerLine + 1);

			xpos += mNumberWidth + 4;
		}
	}

	private void drawWarningMessage(Graphics g, Point p) {
		g.setFont(mFont);
		g.setColor(Color.white);

		Point linePosition = new Point(p);
		// drawString takes the baseline, so the first line starts one line height below the top.
		linePosition.y += mHeightPerLine;
		for (int i = 0; i < mWarning.length; i++) {
			g.drawString(mWarning[i], linePosition.x, linePosition.y);
			linePosition.y += mHeightPerLine;
		}
	}

	private void createImage() {
		if (mOSImage == null) {
			mOSImage = mContainer.createImage(mDimension.width - mWarningEndX,
					mDimension.height);
		}
	}

	private void initializeImage(Graphics cg) {
		cg.setColor(Color.black);
		// Clears the whole strip to black on each paint so the previous frame's text does not show
		// through.
		cg.fillRect(0, 0, mDimension.width, mDimension.height);
	}

	private void drawBackgroundImage(Graphics cg, Point p) {
		if (mBackgroundImage != null) {
			// Copies the band of the background that starts at the box's y offset and is as tall
			// as the box, scaled to fill the strip from its top-left corner; the source band
			// starts at x 0.
			cg.drawImage(mBackgroundImage, 0, 0, mDimension.width,
					mDimension.height, 0, p.y, mDimension.width, p.y
							+ mDimension.height, mContainer);
		}
	}

	private void drawPatentNumbers(Graphics cg, Point p) {
		cg.setFont(mFont);
		cg.setColor(Color.white);

		for (int i = 0; i < mPatentNumbers.length; i++) {
			// One full cycle of indices is used per paint, so position i shows the number at index
			// i on every frame.
			cg.drawString(mPatentNumbers[getNextIndex()],
					mPatentNumberPositions[i].x, mPatentNumberPositions[i].y);
			mPatentNumberPositions[i].x -= 2;
		}
		// The last position is the rightmost column, so the reset happens only after it scrolls
		// below x 50; all positions then return to their starting x.
		if (mPatentNumberPositions[mPatentNumberPositions.length - 1].x < 50) {
			positionNumbers();
		}
	}

	private int getNextIndex() {
		// Example: when mIndex equals the array length after a full pass, the modulo gives 0 and
		// mIndex becomes 1.
		int index = mIndex % mPatentNumbers.length;
		mIndex = index + 1;
		return index;
	}

	private String[] mPatentNumbers = { "4,716,978", "4,828,056", "4,917,488",
			"4,941,038", "5,109,241", "5,170,182", "5,212,546", "5,260,878",
			"5,276,490", "5,278,599", "5,335,040", "5,343,311", "5,398,107",
			"5,424,754", "5,442,429", "5,459,560", "5,467,446", "5,506,946",
			"5,517,334", "5,537,516", "5,543,940", "5,553,200", "5,563,689",
			"5,565,960", "5,583,623", "5,596,416", "5,615,314", "5,619,624",
			"5,625,712", "5,640,228", "5,666,436", "5,745,657", "5,760,913",
			"5,799,232", "5,818,645", "5,835,788", "5,859,711", "5,867,179",
			"5,940,186", "5,959,867", "5,970,174", "5,982,937", "5,995,724",
			"6,002,795", "6,025,922", "6,035,103", "6,041,200", "6,065,041",
			"6,112,665", "6,116,707", "6,122,407", "6,134,018", "6,141,120",
			"6,166,821", "6,173,286", "6,185,335", "6,201,614", "6,215,562",
			"6,219,155", "6,219,659", "6,222,641", "6,224,048", "6,225,974",
			"6,226,419", "6,238,105", "6,239,895", "6,256,108", "6,269,190",
			"6,271,937", "6,278,901", "6,279,009", "6,289,122", "6,292,270",
			"6,299,063", "6,310,697", "6,321,133", "6,327,047", "6,327,050",
			"6,327,052", "6,330,071", "6,330,363", "6,331,899", "6,340,975",
			"6,341,017", "6,341,018", "6,341,307", "6,347,256", "6,348,978",
			"6,356,359", "6,366,918", "6,369,895", "6,381,036", "6,400,443",
			"6,429,949", "6,449,393", "6,476,927", "6,490,696", "6,501,565",
			"6,519,053", "6,539,323", "6,543,871", "6,546,364", "6,549,294",
			"6,549,300", "6,550,991", "6,552,815", "6,559,958", "6,647,149",
			"6,657,741", "6,662,199", "RE33,973", "RE36,947", };
}
