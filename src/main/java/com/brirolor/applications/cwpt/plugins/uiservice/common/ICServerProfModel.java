package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.EFPrefManagerIntf;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.util.notify.EFPublisherIntf;
import com.brirolor.core.assistants.JarResources;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.event.EventListenerList;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/*
 * Class:        ICServerProfModel
 * Description:  Server profile GUI data model.
 *               Maintain a table structure data model for profile properties.
 */
abstract public class ICServerProfModel extends ICDefModel implements TableModel
{
	protected    ImageIcon   m_visibleHeader ;
	protected    ImageIcon   m_defHeader ;
	protected    ImageIcon   m_lockHeader ;
	protected    ImageIcon   m_visible_l ;
	protected    ImageIcon   m_defIco_l ;
	protected    ImageIcon   m_defRGB_l ;
	protected    ImageIcon   m_defCMYK_l ;
	protected    ImageIcon   m_defBoth_l ;
	protected    ImageIcon   m_lock_l ;

   /**
    * Filled from localized string table 0. getICColumnLabel reads entries 27, 38, 32 and 54, so
    * the table needs at least 55 entries.
    */
   protected   String[]  commonString = null;

   /** Event listener list. */
   protected EventListenerList listenerList ;

   /********************************************************************
    * ICServerProfModel--
    *    Constructor.
    *******************************************************************/
    public ICServerProfModel(
		EFPrefManagerIntf aPrefMgr,
		EFPublisherIntf   aPublisher
    ) {
        super(aPrefMgr,aPublisher);

      // Must exist before any listener is added or removed, because both calls use it directly.
      listenerList = new EventListenerList();


        commonString = EFStringResMgr.getLocalizedStrings(0);

        // Each icon is loaded once here and shared by every row, so getICDataItem returns these
        // same instances for all cells.
        m_visibleHeader = getImageIcon( "images/visibleheader.jpg" );
        m_defHeader     = getImageIcon( "images/deficoheader.jpg" );
        m_lockHeader    = getImageIcon( "images/lockheader.jpg" );
        m_visible_l     = getImageIcon( "images/visible_l.jpg" );
        m_defIco_l      = getImageIcon( "images/defico_l.jpg" );
        m_defRGB_l      = getImageIcon( "images/rgbico_l.jpg" );
        m_defCMYK_l     = getImageIcon( "images/cmykico_l.jpg" );
        m_defBoth_l     = getImageIcon( "images/bothico_l.jpg" );
        m_lock_l        = getImageIcon( "images/lock_l.jpg" );
    }


    //---------------------------------------------
    /** Get the number of rows of this model.
     *@return  int -- number of rows
     *   row corresponds to ICC profile
     */
    public int getNumRows() {return super.getNumFiles();}

    //---------------------------------------------
    /** Get the number of columns of this model.
     *@return  int -- number of columns
     *   column corresponds to ICC profile property
     */
    public int getNumColumns() {return 5;}

    /** Get the row labels -- header column
     */
    public Object getTableRowLabel(int rowIndex){ return ""; }


    /********************************************************************************
     * setOutputMultiAssoc
     * Indicate if the output profile supports many associations.
     *******************************************************************************/
     private boolean bIsOutputMuliAssoc = false;
     /**
      * This flag changes both the header text and the cell contents of column 4. Set it before the
      * column or row data is read so they agree.
      */
     public void setOutputMultiAssoc(boolean bIsOutputMuliAssoc) {
        this.bIsOutputMuliAssoc = bIsOutputMuliAssoc;
     }
    private boolean isOutputMultiAssoc() {return bIsOutputMuliAssoc;}

