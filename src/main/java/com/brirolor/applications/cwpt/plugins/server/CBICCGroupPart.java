/*
 * Models one ICC group: upload and download flags, a list of associations from a title to a
 * profile server key, and a permission list supplied from outside. addProperty fills the flags and
 * associations from server key/value pairs. The lookup methods then search the association list by
 * title or by profile key, and setAssociationProfile moves a profile from one association to
 * another. The association list and the title list grow together, one entry each per parsed ASSOC
 * key.
 */
package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.plugins.server.flamingo.CBExtFlamingoKey;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataPartException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerIntf;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 *  Class:
 *      CBICCGroupPart
 *
 *  Description:
 *      Implements a data part that represents an ICC Group in the ICC Group List.
 *      It holds all the ICC Groups association list.
 *  
 *
 */
public class CBICCGroupPart extends CBDataPart
{	
	public static final String GROUP_RGBSOURCE    = "RGBSOURCE";
	public static final String GROUP_SIMULATION   = "SIMULATION";
	public static final String GROUP_OUTPUT       = "OUTPUT";
	public static final String GROUP_DEVICELINK   = "DEVICELINK";
	public static final String GROUP_ALL          = "ALL";
	public static final String GROUP_NAMEDCOLOR   = "NAMEDCOLOR";
	
	public static final CBICCProfileSpec NO_DEFAULT = new CBICCProfileSpec( "????", 603, "NONE", null);
	
	public static final String INVALID_DEFAULT_OPERATION  = "INVALID"; 
	public static final String NONE_ASSOCIATION    = "NONE";
	
    private boolean               m_isUploadable;
    private boolean               m_isDownloadable;
    private String                m_groupKey;
    private Vector                m_associationList;
    private Vector				  m_associationTitleList;
    /**
     * Set only through setPermissionList; isChangeToNoneAllowed reads it and needs it non-null for
     * any non-null title.
     */
    private Vector                m_permissionList;
    
    private EFDataServerIntf    m_tServer;
	
	public CBICCGroupPart( EFDataServerIntf tServer )
	{
		super( "ICCG" );
		
		m_associationList 		= new Vector();
		m_associationTitleList	= new Vector();
		m_tServer = tServer;
	}

	public void setPermissionList( Vector aList )
	{
		m_permissionList = aList;
	}
	
    public void addProperty( String sKey, String sValue )
    {
    	// A key containing UPLOAD sets the upload flag: a value containing ENABLE gives true, and
    	// anything else gives false. DOWNLOAD keys work the same way for the download flag.
    	if( sKey.indexOf("UPLOAD")!=-1 )
    	{
    		if(sValue.indexOf("ENABLE")!=-1)
    			m_isUploadable = true;
    		else if(sValue.indexOf("DISABLE")!=-1)
    			m_isUploadable = false;
    		else
    			m_isUploadable = false;	//unknown	
    	}
    	else
    	if( sKey.indexOf("DOWNLOAD")!=-1  )
    	{
    		if(sValue.indexOf("ENABLE")!=-1)
    			m_isDownloadable = true;
    		else if(sValue.indexOf("DISABLE")!=-1)
    			m_isDownloadable = false;
    		else
    			m_isDownloadable = false; //unknown	
    	}
    	else
    	if( sKey.indexOf("ASSOC")!=-1 )
    	{
    		// Only the part before any "=" is parsed, and it is then split on "."; the first
    		// segment must be exactly ASSOC, and the second becomes the title. Example:
    		// "ASSOC.RGBSOURCE" with value "sRGB" adds key (RGBSOURCE, sRGB) and title RGBSOURCE,
    		// while "X.ASSOC.Y" contains ASSOC but is ignored.
    		StringTokenizer tempTokens = new StringTokenizer(sKey,"=");
    		
    		if ( tempTokens.hasMoreTokens() ) 
    		{ 
    			String sTemp = tempTokens.nextToken();
    			StringTokenizer tempToken2 = new StringTokenizer(sTemp,"."); 
    			if ( tempToken2.hasMoreTokens() ) 
    			{ 
    				sTemp = tempToken2.nextToken(); 
    			} 
    			if ( sTemp.equals( "ASSOC" ) && tempToken2.hasMoreTokens()	) 
    			{ 
    				sTemp = tempToken2.nextToken();     			 			

    				CBExtFlamingoKey tKey = new CBExtFlamingoKey( sTemp, sValue );
    				m_associationList.addElement( tKey );
    				
    				//add title only list
    				m_associationTitleList.addElement( sTemp );
    			}     			
    		} 		
    		
    	}   		
    }
    
