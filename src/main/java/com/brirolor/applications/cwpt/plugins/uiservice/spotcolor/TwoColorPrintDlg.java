/*
 * Runs a modal dialog that maps two print colors, each picked from cyan, magenta, yellow and
 * black, either to a named color in a spot color group or to a process color. The constructor
 * sizes the dialog, then jInit builds an upper and a lower printPanel from the incoming
 * NAME/MAP/MODE/PROFILE data and wires the listeners that keep the two panels from choosing the
 * same color. Cell renderers grey out the entry the other panel already uses, and a named color is
 * checked against the group's swatches when its field loses focus and again on OK. A successful OK
 * writes both mappings into m_TwoColorPrintData, passes them to ColorGroupsPanel and disposes the
 * dialog.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.plugins.server.CBSpotData;
import com.brirolor.applications.cwpt.plugins.uiservice.clredit.CEResMgr;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.swing.steppedcombobox.SteppedComboBox;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Editor for defining two-color printing inks based on the current instance of
 * {@link com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.ColorGroupsPanel}
 * 
 */
public class TwoColorPrintDlg extends JDialog {
	private Container m_contentPane;
	private printPanel m_UpperPanel;
	private printPanel m_LowerPanel;
	private JLabel m_lNote;
	private JLabel m_lNoteText = null;
	private JButton m_btnOK;
	private JButton m_btnCancel;
	/**
	 * Validation result shared by both panels: 0 when the last check passed, -1 after showErrorMsg
	 * reported a problem; OK only saves while it is 0.
	 */
	int m_Error;
	/**
	 * Base size, widened or heightened in the constructor per platform and language before setSize
	 * and centring read it.
	 */
	int WIDTH = 550;
	int HEIGHT = 350;

	/**
	 * Last accepted index of each print and process combo, so a listener can put a combo back when
	 * a new pick collides with the other panel.
	 */
	private int m_upCmboPlClrIdx;
	private int m_lwCmboPlClrIdx;
	private int m_upCmboProcessClrIdx;
	private int m_lwCmboProcessClrIdx;
	/**
	 * Running x coordinate shared by both panels: setPanelBoundsToAllComponents resets it to 35
	 * and moves it right past the print row, and setPrefixAndSufixLocation reads the moved value.
	 */
	private int m_startX = 35;

	// resource strings
	private EFIResourceManager m_ResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");

	private SCEditorDoc m_SceditorDoc;
	/**
	 * Two-way lookup between a group's display name (shown in the combo) and its identifier
	 * (passed to SCEditorDoc); both are filled together in getNamedColorGrpData.
	 */
	private Hashtable m_ColorNameVsKey = new Hashtable();
	private Hashtable m_ColorKeyVsName = new Hashtable();

	/**
	 * Output mapping written on OK under the keys PROFILE1/NAME1/MODE1/MAP1 for the upper panel
	 * and the same keys ending in 2 for the lower one.
	 */
	public Hashtable m_TwoColorPrintData = new Hashtable();
	// default data from server for two-color
	private Hashtable m_TwoColorDataFromSvr;
	/**
	 * True while an arrow key is held on a group combo, so the combo's action listener skips the
	 * label update until the key is released.
	 */
	boolean m_bIsArrowKey;
	/**
	 * Set when the window is closing, so a focus-lost check on a named color field does not raise
	 * an error dialog during the close.
	 */
	boolean m_bIsClosing;
	/**
	 * Set whenever the platform is Mac OS X; when true, the focus is not pulled back to a named
	 * color field after a failed check.
	 */
	private boolean m_bIsMacOSX10_4;

	private ColorGroupsPanel m_ColorGroupsPanel;

