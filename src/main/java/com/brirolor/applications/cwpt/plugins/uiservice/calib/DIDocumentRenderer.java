package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JEditorPane;

/**
 * Prints the text of a JEditorPane on the default printer, without a dialog. The pane is laid out
 * to the printable width and cut into pages at whole text lines.
 */
public class DIDocumentRenderer implements Printable
{
    private JEditorPane m_tPane;

    public DIDocumentRenderer()
    {
    }

    public void print( JEditorPane tPane ) throws PrinterException
    {
        m_tPane = tPane;
        PrinterJob tJob = PrinterJob.getPrinterJob();
        tJob.setPrintable( this );
        tJob.print();
    }

    public int print( Graphics g, PageFormat tFormat, int iPage ) throws PrinterException
    {
        int iWidth  = (int) tFormat.getImageableWidth();
        int iLine   = Math.max( 1, m_tPane.getFontMetrics( m_tPane.getFont() ).getHeight() );
        int iPageH  = Math.max( iLine, ((int) tFormat.getImageableHeight() / iLine) * iLine );

        m_tPane.setSize( iWidth, 1 );
        int iHeight = m_tPane.getPreferredSize().height;
        m_tPane.setSize( iWidth, iHeight );
        if( iPage * iPageH >= iHeight )
            return( NO_SUCH_PAGE );

        Graphics2D g2 = (Graphics2D) g.create();
        g2.translate( tFormat.getImageableX(), tFormat.getImageableY() - iPage * iPageH );
        g2.clipRect( 0, iPage * iPageH, iWidth, iPageH );
        m_tPane.print( g2 );
        g2.dispose();
        return( PAGE_EXISTS );
    }
}
