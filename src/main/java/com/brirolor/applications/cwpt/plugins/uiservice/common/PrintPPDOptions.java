package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 * The Class that holds the PPD Options for "Page Type",
 * "Paper Size", "Input Tray" and the advanced print options.
 *
 */
public class PrintPPDOptions{

	/**
	 * @supplierCardinality 1
	 * @label pageTypes
	 * @clientCardinality 1
	 * @directed
	 */
	 private Vector mPageTypes;
	 /**
		* @supplierCardinality 1
		* @label paperSizes
		* @clientCardinality 1
		* @directed
		*/
	 private Vector mPaperSizes;
	/**
			 * @supplierCardinality 1
			 * @label inputTrays
			 * @clientCardinality 1
			 * @directed
			 */
	 private Vector mInputTrays;
	 // To hold what additional PrintOptions are present apart from the main 3
	 private HashMap mAdvPrintOptsList;

	 /**
		* @label selectedPageTypeIndex
		*/
	 private int mSelectedPageTypeIndex = 0;
	 /**
		* @label selectedPaperSizeIndex
		*/
	 private int mSelectedPaperSizeIndex = 0;
	 /**
		* @label selectedTrayIndex
		*/
	 private int mSelectedTrayIndex = 0;
	 // to hold a list of the indexes of the selected
	 // items for additional PrintOptions
	 private int[] mSelectedAdvOptIndex = new int[50] ;

	/**
	 * Construct the PPD Options object
	 * @param pageTypes the Page Type options
	 * @param paperSize the paper size options
	 * @param trays The input tray options
	 * @param AdvPrintOptsList The advanced print options
	 *
	 */
	 public PrintPPDOptions(Vector pageTypes, Vector paperSize, Vector trays, HashMap AdvPrintOptsList) {
		 // The lists and the map are kept by reference; nothing here copies them.
		 mPageTypes = pageTypes;
		 mPaperSizes = paperSize;
		 mInputTrays = trays;
		 mAdvPrintOptsList = AdvPrintOptsList;
	 }


	/**
	 * get Page Type options
	 * @return A Vector contains the options and
	 *		  their description
	 */
	 public Vector getPageTypeOptions() {
		 return mPageTypes;
	 }

	/**
	 * get Paper Size options
	 * @return A Vector contains the options and
	 *		  their description
	 */
	 public Vector getPaperSizeOptions() {
		 return mPaperSizes;
	 }

	 
	/**
	    * get Input Tray options
	    * @return A Vector contains the options and
	    *		  their description
	    */
	 public Vector getTrayOptions() {
		 return mInputTrays;
	 }
	/**
	 * get Advanced Print Options
	 * @return A HashMap of option names to Vectors of
	 *		  their options
	 */
	public HashMap getAdvPrintOptsList() {
		return mAdvPrintOptsList;
	}

	
	/**
	 * Set the selected item index for Page Type options
	 * @param pageTypeIndex index of the selected options in
	 * 		  the PageTypeOption list
	 */
	public void setSelectedPageTypeIndex(int pageTypeIndex) {
		// No range check here. The getters that fetch an element rely on the index lying within
		// the list.
		mSelectedPageTypeIndex = pageTypeIndex;
	}


	/**
	 * Get the selected item index for Page Type options
	 * @return index of the selected options in
	 * 		  the PageTypeOption list
	 */
	public int getSelectedPageTypeIndex() {
		return mSelectedPageTypeIndex;
	}
	
	/**
	 * Get the selected item for Page Type options
	 * @return the EFDataSpec describes the selected item
	 */
	public Object getSelectedPageType() {
		// Gives null only for a null list. For any other list the index must lie within it, or
		// elementAt throws.
		return (mPageTypes==null?null:mPageTypes.elementAt(mSelectedPageTypeIndex));
	}


	/**
	 * Set the selected item index for paper Size options
	 * @param paperSizeIndex index of the selected options in
	 * 		  the PaperSizeOption list
	 */
	public void setSelectedPaperSizeIndex(int paperSizeIndex) {
		mSelectedPaperSizeIndex = paperSizeIndex;
	}

	/**
	 * Get the selected item index for Paper Size options
	 * @return index of the selected options in
	 * 		  the PaperSizeOption list
	 */
	public int getSelectedPaperSizeIndex() {
		return mSelectedPaperSizeIndex;
	}
	
	/**
	 * Get the selected item for Paper Size options
	 * @return the EFDataSpec describes the selected item
	 */
	public Object getSelectedPaperSize() {
		return (mPaperSizes==null?null:mPaperSizes.elementAt(mSelectedPaperSizeIndex));
	}


	/**
	 * Set the selected item index for Input Tray options
	 * @param trayIndex index of the selected options in
	 * 		  the InputTrayOption list
	 */
	public void setSelectedTrayIndex(int trayIndex) {
		mSelectedTrayIndex = trayIndex;
	}


	/**
	 * Get the selected tray index for Tray options
	 * @return the index of the selected option
	 */
	public int getSelectedTrayIndex() {
		return mSelectedTrayIndex;
	}
	
	/**
	 * Get the selected item for Input Tray options
	 * @return the EFDataSpec describes the selected item
	 */
	public Object getSelectedTray() {
		// An empty tray list also gives null. This matches the dialog, which shows a tray box only
		// for a non-empty list.
		return (mInputTrays==null || mInputTrays.isEmpty()?
			null:mInputTrays.elementAt(mSelectedTrayIndex));
	}

	/**
	 * Get the list of selected Advanced PrintOption Values
	 * @return an array of "ADVOPTS=" strings holding the server key
	 *		  of each selected item
	 */
	public Object[] getSelectedAdvPrintOpts() {

		// Needs a non-null map. Entry n uses the n-th key in key set order and the n-th stored
		// index. If that item's server key is K, the entry is "ADVOPTS=K".
		Set AdvPrintOptsSet = mAdvPrintOptsList.keySet();
		int NumofAdvOpts = AdvPrintOptsSet.size();
		Object[] selAdvOptsObArry = new Object[NumofAdvOpts];

		Iterator it = AdvPrintOptsSet.iterator();
		int[] indx = getSelectedAdvOptsIndexList();
		for( int counter = 0; counter != NumofAdvOpts; counter++ ) {
			String key = it.next().toString();
			Vector vec = (Vector)mAdvPrintOptsList.get(key);
			//retrieve the EFDataSpec Item and
			// write the data on to the String
			selAdvOptsObArry[counter] = new StringBuffer("ADVOPTS=").
						append(((EFDataSpec)vec.elementAt(indx[counter]))
					.getServerKey()).toString();
		}
		return selAdvOptsObArry;
	}


	/**
	 * Set the list of selected Advanced PrintOpts Index Values
	 * @param selIndexArry the array of selected index if other PPD Options
	 */
	public void setSelectedAdvOptsIndexList(int[] selIndexArry) {
		// Copies into the fixed 50-slot array. Slots past the input length keep their earlier
		// values, and an input longer than 50 throws.
		for( int indx = 0;indx<selIndexArry.length;indx++ ) {
			mSelectedAdvOptIndex[indx] = selIndexArry[indx] ;
		}
	}
	/**
	 * Get the list of the selected Indexes of AdvPrintOpts
	 * @return array of integer containing index of the combo items
	 */
	public int[] getSelectedAdvOptsIndexList() {
		// Returns the internal array itself, so a caller's writes change the stored selections.
		return mSelectedAdvOptIndex;
	}

}