	/**
	 * Constructor
	 * 
	 * @param parent
	 *            dialog's parent.
	 * @param pColorGroupsPanel
	 *            the ColorGroupsPanel on which the dialog is invoked.
	 * @param pTwoColorData
	 *            default / previous two-color mapping data.
	 */
	public TwoColorPrintDlg(JFrame parent, ColorGroupsPanel pColorGroupsPanel, Hashtable pTwoColorData) {
		// Everything after super runs in one try block, so any exception is only printed and the
		// dialog keeps whatever had been built up to that point.
		super(parent);
		try {
			m_ColorGroupsPanel = pColorGroupsPanel;
			m_TwoColorDataFromSvr = pTwoColorData;
			m_SceditorDoc = m_ColorGroupsPanel.getSCEditorDoc();
			m_contentPane = getContentPane();
			m_contentPane.setLayout(null);
			setTitle(m_ResMgr.getString("Define Two-Color Print Map"));
			// Size example: base 550x350; on Mac OS X with a German locale the width becomes
			// 550+55+70 = 675, on Windows XP with French it is 565 wide and 360 high.
			if (SystemConfiguration.isWinXP()) {
				HEIGHT += 10;
			}
			if (SystemConfiguration.isMacOSX()) {
				WIDTH += 55;
			}
			if (EFStringResMgr.getDefaultLocale().getLanguage().equals("fr") || EFStringResMgr.getDefaultLocale().getLanguage().equals("it")
					|| EFStringResMgr.getDefaultLocale().getLanguage().equals("de")
					|| EFStringResMgr.getDefaultLocale().getLanguage().equals("es")
					|| EFStringResMgr.getDefaultLocale().getLanguage().equals("nl")
					|| EFStringResMgr.getDefaultLocale().getLanguage().equals("pt")) {
				if (SystemConfiguration.isMacOSX()) {
					WIDTH += 70;
				} else {
					WIDTH += 15;

				}
			}
			setSize(WIDTH, HEIGHT);
			setResizable(false);

			// Setting the look and feel affects the whole application; updateComponentTreeUI then
			// refreshes only this dialog's existing components.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

			SwingUtilities.updateComponentTreeUI(this);

			if (SystemConfiguration.isMacOSX()) {
				m_bIsMacOSX10_4 = true;
			}
			// The renderers need both panels, so they are installed only after jInit has built
			// them; each combo's renderer watches the matching combo of the other panel.
			jInit();
			m_UpperPanel.mcPrint.setRenderer(new MyCellRenderer(this, m_LowerPanel.mcPrint, null));
			m_LowerPanel.mcPrint.setRenderer(new MyCellRenderer(this, m_UpperPanel.mcPrint, null));
			m_UpperPanel.mcProcessColor.setRenderer(new MyCellRenderer(this, m_LowerPanel.mcProcessColor, m_LowerPanel.mrProcessColor));
			m_LowerPanel.mcProcessColor.setRenderer(new MyCellRenderer(this, m_UpperPanel.mcProcessColor, m_UpperPanel.mrProcessColor));
			Dimension dim1 = Toolkit.getDefaultToolkit().getScreenSize();
			// Centres the dialog, e.g. a 1920-pixel-wide screen with WIDTH 675 gives x =
			// (1920-675)/2 = 622.
			setLocation((dim1.width - WIDTH) / 2, (dim1.height - HEIGHT) / 2);
			setModal(true);
			// Records the starting selections that the collision listeners fall back to on the
			// first conflicting pick.
			m_upCmboPlClrIdx = m_UpperPanel.mcPrint.getSelectedIndex();
			m_lwCmboPlClrIdx = m_LowerPanel.mcPrint.getSelectedIndex();
			m_upCmboProcessClrIdx = m_UpperPanel.mcProcessColor.getSelectedIndex();
			m_lwCmboProcessClrIdx = m_LowerPanel.mcProcessColor.getSelectedIndex();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * Customized ListCellRenderer for setting combo box data color and enable /
	 * disable respectively
	 * 
	 * 
	 */
	static class MyCellRenderer extends JLabel implements ListCellRenderer {
		/**
		 * Renders a combo entry disabled when it is the entry selected in another combo.
		 * printCombo is the other panel's combo; processRadioBotton, when not null, limits the
		 * greying to times that panel is in process mode. Greying is only visual; the action
		 * listeners in jInit are what refuse a clashing pick.
		 */
		private final TwoColorPrintDlg dialog;

		JComboBox printCombo;
		JRadioButton processRadioBotton;

		public MyCellRenderer(TwoColorPrintDlg dialog, JComboBox printCombo, JRadioButton processRadioBotton) {
			this.dialog = dialog;
			this.printCombo = printCombo;
			this.processRadioBotton = processRadioBotton;
			setOpaque(true);
		}

		/**
		 * An entry whose index equals the other combo's selection is returned as a fresh disabled
		 * label; every other entry reuses this label with white or selection colours.
		 */
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
			setText(value.toString());
			if (index == printCombo.getSelectedIndex() && (processRadioBotton == null || processRadioBotton.isSelected())) {
				JLabel label = new JLabel();
				label.setText(getText());
				label.setEnabled(false);
				return label;
			} else {
				setBackground(isSelected ? list.getSelectionBackground() : Color.white);
				setForeground(isSelected ? Color.white : Color.black);
				return this;
			}
		}
	}

	
	/**
	 * Panel for Color editor layout on the dialog
	 * 
	 * 
	 */
	static class printPanel extends JPanel {
		/**
		 * One mapping row: a print combo, then a choice between a named color group plus a typed
		 * swatch name, wrapped in the group's prefix and suffix labels, or a process color combo.
		 */
		private final TwoColorPrintDlg dialog;
		
		SteppedComboBox mcPrint, mcProcessColor;
		private SteppedComboBox mcNamedColorGrp;
		private JLabel mlPrint, mlNamedColor, mlNamedColorPrefix, mlNamedColorSufix, mlAs;
		JRadioButton mrNamedColorGrp, mrProcessColor;
		private ButtonGroup mrNamedVsProcessBtn;
		public JTextField mtNamedColor;
		private Vector mNamedColorGrpComboData;
		private Vector mColorsComboData;
		private Vector mPanelDefaultData;
		/**
		 * Non-localized CYAN/MAGENTA/YELLOW/BLACK, indexed the same way as the localized combo
		 * entries so a combo index can be turned into the name that is stored.
		 */
		Vector mVecPrintColorNames;

		/**
		 * The data vectors must be stored before jpInit, which reads them; pPanelDefaultData is
		 * ordered NAME, MAP, MODE, PROFILE.
		 */
		public printPanel(TwoColorPrintDlg dialog, Vector pNamedColorGrpComboData, Vector pColorsComboData, Vector pPanelDefaultData) {
			this.dialog = dialog;
			mNamedColorGrpComboData = pNamedColorGrpComboData;
			mColorsComboData = pColorsComboData;
			mPanelDefaultData = pPanelDefaultData;
			setLayout(null);
			jpInit();
			revalidate();
			repaint();
		}

		/**
		 * Builds the controls, applies the default data, lays them out, sets the initial enabled
		 * state, then adds listeners, so the defaults applied here do not fire them.
		 */
		private void jpInit() {
			mlPrint = new JLabel(dialog.m_ResMgr.getString("Print:"));
			mcPrint = new SteppedComboBox(mColorsComboData);
			mlAs = new JLabel(dialog.m_ResMgr.getString("as"));
			mrNamedColorGrp = new JRadioButton(dialog.m_ResMgr.getString("Named Color Group:"));
			mcNamedColorGrp = new SteppedComboBox(mNamedColorGrpComboData);
			mlNamedColor = new JLabel(dialog.m_ResMgr.getString("Named Color:"));
			mlNamedColorPrefix = new JLabel();
			mlNamedColorSufix = new JLabel();
			mtNamedColor = new JTextField();
			mrProcessColor = new JRadioButton(dialog.m_ResMgr.getString("Process Color:"));
			mcProcessColor = new SteppedComboBox(mColorsComboData);
			mrNamedVsProcessBtn = new ButtonGroup();
			mrNamedVsProcessBtn.add(mrNamedColorGrp);
			mrNamedVsProcessBtn.add(mrProcessColor);

			mVecPrintColorNames = dialog.getColorNames();
			// Setting default data for swatch name
			if ("SPOT".equals(mPanelDefaultData.get(2)) && dialog.m_ColorKeyVsName.get(mPanelDefaultData.get(3).toString()) != null) {
				mcNamedColorGrp.setSelectedItem(dialog.m_ColorKeyVsName.get(mPanelDefaultData.get(3).toString()));
				String spotName = getSpotName(mPanelDefaultData.get(1).toString(), dialog.m_ColorKeyVsName.get(mPanelDefaultData.get(3)
						.toString()).toString());
				mtNamedColor.setText(spotName);
			}
			// Setting default data for Prefix
			try {
				// Both label setups fall back silently: getPrefix and getSufix already return a
				// single empty string on failure, and any other exception leaves the label empty.
				String sNmdClrGrpPrefix = (String) mcNamedColorGrp.getSelectedItem();
				String sNmdClrPrefix[] = getPrefix(sNmdClrGrpPrefix);
				mlNamedColorPrefix.setText(sNmdClrPrefix[0]);
			} catch (Exception e) {

			}
			// Setting default data for Sufix
			try {
				String sNmdClrGrpSufix = (String) mcNamedColorGrp.getSelectedItem();
				String sNmdClrSufix[] = getSufix(sNmdClrGrpSufix);
				mlNamedColorSufix.setText(sNmdClrSufix[0]);
			} catch (Exception e) {

			}

			// Setting default data for print color
			String defaultPrintColor = String.valueOf(mPanelDefaultData.get(0));
			int printIndex;
			// Case-insensitive search of NAME among the four names; if none matches, printIndex
			// ends at 4 and the combo's current selection is kept and used instead.
			for (printIndex = 0; printIndex < 4; printIndex++) {
				if (((String) mVecPrintColorNames.elementAt(printIndex)).equalsIgnoreCase(defaultPrintColor)) {
					break;
				}
			}
			if (printIndex < 4) {
				mcPrint.setSelectedIndex(printIndex);
			} else {
				printIndex = mcPrint.getSelectedIndex();
			}

			// Setting default Data for Radio button & Process color
			if (String.valueOf(mPanelDefaultData.get(2)).equalsIgnoreCase("PROCESS")) {
				this.mrProcessColor.setSelected(true);
				// find the index of the default process color and select it
				// in mcProcessColor
				String defaultProcessColor = mPanelDefaultData.get(1).toString();
				int processIndex;
				for (processIndex = 0; processIndex < 4; processIndex++) {
					if (((String) mVecPrintColorNames.elementAt(processIndex)).equalsIgnoreCase(defaultProcessColor)) {
						break;
					}
				}
				mcProcessColor.setSelectedIndex(processIndex);
			} else {
				this.mrNamedColorGrp.setSelected(true);
				mcProcessColor.setSelectedIndex(printIndex);
			}

			add(mlPrint);
			add(mcPrint);
			add(mlAs);
			add(mrNamedColorGrp);
			add(mcNamedColorGrp);
			add(mlNamedColor);
			add(mlNamedColorPrefix);
			add(mlNamedColorSufix);
			add(mtNamedColor);
			add(mcProcessColor);
			add(mrProcessColor);
			setPanelBoundsToAllComponents();
			updateCombosForRadioBtns();

			// Changing the print color in a panel moves that panel's process color to the same
			// index.
			mcPrint.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					int lprintIndex = mcPrint.getSelectedIndex();
					mcProcessColor.setSelectedIndex(lprintIndex);
				}
			});

