package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBSettingGroupComboSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Table of setting combinations read from constraint strings; each column belongs to one heading,
 * in the order of the headings vector.
 */
public class ICUIConstrains {
	Vector m_headings;
	String[][] m_table;

	/**
	 * Constructs UI constrains.
	 * @param aHeadings Headings vector.
	 * @param aConstrains Constrains vector.
	 */
	public ICUIConstrains(Vector aHeadings, Vector aConstrains) {
		m_headings = aHeadings;

		/* The table is organized with the columns set to the number of headers.
				The rows are the number of constraints.  The order of the columns
				is the same as the order of the headers, and if a header does not
				have a setting constrained it is null. */
		m_table = new String[aConstrains.size()][0];
		// Example: headings [A, B, C] and the string "A x C y" give the row [x, null, y].
		for ( int ii = 0; ii < m_table.length; ii++ ) {
			m_table[ii] = new String[m_headings.size()];
			String constrain = (String)aConstrains.elementAt(ii);
			StringTokenizer token = new StringTokenizer(constrain, " ");
			// Ensure that the constrain is in pairs before parsing.
			int count = token.countTokens();
			// True only for an even token count: 4 gives 2 == 2.0, while 5 gives 2 against 2.5.
			// With an odd count the row stays all null, and matchRow lets such a row match every
			// setting row.
			if ( (int)(count / 2.0) == (count / 2.0) ) {
				while ( token.hasMoreTokens() ) {
					String key = token.nextToken();
					String value = token.nextToken();
					// Every key must be one of the headings. Otherwise indexOf gives -1 and this
					// store throws.
					m_table[ii][m_headings.indexOf(key)] = value;
				}
			}
		}
	}

