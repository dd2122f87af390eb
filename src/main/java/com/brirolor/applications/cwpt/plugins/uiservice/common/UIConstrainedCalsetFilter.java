package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.CBSettingGroupComboSpec;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;

import java.util.Vector;

/**
 * Use constrained calibration set to filter individual settings.  This filter is
 * supposed to happen when the file is loaded onto the work space.  If the setting group
 * is constrained, but there is change on any setting on a different setting group
 * besides the individual setting needs to be removed because there is no way for the
 * UI Constrained setting to be resolved.
 */
public class UIConstrainedCalsetFilter implements CalsetFilter {
	/**
	 * @directed
	 * @link aggregationByValue
	 * @supplierCardinality 1
	 */
	private ICUIConstrains mConstraints;
	private Vector mGroups;
	private EFChannelIntf mChannel;

	/**
	 * mGroups and mChannel must be set before loadUIConstrains runs, because it reads both.
	 */
	public UIConstrainedCalsetFilter(EFChannelIntf channel, Vector groups, boolean checkFCAL) throws EFDataServerException {
		mGroups = groups;
		mChannel = channel;
		mConstraints = loadUIConstrains(checkFCAL);
	}

	/**
	 * Accessor to the mConstraints member variable
	 * @return the ICUIConstrains object
	 */
	public ICUIConstrains getUIConstraints() {
		return mConstraints;
	}

	/**
	 * Call back method tests if the calibration set is compatible.
	 * @param calset Calibration set
	 * @return true if the calibration set is compatible; false otherwise
	 */
	public boolean isCalsetCompatible(CBSettingGroupComboSpec calset) {
		// Every calibration set is accepted here; filtering is done per setting in showSetting.
		return true;
	}

	/**
	 * For given heading and item, tests if we should show this item as a selectable setting.
	 * @param heading A setting group
	 * @param item A specific setting
	 * @return true if this item should be shown as a selectable setting; false otherwise.
	 */
	public boolean showSetting(EFDataSpec heading, EFDataSpec item) {

		// If there's no constraint info, obviously, this setting shall show
		if ( mConstraints == null )
			return true;

		// Get number of items of all the setting groups excluding heading
		int fullCount = 1;
		// fullCount is the number of setting combinations in all other groups. Example: other
		// groups with 2 and 4 items give 8. With no other group it stays 1.
		for ( int k=0; k<mGroups.size(); k++ ) {
			ICSetGrp group = (ICSetGrp)mGroups.elementAt(k);
			if ( ! group.getHeading().equals(heading) ) {
				fullCount = fullCount * group.getNumItems();
			}
		}

		// Get number of occurrences of this setting in the constraint table
		String calibSetKey = item.getServerKey();
		String[][] constraintTable = mConstraints.getTable();
		int occurence = 0;
		for ( int j=0; j<constraintTable.length; j++ ) {
			String[] row = constraintTable[j];
			for ( int k=0; k<row.length; k++ ) {
				// Occurrences are counted in every column, not only in the column for this
				// heading.
				if ( calibSetKey.equals(row[k]) )
					occurence++;
			}
		}

		// If number of occurrences is less than number of items, this item shall show up
		return ( occurence < fullCount );

	}


	private ICUIConstrains loadUIConstrains(boolean checkFCAL) throws EFDataServerException {
		Vector headings = new Vector();
		Vector items = new Vector();
		// The heading order here sets the column order of the constraint table.
		for ( int ii = 0; ii < mGroups.size(); ii++ ) {
			ICSetGrp grp = (ICSetGrp)mGroups.elementAt(ii);
			String heading = grp.getHeading().getServerKey();
			headings.addElement(heading);
		}

		/* Get the constraints from the server. */
		EFServerProperty constrains = new EFServerProperty("P_STGP_CONSTR");
		Vector properties = null;
		String propStr = "";
		try {
			constrains = mChannel.getProperties(constrains);
			properties = (Vector)constrains.getValue();
			for ( int ii = 0; ii < properties.size(); ii++) {
				EFServerProperty prop = (EFServerProperty)properties.elementAt(ii);
				// Each property value, as a string, is one constraint row in "key value" pairs.
				propStr = prop.getValue().toString();
				items.addElement(propStr);
			}
		}
		catch ( EFDataServerException e ) {
			// 21208: the property does not exist
			if ( e.getRootException().getErrorCode() == 21208 )
				// No property.  No filtering, but not an error condition
				;
			else
				// Otherwise throw up the exception
				throw e;
		}
		
		// An FCAL entry already present among the collected constraint rows is skipped.
		if ( checkFCAL ) {
			try {
				properties = getFCalUIConstraints();
				for ( int ii = 0; ii < properties.size(); ii++ ) {
					String prop = (String)properties.elementAt(ii);
					// Prevent two dups of 'P_STGP_CONSTR'
					if ( !items.contains(prop) )
						items.addElement(prop);
				}
			}
			catch ( EFDataServerException e ) {
				// 21208: the property does not exist
				if ( e.getRootException().getErrorCode() == 21208 )
					// No property.  No filtering, but not an error condition
					;
				else
					// Otherwise throw up the exception
					throw e;
			}
		}
		
		// If neither source has the property, items is empty and the table has no rows.
		return new ICUIConstrains(headings, items);
	}

	/**
	 * Retrieve UI constraints from SYSTEM.ARCH.SETTINGGROUP.FCAL.UICONSTRAINTS
	 * @return Vector containing UI constraints
	 */
	private Vector getFCalUIConstraints() throws EFDataServerException {
		// Get channel
		CBFlamingoAPIIntf tAPI = (CBFlamingoAPIIntf)( (CBServerChannel)mChannel ).getCommandAPI();

		// Get properties
		Vector constraints = null;
		// Requires mChannel to be a CBServerChannel whose command API is a CBFlamingoAPIIntf; the
		// casts throw otherwise.
		try {
			constraints = tAPI.getProperties( "SYSTEM.ARCH.SETTINGGROUP.FCAL.UICONSTRAINTS" );
		}
		catch (CBFlamingoAPIException e) {
			// Wrapped with its error code and string, so callers handle a single exception type.
			throw new EFDataServerException ( this, e.getErrorCode(), e, e.getErrorString() );
		}

		return constraints;
	}	

}
