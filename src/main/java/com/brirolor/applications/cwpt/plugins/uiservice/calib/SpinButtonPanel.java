package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Timer;

/**
 * The up/down arrow buttons of a spinner. A click sends an action event with the
 * command "Increment" or "Decrement"; with notify-while-pressed on, a held button repeats it every
 * delay milliseconds.
 */
public class SpinButtonPanel extends Panel
{
    private ArrowButton     m_tUp   = new ArrowButton( "Increment" );
    private ArrowButton     m_tDown = new ArrowButton( "Decrement" );
    private ActionListener  m_tListeners;
    private boolean         m_bNotifyWhilePressed = false;
    private int             m_iDelay = 250;
    private int             m_iOrientation = 0;

    public SpinButtonPanel()
    {
        setLayout( new GridLayout( 2, 1, 0, 0 ) );
        add( m_tUp );
        add( m_tDown );
    }

    /**
     * Kept for the spinner's orientation property; the buttons are always stacked up over down.
     */
    public void setOrientation( int iOrientation )     { m_iOrientation = iOrientation; }
    public void setNotifyWhilePressed( boolean b )     { m_bNotifyWhilePressed = b; }
    public boolean getNotifyWhilePressed()             { return( m_bNotifyWhilePressed ); }
    public boolean isNotifyWhilePressed()              { return( m_bNotifyWhilePressed ); }
    public void setDelay( int iDelay )                 { m_iDelay = iDelay; }
    public int getDelay()                              { return( m_iDelay ); }
    public void setUpButtonEnabled( boolean b )        { m_tUp.setEnabled( b ); m_tUp.repaint(); }
    public void setDownButtonEnabled( boolean b )      { m_tDown.setEnabled( b ); m_tDown.repaint(); }

    public void setEnabled( boolean b )
    {
        super.setEnabled( b );
        m_tUp.repaint();
        m_tDown.repaint();
    }

    public synchronized void addActionListener( ActionListener l )
    {
        m_tListeners = AWTEventMulticaster.add( m_tListeners, l );
    }

    public synchronized void removeActionListener( ActionListener l )
    {
        m_tListeners = AWTEventMulticaster.remove( m_tListeners, l );
    }

    public Dimension getPreferredSize()
    {
        return( new Dimension( 15, 20 ) );
    }

    private void fire( String sCommand )
    {
        ActionListener l = m_tListeners;
        if( l != null )
            l.actionPerformed( new ActionEvent( this, ActionEvent.ACTION_PERFORMED, sCommand ) );
    }

    /**
     * One arrow button, painted raised, or sunken while held.
     */
    private class ArrowButton extends Component
    {
        private String   m_sCommand;
        private boolean  m_bPressed;
        private Timer    m_tRepeat;

        ArrowButton( String sCommand )
        {
            m_sCommand = sCommand;
            addMouseListener( new MouseAdapter() {
                public void mousePressed( MouseEvent e )
                {
                    if( !isActive() )
                        return;
                    m_bPressed = true;
                    repaint();
                    fire( m_sCommand );
                    if( m_bNotifyWhilePressed && m_tRepeat == null )
                    {
                        m_tRepeat = new Timer( m_iDelay, new ActionListener() {
                            public void actionPerformed( ActionEvent ae )
                            {
                                if( isActive() )
                                    fire( m_sCommand );
                                else
                                    stop();
                            }
                        } );
                        m_tRepeat.start();
                    }
                }
                public void mouseReleased( MouseEvent e )
                {
                    stop();
                }
            } );
        }

        private boolean isActive()
        {
            return( isEnabled() && SpinButtonPanel.this.isEnabled() );
        }

        private void stop()
        {
            if( m_tRepeat != null )
                m_tRepeat.stop();
            m_tRepeat  = null;
            m_bPressed = false;
            repaint();
        }

        public void paint( Graphics g )
        {
            int w = getWidth(), h = getHeight();
            g.setColor( Color.lightGray );
            g.fill3DRect( 0, 0, w, h, !m_bPressed );
            g.setColor( isActive() ? Color.black : Color.gray );
            int cx = w / 2, cy = h / 2, s = Math.max( 2, Math.min( w, h ) / 4 );
            int d = m_sCommand.equals( "Increment" ) ? -s : s;
            g.fillPolygon( new int[] { cx - s, cx + s, cx },
                           new int[] { cy - d / 2, cy - d / 2, cy + d / 2 }, 3 );
        }
    }
}
