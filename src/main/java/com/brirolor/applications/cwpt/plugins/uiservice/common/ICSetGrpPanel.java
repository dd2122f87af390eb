package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.awt.EIMessageBox;
import com.brirolor.applications.cwpt.plugins.server.CBSettingGroupComboSpec;
import com.brirolor.applications.cwpt.plugins.uiservice.calib.CalSetTableModel;
import com.brirolor.applications.cwpt.swing.steppedcombobox.SteppedComboBox;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/** 	  	
 * A panel containing one or more groups of choices, each shown as a combo box. 
 */
public class ICSetGrpPanel extends JPanel implements ItemSelectable {

	/** Item height. */
	public static final int ITEM_HEIGHT = 19;

	/** Item width. */
	public static final int ITEM_WIDTH = 120;

	/** Item vertical gap. */
	public static final int ITEM_VGAP = 8;

	/** Item horizontal gap. */
	public static final int ITEM_HGAP = 0;

	// Minimum # of rows.
	private int m_minRows;

	// Parent frame (for modality).
	private JFrame m_parent;

	// localized strings.
	private String[] commonString = null;
	private String[] errorString = null;

	// the number of the row/col/tab for which values are constrained 
	private int m_ConstrainedRowNo = -1; 
	private int m_ConstrainedColNo = -1;
	private int m_ConstrainedTabNo = -1;
	
	//for the 3-dimensonal
	private boolean[][][] mConstraintTableData; 
	
	// the old settings (for handling cancels)
	private CBSettingGroupComboSpec m_oldSetting;

	// Scroll pane into which the pane is placed.
	private JScrollPane m_scroll;

	// Core panel that displays the group options.
	private ItemPane m_itemPane;

	// Persistent data manager for this panel.
	private ICSetGrpPropMgr m_data;

	// UI constraint table
	private ICUIConstrains m_Constraints;

	// listeners
	private transient ItemListener m_itemListener;

	private boolean m_performStateChangeEvent = true;

	/**
	 * Creates a new ICSetGrpPanel object.
	 * 
	 * @param aParent The parent frame (for modality).
	 * @param aMgr The persistent data manager for this panel.
	 */
	public ICSetGrpPanel(JFrame aParent, ICSetGrpPropMgr aMgr) {
		// Put localized strings into table
        commonString = EFStringResMgr.getLocalizedStrings( 0 );
        errorString  = EFStringResMgr.getLocalizedStrings( 1 );
		// Create a border layout
		setLayout(new BorderLayout());

		// Save the parent and settings manager.
		m_parent = aParent;
		m_data = aMgr;

		// Create the scroll pane and the core panel.
		m_scroll = new JScrollPane();
		// ItemPane reads m_data and m_minRows from this panel, so m_data must already be set.
		// m_minRows is still 0 here, so the grid is built with 0 rows and 1 column, which
		// GridLayout treats as one row per added group.
		m_itemPane = new ItemPane(this);

		// Get the minimum number of rows
		m_minRows = m_data.getNumGroups();

		// Get the constraints
		m_Constraints = m_data.getUIConstraints();

		// Get and store the old options.
		m_oldSetting = getSettings();

		// Add the core panel in the center.
		add("Center", m_itemPane);
	}
	
	/**
	 * Creates a new ICSetGrpPanel object; the filter is not used.
	 * 
	 * @param aParent The parent frame (for modality).
	 * @param aMgr The persistent data manager for this panel.
	 * @param filter of type CalsetFilter.
	 */
	public ICSetGrpPanel(JFrame aParent, ICSetGrpPropMgr aMgr, CalsetFilter filter) {
		
		this(aParent,aMgr);
	}

	/**
	 * Adds an item listener.
	 * 
	 * @param l The item listener to add.
	 */
	public void addItemListener(ItemListener l) {
		// The multicaster accepts a null current listener or a null argument, so no special case
		// is needed for the first listener.
		m_itemListener = AWTEventMulticaster.add(m_itemListener, l);
	}

	/**
	 * Removes an item listener.
	 * 
	 * @param l The item listener to remove.
	 */
	public void removeItemListener(ItemListener l) {
		m_itemListener = AWTEventMulticaster.remove(m_itemListener, l);
	}

	/**
	 * Always returns null; the selection is available through getSettings().
	 */
	public Object[] getSelectedObjects() {
		return null;
	}

