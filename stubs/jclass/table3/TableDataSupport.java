// Stand-in for jclass.table3.TableDataSupport (outside library, not available): base of a table
// data source; keeps the listeners and sends them the change events.
package jclass.table3;

import java.util.Vector;

public abstract class TableDataSupport implements TableData
{
	private final Vector m_tListeners = new Vector();

	public Object getTableRowLabel(int row)
	{
		return null;
	}

	public Object getTableColumnLabel(int column)
	{
		return null;
	}

	public void addTableDataListener(TableDataListener l)
	{
		if (!m_tListeners.contains(l))
			m_tListeners.addElement(l);
	}

	public void removeTableDataListener(TableDataListener l)
	{
		m_tListeners.removeElement(l);
	}

	public void fireTableDataEvent(TableDataEvent e)
	{
		Object[] tListeners = m_tListeners.toArray();
		for (int i = 0; i < tListeners.length; i++)
			((TableDataListener) tListeners[i]).dataChanged(e);
	}

	public void fireDataReset()
	{
		fireTableDataEvent(new TableDataEvent(this, 0, 0, 0, 0, TableDataEvent.RESET));
	}

	public void fireRowsAdded(int row, int numRows)
	{
		fireTableDataEvent(new TableDataEvent(this, row, 0, numRows, 0, TableDataEvent.ADD_ROW));
	}

	public void fireRowDeleted(int row, int numRows)
	{
		fireTableDataEvent(new TableDataEvent(this, row, 0, numRows, 0, TableDataEvent.REMOVE_ROW));
	}

	public void fireRowChanged(int row)
	{
		fireTableDataEvent(new TableDataEvent(this, row, 0, 1, 0, TableDataEvent.CHANGE_ROW));
	}

	public void fireCellChanged(int row, int column)
	{
		fireTableDataEvent(new TableDataEvent(this, row, column, 1, 0, TableDataEvent.CHANGE_VALUE));
	}
}