    //---------------------------------------------
    /** Get the header of the given table column.
     */
    public Object getICColumnLabel(int columnIndex){
        Object retVal = null;
        // Column order is visible, default, lock, description, association. getICDataItem must use
        // the same indices, and getNumColumns returns 5 to match.
        switch(columnIndex) {
        case 0:
            retVal = m_visibleHeader;
            break;
        case 1:
            retVal = m_defHeader;
            break;
        case 2:
            retVal = m_lockHeader;
            break;
        case 3:
            // Text headers get two leading spaces. Column 3 joins two localized strings with no
            // separator.
            retVal = new StringBuffer("  ")
                    .append(commonString[27])
                    .append(commonString[38])
                    .toString();
            break;
        case 4:
            if (isOutputMultiAssoc()) {
               retVal = new StringBuffer("  ")
                       .append(commonString[54])
                       .toString();

            } else {
               retVal = new StringBuffer("  ")
                       .append(commonString[32])
                       .toString();
               }
            break;
        default:
            retVal = "";
            break;
        }
        return retVal;
    }


    //---------------------------------------------
    /** Get the objects stored in the record based on
     * row and column index.
     *@return  Object -- Object value at the given column
     *@param   rowIndex -- row index
     *@param   columnIndex -- column index
     */
    public Object getICDataItem(int rowIndex, int columnIndex) {
        Object result = null;

        // Get the profile file instance
        ICServerFile file = (ICServerFile)super.getFile(rowIndex);

        switch(columnIndex) {
        case 0:
            result = ((file.isVisible()) ? m_visible_l : null);
            break;
        case 1:
            // Default values 1 to 4 map to the generic, RGB, CMYK and both icons. Any other value
            // shows no icon.
            switch(getDefaultValue(file)) {
            case 1:
                result = m_defIco_l;
                break;
            case 2:
                result = m_defRGB_l;
                break;
            case 3:
                result = m_defCMYK_l;
                break;
            case 4:
                result = m_defBoth_l;
                break;
            default:
                result = null;
            }
            break;
        case 2:
            // The lock icon appears whenever getLocked() returns anything other than 1.
            result = ((file.getLocked() != ICServerFile.LOCKED_NO) ? m_lock_l : null);
            break;
        case 3:
            result = file.getDescription();
            break;
        case 4:
            if (isOutputMultiAssoc()) {
                  // Multi-association titles are joined with commas and no spaces, so
                  // ["A","B","C"] becomes "A,B,C". An empty list leaves the cell null.
                  Vector vecMultiTitles = (Vector)getAssociatedProfileList(
                     getAssocSet(),file.getDataSpec().getServerKey())
                     .get("ASSOCIATED.SELECTED.VECTOR");
                  int numOfTitles = vecMultiTitles.size();
                  if ( numOfTitles >=1) {
                     result = localize((String)vecMultiTitles.elementAt(0));

                     for (int indx =1; indx< numOfTitles; ++indx) {
                     result = new StringBuffer()
                               .append(result)
                               .append(",")
                               .append(localize((String)vecMultiTitles.elementAt(indx)))
                               .toString();
                     }
                  }
               }  else {
               // With a single association, a missing title leaves the cell empty.
               result = getAssocTitle(file);
               if (result != null)
                  result = localize((String)result);
               else
                  result = null;
               }
            break;
        default:
            break;
        }
        return result;
    }  // getICDataItem

   /***********************************************************
    * getImageIcon
    *     Load the image from the core jar resources.
    ***********************************************************/
    public ImageIcon getImageIcon(String aStr) {
        return JarResources.mCoreJarResources.getImageIcon("plugins/uiservice/iccmgr/"+aStr);
    }

    /***********************************************************
     * getProfileIndex
     *      Take in the EFDataSpec, and return the index within the table model.
     *      Return -1 if the profile is not in the model list.
     *******************************************************/
    public int getProfileIndex(EFDataSpec aSpec) {
        // For all the profiles in this table model
        for (int ii = 0; ii < super.getNumFiles(); ++ii) {
            // Get the profile file in the list
            ICServerFile file = (ICServerFile)super.getFile(ii);
            // Get the data spec from the file
            EFDataSpec spec = file.getDataSpec();
            // aSpec must be non-null because equals is called on it. The first matching row wins.
            if ( aSpec.equals(spec) )
                return ii;
        } // for
        // Cannot find, return -1
        return -1;
    }
   /***********************************************************
    * getProfileIndex
    *   Return the index within the table model based on description.
    *   Return -1 if no profile has the description.
    ***********************************************************/
    public int getProfileIndex(String aDesc) {
        // For all the profiles in this table model
        for (int ii = 0; ii < super.getNumFiles(); ++ii) {
            // Get the profile file in the list
            ICServerFile file = (ICServerFile)super.getFile(ii);
            // Get the description from the file
            String desc = file.getDescription();
            // aDesc must be non-null. The first profile with an equal description wins.
            if ( aDesc.equals(desc) )
                return ii;
        } // for
        // Cannot find, return -1
        return -1;
    }



