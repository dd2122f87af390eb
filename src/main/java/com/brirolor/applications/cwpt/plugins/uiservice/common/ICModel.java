package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.util.misc.EFPrefManagerIntf;

import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;

/**
	Data model used in ServerProf Manager file View.
*/

abstract public class ICModel extends ICTableDataSupport {
	/**
	All the ICFile instances.
	*/
	protected Vector m_files;
	/**
	Current sorting order.
	True for ascending, and false for descending.
	*/
	private boolean m_ascending;
	/**
	Last column that sorted on.
	*/
	private int m_lastSortColumn = -1;
	/**
	Preference manager.
	*/
	private EFPrefManagerIntf m_prefMgrIntf;
	
	/**
	ICModel Constructor
	@param aPrefMgr Preference manager.
	*/
	public ICModel(EFPrefManagerIntf aPrefMgr) {
		m_prefMgrIntf = aPrefMgr;
		m_files = new Vector();
	}
	/**
	Returns number of files in the model.
	@return number of files in the model.
	*/
	public int getNumFiles () {
		return m_files.size();
	}
	/**
	Returns file at index aIndex.
	@param aIndex index of the file to be fetched.
	@return file at position <CODE>aIndex</CODE>.
	*/
	public ICFile getFile(int aIndex) {
		if (aIndex < 0 || aIndex >= m_files.size ())
			return null;
		// The caller gets newInstance() of the stored element, never the element itself. An index
		// out of range gives null.
		return ((ICFile) m_files.elementAt(aIndex)).newInstance();
	}

	public abstract String getSignature();
	/**
	Appends file to the end of the vector.
	@param aFile the file to be appended.
	*/
	public synchronized void addFile (ICFile aFile) {
		// The stored element is aFile.newInstance(), not aFile. fireDataReset then re-sorts it
		// into place.
		m_files.addElement (aFile.newInstance());
		fireDataReset ();
	}
	/**
	Inserts file to the position specified by aIndex.
	@param aIndex index of the position in the vector.
	@param aFile the file to be inserted.
	*/
	public synchronized void insertFileAt (int aIndex, ICFile aFile) {
		// This is not re-sorted, so the row stays at aIndex. An index past the end makes Vector
		// throw.
		m_files.insertElementAt (aFile.newInstance (), aIndex);
		fireRowsAdded (aIndex, 1);
	}
	/**
	Removes file at aIndex from the vector.
	@param aIndex index of the position to be removed.
	*/
	public synchronized void removeFile (int aIndex) {
		if (aIndex < 0 || aIndex >= m_files.size ())
			return;
		m_files.removeElementAt (aIndex);
		fireDataReset ();
	}
	/**
	Removes all files from the vector.
	*/
	public synchronized void removeAllFiles () {
		// The size is read before clearing so that the delete event covers the old rows. An empty
		// model reports (0, 0).
		int size = m_files.size ();
		m_files.removeAllElements ();
		fireRowDeleted (0, size);
	}
	/**
	Sets new file vector.
	@param aVec the new vector.
	*/
	public synchronized void setFiles (Vector aVec) {
		// The caller's Vector is adopted as is, and getFiles returns that same live Vector.
		m_files = aVec;
		fireDataReset ();
	}
	/**
	Returns the file vector.
	@return <CODE>m_files</CODE>.
	*/
	public synchronized Vector getFiles () {
		return m_files;
	}
	/**
	Sets file at position specified by aIndex.
	@param aIndex index of the position.
	@param aFile the file.
	*/
	public synchronized void setFileAt (int aIndex, ICFile aFile) {
		setFileAt(aIndex, aFile, true);
	} 
	
	public synchronized void setFileAt (int aIndex, ICFile aFile, boolean bUpdate) {
		if (aIndex < 0 || aIndex >= m_files.size ())
			return;
		// Replacing a row does not re-sort, even if the sorted column changed.
		m_files.setElementAt (aFile.newInstance(), aIndex);

        if(bUpdate)
		    fireRowChanged (aIndex);
	}

