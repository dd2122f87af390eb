/*
 * Shows a modal dialog for editing the four CMYK colorants of a ColorPair, with an old and a new
 * color patch side by side. The constructor clones the pair, builds a fixed-position layout and
 * stores itself in a static field. showEditor then blocks until a button, key or window close
 * hides the dialog, and copies the edited values back only when the result is kDefault. Field
 * actions, focus loss, mode switches and changeCMYKData all go through updateValues, which clamps
 * and converts the field text into 0-255 device codes in mNewColorPair and then rewrites the
 * fields. The shared static Fido.mUsePercentages decides whether the fields hold percentages or
 * device codes, and switching modes here flips it for later dialogs as well.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.plugins.server.CBSpotData;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.utility.awt.AWTUtils;
import com.brirolor.applications.cwpt.utility.awt.Constants;
import com.brirolor.applications.cwpt.utility.awt.NumberField;
import com.brirolor.applications.cwpt.utility.general.GeneralBehaviorIntf;
import com.brirolor.applications.cwpt.utility.general.GeneralKey;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.Serializable;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.plaf.BorderUIResource;

/**
 * The dialog is its own action, focus and item listener: it registers itself on its fields, radio
 * buttons and OK/Cancel buttons, so every event from those components goes to the handlers below.
 */
public class CenterPatchEditor extends JDialog implements ActionListener, KeyListener, FocusListener, ItemListener, GeneralBehaviorIntf {

	JLabel mLabel1 = new JLabel();
	JLabel mLabel2 = new JLabel();

	ButtonGroup mGroup;
	JRadioButton mRadioButtonPercentage;
	JRadioButton mRadioButtonDevice;
	JRadioButton mRadioButtonLastSelectedBox;

	private NumberField mCyanNumberField;
	private NumberField mMagentaNumberField;
	private NumberField mYellowNumberField;
	private NumberField mBlackNumberField;

	JLabel mLabel4 = new JLabel();
	JLabel mLabel5 = new JLabel();
	JLabel mLabel6 = new JLabel();
	JLabel mLabel7 = new JLabel();

	CustomJButton mButtonOK = new CustomJButton();
	CustomJButton mButtonCancel = new CustomJButton();

	JPanel mPanelOld = new JPanel();
	JPanel mPanelNew = new JPanel();

	JLabel mLabel3 = new JLabel();
	JLabel mLabel8 = new JLabel();

	public static final int kTopMarginY = 40;
	public static final int kNumberFieldY = kTopMarginY + 20;
	public static final int kSpacing = 90 / 9;
	/**
	 * Passed to each NumberField constructor as its digit capacity.
	 */
	private static final int kNumDigits = 5;
	/**
	 * Return codes of showEditor: kDefault means the edits were committed to the original pair,
	 * kNonDefault means Cancel was chosen.
	 */
	public static final int kDefault = 1;
	public static final int kNonDefault = 2;
	public static final Dimension kPatchDimension = new Dimension(25, 50);

	/**
	 * Set by the constructor and cleared once showEditor's blocking show() returns, so it refers
	 * to the latest editor while that editor is on screen.
	 */
	public static CenterPatchEditor mCenterPatchEditor;

	/**
	 * The caller's pair; it is changed only in showEditor after a kDefault result.
	 */
	ColorPair mOriginalColorPair;
	/**
	 * Working copy that every edit writes into and that the new patch is drawn from.
	 */
	ColorPair mNewColorPair;

	boolean mShowPoorMan = false;
	/**
	 * Starts at kDefault and only the Cancel button or an Escape/Cancel key sets kNonDefault, so
	 * closing the window or hiding the dialog any other way still commits the edits in showEditor.
	 */
	private int mUserSelectedIndex = kDefault;

	/**
	 * Hiding the dialog on close is what lets the modal show() in showEditor return; dispose then
	 * releases the native window.
	 */
	static class WindowEventHdlr extends WindowAdapter {
		private final CenterPatchEditor editor;
		@Override
		public void windowClosing(WindowEvent e) {
			editor.setVisible(false);
			editor.dispose();
		}
		WindowEventHdlr(CenterPatchEditor editor) {
			this.editor = editor;
		}
	}
	private Key key;

