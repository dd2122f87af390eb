package com.brirolor.applications.cwpt.plugins.scan.dtp41;

import com.brirolor.applications.cwpt.awt.EFDialog;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Toolkit;
import java.text.MessageFormat;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Implements the base functionality required in a common frame for the
 * scanning dialog UI. All DTP-41 dialogs will be descendents of this class.
 */
public class CBDTP41Dialog extends EFDialog
{

	/**
	 * Simple private class that is used as the content pane of the generic
	 * DTP-41 device dialog. It draws a separator line above the button
	 * panel at the bottom of the dialog.
	 *
	 */
	private static class CBDTP41ContentPane
		extends JPanel
	{
		// Constructor.
		CBDTP41ContentPane( CBDTP41Dialog dialog )
		{
			this.dialog = dialog;
		}

		//------------------------------------------------------------------
		// This function has to have knowledge of where the dialog buttons
		// are on the dialog - in essence how the dialog is arranged.
		//------------------------------------------------------------------
		public void paintComponent( Graphics g )
		{
			// Paint the background first so the lines drawn after it stay visible.
			super.paintComponent( g );

			// Start with the background color. We'll use that to calculate
			// darker and more brighter colors for the lines we draw.

			Color		bkColor = getBackground();

			// Get our size, so we know how much we can draw. The bottom
			// 48 pixels are kept for the button panel.

			int		w = getSize().width;
			// Example: a 300-pixel-high pane with no bottom inset gives h = 252, so the lines fall
			// at rows 252, 253 and 255, and row 254 keeps the background color. If the button
			// panel's height changes, the 48 must change with it.
			int		h = getSize().height - 48 -
								getInsets().bottom;

			// The line we're setting up is a still line, so we'll
			// make it with a three-line scheme.

			g.setColor( bkColor.darker() );
			g.drawLine( 0, h, w, h );

			g.setColor( bkColor.darker().darker() );
			g.drawLine( 0, h + 1, w, h + 1 );

			g.setColor( bkColor.brighter() );
			g.drawLine( 0, h + 3, w, h + 3 );
		}

		private final CBDTP41Dialog dialog;
	}

	/*************************************************************************/

	// Parent frame for this dialog.
	private JFrame				m_tParentFrame;
	
	private ThreadGroup			m_tMainThreadGrp;

	// Scanner plug-in.
	private CBScanDTP41			m_tScanPlugIn;

	// The name of the host operating system.
	private String				m_sOSName;
	
	// String tables and strings used by subclasses.
	private String[]			m_tCommonStrings = null;
	/**
	 * getIndexedColorName, getPortOpenFailString and getDeviceErrorString read entries 9-12, 13
	 * and 20 of this table by fixed position.
	 */
	private String[]			m_tLocStrings = null;
	/**
	 * Indexed by column 1 of ERROR_STRING_TABLE below, whose column 0 is the device code, so
	 * entries 0 through 38 must all exist. Example: code 17 matches row 5 and reads
	 * m_tErrStrings[5].
	 */
	private String[]			m_tErrStrings = null;

	// This table allows us to map error codes directly to the corresponding 
	// string with minimal effort.
	private static final int[][] ERROR_STRING_TABLE = {
		{ 0, 0 },
		{ 1, 1 },
		{ 2, 2 },
		{ 3, 3 },
		{ 4, 4 },
		{ 17, 5 },
		{ 18, 6 },
		{ 19, 7 },
		{ 20, 8 },
		{ 21, 9 },
		{ 32, 10 },
		{ 33, 11 },
		{ 34, 12 },
		{ 35, 13 },
		{ 36, 14 },
		{ 37, 15 },
		{ 38, 16 },
		{ 39, 17 },
		{ 40, 18 },
		{ 41, 19 },
		{ 48, 20 },
		{ 49, 21 },
		{ 50, 22 },
		{ 51, 23 },
		{ 52, 24 },
		{ 53, 25 },
		{ 54, 26 },
		{ 55, 27 },
		{ 56, 28 },
		{ 57, 29 },
		{ 58, 30 },
		{ 59, 31 },
		{ 60, 32 },
		{ 61, 33 },
		{ 62, 34 },
		{ 63, 35 },
		{ 64, 36 },
		{ -2, 37 },
		{ -1, 38 } };

	// External types, constants, and variables.

	// Values for bShowModal.
	public static final boolean	SHOW_MODAL = true;
	public static final boolean NO_SHOW_MODAL = false;

	// Time to beep when alerting the user.
	public static final int		ERROR_BEEP_LENGTH = 1500;

	/*************************************************************************/

