package com.brirolor.applications.cwpt.util.misc;

/********************************************************************************************************
*
*		EFJapanese	--	string resources for Japanese; there is no Japanese table, so the English
*						texts are used.
*
********************************************************************************************************/
public class EFJapanese extends EFEnglish
{
	public EFJapanese()
	{
		super();
	}
}
