/*
 * Shows rows of paper catalog data in a read-only table inside a dialog and, when OK is pressed,
 * passes the selected row index to a ProfileSelector before disposing the dialog. The constructor
 * stores the row and column vectors, builds the components in jInit, sizes the dialog and shows
 * it, so the dialog appears as soon as it is constructed. Layout is absolute:
 * setComponentsLocation places the scroll pane and buttons from the current dialog size. A resize
 * listener re-runs that layout and clamps the size between minimum and maximum bounds, with the
 * maximum height derived from the row count.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

public class PCDetailBtnUIDlg extends JDialog {
	//Paper Catalog Selector
	private ProfileSelector m_ProfileSelector;
	
    // Paper catalog table
    JTable m_PCDataTable; 
    JScrollPane m_PCDataPane;
    private JButton m_OkBtn;
    private JButton m_CancelBtn; 
    
	// Table cell renderer class
	static class CustomJTableCellRenderer extends JLabel implements TableCellRenderer 
	{
		private final PCDetailBtnUIDlg dialog;
        /**
         * Opaque with a white background so the label actually paints its background colour behind
         * the text.
         */
        CustomJTableCellRenderer(PCDetailBtnUIDlg dialog)
        {
        	this.dialog = dialog;
			setOpaque(true);
			this.setBackground(Color.white);
        }
        
        public Component getTableCellRendererComponent(		
        		JTable  table,
        		Object  value,
        		boolean isSelected,
        		boolean hasFocus,
        		int     row,
        		int     column) 
        {
    		// Cell values are cast to String, so the row vectors are expected to hold Strings or
    		// null.
    		setText((String)value);       			  		  	
		
			// Selected cells take the table's selection colours, while unselected cells always use
			// white rather than the table background, matching the constructor.
			if (isSelected) {
				setForeground(table.getSelectionForeground());
				setBackground(table.getSelectionBackground());
			}
			else {
				setForeground(table.getForeground());
				setBackground(Color.white);
			}
			return this;
        }
    }
	
	// Table header renderer. 
	// The renderer is set for each TableHeader column.  
	static class HeaderRenderer extends JLabel implements TableCellRenderer 
	{
		private final PCDetailBtnUIDlg dialog;
		public HeaderRenderer(PCDetailBtnUIDlg dialog) {
			this.dialog = dialog;
			// Uses the look-and-feel header border so these labels look like default header cells.
			setBorder(UIManager.getBorder("TableHeader.cellBorder"));
			setHorizontalAlignment(SwingConstants.LEFT);
		}
		
		public Component getTableCellRendererComponent(
				JTable table,
				Object value,
				boolean isSelected,
				boolean hasFocus, 
				int row,
				int column) 
		{
			if (table != null) {
			    JTableHeader	header	= table.getTableHeader();
	
			    if (header != null) {
				    setBackground(header.getBackground());
				    setFont(header.getFont());
			    }
			  }
			  
			  // String.valueOf turns a null header value into the text "null" instead of failing.
			  setText(String.valueOf(value));
			
			  return this;
		}
	}
	  
	// Default dialog size
	private int WIDTH = 700;
	/**
	 * WIDTH and HEIGHT serve both as the initial size and as the size used for centering in
	 * setVisible.
	 */
	private int HEIGHT = 450;
	
    // Min Paper catalog dialog size 
    int MIN_WIDTH = 325; 
    int MIN_HEIGHT = 215;
    
    // Max Paper catalog dialog size 
    int MAX_WIDTH  = 800;
    /**
     * MAX_HEIGHT is overwritten from the row count on every resize, so this value only matters
     * until the first resize.
     */
    int MAX_HEIGHT = 700;
	
	private Vector m_vecRowData;
    private Vector m_vecColounNames;
	
	/**
	* Constructor
	*/
	public PCDetailBtnUIDlg(JDialog parent, ProfileSelector proSel, Vector vecRowData, Vector vecColounNames) {
		super(parent);
		m_ProfileSelector = proSel;
		
		m_vecRowData = vecRowData;
    	m_vecColounNames = vecColounNames;
    	
		setTitle("Paper Catalog");		
		// jInit runs before setSize, so the layout done inside it sees the dialog's size before
		// the default size is applied.
		jInit();

		setSize(WIDTH, HEIGHT);
		
		// Showing from the constructor goes through the overridden setVisible, which centers the
		// dialog first.
		setVisible(true);
	}
	/**
	* Init components
	*/
	private void jInit() {
		// With a null layout, the components appear only where setComponentsLocation places them
		// with setBounds.
		getContentPane().setLayout(null);

		m_PCDataTable = new JTable(m_vecRowData,m_vecColounNames){
			// Disable cell editing
            public boolean isCellEditable(int row, int column){
                return false;
            }
        };
        m_PCDataPane = new JScrollPane(m_PCDataTable);
        // Auto-resize is off so the preferred widths from setTableColumnsWidth are kept, and a
        // horizontal scrollbar appears when the columns are wider than the pane.
        m_PCDataTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        m_PCDataTable.setShowGrid(false);
        m_PCDataTable.setShowHorizontalLines(false);
        m_PCDataTable.setShowVerticalLines(false);
	  	
	    for(int indx=0;indx<m_PCDataTable.getColumnCount();indx++) {
	    	m_PCDataTable.getColumnModel().getColumn(indx).setCellRenderer(new CustomJTableCellRenderer(this));
			m_PCDataTable.getColumnModel().getColumn(indx).setHeaderRenderer(new HeaderRenderer(this));
	    }
	  	
	    // Set proper column width
	  	setTableColumnsWidth();
	  	  	
	  	getContentPane().add(m_PCDataPane);
	  		    	
	  	m_OkBtn = new JButton("OK");
	  	m_CancelBtn = new JButton("Cancel");   		
	  	
	  	//Add OK and Cancel buttons
	    getContentPane().add(m_OkBtn);
	    getContentPane().add(m_CancelBtn);
		    
	    // Set components location        
	    setComponentsLocation();
	       	
	    // Set components size and pos on resize 
	    addComponentListener(new ComponentAdapter() {
	                public void componentResized(ComponentEvent ce) {
	                    // Set components location on resize 
	                    setComponentsLocation();
	                                           
	                    int width = getSize().width;
	                    int height = getSize().height;
	                    
	                    // For example, a row height of 16 with 10 rows gives 16*10+145 = 305. With
	                    // 2 rows the result is 177, which is below MIN_HEIGHT, and because the
	                    // maximum check runs last the height ends at 177.
	                    MAX_HEIGHT = m_PCDataTable.getRowHeight()*m_PCDataTable.getRowCount()+145;
	                    
	                    // Rebound size if needed
	                    if (width < MIN_WIDTH) 
	                       width = MIN_WIDTH;
	                    if (width > MAX_WIDTH)
	                       width = MAX_WIDTH; 
	                    if (height < MIN_HEIGHT)
	                       height = MIN_HEIGHT;
	                    if (height > MAX_HEIGHT)
	                       height = MAX_HEIGHT;  
	                       
	                    setSize(width,height);
	                    
	                    // Refresh the paper catalog table
	                    m_PCDataPane.revalidate();
	                    m_PCDataPane.repaint();
	                }
	            });
	    // Apply the selected paper and close the dialog
	    m_OkBtn.addActionListener( new ActionListener(){
            public void actionPerformed(ActionEvent ae){
            	// getSelectedRow returns -1 when no row is selected, and that value is passed on
            	// unchanged.
            	m_ProfileSelector.setSelectedPaperNameIndex(m_PCDataTable.getSelectedRow());
            	setVisible(false);
                dispose();
            }
        });
        // Close the dialog
	    m_CancelBtn.addActionListener( new ActionListener(){
            public void actionPerformed(ActionEvent ae){
				setVisible(false);
                dispose();
            }
        });
	}
	
	private void setTableColumnsWidth() {
		// Set proper column width
	  	int colWidth = 0;
		for(int colIndx=0;colIndx<m_vecColounNames.size();colIndx++) {
		    colWidth = 0;
		    int tmpWidth = 0;
			for(int rowIndx=0;rowIndx<m_vecRowData.size();rowIndx++) {
				// A row that is shorter than the column list, or a cell that is not a String,
				// throws here and counts as width 0.
				try {
					colWidth = ((String)((Vector)m_vecRowData.elementAt(rowIndx)).elementAt(colIndx)).length();
				}catch (Exception e) {
					colWidth = 0;
				}finally {
					if(colWidth > tmpWidth) tmpWidth = colWidth;
				}
			}
			// The preferred width grows by 2 pixels per character on top of a 100-pixel base, so a
			// longest text of 20 characters gives 2*20+100 = 140.
			m_PCDataTable.getColumnModel().getColumn(colIndx).setPreferredWidth(2*tmpWidth+100);	    	
		}
	}
	
	/**
	* Center the dialog on the screen and set its visibility
	*/
	public void setVisible(boolean b) {
		// Get the size of the screen
	    Dimension dim1 = Toolkit.getDefaultToolkit().getScreenSize();
	    
	    //Determine the new location of the window
		Dimension dim2 = new Dimension(WIDTH,HEIGHT);
	    // Centering uses the default size, not the current one, and it also runs on
	    // setVisible(false). For example, on a 1920x1080 screen: x = (1920-700)/2 = 610 and y =
	    // (1080-450)/2 = 315.
	    int w = dim1.width;
	    int h = dim1.height;
	    int x = (w - dim2.width)/2;
	    int y = (h - dim2.height)/2;
	    setLocation(x, y);
	    super.setVisible(b);
	}
	    	
	/**
	* Set dialog components location
	*/
	final void setComponentsLocation(){
	    // Position paper catalog table
	    m_PCDataPane.setBounds(5,0,getSize().width-20,getSize().height-100);
	    
	    // Both buttons are as wide as Cancel's preferred width and sit 73 pixels above the bottom
	    // edge, while the table pane leaves 100 pixels for them. For example, with a dialog width
	    // of 700 and a Cancel width of 75, OK starts at 700-150-40 = 510 and Cancel at 700-75-35 =
	    // 590, leaving a 5-pixel gap.
	    int x1, y1;
	        
	    // Position OK button 
	    x1 = getSize().width - 2*m_CancelBtn.getPreferredSize().width-40;
	    y1 = getSize().height-73;
	    m_OkBtn.setBounds(x1, y1, m_CancelBtn.getPreferredSize().width, m_OkBtn.getPreferredSize().height);
	    
	    // Position Cancel button 
	    x1 = getSize().width - m_CancelBtn.getPreferredSize().width-35;
	    y1 = getSize().height-73;
	    m_CancelBtn.setBounds(x1, y1, m_CancelBtn.getPreferredSize().width, m_CancelBtn.getPreferredSize().height);
	}
}