	// Constructor for the base scanning dialog class.
	public CBDTP41Dialog( JFrame tParentFrame, 
							ThreadGroup tMainThreadGrp,
							CBScanDTP41 tScanPlugIn,
							boolean bShowModal )
	{
		super( tParentFrame, bShowModal );
		// Installed before any subclass adds components, so they all land in the pane that draws
		// the separator line.
		setContentPane( new CBDTP41ContentPane( this ) );
		
		m_tParentFrame = tParentFrame;
		m_tMainThreadGrp = tMainThreadGrp;
		m_tScanPlugIn = tScanPlugIn;
		m_sOSName = new String( System.getProperty( "os.name" ) );

		// Table 0 holds the dialog strings, table 8 the device error messages.
		m_tCommonStrings = EFStringResMgr.getLocalizedStrings( 0 );
		m_tLocStrings = CBDTP41ResMgr.getLocalizedStrings( 0 );
		m_tErrStrings = CBDTP41ResMgr.getLocalizedStrings( 8 );
	}

	/*************************************************************************/

	public void setVisible( boolean bVisible )
	{
		// The position is computed only when showing; hiding keeps the current location.
		if( bVisible )
		{
			// Center the dialog on our parent frame.

			Point			point = getParent().getLocation();
			Dimension		dim0 = Toolkit.getDefaultToolkit().
											getScreenSize();
			Dimension		dim1 = getParent().getSize();
			Dimension		dim2 = getSize();
			// Example: a parent at (100, 100) sized 800x600 and a 400x300 dialog give (300, 250).
			Point			location = new Point(
										point.x + ( dim1.width - dim2.width ) / 2,
										point.y + ( dim1.height - dim2.height ) / 2 );
			// Clamp so the dialog stays on screen. When the dialog is wider or taller than the
			// screen, the max with 0 wins and it is placed at the left or top edge.
			location.x = Math.max( 0,
								Math.min( location.x, dim0.width - dim2.width ) );
			location.y = Math.max( 0,
								Math.min( location.y, dim0.height - dim2.height ) );

			setLocation( location );
		}
		super.setVisible( bVisible );
	}

	/*************************************************************************/

	// Grows the dialog by its insets and shifts the components by the
	// top-left inset, once.
	public void addNotify( )
	{
		// Get the size.
		Dimension			d = getSize( );
		
		// Do the parent class's add notification.
		super.addNotify( );
		
		// If adjustments have been done, don't repeat, just return.
		if( fComponentsAdjusted )
		{
			// addNotify can run again when the native peer is recreated, and growing by the insets
			// each time would keep enlarging the dialog.
			return;
		}
		
		// Adjust the size of the dialog by adding the size of the borders
		// as the reported size of the dialog is only that of the client
		// area.
		setSize( getInsets( ).left + getInsets( ).right + d.width,
						getInsets( ).top + getInsets( ).bottom + d.height );
		
		// Adjust the location of all of the components by shifting them
		// down and to the right by the top-left border offset.
		Component[]			components = getComponents( );
		for( int ii = 0; ii < components.length; ii++ )
		{
			Point			p = components[ii].getLocation( );
			// Insets are read only after super.addNotify, because they are known only once the
			// native peer exists.
			p.translate( getInsets( ).left, getInsets( ).top );
			components[ii].setLocation( p );
		}
		
		// Set flag so that we don't do this more than once.
		fComponentsAdjusted = true;	
	}
	
	/**
	 * Package-private. It is set after the first addNotify has adjusted the size and positions.
	 */
	boolean fComponentsAdjusted = false;

	/*************************************************************************/

	// Public accessor methods.
	
	public JFrame getParentFrame( ) { return m_tParentFrame; }

	public ThreadGroup getMainThreadGroup() { return m_tMainThreadGrp; }

	public CBScanDTP41 getScanPlugIn( ) { return m_tScanPlugIn; }

	public String getOSName( ) { return m_sOSName; }

	public String[] getLocStrings( ) { return m_tLocStrings; }

	public String[] getCommonStrings( ) { return m_tCommonStrings; }

	/**
	 * An unknown color space or color ID never indexes the table, so the caller gets "?" rather
	 * than an exception.
	 */
	public String getIndexedColorName( int iColorSpace,
											int iColorID )
	{
		// Return localized string indexed by the given color console
		// index that is specific to the given device type.
		
		int				iStringID = -1;
		
		// Color space 100 is indexed color: 1 cyan, 2 magenta, 3 yellow,
		// 4 black.
		if( iColorSpace == 100 )
		{
			// IDs 1-4 map to entries 9-12 in order.
			switch( iColorID )
			{
				case 1:
					iStringID = 9;
					break;
					
				case 2:
					iStringID = 10;
					break;
					
				case 3:
					iStringID = 11;
					break;
					
				case 4:
					iStringID = 12;
					break;
			}
		}
		
		// Create the string from what we have. If we didn't get an index
		// yet, use "?" as the string.
		
		if( iStringID == -1 )
			return( "?" );
		else
			return( m_tLocStrings[ iStringID ] );
	}