	/**
	return true if file description exists
	@param aDescription file description to be searchd
	*/
	public boolean isFileDescExists ( String aDescription ) 
	{
		for ( int ii = 0; ii < m_files.size(); ii ++ ) 
		{
			ICFile file = (ICFile) m_files.elementAt(ii);
			
			if ( file.getDescription().equals ( aDescription ) ) 
				return true;
		}

		return false;
	}
	
	/**
	* Sort files based on column.
	* return false if sort based on this column is not allowed.
	*/
	public synchronized boolean doSort ( int aCol, boolean aOrder ) {
		// Only row 0 is type-checked. A null item allows the sort, and any type other than String,
		// Date or ImageIcon refuses it.
		Object obj = getICDataItem(0, aCol);
		if (obj != null && !(obj instanceof String) && !(obj instanceof Date) &&
			!(obj instanceof ImageIcon) )
			return false;

		m_ascending = aOrder;
		m_lastSortColumn = aCol;

		sort(aCol, m_files);
    
		return true;
	}
	
	/**
	Returns sorting order of the column specified in SortingColumn.
	@return <CODE>m_ascending</CODE>.
	*/
	public boolean getSortingOrder () {
		return m_ascending;
	}
	/**
	Returns the last column that the files are sorted on.
	@return <CODE>m_lastSortColumn</CODE>.
	*/
	public int getSortingColumn () {
		return m_lastSortColumn;
	}
	/**
	Wraps quick sort algorithm.
	@param aColumn column index. Sort column is based on this index.
	@param aElements collection to be sorted.
	*/
	private void sort (int aColumn, Vector aElements) {
		// For an empty model hi0 is -1, so QuickSort returns at once.
		QuickSort (aColumn, aElements, 0, aElements.size () - 1);
	}
	/**
	Recursive loop of QuickSort algorithm.
	@param aColumn column index. Sort column is based on this index.
	@param aElements collection to be sorted.
	@param lo0 starting limit in the vector.
	@param hi0 ending limit in the vector.
	*/
	private void QuickSort (int aColumn, Vector aElements, int lo0, int hi0) {
		int lo = lo0;
		int hi = hi0;
		if (hi0 <= lo0)
			return;
		// The pivot is held as a value, so later swaps cannot move it. getICDataItem reads model
		// rows, so aElements must be m_files.
		Object mid = getICDataItem((lo0 + hi0)/2, aColumn);
		while (lo <= hi) {
			// These bounds checks stop the scans from leaving lo0..hi0 when every item compares
			// equal to the pivot.
			while (lo < hi0 && 
					compareDataItem (getICDataItem(lo, aColumn), mid) < 0)
				++lo;
			while (hi > lo0 &&
					compareDataItem (getICDataItem(hi, aColumn), mid) > 0)
				--hi;
			if (lo <= hi) {
				swap (aElements, lo, hi);
				++lo;
				--hi;
			}
		}
		if (lo0 < hi)
			QuickSort (aColumn, aElements, lo0, hi);
		if (lo < hi0)
			QuickSort (aColumn, aElements, lo, hi0);
	
	}
	/**
	Comparement between to objects. These objects may be Strings,
	Dates or ImageIcons.
	@param aObj1 the object to be compared.
	@param aObj2 the other object.
	@return 0 if the two objects are the same; less than 0 if first one is
	smaller; and great than 0 if first one is greater.
	*/
	private int compareDataItem(Object aObj1, Object aObj2) {
		int result = 0;
		if (aObj1 instanceof String && aObj2 instanceof String) {
			// Uppercasing both strings makes the order case-insensitive, so "abc" and "ABC"
			// compare equal.
			String str1 = ((String) aObj1).toUpperCase();
			String str2 = ((String) aObj2).toUpperCase();
			result = str1.compareTo(str2);
		} else if (aObj1 instanceof Date && aObj2 instanceof Date) {
			long time1 = ((Date) aObj1).getTime();
			long time2 = ((Date) aObj2).getTime();
			if (time1 < time2)
				result = -1;
			else if (time1 > time2)
				result = 1;
		} else if (aObj1 instanceof ImageIcon ||
						aObj2 instanceof ImageIcon) {
			// In ascending order an ImageIcon sorts before a non-icon. Two icons, or mismatched
			// other types, compare as 0.
			if ( aObj1 instanceof ImageIcon && !(aObj2 instanceof ImageIcon))
				result = -1;
			else if ( aObj2 instanceof ImageIcon && !(aObj1 instanceof ImageIcon))
				result = 1;
		}
		// A descending sort negates the result; for example, -1 becomes 1.
		return result * (m_ascending ? 1 : -1);
	}
	/**
	Swaps two elements in a vector.
	@param aVec the vector.
	@param i position one
	@param j position two
	*/
	private void swap(Vector aVec, int i, int j) {
		Object O = aVec.elementAt (i);
		aVec.setElementAt (aVec.elementAt (j), i);
		aVec.setElementAt (O, j);
	}
		  /** 
	   * Set the row value in the Model.
	   * @param rows Row in the view displays.
	   */
	public synchronized void setNewRows ( int [] rows ) {
		Vector vec = new Vector ();
		// The order is taken from rows, which index the old Vector. The result has min(size,
		// rows.length) entries, and no event is fired.
		for ( int ii = 0; ii < m_files.size () && ii < rows.length; ii++ )
			vec.addElement ( m_files.elementAt (rows[ii]) );
			
		m_files = vec;
	 }  
	/** Tell the view that underlying data in the model has changed.
	*/
	public void fireDataReset () {
		// Every reset re-sorts using the last column and order. A value of -1 means no sort has
		// been done yet.
		if (m_lastSortColumn != -1)
			sort(m_lastSortColumn, m_files);
		super.fireDataReset();
	}
	
