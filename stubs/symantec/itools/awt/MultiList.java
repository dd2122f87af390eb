// Stand-in for symantec.itools.awt.MultiList (outside library, not available): an AWT list of
// rows and columns with headings, text and image cells, single row selection with item events,
// scrolling and sorting by a click on a heading. It draws into an offscreen image in redraw(),
// which subclasses may override with the protected members below. Only the members the program
// uses.
package symantec.itools.awt;

import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.SystemColor;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.util.Vector;

import symantec.itools.awt.multiList.CompareTextAndImageCells;
import symantec.itools.awt.multiList.TextAndImageCell;

public class MultiList extends Panel implements ItemSelectable
{
	/**
	 * The cells, row by row; a row grows as cells are added to it.
	 */
	protected static class Matrix
	{
		private final Vector m_tRows = new Vector();

		public int rows()
		{
			return m_tRows.size();
		}

		public Object get(int r, int c)
		{
			if (r < 0 || r >= m_tRows.size())
				return null;
			Vector tRow = (Vector) m_tRows.elementAt(r);
			return (c < 0 || c >= tRow.size()) ? null : tRow.elementAt(c);
		}

		public void put(int r, int c, Object o)
		{
			while (m_tRows.size() <= r)
				m_tRows.addElement(new Vector());
			Vector tRow = (Vector) m_tRows.elementAt(r);
			while (tRow.size() <= c)
				tRow.addElement(null);
			tRow.setElementAt(o, c);
		}

		public void removeAll()
		{
			m_tRows.removeAllElements();
		}

		Vector rowVector()
		{
			return m_tRows;
		}
	}

	/** True on the newer Java releases: scrollbar maximums then include the visible amount. */
	public static boolean isSun1_1 = true;

	protected String[] headings = new String[0];
	/** splitters[0] is 0 and splitters[i + 1] the right edge of column i. */
	protected int[] splitters = { 0 };
	protected int[] columnSizes = new int[0];
	protected Matrix cells = new Matrix();

	protected Scrollbar verticalScrollbar = new Scrollbar(Scrollbar.VERTICAL);
	protected Scrollbar horizontalScrollbar = new Scrollbar(Scrollbar.HORIZONTAL);
	protected int verticalScrollbarWidth = 0;
	protected int scrollbarHeight = 0;
	protected boolean sbVShow = false;
	protected boolean sbHShow = false;
	protected int sbVPosition = 0;
	protected int sbHPosition = 0;
	protected int hScrollbarLineIncrement = 4;
	protected int topRow = 0;

	protected Image offscreenImage;
	protected Graphics offscreenImageGraphics;
	protected int cachedWidth = 0;
	protected int cachedHeight = 0;
	protected int cachedLastSplitter = 0;
	protected boolean forceRedraw = false;
	protected boolean forceFullRedraw = false;
	protected boolean isSuppressRedraw = false;

	protected Color colorBg = Color.white;
	protected Color headingFg = Color.black;
	protected Color headingBg = Color.lightGray;
	protected Color cellFg = Color.black;
	protected Color cellBg = Color.white;
	protected Font headingFont = new Font("Dialog", Font.BOLD, 12);
	protected Font cellFont = new Font("Dialog", Font.PLAIN, 12);
	protected int headingHeight = 0;
	protected int cellHeight = 0;

	protected int selectedRow = -1;
	protected CompareTextAndImageCells defaultColumnSorter = new CompareTextAndImageCells();
	protected int sortColumn = -1;
	protected boolean sortAscending = true;
	protected ItemListener itemListener = null;

