/*
 * Shows a modal print-setup dialog for spot-color output and hands the user's choice back to the
 * caller. The constructor builds every control in initComponents with absolute positions, picking
 * one of two layouts by isPCSupported. The lists are filled from the SCEditorDoc paper tables and
 * from values saved in Fido.mPreferenceManager. The caller then calls showChoice, which blocks in
 * show() until userActedOn or the window-closing handler hides the dialog; button clicks arrive
 * through actionPerformed, and Enter or Escape through the Key listener installed in addNotify.
 * After an OK, showChoice copies the chosen codes into the public mReturn fields, writes the
 * selections back to preferences and saves them, then disposes the dialog and returns kDefault or
 * kNonDefault.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.utility.awt.AWTUtils;
import com.brirolor.applications.cwpt.utility.awt.Constants;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * The KeyListener methods of the dialog itself are empty; the key handling that acts lives in the
 * nested Key class, which addNotify registers.
 */
public class PageSetup
    extends javax.swing.JDialog
    implements ActionListener, KeyListener {
/*
* class for key events.
* Needs to be static to be serializable.
*/
    static class Key extends KeyAdapter implements java.io.Serializable {
        /**
         * The dialog whose buttons this listener checks and whose userActedOn it calls; it is set
         * once in the constructor.
         */
        private final PageSetup page;

        /**
         * Listens on the dialog and on both buttons, and passes the chosen button to userActedOn
         * exactly as a click would, so key and mouse choices end in the same state.
         */
        public void keyReleased(KeyEvent evt) {
            Object selected = null;

            // Enter and Accept pick mLeftButton (OK) while it is enabled, and Cancel and Escape
            // pick mRightButton (Cancel). Any other key is left alone.
            switch (evt.getKeyCode()) {
                case KeyEvent.VK_ENTER:
                case KeyEvent.VK_ACCEPT:
                    // Checking isEnabled keeps Enter from confirming while OK is disabled because
                    // paper data failed to load.
                    if (page.mLeftButton.isEnabled()) {
                        selected = page.mLeftButton;
                    }
                    break;
                case KeyEvent.VK_CANCEL:
                case KeyEvent.VK_ESCAPE:
                    if (page.mRightButton != null) {
                        selected = page.mRightButton;
                    }
                    break;
            }

            if (selected != null) {
                // Marks the event as consumed before acting, so later handlers that check
                // isConsumed skip this release.
                evt.consume();
                page.userActedOn(selected);
            }
        }

        Key(PageSetup page) {
            this.page = page;
        }
    }

    /**
     * Result code for OK; showChoice reads the selections and saves preferences only when
     * mUserSelectedIndex equals this.
     */
    public final static int kDefault = -1;
    /**
     * Result code for Cancel and Escape. It is also the starting value of mUserSelectedIndex, so
     * any exit that never reaches OK, such as closing the window, returns it.
     */
    public final static int kNonDefault = -2;
    /**
     * Top y of the first label in either layout.
     */
    public final static int kStartY = 20;
    /**
     * Left x shared by every label and, less the macOS offset, by every combo box.
     */
    public final static int kStartX = 40;
    /**
     * Gap used between rows (doubled to 8 px) and inside the combo-to-label offsets.
     */
    private final static int kSpacing = 4;
    CustomJButton mLeftButton;
    CustomJButton mRightButton;
    private SCEditorDoc mSCEditorDoc;
    private boolean mFromColorGroupsPanel;
    private JComboBox mPageSizeChoice;
    private JComboBox mPageTrayChoice;
    private JComboBox mOutputStyleChoice;
    private JComboBox mPaperNameChoice;
    private JComboBox mHalftoneChoice;
    /**
     * Rows from getSCPaperSizes: column 0 is the code showChoice returns and column 1 is the text
     * listed in mPageSizeChoice. It stays null when loading fails, which disables OK.
     */
    String mPaperSizes[][];
    /**
     * Same row layout as mPaperSizes but for trays; in the non-PC layout a null table hides the
     * tray row.
     */
    String mPaperTrays[][];
    String[] mHalftoneTray;
    public int mUserSelectedIndex = kNonDefault;
    public String mReturnPageSize;
    public String mReturnPageTray;
    /**
     * Index of the chosen output style, in the order the items were added: for the color-groups
     * panel 0 is the 8x4 swatches and 1 the 8x8, otherwise 0 is the search pattern and 1 the
     * neighbor pattern.
     */
    public int mReturnPageTypeIndex;
    /**
     * Created on the first addNotify and kept afterwards, so a later addNotify does not register
     * the listener a second time.
     */
    private Key key;
    private boolean isPCSupported;
    /**
     * Index shown in the read-only paper name list of the PC layout; it must fit element 2 of
     * m_vecMIDNameValues, since JComboBox.setSelectedIndex rejects values outside -1 to size-1.
     */
    private int m_MIDSelIndex;
    /**
     * Only element 2 is read, and it must be a Vector holding the paper names to list.
     */
    private Vector m_vecMIDNameValues;
    /**
     * Extra height added to the dialog size in initComponents.
     */
    private int mHalftoneSpace;
    private boolean m_bIsHalftoneSupported;
    /**
     * Looks up every visible label and button text by its key.
     */
    private EFIResourceManager mResMgr
        = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");

    /**
     * Every argument is stored before initComponents runs, because that method reads them to pick
     * the layout and fill the lists. Making OK the root pane's default button lets Enter press it
     * through Swing as well as through the Key listener.
     */
    public PageSetup(JFrame owner, SCEditorDoc sced, boolean fromColorGroupsPanel, boolean isPCSupported,
                     int MIDValue, Vector vecMIDNameValues) {

        super(owner);
        this.isPCSupported = isPCSupported;
        m_MIDSelIndex = MIDValue;
        m_vecMIDNameValues = vecMIDNameValues;
        mSCEditorDoc = sced;
        mFromColorGroupsPanel = fromColorGroupsPanel;
        initComponents();
        getRootPane().setDefaultButton(mLeftButton);
        mLeftButton.requestFocus();
    }

    /**
     * Uses a null layout, so each position and size is set by hand, and each row is placed from
     * the bottom edge of the row above it. The buttons created here must exist before the
     * constructor and addNotify use them.
     */
    public void initComponents() {
        int offset = 0;
        // On macOS the combos are moved 2 px left and 2 px up so they line up with their labels.
        if ( SystemConfiguration.isMacOS()) {
          offset=2;
        }
        getContentPane().setLayout(null);
        this.setTitle(mResMgr.getString("Print Setup"));
        int Height ;
        // The PC layout has two rows and gets 220 px of height; the other layout has more rows and
        // gets 270 px, both at a fixed 320 px width.
        if ( isPCSupported ) {
            Height = 220;
        } else {
            Height = 270;
        }
        this.setSize(new Dimension(320, Height + mHalftoneSpace));
        setResizable(false);
        setModal(true);
        Dimension screenDimension
            = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension dialogDimension = getSize();
        // Centers the dialog on the screen; for example, a 1920x1080 screen and a 320x270 dialog
        // give x = (1920-320)/2 = 800 and y = (1080-270)/2 = 405.
        Point pt = new Point((screenDimension.width - dialogDimension.width)
                                 / 2,
                             (screenDimension.height - dialogDimension.height)
                                 / 2);
        setLocation(pt);
        JLabel l;
        Font buttonFont = Constants.mPreferredFontForLabels;

        if ( isPCSupported ) {
            l = new JLabel(mResMgr.getString("PCPaperName:"));
            l.setVisible(true);
            l.setSize(Constants.kPreferredButtonSizeHuge.width, 21);
            l.setLocation(kStartX, kStartY);
            l.setVerticalAlignment(SwingConstants.BOTTOM);
            getContentPane().add(l);

            // The names come from element 2 of the vector and are shown disabled, only to display
            // the caller's selection.
            mPaperNameChoice = new javax.swing.JComboBox((Vector)m_vecMIDNameValues.elementAt( 2 ) );
            mPaperNameChoice.setSelectedIndex(m_MIDSelIndex);
            mPaperNameChoice.setEnabled(false);
            int extHt =0;
            // On macOS the combos are 6 px taller than the preferred medium size.
            if ( SystemConfiguration.isMacOS()) {
               extHt=6;
            }

            Dimension dimension = new Dimension( Constants.kPreferredChoiceSizeMedium.width,
                                                 Constants.kPreferredChoiceSizeMedium.height +extHt);
            mPaperNameChoice.setSize(dimension);
            // kSpacing-(kSpacing-1+offset) reduces to 1-offset, so the combo starts 1 px below the
            // label's bottom edge, or 1 px above it on macOS, where offset is 2.
            mPaperNameChoice.setLocation(kStartX-offset, AWTUtils.getBottomEdge(l) + kSpacing-(kSpacing-1+offset));
            mPaperNameChoice.setVisible(true);
            getContentPane().add(mPaperNameChoice);

            // The next label starts 8 px below the paper name combo.
            int position = kStartY;
            if (mPaperNameChoice != null) {
                position = AWTUtils.getBottomEdge(mPaperNameChoice) + kSpacing * 2;
            }

            l = new JLabel(mResMgr.getString("Output Style"));
            l.setVisible(true);
            l.setSize(Constants.kPreferredButtonSizeHuge.width, 21);
            l.setLocation(kStartX, position);
            l.setVerticalAlignment(SwingConstants.BOTTOM);
            getContentPane().add(l);

            // The anonymous subclass reports the combo as not focus-traversable on macOS only.
            mOutputStyleChoice = new javax.swing.JComboBox() {
                public boolean isFocusTraversable(){
                    return (!SystemConfiguration.isMacOS());
                }
            };
            mOutputStyleChoice.setSize(dimension);
            mOutputStyleChoice.setLocation(kStartX-offset,
                                           AWTUtils.getBottomEdge(l) + kSpacing-(kSpacing-1+offset));

            // The output style items depend on which panel opened the dialog, and each panel keeps
            // its own preference key. A saved value that is not in the list leaves the first item
            // selected, because setSelectedItem on a non-editable JComboBox ignores unknown items.
            if (mFromColorGroupsPanel) {
                mOutputStyleChoice.addItem(mResMgr.getString("Color Swatches") + " 8x4");
                mOutputStyleChoice.addItem(mResMgr.getString("Color Swatches") + " 8x8");

                String preference = (String) Fido.mPreferenceManager.getPref(
                                        "kPrintStyleColorGroupsPanel");
                if (preference != null) {
                    mOutputStyleChoice.setSelectedItem(preference);
                }
            } else {
                mOutputStyleChoice.addItem(mResMgr.getString("Color Search Pattern"));
                mOutputStyleChoice.addItem(mResMgr.getString("Color Neighbor Pattern"));
                String preference = (String) Fido.mPreferenceManager.getPref(
                                        "kPrintStylePrimarySpotPanel");
                if (preference != null) {
                    mOutputStyleChoice.setSelectedItem(preference);
                }
            }
            // In this layout the tables are loaded but not listed, and showChoice returns their
            // first rows. Any exception leaves a table null, which disables OK further down.
            try {
                String pageType = "PATCH8X8_PAGE";
                mPaperSizes = mSCEditorDoc.getSCPaperSizes(pageType);
                mPaperTrays = mSCEditorDoc.getSCPaperTrays(pageType);
            }
            catch (Exception expEFDataSrv) {
            }
            mOutputStyleChoice.setVisible(true);
            getContentPane().add(mOutputStyleChoice);


        } else {
            l = new JLabel(mResMgr.getString("Output Style"));
            l.setVisible(true);
            l.setSize(Constants.kPreferredButtonSizeHuge.width, 21);
            l.setLocation(kStartX, kStartY);
            l.setVerticalAlignment(SwingConstants.BOTTOM);
            getContentPane().add(l);

            mOutputStyleChoice = new javax.swing.JComboBox() {
                     public boolean isFocusTraversable(){
                      return (!SystemConfiguration.isMacOS() );
                     }
            };
            int extHt =0;
            if ( SystemConfiguration.isMacOS()) {
               extHt=6;
            }
            Dimension dimension = new Dimension(Constants.kPreferredChoiceSizeMedium.width,
                                                Constants.kPreferredChoiceSizeMedium.height +extHt);
            mOutputStyleChoice.setSize(dimension);
            mOutputStyleChoice.setLocation(kStartX-offset,
                                           AWTUtils.getBottomEdge(l) + kSpacing-(kSpacing-1+offset));

            // Same items and preference keys as in the PC branch, so one saved style is shared by
            // both layouts.
            if (mFromColorGroupsPanel) {
                mOutputStyleChoice.addItem(mResMgr.getString("Color Swatches") + " 8x4");
                mOutputStyleChoice.addItem(mResMgr.getString("Color Swatches") + " 8x8");
                String preference = (String)Fido.mPreferenceManager.getPref(
                                        "kPrintStyleColorGroupsPanel");
                if (preference != null) {
                    mOutputStyleChoice.setSelectedItem(preference);
                }
            } else {
                mOutputStyleChoice.addItem(mResMgr.getString("Color Search Pattern"));
                mOutputStyleChoice.addItem(mResMgr.getString("Color Neighbor Pattern"));
                String preference = (String)Fido.mPreferenceManager.getPref(
                                        "kPrintStylePrimarySpotPanel");
                if (preference != null) {
                    mOutputStyleChoice.setSelectedItem(preference);
                }
            }

            mOutputStyleChoice.setVisible(true);
            getContentPane().add(mOutputStyleChoice);

            // The paper size row starts 8 px below the output style combo.
            int position = kStartY;
            if (mOutputStyleChoice != null) {
                position = AWTUtils.getBottomEdge(mOutputStyleChoice) + kSpacing * 2;
            }


            l = new JLabel(mResMgr.getString("Paper Size"));
            l.setVisible(true);
            l.setSize(Constants.kPreferredButtonSizeHuge.width, 21);
            l.setLocation(kStartX, position);
            l.setVerticalAlignment(SwingConstants.BOTTOM);
            getContentPane().add(l);

            mPageSizeChoice = new javax.swing.JComboBox() {
                     public boolean isFocusTraversable(){
                      return (!SystemConfiguration.isMacOS() );
                     }
            };
            mPageSizeChoice.setSize(dimension);
            mPageSizeChoice.setLocation(kStartX-offset,
                                        AWTUtils.getBottomEdge(l) + kSpacing-(kSpacing-1+offset));
            // Both tables are requested for the same page type. If the sizes fail to load, the
            // size combo is never added to the pane, but it still exists and is used to place the
            // tray row.
            String pageType = "PATCH8X8_PAGE";
            try {
                mPaperSizes = mSCEditorDoc.getSCPaperSizes(pageType);
                // Each combo item is column 1 of a row, in table order, so a selected index in the
                // combo is also the row index in mPaperSizes.
                for (int i = 0; i < mPaperSizes.length; i++) {
                    mPageSizeChoice.addItem(mPaperSizes[i][1]);
                }
                String preference = (String)Fido.mPreferenceManager.getPref(
                                        "kPageSize");
                if (preference != null) {
                    mPageSizeChoice.setSelectedItem(preference);
                }
                mPageSizeChoice.setVisible(true);
                getContentPane().add(mPageSizeChoice);
            }
            catch (EFDataServerException expEFDataSrv) {
            }

            l = new JLabel(mResMgr.getString("Paper Tray"));
            l.setSize(Constants.kPreferredButtonSizeHuge.width, 21);
            l.setLocation(kStartX, AWTUtils.getBottomEdge(mPageSizeChoice) + kSpacing * 2);
            getContentPane().add(l);

            mPageTrayChoice = new javax.swing.JComboBox() {
                     public boolean isFocusTraversable(){
                      return (!SystemConfiguration.isMacOS() );
                     }
            };
            mPageTrayChoice.setSize(dimension);
            // Here the offset is kSpacing-(kSpacing+2+offset), which is -2-offset: the tray combo
            // starts 2 px above the label's bottom edge, or 4 px above it on macOS.
            mPageTrayChoice.setLocation(kStartX-offset, AWTUtils.getBottomEdge(l) + kSpacing-(kSpacing+2+offset));
            try {
                mPaperTrays = mSCEditorDoc.getSCPaperTrays(pageType);
                if (mPaperTrays != null) {
                    for (int i = 0;
                         i < mPaperTrays.length; i++) {
                        mPageTrayChoice.addItem(mPaperTrays[i][1]);
                    }
                    String preference = (String)Fido.mPreferenceManager.getPref(
                                            "kPaperTray");
                    if (preference != null) {
                        mPageTrayChoice.setSelectedItem(preference);
                    }
                }
                // A null tray table hides both the tray label and its combo, though the combo is
                // still added to the pane.
                mPageTrayChoice.setVisible(mPaperTrays != null);
                l.setVisible(mPaperTrays != null);
                getContentPane().add(mPageTrayChoice);
            }
            catch (EFDataServerException expEFDataSrv) {
            }

            // Halftone screen selection
            if (m_bIsHalftoneSupported) {
                l = new JLabel(mResMgr.getString("Halftone Screen"));
                l.setSize(Constants.kPreferredButtonSizeHuge.width, 21);
                l.setLocation(kStartX, AWTUtils.getBottomEdge(mPageTrayChoice) + kSpacing * 2);
                getContentPane().add(l);

                mHalftoneChoice = new javax.swing.JComboBox() {
                     public boolean isFocusTraversable(){
                      return (!SystemConfiguration.isMacOS() );
                     }
                };
                mHalftoneChoice.setSize(dimension);
                mHalftoneChoice.setLocation(kStartX-offset,
                                            AWTUtils.getBottomEdge(l) + kSpacing-(kSpacing+2+offset));

                // mHalftoneTray must already hold the screen names, since each entry becomes one
                // item in order.
                for (int i = 0; i < mHalftoneTray.length; i++) {
                    mHalftoneChoice.addItem(mHalftoneTray[i]);
                }
                String preference = (String)Fido.mPreferenceManager.getPref(
                                            "kHalftoneTray");
                if (preference != null) {
                    mHalftoneChoice.setSelectedItem(preference);
                }
                getContentPane().add(mHalftoneChoice);
            }
        }
        mLeftButton = new CustomJButton(mResMgr.getString("OK"));
        mLeftButton.setVisible(true);
        if (EFStringResMgr.getDefaultLocale().getLanguage().equals("es") ||
        		EFStringResMgr.getDefaultLocale().getLanguage().equals("fr")) {
            mLeftButton.setSize(80,25);
        }
        // Both buttons report to actionPerformed, which passes the source on to userActedOn.
        mLeftButton.addActionListener(this);

        mRightButton = new CustomJButton(mResMgr.getString("Cancel"));
        mRightButton.setVisible(true);
        mRightButton.addActionListener(this);

        getContentPane().add(mLeftButton);
        getContentPane().add(mRightButton);

        // OK stays disabled when no paper size was loaded, and in the PC layout also when no
        // paper tray was loaded, because showChoice then has no size or first tray to return.
        if (mPaperSizes == null || (isPCSupported && mPaperTrays == null)) {
            mLeftButton.setEnabled(false);
        }

        // Each button keeps its preferred width but takes the fixed height of the small preferred
        // button size.
        mLeftButton.setSize(mLeftButton.getPreferredSize().width, Constants.kPreferredButtonSizeSmall.
                                getSize().height);
        mRightButton.setSize(mRightButton.getPreferredSize().width,
                             Constants.kPreferredButtonSizeSmall.getSize().height);
          // On macOS OK sits at the right with Cancel to its left; elsewhere the order is
          // reversed. The far button is placed 28 px (kSpacing*2+20) from the right edge and 46 px
          // (kSpacing*2+38) from the bottom, and the other button sits 8 px to its left. For
          // example, with width 320, height 270, an 80x25 Cancel and a 60 px OK, the non-macOS
          // layout puts Cancel at x 212 and y 199, and OK at x 144.
          if  (SystemConfiguration.isMacOS() )  {
               if (mLeftButton != null) {
                   mLeftButton.setLocation( getSize().width - mLeftButton.getSize().width
                                            -kSpacing * 2-20, getSize().height -
                                            mLeftButton.getSize().height
                                            -kSpacing * 2-38);
               }
               mRightButton.setLocation(mLeftButton.getLocation().x -
                                         mRightButton.getSize().width -
                                         kSpacing * 2,
                                         mLeftButton.getLocation().y);
          } else {

            mRightButton.setLocation(getSize().width - mRightButton.getSize().width
                                     - (kSpacing * 2) -20, getSize().height -
                                     mRightButton.getSize().height -
                                     (kSpacing * 2) -38);

            if (mLeftButton != null) {
                mLeftButton.setLocation(mRightButton.getLocation().x -
                                        mLeftButton.getSize().width - kSpacing * 2,
                                        mRightButton.getLocation().y);
            }
          }
          // Closing from the title bar hides the dialog without changing mUserSelectedIndex, so
          // showChoice returns kNonDefault unless OK was chosen earlier.
          addWindowListener(new WindowAdapter() {
              /**
               *  Hides and disposes the dialog when the window is closing.
               */
              public void windowClosing(WindowEvent e) {
                  setVisible(false);
                  dispose();
              }
          });
    }

    /**
     * True between addNotify and removeNotify, that is, while the dialog has a native peer.
     */
    private boolean mIsAdded = false;

    /**
     * Installs the Key listener on the dialog and both buttons the first time a native peer is
     * made, and does this before super.addNotify so the listener is in place before the window can
     * show.
     */
    public synchronized void addNotify() {
        if (key == null) {
            key = new Key(this);
            addKeyListener(key);
            if (mLeftButton != null) {
                mLeftButton.addKeyListener(key);
            }
            if (mRightButton != null) {
                mRightButton.addKeyListener(key);
            }
        }
        super.addNotify();
        mIsAdded = true;
    }

    public synchronized void removeNotify() {
        super.removeNotify();
        mIsAdded = false;
    }

    /**
     * Because the dialog is modal, show() blocks until it is hidden, and everything after it reads
     * the final state. The method ends by disposing the dialog, so call it once for each instance.
     */
    public int showChoice() {
        show();
        if (mUserSelectedIndex == kDefault) {
            // The PC layout has no size or tray lists, so the code in the first row of each table
            // is returned.
            if (isPCSupported) {
                mReturnPageSize = mPaperSizes[0][0];
                mReturnPageTray = mPaperTrays[0][0];
                mReturnPageTypeIndex = mOutputStyleChoice.getSelectedIndex();
                if (mFromColorGroupsPanel) {
                    Fido.mPreferenceManager.setPref("kPrintStyleColorGroupsPanel",
                                             mOutputStyleChoice.getSelectedItem());
                } else {
                    Fido.mPreferenceManager.setPref("kPrintStylePrimarySpotPanel",
                                             mOutputStyleChoice.getSelectedItem());
                }
            } else {
                // The selected indices index the tables directly because each combo lists the
                // table rows in order.
                int pageSizeIndex = mPageSizeChoice.getSelectedIndex();
                int pageTrayIndex = mPageTrayChoice.getSelectedIndex();
                mReturnPageSize = mPaperSizes[pageSizeIndex][0];
                // With no tray table, mReturnPageTray keeps its previous value, which is null on a
                // new dialog.
                if (mPaperTrays != null) {
                    mReturnPageTray = mPaperTrays[pageTrayIndex][0];
                }
                mReturnPageTypeIndex = mOutputStyleChoice.getSelectedIndex();
                if (mFromColorGroupsPanel) {
                    Fido.mPreferenceManager.setPref("kPrintStyleColorGroupsPanel",
                                             mOutputStyleChoice.getSelectedItem());
                } else {
                    Fido.mPreferenceManager.setPref("kPrintStylePrimarySpotPanel",
                                             mOutputStyleChoice.getSelectedItem());
                }

                Fido.mPreferenceManager.setPref("kPageSize",
                                         mPageSizeChoice.getSelectedItem());
                if (mPaperTrays != null) {
                    Fido.mPreferenceManager.setPref("kPaperTray",
                                             mPageTrayChoice.getSelectedItem());
                }

                if (m_bIsHalftoneSupported) {
                    Fido.mPreferenceManager.setPref("kPaperTray",
                                             mHalftoneChoice.getSelectedItem());
                }
            }
            // Preferences are changed and written to file only after an OK; Cancel and window
            // close leave them as they were.
            Fido.mPreferenceManager.savePrefFile();
        }
        dispose();
        return mUserSelectedIndex;
    }

    /**
     * Both buttons share this handler; userActedOn tells them apart by the source.
     */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        userActedOn(source);
    }

    public void keyPressed(KeyEvent e) {
        // no-op
    }

    public void keyReleased(KeyEvent e) {
        // no-op
    }

    public void keyTyped(KeyEvent e) {
        // no-op
    }

    /**
     * Records which button was chosen and hides the dialog, which ends the modal show() in
     * showChoice. A source that is neither button still hides the dialog and keeps the current
     * value.
     */
    private void userActedOn(Object source) {

        if (source == mRightButton) {
            mUserSelectedIndex = kNonDefault;
        }

        if (source == mLeftButton) {
            mUserSelectedIndex = kDefault;
        }
        setVisible(false);
    }
}
