package com.brirolor.applications.cwpt.swing.table;

import com.brirolor.applications.cwpt.util.misc.EFDateTimeUtil;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.util.Date;
import java.util.Observable;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

/**
 * TableSorter provides functionality to make the table sortable.
 */
public class TableSorter extends Observable {

  JTable m_table;
  private JTableHeader m_tableHeader;

  /**
   * ASCENDING and STRING are both 0, but direction and column type are kept in separate fields, so
   * they never clash.
   */
  public static int ASCENDING = 0;
  public static int DESCENDING = 1;
  public static int NONE = -1;
  public static int STRING = 0;
  public static int DATE = 1;

  /**
   * Stays NONE until the first sort, and resetSortType sets it back.
   */
  private int iSortType = NONE;
  private int iColumn = 0;

  private Icon m_UpIcon;
  private Icon m_DnIcon;

  private Vector m_ColIdentifiers;
  /**
   * Constructs the <code>TableSorter</code>.
   *
   * @param aTable a JTable object
   * @param aColIdentifier a Vector object
   * @param aUpIcon an Icon object
   * @param aDownIcon an Icon object
   */
  public TableSorter(JTable aTable, Vector aColIdentifier, Icon aUpIcon, Icon aDownIcon) {
      m_table = aTable;
      m_UpIcon = aUpIcon;
      m_DnIcon = aDownIcon;
      m_ColIdentifiers = aColIdentifier;
  }

  public JTable getTable() {
      return m_table;
  }

  /**
   * This method provides main functionality of this class.
   * Invoked from the <code>initHeaderClickListener</code> a mouse
   * listener to listen to the column clicked by the user.
   *
   * @param aColumn dependent on column clicked the table data will be
   * sorted
   *
   * @see initHeaderClickListener();
   */
  public void validate(int aColumn) {
      // getColumnIndexAtX gives -1 for a click to the right of the last column, and that is
      // rejected here.
      if (!isValidColumnIdx(aColumn)) {
          return;
      }

      int[] lColumnIndex = null;
      // Position in the pre-sort order, or -1 when nothing is selected.
      int iSelectedIndex = m_table.getSelectedRow();

      // Get table data from table model and build String array for table column to sort.
      Vector lTabData = ((CustomJTabModel)m_table.getModel()).getDataVector();
      // The model must be a CustomJTabModel and every cell of the sorted column must be a String,
      // otherwise the casts below throw.
      String[] lStrColumnData = new String[lTabData.size()];
      Vector lSortedData = new Vector();

      for (int i = 0; i < lTabData.size(); i++) {
          Vector lRow = (Vector)lTabData.elementAt(i);
          lStrColumnData[i] = (String)lRow.elementAt(aColumn);
      }

      // Lookup column type
      TableColumn lColumn = m_table.getColumnModel().getColumn(aColumn);
      // Clicks on other column types do nothing, and the sort direction is not toggled either.
      if (lColumn instanceof CustomJTableColumn) {
          int iColType = ((CustomJTableColumn)lColumn).getColumnType();
          // doSort also toggles the direction. The result maps new row to old row: for values
          // "b","a","c" sorted ascending it is [1,0,2].
          lColumnIndex = doSort(lStrColumnData, iColType);

          // Re-arrage table data in the index according to sorted column
          for (int iIdx = 0; iIdx < lColumnIndex.length; iIdx++) {
              Vector lRow = (Vector)lTabData.elementAt(lColumnIndex[iIdx]);
              lSortedData.addElement(lRow);
          }

          // Set column identifiers and sorted table data to the table model to display table sorted
          if (m_ColIdentifiers != null && lSortedData != null) {
            ((CustomJTabModel)m_table.getModel()).setDataVector(lSortedData, m_ColIdentifiers);
          }
          // setDataVector replaces the column identifiers as well as the rows, so m_ColIdentifiers
          // must match the table's columns.
          m_table.revalidate();

          // This must run before toggleIcon, because getRenderer casts the header renderer to
          // CustomCellRenderer. The fresh renderers also clear the arrow from the previously
          // sorted column.
          initailizeTableHeader();
          toggleIcon(aColumn);

          // Finds where the old selected row moved. With mapping [1,0,2], old row 0 becomes row 1.
          if (lColumnIndex != null) {
              for (int iIdx = 0; iIdx < lColumnIndex.length; iIdx++) {
                  if (iSelectedIndex == lColumnIndex[iIdx]) {
                      m_table.setRowSelectionInterval(iIdx,iIdx);
                      break;
                  }
              }
          }

      }

  }

/**
 * Iterate over each <code>TableColumn</code> for every <code>JTable</code>
 * object and call setHeaderRender()
 *
 * @see com.brirolor.applications.cwpt.swing.table.CustomCellRenderer
 */
  public void initailizeTableHeader() {
      TableColumn lColumn = null;
      for (int idx=0; idx < m_table.getColumnCount(); idx++) {
        // We can use the getColumn(string name) method as well depending on the
        // requirement.
          lColumn = m_table.getColumnModel().getColumn(idx);
          lColumn.setHeaderRenderer(new CustomCellRenderer(m_table.getTableHeader()));
      }
  }

  private boolean isValidColumnIdx(int aColumnIdx) {
    // Valid indices are 0 to getColumnCount() - 1.
    return (aColumnIdx >= 0 && aColumnIdx <= (m_table.getColumnCount() - 1));
}

  /**
   * Reverse the icons.
   */
  private void toggleIcon(int aColumn) {
      CustomCellRenderer lRenderer = getRenderer(aColumn);

      // iSortType has already been toggled by doSort at this point.
      if (iSortType == ASCENDING) {
          lRenderer.setIcon(m_DnIcon);
      }
      else {
          lRenderer.setIcon(m_UpIcon);
      }

      notifyAndPaint();
  }


