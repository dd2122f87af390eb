// Stand-in for jclass.table3.TableData (outside library, not available): the data source of a
// table: sizes, cells, labels and change listeners.
package jclass.table3;

public interface TableData
{
	int getNumRows();
	int getNumColumns();
	Object getTableDataItem(int row, int column);
	Object getTableRowLabel(int row);
	Object getTableColumnLabel(int column);
	void addTableDataListener(TableDataListener l);
	void removeTableDataListener(TableDataListener l);
}
