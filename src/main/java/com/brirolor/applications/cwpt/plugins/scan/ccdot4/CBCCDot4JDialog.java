package com.brirolor.applications.cwpt.plugins.scan.ccdot4;

import com.brirolor.applications.cwpt.plugins.server.CBDMaxDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasSplineDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBOrigDMaxDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBServerPoint;
import com.brirolor.applications.cwpt.plugins.server.CBServerSpline;
import com.brirolor.applications.cwpt.plugins.server.CBServerSplineSet;
import com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 * Modal CTP plate measurement dialog: a table of patch input percentages and the output (dot area)
 * percentages read from the plate. The outputs are typed in by hand or by a plate reader whose
 * keyboard-wedge software types each reading followed by Enter, which moves to the next patch.
 * "Modify" lets the input percentages be edited to match the patch page.
 *
 * Given a spline set, the dialog only shows those measurements (first spline) with an OK button.
 * Otherwise Accept checks that every output is a percentage and keeps the data for getScanData().
 */
public class CBCCDot4JDialog extends JDialog
{
	/** Input percentages of the patches on the CTP page. */
	static final double[] DEFAULT_INPUTS = { 2, 5, 10, 20, 30, 40, 50, 60, 70, 80, 90, 95 };
	/** Input percentages of the DI calibrator's page: one patch per DI field (its 18 labels). */
	static final double[] DI_INPUTS = { 0, 2, 4, 6, 8, 10, 15, 20, 30, 40, 50, 60, 70, 80, 85, 90, 95, 100 };

	private final EFIResourceManager m_resMgr =
		EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.ctp.CBCTPResources");
	private final boolean            m_viewOnly;
	private final DefaultTableModel  m_model;
	private final JTable             m_table;
	private boolean                  m_inputEditable = false;
	private boolean                  m_okPressed = false;
	private EFDataContainer          m_scanData = null;

	/**
	 * @param parent    owner frame
	 * @param splineSet measurements to show, or null to enter new ones
	 */
	public CBCCDot4JDialog(JFrame parent, CBServerSplineSet splineSet)
	{
		super(parent, true);
		m_viewOnly = (splineSet != null);
		setTitle(m_resMgr.getString("CTP Measurement"));

		String[] columns = { m_resMgr.getString("Input"), m_resMgr.getString("Output") };
		m_model = new DefaultTableModel(columns, 0)
		{
			public boolean isCellEditable(int row, int column)
			{
				if (m_viewOnly)
					return false;
				return (column == 1) || m_inputEditable;
			}
		};
		if (m_viewOnly)
		{
			CBServerSpline spline = (splineSet.getNumSplines() > 0) ? splineSet.getSplineAt(0) : null;
			for (int i = 0; (spline != null) && (i < spline.getNumPoints()); i++)
			{
				CBServerPoint point = spline.getPointAt(i);
				m_model.addRow(new Object[] { format(point.getValueX() * 100), format(point.getValueY() * 100) });
			}
		}
		else
		{
			double[] inputs = CBSTDCalib.isDICalib ? DI_INPUTS : DEFAULT_INPUTS;
			for (int i = 0; i < inputs.length; i++)
				m_model.addRow(new Object[] { format(inputs[i]), "" });
		}
		m_table = new JTable(m_model);
		m_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

		JPanel content = new JPanel(new BorderLayout(8, 8));
		content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		if (!m_viewOnly)
			content.add(makeInstructions(), BorderLayout.NORTH);
		content.add(new JScrollPane(m_table), BorderLayout.CENTER);
		content.add(makeButtons(), BorderLayout.SOUTH);
		setContentPane(content);

		Object size = m_resMgr.getBundle() != null ? m_resMgr.getBundle().getObject("CTPMeasDlg.size") : null;
		setSize((size instanceof Dimension) ? (Dimension) size : new Dimension(500, 360));

		if (!m_viewOnly && m_model.getRowCount() > 0)
		{
			// ready for the first reading
			m_table.changeSelection(0, 1, false, false);
		}
	}

	private JPanel makeInstructions()
	{
		JPanel panel = new JPanel(new GridLayout(0, 1));
		panel.add(new JLabel(m_resMgr.getString("AutoMeas.abbr")));
		panel.add(new JLabel("  " + m_resMgr.getString("AutoInstr1.abbr")));
		panel.add(new JLabel("  " + m_resMgr.getString("AutoInstr2.abbr")));
		panel.add(new JLabel(m_resMgr.getString("ManualMeas.abbr")));
		panel.add(new JLabel("  " + m_resMgr.getString("ManualInstr1.abbr")));
		panel.add(new JLabel("  " + m_resMgr.getString("ManualInstr2.abbr")));
		return panel;
	}

