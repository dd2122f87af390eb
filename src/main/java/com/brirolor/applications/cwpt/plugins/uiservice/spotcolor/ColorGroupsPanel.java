/*
 * Swing panel that stacks ColorGroup components built from the named color tables of an
 * SCEditorDoc, and turns menu, toolbar and keyboard commands into edits on both the on-screen
 * groups and the document. mColorGroups and the panel's child list are kept in the same order, and
 * syncGroupOrderWithServer sends that order to the document as the spot table priority. Copy, cut
 * and paste go through three clipboard fields, and pasted colors get prefixes, suffixes and unique
 * "copy N" names. Saving, reverting, printing, profile import and export, searching and reordering
 * all act on mSelectedGroup. setSelectedGroup tracks that group, and updateMenuAndToolBar reflects
 * it in the menu bar and toolbar, including blocking deletes that would break the two-color print
 * mapping.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.plugins.server.CBSpotData;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICFile;
import com.brirolor.applications.cwpt.plugins.uiservice.iccmgr.ICCException;
import com.brirolor.applications.cwpt.plugins.uiservice.iccmgr.ICChooseNewDesc;
import com.brirolor.applications.cwpt.plugins.uiservice.iccmgr.ICLocalFile;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.misc.CustomJCheckBox;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.utility.swing.ICCFileFilter;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

/**
 * Extends JPanel so the groups can be laid out vertically and scrolled; the scrollToVisible
 * methods cast the parent to JViewport, so the panel must sit directly inside a viewport.
 */
public class ColorGroupsPanel extends JPanel
{
	/**
	 * Reused by getPreferredSize on every call; the same Dimension object goes to every caller and
	 * is overwritten on the next layout pass.
	 */
	private Dimension mSize;
	/**
	 * Content pane of the owning frame; its width, less a margin, gives the panel's preferred
	 * width.
	 */
	private Container mContentPane;

	ColorGroupsFrame mColorGroupFrame;
	private SCEditorDoc mSceditorDoc;
	/**
	 * Group the commands act on; null when nothing is selected, in which case the menu and toolbar
	 * items are disabled and several actions return early.
	 */
	ColorGroup mSelectedGroup;
	/**
	 * Clipboard for a whole copied group. The first paste inserts this very object, and later
	 * pastes build fresh groups from mRepeatCopiedGroup, because a Swing component can have only
	 * one parent.
	 */
	private ColorGroup mCopiedGroup;
	private ColorGroup mRepeatCopiedGroup;
	/**
	 * Groups in display order. Index i here is also child i of the panel, and the named colors in
	 * this order form the priority list sent to the document; with two-color mapping support the
	 * mapping group is element 0.
	 */
	private Vector mColorGroups;
	/**
	 * Clipboard for single rollies; it holds references to the source rollies, whose spot data is
	 * cloned only at paste time.
	 */
	private Vector mCopiedColorGroupRollies;

	/**
	 * False right after a copy and true after a paste, so the second and later pastes of a group
	 * take the repeat branch.
	 */
	private boolean mRepeatCopy;
	/**
	 * Set by the rename dialog or by the one-sided prefix/suffix case in pasteSelection, used when
	 * renaming pasted swatches, then reset to false.
	 */
	private boolean mAppendSuffixPrefix;
	/**
	 * Raised through setDuplicateState while a profile is imported; dodownloadAction shows a
	 * warning and clears it.
	 */
	private boolean misColorDuplicateState;


	/**
	 * Counts the default group names handed out so each new one gets a higher number.
	 */
	private int mGroupCounter = 0;
	/**
	 * Find-again cursor: the group index to resume at, the swatch index to resume at inside it,
	 * and the group whose name already matched (-1 for none) so its name is not matched twice.
	 */
	private int mLastGroupIndex = 0;
	private int mLastColorIndex = 0;
	private int mLastGroupFindSelected = -1;

	/**
	 * Prefix and suffix choices read from a locked group's table at copy time; only element 0 is
	 * tested to decide whether the rename dialog is needed.
	 */
	private String[] mPrefixes;
	private String[] mSuffixes;

	private String mSelectedPrefix;
	private String mSelectedSuffix;
	/**
	 * Output profile the document was opened with; setCurrentProfile replaces it and reloads every
	 * group.
	 */
	private String mCurrentOutputProfile;
	private String mPrinterProfile;
	/**
	 * Static so at most one end-of-search alert exists across panels; dlgg is non-null only while
	 * that alert is showing.
	 */
	private static  JOptionPane paneDlg;
	
	/**
	 * Group showing the two-color print mapping; built only with mapping support, and it has no
	 * named color.
	 */
	ColorGroup twoColorGrp;
	
	private static  Dialog dlgg;	
	
	private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");
	EFIResourceManager mCmnResMgr =  EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.common.EFCommonStrings");	
	String[] commonString =  EFStringResMgr.getLocalizedStrings(0);
	
	/**
	 * Key passed with mTwoColorPrintData to the document's updateMultiColorMapping on save;
	 * getDefaultTwoColorRollie supplies a default while it is still null.
	 */
	private String UpKey;
	/**
	 * Two-color mapping table keyed NAME1/2, PROFILE1/2, MODE1/2 and MAP1/2; fetched lazily from
	 * the frame and replaced by updateMultiColorMapping.
	 */
	private java.util.Hashtable mTwoColorPrintData;
	private boolean isTwoColorDirty ;
	/**
	 * Recomputed by updateMenuAndToolBar; false while the selection touches a color used by the
	 * two-color mapping, which makes doClearAction do nothing.
	 */
	private boolean isDeletable = true;	
	/**
	 * Set by moveGroup; the new order reaches the document on save, and until then doCleanup
	 * treats the panel as changed.
	 */
	private boolean bIsPriorityChanged;
	private final  boolean m_bHas5thColor;
	private final  boolean m_bHas2ColorMappingSupport ;
	/**
	 * Filled inside the chooser callback of dodownloadAction with the chosen file's name and
	 * folder.
	 */
	String fileName;
	String directory;
	
	public String mLastSearchText = new String("");
	/**
	 * Static and shared by all panels. getServerData replaces it with the document's localized
	 * label, and a selected group whose mGroupName equals it is treated as the mapping group when
	 * choosing insert positions.
	 */
	public static String twoColorMapKey = "Two-Color Print Mapping";

    /**
     * Fields are set before getServerData because it reads the profile and the feature flags, and
     * layoutComponents runs last because it adds the groups getServerData built.
     */
    public ColorGroupsPanel(ColorGroupsFrame frame,SCEditorDoc sceditordoc,String currentoutputprofile,
    		boolean bHas2ColorMappingSupport, boolean bHas5thColor)
    {
    	mSize = new Dimension(0, 0);
    	mContentPane = frame.getContentPane();
    	mColorGroups = null;
    	mColorGroupFrame = frame;
    	mSceditorDoc = sceditordoc;
    	mSelectedGroup = null;
    	mCopiedGroup = null;
    	mRepeatCopiedGroup = null;
    	mPrefixes = null;
    	mSuffixes = null;
    	mSelectedPrefix = null;
    	mSelectedSuffix = null;
    	mPrinterProfile = null;

	    	mCurrentOutputProfile = currentoutputprofile;

	    mAppendSuffixPrefix = false;
	    mRepeatCopy = false;
	    misColorDuplicateState = false;
	    m_bHas2ColorMappingSupport = bHas2ColorMappingSupport;
	    m_bHas5thColor = bHas5thColor;
	    getServerData();
	    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
	    layoutComponents();
    }

	/**
	 * Rebuilds mColorGroups from the document. It points the document at the current output
	 * profile, passes the monitor and printer profiles to CBSpotData, then creates one group per
	 * name in the spot table priority list, after the two-color group when mapping is supported.
	 * Any exception is printed and the groups built so far are kept.
	 */
	private void getServerData()
	{
		try
		{
			mSceditorDoc.updateOutputProfile(mCurrentOutputProfile);
		    String monitorprofile = (String) mSceditorDoc.getPref("kSCMonitorProfile");
		    // A stored monitor profile preference overrides Fido's current value; with no
		    // preference the existing value stays.
		    if (monitorprofile != null) Fido.mMonitorProfile = monitorprofile;
		    // With fifth color support no printer profile is loaded here, so mPrinterProfile keeps
		    // its earlier value, null on first construction.
		    if (m_bHas5thColor == false)
		    	mPrinterProfile = Fido.loadProfile(mColorGroupFrame, mSceditorDoc, mCurrentOutputProfile);
		    CBSpotData.setProfiles(Fido.mMonitorProfile,mPrinterProfile);
		    String[] namedcolors = mSceditorDoc.getSpotTablePriorityList();
		    // The vector is reused on reload; on first use its capacity follows the number of
		    // named colors and grows by 10.
		    if(mColorGroups == null)
		    	mColorGroups = new Vector(namedcolors.length, 10);
		    else
		    	mColorGroups.removeAllElements();
		    if(m_bHas2ColorMappingSupport)
		    {
		    	twoColorMapKey = mSceditorDoc.getLocalizedKey("MULTICOLORMAP");
		    	// Falls back to the English label when the document returns null or echoes the key
		    	// back untranslated.
		    	if(twoColorMapKey == null || twoColorMapKey.equals("MULTICOLORMAP"))
		    		twoColorMapKey = "Two-Color Print Mapping";
		    	
		    	// This group takes its rollies from the frame's mapping data rather than from a
		    	// named color table.
		    	twoColorGrp = new ColorGroup(this, 
		    								 twoColorMapKey,
		    								 mColorGroupFrame.getTwoColorMappingData(),
		    								 mColorGroupFrame,
		    								 m_bHas5thColor);

		    	mColorGroups.addElement(twoColorGrp);
		    		
		    }
		    ColorGroup colorGrpObj=null;
		    for (int i = 0; i < namedcolors.length; i++) 
		    {
		    	colorGrpObj = new ColorGroup(this, namedcolors[i], m_bHas5thColor);
		    	/**
				 * With 5th color support only the non substitution colorgroups are added
				 */
				if ( m_bHas5thColor == false )
				{
					mColorGroups.addElement(colorGrpObj);
				}
				else if( m_bHas5thColor == true && !colorGrpObj.isSubstituteColorGroup())
				{
					mColorGroups.addElement(colorGrpObj);
				}		    	
			}
		}
	    catch (Exception e)
		{
	    	System.err.println(e.getMessage());
		}

	}
	
	/**
	 * Needs twoColorGrp, which exists only with mapping support. The rollies are refreshed first,
	 * then the menus, and the group is marked dirty so the next save includes it.
	 */
	public void updateTwoColorRollie(java.util.Hashtable pTwoColorData)
	{
		twoColorGrp.updateTwoColorRollie(pTwoColorData);
		updateMenuAndToolBar();
		twoColorGrp.setDirty(true);		
		
	}
	
	/**
	 * Resets one or both two-color slots to fixed defaults in mTwoColorPrintData. Each index equal
	 * to 1 rewrites the four keys ending in 1; every other index rewrites the four keys ending in
	 * 2. Example: (1, 2) resets both slots, (2, 2) only the second. The table is fetched from the
	 * frame while null, UpKey gets a default, and exceptions are printed.
	 */
	@SuppressWarnings("unchecked")
	public void  getDefaultTwoColorRollie(int startVal,int lastVal)
	{		
		try
		{
			if(mTwoColorPrintData == null)		
				mTwoColorPrintData = mColorGroupFrame.getTwoColorMappingData();			
			
			if(UpKey == null)
				UpKey = "Magenta";		
			
			
			for(int i =startVal; i <= lastVal; i++)
			{
				if(i == 1)
				{
					mTwoColorPrintData.remove("NAME1");
		    		mTwoColorPrintData.put("NAME1", "BLACK");
		    		
		    		mTwoColorPrintData.remove("PROFILE1");
		    		mTwoColorPrintData.put("PROFILE1", "NONE");
		    		
		    		mTwoColorPrintData.remove("MODE1");
		    		mTwoColorPrintData.put("MODE1","PROCESS" );
		    		
		    		mTwoColorPrintData.remove("MAP1");
		    		mTwoColorPrintData.put("MAP1", "BLACK");
				}
				else
				{
					mTwoColorPrintData.remove("NAME2");
		    		mTwoColorPrintData.put("NAME2", "MAGENTA");
		    		
		    		mTwoColorPrintData.remove("PROFILE2");
		    		mTwoColorPrintData.put("PROFILE2", "NONE");
		    		
		    		mTwoColorPrintData.remove("MODE2");
		    		mTwoColorPrintData.put("MODE2","PROCESS" );
		    		
		    		mTwoColorPrintData.remove("MAP2");
		    		mTwoColorPrintData.put("MAP2", "MAGENTA");					
				}				
			}			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}		
	}	

	/**
	 * Adds every group in vector order, which makes each group's child index match its position in
	 * mColorGroups, then installs the keyboard shortcuts.
	 */
	private void layoutComponents()
	{
		for (int i = 0; i < mColorGroups.size(); i++)
		{
			add((ColorGroup)mColorGroups.elementAt(i));
		}
		addKeyListener(
				new KeyListener()
				{
					// Set on every key press to the platform command mask, Meta on macOS and
					// Control elsewhere, so keyTyped can test it when the typed event follows.
					int modifier;
					public void keyPressed(KeyEvent e)
					{
						if (SystemConfiguration.isMacOS())
		        			modifier = KeyEvent.META_DOWN_MASK;
		        		else
		        			modifier = KeyEvent.CTRL_DOWN_MASK;
					}

					public void keyReleased(KeyEvent e)
					{
					}

					// Arrow, Home and End with Meta on macOS move the selected group and scroll to
					// it; other typed keys with the command modifier fire the shortcuts below.
					public void keyTyped(KeyEvent e)
					{
						char c = e.getKeyChar();
						int modifiers = e.getModifiers();
						switch (c)
						{
						case KeyEvent.VK_DOWN:
						{
							if (SystemConfiguration.isMacOS() && ((modifiers & KeyEvent.META_MASK) != 0))
							{
								moveGroup((e.getKeyCode() == KeyEvent.VK_UP) ? true : false);
								scrollToVisible(mSelectedGroup);
							}
							break;
						}
						case KeyEvent.VK_UP:
						{
							if (SystemConfiguration.isMacOS() && ((modifiers & KeyEvent.META_MASK) != 0))
							{
								moveGroup(true);
								scrollToVisible(mSelectedGroup);
							}
							break;
						}
						case KeyEvent.VK_HOME:
						{
							if (SystemConfiguration.isMacOS() && ((modifiers & KeyEvent.META_MASK) != 0))
							{
								moveGroupHomeAndEnd(true);
								scrollToVisible(mSelectedGroup);
							}
							break;
						}
						case KeyEvent.VK_END:
						{
							if (SystemConfiguration.isMacOS() && ((modifiers & KeyEvent.META_MASK) != 0))
							{
								moveGroupHomeAndEnd(false);
								scrollToVisible(mSelectedGroup);
							}
							break;
						}
						default:
						{
							if ((modifiers & modifier) != 0)
						{
								// With Control held, typed letters arrive as control characters,
								// so adding '@' maps them back: Ctrl+N types 14, and 14 + 64 = 78,
								// which is 'N' and equals VK_N. Printable characters are
								// upper-cased instead.
								switch ((c < ' ') ? (char)(c + '@') : Character.toUpperCase(c))
								{
									case KeyEvent.VK_N:
									{
										createNewColorGroup();
										break;
									}
									case KeyEvent.VK_W:
									{
										doCloseAction();
										break;
									}
									case KeyEvent.VK_O:
									{
										dodownloadAction();
										break;
									}
									case KeyEvent.VK_S:
									{
										douploadAction();
										break;
									}
									case KeyEvent.VK_V:
									{
										pasteSelection();
										break;
									}
								}
							}
						}
						}
						// Repaints after every typed key, whether or not a shortcut fired.
						repaint();
						ColorGroupsPanel.super.paint(getGraphics());
					}
				});
	}
	
