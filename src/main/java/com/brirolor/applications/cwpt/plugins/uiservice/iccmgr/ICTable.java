package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import com.brirolor.applications.cwpt.plugins.uiservice.common.ICModel;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

import jclass.table3.JCCellRange;
import jclass.table3.JCResizeCellEvent;
import jclass.table3.JCResizeCellListener;
import jclass.table3.JCSelectEvent;
import jclass.table3.JCSelectListener;
import jclass.table3.JCSortEvent;
import jclass.table3.JCSortListener;
import jclass.table3.JCTableComponent;
import jclass.table3.Table;
import jclass.table3.TableData;
import jclass.table3.TableDataSupport;
import jclass.table3.TableScrollbar;

/**
 * the ICTable class extends the JCTableComponent class
 */
public abstract class ICTable extends JCTableComponent
{
	/**
	 * this Class handels the Resize Events. 
	 */
	class ResizeHandler implements JCResizeCellListener
	{
		public void resizeCellBegin(JCResizeCellEvent evt)
		{
		}

		/**
		 * After a column drag, this keeps the columns covering the whole content width by giving
		 * any leftover space to the last column. Example: content width 500, widths 100, 150 and
		 * 200, column 1 dragged to 120; the total is 420, so the last column grows by 80 to 280.
		 */
		public void resizeCellEnd( JCResizeCellEvent evt )
		{
			TableData dataSupport = (TableData) ((Table)ICTable.this).getDataSource();
			int iNumColumn = dataSupport.getNumColumns();
			int iColumn = evt.getColumn();
         
			// Columns the subclass marks as fixed veto the drag here, before any widths are
			// summed.
			if ( !isResizeAllowed( iColumn ) )
			{
				evt.setAllowResize(false);
				return;
			}         

			int iRemoteWidth = 0; // table width 
			for (int ii = 0; ii <= iNumColumn-1; ii++)
			{
				// The dragged column is counted at its new width, not the width the table still
				// holds.
				if (ii == iColumn)
					iRemoteWidth += evt.getNewColumnWidth();
				else
					iRemoteWidth += ((Table)ICTable.this).getPixelWidth(ii);
			}

			int iMinLength = m_tableContentWidth - iRemoteWidth;
			// When the columns already fill or overflow the content width, nothing changes. Widths
			// are never reduced here.
			if ( iMinLength > 0 )
			{
				// If the dragged column is itself the last one, the gap is added to the event's
				// new width instead.
				if ( iColumn != iNumColumn-1 )
					((Table)ICTable.this).setPixelWidth(iNumColumn-1, ((Table)ICTable.this).getPixelWidth( iNumColumn - 1 )+iMinLength);
				else
					evt.setNewColumnWidth(evt.getNewColumnWidth()+iMinLength);
			}
		}
	}

	/**
	 * This class handels the Sort Events
	 */
	class SortHandler implements JCSortListener
	{
		public void sort(JCSortEvent ev)
		{
			// get current selected file
			Object obj = ((Table)ICTable.this).getDataSource();
			// Only ICModel data sources are sorted and reselected here.
			if (((obj instanceof ICModel)) == false)
				return;

			// The selection is remembered as a file object rather than a row index, because row
			// indices change once the rows are reordered.
			Object origSelectedFile = null;
		
			ICModel dataSource = (ICModel) obj;
			Vector vecFiles = dataSource.getFiles();
			if (m_selectedRow >= 0 && m_selectedRow < vecFiles.size())
				origSelectedFile = vecFiles.elementAt(m_selectedRow);
		
			// set sort column and do sort
			int[] sortColumns = ev.getColumns();
			int iSortColumn;
			boolean bSortingOrder;
		
			// With no sort column or no rows, sorting is skipped, but resetSortedRows still runs.
			if (sortColumns != null && sortColumns.length >= 1
				&& ((TableDataSupport)dataSource).getNumRows() >= 1)
			{
				iSortColumn = sortColumns[0];
				// Determine the new sorting order. If the sort column is user pressed
				// label the sorting order should be the opposite as the previous one
				// (ascending --> descending; descending --> ascending). Otherwise, 
				// sort ascending.
				int iOrigSortColumn = dataSource.getSortingColumn();
				boolean bOrigSortOrder = dataSource.getSortingOrder();
				if (iOrigSortColumn == iSortColumn)
					bSortingOrder = bOrigSortOrder ? false : true;
				else
					bSortingOrder = true;
            
				// If the model does not sort itself, the row order carried by the event is applied
				// instead.
				if (!dataSource.doSort(iSortColumn, bSortingOrder))
					dataSource.setNewRows(ev.getNewRows());
			}
			((Table)ICTable.this).resetSortedRows();

			// If selected file is null, no need to respositize the select cells.
			if (origSelectedFile == null)
				return;
         
			// After sorting, reselect original selected row
			vecFiles = dataSource.getFiles();      
			// Files are matched by reference (==). If the original file object is not found,
			// m_selectedRow keeps its old value.
			for (int ii = 0; ii < vecFiles.size(); ii++)
			{
				Object file = vecFiles.elementAt(ii);
				if (file == origSelectedFile)
				{
					// The range ends at Integer.MAX_VALUE so every column of the row is selected.
					m_selectedRow = ii;
					// set selected, applied to whole row
					((ICTable)ICTable.this).setSelectedCells(new JCCellRange(m_selectedRow, 0, m_selectedRow, Integer.MAX_VALUE));
					break;
				}
			}
		}
	}
	/**
	 * this Class handels Select Events of the table 
	 */
	class SelectHandler implements JCSelectListener
	{
		public void selectBegin(JCSelectEvent ev)
		{
		}
      
