package com.brirolor.applications.cwpt.swing.table;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * CustomJTable is a custom non-editable table to display data
 * in a table format.
 */
public class CustomJTable extends JTable {
  /**
   * Constructs the <code>CustomJTable</code>.
   *
   * @param rowData a Vector object
   * @param columnNames a Vector object
   */
  public CustomJTable(Vector rowData, Vector columnNames) {
      super(rowData, columnNames);
  }

	/**
	 * Constructs the <code>CustomJTable</code>.
	 *
	 * @param dm a TableModel object
	 * @param cm a TableColumnModel object
	 */
	public CustomJTable(TableModel dm, TableColumnModel cm) {
	      super(dm, cm);
	}

	/**
	 * Constructs the <code>CustomJTable</code>.
	 *
	 * @param dm a TableModel object
	 */
	public CustomJTable(TableModel dm) {
	      super(dm);
	}



  /**
   * @see javax.swing.JTable#isCellEditable(int, int)
   */
  public boolean isCellEditable(int row, int column) {
      // Every cell is read-only, whatever the model reports.
      return false;
  }

  /**
   * Init table
   */
  public void initTable(){
  	  // TableSorter uses the clicked view column index directly as the index into each model row,
  	  // so view and model column order must stay the same.
  	  this.getTableHeader().setReorderingAllowed(false);
  	  // After a sort TableSorter restores only one selected row.
  	  this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  	  this.setShowHorizontalLines(false);
  	  this.setShowVerticalLines(false);
  }
}
