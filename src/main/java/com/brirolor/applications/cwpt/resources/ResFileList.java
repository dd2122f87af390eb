/*
 * Holds the fully qualified base names of resource bundles. A caller passes one to
 * EFIResDispatcher.getResourceManager, which caches managers by that exact string and forwards it
 * through EFIResourceManager to ResourceBundle.getBundle. A name with no loadable bundle yields a
 * null manager, which is not cached.
 */
package com.brirolor.applications.cwpt.resources;

/**
 * Resource files...
 */
public class ResFileList 
{
    public	static	final String	kSpotColorStrFile = 
        "com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings";
    
    /**
     * getMenuShortcut casts each value read from this bundle to Integer, so any other value type
     * throws ClassCastException. A missing key prints a message and yields 0.
     */
    public	static	final String	kSpotColorMenuShortcutFile = 
        "com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDMenuShortcuts";
    
    /**
     * Names the CHResources family in the chooser package. EFIResourceManager builds a locale with
     * country NC and a WIN or MAC variant. When no class exists for that country and variant,
     * lookup falls to the language class, such as CHResources_de, and then to this base.
     */
    public	static	final String	kChooserResFile =
        "com.brirolor.applications.cwpt.resources.app.chooser.CHResources";
    
    public	static	final String	kCSETResFile =
        "com.brirolor.applications.cwpt.resources.uiservice.colorsetup.CSETResources";
    
    public	static	final String	kCSETControlBarResFile =
        "com.brirolor.applications.cwpt.resources.uiservice.colorsetup.controlbar.ControlBarResources";

    public	static	final String	kLogonResFile =
        "com.brirolor.applications.cwpt.resources.app.logon.LGResources";
        
    public	static	final String	kCommonStrFile =
        "com.brirolor.applications.cwpt.resources.common.EFCommonStrings";  
        
    public	static	final String	kClrEditorPaperSimFile =
        "com.brirolor.applications.cwpt.resources.uiservice.clredit.whitepoint.WPResources";  
        
    public	static	final String	kCTPResFile =
        "com.brirolor.applications.cwpt.resources.ctp.CBCTPResources";  
        
    public	static	final String	kCTPDotGainResFile =
        "com.brirolor.applications.cwpt.resources.ctp.CTPDotGainStrings";  
    
    public	static	final String	kEyeOneResFile =
        "com.brirolor.applications.cwpt.resources.es1000.CBEye1Resources";  
}