		public void selectEnd(JCSelectEvent ev)
		{
			// MySymKey fires its Escape event with state change 2, which arrives here and clears
			// the row to -1. Any other state records the event's row.
			if (ev.getStateChange() != 2)
				m_selectedRow = ev.getRow();
			else
				m_selectedRow = -1;
		}
	}

	static class MySymKey extends KeyAdapter
	{
		private final ICTable table;
				
		/**
		 * Reacts only to Escape pressed on this table. Other keys and other sources are ignored.
		 */
		public void keyPressed(KeyEvent keyevent) 
		{
			Object object = keyevent.getSource();
  			if ( object == table && 
  				 keyevent.getKeyCode() == KeyEvent.VK_ESCAPE )
			{							
				// escape ends the current selection operation
				JCSelectEvent evt = new JCSelectEvent(table, 2, -998, -998, "END",					
								keyevent.getWhen(), keyevent.getModifiers(), 1 );
				// Goes through fireJCSelectEvent so that registered select listeners,
				// SelectHandler included, see Escape as the end of a selection.
				table.fireJCSelectEvent( evt );	
			}
		}

		MySymKey( ICTable t )
		{
			table = t;
		}		
	}

	/** constructor */
	public ICTable()
	{
		//Setting cell control mode 
		setMode(1);
		setColumnLabelDisplay(true);
		setRowLabelDisplay(false);

		setClipArrows(0);
		setBackground(-1,-998,EFPlatformUtils.getControlColor());
		setForeground(-1,-998,midBlue);
		setBackground(EFPlatformUtils.getTextBackColor());
		setBackground(-997,-997,Color.white);
		setForeground(-997,-997,EFPlatformUtils.getTextColor());
	
		setSelectedBackground(Color.yellow);
		setSelectedForeground(EFPlatformUtils.getTextColor());

		//Setting selection type 
		//(SELECTION_SINGLE_CELL, SELECTION_SINGLE_RANGE, SELECTION_DISCONTIGUOUS_RANGE)
		setSelectionPolicy(1);
	
		//Setting scrollbars attachments (SB_AS_NEEDED, SB_ALWAYS, SB_NEVER)
		setHorizSBAttachment(1); 
		setVertSBAttachment(1);
		
		//Setting scrollbars's position (SB_LEFT, SB_RIGHT)
		setHorizSBPosition(1); 
		setVertSBPosition(1);
		
		//Setting scrollbars's display (VERTICAL_SB, HORIZONTAL_SB, BOTH_SB, NO_SB)
		setHorizSBDisplay(0); 
		setVertSBDisplay(0);

		//Setting cell resizing (RESIZE_COLUMN, RESIZE_ROW, RESIZE_CELL, NO_RESIZE)
		setAllowCellResize(2);

		//Setting resize manners (fixed or not)
		setResizeByLabelsOnly(true);

		//Setting display ( INSET_FLAT, INSET_TROUGH, INSET_RIDGE )
		setShadowThickness(2);

		//Setting Cell border type (BORDER_LINE, NO_BORDER )
		setCellBorderWidth(1);
		setCellBorderType(-1,-998,4);

		//Setting Cursor (NORMAL_CURSOR, FINGER_CURSOR)
		setCursor(0); 
		setTrackCursor(false);
		
		// event listeners
		// resize
		this.setColumnLabelSort(true);
		addResizeCellListener(new ResizeHandler());
	   	addSortListener(new SortHandler());

		// select
		addSelectListener (new SelectHandler());

		// The listener keeps this table so it can ignore key events from any other source.
		addKeyListener( new MySymKey(this) );
	}

	/** Determines if a column is resizeable */
	public abstract boolean isResizeAllowed(int iColumn);
   
	/** Access width of content pane of the table */
	public int getTableContentWidth ()
	{
		// Zero until doLayout has run with a vertical scrollbar component present.
		return m_tableContentWidth;
	}
	
