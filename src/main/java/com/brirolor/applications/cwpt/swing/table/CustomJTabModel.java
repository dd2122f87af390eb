package com.brirolor.applications.cwpt.swing.table;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * CustomJTabModel is a Custom Table Model for sorting functionality
 */
public class CustomJTabModel extends DefaultTableModel {

  /**
   * Starts with zero rows and zero columns.
   */
  public CustomJTabModel()  {

  }

  /**
   * Constructs the <code>CustomJTabModel</code>.
   *
   * @param data a Vector object
   * @param columnNames a Vector object
   */
  public CustomJTabModel(Vector data, Vector columnNames) {
      super(data, columnNames);
  }

  /**
   * Constructs the <code>CustomJTabModel</code>.
   *
   * @param data an Object[][] object
   * @param columnNames an Object[] object
   */
  public CustomJTabModel(Object[][] data, Object[] columnNames) {
      super(data, columnNames);
  }

  /**
   * Constructs the <code>CustomJTabModel</code>.
   *
   * @param columnNames a Vector object
   */
  public CustomJTabModel(Vector columnNames) {
      // Starts with no rows but with the given column identifiers.
      super(new Vector(), columnNames);
  }

}