	/**
	 * Processes the change in the panel and returns the settings.
	 */
	private CBSettingGroupComboSpec processConstrains(EFDataSpec[] aChange) {
		// Get the current settings.
		CBSettingGroupComboSpec currentSettings = getSettings();
		
		// Check if the constrain is fired.
		Vector constrains = m_data.getConstrains(aChange, currentSettings);
		// When no constraint is triggered, the current selection is accepted as is and no dialog
		// is shown.
		if( constrains.size() == 0 )
			return currentSettings;
		try {
			// Try for a resolution.
			Vector resolves = m_data.getResolves(aChange, currentSettings, constrains);
			// Display a message that a conflict has arised.
			// Conflicts force the user to accept or cancel.
			ICConflictDlg dlg = new ICConflictDlg(m_parent, aChange, constrains, resolves, currentSettings, m_data);
			dlg.setVisible(true);
			if (dlg.isOKPressed()) {
				// If user selects OK, then pick the proposed
				// resolutions.
				for (int ii = 0; ii < resolves.size(); ii++) {
					// Each resolve is a pair: element 0 is the heading and element 1 is the
					// proposed value. Only the value slot of the matching setting is overwritten.
					EFDataSpec[] resSpec = (EFDataSpec[]) resolves.elementAt(ii);
					String heading = resSpec[0].getServerKey();
					EFDataSpec[] setSpec = currentSettings.getSettingFromHeading(heading);
					setSpec[1] = resSpec[1];
				}
				return currentSettings;

			} else {
				// User cancelled, use the previous values.
				return m_oldSetting;
			}
			
		} catch (ICUIConstrainException e) {
			// No resolution. Display an error message.
			EFDataSpec[] constrain = e.getConstrain();
			MessageFormat format = new MessageFormat(errorString[62]);
			String[] args = new String[4];
			try {
				// If localization throws, the remaining args stay unset and the message is shown
				// with what was filled.
				args[0] = m_data.localize(aChange[0].getServerKey());
				args[1] = m_data.localize(aChange[1].getServerKey());
				if (constrain != null) {
					args[2] = m_data.localize(constrain[0].getServerKey());
					args[3] = m_data.localize(constrain[1].getServerKey());
				}
				else {
					args[3] = "";
					args[2] = "";
				}
							
			} catch (EFDataServerException e1) {}
			EIMessageBox box = new EIMessageBox(m_parent, commonString[5], format.format(args), commonString[0], null, null);
			box.setVisible(true);
			// No resolution exists. After the message, the previous settings are returned, and
			// ItemStateChanged puts them back into the combos.
			return m_oldSetting;
		}
	}

	/**
	 * Event handler for state changes.
	 * 
	 * @param aEvent The event.
	 */
	private void ItemStateChanged(SetGroup aGroup, ItemEvent aEvent) {
		// False while a SetGroup is changing its combo from code. This keeps setSettings from
		// triggering a nested constraint check and another dialog.
		if (m_performStateChangeEvent) {
			// Get the value that has been changed.
			EFDataSpec[] changedSettings = new EFDataSpec[2];
			changedSettings[0] = aGroup.getHeading();
			changedSettings[1] = aGroup.getSelectedItem();
			// Get a resolution if possible.
			CBSettingGroupComboSpec newSettings = processConstrains(changedSettings);
			// Set the curren settings. This -may- be the old settings.
			boolean bChanged = !newSettings.equals(m_oldSetting);
			setSettings(newSettings);
			if (m_itemListener != null) {
				if (bChanged) {
					// Fire state change
					ItemEvent evt = new ItemEvent(this, aEvent.getID(), newSettings, aEvent.getStateChange());
					m_itemListener.itemStateChanged(evt);
				}
			}
		}
	}

	/**
	 * Updating the UIConstraints Table 
	 * 
	 * Finds the index of the Constrains made from the selected structure  
	 * Searches for the selected item beingfound in the ConstraintsFile  
	 */
	private void updateUIConstraints( ICSetGrp grpRow , ICSetGrp grpCol) {
					
		// Keeps the last row index whose key appears anywhere in the constraint table. For row
		// keys A,B,C with only B listed, the result is 1. If nothing matches, the value from an
		// earlier call (initially -1) is kept.
		for( int indx = 0 ; indx < grpRow.getNumItems() ; indx++ ) {
			
			String calibSetKey = grpRow.getItem(indx).getServerKey();
							
			String[][] constraintTable = m_Constraints.getTable();
		
			for (int j=0; j<constraintTable.length; j++) {
					
				String[] row = constraintTable[j];
				for (int k=0; k<row.length; k++) {
							
					if( calibSetKey.equals(row[k] ) ) {
						m_ConstrainedRowNo = indx;
					}		
				}
			}	
		}
		
		for( int indx = 0 ; indx < grpCol.getNumItems() ; indx++ ) {
			
			String calibSetKey = grpCol.getItem(indx).getServerKey();
			
			String[][] constraintTable = m_Constraints.getTable();
		
			for (int j=0; j<constraintTable.length; j++) {
					
				String[] col = constraintTable[j];
				for (int k=0; k<col.length; k++) {
							
					if( calibSetKey.equals(col[k] ) ) {
						m_ConstrainedColNo = indx;
					}		
				}
			}	
		}			
	}
	
