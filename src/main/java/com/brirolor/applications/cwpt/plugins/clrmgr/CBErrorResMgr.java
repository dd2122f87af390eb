package com.brirolor.applications.cwpt.plugins.clrmgr;

import com.brirolor.applications.cwpt.util.misc.EFSimpleResMgr;

import java.util.Locale;

/**
 * Maps (group, id) of the color bridge errors to strings. Only the English table exists.
 */
public class CBErrorResMgr extends EFSimpleResMgr {

    /** The table whose construction fills the shared CBErrorString rows. */
    private CBErrorString m_tStrings;

    public CBErrorResMgr(Locale aLocale) {
        super(aLocale);
        m_tStrings = new CBErrorEnglish();
    }

    /** Returns string values of the given group. */
    public String[] getStringGroup(int iGroup) {
        return CBErrorString.getLocalizedStrings(iGroup);
    }
}
