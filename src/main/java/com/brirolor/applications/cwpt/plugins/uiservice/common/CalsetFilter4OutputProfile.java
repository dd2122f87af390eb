/*
 * Filters calsets against an output profile's dataset. A calset is compatible when it has no
 * measurement data, or when its sets-per-repeat and measurement space both match the profile. An
 * item is hidden only when every possible combination that includes it is listed and incompatible.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBSettingGroupComboSpec;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoData;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.harmony_efi_color.s_color_dataset;

import java.util.Vector;

public class CalsetFilter4OutputProfile implements CalsetFilter
{
	private s_color_dataset mProfile;
	private ICSetGrpPropMgr mGrpMgr;

	public CalsetFilter4OutputProfile( s_color_dataset profileData, ICSetGrpPropMgr mgr )
	{
		mProfile  = profileData;
		mGrpMgr   = mgr;
	}

	public boolean isCalsetCompatible( CBSettingGroupComboSpec calset )
	{
		CBFlamingoData measData   = mGrpMgr.getMeasDataForCalset(calset);

		// A calset with no measurement data is treated as compatible.
		if ( measData == null )
		{
			return true;
		}

		if ( measData.getData().numSetsPerRepeat != mProfile.numSetsPerRepeat ||
			 measData.getData().measSpace        != mProfile.measSpace )
		{
			return false;
		}
		return true;
	}
	
	public boolean showSetting(EFDataSpec heading, EFDataSpec item)
	{
		// Generate Full List
		int fullCount = 1;
		// Multiplies the item counts of every other group, giving the number of combinations that
		// contain this item. For example, another group with 4 items gives 4.
		for ( int i = 0; i < mGrpMgr.getNumGroups(); i++ )
		{
			ICSetGrp group = mGrpMgr.getSetGrp(i);
			if ( ! group.getHeading().equals(heading) )
			{
				fullCount *= group.getNumItems();
			}
		}

		// Generate Actual List
		int actualCount = 0;
		EFDataSpec[] setting = { heading, item };
		Vector settingList = mGrpMgr.getListOfSettingCombo();
		for ( int i = 0; i < settingList.size(); i++ )
		{
			CBSettingGroupComboSpec calset = (CBSettingGroupComboSpec)settingList.elementAt(i);
			if ( calset.containsSettingGroup(setting) )
			{
				if ( ! isCalsetCompatible( calset ) )
				{
					actualCount++;
				}
			}
		}

		// With fullCount 4, the item is hidden only if 4 listed combinations containing it are all
		// incompatible. Fewer incompatible or missing combinations keep it shown.
		return actualCount != fullCount;
		
	}

}