			// Validate the named color when focus leaves the text field
			mtNamedColor.addFocusListener(new FocusListener() {
				public void focusGained(FocusEvent fe) {

				}

				// Validates the typed name unless focus moved to one of the listed components or
				// the dialog is closing; on a failure the focus is handed back to the field later,
				// after the current focus change completes.
				public void focusLost(FocusEvent fe) {
					try {
						if (dialog.m_UpperPanel.equals(this)) {
							boolean value = dialog.m_LowerPanel.mrNamedColorGrp.isSelected();
							System.out.println("Value : " + value);
						}

						if (!(fe.getOppositeComponent().equals(dialog.m_UpperPanel.mtNamedColor))
								&& !(fe.getOppositeComponent().equals(dialog.m_LowerPanel.mtNamedColor))
								&& !(fe.getOppositeComponent().equals(mrProcessColor))
								&& !(fe.getOppositeComponent().equals(dialog.m_btnCancel))
								&& !(fe.getOppositeComponent().equals(dialog.m_btnOK))
								&& !(fe.getOppositeComponent().equals(mcNamedColorGrp)) && !dialog.m_bIsClosing) {
							dialog.m_Error = showErrorMsg();
							if (dialog.m_Error == -1) {
								if (!dialog.m_bIsMacOSX10_4) {
									SwingUtilities.invokeLater(new Runnable() {
										public void run() {
											mtNamedColor.requestFocus();
										}
									});
								}
							}
						}
					} catch (NullPointerException e) {
						if (!dialog.m_bIsMacOSX10_4) {
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									mtNamedColor.requestFocus();
								}
							});
						}
					}

				}

			});

			// Arrow keys step through the combo without updating the labels; the update follows
			// when the key is released.
			mcNamedColorGrp.addKeyListener(new KeyAdapter() {
				public void keyPressed(KeyEvent ke) {
					int code = ke.getKeyCode();
					dialog.m_bIsArrowKey = code == KeyEvent.VK_UP || code == KeyEvent.VK_DOWN
							|| code == KeyEvent.VK_LEFT || code == KeyEvent.VK_RIGHT;
				}

				public void keyReleased(KeyEvent ke) {
					dialog.m_bIsArrowKey = false;
					updatePrefixSuffixLabels();
				}
			});

			// When NamedColore group is selected the prefix and sufix should
			// display.
			mcNamedColorGrp.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent Ae) {
					if (dialog.m_bIsArrowKey != true) {
						updatePrefixSuffixLabels();
					}
				}
			});

			// Switching to process mode also clears m_Error, because OK only revalidates panels in
			// named mode and an old -1 would otherwise block saving.
			mrNamedColorGrp.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent ie) {
					if (mrNamedColorGrp.isSelected() == false) {
						mcNamedColorGrp.setEnabled(false);
						mcProcessColor.setEnabled(true);
						mtNamedColor.setFocusable(false);
						dialog.m_Error = 0;
					} else {
						mcNamedColorGrp.setEnabled(true);
						mcProcessColor.setEnabled(false);
						mtNamedColor.setFocusable(true);
						mtNamedColor.requestFocus();
					}
					repaint();
				}
			});
		}

		/*
		 * Create prefixes and suffixes for named color group
		 */
		final void updatePrefixSuffixLabels() {
			try {
				String sNmdClrGrpPrefix = (String) mcNamedColorGrp.getSelectedItem();
				String sNmdClrPrefix[] = getPrefix(sNmdClrGrpPrefix);
				mlNamedColorPrefix.setText(sNmdClrPrefix[0]);

				String sNmdClrGrpSufix = (String) mcNamedColorGrp.getSelectedItem();
				String sNmdClrSufix[] = getSufix(sNmdClrGrpSufix);
				mlNamedColorSufix.setText(sNmdClrSufix[0]);

				setPrefixAndSufixLocation(5);
				mtNamedColor.requestFocus();
			} catch (Exception e) {

			}
		}

		/**
		 * Returns 0 when the field holds a swatch name of the selected group, or -1 after a
		 * warning for an empty field or an unknown name, or without a warning if an exception
		 * occurs. An unknown name is reported with prefix and suffix added, and the field is
		 * cleared.
		 */
		public int showErrorMsg() {
			int mErrorNum = 0;
			try {
				String sNamedColorText = mtNamedColor.getText();
				if (sNamedColorText.equals("")) {
					String mMsg = dialog.m_ResMgr.getString("Named Color Not Entered.Err");
					mErrorNum = -1;
					showErrorMessageDialog("ErrorTittleNotEntered", mMsg);
				} else {
					String sNamedColorGrp = (String) mcNamedColorGrp.getSelectedItem();

					boolean bNamedColor = isValidData(sNamedColorText, sNamedColorGrp);
					if (!bNamedColor) {
						System.out.println("ERROR");
						MessageFormat fmt = new MessageFormat(dialog.m_ResMgr.getString("Named Color Not Found.Err"));
						String args[] = new String[1];
						args[0] = mlNamedColorPrefix.getText() + mtNamedColor.getText() + mlNamedColorSufix.getText();

						String mMsg = fmt.format(args);
						mErrorNum = -1;
						showErrorMessageDialog("ErrorTittleNotFound", mMsg);
						mtNamedColor.setText("");
					}
				}
			} catch (Exception e) {
				mErrorNum = -1;
			}
			return mErrorNum;
		}

		// Data vector for the mapping selected on this panel
		public Vector getSelectedDataVector() {
			Vector m_vTwoColor = new Vector();
			m_vTwoColor.add(mVecPrintColorNames.elementAt(mcPrint.getSelectedIndex()).toString());
			if (mrProcessColor.isSelected()) {
				m_vTwoColor.add("NONE");
				m_vTwoColor.add("PROCESS");
				m_vTwoColor.add(mVecPrintColorNames.elementAt(mcProcessColor.getSelectedIndex()).toString());
			} else {
				m_vTwoColor.add(dialog.m_ColorNameVsKey.get(mcNamedColorGrp.getSelectedItem().toString()));
				m_vTwoColor.add("SPOT");
				m_vTwoColor.add(mlNamedColorPrefix.getText() + mtNamedColor.getText() + mlNamedColorSufix.getText());
			}
			return m_vTwoColor;
		}

		/**
		 * pTittle is a resource key, looked up here; the warning is shown through EFPlatformUtils
		 * with this dialog as owner.
		 */
		private void showErrorMessageDialog(String pTittle, String pErrorMessage) {
			EIMultiLineLabel message = new EIMultiLineLabel(pErrorMessage);
			String title = dialog.m_ResMgr.getString(pTittle);
			JOptionPane pane = new JOptionPane(message, JOptionPane.WARNING_MESSAGE) {
				public boolean isFocusPainted() {
					return (!SystemConfiguration.isMacOS());
				}
			};
			JDialog dlg = EFPlatformUtils.createAndCustomizeJDialog(pane, dialog, title);
			dlg.setResizable(false);
			dlg.show();
		}

		/**
		 * Lays out three rows: print row at y 35, named group row at y 25 and 55, process row at y
		 * 85. Example with label widths 40 and 15, combo preferred width 80: m_startX becomes
		 * 35+40+80+15+50 = 220, so both radios start at x 220.
		 */
		private void setPanelBoundsToAllComponents() {
			int EmptySpaces = 5;
			int comHeight = 20;
			int comboWidth = 75;
			dialog.m_startX = 35;
			if (SystemConfiguration.isMacOSX()) {
				comHeight = 23;
				comboWidth = 100;
			}
			mlPrint.setBounds(dialog.m_startX, 35, mlPrint.getPreferredSize().width, comHeight);
			mcPrint.setBounds(dialog.m_startX + mlPrint.getPreferredSize().width, 35, comboWidth, comHeight);
			mlAs.setBounds(dialog.m_startX + mlPrint.getPreferredSize().width + comboWidth + 3 * EmptySpaces, 35,
					mlAs.getPreferredSize().width, comHeight);
			// The print combo is placed with comboWidth but this step uses its preferred width, so
			// the second column's start depends on the combo's preferred size.
			dialog.m_startX = dialog.m_startX + mlPrint.getPreferredSize().width + mcPrint.getPreferredSize().width
					+ mlAs.getPreferredSize().width + 10 * EmptySpaces;
			System.out.println(dialog.m_startX);
			mrNamedColorGrp.setBounds(dialog.m_startX, 25, mrNamedColorGrp.getPreferredSize().width, comHeight);
			mcNamedColorGrp.setBounds(dialog.m_startX + mrNamedColorGrp.getPreferredSize().width + EmptySpaces, 25, 130, comHeight);
			mlNamedColor.setBounds(dialog.m_startX + 4 * EmptySpaces, 55, mlNamedColor.getPreferredSize().width, comHeight);
			// Widens the label's preferred size by the spacing before setPrefixAndSufixLocation,
			// which positions the prefix from that preferred width.
			mlNamedColor
					.setPreferredSize(new Dimension(mlNamedColor.getPreferredSize().width + EmptySpaces, mlNamedColor.getPreferredSize().height));

			setPrefixAndSufixLocation(EmptySpaces);

			mrProcessColor.setBounds(dialog.m_startX, 85, mrProcessColor.getPreferredSize().width, comHeight);
			mcProcessColor.setBounds(dialog.m_startX + mrProcessColor.getPreferredSize().width + EmptySpaces, 85, comboWidth, comHeight);
		}

		/*
		 * Set prefixes and suffixes location near the named color text box
		 */
		private void setPrefixAndSufixLocation(int EmptySpaces) {
			mlNamedColorPrefix
					.setBounds(dialog.m_startX + 4 * EmptySpaces + mlNamedColor.getPreferredSize().width, 55, mlNamedColorPrefix
							.getPreferredSize().width
							+ 2 * EmptySpaces, 20);
			mtNamedColor.setBounds(dialog.m_startX + 3 * EmptySpaces + mlNamedColor.getPreferredSize().width
					+ mlNamedColorPrefix.getPreferredSize().width + 2 * EmptySpaces, 55, 120, 20);
			mlNamedColorSufix
					.setBounds(dialog.m_startX + 3 * EmptySpaces + mlNamedColor.getPreferredSize().width + mlNamedColorPrefix
							.getPreferredSize().width
							+ 130 + 2 * EmptySpaces, 55, mlNamedColorSufix.getPreferredSize().width, 20);
		}

		/**
		 * 
		 * getting prefix for the selected color group
		 */
		private String[] getPrefix(String pColorName) {
			// Maps the display name to its identifier and asks SCEditorDoc for all prefixes; any
			// exception, including a missing identifier, gives the one-element array {""}.
			String prefix[];
			try {
				prefix = dialog.m_SceditorDoc.getPrefices((String) dialog.m_ColorNameVsKey.get(pColorName));
			} catch (Exception e) {
				prefix = new String[1];
				prefix[0] = "";
			}
			return prefix;
		}

		/**
		 * getting sufix for the selected color group
		 */
		private String[] getSufix(String pColorName) throws Exception {
			String sufix[];
			try {
				sufix = dialog.m_SceditorDoc.getSuffices((String) dialog.m_ColorNameVsKey.get(pColorName));
			} catch (Exception e) {
				sufix = new String[1];
				sufix[0] = "";
			}
			return sufix;

		}

		/**
		 * For initial remove a prefix and sufix to get swatch name
		 */
		private String getSpotName(String pSwatchName, String pColorKey) {
			String prefixes[];
			String sufixes[];
			int prfLen = 0, sufLen = 0;
			try {
				prefixes = getPrefix(pColorKey);
				for (int i = 0; i < prefixes.length; i++) {
					if (pSwatchName.startsWith(prefixes[i])) {

						prfLen = prefixes[i].length();
						break;
					}
				}

				sufixes = getSufix(pColorKey);
				for (int i = 0; i < sufixes.length; i++) {
					if (pSwatchName.endsWith(sufixes[i])) {

						sufLen = sufixes[i].length();
						break;
					}
				}
			} catch (Exception e) {

			}

			String swatchName = pSwatchName.substring(prfLen, pSwatchName.length() - sufLen);
			return swatchName;
		}

		/**
		 * Check for the typed named color is present or not
		 */
		private boolean isValidData(String pNamedColorText, String pNamedColorGrpCombo) throws Exception {
			// Looks up the swatches of the group selected by display name and accepts only an
			// exact, case-sensitive match of a swatch name.
			CBSpotData[] cbsdata = dialog.m_SceditorDoc.getColorSwatches((String) dialog.m_ColorNameVsKey.get(pNamedColorGrpCombo));
			for (int index = 0; index < cbsdata.length; index++) {
				String sNamedColor = cbsdata[index].getSwatchName();
				if (sNamedColor == pNamedColorText) {
					return true;
				} else if (sNamedColor.equals(pNamedColorText)) {
					return true;
				}
			}
			return false;
		}

		/**
		 * Disables the color combo box if corresponding radio button is not
		 * selected.
		 */
		private void updateCombosForRadioBtns() {

			// Enables only the controls of the selected choice, making the name field unfocusable
			// in process mode so the focus-lost check cannot fire there.
			if (mrNamedColorGrp.isSelected() == false) {
				mcNamedColorGrp.setEnabled(false);
				mtNamedColor.setFocusable(false);
			} else {
				mcNamedColorGrp.setEnabled(true);
				mtNamedColor.setFocusable(true);
				mtNamedColor.requestFocus();
			}
			if (mrProcessColor.isSelected() == true) {
				mcProcessColor.setEnabled(true);
				mrProcessColor.requestFocus();
			} else {
				mcProcessColor.setEnabled(false);
			}
		}
	}

	/**
	 * Both panels receive the same group, color and default data vectors; every listener that
	 * compares the panels is added after both exist.
	 */
	private void jInit() {
		// set data to the panels
		Vector namedColorGrpData = getNamedColorGrpData();
		Vector colors = getLocalizedColorNames();
		Vector upperPanelDefaultData = getUpperPanelDefaultData();
		Vector lowerPanelDefaultData = getLowerPanelDefaultData();

		m_UpperPanel = new printPanel(this, namedColorGrpData, colors, upperPanelDefaultData);
		m_LowerPanel = new printPanel(this, namedColorGrpData, colors, lowerPanelDefaultData);

		m_contentPane.add(m_UpperPanel);
		m_contentPane.add(m_LowerPanel);

		// Setting notation
		m_lNoteText = new JLabel(m_ResMgr.getString("TwoPrintLabel"));
		m_contentPane.add(m_lNoteText);

		m_btnOK = new JButton(m_ResMgr.getString("OK")) {
			// Returns true if UI should normally paint the focus state, Meant
			// for non-macintosh, for macintosh it will have its minimum
			public boolean isFocusPainted() {
				return !SystemConfiguration.isMacOSX();
			}
		};
		m_btnCancel = new JButton(m_ResMgr.getString("Cancel")) {
			// Returns true if UI should normally paint the focus state, Meant
			// for non-macintosh, for macintosh it will have its minimum
			public boolean isFocusPainted() {
				return !SystemConfiguration.isMacOSX();
			}
		};

		m_contentPane.add(m_btnOK);
		m_contentPane.add(m_btnCancel);
		setBoundsToAllComponents();

		m_btnOK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				try {
					// Deferring the checks lets events already queued, such as the name field's
					// focus-lost handling, run first. The lower panel is validated only when the
					// upper one is in process mode or passed.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							if (m_UpperPanel.mrNamedColorGrp.isSelected() == true) {
								m_Error = m_UpperPanel.showErrorMsg();
								if (!m_bIsMacOSX10_4) {
									m_UpperPanel.mtNamedColor.requestFocus();
								}
							}
							if (m_LowerPanel.mrNamedColorGrp.isSelected() == true
									&& (!m_UpperPanel.mrNamedColorGrp.isSelected() || m_Error == 0)) {
								m_Error = m_LowerPanel.showErrorMsg();
								if (!m_bIsMacOSX10_4) {
									m_LowerPanel.mtNamedColor.requestFocus();
								}

							}
							// Saving happens only with m_Error at 0, so a failed check keeps the
							// dialog open with the focus on the field in error.
							if (m_Error == 0) {

								String upKey;
								Vector upPanelData = m_UpperPanel.getSelectedDataVector();
								Vector lwPanelData = m_LowerPanel.getSelectedDataVector();
								for (int i = 1; i <= 2; i++) {
									if (i == 1) {
										m_TwoColorPrintData.put("PROFILE1", upPanelData.get(1).toString());
										m_TwoColorPrintData.put("NAME1", upPanelData.get(0).toString());
										m_TwoColorPrintData.put("MODE1", upPanelData.get(2).toString());
										m_TwoColorPrintData.put("MAP1", upPanelData.get(3).toString());
									} else {

										m_TwoColorPrintData.put("PROFILE2", lwPanelData.get(1).toString());
										m_TwoColorPrintData.put("NAME2", lwPanelData.get(0).toString());
										m_TwoColorPrintData.put("MODE2", lwPanelData.get(2).toString());
										m_TwoColorPrintData.put("MAP2", lwPanelData.get(3).toString());
									}
								}
								// The upper panel's non-localized print color, e.g. "CYAN", is the
								// key handed to updateMultiColorMapping.
								upKey = (upPanelData.get(0)).toString();
								m_ColorGroupsPanel.updateMultiColorMapping(upKey, m_TwoColorPrintData);
								m_ColorGroupsPanel.updateTwoColorRollie(m_TwoColorPrintData);
								setVisible(false);
								dispose();
							}
						}
					});
				} catch (Exception e) {

				}
			}
		});

		// Picking the lower panel's print color is undone by restoring the last accepted index. A
		// pick that equals the lower panel's process color is also pushed into the lower print
		// combo, which fires that combo's own listeners.
		m_UpperPanel.mcPrint.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				if (m_UpperPanel.mcPrint.getSelectedIndex() == m_LowerPanel.mcPrint.getSelectedIndex()) {
					m_UpperPanel.mcPrint.setSelectedIndex(m_upCmboPlClrIdx);
					m_upCmboPlClrIdx = m_UpperPanel.mcPrint.getSelectedIndex();
					return;
				} else if (m_UpperPanel.mcPrint.getSelectedIndex() == m_LowerPanel.mcProcessColor.getSelectedIndex()) {
					m_LowerPanel.mcPrint.setSelectedIndex(m_UpperPanel.mcPrint.getSelectedIndex());
				}
				m_upCmboPlClrIdx = m_UpperPanel.mcPrint.getSelectedIndex();
			}
		});
		m_LowerPanel.mcPrint.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				if (m_LowerPanel.mcPrint.getSelectedIndex() == m_UpperPanel.mcPrint.getSelectedIndex()) {
					m_LowerPanel.mcPrint.setSelectedIndex(m_lwCmboPlClrIdx);
					m_lwCmboPlClrIdx = m_LowerPanel.mcPrint.getSelectedIndex();
					return;
				} else if (m_LowerPanel.mcPrint.getSelectedIndex() == m_UpperPanel.mcProcessColor.getSelectedIndex()) {
					m_UpperPanel.mcPrint.setSelectedIndex(m_LowerPanel.mcPrint.getSelectedIndex());
				}
				m_lwCmboPlClrIdx = m_LowerPanel.mcPrint.getSelectedIndex();
			}
		});

		// In a panel's process combo, a color the other panel uses as its process color, while
		// that panel is in process mode, is refused by restoring the previous index.
		m_UpperPanel.mcProcessColor.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				if (m_UpperPanel.mcProcessColor.getSelectedIndex() == m_LowerPanel.mcProcessColor.getSelectedIndex()
						&& m_LowerPanel.mrProcessColor.isSelected() == true) {
					m_UpperPanel.mcProcessColor.setSelectedIndex(m_upCmboProcessClrIdx);
				}
				m_upCmboProcessClrIdx = m_UpperPanel.mcProcessColor.getSelectedIndex();
			}
		});

		m_LowerPanel.mcProcessColor.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				if (m_LowerPanel.mcProcessColor.getSelectedIndex() == m_UpperPanel.mcProcessColor.getSelectedIndex()
						&& m_UpperPanel.mrProcessColor.isSelected() == true) {
					m_LowerPanel.mcProcessColor.setSelectedIndex(m_lwCmboProcessClrIdx);
				}
				m_lwCmboProcessClrIdx = m_LowerPanel.mcProcessColor.getSelectedIndex();
			}
		});

		// On switching the upper panel to process mode, a process color that clashes with the
		// lower one is replaced: by the upper print color, or by the lower print color when the
		// two are equal. Example: upper print 0, lower process 1, upper process 1 gives upper
		// process 0.
		m_UpperPanel.mrProcessColor.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				if (m_LowerPanel.mrProcessColor.isSelected() == true
						&& m_UpperPanel.mcProcessColor.getSelectedIndex() == m_LowerPanel.mcProcessColor.getSelectedIndex()) {
					if (m_UpperPanel.mcProcessColor.getSelectedIndex() == m_UpperPanel.mcPrint.getSelectedIndex()) {
						m_UpperPanel.mcProcessColor.setSelectedIndex(m_LowerPanel.mcPrint.getSelectedIndex());
					} else {
						m_UpperPanel.mcProcessColor.setSelectedIndex(m_UpperPanel.mcPrint.getSelectedIndex());
					}
				}
			}
		});
		// Mirror of the upper rule: a clashing lower process color becomes the lower print color,
		// or the upper print color when the lower print color is the clashing one.
		m_LowerPanel.mrProcessColor.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				if (m_UpperPanel.mrProcessColor.isSelected() == true
						&& m_LowerPanel.mcProcessColor.getSelectedIndex() == m_UpperPanel.mcProcessColor.getSelectedIndex()) {
					if (m_LowerPanel.mcProcessColor.getSelectedIndex() == m_LowerPanel.mcPrint.getSelectedIndex()) {
						m_LowerPanel.mcProcessColor.setSelectedIndex(m_UpperPanel.mcPrint.getSelectedIndex());
					} else {
						m_LowerPanel.mcProcessColor.setSelectedIndex(m_LowerPanel.mcPrint.getSelectedIndex());
					}
				}
			}
		});

		m_btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				setVisible(false);
				dispose();
			}
		});
		// Marks the dialog as closing before disposing, so a pending focus-lost check stays
		// silent.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent we) {
				m_bIsClosing = true;
				setVisible(false);
				dispose();
			}
		});

	}

	/**
	 * Stacks the two 115-pixel panels, puts the note at y 240 and the buttons at y 295. Off Mac OS
	 * X, OK takes Cancel's preferred width so both buttons match; on Mac OS X OK sits 15 pixels
	 * right of Cancel and is 80 wide.
	 */
	private void setBoundsToAllComponents() {
		m_UpperPanel.setBounds(0, 0, WIDTH, 115);
		m_LowerPanel.setBounds(0, 115, WIDTH, 115);

		if (SystemConfiguration.isMacOSX()) {
			m_lNoteText.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
			m_lNoteText.setBounds(40, 240, 550, 30);
		} else {
			m_lNoteText.setFont(new Font("Dialog", Font.PLAIN, 11));
			m_lNoteText.setBounds(40, 240, 490, 30);
		}
		if (SystemConfiguration.isMacOSX()) {
			m_btnCancel.setBounds(405, 295, m_btnCancel.getPreferredSize().width, 28);
			m_btnOK.setBounds(420 + m_btnCancel.getPreferredSize().width, 295, 80, 28);
		} else {
			m_btnOK.setBounds(185, 295, m_btnCancel.getPreferredSize().width, 25);
			m_btnCancel.setBounds(285, 295, m_btnCancel.getPreferredSize().width, 25);
		}
	}

	/**
	 * getting data for Named color group
	 * 
	 * 
	 */
	private Vector getNamedColorGrpData() {
		Vector namedColorGrp = new Vector();

		try {
			String namedColorGrpList[] = m_ColorGroupsPanel.getGroupIdentifiers();
			Vector mColorGroups = m_ColorGroupsPanel.getColorGroupsVector();
			// Group identifier at position count matches the color group at count + 1 in the
			// vector. Null identifiers and substitute groups are skipped; an exception returns the
			// names gathered so far.
			for (int count = 0; count < namedColorGrpList.length; count++) {
				if (namedColorGrpList[count] != null
						&& ((ColorGroup) mColorGroups.elementAt(count + 1)).isSubstituteColorGroup() == false) {

					String swatchName = m_SceditorDoc.getNameColorPrettyName(namedColorGrpList[count]);
					// Fall back to the group display name when there is no
					// pretty name.
					if (swatchName == null) {
						ColorGroup cgr = (ColorGroup) mColorGroups.elementAt(count + 1);
						swatchName = cgr.getGroupDisplayName();

					}
					namedColorGrp.addElement(swatchName);
					// A display name shared by two groups appears twice in the combo, but both
					// entries map to the identifier put last.
					m_ColorNameVsKey.put(swatchName, namedColorGrpList[count]);
					m_ColorKeyVsName.put(namedColorGrpList[count], swatchName);
				}
			}
			return namedColorGrp;

		} catch (Exception e) {

		}
		return namedColorGrp;
	}

	/**
	 * getting data from CEResMgr
	 * 
	 * 
	 */
	private Vector getLocalizedColorNames() {
		Vector color = new Vector();
		// Takes entries 2 to 5 in that order; they must follow the order of getColorNames, since
		// one combo index selects both the shown and the stored name.
		String locString[] = CEResMgr.getLocalizedStrings(2);

		color.addElement(locString[2]);
		color.addElement(locString[3]);
		color.addElement(locString[4]);
		color.addElement(locString[5]);
		return color;
	}

	/**
	 * getting the non-localized process color names
	 * 
	 * 
	 */
	public Vector getColorNames() {
		Vector localizedColor = new Vector();
		localizedColor.addElement("CYAN");
		localizedColor.addElement("MAGENTA");
		localizedColor.addElement("YELLOW");
		localizedColor.addElement("BLACK");
		return localizedColor;
	}

	/**
	 * Getting default data for Upper Panel from server
	 * 
	 * 
	 */
	private Vector getUpperPanelDefaultData() {
		Vector upperPanelDefaultData = new Vector();
		try {

			upperPanelDefaultData.addElement(m_TwoColorDataFromSvr.get("NAME1"));
			upperPanelDefaultData.addElement(m_TwoColorDataFromSvr.get("MAP1"));
			upperPanelDefaultData.addElement(m_TwoColorDataFromSvr.get("MODE1"));
			upperPanelDefaultData.addElement(m_TwoColorDataFromSvr.get("PROFILE1"));

			return upperPanelDefaultData;
		} catch (Exception e) {

		}
		return upperPanelDefaultData;
	}

	/**
	 * Getting default data for Lower Panel from server
	 * 
	 * 
	 */

	private Vector getLowerPanelDefaultData() {
		Vector lowerPanelDefaultData = new Vector();
		try {
			lowerPanelDefaultData.addElement(m_TwoColorDataFromSvr.get("NAME2"));
			lowerPanelDefaultData.addElement(m_TwoColorDataFromSvr.get("MAP2"));
			lowerPanelDefaultData.addElement(m_TwoColorDataFromSvr.get("MODE2"));
			lowerPanelDefaultData.addElement(m_TwoColorDataFromSvr.get("PROFILE2"));
			return lowerPanelDefaultData;
		} catch (Exception e) {

		}
		return lowerPanelDefaultData;
	}
}
