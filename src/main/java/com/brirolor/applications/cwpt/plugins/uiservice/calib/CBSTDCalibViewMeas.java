/*
 * A modal dialog that reads calibration splines from a data container and shows their values as a
 * scrolling grid of numbers, under a row of color swatches and above an OK button. The constructor
 * builds the panels and then, in this order, fills the shared arrays from the container, lays out
 * the number grid and adds the swatches; the last two read the counts and arrays set by the first.
 * doLayout keeps the dialog wide enough for every spline column and aligns the swatch row with the
 * grid. Pressing OK or closing the window hides and disposes the dialog.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.awt.EFDialog;
import com.brirolor.applications.cwpt.plugins.server.CBDMaxDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBServerPoint;
import com.brirolor.applications.cwpt.plugins.server.CBServerSpline;
import com.brirolor.applications.cwpt.plugins.server.CBServerSplineSet;
import com.brirolor.applications.cwpt.plugins.server.CBSplineDataPart;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The per-spline arrays below are indexed [spline][point][value], and the counts hold whatever the
 * last spline set read from the container set.
 */
public class CBSTDCalibViewMeas extends EFDialog
{
	private JFrame		m_parent;
	/**
	 * Used by doLayout for the minimum width and by both grid builders as the column count.
	 */
	int					m_nNumSplines;
	int					m_nNumPoints;
	int					m_nNumXValues;
	int					m_nNumYValues;
	int					m_nMeasSpace;
	int					m_nColorIndex[];
	double				m_nXVals[][][];
	double				m_nYVals[][][];
	/**
	 * Paper density per spline, taken from the first Y value of the first point; it stays zero
	 * unless the scale is absolute.
	 */
	double				m_paperDensity[];
	Dimension m_size;
	
	public static final int HGAP			= 5;
	public static final int VGAP			= 10;
	public static final int MIN_WIDTH_MEASCELL	= 30;
	public static final int MIN_WIDTH_INDEXCELL	= 20;
	public static final int MIN_HEIGHT_CELL		= 20;
	/**
	 * doLayout never lets the dialog's height fall below this.
	 */
	public static final int MIN_HEIGHT_DIALOG	= 200;	// Minimum height of OUR SIDE of the dialog
	
	/**
	 * A window-close on this dialog goes through onOK, so closing the window and pressing OK end
	 * the same way.
	 */
	static class SymWindow extends WindowAdapter
	{
		private final CBSTDCalibViewMeas owner;
			
		public void windowClosing(WindowEvent e)
		{
			Object object = e.getSource();
				
			if (object == owner)
				owner.onOK();
		}
	
		SymWindow(CBSTDCalibViewMeas owner)
		{
			this.owner = owner;
		}
    }

	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			Object object = e.getSource();
			
