package com.brirolor.applications.cwpt.plugins.chooser;

import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;

/** The CHChooserIntf interface provides the public presentation of the
 *  CHChooser class.
 */
public interface CHChooserIntf extends com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf
{
    /** Assign the setAsDeviceChooser method so that the plugin can customize
     *  its usage depending on the use as the DeviceSelection applet dialog.
     *  @param bDeviceChooser 'true' if it is being used as the the DeviceSelection
     *         applet dialog 'false' otherwise
     */
    void setAsDeviceChooser(boolean bDeviceChooser);

    /** Assign the choose method so that client plugins can obtain the
     *  capabilities of the chooser plugin
     *  @return NLServerSpec object of the chosen server
     *  @throws CHChooserException Can be thrown for many reasons, more detailed reasons will be in the
     *  contained String.
     */
    NLServerSpec choose(int aTabNum) throws CHChooserException;

    /** Assign the chooseDefault method so that client plugins can obtain the
     *  capabilities of the chooser plugin
     *  @return NLServerSpec object of the default server
     *  @throws CHChooserException Can be thrown for many reasons, more detailed reasons will be in the
     *                             contained String.
     */
    NLServerSpec chooseDefault(int aTabNum) throws CHChooserException;

}
