// Stand-in for jclass.table3.TableDataListener (outside library, not available): told of each
// change of a TableData.
package jclass.table3;

import java.util.EventListener;

public interface TableDataListener extends EventListener
{
	void dataChanged(TableDataEvent e);
}
