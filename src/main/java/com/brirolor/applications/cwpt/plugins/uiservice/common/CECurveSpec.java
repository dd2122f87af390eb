/*
 * Holds one curve's identity (kind ID, group, profile, part ID, data class, linked output profile
 * and lock flag). From the group's server key, "OUTPUT" or "SIMULATION", it derives which profile
 * is the output one, the profile spec to request and the import/export slot tables. Setters change
 * fields in place, while constructProfileSpec builds a new spec on each call. Any other server key
 * leaves most derived values empty or at their defaults.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

public class CECurveSpec implements Cloneable
{
	//
	// Constant
	//
	public static final int ID_UNKNOWN 		= 0;	// Unknown
	public static final int ID_CURVEEDIT 	= 1;	// CurveEdit
	public static final int ID_MEASVSTARGET	= 2;	// Measured VS Target
	public static final int ID_MEAS 		= 3;	// Measured

	public static final int LOCK_DONOTHING	= 0;	// Do nothing
	public static final int LOCK_SHARELOCK	= 1;	// Share Lock
	public static final int LOCK_UNLOCK		= 2;	// Unlock

	//
	// Member
	//
	private int                m_ID;         
	private EFDataSpec         m_Group;      
	private CBICCProfileSpec   m_Profile;
	private String             m_partID;
	private int	               m_dataClass;
	private CBICCProfileSpec   m_LinkedOutputSpec;
	private int                m_lockFlag;
			
	//
	// Method
	//
	public CECurveSpec()
	{
		// The placeholder group has an empty server key and the ID is unknown, so isNull reports
		// true for a default-built spec.
		this( ID_UNKNOWN, new EFDataSpec("????", -1, "", null), CBICCProfileSpec.NONE, "", 0, CBICCProfileSpec.NONE, 0);
	}

	/**
	 * The lock flag stays 0 (LOCK_DONOTHING). The part ID stays null and the data class stays 0
	 * unless the kind is curve edit with a SIMULATION group (501) or an OUTPUT group (400).
	 */
	public CECurveSpec(int aID, EFDataSpec aGroup, CBICCProfileSpec aProfile  )
	{
		m_ID      = aID;
		m_Group   = aGroup;
		m_Profile = aProfile;

		m_LinkedOutputSpec = CBICCProfileSpec.NONE;

		// Returning early with no group skips the server-key checks below, which would otherwise
		// dereference it.
		if ( m_Group == null )
		{
			return;
		}
	
		if ( m_ID == ID_CURVEEDIT )
		{
			if ( aGroup.getServerKey().equals( "SIMULATION" ) )
			{
				m_partID   = "CSPL";
				m_dataClass = 501;
			}
			else if ( aGroup.getServerKey().equals( "OUTPUT" ) )
			{
				m_partID   = "CSPL";
				m_dataClass = 400;
			}
		}
	}

	public CECurveSpec(int aID, EFDataSpec aGroup, CBICCProfileSpec aProfile, 
						String aPartID, int aDataClass, CBICCProfileSpec aLinkedProfile, int aLockFlag )
	{
		m_ID      = aID;
		m_Group   = aGroup;
		m_Profile = aProfile;

		m_partID   = aPartID;
		m_dataClass = aDataClass;

		m_LinkedOutputSpec = aLinkedProfile;

		m_lockFlag = aLockFlag;
	}

	public int getID()
	{
		return m_ID;
	}

	public void setID(int aID)
	{
		m_ID = aID;
	}

	public void setGroup( EFDataSpec aSpec )
	{
		m_Group = aSpec;
	}

	public EFDataSpec getGroup()
	{
		return m_Group;
	}

	public void           setProfile( CBICCProfileSpec aSpec )
	{
		m_Profile = aSpec;
	}

	public CBICCProfileSpec      getProfile()
	{
		return m_Profile;
	}

	public void      setPartID( String aID )
	{
		m_partID = aID;
	}

	public String    getPartID()
	{
		return m_partID;
	}

	public void      setDataClass( int aClass )
	{
		m_dataClass = aClass;
	}

	public int       getDataClass()
	{
		return m_dataClass;
	}

	public void	           setLinkProfile(CBICCProfileSpec aSpec )
	{
		m_LinkedOutputSpec = aSpec;
	}

	public CBICCProfileSpec getLinkProfile()
	{
		return m_LinkedOutputSpec;
	}

	public void setLockFlag( int aLockFlag )
	{
		m_lockFlag = aLockFlag;
	}

	public int       getLockFlag()
	{
		return m_lockFlag;
	}

	/**
	 * The null checks come before the getServerKey calls, so short-circuiting keeps those calls
	 * safe. A NONE profile counts as empty only for kinds other than measured and
	 * measured-vs-target. For example, curve edit with NONE is null, while measured with NONE and
	 * a keyed group is not.
	 */
	public boolean   isNull( )
	{
		return (
				m_ID      == ID_UNKNOWN ||
				m_Group   == null ||
				m_Profile == null  ||
				m_Group.getServerKey() == null ||				
				m_Group.getServerKey().equals("") ||
				(
					m_ID != ID_MEASVSTARGET &&
					m_ID != ID_MEAS         &&
					m_Profile.equals( CBICCProfileSpec.NONE)
				)
			   );
	}

	/**
	 * For curve edit, an OUTPUT group returns its own profile and a SIMULATION group returns the
	 * linked output profile. Measured-vs-target returns its profile. Every other kind or key
	 * returns null.
	 */
	public CBICCProfileSpec  getOutputProfileSpec()
	{
		CBICCProfileSpec spec = null;

		switch ( m_ID )
		{
		case ID_CURVEEDIT:
			if ( m_Group.getServerKey().equals( "OUTPUT" ) )
			{
				spec = m_Profile;
			}
			else if ( m_Group.getServerKey().equals( "SIMULATION" ) )
			{
				spec = m_LinkedOutputSpec;
			}			
			break;

		case ID_MEASVSTARGET:
			spec = m_Profile;
			break;

		default:
			break;
		}

		return spec;
	}

	/**
	 * OUTPUT forces data class 400. SIMULATION keeps this spec's data class and, for classes 502
	 * to 505, attaches the linked output profile under "IOPS". Any other key leaves the data class
	 * as built from the profile.
	 */
	public CBICCProfileSpec  constructProfileSpec()
	{
		CBICCProfileSpec tSpec = new CBICCProfileSpec(m_Profile);
		if ( m_Group.getServerKey().equals("OUTPUT") )
		{
			tSpec.setDataClass( 400 );
		}
		else if ( m_Group.getServerKey().equals("SIMULATION") )
		{
			switch (m_dataClass)
			{
			case 502:
			case 503:
			case 504:
			case 505:
				tSpec.addAttachment( "IOPS", m_LinkedOutputSpec );
				break;
				
			default:
				break;
			}

			tSpec.setDataClass( m_dataClass );
		}

		// Removing LOCK first means the spec ends with exactly one LOCK value. Any flag other than
		// share-lock or unlock, including 0, yields "LKNOP".
		tSpec.removeProperty( "LOCK" );
		switch (m_lockFlag)
		{
		case LOCK_SHARELOCK:
			tSpec.setProperty( "LOCK", "LKSH");
			break;
		case LOCK_UNLOCK:
			tSpec.setProperty( "LOCK", "LKUN");
			break;
		default:
			tSpec.setProperty( "LOCK", "LKNOP");
			break;
		}

		return tSpec;
	}

	/**
	 * Returns {1,2} for OUTPUT, {2,5} for SIMULATION, and {0,0} for any other key.
	 */
	public int[]     getImportValidTable()
	{
		int[] result = new int[2];

		if ( m_Group.getServerKey().equals("OUTPUT") )
		{
			result[0] = 1;
			result[1] = 2;
		}
		else if ( m_Group.getServerKey().equals("SIMULATION") )
		{
			result[0] = 2;
			result[1] = 5;
		}

		return result;
	}

	/**
	 * Only slots 0 and 2 are ever set here. OUTPUT with CSPL sets slot 2, and OUTPUT with MSPL
	 * sets slots 0 and 2. SIMULATION with class 502 sets slots 0 and 2. Every other case returns
	 * all false.
	 */
	public boolean[] getImportExportTable()
	{
		boolean[] result = new boolean[4];

		if ( m_Group.getServerKey().equals("OUTPUT") )
		{
			if ( "CSPL".equals( m_partID ) )
			{
				result[2] = true;
			}
			else if ( "MSPL".equals( m_partID ) )
			{
				result[0] = true;
				result[2] = true;
			}
		}
		else if ( m_Group.getServerKey().equals("SIMULATION") )
		{
			switch (m_dataClass)
			{
			case 502:	
				result[0] = true;
				result[2] = true;
				break;
				
			default:
				break;
			}
		}

		return result;
	}

	public boolean isMainFileSame( CECurveSpec aSpec )
	{
		if ( m_ID != aSpec.m_ID )
		{
			return false;
		}

		// Curve-edit specs match on group and profile alone, ignoring part ID, data class, link
		// and lock flag. Other kinds need full equality.
		if ( m_ID == ID_CURVEEDIT )
		{
			return ( m_Group.equals(aSpec.m_Group  ) &&
				     m_Profile.equals(aSpec.m_Profile ) );			
		}
		else
		{
			return this.equals(aSpec);
		}
	}

	/**
	 * This takes a CECurveSpec parameter, so it overloads Object.equals rather than overriding it.
	 * The part ID and the linked profile are compared null-safely, so two null links count as
	 * equal.
	 */
	public boolean equals( CECurveSpec   aSpec )
	{
			boolean result = ( 
				m_ID        == aSpec.m_ID                   &&
			    m_Group.equals(    aSpec.m_Group   )   &&
				m_Profile.equals(  aSpec.m_Profile )   &&
				m_dataClass == aSpec.m_dataClass        &&
				( m_partID == null ? aSpec.m_partID == null : m_partID.equals( aSpec.m_partID ) )   &&
				m_lockFlag  == aSpec.m_lockFlag         &&
				(
				m_LinkedOutputSpec == aSpec.m_LinkedOutputSpec  ||
					( 
					  (   m_LinkedOutputSpec != null )     &&
					  ( aSpec.m_LinkedOutputSpec != null ) &&
					  ( m_LinkedOutputSpec.equals(aSpec.m_LinkedOutputSpec))  
					) 
				)
			    );
		return result;
	}

	/**
	 * Object.clone copies fields as they are, so the copy shares its group and profile objects
	 * with the original.
	 */
	public Object clone()
	{
		try
		{
			return super.clone(); 
		}
		catch (CloneNotSupportedException e)
		{ 
			return null; 
		}
	}
}
