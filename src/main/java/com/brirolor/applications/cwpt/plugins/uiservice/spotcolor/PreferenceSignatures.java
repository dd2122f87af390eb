/*
 * Holds the string keys under which this package stores and reads its preference entries, covering
 * window placement, selected indices, print styles and page settings.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

/**
 * Signatures for entries into the preferences file.
 */
public class PreferenceSignatures
{
    /**
     * Each value equals its constant's name, so keys stay unique; changing a value would stop
     * entries saved under the old key from being found.
     */
    public static final String kColorGroupsWindowLocation    = "kColorGroupsWindowLocation";
    public static final String kColorGroupsWindowDimension   = "kColorGroupsWindowDimension";

    public static final String kPrimarySpotWindowLocation    = "kPrimarySpotWindowLocation";
    public static final String kPrimarySpotWindowDimension   = "kPrimarySpotWindowDimension";

    public static final String kColorDirectionsIndex = "kColorDirectionsIndex";
    public static final String kColorSpacingIndex    = "kColorSpacingIndex";

    public static final String kPrintStyleColorGroupsPanel   = "kPrintStyleColorGroupsPanel";
    public static final String kPrintStylePrimarySpotPanel   = "kPrintStylePrimarySpotPanel";

    public static final String kPageSize      = "kPageSize";
    public static final String kPaperTray     = "kPaperTray";
    public static final String kHalftoneTray  = "kHalftoneTray";
}