	private JPanel makeButtons()
	{
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		if (m_viewOnly)
		{
			JButton ok = new JButton(m_resMgr.getString("OK"));
			ok.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					close();
				}
			});
			panel.add(ok);
			getRootPane().setDefaultButton(ok);
			return panel;
		}
		final JButton modify = new JButton(m_resMgr.getString("Modify"));
		modify.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				m_inputEditable = !m_inputEditable;
				m_table.changeSelection(0, m_inputEditable ? 0 : 1, false, false);
				m_table.requestFocusInWindow();
			}
		});
		JButton accept = new JButton(m_resMgr.getString("Accept"));
		accept.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				accept();
			}
		});
		JButton cancel = new JButton(m_resMgr.getString("Cancel"));
		cancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				close();
			}
		});
		panel.add(modify);
		panel.add(accept);
		panel.add(cancel);
		return panel;
	}

	private static String format(double value)
	{
		double rounded = Math.round(value * 100) / 100.0;
		return (rounded == Math.floor(rounded)) ? String.valueOf((long) rounded) : String.valueOf(rounded);
	}

	/**
	 * Percentage in a cell, or NaN when the cell is not a number from 0 to 100.
	 */
	static double parsePercent(Object cell)
	{
		if (cell == null)
			return Double.NaN;
		String text = cell.toString().trim();
		if (text.endsWith("%"))
			text = text.substring(0, text.length() - 1).trim();
		try
		{
			double value = Double.parseDouble(text.replace(',', '.'));
			return ((value >= 0) && (value <= 100)) ? value : Double.NaN;
		}
		catch (NumberFormatException e)
		{
			return Double.NaN;
		}
	}

	/**
	 * Keeps the table as scan data and closes; with a cell that is no percentage, selects it and
	 * beeps instead.
	 */
	void accept()
	{
		if (m_table.isEditing())
			m_table.getCellEditor().stopCellEditing();
		int rows = m_model.getRowCount();
		double[] inputs = new double[rows];
		double[] outputs = new double[rows];
		for (int row = 0; row < rows; row++)
		{
			for (int col = 0; col < 2; col++)
			{
				double value = parsePercent(m_model.getValueAt(row, col));
				if (Double.isNaN(value))
				{
					m_table.changeSelection(row, col, false, false);
					m_table.requestFocusInWindow();
					Toolkit.getDefaultToolkit().beep();
					return;
				}
				if (col == 0)
					inputs[row] = value;
				else
					outputs[row] = value;
			}
		}
		m_scanData = makeScanData(inputs, outputs);
		m_okPressed = true;
		close();
	}

	private void close()
	{
		setVisible(false);
		dispose();
	}

	/**
	 * MEAS container of the readings: percent-to-percent measurement space (1000), one spline per
	 * color (1-4, the plate curve applies to each), points (input, output) as fractions.
	 */
	static EFDataContainer makeScanData(double[] inputs, double[] outputs)
	{
		EFDataContainer data = new EFDataContainer(new EFDataSpec("MEAS_CCDot4", 300));

		CBMeasInfoDataPart info = new CBMeasInfoDataPart();
		info.setInstr("INSTR_GR_CCDOT4");
		info.setSourceSpace(100);
		info.setMeasSpace(1000);
		info.setWhitePoint(0, 96.42);
		info.setWhitePoint(1, 100.0);
		info.setWhitePoint(2, 82.49);
		info.setMeasScale(2);
		info.setComment("");
		info.setDescription("CCDot4 CTP Reader");
		info.setDataType(0);
		info.setDataStyle(0);
		data.addDataPart(info);

		CBServerSplineSet splineSet = new CBServerSplineSet(100);
		CBDMaxDataPart dmax = new CBDMaxDataPart(100);
		CBOrigDMaxDataPart origDmax = new CBOrigDMaxDataPart(100);
		for (int color = 1; color <= 4; color++)
		{
			CBServerSpline spline = new CBServerSpline(color);
			spline.setMaxY(1.0);
			for (int i = 0; i < inputs.length; i++)
				spline.addPoint(new CBServerPoint(inputs[i] / 100, outputs[i] / 100));
			splineSet.addSpline(spline);
			dmax.addValue(1.0);
			origDmax.addValue(1.0);
		}
		CBMeasSplineDataPart splinePart = new CBMeasSplineDataPart();
		splinePart.addSplineSet(splineSet);
		data.addDataPart(splinePart);
		data.addDataPart(dmax);
		data.addDataPart(origDmax);
		return data;
	}

	public boolean isOKPressed()
	{
		return m_okPressed;
	}

	public EFDataContainer getScanData()
	{
		return m_scanData;
	}
}
