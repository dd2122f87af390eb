/*
 * A Swing table model for a grid whose column 0 holds a group value and whose other columns hold
 * Booleans. Writing column 0 copies the value across the row, and writing false elsewhere also
 * writes it into column 0. One cell, at disableRow and disableColumn+1, can be locked against
 * edits unless isEdit is set. A separate constraint position or per-tab boolean table locks more
 * cells, and an optional indexes array maps view rows to model rows.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import javax.swing.table.DefaultTableModel;

public class CalSetTableModel extends DefaultTableModel
{
    /**
     * View-to-model row map; null means rows are used as given.
     */
    int[] indexes;
    int disableRow;
    int disableColumn;
    int numGrps;
    int m_ConstraintedRowNo = -1;
    int m_ConstraintedColNo = -1;
    int m_ConstraintedTabNo = -1;
    /**
     * Indexed [tab][row][col-1]; a true entry makes that cell read-only for tab
     * m_ConstraintedTabNo.
     */
    boolean [][][] mConstraintDataTable;
    boolean disableCell = true;
    boolean isEdit;
    static Class objectClass;
    static Class booleanClass;

    public CalSetTableModel( int row, int column, int nGrps ) {
        disableRow = row;
        disableColumn = column;
        numGrps = nGrps;
    }

    /**
     * No cell is locked here (disableRow -1) until setDisableCell names one.
     */
    public CalSetTableModel( int nGrps ) {
        disableCell = false;
        disableRow = -1;
        numGrps = nGrps;
    }

    public void setDisableCell(int row, int column, boolean isEdit) {
        disableRow = row;
        disableColumn = column;
        this.isEdit = isEdit;
    }

    public Object getValueAt(int row, int col) {
        int rowIndex = row;
        if (indexes != null)
            rowIndex = indexes[row];

        return super.getValueAt(rowIndex, col);
    }


    public void setValueAt(Object value, int row, int col) {

        // Disable OPC mean cell during group number
        if ( (row == disableRow) && ((col == (disableColumn+1)) && !isEdit) ) {
            int col1 = disableColumn+1;
            super.setValueAt(value, disableRow, col1);
        }
        else {
            int rowIndex = row;
            if (indexes != null)
                rowIndex = indexes[row];

            boolean isSelected = false;
            if (value instanceof Boolean)
                isSelected = ((Boolean)value).booleanValue();
            else {
                // A non-Boolean value counts as selected only when its text is exactly "true".
                if(value.toString().equals("true"))
                    isSelected = true;
                else isSelected = false;
            }

            if (col == 0) {  // If group number changes
                // Update other columns
                for (int i=0; i< getColumnCount(); i++) {
                    // The locked cell is skipped so a group change cannot overwrite it.
                    if ( !((rowIndex == disableRow) && (i == (disableColumn+1))) )
                        super.setValueAt(value, rowIndex, i);
                }
            }
            else {           // else update group number column...
                // Example: clearing the box in column 3 also writes false into column 0, while
                // ticking a box leaves column 0 as it is.
                if (!isSelected)
                    super.setValueAt(value, rowIndex, 0);
            }

            // Finally update the cell value..
            super.setValueAt(value, rowIndex, col);
        }

        // Every write fires a whole-table change, so views redraw all rows.
        fireTableDataChanged();
    }

    /**
     * Both arguments are ignored; only a refresh is fired.
     */
    public void sortByColumn(int column, boolean isAscent) {
        fireTableDataChanged();
    }


    public int[] getIndexes() {
        int n = getRowCount();

        // The existing map is reused only if its length matches the row count. After a row is
        // added to a 5-row model, a new 6-entry identity map replaces it, and any custom order is
        // lost.
        if (indexes != null && indexes.length == n)
            return indexes;

        indexes = new int[n];
        for (int i = 0; i < n; i++)
            indexes[i] = i;

        return indexes;
    }

    public Class getColumnClass(int col) {
        if (col == 0) {
            // Class objects are looked up once and cached in static fields that every instance
            // shares.
            return (objectClass != null ? objectClass :
            (objectClass = classForName("java.lang.Object")));
        }
        else return (booleanClass != null ? booleanClass :
            (booleanClass = classForName("java.lang.Boolean")));
    }

    public void setDisabledConstraintCells(int constraintedRow, int constraintedCol,
                                           int constraintedTab, boolean [][][] consDataTable)
    {
        m_ConstraintedRowNo = constraintedRow;
        m_ConstraintedColNo = constraintedCol;
        m_ConstraintedTabNo = constraintedTab;
        mConstraintDataTable = consDataTable;
    }

    public void setDisabledConstraintCells(int constraintedRow, int constraintedCol)
    {
        // A tab of -1 and a null table select the single-cell rule in isCellEditable.
        setDisabledConstraintCells(constraintedRow, constraintedCol, -1, null);
    }

    public boolean isCellEditable(int row, int col) {

        if (mConstraintDataTable != null) {
            // The constraint table, when set, takes precedence over the single constraint
            // position. Column 0 has no entry, hence col-1.
            if ((col != 0) && mConstraintDataTable[m_ConstraintedTabNo][row][col-1])
                return false;
        }
        else if ((m_ConstraintedTabNo == -1) &&
        (row == m_ConstraintedRowNo) && (col == (m_ConstraintedColNo + 1)) &&
        (m_ConstraintedRowNo != -1) && (m_ConstraintedColNo != -1)) {
            return false;
        }

        // With one group, the lock falls on column 0 itself. Otherwise it falls on
        // disableColumn+1, which is editable only when isEdit is set.
        if ((col == 0) && (numGrps == 1)) {
            if ((disableRow == row) && (disableColumn == col))
                return false;
        }
        else {  // OPC mean cell during group number
            if ((disableRow == row) && ((disableColumn+1) == col))
                return isEdit;
        }

        return true;
    }

    static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked exception becomes an Error, so callers need no try block.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