	/**
	 * Fills the 3-dimensional constraint table: for every table item named in the
	 * constraints, each row/column cell whose row or column item is also named
	 * in the constraints is flagged.
	 */
	private void update3DUIConstraints( ICSetGrp grpRow , ICSetGrp grpCol , ICSetGrp grpTable) {
		int j,k;
        
		int numTables = grpTable.getNumItems();
		int numRows = grpRow.getNumItems();
		int numColumns = grpCol.getNumItems();
		
		// Rebuilt on every call, so all flags start false. A cell becomes true only if its table
		// item is named in the constraint table and its row or column item is named too.
		mConstraintTableData = new boolean[numTables][numRows][numColumns];
		
		String[][] constraintTable = m_Constraints.getTable();
		
		for( int t = 0; t < numTables; t++ ) {
			
			String tableName = grpTable.getItem(t).getServerKey();
			
			boolean matchFound = false;
			
			for (j=0; j<constraintTable.length; j++) {
					
				String[] value = constraintTable[j];
		
				for (k=0; k<value.length; k++) {
							
					if( tableName.equals(value[k] ) ) {
						matchFound = true;
					}		
				}
			}
			
			if( matchFound == true ) {
				
				//go through all variables in this table and fill them equal to true
				
				for( int r = 0; r < numRows; r++ ) {
			
					String rowName = grpRow.getItem(r).getServerKey();
			
					for( int c = 0; c < numColumns; c++ ) {
						
						String colName = grpCol.getItem(c).getServerKey();
								
						//now go through the constraint file
						
						for (j=0; j<constraintTable.length; j++) {
					
							String[] value = constraintTable[j];
		
							for (k=0; k<value.length; k++) {
							
								if( rowName.equals(value[k]) || colName.equals(value[k]) ) {
									mConstraintTableData[t][r][c] = true;
								}		
							}
						}							
					}	
				}			
			}			
		}
	}
	
	/**
	 * Returns the settings (packed) of this panel.
	 * 
	 * @return The settings.
	 */
	public CBSettingGroupComboSpec getSettings() {
		// Return the settings object.
		CBSettingGroupComboSpec result = new CBSettingGroupComboSpec();
		for (int ii = 0; ii < m_data.getNumGroups(); ii++) {
			// Relies on ItemPane holding exactly one SetGroup per group, added in group order, as
			// its first children.
			SetGroup group = (SetGroup) m_itemPane.getComponent(ii);
			EFDataSpec heading = group.getHeading();
			EFDataSpec item = group.getSelectedItem();			
			result.addSettingGroup(heading, item);
		}
		return result;
	}
	