	/**
	 * Walks 1 to 4. A result of 0 means there is no next color; it is returned after 4, for
	 * unknown IDs and for any space other than 100.
	 */
	public int getNextColorID( int iColorSpace,
									int iColorID )
	{
		// Return the next color in the default color sequence for this
		// device.
		
		int		iNextColorID = 0;

		if( iColorSpace == 100 )
		{
			switch( iColorID )
			{
				case 1:
					iNextColorID = 2;
					break;
					
				case 2:
					iNextColorID = 3;
					break;
					
				case 3:
					iNextColorID = 4;
					break;
					
				default:
					break;
			}
		}
		
		return( iNextColorID );
	}

	/**
	 * Mirror of getNextColorID: 1 and every unknown input return 0, the same no-color value.
	 */
	public int getPreviousColorID( int iColorSpace,
										int iColorID )
	{
		// Return the previous color in the default color sequence for this
		// device.
		
		int		iPrevColorID = 0;
		
		if( iColorSpace == 100 )
		{
			switch( iColorID )
			{
				case 2:
					iPrevColorID = 1;
					break;
					
				case 3:
					iPrevColorID = 2;
					break;
					
				case 4:
					iPrevColorID = 3;
					break;
					
				default:
					break;
			}
		}
		
		return( iPrevColorID );
	}

	//-------------------------------------------------------------------------
	// getDeviceErrorString( )
	//
	// This function returns a text string which contains a description of a
	// device error condition.
	//
	// The parameters are:
	//  iErrCode - The device error code for which to find the description.
	//
	// The return value is a text string which describes the error. If no
	// string is found, a default (unknown) value is used.
	//-------------------------------------------------------------------------
	//
	protected String getDeviceErrorString( int iErrCode )
	{
		// Stays -1 when the code is absent from column 0. The first matching row is used.
		int				index = -1;
		
		// Scan for the error code in the error string table.

		for( int ii = 0; ii < ERROR_STRING_TABLE.length; ii++ )
		{
			if( ERROR_STRING_TABLE[ ii ][ 0 ] == iErrCode )
			{
				index = ii;
				// Break out of the for loop once knowledge is gained.
				break;
			}
		}
		
		// Do message parameter substitution.
		
		String[]		tArgStrings = new String[ 1 ];

		// Positive codes are shown in hex, zero and negative codes in decimal. Example: 17 gives
		// "0x11", 40 gives "0x28" and -2 gives "-2".
		if( iErrCode > 0 )
		{
			tArgStrings[ 0 ] = new StringBuffer( "0x" )
				.append( Integer.toHexString( iErrCode ) )
				.toString();
		}
		else
			tArgStrings[ 0 ] = Integer.toString( iErrCode );

		// Finally, get the message for the given device error code.

		MessageFormat		tFmt;
		
		// The fallback pattern also takes {0}, so unknown codes still show their number.
		if( index == -1 )
		{
			// We couldn't find a string for this error code, set up
			// to get the default error string (reserved for this
			// purpose).
			
			tFmt = new MessageFormat( m_tLocStrings[ 20 ] );
		}
		else
		{
			// From the error table, get the index of the string we
			// want.
			
			tFmt = new MessageFormat( m_tErrStrings[ ERROR_STRING_TABLE[ index ][ 1 ] ] );
		}

		// The String array is used as MessageFormat's argument array, so {0} receives
		// tArgStrings[0].
		return( tFmt.format( tArgStrings ) );
	}

	/**
	 * This method returns a text string which contains a descriptsion of an
	 * 'Unexpected Port Error Condition'. This applies to any type of failure
	 * when attemping to <b>open</b> a COM port.
	 * 
	 * @param sPortName The name of the port that didn't open.
	 * @return The text string.
	 */
	protected String getPortOpenFailString( String sPortName )
	{
		// Get the message for the port failure condiftion.
		String sFmt = getLocStrings()[ 13 ];
		// The pattern is parsed by MessageFormat, so a single quote in the localized text starts a
		// quoted section instead of printing.
		MessageFormat tFmt = new MessageFormat( sFmt );

		// Do message parameter substitution.
		String[] sArgs = new String[1];
		sArgs[0] = sPortName;
		String sMsg = tFmt.format( sArgs );
		
		return sMsg;
	}


}
