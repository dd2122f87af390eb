/*
 * Shows the profiles of one group from the calibration document in a three-column list, and lets
 * the user choose a group, pick a row and type a name. The constructor fills the group combo from
 * loadICCGroupList and selects the first entry. That loads the group's profiles both into the list
 * and into m_iccFileList, whose element order matches the row numbers. Choosing a row copies its
 * description into the name field, or a new numbered name from getNewFileName when the row carries
 * the lock icon. After the dialog closes, callers read isOKBtnClicked, getSelectedProfile and
 * getSelectedGroup.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.awt.EFDialog;
import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBICCSettingPart;
import com.brirolor.applications.cwpt.swing.steppedcombobox.SteppedComboBox;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFDateTimeUtil;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import symantec.itools.awt.MultiList;

public class CBSaveAs extends EFDialog
{
    /**
     * Results of getFileAttribute. getNewFileName tests only FILE_NOT_EXISTS; the other two both
     * mean that a profile with that description is already present.
     */
    private final int FILE_NOT_EXISTS = 1;
    private final int FILE_LOCKED = 2;
    private final int FILE_EXISTS = 3;

    private CBSTDCalibDoc		m_doc;
    private Image				m_lock_l;
    /**
     * Group specs in the same order as the combo entries, filled once in the constructor and
     * searched by name in groupSelectionChanged.
     */
    private Vector				m_groupList;
    /**
     * Profile specs of the group shown now. Element i belongs to list row i, because rows are
     * added with the same index, so OK and getFileAttribute can index it by row.
     */
    private Vector				m_iccFileList;
    /**
     * Stays false unless OK was pressed, so closing the window or pressing Cancel both count as
     * cancel.
     */
    private boolean				m_okBtnClicked = false;
    /**
     * Set only by OK: the spec under the selected row, or null when no row is selected.
     */
    private CBICCProfileSpec    m_tFileSpec;
    private EFDataSpec          m_selectedGroupSpec;
    private	String	locString[] = null;
	private	String	commonString[] = null;

    public CBSaveAs(JFrame parent, CBSTDCalibDoc doc, String title, boolean modal)
    {
        this(parent, doc, modal);
		setTitle(title);
    }

    public CBSaveAs(JFrame parent, CBSTDCalibDoc doc, boolean modal)
    {
        super(parent, modal);

		//cache some locale strings
		locString = CBCalibResMgr.getLocalizedStrings(7);
		commonString = EFStringResMgr.getLocalizedStrings(0);

        //{{INIT_CONTROLS
        getContentPane().setLayout(null);
		setVisible(false);
		// Client-area size (430 x 275); addNotify later grows it by the window insets.
		setSize(430,239+36);
		okButton = new CustomJButton();
		okButton.setLabel(commonString[10]);
		okButton.setBounds(340,204,72,20);
		if (!SystemConfiguration.isMacOS())
			okButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		getContentPane().add(okButton);
		cancelButton = new CustomJButton();
		cancelButton.setLabel(commonString[1]);
		cancelButton.setBounds(340,240,72,20);
		if (!SystemConfiguration.isMacOS())
			cancelButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		getContentPane().add(cancelButton);
		multiList1 = new MultiList();
		multiList1.setBounds(12,12,400,160);
		getContentPane().add(multiList1);
		nameLable=new JLabel(commonString[22]+commonString[38]);
		nameLable.setBounds(12,204,60,10);
		if (!SystemConfiguration.isMacOS())
			nameLable.setFont(new Font("Dialog", Font.ITALIC, 12));
		getContentPane().add(nameLable);
		textField1=new JTextField();
		textField1.setBounds(96,204,210,18);
		getContentPane().add(textField1);
        textField1.requestFocus();
		groupLabel=new JLabel(commonString[18]);
		groupLabel.setBounds(12,240,60,10);
		if (!SystemConfiguration.isMacOS())
			groupLabel.setFont(new Font("Dialog", Font.ITALIC, 12));
		getContentPane().add(groupLabel);
		groupChoice = new SteppedComboBox();
		getContentPane().add(groupChoice);
		groupChoice.setBounds(96,228,210,40);
		//}}

        m_doc = doc;

        //make sure the lock icon is fully loaded.
        m_lock_l = getImage("images/lock_l.jpg");
        // Blocks until the lock image is fully loaded, so the list can draw it as soon as a locked
        // row is added; an interrupt only ends the wait early.
        MediaTracker tracker=new MediaTracker(new Panel());
        tracker.addImage(m_lock_l, 0);
        try
        {
            tracker.waitForAll();
        }
        catch(InterruptedException e)
        {
        }

        try
        {
            String[] tempString=new String[3];
            tempString[0]=new String("");
            tempString[1]=new String(commonString[23]);
            tempString[2]=new String(commonString[24]);
            // The first heading is blank because column 0 only ever holds the lock icon; columns 1
            // and 2 receive the description and the modification date.
            multiList1.setHeadings(tempString);
        }
        catch(PropertyVetoException e)
        {
        }

        try
        {
            String[] sizeList=new String[3];
            // The widths 30 + 200 + 170 add up to 400, the list width set above.
            sizeList[0]=new String("30");
            sizeList[1]=new String("200");
            sizeList[2]=new String("170");
            multiList1.setColumnSizes(sizeList);
        }
        catch(PropertyVetoException e)
        {
        }

        try
        {
            // If loading the groups fails the combo stays empty, so the check below skips filling
            // the list.
            m_groupList = m_doc.loadICCGroupList();

            for(int ii=0; ii<m_groupList.size(); ++ii)
            {
                EFDataSpec groupSpec = (EFDataSpec)m_groupList.elementAt(ii);

			    String groupName = groupSpec.getName();

				groupChoice.addItem(groupName);

            } // end for each group
        }
        catch(EFDataServerException ex)
        {
        }

        //set default OK button.
        super.setDefaultOK(okButton);
        super.setDefaultCancel(cancelButton);

		//{{REGISTER_LISTENERS
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		okButton.addActionListener(lSymAction);
		cancelButton.addActionListener(lSymAction);
		SymItem lSymItem = new SymItem();
		multiList1.addItemListener(lSymItem);
		groupChoice.addItemListener(lSymItem);
		//}}

        if (groupChoice.getItemCount() > 0)
            groupChoiceSelectionChanged(0);
    }


    //loads an image from the color editor plugin resources
    public Image getImage(String aStr)
    {
        // Resolves the name relative to the color editor plugin folder in the core jar, e.g.
        // "images/lock_l.jpg".
        return JarResources.mCoreJarResources.getImage("plugins/uiservice/clredit/"+aStr);
    }

	/**
	 * The insets are known only once the native peer exists. So the window is grown by them, and
	 * each child is moved right and down by the left and top insets. For example, with left 4 and
	 * top 22 a control set at (12,12) ends at (16,34). fComponentsAdjusted keeps this from
	 * repeating if addNotify runs again.
	 */
	public void addNotify()
	{
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();


		super.addNotify();

		if (fComponentsAdjusted)
			return;
		// Adjust components according to the insets
		setSize(getInsets().left + getInsets().right + d.width, getInsets().top + getInsets().bottom + d.height);
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++)
		{
			Point p = components[i].getLocation();
			p.translate(getInsets().left, getInsets().top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}

	// Used for addNotify check.
	boolean fComponentsAdjusted = false;


    //{{DECLARE_CONTROLS
	CustomJButton okButton;
	CustomJButton cancelButton;
	MultiList multiList1;
	JLabel nameLable;
	JTextField textField1;
	JLabel groupLabel;
    SteppedComboBox groupChoice;
    //}}

	public void setVisible(boolean b)
	{
		if (b)
		{
			Rectangle bounds = getParent().getBounds();
			Rectangle abounds = getBounds();

			// Centres the dialog on its parent: a parent at x 100 with width 800 and this 430-wide
			// dialog give x = 100 + 370/2 = 285.
			setLocation(bounds.x + (bounds.width - abounds.width)/ 2, bounds.y + (bounds.height - abounds.height)/2);
		}

		super.setVisible(b);
	}

	class SymWindow extends java.awt.event.WindowAdapter
	{
		private final CBSaveAs owner;

		SymWindow(CBSaveAs owner)
		{
			this.owner = owner;
		}

		public void windowClosing(java.awt.event.WindowEvent event)
		{
			Object object = event.getSource();

			// Reacts only to closing events whose source is this dialog.
			if (object == owner)
				owner.CBSaveAs_WindowClosing(event);
		}
	}

	/**
	 * Only hides the dialog; m_okBtnClicked keeps its current value.
	 */
	void CBSaveAs_WindowClosing(java.awt.event.WindowEvent event)
	{
		setVisible(false);
	}

    public CBICCProfileSpec getSelectedProfile()
    {
        return m_tFileSpec;
    }

    public EFDataSpec getSelectedGroup()
    {
        return m_selectedGroupSpec;
    }

	class SymAction implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent event)
		{
			Object object = event.getSource();

			if (object == okButton)
				okButton_ActionPerformed(event);

			else if (object == cancelButton)
				cancelButton_ActionPerformed(event);
		}
	}

	void okButton_ActionPerformed(java.awt.event.ActionEvent event)
	{
		setVisible(false);
		m_okBtnClicked = true;
        // Rows and m_iccFileList share indexes, so the selected row maps straight to its profile
        // spec; -1 means no row is selected.
        int rowIndex=multiList1.getSelectedRow();
        if( rowIndex >=0)
            m_tFileSpec =(CBICCProfileSpec)m_iccFileList.elementAt(rowIndex);
        else
            m_tFileSpec =null;
		dispose();
	}

	void cancelButton_ActionPerformed(java.awt.event.ActionEvent event)
	{
		setVisible(false);
		m_okBtnClicked = false;
        dispose();
	}

    public boolean isOKBtnClicked()
    {
        return m_okBtnClicked;
    }

	class SymItem implements java.awt.event.ItemListener
	{
		public void itemStateChanged(java.awt.event.ItemEvent event)
		{
			Object object = event.getSource();

            if (object == multiList1)
				multiList1_itemStateChanged(event);
			
			else if (object == groupChoice)
				groupChoice_ItemStateChanged(event);
		}
	}

    /**
     * Only rows with an image in column 0 are locked ones, since groupSelectionChanged adds the
     * icon only when getLocked() is 2. For those rows a free numbered name replaces the
     * description.
     */
    void multiList1_itemStateChanged(java.awt.event.ItemEvent event)
	{
		if (event.getStateChange() == ItemEvent.SELECTED)
        {
            int rowIndex=multiList1.getSelectedRow();

            String str=multiList1.getCellText(rowIndex,1);
            if(multiList1.getCellImage(rowIndex,0)!= null)
                str=getNewFileName(str);
            textField1.setText(str);
        }
	}

    void groupChoice_ItemStateChanged(java.awt.event.ItemEvent event)
	{
        if (event.getStateChange() == ItemEvent.SELECTED)
        {
			// Clears the rows of the previous group so that only the newly loaded profiles remain.
			multiList1.clear();
            groupSelectionChanged();
		}
	}

    /**
     * Uses the first group whose name equals the combo text. It loads that group's profiles row by
     * row: description in column 1, formatted modification date in column 2 (empty when the date
     * is null), and the lock icon in column 0 when getLocked() is 2. Load errors are swallowed,
     * and the group is still recorded as selected.
     */
    void groupSelectionChanged()
    {
        EFDataSpec groupSpec = null;

		String selectedItem = (String)groupChoice.getSelectedItem();

        for (int ii=0; ii<m_groupList.size(); ++ii)
        {
            groupSpec = (EFDataSpec)m_groupList.elementAt(ii);

			if(selectedItem.equals(groupSpec.getName()))
            {
                try
                {
                 // grab profile list for current group.
                Vector iccFileList = m_doc.loadICCFileList(groupSpec);

                m_iccFileList = iccFileList;

				for(int jj=0; jj<iccFileList.size(); ++jj)
                {
					CBICCProfileSpec fileSpec =
						(CBICCProfileSpec)iccFileList.elementAt(jj);

					CBICCSettingPart iccFileSettings =
						m_doc.loadICCFileSettings(groupSpec, fileSpec);

					multiList1.addTextCell(jj, 1, iccFileSettings.getDescription());
					String str="";
                    if(iccFileSettings.getModifyDate()!=null)
                        str=EFDateTimeUtil.getDateFormat().format(iccFileSettings.getModifyDate());
					multiList1.addTextCell(jj, 2, str);
					if (iccFileSettings.getLocked() == 2)
						multiList1.addImageCell(jj, 0, m_lock_l);
				}
                }
                catch(EFDataServerException ex)
                {
                }

                m_selectedGroupSpec = groupSpec;

                break;
            }
        }
    }

    void groupChoiceSelectionChanged(int index)
    {
        groupChoice.setSelectedIndex(index);
        groupSelectionChanged();
    }

    /**
     * Reloads the settings of each profile in the current group and compares descriptions ignoring
     * case. The first match decides between FILE_LOCKED (getLocked() other than 1) and
     * FILE_EXISTS. Profiles whose settings fail to load are skipped, so they never block a name.
     */
    private int getFileAttribute(String szFileName)
    {
        int nReturn = FILE_NOT_EXISTS;
		for(int jj=0; jj<m_iccFileList.size(); ++jj)
        {
			CBICCSettingPart iccFileSettings;
			try
			{
				iccFileSettings = m_doc.loadICCFileSettings(m_selectedGroupSpec,
						(CBICCProfileSpec)m_iccFileList.elementAt(jj));
			}
			catch(EFDataServerException ex)
			{
				continue;
			}
			String fileName = iccFileSettings.getDescription();


			if(szFileName.equalsIgnoreCase(fileName))
            {
                 if (iccFileSettings.getLocked() != 1 )
                    nReturn = FILE_LOCKED;
                 else
                    nReturn = FILE_EXISTS;

                 break;
            }
		}
        return nReturn;
    }

    /**
     * Builds candidates by appending a space, locString[0] and a counter. If that suffix already
     * occurs, the text from its last occurrence on is replaced, so a name that already ends in
     * suffix plus 3 restarts at suffix plus 1 on the same base. It tries counter 1, then 2 and so
     * on, and the loop ends only when no profile description matches.
     */
    private String getNewFileName(String sFile)
    {
        String sNewFileName;
        String sCopy=" "+locString[0];
        for(int jj=1; ; ++jj)
        {
            int nIndex = sFile.lastIndexOf(sCopy);
            sNewFileName = new String();
            if (nIndex == -1)
            {
			    sNewFileName = sFile + sCopy + jj;
            }
            else
            {
                sNewFileName = sFile.substring(0, nIndex) + sCopy + jj;
            }
            if ( getFileAttribute(sNewFileName) == FILE_NOT_EXISTS)
             break;
        }
        return sNewFileName;
    }
}