	/**
	 * Returns all unconstrained setting combinations of this panel.
	 * 
	 * @return The settings. 
	 */
	public  Vector getAllSettings() {
		Vector allSettings = new  Vector();
				
		if ( m_data.getNumGroups() ==1){		
			ICSetGrp grp2 = m_data.getSetGrp(0);
			for( int j = 0; j < grp2.getNumItems(); j++ ) {							
				CBSettingGroupComboSpec result = new CBSettingGroupComboSpec();
				EFDataSpec heading = grp2.getHeading();
				EFDataSpec item = grp2.getItem(j);		
				result.addSettingGroup(heading, item);
				allSettings.add(result);
			}	
		}
		else if(m_data.getNumGroups() == 2) {		
			ICSetGrp grp0 = m_data.getSetGrp(0);
			ICSetGrp grp1 = m_data.getSetGrp(1);
		
			updateUIConstraints( grp0 , grp1);
		
			for( int row = 0; row < grp0.getNumItems(); row++ ) {
			
				EFDataSpec heading = grp0.getHeading();
				EFDataSpec item = grp0.getItem(row);
			
				for( int col = 0; col < grp1.getNumItems(); col++ ) {												
					
					// Create the table setting with the first group
							
					CBSettingGroupComboSpec result = new CBSettingGroupComboSpec();
					
					result.addSettingGroup(heading, item);		
							
					// Create the row/col setting with the second group		
					
					EFDataSpec heading1 = grp1.getHeading();
					EFDataSpec item1 = grp1.getItem(col);
			
					result.addSettingGroup(heading1, item1);							
								
					// check all the values except the constrained ones 
					if( !((row == m_ConstrainedRowNo) && (col == m_ConstrainedColNo) ) )				
						allSettings.add(result);
				
				}
			}
		}
		else {
			// Picks the group used as the "table" dimension. The second test overrides the first,
			// so the result is 1 whenever the second count is <= the third. Counts 5,3,4 give 1.
			// Counts 3,5,4 give 0. Counts 5,6,7 give 1.
			int leastChoiceGrpIndex = 2;
			int firstGrpcount = m_data.getSetGrp(0).getNumItems();
			int secondGrpcount = m_data.getSetGrp(1).getNumItems();
			int thirdGrpcount = m_data.getSetGrp(2).getNumItems();
			if ((firstGrpcount <= secondGrpcount) || (firstGrpcount <=thirdGrpcount))
				leastChoiceGrpIndex = 0;
			if (secondGrpcount <= thirdGrpcount)
				leastChoiceGrpIndex = 1;
			int firstClmnIndex = 0;
			int secondClmnIndex = 0;
			// The other two groups are taken in cyclic order: 0 gives (1,2), 1 gives (2,0), 2
			// gives (0,1). getSelectedThreeDimSettings and getSelectedThreeDimOptsSettings use the
			// same mapping, so their callers must pass the same leastIndex.
			if (leastChoiceGrpIndex==0){
				firstClmnIndex = 1;
				secondClmnIndex = 2;
			}
			else if (leastChoiceGrpIndex==1) {
				firstClmnIndex = 2;
				secondClmnIndex = 0;
			}
			else {
				firstClmnIndex = 0;
				secondClmnIndex = 1;
			}
			ICSetGrp grp0 = m_data.getSetGrp(leastChoiceGrpIndex);
			ICSetGrp grp1 = m_data.getSetGrp(firstClmnIndex);
			ICSetGrp grp2 = m_data.getSetGrp(secondClmnIndex);
		
			// Arguments are (rows, columns, table), so mConstraintTableData is indexed [table
			// item][row item][column item]. That matches the j, k, m loops below.
			update3DUIConstraints( grp1 , grp2 , grp0);
		
			for( int j = 0; j < grp0.getNumItems(); j++ ) {
			
				EFDataSpec heading0 = grp0.getHeading();
				EFDataSpec item0 = grp0.getItem(j);
			
				for( int k = 0; k < grp1.getNumItems(); k++ ) {												
					EFDataSpec heading1 = grp1.getHeading();
					EFDataSpec item1 = grp1.getItem(k);
				
					for( int m = 0; m < grp2.getNumItems(); m++ ) {
						// Create the table setting with the first group
							
						CBSettingGroupComboSpec result = new CBSettingGroupComboSpec();						
											
						result.addSettingGroup(heading0, item0);		
											
						// Create the row/col setting with the second group		
	
						result.addSettingGroup(heading1, item1);					
			
						// create the remaining setting
						   
						EFDataSpec heading2 = grp2.getHeading();
						EFDataSpec item2 = grp2.getItem(m);
					
						result.addSettingGroup(heading2, item2);
													
						// Check that the selection doesn't have constrained flag set to true
				
						if( !(mConstraintTableData[j][k][m]) )				
							allSettings.add(result);
													
					}
				}
			}
		}
		return allSettings;
	}
	
	/**
	 * Returns the settings checked in the table model for a single group.
	 * 
	 * @return The settings. 
	 */
	public  Vector getSelectedOneDimSettings(CalSetTableModel tableModel) {
		Vector allSettings = new  Vector();
				
		if ( m_data.getNumGroups() ==1){		
			ICSetGrp grp2 = m_data.getSetGrp(0);
			tableModel.getDataVector().size();
			for( int j = 0; j < tableModel.getRowCount(); j++ ) {		
			
				// Row j of the model corresponds to item j of the single group. Every true cell in
				// that row adds a setting for item j, so two true cells add it twice.
				Vector vx=(Vector)tableModel.getDataVector().elementAt(j);
						
				for( int c = 0; c < vx.size(); c++ ) {
					Object b = vx.get(c);
					boolean flag = false;
					if(b instanceof Boolean){
						flag = ((Boolean)b).booleanValue();			
					}
					else {  // for test purpose
						// Non-Boolean cells count as checked only when their text is exactly
						// "true".
						if (b.toString().equals("true")) 
							flag = true;
						else 
							flag = false;
					}
					if (flag) {			
						CBSettingGroupComboSpec result = new CBSettingGroupComboSpec();
						EFDataSpec heading = grp2.getHeading();
						EFDataSpec item = grp2.getItem(j);		
						System.out.println("1 Dime settings:"+heading.getName()+":::"+item.getName());
						result.addSettingGroup(heading, item);
						allSettings.add(result);
					}
							
				}
			}	
		}
		return allSettings;
	}

