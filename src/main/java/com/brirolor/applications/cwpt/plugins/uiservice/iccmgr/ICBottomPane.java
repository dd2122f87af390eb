/*
 * Bottom strip of the profile manager window. It shows details of the current ICFile next to a
 * single button that calls the main frame's ICMainFrame_WindowClose. Status lays out seven
 * label/value PairPanes in a GridBagLayout, and ButtonPane places its button by hand. The
 * constructor loads two localized string arrays before building the children, because their
 * constructors read those arrays and midBlue through a back-reference. setFile is the entry point:
 * it substitutes an ICSimpleFile for null, and Status then fills the values and sets visibility by
 * file type and the document's date setting.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import com.brirolor.applications.cwpt.plugins.uiservice.common.ICFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerFile;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFDateTimeUtil;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class ICBottomPane extends JPanel {
	/**
	 * Never null after construction, because setFile replaces null with an ICSimpleFile.
	 */
	private ICFile m_file;
	private Status m_status;
	private ButtonPane m_button;
	private ICDocument m_doc;
	private ICMainFrame m_frame;

	static class Status extends JPanel {
		private final ICBottomPane pane;

		PairPane fileName;
		PairPane copyright;
		PairPane devClass;
		PairPane description;
		PairPane createDate;
		PairPane modifyDate;
		PairPane version;

		public Status(ICBottomPane pane) {
			this.pane = pane;
			GridBagLayout gridbag = new GridBagLayout();
			// One constraints object is reused. buildConstraints overwrites position, span and
			// weights before each setConstraints call, which stores a copy, while fill stays BOTH
			// for all seven.
			GridBagConstraints constrains = new GridBagConstraints();

			setLayout(gridbag);

			constrains.fill = GridBagConstraints.BOTH;

			// Each caption is built from indexed entries of the localized arrays plus a trailing
			// space, and each value stays empty until setFile runs.
			fileName = new PairPane(pane, "" + pane.commonString[22] + pane.commonString[38] + " ", "");
			buildConstraints(constrains, 0, 0, 1, 1, 180, 100);
			gridbag.setConstraints(fileName, constrains);
			add(fileName);

			description = new PairPane(pane, pane.commonString[27] + pane.commonString[38] + " ", "");
			buildConstraints(constrains, 0, 1, 2, 1, 180, 100);
			gridbag.setConstraints(description, constrains);
			add(description);

			copyright = new PairPane(pane, pane.locString[3] + pane.commonString[38] + " ", "");
			buildConstraints(constrains, 0, 3, 3, 1, 180, 100);
			gridbag.setConstraints(copyright, constrains);
			add(copyright);

			devClass = new PairPane(pane, pane.locString[0] + pane.commonString[38] + " ", "");
			buildConstraints(constrains, 0, 2, 1, 1, 120, 100);
			gridbag.setConstraints(devClass, constrains);
			add(devClass);

			createDate = new PairPane(pane, pane.locString[1] + pane.commonString[38] + " ", "");
			buildConstraints(constrains, 2, 0, 1, 1, 120, 100);
			gridbag.setConstraints(createDate, constrains);
			add(createDate);

			modifyDate = new PairPane(pane, pane.locString[2] + pane.commonString[38] + " ", "");
			buildConstraints(constrains, 2, 1, 1, 1, 120, 100);
			gridbag.setConstraints(modifyDate, constrains);
			add(modifyDate);

			// version starts with its own default text, which setFile later overwrites or hides.
			version = new PairPane(pane, pane.locString[4] + pane.commonString[38] + " ", "1.4");
			buildConstraints(constrains, 2, 2, 1, 1, 120, 100);
			gridbag.setConstraints(version, constrains);
			add(version);
		}

		void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy) {
			gbc.gridx = gx;
			gbc.gridy = gy;
			gbc.gridwidth = gw;
			gbc.gridheight = gh;
			gbc.weightx = wx;
			gbc.weighty = wy;
		}

		/**
		 * Null is ignored here, although ICBottomPane.setFile never passes null.
		 */
		public void setFile(ICFile aFile) {
			if (aFile == null) {
				return;
			}

			fileName.setValue(aFile.getName());

			copyright.setValue(aFile.getCopyright());

			devClass.setValue(aFile.getDeviceClass());

			description.setValue(aFile.getDescription());
			String myDesc = aFile.getDescription();
			// long descriptions are split over two lines in the tooltip
			if (myDesc != null && !(myDesc.equalsIgnoreCase("")) && myDesc.length() > 128) {
				description.setToolTipText("<html> " + myDesc.substring(0, (myDesc.length() / 2)) + "<br>"
						+ myDesc.substring((myDesc.length() / 2), (myDesc.length())) + "</html>");
			} else {
				description.setToolTipText(myDesc);
			}

			// A null version hides the whole pair, caption included.
			if (aFile.getVersion() != null) {
				version.setValue(aFile.getVersion());
				version.setVisible(true);
			} else {
				version.setVisible(false);
			}

			// Dates show for every ICLocalFile, and for other files only when the document allows
			// it. Only the value labels are hidden. Both dates always change together, so checking
			// createDate alone decides whether to toggle them.
			boolean bVisible = (aFile instanceof ICLocalFile) || pane.m_doc.isShowDateTime();

			if (bVisible != createDate.isDataVisible()) {
				createDate.setDataVisible(bVisible);
				modifyDate.setDataVisible(bVisible);
			}

			// don't display Device/Color Space text for profiles on server
			if (aFile instanceof ICServerFile) {
				// Unlike the dates, this hides the whole pair, caption included.
				devClass.setVisible(false);
			} else {
				devClass.setVisible(true);
			}

			// Dates are formatted even while hidden, and a missing date becomes an empty string.
			Date dt = aFile.getCreateDate();
			DateFormat df = EFDateTimeUtil.getDateFormat();

			createDate.setValue((dt == null) ? "" : df.format(dt));

			dt = aFile.getModifyDate();

			modifyDate.setValue((dt == null) ? "" : df.format(dt));

		}

		public void paintComponent(Graphics g) {

			// Before each paint, the description's minimum width is set to the panel width minus
			// 250, so it follows resizing. For example, a 700-pixel panel gives 450.
			description.setMinimumSize(new Dimension(this.getSize().width - 250, description.getPreferredSize().height));

			super.paintComponent(g);
		}
	}

	/**
	 * A caption label on the left in the owner's midBlue, and a value label filling the rest, both
	 * at 10 point.
	 */
	static class PairPane extends JPanel {
		private final ICBottomPane pane;
		private JLabel m_lbl;
		private JLabel m_value;

		public PairPane(ICBottomPane pane, String lbl, String value) {
			this.pane = pane;
			m_lbl = new JLabel(lbl);
			m_lbl.setForeground(pane.midBlue);

			// A Japanese default locale gets logical Sansserif, other non-Mac systems get Dialog,
			// and Mac keeps the label's own face and style.
			if (Locale.getDefault().getLanguage().equals(Locale.JAPANESE.getLanguage())) {
				m_lbl.setFont(new Font("Sansserif", Font.PLAIN, 10));
			} else if (!SystemConfiguration.isMacOS()) {
				m_lbl.setFont(new Font("Dialog", Font.PLAIN, 10));
			} else {
				m_lbl.setFont(new Font(m_lbl.getFont().getName(), m_lbl.getFont().getStyle(), 10));
			}

			m_value = new JLabel(value);
			m_value.setForeground(EFPlatformUtils.getControlText());

			if (Locale.getDefault().getLanguage().equals(Locale.JAPANESE.getLanguage())) {
				m_value.setFont(new Font("Sansserif", Font.PLAIN, 10));
			} else if (!SystemConfiguration.isMacOS()) {
				m_value.setFont(new Font("Dialog", Font.PLAIN, 10));
			} else {
				// On Mac, the value copies the caption label's face and style, so both labels
				// match.
				m_value.setFont(new Font(m_lbl.getFont().getName(), m_lbl.getFont().getStyle(), 10));
			}

			setLayout(new BorderLayout());

			add(BorderLayout.WEST, m_lbl);
			add(BorderLayout.CENTER, m_value);
		}

		/*
		 * Visibility of the value label only; the caption label stays visible.
		 */
		public boolean isDataVisible() {
			return m_value.isVisible();
		}

		public void setDataVisible(boolean bool) {
			m_value.setVisible(bool);
			// validate re-runs layout so the pair resizes when the value appears or disappears.
			validate();
		}

		public void setValue(String value) {
			// A null value from the file shows as blank text.
			if (value == null)
				value = "";

			m_value.setText(value);
		}
	}

	static class ButtonPane extends JPanel {
		private final ICBottomPane pane;

		CustomJButton m_btn;

		class SymAction implements ActionListener {
			public void actionPerformed(ActionEvent event) {
				Object object = event.getSource();
				// Only events from this pane's own button close the frame.
				if (object == ButtonPane.this.m_btn)
					pane.m_frame.ICMainFrame_WindowClose();
			}
		}

		public ButtonPane(ICBottomPane pane) {
			this.pane = pane;
			// With a null layout, the button is positioned by hand in doLayout.
			setLayout(null);

			m_btn = new CustomJButton(pane.commonString[4]);
			if (!SystemConfiguration.isMacOS()) {
				m_btn.setFont(new Font("Dialog", Font.PLAIN, 12));
			}

			add(m_btn);
			SymAction lSymAction = new SymAction();
			m_btn.addActionListener(lSymAction);
		}

		public void doLayout() {
			Dimension dim = getSize();

			// The 80x23 button sits 20 pixels from the left and is centered vertically. At the
			// 56-pixel preferred height, its top is (56-23)/2 = 16 after integer division.
			m_btn.setBounds(20, (dim.height - 23) / 2, 80, 23);
			super.doLayout();
		}

		public Dimension getMinimumSize() {
			// The width is 20 margin + 80 button + 20 margin + 4 = 124, and the height is 56.
			// getPreferredSize returns the same size.
			return new Dimension(20 + 80 + 20 + 4, 56);
		}

		public Dimension getPreferredSize() {
			return getMinimumSize();
		}
	}

	/**
	 * Set in the constructor before Status and ButtonPane are built, since both index into these
	 * arrays.
	 */
	private String[] locString = null;
	private String[] commonString = null;
	private Color midBlue = new Color(42, 63, 170);

	public ICBottomPane(ICDocument aDoc, ICMainFrame aFrame) {
		locString = ICICCMgrResMgr.getLocalizedStrings(2);
		commonString = EFStringResMgr.getLocalizedStrings(0);

		m_doc = aDoc;
		m_frame = aFrame;

		// Order matters here: the arrays, m_doc and m_frame are assigned before the children that
		// read them through the back-reference.
		m_status = new Status(this);
		m_button = new ButtonPane(this);

		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

		TitledBorder profDescBorder = new TitledBorder(BorderFactory.createEtchedBorder());
		profDescBorder.setTitleColor(Color.black);
		setBorder(profDescBorder);

		Box baseBox = Box.createHorizontalBox();
		add(baseBox);

		// The filler's minimum, preferred and maximum sizes are all 6x60, so it stays a rigid gap
		// at the left of the box.
		baseBox.add(createFillerPanel(6, 60));
		baseBox.add(m_status);
		baseBox.add(m_button);

		// Starts with a placeholder ICSimpleFile so the fields are filled before any real file is
		// selected.
		m_file = new ICSimpleFile();
		setFile(m_file);
	}

	public JPanel createFillerPanel(int x, int y) {
		JPanel fillerPanel = new JPanel();
		fillerPanel.setLayout(new BoxLayout(fillerPanel, BoxLayout.Y_AXIS));
		fillerPanel.add(new Box.Filler(new Dimension(x, y), new Dimension(x, y), new Dimension(x, y)));
		return fillerPanel;
	}

	public void setFile(ICFile aFile) {
		if (aFile == null) {
			m_file = new ICSimpleFile();
		} else {
			m_file = aFile;
		}
		m_status.setFile(m_file);
	}
}