			if (object == buttonOK)
				onOK();
		}
	}
	
	/**
	 * Uses a null layout, so doLayout must place the OK button by hand.
	 */
	static class ButtonPane extends JPanel
	{
		private final CBSTDCalibViewMeas owner;
	
		public ButtonPane(CBSTDCalibViewMeas owner)
		{
			this.owner = owner;
			setLayout(null);
			setForeground(new Color(0xffffff));
		}
	
		public Dimension getMinimumSize()
		{
			// The bar is 63 pixels tall minus the dialog's bottom inset, so the dialog border does
			// not add to its height.
			return new Dimension(0, 63 - owner.getInsets().bottom);
		}
	
		public Dimension getPreferredSize()
		{
			return new Dimension(0, 63 - owner.getInsets().bottom);
		}
		
		public void paintComponent(Graphics g)
		{
			super.paintComponent(g);
			
			Color bkColor = getBackground();
			int w = getSize().width;
			// The three separator lines sit 48 pixels above the bottom inset, with the button area
			// below them.
			int h = getSize().height - 48 - getInsets().bottom;
			g.setColor(bkColor.darker());
			g.drawLine(0, h, w, h);
			g.setColor(bkColor.darker().darker());
			g.drawLine(0, h + 1, w, h + 1);
			g.setColor(bkColor.brighter());
			g.drawLine(0, h + 3, w, h + 3);				
		}
	
		public void doLayout()
		{
			Dimension dim = getSize();
			
			Insets ins = getInsets();
			// Example: with height 63 and no bottom inset, h = 19 and y = (63 - 19 - 23) / 2 = 10,
			// so the 80x23 button sits at y 29, 10 pixels in from the right edge.
			int h = getSize().height - 48 - ins.bottom + 4;
			int y = (getSize().height - h - 23) / 2;
			owner.buttonOK.setBounds(dim.width - 80 - 10, h + y, 80, 23);
		}
	}
	
	/**
	 * Paints its text centered, inside a one-pixel white outline.
	 */
	static class MeasurementCell extends JPanel
	{
		private final CBSTDCalibViewMeas owner;
		String sVal;
		
		public MeasurementCell(CBSTDCalibViewMeas owner, String sVal)
		{
			this.owner = owner;
			this.sVal = sVal;
		}
		
		public void paintComponent(Graphics g)
		{
			super.paintComponent(g);
			Dimension size = getSize();
			FontMetrics fm = g.getFontMetrics();
			int x = (size.width - fm.stringWidth(sVal)) / 2;
			// Centers the text box vertically, then adds the ascent because drawString takes the
			// baseline.
			int y = (size.height - fm.getHeight()) / 2 + fm.getAscent();
			
			// Test drawing rectangle
			g.setColor(Color.white);
			g.drawRect(0, 0, size.width - 1, size.height - 1);
			g.setColor(EFPlatformUtils.getControlText());
			g.drawString(sVal, x, y);
		}
		
		public Dimension getMinimumSize()
		{
			return new Dimension(MIN_WIDTH_MEASCELL, MIN_HEIGHT_CELL);
		}
		
		public Dimension getPreferredSize()
		{
			return new Dimension(MIN_WIDTH_MEASCELL, MIN_HEIGHT_CELL);
		}
	}
	
	/**
	 * Labels a row of the grid; blank labels pad the extra rows of a point.
	 */
	static class IndexCell extends JPanel
	{
		private final CBSTDCalibViewMeas owner;
		String sIndex;
		Font m_newFont;
		
		public IndexCell(CBSTDCalibViewMeas owner, String sIndex)
		{
			this.owner = owner;
			m_newFont	= null;
			this.sIndex = sIndex;
		}
		
		public void paintComponent(Graphics g)
		{
			super.paintComponent(g);
			
			// Make the index a litle bit more noticable
			if (m_newFont == null)
			{
				Font oldFont	= g.getFont();
				m_newFont		= new Font(oldFont.getName(),
												 Font.BOLD,
												 oldFont.getSize()+2
												);
			}

			g.setFont(m_newFont);
			Dimension size = getSize();
			FontMetrics fm = g.getFontMetrics();
			int x = (size.width - fm.stringWidth(sIndex)) / 2;
			int y = (size.height - fm.getHeight()) / 2 + fm.getAscent();
			
			g.setColor(EFPlatformUtils.getControlText());
			g.drawString(sIndex, x, y);
		}
		
		public Dimension getMinimumSize()
		{
			return new Dimension(MIN_WIDTH_INDEXCELL, MIN_HEIGHT_CELL);
		}
		
		public Dimension getPreferredSize()
		{
			return new Dimension(MIN_WIDTH_INDEXCELL, MIN_HEIGHT_CELL);
		}
	}

	/**
	 * A color swatch with two one-pixel bevels: a gray and light-gray outer one and a black inner
	 * one.
	 */
	static class ColorCell extends JPanel
	{
		private final CBSTDCalibViewMeas owner;
		private Insets		OutBorder;
		private Insets		InBorder;
		private Color		OHC;
		private Color		OLC;
		private Color		IHC;
		private Color		ILC;
		Color color;
		
		public ColorCell(CBSTDCalibViewMeas owner, Color color)
		{
			this.owner = owner;
			OutBorder			= new Insets(1, 1, 1, 1);
			InBorder            = new Insets(1, 1, 1, 1);
			OHC            		= new Color(83, 83, 83);
			OLC            		= Color.lightGray;
			IHC            		= Color.black;
			ILC            		= Color.black;
			this.color = color;
		}
		
		public void paintComponent(Graphics g)
		{
			super.paintComponent(g);
			
			Dimension dim = getSize();
			// The height is reduced by 2 rather than 1, so the frame ends one pixel above the
			// bottom.
			Rectangle rect = new Rectangle(0, 0, dim.width-1, dim.height-2);
			drawBorder(g, OutBorder, rect, OHC, OLC);
			rect = new Rectangle(rect.x + OutBorder.left, rect.y + OutBorder.top,
								 rect.width - OutBorder.left, rect.height - OutBorder.top);
			drawBorder(g, InBorder, rect, IHC, ILC);
			g.setColor  (color);
			// The fill starts at 2,2 so that it stays inside both bevels.
			g.fillRect  (2, 2, dim.width - 4, dim.height - 5);
		}
		
		public Dimension getMinimumSize()
		{
			return new Dimension(MIN_WIDTH_MEASCELL, MIN_HEIGHT_CELL);
		}
		
		public Dimension getPreferredSize()
		{
			return new Dimension(MIN_WIDTH_MEASCELL, MIN_HEIGHT_CELL);
		}

		/**
		 * Draws as many lines on each side as that side's inset, top and left in the highlight
		 * color, right and bottom in the lowlight color. aRect.width and aRect.height serve as the
		 * right and bottom coordinates, not as extents.
		 */
		public void drawBorder(Graphics g, Insets aIns, Rectangle aRect,
							   Color aHiClr, Color aLowClr)
		{
			// Highlights Drawing
			int ii;
			g.setColor(aHiClr);
        	for(ii = 0; ii < aIns.top; ii++)
        	{
				// The ratio shifts each later line inward so the bevel corners are mitred; with
				// insets of 1 only the first line, at offset 0, is drawn.
				double ratio = (double)aIns.right/(double)aIns.top;
            	g.drawLine(aRect.x + (int)(ii*ratio) , aRect.y + ii,
							aRect.width - (int)(ii*ratio), aRect.y + ii);
        	}

        	for(ii = 0; ii < aIns.left; ii++)
        	{
				double ratio = (double)aIns.bottom/(double)aIns.left;
            	g.drawLine(aRect.x + ii , aRect.y + (int)(ii*ratio),
							aRect.x + ii, aRect.height - (int)(ii*ratio));
        	}

        	// Lowlights Drawing
        	g.setColor(aLowClr);
        	for(ii = 0; ii < aIns.right; ii++)
        	{
				double ratio = (double)aIns.top/(double)aIns.right;
            	g.drawLine(aRect.width - ii , aRect.y + (int)(ii*ratio),
							aRect.width - ii, aRect.height - (int)(ii*ratio));
        	}

        	for(ii = 0; ii < aIns.bottom; ii++)
        	{
				double ratio = (double)aIns.left/(double)aIns.bottom;
            	g.drawLine(aRect.x + (int)(ii*ratio) , aRect.height - ii,
							aRect.width - (int)(ii*ratio), aRect.height - ii);
        	}
		}
	}
	
	private String locString[] = null;
	private String commonString[]	= null;
	private boolean	bIsShadingCorrectionSelected = false;
	/**
	 *	Constructs a CBSTDCalibViewMeas object.
	 */
	public CBSTDCalibViewMeas(JFrame aFrm, EFDataContainer aCtnr, boolean bIsShadingCorrectionSelected)
	{
		// Modal dialog on the given frame.
		super(aFrm, true);
		this.bIsShadingCorrectionSelected = bIsShadingCorrectionSelected;
		// locString[0] is the title and commonString[0] the OK button label.
		locString	= CBCalibResMgr.getLocalizedStrings(6);
		commonString	= EFStringResMgr.getLocalizedStrings(0);
		m_parent	= aFrm;
		getContentPane().setLayout(new BorderLayout());
		// The overridden setVisible does no centering for false, so this only hides the dialog.
		setVisible(false);
		setSize(300, 400);
		
		panelColor = new JPanel();
		// The swatch panel has a null layout inside a fixed 300x40 strip, so doLayout sets its
		// bounds.
		panelColor.setLayout(null);
		panelColor.setBounds(0, 0, 300, 40);
		panelColor.setForeground(new Color(0xffffff));
		panelColorColumns = new JPanel();
		panelColorColumns.setLayout(null);
		panelColorColumns.setBounds(0, 0, 300, 40);
		panelColorColumns.setForeground(new Color(0xffffff));
		panelColorColumns.add(panelColor);
		panelColorColumns.setMaximumSize(new Dimension(300, 40));
		panelColorColumns.setMinimumSize(new Dimension(300, 40));
		panelColorColumns.setPreferredSize(new Dimension(300, 40));
		getContentPane().add(panelColorColumns, "North");
		
		panelButton = new ButtonPane(this);
		getContentPane().add(panelButton, "South");
		
		buttonOK = new CustomJButton();
		buttonOK.setLabel(commonString[0]);
		if (!SystemConfiguration.isMacOS()) {
			buttonOK.setFont(new Font("Dialog", Font.PLAIN, 12));
		} else {
			buttonOK.setFont(getFont());
		}
		panelButton.add(buttonOK);
				
		panelData = new JPanel();
		panelData.setLayout(new BorderLayout(0, 0));
		panelData.setBounds(0, 0, 881, 426);
		// Only a vertical scroll bar is allowed, because doLayout widens the dialog to fit every
		// column.
		scrollPane = new JScrollPane(panelData, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.getVerticalScrollBar().setUnitIncrement(30);
		scrollPane.setBounds(0, 45, 300, 295);
		scrollPane.setForeground(new Color(0xffffff));
		getContentPane().add(scrollPane, "Center");
		
		panelIndex = new JPanel();
		panelIndex.setLayout(null);
		panelIndex.setBounds(0, 0, 10, 426);
		panelData.add("West", panelIndex);
		
		panelMeas = new JPanel();
		panelMeas.setLayout(null);
		panelMeas.setBounds(10, 0, 871, 426);
		panelData.add(panelMeas, "Center");
		
		setTitle(locString[0]);
		super.setDefaultOK(buttonOK);
		
		SymAction lSymAction = new SymAction();
		buttonOK.addActionListener(lSymAction);
		
		// The data must be read first, because fillOutData and drawColorColumns size their grids
		// from the counts it sets.
		getMeasurementsFromContainer(aCtnr);
		// false shows Y values only, two grid rows per point when each point has two Y values.
		fillOutData(false);
		drawColorColumns();
		setResizable(true);		
		SymWindow aSymWindow = new SymWindow(this);
		addWindowListener(aSymWindow);
	}
	
	
	private void onOK()
	{
		setVisible(false);
		dispose();
	}

	public void doLayout()
	{
		Insets ins = getInsets();
	
		// Compute the minimum size of the dialog so that it will be
		// "tall enough" and "wide enough."
		Dimension dim = getSize();
		// Example: 4 splines, a 16-pixel bar and zero insets give 20 + 20 + 120 + 16 + 5 = 181
		// pixels.
		int nMinWidth = MIN_WIDTH_INDEXCELL + HGAP*m_nNumSplines+
					    MIN_WIDTH_MEASCELL * m_nNumSplines +
					    scrollPane.getVerticalScrollBar().getWidth()+
					    ins.left + ins.right + HGAP;
		
		dim.width = Math.max(dim.width, nMinWidth);
		dim.height = Math.max(dim.height, MIN_HEIGHT_DIALOG);
		setSize(dim);
		
		int nBarWidth = scrollPane.getVerticalScrollBar().getWidth();
		// Before the scroll bar is realized its width is 0, so 16 pixels are assumed.
		if (nBarWidth == 0)
		{
			// Sometimes we are asked to layout when there is no scroll
			// bar.  This is OK, but we have to calculate the width
			// ourselves which is a total hack.
			nBarWidth = 16;
		}
		
		// Adjust the bounds of the color columns
		int x = panelIndex.getMinimumSize().width;
		int y = 10;
		// The swatch row runs from the index column to the scroll bar, so each swatch lines up
		// above its measurement column.
		int width = dim.width - ins.right - nBarWidth - ins.left -
					panelIndex.getMinimumSize().width;
		int height = MIN_HEIGHT_CELL;
		panelColor.setBounds(x, y, width, height);
		
		super.doLayout();
	}
	
	/**
	 *	Reading the measurements from the container
	 */
	 private void getMeasurementsFromContainer (EFDataContainer aCtnr)
	 {
		CBMeasInfoDataPart measinfo = (CBMeasInfoDataPart)aCtnr.findDataPart("MSIN");
		// A measurement scale of 2 sets bIsAbsolute.
		boolean bIsAbsolute=(measinfo.getMeasScale() == 2);

		CBSplineDataPart splineDataPart = (CBSplineDataPart)aCtnr.findDataPart("MSPL");

		int nNumSplineSets = splineDataPart.getNumSplineSets();
		//only care for 1 super set
		double[]	tmpDensity=null;
		for (int i = 0; i < nNumSplineSets; i++)
		{

			CBServerSplineSet splineSet = splineDataPart.getSplineSetAt(i);
			m_nMeasSpace = splineSet.getMeasSpace();
			m_nNumSplines = splineSet.getNumSplines();
			m_paperDensity=new double[m_nNumSplines];
			m_nColorIndex = new int[m_nNumSplines];
			
			for (int j = 0; j < m_nNumSplines; j++)
			{
				CBServerSpline spline = splineSet.getSplineAt(j);
				m_nColorIndex[j] = spline.getColorID();
				m_nNumPoints = spline.getNumPoints();
				for (int k = 0; k < m_nNumPoints; k++)
				{
					CBServerPoint serverPoint = spline.getPointAt(k);
					m_nNumXValues = serverPoint.getNumXValues();
					m_nNumYValues = serverPoint.getNumYValues();
					if((j == 0) && (k == 0))
					{
						// On the first values, init the arrays
						m_nXVals = new double[m_nNumSplines][m_nNumPoints][m_nNumXValues];
						m_nYVals = new double[m_nNumSplines][m_nNumPoints][m_nNumYValues];
						// tmpDensity is only reset here; later splines overwrite it at their first
						// point.
						tmpDensity= new double[m_nNumYValues];
					}
					for (int x = 0; x < m_nNumXValues; x++)
					{
						double xVal = serverPoint.getValueX(x);
						m_nXVals[j][k][x] = xVal;
					}
						
					for (int y = 0; y < m_nNumYValues; y++)
					{
						double yVal = serverPoint.getValueY(y);
						// In absolute mode the first point's Y values become the baseline.
						// Example: a first Y of 0.12 and a later Y of 1.50 store 0.00 and 1.38.
						// Otherwise the baseline stays zero and the values pass through unchanged.
						if(bIsAbsolute && (k==0))
							tmpDensity[y]=yVal;
						// With shading correction the raw values are kept and the baseline is not
						// subtracted.
						if(bIsShadingCorrectionSelected){
							m_nYVals[j][k][y] = yVal;
						} else {
							m_nYVals[j][k][y] = yVal-tmpDensity[y];
						}

						
					}
				}
				if(bIsAbsolute){
					m_paperDensity[j] = tmpDensity[0]; // for all y values it is the same
				}
			}
		}
		// The DMax scaling runs only without shading correction.
		if(!bIsShadingCorrectionSelected){
			adjustDataAccordingToDMax(aCtnr); //if it is no Calibration File, i.e. adjust according to DMax
		}
	 }
	 
	 /**
	  * For each spline, scales every Y channel so that its largest value equals the DMAX entry
	  * minus the paper density. Example: DMAX 1.6 and density 0.1 give 1.5; a channel maximum of
	  * 1.2 gives a factor of 1.25, so 0.8 becomes 1.0. The method returns with no change when
	  * there is no "DMAX" part.
	  */
	 private void adjustDataAccordingToDMax(EFDataContainer aCtnr){
			// adjust the data according to the DMax information
			CBDMaxDataPart dmaxset = (CBDMaxDataPart)aCtnr.findDataPart("DMAX");
			if(dmaxset ==null){
				return; //nothing to do
			}
			for(int ii=0; ii<m_nYVals.length; ii++){ //iterate over splines
				double dmax = dmaxset.getValueAt(ii)-m_paperDensity[ii];
				// maxY starts at 0, so negative values never set a maximum, and a channel whose
				// values are all at or below 0 is left unscaled.
				double[] maxY = new double[m_nYVals[ii][0].length];
				for(int jj=0; jj<m_nYVals[ii].length; jj++){
					for(int kk=0; kk<m_nYVals[ii][jj].length; kk++){
						if(maxY[kk]<m_nYVals[ii][jj][kk]){
							maxY[kk]=m_nYVals[ii][jj][kk];
						}
					}
				}
				for(int jj=0; jj<m_nYVals[ii].length; jj++){
					for(int kk=0; kk<m_nYVals[ii][jj].length; kk++){
						if(maxY[kk] > 0){
							m_nYVals[ii][jj][kk] *= (dmax/maxY[kk]);
						}
					}
				}
			}
		 
	 }

	/**
	 *  Draw the color columns across the top of the display
	 */
	private void drawColorColumns() 
	{
		
		// One row with one cell per spline, and the same gaps as the measurement grid, so the
		// swatches fall above the columns.
		panelColor.setLayout(new GridLayout(1, m_nNumSplines, HGAP, VGAP));
		
		for(int i = 0; i < m_nNumSplines; i++)
		{
			panelColor.add(new ColorCell(this, getMappedColor(m_nMeasSpace, m_nColorIndex[i])));
		}
	}

	private static final Color cyan    = new Color(0x62cfff);
	private static final Color magenta = new Color(0xff4592);
	private static final Color yellow  = Color.yellow;

	/**
	 * Each measurement space 100 to 104 maps indices 1 to 4 to cyan, magenta, yellow and black,
	 * space 200 maps indices 1 to 3 to red, green and blue, and spaces 300, 400 and 500 map
	 * indices 1 to 3 to cyan, magenta and yellow. Any other pair returns white.
	 */
	private Color getMappedColor(int nMeasSpace, int nColorIndex) 
	{
		Color color = Color.white;
		switch (nMeasSpace)
		{
		case 100:
		case 101:
		case 102:
		case 103:
		case 104:
			switch (nColorIndex) {
				case 1:     color = cyan;          break;
      			case 2:     color = magenta;       break;
      			case 3:     color = yellow;        break;
      			case 4:     color = Color.black;   break;
			}

			break;
			
		case 200:
			switch (nColorIndex) {
				case 1:     color = Color.red;     break;
				case 2:     color = Color.green;   break;
				case 3:     color = Color.blue;    break;
			}
			
			break;
			
		case 300:
		case 400:
		case 500:
			switch (nColorIndex) {
				case 1:		color = cyan;          break;
				case 2:		color = magenta;       break;
				case 3:		color = yellow;        break;
			}
			break;
		}

		return color;  
	}
	private double transferYValue(double aVal)
	{
		// Values in the open range -0.01 to 0.005 print as 0.000. Example: -0.004 shows 0.000,
		// while 0.006 keeps its value.
		if (aVal > -0.01 && aVal < 0.005)
		return 0.0;
		return aVal;
	}
	
	private void fillOutData(boolean bDisplayXValues)
	{

		// With a nonzero row count, GridLayout derives its column count from the number of added
		// cells, so nColums does not decide the layout. Example: 3 points, 2 Y values and 4
		// splines give 6 rows of 4 cells each in the Y-only view.
		int nRows = Math.max(m_nNumYValues, m_nNumXValues) * m_nNumPoints;
		int nColums = m_nNumSplines * (bDisplayXValues ? 1 : 2);
		panelMeas.setLayout(new GridLayout(nRows, nColums, HGAP, VGAP));
		panelIndex.setLayout(new GridLayout(nRows, 1, HGAP, VGAP));
		
		// Three to four decimals: 0.5 prints as "0.500".
		DecimalFormat df = new DecimalFormat("0.000#");
		if (!bDisplayXValues)
		{
			for(int j = 0; j < m_nNumPoints; j++)
			{
				// Each point gets one numbered index cell, then a blank one for each further value
				// row, so the index rows stay level with the measurement rows.
				panelIndex.add(new IndexCell(this,
											 Integer.toString(j + 1)));
				
				for (int k = 0; k < m_nNumYValues; k++)
				{
					if (k != 0)
					{
						panelIndex.add(new IndexCell(this," "));
					}
					
					for(int i = 0; i < m_nNumSplines; i++)
					{
						panelMeas.add(new MeasurementCell(this, df.format(transferYValue(m_nYVals[i][j][k]))));
					}
				}
			}
		}
		else
		{
			// Show paired X and Y Values
			for(int j = 0; j < m_nNumPoints; j++)
			{
				panelIndex.add(new IndexCell(this,
											 Integer.toString(j + 1)));
				// The loop runs to the larger of the two value counts and pads the shorter side
				// with blank cells.
				for (int k = 0; k < Math.max(m_nNumXValues, m_nNumYValues);
	k++)
				{
					for(int i = 0; i < m_nNumSplines; i++)
					{
						if (k != 0)
						{
							panelIndex.add(new IndexCell(this," "));
						}
						if (k < m_nNumXValues)
						{
							panelMeas.add(new MeasurementCell(this, df.format(m_nXVals[i][j][k])));
						}
						else
						{
							panelMeas.add(new
MeasurementCell(this, "     "));
						}
						if (k < m_nNumYValues)
						{
							panelMeas.add(new MeasurementCell(this,
df.format(transferYValue(m_nYVals[i][j][k]))));
						}
						else
						{
							panelMeas.add(new MeasurementCell(this, "     "));
						}
					}
				}
			}
		}
	}
	
	
	/**
	 *	Handle being moved and being shown or disappeared.
	 */
	public void setVisible(boolean visible)
	{
		if (visible)
		{
			// Set this dialog so that its center is in the center of 
			// the parent frame. 

			Point point = m_parent.getLocation();
			Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension size0 = m_parent.getSize();
			Dimension size1 = getSize();
			Point pt = new Point(point.x + (size0.width - size1.width) / 2,
				point.y + (size0.height - size1.height) / 2);

			// Ensure that the dialog is entirely visible 
			
			pt.x = Math.max(0, Math.min(pt.x, dim.width - size1.width));
			pt.y = Math.max(0, Math.min(pt.y, dim.height - size1.height));
				
			setLocation(pt);
		}
		
		super.setVisible(visible);
	}

	// Begin Attributes
	
	JPanel panelColorColumns;
	JPanel panelColor;
	JPanel panelButton;
	CustomJButton buttonOK;
	JScrollPane scrollPane;
	JPanel panelData;
	JPanel panelIndex;
	JPanel panelMeas;
	
	// End Attributes
}