	/**
	 * Returns the settings checked in the table model for two groups.
	 * 
	 * @return The settings. 
	 */
	public  Vector getSelectedTwoDimSettings(CalSetTableModel tableModel) {
		Vector allSettings = new  Vector();
				
		if(m_data.getNumGroups() == 2) {		
			ICSetGrp grp0 = m_data.getSetGrp(0);
			ICSetGrp grp1 = m_data.getSetGrp(1);
		
			updateUIConstraints( grp0 , grp1);
		
			for( int row = 0; row < grp0.getNumItems(); row++ ) {
			
				EFDataSpec heading = grp0.getHeading();
				EFDataSpec item = grp0.getItem(row);
            			
				for( int col = 0; col < grp1.getNumItems(); col++ ) {							
					
					// Create the table setting with the first group							
					CBSettingGroupComboSpec result = new CBSettingGroupComboSpec();		
					Object b = tableModel.getValueAt(row, col+1);	//1 bcos first column has the row values
					boolean flag = false;
					if(b instanceof Boolean){
						flag = ((Boolean)b).booleanValue();			
					}
					else {  // for test purpose
						if (b.toString().equals("true")) 
							flag = true;
						else 
							flag = false;
					}
					if (flag) {
						result.addSettingGroup(heading, item);		
							
						// Create the row/col setting with the second group							
						EFDataSpec heading1 = grp1.getHeading();
						EFDataSpec item1 = grp1.getItem(col);
			
						result.addSettingGroup(heading1, item1);							
					
						// check all the values except the constrained ones 
						if( !((row == m_ConstrainedRowNo) && (col == m_ConstrainedColNo) ) )				
							allSettings.add(result);
					}
				}
			}
		}
		return allSettings;
	}
	
	/**
	 * Returns the settings checked in the two table models for three groups.
	 * 
	 * @return The settings. 
	 */
	public  Vector getSelectedThreeDimSettings(CalSetTableModel tableModel, CalSetTableModel tableBelowModel, int leastIndex) {
		Vector allSettings = new  Vector();
		
		if(m_data.getNumGroups() == 3) {			
			int firstClmnIndex = 0;
			int secondClmnIndex = 0;
			if (leastIndex==0){
				firstClmnIndex = 1;
				secondClmnIndex = 2;
			}
			else if (leastIndex==1) {
				firstClmnIndex = 2;
				secondClmnIndex = 0;
			}
			else {
				firstClmnIndex = 0;
				secondClmnIndex = 1;
			}
			ICSetGrp grp0 = m_data.getSetGrp(leastIndex);
			ICSetGrp grp1 = m_data.getSetGrp(firstClmnIndex);
			ICSetGrp grp2 = m_data.getSetGrp(secondClmnIndex);
		
			update3DUIConstraints( grp1 , grp2 , grp0);
			for( int j = 0; j < grp0.getNumItems(); j++ ) {
			
				EFDataSpec heading = grp0.getHeading();
				EFDataSpec item = grp0.getItem(j);
			
				for( int k = 0; k < grp1.getNumItems(); k++ ) {												
					EFDataSpec heading1 = grp1.getHeading();
					EFDataSpec item1 = grp1.getItem(k);
				
					for( int m = 0; m < grp2.getNumItems(); m++ ) {
						// Create the table setting with the first group							
						CBSettingGroupComboSpec result = new CBSettingGroupComboSpec();									
						Object value = null;
						// Only the first two table items have models: item 0 reads tableModel and
						// item 1 reads tableBelowModel. Column 0 holds row labels, so data starts
						// at column m + 1.
						if (j==0)
							value = tableModel.getValueAt(k, m+1);
						else if (j==1)
							value = tableBelowModel.getValueAt(k, m+1);
						
						boolean flag = false;
						if(value instanceof Boolean){
							flag = ((Boolean)value).booleanValue();			
						}
						else {  // for test purpose
							if (value.toString().equals("true")) 
								flag = true;
							else 
								flag = false;
						}
						if (flag) {
							result.addSettingGroup(heading, item);
															
							// Create the row/col setting with the second group		
	
							result.addSettingGroup(heading1, item1);					
			
							// create the remaining setting							   
							EFDataSpec heading2 = grp2.getHeading();
							EFDataSpec item2 = grp2.getItem(m);
					
							result.addSettingGroup(heading2, item2);
													
							// Check that the selection doesn't have constrained flag set to true
				
							if( !(mConstraintTableData[j][k][m]) )				
								allSettings.add(result);
						}				
					}
				}
			}
		}
		
		return allSettings;
	}
	
