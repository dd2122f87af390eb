package com.brirolor.applications.cwpt.awt;

/**
 * <code>EFCancelableAction</code> stubs <code>EFCancelableActionIntf</code>
 * and keeps an optional status dialog.
 *
 */
public class EFCancelableAction implements EFCancelableActionIntf
{
	/**
	 * Constructor
	 */	
	public EFCancelableAction() 
	{
		// The cast selects the dialog constructor. With no dialog attached, setMessage and
		// setMessageHeight do nothing.
		this( (EFStatusDlg) null );
	}
	
	/**
	 * Constructor
	 * 
	 */	
	public EFCancelableAction( EFStatusDlg aDlg ) {
		m_Dlg = aDlg;
	}
	
	/**
	 * Should be overridden with actual implementation
	 */
	public void doAction() throws Exception {}
	
	/**
	 * Should be overridden with actual cancel implementation
	 */
	public boolean cancelAction() throws Exception { return true; }
	
	/**
	 * Override this method, if an exception handling is required
	 */
	public void onException( boolean isDoAction, Exception e ) {}
	
	/**
	 * @return the associated status dialog
	 */
	public EFStatusDlg getStatusDlg() {
		return m_Dlg;
	}
	
	/**
	 * attach the given statusDlg
	 */
	public void setStatusDlg( EFStatusDlg aDlg ) {
		m_Dlg = aDlg;
	}
	
	/**
	 * set informative text on the associated status dialog
	 */
	public void setMessage( String aMsg ) {
		// Without an attached dialog the message is dropped.
		if ( m_Dlg != null){ 
			m_Dlg.setMessage( aMsg );
		}
	}

	/**
	 * set message height on the associated status dialog
	 */
	public void setMessageHeight( int height ) {
		if ( m_Dlg != null){ 
			m_Dlg.setLabelHeight( height );
		}
	}

	// Members

	private EFStatusDlg	m_Dlg;
	
}
