/*
 * Lets callers ask whether a setting item should be shown under a heading, and whether a calset
 * combination is compatible.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBSettingGroupComboSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

public interface CalsetFilter
{
	public boolean showSetting(EFDataSpec heading, EFDataSpec item);
	public boolean isCalsetCompatible(CBSettingGroupComboSpec calset);
}
