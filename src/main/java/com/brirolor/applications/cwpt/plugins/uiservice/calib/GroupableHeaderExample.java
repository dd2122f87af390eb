/*
 * Declares an empty public class with no fields or methods.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

public class GroupableHeaderExample {
}
