package com.brirolor.applications.cwpt.plugins.uiservice.calib;

/**
 * String table for Korean. No Korean text exists, so the table takes the English strings (the
 * server also maps ko to en_US).
 */
public class CBCalibKorean extends CBCalibEnglish
{
	public CBCalibKorean()
	{
		super();
	}
}