	/**
	 * 
	 * Method to check whether given filename contains special characters
	 * Special chars are :\/?<>"|
	 * 
	 */	
	private boolean fileNameContainsSpecialCharacters(String name)
	{
		// Example: "Blue/Green" contains "/" and gives true, "Blue Green" gives false;
		// douploadAction uses this to decide whether the group name may prefill the save dialog.
		String[] specialChars = { "/","\\" , ":","?","\"","<",">","|" };

		for (int i = 0; i < specialChars.length; i++)
		{
			if (name.indexOf(specialChars[i]) != -1)
			{
				return true;
			}
		}
		return false;
	}	

	/**
	 * Puts either the selected rollies or the whole selected group on the clipboard and clears the
	 * other kind, so pasteSelection sees one kind at a time. Does nothing without a selected
	 * group, and resets mRepeatCopy so the next paste is an initial paste.
	 */
	private void copySelection()
	{
		if (mSelectedGroup == null)
			return;
	    /* Selected color rollies are being copied not the group */
	    if (!mSelectedGroup.mSelectedRollies.isEmpty())
	    {
	    	mCopiedGroup = null;
	    	mRepeatCopiedGroup = null;

	    	// References are copied into a new or reused vector; the rollies' data is cloned only
	    	// when pasted.
	    	if (mCopiedColorGroupRollies == null)
	    	{
	    		mCopiedColorGroupRollies = new Vector(mSelectedGroup.mSelectedRollies.size());
	    		for (int i = 0; i < mSelectedGroup.mSelectedRollies.size(); i++)
	    			mCopiedColorGroupRollies.addElement(mSelectedGroup.mSelectedRollies.elementAt(i));
	    	}
	    	else
	    	{
	    		mCopiedColorGroupRollies.removeAllElements();
	    		for (int i = 0; i < mSelectedGroup.mSelectedRollies.size(); i++)
	    			mCopiedColorGroupRollies.addElement(mSelectedGroup.mSelectedRollies.elementAt(i));
	    	}
	    }
	    else /* whole group is selected */
	    {
	    	// Leftover rollies are dropped so the two clipboards never both hold content.
	    	if (mCopiedColorGroupRollies != null)
	    		mCopiedColorGroupRollies.removeAllElements();
	    	// Only locked groups load prefix and suffix lists; on failure both are nulled, which
	    	// later makes paste skip the rename dialog.
	    	if (mSelectedGroup.isLocked())
	    	{
	    		try
	    		{
	    			mPrefixes = mSceditorDoc.getPrefices(mSelectedGroup.getNamedColor());
	    			mSuffixes = mSceditorDoc.getSuffices(mSelectedGroup.getNamedColor());
	    		}
	    		catch(Exception e)
	    		{
	    			System.err.println(e.getMessage());
	    			mPrefixes = null;
	    			mSuffixes = null;
	    		}
	    	}
	    	else
	    	// clean old prefix and suffixes for unlocked groups
	    	if (mPrefixes != null && mSuffixes != null)
	    	{
	    		// Blanking element 0 of the earlier lists makes pasteSelection treat this copy as
	    		// having no prefix or suffix.
	    		mPrefixes[0] = "";
	    		mSuffixes[0] = "";
	    	}
	    	// Substitute groups use the constructor with one more flag. mCopiedGroup is made
	    	// unique now because it is pasted as is; mRepeatCopiedGroup keeps the source name as a
	    	// template, and each repeat paste is renamed when made.
	    	if(mSelectedGroup.isSubstituteColorGroup())
	    	{
	    		// 5th color support  
	    		mCopiedGroup = new ColorGroup(this,
						  mSelectedGroup.getCBSpotDatas(),
						  false,
						  false,
						  true,
						  true,
						  mSelectedGroup.getGroupDisplayName(),
						  mSelectedGroup.getNamedColor(),
						  m_bHas5thColor);
	    
	    		getUniqueColorGroupName(mCopiedGroup);
	    	
	    		mRepeatCopiedGroup = new ColorGroup(this,
			    								mSelectedGroup.getCBSpotDatas(),
			    								false,
			    								false,
			    								true,
			    								true,
			    								mSelectedGroup.getGroupDisplayName(),
			    								mSelectedGroup.getNamedColor(),
			    								m_bHas5thColor);
	    	}
	    	else
	    	{
	    		mCopiedGroup = new ColorGroup(this,
						  mSelectedGroup.getCBSpotDatas(),
						  false,
						  false,
						  true,
						  mSelectedGroup.getGroupDisplayName(),
						  mSelectedGroup.getNamedColor(),
						  m_bHas5thColor);
	    
	    		getUniqueColorGroupName(mCopiedGroup);
	    		mRepeatCopiedGroup = new ColorGroup(this,
	    											mSelectedGroup.getCBSpotDatas(),
	    											false,
	    											false,
	    											true,
	    											mSelectedGroup.getGroupDisplayName(),
	    											mSelectedGroup.getNamedColor(),
	    											m_bHas5thColor);
	    	}
	    }
	   mRepeatCopy = false;
	   updateMenuAndToolBar();
	}
	
	/**
	 * Shows the prefix/suffix chooser and reads its result once setVisible returns. OK stores the
	 * choices and sets mAppendSuffixPrefix; cancel beeps, clears the flag and returns false so the
	 * paste is abandoned.
	 */
	private boolean showRenameColorDialog()
	{
		RenameColorDlg dlg = new RenameColorDlg(mColorGroupFrame,mCmnResMgr.getString("OK"),mCmnResMgr.getString("Cancel"),mPrefixes, mSuffixes);
		dlg.setVisible(true);
		if(dlg.isOKPressed())
		{
			mSelectedPrefix = dlg.getSelectedPrefix();
			mSelectedSuffix = dlg.getSelectedSuffix();
			mAppendSuffixPrefix = true;
			return true;
		}
		else
		{
			EFPlatformUtils.getPlatformInterface().beep();
			mAppendSuffixPrefix = false;
			return false;
		}
	}
	/**
	 * Pastes the clipboard beside the selected group, or into it for rollies. A group paste makes
	 * a new spot or substitute table in the document named after the group, adds the swatches,
	 * inserts the group into the vector and panel and sends the new order with
	 * syncGroupOrderWithServer. Expects a selected group; returns at once when both clipboards are
	 * null.
	 */
	private void pasteSelection()
	{
	    if (mCopiedGroup == null && mCopiedColorGroupRollies == null)
	    	return;

	    if (mCopiedGroup != null) /* group copy */
	    {
	    	// Inserting at the selected index puts the paste above the selected group; when that
	    	// is the two-color mapping group the index moves by one so the paste lands below it
	    	// and the mapping group stays first.
	    	int index = mColorGroups.indexOf(mSelectedGroup);
	    	if (mSelectedGroup.mGroupName.compareToIgnoreCase(twoColorMapKey)  == 0)
	    		index += 1;
	    	/* repeat paste */
	    	if (mRepeatCopy)
	    	{
	    		ColorGroup repeatedcopy = null;
	    		if(mRepeatCopiedGroup.isSubstituteColorGroup())
	    		{
		    		// 5th color support 
		    		repeatedcopy = new ColorGroup(this,
							  mRepeatCopiedGroup.getCBSpotDatas(),
							  false,
							  false,
							  true,
							  true,
							  mRepeatCopiedGroup.getGroupDisplayName(),
							  mRepeatCopiedGroup.getNamedColor(),
							  m_bHas5thColor);	    	
	    		}
	    		else
	    		{
	    	    
	    			repeatedcopy = new ColorGroup(this,
								  mRepeatCopiedGroup.getCBSpotDatas(),
								  false,
								  false,
								  true,
								  mRepeatCopiedGroup.getGroupDisplayName(),
								  mRepeatCopiedGroup.getNamedColor(),
								  m_bHas5thColor);
	    		}
	    		// A new uniquely named group is built for each repeat paste; with "Inks" and "Inks
	    		// copy 1" present it becomes "Inks copy 2".
	    		getUniqueColorGroupName(repeatedcopy);
	    		try
	    		{
	    			// The rename dialog appears only when both lists have a non-empty first entry;
	    			// otherwise null lists become one-element arrays so the code below can read
	    			// element 0.
	    			if ((mPrefixes == null) || mPrefixes[0].equals("") || mSuffixes == null || mSuffixes[0].equals(""))
	    			{
	    				if (mPrefixes == null)
	    					mPrefixes = new String[1];
	    				if (mSuffixes == null)
	    					mSuffixes = new String[1];
	    			}
	    			else
	    			{
	    				if (!showRenameColorDialog())
	    					return;
	    			}
	    			Vector spotdatas = repeatedcopy.getCBSpotDatas();
	    			// Null entries become empty strings before the one-sided test.
	    			mPrefixes[0] = mPrefixes[0] == null ? "" : mPrefixes[0];
	    			mSuffixes[0] = mSuffixes[0] == null ? "" : mSuffixes[0];
	    			// Example: prefix "P-" with an empty suffix turns a swatch "Red" into "P-Red".
	    			if ((!mPrefixes[0].equals("") || !mSuffixes[0].equals("")) && (mPrefixes[0].equals("") || mSuffixes[0].equals("")))
	    			{
	    				// only one of prefix and suffix is set, so it is applied without asking
	    				mSelectedPrefix = mPrefixes[0];
	    				mSelectedSuffix = mSuffixes[0];
	    				mAppendSuffixPrefix = true;
	    			}
	    			if (mAppendSuffixPrefix == true)
	    			{
	    				CBSpotData tempdata = null;
	    				String newname = null;
	    				for (int i = 0; i < spotdatas.size(); i++)
	    				{
	    					tempdata = (CBSpotData)spotdatas.elementAt(i);
	    					// Repeat pastes build the new name from getOldSwatchName, while the
	    					// initial paste below uses getSwatchName.
	    					newname =  new StringBuffer(String.valueOf(mSelectedPrefix)).append(tempdata.getOldSwatchName()).append(mSelectedSuffix).toString();
	    					tempdata.setSwatchName(newname);
	    					((ColorGroupRollie)repeatedcopy.mRollies.elementAt(i)).setDisplayName(newname);
	    				}
	    			}
	    			// The group needs its own table before swatches can be added; the identifier
	    			// returned becomes its named color.
	    			if(mRepeatCopiedGroup.isSubstituteColorGroup())
	    			{
	    				// 5th color support
	    				repeatedcopy.setNamedColor(mSceditorDoc.createSubstituteTable(repeatedcopy.getGroupDisplayName()));
	    			}
	    			else
	    			{
	    				repeatedcopy.setNamedColor(mSceditorDoc.createSpotTable(repeatedcopy.getGroupDisplayName()));
	    			}

	    			if (!spotdatas.isEmpty())
	    			{
	    				// Parallel arrays with one entry per swatch, sent in one call starting at
	    				// position 0 of the new table.
	    				String[] newNames = new String[spotdatas.size()];
	    				short[][] newCMYK = new short[spotdatas.size()][4];
	    				int[][] newLabs = new int[spotdatas.size()][4];

	    				CBSpotData tempdata = null;
	    				for (int i = 0; i < spotdatas.size(); i++)
	    				{
	    					tempdata = (CBSpotData)spotdatas.elementAt(i);
	    					newNames[i] = tempdata.getSwatchName();
	    					newCMYK[i] = tempdata.getCMYK();
	    					newLabs[i] = tempdata.getLab();
	    				}
	    				mSceditorDoc.addNewSwatchesAt(repeatedcopy.getNamedColor(), newNames, newLabs, newCMYK, spotdatas.size(), 0);
	    			}
	    		}
	    		catch(Exception e)
	    		{
	    			e.printStackTrace();
	    			return;
	    		}
	    		// Vector and panel get the same index so they stay aligned.
	    		mColorGroups.insertElementAt(repeatedcopy, index);
	    		repeatedcopy.setDirty(true);
	    		this.add(repeatedcopy, index);
	    		this.syncGroupOrderWithServer();
	    		this.revalidate();
	    		this.repaint();
	    		// Stays true so further pastes keep building fresh groups instead of reusing one.
	    		mRepeatCopy = true;
	    		mAppendSuffixPrefix = false;
	    		updateMenuAndToolBar();
	    		return;
	    	}
	    	else /* initial paste */
	    	{
	    		ColorGroup pastedGroup = null;
	    		try
	    		{
	    			if ((mPrefixes == null) || mPrefixes[0].equals("") || mSuffixes == null || mSuffixes[0].equals(""))
	    			{
	    				if (mPrefixes == null)
	    					mPrefixes = new String[1];
	    				if (mSuffixes == null)
	    					mSuffixes = new String[1];
	    			}
	    			else
	    			{
	    				if (!showRenameColorDialog())
	    					return;
	    			}
	    			Vector spotdatas = mCopiedGroup.getCBSpotDatas();
	    			// The initial paste inserts the group object built at copy time.
	    			pastedGroup = mCopiedGroup;
	    			mPrefixes[0] = mPrefixes[0] == null ? "" : mPrefixes[0];
	    			mSuffixes[0] = mSuffixes[0] == null ? "" : mSuffixes[0];
	    			if ((!mPrefixes[0].equals("") || !mSuffixes[0].equals("")) && (mPrefixes[0].equals("") || mSuffixes[0].equals("")))
	    			{
	    				// only one of prefix and suffix is set, so it is applied without asking
	    				mSelectedPrefix = mPrefixes[0];
	    				mSelectedSuffix = mSuffixes[0];
	    				mAppendSuffixPrefix = true;
	    			}
	    			if (mAppendSuffixPrefix == true)
	    			{
	    				CBSpotData tempdata = null;
	    				String newname = null;
	    				for (int i = 0; i < spotdatas.size(); i++)
	    				{
	    					tempdata = (CBSpotData)spotdatas.elementAt(i);
	    					newname =  new StringBuffer(String.valueOf(mSelectedPrefix)).append(tempdata.getSwatchName()).append(mSelectedSuffix).toString();
	    					tempdata.setSwatchName(newname);
	    					((ColorGroupRollie)pastedGroup.mRollies.elementAt(i)).setDisplayName(newname);
	    				}
	    			}
	    			if(mCopiedGroup.isSubstituteColorGroup())
	    			{
	    				// 5th color support
	    				mCopiedGroup.setNamedColor(mSceditorDoc.createSubstituteTable(mCopiedGroup.getGroupDisplayName()));
	    			}
	    			else
	    			{
	    				mCopiedGroup.setNamedColor(mSceditorDoc.createSpotTable(mCopiedGroup.getGroupDisplayName()));
	    			}

	    			if (!spotdatas.isEmpty())
	    			{
	    				String[] newNames = new String[spotdatas.size()];
	    				short[][] newCMYK = new short[spotdatas.size()][4];
	    				int[][] newLabs = new int[spotdatas.size()][4];

	    				CBSpotData tempdata = null;
	    				for (int i = 0; i < spotdatas.size(); i++)
	    				{
	    					tempdata = (CBSpotData)spotdatas.elementAt(i);
	    					newNames[i] = tempdata.getSwatchName();
	    					newCMYK[i] = tempdata.getCMYK();
	    					newLabs[i] = tempdata.getLab();
	    				}
	    				mSceditorDoc.addNewSwatchesAt(mCopiedGroup.getNamedColor(), newNames, newLabs, newCMYK, spotdatas.size(), 0);
	    			}
	    		}
	    		catch(Exception e)
	    		{
	    			e.printStackTrace();
	    			return;
	    		}
	    		mColorGroups.insertElementAt(pastedGroup,index);
	    		this.add(pastedGroup, index);
	    		this.syncGroupOrderWithServer();
	    		pastedGroup.setDirty(true);
	    		mAppendSuffixPrefix = false;
	    		this.revalidate();
	    		this.repaint();
	    	}
	    }
	    else
	    {
	      /*
	       *  selected color rollies are being pasted
	       */
	    	if (mCopiedColorGroupRollies.size() > 0)
	    	{
	    		pasteSelectedRollies();
	    		mSelectedGroup.setDirty(true);
	    		mSelectedGroup.repaint();
	    	}
	    }
	    updateMenuAndToolBar();
	    mRepeatCopy = true;
	}

