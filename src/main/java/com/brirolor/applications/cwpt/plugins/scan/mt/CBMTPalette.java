package com.brirolor.applications.cwpt.plugins.scan.mt;

import com.brirolor.applications.cwpt.plugins.scan.CBScanPaletteDocIntf;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Patch grid with 8 color columns A to H and m_Rows patch rows, below a header row of column
 * letters.
 */
public class CBMTPalette extends JPanel {
    private int             m_Rows;
    private CBMTCell[][]      cell;
    private String[] locString = null;
    private final int  m_Cols = 8;
    private CBScanPaletteDocIntf m_parent;
    private boolean started;

    public CBMTPalette(CBScanPaletteDocIntf aParent, int PatchPerColor) {

        super();
        locString = CBMTResMgr.getLocalizedStrings(CBMTString.GROUP_STR_MTDLOG);
        String[] colorNames = 
            new String[] { "A", "B", "C", "D", "E", "F", "G", "H" };
        m_parent = aParent;
        // The parent derives the row count from the number of patches per color. Every cell index
        // used later must stay below m_Rows.
        m_Rows = m_parent.getNumberOfRow(PatchPerColor);
        //setting up the layout for the panel:
        //   -title on top
        //   -palette panel with the column labels and the patch grid below
        this.setLayout(new BorderLayout());
        String titleString = locString[CBMTString.STR_STRIP]; // "Strip";
        JLabel title = new JLabel(titleString, JLabel.CENTER);
        title.setOpaque(true);
        Color midBlue = new Color(42,63,170);
        title.setBackground(midBlue);
        title.setForeground(Color.white);
        this.add(title, BorderLayout.NORTH);
        JPanel palettePanel = new JPanel();
        this.add(palettePanel, BorderLayout.CENTER);

        //creating and adding first row in the panel:
        //-8 labels informing what color column represents
        palettePanel.setLayout(new GridLayout(m_Rows+1, m_Cols));

        for (int i = 0; i < 8; i++) {
            JLabel label = new JLabel(colorNames[i], JLabel.CENTER);
            palettePanel.add(label);
        }//for

        //creating and adding the grid of patches; with an odd number of
        //patches per color the last row only holds cells in the odd columns
        if (!isEven(PatchPerColor)) {
            cell = new CBMTCell[m_Rows][m_Cols];
            for (int row = 0; row < m_Rows-1; row++) {
                for (int col = 0; col < m_Cols; col++) {
                    // The cell label is the 1-based row number.
                    cell[row][col] = new CBMTCell(this, row, col,
                        this.getBKColor(col, row), Integer.toString(row+1)); 
                    palettePanel.add(cell[row][col]);
                }//for
            }//for
            // Each pass adds a blank, then a cell, so the last row holds cells only in columns 1,
            // 3, 5 and 7. Its even-column entries stay null and must never be passed to
            // updatePalette, updateChecked or updateCurrent.
            for (int vcol = 0; vcol < 4; vcol++) {
                CBMTBlank blank = new CBMTBlank();
                palettePanel.add(blank);
                cell[m_Rows-1][2*vcol+1] = new CBMTCell(this, m_Rows-1, 2*vcol+1, 
                    this.getBKColor(2*vcol+1, m_Rows-1), Integer.toString(m_Rows));
                palettePanel.add(cell[m_Rows-1][2*vcol+1]);
            }
        } else {
            cell = new CBMTCell[m_Rows][m_Cols];
            for (int row = 0; row < m_Rows; row++) {
                for (int col = 0; col < m_Cols; col++) {
                    cell[row][col] = new CBMTCell(this, row, col, 
                        this.getBKColor(col, row), Integer.toString(row+1));
                    palettePanel.add(cell[row][col]);
                }//for
            }//for
        }
    }//CBMTPalette()

    /**
     * The parent chooses the color from the total row count and the cell position.
     */
    private Color getBKColor(int col, int row) {
        return m_parent.getBKColor(m_Rows, col, row);
    }

    /**
     *  Defines minimum layout size for all palette representation.
     */
    public Dimension getMinimumSize() {
        // The size is fixed and does not depend on m_Rows.
        return new Dimension(338, 75);
    }

    /**
     *  Returns the preferred size of all palette representation.
     */
    public Dimension getPreferredSize() {
        return getMinimumSize();
    }

    /**
     *  Updates current position in color palette.<br>
     *  When a new position is selected on the color palette
     *  the current position in the palette is updated.
     *  @param row  patch index
     *  @param col  color index
     */
    public void updatePalette(int row, int col) {
        // Calls before ready2scan are ignored. The lock keeps the clear of the old current cell
        // and the set of the new one from interleaving between threads.
        synchronized (this) {
            if (this.started) {
                // The old position must be read before setCurrentRow and setCurrentColumn
                // overwrite it below, or the previous cell would stay marked.
                int c_row = m_parent.getCurrentRow();
                int c_col = m_parent.getCurrentColumn();
                //mark new entry as current
                this.cell[c_row][c_col].setCurrent(false);
                this.cell[row][col].setCurrent(true);
                m_parent.setCurrentRow(row);
                m_parent.setCurrentColumn(col);
                m_parent.updateCurrentPostion(row, col);
                this.doLayout();
            }
        }
    }//updatePalette()


    public void doLayout() {
        super.doLayout();
    }//doLayout()

    /**
     *  Updates the checked status of an entry.
     *  @param row
     *  @param col
     *  @param isChecked
     */
    public void updateChecked(int row, int col, boolean isChecked) {
        this.cell[row][col].setChecked(isChecked);
    }//updateChecked()

    /**
     * Unlike updatePalette, this has no started check, no lock and no parent update. The caller
     * must update the parent's current position, or the next call clears the wrong cell.
     */
    public void updateCurrent(int row, int col) {
        int c_row = m_parent.getCurrentRow();
        int c_col = m_parent.getCurrentColumn();
        //mark new entry as current
        this.cell[c_row][c_col].setCurrent(false);
        this.cell[row][col].setCurrent(true);
    }

    /**
     * started is set only after cell 0,0 is marked current, so updatePalette does nothing until
     * the grid shows a starting position.
     */
    public void ready2scan() {
        this.cell[0][0].setCurrent(true);
        this.cell[0][0].repaint();
        this.started = true;
    }

    //is the current number even
    private boolean isEven(int val) {
        return ( val % 2 == 0 );
    }
}//CBMTPalette
