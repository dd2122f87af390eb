/*
 * Holds the ICC global simulation settings: lists of available CMYK and RGB simulation styles,
 * plus the current style of each. addSetting sorts incoming key/value pairs into these by
 * substrings of the key, and localize asks the server for the display text of a style value.
 */
package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDataPartException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerIntf;

import java.util.Vector;

/**
 *  Class:
 *      CBICCGlobalSettingPart
 *
 *  Descrition:
 *      Implements data part for item Global Setting of Color Management
 *  
 *
 */
public class CBICCGlobalSettingPart extends CBDataPart implements Cloneable 
{	
	
	public static final String DEFG = "DEFG";
	public static final String FAST = "FAST";
	public static final String BETR = "BETR";
	public static final String S4X4 = "S4X4";
	
	public static final String CURRENT_CMYKSIMSTYLE = "CURRENTCMYKSIMULATIONSTYLE";
	public static final String CURRENT_RGBSIMSTYLE  = "CURRENTRGBSIMULATIONSTYLE";
	private String m_cmykSimStyle;
    private String m_rgbSimStyle;
    
	private Vector m_cmykSimList;
	private Vector m_rgbSimList;
	
    private EFDataServerIntf    m_tServer;
	
	public CBICCGlobalSettingPart( EFDataServerIntf tServer )
	{
		super( "ICCB" );
		
		m_cmykSimList = new Vector();
	    m_rgbSimList  = new Vector();
	    
		m_tServer = tServer;
	}

	/**
	 * Every branch yields a string equal to sValue, so the result equals the input; a null sValue
	 * throws NullPointerException from equals. The same holds for mappingValueToSvr.
	 */
	public static String mappingValueFromSvr(String sValue)
	{
	  	String sTemp = "";
	  	
	  	if(sValue.equals(FAST))
	  		sTemp = FAST;
	  	else
	  		if(sValue.equals(BETR))
	  			sTemp = BETR;
	  		else
	  			if(sValue.equals(DEFG))
	  	  			sTemp = DEFG;
	  			else
	  				sTemp = sValue;	  	
	  	return sTemp;
	}
	
    public static String mappingValueToSvr(String sValue)
    {
      	String sTemp = "";
      	
	  	if(sValue.equals(DEFG))
	  		sTemp = DEFG;
	  	else
	  		if(sValue.equals(FAST))
	  	  		sTemp = FAST;
	  		else
	  			if(sValue.equals(BETR))
	  	  			sTemp = BETR;
	  			else
	  				sTemp = sValue;	
	  	
	  	
	  	return sTemp;
    }
    
	public void addSetting(String sKey, String sValue)
	{
        // Branch order decides the target: a key containing "CMYKSIMSTYLE" goes to the CMYK list
        // even if it also contains another pattern. "CURRENTCMYKSIMULATIONSTYLE" does not contain
        // "CMYKSIMSTYLE", so current-style keys fall through to the later branches; keys matching
        // none of them are ignored.
        if( sKey.indexOf("CMYKSIMSTYLE")!=-1 )
        {
        	m_cmykSimList.addElement( mappingValueFromSvr(sValue) );
        }	
        else
        if( sKey.indexOf("RGBSIMSTYLE")!=-1 )
        {
        	m_rgbSimList.addElement( mappingValueFromSvr(sValue) );
        }
        else
        if( sKey.indexOf(CURRENT_CMYKSIMSTYLE)!=-1 )
        {
        	m_cmykSimStyle = mappingValueFromSvr(sValue);
        }	
        else
        if( sKey.indexOf(CURRENT_RGBSIMSTYLE)!=-1 )
        {
        	m_rgbSimStyle = mappingValueFromSvr(sValue);
        }	
	}
	
    public String localize( String sKey ) throws EFDataServerException
    {
        // The key passes through mappingValueToSvr first; server failures surface as
        // EFDataServerException.
        return m_tServer.localize(mappingValueToSvr(sKey));
    }
	
	
	public Vector getCMYKSimStyleList()
	{
		// Returns the part's own Vector, so changes made by the caller alter this part's list.
		return m_cmykSimList;
	}

    public String getCurrentCMYKSimStyle()
    {
        return m_cmykSimStyle;
    }

    public void setCurrentCMYKSimStyle(String cmykSimStyle)
    {
        this.m_cmykSimStyle = cmykSimStyle;
    }

    public Vector getRGBSimStyleList()
    {
        return m_rgbSimList;
    }

    public String getCurrentRGBSimStyle()
    {
        return m_rgbSimStyle;
    }

    public void setCurrentRGBSimStyle(String rgbSimStyle)
    {
        this.m_rgbSimStyle = rgbSimStyle;
    }

	/**
	 * Empty: nothing is written from tElements.
	 */
	public void saveElements( Vector tElements )
		throws EFDataPartException
	{
	}

	public CBICCGlobalSettingPart newInstance()
	{
		try
		{
			// A failed clone is reported as null rather than thrown.
			return (CBICCGlobalSettingPart)clone();
		}
		catch ( java.lang.CloneNotSupportedException e )
		{
			return null;
		}
	}
		
}
