package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table header that paints ColumnGroups as spanning cells above the column headers. A column in
 * no group has its header cell stretched over the full header height. Columns can't be
 * reordered, since that would split the groups.
 */
public class GroupableTableHeader extends JTableHeader
{
    private Vector m_vGroups = new Vector();

    public GroupableTableHeader( TableColumnModel tModel )
    {
        super( tModel );
        setReorderingAllowed( false );
    }

    public void updateUI()
    {
        setUI( new GroupableTableHeaderUI() );
    }

    public void addColumnGroup( ColumnGroup tGroup )
    {
        m_vGroups.addElement( tGroup );
    }

    /**
     * The groups over tColumn, outermost first; empty when the column is in no group.
     */
    public List getColumnGroups( TableColumn tColumn )
    {
        List vPath = new ArrayList();
        // The super constructor installs the UI before this class's fields are set.
        for( int i = 0; (m_vGroups != null) && (i < m_vGroups.size()); i++ )
            if( ((ColumnGroup) m_vGroups.elementAt( i )).findPath( tColumn, vPath ) )
                break;
        return( vPath );
    }

    /**
     * UI delegate: the column header row keeps the look and feel's renderer, group cells use the
     * header's default renderer.
     */
    static class GroupableTableHeaderUI extends BasicTableHeaderUI
    {
        private int getLevelHeight()
        {
            int iHeight = 0;
            TableColumnModel tModel = header.getColumnModel();
            for( int c = 0; c < tModel.getColumnCount(); c++ )
            {
                TableColumn tColumn = tModel.getColumn( c );
                Component comp = getRenderer( tColumn ).getTableCellRendererComponent(
                        header.getTable(), tColumn.getHeaderValue(), false, false, -1, c );
                if( comp != null )
                    iHeight = Math.max( iHeight, comp.getPreferredSize().height );
            }
            return( iHeight );
        }

        private TableCellRenderer getRenderer( TableColumn tColumn )
        {
            TableCellRenderer r = tColumn.getHeaderRenderer();
            return( (r != null) ? r : header.getDefaultRenderer() );
        }

        private int getLevels()
        {
            int iLevels = 0;
            TableColumnModel tModel = header.getColumnModel();
            for( int c = 0; c < tModel.getColumnCount(); c++ )
                iLevels = Math.max( iLevels,
                        ((GroupableTableHeader) header).getColumnGroups( tModel.getColumn( c ) ).size() );
            return( iLevels + 1 );
        }

        public Dimension getPreferredSize( JComponent c )
        {
            long lWidth = 0;
            TableColumnModel tModel = header.getColumnModel();
            for( int i = 0; i < tModel.getColumnCount(); i++ )
                lWidth += tModel.getColumn( i ).getPreferredWidth();
            return( new Dimension( (int) Math.min( lWidth, Integer.MAX_VALUE ),
                                   getLevelHeight() * getLevels() ) );
        }

        public void paint( Graphics g, JComponent c )
        {
            TableColumnModel tModel = header.getColumnModel();
            if( tModel.getColumnCount() == 0 )
                return;
            Rectangle tClip = g.getClipBounds();
            int iLevel  = getLevelHeight();
            int iHeight = header.getHeight();
            Map tDone   = new HashMap();
            int x = 0;
            for( int col = 0; col < tModel.getColumnCount(); col++ )
            {
                TableColumn tColumn = tModel.getColumn( col );
                List vGroups = ((GroupableTableHeader) header).getColumnGroups( tColumn );
                int y = 0;
                for( int i = 0; i < vGroups.size(); i++ )
                {
                    ColumnGroup tGroup = (ColumnGroup) vGroups.get( i );
                    if( !tDone.containsKey( tGroup ) )
                    {
                        Rectangle r = new Rectangle( x, y, tGroup.getWidth( tModel ), iLevel );
                        tDone.put( tGroup, r );
                        paintCell( g, tClip, r, header.getDefaultRenderer(), tGroup.getHeaderValue(), col );
                    }
                    y += iLevel;
                }
                Rectangle r = new Rectangle( x, y, tColumn.getWidth(), iHeight - y );
                paintCell( g, tClip, r, getRenderer( tColumn ), tColumn.getHeaderValue(), col );
                x += tColumn.getWidth();
            }
        }

        private void paintCell( Graphics g, Rectangle tClip, Rectangle r, TableCellRenderer tRenderer,
                                Object value, int col )
        {
            if( (tClip != null) && !r.intersects( tClip ) )
                return;
            Component comp = tRenderer.getTableCellRendererComponent( header.getTable(), value,
                                                                       false, false, -1, col );
            if( comp == null )
                return;
            rendererPane.paintComponent( g, comp, header, r.x, r.y, r.width, r.height, true );
        }
    }
}