	/**
	 * Returns the settings checked in the per-item table models for three groups.
	 * 
	 * @return The settings. 
	 */
	public  Vector getSelectedThreeDimOptsSettings(Hashtable tableModels, int leastIndex) {
		Vector allSettings = new  Vector();
			
		if(m_data.getNumGroups() == 3) {			
			//get the least choice group e.g. table values
			ICSetGrp grp0 = m_data.getSetGrp(leastIndex);
			int firstClmnIndex = 0;
			int secondClmnIndex = 0;
			if (leastIndex==0){
				firstClmnIndex = 1;
				secondClmnIndex = 2;
			}
			else if (leastIndex==1) {
				firstClmnIndex = 2;
				secondClmnIndex = 0;
			}
			else {
				firstClmnIndex = 0;
				secondClmnIndex = 1;
			}
			System.out.println("leastIndex:"+leastIndex+":::firstClmnIndex:"+firstClmnIndex+"::"+secondClmnIndex);
			for( int j = 0; j < grp0.getNumItems(); j++ ) {
				// Models are keyed by the table item's index as a string: "0", "1" and so on.
				CalSetTableModel tableModel1 = (CalSetTableModel)tableModels.get(String.valueOf(j)); 
				EFDataSpec heading = grp0.getHeading();
				EFDataSpec item = grp0.getItem(j);
				ICSetGrp grp1 = m_data.getSetGrp(firstClmnIndex);
				for( int k = 0; k < grp1.getNumItems(); k++ ) {
					ICSetGrp grp2 = m_data.getSetGrp(secondClmnIndex);
					EFDataSpec heading1 = grp1.getHeading();
					EFDataSpec item1 = grp1.getItem(k);
					for( int m = 0; m < grp2.getNumItems(); m++ ) {
						
						// Create the table setting with the first group							
						CBSettingGroupComboSpec result = new CBSettingGroupComboSpec();
						// Unlike the other selected-settings methods, no constraint flags are
						// checked here. Every checked cell is returned.
						Object value = tableModel1.getValueAt(k, m+1);
													
						boolean flag = false;
						if(value instanceof Boolean){
							flag = ((Boolean)value).booleanValue();
						}
						else {  // for test purpose
							if (value.toString().equals("true")) 
								flag = true;
							else
								flag = false;
						}
						if (flag) {												
							result.addSettingGroup(heading, item);
															
							// Create the row/col setting with the second group	
							result.addSettingGroup(heading1, item1);					
			
							// create the remaining setting							   
							EFDataSpec heading2 = grp2.getHeading();
							EFDataSpec item2 = grp2.getItem(m);
							System.out.println(heading.getName()+"::"+item.getName());
							System.out.println(heading1.getName()+"::"+item1.getName());
							System.out.println(heading2.getName()+"::"+item2.getName());
							result.addSettingGroup(heading2, item2);
													
							allSettings.add(result);
						}				
					}
				}
			}
		}
		return allSettings;
	}
	
	/**
	 * Sets up use the provided settings.
	 * 
	 * @param aSpec The new settings.
	 */
	public void setSettings(CBSettingGroupComboSpec aSpec) {
		// Verify the settings.
		if (aSpec == null) {
			return;
		}
		// Step through each setting and update the appropriate set.
		for (int ii = 0; ii < aSpec.getNumSettingGroups(); ii++) {
			EFDataSpec[] setting = aSpec.getSettingGroupAt(ii);
			// Find the group belonging to this heading.
			SetGroup group = getSetGroupFromHeading(setting[0]);
			if (group != null) {
				group.setSelection(setting[1]);
			}
		}
		
		// Set the old settings.
		m_oldSetting = (CBSettingGroupComboSpec) aSpec.clone();
	}

	/**
	 * Sets enable/disable state for the pane.
	 * 
	 * @param aBool True to enable.
	 */
	public void setEnabled(boolean aBool) {
		m_itemPane.setEnabled(aBool);
		super.setEnabled(aBool);
	}

	/**
	 * Sets the minimum number of rows displayed.
	 * 
	 * @param aRows The minimum number of rows.
	 */
	public void setMinRows(int aRows) {
		// Maintain a certain number of minimum rows.
		if (m_minRows != aRows) {
			// Never fewer rows than groups. With 3 groups, setMinRows(2) still gives 3 rows.
			m_minRows = Math.max(aRows, m_data.getNumGroups());
			m_itemPane.setLayout(new GridLayout(m_minRows, 1, ITEM_HGAP, ITEM_VGAP));
		}
	}

	/**
	 * Gets the minimum number of rows displayed.
	 * 
	 * @return The minimum number of rows.
	 */
	public int getMinRows() {
		// Returns the minimum rows.
		return m_minRows;
	}

	/**
	 * Finds and gets the appropriate group using the heading.
	 * 
	 * @param aHeading The heading.
	 * @return The group.
	 */
	private SetGroup getSetGroupFromHeading(EFDataSpec aHeading) {
		// Step through the collection of groups.
		for (int ii = 0; ii < m_data.getNumGroups(); ii++) {
			// Get the group and its heading.
			SetGroup group = (SetGroup) m_itemPane.getComponent(ii);
			EFDataSpec spec = group.getHeading();
			if (spec.equals(aHeading)) {
				// If heading is the same, use this group.
				return group;
			}
		}
		return null;
	}

	/**
	 * Does the layout of the contents of this panel.
	 */
	public void doLayout() {
		// Remove any components from the panel.
		remove(m_itemPane);
		remove(m_scroll);
		// Set up a place holder for the size.
		int avalHeight = getSize().height;
		Dimension dim = m_itemPane.getMinimumSize();
		if (avalHeight >= dim.height) {
			// If the there is enough space to display the whole panel,
            // add the pane to the middle.
			m_itemPane.setInsets(new Insets(0, 0, 0, 0));
			add("Center", m_itemPane);
		} else {
			// If there is not enough space to display all the components,
            // put the pane into the scroll pane and add that to the middle.
			m_itemPane.setInsets(new Insets(5, 5, 5, 5));
			m_scroll.setViewportView(m_itemPane);
			add("Center", m_scroll);
		}
		super.doLayout();
	}

