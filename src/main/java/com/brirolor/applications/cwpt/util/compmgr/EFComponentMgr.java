/*
 * Abstract plug-in manager whose state is static, so every instance shares one locale, one set of
 * external specs and one set of internal specs. Lookups scan external specs before internal ones
 * using EFPlugInSpec.matches, where "*" for name or group matches anything. loadPlugIn creates the
 * plug-in from the spec's class when there is one and otherwise asks the subclass through
 * loadInternalPlugIn; failures surface as EFComponentMgrException carrying a global error code.
 */
package com.brirolor.applications.cwpt.util.compmgr;

import com.brirolor.applications.cwpt.util.misc.EFGlobalErrors;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

/**
 * Class EFComponentMgr is an abstract base implentation of the
 * EFComponentMgrIntf.
 * 
 * Concrete implementations must implement loadInternalPlugIn().
 */
public abstract class EFComponentMgr
	implements
		EFComponentMgrIntf
{
/*** Instance Variables ************************************************************/

	private static Locale		m_tLocale = null;
	/**
	 * Shared by all instances: only the first constructor run stores its locale, and later
	 * instances keep that locale whatever they are passed.
	 */
	private static boolean    	m_bInitialized = false;
	private static Vector		m_tExtPlugIns = null;	// of EFPlugInSpec
	private static Vector		m_tIntPlugIns = null;	// of EFPlugInSpec

/*** Constructors ******************************************************************/

	public EFComponentMgr( final Locale tLocale )
	{
		if ( ! m_bInitialized )
		{
			m_tLocale = tLocale;
			findExternalPlugIns();
			m_bInitialized = true;
		}
	}

/*** EFComponentMgrIntf Implementation *********************************************/

	public Locale getLocale()
	{
		return( m_tLocale );
	}

	public Vector listPlugIns( EFPlugInSpec tFilter )
		throws EFComponentMgrException
	{
		// Both lists feed one result vector, external matches first.
		Vector tResults = new Vector();


		listPlugIns( tFilter, m_tExtPlugIns, tResults );
		listPlugIns( tFilter, m_tIntPlugIns, tResults );

		// Callers get null rather than an empty vector when nothing matches.
		if (tResults.size() < 1)
			return null;

		return( tResults );
	}

	public EFPlugInIntf loadPlugIn( EFPlugInSpec tFilter )
		throws EFComponentMgrException
	{
		// findRealSpec throws the not-found exception itself when no spec matches.
		EFPlugInSpec	 tSpec = findRealSpec( tFilter );

		if ( tSpec == null )
		{
			throwPluginNotFoundException( "" );
		}

		EFPlugInIntf tPlugIn = null;

		// A spec without a class is handed to loadInternalPlugIn(); a class that fails to
		// instantiate ends in the load-failed exception.
		try
		{
			tPlugIn = tSpec.newPlugInInstance();
			if ( tPlugIn == null )
			{
				tPlugIn = loadInternalPlugIn( tSpec );
			}
		}
		catch ( InstantiationException e )
		{
			this.throwLoadFailedException( String.valueOf( e ) );
		}
		catch ( IllegalAccessException e )
		{
			this.throwLoadFailedException( String.valueOf( e ) );
		}

		// Covers a subclass returning null from loadInternalPlugIn.
		if ( tPlugIn == null )
		{
			this.throwLoadFailedException( "" );
		}

		return( tPlugIn );
	}

/*** Internal Overrides (should be overridden by subclasses) ***********************/

	protected abstract EFPlugInIntf loadInternalPlugIn( EFPlugInSpec tSpec )
		throws EFComponentMgrException;

/*** Accessors *********************************************************************/

	protected Vector getInternalPlugIns()
	{
		// Returns the shared static vector itself, which is null until the first
		// addInternalPlugIn.
		return( this.m_tIntPlugIns );
	}

	protected void addInternalPlugIn( EFPlugInSpec tSpec )
		throws EFComponentMgrException
	{
		// Created on first use; because the field is static, a spec added through any instance is
		// visible to all.
		if (this.m_tIntPlugIns == null)
		{
			this.m_tIntPlugIns = new Vector();
		}

		this.m_tIntPlugIns.addElement( tSpec );
	}

/*** Internal Helper Routines *******************************************************/

	private EFPlugInSpec findRealSpec( EFPlugInSpec tFilter )
		throws EFComponentMgrException
	{
		EFPlugInSpec tFoundSpec = null;

		// The first match wins and external specs are searched first, so an external spec hides an
		// internal one matching the same filter.
		if ( this.m_tExtPlugIns != null )
		{
			Enumeration tEnum = this.m_tExtPlugIns.elements();
			while ( tEnum.hasMoreElements() )
			{
				EFPlugInSpec tSpec = (EFPlugInSpec)tEnum.nextElement();
				if ( tSpec.matches( tFilter ) )
				{
					tFoundSpec = tSpec;
					break;
				}
			}
		}

		if ( tFoundSpec == null )
		{
			if ( this.m_tIntPlugIns != null )
			{
				Enumeration tEnum = this.m_tIntPlugIns.elements();
				while ( tEnum.hasMoreElements() )
				{
					EFPlugInSpec tSpec = (EFPlugInSpec)tEnum.nextElement();
					if ( tSpec.matches( tFilter ) )
					{
						tFoundSpec = tSpec;
						break;
					}
				}
			}
		}

		if ( tFoundSpec == null )
		{
			throwPluginNotFoundException( "" );
		}

		return( tFoundSpec );
	}

	private void findExternalPlugIns()
	{
		// not currently implemented
	}

	private void listPlugIns
	(
		EFPlugInSpec	tFilter,
		Vector			tSource,
		Vector			tResults
	)
		throws EFComponentMgrException
	{
		// A list that was never created counts as empty.
		if (tSource == null)
			return;

		Enumeration tEnum = tSource.elements();
		while ( tEnum.hasMoreElements() )
		{
			EFPlugInSpec tSpec = (EFPlugInSpec)tEnum.nextElement();
			if ( tSpec.matches( tFilter ) )
				tResults.addElement( tSpec );
		}
	}

/*** Error Exit Helpers ************************************************************/

	private void throwInvalidSpecException( String sMsg )
		throws EFComponentMgrException
	{
		throw new EFComponentMgrException
			(
				this,
				EFGlobalErrors.E_COMPMGR_INVALID_SPEC,
				null,
				sMsg
			);
	}

	/**
	 * Each of these helpers always throws, with no chained exception, so code after a call to one
	 * is not reached.
	 */
	private void throwLoadFailedException( String sMsg )
		throws EFComponentMgrException
	{
		throw new EFComponentMgrException
			(
				this,
				EFGlobalErrors.E_COMPMGR_LOAD_FAILED,
				null,
				sMsg
			);
	}

	private void throwPluginNotFoundException( String sMsg )
		throws EFComponentMgrException
	{
		throw new EFComponentMgrException
			(
				this,
				EFGlobalErrors.E_PLUGIN_NOT_FOUND,
				null,
				sMsg
			);
	}
}