   // ********************************************************
   // Implements TableModel interface
   // ********************************************************
	public int getRowCount(){return getNumRows();}
	public int getColumnCount(){return getNumColumns();}
	public Object getValueAt(int r,int c){return getICDataItem(r,c);}
	/**
	 * The column class is the header's class: ImageIcon for columns 0 to 2 and String for 3 and 4.
	 * JTable picks its default renderer from this, so icon columns draw as images.
	 */
	public Class  getColumnClass(int c){return getICColumnLabel(c).getClass();}


   // *********************************************************
   // Column and row data as arrays
   // *********************************************************
	public Object[] getColumnData() {
		int numCols = getNumColumns();
		Object[] columnNames = new Object[numCols];
		for (int i = 0; i < numCols; i++) {
			columnNames[i] = getICColumnLabel(i);
		}
		return columnNames;
	}
	/**
	 * This is a snapshot built at call time. Later changes to the files are not reflected in the
	 * returned arrays.
	 */
	public Object[][] getRowData(){int numRows = getNumRows();
		int numCols = getNumColumns();
		Object[][] rowData = new Object[numRows][numCols];
		for(int j = 0; j < numRows; j++) {
		    for(int k = 0; k < numCols; k++) {
			 	rowData[j][k] = getICDataItem(j,k);
		    }
		}
		return rowData;
	}

   // *********************************************************
   // Spreadsheet-style column naming: A, B, ..., Z, AA, AB, ...
   // *********************************************************
	public String getColumnName(int column) {
	        // Names are letters, not the header labels from getICColumnLabel.
	        String result = "";
	        while (column >= 0) {
		    // This is bijective base 26. For example, 0 gives "A", 25 gives "Z", 26 gives "AA"
		    // (26%26=0 gives A, then 26/26-1=0 gives A), and 27 gives "AB".
		    result = 	( (char) ((char)(column % 26) +'A'))+ result;
    		    column = (column / 26) - 1;
        	}
        	return result;
    	}

	/**
	 * Only names A through E can match with five columns. Any other name returns -1, and
	 * columnName must be non-null.
	 */
	public int findColumn(String columnName) {
		for (int i = 0; i < getColumnCount(); i++)
			if (columnName.equals(getColumnName(i)))
				return i;
 		return -1;
   	}

   /**
    * The model is read-only, so setValueAt below does nothing.
    */
   public boolean isCellEditable(int rowIndex, int columnIndex)
   {
      return false;
   }

   public void setValueAt(Object aValue,int rowIndex, int columnIndex)
   {
   }


   // Cached listener class used as the key in the listener list
	static Class tableModelListenerClass;
	public void addTableModelListener(TableModelListener l) {
		// The listener class key is resolved once and cached in a static field. Add and remove
		// then use the same key, so removal matches the earlier add.
		listenerList.add((tableModelListenerClass != null) 	                ? tableModelListenerClass 	: (tableModelListenerClass = loadClass("javax.swing.event.TableModelListener"))
			, l);
	}
	public void removeTableModelListener(TableModelListener l) {
		listenerList.remove((tableModelListenerClass != null) ? tableModelListenerClass		: (tableModelListenerClass = loadClass("javax.swing.event.TableModelListener"))
			,
			l);
	}
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException forName) {
			// The checked lookup failure is rethrown as an Error, so listener methods declare no
			// exception.
			throw new NoClassDefFoundError(forName.getMessage());
		}
	}


}