	/**
	 * Gets the constrains for a specific setting.
	 * @param aChange A spec representing the setting with constrains.
	 * @param aSpec The current settings.
	 * @return Constrained settings.
	 */
	public Vector getConstrains(EFDataSpec[] aChange, CBSettingGroupComboSpec aSpec) {
		// Returns one heading/setting pair for each table row that the changed settings would
		// match. An empty result means the change hits no constraint.
		Vector result = new Vector();
		// The change is applied to a clone, and every lookup below reads that clone, not aSpec.
		CBSettingGroupComboSpec mySpec = (CBSettingGroupComboSpec)aSpec.clone();
		// aChange holds the heading at index 0 and the new setting at index 1. The heading must
		// exist in the spec, or change is null on the next line.
		String changedHeading = aChange[0].getServerKey();
		EFDataSpec[] change = mySpec.getSettingFromHeading(changedHeading);
		change[1] = aChange[1];

		/* Compose the array of current settings for this spec. */
		String[] settingRow = new String[m_headings.size()];
		// A slot for a heading missing from the spec stays null, and it matches only a table cell
		// that is also null.
		for ( int ii = 0; ii < m_headings.size(); ii++ ) {
			String heading = (String)m_headings.elementAt(ii);
			EFDataSpec[] settings = mySpec.getSettingFromHeading(heading);
			if ( settings != null )
				settingRow[ii] = settings[1].getServerKey();
		}

		/* Look in the table for rows that have its settings match the settings
				found in the current spec.  If so return a vector that holds the
				constrained settings. */
		for ( int ii = 0; ii < m_table.length; ii++ ) {
			if ( matchRow(m_table[ii], settingRow) ) {
				for ( int jj = 0; jj < m_headings.size(); jj++ ) {
					if ( m_table[ii][jj] != null ) {
						String heading = (String)m_headings.elementAt(jj);
						EFDataSpec[] settings = mySpec.getSettingFromHeading(heading);
						if ( settings != null )
							result.addElement(settings);
						// Only the first constrained heading of each matching row is reported.
						// Several rows can report the same heading.
						break;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Gets the resolving new settings for the constrained settings in settings group.
	 * @param aChange The changed setting.
	 * @param aNewSettings The new settings.
	 * @param aConstrains The constrained settings information.
	 * @param aSettingsGroups Current settings group.
	 * @return A vector of settings as resolution.
	 */
	public Vector getResolves(EFDataSpec[] aChange, CBSettingGroupComboSpec aNewSettings, Vector aConstrains, Vector aSettingsGroups) throws ICUIConstrainException {
		// For each constrained heading, takes the first other option of its group that produces no
		// constraints. Throws if a heading has no such option.
		Vector result = new Vector();
		for ( int ii = 0; ii < aConstrains.size(); ii++ ) {
			EFDataSpec[] constrainSetting = (EFDataSpec[])aConstrains.elementAt(ii);
			// If already in resolution skip it.
			if ( !isInList(result, constrainSetting) ) {
				// A new array for each constraint, because the one added to result must not be
				// overwritten later.
				EFDataSpec[] resolvSetting = new EFDataSpec[2];
				resolvSetting[0] = constrainSetting[0];  //heading
				ICSetGrp setGrp = getSettingFromHeading(constrainSetting[0], aSettingsGroups);
				if ( setGrp == null )
					throw new ICUIConstrainException("Internal error: can not find setting group.", constrainSetting);
				boolean bFoundRes = false;
				// Try all the available setting options.
				for ( int jj = 0; jj < setGrp.getNumItems(); jj++ ) {
					resolvSetting[1] = setGrp.getItem(jj);
					// The value that is already constrained is not offered as its own resolution.
					if ( !constrainSetting[1].equals(resolvSetting[1]) ) {
						// Each candidate is checked alone against aNewSettings; resolutions
						// already in result are not applied to it.
						Vector tempConstrains = getConstrains(resolvSetting, aNewSettings);
						if ( tempConstrains.size() <= 0 ) {
							bFoundRes = true;
							result.addElement(resolvSetting);
							break;
						}
					}
				}
				if ( !bFoundRes )
					throw new ICUIConstrainException("Can not resolve the constrain!",
																constrainSetting);
			}
		}
		return result;
	}

	/**
	 * Test to see if the setting is inlist.
	 * @param aList The list of settings to be searched.
	 * @param aSpec Setting.
	 */
	private boolean isInList(Vector aList, EFDataSpec[] aSpec) {
		// Matches on the heading at index 0 only; the setting value is ignored.
		for ( int ii = 0; ii < aList.size(); ii++ ) {
			EFDataSpec[] listItem = (EFDataSpec[])aList.elementAt(ii);
			if ( listItem[0].equals(aSpec[0]) )
				return true;
		}
		return false;
	}

	/**
	 * Gets the setting group from its heading.
	 * @param aHeadingSpec Heading spec.
	 * @param aSettingsGroups List of settings group to be searched.
	 */
	private ICSetGrp getSettingFromHeading(EFDataSpec aHeadingSpec, Vector aSettingsGroups) {
		for ( int ii = 0; ii < aSettingsGroups.size(); ii++ ) {
			ICSetGrp grp = (ICSetGrp)aSettingsGroups.elementAt(ii);
			if ( aHeadingSpec.equals(grp.getHeading()) )
				return grp;
		}
		return null;
	}

	/**
	 * Gets the index of the constrain in the constrain table.
	 * @param aSetting Setting.
	 * @return The constrain index in the table.
	 */
	private int getConstrainIndex(String[] aSetting) {
		// Returns the first matching row, or -1 if none matches.
		for ( int ii = 0; ii < m_table.length; ii++ ) {
			if ( matchRow(m_table[ii], aSetting) )
				return ii;
		}
		return -1;
	}

	/**
	 * Test to see if the setting matches its constrain.
	 * @param aConstrain Constrain.
	 * @param aSetting Setting.
	 * @return true if the setting matches its constrain; false otherwise.
	 */
	private boolean matchRow(String[] aConstrain, String[] aSetting) {
		// A null cell is a wildcard. aSetting needs at least as many entries as aConstrain.
		for ( int ii = 0; ii < aConstrain.length; ii++ ) {
			if ( aConstrain[ii] != null &&
				!aConstrain[ii].equals(aSetting[ii]) )
				return false;
		}
		return true;
	}

	/**
	 * Gets the headings.
	 * @return The headings.
	 */
	public Vector getHeadings() {
		return m_headings;
	}

	/**
	 * Gets the table.
	 * @return The table.
	 */
	public String[][] getTable() {
		// Returns the internal array itself, so changes made by a caller affect this object.
		return m_table;
	}

}
