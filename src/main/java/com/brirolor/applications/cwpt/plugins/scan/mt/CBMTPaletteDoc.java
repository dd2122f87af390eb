package com.brirolor.applications.cwpt.plugins.scan.mt;

import com.brirolor.applications.cwpt.plugins.scan.CBScanPaletteDocIntf;
import com.brirolor.applications.cwpt.plugins.server.CBDMaxDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasSplineDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBOrigDMaxDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBServerPoint;
import com.brirolor.applications.cwpt.plugins.server.CBServerSpline;
import com.brirolor.applications.cwpt.plugins.server.CBServerSplineSet;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.awt.Color;
import java.util.Random;

/**
 * Document of the measurement palette: which patch of the page sits at each row and column, the
 * values measured so far and the patch to measure next.
 *
 * The page has 8 columns A-H, two per color (cyan, magenta, yellow, black). A color's patches run
 * down its first column, then down its second one; with 21 patches per color the first column
 * holds 10 and the second 11, with 34 each holds 17. On a random page the same patches are
 * shuffled over all positions by a fixed permutation. Measuring goes down each column, then on to
 * the next column (CBMTPaletteHelper), skipping patches already measured.
 */
public class CBMTPaletteDoc implements CBScanPaletteDocIntf
{
	private static final int COLS = 8;
	/** Seed of the patch permutation of the random pages. */
	private static final long RANDOM_SEED = 8L;
	/** Tints of the 21-patch page, in 1/255. */
	private static final int[] TINTS_21 = { 0, 1, 3, 6, 10, 15, 21, 28, 40, 55, 70, 85, 100, 115,
		130, 145, 160, 180, 205, 230, 255 };
	/** Tints of the 34-patch page, in 1/255. */
	private static final int[] TINTS_34 = { 0, 1, 3, 5, 8, 10, 13, 15, 18, 20, 23, 26, 28, 31, 36,
		41, 46, 51, 64, 77, 89, 102, 115, 127, 140, 153, 166, 179, 191, 204, 217, 229, 242, 255 };
	/** A converted value outside this range is rejected as an unacceptable measurement. */
	private static final double MIN_VALUE = 0.0;
	private static final double MAX_VALUE = 100.0;

	private final CBMTDialog m_dialog;
	private CBMTPalette      m_palette;
	private final int        m_ppc;
	private final int        m_rows;
	private final boolean    m_isStubServer;
	/** Patch (color index * ppc + patch index) printed at each position, by position index. */
	private final int[]      m_patchAt;
	/** Converted value per patch; NaN while not measured. */
	private final double[]   m_values;
	private int              m_curRow = 0;
	private int              m_curCol = 0;
	private String           m_pendingError = null;

	public CBMTPaletteDoc(CBMTDialog dialog, int patchPerColor, boolean isStubServer, boolean isRandom)
	{
		m_dialog = dialog;
		m_ppc = patchPerColor;
		m_rows = getNumberOfRow(patchPerColor);
		m_isStubServer = isStubServer;

		int total = 4 * Math.max(0, patchPerColor);
		m_values = new double[total];
		java.util.Arrays.fill(m_values, Double.NaN);
		m_patchAt = new int[COLS * m_rows];
		for (int i = 0; i < m_patchAt.length; i++)
			m_patchAt[i] = sortedPatchAt(i / m_rows, i % m_rows);
		if (isRandom)
		{
			// Shuffle the patch numbers over the positions that hold a patch.
			int[] positions = new int[total];
			int n = 0;
			for (int i = 0; i < m_patchAt.length; i++)
				if (m_patchAt[i] >= 0)
					positions[n++] = i;
			Random random = new Random(RANDOM_SEED);
			for (int i = n - 1; i > 0; i--)
			{
				int j = random.nextInt(i + 1);
				int tmp = m_patchAt[positions[i]];
				m_patchAt[positions[i]] = m_patchAt[positions[j]];
				m_patchAt[positions[j]] = tmp;
			}
		}
	}

	public void setPalette(CBMTPalette palette)
	{
		m_palette = palette;
	}

	// Page layout --------------------------------------------------------------------------

	/** Rows of the first column of a color. */
	private int firstColumnRows()
	{
		return m_ppc / 2;
	}

