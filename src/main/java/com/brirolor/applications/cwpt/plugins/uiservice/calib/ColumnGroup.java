package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import java.util.List;
import java.util.Vector;

import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * A titled group of table columns (and of nested groups) shown as one spanning cell above the
 * column headers of a GroupableTableHeader.
 */
public class ColumnGroup
{
    private String   m_sText;
    private boolean  m_bShowText;
    private Vector   m_vMembers = new Vector();   // TableColumn or ColumnGroup

    /**
     * bShowText: when false the spanning cell is painted without its title.
     */
    public ColumnGroup( String sText, boolean bShowText )
    {
        m_sText     = sText;
        m_bShowText = bShowText;
    }

    public void add( TableColumn tColumn )
    {
        if( tColumn != null )
            m_vMembers.addElement( tColumn );
    }

    public void add( ColumnGroup tGroup )
    {
        if( tGroup != null )
            m_vMembers.addElement( tGroup );
    }

    public Object getHeaderValue()
    {
        return( m_bShowText ? m_sText : "" );
    }

    /**
     * Fills vPath with this group and the nested groups leading to tColumn, outermost first.
     * Returns false (vPath unchanged) when the column is not in this group.
     */
    boolean findPath( TableColumn tColumn, List vPath )
    {
        vPath.add( this );
        for( int i = 0; i < m_vMembers.size(); i++ )
        {
            Object o = m_vMembers.elementAt( i );
            if( o == tColumn )
                return( true );
            if( (o instanceof ColumnGroup) && ((ColumnGroup) o).findPath( tColumn, vPath ) )
                return( true );
        }
        vPath.remove( vPath.size() - 1 );
        return( false );
    }

    /**
     * Width of the spanning cell: the widths of the member columns still in the model.
     */
    int getWidth( TableColumnModel tModel )
    {
        int iWidth = 0;
        for( int i = 0; i < m_vMembers.size(); i++ )
        {
            Object o = m_vMembers.elementAt( i );
            if( o instanceof ColumnGroup )
                iWidth += ((ColumnGroup) o).getWidth( tModel );
            else
                for( int c = 0; c < tModel.getColumnCount(); c++ )
                    if( tModel.getColumn( c ) == o )
                        iWidth += ((TableColumn) o).getWidth();
        }
        return( iWidth );
    }
}