	/**
	 * Pastes the copied rollies into the selected group. Locked targets are refused, and pastes go
	 * only between groups of the same kind, substitute or not, judged by the group of the first
	 * copied rollie. When that source group is locked its lists decide renaming: a single
	 * non-empty entry is applied silently, and more than one entry on either list asks through the
	 * rename dialog, whose cancel stops the paste.
	 */
	private void pasteSelectedRollies()
	{
	    if (mSelectedGroup == null || mSelectedGroup.isLocked())
	      return;
	    ColorGroupRollie rollie = (ColorGroupRollie)mCopiedColorGroupRollies.firstElement();
	    if(rollie.getColorGroup().isSubstituteColorGroup())
	    {
	    	if(!mSelectedGroup.isSubstituteColorGroup())
		    	return;
	    }
	    else
	    {	   	
	    	if(mSelectedGroup.isSubstituteColorGroup())
	    		return;
	    }
	    // The group is opened so the pasted rollies are visible.
	    if (!mSelectedGroup.isOpen())
	    	mSelectedGroup.openColorGroup();
	    ColorGroup copiedgroup = ((ColorGroupRollie)mCopiedColorGroupRollies.firstElement()).getColorGroup();
	    String[] prefixes = null;
	    String[] suffixes = null;
	    String selectedprefix = "";
	    String selectedsuffix = "";
	    boolean appendsuffixprefix = false;
	    if (copiedgroup.isLocked())
	    {
	      try
	      {
	        prefixes = mSceditorDoc.getPrefices(copiedgroup.getNamedColor());
	        suffixes = mSceditorDoc.getSuffices(copiedgroup.getNamedColor());
	      }
	      catch (Exception e)
	      {
	        System.err.println(e.getMessage());
	      }
	      if (prefixes == null)
	      {
	        prefixes = new String[1];
	        prefixes[0] = "";
	      }
	      if (suffixes == null)
	      {
	        suffixes = new String[1];
	        suffixes[0] = "";
	      }
	      if ((!prefixes[0].equals("")) && prefixes.length == 1)
	      {
	        selectedprefix = prefixes[0];
	        appendsuffixprefix = true;
	      }
	      if ((!suffixes[0].equals("")) && suffixes.length == 1)
	      {
	        selectedsuffix = suffixes[0];
	        appendsuffixprefix = true;
	      }
	      if (prefixes.length > 1 || suffixes.length > 1)
	      {
	        RenameColorDlg dlg = new RenameColorDlg(mColorGroupFrame,mCmnResMgr.getString("OK"),mCmnResMgr.getString("Cancel"),prefixes, suffixes);
	        dlg.setVisible(true);
	        if (!dlg.isOKPressed())
	        {
	        	System.out.println("User canceled, beep");
	          EFPlatformUtils.getPlatformInterface().beep();
	          return;
	        }
	        selectedprefix = dlg.getSelectedPrefix();
	        selectedsuffix = dlg.getSelectedSuffix();
	        appendsuffixprefix = true;
	      }
	    }
	    // Without a rollie selection the paste goes to the top; otherwise just after the rollie
	    // last added to the selection, so at index 4 if that rollie sits at index 3.
	    if (mSelectedGroup.mSelectedRollies.isEmpty())
	      pasteSelectedRollies(0, appendsuffixprefix, selectedsuffix, selectedprefix);
	    else
	    {
	      int index = mSelectedGroup.mRollies.indexOf(mSelectedGroup.mSelectedRollies.lastElement());
	      index++;
	      pasteSelectedRollies(index, appendsuffixprefix, selectedsuffix, selectedprefix);
	    }
	    mSelectedGroup.setDirty(true);
	    mSelectedGroup.repaint();
	    revalidate();
	  }

	  /**
	   * Each copied rollie gets a clone of its spot data, leaving the source rollies unchanged,
	   * wrapped in a new rollie of the selected group. Prefix and suffix are applied before the
	   * uniqueness check, so it tests the final name. Rollie i goes to index + i, keeping the
	   * copied order; resetRollieIndex then renumbers the group, and the document gets all
	   * swatches in one call at the same index.
	   */
	  private void pasteSelectedRollies(int index, boolean appendsuffixprefix, String selectedsuffix, String selectedprefix)
	  {
	    ColorGroupRollie temprollie = null;
	    ColorGroupRollie newrollie = null;
	    CBSpotData[] spotDatas = new CBSpotData[mCopiedColorGroupRollies.size()];
	    String[] newNames = new String[mCopiedColorGroupRollies.size()];
	    short[][] newCMYK = new short[mCopiedColorGroupRollies.size()][4];
	    int[][] newLabs = new int[mCopiedColorGroupRollies.size()][3];
	    String name = null;
	    for (int i = 0; i < mCopiedColorGroupRollies.size(); i++)
	    {
	      temprollie = (ColorGroupRollie)mCopiedColorGroupRollies.elementAt(i);
	      CBSpotData clonedspotdata = (CBSpotData)temprollie.getCBSpotData().clone();
	      newrollie = new ColorGroupRollie(i,
	    		  						   this,
	    		  						   mSelectedGroup,
	                                       clonedspotdata,
	                                       false,
	                                       m_bHas5thColor);
	      if (appendsuffixprefix)
	      {
	        name = (new StringBuffer(String.valueOf(selectedprefix))).append(newrollie.getCBSpotData().getSwatchName()).append(selectedsuffix).toString();
	        newrollie.getCBSpotData().setSwatchName(name);
	        newrollie.setDisplayName(name);
	      }
	      // The check covers rollies pasted earlier in this loop too: pasting two "Red" swatches
	      // into a group that has "Red" gives "Red copy 1" and "Red copy 2".
	      getUniqueColorGroupRollieName(newrollie, mSelectedGroup.mRollies);
	      spotDatas[i] = newrollie.getCBSpotData();
	      newNames[i] = newrollie.getCBSpotData().getSwatchName();
	      newCMYK[i] = newrollie.getCBSpotData().getCMYK();
	      newLabs[i] = newrollie.getCBSpotData().getLab();
	      mSelectedGroup.mRollies.insertElementAt(newrollie, index + i);
	    }
	    mSelectedGroup.resetRollieIndex();
	    try
	    {
	      mSceditorDoc.addNewSwatchesAt(mSelectedGroup.getNamedColor(), newNames, newLabs, newCMYK,mCopiedColorGroupRollies.size(), index);
	    }
	    catch (Exception e)
	    {
	    	System.err.println(e.getMessage());
	    }
	  }

	/**
	 * Tables are closed before the vector is cleared, and the selection and all clipboards are
	 * dropped since they refer to groups that are gone; reloadView removes the panel children
	 * itself.
	 */
	private void removeGroups()
	{
		closeAllGroupTables();
		mColorGroups.removeAllElements();
		mSelectedGroup = null;
		mCopiedGroup = null;
		mRepeatCopiedGroup = null;
		mCopiedColorGroupRollies = null;
		updateMenuAndToolBar();
	}

	private void closeAllGroupTables()
	{
	    ColorGroup cg = null;
	    for (int i = 0; i < mColorGroups.size(); i++)
	    {
	    	cg = (ColorGroup)mColorGroups.elementAt(i);
	    	cg.closeGroupTable();
	    }
	}

	/**
	 * Builds a group for an existing named color and inserts it at the same index in vector and
	 * panel; the order is not sent to the document here, so callers follow with
	 * syncGroupOrderWithServer.
	 */
	private ColorGroup addGroup(String namedColor,int insertAt)
	{
		ColorGroup newGroup = new ColorGroup(this, namedColor, m_bHas5thColor);

		mColorGroups.insertElementAt(newGroup, insertAt);
		super.add(newGroup, insertAt);
		this.revalidate();
		this.repaint();
		return newGroup;
	}

	/**
	 * Needs a selected group; reloads its swatches after a revert.
	 */
	private void getUpdatedSwatches()
	{
	    mSelectedGroup.refresh();
	    updateMenuAndToolBar();
	}

	/**
	 * Tests only for null, so an emptied rollie vector left by a group copy still counts as
	 * something to paste.
	 */
	public boolean needToPaste()
	{
		if (mCopiedGroup == null && mRepeatCopiedGroup == null && mCopiedColorGroupRollies == null)
			return false;
		else
			return true;
	}

	public SCEditorDoc getSCEditorDoc()
	{
		return mSceditorDoc;
	}

	/**
	 * Sets whether a duplicate color was detected.
	 *
	 * @param state	- true if a duplicate color was detected
	 */
	public void setDuplicateState(boolean state){
		this.misColorDuplicateState =state;
	}

	/**
	 * Gets whether a duplicate color was detected.
	 *
	 * @return true if a duplicate color was detected
	 */
	public boolean getDuplicateState(){
		return this.misColorDuplicateState;
	}

	public ColorGroupsFrame getParentFrame()
	{
		return mColorGroupFrame;
	}

	/**
	 * Width is the frame content pane width less 30 pixels; height is the sum of the groups'
	 * preferred heights. Example: a 630-pixel pane with groups 40, 120 and 40 high gives 600 by
	 * 200. Minimum and maximum return the same value, so a BoxLayout parent neither stretches nor
	 * shrinks the panel.
	 */
	@Override
	public Dimension getPreferredSize()
	{
		mSize.width = mContentPane.getSize().width - 30;
		int height = 0;
		ColorGroup tempgroup = null;
		for (int i = 0; i < mColorGroups.size(); i++)
		{
			tempgroup = (ColorGroup)mColorGroups.elementAt(i);
			height += tempgroup.getPreferredSize().height;
		}
	    mSize.height = height;
	    return mSize;
	}

	public Dimension getMaximumSize()
	{
		return getPreferredSize();
	}

	@Override
	public Dimension getMinimumSize()
	{
		return getPreferredSize();
	}

	public String getCurrentProfile()
	{
		return mCurrentOutputProfile;
	}

	/**
	 * The old group is told to deselect only when a different group is chosen, so reselecting the
	 * same group keeps its rollie selection.
	 */
	public void setSelectedGroup(ColorGroup colorgroup)
	{
	    if (mSelectedGroup != null && mSelectedGroup != colorgroup)
	    {
	    	mSelectedGroup.setDeSelectedGroup();
	    }
	    mSelectedGroup = colorgroup;
	    updateMenuAndToolBar();
	}
	/**
	 * Sends one swatch edit to the document as a fresh CBSpotData holding only the CMYK values,
	 * named by the swatch's old name. If the call throws, the swatch's CMYK becomes a four-value
	 * array whose first value is 255 and the rest 0, and the message is printed.
	 */
	public void setCMYKOnServer(ColorGroupRollie scgr, CBSpotData sd)
	{
		try
		{
			if (mSceditorDoc != null)
			{
				boolean timing = true;
			    long startTime = 0;
				CBSpotData dest = new CBSpotData(0);
				dest.setSwatchName(sd.getOldSwatchName());
				dest.setCMYK(sd.getCMYK());
				CBSpotData[] destArray = new CBSpotData[1];
				destArray[0] = dest;
				mSceditorDoc.editSwatches(scgr.getNamedColor(), destArray);
			}
		}
		catch(Exception e)
		{
			short[] cyan = new short[4];
			cyan[0] = 255;
			sd.setCMYK(cyan);
			System.err.println(e.getMessage());
	    }
	}

	/**
	 * Carries both CMYK and Lab in one edit; a failure resets only the CMYK values, as in
	 * setCMYKOnServer.
	 */
	public void setCMYKAndLabOnServer(ColorGroupRollie scgr, CBSpotData sd)
	{

		try
		{
			if (mSceditorDoc != null)
			{
				boolean timing = true;
			    long startTime = 0;
				CBSpotData dest = new CBSpotData(0);
				dest.setSwatchName(sd.getOldSwatchName());
				dest.setCMYK(sd.getCMYK());
				dest.setLab(sd.getLab());
				CBSpotData[] destArray = new CBSpotData[1];
				destArray[0] = dest;
				mSceditorDoc.editSwatches(scgr.getNamedColor(), destArray);
			}
		}
		catch(Exception e)
		{
			short[] cyan = new short[4];
			cyan[0] = 255;
			sd.setCMYK(cyan);
			System.err.println(e.getMessage());
	    }
	}

	/**
	 * Lab-only edit; on failure the Lab becomes a three-value array starting with 255, the rest 0.
	 */
	public void setLabOnServer(ColorGroupRollie scgr, CBSpotData sd)
	{
		try
		{
			if (mSceditorDoc != null)
			{
				boolean timing = true;
			    long startTime = 0;
				CBSpotData dest = new CBSpotData(0);
				dest.setSwatchName(sd.getOldSwatchName());
				dest.setLab(sd.getLab());
				CBSpotData[] destArray = new CBSpotData[1];
				destArray[0] = dest;
				mSceditorDoc.editSwatches(scgr.getNamedColor(), destArray);
			}
		}
		catch(Exception e)
		{
			int[] L = new int[3];
			L[0] = 255;
			sd.setLab(L);
			System.err.println(e.getMessage());
	    }
	}

	/**
	 * Order: pending group order first, then every dirty group, then the two-color mapping. Errors
	 * from the mapping update are printed, and on failure the two-color dirty flag gets back the
	 * value it had before the save.
	 */
	public void doActionSave()
	{
		boolean twoColorWasDirty = isTwoColorDirty;
		isTwoColorDirty = false;
	    if (this.bIsPriorityChanged)
	    {
	    	this.syncGroupOrderWithServer();
	    	bIsPriorityChanged = false;
	    	updateMenuAndToolBar();
	    }
	    ColorGroup cg = null;
	    for (int i = 0; i < mColorGroups.size(); i++)
	    {
	    	cg = (ColorGroup)mColorGroups.elementAt(i);
	    	if (cg.isDirty())
	    		cg.doSaveAction();
	    }
	    try
		{
	    	// The mapping is sent whenever a key or table has been set at any time, even if
	    	// nothing changed since the last save.
	    	if(UpKey != null || mTwoColorPrintData != null)			
			{
				mSceditorDoc.updateMultiColorMapping(UpKey, mTwoColorPrintData);				
			}
		}
	    catch(Exception e)
		{			
			isTwoColorDirty = twoColorWasDirty;
			System.err.println(e.getMessage());
		}
	    if (mSelectedGroup != null)
	    	mSelectedGroup.requestFocus();
	}
	
	/**
	 * Only records the key and table and marks them dirty; nothing reaches the document until
	 * doActionSave, and isAnyGroupDirty reports true until then.
	 */
	@SuppressWarnings("unchecked")
	public void updateMultiColorMapping(String UpKey, java.util.Hashtable pTwoColorPrintData)	
	{
		this.UpKey = UpKey;
		this.mTwoColorPrintData = pTwoColorPrintData;
		this.isTwoColorDirty = true;		
	}

