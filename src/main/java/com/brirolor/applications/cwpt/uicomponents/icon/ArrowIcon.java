package com.brirolor.applications.cwpt.uicomponents.icon;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * ArrowIcon is Arrow Icon.
 */
public class ArrowIcon implements Icon {

	/**
	 * Any value other than DOWN is drawn as an up arrow.
	 */
	public static final int UP = 1;
	public static final int DOWN = 2;

	private int mDirection;
	/**
	 * The default size is 10 by 5 pixels.
	 */
	private int mHeight = 5;
	private int mWidth = 10;
	private int[] mXPoints = new int[3];
	private int[] mYPoints = new int[3];

	/**
	 * Constructs the <code>ArrowIcon</code>.
	 *
	 * @param aDirection an int with the values UP and DOWN
	 */
	public ArrowIcon(int aDirection) {
		mDirection = aDirection;
	}

	/**
	 * Constructs the <code>ArrowIcon</code>.
	 *
	 * @param aDirection an int with the values UP and DOWN
	 * @param aWidth an int
	 * @param aHeight an int
	 */
	public ArrowIcon(int aDirection, int aWidth, int aHeight) {
		mDirection = aDirection;
		mWidth = aWidth;
		mHeight = aHeight;
	}

	/**
	 * Calculate the width and height points for icon.
	 */
	private void calculatePoints() {
		// This is recomputed on every paint, so setIconSize takes effect. For 10x5, DOWN gives
		// (0,0),(10,0),(5,5) with the point at the bottom, and UP gives (5,0),(0,5),(10,5).
		if (mDirection == DOWN) {
			mXPoints[0] = 0;
			mXPoints[1] = mWidth;
			// Integer division: a width of 9 puts the tip at x = 4.
			mXPoints[2] = mWidth / 2;
			mYPoints[0] = 0;
			mYPoints[1] = 0;
			mYPoints[2] = mHeight;
		} else {
			mXPoints[0] = mWidth / 2;
			mXPoints[1] = 0;
			mXPoints[2] = mWidth;
			mYPoints[0] = 0;
			mYPoints[1] = mHeight;
			mYPoints[2] = mHeight;
		}
	}

	/**
	 * Sets the width and height of the icon.
	 */
	public void setIconSize(int aWidth, int aHeight) {
		mWidth = aWidth;
		mHeight = aHeight;
	}

	/**
	 * @see javax.swing.Icon#getIconHeight()
	 */
	public int getIconHeight() {
		return this.mHeight;
	}

	/**
	 * @see javax.swing.Icon#getIconWidth()
	 */
	public int getIconWidth() {
		return this.mWidth;
	}

	/**
	 * @see javax.swing.Icon#paintIcon(java.awt.Component, java.awt.Graphics, int, int)
	 */
	public void paintIcon(Component aComponent, Graphics aGraphics, int aX, int aY) {
		//translate arrow to x,y
		calculatePoints();
		int[] lNewX = new int[mXPoints.length];
		int[] lNewY = new int[mYPoints.length];
		for (int idx = 0; idx < mXPoints.length; idx++) {
			// Points are relative to the icon's top-left corner and are moved to the paint
			// position here.
			lNewX[idx] = aX + mXPoints[idx];
			lNewY[idx] = aY + mYPoints[idx];
		}

		Color lOldColor = aGraphics.getColor();
		//set color appropriate to component enabled state
		Color lNewColor;
		// Gray marks a disabled component.
		if (aComponent.isEnabled()) {
			lNewColor = Color.black;
		}
		else {
			lNewColor = Color.gray;
		}
		aGraphics.setColor(lNewColor);

		//draw arrow
		aGraphics.fillPolygon(lNewX, lNewY, 3);
		// The Graphics is shared with later painting, so the caller's colour is restored.
		aGraphics.setColor(lOldColor);
	}

}
