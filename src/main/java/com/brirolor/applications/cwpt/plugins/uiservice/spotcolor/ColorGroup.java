/*
 * Shows one group of spot-color swatches as a collapsible header with one ColorGroupRollie row per
 * CBSpotData, and lets the user select, reorder and edit those swatches in place. Swatch data
 * comes from the SCEditorDoc (getServerData), from a copied vector (cloneSpotDatas) or from a
 * two-color mapping table (getServerDataForTwoColor). populateColorGroupRollies then turns
 * mSpotDataVector into mRollies, one rollie per element, indexed by position. Single clicks select
 * rollies or the header. Double clicks toggle the group or lay a text field over a rollie's name
 * or one of its values, and focus-lost or Enter listeners write the edit back to the rollie and
 * the document. Selection, moves, opening and closing, and menu updates are shared with the owning
 * ColorGroupsPanel, while layout is absolute, with doLayout placing the header and
 * getPreferredSize allowing 25 pixels per row.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.awt.EFFloatField;
import com.brirolor.applications.cwpt.plugins.server.CBSpotData;
import com.brirolor.applications.cwpt.plugins.uiservice.clredit.CEResMgr;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.swing.NumericPlainDocument;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.LineBorder;

public class ColorGroup extends JPanel {
	/**
	 * Owning panel; every group or swatch move, selection change and menu or toolbar refresh is
	 * routed through it.
	 */
	ColorGroupsPanel  mColorGroupsPanel;
	private SCEditorDoc  mSceditorDoc;	
	/**
	 * In-place editor for a swatch name. It is added to this panel only while editing and removed
	 * by removeComponents or by its own listeners.
	 */
	JTextField        mTextField           = new JTextField();
	/**
	 * The four value editors each hold 5 columns. One instance of each is reused for whichever
	 * rollie was last double-clicked, and it is shown over that rollie's matching rectangle.
	 */
	EFFloatField    mCyanTextField     = new EFFloatField(5);
	EFFloatField    mMagentaOrLTextField    = new EFFloatField(5);
	EFFloatField    mYellowOrATextField    = new EFFloatField(5);
	EFFloatField    mBlackTextOrBField = new EFFloatField(5);
	JTextField        mGroupNameTextField  = new JTextField();
	
	/**
	 * Prints at least one and at most two fraction digits, so 3 shows as "3.0" and 2.456 as
	 * "2.46". The single NumericPlainDocument is shared by all four value fields, and each display
	 * method resets its minimum before installing it.
	 */
	private DecimalFormat myFormat = new DecimalFormat("0.0#");
	private NumericPlainDocument myNumericDoc = 
				new NumericPlainDocument(myFormat);
    			
	/**
	 * Set in doLayout. mHeaderRect is the 24-pixel-high strip right of the icon, where clicks
	 * select the group instead of a rollie. mGroupNameRect covers only the drawn name text and
	 * decides whether a double click edits the name.
	 */
	private Rectangle  mHeaderRect			= new Rectangle();
	private Rectangle  mGroupNameRect		= new Rectangle();
	private JLabel     mIconLabel			= new JLabel();
	private ImageIcon  mOpenImage			= null;
	private ImageIcon  mClosedImage			= null;
	/**
	 * When true, rollies are painted and counted in getPreferredSize, and the open icon is shown.
	 */
	private boolean    misOpen              = false;     
	/**
	 * When true, paintComponent fills the header in cyan to mark the group itself as selected.
	 */
	boolean    misHeaderRectFilled  = false;
	/**
	 * Locked groups refuse name editing and use the factory or two-color icons. Home and End move
	 * the whole group, never swatches, when this is set.
	 */
	private boolean    misLocked            = false;
	private boolean    misUploadable        = false;
	/**
	 * Set by renames and cleared by a successful doSaveAction or by refresh.
	 */
	boolean    misDirty             = false;
	/**
	 * One-shot flags: the Enter action sets them so that the focusLost which follows skips work
	 * already done.
	 */
	boolean    mActionPerformed     = false;
	boolean    mGroupNameActionPerformed = false;
	private boolean	   misSubstituteColorGroup = false;

	private String     mNamedColor;
	String     mGroupName;
	
	/**
	 * bNewGroup makes the first doLayout open the group name field. bIsNewColor keeps mTextField
	 * in place through one removeComponents call after a new color is named.
	 */
	private boolean bNewGroup = false;
        private boolean bIsNewColor = false;
	
	/**
	 * Target of every name and value edit; it is replaced on each double click and is null when
	 * the click missed all rollies.
	 */
	ColorGroupRollie mLastDoubleClickedRollie = null;

	/**
	 * mRollies is in display order, and each rollie's index must equal its position
	 * (resetRollieIndex restores this). mSelectedRollies is in click order, and shift-click uses
	 * its last element as the range anchor.
	 */
	Vector    mRollies           = new Vector(0);
	Vector	  mSelectedRollies	 = new Vector(10, 5);
	Vector    mSpotDataVector;
	
	/**
	 * Extra pixel added to the open height on Mac OS.
	 */
	int extGrpHt=0;
	/**
	 * When set, the first value field and the primary spot frame cannot be opened, and the third
	 * and fourth value fields accept values down to -128.
	 */
	private final boolean m_bHas5thColor;
	
	/**
	 * Set only by the two-color constructor. It is passed to every rollie and selects the
	 * two-color icons in loadImages.
	 */
	private boolean	isTwoColor;
	TwoColorPrintDlg twoColorDlg;
    CBSpotData[] spotDataForTwoColor;
    Hashtable mTwoColorData;
	JFrame mTwoColorParentFrame;
    private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");


	/**
	 * Builds a locked two-color group from a mapping table, giving two rollies, one per mapped
	 * color. No key or text-field listeners are added, so double clicks open TwoColorPrintDlg
	 * instead of in-place editors. misLocked and isTwoColor must be set before loadImages, because
	 * they choose the icons.
	 */
	public ColorGroup(ColorGroupsPanel colorgroupspanel, String namedcolor, Hashtable pTwoColorData, JFrame pColorGrpFrame, boolean bHas5thColor)
	{
		mColorGroupsPanel = colorgroupspanel;		
		mSceditorDoc = colorgroupspanel.getSCEditorDoc();
		mGroupName = namedcolor;
		mTwoColorData = pTwoColorData;
		mTwoColorParentFrame = pColorGrpFrame;
		
		m_bHas5thColor = bHas5thColor;
		setBorder(new CompoundBorder(new LineBorder(Color.gray, 1), new LineBorder(Color.white, 1)));
		setLayout(null);
		misLocked = true;
		isTwoColor = true;
		// Fills mSpotDataVector, which populateColorGroupRollies reads next.
		getServerDataForTwoColor(mTwoColorData);
		populateColorGroupRollies();
		// The single-click handler always runs first, so a double click also selects. A shift or
		// control double click stops after that selection.
		addMouseListener(
					new MouseAdapter()
					{
        				public void mouseClicked(MouseEvent e) 
        				{
        					doSingleClickAction(e);
        					if (e.getClickCount() > 1)
        					{
								if ((e.isShiftDown()) || (e.isControlDown()))
									return;
								doDoubleClickActionOnTwoColor(e);
			        		}
        				}
					}
				);
		
		addLabelMouseListener();
		loadImages();
		add (mIconLabel);
	}	
	
	/**
	 * Builds the group for an existing named color. getServerData reads the locked, uploadable,
	 * substitute and name values plus the swatches from the document before loadImages picks icons
	 * from those flags.
	 */
	public ColorGroup(ColorGroupsPanel colorgroupspanel, String namedcolor, boolean bHas5thColor)
	{
		mColorGroupsPanel = colorgroupspanel;		
		mSceditorDoc = colorgroupspanel.getSCEditorDoc();
		mNamedColor = namedcolor;
		m_bHas5thColor = bHas5thColor;
		mSpotDataVector = null;
		mSelectedRollies = new Vector(10, 5);
        setBorder(new CompoundBorder(new LineBorder(Color.gray, 1), new LineBorder(Color.white, 1)));
		setLayout(null);
    	getServerData();
		populateColorGroupRollies();
		addMouseListener(
					new MouseAdapter()
					{
        				public void mouseClicked(MouseEvent e) 
        				{
        					doSingleClickAction(e);
        					if (e.getClickCount() > 1)
        					{
								if ((e.isShiftDown()) || (e.isControlDown()))
									return;
								doDoubleClickAction(e);
			        		}
        				}
					}
				);
		addKeyListener();
		addTextFieldListeners();
		addLabelMouseListener();
		loadImages();
		add (mIconLabel);
		// On Mac OS the open group is one pixel taller (see getPreferredSize).
		if(SystemConfiguration.isMacOS()) {
		    extGrpHt=1;	
		}
	}	
	
	/**
	 * Copy constructor: flags and names come from the caller, and each source CBSpotData goes
	 * through clone() before rollies are built. The open argument is not stored, so the group
	 * starts closed.
	 */
	public ColorGroup(ColorGroupsPanel colorgroupspanel, Vector copyspotdatas, boolean open, boolean locked, boolean uploadable, String headername, String namedcolor, boolean bHas5thColor)
	{
		mNamedColor = namedcolor;
		mColorGroupsPanel = colorgroupspanel;
		mSceditorDoc = colorgroupspanel.getSCEditorDoc();
		mGroupName = headername;
		m_bHas5thColor = bHas5thColor;
		misLocked = locked;
		misUploadable = uploadable;
		misSubstituteColorGroup = false;
		mSelectedRollies = new Vector(10, 5);
		setLayout(null);
        setBorder(new CompoundBorder(new LineBorder(Color.gray, 1), new LineBorder(Color.white, 1)));
    	cloneSpotDatas(copyspotdatas);
		populateColorGroupRollies();
		addMouseListener(
					new MouseAdapter()
					{
        				public void mouseClicked(MouseEvent e) 
        				{
        					doSingleClickAction(e);
        					if (e.getClickCount() > 1)
        					{
								if ((e.isShiftDown()) || (e.isControlDown()))
									return;
								doDoubleClickAction(e);
			        		}
        				}
					}
				);
		addKeyListener();
		addTextFieldListeners();
		addLabelMouseListener();
		loadImages();
		add (mIconLabel);
		if(SystemConfiguration.isMacOS()) {
		    extGrpHt=1;	
		}
	}	
	
	/**
	 * Empty new group. Everything except m_bHas5thColor is set up only when newGroup is true.
	 * mNamedColor stays null, so doSaveAction and closeGroupTable make no document calls for it,
	 * and bNewGroup opens the name field on first layout.
	 */
	public ColorGroup(ColorGroupsPanel colorgroupspanel, String groupname, boolean newGroup, boolean bHas5thColor)
	{	
		m_bHas5thColor = bHas5thColor;
		if (newGroup == true) 
		{
			mColorGroupsPanel = colorgroupspanel;
			mSceditorDoc = colorgroupspanel.getSCEditorDoc();
			mGroupName = groupname;
			bNewGroup = newGroup;
			
			mSpotDataVector = new Vector(20, 10);
			mRollies               = new Vector(20, 10);
			mSelectedRollies	   = new Vector(10, 5);
			setLayout(null);
			addMouseListener(
				new MouseAdapter()
				{
       				public void mouseClicked(MouseEvent e) 
       				{
       					doSingleClickAction(e);
       					if (e.getClickCount() > 1)
       					{
							if ((e.isShiftDown()) || (e.isControlDown()))
								return;
							doDoubleClickAction(e);
		        		}
       				}
				}
			);
                        setBorder(new CompoundBorder(new LineBorder(Color.gray, 1), new LineBorder(Color.white, 1)));
			addKeyListener();
			addTextFieldListeners();
			addLabelMouseListener();
			loadImages();
			add (mIconLabel);
			if(SystemConfiguration.isMacOS()) {
			    extGrpHt=1;	
			}
		}
	}	
	
	/**
	 * Same as the copy constructor, plus the substitute flag. That flag selects the substitute
	 * icons when the group is not locked, and it routes name double clicks to the panel's
	 * renameSubstituteColor.
	 */
	public ColorGroup(ColorGroupsPanel colorgroupspanel, Vector copyspotdatas, boolean open, boolean locked, boolean uploadable, boolean IsSubstituteColorGroup, String headername, String namedcolor, boolean bHas5thColor)
	{	
		misSubstituteColorGroup = IsSubstituteColorGroup;
		mNamedColor = namedcolor;
		mColorGroupsPanel = colorgroupspanel;
		mSceditorDoc = colorgroupspanel.getSCEditorDoc();
		mGroupName = headername;
		m_bHas5thColor = bHas5thColor;
		misLocked = locked;
		misUploadable = uploadable;
		mSelectedRollies = new Vector(10, 5);
		setLayout(null);
                setBorder(new CompoundBorder(new LineBorder(Color.gray, 1), new LineBorder(Color.white, 1)));
		cloneSpotDatas(copyspotdatas);
		populateColorGroupRollies();
		addMouseListener(
					new MouseAdapter()
					{
        				public void mouseClicked(MouseEvent e) 
        				{
        					doSingleClickAction(e);
        					if (e.getClickCount() > 1)
        					{
								if ((e.isShiftDown()) || (e.isControlDown()))
									return;
								doDoubleClickAction(e);
			        		}
        				}
					}
				);
		addKeyListener();
		addTextFieldListeners();
		addLabelMouseListener();
		loadImages();
		add (mIconLabel);
		if(SystemConfiguration.isMacOS()) {
		    extGrpHt=1;	
		}
	}	
	
	/**
	 * New, empty, possibly substitute group. The Mac OS height adjustment is applied whether or
	 * not newGroup is true.
	 */
	public ColorGroup(ColorGroupsPanel colorgroupspanel, String groupname, boolean newGroup, boolean IsSubstituteColorGroup, boolean bHas5thColor)
	{	
		m_bHas5thColor = bHas5thColor;
		
		if (newGroup == true) 
		{
			mColorGroupsPanel = colorgroupspanel;
			mSceditorDoc = colorgroupspanel.getSCEditorDoc();
			mGroupName = groupname;
			misSubstituteColorGroup = IsSubstituteColorGroup;

			mSpotDataVector = new Vector(20, 10);
			mRollies               = new Vector(20, 10);
			mSelectedRollies	   = new Vector(10, 5);
			bNewGroup = newGroup;
			setLayout(null);
			addMouseListener(
				new MouseAdapter()
				{
       				public void mouseClicked(MouseEvent e) 
       				{
       					doSingleClickAction(e);
       					if (e.getClickCount() > 1)
       					{
							if ((e.isShiftDown()) || (e.isControlDown()))
								return;
							doDoubleClickAction(e);
		        		}
       				}
				}
			);
                        setBorder(new CompoundBorder(new LineBorder(Color.gray, 1), new LineBorder(Color.white, 1)));
			addKeyListener();
			addTextFieldListeners();
			addLabelMouseListener();
			loadImages();
			add (mIconLabel);
		}
		if(SystemConfiguration.isMacOS()) {
		    extGrpHt=1;	
		}
	}	
	
	/**
	 * True when the typed text matches another group in the panel (this group is passed so it can
	 * be skipped) or any profile name.
	 */
	final boolean hasDuplicateGroupName()
	{
		return (mColorGroupsPanel.hasDuplicateName(mGroupNameTextField.getText(), this) || mColorGroupsPanel.isAnyProfileWithName(mGroupNameTextField.getText()));
	}
	
	/**
	 * The name field is removed before the warning so it does not stay on screen, and mGroupName
	 * keeps its old value. createDialog builds a modal dialog, so show() returns only after it is
	 * dismissed.
	 */
	final void displayGroupNameError()
	{
		remove(mGroupNameTextField);
		repaint(mGroupNameTextField.getBounds());
		JOptionPane pane = new JOptionPane(mResMgr.getString("DuplicateName.warn"), JOptionPane.WARNING_MESSAGE)
		{
    		public boolean isFocusTraversable()
    		{
        		return SystemConfiguration.isMacOS() ? false : true;
    		}
		};
		pane.setInitialValue(null);
		JDialog dlg = pane.createDialog(null, mResMgr.getString("Alert!"));
		dlg.setResizable(false);
		dlg.show();
	}
    
	/* Takes the edited group name into mGroupName, removes the text field
	 * and marks the group dirty so that the menus and toolbars can follow.
	 */
	final void performGroupNameAction()
	{
		mGroupName = mGroupNameTextField.getText();
		// Any exception from removing the field is ignored, so the new name and the dirty flag
		// still take effect.
		try
		{
			remove(mGroupNameTextField);
			repaint(mGroupNameTextField.getBounds());
		}
		catch (Exception e)
		{
		}
		misDirty = true;
	}
    
    /**
     * True only when the last " copy " is followed to the end of the name by an integer. For
     * example "Red copy 3" gives true, while "Red copy" (no trailing space) and "Red copy x" give
     * false.
     */
    private boolean isCopy(String name) {
        String keyword = " copy ";
        int i = name.lastIndexOf(keyword);
        if (i == -1) {
            return false;
        }
        String remaining = name.substring(i + keyword.length());
        
        try {
            Integer.parseInt(remaining);
            return true;
        } catch (NumberFormatException ex) {
            System.out.println("Not a number");
            return false;
        }        
    }   
    
    /**
     * Callers reach this only after isCopy, so "copy " is present. "Red copy 3" splits into root
     * "Red " and "3", giving "Red copy 4". A non-numeric suffix returns the name unchanged.
     */
    private String incrementCopyIndex(String name) {
        String keyword = "copy ";
        String newName = name;
        int i = name.lastIndexOf(keyword);
        String root = name.substring(0, i);
        String remaining = name.substring(i + keyword.length());
        
        try {
            int index = Integer.parseInt(remaining);
            newName = new String(root + keyword + (index + 1));
        } catch (NumberFormatException ex) {
            System.out.println("Not a number");
        }
        
        return newName;
    }
	
	/**
	 * Accepts names that, after trimming, have 1 to 31 bytes in the platform charset, each in
	 * 0..127. For example "  Blue " passes as 4 bytes, an all-space name fails, and a 32-character
	 * name fails.
	 */
	final boolean isValidColorName(String name)
	{
		byte[] bs = name.trim().getBytes();
		if (bs.length == 0)
			return false;
		for (int ii = 0; ii < bs.length; ii++)
		{
			Byte tB = new Byte(bs[ii]);
			int value = tB.intValue();
			if (value < 0 || value > 127)
				return false;
		}
		if (bs.length > 31)
			return false;
		return true;
	}
	
	/**
	 * Modal, so the caller continues only after the error dialog closes.
	 */
	final void showNameColorError()
	{
		NameColorErrorDialog dlg = new NameColorErrorDialog(mColorGroupsPanel.getParentFrame(), true);
		dlg.setModal(true);
		dlg.setVisible(true);
	}
	
	/**
	 * Both handlers look at the panel's selected group, not necessarily this one. Up while its
	 * first selected rollie has index 0, or Down while that rollie is last, is consumed so nothing
	 * moves. Keys are handled on press on Mac OS and on release elsewhere, so each key acts once.
	 */
	private void addKeyListener()
	{
		this.addKeyListener
		(
			new KeyAdapter()
			{
				public void keyPressed(KeyEvent ke)
				{
				    int key = ke.getKeyCode();
				    
				    /* Swallow up/down when the selection is already at the top or bottom */
				    
			        if ((mColorGroupsPanel.getSelectedGroup().mSelectedRollies.size()>0) && 
			            (((key == KeyEvent.VK_UP) && 
			            					((ColorGroupRollie) mColorGroupsPanel.getSelectedGroup().mSelectedRollies.firstElement()).getIndex()== 0 ) || 
				         ((key == KeyEvent.VK_DOWN) && 
				         					((ColorGroupRollie) mColorGroupsPanel.getSelectedGroup().mSelectedRollies.firstElement()).getIndex()== (mColorGroupsPanel.getSelectedGroup().mRollies.size()-1)))){         

			             ke.consume();
			             return;
			        }
					if (SystemConfiguration.isMacOS())  { // Mac OS handles keys on press
						handleKeyEvent(key);
						mColorGroupsPanel.updateMenuAndToolBar();
					}
				}
				
				public void keyReleased(KeyEvent ke)
				{
							    
				    int key = ke.getKeyCode();
				    
				    /* Swallow up/down when the selection is already at the top or bottom */
				    
			        if ((mColorGroupsPanel.getSelectedGroup().mSelectedRollies.size()>0) && 
			            (((key == KeyEvent.VK_UP) && 
			            		((ColorGroupRollie) mColorGroupsPanel.getSelectedGroup().mSelectedRollies.firstElement()).getIndex()== 0 ) || 
				         ((key == KeyEvent.VK_DOWN) && 
				         ((ColorGroupRollie) mColorGroupsPanel.getSelectedGroup().mSelectedRollies.firstElement()).getIndex()== (mColorGroupsPanel.getSelectedGroup().mRollies.size()-1)))){
			            	
			            ke.consume();   
			        	return;        	
			        }
			        	
					if (!SystemConfiguration.isMacOS()) { // other systems handle keys on release
						handleKeyEvent(key);
						mColorGroupsPanel.updateMenuAndToolBar();
					}
				}
			}
		);
	}
	
	/**
	 * Up and Down move the selected swatches (the second argument says whether this group is
	 * unlocked) or, with nothing selected, the group itself. Focus is then requested again so
	 * further keys still reach this group. Home and End move swatches only in an unlocked group
	 * with a selection. Right, Left and Delete act on all groups through the panel.
	 */
	final void handleKeyEvent(int key)
	{
								if (key == KeyEvent.VK_UP)
						{
							if (!mSelectedRollies.isEmpty())
								mColorGroupsPanel.moveSwatch(true, !this.isLocked());
							else
							{
								mColorGroupsPanel.moveGroup(true);
								this.requestFocus();
							}
						}
						else if (key == KeyEvent.VK_DOWN)
						{
							if (!mSelectedRollies.isEmpty())
								mColorGroupsPanel.moveSwatch(false, !this.isLocked());
							else
							{
								mColorGroupsPanel.moveGroup(false);
								this.requestFocus();
							}
						}
						else if (key == KeyEvent.VK_HOME)
						{
							if ((!this.isLocked()) && (!mSelectedRollies.isEmpty()))
								mColorGroupsPanel.moveSwatchHomeAndEnd(true);
							else
							{
								mColorGroupsPanel.moveGroupHomeAndEnd(true);
								this.requestFocus();
							}
						}
						else if (key == KeyEvent.VK_END)
						{
							if ((!this.isLocked()) && (!mSelectedRollies.isEmpty()))
								mColorGroupsPanel.moveSwatchHomeAndEnd(false);
							else
							{
								mColorGroupsPanel.moveGroupHomeAndEnd(false);
								this.requestFocus();
							}
						}
						else if (key == KeyEvent.VK_RIGHT)
						{
							this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
							mColorGroupsPanel.openAllGroups();
							this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
						}
						else if (key == KeyEvent.VK_LEFT)
						{
							mColorGroupsPanel.doCloseAllAction();
						}
						else if (key == KeyEvent.VK_DELETE)
						{
							mColorGroupsPanel.doClearAction();
						}
	}
	
	/**
	 * Icon choice by priority: locked (two-color or factory), then substitute, then custom. It
	 * ends by showing the closed icon, since a new group starts closed.
	 */
	private void loadImages()
	{ 
		if (misLocked)
		{
			if(isTwoColor){
			    mOpenImage   = new ImageIcon(JarResources.mCoreJarResources.getImage("plugins/uiservice/spotcolor/images/2Clr_ExpIcon.png"));                
	            mClosedImage = new ImageIcon(JarResources.mCoreJarResources.getImage("plugins/uiservice/spotcolor/images/2Clr_ClpIcon.png"));
			}else{
			    mOpenImage   = new ImageIcon(JarResources.mCoreJarResources.getImage("plugins/uiservice/spotcolor/bitmaps/factoryOPEN.gif"));                
	            mClosedImage = new ImageIcon(JarResources.mCoreJarResources.getImage("plugins/uiservice/spotcolor/bitmaps/factoryCLOSED.gif"));
			}
		}
		else if (misSubstituteColorGroup)
		{
		    mOpenImage   = new ImageIcon(JarResources.mCoreJarResources.getImage("plugins/uiservice/spotcolor/bitmaps/substituteOPEN.gif"));                
		    mClosedImage = new ImageIcon(JarResources.mCoreJarResources.getImage("plugins/uiservice/spotcolor/bitmaps/substituteCLOSED.gif"));
		}
		else
		{
		    mOpenImage   = new ImageIcon(JarResources.mCoreJarResources.getImage("plugins/uiservice/spotcolor/bitmaps/customOPEN.gif"));                
		    mClosedImage = new ImageIcon(JarResources.mCoreJarResources.getImage("plugins/uiservice/spotcolor/bitmaps/customCLOSED.gif"));
		}
		updateIconLabel();
	}
	
	/**
	 * Builds a fresh vector sized to the source, with each element produced by the CBSpotData's
	 * clone().
	 */
	private void cloneSpotDatas(Vector copyspotdatas)
	{
		CBSpotData tempdata = null;
		mSpotDataVector = new Vector(copyspotdatas.size(), 10);
		for (int i=0; i<copyspotdatas.size(); i++)
		{
			tempdata = (CBSpotData) ((CBSpotData) copyspotdatas.elementAt(i)).clone();
			mSpotDataVector.addElement(tempdata);
		}
	}
	
	/**
	 * A click on the icon moves focus to the label, clears swatch selection, highlights the header
	 * and makes this the panel's selected group. A double click also opens or closes the group.
	 */
	private void addLabelMouseListener()
	{

		mIconLabel.addMouseListener
		(					new MouseAdapter()
						{
							public void mouseClicked(MouseEvent e)
							{
							    ((JLabel) e.getSource()).requestFocus();
							    deSelectRollies();
							    misHeaderRectFilled = true;
							    if (e.getClickCount() > 1)
							        toggle();
							    else {
							        revalidate();
							        repaint();
							        mColorGroupsPanel.revalidate();
							        mColorGroupsPanel.repaint();
							    }
								setSelectedGroup();
							}
						}
		);
		
		// Only Delete is handled on the label; it runs the panel's clear action through
		// handleKeyEvent.
		mIconLabel.addKeyListener
		(					new KeyAdapter()
						{
							public void keyReleased(KeyEvent ke)
							{
							    int key = ke.getKeyCode();
							    if (key == KeyEvent.VK_DELETE)
									handleKeyEvent(KeyEvent.VK_DELETE);
							}
						}
		);
	}

	/**
	 * Clears the selection so no rollie stays selected while hidden. Both this panel and the
	 * parent are revalidated, because getPreferredSize changes with misOpen.
	 */
	final void toggle()
	{
		misOpen = !misOpen;
		deSelectRollies();
		updateIconLabel();
		revalidate();
		repaint();
		mColorGroupsPanel.revalidate();
		mColorGroupsPanel.repaint();
	}
        
	private void updateIconLabel()
	{
		if (misOpen)
			mIconLabel.setIcon(mOpenImage);
		else
			mIconLabel.setIcon(mClosedImage);
	}
	

	/**
	 * Commits the name field without the isValidColorName check used by the field's own listeners,
	 * then removes it and refreshes the menus.
	 */
	public void handleFocusLostEvent()
	{
		performNameTextFieldAction();
		remove(mTextField);
		mColorGroupsPanel.repaint();
		mColorGroupsPanel.updateMenuAndToolBar();
	}
	
	/**
	 * Each editor commits both on Enter and on focus loss. For the name fields, the action flags
	 * stop the second event from committing again.
	 */
	private void addTextFieldListeners()
	{
        mTextField.addFocusListener(
					new FocusAdapter()
				{
					public void focusLost(FocusEvent e)
					{
						/** Pressing enter fires both actionPerformed and focusLost.
						 *  mActionPerformed keeps focusLost from handling the event
						 *  again when actionPerformed has already done the work.
						 */
						if (mActionPerformed)
						{
							mActionPerformed = false;
							return;
						}
						// An invalid name shows the error and drops the field, and the swatch
						// keeps its old name.
						String newName = mTextField.getText();
						if (!isValidColorName(newName))
						{
							showNameColorError();
							remove(mTextField);
							mColorGroupsPanel.repaint();
						}
						else
						{
							performNameTextFieldAction();
							remove(mTextField);
							mColorGroupsPanel.repaint();
							mColorGroupsPanel.updateMenuAndToolBar();
						}
					}
				}
		);
		
        mTextField.addActionListener(
					new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
                                                String newName = mTextField.getText();
						if (!isValidColorName(newName))
						{
							// The flag is set before the modal error appears, so the focusLost
							// that follows is skipped.
							mActionPerformed = true;
							showNameColorError();
							remove(mTextField);
							mColorGroupsPanel.repaint();
						}
						else
						{
							performNameTextFieldAction();
							remove(mTextField);
							mColorGroupsPanel.repaint();
							mActionPerformed = true;
							mColorGroupsPanel.updateMenuAndToolBar();
						}
					}
				}
		);
        
		// Value fields have no one-shot flag. Whichever event comes first removes the field and
		// passes the text to the rollie, and Enter also repaints the area the field covered.
		mCyanTextField.addFocusListener
		(
					new FocusAdapter()
				{
					public void focusLost(FocusEvent e)
					{
						updateCyanValue();
						mColorGroupsPanel.updateMenuAndToolBar();
					}
				}
		);
		
        mCyanTextField.addActionListener
		(
					new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						updateCyanValue();
						mColorGroupsPanel.updateMenuAndToolBar();
						repaint(mCyanTextField.getBounds());
					}
				}
		);
        
		mMagentaOrLTextField.addFocusListener
		(
					new FocusAdapter()
				{
					public void focusLost(FocusEvent e)
					{
						updateMagentaOrLValue();
						mColorGroupsPanel.updateMenuAndToolBar();
					}
				}
		);
        mMagentaOrLTextField.addActionListener
		(
					new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						updateMagentaOrLValue();
						mColorGroupsPanel.updateMenuAndToolBar();
						repaint(mMagentaOrLTextField.getBounds());
					}
				}
		);
        
		mYellowOrATextField.addFocusListener
		(
					new FocusAdapter()
				{
					public void focusLost(FocusEvent e)
					{
						updateYellowOrAValue();
						mColorGroupsPanel.updateMenuAndToolBar();
					}
				}
		);
		
        mYellowOrATextField.addActionListener
		(
					new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						updateYellowOrAValue();
						mColorGroupsPanel.updateMenuAndToolBar();
						repaint(mYellowOrATextField.getBounds());
					}
				}
		);

		mBlackTextOrBField.addFocusListener
		(
					new FocusAdapter()
				{
					public void focusLost(FocusEvent e)
					{
						updateBlackOrBValue();
						mColorGroupsPanel.updateMenuAndToolBar();
					}
				}
		);
        
		mBlackTextOrBField.addActionListener
		(
					new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						updateBlackOrBValue();
						mColorGroupsPanel.updateMenuAndToolBar();
						repaint(mBlackTextOrBField.getBounds());
					}
				}
		);
		
		mGroupNameTextField.addFocusListener
		(
					new FocusAdapter()
				{
					public void focusLost(FocusEvent e)
					{
						/** Pressing enter fires both actionPerformed and focusLost.
						 *  mGroupNameActionPerformed keeps focusLost from handling the event
						 *  again when actionPerformed has already done the work.
						 */
						if (mGroupNameActionPerformed)
						{
							mGroupNameActionPerformed = false;
							return;
						}
						// An empty or unchanged name closes the field without renaming or marking
						// the group dirty.
						String s = mGroupNameTextField.getText().trim();
						if ((s.length() == 0) || (mGroupName.equals(s)))
						{	
							remove(mGroupNameTextField);
							repaint(mGroupNameTextField.getBounds());		 
						}
						else
						{
							if (hasDuplicateGroupName())
							{
								displayGroupNameError();
							}
							else
							{
								performGroupNameAction();
								if (misDirty)
									mColorGroupsPanel.updateMenuAndToolBar();
							}
						}
					}
				}
		);
        
		mGroupNameTextField.addActionListener
		(
					new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						String s = mGroupNameTextField.getText().trim();
						if ((s.length() == 0) || (mGroupName.equals(s)))
						{	
							remove(mGroupNameTextField);
							repaint(mGroupNameTextField.getBounds());
							// Unchanged name on Enter: the field is closed and the following
							// focusLost is told to do nothing.
							mGroupNameActionPerformed = true;
						}
						else
						{
							if (hasDuplicateGroupName())
							{
								// Set before the modal warning so the focusLost it triggers does
								// not show the warning a second time.
								mGroupNameActionPerformed = true;
								displayGroupNameError();
							}
							else
							{
								performGroupNameAction();
								if (misDirty)
									mColorGroupsPanel.updateMenuAndToolBar();
								mGroupNameActionPerformed = true;
							}
						}
					}
				}
		);
	}
	
	/**
	 * The trimmed text is applied to a clone first, so getUniqueSpotDataName can make it unique.
	 * For example, renaming to "Blue" while another rollie is "Blue" yields "Blue copy 1".
	 * renameSwatch runs before the local data changes, so if the document call throws, the error
	 * is logged and the swatch keeps its old name.
	 */
	final void performNameTextFieldAction()
	{
        String newName = mTextField.getText().trim();
		try
		{				
			if (mLastDoubleClickedRollie != null)
			{
				CBSpotData spotdata = mLastDoubleClickedRollie.getCBSpotData();
				if (spotdata.getSwatchName().equals(newName.trim()))
				    return;
				/** rename a copy first so the new name can be made unique
				 *  before it is applied to the swatch
				 */
				CBSpotData tcu = (CBSpotData) spotdata.clone();
				tcu.setSwatchName(newName);
				getUniqueSpotDataName(tcu);
				
                if (mSceditorDoc != null)
                    mSceditorDoc.renameSwatch(mNamedColor, spotdata, tcu.getSwatchName());
				spotdata.setSwatchName(tcu.getSwatchName());
				mLastDoubleClickedRollie.updateColorName(tcu.getSwatchName());
				misDirty = true;
			}
		}
		catch (Exception e)
		{
			System.err.println(e.getMessage());
			e.printStackTrace();
		}
    }
    
	private void updateColorName()
	{
		mLastDoubleClickedRollie.updateColorName(mTextField.getText());
		remove(mTextField);
		requestFocus();
	}
	
	/**
	 * Hands the raw field text to the rollie, removes the editor, returns focus to the group and
	 * redraws the border at once. The other three value updaters work the same way.
	 */
	final void updateCyanValue()
	{
		mLastDoubleClickedRollie.updateCyanValue(mCyanTextField.getText());
		remove(mCyanTextField);
		requestFocus();
		paintBorderNow();
	}

	final void updateMagentaOrLValue()
	{
		mLastDoubleClickedRollie.updateMagentaOrLValue(mMagentaOrLTextField.getText());
		remove(mMagentaOrLTextField);
		requestFocus();
		paintBorderNow();
	}
    
	final void updateYellowOrAValue()
	{
		mLastDoubleClickedRollie.updateYellowOrAValue(mYellowOrATextField.getText());
		remove(mYellowOrATextField);
		requestFocus();
		paintBorderNow();
	}
    
	final void updateBlackOrBValue()
	{
		mLastDoubleClickedRollie.updateBlackOrBValue(mBlackTextOrBField.getText());
		remove(mBlackTextOrBField);
		requestFocus();
		paintBorderNow();
	}
	
	
	final void setSelectedGroup()
	{
		mColorGroupsPanel.setSelectedGroup(this);
	}
	
	/**
	 * Paints immediately through getGraphics instead of waiting for repaint. The header starts at
	 * x=25 and is getSize().width wide, so width-26 ends the fill one pixel before the right edge.
	 */
	private void fillHeaderRect()
	{
		Graphics g = getGraphics();
		g.setColor(Color.cyan);
		g.fillRect(mHeaderRect.x, mHeaderRect.y, mHeaderRect.width - 26, mHeaderRect.height);
		drawGroupName(g);
		g.dispose();
	}
	
	/**
	 * Restores the look-and-feel control color over the same area that fillHeaderRect fills, then
	 * redraws the name.
	 */
	private void emptyHeaderRect()
	{
		Graphics g = getGraphics();
		g.setColor(UIManager.getColor("control"));
		g.fillRect(mHeaderRect.x, mHeaderRect.y, mHeaderRect.width - 26, mHeaderRect.height);
		g.setColor(Color.darkGray);
		drawGroupName(g);
		g.dispose();
	}

	/**
	 * Draws the border immediately, and disposes the Graphics even if painting throws.
	 */
	private void paintBorderNow()
	{
		Graphics g = getGraphics();
		try
		{
			paintBorder(g);
		}
		finally
		{
			if (g != null)
				g.dispose();
		}
	}
	
	/**
	 * Called on every click and layout, so an open editor is dropped whenever the user clicks
	 * elsewhere or the panel is laid out.
	 */
	private void removeComponents()
	{
		/** The name field just shown for a new color is kept once
		 */
		if (!bIsNewColor)
			remove(mTextField);
		bIsNewColor = false;
		remove(mCyanTextField);
		remove(mMagentaOrLTextField);
		remove(mYellowOrATextField);
		remove(mBlackTextOrBField);
		remove(mGroupNameTextField);
	}
	
	
	/**
	 * A header click selects the group and clears swatch selection. Otherwise, shift selects the
	 * inclusive range between the last selected rollie and the clicked one, ctrl (non-Mac) or meta
	 * (Mac) toggles one rollie, and a plain click replaces the selection.
	 */
	final void doSingleClickAction(MouseEvent e)
	{
		requestFocus();
		removeComponents();
		setSelectedGroup();
		
		//if the header rectangle is clicked, highlight it and disselect other selected rollies,
		if (mHeaderRect.contains(e.getPoint()))
		{
			deSelectRollies();
			misHeaderRectFilled = true;
			fillHeaderRect();
			paintBorderNow();
			mColorGroupsPanel.updateMenuAndToolBar();
			return;
		}
		
		//otherwise remove the filled rect from the header, if any
		misHeaderRectFilled = false;
		emptyHeaderRect();
		
		
		ColorGroupRollie rollie = getClickedOnRollie(e);
		
		// A click on the panel that misses every rollie, such as the blank area below the last
		// row, leaves the selection unchanged.
		if (rollie == null)
			return;
		
		if (e.isShiftDown())
		{
			if (mSelectedRollies.size() == 0)
			{
				rollie.setSelected(true);
				rollie.paintNow();
				mSelectedRollies.addElement(rollie);
				return;
			}
			
			// Indices are swapped so the loop runs upward. For example, anchor index 5 and click
			// index 2 selects 2 through 5, and rollies already selected outside that range stay
			// selected.
			int startindex = 0;
			int endindex   = ((ColorGroupRollie) mSelectedRollies.lastElement()).getIndex();
			
			startindex = rollie.getIndex();
			
			if (startindex > endindex)
			{
				int tempint = startindex;
				startindex  = endindex;
				endindex    = tempint;				
			}
			ColorGroupRollie temprollie = null;
			for (int in = startindex; in <= endindex; in++)
			{
				temprollie = (ColorGroupRollie) mRollies.elementAt(in);
				temprollie.setSelected(true);
				temprollie.paintNow();
				if (!mSelectedRollies.contains(temprollie))
					mSelectedRollies.addElement(temprollie);
			}
		}
		else if ((e.isControlDown()) & (!(SystemConfiguration.isMacOSX())&!((SystemConfiguration.isMacOS())||(SystemConfiguration.isMacOS8or9()))))
		{
			if (mSelectedRollies.contains(rollie))
			{
				rollie.setSelected(false);
				rollie.paintNow();
				mSelectedRollies.removeElement(rollie);
			}
			else
			{
				rollie.setSelected(true);
				rollie.paintNow();
				mSelectedRollies.addElement(rollie);
			}
		}
		else if ((e.isMetaDown()) & ((SystemConfiguration.isMacOSX())|(SystemConfiguration.isMacOS())|(SystemConfiguration.isMacOS8or9())))
		{
			if (mSelectedRollies.contains(rollie))
			{
				rollie.setSelected(false);
				rollie.paintNow();
				mSelectedRollies.removeElement(rollie);
			}
			else
			{
				rollie.setSelected(true);
				rollie.paintNow();
				mSelectedRollies.addElement(rollie);
			}
		}
		else
		{			
			if (mSelectedRollies.size() > 0)
				deSelectRollies();
			rollie.setSelected(true);
			rollie.paintNow();
			mSelectedRollies.addElement(rollie);
		}
		
		paintBorderNow();
		mColorGroupsPanel.updateMenuAndToolBar();
	}
	
	/**
	 * The header toggles the group. A double click on any rollie opens the two-color dialog over
	 * the whole mapping, not the single swatch.
	 */
	final void doDoubleClickActionOnTwoColor(MouseEvent e)
	{
		if (mHeaderRect.contains(e.getPoint()))
		{
			toggle();
			mColorGroupsPanel.updateMenuAndToolBar();
			return;
		}
		mLastDoubleClickedRollie = getClickedOnRollie(e);
		if (mLastDoubleClickedRollie == null)
			return;

		twoColorDlg = new TwoColorPrintDlg(mTwoColorParentFrame, mColorGroupsPanel, mTwoColorData);
		twoColorDlg.setVisible(true);
	}
	
	/**
	 * Hit codes from the rollie: 1 opens the primary spot frame and 3 the first value field
	 * (neither with m_bHas5thColor), 2 edits the name, and 4 to 6 the other values. In a locked
	 * group, a header double click always toggles, while in an unlocked group a double click over
	 * the name text edits it.
	 */
	final void doDoubleClickAction(MouseEvent e)
	{
		if (mHeaderRect.contains(e.getPoint()))
		{
			if (!misLocked)
			{
				if (mGroupNameRect.contains(e.getPoint()))
				{
					displayGroupNameTextField();
					return;
				}
			}
			toggle();
			mColorGroupsPanel.updateMenuAndToolBar();
			return;
		}
		mLastDoubleClickedRollie = getClickedOnRollie(e);
		if (mLastDoubleClickedRollie == null)
			return;
		
		switch (mLastDoubleClickedRollie.getInternalHitTestResult(e))
		{
			case 1 : 
				if (m_bHas5thColor)
					break;
				    
				mLastDoubleClickedRollie.showPrimarySpotFrame();
				paintBorderNow();
				break;
			
			case 2 : 
				displayColorNameTextField();
				paintBorderNow();
				break;
				
			case 3 :
				if (!m_bHas5thColor)
				    displayCyanTextField();
			    
				paintBorderNow();
				break;

			case 4 : 
				displayMagentaOrLTextField();
				paintBorderNow();
				break;

			case 5 : 
				displayYellowOrATextField();
				paintBorderNow();
				break;

			case 6 : 
				displayBlackOrBTextField();
				paintBorderNow();
				break;
		}
		
		paintBorderNow();
		return;
	}


	/**
	 * The field is 175 wide, one pixel above the name rectangle and 2 pixels shorter. selectAll
	 * lets typing replace the old name.
	 */
	public void displayGroupNameTextField()
	{
			add(mGroupNameTextField);
			mGroupNameTextField.setText(mGroupName);
		    mGroupNameTextField.setBounds(mGroupNameRect.x, mGroupNameRect.y - 1, 175,  mGroupNameRect.height - 2);
		    mGroupNameTextField.selectAll();
			mGroupNameTextField.requestFocus();
	}

	/**
	 * Locked groups cannot rename. Substitute groups hand the rename to the panel and never show
	 * mTextField.
	 */
	public void displayColorNameTextField()
	{
		if (misLocked)
			return;

		if (misSubstituteColorGroup)
		{
			mColorGroupsPanel.renameSubstituteColor(mNamedColor, mLastDoubleClickedRollie.getIndex());
			mTextField.setText(mLastDoubleClickedRollie.mColorName);
			return;
		}
					
		add(mTextField);
		mTextField.setText(mLastDoubleClickedRollie.mColorName);
	    mTextField.setBounds(mLastDoubleClickedRollie.mDisplayNameRect.x, mLastDoubleClickedRollie.mDisplayNameRect.y, 222,  25);
		mTextField.selectAll();
		mTextField.requestFocus();		
	}

	/**
	 * The document is installed before setText so the rollie's text goes into the numeric
	 * document. The minimum of 0 is reset here because the shared document may still hold -128.
	 */
	private void displayCyanTextField()
	{
		add(mCyanTextField);
		myNumericDoc.setMinNumber(new Integer(0));
		mCyanTextField.setDocument(myNumericDoc);	
		mCyanTextField.setFormat(myFormat);
		mCyanTextField.setText(mLastDoubleClickedRollie.mCyanValue);
		mCyanTextField.setBounds(mLastDoubleClickedRollie.mCyanRect);
		mCyanTextField.selectAll();
		mCyanTextField.requestFocus();
	}

	private void displayMagentaOrLTextField()
	{
		add(mMagentaOrLTextField);
		myNumericDoc.setMinNumber(new Integer(0));
		mMagentaOrLTextField.setDocument(myNumericDoc);	
		mMagentaOrLTextField.setFormat(myFormat);
		mMagentaOrLTextField.setText(mLastDoubleClickedRollie.mMagentaOrLValue);
		mMagentaOrLTextField.setBounds(mLastDoubleClickedRollie.mMagentaOrLRect);
		mMagentaOrLTextField.selectAll();
		mMagentaOrLTextField.requestFocus();		
	}

	/**
	 * With m_bHas5thColor the minimum becomes -128; otherwise it stays at 0 as for the other
	 * fields.
	 */
	private void displayYellowOrATextField()
	{
		add(mYellowOrATextField);
		if(m_bHas5thColor)
			myNumericDoc.setMinNumber(new Integer(-128));
		else
			myNumericDoc.setMinNumber(new Integer(0));
		mYellowOrATextField.setDocument(myNumericDoc);	
		mYellowOrATextField.setFormat(myFormat);
		mYellowOrATextField.setText(mLastDoubleClickedRollie.mYellowOrAValue);
		mYellowOrATextField.setBounds(mLastDoubleClickedRollie.mYellowOrARect);
		mYellowOrATextField.selectAll();
		mYellowOrATextField.requestFocus();
	}

	/**
	 * The field is one pixel narrower than the rollie's rectangle.
	 */
	private void displayBlackOrBTextField()
	{
		Rectangle rect = new Rectangle(mLastDoubleClickedRollie.mBlackOrBRect.x, mLastDoubleClickedRollie.mBlackOrBRect.y, mLastDoubleClickedRollie.mBlackOrBRect.width - 1, mLastDoubleClickedRollie.mBlackOrBRect.height );
		add(mBlackTextOrBField);
		if(m_bHas5thColor)
			myNumericDoc.setMinNumber(new Integer(-128));
		else
			myNumericDoc.setMinNumber(new Integer(0));
		mBlackTextOrBField.setDocument(myNumericDoc);		
		mBlackTextOrBField.setFormat(myFormat);
		mBlackTextOrBField.setText(mLastDoubleClickedRollie.mBlackOrBValue);
		mBlackTextOrBField.setBounds(rect);
		mBlackTextOrBField.selectAll();
		mBlackTextOrBField.requestFocus();
	}
	
	/**
	 * Returns the first rollie in index order whose hitTest accepts the point, or null.
	 */
	private ColorGroupRollie getClickedOnRollie(MouseEvent e)
	{
		ColorGroupRollie temprollie = null;
		for (int i=0; i<mRollies.size(); i++)
		{
			temprollie = (ColorGroupRollie) mRollies.elementAt(i);
			if (temprollie.hitTest(e.getPoint()))
				return temprollie;
		}
		return null;
	}
	
	/**
	 * The name is drawn at x=30, baseline 15, inside the header. Outside Mac OS it uses a fixed
	 * 11-point SansSerif font.
	 */
	private void drawGroupName(Graphics g)
	{
		g.setColor(Color.black);
        if(!SystemConfiguration.isMacOS()) {
            g.setFont(new Font("SansSerif", Font.PLAIN, 11));
        }
		g.drawString(mGroupName, 30, 15);
        
	}
        
    /**
     * Rebuilds from a new mapping, clearing the selection before repopulating so no old rollie
     * remains selected.
     */
    public void updateTwoColorRollie(Hashtable pTwoColorData) {
        mTwoColorData  = pTwoColorData;
        mSpotDataVector.removeAllElements();
        getServerDataForTwoColor(mTwoColorData);
        mSelectedRollies.removeAllElements();
        mRollies.removeAllElements();
        populateColorGroupRollies();
        revalidate();
        repaint();
    }

	/**
	 * For each slot 1 and 2: PROCESS builds a CBSpotData with 255 in the mapped ink's channel, so
	 * MAP1 "Magenta" gives {0,255,0,0} named "<NAME1> to Magenta" (both parts localized). SPOT
	 * looks up MAP1 in profile PROFILE1 and sets its two-color name. Any other mode leaves the
	 * slot null, and both slots are always added to the vector. Any exception ends the load
	 * silently.
	 */
	private void getServerDataForTwoColor(Hashtable pTwoColorData)
    {
        try{
            spotDataForTwoColor = new CBSpotData[2];
            
            Hashtable twoColorData = pTwoColorData;
            String choice1 = twoColorData.get("MAP1").toString();
            String Name1   = twoColorData.get("NAME1").toString();

	    if (twoColorData.get("MODE1").equals("PROCESS"))
            {
                int[] CMYK = new int[4];
                CMYK = getCMYKValues(choice1,CMYK);

                String pName = getLocalizedColorName(Name1) + " to " + getLocalizedColorName(choice1);
                spotDataForTwoColor[0] = new CBSpotData(pName, CMYK[0],CMYK[1],CMYK[2],CMYK[3]);
            }
	    else if (twoColorData.get("MODE1").equals("SPOT"))
            {
                
                try{
                    String twoColorKey1 = twoColorData.get("PROFILE1").toString();
                    String colorName1 = twoColorData.get("MAP1").toString();
                    String printColor1 = getLocalizedColorName(twoColorData.get("NAME1").toString()) + " to " + colorName1;

                    CBSpotData[] spotdatas = mSceditorDoc.getColorSwatches(twoColorKey1);
                    int index1 = getSwtachIndex(spotdatas, colorName1, twoColorKey1);

                    spotDataForTwoColor[0] = spotdatas[index1];
                    spotDataForTwoColor[0].setTwoColorSwatchName(printColor1);
                }catch (Exception e) {}
            }                
            String choice2 = twoColorData.get("MAP2").toString();
            String Name2   = twoColorData.get("NAME2").toString();

            if (twoColorData.get("MODE2").equals("PROCESS")) 
            {
                int[] CMYK = new int[4];
                CMYK = getCMYKValues(choice2,CMYK);
                String pName = getLocalizedColorName(Name2) + " to " + getLocalizedColorName(choice2);
                spotDataForTwoColor[1] = new CBSpotData(pName, CMYK[0],CMYK[1],CMYK[2],CMYK[3]);
            }
	    else if(twoColorData.get("MODE2").equals("SPOT"))
            {
                
                try
                {
                    String twoColorKey2 = twoColorData.get("PROFILE2").toString();
                    String colorName2 = twoColorData.get("MAP2").toString();
                    String printColor2 = getLocalizedColorName(twoColorData.get("NAME2").toString()) + " to " + colorName2;

                    CBSpotData[] spotdatas = mSceditorDoc.getColorSwatches(twoColorKey2);
                    int index2 = getSwtachIndex(spotdatas, colorName2, twoColorKey2);

                    spotDataForTwoColor[1] = spotdatas[index2];
                    spotDataForTwoColor[1].setTwoColorSwatchName(printColor2);
                }
                catch (Exception e) {}
            }

            if(spotDataForTwoColor!=null){
                mSpotDataVector = new Vector(spotDataForTwoColor.length);
				for (int index=0; index<2; index++)
				{
					mSpotDataVector.addElement(spotDataForTwoColor[index]);
				} 
                return;
            }
        }
        catch (Exception e) {}        
    }
   
	/**
	 * Case-insensitive. The array is filled in place and returned, and an unmatched choice leaves
	 * all four values at 0.
	 */
	private int[] getCMYKValues(String choice,int[] CMYK){
  
        if(choice.equalsIgnoreCase("CYAN"))
            CMYK[0] = 255;
	if(choice.equalsIgnoreCase("MAGENTA"))
            CMYK[1] = 255;
	if(choice.equalsIgnoreCase("YELLOW"))
            CMYK[2] = 255;
	if(choice.equalsIgnoreCase("BLACK"))
            CMYK[3] = 255;

        return CMYK;

    }
    /**
     * Maps the four ink names, case-insensitively, to entries 2 to 5 of the localized string
     * array. Any other name is returned as given.
     */
    private String getLocalizedColorName(String pColor)
    {
        String[] locString = CEResMgr.getLocalizedStrings(2);
        if (pColor.equalsIgnoreCase("CYAN"))
            return locString[2];
        if (pColor.equalsIgnoreCase("MAGENTA"))
            return locString[3];
        if (pColor.equalsIgnoreCase("YELLOW"))
            return locString[4];
        if (pColor.equalsIgnoreCase("BLACK"))
            return locString[5];

        return pColor;
    }
    /**
     * Strips the first matching profile prefix and the first matching suffix, then compares
     * exactly. With prefix "P " and suffix " C", "P 123 C" looks for swatch "123". Returns -1 when
     * nothing matches.
     */
    private int getSwtachIndex(CBSpotData[] spotdatas, String pSwatchName, String pColorKey) throws EFDataServerException
    {
        int prfLen = 0, sufLen = 0;       
        String[] prefixes = mSceditorDoc.getPrefices(pColorKey);
        for (int i = 0; i < prefixes.length; i++)
        {
            if (pSwatchName.startsWith(prefixes[i]))
            {
                prfLen = prefixes[i].length();
                break;
            }
        }
        String[] sufixes = mSceditorDoc.getSuffices(pColorKey);
        for (int i = 0; i < sufixes.length; i++)
        {
            if (pSwatchName.endsWith(sufixes[i]))
            {
                sufLen = sufixes[i].length();
                break;
            }
        }
        String swatchName = pSwatchName.substring(prfLen, pSwatchName.length() - sufLen );
        for (int index=0; index<spotdatas.length; index++)
	{
            String lSwatchName = spotdatas[index].getSwatchName();
	    if (lSwatchName == swatchName || lSwatchName.equals(swatchName))
	    {
	        return index;
	    }
	}
	return -1;
    }
    
	/**
	 * In substitute groups each swatch is marked with setSubColor(true) as it is added. On
	 * EFDataServerException the error is logged, values read before the failure are kept, and
	 * mSpotDataVector is left unchanged.
	 */
	private void getServerData()
	{
		try 
		{
			misLocked = mSceditorDoc.isNamedColorFactory(mNamedColor);
			misUploadable = mSceditorDoc.isProfileUploadable(mNamedColor);
			mGroupName    = mSceditorDoc.getNameColorPrettyName(mNamedColor);
			misSubstituteColorGroup = mSceditorDoc.isSubstituteColrGroup(mNamedColor);
			CBSpotData[] spotdatas = mSceditorDoc.getColorSwatches(mNamedColor);
			
			if (spotdatas != null)
			{
				mSpotDataVector = new Vector(spotdatas.length);
				if (misSubstituteColorGroup)
				{
					for (int index=0; index<spotdatas.length; index++)
					{
					    spotdatas[index].setSubColor(true);
						mSpotDataVector.addElement(spotdatas[index]);
					}
				}
				else
				{
					for (int index=0; index<spotdatas.length; index++)
					{
						mSpotDataVector.addElement(spotdatas[index]);
					}
				}
			}
		}
		catch(EFDataServerException e)
		{
			System.err.println(e.getMessage());
			e.printStackTrace();			
		}
	}
	
	/**
	 * Each rollie gets its position as its index. A null or empty source yields an empty vector,
	 * so mRollies is never null afterwards.
	 */
	private void populateColorGroupRollies()
	{				
		if ((mSpotDataVector == null) || (mSpotDataVector.size() <= 0))
                {
		    mRollies = new Vector(0);
		}
		else
		{
		    mRollies = new Vector(mSpotDataVector.size());
                    for (int i=0; i<mSpotDataVector.size(); i++)
                    {
		          mRollies.addElement(new ColorGroupRollie(i, mColorGroupsPanel, this, (CBSpotData) mSpotDataVector.elementAt(i), isTwoColor, m_bHas5thColor));
                    }
		}
	}
	
	/**
	 * Used for a just-added color. bIsNewColor keeps the field through the next removeComponents,
	 * which a relayout would otherwise use to remove it.
	 */
	void displayColorNameTextField(ColorGroupRollie rollie)
	{
		if (misLocked)
			return;
									
		add(mTextField);
                bIsNewColor = true;
		mTextField.setText(rollie.mColorName);                
                rollie.paintNow();
		mTextField.setBounds(rollie.mDisplayNameRect.x, rollie.mDisplayNameRect.y, 222,  25);
		mTextField.requestFocus();
		mTextField.selectAll();		
	}
	
	/**
	 * Reloads everything from the document and clears the dirty flag. mRollies is briefly null,
	 * which paintComponent and getPreferredSize allow for.
	 */
	void refresh()
	{
		mRollies = null;
		mSpotDataVector = null;
		mSelectedRollies.removeAllElements();
		getServerData();
		populateColorGroupRollies();		
        revalidate();
        repaint();
		setDirty(false);
		mColorGroupsPanel.updateMenuAndToolBar();
	}

	void setSelected()
	{
		setSelectedGroup();
		requestFocus();
		misHeaderRectFilled = true;
	}
	
	/**
	 * Each selected swatch is deleted from the document. A failed delete is printed, but the
	 * rollie still leaves the view. Indices are then renumbered.
	 */
	void deleteSelectedRollies()
	{
		ColorGroupRollie temprollie = null;
		for (int i=0; i<mSelectedRollies.size(); i++)
		{
			temprollie = (ColorGroupRollie) mSelectedRollies.elementAt(i);
            try
            {
            	mSceditorDoc.deleteSwatch(mNamedColor, temprollie.getCBSpotData());
            }
            catch(Exception e)
            {
				e.printStackTrace();
			}
			mRollies.removeElement(temprollie);
		}
		resetRollieIndex();
		mSelectedRollies.removeAllElements();
	}
	
	/**
	 * Each rollie is repainted immediately, then the selection list is emptied.
	 */
	void deSelectRollies()
	{
		for(int i=0; i<mSelectedRollies.size(); i++)
		{
			((ColorGroupRollie) mSelectedRollies.elementAt(i)).setSelected(false);
			((ColorGroupRollie) mSelectedRollies.elementAt(i)).paintNow();
		}
		mSelectedRollies.removeAllElements();
	}
	
	/**
	 * Restores index equals position. For example, after deleting index 1 of 0,1,2, the remaining
	 * two become 0 and 1.
	 */
	void resetRollieIndex()
	{
		ColorGroupRollie temprollie = null;
		for (int i=0; i<mRollies.size(); i++)
		{
			temprollie = (ColorGroupRollie) mRollies.elementAt(i);
			temprollie.setIndex(i);
		}
	}
	
	/**
	 * Called when another group becomes selected. It drops selection, editors and header
	 * highlight, and repaints the border now.
	 */
	void setDeSelectedGroup()
	{
		deSelectRollies();
		removeComponents();
		if (misHeaderRectFilled)
			emptyHeaderRect();
		misHeaderRectFilled = false;
		paintBorderNow();
	}
	
	boolean isOpen()
	{
		return misOpen;
	}
	
	boolean isLocked()
	{
		return misLocked;
	}
	
	boolean isUpLoadable()
	{
		return misUploadable;
	}
	
	void setUpLoadable(boolean uploadable)
	{
		misUploadable = uploadable;
	}
	
	boolean isSubstituteColorGroup()
	{ 
		return misSubstituteColorGroup;
	}
	
	/**
	 * Built from the current rollies rather than mSpotDataVector, so deletions are reflected, in
	 * display order.
	 */
	Vector getCBSpotDatas()
	{
		Vector vector = new Vector(mRollies.size());
		ColorGroupRollie temprollie = null;
		for (int i=0; i<mRollies.size(); i++)
		{
			temprollie = (ColorGroupRollie) mRollies.elementAt(i);
			vector.addElement(temprollie.getCBSpotData());
		}
		return vector;
	}
	
	String getNamedColor()
	{
		return mNamedColor;
	}

	void setNamedColor(String namedcol)
	{
		mNamedColor = namedcol;
	}
	
	boolean isDirty()
	{
        return misDirty;
    }
   
	void setDirty(boolean state)
	{
        misDirty = state;
    }
   
    /**
     * The group name is renamed in the document before the table state is saved; the two-color
     * group has no named color, and its mapping is saved by the panel. The dirty flag is cleared
     * only when the save succeeds, and the menus are updated either way.
     */
    void doSaveAction()
    {
        if (misDirty)
    	{
    		try
			{
				// A group with no named color only clears its dirty flag.
				if (mNamedColor != null)
				{
		    		mColorGroupsPanel.getSCEditorDoc().renameNamedColor(mNamedColor, mGroupName);
		    		mColorGroupsPanel.getSCEditorDoc().saveSpotTableState(mNamedColor);
				}
    			misDirty = false;
				mColorGroupsPanel.updateMenuAndToolBar();
			}
			catch (Exception e)
			{
				System.err.println(e.getMessage());
				e.printStackTrace();
				mColorGroupsPanel.updateMenuAndToolBar();
			}
    	}
    }

	/**
	 * Returns null, not an empty array, when nothing is selected. Names are in selection order.
	 */
	String[] getSelectedSwatchNames()
	{
		if (mSelectedRollies.isEmpty())
			return null;
			
		String[] ids = new String[mSelectedRollies.size()];
		ColorGroupRollie cgr = null;
		
		for (int i = 0; i < mSelectedRollies.size(); i++)
		{
			cgr = ((ColorGroupRollie) mSelectedRollies.elementAt(i));
			ids[i] = cgr.getDisplayName();
		}
		
		return ids;
	}
	
	/**
	 * Returns null for an empty group; otherwise display names in row order.
	 */
	String[] getSwatchNames()
	{
		if (mRollies.isEmpty())
			return null;
		String[] ids = new String[mRollies.size()];
                
		ColorGroupRollie cgr = null;
		for (int i = 0; i < mRollies.size(); i++)
		{
			cgr = ((ColorGroupRollie) mRollies.elementAt(i));
			ids[i] = cgr.getDisplayName();
		}
		
		return ids;
	}
	
	String getGroupDisplayName()
	{
		return mGroupName;
	}
	
	/**
	 * Marks the group dirty so the menus offer saving.
	 */
	void setGroupDisplayName(String displayname)
	{
		mGroupName = displayname;
		setDirty(true);
		mColorGroupsPanel.updateMenuAndToolBar();
	}
	
	/**
	 * Unlike openColorGroup, closing also clears the swatch selection, since hidden rows cannot
	 * stay selected.
	 */
	void closeColorGroup()
	{
		misOpen = false;
		deSelectRollies();
		updateIconLabel();
		revalidate();
		repaint();
		mColorGroupsPanel.revalidate();
		mColorGroupsPanel.repaint();
		mColorGroupsPanel.updateMenuAndToolBar();
	}
	
	void openColorGroup()
	{
		misOpen = true;
		updateIconLabel();
		revalidate();
		repaint();
		mColorGroupsPanel.revalidate();
		mColorGroupsPanel.repaint();
		mColorGroupsPanel.updateMenuAndToolBar();
	}
	
	/**
	 * Skipped for groups without a named color; failures are only logged.
	 */
	void closeGroupTable()
	{
		try
		{
			if (mNamedColor != null)
				mColorGroupsPanel.getSCEditorDoc().closeSpotTable(mNamedColor);
		}
		catch(Exception e)
		{
			System.err.println(e.getMessage());
			e.printStackTrace();
		}
	}
    
	/**
	 * The first pass checks the name as given, and each later pass appends " copy 1" or raises the
	 * copy number. With "Red" and "Red copy 1" already present, "Red" becomes "Red copy 1" and
	 * then "Red copy 2". The spot data itself is skipped by reference.
	 */
	void getUniqueSpotDataName(CBSpotData cu)
	{
		String newName = new String(cu.getSwatchName());
		boolean tryAgain = false;
		boolean firstTime = true;
		do {
			tryAgain = false;
			if (!firstTime)
            {
                if (!isCopy(newName)) {
                    newName = newName.concat(" copy 1");
                } else {
                    newName = incrementCopyIndex(newName);
                }
            }
			else
				firstTime = false;

			for (int i = 0; i < mRollies.size(); i++)
			{
				CBSpotData cu0 = ((ColorGroupRollie) mRollies.elementAt(i)).getCBSpotData();
				if (cu0 == cu)
					continue;
				String name = cu0.getSwatchName();
				if (newName.equals(name))
				{
					tryAgain = true;
					break;
				}
			}
		} while (tryAgain);

		cu.setSwatchName(newName); 
	}
	
	/**
	 * Header highlight, then the name, then the rollies, which are drawn only when the group is
	 * open.
	 */
	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
                
		g.setColor(Color.darkGray);
		
		if (misHeaderRectFilled)
		{
			g.setColor(Color.cyan);
			g.fillRect(mHeaderRect.x, mHeaderRect.y, mHeaderRect.width - 26, mHeaderRect.height);
		}
		drawGroupName(g);
		if (misOpen && (mRollies != null))
		{
			for (int i = 0; i < mRollies.size(); i++)
				((ColorGroupRollie) mRollies.elementAt(i)).paint(g);
		}
	}
	
	/**
	 * Open height is 25 per rollie plus 25 for the header plus extGrpHt. For example, 4 rollies on
	 * Mac OS give 126, while closed is always 25. Width follows the owning panel.
	 */
	public Dimension getPreferredSize()
	{
		Dimension   size = null;
		if (misOpen)  // we have to change size if open
		{
			if (mRollies == null)
				size = new Dimension(mColorGroupsPanel.getSize().width, 25);
			else
				size = new Dimension(mColorGroupsPanel.getSize().width, 25 * mRollies.size() + 25 + extGrpHt);
		}
		else
			size = new Dimension(mColorGroupsPanel.getSize().width, 25);		
		
		return size;
	}
	
	/**
	 * Minimum and maximum equal the preferred size, so the group keeps a fixed height in the
	 * parent layout.
	 */
	public Dimension getMinimumSize()
	{
		return getPreferredSize();
	}
	
	public Dimension getMaximumSize()
	{
		return getPreferredSize();
	}
	
	/**
	 * The name rectangle's width comes from the drawn text width. Editors are dropped on every
	 * layout, and for a new group the name field is shown on the first layout only.
	 */
	public void doLayout()
	{
		mHeaderRect.setBounds(25, 0, getSize().width, 24);
		Graphics g = getGraphics();
		mGroupNameRect.setBounds(25, 0, ColorGroupRollie.getStringWidth(g, mGroupName), 
														25);
		g.dispose();
		mIconLabel.setBounds(0, 0, 25, 25);
		removeComponents();
		if (bNewGroup)
			displayGroupNameTextField();
		bNewGroup = false;
	}
}
