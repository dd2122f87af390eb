/*
 * Implements CalsetFilter with no filtering: both checks return true for any input, so every
 * setting item is shown and every calset is compatible.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBSettingGroupComboSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

public class GeneralCalsetFilter implements CalsetFilter
{
	public boolean showSetting(EFDataSpec heading, EFDataSpec item)
		{ return true; }

	public boolean isCalsetCompatible(CBSettingGroupComboSpec calset)
		{ return true; }
}