	/**
	Loads column widths setting from the preferences.
	@return the column width array. If there's no setting, then all values
	will equal -1.
	*/
	public int [] loadColWidths () {
		int [] widths = new int [3];
		if ( m_prefMgrIntf == null ) return null;
		
		// Each key is a fixed prefix plus getSignature(); for example, a signature of "Out" gives
		// "ICCManagerTableColWidthOut".
		String sig = "ICCManagerTableColWidth";	
		sig += getSignature();
		
		Object obj = m_prefMgrIntf.getPref (sig);
		if ( obj == null ) {
			widths[2] = -1;
			widths[1] = -1;
			widths[0] = -1;
			return widths;
		}
		// A stored array is returned as is, without checking that it has three entries.
		return (int [])obj;
	}
	/**
	Saves column widths to the preferences.
	@param aWidths column widths.
	*/
	public void saveColWidths ( int [] aWidths ) {
		if ( m_prefMgrIntf == null ) return;

		String sig = "ICCManagerTableColWidth";	
		sig += getSignature();
		m_prefMgrIntf.setPref ( sig, aWidths );
	}
	/**
	loads sorting column
	@return the column that files are sorted on; -1 if there's no setting.
	*/
	public int loadSortingColumn () {
		if ( m_prefMgrIntf == null ) return -1;

		String sig = "ICCManagerSortingCol";	
		sig += getSignature();
		
		Object obj = m_prefMgrIntf.getPref ( sig );
		if ( obj == null ) return -1;
		
		return ((Integer) obj).intValue();
	}
	/**
	saves sorting column
	@param aCol sorting column
	*/
	public void saveSortingColumn ( int aCol ) {
		if ( m_prefMgrIntf == null ) return;

		String sig = "ICCManagerSortingCol";	
		sig += getSignature();
		m_prefMgrIntf.setPref( sig, new Integer ( aCol ) );
	}
	/**
	Loads sorting order setting.
	@return sorting order of column that files are sorted on.
	*/
	public boolean  loadSortingOrder () {
		// Without a preference manager or a saved value, the order defaults to ascending.
		if ( m_prefMgrIntf == null ) return true;

		String sig = "ICCManagerSortingOrder";	
		sig += getSignature();
		
		Object obj = m_prefMgrIntf.getPref ( sig );
		if ( obj == null ) return true;
		
		return ((Boolean) obj).booleanValue();
	}
	/**
	Saves sorting order.
	@param aBool sorting order of column that files are sorted on.
	*/
	public void saveSortingOrder ( boolean  aBool ) {
		if ( m_prefMgrIntf == null ) return;

		String sig = "ICCManagerSortingOrder";	
		sig += getSignature();
		m_prefMgrIntf.setPref( sig, new Boolean (aBool) );
	}
}
