/*
 * Wraps a PrimarySpotPanel for one swatch in a modal, fixed-size dialog owned by a
 * ColorGroupsFrame, titled with the swatch name and centred on screen. Closing the window through
 * its frame calls the panel's resetPoorMan. closeWindow runs the panel's cleanup and then disposes
 * the dialog.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.plugins.server.CBSpotData;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

public class PrimarySpotFrame extends JDialog {
	PrimarySpotPanel mPrimarySpotPanel;
	ColorGroupsFrame mColorGroupsFrame;

	static class WindowEventHdlr extends WindowAdapter {
		private final PrimarySpotFrame dialog;

		/**
		 * Only resets the poor-man state; JDialog's default close operation then hides the dialog
		 * rather than disposing it, and doCleanup does not run on this path.
		 */
		public void windowClosing(WindowEvent e) {
			dialog.mPrimarySpotPanel.resetPoorMan();
		}

		WindowEventHdlr(PrimarySpotFrame adaptee) {
			dialog = adaptee;
		}
	}

	private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");

	public PrimarySpotFrame(ColorGroupsFrame cgf, ColorGroupRollie cgr, CBSpotData cu) {
		super(cgf);
		mColorGroupsFrame = cgf;
		initComponents(cgr, cu);
		this.addWindowListener(new WindowEventHdlr(this));
	}

	public void initComponents(ColorGroupRollie cgr, CBSpotData cu) {
		this.setTitle(new StringBuffer("Spot-On ").append(mResMgr.getString("Color Search...")).append(cu.getSwatchName()).toString());
		this.setSize(getDefaultComponentSize());
		this.setResizable(false);
		this.setModal(true);
		mPrimarySpotPanel = new PrimarySpotPanel(this, cgr, cu);
		// The panel fills the centre of the content pane.
		this.getContentPane().add(mPrimarySpotPanel, "Center");
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		this.setLocation((d.width - getSize().width)/2, (d.height - getSize().height)/2);
	}

	public void closeWindow() {
		doCleanup();
		dispose();
	}

	public void doCleanup() {
		mPrimarySpotPanel.doCleanup();
	}

	/**
	 * Fixed preference keys naming this window's saved location and size.
	 */
	public String getPreferredLocationID() {
		return "kPrimarySpotWindowLocation";
	}

	public String getPreferredDimensionID() {
		return "kPrimarySpotWindowDimension";
	}

	/**
	 * Mac gets 50 px more width, 595 against 545, both 400 high.
	 */
	public Dimension getDefaultComponentSize() {
		if (SystemConfiguration.isMacOS())
			return new Dimension(595, 400);
		else
			return new Dimension(545, 400);
	}

	public PrimarySpotPanel getPrimarySpotPanel() {
		return mPrimarySpotPanel;
	}
}
