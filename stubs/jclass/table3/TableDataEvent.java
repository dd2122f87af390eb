// Stand-in for jclass.table3.TableDataEvent (outside library, not available): describes a change
// of a TableData: the rows or columns affected and the kind of change (command).
package jclass.table3;

import java.util.EventObject;

public class TableDataEvent extends EventObject
{
	/** A single cell changed. */
	public static final int CHANGE_VALUE = 1;
	/** Rows were inserted at row. */
	public static final int ADD_ROW = 2;
	/** Rows were removed at row. */
	public static final int REMOVE_ROW = 3;
	/** The cells of one row changed. */
	public static final int CHANGE_ROW = 4;
	/** Everything may have changed, the columns included. */
	public static final int RESET = 14;

	private final int m_iRow;
	private final int m_iColumn;
	private final int m_iNumAffected;
	private final int m_iDestination;
	private final int m_iCommand;

	public TableDataEvent(Object source, int row, int column, int numAffected, int destination, int command)
	{
		super(source);
		m_iRow = row;
		m_iColumn = column;
		m_iNumAffected = numAffected;
		m_iDestination = destination;
		m_iCommand = command;
	}

	public int getRow()			{ return m_iRow; }
	public int getColumn()		{ return m_iColumn; }
	public int getNumAffected()	{ return m_iNumAffected; }
	public int getDestination()	{ return m_iDestination; }
	public int getCommand()		{ return m_iCommand; }
}
