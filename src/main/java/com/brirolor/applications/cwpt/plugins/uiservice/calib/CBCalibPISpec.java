/*
 * Describes the calibration plug-in for the plug-in manager. setInfo reads two icons and a
 * description from a CBCalibResMgr for the given locale. It passes them, with a fixed name, group
 * and the implementing class, to the inherited setInfo, then adds one property. The constructor
 * runs this for English with no file name.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;

import java.awt.Image;
import java.util.Locale;
import java.util.Vector;

/**
* Plug-in specification for CBSTDCalib.
*/

public class CBCalibPISpec extends EFPlugInSpec
{
// -----------------------------------------------------------------------
/**
* Construct a CBCalibPISpec
*/
public
CBCalibPISpec()
{
    setInfo( Locale.ENGLISH, null ) ;
}

// -----------------------------------------------------------------------
public void
setInfo( Locale tLocale, String sFileName )
{
    // Creating this manager also replaces the static locale and string table that every
    // CBCalibResMgr shares.
    CBCalibResMgr   tResMgr  = new CBCalibResMgr( tLocale ) ;
    String      sName    = "CBST"  ;
    String      sGroup   = "SVCU" ;
    Class       tClass   = null ;
    // The class is loaded by name, and a ClassNotFoundException is swallowed, so tClass then
    // reaches setInfo as null.
    try { tClass = Class.forName( "com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib" ) ; }
    catch( ClassNotFoundException e ) {}

    Vector      tIcons   = new Vector() ;
    Image       tIcon    = tResMgr.getImage( 0, 0 ) ;
    tIcons.addElement( tIcon ) ;
    tIcon   = tResMgr.getImage( 0, 1 ) ;
    tIcons.addElement( tIcon ) ;
    String      sDescription = tResMgr.getString( 1, 0 ) ;
    setInfo( tLocale, sName, sGroup, tClass, tIcons, sDescription, sFileName ) ;

    addProperty( "PKSN", "FCAL" ) ;
}

}
