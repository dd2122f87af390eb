/*
 * Builds an ICServerProfTable, then changes only entries 3 and 4 through setPixelWidth.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

public class ICSrcProfTable extends ICServerProfTable {
    
    public ICSrcProfTable()
    {
        super();
        setPixelWidth(3, 227);
        setPixelWidth(4, 120);
    }
}
