/*
 * Saves and restores a window's location and size through a PreferenceManager, under keys the
 * component supplies. Off macOS with kWindowsResizeHack set, setAreaPreferences restores the size
 * one pixel larger in each direction and setAreaPreferencesCleanup takes that pixel back, so the
 * two calls are meant to be made as a pair.
 */
package com.brirolor.applications.cwpt.utility.general;

import com.brirolor.core.assistants.PreferenceManager;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;

import javax.swing.JFrame;

/**
 * General Component.
 *
 *
 */
public class GeneralComponent {

	public static boolean kWindowsResizeHack = true;

	// This method assumes a JFrame (used to get the undecorated window insets)
	public static void savePreferences(GeneralComponentIntf generalComponentIntf, Point preferredPoint, PreferenceManager pm) {
		Point pt = preferredPoint;
		// With no point passed, both the current location and the size are stored; with a point,
		// only that point is stored and the size is left alone.
		if (pt == null) {
			pt = generalComponentIntf.getLocation();
			pm.setPref(generalComponentIntf.getPreferredLocationID(), pt);
			Dimension d = generalComponentIntf.getSize();
			if (!SystemConfiguration.isMacOS()) {
				// The cast throws ClassCastException unless the component is a JFrame. For
				// example, a 400x300 frame with insets left 4, right 4, top 23, bottom 4 is stored
				// as 392x255, since 18 more pixels come off the height.
				JFrame f = (JFrame) generalComponentIntf;
				Insets i = f.getInsets();
				d.width = d.width-(i.left+i.right);
				d.height = d.height-(i.top+i.bottom+18);
			}
			pm.setPref(generalComponentIntf.getPreferredDimensionID(), d);
		}
		else
			pm.setPref(generalComponentIntf.getPreferredLocationID(), pt);
		pm.savePrefFile();
	}

	public static void setAreaPreferences(GeneralComponentIntf generalComponentIntf, PreferenceManager pm) {
		Point pt = null;
		Dimension d = null;
		String s = null;
		s = generalComponentIntf.getPreferredLocationID();
		pt = pm.getPointPref(s);
		s = generalComponentIntf.getPreferredDimensionID();
		d = pm.getDimensionPref(s);
		// A stored size of 0x0 counts as no saved size, so the component's default size is used.
		if ((d.width == 0) && (d.height == 0))
			d = generalComponentIntf.getDefaultComponentSize();
		generalComponentIntf.setLocation(pt);
		if (!SystemConfiguration.isMacOS() && kWindowsResizeHack) {
			d.width++;
			d.height++;
		}
		generalComponentIntf.setSize(d);
	}

	public static void setAreaPreferencesCleanup(GeneralComponentIntf generalComponentIntf) {
		Dimension d = generalComponentIntf.getSize();
		if (!SystemConfiguration.isMacOS() && kWindowsResizeHack) {
			d.width--;
			d.height--;
		}
		generalComponentIntf.setSize(d);
	}

}