	/**
	 * Returns the selected index of each group.
	 * 
	 * @return The selected indexes.
	 */

	public Vector getSelectedSubIndex() {
		Vector indexList = new Vector();
		// Step through the collection of groups.
		for (int ii = 0; ii < m_data.getNumGroups(); ii++) {
			// Get the group and its heading.
			SetGroup setGrp = (SetGroup) m_itemPane.getComponent(ii);
			// Each index is read fresh from its combo, so it can be -1 if a combo has no
			// selection.
			indexList.addElement(new Integer(setGrp.getSelectedIndex()));
		}
		return indexList;
	}
	
	/**
	 * Panel to contain a collection of SetGroup panels.
	 */
	static class ItemPane extends JPanel {

		private final ICSetGrpPanel panel;		
		// Insets for the panel.
		private Insets m_insets;

		/**
		 * Creates a new panel.
		 * 
		 * @param panel
		 */
		public ItemPane(ICSetGrpPanel panel) {
			this.panel = panel;
			m_insets = new Insets(0, 0, 0, 0);
			setLayout(new GridLayout(panel.m_minRows, 1, ITEM_HGAP, ITEM_VGAP));
			for (int ii = 0; ii < panel.m_data.getNumGroups(); ii++) {
				ICSetGrp grp = panel.m_data.getSetGrp(ii);
				SetGroup setGroup = new SetGroup(panel, grp);
				add(setGroup);
			}
			if (panel.m_data.isShowHeading())
			{
				// Called only when headings are shown.
				setLabelWidth();
			}
		}

		/**
		 * Hook for aligning the heading label widths; currently does nothing.
		 */
		void setLabelWidth() {
		}

		/**
		 * Gets the layout insets.
		 * 
		 * @return The insets.
		 */
		public Insets getInsets() {
			return m_insets;
		}

		/**
		 * Sets the layout insets.
		 * 
		 * @param aIns The new insets.
		 */
		public void setInsets(Insets aIns) {
			m_insets = aIns;
		}

		/**
		 * Sets the enable/disable state of the panel and children.
		 * 
		 * @param aBool The state.
		 */
		public void setEnabled(boolean aBool) {
			// Get each child subcomponent and set the enabled state.
			for (int ii = 0; ii < getComponentCount(); ii++) {
				Component comp = getComponent(ii);
				comp.setEnabled(aBool);
			}
			super.setEnabled(aBool);
		}

		/**
		 * Returns the minimum possible size.
		 * 
		 * @return The possible size.
		 */
		public Dimension getMinimumSize() {
			// With 3 rows the minimum height is (19 + 8) * 3 = 81 pixels. doLayout compares this
			// against the panel height.
			return new Dimension(ITEM_WIDTH, (ITEM_HEIGHT + ITEM_VGAP) * panel.m_minRows);
		}

		/**
		 * Returns the preferred size.
		 * 
		 * @return The preferred size.
		 */
		public Dimension getPreferredSize() {
			return getMinimumSize();
		}
	}

	/**
	 * Panel containing a label and a combo box to represent a group.
	 */
	static class SetGroup extends JPanel {

		private final ICSetGrpPanel panel;
		// CalibGroup for this object.
		private ICSetGrp m_group;

		// Index of the selected item.
		private int m_selection;

		// Label that is displayed to the left of the panel.
		private JLabel m_label;

		// Combo box that displays the group choice data.
		private SteppedComboBox m_choice;

		/**
		 * Private class to manage events.
		 */
		class SymItem implements ItemListener {
			public void itemStateChanged(ItemEvent event) {
				// Only SELECTED events are forwarded. The DESELECTED event for the previous item
				// is ignored, so one user change produces one constraint check.
				if (event.getStateChange() == ItemEvent.SELECTED) {
					Object object = event.getSource();
					if (object == m_choice) {
						MChoicet_ItemStateChanged(event);
					}
				}
			}
		}

		/**
		 * Creates a new SetGroup object.
		 * 
		 * @param panel 
		 * @param aGroup The group reference.
		 */
		public SetGroup(ICSetGrpPanel panel, ICSetGrp aGroup) {
			this.panel = panel;
			m_group = aGroup;

			// Absolute layout is used.
			setLayout(null);
			m_label = new JLabel(m_group.getHeading().getName(), SwingConstants.LEFT);
			add(m_label);
						
			m_choice = new SteppedComboBox();
			add(m_choice);
						
			// Creates a symbol item listener to respond to any selections.
			SymItem lSymItem = new SymItem();

			// Updates the panel with group data, but don't send message.
			panel.m_performStateChangeEvent = false;
			// The listener is attached only after the combo is filled and selected, so the initial
			// population never reaches ItemStateChanged. The flag is cleared around it as well,
			// matching setSelection.
			updateData(false);
			m_choice.addItemListener(lSymItem);
			panel.m_performStateChangeEvent = true;
		}