	/**
	 * Stops at the first dirty group; also true when only the two-color mapping changed.
	 */
	public boolean isAnyGroupDirty()
	{
		boolean isgroupdirty = false;
	    ColorGroup cg = null;
	    for (int i = 0; i < mColorGroups.size(); i++)
	    {
	    	cg = (ColorGroup)mColorGroups.elementAt(i);
	    	if (cg.isDirty())
	    	{
	    		isgroupdirty = true;
	    		break;
	    	}
	    }
	    return (isgroupdirty || isTwoColorDirty);
	}

	/**
	 * Exports the selected group's profile to a file. The group must allow upload; it is saved
	 * first, then the document's profile bytes for its named color are written to the chosen path
	 * and the file type set to "ICCM". The dialog starts in the kSCSelectedFolder preference or
	 * the system ICC folder, and the chosen folder is stored back.
	 */
	public void douploadAction()
	{

	    String SelectedFolder = (String) mSceditorDoc.getPref("kSCSelectedFolder");

	    if( SelectedFolder == null)
	    	SelectedFolder  = EFPlatformUtils.getICCProfilesFolder();

	    if (mSelectedGroup != null && mSelectedGroup.isUpLoadable())
	    {
	    	mSelectedGroup.doSaveAction();
	      String fileName = null;
	      // Systems whose os.name contains "Mac" get the AWT save dialog; others get a
	      // JFileChooser.
	      if(System.getProperty("os.name").indexOf("Mac") != -1)
	      {
	    	  FileDialog saveFileDialog = new FileDialog(mColorGroupFrame, mResMgr.getString("Save As:"), FileDialog.SAVE);

	    	  saveFileDialog.setDirectory(SelectedFolder);
	    	  saveFileDialog.setFile(mSelectedGroup.getGroupDisplayName() + ".icc");
	    	  saveFileDialog.setVisible(true);

	    	  // A cancelled FileDialog returns null for the file, so fileName stays null and
	    	  // nothing is written.
	    	  if (saveFileDialog.getDirectory() != null && saveFileDialog.getFile() != null)
	    		  fileName = saveFileDialog.getDirectory() + File.separator + saveFileDialog.getFile();

	    	  if((saveFileDialog.getFile() != null) && (saveFileDialog.getDirectory() != null))
	    		  mSceditorDoc.setPref("kSCSelectedFolder", saveFileDialog.getDirectory());
	      }
	      else
	      {
	    	  JFileChooser saveFileDialog = new JFileChooser()	  
	    	  {
				  
				private static final long serialVersionUID = 1L;

				// use the plain dialog font in the save dialog
	    		  protected JDialog createDialog(Component parent)
	    		  {
	    			  JDialog dlg = super.createDialog(parent);
	    			  Container actualDialogPane = (Container) dlg.getComponent(0);
	    			  actualDialogPane.setFont(new Font("Dialog",Font.PLAIN,12));

	    			  return dlg;
	    		  }

	    	  };

	    	  saveFileDialog.setCurrentDirectory(new File(SelectedFolder));
	    	  saveFileDialog.setDialogTitle(mResMgr.getString("Save As:"));
	    	  saveFileDialog.setDialogType(JFileChooser.SAVE_DIALOG);
		  
	    	   /*
	    	    * To populate the filename by default if it doesn't contain
	    			  * special characters
	    			  */
			if (fileNameContainsSpecialCharacters(mSelectedGroup
						.getGroupDisplayName()) == false)
			{
				saveFileDialog.setSelectedFile(
						new File(mSelectedGroup.getGroupDisplayName()+".icc"));
			}

			// A null approve-button text lets the chooser use the default label for its save
			// dialog type.
			if (saveFileDialog.showDialog(mColorGroupFrame, null) == JFileChooser.APPROVE_OPTION)
				fileName = saveFileDialog.getSelectedFile().getPath();

	    	  if (fileName != null && saveFileDialog.getCurrentDirectory() != null)
	    		  mSceditorDoc.setPref("kSCSelectedFolder",
								   saveFileDialog.getCurrentDirectory().getAbsolutePath());
	      }
	      if (fileName != null)
	      {
	        try
	        {
	        	System.out.println("fileName = " + fileName);
	        	byte[] buf = mSceditorDoc.loadProfile(mSelectedGroup.getNamedColor());
	        	FileOutputStream fos = new FileOutputStream(fileName);
	        	// The stream is closed even if the write fails; any error, including a failed
	        	// profile fetch, is printed and the export ends.
	        	try
	        	{
	        		fos.write(buf);
	        	}
	        	finally
	        	{
	        		fos.close();
	        	}
	        	EFPlatformUtils.setFileType(fileName, "ICCM");
			}
			catch (Exception e)
			{
				System.out.println("Exception in Uploading the profile from Spot-On");
				System.err.println(e.getMessage());
			}
	      }
	    }
	  }

