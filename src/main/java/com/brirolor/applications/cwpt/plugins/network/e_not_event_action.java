/*
 * Groups integer codes for the kind of change a notification reports: added, deleted, renamed,
 * toggled, replaced, changed, status, or don't-care.
 */
package com.brirolor.applications.cwpt.plugins.network;

public class e_not_event_action
 {
   /**************************************************************
    *                         constants                          *
    **************************************************************/

 public static final int COLR_FNM_ADDED    = 1;
 public static final int COLR_FNM_DELETED  = 2;
 public static final int COLR_FNM_RENAMED  = 3;
 public static final int COLR_FNM_TOGGLED  = 4;
 public static final int COLR_FNM_REPLACED = 5;
 public static final int COLR_FNM_CHANGED  = 6;
 public static final int COLR_FNM_STATUS   = 7;
 /**
  * The codes run from 1 to 8 in order, so no action uses 0.
  */
 public static final int COLR_FNM_DONTCARE = 8;


 }
