package com.brirolor.applications.cwpt.plugins.scan.dtp41;

/**
 * Base for the states run by CBDTP41StateManager. Each state reads the last user action and device
 * event from its manager and returns the following state from doNextStep.
 */
public abstract class CBDTP41DlgState
{
	// User actions common to all dialogs.
	public static final int		ACTION_NONE = 0;
	/**
	 * hasUserAction compares against ACTION_NONE, so it must stay equal to the manager's no-action
	 * value, 0.
	 */
	public static final int		ACTION_DLGCANCEL = 1;
	public static final int		ACTION_DLGCUSTOM = 2;
	
	/*************************************************************************/

	// Constructor, normally called only by subclass constructors.
	
	public CBDTP41DlgState( CBDTP41StateManager tMgr )
	{
		// The manager must be non-null, because every accessor below calls through it.
		m_tStateMgr = tMgr;
	}
	
	public CBDTP41StateManager getStateMgr( ) { return m_tStateMgr; }
	
	//-------------------------------------------------------------------------
	// doNextStep( )
	//   Inheriting subclasses must implement this to perform the 
	// appropriate processing for that state and return the resulting state.
	//-------------------------------------------------------------------------
	//
	abstract public CBDTP41DlgState doNextStep( );

	//-------------------------------------------------------------------------
	// Resource accessors. These are convenience methods which allow easy
	// access to state resources found in the state manager.
	//
	// Method hasUserCancelled( ) 
	//   This function determines if the user cancelled the last action taken
	// in the dialog.
	// Method hasUserAction( )
	//   This function determines if the user performed an action taken
	// in the dialog.
	// Method hasDeviceEvent( )
	//   This function determines if there is a device event available from
	// the state manager.
	// Method getLastUserAction( )
	//   This function returns the last user action taken in the dialog.
	// Devoid of any user action, the return value is 0.
	// Method getLastDeviceEvent( )
	//   This function returns the last device event. If there is none,
	// the return value is null.
	//-------------------------------------------------------------------------
	//
	protected boolean hasUserCancelled( )
	{
		return (
			m_tStateMgr.getLastUserAction( ) == ACTION_DLGCANCEL );
	};
	
	protected boolean hasUserAction( )
	{
		// This is also true after a cancel, so callers that handle cancel differently must test
		// hasUserCancelled first.
		return (
			m_tStateMgr.getLastUserAction( ) != ACTION_NONE );
	};
	
	protected boolean hasDeviceEvent( )
	{
		return ( 
			m_tStateMgr.getLastDeviceEvent( ) != null );
	};
	
	protected int getLastUserAction( )
	{
		return ( 
			m_tStateMgr.getLastUserAction( ) );
	};
	
	protected CBDTP41Event getLastDeviceEvent( )
	{
		return ( m_tStateMgr.getLastDeviceEvent( ) );
	};

	/*************************************************************************/

	// The state manager this state belongs to.
	CBDTP41StateManager		m_tStateMgr;
}