	/**
	 * Imports an ICC named-color profile as a new group. The chooser runs on a later event; the
	 * file is validated, loaded into the document under a description no group name uses, and the
	 * new named color is added near the selection with the order synced.
	 */
	public void dodownloadAction()
	{

		final JFileChooser openFileDlg = new JFileChooser();
		openFileDlg.setDialogTitle(mResMgr.getString("Select file:"));
		openFileDlg.addChoosableFileFilter(new ICCFileFilter());
		if(SystemConfiguration.isMacOSX())
		{
			// On macOS X the chooser's first filter is replaced by an inline one accepting folders
			// and readable .icc or .icm files in any letter case.
			openFileDlg.removeChoosableFileFilter(openFileDlg.getChoosableFileFilters()[0]);
			openFileDlg.addChoosableFileFilter(new FileFilter()
			{
				@Override
				public boolean accept(File f)
				{
			           if(f.isDirectory()) return true;

			           if (f.canRead())
			           {
			        	   String fName = f.getName();
			        	   int index = fName.lastIndexOf('.');
			        	   // The dot must be neither first nor last: "a.ICM" passes, ".icc" and
			        	   // "x." do not.
			        	   if (index > 0 && index < fName.length() - 1)
			        	   {
			        		   String ext = fName.substring(index+1).toLowerCase();
			        		   if (ext.equalsIgnoreCase("icc") || ext.equalsIgnoreCase("icm"))
			        			   return true;
			        	   }
					   }

					   return false;
				}

				@Override
				public String getDescription() {
					return "Input or Device File";
				}

			});
		}

		openFileDlg.setDialogType(JFileChooser.OPEN_DIALOG);
		openFileDlg.setCurrentDirectory(new File(EFPlatformUtils.getICCProfilesFolder()));
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {

		        // Results go into the fileName and directory fields; a cancelled chooser leaves
		        // fileName null and nothing happens.
		        fileName = null;
		        directory = null;
		        if (openFileDlg.showOpenDialog(mColorGroupFrame) == JFileChooser.APPROVE_OPTION)
					fileName = openFileDlg.getSelectedFile().getName();
		        if(fileName != null)
		        {
		        	directory = openFileDlg.getCurrentDirectory().getPath();
		        }
		        if (fileName != null)
		        {
		            File aPath = new File(directory);
		            ICLocalFile tFile = null;
		            String namedColor = null;
		             try
					       {
		                boolean isNamedProfile = mSceditorDoc.validateNamedProfile(directory+File.separator+fileName);

					 		   // An invalid profile raises ICCException, shown as an error alert;
					 		   // choosing OK there starts the whole import again.
					 		   if (isNamedProfile == false)
					 			   throw new ICCException("Invalid named profile");

			                  tFile = new ICLocalFile(aPath, fileName);
			                  namedColor = mSceditorDoc.downloadNamedColorDict(tFile);

				                }
				                catch (ICCException e)
				                {
							         JOptionPane pane = new JOptionPane(mResMgr.getString("notCompat.abbr"), JOptionPane.ERROR_MESSAGE,JOptionPane.OK_CANCEL_OPTION)
									 {

									      public boolean isFocusTraversable()
					 			      {
										    //return true if needs focus border.
									        return SystemConfiguration.isMacOS() ? true : true;
										  }
	    			                 };

				        JDialog dlg = EFPlatformUtils.createAndCustomizeJDialog(pane,mColorGroupFrame,"Spot-On "+mResMgr.getString("Alert!"));
					    dlg.setResizable(false);
						dlg.setVisible(true);
						Integer retValue = (Integer) pane.getValue();

						if (retValue != null && (retValue).intValue() == JOptionPane.OK_OPTION)
						{
							dodownloadAction();
						}
						return;
		                }
		                catch (IOException e)
		                {
		                	// An IOException before tFile is set ends the import; after that,
		                	// namedColor is still null, so the naming loop below runs.
		                	if (tFile == null)
		                		return;
		                }
		                // Repeats until a name is accepted: the description is prefilled with a
		                // free "copy N" variant, a name already used by a group warns and asks
		                // again, and file or ICC errors ask again. Cancel, a data server error or
		                // a successful download leaves the loop.
		                while (namedColor == null)
		                {
		                	try
		                	{
						         ICChooseNewDesc dlg = new ICChooseNewDesc(mColorGroupFrame);
				                 String serverDescription = mSceditorDoc.getNewFileDesc(tFile.getDescription());
						         // getNewFileDesc turns the document's suggested description into
						         // one that no group name uses.
						         String tamparedDescription = getNewFileDesc(serverDescription);

	    			             dlg.setDescription(tamparedDescription);
						         dlg.setVisible(true);
		                         if (dlg.isOKPressed())
		                         {
		                        	 try
		                        	 {
		                        		String dictName = (String)dlg.getDescription();
		                        		if(isGroupNameExists(dictName))
		                        		{
		                        			JOptionPane pane = new JOptionPane(mResMgr.getString("DuplicateName.warn"),JOptionPane.WARNING_MESSAGE, JOptionPane.DEFAULT_OPTION);
		                        			JDialog dlg2 = pane.createDialog(mColorGroupFrame, mResMgr.getString("Alert!"));
		                        			dlg2.setResizable(false);
		                        			dlg2.show();
		                        			continue;
		                        		}

		                        		ICFile file = tFile.newInstance();
		                        		file.setDescription(dictName);
		                        		namedColor = mSceditorDoc.downloadNamedColorDict((ICLocalFile)file);
		                         		// The duplicate flag is raised elsewhere during the
		                         		// download; the warning shows once and the flag is
		                         		// cleared.
		                         		if(getDuplicateState()==true)
		                         		{
		                         			JOptionPane pane = new JOptionPane(mResMgr.getString("duplicateColor.abbr"),JOptionPane.WARNING_MESSAGE, JOptionPane.DEFAULT_OPTION);
		                         			JDialog dlg2 = pane.createDialog(mColorGroupFrame, mResMgr.getString("Alert!"));
		                         			dlg2.setResizable(false);
		                         			dlg2.show();
		                         			setDuplicateState(false);
		                         		}
		                        	 }
		                        	 catch (FileNotFoundException e)
		                        	 {
		                        		continue;
		                        	 }
		                        	 catch (IOException e)
		                        	 {
		                        		continue;
		                        	 }
		                		 	 catch (ICCException e)
		                		 	 {
		                		 		continue;
		                		 	 }
		                         }
		                         else
		                         {
		                        	 break;
		                         }
		                	 }
		                	 catch (EFDataServerException e)
		                	 {
		                	 }
		                	 break;
		                }

			            if (namedColor != null)
			            {
			            	// Without a selection the group goes to the top, below the two-color
			            	// group when mapping is supported; with a selection it goes just above
			            	// it, or below it when the selection is the mapping group.
			            	int insertAt = m_bHas2ColorMappingSupport ? 1 : 0;
			            	
			            	if(mSelectedGroup != null)
			            	{
			            		insertAt = mColorGroups.indexOf(mSelectedGroup);
			            		if (mSelectedGroup.mGroupName.compareToIgnoreCase(twoColorMapKey)  == 0)
			            			insertAt++;
			            	}
			                addGroup(namedColor, insertAt);
			                updateMenuAndToolBar();
			                syncGroupOrderWithServer();
			            }
			            return;
		        	}
		        }
		});
	}

	/**
	 * Sends the named colors in panel order as the document's spot table priority; failures are
	 * only printed.
	 */
	public void syncGroupOrderWithServer()
	{
		String[] ids = getGroupIdentifiers();
		try
		{
			if (mSceditorDoc != null)
				mSceditorDoc.setSpotTablePriority(ids);
		}
		catch(Exception e)
		{
			System.err.println(e.getMessage());
		}
	}

	/**
	 * Collects named colors in vector order, skipping groups that have none. The array is one
	 * shorter with mapping support to leave out the two-color group: five groups including the
	 * mapping group give four identifiers.
	 */
	public String[] getGroupIdentifiers()
	{
		int colorGroupsSize = mColorGroups.size();
		
		if(m_bHas2ColorMappingSupport)
			--colorGroupsSize;
		
	    String[] ids = new String[colorGroupsSize];
	    ColorGroup cgr = null;
	    String id = null;
	    int indx = 0;
	    for (int count = 0; count < mColorGroups.size(); count++)
	    {
	      cgr = (ColorGroup)mColorGroups.elementAt(count);
	      // groups without a named color (two-color mapping) are skipped
	     id = cgr.getNamedColor();

	     if(id != null)
	    	 {
	    	 ids[indx] = id;
	    	 indx++;
	    	 }
	    }
	    return ids;
	}

	  public Vector getColorGroupsVector()
	  {
	    return mColorGroups;
	  }

	  /**
	   * Cut works only on the selected rollies of an unlocked group: their references go to the
	   * rollie clipboard, then they are deleted and the group marked dirty. Any group clipboard is
	   * cleared first, even when the cut is refused.
	   */
	  public void doCutAction()
	  {
		  mCopiedGroup = null;
		  mRepeatCopiedGroup = null;
		  if (mSelectedGroup != null && !mSelectedGroup.isLocked())
		  {
			  if (!mSelectedGroup.mSelectedRollies.isEmpty())
			  {
				  mCopiedColorGroupRollies = new Vector(mSelectedGroup.mSelectedRollies.size());
				  for (int i = 0; i < mSelectedGroup.mSelectedRollies.size(); i++)
					  mCopiedColorGroupRollies.addElement(mSelectedGroup.mSelectedRollies.elementAt(i));
				  mSelectedGroup.deleteSelectedRollies();
				  mSelectedGroup.repaint();
				  mSelectedGroup.setDirty(true);
				  this.revalidate();
				  updateMenuAndToolBar();
			  }
			  else
			  {
				  return;  // no rollies selected
			  }
		  }
		  else // cut not allowed
		  {
			  return;
		  }
	  }

	  public void doCopyAction()
	  {
		  this.copySelection();
	  }

	  public void doPasteAction()
	  {
		  this.pasteSelection();
	  }

	  /**
	   * Closes each open group, then refreshes the menu state once.
	   */
	  public void doCloseAllAction()
	  {
	    for (int i = 0; i < mColorGroups.size(); i++)
			if (((ColorGroup)mColorGroups.elementAt(i)).isOpen())
				((ColorGroup)mColorGroups.elementAt(i)).closeColorGroup();
		updateMenuAndToolBar();
   }

	  public boolean isAnyGroupOpen()
	  {
	    boolean isGroupOpen = false;
		for (int i = 0; i < mColorGroups.size(); i++)
			if (((ColorGroup)mColorGroups.elementAt(i)).isOpen())
			  {
			    isGroupOpen = true;
			    break;
			  }
	    return isGroupOpen;
	  }

	  /**
	   * After confirmation reverts the first selected rollie. A two-color rollie gets its slot's
	   * defaults written into the mapping table; other swatches are reverted in the document and
	   * read back, and the rollie is updated from Lab with fifth color support or from CMYK
	   * otherwise. Expects a selected group with at least one selected rollie.
	   */
	  public void revertColors()
	  {
		String[] options = {mResMgr.getString("OK"), mResMgr.getString("Cancel")};	    
		
		JOptionPane optionPane = new JOptionPane(mResMgr.getString("revertFactoryColor.abbr"), JOptionPane.WARNING_MESSAGE,JOptionPane.OK_CANCEL_OPTION, null);
		JDialog dlg = EFPlatformUtils.createAndCustomizeJDialog(optionPane, mColorGroupFrame ,mResMgr.getString("Alert!"));
		dlg.setResizable(false);
		dlg.setVisible(true);
		// The pane's value is an Integer option code; a closed dialog leaves it null, read as
		// CLOSED_OPTION.
		int userResponse = optionPane.getValue() == null ? JOptionPane.CLOSED_OPTION : Integer.parseInt(optionPane.getValue().toString());

		ColorGroupRollie rollie = null;
	    if (userResponse == JOptionPane.OK_OPTION)
	    {
	    	setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

	    	if( mSelectedGroup.mSelectedRollies.size()>0)
	    		rollie = (ColorGroupRollie)mSelectedGroup.mSelectedRollies.firstElement();

	    	if(rollie.isTwoColor)
	    	{
	    		// verifyTwoColorData gives slot 1 or 2 by matching the display name against the
	    		// mapping group's swatch names.
	    		int iVal = this.verifyTwoColorData(rollie.getDisplayName()); 
	    		this.getDefaultTwoColorRollie(iVal,iVal);
	    		this.updateTwoColorRollie(mTwoColorPrintData);
	    	}
	    	else
	    	{	    	

	    		CBSpotData selSwatch = rollie.getCBSpotData();
	    		CBSpotData[] swatches = new CBSpotData[1];
	    		swatches[0] = selSwatch;
	    		try
	    		{
	    			mSceditorDoc.revertSwatches(rollie.getNamedColor(),swatches,0);
	    			mSceditorDoc.getSwatches(rollie.getNamedColor(),swatches);
	    			rollie.setDirty(true); 
	    			if(m_bHas5thColor)
	    			{
	    				int[] newFactorylabData = swatches[0].getLab();
	    				rollie.updateRollie(newFactorylabData);
	    			}
	    			else
	    			{
	    				short[] newFactoryCmykData = swatches[0].getCMYK();
	    				rollie.updateRollie(newFactoryCmykData);
	    			}
	    			mSelectedGroup.repaint();
	    		}
	    		catch(Exception e)
	    		{
	    			e.printStackTrace();
	    		}
	    	}
	    }
	    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    updateMenuAndToolBar();
	}	  

	 /**
	  * 
	  * @param sName
	  * @return 1 or 2 for the matching two-color rollie, 0 if none matches
	  * 
	  */
	private int verifyTwoColorData(String sName)
	{
		String[] twoColrorRollieName = twoColorGrp.getSwatchNames();
		if(sName.equalsIgnoreCase(twoColrorRollieName[0]))
		{
			return 1;
		}
		else if(sName.equalsIgnoreCase(twoColrorRollieName[1]))
		{
			return 2;
		}
		return 0;
		
	}

	/**
	 * Locked groups go to revertFactoryGroup's checkbox dialog; others, after confirmation, call
	 * revertColorTable with mode 1 and reload the swatches.
	 */
	public void revertColorGroup()
	  {
	    if (mSelectedGroup.isLocked())
	    	revertFactoryGroup();
	    else
	    {
	    	JOptionPane pane = new JOptionPane(mResMgr.getString("revert.abbr"), JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
			JDialog dlg = EFPlatformUtils.createAndCustomizeJDialog(pane, mColorGroupFrame, mResMgr.getString("Alert!"));
			dlg.setResizable(false);
			dlg.show();
			Integer userClicked = (Integer)pane.getValue();
			if(userClicked != null && userClicked.intValue() == JOptionPane.OK_OPTION)
			{
				try
				{
					mSceditorDoc.revertColorTable(mSelectedGroup.getNamedColor(), 1);
					getUpdatedSwatches();
				}catch(Exception e)
				{
					e.printStackTrace();
        		}
		      }
	    	}
		      updateMenuAndToolBar();
	  }

	/**
	 * Offers a revert with a factory checkbox, ticked by default. Ticked: a group with a named
	 * color has its table opened if needed, reverted with mode 0, its state saved, its swatches
	 * reverted and reloaded, while the two-color group has both slots reset to defaults. Unticked:
	 * a mode 1 revert, or for the two-color group a reload of the mapping from the document.
	 * Cursor and menus are restored on every path.
	 */
	public void revertFactoryGroup()
	{
		CustomJCheckBox cb = new CustomJCheckBox(mResMgr.getString("revertFactory.abbr"), true);
		JPanel msgPanel = new JPanel();
		msgPanel.setLayout(new GridLayout(0, 1));
		msgPanel.add(new JLabel(mResMgr.getString("revert.abbr")));
		msgPanel.add(cb);
		int userClicked = JOptionPane.showConfirmDialog(mColorGroupFrame, msgPanel, mResMgr.getString("Alert!"), JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
		// YES_OPTION and OK_OPTION are both 0, so this test is the OK button.
		if(userClicked == JOptionPane.YES_OPTION)
			{
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				// A JCheckBox returns null from getSelectedObjects when unticked.
				if(cb.getSelectedObjects()!= null)
				{
					try
					{
						// the two-color group has no named color
						if(mSelectedGroup.getNamedColor() != null)
						{
							if(!mSceditorDoc.isSpotTableOpened(mSelectedGroup.getNamedColor()))
							{
								mSceditorDoc.openSpotTable(mSelectedGroup.getNamedColor());
							}
							mSceditorDoc.revertColorTable(mSelectedGroup.getNamedColor(), 0);
							mSceditorDoc.saveSpotTableState(mSelectedGroup.getNamedColor());
							revertSwatches();
							getUpdatedSwatches();
						}
						else
						{
							this.getDefaultTwoColorRollie(1,2);
							this.updateTwoColorRollie(mTwoColorPrintData);
						}
					}
					catch  (Exception e)
						{
						System.err.println(e.getMessage());
						}
				}
				else // factory checkbox not selected
					{
						try
						{
							String name = mSelectedGroup.getNamedColor(); // everything except two color has AN id
							if ( name != null)
							{
								mSceditorDoc.revertColorTable(name, 1);
								getUpdatedSwatches();
							}
							else			
							{
								if(m_bHas2ColorMappingSupport)
								{
									mTwoColorPrintData = mSceditorDoc.getTwoColorMappingData();
									twoColorGrp.updateTwoColorRollie(mTwoColorPrintData);
								}
							}
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}
					}
			} 
		  setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		  updateMenuAndToolBar();
	}

  /**
   * Passes the spot data of every rollie in the selected group, in rollie order, to the document's
   * revertSwatches; errors are printed.
   */
  public void revertSwatches()
  {
	   try
	   {
	     CBSpotData[] swatches = new CBSpotData[mSelectedGroup.mRollies.size()];
	     ColorGroupRollie temprollie = null;
	     for (int i = 0; i < mSelectedGroup.mRollies.size(); i++)
	     {
	       temprollie = (ColorGroupRollie)mSelectedGroup.mRollies.elementAt(i);
	       swatches[i] = temprollie.getCBSpotData();
	     }
	     mSceditorDoc.revertSwatches(mSelectedGroup.getNamedColor(),swatches,0);
	   }catch(Exception e)
	   {
		   e.printStackTrace();
	   }
	   updateMenuAndToolBar();
  }

  /**
   * Prints the selected group through the page setup dialog: every swatch when none are selected,
   * else only the selected names. The paper array holds the page size and, when a tray was chosen,
   * the tray; page type index 1 selects the 8x8 patch layout, anything else 8x4. Only the kDefault
   * choice prints.
   */
  public void doPrintAction()
  {
    boolean printAll = false;
    String[] printThese = null;
    if (mSelectedGroup != null)
    {
      if (mSelectedGroup.mSelectedRollies.isEmpty())
    	  printAll = true;
      PageSetup ps = new PageSetup(mColorGroupFrame,mSceditorDoc,true, ColorGroupsFrame.isPCSupported,ColorGroupsFrame.m_MIDSelIndex,ColorGroupsFrame.m_vecMIDNameValues);
      int selected = ps.showChoice();
      if (selected == PageSetup.kDefault)
      {
      try
      {
        if (!mSceditorDoc.isSpotTableOpened(mSelectedGroup.getNamedColor()))
        	mSceditorDoc.openSpotTable(mSelectedGroup.getNamedColor());
        if (!printAll)
        	printThese = this.mSelectedGroup.getSelectedSwatchNames();
        String[] paperArray = new String[ps.mReturnPageTray == null ? 1:2];
        paperArray[0] = ps.mReturnPageSize;
        if (ps.mReturnPageTray != null)
          paperArray[1] = ps.mReturnPageTray;
        String outputStyle = "PATCH8X4_PAGE";

        if (ps.mReturnPageTypeIndex == 1)
        	outputStyle = "PATCH8X8_PAGE";

        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        mSceditorDoc.printSpotTable(mSelectedGroup.getNamedColor(),printThese,paperArray,printAll, outputStyle);
        setCursor(Cursor.getDefaultCursor());
      }
      catch (Exception e)
      {
      	System.err.println(e.getMessage());
      }
      }
    }
    updateMenuAndToolBar();
  }

  /**
   * With no rollies selected the whole group moves; otherwise the first selected rollie moves, and
   * the document learns the new swatch order only for unlocked groups.
   */
  public void doMoveupAction()
  {
    if (mSelectedGroup == null)
      return;
    if (mSelectedGroup.mSelectedRollies.isEmpty())
    {
      moveGroup(true);
      scrollToVisible(mSelectedGroup);
      updateMenuAndToolBar();
    }
    else
    {
      moveSwatch(true, !mSelectedGroup.isLocked());
      updateMenuAndToolBar();
    }
  }

  public void doMoveDownAction()
  {
    if (mSelectedGroup == null)
      return;
    if (mSelectedGroup.mSelectedRollies.isEmpty())
    {
      moveGroup(false);
      scrollToVisible(mSelectedGroup);
      updateMenuAndToolBar();
    }
    else
    {
      moveSwatch(false, !mSelectedGroup.isLocked());
      updateMenuAndToolBar();
    }
  }

	  /**
	   * Swaps the selected group with its neighbour in both vector and panel; at either end
	   * nothing moves. The order is not sent here: bIsPriorityChanged is set, and doActionSave or
	   * the doCleanup prompt handles it.
	   */
	  public void moveGroup(boolean moveup)
	  {
	    int index = this.mColorGroups.indexOf(mSelectedGroup);
	    this.bIsPriorityChanged = true;
	    Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
	    this.repaint();
	    if (moveup)
		{
			if (index > 0) {
				this.mColorGroups.removeElement(mSelectedGroup);
				this.mColorGroups.insertElementAt(mSelectedGroup,index-1);
				this.remove(mSelectedGroup);
				this.add(mSelectedGroup,index-1);
				this.revalidate();
				this.repaint();
			}
		}
		else
		{
			if (index < mColorGroups.size()-1) {
				this.mColorGroups.removeElement(mSelectedGroup);
				this.mColorGroups.insertElementAt(mSelectedGroup,index+1);
				this.remove(mSelectedGroup);
				this.add(mSelectedGroup,index+1);
				this.revalidate();
				this.repaint();
			}
		}
		this.mSelectedGroup.requestFocus();
	  }

	  public boolean isPriorityChanged()
	  {
	    return this.bIsPriorityChanged;
	  }

  /**
   * The selection is first reduced to its first rollie, which then moves one place: at index 2 it
   * goes to 1 on move up, and at index 0 it stays. With reorder true the group's swatch names in
   * their new order go to the document and the group is marked dirty, even when nothing moved.
   */
  public void moveSwatch(boolean moveup, boolean reorder)
  {
    ColorGroupRollie firstrollie = (ColorGroupRollie)mSelectedGroup.mSelectedRollies.firstElement();
    int index = firstrollie.getIndex();
    this.mSelectedGroup.deSelectRollies();
    firstrollie.setSelected(true);
    mSelectedGroup.mSelectedRollies.addElement(firstrollie);
    mSelectedGroup.repaint();
    if (moveup)
    {
      if (firstrollie.getIndex() > 0)
      {
        mSelectedGroup.mRollies.removeElement(firstrollie);
        mSelectedGroup.mRollies.insertElementAt(firstrollie, index - 1);
        mSelectedGroup.resetRollieIndex();
        mSelectedGroup.repaint();
        mSelectedGroup.requestFocus();
        scrollToVisible(firstrollie);
      }
    }
    else
    {
      if (firstrollie.getIndex() < mSelectedGroup.mRollies.size() - 1)
      {
        mSelectedGroup.mRollies.removeElement(firstrollie);
        mSelectedGroup.mRollies.insertElementAt(firstrollie, index + 1);
        mSelectedGroup.resetRollieIndex();
        mSelectedGroup.repaint();
        mSelectedGroup.requestFocus();
        scrollToVisible(firstrollie);
      }
    }
    if (reorder)
    {
      String[] ids = mSelectedGroup.getSwatchNames();
      try
      {
        if (mSceditorDoc != null)
        {
          mSceditorDoc.reorderSwatches(mSelectedGroup.getNamedColor(), ids);
          mSelectedGroup.setDirty(true);
        }
      }
      catch (Exception e)
      {
      	System.err.println(e.getMessage());
      }
    }
  }

  /**
   * Deletes after a yes/no confirmation: the whole selected group when no rollies are selected,
   * else those rollies. Locked groups and selections protected by the two-color mapping are
   * ignored. A group leaves the vector and panel only after the document has closed its table and
   * deleted the named color, and a failure there returns before the order is synced.
   */
  public void doClearAction()
  {
	  if (mSelectedGroup == null || mSelectedGroup.isLocked() || !isDeletable)
		  return;
      // selected swatches are being cleared
	  Vector selectedcolorgrouprollies = mSelectedGroup.mSelectedRollies;
	  if (selectedcolorgrouprollies.isEmpty())
	  {
	      // confirm the delete of the whole group.
	      if (confirmDeleteAction())
	      {
	    	  try
	    	  {
	    		  if (mSceditorDoc.isSpotTableOpened(mSelectedGroup.getNamedColor()))
	    			  mSceditorDoc.closeSpotTable(mSelectedGroup.getNamedColor());
	    		  mSceditorDoc.deleteNamedColor(mSelectedGroup.getNamedColor());
	    	  }
	    	  catch (Exception e)
	    	  {
	    		  System.err.println(e.getMessage());
	    		  return;
	    	  }

	    	  mColorGroups.removeElement(mSelectedGroup);
	    	  this.remove(mSelectedGroup);
	    	  mSelectedGroup = null;
	    	  updateMenuAndToolBar();
	    	  revalidate();
	    	  this.repaint();
	      }
	    }
	    else
	    {
	      // confirm the delete
	      if (confirmDeleteAction())
	      {
	        mSelectedGroup.deleteSelectedRollies();
	        mSelectedGroup.setDirty(true);
	        mSelectedGroup.setSelected();
	        mSelectedGroup.repaint();
	        this.revalidate();
	      }
	   }
	   this.syncGroupOrderWithServer();
	   this.revalidate();
	   this.repaint();
  }

	  /**
	   * True only for the Yes button; closing the dialog leaves the value null and counts as no.
	   */
	  private boolean confirmDeleteAction()
	  {
	        // If Yes clear the rollie/group, else return with no action
		    JOptionPane pane = new JOptionPane(mResMgr.getString("clear.warn"),JOptionPane.WARNING_MESSAGE,JOptionPane.YES_NO_OPTION)
	        {
	    	  public boolean isFocusTraversable()
	    	  {
			        return true;
		      }
		    };
			JDialog dlg = EFPlatformUtils.createAndCustomizeJDialog(pane, mColorGroupFrame, "Spot-On "+mResMgr.getString("Alert!"));
	    dlg.setResizable(false);
		dlg.show();

		Integer retValue = (Integer) pane.getValue();

		if (retValue != null && (retValue).intValue() == JOptionPane.YES_OPTION)
		{
			return true;
		}
		return false;
	  }


  /**
   * Adds a new swatch at the top of the selected group, which must not be a substitute group. With
   * fifth color support it starts with the Lab triple 65280, 32768, 32768. The name is made unique
   * in the group and the swatch added to the document at position 0; then the rollie is inserted,
   * the group renumbered and opened, and the name editor shown for it.
   */
  public void createNewColor()
  {
	    if (mSelectedGroup == null || mSelectedGroup.isSubstituteColorGroup())
	      return;
	    int insertColorAt = 0;
	    CBSpotData newColorSwatch = new CBSpotData(1);
	    if(m_bHas5thColor)
	    {
	    	int[] LAB = {255*256,128*256,128*256};
	    	newColorSwatch.setLab(LAB);
	    }
	    mSelectedGroup.requestFocus();
	    this.repaint();
	    this.updateMenuAndToolBar();
	    mSelectedGroup.getUniqueSpotDataName(newColorSwatch);
	    ColorGroupRollie cgr = new ColorGroupRollie(insertColorAt,this,mSelectedGroup,newColorSwatch,false, m_bHas5thColor);
	    String[] names = { newColorSwatch.getSwatchName() };
	    int[][] lab = { newColorSwatch.getLab() };
	    short[][] cmyk = { newColorSwatch.getCMYK() };
	    try
	    {
	      mSceditorDoc.addNewSwatchesAt(mSelectedGroup.getNamedColor(), names, lab, cmyk, 1, 0);
	    }
	    catch (Exception e)
	    {
	    	System.err.println(e.getMessage());
	    }

	    mSelectedGroup.mRollies.insertElementAt(cgr,insertColorAt);
	    mSelectedGroup.resetRollieIndex();
	    mSelectedGroup.repaint();
	    mSelectedGroup.mLastDoubleClickedRollie = cgr;
	    mSelectedGroup.displayColorNameTextField(cgr);
	    mSelectedGroup.setDirty(true);
	    if (!mSelectedGroup.isOpen())
	    	mSelectedGroup.openColorGroup();
	    this.revalidate();
	    this.updateMenuAndToolBar();
  }

	  /**
	   * Creates an empty, uploadable spot table named from the localized "Untitled" string and the
	   * incremented counter, made unique if needed: counter 3 gives "Untitled3", or "Untitled3
	   * copy 1" when that is taken. It goes to the top, below the two-color group if any, or above
	   * the selected group, and is then selected and the order synced.
	   */
	  public void createNewColorGroup()
	  {
		  int index = twoColorGrp == null ? 0 : 1;
				  
		  if (mSelectedGroup != null) 
		  {
			  index = mColorGroups.indexOf(mSelectedGroup);
			  if (mSelectedGroup.mGroupName.compareToIgnoreCase(twoColorMapKey) == 0)
				  index += 1;
		  }

		  if (mSelectedGroup != null)
		  {
			  this.repaint();
			  this.updateMenuAndToolBar();
		  }
		  incrementNameCounter();
		  String newGroupName = getUniqueColorGroupName(new StringBuffer(String.valueOf(mResMgr.getString("Untitled"))).append(getNameCounter()).toString());
		  ColorGroup newGroup = new ColorGroup(this, newGroupName, true, m_bHas5thColor);
		  try
		  {
			  newGroup.setNamedColor(mSceditorDoc.createSpotTable(newGroupName));
			  newGroup.setDirty(true);
			  newGroup.setUpLoadable(true);
			  mColorGroups.insertElementAt(newGroup, index);
			  super.add(newGroup, index);
			  newGroup.setSelected();
			  this.syncGroupOrderWithServer();
			  this.revalidate();
			  this.repaint();
		  }
		  catch (Exception e)
		  {
			  e.printStackTrace();
		  }
		  updateMenuAndToolBar();
	  }
	  //     SUBSTITUTION COLOR   //

	public void createNewSubstituteColor()
	{
		// Substitute colors go only into substitute groups; a dialog value of 0 means accepted,
		// and its spot data then follows the same steps as in createNewColor.
		if (mSelectedGroup == null || !mSelectedGroup.isSubstituteColorGroup())
			return;
		int insertColorAt = 0;
		final SubstituteColorDlg dlg = new SubstituteColorDlg(mColorGroupFrame,false);
		dlg.setModal(true);
		dlg.setVisible(true);
		if(dlg.getValue()==0)
		{
			CBSpotData newColorSwatch = dlg.getNewSubstituteColor();
			mSelectedGroup.getUniqueSpotDataName(newColorSwatch);
			ColorGroupRollie cgr = new ColorGroupRollie(insertColorAt,this,mSelectedGroup,newColorSwatch,false, m_bHas5thColor);
			String[] names = { newColorSwatch.getSwatchName() };
			int[][] lab = { newColorSwatch.getLab() };
			short[][] cmyk = { newColorSwatch.getCMYK() };
			try
			{
				mSceditorDoc.addNewSwatchesAt(mSelectedGroup.getNamedColor(), names, lab, cmyk, 1, 0);
			}
			catch (Exception e)
			{
				System.err.println(e.getMessage());
				e.printStackTrace();
			}
			mSelectedGroup.mRollies.insertElementAt(cgr,insertColorAt);
			mSelectedGroup.resetRollieIndex();
			mSelectedGroup.repaint();
			mSelectedGroup.mLastDoubleClickedRollie = cgr;
			mSelectedGroup.displayColorNameTextField(cgr);
			if(SystemConfiguration.isMacOS())
			{
				mSelectedGroup.requestFocus();
				mSelectedGroup.handleFocusLostEvent();
			}
			mSelectedGroup.setDirty(true);
			if (!mSelectedGroup.isOpen())
				mSelectedGroup.openColorGroup();
			this.revalidate();
			this.updateMenuAndToolBar();
			mSelectedGroup.requestFocus();
			dlg.dispose();
		}
		else
		{
			dlg.dispose();
		}
	}
	 /**
	  * Edits the first selected rollie of a substitute group through the dialog, which gets a
	  * clone so cancelling leaves the rollie untouched. A changed name is made unique and applied;
	  * Lab, CMYK and tolerance are copied from the dialog result and the rollie redrawn.
	  */
	 public void renameSubstituteColor(String namedColor,int currentIndex)
	 {
		 if (mSelectedGroup == null || !mSelectedGroup.isSubstituteColorGroup())
				return;
		 int insertColorAt = 0;
		 ColorGroupRollie cgr1 = (ColorGroupRollie)mSelectedGroup.mSelectedRollies.elementAt(0);
		 final SubstituteColorDlg dlg = new SubstituteColorDlg(mColorGroupFrame,(CBSpotData) cgr1.getCBSpotData().clone(),false,true);
		 dlg.setModal(true);
		 dlg.setVisible(true);
		 if(dlg.getValue()==0)
		 {
			 CBSpotData updatedSpotData = dlg.getNewSubstituteColor();
			 ColorGroupRollie cgr = (ColorGroupRollie)mSelectedGroup.mSelectedRollies.elementAt(0);
		 	if(!cgr.getDisplayName().equals(updatedSpotData.getSwatchName()))
		 	{
		 		mSelectedGroup.getUniqueSpotDataName(updatedSpotData);
		 	}
		 	CBSpotData editedColorSwatch = cgr.getCBSpotData();
			if(!cgr.getDisplayName().equals(updatedSpotData.getSwatchName()))
			{
				cgr.updateColorName(updatedSpotData.getSwatchName());
				editedColorSwatch.setOldSwatchName(editedColorSwatch.getSwatchName());
			}
			editedColorSwatch.setLab(updatedSpotData.getLab());
			editedColorSwatch.setCMYK(updatedSpotData.getCMYK());
			editedColorSwatch.setTolerance(updatedSpotData.getTolerance());
			cgr.updateRollie(editedColorSwatch.getCMYK());
			mSelectedGroup.repaint();

			mSelectedGroup.mLastDoubleClickedRollie = cgr;
			mSelectedGroup.displayColorNameTextField(cgr);
			if(SystemConfiguration.isMacOS())
			{
				mSelectedGroup.requestFocus();
				mSelectedGroup.handleFocusLostEvent();
			}
			mSelectedGroup.setDirty(true);
			if (!mSelectedGroup.isOpen())
				mSelectedGroup.openColorGroup();
			this.revalidate();
			this.updateMenuAndToolBar();
			dlg.dispose();
		 }
		 else
			{
				dlg.dispose();
			}
	 }

	 /**
	  * Same placement and naming as createNewColorGroup, but the document creates a substitute
	  * table and the group is built as a substitute group.
	  */
	 public void createNewSubstituteColorGroup()
	 {
		 int index = 0;

		 if (twoColorGrp == null)
			 index = 0;
		 else
			 index = 1;

		 if (mSelectedGroup != null) {
			 index = mColorGroups.indexOf(mSelectedGroup);
			 if (mSelectedGroup.mGroupName.compareToIgnoreCase(twoColorMapKey) == 0)
				 index += 1;
		 }

		 incrementNameCounter();
		 String newGroupName = getUniqueColorGroupName(new StringBuffer(String.valueOf(mResMgr.getString("Untitled"))).append(getNameCounter()).toString());
		 ColorGroup newGroup = new ColorGroup(this,
				 							  newGroupName,
				 							  true,
				 							 true,
				 							  m_bHas5thColor);

		 try
		 {
			 newGroup.setNamedColor(mSceditorDoc.createSubstituteTable(newGroupName));
			 newGroup.setDirty(true);
			 newGroup.setUpLoadable(true);
			 mColorGroups.insertElementAt(newGroup, index);
			 super.add(newGroup, index);
			 newGroup.setSelected();
			 this.syncGroupOrderWithServer();
			 this.revalidate();
			 this.repaint();
		 }
		 catch (Exception e)
		 {
			 e.printStackTrace();
		 }
		 updateMenuAndToolBar();
	 }

	/**
	 * Searches group names, then swatch names, for mLastSearchText as a case-sensitive substring,
	 * from the saved cursor. A new search asks for text and resets the cursor; find again resumes.
	 * A group whose name matched is skipped by name next time, so its swatches are scanned, and a
	 * swatch match at j stores j + 1. Example: with groups "Blues" and "Reds", searching "Blue"
	 * first selects "Blues", then its first swatch containing "Blue". When nothing is left an
	 * alert shows and the cursor returns to the start.
	 */
	public void doFindAction(boolean findAgain)
	  {
	    String searchString;
	    ColorGroup tempColorGroup = null;
	    ColorGroup colorGroup = null;
	    CBSpotData cbSpotData = null;
	    Vector spotDataVector;
	    boolean closeWhenDone = false;
	    mResMgr.getLocale();

	    if (findAgain == false)
	    {
	    	JOptionPane pane = new JOptionPane(mResMgr.getString("Find what:"), JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION );
	    	pane.setWantsInput(true);
	    	pane.setInputValue("");
	    	JDialog dlg = EFPlatformUtils.createAndCustomizeJDialog(pane,mColorGroupFrame, mResMgr.getString("Find"));
	    	dlg.setResizable(false);
	    	dlg.setVisible(true);
	    	pane.getNextFocusableComponent(); 

	      Integer userClicked = (Integer)pane.getValue();
		  // Value 0 is OK; an empty search string is treated like cancel.
		  if(userClicked == null || (userClicked).intValue() != 0 || ((String)pane.getInputValue()).equals(""))
		  {
	    	  return;      // user cancelled or did not enter a search string
	      }
	      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	      searchString =(String)pane.getInputValue();
	      mLastSearchText = searchString;
	      mLastGroupIndex = 0;
	      mLastColorIndex = 0;
	      mLastGroupFindSelected = -1;
	     }
	    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

	    for (int i = mLastGroupIndex; i < mColorGroups.size(); i++)
	    {
	      tempColorGroup = (ColorGroup)mColorGroups.elementAt(i);
	      if (mLastGroupFindSelected != i)
	      {
	        // A group not yet matched by name starts its swatch scan at 0.
	        mLastColorIndex = 0;
	        if (tempColorGroup.getGroupDisplayName().indexOf(mLastSearchText) != -1)
	        {
	          tempColorGroup.setSelected();
	          tempColorGroup.requestFocus();
	          mLastGroupIndex = i;
	          mLastColorIndex = 0;
	          mLastGroupFindSelected = i;
	          scrollToVisible(tempColorGroup);
	          this.repaint();
	          setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	          return; // Group found
	        }
	      }
	      spotDataVector = tempColorGroup.getCBSpotDatas();
	      for (int j = mLastColorIndex; j < spotDataVector.size(); j++)
	      {
	        cbSpotData = (CBSpotData)spotDataVector.elementAt(j);
	        if (cbSpotData.getSwatchName().indexOf(mLastSearchText) != -1)
	        {
	        	if (mSelectedGroup != null)
	        		mSelectedGroup.setDeSelectedGroup();
	        	// The found group's own selection is cleared before only the matching rollie is
	        	// selected.
	        	tempColorGroup.setDeSelectedGroup();
	        	mSelectedGroup = tempColorGroup;
	        	((ColorGroupRollie)tempColorGroup.mRollies.elementAt(j)).setSelected(true);
	        	tempColorGroup.mSelectedRollies.addElement(tempColorGroup.mRollies.elementAt(j));
	        	tempColorGroup.requestFocus();
	        	mLastGroupIndex = i;
	        	mLastColorIndex = j + 1;
	        	mLastGroupFindSelected = i;
	        	if (!tempColorGroup.isOpen())
	        		tempColorGroup.openColorGroup();
	        	scrollToVisible((ColorGroupRollie)tempColorGroup.mRollies.elementAt(j));
	        	tempColorGroup.repaint();
	        	setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	        	return;// colorrollie found
	        }
	      }
	    }
	    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    // The modal alert blocks inside setVisible, so dlgg is non-null only while it shows and a
	    // re-entrant call skips a second alert.
	    if(dlgg==null)
		{

	    	paneDlg = new JOptionPane( mResMgr.getString("endSearch.abbr"),JOptionPane.WARNING_MESSAGE, JOptionPane.DEFAULT_OPTION );
	    	dlgg = paneDlg.createDialog(mColorGroupFrame, mResMgr.getString("Alert!"));
	    	dlgg.setResizable(false);
	    	dlgg.setVisible(true);
	    	dlgg=null;
		} 
	    mLastGroupIndex = 0;
	    mLastColorIndex = 0;
	    mLastGroupFindSelected = -1;

	  }

	  /**
	   * Opens the primary spot frame of the first selected rollie; the test is on the group's
	   * rollies, so a rollie must be selected.
	   */
	  public void doColorSearchAction()
	  {
	    if (mSelectedGroup.mRollies.size() > 0)
	    {
	      ColorGroupRollie rollie = (ColorGroupRollie)mSelectedGroup.mSelectedRollies.firstElement();
	      rollie.showPrimarySpotFrame();
	    }
	  }

	  public void doCloseAction()
	  {
	    if (mSelectedGroup != null)
	      mSelectedGroup.closeColorGroup();
	    updateMenuAndToolBar();
	  }

	  public void doOpenGroupAction()
	  {
	    if (mSelectedGroup != null)
	      mSelectedGroup.openColorGroup();
	    updateMenuAndToolBar();
	  }

	  public void openAllGroups()
	  {
	    for (int i = 0; i < mColorGroups.size(); i++)
		if (!((ColorGroup)mColorGroups.elementAt(i)).isOpen())
		  ((ColorGroup)mColorGroups.elementAt(i)).openColorGroup();
	    updateMenuAndToolBar();
	  }

	  public void incrementNameCounter()
	  {
	    mGroupCounter++;
	  }

	  public int getNameCounter()
	  {
	    return mGroupCounter;
	  }

	  /**
	   * Before closing or reloading, asks whether to save when a group or the mapping is dirty or
	   * the group order changed. Returns true when the user cancels or dismisses the dialog, and
	   * the caller must stop. Otherwise every group table is closed, and with closeSCEditorDoc the
	   * document's parent is terminated, the document closed and the field nulled.
	   */
	  public boolean doCleanup(boolean closeSCEditorDoc)
	  {
		  boolean canceled = false;
		  if (mSceditorDoc != null)
		  {
			  if (this.isAnyGroupDirty() || this.isPriorityChanged())
			  {
				  JOptionPane pane = new JOptionPane(mResMgr.getString("Save changes?"), JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_CANCEL_OPTION)
				  {

					  public boolean isFocusTraversable()
					  {
						  //return true if needs focus border.
				          return SystemConfiguration.isMacOS() ? true : true;
					  }

				  };
				  JDialog dlg = null;
				  String []options = null;
				  
				  // macOS X lists the buttons as Yes, Cancel, No and other systems as Yes, No,
				  // Cancel; the answer is read back by its text, not its position.
				  if(SystemConfiguration.isMacOSX())
				  {
					  options = new String[3];
					  options[0] =  mResMgr.getString("Yes");
					  options[1] =  mResMgr.getString("Cancel");
					  options[2] =  mResMgr.getString("No");
					  pane.setOptions(options);
					  pane.setInitialValue(mResMgr.getString("Yes"));
					  dlg = EFPlatformUtils.createAndCustomizeJDialog(pane, mColorGroupFrame, "");

				  }
				  else
				  {
					  options = new String[3];
					  options[0] = mResMgr.getString("Yes");
					  options[1] = mResMgr.getString("No");
					  options[2] = mResMgr.getString("Cancel");
					  pane.setOptions(options);
					  pane.setInitialValue(mResMgr.getString("Yes"));
					  dlg = pane.createDialog(mColorGroupFrame, mResMgr.getString("Alert!"));					 
				  }
				  dlg.setResizable(false);
				  dlg.setVisible(true);
				  int userClicked = 0;

				  String retVal = pane.getValue() == null ? null : pane.getValue().toString();

				  if(retVal == null)
				  {
					  return true;
				  }
				  else
				  {
					  // Text maps to 0 for Yes, 1 for No and 2 for anything else; 1 falls through
					  // to closing without saving.
					  if(retVal == mResMgr.getString("Yes"))
					  {
						  userClicked = 0;
					  }
					  else if(retVal == mResMgr.getString("No"))
					  {
						  userClicked = 1;
					  }
					  else
					  {
					      userClicked = 2;
					  }
				  }
								  			 
				  switch (userClicked)
				  {
				  	case 0:
					{
						// save all edited groups in the server.
						doActionSave();
						break;
					}
					case 2:
					{
						canceled = true;
					    return canceled;
					}
				  } // end of switch
			  }
			  closeAllGroupTables(); // close the groups
			  if (closeSCEditorDoc)
			  {
				  try
				  {
					  // The parent is terminated before the document is closed; errors are printed
					  // and the field is cleared either way.
					  mSceditorDoc.m_parent.terminate(0);
					  mSceditorDoc.close();
				  }
				  catch(Exception e)
				  {
					  System.err.println(e.getMessage());
				  }

				  mSceditorDoc = null;
			  }
		  }
		  return canceled;
	  }

	  /**
	   * Cleans up first, then lets Fido fill a two-slot array: slot 0 is the profile used to
	   * reload, slot 1 the name shown in the frame title. Nothing changes if the user cancels
	   * either step.
	   */
	  public void doChangeOutputProfileAction()
	  {
	    // Clean up any open tables, asking the user to save changes first
	    boolean userCancelled = this.doCleanup(false);
	    if (!userCancelled)
	    {
	      // pop the dialog for user to pick the desired profile
	      String[] profiles = new String[2];
	      Fido.selectOutputProfile(mSceditorDoc,profiles);
	      if (profiles[0] != null)
	      {
	        this.setCurrentProfile(profiles[0]);
	        mColorGroupFrame.setTitle("Spot-On     "+mResMgr.getString("Output Profile: ")+profiles[1]);
	      }
	    }
	  }

	    public void setCurrentProfile(String profile)
	    {
	    	mCurrentOutputProfile = profile;
	    	reloadView();
	    }

	    /**
	     * Rebuilds everything for the current profile: removes the child components, closes tables
	     * and clears groups and clipboards, loads the printer profile, fetches the groups again
	     * and lays them out. The wait cursor covers the whole rebuild.
	     */
	    public void reloadView()
	    {
	      super.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	      super.removeAll();
	      this.removeGroups();
	      mPrinterProfile = Fido.loadProfile(mColorGroupFrame,mSceditorDoc,mCurrentOutputProfile);
	      this.getServerData();
	      this.layoutComponents();
	      this.revalidate();
	      super.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    }

		  /**
		   * Enables menu and toolbar items by what is selected: nothing, a group, or rollies
		   * inside it. It also recomputes isDeletable: a group whose named color is PROFILE1 or
		   * PROFILE2 of the mapping cannot be deleted, and with rollies selected in such a group
		   * only rollies whose color name equals MAP1 or MAP2 block deletion. The mapping table is
		   * fetched from the frame while null, and fetch errors are ignored.
		   */
		  public void updateMenuAndToolBar()
		  {
		    SpotOnMenuBar mb = mColorGroupFrame.getSpotOnMenuBar();
		    SpotOnToolBar tb = mColorGroupFrame.getSpotOnToolBar();

	    	if (mSelectedGroup != null)
	    	{
	    		 if (!mSelectedGroup.mSelectedRollies.isEmpty())
	    		    {
	    		      mb.updateMenuItems(true, true);
	    		      tb.updateToolButtons(true, true);
	    		      isDeletable = true;	    		      	    		      
	    		      try
	    		      {
	    		    	  if(mTwoColorPrintData == null)		    		    		  
	    		    		  mTwoColorPrintData = mColorGroupFrame.getTwoColorMappingData();	    		    			
	    		      }
	    		      catch(Exception e)
	    		      {
	    		      }	    		      
	    		      
	    		      if(!mTwoColorPrintData.isEmpty())
	    		      {
	    		    	  if((((String)(mTwoColorPrintData.get("PROFILE1"))).equalsIgnoreCase(mSelectedGroup.getNamedColor()))
		    		      		||((((String)(mTwoColorPrintData.get("PROFILE2")))).equalsIgnoreCase(mSelectedGroup.getNamedColor())))
		    		      {	    		    		  
		    		    	  Vector<ColorGroupRollie> selectedRollies = mSelectedGroup.mSelectedRollies;
		    		    	  for (int count = 0; count < selectedRollies.size(); count++)
		    		    	  {
		    		    		  if ( (((String)(mTwoColorPrintData.get("MAP1"))).equalsIgnoreCase(selectedRollies.elementAt(count).mColorName) ) 
		    		    				  ||(((String)(mTwoColorPrintData.get("MAP2"))).equalsIgnoreCase(selectedRollies.elementAt(count).mColorName))	
		    		    			)
		    		    		  {
		    		    			  isDeletable = false;
		    		    			  mb.updateDelelteButton(false); // disable delete button
		    		    		  }
		    		    	  }	
		    		    	  
		    		      }	  
	    		      }
	    		}
	    		else
	    		{
	    		      mb.updateMenuItems(true, false);
	    		      tb.updateToolButtons(true, false);
	    		      isDeletable = true;
	    		      try
	    		      {
	    		    	  if(mTwoColorPrintData == null)		    		    		  
	    		    		  mTwoColorPrintData = mColorGroupFrame.getTwoColorMappingData();	    		    			
	    		      }
	    		      catch(Exception e)
	    		      {
	    		      }	    		      
	    		      
	    		      if(!mTwoColorPrintData.isEmpty())
	    		      {
	    		    	  if((((String)(mTwoColorPrintData.get("PROFILE1"))).equalsIgnoreCase(mSelectedGroup.getNamedColor()))
	    		    		  	 ||((((String)(mTwoColorPrintData.get("PROFILE2")))).equalsIgnoreCase(mSelectedGroup.getNamedColor())))
	    		    	  {
	    		    		  mb.updateDelelteButton(false);
	    		    		  isDeletable = false;
	    		    	  }
	    		      }
	    		}
	    	}
	    	else
	    	{
	    	    mb.updateMenuItems(false, false);
	    		tb.updateToolButtons(false, false);
	    	}
		  }

		  public ColorGroup getSelectedGroup()
		  {
		    return this.mSelectedGroup;
		  }

		  public Vector getColorGroups()
		  {
		    return mColorGroups;
		  }

  /**
   * Moves the selected group to index 0 for home, or toward the end, updating vector and panel
   * together. Unlike moveGroup it syncs the order to the document right away, and only when
   * something moved.
   */
  public void moveGroupHomeAndEnd(boolean home)
  {
    if (mSelectedGroup == null)
      return;
    boolean reorder = false;
    int index = this.mColorGroups.indexOf(mSelectedGroup);
    if (home)
    {
      if (index > 0)
      {
        reorder = true;
        this.mColorGroups.removeElement(mSelectedGroup);
        this.mColorGroups.insertElementAt(mSelectedGroup, 0);
        this.remove(mSelectedGroup);
        this.add(mSelectedGroup, 0);
      }
    }
    else
    {
      if (index < mColorGroups.size() - 1)
      {
        reorder = true;
        this.mColorGroups.removeElement(mSelectedGroup);
        this.mColorGroups.insertElementAt(mSelectedGroup, mColorGroups.size() - 1);
        this.remove(mSelectedGroup);
        this.add(mSelectedGroup, mColorGroups.size() - 1);
      }
    }
    if (reorder)
    {
      this.syncGroupOrderWithServer();
      this.revalidate();
      this.repaint();
    }
    updateMenuAndToolBar();
  }

  /**
   * Moves the first selected rollie to the top or bottom of its group; in four rollies the one at
   * index 1 goes to 0 for home or to 3 for end. When it moved, the group is renumbered, the new
   * swatch order sent to the document and the group marked dirty.
   */
  public void moveSwatchHomeAndEnd(boolean home)
  {
	     if (mSelectedGroup.mSelectedRollies.isEmpty() == true)
	       return;

	     boolean reorder = false;
	     ColorGroupRollie firstSelectedRollie = (ColorGroupRollie)mSelectedGroup.mSelectedRollies.firstElement();
	     int index = mSelectedGroup.mRollies.indexOf(firstSelectedRollie);
	     if (home)
	     {
	       if (index > 0)
	       {
	         reorder = true;
	         mSelectedGroup.mRollies.removeElement(firstSelectedRollie);
	         mSelectedGroup.mRollies.insertElementAt(firstSelectedRollie, 0);
	       }
	     }
	     else
	     {
	       if (index < mSelectedGroup.mRollies.size() - 1)
	       {
	         reorder = true;
	         mSelectedGroup.mRollies.removeElement(firstSelectedRollie);
	         mSelectedGroup.mRollies.insertElementAt(firstSelectedRollie, mSelectedGroup.mRollies.size());
	       }
	     }
	     if (reorder)
	     {
	       mSelectedGroup.resetRollieIndex();
	       mSelectedGroup.repaint();
	       String[] ids = mSelectedGroup.getSwatchNames();
	       try
	       {
	         if (mSceditorDoc != null)
	         {
	           mSceditorDoc.reorderSwatches(mSelectedGroup.getNamedColor(), ids);
	           mSelectedGroup.setDirty(true);
	         }
	       }
	       catch (Exception e)
	       {
	         System.err.println(e.getMessage());
	       }
	     }
	     updateMenuAndToolBar();
	   }

	 /**
	  * Exact, case-sensitive match of display names that skips checkgroup, so a group never
	  * clashes with its own name.
	  */
	 public boolean hasDuplicateName(String checkname, ColorGroup checkgroup)
	 {
		 checkname.trim();
		 ColorGroup tempgroup = null;
		 for (int i = 0; i < mColorGroups.size(); i++)
		 {
			 tempgroup = (ColorGroup)mColorGroups.elementAt(i);
			 if (tempgroup != checkgroup && tempgroup.getGroupDisplayName().equals(checkname))
				 return true;
		 }
		 return false;
	}
	 
	/**
	 * Looks for an exact match in row 1 of the document's output profile table; any error gives
	 * false.
	 */
	public boolean isAnyProfileWithName(String name)
	 {
     try
     {
        String[][] outProf = mSceditorDoc.getOutputProfilesWithDesc();
     	for(int ii = 0; ii< outProf[1].length;ii++)
     	{
     		if(outProf[1][ii].equals(name))
     			return true;
    	 }
    	 return false;
     }
     catch (Exception e)
		 {

     }
     return false;
	}

	/**
	 * Returns curName when no group shows it; otherwise appends a space, the localized copy word
	 * and " 1", then counts up until free. Example: with "Untitled2" and "Untitled2 copy 1" taken
	 * the result is "Untitled2 copy 2".
	 */
	private String getUniqueColorGroupName(String curName)
	{
		boolean namePresent = false;
		String newName = curName;
		for (int i = 0; i < mColorGroups.size(); i++)
		{
			String groupName =
				((ColorGroup)mColorGroups.elementAt(i)).getGroupDisplayName();
			if (curName.equals(groupName))
			{
				namePresent = true;
				break;
			}
		}

		if (!namePresent)
			return curName;

		newName = new StringBuffer(newName).append(" ").append(mResMgr.getBundle().getString("copy")).append(" 1").toString();
		if (isValidGroupName(newName))
			return newName;
		else
	    {
	    	String name = incrementCopyCounter(newName);
	    	while (isValidGroupName(name) == false)
	    		name = incrementCopyCounter(name);
	    	return name;
	    }
	}

	public boolean isValidGroupName(String curName)
	{
		for (int i = 0; i < mColorGroups.size(); i++)
		{
			String groupName = ((ColorGroup)mColorGroups.elementAt(i)).getGroupDisplayName();
			if (curName.equals(groupName))
				return false;
		}
		return true;
	}

  /**
   * Splits after the last localized copy word and the space after it, then adds one to the number:
   * "Blue copy 9" becomes "Blue copy 10". The name must end in that word, a space and a number.
   */
  public String incrementCopyCounter(String name)
  {
	String copyString = mResMgr.getBundle().getString("copy");
	int i = name.lastIndexOf(copyString);
	String orig = name.substring(0, i+1+copyString.length());
	String rem = name.substring(orig.length(), name.length());
    int index = Integer.parseInt(rem);
    index++;
    String newName = new StringBuffer(orig).append(index).toString();
    return newName;
  }

  /**
   * Routes incoming CMYK values to the center patch editor when one is open, else to the first
   * selected rollie's primary spot frame, else straight into that rollie. With no rollie selected
   * and an unlocked group, a new uniquely named swatch is created at the top of the group and in
   * the document. Does nothing without a selected group.
   */
  public void updateCMYKData(short[] cmyk)
	{
	    if (mSelectedGroup == null)
			return;
		ColorGroupRollie rollie = null;
		if (mSelectedGroup.mSelectedRollies.size() > 0)
			rollie = (ColorGroupRollie)mSelectedGroup.mSelectedRollies.firstElement();
		if (CenterPatchEditor.mCenterPatchEditor != null)
		{
	    	EFPlatformUtils.getPlatformInterface().beep();
			CenterPatchEditor.mCenterPatchEditor.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			CenterPatchEditor.mCenterPatchEditor.changeCMYKData(cmyk);
			CenterPatchEditor.mCenterPatchEditor.setCursor(Cursor.getDefaultCursor());
		}
		else if (rollie != null)
		{

			PrimarySpotFrame psf = rollie.getPrimarySpotFrame();
			if (psf != null)
			{
		    	EFPlatformUtils.getPlatformInterface().beep();
				psf.mPrimarySpotPanel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				psf.mPrimarySpotPanel.changeCMYKData(cmyk);
				psf.mPrimarySpotPanel.setCursor(Cursor.getDefaultCursor());
			}

			else
			{
				rollie.updateRollie(cmyk);
				mSelectedGroup.repaint();
			}
		}
		else
		{
			if (mSelectedGroup.isLocked())
				return;
			CBSpotData cu = new CBSpotData(1);
			mSelectedGroup.requestFocus();
			this.repaint();
	   		cu.setCMYK(cmyk);
	   		mSelectedGroup.getUniqueSpotDataName(cu);
	   		final ColorGroupRollie cgr = new ColorGroupRollie(0 ,this,mSelectedGroup,cu,false, m_bHas5thColor);
	   		String[] names = { cu.getSwatchName() };
	   		int[][] lab = { cu.getLab() };
	   		short[][] cmykvalues = { cu.getCMYK()};
        	try
			{
	   			mSceditorDoc.addNewSwatchesAt(mSelectedGroup.getNamedColor(), names, lab, cmykvalues, 1, 0);
			}
			catch (Exception e)
			{
				System.err.println(e.getMessage());
			}
			mSelectedGroup.mRollies.insertElementAt(cgr,0);
			mSelectedGroup.resetRollieIndex();
			if (!mSelectedGroup.isOpen())
				mSelectedGroup.openColorGroup();
	   		mSelectedGroup.mLastDoubleClickedRollie = cgr;
	   		mSelectedGroup.revalidate();
	   		mSelectedGroup.repaint();
	 		this.revalidate();
	 		this.repaint();
	  		mSelectedGroup.setDirty(true);
	  		this.updateMenuAndToolBar();
			// The name editor is shown on a later event so it appears after the revalidation
			// above.
			SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						mSelectedGroup.displayColorNameTextField(cgr);
					}
				});
		}
	}

	/**
	 * Same routing as the CMYK-only version; a rollie's stored Lab is replaced by the given Lab
	 * only when all three values are 0, and a new swatch gets both.
	 */
	public void updateCMYKData(short[] cmyk, int[] Lab)
	{
	    if (mSelectedGroup == null)
			return;
		ColorGroupRollie rollie = null;
		if (mSelectedGroup.mSelectedRollies.size() > 0)
			rollie = (ColorGroupRollie)mSelectedGroup.mSelectedRollies.firstElement();
		if (CenterPatchEditor.mCenterPatchEditor != null)
		{
	    	EFPlatformUtils.getPlatformInterface().beep();
			CenterPatchEditor.mCenterPatchEditor.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			CenterPatchEditor.mCenterPatchEditor.changeCMYKData(cmyk);
			CenterPatchEditor.mCenterPatchEditor.setCursor(Cursor.getDefaultCursor());
		}
		else if (rollie != null)
		{
			PrimarySpotFrame psf = rollie.getPrimarySpotFrame();
			if (psf != null)
			{
		    	EFPlatformUtils.getPlatformInterface().beep();
				psf.mPrimarySpotPanel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				psf.mPrimarySpotPanel.changeCMYKData(cmyk);
				psf.mPrimarySpotPanel.setCursor(Cursor.getDefaultCursor());
			}
			else
			{
				int lab[] = new int[3];
				if (rollie.getCBSpotData() !=null)
					lab = rollie.getCBSpotData().getLab();

				if ( lab[0] == 0 && lab[1] == 0 && lab[2] == 0)
					rollie.updateRollie(cmyk,Lab);
				else
					rollie.updateRollie(cmyk);
				mSelectedGroup.repaint();
			}
		}
		else
		{
			if (mSelectedGroup.isLocked())
				return;
			CBSpotData cu = new CBSpotData(1);
	  		mSelectedGroup.requestFocus();
	  		this.repaint();
	   		cu.setCMYK(cmyk);
	   		cu.setLab(Lab);
	   		mSelectedGroup.getUniqueSpotDataName(cu);
	   		final ColorGroupRollie cgr = new ColorGroupRollie(0,this,mSelectedGroup,cu,false, m_bHas5thColor);
	   		String[] names = { cu.getSwatchName() };
	   		int[][] lab = { cu.getLab() };
	   		short[][] cmykvalues = { cu.getCMYK() };
        	try
			{
	   			mSceditorDoc.addNewSwatchesAt(mSelectedGroup.getNamedColor(), names, lab, cmykvalues, 1, 0);
			}
			catch (Exception e)
			{
				System.err.println(e.getMessage());
			}
			mSelectedGroup.mRollies.insertElementAt(cgr, 0);
			mSelectedGroup.resetRollieIndex();
			if (!mSelectedGroup.isOpen())
				mSelectedGroup.openColorGroup();
	   		mSelectedGroup.mLastDoubleClickedRollie = cgr;
	   		mSelectedGroup.revalidate();
	   		mSelectedGroup.repaint();
	 		this.revalidate();
	 		this.repaint();
	  		mSelectedGroup.setDirty(true);
	  		this.updateMenuAndToolBar();
			SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						mSelectedGroup.displayColorNameTextField(cgr);
					}
				});
		}
	}

	/**
	 * Lab-only variant without the editor routing: the first selected rollie is updated directly,
	 * or a new swatch is created as in updateCMYKData.
	 */
	public void updateLABData(int[] Lab)
	{
		 if (mSelectedGroup == null)
			 return;
		 ColorGroupRollie rollie = null;
		 if (mSelectedGroup.mSelectedRollies.size() > 0)
			 rollie = (ColorGroupRollie)mSelectedGroup.mSelectedRollies.firstElement();
		 if (rollie != null)
		 {
			 rollie.updateRollie(Lab);
			 mSelectedGroup.repaint();
		 }
		 else
		 {
			 if (mSelectedGroup.isLocked())
				 return;
			 CBSpotData cu = new CBSpotData(1);
			 mSelectedGroup.requestFocus();
			 this.repaint();
			 cu.setLab(Lab);
			 mSelectedGroup.getUniqueSpotDataName(cu);
			 final ColorGroupRollie cgr = new ColorGroupRollie(0,this,mSelectedGroup,cu,false, m_bHas5thColor);
			 String[] names = { cu.getSwatchName() };
			 int[][] lab = { cu.getLab() };
			 short[][] cmykvalues = { cu.getCMYK() };
        	 try
			 {
				 mSceditorDoc.addNewSwatchesAt(mSelectedGroup.getNamedColor(), names, lab, cmykvalues, 1, 0);
			 }
			 catch (Exception e)
			 {
				 System.err.println(e.getMessage());
			 }
			 mSelectedGroup.mRollies.insertElementAt(cgr, 0);
			 mSelectedGroup.resetRollieIndex();
			 if (!mSelectedGroup.isOpen())
				 mSelectedGroup.openColorGroup();
			 mSelectedGroup.mLastDoubleClickedRollie = cgr;
			 mSelectedGroup.revalidate();
			 mSelectedGroup.repaint();
			 this.revalidate();
			 this.repaint();
			 mSelectedGroup.setDirty(true);
			 this.updateMenuAndToolBar();
			 SwingUtilities.invokeLater(new Runnable()
				 {
					 public void run()
					 {
						 mSelectedGroup.displayColorNameTextField(cgr);
					 }
				 });
		 }
	 }
	 /**
	  * Gives cu a display name no other rollie in the vector uses, leaving cu out of the check.
	  * The first pass tests the name as is; each clash appends " copy 1" or, when the name already
	  * ends in " copy " and a number, raises it. Unlike group names the word is the literal
	  * English one. Example: with "Red" and "Red copy 1" present, "Red" becomes "Red copy 2". Only
	  * the display name is set.
	  */
	 public void getUniqueColorGroupRollieName(ColorGroupRollie cu, Vector colorgrouprollies)
	 {
	   String newName = new String(cu.getDisplayName());
	   ColorGroupRollie cu0;
	   boolean tryAgain = false;
	   boolean firstTime = true;

	   do
	   {
	      tryAgain = false;
	      if (firstTime == true)
	      {
	    	  firstTime = false;
	      }
	      else
	      {
	        if (isCopy(newName,false) == false)
	        	newName = newName.concat(" copy 1");
	        else
	        	newName = incrementCopyIndex(newName,false);
	      }
	      for (int i = 0; i < colorgrouprollies.size(); i++)
	      {
	    	  cu0 = (ColorGroupRollie)colorgrouprollies.elementAt(i);
			  if (cu0 != cu)
			  {
				  String name = cu0.getDisplayName();
				  if (newName.equals(name))
				  {
					  tryAgain = true;
					  break;
				  }
			  }
	      }
	    } while (tryAgain == true);
	    System.out.println("unique name = " + newName);
	    cu.setDisplayName(newName);
	  }

	/**
	 * Group version of the same loop, using the localized copy word and the display names of all
	 * other groups; the result replaces cgr's display name.
	 */
	public void getUniqueColorGroupName(ColorGroup cgr)
	{
		String newName = new String(cgr.getGroupDisplayName());
		ColorGroup cgr0;
		boolean tryAgain = false;
		boolean firstTime = true;
		do
		{
	    	tryAgain = false;
	    	if (firstTime == true)
	    		firstTime = false;

	    	else
	    	{
	    		if (isCopy(newName,true) == false )
	    			newName = newName.concat(new StringBuffer(" ").append(mResMgr.getBundle().getString("copy")).append(" ").append("1").toString());
	    		else
	    			newName = incrementCopyIndex(newName,true);
	    	}

	    	for (int i = 0; i < mColorGroups.size(); i++)
	      	{
	    		cgr0 = (ColorGroup)mColorGroups.elementAt(i);
	    		if (cgr0 != cgr)
	    		{
	    		    String name = cgr0.getGroupDisplayName();
	    			if (newName.equals(name))
					{
	    				tryAgain = true;
	    				break;
	    			}
	    		}
	      	}
		}
		while (tryAgain == true);
		cgr.setGroupDisplayName(newName);
	}

	  
	/**
	 * @param newName
	 * @return boolean - true if group name already exists
	 * 
	 */
	private boolean isGroupNameExists(String newName)
	{
		boolean exists = false;
		try
		{			
			for (int i = 0; i < mColorGroups.size(); i++)
			{				
				ColorGroup cgr0 = (ColorGroup)mColorGroups.elementAt(i);
				String name = cgr0.getGroupDisplayName();
				// Exact, case-sensitive comparison with each group's display name.
				if (newName.equals(name))				
				{					
					exists = true;
					break;
				}
			}
		}
		catch (Exception e)
		{

		}
		return exists;
	}
	  
	/**
	 * Returns sFile when no group has that name; otherwise cuts the text from the last " copy "
	 * and tries " copy 1", " copy 2" and so on. Example: with "Inks" and "Inks copy 1" taken, both
	 * "Inks" and "Inks copy 1" give "Inks copy 2".
	 */
	private String getNewFileDesc(String sFile)
	{
		try
		{
			if(isGroupNameExists(sFile) == false)
		{
				return sFile;
			}
			String sCopy	= " copy ";
			int nIndex		= 0;
			int jj			= 1;

			while(true)
			{		
				nIndex = sFile.lastIndexOf(sCopy);

				String sNewFileName = new String();
				if(nIndex == -1)
					sNewFileName = sFile +sCopy +jj;
				else
					sNewFileName =  sFile.substring(0, nIndex) +sCopy +jj;
				
				if(isGroupNameExists(sNewFileName))
		{
					++jj;
				}
				else
		{
					
					return sNewFileName;
					
				}
			}
		}
		catch (Exception e)
		{

		}
		return sFile;
	}
	   
	  /**
	   * True when the keyword occurs and only an integer follows its last occurrence: "Red copy 3"
	   * is a copy, "Red copy x" and "Red" are not. Groups use the localized word padded with
	   * spaces, rollies the literal " copy ".
	   */
	  public boolean isCopy(String name, boolean isGroup)
	  {
	    String keyword = null;
	    if (isGroup == true)
	    {
	    	keyword = new StringBuffer(" ").append(mResMgr.getBundle().getString("copy")).append(" ").toString();
	    }
	    else
	    {
	    	keyword = " copy ";
	    }

	    int i = name.lastIndexOf(keyword);
	    if (i == -1)
	    return false;
	    String remaining = name.substring(i+keyword.length());

	    try {
	    	Integer.parseInt(remaining);
	    	return true;
		    }
	    catch (NumberFormatException e) {
	    	return false;
	    }
	  }

	/**
	 * Adds one to the number after the last keyword, so "Red copy 3" becomes "Red copy 4"; a
	 * non-numeric tail returns the name unchanged. The keyword must be present, which callers
	 * ensure by testing isCopy first.
	 */
	public String incrementCopyIndex(String name, boolean isGroup)
	{
		  String keyword = null;
		  if (isGroup == true)
		  {
			  keyword = new StringBuffer(" ").append(mResMgr.getBundle().getString("copy")).append(" ").toString();
		  }
		  else
		  {
			  keyword = " copy ";
		  }
	    String newName = name;
	    int i = name.lastIndexOf(keyword);
	    String root = name.substring(0, i);
	    String remaining = name.substring(i+keyword.length());
	    int index = 0;
	    try
	    {
	      index = Integer.parseInt(remaining);
	      newName = new String(new StringBuffer(root).append(keyword).append(index+1).toString());
	    }
	    catch(NumberFormatException e)
	    {
	    }
	    return newName;
	  }

  /**
   * Scrolls the enclosing viewport to the rollie. Its rectangle is moved from group to panel
   * coordinates by adding the group's y, then to viewport coordinates by subtracting the view
   * position, and pushed half a viewport height further in the direction of travel so the target
   * lands away from the edge. Example: view at y 1000, 400 high, target at panel y 700 gives a
   * rectangle at y -500.
   */
  public void scrollToVisible(ColorGroupRollie rollie)
  {
    JViewport viewport = (JViewport)getParent();
    Rectangle rect = rollie.mRollieRect;
    Point rectPos = new Point(rect.getLocation());
    Point parentPos = new Point();
    ColorGroup grp = rollie.getColorGroup();
    grp.getLocation(parentPos);
    rectPos.y += parentPos.y;
    Point pt = viewport.getViewPosition();
    if (rectPos.y - pt.y < 0)
    {
      rect.setLocation(rectPos.x - pt.x, rectPos.y - pt.y - (viewport.getHeight() / 2));
    }
    else
    {
      rect.setLocation(rectPos.x - pt.x, rectPos.y - pt.y + (viewport.getHeight() / 2));
    }
    viewport.scrollRectToVisible(rect);
  }

  /**
   * Same as the rollie version, but uses the group's bounds, which are already in panel
   * coordinates.
   */
  public void scrollToVisible(ColorGroup colorgroup)
  {
    JViewport viewport = (JViewport)getParent();
    Point pt = null;
    Rectangle rect = colorgroup.getBounds();
    Point rectPos = new Point(rect.getLocation());

    pt = viewport.getViewPosition();
    if (rect.y - pt.y < 0)
    {
      rect.setLocation(rect.x - pt.x, rect.y - pt.y - (viewport.getHeight() / 2));
    }
    else
    {
      rect.setLocation(rect.x - pt.x, rect.y - pt.y + (viewport.getHeight() / 2));
    }
    viewport.scrollRectToVisible(rect);
  }
  
}
