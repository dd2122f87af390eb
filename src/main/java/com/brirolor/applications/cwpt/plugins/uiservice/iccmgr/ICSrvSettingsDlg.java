/*
 * Provides the shared frame of a settings dialog: OK, Cancel and Apply buttons, absolute
 * placement, centering over the owner frame, and routing of clicks to abstract handlers.
 * Subclasses supply the result, the ICServerFile and the three handlers. SymAction sends each
 * button click to its handler under a wait cursor, and SymWindow turns closing the window into a
 * Cancel call with a null event. doLayout repositions the buttons from the current size on every
 * layout pass, addNotify grows the dialog by its insets once, and setVisible(true) recenters it on
 * each show.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import com.brirolor.applications.cwpt.awt.EFWaitCursor;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerFile;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.JDialog;
import javax.swing.JFrame;

public abstract class ICSrvSettingsDlg extends JDialog {

    public static final int OK = 0;
    public static final int CANCEL = 1;
    public static final int APPLY = 2;

    private JFrame m_frame;
    private CustomJButton m_OK;
    private CustomJButton m_Cancel;
    private CustomJButton m_Apply;
    
    public abstract int getResult();

    public abstract ICServerFile getFile();

    /**
     * Called by SymAction with the button's event; mCancel_ActionPerformed is also called by
     * SymWindow with a null event, so implementations must not rely on the event there.
     */
    public abstract void mOK_ActionPerformed(java.awt.event.ActionEvent event);
    
    public abstract void mCancel_ActionPerformed(java.awt.event.ActionEvent event);
    
    public abstract void mApply_ActionPerformed(java.awt.event.ActionEvent event);
    
    class SymAction implements java.awt.event.ActionListener {
        public void actionPerformed(java.awt.event.ActionEvent event) {
            Object object = event.getSource();
            // restore() sits in the finally block so the cursor is put back even when a handler
            // throws.
            EFWaitCursor cur = new EFWaitCursor(ICSrvSettingsDlg.this);
            try {
                // Matches by reference against the three buttons; an event from any other source
                // runs no handler.
                if (object == m_OK)
                    mOK_ActionPerformed(event);
                else if (object == m_Cancel)
                    mCancel_ActionPerformed(event);
                else if (object == m_Apply)
                    mApply_ActionPerformed(event);
            } finally {
                cur.restore();
            }
        }
    }

    /**
     * Filled from string set 0; entries 0, 1 and 3 label OK, Cancel and Apply, so the set needs at
     * least four entries or the constructor throws.
     */
    private String[] commonString = null;

    /**
    * Constructor
    */
    public ICSrvSettingsDlg(JFrame frame, boolean modal) {
        super(frame, modal);

        commonString = EFStringResMgr.getLocalizedStrings(0);

        // Must be set before any setVisible(true), which reads the frame's location and size; a
        // null frame makes showing the dialog throw.
        m_frame = frame;
        // With no layout manager the buttons get positions only from the setBounds calls in
        // doLayout.
        getContentPane().setLayout( null );

        setVisible( false );
        
        setBackground( EFPlatformUtils.getControlColor() );
        setForeground( EFPlatformUtils.getControlText() );
        getContentPane().setBackground( EFPlatformUtils.getControlColor() );
        getContentPane().setForeground( EFPlatformUtils.getControlText() );
        
        //new Buttons
        m_OK = new CustomJButton( commonString[0] );
        m_OK.setPreferredSize( new Dimension( 72, 23 ) );
        m_OK.setForeground( EFPlatformUtils.getControlText() );
        getContentPane().add( m_OK );
        
        m_Cancel = new CustomJButton( commonString[1] );
        m_Cancel.setPreferredSize( new Dimension( 72, 23 ) );
        m_Cancel.setForeground( EFPlatformUtils.getControlText() );
        getContentPane().add( m_Cancel );
        
        m_Apply = new CustomJButton( commonString[3] );
        m_Apply.setPreferredSize( new Dimension( 72, 23 ) );
        m_Apply.setForeground( EFPlatformUtils.getControlText() );
        getContentPane().add( m_Apply );
        
        SymWindow aSymWindow = new SymWindow( this );
        addWindowListener( aSymWindow );
        
        SymAction lSymAction = new SymAction();
        m_OK.addActionListener( lSymAction );
        m_Cancel.addActionListener( lSymAction );
        m_Apply.addActionListener( lSymAction );
        
        //Make this dialog non-resizable
        setResizable(false);
        
        m_OK.requestFocus();
    }
    
    /**
    * Places the OK, Cancel and Apply buttons along the bottom of the dialog;
    * on Mac OS the OK and Apply buttons swap places.
    */
    public void doLayout() {
        // Example: a 400 by 300 dialog gives buttonAreaTop 245 and a left edge of 170, so OK sits
        // at x 170, Cancel at 246 and Apply at 322, each 72 wide with a 4 pixel gap (step 76); on
        // Mac OS Apply takes 170 and OK 322.
        Dimension dim = getSize();
        int buttonAreaTop = dim.height - 55;
        int rightMostInButtonArea = dim.width - 230;
        if (SystemConfiguration.isMacOS()) {
            m_Apply.setBounds(rightMostInButtonArea, buttonAreaTop, 72, 23);
            m_OK.setBounds((rightMostInButtonArea + 76 ) + 76, buttonAreaTop, 72, 23);
        } else {
            m_OK.setBounds(rightMostInButtonArea, buttonAreaTop, 72, 23);
            m_Apply.setBounds((rightMostInButtonArea + 76) + 76, buttonAreaTop, 72, 23);
        }
        m_Cancel.setBounds(rightMostInButtonArea + 76, buttonAreaTop, 72, 23);
        super.doLayout();
    }

    /**
     * The size is read before super.addNotify because the insets are only known once the native
     * peer exists; example: 400 by 300 with insets 4, 4, 23 and 4 grows to 408 by 327.
     */
    public void addNotify() {
        //Figure out the correct size that the parent panel
        //is supposed to be as far as its children are concerned
        Dimension d = getSize();

        //Take the normal contents of addNotify
        super.addNotify();

        //If the parent has already been resized, forget about it
        if (fComponentsAdjusted)
            return;

        //Adjust the size of the parent panel by the size of the
        //insets...
        setSize(getInsets().left + getInsets().right + d.width,
                getInsets().top + getInsets().bottom + d.height);
        //and move all the sub-components over by the top/left insets
        Component[] components = getComponents();
        // Shifts each direct child of the dialog by the left and top insets so it keeps the same
        // place inside the border.
        for (int i = 0; i < components.length; i++) {
            java.awt.Point p = components[i].getLocation();
            p.translate(getInsets().left, getInsets().top);
            components[i].setLocation(p);
        }
        // Set once so a later addNotify, such as after removeNotify, does not grow the dialog or
        // shift the children again.
        fComponentsAdjusted = true;
    }

    //Used by addNotify
    boolean fComponentsAdjusted = false;

    public void setVisible( boolean b )
    {
        // Center the dialog over the main frame, kept within the screen
        if ( b == true )
        {           
            Point mainFramePoint = m_frame.getLocation();
            Dimension scrDim = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension mDim = m_frame.getSize();
            Dimension dim = getSize();
            
            // Example: owner frame at (100, 50) sized 800 by 600 and a 400 by 300 dialog give
            // (300, 200).
            Point newPoint = new Point( mainFramePoint.x + ( mDim.width - dim.width ) / 2, mainFramePoint.y + ( mDim.height - dim.height ) / 2 );              
            // Clamps so the dialog's right edge stays on screen, then floors at 0; a dialog wider
            // than the screen ends at x 0, and y is handled the same way.
            newPoint.x = Math.max( 0, Math.min( newPoint.x, scrDim.width - dim.width ) );
            newPoint.y = Math.max( 0, Math.min( newPoint.y, scrDim.height - dim.height ) );            
            setLocation( newPoint );         
        }       

        super.setVisible( b );
    }

    /**
    * Treats closing the dialog window as Cancel.
    */
    static class SymWindow extends java.awt.event.WindowAdapter {
        /**
         * Compares the source with the stored dialog, so a listener attached to another window
         * calls nothing.
         */
        public void windowClosing(java.awt.event.WindowEvent event) {
            Object object = event.getSource();
            if (object == dialog)
                dialog.mCancel_ActionPerformed(null);
        }
    
        SymWindow(ICSrvSettingsDlg adaptee) {
            dialog = adaptee;
        }
    
        private final ICSrvSettingsDlg dialog;
    }
}