	/** Patch at a position of the sorted page, -1 for an empty slot. */
	private int sortedPatchAt(int col, int row)
	{
		int colorIndex = col / 2;
		int index = (col % 2 == 0) ? row : firstColumnRows() + row;
		boolean exists = (col % 2 == 0) ? (row < firstColumnRows()) : (index < m_ppc);
		return exists ? colorIndex * m_ppc + index : -1;
	}

	private int patchAt(int row, int col)
	{
		if ((row < 0) || (row >= m_rows) || (col < 0) || (col >= COLS))
			return -1;
		return m_patchAt[col * m_rows + row];
	}

	/** Tint of a patch index within its color, 0..1. */
	private double tintOf(int index)
	{
		if (m_ppc == 21)
			return TINTS_21[index] / 255.0;
		if (m_ppc == 34)
			return TINTS_34[index] / 255.0;
		return (m_ppc > 1) ? (double) index / (m_ppc - 1) : 0.0;
	}

	public int getNumberOfRow(int iPatchPerColor)
	{
		return (iPatchPerColor + 1) / 2;
	}

	/** Color of the printed patch: its tint of cyan, magenta, yellow or black. */
	public Color getBKColor(int iRows, int iColumn, int iRow)
	{
		int patch = patchAt(iRow, iColumn);
		if (patch < 0)
			return Color.white;
		int paper = (int) Math.round(255 * (1.0 - tintOf(patch % m_ppc)));
		switch (patch / m_ppc)
		{
			case 0:  return new Color(paper, 255, 255);
			case 1:  return new Color(255, paper, 255);
			case 2:  return new Color(255, 255, paper);
			default: return new Color(paper, paper, paper);
		}
	}

	public synchronized int getCurrentRow()
	{
		return m_curRow;
	}

	public synchronized int getCurrentColumn()
	{
		return m_curCol;
	}

	public synchronized void setCurrentRow(int iRow)
	{
		m_curRow = iRow;
	}

	public synchronized void setCurrentColumn(int iColumn)
	{
		m_curCol = iColumn;
	}

	/**
	 * A patch picked on the palette becomes the next one to measure; the status shows it.
	 */
	public void updateCurrentPostion(int aRow, int aColumn)
	{
		synchronized (this)
		{
			m_curRow = aRow;
			m_curCol = aColumn;
		}
		m_dialog.updateLocation();
	}

	// Measuring ----------------------------------------------------------------------------

	public synchronized void ready2scan()
	{
		m_curRow = 0;
		m_curCol = 0;
		if (m_palette != null)
			m_palette.ready2scan();
	}

	/** Color ID (1 cyan .. 4 black) of the current patch, 0 if there is none. */
	public synchronized int getCurrentColorID()
	{
		int patch = patchAt(m_curRow, m_curCol);
		return (patch < 0) ? 0 : patch / m_ppc + 1;
	}

	/** Tint (0..1) of the current patch. */
	public synchronized double getCurrentColorPercentage()
	{
		int patch = patchAt(m_curRow, m_curCol);
		return (patch < 0) ? 0.0 : tintOf(patch % m_ppc);
	}

	/**
	 * Takes the RGB reading of the current patch: converts it on the server, checks it off and
	 * moves on to the next patch not yet measured. A value out of range leaves the patch to be
	 * measured again, and the next status text starts with the rejection.
	 */
	public void updateData(double[] rgb)
	{
		int colorID;
		int row;
		int col;
		synchronized (this)
		{
			row = m_curRow;
			col = m_curCol;
			colorID = getCurrentColorID();
			if (colorID == 0)
				return;
		}
		double value = convert(rgb, colorID);
		synchronized (this)
		{
			if ((row != m_curRow) || (col != m_curCol))
				return;
			int patch = patchAt(m_curRow, m_curCol);
			if (!m_isStubServer && !isAcceptable(value))
			{
				m_values[patch] = Double.NaN;
				m_pendingError = CBMTResMgr.getLocalizedStrings(CBMTString.GROUP_STR_ERR)[CBMTString.ERR_BAD_MEAS];
				if (m_palette != null)
					m_palette.updateChecked(m_curRow, m_curCol, false);
				return;
			}
			m_values[patch] = value;
			if (m_palette != null)
				m_palette.updateChecked(m_curRow, m_curCol, true);
			moveToNextUnmeasured();
		}
	}

