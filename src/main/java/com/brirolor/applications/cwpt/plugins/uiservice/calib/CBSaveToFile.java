/*
 * Asks whether to save locally or to the server, using two check boxes in one ButtonGroup so that
 * selecting one clears the other; the local box is preselected. OK and Cancel set m_okBtnClicked,
 * then hide and dispose the dialog; callers then read isOKBtnClicked and saveToLocal. The bounds
 * used here are client-area values, which addNotify shifts once by the window insets, and
 * setVisible centres the dialog on its parent.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.awt.EFDialog;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.CustomJCheckBox;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;

public class CBSaveToFile extends EFDialog
{
    /**
     * Stays false unless OK was pressed, so closing the window counts the same as Cancel.
     */
    private boolean m_okBtnClicked = false;
    private	String	locString[] = null;
    private String[] commonString = null;

    public CBSaveToFile(JFrame parent, String title, boolean modal)
    {
        this(parent, modal);
    		setTitle(title);
    }
	
    public CBSaveToFile(JFrame parent, boolean modal)
    {
        super(parent, modal);

        //cache some locale strings
		locString = CBCalibResMgr.getLocalizedStrings(8);
		commonString = EFStringResMgr.getLocalizedStrings(0);

        //{{INIT_CONTROLS
        getContentPane().setLayout(null);
    		setVisible(false);
    		// Client-area size; addNotify later adds the window insets to it.
    		setSize(374,164);
    		okButton = new CustomJButton();
    		okButton.setLabel(commonString[29]);
    		okButton.setBounds(184,120,72,20);
    		if (!SystemConfiguration.isMacOS())
                okButton.setFont(new Font("Dialog", Font.PLAIN, 12));
    		getContentPane().add(okButton);
    		cancelButton = new CustomJButton();
    		cancelButton.setLabel(commonString[1]);
    		cancelButton.setBounds(280,120,72,20);
    		if (!SystemConfiguration.isMacOS())
                cancelButton.setFont(new Font("Dialog", Font.PLAIN, 12));
    		getContentPane().add(cancelButton);
            
            // Putting the check boxes in a ButtonGroup makes them mutually exclusive, like radio
            // buttons.
            Group1 = new ButtonGroup();

            localButton = new CustomJCheckBox( locString[0], false);
            localButton.setBounds(20, 24, 200, 14);
            Group1.add( localButton );
            getContentPane().add(localButton);
          
            serverButton = new CustomJCheckBox( locString[1],false);
            serverButton.setBounds(20, 60, 200, 14);
            Group1.add( serverButton);
            getContentPane().add(serverButton);
            
            // Local saving is the default choice when the dialog opens.
            localButton.setSelected(true);

            //}}


        //set default OK button.
        super.setDefaultOK(okButton);
        super.setDefaultCancel(cancelButton);


		//{{REGISTER_LISTENERS
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		okButton.addActionListener(lSymAction);
		cancelButton.addActionListener(lSymAction);
		//}}

    }


	/**
	 * After super.addNotify the insets are known, so the window is grown by them and each child is
	 * shifted by the left and top insets. For example, with insets left 4 and top 22 the OK button
	 * moves from (184,120) to (188,142). fComponentsAdjusted limits this to the first call.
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
    CustomJCheckBox localButton;
    CustomJCheckBox serverButton;

	ButtonGroup Group1;
	//}}

	public void setVisible(boolean b)
	{
		if (b)
		{
			Rectangle bounds = getParent().getBounds();
			Rectangle abounds = getBounds();

			// Centres on the parent: a parent at x 0 with width 1000 and this 374-wide dialog give
			// x = 626/2 = 313.
			setLocation(bounds.x + (bounds.width - abounds.width)/ 2, bounds.y + (bounds.height - abounds.height)/2);
		}

		super.setVisible(b);
	}

	class SymWindow extends java.awt.event.WindowAdapter
	{
		private final CBSaveToFile owner;

		SymWindow(CBSaveToFile owner)
		{
			this.owner = owner;
		}

		public void windowClosing(java.awt.event.WindowEvent event)
		{
			Object object = event.getSource();

			// Only closing events from this dialog itself are handled.
			if (object == owner)
				owner.CBSaveToFile_WindowClosing(event);
		}
	}

	/**
	 * Only hides the dialog, so m_okBtnClicked keeps its current value.
	 */
	void CBSaveToFile_WindowClosing(java.awt.event.WindowEvent event)
	{
		setVisible(false);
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

	/**
	 * Records OK between hiding and disposing, so the flag is set once the dialog is no longer
	 * visible.
	 */
	void okButton_ActionPerformed(java.awt.event.ActionEvent event)
	{
		setVisible(false);
		m_okBtnClicked = true;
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
    
    /**
     * Reads the local check box at call time; no separate saved value exists.
     */
    public boolean saveToLocal()
    {
    	 return localButton.isSelected();
    }

}