		/**
		 * Sets enable/disable state for the panel.
		 * 
		 * @param aBool True to enable.
		 */
		public void setEnabled(boolean aBool) {
			m_choice.setEnabled(aBool);
			super.setEnabled(aBool);
		}

		/**
		 * Gets the heading for this panel.
		 * 
		 * @return The heading.
		 */
		public EFDataSpec getHeading() {
			return m_group.getHeading();
		}

		/**
		 * Gets the selected item.
		 * 
		 * @return The selected item.
		 */
		public EFDataSpec getSelectedItem() {
			// Reads the combo first, so the returned item reflects what is shown rather than the
			// last setSelection.
			updateData(true);
			return m_group.getItem(m_selection);
		}

		/**
		 * Gets the selected item index.
		 * 
		 * @return The selected index.
		 */
		public int getSelectedIndex() {
			updateData(true);
			return m_selection;
		}
		
		/**
		 * Sets the selection.
		 * 
		 * @param aSpec The setting that must be selected.
		 */
		public void setSelection(EFDataSpec aSpec) {
			// Step through the groups settings until the value is found.
			for (int ii = 0; ii < m_group.getNumItems(); ii++) {
				EFDataSpec spec = m_group.getItem(ii);
				// If no item equals aSpec, m_selection keeps its previous value. The combo is then
				// re-synced to that value.
				if (spec.equals(aSpec)) {
					m_selection = ii;
					break;
				}
			}
			// Updates the panel with group data, but don't send message.
			panel.m_performStateChangeEvent = false;
			updateData(false);
			panel.m_performStateChangeEvent = true;
		}
		
		/**
		 * Updates the data from or to the panel
		 * 
		 * @param bSave True to save data from the panel.
		 */
		public boolean updateData(boolean bSave) {
			if (bSave) {
				// getSelectedIndex of the combo is -1 when nothing is selected, and that value is
				// stored as is.
				m_selection = m_choice.getSelectedIndex();
			} else {
				// Set up the options for the panel.
				if (m_choice.getItemCount() == 0) {
					for (int ii = 0; ii < m_group.getNumItems(); ii++) {
						EFDataSpec spec = m_group.getItem(ii);
						m_choice.addItem(spec.getName());
					}
				}
				// Updates the selection.
				if (m_selection >= 0 && m_selection < m_choice.getItemCount())
					m_choice.setSelectedIndex(m_selection);
			}
			return true;
		}

		/**
		 * Responds to any layout changes to this panel.
		 */
		public void doLayout() {
			boolean bShowLabel = panel.m_data.isShowHeading();
			// Set up the items.
			int labelW = 0;
			if (bShowLabel) {
				labelW = m_label.getPreferredSize().width;
				// A label wider than the panel minus 10 pixels is cut to ITEM_WIDTH - 10 = 110
				// pixels.
				if (labelW > getSize().width - 10) {
					// The cap uses the fixed ITEM_WIDTH, not the actual panel width.
					labelW = ICSetGrpPanel.ITEM_WIDTH - 10;
				}
			}
			// Get the size of the rectangle.
			Dimension dim = getSize();
			Dimension dimLbl = m_label.getMinimumSize();
			Dimension dimChoice = m_choice.getMinimumSize();
			
			// Centers the label.
			int y = (dim.height - dimLbl.height) / 2;
			m_label.setBounds(0, y, labelW, dimLbl.height);
						
			// Centers the choice box.
			y = (dim.height - dimChoice.height) / 2;
			int x = (bShowLabel ? labelW + 5 : 0);
			// The width always subtracts the 5-pixel gap, even when the label is hidden and x is
			// 0. The combo is 2 pixels taller than its minimum height.
			m_choice.setBounds(x, y, dim.width - labelW - 5, dimChoice.height + 2);
			super.doLayout();
		}

		/**
		 * Returns the minimum size for this panel.
		 * 
		 * @return Minimum size.
		 */
		public Dimension getMinimumSize() {
			return new Dimension(ICSetGrpPanel.ITEM_WIDTH, ICSetGrpPanel.ITEM_HEIGHT);
		}

		/**
		 * Returns the preferred size for this panel.
		 * 
		 * @return The preferred size.
		 */
		public Dimension getPreferredSize() {
			return new Dimension(ICSetGrpPanel.ITEM_WIDTH, ICSetGrpPanel.ITEM_HEIGHT);
		}

		/**
		 * Respond to event from the choice boxes.
		 * 
		 * @param event The item event.
		 */
		void MChoicet_ItemStateChanged(ItemEvent event) {
			// Forward the change to the owning panel.
			panel.ItemStateChanged(this, event);			
		}
		
	}
}
