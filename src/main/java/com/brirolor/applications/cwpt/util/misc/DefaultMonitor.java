/*
 * Loads the DefMon native library when the class initializes, then returns the native profile
 * string for monitor index 0, also printing it.
 */
package com.brirolor.applications.cwpt.util.misc;

public class DefaultMonitor {
    static
    {
        System.loadLibrary("DefMon");
    }
    private native String GetDefaultMonitorProfile(int monitorIndex);
    public String GetDefaultMonitor ()
    {
        String mMonitorName = GetDefaultMonitorProfile ( 0 );
        System.out.println(mMonitorName);
        return mMonitorName;
    }

}
