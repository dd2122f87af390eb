package com.brirolor.applications.cwpt.swing.table;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

/**
 * CustomCellRenderer is a custom renderer for rendering table header objects.
 */
class CustomCellRenderer extends DefaultTableCellRenderer {

  private JTableHeader m_TableHeader;
  /**
   * Constructs the <code>CustomCellRenderer</code>.
   *
   * @param aTableHeader a JTableHeader object
   */
  public CustomCellRenderer(JTableHeader aTableHeader) {
      // Colours and border are copied once here, so later header colour changes show only after
      // new renderers are built, as initailizeTableHeader does on every sort.
      m_TableHeader = aTableHeader;
      setHorizontalAlignment(SwingConstants.CENTER);
      setForeground(m_TableHeader.getForeground());
      setBackground(m_TableHeader.getBackground());
      setBorder(UIManager.getBorder("TableHeader.cellBorder"));
  }

  /**
   * @see javax.swing.table.DefaultTableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
   */
  public Component getTableCellRendererComponent(JTable aTable, Object aValue, boolean aIsSelected, boolean aHasFocus, int aRow, int aColumn) {
      // A null header value shows as empty text rather than the word "null". The font is read on
      // every call, so a later change to the header font is picked up.
      setText((aValue == null) ? "" : aValue.toString());
      setFont(m_TableHeader.getFont());
      // One component is reused for every cell this renderer paints.
      return this;
  }
}