	/**
	 * Maps Enter/Accept to the OK button and Escape/Cancel to the Cancel button and hands that
	 * button to userActedOn directly, skipping actionPerformed; an OK made this way still has its
	 * field values read, because showEditor calls updateValues before committing.
	 */
	static class Key extends KeyAdapter implements Serializable {
		
		@Override
		public void keyPressed(KeyEvent evt) {
			Object selected = null;
			int keyCode = evt.getKeyCode();
			switch (keyCode) {
			case KeyEvent.VK_ENTER:
			case KeyEvent.VK_ACCEPT:
				selected = editor.mButtonOK;
				break;
			case KeyEvent.VK_ESCAPE:
			case KeyEvent.VK_CANCEL:
				selected = editor.mButtonCancel;
				break;
			}
			if (selected != null) {
				new ActionEvent(selected, 500, "Fake Button Pressed");
				editor.userActedOn(selected);
			}
		}
		private final CenterPatchEditor editor;
		Key(CenterPatchEditor editor) {
				super();
				this.editor = editor;
			}
	}

	private boolean mPermanentMemoryFailure = false;
	private boolean mUseOffscreenDrawing = false;
	Image mOSImage = null;
	Dimension mOSDimension = new Dimension(0, 0);
	private boolean isDeviceCodeSelected = false;
	/**
	 * Strings are looked up by their English text as the key.
	 */
	private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");

	public CenterPatchEditor(JFrame parent, ColorPair cp) {
		super(parent);
		mOriginalColorPair = cp;
		// Edits go to this clone; the original is written only in showEditor via setColors.
		mNewColorPair = (ColorPair) cp.clone();
		// Chooses, for both patches, between the pair's mPoorManColor and mICCColor.
		mShowPoorMan = CBSpotData.getPoorMan();
		initComponents();
		mCenterPatchEditor = this;

		addWindowListener(new WindowEventHdlr(this));
	}

