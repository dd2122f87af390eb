package com.brirolor.applications.cwpt.swing.table;

import javax.swing.table.TableColumn;

/**
 * CustomJTableColumn is a type of column for <code>CustomJTable</code>.
 */
public class CustomJTableColumn extends TableColumn {

	/**
	 * Column type, e.g. TableSorter.STRING or TableSorter.DATE
	 */
  private int m_ColumnType;
  public CustomJTableColumn() {
      super();
  }

  /**
   * Read by TableSorter when sorting; the expected values are TableSorter.STRING or
   * TableSorter.DATE. It defaults to 0, which equals TableSorter.STRING.
   */
  public void setColumnType(int ColumnType) {
      m_ColumnType = ColumnType;
  }

  public int getColumnType() {
      return m_ColumnType;
  }

}// CustomJTableColumn
