/*
 * Lays out a fixed 421 by 340 dialog with absolute bounds. It holds an explanatory label, a
 * two-column list box of conflicting setting pairs, a second label, and a three-column list box
 * that shows each resolved setting's heading, its current value and its new value. Each row is a
 * Vector of localized strings, and each string falls back to its raw key when localization throws.
 * The nested ICListBox draws a title row above a MyList, which positions one AWT Label per cell
 * itself and switches to a scrolling grid when the rows do not fit. The constructor beeps once the
 * dialog is built.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.awt.EFOKCancelDlg;
import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.plugins.server.CBSettingGroupComboSpec;
import com.brirolor.applications.cwpt.plugins.uiservice.calib.CBCalibResMgr;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFLocalizationServerIntf;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.ScrollPane;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

//-----------------------------------------------------------------------------
//ICConflictDlg implements the layout for the dlg box.
//-----------------------------------------------------------------------------
//The dialog lists the conflicting settings and, for each setting that will
//be changed, its current value and the value it will be resolved to.
//-----------------------------------------------------------------------------
public class ICConflictDlg extends EFOKCancelDlg
{
	static class ICListBox extends JPanel
	{
		/**
		 * Cells are added row by row, so the label at index ii*m_NumCol+jj is row ii, column jj;
		 * doLayout depends on this ordering.
		 */
		static class MyList extends JPanel
		{
			private final ICListBox listBox;
			private int m_NumCol;
			private Vector m_Items;
			private JPanel m_Panel;

			public MyList(ICListBox listBox, int aNumCol, Vector aItems)
			{
				this.listBox = listBox;
				m_NumCol = aNumCol;
				m_Items = aItems;
				setLayout(new GridLayout(1, 1)); // ensure component fill up space
				m_Panel = new JPanel();
				add(m_Panel);
				m_Panel.setLayout(null); // we do our own layout

				for(int ii=0; ii<m_Items.size(); ii++)
				{
					Vector vec = (Vector) m_Items.elementAt(ii);
					for(int jj=0; jj<vec.size(); jj++)
					{
						String item = (String) vec.elementAt(jj);
						m_Panel.add(new Label(item, Label.LEFT));
					}
				}
			}

			public void doLayout()
			{
				Dimension dim = getSize();
				int count = m_Panel.getComponentCount();

				if (count > 0)
				{
					Component comp = m_Panel.getComponent(0);
					int height = comp.getMinimumSize().height;
					// Columns share the width equally by integer division, so any remainder pixels
					// on the right stay unused.
					int width = dim.width / m_NumCol;
					// Visible rows are computed from the first label's height; for example, 60
					// pixels with 20-pixel labels gives 3, so three item rows are placed by hand
					// and four or more go into a ScrollPane.
					int rows = dim.height / height;

					// Drops whatever child the last pass added, m_Panel or a ScrollPane, before
					// adding the one that fits the current size.
					this.removeAll();
					if (rows >= m_Items.size())
					{
						add(m_Panel);
						for(int ii=0; ii<m_Items.size(); ii++)
						{
							// The index check keeps the loop within the labels actually added.
							for(int jj=0; jj<m_NumCol && ((ii*m_NumCol+jj)<count); jj++)
							{
								comp = m_Panel.getComponent((ii*m_NumCol)+jj);
								comp.setBounds(jj*width, ii*height, width, height);
							}
						}
					}
					else
					{
					// the rows don't fit, so show them in a scroll pane
						ScrollPane pane = new ScrollPane();
						// In the scrolling case, placement is handed to a GridLayout with one grid
						// row per item, so the scroll pane can size the panel itself.
						m_Panel.setLayout(new GridLayout(m_Items.size(), m_NumCol));
						pane.add(m_Panel);
						add(pane);
					}
				}
			}
		}

		private JPanel m_Title;
		private MyList m_List;
		private final ICConflictDlg conflictDlg;

		/**
		 * The title count sets MyList's column count, so each item row is expected to hold that
		 * many strings.
		 */
		public ICListBox(ICConflictDlg conflictDlg, Vector aTitles, Vector aItems)
		{
			this.conflictDlg = conflictDlg;
			setLayout(new BorderLayout(0, 2));
			m_Title = new JPanel();
			m_Title.setLayout(new GridLayout(1, aTitles.size()));
			for(int ii=0; ii<aTitles.size(); ii++)
			{
				String title = (String) aTitles.elementAt(ii);
				m_Title.add(new JLabel(title, JLabel.LEFT));
			}
			add("North", m_Title);

			m_List = new MyList(this, aTitles.size(), aItems);
			add("Center", m_List);
		}

		public void paintComponent(Graphics g)
		{
			super.paintComponent(g);

			Color dark = EFPlatformUtils.getControlShadow();
			Color bright = EFPlatformUtils.getControlHighlight();

			Dimension dim = getSize();
			Rectangle titleRect = m_Title.getBounds();
			// Bottom edge of the title row; the frame is drawn from here down to the panel's
			// bottom.
			int titleHeight = titleRect.y + titleRect.height;
			Rectangle rect = new Rectangle(0, titleHeight,
										   dim.width-1, dim.height-titleHeight-1);

			// The titles are being drawn at the top
			g.setColor(bright);
			g.drawRect(rect.x, rect.y, rect.width, rect.height);

			// Draw the border, the top and left edges are dark
			// while the right and bottom edges are bright
			Rectangle pt = new Rectangle();
			g.drawRect((pt.x=rect.x+1), (pt.y=rect.y+1),
					   (pt.width=rect.width-1), (pt.height=rect.height-1));

			g.setColor(dark);
			// Drawn last and one pixel smaller, so the dark outline covers the bright one on the
			// top and left edges while the bright lines remain on the right and bottom.
			g.drawRect(rect.x, rect.y, rect.width-1, rect.height-1);

		}//end of method paintComponent

		public Insets getInsets()
		{
			// Reserves 10 pixels on each side and 2 at the bottom for the border layout, leaving
			// room around the drawn frame.
			return new Insets(0, 10, 2, 10);
		}
	}

	private EIMultiLineLabel wrappingLabel1 = new EIMultiLineLabel();
	private EIMultiLineLabel wrappingLabel2 = new EIMultiLineLabel();

	private ICListBox m_Conflict;
	private ICListBox m_Resolve;

	private EFLocalizationServerIntf m_locIntf;
	/**
	 * Localized string set 9; indexes 0 to 5 supply the two labels, the column titles and the
	 * window title.
	 */
	private String[] locString = CBCalibResMgr.getLocalizedStrings(9);

	public ICConflictDlg(JFrame parent, EFDataSpec[] aChanges, Vector aConstrains, Vector aResolves,
		CBSettingGroupComboSpec aCurSettings, EFLocalizationServerIntf aLoc)
	{
		// Resources[0] is the dialog box title
		// Resources[1] is the Warning title

		super(parent, EFStringResMgr.getLocalizedStrings(0)[0],
			EFStringResMgr.getLocalizedStrings(0)[1]);
		m_locIntf = aLoc;

		// Do not use Layout Manager
		this.getContentPane().setLayout(null);
		// The fixed bounds below are sized for this 421 by 340 area, and the dialog stays hidden
		// until its caller shows it.
		this.setSize(421,340);
		this.setVisible(false);

		wrappingLabel1.setText(locString[0]);
		this.getContentPane().add(wrappingLabel1);
		wrappingLabel1.setBounds(12,12,396,36);

		wrappingLabel2.setText(locString[1]);
		this.getContentPane().add(wrappingLabel2);
		wrappingLabel2.setBounds(12,140,396,48);

		Vector conflictTitle = new Vector();
		conflictTitle.addElement(locString[2]);
		conflictTitle.addElement(locString[3]);
		Vector conflictItems = new Vector();
		Vector item1 = new Vector();
		// The first row pairs the two entries of aChanges, so it must hold at least two specs;
		// each following row comes from one two-element array in aConstrains.
		item1.addElement(localize(aChanges[0].getServerKey()));
		item1.addElement(localize(aChanges[1].getServerKey()));
		conflictItems.addElement(item1);

		for(int ii=0; ii<aConstrains.size(); ii++)
		{
			EFDataSpec[] spec = (EFDataSpec[]) aConstrains.elementAt(ii);
			Vector item = new Vector();
			item.addElement(localize(spec[0].getServerKey()));
			item.addElement(localize(spec[1].getServerKey()));
			conflictItems.addElement(item);
		}

		m_Conflict = new ICListBox(this, conflictTitle, conflictItems);
		m_Conflict.setBounds(12,50,396,84);
		this.getContentPane().add(m_Conflict);

		Vector resolveTitle = new Vector();
		resolveTitle.addElement(locString[2]);
		resolveTitle.addElement(locString[3]);
		resolveTitle.addElement(locString[4]);
		Vector resolveItem = new Vector();
		for(int ii=0; ii<aResolves.size(); ii++)
		{
			EFDataSpec[] resSpec = (EFDataSpec[]) aResolves.elementAt(ii);
			String heading = resSpec[0].getServerKey();
			// The current setting is found by the resolved setting's heading; its element 1 fills
			// the middle column and the resolve pair's element 1 fills the last.
			EFDataSpec[] curSpec = aCurSettings.getSettingFromHeading(heading);
			Vector item = new Vector();
			item.addElement(localize(heading));
			item.addElement(localize(curSpec[1].getServerKey()));
			item.addElement(localize(resSpec[1].getServerKey()));
			resolveItem.addElement(item);
		}

		m_Resolve = new ICListBox(this, resolveTitle, resolveItem);
		m_Resolve.setBounds(12,190,396,84);
		this.getContentPane().add(m_Resolve);

		this.setTitle(locString[5]);
		this.setResizable(false);
		// The beep sounds when construction completes, before the dialog is shown.
		EFPlatformUtils.getPlatformInterface().beep();
	}//end of constructor

		public String localize(String aKey)
		{
			try
			{
				// Any EFDataServerException from the localization interface makes this return the
				// key itself as the display text.
				return m_locIntf.localize(aKey);
			}
			catch(EFDataServerException e)
			{
				return aKey;  // use English
			}
		}//end of method localize

	//
	// required by EFOKCancelDlg
	//
	public boolean updateData(boolean bSaveAndValidate)
	{
		// return false will cause the dlg box won't close
		return true;
	}
}