    public boolean isChangeToNoneAllowed( String aTitle )
    {
		// A null title always counts as allowed.
		if(aTitle == null)
			return true;
			
		//check m_permissionList
		for(int ii = 0; ii < m_permissionList.size(); ii ++ )
	   	{
			CBFlamingoKey tKey = (CBFlamingoKey)m_permissionList.elementAt(ii);
			String sKey = tKey.getKey();
			
			// This is a substring match: any permission key that contains the title and has the
			// value exactly NONE allows the change. For example, title OUTPUT matches a key
			// "PERM.OUTPUT".
			if(sKey.indexOf(aTitle)!=-1)
			{
				if(tKey.getValue().equals("NONE"))
					return true;

			}
	   	}
    
    	return false;
    }

	public Vector getAssociationList()
	{
		return m_associationList;
	}
	
	public String localize( String sKey ) throws EFDataServerException
    {
        return m_tServer.localize(sKey);
    }
	
	public Vector getAssociationTitleList()
	{
		return m_associationTitleList;
	}
	
	
	public CBICCProfileSpec getAssociatedProfile( String aTitle )
	{	 
		CBICCProfileSpec profileSpec = null;						
				
		for( Enumeration e=m_associationList.elements(); e.hasMoreElements(); )
		{
			CBFlamingoKey tKey = (CBFlamingoKey)e.nextElement();
			
			String sTitle = tKey.getKey();
			// The title must match exactly; the first match is used, and null is returned when
			// none matches.
			if(!sTitle.equals(aTitle))
				continue;
			
			//found the one			
			String sValue = tKey.getValue();
			
			if(sValue.equals(NONE_ASSOCIATION))
				sValue = NONE_ASSOCIATION;
			
			// The new spec carries the association's stored value as its third argument.
			profileSpec = new CBICCProfileSpec( "????", 603, sValue, null);
			
			break;
		}
	
		return profileSpec;
	}

	public String getAssociationTitle( CBICCProfileSpec profileSpec )
	{
		// Searches by value rather than by title: returns the title of the first association whose
		// value equals the spec's server key, or null if there is none.
		String aValue  = profileSpec.getServerKey();
			
		String sTitle = null;
		String sValue = null;

		for( Enumeration e=m_associationList.elements(); e.hasMoreElements(); )
		{
			CBFlamingoKey tKey = (CBFlamingoKey)e.nextElement();
			
			sValue = tKey.getValue();
			
			if(sValue.equals(aValue))
			{
				sTitle = tKey.getKey();
				break;
			}
		}
				
		return sTitle;	
	}

	//assigns aProfileSpec to the association aTitle; an association that
	//already held this profile is reset to none
	public void setAssociationProfile( String aTitle, CBICCProfileSpec aProfileSpec, boolean notNone, boolean bIsOutputMultiAssoc )
	{
		String aProfileValue =  aProfileSpec.getServerKey();
				
		CBFlamingoKey tOrigKey = null;
		
		boolean bFoundProfile = false;
		
		// Finds the first association already holding this profile; tOrigKey is used afterwards
		// only when bFoundProfile is true.
		for( Enumeration e=m_associationList.elements(); e.hasMoreElements(); )
		{
			tOrigKey = (CBFlamingoKey)e.nextElement();
			String sValue = tOrigKey.getValue();
			
			if(sValue.equals(aProfileValue))
			{
				bFoundProfile = true;
				break;
			}				
		}
		
        for( Enumeration e=m_associationList.elements(); e.hasMoreElements(); )
        {
        	CBFlamingoKey tKey = (CBFlamingoKey)e.nextElement();
        	
        	String sTitle = tKey.getKey();
        	if(!sTitle.equals(aTitle))
        		continue;
        
        	// Example: A holds P and B holds Q; assigning P to B sets A to NONE and then B to P.
        	// If aTitle is not in the list, no association changes. When the target itself already
        	// holds the profile, it is set to NONE and immediately back.
        	if(bFoundProfile)
        		tOrigKey.setValue(NONE_ASSOCIATION);
        	
        	tKey.setValue(aProfileValue);
        	break;
        }
    	
	}
	
	public boolean isUploadable()
	{
		return m_isUploadable;
	}

	public boolean isDownloadable()
	{
		return m_isDownloadable;
	}

	public String getGroupKey()
	{
		return m_groupKey;
	}

	public void setGroupKey( String groupKey )
	{
		m_groupKey = groupKey;
	}
	
    /**
     * Empty: nothing is written from tElements.
     */
    public void saveElements( Vector tElements )
    	throws EFDataPartException
	{
    	
	}
}