	public void initComponents() {

		Font buttonFont = Constants.mPreferredFontForButtons;

		if (!SystemConfiguration.isMacOS()) {
			mLabel1.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		mLabel1.setHorizontalAlignment(SwingConstants.LEFT);
		mLabel1.setLocation(new Point(20, 10));
		mLabel1.setSize(new Dimension(355, 32));
		mLabel1.setText(mResMgr.getString("enterValues.abbr"));
		mLabel1.setVisible(true);

		if (!SystemConfiguration.isMacOS()) {
			mLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		mLabel2.setHorizontalAlignment(SwingConstants.LEFT);
		mLabel2.setLocation(new Point(20, 40));
		mLabel2.setSize(new Dimension(200, 32));
		mLabel2.setText(mResMgr.getString("Enter color numbers as:"));
		mLabel2.setVisible(true);

		// The initial selection follows the shared percentage flag; on macOS the button reports
		// itself as not focus-traversable, so keyboard traversal skips it there.
		mRadioButtonPercentage = new JRadioButton(mResMgr.getString("Percentages") + " (0 - 100)", Fido.mUsePercentages) {
			@Override
			public boolean isFocusTraversable() {
				return !SystemConfiguration.isMacOS();
			}
		};
		mRadioButtonPercentage.setHorizontalAlignment(SwingConstants.LEFT);
		mRadioButtonPercentage.setLocation(new Point(20, 70));
		mRadioButtonPercentage.setSize(new Dimension(180, 30));
		mRadioButtonPercentage.addItemListener(this);
		mRadioButtonPercentage.setVisible(true);

		mRadioButtonDevice = new JRadioButton(mResMgr.getString("Device Codes") + " (0 - 255)", !Fido.mUsePercentages) {
			@Override
			public boolean isFocusTraversable() {
				return !SystemConfiguration.isMacOS();
			}
		};
		mRadioButtonDevice.setHorizontalAlignment(SwingConstants.LEFT);
		mRadioButtonDevice.setLocation(new Point(20, 95));
		mRadioButtonDevice.setSize(new Dimension(240, 32));
		mRadioButtonDevice.addItemListener(this);
		mRadioButtonDevice.setVisible(true);

		// Grouping makes the two modes mutually exclusive, so selecting one deselects the other
		// and both fire item events.
		mGroup = new ButtonGroup();
		mGroup.add(mRadioButtonPercentage);
		mGroup.add(mRadioButtonDevice);

		mCyanNumberField = new NumberField(kNumDigits);
		mCyanNumberField.setSize(new Dimension(40, 20));
		mCyanNumberField.setLocation(new Point(30, 150));
		if (!SystemConfiguration.isMacOS()) {
			mCyanNumberField.setFont(buttonFont);
		}
		mCyanNumberField.addActionListener(this);
		mCyanNumberField.addFocusListener(this);
		mCyanNumberField.setVisible(true);
		// Each field starts from the original pair in the current unit: the float form for
		// percentages, the integer code for device mode.
		if (Fido.mUsePercentages) {
			mCyanNumberField.setValue(mOriginalColorPair.getColorantAsFloat(0));
		} else {
			mCyanNumberField.setValue(mOriginalColorPair.getColorant(0));
		}

		mMagentaNumberField = new NumberField(kNumDigits);
		mMagentaNumberField.setSize(new Dimension(40, 20));
		mMagentaNumberField.setLocation(new Point(120, 150));
		if (!SystemConfiguration.isMacOS()) {
			mMagentaNumberField.setFont(buttonFont);
		}
		mMagentaNumberField.addActionListener(this);
		mMagentaNumberField.addFocusListener(this);
		mMagentaNumberField.setVisible(true);
		if (Fido.mUsePercentages) {
			mMagentaNumberField.setValue(mOriginalColorPair.getColorantAsFloat(1));
		} else {
			mMagentaNumberField.setValue(mOriginalColorPair.getColorant(1));
		}

		mYellowNumberField = new NumberField(kNumDigits);
		mYellowNumberField.setSize(new Dimension(40, 20));
		mYellowNumberField.setLocation(new Point(210, 150));
		if (!SystemConfiguration.isMacOS()) {
			mYellowNumberField.setFont(buttonFont);
		}
		mYellowNumberField.addActionListener(this);
		mYellowNumberField.addFocusListener(this);
		mYellowNumberField.setVisible(true);
		if (Fido.mUsePercentages) {
			mYellowNumberField.setValue(mOriginalColorPair.getColorantAsFloat(2));
		} else {
			mYellowNumberField.setValue(mOriginalColorPair.getColorant(2));
		}

		mBlackNumberField = new NumberField(kNumDigits);
		mBlackNumberField.setSize(new Dimension(40, 20));
		mBlackNumberField.setLocation(new Point(300, 150));
		if (!SystemConfiguration.isMacOS()) {
			mBlackNumberField.setFont(buttonFont);
		}
		mBlackNumberField.addActionListener(this);
		mBlackNumberField.addFocusListener(this);
		mBlackNumberField.setVisible(true);
		if (Fido.mUsePercentages) {
			mBlackNumberField.setValue(mOriginalColorPair.getColorantAsFloat(3));
		} else {
			mBlackNumberField.setValue(mOriginalColorPair.getColorant(3));
		}

		if (!SystemConfiguration.isMacOS()) {
			mLabel4.setFont(buttonFont);
		}
		mLabel4.setHorizontalAlignment(SwingConstants.CENTER);
		mLabel4.setLocation(new Point(70, 145));
		mLabel4.setSize(new Dimension(20, 30));
		mLabel4.setText(mResMgr.getString("C"));
		mLabel4.setVisible(true);

		if (!SystemConfiguration.isMacOS()) {
			mLabel5.setFont(buttonFont);
		}
		mLabel5.setHorizontalAlignment(SwingConstants.CENTER);
		mLabel5.setLocation(new Point(160, 145));
		mLabel5.setSize(new Dimension(20, 30));
		mLabel5.setText(mResMgr.getString("M"));
		mLabel5.setVisible(true);

		if (!SystemConfiguration.isMacOS()) {
			mLabel6.setFont(buttonFont);
		}
		mLabel6.setHorizontalAlignment(SwingConstants.CENTER);
		mLabel6.setLocation(new Point(250, 145));
		mLabel6.setSize(new Dimension(20, 30));
		mLabel6.setText(mResMgr.getString("Y"));
		mLabel6.setVisible(true);

		if (!SystemConfiguration.isMacOS()) {
			mLabel7.setFont(buttonFont);
		}
		mLabel7.setHorizontalAlignment(SwingConstants.CENTER);
		mLabel7.setLocation(new Point(340, 145));
		mLabel7.setSize(new Dimension(20, 30));
		mLabel7.setText(mResMgr.getString("K"));
		mLabel7.setVisible(true);

		mButtonOK.setText(mResMgr.getString("OK"));
		mButtonOK.addActionListener(this);

		if (EFStringResMgr.getDefaultLocale().getLanguage().equals("es") || EFStringResMgr.getDefaultLocale().getLanguage().equals("fr")) {
			mButtonCancel.setSize(95, 25);
		}
		mButtonCancel.setText(mResMgr.getString("Cancel"));
		mButtonCancel.addActionListener(this);

		mPanelOld.setBorder(new BorderUIResource.EtchedBorderUIResource(1, Color.white, new Color(142, 142, 142)));
		mPanelOld.setLayout(null);
		mPanelOld.setLocation(new Point(270, 50));
		mPanelOld.setSize(new Dimension(40, 60));
		mPanelOld.setVisible(true);

		mPanelNew.setBorder(new BorderUIResource.EtchedBorderUIResource(1, Color.white, new Color(142, 142, 142)));
		mPanelNew.setLayout(null);
		mPanelNew.setLocation(new Point(307, 50));
		mPanelNew.setSize(new Dimension(40, 60));
		mPanelNew.setVisible(true);

		// The old patch is filled once from the original pair; only the new patch is refreshed
		// after edits.
		Color fillColor = mShowPoorMan ? mOriginalColorPair.mPoorManColor : mOriginalColorPair.mICCColor;
		mPanelOld.setBackground(fillColor);

		fillColor = mShowPoorMan ? mNewColorPair.mPoorManColor : mNewColorPair.mICCColor;
		mPanelNew.setBackground(fillColor);

		if (!SystemConfiguration.isMacOS()) {
			mLabel3.setFont(buttonFont);
		}
		mLabel3.setHorizontalAlignment(SwingConstants.CENTER);
		int newLblWidth = 25;
		int newLblLocX = 320;
		// For these languages the New label starts further left; its width is taken later from its
		// preferred size.
		if (EFStringResMgr.getDefaultLocale().getLanguage().equals("es") || EFStringResMgr.getDefaultLocale().getLanguage().equals("it") || EFStringResMgr.getDefaultLocale().getLanguage().equals("fr")
				|| EFStringResMgr.getDefaultLocale().getLanguage().equals("nl") || EFStringResMgr.getDefaultLocale().getLanguage().equals("pt")) {
			newLblWidth = 50;
			newLblLocX = 310;
		}
		mLabel3.setLocation(new Point(newLblLocX, 110));
		mLabel3.setText(mResMgr.getString("New"));
		mLabel3.setVisible(true);

		if (!SystemConfiguration.isMacOS()) {
			mLabel8.setFont(buttonFont);
		}
		mLabel8.setHorizontalAlignment(SwingConstants.CENTER);
		// The width is read after setText, so the preferred size fits the localized New text.
		mLabel3.setSize(new Dimension(mLabel3.getPreferredSize().width, 30));
		int oldLblWidth = 30;
		int oldLblLocX = 275;
		// These languages get a wider Old label, moved left to keep it under the old patch.
		if (EFStringResMgr.getDefaultLocale().getLanguage().equals("es") || EFStringResMgr.getDefaultLocale().getLanguage().equals("it") || EFStringResMgr.getDefaultLocale().getLanguage().equals("fr")
				|| EFStringResMgr.getDefaultLocale().getLanguage().equals("pt")) {
			oldLblWidth = 45;
			oldLblLocX = 265;
		}
		mLabel8.setLocation(new Point(oldLblLocX, 110));
		mLabel8.setSize(new Dimension(oldLblWidth, 30));
		mLabel8.setText(mResMgr.getString("Old"));
		mLabel8.setVisible(true);

		// With a null layout, the setLocation and setSize calls are the final placement of every
		// component.
		getContentPane().setLayout(null);
		setTitle(mResMgr.getString("Set Center Patch Color"));
		setResizable(false);
		// Modality is what makes show() in showEditor block until the dialog is hidden.
		setModal(true);

		Dimension screenDimension = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension dialogDimension = getSize();
		// The size is read before setSize below, so a dialog that has no size yet is placed only
		// by the fixed offsets: on a 1920x1080 screen the corner lands at (960 - 195, 540 - 100) =
		// (765, 440).
		Point pt = new Point(((screenDimension.width - dialogDimension.width) / 2) - 195, ((screenDimension.height - dialogDimension.height) / 2) - 100);
		setLocation(pt);
		setSize(new Dimension(380, 260));

		// On macOS OK is rightmost, 40 pixels from the edge, with Cancel to its left; elsewhere
		// Cancel is rightmost, 20 pixels from the edge, and OK is placed left of it using Cancel's
		// preferred width.
		if (SystemConfiguration.isMacOS()) {
			mButtonOK.setLocation(getSize().width - 40 - mButtonOK.getPreferredSize().width, 200);
			mButtonCancel.setLocation(mButtonOK.getLocation().x - 10 - mButtonCancel.getPreferredSize().width, 200);
		} else {
			mButtonCancel.setLocation(getSize().width - 20 - mButtonCancel.getPreferredSize().width, 200);
			mButtonOK.setLocation(mButtonCancel.getLocation().x - 10 - mButtonCancel.getPreferredSize().width, 200);
		}

		getContentPane().add(mLabel1);
		getContentPane().add(mLabel2);
		getContentPane().add(mRadioButtonPercentage);
		getContentPane().add(mRadioButtonDevice);
		getContentPane().add(mCyanNumberField);
		getContentPane().add(mMagentaNumberField);
		getContentPane().add(mYellowNumberField);
		getContentPane().add(mBlackNumberField);
		getContentPane().add(mLabel4);
		getContentPane().add(mLabel5);
		getContentPane().add(mLabel6);
		getContentPane().add(mLabel7);
		getContentPane().add(mButtonOK);
		getContentPane().add(mButtonCancel);
		getContentPane().add(mPanelOld);
		getContentPane().add(mPanelNew);
		getContentPane().add(mLabel3);
		getContentPane().add(mLabel8);
		// Both buttons get the larger preferred width; this runs after their positions were
		// computed from preferred widths.
		mButtonOK.setSize(Math.max(mButtonOK.getPreferredSize().width, mButtonCancel.getPreferredSize().width), 26);
		mButtonCancel.setSize(Math.max(mButtonOK.getPreferredSize().width, mButtonCancel.getPreferredSize().width), 26);

		// A second close handler beside WindowEventHdlr; both hide and dispose, so either ends the
		// blocking show().
		addWindowListener(new WindowAdapter() {

			@Override
			public void windowClosing(WindowEvent e) {
				thisWindowClosing(e);
			}
		});

		// Remember the currently selected box.
		mRadioButtonLastSelectedBox = Fido.mUsePercentages ? mRadioButtonPercentage : mRadioButtonDevice;

		// This flag mirrors device mode and decides in updateValues whether the fields are
		// rewritten in device mode without a conversion.
		if (!Fido.mUsePercentages)
			isDeviceCodeSelected = true;
	}
	@Override
	public synchronized void addNotify() {
		super.addNotify();
		GeneralKey gk = AWTUtils.getKeyInstance(this);
		AWTUtils.addListenersRecursive(this, this, gk);
	}
	@Override
	public synchronized void removeNotify() {
		if (key != null) {
			removeKeyListener(key);
			if (mButtonCancel != null) {
				mButtonCancel.removeKeyListener(key);
			}
			if (mButtonOK != null) {
				mButtonOK.removeKeyListener(key);
			}
			key = null;
		}
		super.removeNotify();
	}
	/**
	 * These three accessors supply GeneralBehaviorIntf with the dialog, its default button (OK)
	 * and its cancel button.
	 */
	public Container getContainer() {
		return this;
	}
	public Component getDefault() {
		return mButtonOK;
	}
	public Component getCancel() {
		return mButtonCancel;
	}
	/**
	 * Blocks in show() until the dialog is hidden. On kDefault the fields are read once more so
	 * typed text that never lost focus is included, and the clone's cmyk is copied into the
	 * caller's pair. The dialog is disposed either way and the result code returned.
	 */
	public int showEditor() { // Show the dialog box.
		show();
		mCenterPatchEditor = null;

		if (mUserSelectedIndex == kDefault) {
			// Update the original colorant values and the display to
			// reflect the changes made by the user.

			updateValues(false);

			mOriginalColorPair.setColors(mNewColorPair.cmyk);
		}

		dispose();

		return mUserSelectedIndex;
	}
	/**
	 * Leaving a field commits its text right away, so the new patch follows each edit without
	 * Enter.
	 */
	public void focusLost(FocusEvent event) {
		// Get the associated information from the dialog box.
		updateValues(false);

		Color fillColor = mShowPoorMan ? mNewColorPair.mPoorManColor : mNewColorPair.mICCColor;
		mPanelNew.setBackground(fillColor);
		mPanelNew.repaint();
	}
	/**
	 * Selecting the whole text on focus lets typing replace the old number.
	 */
	public void focusGained(FocusEvent event) {
		// Highlight all of the numbers in the text box.
		Component c = event.getComponent();
		if (c instanceof NumberField) {
			((NumberField) c).selectAll();
		}
	}

	/**
	 * Both grouped buttons send item events, and the comparison with the last selected box makes
	 * only an actual mode change call updateValues(true); any other event just repaints the patch.
	 * isDeviceCodeSelected is set after updateValues, which relies on its convert flag instead
	 * during the switch.
	 */
	public void itemStateChanged(ItemEvent e) {
		if (mRadioButtonPercentage.isSelected() && (mRadioButtonLastSelectedBox != mRadioButtonPercentage)) {
			// Since we have switched from device codes to
			// percentages, update the appropriate values.

			updateValues(true);

			mRadioButtonLastSelectedBox = mRadioButtonPercentage;
			isDeviceCodeSelected = false;
		} else if (mRadioButtonDevice.isSelected() && (mRadioButtonLastSelectedBox != mRadioButtonDevice)) {
			// Since we have swithced from percentages to device
			// codes, update the appropriate values.

			updateValues(true);

			mRadioButtonLastSelectedBox = mRadioButtonDevice;
			isDeviceCodeSelected = true;
		}

		// Update the new color.
		Color fillColor = mShowPoorMan ? mNewColorPair.mPoorManColor : mNewColorPair.mICCColor;
		mPanelNew.setBackground(fillColor);
		mPanelNew.repaint();
	}
	/**
	 * Commits the fields and repaints before dispatching, so OK sees current values. A source that
	 * is neither button, such as a number field, leaves the result code alone but still hides the
	 * dialog through userActedOn.
	 */
	public void actionPerformed(ActionEvent event) {
		// Find out who fired the event and take appropriate action.
		Object source = event.getSource();

		// Get the information from the dialog box.
		updateValues(false);

		Color fillColor = mShowPoorMan ? mNewColorPair.mPoorManColor : mNewColorPair.mICCColor;
		mPanelNew.setBackground(fillColor);
		mPanelNew.repaint();

		// Take appropriate action based on which object initiated the event.
		userActedOn(source);
	}
	/**
	 * The key callbacks do nothing; keyboard OK/Cancel is handled by the Key class and the
	 * listeners added in addNotify.
	 */
	public void keyPressed(KeyEvent e) {
	}
	public void keyReleased(KeyEvent event) {
	}
	public void keyTyped(KeyEvent e) {
	}
	/**
	 * Lets outside code push new device codes: the clone takes them, the fields show them in the
	 * current unit, and updateValues then clamps and rounds them as if the user had typed them
	 * before the patch is repainted.
	 */
	public void changeCMYKData(short[] cmyk) {

		mNewColorPair.setColors(cmyk);

		if (Fido.mUsePercentages) {
			mCyanNumberField.setValue(mNewColorPair.getColorantAsFloat(0));
			mMagentaNumberField.setValue(mNewColorPair.getColorantAsFloat(1));
			mYellowNumberField.setValue(mNewColorPair.getColorantAsFloat(2));
			mBlackNumberField.setValue(mNewColorPair.getColorantAsFloat(3));
		} else {
			mCyanNumberField.setValue(mNewColorPair.getColorant(0));
			mMagentaNumberField.setValue(mNewColorPair.getColorant(1));
			mYellowNumberField.setValue(mNewColorPair.getColorant(2));
			mBlackNumberField.setValue(mNewColorPair.getColorant(3));
		}

		// Update the display to show the new data.

		updateValues(false);
		Color fillColor = mShowPoorMan ? mNewColorPair.mPoorManColor : mNewColorPair.mICCColor;

		mPanelNew.setBackground(fillColor);
		mPanelNew.repaint();
	}
	/**
	 * Reads the four fields in the current unit, clamps them, and stores them as 0-255 codes in
	 * mNewColorPair. With convert set it also flips the shared unit flag and rewrites the fields
	 * in the new unit. The fields must be read before the flip, because they still hold text in
	 * the old unit.
	 */
	private void updateValues(boolean convert) {
		final int kCyanIndex = 0;
		final int kMagentaIndex = 1;
		final int kYellowIndex = 2;
		final int kBlackIndex = 3;

		float[] fcmyk = new float[4];
		short[] scmyk = new short[4];

		// Get the values from the relevant boxes.

		if (Fido.mUsePercentages) {
			// Field order 0-3 is cyan, magenta, yellow, black, matching getNumberField and the
			// ColorPair colorant indexes.
			fcmyk[kCyanIndex] = mCyanNumberField.getFloatValue();
			fcmyk[kMagentaIndex] = mMagentaNumberField.getFloatValue();
			fcmyk[kYellowIndex] = mYellowNumberField.getFloatValue();
			fcmyk[kBlackIndex] = mBlackNumberField.getFloatValue();

			// Limit the values to the valid range.
			float maxValue = (float) 100.00;
			float whole, decimal;

			for (int i = 0; i < 4; i++) {
				// Negative input becomes 0 before rounding, so the rounding below only sees
				// non-negative values.
				if (fcmyk[i] < 0)
					fcmyk[i] = 0;

				// If we are in half-decimal precision mode then clamp any displayed values to the nearest half-decimal point
				if (CBSpotData.kRoundToNearestHalfDecimal) {
					whole = (float) Math.floor(fcmyk[i]);
					decimal = fcmyk[i] - whole;

					if (decimal < 0.25) {
						fcmyk[i] = whole;
					} else if ((decimal >= 0.25) && (decimal < 0.75)) {
						fcmyk[i] = (float) (whole + 0.5);
					} else {
						fcmyk[i] = (float) (whole + 1.0);
					}
				}

				// The cap follows rounding, so 100.9 rounds to 101 and is then held at 100.
				if (fcmyk[i] > maxValue)
					fcmyk[i] = maxValue;

				// Convert colorant values expressed in percentages into those expressed in 8-bit device
				// code.
				scmyk[i] = (short) Math.round((fcmyk[i] * 255.0) / 100.00);

			}
		} else {
			// The int value is capped at 255 before it is narrowed to short.
			scmyk[kCyanIndex] = (short) Math.min(mCyanNumberField.getValue(), 255);
			scmyk[kMagentaIndex] = (short) Math.min(mMagentaNumberField.getValue(), 255);
			scmyk[kYellowIndex] = (short) Math.min(mYellowNumberField.getValue(), 255);
			scmyk[kBlackIndex] = (short) Math.min(mBlackNumberField.getValue(), 255);

			// Limit the values to the valid range.
			short maxValue = 255;

			for (int i = 0; i < 4; i++) {
				// A typed -5 survives the cast as -5 and is raised to 0 here; a typed 300 was
				// already capped to 255.
				if (scmyk[i] < 0)
					scmyk[i] = 0;

				if (scmyk[i] > maxValue)
					scmyk[i] = maxValue;

				if (convert) {
					fcmyk[i] = scmyk[i];
					fcmyk[i] = (float) (fcmyk[i] / 100.00);
				}
			}
		}

		// Flipping after the values are read means this call both converts the old unit and sets
		// the unit used for the refresh below.
		if (convert) {
			Fido.mUsePercentages = !Fido.mUsePercentages;
		}

		// Store away the information.
		mNewColorPair.setColors(scmyk);
		// Percentage mode always rewrites the fields from the stored codes, so the user sees the
		// value the 0-255 conversion actually produced.
		if (Fido.mUsePercentages) {
			mCyanNumberField.setValue(mNewColorPair.getColorantAsFloat(kCyanIndex));
			mMagentaNumberField.setValue(mNewColorPair.getColorantAsFloat(kMagentaIndex));
			mYellowNumberField.setValue(mNewColorPair.getColorantAsFloat(kYellowIndex));
			mBlackNumberField.setValue(mNewColorPair.getColorantAsFloat(kBlackIndex));
		} else {
			// In device mode the fields are rewritten only after a switch into it or while
			// isDeviceCodeSelected is set; the single | evaluates both operands, which here have
			// no side effects.
			if (convert | isDeviceCodeSelected) {
				// Only update if the percentage/device mode was changed
				// or if device mode is already selected
				mCyanNumberField.setValue(mNewColorPair.getColorant(kCyanIndex));
				mMagentaNumberField.setValue(mNewColorPair.getColorant(kMagentaIndex));
				mYellowNumberField.setValue(mNewColorPair.getColorant(kYellowIndex));
				mBlackNumberField.setValue(mNewColorPair.getColorant(kBlackIndex));
			}
		}
	}
	/**
	 * Cancel sets kNonDefault and OK sets kDefault; any other source changes nothing. Hiding the
	 * dialog always happens, which ends the modal show() in showEditor.
	 */
	private void userActedOn(Object source) {
		// If the user selected the cancel button then terminate processing.
		if (source == mButtonCancel)
			mUserSelectedIndex = kNonDefault;

		// If the user selected the OK button then terminate processing.
		if (source == mButtonOK)
			mUserSelectedIndex = kDefault;

		setVisible(false); // to allow showEditor to return
	}
	/**
	 * Hiding ends the blocking show(); dispose releases the window.
	 */
	void thisWindowClosing(WindowEvent e) {
		setVisible(false);
		dispose();
	}
	/**
	 * Indexes 0-3 give cyan, magenta, yellow and black; any other index gives null.
	 */
	public NumberField getNumberField(int index) {
		if (index == 0)
			return mCyanNumberField;
		if (index == 1)
			return mMagentaNumberField;
		if (index == 2)
			return mYellowNumberField;
		if (index == 3)
			return mBlackNumberField;
		return null;
	}
	public JButton getOKButton() {
		return mButtonOK;
	}

}