	/** RGB reading to the value of color colorID, converted by the server through the dialog. */
	double convert(double[] rgb, int colorID)
	{
		return m_dialog.convertRGB2CMYK(rgb, colorID);
	}

	static boolean isAcceptable(double value)
	{
		return !Double.isNaN(value) && (value >= MIN_VALUE) && (value <= MAX_VALUE);
	}

	/** Steps through the page order from the current patch to the next one not measured. */
	private void moveToNextUnmeasured()
	{
		int row = m_curRow;
		int col = m_curCol;
		for (int i = 0; i < COLS * m_rows; i++)
		{
			int nextRow = CBMTPaletteHelper.getNextRowPosition(m_ppc, row, col);
			int nextCol = CBMTPaletteHelper.getNextColPosition(m_ppc, row, col);
			row = nextRow;
			col = nextCol;
			int patch = patchAt(row, col);
			if ((patch >= 0) && Double.isNaN(m_values[patch]))
			{
				if (m_palette != null)
					m_palette.updateCurrent(row, col);
				m_curRow = row;
				m_curCol = col;
				return;
			}
		}
	}

	public synchronized boolean isComplete()
	{
		for (int i = 0; i < m_values.length; i++)
			if (Double.isNaN(m_values[i]))
				return false;
		return m_values.length > 0;
	}

	public synchronized boolean hasDataMeasured()
	{
		for (int i = 0; i < m_values.length; i++)
			if (!Double.isNaN(m_values[i]))
				return true;
		return false;
	}

	/**
	 * Status text for the current patch ("Please measure... Strip C, Patch 4"), after the
	 * rejection message of the last reading if it was rejected.
	 */
	public synchronized String locationToString()
	{
		String[] loc = CBMTResMgr.getLocalizedStrings(CBMTString.GROUP_STR_MTDLOG);
		String text = loc[CBMTString.STR_PLEASE_MEASURE] + loc[CBMTString.STR_STRIP_A + m_curCol]
			+ loc[CBMTString.STR_PATCH] + " " + (m_curRow + 1);
		if (m_pendingError != null)
		{
			text = m_pendingError + "\n" + text;
			m_pendingError = null;
		}
		return text;
	}

	/**
	 * The measurements as a MEAS container: a density spline per color, points (tint, value) in
	 * tint order, and the largest value of each color as DMax.
	 */
	public synchronized EFDataContainer getScanData()
	{
		EFDataContainer data = new EFDataContainer(new EFDataSpec("MEAS_MT", 300));

		CBMeasInfoDataPart info = new CBMeasInfoDataPart();
		info.setInstr("INSTR_MGI_MOUSE");
		info.setSourceSpace(100);
		info.setMeasSpace(101);
		info.setWhitePoint(0, 96.42);
		info.setWhitePoint(1, 100.00);
		info.setWhitePoint(2, 82.49);
		info.setMeasScale(2);
		info.setComment("");
		info.setDescription("Mouse Densitometer");
		info.setDataType(0);
		info.setDataStyle(0);
		data.addDataPart(info);

		CBServerSplineSet splineSet = new CBServerSplineSet(100);
		CBDMaxDataPart dmax = new CBDMaxDataPart(100);
		CBOrigDMaxDataPart origDmax = new CBOrigDMaxDataPart(100);
		for (int color = 0; color < 4; color++)
		{
			CBServerSpline spline = new CBServerSpline(color + 1);
			double max = 0;
			for (int index = 0; index < m_ppc; index++)
			{
				double value = m_values[color * m_ppc + index];
				if (Double.isNaN(value))
					continue;
				spline.addPoint(new CBServerPoint(tintOf(index), value));
				max = Math.max(max, value);
			}
			splineSet.addSpline(spline);
			dmax.addValue(max);
			origDmax.addValue(max);
		}
		CBMeasSplineDataPart splinePart = new CBMeasSplineDataPart();
		splinePart.addSplineSet(splineSet);
		data.addDataPart(splinePart);
		data.addDataPart(dmax);
		data.addDataPart(origDmax);
		return data;
	}
}
