package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import com.brirolor.applications.cwpt.plugins.uiservice.common.ICModel;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFPrefManagerIntf;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import jclass.table3.TableDataEvent;

/**
 * This model lists the ICC profiles found in a local directory for display in a table.
 *
 */
public class    ICLocalFileModel
	extends	ICModel
{
    /**
     * Description view.
     */
    public final static int NAME_DESCRIPTION    = 0;

    /**
     * Name and modification date view.
     */
    public final static int NAME_MODIFIEDDATE   = 1;

	// Name, modification date and description view
	public final static int BOTH = 2;

    /**
     * Interface to a particular view
     */

    interface LocalFileModel{
		/**
		 * Each view decides its column count, labels and cell contents. ICLocalFileModel forwards
		 * every table call to the current view.
		 */
		int getNumRows();
		int getNumColumns();
		Object getTableRowLabel(int rowIndex);
		Object getICColumnLabel(int columnIndex);
		Object getICDataItem(int rowIndex,int columnIndex);
		String getSignature();
	}

	// Model for file name and file mod date
	class ViewModifiedDate implements LocalFileModel {
		public String getSignature(){
			return "ViewModifiedDate";
		}

		public int getNumRows() {
			return getNumFiles();
		}

		public int getNumColumns() {
			return 2;
		}

		public Object getTableRowLabel(int rowIndex) {
			return "";
		}

		public Object getICColumnLabel(int columnIndex) {
			String retVal="";
			switch(columnIndex){
				case 0:
					retVal = new StringBuffer("  ").append(commonString[23]).toString();
					break;
				case 1:
					retVal = new StringBuffer("  ").append(commonString[24]).toString();
					break;
				default:
					break;
			}
			return retVal;
		}

		/**
		 * Rows at or beyond the file count yield an empty string. A column outside the view yields
		 * null.
		 */
		public Object getICDataItem(int rowIndex,int columnIndex){
			Object retVal = null;
			if (((getNumFiles() <= 0) ||
				( rowIndex >= getNumFiles() ) ))
				return "";
			// Column 1 returns a raw Date, which ICLocalFileModel.getICDataItem turns into text.
			if (columnIndex == 0)
				retVal = getFile( rowIndex ).getName();
			else if (columnIndex == 1)
				retVal = getFile( rowIndex ).getModifyDate();
			return retVal;
		}
	}

	// Model for description only

	class ViewDescription implements LocalFileModel {
		public String getSignature(){
			return "ViewDescription";
		}

		public int getNumRows() {
			return getNumFiles();
		}

		public int getNumColumns() {
			return 1;
		}

		public Object getTableRowLabel(int rowIndex) {
			return "";
		}

		public Object getICColumnLabel(int columnIndex) {
			String retVal="";
			switch(columnIndex){
				case 0:
					// The single column label is built from two joined strings.
					retVal = new StringBuffer("  ").append(commonString[27]).
								append(commonString[38]).toString();
					break;
				default:
					break;
			}
			return retVal;
		}

		public Object getICDataItem(int rowIndex,int columnIndex){
			Object retVal = null;
			if (((getNumFiles() <= 0) ||
				( rowIndex >= getNumFiles() ) ))
				return "";
			if (columnIndex == 0)
				retVal = getFile( rowIndex ).getDescription();
			return retVal;
		}
	}

	// Model for file name and description
	class ViewNameDescription implements LocalFileModel {
		public String getSignature(){
			return "ViewNameDescription";
		}

		public int getNumRows() {
			return getNumFiles();
		}

		public int getNumColumns() {
			return 2;
		}

		public Object getTableRowLabel(int rowIndex) {
			return "";
		}

		public Object getICColumnLabel(int columnIndex) {
			String retVal="";
			switch(columnIndex){
				case 0:
					retVal = new StringBuffer("  ").append(commonString[23]).toString();
					break;
				case 1:
					retVal = new StringBuffer("  ").append(commonString[27]).toString();
					break;
				default:
					break;
			}
			return retVal;
		}

		public Object getICDataItem(int rowIndex,int columnIndex){
			Object retVal = null;
			if (((getNumFiles() <= 0) ||
				( rowIndex >= getNumFiles() ) ))
				return "";
			if (columnIndex == 0)
				retVal = getFile( rowIndex ).getName();
			else if (columnIndex == 1)
				retVal = getFile( rowIndex ).getDescription();
			return retVal;
		}
	}

	class ViewBoth implements LocalFileModel {
		public String getSignature(){
			return "ViewNameDescription";
		}

		public int getNumRows() {
			return getNumFiles();
		}

		public int getNumColumns() {
			// Three columns, matching the three widths set in ICLocalFileTable.
			return 3;
		}

		public Object getTableRowLabel(int rowIndex) {
			return "";
		}

		public Object getICColumnLabel(int columnIndex) {
			String retVal="";
			switch(columnIndex){
				case 0:
					retVal = new StringBuffer("  ").append(commonString[23]).toString();
					break;
				case 1:
					retVal = new StringBuffer("  ").append(commonString[24]).toString();
					break;
				case 2:
					retVal = new StringBuffer("  ").append(commonString[27]).toString();
					break;
				default:
					break;
			}
			return retVal;
		}

		public Object getICDataItem(int rowIndex,int columnIndex){
			Object retVal = null;
			if (((getNumFiles() <= 0) ||
				( rowIndex >= getNumFiles() ) ))
				return "";
			if (columnIndex == 0)
				retVal = getFile( rowIndex ).getName();
			else if (columnIndex == 1)
				retVal = getFile( rowIndex ).getModifyDate();
			else if (columnIndex == 2)
				retVal = getFile( rowIndex ).getDescription();
			return retVal;
		}
	}

        /**
         * The inner views read this, so it must be loaded before any label is requested.
         */
        private String commonString[] = null;

    /**
     * The path of the directory whose content is modeled.
     */
    private String          m_path;
	private LocalFileModel m_theModel;


    /**
     * Creates a new ICLocalFileModel object.
     *
     * @param aPrefMgr a <code>EFPrefManagerIntf</code> value
     */
    public ICLocalFileModel( EFPrefManagerIntf aPrefMgr, String path[] )
    {
        // Set the preferences manager
        super( aPrefMgr );

        // Loaded before setPath and before any view label is asked for. Only path[0] is used, so
        // the array must hold at least one element.
        commonString = EFStringResMgr.getLocalizedStrings( 0 );
        // Start with description only

 		m_theModel = new ViewDescription();
	    // Set the path of the directory we want to manage
       	setPath( path[0] );
    }

    /**
     * Returns the path of the directory modeled.
     *
     * @return a <code>String</code> value
     */
    public String getPath()
    {
        return m_path;
    }

    /**
     * Modifies the path of the directory modeled.<br>
     * The folder provided becomes the modeled directory.
     *
     * @param aPath a <code>String</code> value
     */
    public void setPath( String aPath )
    {
        // A null path falls back to the root directory.
        if(aPath==null)
            aPath="/";

        m_path = aPath;

        // Get all files in the directory
        File pathFile = new File( m_path );
        // File.list returns null for a missing or unreadable directory, and that becomes an empty
        // list.
        String names[] = pathFile.list();

        if( names == null )
            names = new String[0];

        // A vector to contain the files.
        Vector vec    = new Vector();

        // Fill the vector with files one at a time.
        for( int ii = 0; ii < names.length; ii ++ )
		if ( EFPlatformUtils.isICCProfile( m_path, names[ ii ] ))
		{
		    // Files that fail to parse are silently dropped, so the table shows only profiles that
		    // could be read.
		    try
		    {
		        ICLocalFile file = new ICLocalFile( pathFile, names[ ii ] );
		        vec.addElement( file );
		    }
		    catch( ICCException aExcep )
		    {}
	    }

        // Every call rereads and parses every profile in the directory.
        super.setFiles( vec );
    }

    /**
     * Refreshes the current directory model.
     */
    public void refresh()
    {
        // Rescans the same directory, picking up added, removed or changed files.
        setPath( m_path );
    }


 	/**
	 *
 	 * Sets the model.  0 equals description only view, 1 equals name and modification date view,
 	 * 			anything else equals name, modification date and description.
 	 */
	public void setMode(int index)
	{
 		// Unknown indexes fall back to the three-column view, the same as BOTH.
 		switch(index) {
			case NAME_DESCRIPTION:
 				m_theModel = new ViewDescription();
				break;
            case NAME_MODIFIEDDATE:
 				m_theModel = new ViewModifiedDate();
				break;
            case BOTH:
 				m_theModel = new ViewBoth();
				break;
			default:
 				m_theModel = new ViewBoth();
				break;
		}
 		// Listeners are notified after the swap, so they query the new view.
 		fireTableDataEvent(new TableDataEvent( this, 0,0,0,0,14 ));

	}

 	public String getSignature() {
 		return m_theModel.getSignature();
 	}

 	/** These methods dispatch the model calls based on the type of model currently
	 *  selected.
 	 */

	public int getNumRows() {
		return m_theModel.getNumRows();
	}

	public int getNumColumns() {
		return m_theModel.getNumColumns();
	}

	public Object getTableRowLabel(int rowIndex) {
		return m_theModel.getTableRowLabel(rowIndex);
	}

	public Object getICColumnLabel(int columnIndex) {
		return m_theModel.getICColumnLabel(columnIndex);
	}

	public Object getICDataItem(int rowIndex,int columnIndex){
	    Object dataObject = m_theModel.getICDataItem(rowIndex,columnIndex);

	    // Only Date values are reformatted. Everything else, including null, is returned
	    // unchanged.
	    if (!(dataObject instanceof Date))
	       return dataObject;

	    return getFormattedDate((Date)dataObject);
	}

	private String
    getFormattedDate ( Date pdate )
    {
        // Uses short date and short time in the default locale.
        DateFormat dateformat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
        return new String (String.valueOf(dateformat.format(pdate)));
    }
}
