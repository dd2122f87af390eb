/*
 * Shows a modal dialog of checkbox grids where the user picks which row and column combinations of
 * setting groups a change applies to, then hands the choice back to the parent calibration frame
 * and the document preferences. The constructor calls initUI, which works out row and column
 * counts from the property manager's groups, fills one CalSetTableModel per table and builds a
 * main table plus a fixed row-header table over the same model; with three groups, a group of
 * exactly two items splits the grid into an upper and a lower table. The constructor then sizes
 * the window and installs a listener that clamps resizing. CheckBoxCellEditor writes each click
 * straight into the models and marks the default cell named by the index vector. OK commits any
 * open edit, selects the caller's apply-to-all checkbox only if every cell is checked, passes the
 * models and grids to the frame and preferences, and disposes; Cancel and window closing dispose
 * without storing anything.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.awt.EFWaitCursor;
import com.brirolor.applications.cwpt.awt.EIMessageBox;
import com.brirolor.applications.cwpt.plugins.server.CBSettingGroupComboSpec;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICSetGrp;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICSetGrpPropMgr;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICUIConstrains;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class CBApplyToAllDlg extends JDialog implements
		javax.swing.event.ListSelectionListener {

	private String[] locString = null;
	private String[] calibString = null;
	private String[] commonString = null;
	private String[] errorString = null;
	private String[] diString = null;
	private String[] headerStr = null;
	private String firstClmnHeading = "";
	private String secondClmnHeading = "";
	private String[] firstClmnData = null;
	private String headerLabelValue;
	private Font m_font;

	/** Instance variables holding UI Component */
	private javax.swing.JLabel m_DescriptionLbl;

	private CustomJButton m_OKBtn;
	private CustomJButton m_CancelBtn;
	private Container contentpane;
	private JCheckBox applyToAllCB;
	private JPanel tablePanel;
	private JPanel checkPanel;
	JLabel headerLabel = new javax.swing.JLabel();
	JLabel rowHeaderLabel = new javax.swing.JLabel();

	private JScrollPane rowHeaderScPane;
	private JScrollPane rowHeaderScPane1;
	private CBSTDCalibFrame m_ParentFrame;
	private CBSTDCalibDoc m_CalibDoc;
	/**
	 * Current dialog size in pixels. initUI and the constructor grow these from the table shape,
	 * setBoundsToAllComponents lays every component out from them, and the resize listener
	 * rewrites them.
	 */
	int WIDTH = 320;
	int HEIGHT = 158;
	private int editMode = 0;

	/** UI Components */
	JScrollPane scroll;
	private JScrollPane scroll1;
	JTable mCalSetsTable;
	JTable rowHeader;
	JTable rowHeader1;
	JTable mCalSetBelowTable;

	private JLabel titleLabel1;
	private JLabel titleLabel2;
	private JLabel titleDescLabel1;
	private JLabel titleDescLabel2;

	ICSetGrpPropMgr m_data;

	private ICUIConstrains m_Constraint;
	/**
	 * Integers giving the default cell. In single-table mode they are [row, optional column]; in
	 * multi-table mode [table (0 upper, anything else lower), row, optional column]. A missing
	 * column reads as 0.
	 */
	Vector indexVect = null;

	int pltTypeLblX = 15;

	/**
	 * Number of model columns. It starts at 1 for the row-select column 0, and initUI adds the
	 * item count of the group laid across the top, so model column k+1 holds item k of that group.
	 */
	int columnCount = 1;
	int rowCount = 0;
	/**
	 * Index of the group whose items split the grid into two tables when it has exactly two items;
	 * initUI changes it only when there are three groups.
	 */
	int leastChoiceGrpIndex = 2;
	/**
	 * Window size right after the constructor's setSize. The resize listener restores the height
	 * to OLD_HEIGHT and never lets the width fall below OLD_WIDTH.
	 */
	int OLD_HEIGHT;
	int OLD_WIDTH;
	/**
	 * Preferred width of the main table's first visible column, read once in the constructor and
	 * used as the unit of the dialog width formulas.
	 */
	int margin;
	/**
	 * Row and column last written through a row-header editor, reused when a click arrives while
	 * the row header has no selected row.
	 */
	int m_RowVal1;
	int m_ColVal1;
	/**
	 * Row and model column last written through a grid editor, reused when a click arrives while
	 * no column is selected.
	 */
	int m_RowVal2;
	int m_ColVal2;
	/**
	 * Horizontal scrollbar maximum captured on the first resize that changes the size (m_bCheck
	 * guards it), then compared with the table's visible width.
	 */
	int maxScrollWidth;

	/**
	 * Widest checkbox minimum width seen so far. CustomJTableCellRenderer raises it while
	 * painting, and the tables' preferred widths are kept at least this wide; it stays 0 until a
	 * row label has been painted.
	 */
	int minWidth1;

	// variables
	int offset;
	/**
	 * Default row and column in single-table mode. m_DefaultColumn is set in both modes and is a
	 * column-group item index, one less than the model column when there are several groups.
	 */
	int m_DefaultRow;
	int m_DefaultColumn;

	/**
	 * Default row and column in multi-table mode, applied to whichever table m_bSecond names; the
	 * editors add 1 to the column to address the model.
	 */
	int m_multiTableDefaultRow;
	int m_multiTableDefaultColumn;

	/**
	 * Item indexes of the row and column that updateUIConstraints found in the constraint table,
	 * or -1 when nothing matched. The grid renderer treats this cell like the default cell, and
	 * grid clicks ignore it when deciding whether a whole row is checked.
	 */
	int m_ConstrainedRowNo = -1;
	int m_ConstrainedColNo = -1;

	private CalSetTableModel dm;
	private CalSetTableModel dm1;
	private CalSetTableModel lastSavedModel;
	private CalSetTableModel lastSavedBelowModel;
	TableColumnModel tableColumnModel;
	TableColumnModel tableColumnModel1;
	TableColumnModel rowHeaderModel;
	TableColumnModel rowHeaderModel1;

	/**
	 * Set only when there are three groups and the chosen group has exactly two items; then a
	 * second table pair with its own model is built below the first.
	 */
	boolean isMultiTable;
	boolean m_bCheck;
	/**
	 * In multi-table mode, true when the index vector names the lower table, which then holds the
	 * fixed default cell.
	 */
	boolean m_bSecond;
	/**
	 * Limits the centering in setVisible to the first time the dialog is shown.
	 */
	private boolean m_firstTime = true;
	private boolean m_bSingleColumnTable;
	/**
	 * Static, so it outlives one dialog: it records which table held the default cell when an
	 * editor last ran, letting the next dialog clear a stale default in the other table as well.
	 */
	private static boolean m_bIsTableChanged;
	/**
	 * When true, every cell of both grids starts unchecked whatever the saved data says, and on OK
	 * the parent frame's deselect status is set back to false.
	 */
	private final boolean m_bDeselectAll;

	/**
	 * Saved grids from the preferences 'TableModel' and 'TableBelowModel', used as the starting
	 * data when the apply-to-all checkbox is not selected.
	 */
	private Boolean[][] m_TableData;
	private Boolean[][] m_TableDataForBelowTable;

	/**
	 * Only installs the platform look and feel; an exception is printed and otherwise ignored.
	 */
	public static void main(String[] aArgs) {

		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * aVect is the default-cell index vector. lApplyToAllCB is the caller's checkbox, which picks
	 * the starting data and is updated on OK. aStatus requests an all-unchecked start. Because the
	 * dialog is modal, showing it blocks until OK, Cancel or close.
	 */
	public CBApplyToAllDlg(CBSTDCalibFrame aParent, CBSTDCalibDoc aCalibDoc,
			ICSetGrpPropMgr aMgr, Vector aVect, JCheckBox lApplyToAllCB,
			boolean aStatus) {

		super(aParent);

		 // Uses the Dialog logical font on Mac OS X and for Japanese or Chinese locales, and
		 // Verdana otherwise, 11 point plain.
		 m_font = new Font(
		 ((SystemConfiguration.isMacOSX() |
		 EFStringResMgr.getDefaultLocale().getLanguage().equals("ja") |
		 EFStringResMgr.getDefaultLocale().getLanguage().equals("zh"))
		 ? "Dialog" : "Verdana"),Font.PLAIN,(11));

		m_data = aMgr;
		indexVect = aVect;
		applyToAllCB = lApplyToAllCB;
		m_CalibDoc = aCalibDoc;

		m_ParentFrame = aParent;
		m_bDeselectAll = aStatus;

		// The casts fix the stored type: anything under these keys must be a Boolean[][] or null,
		// or the cast throws ClassCastException here.
		m_TableData = (Boolean[][]) aCalibDoc.getPref("TableModel");

		m_TableDataForBelowTable = (Boolean[][]) aCalibDoc
				.getPref("TableBelowModel");

		m_Constraint = m_data.getUIConstraints();

		commonString = EFStringResMgr.getLocalizedStrings(0);

		diString = DICalibResMgr.getLocalizedStrings(10);
		contentpane = getContentPane();
		// Null layout: setBoundsToAllComponents positions every component from WIDTH and HEIGHT,
		// so it must run again whenever they change.
		contentpane.setLayout(null);

		headerLabel.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		rowHeaderLabel.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		// initUI has to run before the sizing below, because it sets isMultiTable, creates the
		// tables and sets the HEIGHT that the rest only adds to.
		initUI();
		if (isMultiTable) {
			HEIGHT += 20;
		}
		setTitle(diString[3]);

        TableColumnModel cm = mCalSetsTable.getColumnModel();
        
		TableColumn column = cm.getColumn(0);

		// initUI added 80 to each visible column's preferred width, so starting from the
		// TableColumn default of 75, margin is 155 here. The branches below recompute WIDTH from
		// margin, dropping initUI's value but keeping its HEIGHT. With margin 155: one column
		// gives 155*3+65 = 530, two give 155*3+90 = 555 (105 instead of 90 on Mac multi-table),
		// three give 155*4+65 = 685, and more give 155*4+45 = 665.
		margin = column.getPreferredWidth();
		m_bCheck = true;

		// Setting the Dialog size as per the table size..
		if (mCalSetsTable.getColumnCount() == 1) {
			WIDTH = (margin * 3) + 65;
		} else if (mCalSetsTable.getColumnCount() == 2) {
			if (isMultiTable & SystemConfiguration.isMacOSX()) {
               
             
				WIDTH = (margin * (mCalSetsTable.getColumnCount() + 1)) + 105;
             
			} else {
				WIDTH = (margin * (mCalSetsTable.getColumnCount() + 1)) + 90;
				HEIGHT = HEIGHT - 3;
			}
		} else if (mCalSetsTable.getColumnCount() == 3) {
			WIDTH = margin * 4 + 65;
      } else {
         WIDTH = margin * 4 + 45;
		}
		
		// On Windows XP, tables of up to three columns get 30-pixel rows; wider tables get 5 extra
		// pixels of height instead.
		if (SystemConfiguration.isWinXP()) {

			if (mCalSetsTable.getColumnCount() <= 3) {
				
				mCalSetsTable.setRowHeight(30);
				rowHeader.setRowHeight(30);
				if (isMultiTable) {
					rowHeader1.setRowHeight(30);
					mCalSetBelowTable.setRowHeight(30);
				}
			} else {
				HEIGHT = HEIGHT + 5;
			}
		}
		
		setSize(WIDTH, HEIGHT);

		// These sizes become the reference that the resize listener restores.
		Dimension dim = getSize();

		OLD_HEIGHT = (int) dim.getHeight();

		OLD_WIDTH = (int) dim.getWidth();

		setBoundsToAllComponents();

		// By precedence this reads count > 3 ? false : ((true & count > 0) ? true : false), so the
		// flag is true for one to three visible columns. Those dialogs are then made
		// non-resizable; wider or empty tables stay resizable.
		boolean isResizableEnabled = mCalSetsTable.getColumnCount() > 3 ? false
				: true
						& mCalSetsTable.getColumnCount() > 0 ? true : false;

		if (isResizableEnabled) {
			setResizable(false);
			// Stretches the column caption over the grid: the window width minus the row-header
			// caption and 28 pixels of border.
			headerLabel.setSize(WIDTH - rowHeaderLabel.getSize().width - 28,
					19);
			
		} else {
			setResizable(true);

		}
		setModal(true);

		// On Mac OS X with more than seven model columns, the row-header caption is widened to the
		// row-header column width plus 47.
		if (SystemConfiguration.isMacOSX()
				&& rowHeader.getModel().getColumnCount() > 7) {
			rowHeaderLabel
					.setSize(rowHeader.getColumnModel().getColumn(0)
							.getPreferredWidth() + 47, 19);
		}

		// Clamps resizing: a changed height is put back to OLD_HEIGHT, and the width is held
		// between OLD_WIDTH and MAX_WIDTH. Each setSize here queues another resize event, which
		// passes through the same checks.
		addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				int WID = (int) getSize().getWidth();
				int HEI = (int) getSize().getHeight();
				if (WID != OLD_WIDTH | HEI != OLD_HEIGHT) {
					WIDTH = WID;
					HEIGHT = HEI;

					// Captured once, on the first resize that changes the size.
					if (m_bCheck) {
						maxScrollWidth = scroll.getHorizontalScrollBar()
								.getMaximum();
						m_bCheck = false;
					}

					// This we are giving approximate max width at where,
					// initially the table scroll bar come
					int MAX_WIDTH = ((margin * (mCalSetsTable.getColumnCount() + 1)) + 95);

					// With margin 155 and three columns, MAX_WIDTH is 155*4+95 = 715. A one-column
					// table never shows a vertical scrollbar. Tables wider than three columns
					// whose visible width reaches the captured maximum lose 15 pixels of height,
					// which the clamps below may reset. Every other case sets 29-pixel rows on all
					// tables.
					if (mCalSetsTable.getColumnCount() == 1) {
						scroll
								.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
					}

					else if ((mCalSetsTable.getVisibleRect().getWidth() >= maxScrollWidth)
							& mCalSetsTable.getColumnCount() != 2
							& mCalSetsTable.getColumnCount() != 3) {
						HEIGHT = HEIGHT - 15;
						scroll.revalidate();
						repaint();

					} else {
						
						rowHeader.setRowHeight(29);
						mCalSetsTable.setRowHeight(29);

						if (mCalSetBelowTable != null) {

							mCalSetBelowTable.setRowHeight(29);
						}
						if (rowHeader1 != null) {
							rowHeader1.setRowHeight(29);
						}
						scroll.revalidate();
						repaint();
					}

					if (WID > MAX_WIDTH) {

						WIDTH = MAX_WIDTH;

						HEIGHT = OLD_HEIGHT;

						setSize(WIDTH, HEIGHT);
					}
					if (WID < OLD_WIDTH) {

						WIDTH = OLD_WIDTH;

						HEIGHT = OLD_HEIGHT;

						setSize(WIDTH, HEIGHT);
					}
					// Keeps the requested width but restores the original height, so the user can
					// only change the width.
					if (HEI != OLD_HEIGHT) {

						WIDTH = OLD_WIDTH;

						HEIGHT = OLD_HEIGHT;

						setSize(WID, HEIGHT);

					}
					// After clamping, resizes the caption and lays everything out again from the
					// new WIDTH and HEIGHT.
					headerLabel.setSize(
							WIDTH - rowHeaderLabel.getSize().width - 28, 19);
					repaint();
					scroll.revalidate();
					setBoundsToAllComponents();

				}
			}

		});
	}

	/**
	 * Builds every component and model in a fixed order. Group counts set rowCount, columnCount
	 * and isMultiTable, which size headerStr and the data arrays. The models must exist before the
	 * tables, and each row-header table reuses its main table's model, so both views edit the same
	 * data.
	 */
	private void initUI() {

		m_DescriptionLbl = new JLabel(diString[1]);
		 if (!SystemConfiguration.isMacOS()) {
		 m_DescriptionLbl.setFont(m_font);
		 }
		contentpane.add(m_DescriptionLbl);

		// Group 0 supplies the rows. With two or more groups, group 1 supplies the columns and the
		// constraint cell is looked up between the two.
		if (m_data.getNumGroups() > 0) {
			ICSetGrp grpRow = m_data.getSetGrp(0);

			if (m_data.getNumGroups() > 1) {

				ICSetGrp grpCol = m_data.getSetGrp(1);

				updateUIConstraints(grpRow, grpCol);
			}

			rowCount = grpRow.getNumItems();

		}
		
		// Example with two groups: if group 1 has 3 items, columnCount = 1 + 3 = 4, giving the
		// row-select column plus one column per item.
		if (m_data.getNumGroups() == 2) {
	        ICSetGrp grp1 = m_data.getSetGrp(1);
          columnCount += grp1.getNumItems(); 
       }
		else if (m_data.getNumGroups() == 3) {
          
			// With three groups, leastChoiceGrpIndex picks the group that splits the grid. Counts
			// (4,3,2): group 0 is largest and group 1 beats group 2, so the index stays 2; group 2
			// has two items, and columnCount = 1 + 3 from group 1. Counts (2,4,3): group 0 is not
			// largest, so the index becomes 0 and columnCount = 1 + 3 from group 2; group 1 beats
			// group 2, so that holds, and group 0 has two items.
			int firstGrpcount = m_data.getSetGrp(0).getNumItems();
			int secondGrpcount = m_data.getSetGrp(1).getNumItems();
			int thirdGrpcount = m_data.getSetGrp(2).getNumItems();
			
			if (firstGrpcount > secondGrpcount
					&& firstGrpcount > thirdGrpcount) {
			}
			else {
			 leastChoiceGrpIndex = 0;
			 ICSetGrp grp1 = m_data.getSetGrp(2);
			 columnCount += grp1.getNumItems();
			}
			
			if (secondGrpcount > thirdGrpcount) {
			} 
			else {
			 leastChoiceGrpIndex = 1;
			 ICSetGrp grp1 = m_data.getSetGrp(0);
			 columnCount += grp1.getNumItems();
			}
			  // Multi-table mode needs the chosen group to have exactly two items, one per table;
			  // titleDescLabel1 and titleDescLabel2 later show those two item names.
			  if(m_data.getSetGrp(leastChoiceGrpIndex).getNumItems()==2){
			  isMultiTable =true;
			  if (leastChoiceGrpIndex == 2) {
			   columnCount += m_data.getSetGrp(1).getNumItems();
			  }
			  ICSetGrp grp = m_data.getSetGrp(leastChoiceGrpIndex);
			  
			  titleLabel1 = new JLabel();
			  titleLabel2 = new JLabel();
			  titleDescLabel1 = new JLabel();
			  titleDescLabel2 = new JLabel();
			  
				 if (!SystemConfiguration.isMacOS()) {
			       titleLabel1.setFont(m_font);
			       titleLabel2.setFont(m_font);
			       titleDescLabel1.setFont(m_font);
			       titleDescLabel2.setFont(m_font);
			 }
			 	contentpane.add(titleLabel1);
			 	contentpane.add(titleLabel2);
			 	contentpane.add(titleDescLabel1);
			 	contentpane.add(titleDescLabel2); 
			  }
			  else {
			 	// With three groups but no two-item group, only one title label is created.
			 	titleLabel1 = new JLabel();
			 	   if (!SystemConfiguration.isMacOS()) {
		         	titleLabel1.setFont(m_font);
		         	}
			 	contentpane.add(titleLabel1);
		  	}

		}	                 
		// headerStr[0] names the row-select column, and headerStr[j+1] names item j of the column
		// group.
		headerStr = new String[(columnCount)];

		if (m_data.getNumGroups() == 1) {
			ICSetGrp grp = m_data.getSetGrp(0);
			headerStr[0] = m_data.getSetGrp(0).getHeading().getName();
		} else if (m_data.getNumGroups() == 2) {
			ICSetGrp grp = m_data.getSetGrp(1);

			headerStr[0] = m_data.getSetGrp(0).getHeading().getName();
			for (int j = 0; j < grp.getNumItems(); j++) {
				headerStr[(j + 1)] = grp.getItem(j).getName();

			}
		} else if (m_data.getNumGroups() == 3 && isMultiTable) {

			// Each case assigns rows, columns and the split to the three groups. Index 0: group 1
			// on the rows, group 2 across, split by group 0. Index 1: rows from group 2, columns
			// from group 0, split by group 1. Index 2: rows from group 0, columns from group 1,
			// split by group 2.
			if (leastChoiceGrpIndex == 0) {
				ICSetGrp grp = m_data.getSetGrp(2);

				firstClmnHeading = m_data.getSetGrp(1).getHeading().getName();

				rowCount = m_data.getSetGrp(1).getNumItems();

				secondClmnHeading = m_data.getSetGrp(2).getHeading().getName();

				headerStr[0] = m_data.getSetGrp(1).getHeading().getName();

				for (int j = 0; j < grp.getNumItems(); j++) {
					System.out.println("grp2.getItem(j).getName():"
							+ grp.getItem(j).getName());
					headerStr[(j + 1)] = grp.getItem(j).getName();

				}
				ICSetGrp grp4 = m_data.getSetGrp(1);

				firstClmnData = new String[grp4.getNumItems()];

				for (int k = 0; k < grp4.getNumItems(); k++) {

					firstClmnData[k] = grp4.getItem(k).getName();
				}

				ICSetGrp grp0 = m_data.getSetGrp(0);
				// Both title labels read the splitting group's heading followed by ' : '; the
				// description labels show its first and second item, one above each table.
				titleLabel1
						.setText(m_data.getSetGrp(0).getHeading().getName()
								+ " : ");
				if (isMultiTable) {
					titleLabel2.setText(m_data.getSetGrp(0).getHeading()
							.getName()
							+ " : ");
					titleDescLabel1.setText(grp0.getItem(0).getName());
					titleDescLabel2.setText(grp0.getItem(1).getName());
				}
			} else if (leastChoiceGrpIndex == 1) {
				ICSetGrp grp = m_data.getSetGrp(0);

				firstClmnHeading = m_data.getSetGrp(2).getHeading().getName();

				rowCount = m_data.getSetGrp(2).getNumItems();

				secondClmnHeading = m_data.getSetGrp(0).getHeading().getName();

				for (int j = 0; j < grp.getNumItems(); j++) {
					headerStr[(j + 1)] = grp.getItem(j).getName();

				}
				ICSetGrp grp4 = m_data.getSetGrp(2);

				firstClmnData = new String[grp4.getNumItems()];

				for (int k = 0; k < grp4.getNumItems(); k++) {

					firstClmnData[k] = grp4.getItem(k).getName();
				}

				ICSetGrp grp1 = m_data.getSetGrp(1);
				titleLabel1
						.setText(m_data.getSetGrp(1).getHeading().getName()
								+ " : ");
				if (isMultiTable) {
					titleLabel2.setText(m_data.getSetGrp(1).getHeading()
							.getName()
							+ " : ");
					titleDescLabel1.setText(grp1.getItem(0).getName());
					titleDescLabel2.setText(grp1.getItem(1).getName());
				}
			} else if (leastChoiceGrpIndex == 2) {

				ICSetGrp grp = m_data.getSetGrp(1);

				firstClmnHeading = m_data.getSetGrp(0).getHeading().getName();

				rowCount = m_data.getSetGrp(0).getNumItems();

				secondClmnHeading = m_data.getSetGrp(1).getHeading().getName();

				for (int j = 0; j < grp.getNumItems(); j++) {
					headerStr[(j + 1)] = grp.getItem(j).getName();

				}
				ICSetGrp grp4 = m_data.getSetGrp(0);

				firstClmnData = new String[grp4.getNumItems()];

				for (int k = 0; k < grp4.getNumItems(); k++) {

					firstClmnData[k] = grp4.getItem(k).getName();
				}

				ICSetGrp grp2 = m_data.getSetGrp(2);
				titleLabel1
						.setText(m_data.getSetGrp(2).getHeading().getName()
								+ " : ");
				if (isMultiTable) {
					titleLabel2.setText(m_data.getSetGrp(2).getHeading()
							.getName()
							+ " : ");
					titleDescLabel1.setText(grp2.getItem(0).getName());
					titleDescLabel2.setText(grp2.getItem(1).getName());
				}
			}
		}
		// table column cellValues
		Object[][] columnData = new Object[rowCount][columnCount];
		// default marked cell
		int row = 0;
		int coln = 0;
		// Decodes the default cell from indexVect. Example in multi-table mode, [1, 2, 0] means
		// the lower table (m_bSecond true), row 2, column 0. In single-table mode, [3] means row
		// 3, column 0.
		if (isMultiTable) {
			row = ((Integer) indexVect.elementAt(1)).intValue();
			m_multiTableDefaultRow = row;
			if (indexVect.size() > 2) {
				coln = ((Integer) indexVect.elementAt(2)).intValue();
			}
			m_multiTableDefaultColumn = coln;
			int table = ((Integer) indexVect.elementAt(0)).intValue();
			if (table == 0) {
				m_bSecond = false;
			} else {
				m_bSecond = true;
			}
		} else {
			row = ((Integer) indexVect.elementAt(0)).intValue();
			m_DefaultRow = row;
			if (indexVect.size() > 1)
				coln = ((Integer) indexVect.elementAt(1)).intValue();
		}
		m_DefaultColumn = coln;

		// A selected apply-to-all checkbox starts every cell checked; otherwise the saved grid
		// from the preferences is used. Either way the default cell and the constraint cell are
		// marked on the model.
		if (applyToAllCB.isSelected()) {
			dm = new CalSetTableModel(m_data.getNumGroups());

			dm.setDisableCell(row, coln, m_bSecond);
			// Disabling the Constrained cell
			dm.setDisabledConstraintCells(m_ConstrainedRowNo,
					m_ConstrainedColNo);
			for (int i = 0; i < columnCount; i++) {

				for (int j = 0; j < rowCount; j++) {
					columnData[j][i] = new Boolean(true);
				}
			}
			dm.setDataVector(columnData, headerStr);

		}

		else {

			dm = new CalSetTableModel(m_data.getNumGroups());

			dm.setDataVector(m_TableData, headerStr);
			dm.setDisableCell(row, coln, m_bSecond);
			dm.setDisabledConstraintCells(m_ConstrainedRowNo,
					m_ConstrainedColNo);

		}

		// Deselect-all overrides both choices above with an all-false grid of the same shape.
		if (m_bDeselectAll) {
			for (int i = 0; i < columnCount; i++) {

				for (int j = 0; j < rowCount; j++) {
					columnData[j][i] = new Boolean(!m_bDeselectAll);
				}
			}

			dm.setDataVector(columnData, headerStr);

		}

		// With several groups, hides model column 0 (row-select) from the main table, so view
		// column k shows model column k+1; this is why the editors add 1 to view columns. With one
		// group, the only column stays.
		tableColumnModel = new DefaultTableColumnModel() {
			boolean isFirstColumn = true;

			public void addColumn(TableColumn col) {
				if (!(m_data.getNumGroups() > 1) || !isFirstColumn) {
					super.addColumn(col);
				} else {
					setFirst(false);
				}
			}

			void setFirst(boolean isFirstColumn) {
				this.isFirstColumn = isFirstColumn;
			}

		};

		// The header is a GroupableTableHeader, so column groups can span the column headings, and
		// the viewport size follows the table's preferred size.
		mCalSetsTable = new JTable(dm, tableColumnModel) {

			protected JTableHeader createDefaultTableHeader() {
				return new GroupableTableHeader(getColumnModel());
			}
			

			public Dimension getPreferredScrollableViewportSize() {
				return getPreferredSize();
			}
		};
		mCalSetsTable.createDefaultColumnsFromModel();

		mCalSetsTable.setShowHorizontalLines(false);
		mCalSetsTable.setRowSelectionAllowed(false);
		mCalSetsTable.setRowHeight(29);
		mCalSetsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		Dimension size = mCalSetsTable.getPreferredScrollableViewportSize();

		mCalSetsTable.setPreferredScrollableViewportSize(new Dimension(Math
				.min(getPreferredSize().width, size.width), size.height));

		TableColumnModel cm = mCalSetsTable.getColumnModel();
		GroupableTableHeader header = (GroupableTableHeader) mCalSetsTable
				.getTableHeader();

		// Single-table header. The caption over the columns is taken from group 1's heading into
		// headerLabelValue; when the model has only one column, the table is instead flagged as
		// single-column. Row labels come from group 0's item names.
		if ((m_data.getNumGroups() == 1) || (m_data.getNumGroups() == 2)
				|| !isMultiTable) {

			ColumnGroup headingGroup1 = new ColumnGroup(headerStr[0], true);
			if (mCalSetsTable.getModel().getColumnCount() > 1) {
				headerLabelValue = m_data.getSetGrp(1).getHeading().getName();
			} else {
				m_bSingleColumnTable = true;
			}

			if (m_data.getNumGroups() == 2) {

				headingGroup1 = new ColumnGroup(m_data.getSetGrp(1)
						.getHeading().getName(), true);
				for (int i = 0; i < columnCount; i++) {

					if (cm.getColumnCount() > i)
						headingGroup1.add(cm.getColumn(i));

				}

			}
			ICSetGrp grp4 = m_data.getSetGrp(0);

			firstClmnData = new String[grp4.getNumItems()];

			for (int k = 0; k < grp4.getNumItems(); k++) {

				firstClmnData[k] = grp4.getItem(k).getName();
			}
		} else {
			// Multi-table header: one group for the row heading, and one spanning all visible
			// columns under the column group's heading.
			ColumnGroup headingGroup1 = new ColumnGroup(firstClmnHeading, true);
			header.addColumnGroup(headingGroup1);

			ColumnGroup g_lang = new ColumnGroup(secondClmnHeading, true);

			for (int i = 0; i < cm.getColumnCount(); i++) {

				g_lang.add(cm.getColumn(i));

			}
			header.addColumnGroup(g_lang);
		}
		tablePanel = new JPanel();

		tablePanel.setLayout(new BorderLayout());

		tablePanel.add(mCalSetsTable.getTableHeader(), BorderLayout.NORTH);
		tablePanel.add(mCalSetsTable, BorderLayout.CENTER);
		// The header sits inside the scrolled panel rather than in the scroll pane's column
		// header, so it scrolls sideways with the cells; vertical scrolling is turned off.
		scroll = new JScrollPane(tablePanel);
		scroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		// Two-group, single-table dialogs get their own captions just above the scroll pane (y 33,
		// with the pane at y 50): the row heading on the left, 162 pixels wide, and the column
		// group's heading to its right.
		if (!m_bSingleColumnTable && !isMultiTable) {

			int xPos = 10;
			int yPos = 33;

			// Unless SystemConfiguration reports isJava15 or isJava16, the captions move one pixel
			// to the right.
			if (!(SystemConfiguration.isJava15() || SystemConfiguration
					.isJava16())) {
				xPos = xPos + 1;

			}

			rowHeaderLabel.setSize(162, 19);
			rowHeaderLabel.setLocation(xPos, yPos);

			headerLabel.setSize(475, 19);

			headerLabel.setLocation(xPos + 162, yPos);

			headerLabel.setHorizontalAlignment(JLabel.CENTER);

			if (SystemConfiguration.isMacOSX()) {
				headerLabel.setFont(new Font("Lucida Grande", Font.BOLD, 11));
			}
			else{
			 headerLabel.setFont(m_font);
			}
			headerLabel.setText(headerLabelValue);

			getContentPane().add(rowHeaderLabel);
			getContentPane().add(headerLabel);

	}

	getContentPane().add(scroll);
		// Keeps only the first column added, model column 0, so rowHeader shows the row-select
		// checkboxes of the same model as the main table, and editing either view changes the
		// shared data.
		rowHeaderModel = new DefaultTableColumnModel() {
			boolean isFirstColumn = true;

			public void addColumn(TableColumn col) {
				if (isFirstColumn) {

					super.addColumn(col);
					isFirstColumn = false;

				}
			}
		};
		rowHeader = new JTable(dm, rowHeaderModel) {

			public boolean isFocusTraversable() {
				return false;
			}

			protected JTableHeader createDefaultTableHeader() {
				return new GroupableTableHeader(getColumnModel());
			}

			public Dimension getPreferredScrollableViewportSize() {
				return getPreferredSize();
			}
		};
		rowHeader.createDefaultColumnsFromModel();

		rowHeader.setBorder(null);

		rowHeader.setShowHorizontalLines(false);
		rowHeader.setRowSelectionAllowed(false);
		rowHeader.setRowHeight(29);
		rowHeader.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		rowHeader.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JPanel pane = new JPanel();
		pane.setLayout(new BorderLayout());
		pane.add(rowHeader, BorderLayout.CENTER);
		GroupableTableHeader rowHeaderTableheader = (GroupableTableHeader) rowHeader
				.getTableHeader();

		pane.add(rowHeaderTableheader, BorderLayout.NORTH);

		if (SystemConfiguration.isMacOSX() && !isMultiTable) {
			pane.setBorder(UIManager.getBorder("TableHeader.cellBorder"));

		}

		// The row-header table becomes the scroll pane's row header only with several groups; with
		// one group, the main table shows column 0 itself.
		JViewport viewPort = new JViewport();
		viewPort.setView(pane);
		if (m_data.getNumGroups() > 1) {

			scroll.setRowHeader(viewPort);
		}
		ColumnGroup colmnGrp = new ColumnGroup(headerStr[0], true);

		// adding single heading to the header of left fixed table
		rowHeaderTableheader.addColumnGroup(colmnGrp);

		// Row labels get the label renderer and a text-showing editor: on the row-header column
		// when there are several groups, or on the main table's only column when there is one.
		CustomJTableCellRenderer ren = new CustomJTableCellRenderer(this,
				firstClmnData, row, coln, m_data.getNumGroups());

		// applying table editor for the row header.
		if (m_data.getNumGroups() > 1) {
			rowHeader.getColumnModel().getColumn(0).setCellEditor(
					new CheckBoxCellEditor(this, firstClmnData, true));
		} else {
            cm.getColumn(0).setCellEditor(
					new CheckBoxCellEditor(this, firstClmnData, true));
		}

		if ((cm.getColumnCount() > 0) && m_data.getNumGroups() > 1) {
			rowHeaderModel.getColumn(0).setCellRenderer(ren);
		} else {
			cm.getColumn(0).setCellRenderer(ren);
        }
		

		// Each grid column gets a checkbox editor without text and a CustomCellRenderer that knows
		// the default and constraint cells; with one group, nothing is added here.
		for (int k = 0; k < mCalSetsTable.getColumnCount(); k++) {

			if ((cm.getColumnCount() > k) && m_data.getNumGroups() > 1) {

				mCalSetsTable.getColumnModel().getColumn(k).setCellEditor(
						new CheckBoxCellEditor(this, firstClmnData, false));

				cm.getColumn(k).setCellRenderer(
						new CustomCellRenderer(this, row, coln,
								m_ConstrainedRowNo, m_ConstrainedColNo));

			}

		}

		// Extra width for the row-header column: 100 on Mac OS X multi-table dialogs, 70
		// otherwise.
		if (SystemConfiguration.isMacOSX() && isMultiTable) {

			offset = 100;
		} else {

			offset = 70;
		}

		if (cm.getColumnCount() > 0) {
			TableColumn tc = rowHeader.getColumnModel().getColumn(0);
			tc.setPreferredWidth(tc.getPreferredWidth() + offset);
			tc.setWidth(tc.getPreferredWidth() + offset);

			tc.setResizable(false);

			// minWidth1 is still 0 at this point (it grows only while painting), so this keeps the
			// table's own preferred width until labels have been drawn.
			rowHeader.setPreferredSize(new Dimension(Math.max(minWidth1,
					rowHeader.getPreferredSize().width), rowHeader
					.getPreferredSize().height));
			tc.setHeaderRenderer(new CustomCellHeaderRenderer(this));
		}

		// Every grid column is widened by 80 pixels and locked against user resizing.
		for (int k = 0; k < mCalSetsTable.getColumnCount(); k++) {
			try {
				if (mCalSetsTable.getColumnCount() > k) {
					TableColumn tc = mCalSetsTable.getColumnModel().getColumn(
							k);
					tc.setPreferredWidth(tc.getPreferredWidth() + 80);
					tc.setWidth(tc.getPreferredWidth() + 80);
					tc.setResizable(false);

					mCalSetsTable.setPreferredSize(new Dimension(Math.max(
							minWidth1, mCalSetsTable.getPreferredSize().width),
							mCalSetsTable.getPreferredSize().height));

				}
			} catch (Exception ex) {

			}
		}

		// The lower table repeats the upper table's construction with its own model, but passes
		// the inverted table flag to setDisableCell.
		if (isMultiTable) {
			// Creating BelowTable
			if (applyToAllCB.isSelected()) {
				dm1 = new CalSetTableModel(m_data.getNumGroups());

				dm1.setDisableCell(m_multiTableDefaultRow,
						m_multiTableDefaultColumn, !m_bSecond);

				for (int i = 0; i < columnCount; i++) {

					for (int j = 0; j < rowCount; j++) {
						columnData[j][i] = new Boolean(true);
					}
				}
				dm1.setDataVector(columnData, headerStr);

			}

			else {

				dm1 = new CalSetTableModel(m_data.getNumGroups());

				dm1.setDataVector(m_TableDataForBelowTable, headerStr);
				dm1.setDisableCell(m_multiTableDefaultRow,
						m_multiTableDefaultColumn, !m_bSecond);
			}
			if (m_bDeselectAll) {
				for (int i = 0; i < columnCount; i++) {

					for (int j = 0; j < rowCount; j++) {
						columnData[j][i] = new Boolean(!m_bDeselectAll);
					}
				}

				dm1.setDataVector(columnData, headerStr);

			}

			// Unlike the main table's column model, this one drops the first column
			// unconditionally, since multi-table mode implies three groups.
			tableColumnModel1 = new DefaultTableColumnModel() {
				boolean isFirstColumn = true;

				public void addColumn(TableColumn col) {
					if (isFirstColumn) {
						setFirst(false);
					} else {
						super.addColumn(col);
					}
				}

				void setFirst(boolean isFirstColumn) {
					this.isFirstColumn = isFirstColumn;
				}

			};

			mCalSetBelowTable = new JTable(dm1, tableColumnModel1) {

				protected JTableHeader createDefaultTableHeader() {
					return new GroupableTableHeader(getColumnModel());
				}

				public Dimension getPreferredScrollableViewportSize() {
					return getPreferredSize();
				}
			};
			mCalSetBelowTable.createDefaultColumnsFromModel();
			mCalSetBelowTable.setShowHorizontalLines(false);
			mCalSetBelowTable.setRowSelectionAllowed(false);
			mCalSetBelowTable.setRowHeight(29);
			mCalSetBelowTable
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			Dimension size1 = mCalSetBelowTable
					.getPreferredScrollableViewportSize();

			mCalSetBelowTable
					.setPreferredScrollableViewportSize(new Dimension(Math.min(
							getPreferredSize().width, size1.width),
							size1.height));

			TableColumnModel cm1 = mCalSetBelowTable.getColumnModel();
			GroupableTableHeader header1 = (GroupableTableHeader) mCalSetBelowTable
					.getTableHeader();

			if ((m_data.getNumGroups() == 1) || (m_data.getNumGroups() == 2)
					|| !isMultiTable) {

				ColumnGroup headingGroup1 = new ColumnGroup(headerStr[0], true);
				System.out.println("HEADER STR::" + headerStr[0]);
				header1.addColumnGroup(headingGroup1);

				if (m_data.getNumGroups() == 2) {

					ColumnGroup g_lang = new ColumnGroup(m_data
							.getSetGrp(1).getHeading().getName(), true);

					for (int i = 0; i < columnCount; i++) {

						g_lang.add(cm1.getColumn(i));

					}
					header1.addColumnGroup(g_lang);

				}
				ICSetGrp grp4 = m_data.getSetGrp(0);

				firstClmnData = new String[grp4.getNumItems()];

				for (int k = 0; k < grp4.getNumItems(); k++) {

					firstClmnData[k] = grp4.getItem(k).getName();
				}
			} else {
				// Lower table header, built like the upper multi-table header: a row-heading group
				// and one group spanning all visible columns.
				ColumnGroup headingGroup1 = new ColumnGroup(firstClmnHeading,
						true);
				header1.addColumnGroup(headingGroup1);

				ColumnGroup g_lang = new ColumnGroup(secondClmnHeading, true);

				for (int i = 0; i < cm1.getColumnCount(); i++) {

					g_lang.add(cm1.getColumn(i));

				}
				header1.addColumnGroup(g_lang);
			}

			mCalSetBelowTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

			JPanel tableBelowPanel = new JPanel();

			tableBelowPanel.setLayout(new BorderLayout());
			tableBelowPanel.add(mCalSetBelowTable.getTableHeader(),
					BorderLayout.NORTH);
			tableBelowPanel.add(mCalSetBelowTable, BorderLayout.CENTER);
			scroll1 = new JScrollPane(tableBelowPanel);
			scroll1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			scroll1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

			getContentPane().add(scroll1);
			// Same first-column-only filter as rowHeaderModel, over the lower model.
			rowHeaderModel1 = new DefaultTableColumnModel() {
				boolean isFirstColumn = true;

				public void addColumn(TableColumn col) {
					if (isFirstColumn) {

						super.addColumn(col);
						isFirstColumn = false;

					}
				}
			};
			rowHeader1 = new JTable(dm1, rowHeaderModel1) {

				protected JTableHeader createDefaultTableHeader() {
					return new GroupableTableHeader(getColumnModel());
				}

				public Dimension getPreferredScrollableViewportSize() {
					return getPreferredSize();
				}

				public boolean isFocusTraversable() {
					return false;
				}
			};
			rowHeader1.createDefaultColumnsFromModel();
			rowHeader1.setShowHorizontalLines(false);
			rowHeader1.setRowSelectionAllowed(false);

			rowHeader1.setRowHeight(29);
			rowHeader1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			rowHeader1.getColumnModel().getColumn(0).setResizable(false);

			JPanel pane1 = new JPanel();
			pane1.setLayout(new BorderLayout());
			pane1.add(rowHeader1, BorderLayout.CENTER);
			GroupableTableHeader rowHeaderTableheader1 = (GroupableTableHeader) rowHeader1
					.getTableHeader();

			pane1.add(rowHeaderTableheader1, BorderLayout.NORTH);

			JViewport viewPort1 = new JViewport();
			viewPort1.setView(pane1);
			// The lower row header is attached unconditionally, because this branch always has
			// several groups.
			scroll1.setRowHeader(viewPort1);

			CustomJTableCellRenderer ren1 = new CustomJTableCellRenderer(this,
					firstClmnData, row, coln, m_data.getNumGroups());
			rowHeader1.getColumnModel().getColumn(0).setCellEditor(
					new CheckBoxCellEditor(this, firstClmnData, true));
			rowHeader1.getColumnModel().getColumn(0).setCellRenderer(ren1);

			for (int k = 0; k < mCalSetBelowTable.getColumnCount(); k++) {

				mCalSetBelowTable.getColumnModel().getColumn(k).setCellEditor(
						new CheckBoxCellEditor(this, firstClmnData, false));
				cm1.getColumn(k).setCellRenderer(
						new CustomCellRenderer(this, row, coln,
								m_ConstrainedRowNo, m_ConstrainedColNo));

			}

			if (cm1.getColumnCount() > 0) {
				TableColumn tc = rowHeader1.getColumnModel().getColumn(0);
				tc.setPreferredWidth(tc.getPreferredWidth() + offset);
				tc.setWidth(tc.getPreferredWidth() + offset);
				tc.setResizable(false);

				rowHeader1.setPreferredSize(new Dimension(Math.max(minWidth1,
						rowHeader1.getPreferredSize().width), rowHeader1
						.getPreferredSize().height));
				tc.setHeaderRenderer(new CustomCellHeaderRenderer(this));
			}
			for (int k = 0; k < mCalSetBelowTable.getColumnCount(); k++) {
				try {
					if (mCalSetBelowTable.getColumnCount() > k) {
						TableColumn tc = mCalSetBelowTable.getColumnModel()
								.getColumn(k);
						tc.setPreferredWidth(tc.getPreferredWidth() + 80);
						tc.setWidth(tc.getPreferredWidth() + 80);

						mCalSetBelowTable.setPreferredSize(new Dimension(Math
								.max(minWidth1, mCalSetBelowTable
										.getPreferredSize().width),
								mCalSetBelowTable.getPreferredSize().height));
						tc.setResizable(false);

					}
				} catch (Exception ex) {

				}
			}

		}

		// OK and Cancel share one ActionHandler. Closing the window goes through
		// WindowEventHandler, which only disposes.
		m_OKBtn = new CustomJButton();
		m_OKBtn.setLabel(commonString[0]);

		 if (!SystemConfiguration.isMacOS()) {
		 m_OKBtn.setFont(m_font);
		 }
		contentpane.add(m_OKBtn);

		m_CancelBtn = new CustomJButton();
		m_CancelBtn.setLabel(commonString[1]);
		 if (!SystemConfiguration.isMacOS()) {
		 m_CancelBtn.setFont(m_font);
		 }
		contentpane.add(m_CancelBtn);

		ActionHandler handler = new ActionHandler();
		WindowEventHandler winCloser = new WindowEventHandler(this);
		addWindowListener(winCloser);

		m_OKBtn.addActionListener(handler);
		m_CancelBtn.addActionListener(handler);
		
		// Starting from 320x158: a single model column forces 400x140, and more than four add 28
		// pixels per column. The constructor later recomputes WIDTH from margin, so mainly the
		// HEIGHT set here survives.
		if (columnCount == 1) {
			WIDTH = 400;
			HEIGHT = 140;
			scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

		} else if (columnCount > 4) {

			WIDTH = WIDTH + (columnCount * 28);
		}
		// Height grows per row: 24 pixels with three visible columns, 22 when the table has two
		// rows, 28 otherwise. Example: three visible columns and 5 rows give 158 + 120 = 278.
		if (mCalSetsTable.getColumnCount() == 3) {

			HEIGHT = HEIGHT + rowCount * 24;
		}

		else if (mCalSetsTable.getRowCount() == 2) {

			HEIGHT = HEIGHT + rowCount * 22;

		}

		else {
			HEIGHT = HEIGHT + rowCount * 28;
		}

		// Multi-table dialogs add another 28 per row plus 75 for the second table and its labels;
		// the results are capped at 1000x800.
		if (isMultiTable) {
			HEIGHT = (HEIGHT + rowCount * 28) + 75;
		}

		if (WIDTH > 1000) {
			WIDTH = 1000;
		}

		if (HEIGHT > 800) {

			HEIGHT = 800;
		}

		setBoundsToAllComponents();

		if (SystemConfiguration.isWinXP()) {
			if (mCalSetsTable.getColumnCount() <= 3) {
				HEIGHT = HEIGHT + 7;
			}

		}

		if (SystemConfiguration.isMacOS()) {

			WIDTH = WIDTH + 15;
		}

		setBoundsToAllComponents();

		setSize(WIDTH, HEIGHT);
	}

	/**
	 * Finds the constraint cell by comparing each item's server key with every entry of the
	 * constraint table. Any match sets the index, so if several items match, the last one wins;
	 * with no match the index stays -1. Rows are searched in grpRow and columns in grpCol,
	 * independently of each other.
	 */
	private void updateUIConstraints(ICSetGrp grpRow, ICSetGrp grpCol) {

		for (int indx = 0; indx < grpRow.getNumItems(); indx++) {

			String calibSetKey = grpRow.getItem(indx).getServerKey();

			String constraintTable[][] = m_Constraint.getTable();

			for (int j = 0; j < constraintTable.length; j++) {

				String row[] = constraintTable[j];

				for (int k = 0; k < row.length; k++) {

					if (calibSetKey.equals(row[k])) {

						m_ConstrainedRowNo = indx;
					}

				}

			}
		}

		for (int indx = 0; indx < grpCol.getNumItems(); indx++) {

			String calibSetKey = grpCol.getItem(indx).getServerKey();

			String constraintTable[][] = m_Constraint.getTable();

			for (int j = 0; j < constraintTable.length; j++) {

				String col[] = constraintTable[j];

				for (int k = 0; k < col.length; k++) {

					if (calibSetKey.equals(col[k])) {

						m_ConstrainedColNo = indx;

					}

				}

			}
		}

	}

	/**
	 * Centers the dialog on screen from WIDTH and HEIGHT the first time it is shown. The dialog is
	 * modal, so super.setVisible(true) blocks until it is hidden, and m_firstTime is cleared only
	 * after that.
	 */
	public void setVisible(boolean aVisible) {
		if (aVisible & m_firstTime) {
			// Example: a 1920x1080 screen and a 555x300 dialog give the location (682, 390).
			Dimension dim1 = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension dim2 = new Dimension(WIDTH, HEIGHT);
			setLocation((dim1.width - dim2.width) / 2,
					(dim1.height - dim2.height) / 2);
		}
		super.setVisible(aVisible);
		if (aVisible & m_firstTime) {
			m_firstTime = false;
		}

	}

	/**
	 * Places every component absolutely from WIDTH and HEIGHT: the description at the top, the
	 * tables from y 50, and the buttons anchored to the bottom-right corner.
	 */
	public void setBoundsToAllComponents() {
		int nameLblX = 10;
		int nameLblY = 10;
		int nameLblWidth = 250;
		int nameLblHt = 20;
		int nameTFWidth = 160;
		int commonHt = 20;
		int gapX = 6;
		int gapY = 10;

		m_DescriptionLbl.setBounds(nameLblX, nameLblY, m_DescriptionLbl
				.getPreferredSize().width, commonHt);
		// Multi-table mode halves the space HEIGHT - 110 between the two scroll panes. Example
		// with HEIGHT 600: half is 245, so the upper pane sits at y 50 and is 222 high, the second
		// title at y 285, and the lower pane at y 305, also 222 high.
		if (isMultiTable) {

			titleLabel1.setBounds(nameLblX, nameLblY + commonHt, titleLabel1
					.getPreferredSize().width, commonHt);
			titleDescLabel1.setBounds(nameLblX + titleLabel1.getPreferredSize().width + 10, nameLblY
					+ commonHt, titleDescLabel1.getPreferredSize().width,
					commonHt);
			scroll.setBounds(nameLblX, 50, WIDTH - 27,
					(HEIGHT - 110) / 2 - 23);

		
			titleLabel2.setBounds(nameLblX, 50 + (HEIGHT - 110) / 2 - 10,
					titleLabel2.getPreferredSize().width, commonHt);
			titleDescLabel2.setBounds(nameLblX
					+ titleLabel2.getPreferredSize().width + 10,50 + (HEIGHT - 110) / 2 - 10,
					titleDescLabel2.getPreferredSize().width, commonHt);
			scroll1.setBounds(nameLblX, 50 + (HEIGHT - 110) / 2 + 10, WIDTH
					- 27, (HEIGHT - 110) / 2 - 23);

		}

		else {

			// Single table: the pane fills the height except 120 pixels on Windows XP and 115
			// elsewhere, which leaves room for the buttons.
			if (SystemConfiguration.isWinXP()) {

				scroll.setBounds(nameLblX, 50, WIDTH - 27, HEIGHT - 120);

			}

			else {
				scroll.setBounds(nameLblX, 50, WIDTH - 27, HEIGHT - 115);

			}

		}

		// The buttons are 100x23 at WIDTH - 227 and WIDTH - 117. Example with WIDTH 555: OK spans
		// x 328 to 428 and Cancel 438 to 538. They sit at y HEIGHT - 62 on XP and HEIGHT - 55
		// elsewhere.
		if (SystemConfiguration.isWinXP()) {

			m_OKBtn.setBounds(WIDTH - 227, HEIGHT - 62, 100, commonHt + 3);
			m_CancelBtn.setBounds(WIDTH - 117, HEIGHT - 62, 100, commonHt + 3);

		}

		else {
			m_OKBtn.setBounds(WIDTH - 227, HEIGHT - 55, 100, commonHt + 3);
			m_CancelBtn.setBounds(WIDTH - 117, HEIGHT - 55, 100, commonHt + 3);

		}

		tablePanel.repaint();

		scroll.revalidate();

	}

	public void valueChanged(ListSelectionEvent e) {

	}

	/**
	 * Stores the current grids in the document preferences and hands the models to the parent
	 * frame. This is the same storage the OK handler performs, without the all-checked test or
	 * closing the dialog.
	 */
	public void updateModel() {
		Boolean[][] lTableData = setTableDataPref(mCalSetsTable);

		m_CalibDoc.setPref("TableModel", lTableData);

		m_ParentFrame.setApplyToAllTableModel(dm);
		if (isMultiTable) {
            
			Boolean[][] lTableDataForBelowTable = setTableDataPref(mCalSetBelowTable);
			m_CalibDoc.setPref("TableBelowModel", lTableDataForBelowTable);
			m_ParentFrame.setApplyToAllBelowTableModel(dm1);
			m_ParentFrame.setMultiTable(isMultiTable);
		}
	}

	/**
	 * Copies every model cell, including row-select column 0, into a new Boolean[rows][cols] by
	 * reading the data vector row by row. Each cell must hold a Boolean or null; anything else
	 * throws ClassCastException.
	 */
	private Boolean[][] setTableDataPref(JTable aTable) {
		int rows = aTable.getModel().getRowCount();
		int coln = aTable.getModel().getColumnCount();

		Boolean[][] lTableData = new Boolean[rows][coln];

		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < coln; j++)
				lTableData[i][j] = (Boolean) ((Vector) ((CalSetTableModel) aTable
						.getModel()).getDataVector().elementAt(i))
						.elementAt(j);
		}

		return lTableData;
	}

	class ActionHandler implements ActionListener {
		public void actionPerformed(ActionEvent ae) {
			// Editing is stopped first, so a checkbox still being edited is written to its model
			// through getCellEditorValue before the grids are read.
			if (ae.getSource() == m_OKBtn) {

				if (mCalSetsTable != null
						&& mCalSetsTable.getCellEditor() != null) {
					mCalSetsTable.getCellEditor().stopCellEditing();
				}
				if (mCalSetBelowTable != null
						&& mCalSetBelowTable.getCellEditor() != null) {
					mCalSetBelowTable.getCellEditor().stopCellEditing();
				}

				SwingUtilities.invokeLater(new Runnable() {
					public void run() {

						EFWaitCursor cur = new EFWaitCursor(
								CBApplyToAllDlg.this);
						
						// isUnchecked becomes true at the first false cell, whether stored as
						// Boolean false or as an object whose text is not 'true'. The lower model
						// is scanned only if the upper one had no unchecked cell.
						boolean isUnchecked = false;
						int rCount = dm.getDataVector().size();
						int cCount = 0;
						// Row 0 is read before the loop, so the model must have at least one row,
						// or elementAt throws.
						Vector v = (Vector) dm.getDataVector().elementAt(0);
						cCount = v.size();
						for (int r = 0; r < rCount; r++) {
							Vector rowData = (Vector) dm.getDataVector()
									.elementAt(r);
							for (int c = 0; c < rowData.size(); c++) {
								Object b = rowData.get(c);
							
								boolean flag = false;
								if (b instanceof Boolean) {
									flag = ((Boolean) b).booleanValue();
								} else {
									if (b.toString().equals("true")) {
										flag = true;
									} else {
										flag = false;
									}
								}

								if (flag == false) {
									if (isUnchecked == false) {
										isUnchecked = true;
									}
								}
							}
						}
						if (!isUnchecked && dm1 != null) {
							rCount = dm1.getDataVector().size();
							Vector X = (Vector) dm1.getDataVector().elementAt(0);

							cCount = X.size();

							for (int r = 0; r < rCount; r++) {
								Vector rowData = (Vector) dm1.getDataVector()
										.elementAt(r);
								for (int c = 0; c < rowData.size(); c++) {
									Boolean b = (Boolean) rowData.get(c);
									boolean flag = false;
									if (b instanceof Boolean) {
										flag = b.booleanValue();
									} else {
										if (b.toString().equals("true")) {
											flag = true;
										} else {
											flag = false;
										}
									}

									if (flag == false) {
										if (isUnchecked == false) {
											isUnchecked = true;
										}
									}
								}
							}
						}
						// The caller's apply-to-all checkbox ends up selected exactly when every
						// cell of both grids is checked.
						if (isUnchecked) {
							applyToAllCB.setSelected(false);
						} else {
							applyToAllCB.setSelected(true);
						}
						m_ParentFrame.setApplyToAllTableModel(dm);

						// CalSetTable model is added
						if (isMultiTable) {
							m_ParentFrame.setApplyToAllBelowTableModel(dm1);

						}

						// The frame also receives the multi-table flag and leastChoiceGrpIndex,
						// both fixed by initUI.
						m_ParentFrame.setMultiTable(isMultiTable);

						m_ParentFrame.setLeastChoiceIndex(leastChoiceGrpIndex);

						// If any selected setting combination fails the association check, a
						// message box is shown, but the dialog still saves and closes.
						if (!checkIfAssociated()) {
							MessageBox(commonString[2], diString[2],
									commonString[0], null, null);

						}
						
						cur.setDefault();

						// Thread.sleep is static, so this pauses the current thread, here the
						// event-dispatch thread, for 30 ms on Mac OS X.
						if (SystemConfiguration.isMacOSX()) {
							try {
								new Thread().sleep(30);
							} catch (Exception ex) {
								ex.printStackTrace();
							}
						}

						// The grids are saved to the preferences, so the next dialog starts from
						// them when apply-to-all is not selected.
						Boolean[][] lTableData = setTableDataPref(mCalSetsTable);
						m_CalibDoc.setPref("TableModel", lTableData);

						if (isMultiTable) {

							Boolean[][] lTableDataForBelowTable = setTableDataPref(mCalSetBelowTable);
							m_CalibDoc.setPref("TableBelowModel",
									lTableDataForBelowTable);

						}

						// Deselect-all applies once: the frame's status is set back to false after
						// use.
						if (m_bDeselectAll) {
							m_ParentFrame.setDeSelectStatus(!m_bDeselectAll);
						}

						setVisible(false);
						dispose();

					}

				});

			} else if (ae.getSource() == m_CancelBtn) {
			
				// Cancel disposes without handing the models to the frame or writing the grids to
				// the preferences. Default-cell preferences written by the editors' constructors
				// stay as they are.
				dispose();
			}

		}

		/**
		 * Returns false at the first selected setting combination that checkCalibSetAssociation
		 * rejects. It returns true when all pass, or when the check throws EFDataServerException,
		 * which is swallowed.
		 */
		private boolean checkIfAssociated() {
			Vector lSettings = m_ParentFrame.getSelectedSettings();
			boolean flag = true;
			try {
				for (int k = 0; k < lSettings.size(); k++) {
					CBSettingGroupComboSpec aCombo = (CBSettingGroupComboSpec) lSettings
							.elementAt(k);
					flag = m_CalibDoc.checkCalibSetAssociation(aCombo, 0);
					if (!flag)
						return flag;
				}
			} catch (EFDataServerException efExp) {
			}
			return true;
		}

		/**
		 * Handles displaying of message boxes
		 */
		private int MessageBox(String aCaption, String aMsg, String yes,
				String no, String cancel) {

			// On Mac OS, raises the current thread's priority to the maximum before showing the
			// box; an exception from setPriority is ignored. The return value is whatever
			// EIMessageBox.getResult reports.
			if (SystemConfiguration.isMacOS())
				try {
					Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
				} catch (Exception e) {
				}

			EIMessageBox box = new EIMessageBox(m_ParentFrame, aCaption, aMsg,
					yes, no, cancel);
			box.setVisible(true);
			return box.getResult();
		}

	}

	/**
	 * Renders a row-label checkbox whose text is firstClmnData[row] and whose tick comes from a
	 * Boolean value. One checkbox and one panel are reused for every cell, so each call sets the
	 * enabled state afresh, and the returned panel holds the checkbox.
	 */
	static class CustomJTableCellRenderer extends JCheckBox implements
			TableCellRenderer {
		private final CBApplyToAllDlg dlg;
		String[] firstClmnData;
		int rowIndex;
		int columnIndex;
		int numGrps;
		JPanel checkPanel;

		CustomJTableCellRenderer(CBApplyToAllDlg aParent, String data[],
				int r, int c, int nGrps) {
			this.dlg = aParent;
			firstClmnData = null;
			checkPanel = new JPanel();
			this.firstClmnData = data;
			rowIndex = r;
			columnIndex = c;
			numGrps = nGrps;
		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean aIsSelected, boolean hasFocus, int row,
				int column) {

			setBackground(Color.white);
			
			setText(firstClmnData[row]);

			if (value instanceof Boolean) {
				setSelected(value != null && ((Boolean) value).booleanValue());
			}
			// Only with one group does column 0 hold grid cells, so only then is the default cell
			// locked, drawn disabled and forced checked. In multi-table mode this applies only on
			// the table that m_bSecond names.
			if (column == 0 && numGrps == 1) {
				if (rowIndex == row && columnIndex == column) {
					if (dlg.isMultiTable) {

						if ((table == dlg.mCalSetsTable) & (!dlg.m_bSecond)) {

							setEnabled(false);
							setSelected(true);
						}
						if ((table == dlg.mCalSetBelowTable) & dlg.m_bSecond) {

							setEnabled(false);
							setSelected(true);
						}

					} else {
						setEnabled(false);
						setSelected(true);
					}

				} else {
					setEnabled(true);
				}
			} else {
				setEnabled(true);
			}
			// Grows the shared minimum width to fit this label, then widens column 0 and the table
			// to at least that, so long labels enlarge the column as they are painted. Example: a
			// label needing 140 pixels raises a 120-pixel column to 140.
			dlg.minWidth1 = Math.max(getMinimumSize().width, dlg.minWidth1);
			table.getColumnModel().getColumn(0).setPreferredWidth(
					Math.max(dlg.minWidth1, table.getColumnModel().getColumn(0)
							.getPreferredWidth()));
			
			table.setPreferredSize(new Dimension(Math.max(dlg.minWidth1, table
					.getPreferredSize().width), table.getPreferredSize().height));
			

			// Row-header and single-column tables left-align the checkbox with a FlowLayout; grid
			// cells center it.
			if (table.equals(dlg.rowHeader) | table.equals(dlg.rowHeader1)
					| table.getColumnCount() == 1) {

				checkPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

			} else {
				setHorizontalAlignment(JLabel.CENTER);
			}

			setFocusPainted(false);

			checkPanel.setBackground(getBackground());

			// Adding the same checkbox again moves it within the panel, so it stays the panel's
			// only child.
			checkPanel.add(this);

			checkPanel.setMinimumSize(getMinimumSize());

			revalidate();

			return checkPanel;
		}

		JCheckBox getCellComponent() {
			return this;
		}
	}

	/**
	 * Renders grid cells as centered checkboxes and marks the default cell and the constraint
	 * cell, both matched against the view row and column indexes.
	 */
	static class CustomCellRenderer extends JCheckBox implements
			TableCellRenderer {
		private final CBApplyToAllDlg dlg;
		int rowIndex;
		int constrRow;
		int columnIndex;
		int constrCol;
		JPanel checkPanel;

		CustomCellRenderer(CBApplyToAllDlg aParent, int r, int c, int contrRow,
				int constrCol) {
			this.dlg = aParent;
			checkPanel = new JPanel();
			rowIndex = r;
			constrRow = contrRow;

			columnIndex = c;

			this.constrCol = constrCol;
		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean aIsSelected, boolean hasFocus, int row,
				int column) {

			setBackground(Color.white);
			setFont(dlg.m_font);

			if (value instanceof Boolean) {
				setSelected(value != null && ((Boolean) value).booleanValue());
				setEnabled(true);
			}

			// This is to check whether its selected or Constrained Cell
			if ((rowIndex == row && columnIndex == column)
					|| (row == constrRow && column == constrCol)) {
				// Multi-table: the default cell is disabled and checked only on the table that
				// m_bSecond names. Single table: both cells are disabled except on Windows Vista;
				// the constraint cell shows unchecked and the default cell checked, whatever the
				// model holds.
				if (dlg.isMultiTable) {
					if ((table == dlg.mCalSetsTable) & (!dlg.m_bSecond)) {

						setEnabled(false);
					    setSelected(true);
					}
					if ((table == dlg.mCalSetBelowTable) & (dlg.m_bSecond)) {

						setEnabled(false);
						setSelected(true);
					}

				} else {

					if (!(SystemConfiguration.isWinVista())) {
						setEnabled(false);
					}

					if (row == constrRow && column == constrCol) {
						setSelected(false);

					}

					else {
						setSelected(true);
					}
				}

			}

			else {

				setEnabled(true);
			}

			setFocusPainted(false);

			if (table.equals(dlg.rowHeader) | table.equals(dlg.rowHeader1)
					| table.getColumnCount() == 1) {
				checkPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

			} else {
				setHorizontalAlignment(JLabel.CENTER);
			}

			checkPanel.setBackground(getBackground());

			checkPanel.add(this);

			return checkPanel;
		}

	}

	/**
	 * DefaultTableCellRenderer returns itself, so comp is this label. It is wrapped in a one-cell
	 * panel with the table-header border, and the later setSize, setFont and setText calls change
	 * the label already in the panel.
	 */
	static class CustomCellHeaderRenderer extends DefaultTableCellRenderer {
		private final CBApplyToAllDlg dlg;

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

			Component comp = super.getTableCellRendererComponent(table, value,
					isSelected, hasFocus, row, column);

			// A null table yields no component, though super has already been called.
			if (table == null) {
				return null;
			}

			JTableHeader header = table.getTableHeader();

			JPanel headerPanel = new JPanel();
			headerPanel.setLayout(new GridLayout(1, 1));

			headerPanel.add(comp);

			if (header != null) {

				headerPanel.setForeground(header.getBackground());
				headerPanel.setBackground(comp.getBackground());
				setBackground(header.getBackground());
				headerPanel.setPreferredSize(new Dimension(headerPanel
						.getSize().width, comp.getHeight()));
				headerPanel.setBorder(UIManager
						.getBorder("TableHeader.cellBorder"));
				setHorizontalAlignment(JLabel.CENTER);
				
			}

			// Header label height is 33 (multi-table) or 15 on Mac OS X, with bold Lucida Grande
			// and a light gray panel; elsewhere it is 39 or 20, with the dialog font.
			if (SystemConfiguration.isMacOSX()) {
              if (dlg.isMultiTable) {
				  setSize(getWidth(), 33);
              }
			  else {
				  setSize(getWidth(), 15);
			  }

				setFont(new Font("Lucida Grande", Font.BOLD, 11));

                headerPanel.setBackground(Color.lightGray);

			}

			else {
				 if (dlg.isMultiTable) {
					 setSize(getWidth(), 39);
				 }
				 else {
					 setSize(getWidth(), 20);
				 }
				setFont(dlg.m_font);

			}
            
            setText((value == null) ? "" : value.toString());
			
			return headerPanel;
		}

		CustomCellHeaderRenderer(CBApplyToAllDlg aParent) {
			this.dlg = aParent;
		}

	}

	/**
	 * Edits a cell with a single checkbox. The constructor also writes the default cell into the
	 * models. A mouse listener on the checkbox writes every click straight into the model of the
	 * table that holds it, then cancels editing so the renderer redraws from the model.
	 */
	static class CheckBoxCellEditor extends AbstractCellEditor implements
			TableCellEditor {
		final CBApplyToAllDlg dlg;

		protected JCheckBox checkBox;

		JPanel checkPanel;
		String[] firstClmnData;
		private boolean isFirstClmn;
		int minWidth;

		public CheckBoxCellEditor(CBApplyToAllDlg aParent, String data[],
				boolean displayText) {

			this.dlg = aParent;

			firstClmnData = null;

			minWidth = 0;

			checkBox = new JCheckBox();

			checkPanel = new JPanel();

			checkBox.setBackground(Color.white);

			this.firstClmnData = data;

			isFirstClmn = displayText;

			// This runs only once the lower table exists, so in initUI only the editors built for
			// the lower tables take this branch; those built earlier for the upper tables skip it.
			if (dlg.isMultiTable) {

				if (dlg.mCalSetBelowTable != null) {
					int lastDefaultMutliTableRow = -1;
					int lastDefaultMutliTableColumn = -1;

					// A failure reading either preference leaves the not-yet-read value at -1. The
					// model column is the stored column + 1, because column 0 is row-select.
					try {
						lastDefaultMutliTableRow = ((Integer) dlg.m_CalibDoc
								.getPref("DafaultBelowRow")).intValue();
						lastDefaultMutliTableColumn = ((Integer) dlg.m_CalibDoc
								.getPref("DefalutBelowColumn")).intValue();
					} catch (Exception eee) {

					}

					if (lastDefaultMutliTableRow != -1
							|| lastDefaultMutliTableColumn != -1) {

						// The previous default cell is cleared in the current table's model, and
						// also in the other model when the static flag shows the default has moved
						// to the other table since an editor last ran.
						if (dlg.m_bSecond) {
							// To unselect previous selected cell while moving
							// out of table
							if (m_bIsTableChanged != dlg.m_bSecond) {
								dlg.dm.setValueAt(new Boolean(false),
										lastDefaultMutliTableRow,
										lastDefaultMutliTableColumn + 1);
							}

							dlg.dm1.setValueAt(new Boolean(false),
									lastDefaultMutliTableRow,
									lastDefaultMutliTableColumn + 1);
						} else {
							if (m_bIsTableChanged != dlg.m_bSecond) {
								dlg.dm1.setValueAt(new Boolean(false),
										lastDefaultMutliTableRow,
										lastDefaultMutliTableColumn + 1);
							}
							dlg.dm.setValueAt(new Boolean(false),
									lastDefaultMutliTableRow,
									lastDefaultMutliTableColumn + 1);
						}
					}
					// To select current Cell While getting into table.

					if (dlg.m_bSecond) {

						dlg.dm1.setValueAt(new Boolean(true),
								dlg.m_multiTableDefaultRow,
								dlg.m_multiTableDefaultColumn + 1);
					} else {

						dlg.dm.setValueAt(new Boolean(true),
								dlg.m_multiTableDefaultRow,
								dlg.m_multiTableDefaultColumn + 1);
					}
					// Records the table and the cell just marked, so a later dialog can clear
					// them.
					m_bIsTableChanged = dlg.m_bSecond;
					dlg.m_CalibDoc.setPref("DafaultBelowRow", new Integer(
							dlg.m_multiTableDefaultRow));
					dlg.m_CalibDoc.setPref("DefalutBelowColumn", new Integer(
							dlg.m_multiTableDefaultColumn));
				}
			} else {
				// Single table: the default column gains 1 to skip the row-select column when the
				// model has more than one column. This adjusted value is what gets stored, so the
				// stored column is used as-is when clearing.
				int lDefaultColumn = dlg.m_DefaultColumn;

				if (dlg.mCalSetsTable.getModel().getColumnCount() > 1) {
					lDefaultColumn = lDefaultColumn + 1;
				}

				// To unselect previous selected cell while moving out of table
				int lastDefaultRow = -1;
				int lastDefaultColumn = -1;

				try {
					lastDefaultRow = ((Integer) dlg.m_CalibDoc
							.getPref("DafaultRow")).intValue();
					lastDefaultColumn = ((Integer) dlg.m_CalibDoc
							.getPref("DefalutColumn")).intValue();
				} catch (Exception eee) {

				}

				// Clearing the previous default happens before setting the current one, so when
				// both are the same cell, as for every editor after the first in initUI, it ends
				// up checked. A one-row model skips the clearing.
				if (lastDefaultRow != -1 || lastDefaultColumn != -1) {

					if (dlg.mCalSetsTable.getModel().getRowCount() > 1)
						dlg.mCalSetsTable.getModel().setValueAt(
								new Boolean(false), lastDefaultRow,
								lastDefaultColumn);

				}

				dlg.mCalSetsTable.getModel().setValueAt(new Boolean(true),
						dlg.m_DefaultRow, lDefaultColumn);

				dlg.m_CalibDoc.setPref("DafaultRow", new Integer(
						dlg.m_DefaultRow));
				dlg.m_CalibDoc.setPref("DefalutColumn", new Integer(
						lDefaultColumn));

			}

			// The editor component sits in checkPanel inside the table, so the table is the
			// checkbox's parent's parent; that is how the clicked table is identified among the
			// four.
			checkBox.addMouseListener(new MouseAdapter() {

				public void mouseReleased(MouseEvent me) {

					if (me.getComponent().getParent().getParent().equals(
							dlg.rowHeader)) {

						// With no selected row, the row and column from the last row-header click
						// are reused.
						int selectedRow = dlg.rowHeader.getSelectedRow();

						if (selectedRow >= 0) {

							dlg.rowHeader.getModel().setValueAt(
									checkBox.isSelected(), selectedRow, 0);

							dlg.m_RowVal1 = selectedRow;
							dlg.m_ColVal1 = 0;
						} else {

							dlg.rowHeader.getModel().setValueAt(
									checkBox.isSelected(), dlg.m_RowVal1,
									dlg.m_ColVal1);
						}
						// Multi-table: when the upper table holds the default, its default cell is
						// forced back to checked; otherwise a click on the default row copies the
						// new state into the default cell.
						if (dlg.isMultiTable) {
							if (!dlg.m_bSecond) {
								dlg.mCalSetsTable.getModel().setValueAt(
										new Boolean(true),
										dlg.m_multiTableDefaultRow,
										dlg.m_multiTableDefaultColumn + 1);

							} else if (dlg.m_RowVal1 == dlg.m_multiTableDefaultRow) {

								dlg.mCalSetsTable.getModel().setValueAt(
										checkBox.isSelected(),
										dlg.m_multiTableDefaultRow,
										dlg.m_multiTableDefaultColumn + 1);

							}
						}
					}

					else if (me.getComponent().getParent().getParent().equals(
							dlg.mCalSetsTable)) {
						int colmns[] = dlg.mCalSetsTable.getColumnModel()
								.getSelectedColumns();

						int rowVal = 0;

						int colVal = 0;
						// The model column is the selected view column + 1 when there are several
						// groups. Example: view column 2 of a two-group grid writes model column
						// 3. With no selected column, the last row and column are reused.
						if (colmns.length > 0) {

							rowVal = dlg.mCalSetsTable.getSelectedRow();
							colVal = colmns[0];
							dlg.m_RowVal2 = rowVal;

							if (dlg.m_data.getNumGroups() > 1) {
								dlg.m_ColVal2 = colVal + 1;
							} else {
								dlg.m_ColVal2 = colVal;
							}

							dlg.mCalSetsTable.getModel().setValueAt(
									checkBox.isSelected(), rowVal,
									dlg.m_ColVal2);

						} else if (colmns.length == 0) {

							dlg.mCalSetsTable.getModel().setValueAt(
									checkBox.isSelected(), dlg.m_RowVal2,
									dlg.m_ColVal2);

						}

						// Table selection
						if (checkBox.isSelected()) {
							// Checking a cell also checks the row-select column when every other
							// cell of the row is now checked, ignoring the constraint cell. Here r
							// is both the view column and the column-group item index, which is
							// why it can be compared with m_ConstrainedColNo.
							if (dlg.mCalSetsTable.getModel().getColumnCount() > 1) {
								boolean check = true;

								for (int r = 0; r < dlg.mCalSetsTable
										.getColumnCount(); r++) {

									if (!((Boolean) dlg.mCalSetsTable
											.getModel().getValueAt(
													dlg.m_RowVal2, r + 1))
											.booleanValue()) {
										if (!(dlg.m_RowVal2 == dlg.m_ConstrainedRowNo && r == dlg.m_ConstrainedColNo))
											check = false;
									}
								}
								if (check) {
									dlg.mCalSetsTable.getModel().setValueAt(
											true, dlg.m_RowVal2, 0);

								}
							}
						}

					} else if (me.getComponent().getParent().getParent()
							.equals(dlg.rowHeader1)) {

						int selectedRow =

						dlg.rowHeader1.getSelectedRow();

						if (selectedRow >= 0) {

							dlg.rowHeader1.getModel().setValueAt(
									checkBox.isSelected(), selectedRow, 0);

							dlg.m_RowVal1 = selectedRow;
							dlg.m_ColVal1 = 0;
						} else {

							dlg.rowHeader1.getModel().setValueAt(
									checkBox.isSelected(), dlg.m_RowVal1,
									dlg.m_ColVal1);
						}

						// Mirrors the upper-table rule: the lower default cell is forced checked
						// when the lower table holds the default; otherwise a click on the default
						// row copies the new state into it.
						if (dlg.m_bSecond) {
							dlg.mCalSetBelowTable.getModel().setValueAt(
									new Boolean(true),
									dlg.m_multiTableDefaultRow,
									dlg.m_multiTableDefaultColumn + 1);

						} else if (dlg.m_RowVal1 == dlg.m_multiTableDefaultRow) {

							dlg.mCalSetBelowTable.getModel().setValueAt(
									checkBox.isSelected(),
									dlg.m_multiTableDefaultRow,
									dlg.m_multiTableDefaultColumn + 1);

						}

					}

					else if (me.getComponent().getParent().getParent().equals(
							dlg.mCalSetBelowTable)) {

						int colmns[] = dlg.mCalSetBelowTable.getColumnModel()
								.getSelectedColumns();
						int rowVal = 0;
						int colVal = 0;
						if (colmns.length > 0) {

							rowVal = dlg.mCalSetBelowTable.getSelectedRow();
							colVal = colmns[0];
							dlg.m_RowVal2 = rowVal;

							if (dlg.m_data.getNumGroups() > 1) {
								dlg.m_ColVal2 = colVal + 1;
							} else {
								dlg.m_ColVal2 = colVal;
							}

							dlg.mCalSetBelowTable.getModel().setValueAt(
									checkBox.isSelected(), rowVal,
									dlg.m_ColVal2);

						} else if (colmns.length == 0) {

							dlg.mCalSetBelowTable.getModel().setValueAt(
									checkBox.isSelected(), dlg.m_RowVal2,
									dlg.m_ColVal2);

						}

						// Table selection
						if (checkBox.isSelected()) {
							// Same row-completion rule as the upper grid, but without skipping a
							// constraint cell.
							if (dlg.mCalSetBelowTable.getModel()
									.getColumnCount() > 1) {
								boolean check = true;

								for (int r = 0; r < dlg.mCalSetBelowTable
										.getColumnCount(); r++) {

									if (!((Boolean) dlg.mCalSetBelowTable
											.getModel().getValueAt(
													dlg.m_RowVal2, r + 1))
											.booleanValue()) {

										check = false;
									}
								}
								if (check) {
									dlg.mCalSetBelowTable.getModel()
											.setValueAt(true, dlg.m_RowVal2, 0);

								}
							}
						}

					}

					((JTable) me.getComponent().getParent().getParent())
							.getCellEditor().cancelCellEditing();
				}
			});
		}

		/**
		 * Sets the checkbox from the cell value, which may be a Boolean or anything whose text is
		 * 'true'; on row-label columns it also shows the row's name. The background is taken from
		 * the table's default String renderer, so the editor matches the painted cell.
		 */
		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) {

			if (column == 0) {

				if (value.toString().equals("true")) {

					checkBox.setSelected(true);
				}

				else {
					checkBox.setSelected(false);
				}

				if (table == dlg.rowHeader || table == dlg.rowHeader1
						|| dlg.m_data.getNumGroups() == 1) {
					checkBox.setText(firstClmnData[row]);
				} else if (table == dlg.mCalSetsTable
						|| table == dlg.mCalSetBelowTable) {

					System.out.println("ooooooo");

				}

			} else {

				if (value instanceof Boolean) {

					boolean f = ((Boolean) value).booleanValue();

					checkBox.setSelected(f);
				}

				else if (value.toString().equals("true")) {

					checkBox.setSelected(true);
				} else {

					checkBox.setSelected(false);
				}

			}
			Component comp = table.getDefaultRenderer(String.class)
					.getTableCellRendererComponent(table, value, isSelected,
							false, row, column);

			if (comp != null) {
				checkBox.setBackground(comp.getBackground());
			}

			checkBox.setFocusPainted(false);

			checkPanel.setBackground(checkBox.getBackground());

			if (table.equals(dlg.rowHeader) | table.equals(dlg.rowHeader1)
					| table.getColumnCount() == 1) {

				checkPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

			} else {
				checkBox.setHorizontalAlignment(JLabel.CENTER);
			}

			checkPanel.add(checkBox);

			return checkPanel;

		}

		/**
		 * Returns the checkbox state as a Boolean. JTable stores it in the model when editing
		 * stops, which is how OK commits an unfinished edit.
		 */
		public Object getCellEditorValue() {

			return checkBox.isSelected();
		}

		/**
		 * After listeners are told that editing was cancelled, focus is requested for the dialog
		 * so the table gives it up.
		 */
		public void cancelCellEditing() {

			super.cancelCellEditing();

			dlg.requestFocusInWindow();
		}

	}

	/**
	 * Disposes the dialog only when the closing window is this dialog; like Cancel, it stores
	 * nothing.
	 */
	static class WindowEventHandler extends WindowAdapter {

		private final CBApplyToAllDlg dlg;

		public void windowClosing(WindowEvent evt) {
			Object object = evt.getSource();

			if (object == dlg) {

				dlg.dispose();
			}
		}

		WindowEventHandler(CBApplyToAllDlg aParent) {
			this.dlg = aParent;
		}
	}

}