	public MultiList()
	{
		setLayout(null);
		add(verticalScrollbar);
		add(horizontalScrollbar);
		verticalScrollbar.setVisible(false);
		horizontalScrollbar.setVisible(false);
		AdjustmentListener tScroll = new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				if (e.getSource() == verticalScrollbar)
				{
					sbVPosition = e.getValue();
					topRow = sbVPosition;
				}
				else
					sbHPosition = e.getValue();
				repaint();
			}
		};
		verticalScrollbar.addAdjustmentListener(tScroll);
		horizontalScrollbar.addAdjustmentListener(tScroll);
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e)
			{
				handleClick(e.getX(), e.getY());
			}
		});
		updateMetrics();
	}

	// ---------------------------------------------------------------- properties

	public void setHeadings(String[] sHeadings) throws PropertyVetoException
	{
		headings = (sHeadings == null) ? new String[0] : sHeadings.clone();
		calcSplitters();
	}

	public String[] getHeadings()
	{
		return headings.clone();
	}

	/** Pixel widths of the columns, as decimal strings. */
	public void setColumnSizes(String[] sSizes) throws PropertyVetoException
	{
		columnSizes = new int[sSizes == null ? 0 : sSizes.length];
		for (int i = 0; i < columnSizes.length; i++)
		{
			try
			{
				columnSizes[i] = Integer.parseInt(sSizes[i].trim());
			}
			catch (NumberFormatException e)
			{
				throw new PropertyVetoException("Invalid column size: " + sSizes[i], null);
			}
		}
		calcSplitters();
	}

	public void setHeadingFg(Color c) throws PropertyVetoException
	{
		headingFg = c;
		requestRedraw();
	}

	public void setHeadingBg(Color c) throws PropertyVetoException
	{
		headingBg = c;
		requestRedraw();
	}

	public void setCellFg(Color c) throws PropertyVetoException
	{
		cellFg = c;
		requestRedraw();
	}

	public void setCellBg(Color c) throws PropertyVetoException
	{
		cellBg = c;
		colorBg = c;
		requestRedraw();
	}

	public void setHeadingFont(Font f) throws PropertyVetoException
	{
		if (f != null && !f.equals(headingFont))
		{
			headingFont = f;
			updateMetrics();
			requestRedraw();
		}
	}

	public void setCellFont(Font f) throws PropertyVetoException
	{
		if (f != null && !f.equals(cellFont))
		{
			cellFont = f;
			updateMetrics();
			requestRedraw();
		}
	}

	public void setDefaultColumnSorter(CompareTextAndImageCells tSorter)
	{
		defaultColumnSorter = tSorter;
	}

	// ---------------------------------------------------------------- cells

	public void clear()
	{
		cells.removeAll();
		selectedRow = -1;
		sbVPosition = 0;
		topRow = 0;
		requestRedraw();
	}

	public void addTextCell(int r, int c, String sText)
	{
		TextAndImageCell tCell = getOrMakeCell(r, c);
		tCell.setText(sText);
		requestRedraw();
	}

	public void addImageCell(int r, int c, Image tImage)
	{
		TextAndImageCell tCell = getOrMakeCell(r, c);
		tCell.setImage(tImage);
		requestRedraw();
	}

	/** Stores a cell object; a TextAndImageCell shows its text and image, others their string. */
	public void addCell(int r, int c, Object tCell)
	{
		cells.put(r, c, tCell);
		requestRedraw();
	}

	public Object getCell(int r, int c)
	{
		return cells.get(r, c);
	}

	/** The text of the cell, or null when there is none. */
	public String getCellText(int r, int c)
	{
		Object o = cells.get(r, c);
		if (o instanceof TextAndImageCell)
			return ((TextAndImageCell) o).getText();
		return o == null ? null : o.toString();
	}

	/** The image of the cell, or null when there is none. */
	public Image getCellImage(int r, int c)
	{
		Object o = cells.get(r, c);
		return (o instanceof TextAndImageCell) ? ((TextAndImageCell) o).getImage() : null;
	}

	public int getNumberOfRows()
	{
		return cells.rows();
	}

	private TextAndImageCell getOrMakeCell(int r, int c)
	{
		Object o = cells.get(r, c);
		if (o instanceof TextAndImageCell)
			return (TextAndImageCell) o;
		TextAndImageCell tCell = new TextAndImageCell(this, null);
		cells.put(r, c, tCell);
		return tCell;
	}

	// ---------------------------------------------------------------- selection

	/** Selects the row (-1 selects none) and scrolls it into view; sends no item event. */
	public void changeSelection(int r, int c)
	{
		selectedRow = (r >= 0 && r < cells.rows()) ? r : -1;
		if (selectedRow >= 0)
		{
			int vis = Math.max(1, getNumVisibleRows());
			if (selectedRow < sbVPosition)
				sbVPosition = selectedRow;
			else if (selectedRow >= sbVPosition + vis)
				sbVPosition = selectedRow - vis + 1;
			topRow = sbVPosition;
		}
		requestRedraw();
	}

	public int getSelectedRow()
	{
		return selectedRow;
	}

	public Object[] getSelectedObjects()
	{
		if (selectedRow < 0)
			return null;
		return new Object[] { new Integer(selectedRow) };
	}

	public synchronized void addItemListener(ItemListener l)
	{
		itemListener = AWTEventMulticaster.add(itemListener, l);
	}

	public synchronized void removeItemListener(ItemListener l)
	{
		itemListener = AWTEventMulticaster.remove(itemListener, l);
	}

	protected void handleClick(int x, int y)
	{
		int xImage = x + sbHPosition;
		if (headings.length > 0 && y < headingHeight)
		{
			int c = columnAt(xImage);
			if (c >= 0)
				sortByColumn(c);
			return;
		}
		if (cellHeight <= 0 || (sbVShow && x >= getSize().width - verticalScrollbarWidth))
			return;
		int r = topRow + (y - headingHeight) / cellHeight;
		if (r < 0 || r >= cells.rows())
			return;
		selectedRow = r;
		requestRedraw();
		ItemListener l = itemListener;
		if (l != null)
			l.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, new Integer(r), ItemEvent.SELECTED));
	}

	private int columnAt(int xImage)
	{
		for (int c = 0; c + 1 < splitters.length; c++)
		{
			if (xImage >= splitters[c] && xImage < splitters[c + 1])
				return c;
		}
		return -1;
	}

	/** Sorts the rows by the column with the default sorter; a second click reverses the order. */
	public void sortByColumn(int c)
	{
		if (defaultColumnSorter == null)
			return;
		sortAscending = (c == sortColumn) ? !sortAscending : true;
		sortColumn = c;
		Vector tRows = cells.rowVector();
		Object tSelected = (selectedRow >= 0) ? tRows.elementAt(selectedRow) : null;
		// insertion sort: stable and small lists
		for (int i = 1; i < tRows.size(); i++)
		{
			Object tRow = tRows.elementAt(i);
			int j = i - 1;
			while (j >= 0 && compareRows((Vector) tRows.elementAt(j), (Vector) tRow, c) > 0)
			{
				tRows.setElementAt(tRows.elementAt(j), j + 1);
				j--;
			}
			tRows.setElementAt(tRow, j + 1);
		}
		if (tSelected != null)
			selectedRow = tRows.indexOf(tSelected);
		requestRedraw();
	}

	private int compareRows(Vector r1, Vector r2, int c)
	{
		Object o1 = c < r1.size() ? r1.elementAt(c) : null;
		Object o2 = c < r2.size() ? r2.elementAt(c) : null;
		int i = defaultColumnSorter.compareObjects(o1, o2);
		return sortAscending ? i : -i;
	}

	// ---------------------------------------------------------------- layout and drawing

	protected void calcSplitters()
	{
		int n = headings.length;
		splitters = new int[n + 1];
		FontMetrics fm = getFontMetrics(headingFont);
		for (int c = 0; c < n; c++)
		{
			int w;
			if (c < columnSizes.length)
				w = columnSizes[c];
			else
				w = Math.max(50, (fm == null ? 0 : fm.stringWidth(String.valueOf(headings[c]))) + 10);
			splitters[c + 1] = splitters[c] + w;
		}
		forceFullRedraw = true;
		requestRedraw();
	}

	protected void updateMetrics()
	{
		FontMetrics hfm = getFontMetrics(headingFont);
		FontMetrics cfm = getFontMetrics(cellFont);
		headingHeight = (hfm == null ? 16 : hfm.getHeight()) + 4;
		cellHeight = (cfm == null ? 16 : cfm.getHeight()) + 2;
	}

	protected void requestRedraw()
	{
		forceRedraw = true;
		if (!isSuppressRedraw)
			repaint();
	}

	/** Rows that fit fully below the heading and above the horizontal scrollbar. */
	protected int getNumVisibleRows()
	{
		if (cellHeight <= 0)
			return 0;
		int h = getSize().height - (headings.length > 0 ? headingHeight : 0) - scrollbarHeight;
		return Math.max(0, h / cellHeight);
	}

	/**
	 * Decides whether the vertical scrollbar is needed and keeps its position in range.
	 * @param bHorizontalShown whether the horizontal scrollbar takes height from the rows
	 */
	protected void calcVerticalScrollbarPosition(boolean bHorizontalShown)
	{
		int iSaved = scrollbarHeight;
		if (!bHorizontalShown)
			scrollbarHeight = 0;
		int vis = getNumVisibleRows();
		scrollbarHeight = iSaved;
		int rows = cells.rows();
		sbVShow = rows > vis;
		int w = verticalScrollbar.getPreferredSize().width;
		verticalScrollbarWidth = sbVShow ? (w > 0 ? w : 16) : 0;
		int maxPos = Math.max(0, rows - vis);
		sbVPosition = Math.max(0, Math.min(sbVPosition, maxPos));
		topRow = sbVPosition;
	}

	protected void drawHeading(boolean bUnused)
	{
		Graphics g = offscreenImageGraphics;
		if (g == null)
			return;
		g.setFont(headingFont);
		FontMetrics fm = g.getFontMetrics();
		for (int c = 0; c < headings.length; c++)
		{
			int x = splitters[c];
			int w = splitters[c + 1] - x;
			g.setColor(headingBg);
			g.fillRect(x, 0, w, headingHeight);
			g.draw3DRect(x, 0, w - 1, headingHeight - 1, true);
			g.setColor(headingFg);
			String s = headings[c] == null ? "" : headings[c];
			g.drawString(s, x + 4, (headingHeight + fm.getAscent() - fm.getDescent()) / 2);
		}
	}

	/** Draws count rows starting at row iStart below the heading. */
	protected void drawRows(int iStart, int count, boolean bUnused)
	{
		if (offscreenImageGraphics == null)
			return;
		int yTop = headings.length > 0 ? headingHeight : 0;
		// rows end above the horizontal scrollbar
		Graphics g = offscreenImageGraphics.create();
		g.clipRect(0, yTop, Integer.MAX_VALUE / 2, getSize().height - scrollbarHeight - yTop);
		g.setFont(cellFont);
		FontMetrics fm = g.getFontMetrics();
		for (int i = 0; i < count; i++)
		{
			int r = iStart + i;
			if (r >= cells.rows())
				break;
			int y = yTop + i * cellHeight;
			boolean bSelected = (r == selectedRow);
			for (int c = 0; c + 1 < splitters.length; c++)
			{
				int x = splitters[c];
				int w = splitters[c + 1] - x;
				g.setColor(bSelected ? SystemColor.textHighlight : cellBg);
				g.fillRect(x, y, w, cellHeight);
				Graphics gc = g.create(x, y, w - 1, cellHeight);
				int xText = 2;
				Image tImage = getCellImage(r, c);
				if (tImage != null)
				{
					int iw = tImage.getWidth(this);
					int ih = tImage.getHeight(this);
					if (iw > 0 && ih > 0)
					{
						int dh = Math.min(ih, cellHeight - 2);
						int dw = iw * dh / ih;
						gc.drawImage(tImage, xText, (cellHeight - dh) / 2, dw, dh, this);
						xText += dw + 2;
					}
				}
				String s = getCellText(r, c);
				if (s != null)
				{
					gc.setColor(bSelected ? SystemColor.textHighlightText : cellFg);
					gc.drawString(s, xText, (cellHeight + fm.getAscent() - fm.getDescent()) / 2);
				}
				gc.dispose();
			}
		}
		g.dispose();
	}

	/** Lays out the scrollbars and draws headings and rows into the offscreen image. */
	public void redraw()
	{
		Dimension s = getSize();
		forceRedraw = false;
		if (s.width == 0 || s.height == 0)
			return;
		calcVerticalScrollbarPosition(false);
		int lastSplitter = splitters[splitters.length - 1];
		if (lastSplitter > s.width - verticalScrollbarWidth)
		{
			sbHShow = true;
			int h = horizontalScrollbar.getPreferredSize().height;
			scrollbarHeight = h > 0 ? h : 16;
			calcVerticalScrollbarPosition(true);
		}
		else
		{
			sbHShow = false;
			scrollbarHeight = 0;
			sbHPosition = 0;
		}
		if (!sbVShow)
			sbVPosition = 0;
		int imageWidth = Math.max(lastSplitter, s.width + sbHPosition);
		if (offscreenImage == null || cachedWidth != imageWidth || cachedHeight != s.height
			|| cachedLastSplitter != lastSplitter || forceFullRedraw)
		{
			forceFullRedraw = false;
			if (offscreenImageGraphics != null)
				offscreenImageGraphics.dispose();
			if (offscreenImage != null)
				offscreenImage.flush();
			offscreenImage = createImage(imageWidth, s.height);
			offscreenImageGraphics = (offscreenImage == null) ? null : offscreenImage.getGraphics();
			cachedWidth = imageWidth;
			cachedHeight = s.height;
			cachedLastSplitter = lastSplitter;
		}
		if (offscreenImageGraphics == null)
			return;
		offscreenImageGraphics.setClip(0, 0, imageWidth, s.height);
		offscreenImageGraphics.setColor(colorBg);
		offscreenImageGraphics.fillRect(0, 0, imageWidth, s.height);

		int numRows = cells.rows();
		int vis = getNumVisibleRows();
		if (sbVShow)
		{
			verticalScrollbar.setBounds(s.width - verticalScrollbarWidth, 0, verticalScrollbarWidth,
				s.height - scrollbarHeight);
			verticalScrollbar.setValues(sbVPosition, vis, 0, numRows);
			verticalScrollbar.setBlockIncrement(Math.max(1, vis - 1));
			verticalScrollbar.setVisible(true);
		}
		else
		{
			topRow = 0;
			verticalScrollbar.setVisible(false);
		}
		if (sbHShow)
		{
			int visW = s.width - verticalScrollbarWidth;
			horizontalScrollbar.setBounds(0, s.height - scrollbarHeight, visW, scrollbarHeight);
			horizontalScrollbar.setValues(sbHPosition, visW, 0, lastSplitter);
			horizontalScrollbar.setBlockIncrement(visW);
			horizontalScrollbar.setUnitIncrement(hScrollbarLineIncrement);
			horizontalScrollbar.setVisible(true);
		}
		else
			horizontalScrollbar.setVisible(false);

		if (headings.length > 0)
		{
			drawHeading(false);
			if (lastSplitter > 0)
				offscreenImageGraphics.clipRect(0, 0, lastSplitter, s.height);
			int count = cellHeight > 0 ? Math.min(vis + 1, numRows - topRow) : 0;
			drawRows(topRow, count, false);
		}
	}

	public void update(Graphics g)
	{
		paint(g);
	}

	public void paint(Graphics g)
	{
		redraw();
		if (offscreenImage != null)
			g.drawImage(offscreenImage, -sbHPosition, 0, this);
		super.paint(g);
	}

	public Dimension getPreferredSize()
	{
		int w = splitters[splitters.length - 1];
		return new Dimension(Math.max(100, w + 16), headingHeight + 5 * Math.max(1, cellHeight));
	}

	public Dimension getMinimumSize()
	{
		return new Dimension(50, headingHeight + Math.max(1, cellHeight));
	}
}
