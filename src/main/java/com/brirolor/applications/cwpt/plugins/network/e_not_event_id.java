/*
 * Holds integer identifiers for notification event kinds, from user and system through data name,
 * data set and property events. All eight share the upper half 0x0001 and are numbered 1 to 8 in
 * the lower half.
 */
package com.brirolor.applications.cwpt.plugins.network;

public class e_not_event_id
 {
   /**************************************************************
    *                         constants                          *
    **************************************************************/

 public static final int COLOR_EVENT_USER         = 0x00010001;
 public static final int COLOR_EVENT_SYSTEM       = 0x00010002;
 public static final int COLOR_EVENT_FCAL         = 0x00010003;
 public static final int COLOR_EVENT_DATANAME     = 0x00010004;
 public static final int COLOR_EVENT_DATASET      = 0x00010005;
 public static final int COLOR_EVENT_ICCM         = 0x00010006;
 public static final int COLOR_EVENT_PROPERTY     = 0x00010007;

 public static final int COLOR_EVENT_FSCAN        = 0x00010008;


 };