  private CustomCellRenderer getRenderer(int aColumnIdx) {
    TableColumn lColumn = m_table.getColumnModel().getColumn(aColumnIdx);
    return (CustomCellRenderer)lColumn.getHeaderRenderer();
  }

  /**
   * Initialise the table header mouse listener. Sorting is based on table column layout. Register the
   * mouse listener for the same table header instance.
   */
  public void initHeaderClickListener() {
      m_table.getTableHeader().addMouseListener(new MouseAdapter() {
          public void mouseClicked(MouseEvent e) {
              int lSelectedIdx = m_table.getColumnModel().getColumnIndexAtX(e.getX());
              validate(lSelectedIdx);
          }
      });
  }

  private void notifyAndPaint() {
      // Without setChanged, notifyObservers does not notify anyone.
      setChanged();
      notifyObservers();

      // Repaints the header so the new icon appears.
      m_table.getTableHeader().resizeAndRepaint();
  }

  private int[] doSort(String[] data, int datatype) {

      int[] index = new int[data.length];
      // Initialize the index array with Ascending values.
      for (int i=0; i < data.length; i++) {
          index[i] = i;
      }

      // Toggle the sort direction.
      if (iSortType == NONE) {
          iSortType = ASCENDING;
      }
      else if (iSortType == ASCENDING) {
          iSortType = DESCENDING;
      }
      else if (iSortType == DESCENDING) {
          iSortType = ASCENDING;
      }

      //Simple bubble sort.
      if (datatype == STRING) {
        // Bubble sort with n-1 passes. The data array is swapped together with the index so the
        // index keeps tracking the original rows. The comparison ignores case, and a null cell
        // throws.
        for (int i = 1; i < data.length; i++) {
          for (int j = 0; j < data.length-1; j++) {
            if(iSortType == DESCENDING) {
              if (data[j].toUpperCase().compareTo(data[j+1].toUpperCase()) < 0) {
                  index = swap(index, j, j+1);
                  data = (String[])swapObjects(data, j, j+1);
              }
            }


            // Are we sorting ascending.
            else if(iSortType == ASCENDING) {
              if (data[j].toUpperCase().compareTo(data[j+1].toUpperCase()) > 0) {
                  index = swap(index, j, j+1);
                  data = (String[])swapObjects(data, j, j+1);
              }
            }
          }
        }
        return index;
      }
      // Sort for date, sorting is based on date and time
      // eg: order of sorting newest first will be as follows if the times array as shown
      // Dec 8, 2004  11:00:02
      // Dec 7, 2004  12:02:45
      // Dec 7, 2004  11:56:12
      // Dec 7, 2004  10:12:33

      else if (datatype == DATE) {

          Date[] times = new Date[data.length];
          for (int iIndex = 0; iIndex < data.length; iIndex++) {
              try {
                  //All dates which reaches here should be in the format specified by the resource/requirement
                  times[iIndex] = EFDateTimeUtil.getDateFormat().parse(data[iIndex]);
              }
              catch (ParseException e) {
                  // One unparseable value leaves the index in its identity order, so the rows keep
                  // their order, yet the direction has still been toggled.
                  return index;
              }
          }
          for (int i = 1; i < times.length; i++) {
            for (int j = 0; j < times.length-1; j++) {
              if(iSortType == DESCENDING) {
                  if (compare(times[j], times[j+1]) > 0) {
                      index = swap(index, j, j+1);
                      times = (Date[])swapObjects(times, j, j+1);
                  }
              }

              // Are we sorting ascending.
              else if(iSortType == ASCENDING) {
                  if (compare(times[j], times[j+1]) < 0) {
                      index = swap(index, j, j+1);
                      times = (Date[])swapObjects(times, j, j+1);
                  }
              }
            }
          }
      }
      // Any other datatype returns the identity order.
      return index;
  }

  /**
   * Compares field by field down to seconds, in the default time zone; milliseconds are ignored.
   * Returns 1, -1 or 0.
   */
  private int compare(Date aDate, Date aDate1) {
      if (aDate.getYear() > aDate1.getYear()) {
          return 1;
      }
      else if (aDate.getYear() < aDate1.getYear()) {
          return -1;
      }
      else if (aDate.getMonth() > aDate1.getMonth()) {
          return 1;
      }
      else if (aDate.getMonth() < aDate1.getMonth()) {
          return -1;
      }
      else if (aDate.getDate() > aDate1.getDate()) {
          return 1;
      }
      else if (aDate.getDate() < aDate1.getDate()) {
          return -1;
      }
      else if (aDate.getHours() > aDate1.getHours()) {
          return 1;
      }
      else if (aDate.getHours() < aDate1.getHours()) {
          return -1;
      }
      else if (aDate.getMinutes() > aDate1.getMinutes()) {
          return 1;
      }
      else if (aDate.getMinutes() < aDate1.getMinutes()) {
          return -1;
      }
      else if (aDate.getSeconds() > aDate1.getSeconds()) {
          return 1;
      }
      else if (aDate.getSeconds() < aDate1.getSeconds()) {
          return -1;
      }
      return 0;
  }

  /**
   * Swaps in place and returns the same array.
   */
  private int[] swap(int[] index, int i, int j) {
      int lHold = index[i];
      index[i] = index[j];
      index[j] = lHold;
      return index;
 }

  private Object[] swapObjects(Object[] data, int i, int j) {
      Object lHold = data[i];
      data[i] = data[j];
      data[j] = lHold;
      return data;
  }

  public void resetSortType() {
    // The next sort will be ascending.
    iSortType = NONE;

  }
}// class : TableSorter
