package com.brirolor.applications.cwpt.util.compmgr;

import com.brirolor.applications.cwpt.util.misc.EFPropertySet;

import java.util.Locale;
import java.util.Vector;

/**
 * Class EFPlugInSpec defines a plug-ins "attributes" and search keys, and are
 * to be thought of as the "reflection registration" data captured so that
 * avoiding loading the underlying plug-in objects before they are needed.
 *
 * <pre>
 * Group	  - The group the plug-in belongs to.
 * Name		  - This effectively should be a constant of the plug-in, and should not
 *            be translated/localized types of names.
 * Description- A string that describes the plug-in (localized).
 * FileName   - If the plug-in is found on a file system, its file name is found
 *            in this property.
 * </pre>
 */
public class EFPlugInSpec
	extends
		EFPropertySet
{
/*** Constants *********************************************************************/

	public static final String	ANY_VALUE = "*";

/*** Instance Variables ************************************************************/

	private Locale		m_tLocale;		// default local for plug-in

	private String  	m_sName;		// my name
	private String  	m_sGroup;		// where I live
	private Class   	m_tClass;		// what I "am"
	private Vector  	m_tIcons;		// icon found to "represent" me
	private String  	m_sDescription;	// description of my "purpose"
	private String  	m_sFileName;	// where I "came" from...

/*** Constructors ******************************************************************/

	public EFPlugInSpec()
	{
		// Name and group stay null, so this spec cannot serve as a filter for matches, because
		// isWild needs a non-null string.
		this( Locale.ENGLISH, null, null, null, null, null, null );
	}

	public EFPlugInSpec( String sName, String sGroup )
	{
		this( Locale.ENGLISH, sName, sGroup, null, null, null, null );
	}

	public EFPlugInSpec( Locale tLocale, String sName, String sGroup )
	{
		this( tLocale, sName, sGroup, null, null, null, null );
	}

	public EFPlugInSpec( EFPlugInSpec tSpec )
	{
		// The copy shares the class and the icons Vector with tSpec.
		this
		(
			tSpec.getLocale(),
			tSpec.getName(),
			tSpec.getGroup(),
			tSpec.getPlugInClass(),
			tSpec.getIcons(),
			tSpec.getDescription(),
			tSpec.getFileName()
		);
	}

	public EFPlugInSpec
	(
		Locale  tLocale,
		String  sName,
		String  sGroup,
		Class   tClass,
		Vector  tIcons,
		String  sDescription,
		String  sFileName
	)
	{
		setInfo( tLocale, sName, sGroup, tClass, tIcons, sDescription, sFileName );
	}

/*** Accessors/Mutators ************************************************************/

	public void setInfo
	(
		Locale  tLocale,
		String  sName,
		String  sGroup,
		Class   tClass,
		Vector  tIcons,
		String  sDescription,
		String  sFileName
	)
	{
		m_tLocale = tLocale;

		m_sName = sName;
		m_sGroup = sGroup;
		m_tClass = tClass;
		m_tIcons = tIcons;

		m_sDescription = sDescription;
		m_sFileName = sFileName;
	}

	public Locale getLocale()
	{
		return( m_tLocale );
	}

	public String getName()
	{
		return( m_sName );
	}

	public String getGroup()
	{
		return( m_sGroup );
	}

/**
 * Class getter method that allows a client to instantiate the
 * plug-in code.  If set to null, then loading must be done by some
 * other means.
 * <p>
 * @return returns this plug-ins class type
 * @see EFPlugInSpec#newPlugInInstance()
 */
	public Class getPlugInClass()
	{
		return( m_tClass );
	}

/**
 * Plug-in instance creator method.  This method allocates and binds
 * a spec to the allocated object.  If no class is specified, then
 * a null is returned.
 *
 * Since the spec is the "registry" information for the plug-in, the
 * newPlugInInstance() method will "bindSpec()" the spec to the loaded
 * plug-in object.
 * <p>
 * @throws InstantiationException  - if class can not be instantiated
 * @throws IllegalAccessException  - if class can not be accessed
 */
    public EFPlugInIntf newPlugInInstance()
        throws InstantiationException, IllegalAccessException
    {
        if ( this.m_tClass != null )
        {
            // Class.newInstance needs an accessible no-argument constructor. The class must also
            // implement EFPlugInIntf, or the cast throws ClassCastException.
            EFPlugInIntf tPlugIn = (EFPlugInIntf)this.m_tClass.newInstance();
            // The spec is bound before the instance is returned, so the caller always receives a
            // bound plug-in.
            tPlugIn.bindSpec( this );
            return( tPlugIn );
        }

        return( null );
    }

	public Vector getIcons()
	{
		return( m_tIcons );
	}

	public String getDescription()
	{
		return( m_sDescription );
	}

	public String getFileName()
	{
		return( m_sFileName );
	}

	public boolean isExternalPlugIn()
	{
		// Any non-null file name, even an empty one, marks the plug-in as external.
		return( m_sFileName != null );
	}

/**
 * Used to "match" specifications, where there is a list of "required" (and/or)
 * desired attributes, and you want to see if this plug-in instance can fulfill
 * the "request" and/or "query".
 *
 * A name and group that are both given exactly match without further checks;
 * if either is wild, the filter's properties decide the match.
 * <p>
 * @param tFilter  - EFPlugInSpec that contains the search parameters
 */
	public boolean matches( EFPlugInSpec tFilter )
	{
		// The filter's name and group must be non-null, with ANY_VALUE as the wildcard. This
		// spec's own name and group must be non-null wherever the filter gives an exact value.
		String 	sName = tFilter.getName(),
				sGroup = tFilter.getGroup();

		// First, see if we are a simple match
		if ( isWild( sName ) || m_sName.equals( sName ) )
		{
			if ( isWild( sGroup ) || m_sGroup.equals( sGroup ) )
			{
				// Exact name and group match at once. A wildcard in either one hands the decision
				// to the filter's properties, so a filter of ("*", "*") can still fail.
				if ( isWild( sName ) || isWild( sGroup ) )
				{
					return( matchProperties( tFilter ) );
				}

				return( true );
			}
			else
			{
				return( false );
			}
		}
		else
		{
			return( false );
		}
	}

	public static boolean isWild( String s )
	{
		// Throws NullPointerException when s is null.
		return              s.equals( ANY_VALUE );
	}
}
