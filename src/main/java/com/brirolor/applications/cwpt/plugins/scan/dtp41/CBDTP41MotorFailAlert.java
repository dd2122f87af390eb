/*
 * Shows a fixed-size dialog with a localized message and OK and Cancel buttons, and records
 * whether OK was pressed. The constructor places the controls at absolute positions and wires the
 * button and window-close listeners. Both buttons and the close box end by hiding and disposing
 * the dialog, and only OK sets the flag that isOKButtonClicked reads. Showing the dialog centers
 * it over its parent, and addNotify adds the window insets once.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp41;

import com.brirolor.applications.cwpt.awt.EFDialog;
import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

//------------------------------------------------------------------------------

public class CBDTP41MotorFailAlert extends EFDialog
	{
		//------------------------------------------------------------------------------

		public CBDTP41MotorFailAlert(JFrame tParentFrame, ThreadGroup tMainThreadGrp)
			{
				// The parent frame is also what setVisible centers on, so it must be non-null
				// before the dialog is shown.
				super(tParentFrame, true);

				m_tParentFrame   = tParentFrame;
				m_tMainThreadGrp = tMainThreadGrp;

				// Group 7 supplies this dialog's texts by index: 0 is the title, 1 the OK label, 2
				// the Cancel label and 3 the message.
				m_tAlertLocStrings =
					CBDTP41ResMgr.getLocalizedStrings(7);
				m_tLocStrings =
					CBDTP41ResMgr.getLocalizedStrings(0);
				m_tCommonStrings = EFStringResMgr.getLocalizedStrings(0);

				// With no layout manager, every control keeps the bounds set below, measured
				// within the 220x142 size that addNotify later widens by the window insets.
				getContentPane().setLayout(null);
				setVisible(false);
				setSize(220,142);

				m_tCancelButton = new CustomJButton();
				m_tCancelButton.setLabel(m_tAlertLocStrings[2]);
				m_tCancelButton.setBounds(132,104,72,24);
				if (!SystemConfiguration.isMacOS()) {
					m_tCancelButton.setFont(new Font("Dialog", Font.PLAIN, 12));
				}			
				getContentPane().add(m_tCancelButton);
				m_tOKButton = new CustomJButton();
				m_tOKButton.setLabel(m_tAlertLocStrings[1]);
				m_tOKButton.setBounds(16,104,106,24);
				if (!SystemConfiguration.isMacOS()) {
					m_tOKButton.setFont(new Font("Dialog", Font.PLAIN, 12));
				}			
				getContentPane().add(m_tOKButton);
				m_tMessage = new EIMultiLineLabel(m_tAlertLocStrings
					[3]);
				m_tMessage.setBounds(10,12,200,86);
				getContentPane().add(m_tMessage);
				setResizable(false);

				setTitle(m_tAlertLocStrings[0]);
				super.setDefaultOK(m_tOKButton);
				super.setDefaultCancel(m_tCancelButton);

				// Closing the window from its frame takes the same path as Cancel, so the OK flag
				// stays false.
				SymWindow aSymWindow = new SymWindow(this);
				this.addWindowListener(aSymWindow);
				SymAction lSymAction = new SymAction();
				m_tOKButton.addActionListener(lSymAction);
				m_tCancelButton.addActionListener(lSymAction);
				}

			/**
			 * Placement happens only when showing; hiding skips it and just hides.
			 */
			public void setVisible(boolean bVisible)
				{
					if (bVisible)
						{
							Point point = getParent().getLocation();
							Dimension dim0 = Toolkit.getDefaultToolkit().getScreenSize();
							Dimension dim1 = getParent().getSize();
							Dimension dim2 = getSize();
							Point location = new Point(point.x + (dim1.width - dim2.width) / 2, point.y + (dim1.height - dim2.height) / 2);
							// The centered point is clamped so the dialog stays on screen. For
							// example, a parent at (100,50) sized 600x400 gives (290,179). A
							// parent whose left edge is at -400 gives x = -210, which becomes 0.
							location.x = Math.max(0, Math.min(location.x, dim0.width - dim2.width));
							location.y = Math.max(0, Math.min(location.y, dim0.height - dim2.height));
							setLocation(location);
						}
					super.setVisible(bVisible);
				}

			public void addNotify()
				{
					// The size is read before super.addNotify creates the native window, because
					// the insets are only known after that.
					Dimension d = getSize();
					super.addNotify();

					// addNotify can run more than once, so this flag keeps the insets from being
					// added twice.
					if (fComponentsAdjusted) return;

					// The window grows so the client area keeps its designed size. With insets of
					// 4 on the left, right and bottom and 23 on top, 220x142 becomes 228x169, and
					// each child shifts 4 right and 23 down.
					setSize(getInsets().left + getInsets().right + d.width, getInsets().top + getInsets().bottom + d.height);
					Component[] components = getComponents();
					for (int i = 0; i < components.length; i++)
						{
							Point p = components[i].getLocation();
							p.translate(getInsets().left, getInsets().top);
							components[i].setLocation(p);
						}

					fComponentsAdjusted = true;
			}

		// Used for addNotify check

		boolean fComponentsAdjusted = false;

		/**
		 * True only after OK was pressed; Cancel and the close box leave it false, so read it
		 * after the dialog has closed.
		 */
		public boolean isOKButtonClicked()
			{
				return m_bOKClicked;
			}

		/**
	 * Window.WindowListener 
	 *
	 */

		static class SymWindow extends WindowAdapter
			{
				public void windowClosing(WindowEvent event)
					{
						Object object = event.getSource();

						if (object == dialog)
							{
								dialog.dtp41MFAlertDlg_WindowClosing(event);
							}
					}

				SymWindow(CBDTP41MotorFailAlert adaptee)
					{
						dialog = adaptee;
					}

				private final CBDTP41MotorFailAlert dialog;
				}

		/**
	 * Model.ActionListener 
	 *
	 */
		class SymAction implements ActionListener
			{
				/**
				 * One listener serves both buttons, so it dispatches by event source; any other
				 * source is ignored.
				 */
				public void actionPerformed(ActionEvent event)
					{
						Object object = event.getSource();

						if (object == m_tOKButton)
							{
								okButton_Clicked(event);
							}
						else
						if (object == m_tCancelButton)
							{
								cancelButton_Clicked(event);
							}
					}
				}

			/**
			 * Passes null as the event, which cancelButton_Clicked never reads.
			 */
			void dtp41MFAlertDlg_WindowClosing(WindowEvent event)
				{
					cancelButton_Clicked(null);
				}

			/**
	 * Model Action User Defined Handlers 
	 *
	 */

			void okButton_Clicked(ActionEvent event)
				{
					// The flag is set before the dialog is hidden and disposed, so it is already
					// true when the dialog goes away.
					m_bOKClicked = true;
					setVisible(false);
					dispose();
				}

			void cancelButton_Clicked(ActionEvent event)
				{
					setVisible(false);
					dispose();
				}

			private JFrame m_tParentFrame;

			private ThreadGroup m_tMainThreadGrp;

			private boolean m_bOKClicked = false;
			private String[] m_tAlertLocStrings = null;
			private String[] m_tLocStrings = null;
			private String[] m_tCommonStrings = null;

			private EIMultiLineLabel m_tMessage;
			CustomJButton m_tOKButton;
			CustomJButton m_tCancelButton;
		}

//------------------------------------------------------------------------------