	/**
	 * This method is needed to reset the background color to the standard control color

	 * From the doc: <if the scrollbar components are not initialized before you call the TableScrollbar method
	 * getComponent(), the returned Component will be different than what is eventually added to the current table container, 
	 * and fonts and/or colors set on the returned Component will be ignored>.
	 */
	public void doLayout()
	{
		// Runs after the superclass layout, so the scrollbar components and the table size are
		// current.
		super.doLayout();
		TableScrollbar vsb = (TableScrollbar) ( ( Table ) this ).getVertSB();
		if ( vsb != null )
		{
			Component csb = vsb.getComponent();
			if ( csb != null )
			{
				csb.setForeground( midBlue );
				csb.setBackground( EFPlatformUtils.getControlColor() );
        		        
				Dimension dim = getSize();
				Dimension sbdim = csb.getSize();
				// update the table content pane width
				m_tableContentWidth = dim.width - sbdim.width;
				adjustLastColumnWidth();
			} 
		}

		TableScrollbar hsb = (TableScrollbar) ( ( Table ) this ).getHorizSB();
		if ( hsb != null )
		{
			Component chsb = hsb.getComponent();
			if ( chsb != null )
			{
				chsb.setForeground( midBlue );
				chsb.setBackground( EFPlatformUtils.getControlColor() );
			} 
		}         
	}

	/**
	 * This method is used to load table column's width 
	 * and sort column and order from the data model.
	 * If there is no table column width or sort column, nothing is changed.
	 */
	public void loadTableSettings()
	{
		// The data source must be an ICModel. Unlike SortHandler, this method does not check, so
		// the cast fails otherwise.
		ICModel dataSource = (ICModel) ((Table)this).getDataSource();
		int iNumCol = ((TableDataSupport)dataSource).getNumColumns();
		
		// column's width
		int[] iVal = dataSource.loadColWidths();
		// A stored array needs at least one entry per current column, or the loop below reads past
		// its end.
		if (iVal != null)
		{
			for (int ii = 0; ii < iNumCol; ii++)
			{
				// Fixed columns keep their own widths, even though saveTableSettings stores every
				// column.
				if ( isResizeAllowed( ii ) )
				{
					((Table)this).setPixelWidth(ii, iVal[ii]);
				}
			}
		}
		
		// sorting column
		int iSortingColumn = dataSource.loadSortingColumn();
		// -1 means no sort column was stored; in that case neither the order nor a sort is
		// applied.
		if (iSortingColumn != -1)
		{
			// sorting order
			boolean bSortingOrder = dataSource.loadSortingOrder();
		
			// do sort
			dataSource.doSort(iSortingColumn, bSortingOrder);
		}
	}

	/** 
	 * This method is used to save table column's width 
	 * and sort column and order to the data model. 
	 */
	public void saveTableSettings()
	{
		ICModel dataSource = (ICModel) ((Table)this).getDataSource();
		int iNumCol = ((TableDataSupport)dataSource).getNumColumns();
		
		// One width per column, fixed columns included, in column order.
		int[] iVal = new int[iNumCol];
		for (int ii = 0; ii < iNumCol; ii++)
		{
			iVal[ii] = ((Table)this).getPixelWidth(ii);
		}
		dataSource.saveColWidths(iVal);
		
		int iSortingColumn = dataSource.getSortingColumn();
		boolean bSortingOrder = dataSource.getSortingOrder();
		
		dataSource.saveSortingColumn(iSortingColumn);
		dataSource.saveSortingOrder(bSortingOrder);
	}

	public void setSelectedCells(Vector vec)
	{
		super.setSelectedCells(vec);
		// double check
		Vector v = ((Table)this).getSelectedCells();
		// The selected row is cleared only when the selection ends up empty. Otherwise
		// m_selectedRow is left as the caller set it.
		if (v.size() == 0)
			m_selectedRow = -1;
	}

	public void setSelectedCells(JCCellRange r)
	{
		super.setSelectedCells(r);
		// double check
		Vector v = ((Table)this).getSelectedCells();
		if (v.size() == 0)
			m_selectedRow = -1;
	}

	/**
	 * Used for the foreground colour set in the constructor and for both scrollbars on every
	 * layout.
	 */
	private Color midBlue = new Color(42, 63, 170);
	
	/**
	 * Grows the last column so all columns together reach the content width, and never shrinks it.
	 * Example: content width 584 with first columns of 100 and 200 makes the last column at least
	 * 284.
	 */
	private void adjustLastColumnWidth()
	{
		TableData dataSupport = (TableData) ((Table)this).getDataSource();
		int iNumColumn = dataSupport.getNumColumns();

		// calculate table width
		int iRemoteWidth = 0; // table width 
		for ( int ii = 0; ii < iNumColumn - 1; ii++)
		{ 
			iRemoteWidth += ((Table)this).getColumnPixelWidth( ii );
		}

		int iMinLength = m_tableContentWidth - iRemoteWidth;
		if ( ((Table)this).getColumnPixelWidth( iNumColumn - 1 ) < iMinLength )
		{
			((Table)this).setPixelWidth( iNumColumn - 1, iMinLength );
		}
	}

	/**
	 * MySymKey calls this to deliver its Escape event to the registered select listeners.
	 */
	protected void fireJCSelectEvent(JCSelectEvent evt)
	{
		super.fireJCSelectEvent( evt );		
	}

	/**
	 * Set by doLayout. The resize handler and adjustLastColumnWidth fill the columns up to this
	 * width.
	 */
	private int m_tableContentWidth;
	// row containing the selected cells
	private int m_selectedRow = -1;

}
