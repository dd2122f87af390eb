package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

/**
 * Korean text for the profile manager. No Korean translation exists yet, so every slot keeps the
 * English text.
 */
public class ICKorean extends ICEnglish
{
}
