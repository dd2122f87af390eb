/*
 * Builds a side panel with one row per curve in a measured spline set, inside a scroll pane. Each
 * row shows the color name, an eye toggle, a color swatch and, outside DI calibration, the
 * measured Dmax plus, when a target set applies, the target Dmax. Pressing the eye or the swatch
 * flips that row's visibility, swaps the eye icon and writes the new state back to the spline
 * sets. The outer constructor must set the strings, sets, target flag and eye images before it
 * builds the item pane, because every row reads them. Visibility queries pass from the outer panel
 * to the item pane to the row at the same index.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.plugins.uiservice.common.CECurveSpec;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.core.assistants.JarResources;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class CECurveViewMeasRightPane extends JPanel implements CEListener
{
	static class ItemPane extends JPanel
	{
		static class TitlePane extends JPanel
		{
			private final ItemPane itemPane;
			private JLabel m_Meas;
			private JLabel m_Targ;

			public TitlePane(ItemPane itemPane)
			{
				super();
				this.itemPane = itemPane;
				setLayout(new GridBagLayout());

				// Both headers get a fixed 16-pixel height, and their widths follow the label
				// text.
				m_Meas = new JLabel(itemPane.curvePane.locString[3]);
				m_Meas.setPreferredSize(new Dimension(m_Meas.getPreferredSize().width, 16));
				m_Targ = new JLabel(itemPane.curvePane.locString[4]);
				m_Targ.setPreferredSize(new Dimension(m_Targ.getPreferredSize().width, 16));
				GridBagConstraints gc = new GridBagConstraints();

				// The header is its own panel, so these grid cells position the measured and
				// target captions only within this title strip.
				gc.gridx = 3;
				gc.gridy = 1;
				gc.gridwidth = 2;
				gc.anchor = GridBagConstraints.EAST;
				gc.insets = new Insets(0, 10, 0, 3);
				add(m_Meas, gc);

				gc.gridx = 5;
				gc.gridwidth = 1;
				gc.anchor = GridBagConstraints.WEST;
				add(m_Targ, gc);
			}

			/**
			 * Fixed size, so the header stays the width of the item rows below it.
			 */
			public Dimension getMinimumSize()
			{
				return new Dimension(143, 20);
			}

			public Dimension getPreferredSize()
			{
				return new Dimension(155, 20);
			}
		}

		static class ColorItem extends JPanel
		{
			private final ItemPane itemPane;
			private int m_index;
			private CEPublisherSplineSet m_measSet;
			private CEPublisherSplineSet m_targetSet;
			private Color m_color;

			private JLabel m_clrLbl;

			private JLabel m_MeasDMaxLbl;
			private JTextField m_MeasDMax;
			private JLabel m_TargetDMaxLbl;
			private JTextField m_TargetDMax;
			
			private JLabel m_EyeArea;
			private JLabel m_ClrArea;
			
			private boolean m_visible;

			/**
			 * Draws a framed swatch filled with the row's curve color, with dark lines on the
			 * outer top and left, dark inner lines on the right and bottom, and a highlight
			 * rectangle.
			 */
			class ClrButtonImage implements Icon
			{
				boolean isButtonUp = true;

				int width, height;

				public ClrButtonImage(boolean up)
				{
					isButtonUp = up;
					width = 27;
					height = 16;
				}

				public void paintIcon(Component c, Graphics g, int x, int y)
				{
					Color dark = EFPlatformUtils.getControlShadow();
					Color bright = EFPlatformUtils.getControlHighlight();
					g.setColor(dark.darker());
					g.drawLine(0, 0, width + 1, 0);
					g.drawLine(0, 0, 0, height + 1);

					g.setColor(m_color);
					g.fillRect(2, 2, width - 1, height - 1);

					g.setColor(dark.darker());
					g.drawLine(width, 2, width, height);
					g.drawLine(2, height, width, height);

					g.setColor(bright);
					g.drawRect(1, 1, width, height);
				}

				public int getIconHeight()
				{
					return height;
				}

				public int getIconWidth()
				{
					return width;
				}
			}

			ColorItem(ItemPane itemPane, int aIndex, CEPublisherSplineSet aMeasSplineSet,
					CEPublisherSplineSet aTargetSplineSet)
			{
				super();
				this.itemPane = itemPane;
				m_index = aIndex;
				m_measSet = aMeasSplineSet;
				m_targetSet = aTargetSplineSet;
				// The row color is looked up from the set's color space and the color ID at this
				// row's index.
				m_color = CEColorTable.getColor(m_measSet.getColorSpace(), m_measSet.getColorID(m_index));

				setLayout(new GridBagLayout());
				GridBagConstraints c = new GridBagConstraints();

				// The starting icon follows the set's current visibility, and m_visible is later
				// read from the same source, so the toggle starts in step with the set.
				m_EyeArea = new JLabel( new ImageIcon( m_measSet.isSplineVisible(m_index)
						? itemPane.curvePane.m_imEye : itemPane.curvePane.m_imNoEye ) );
                m_EyeArea.setPreferredSize(new Dimension(19, 18));
                m_EyeArea.setMinimumSize(new Dimension(19, 18));
                m_EyeArea.setMaximumSize(new Dimension(19, 18));
				m_EyeArea.setEnabled(true);
				
				m_ClrArea = new JLabel(new ClrButtonImage(true));
				m_ClrArea.setPreferredSize(new Dimension(30, 19));
				m_ClrArea.setMinimumSize(new Dimension(30, 19));
				m_ClrArea.setMaximumSize(new Dimension(30, 19));
				

				// Color Name
				m_clrLbl = new JLabel(CEColorTable.getColorStr(m_measSet.getColorSpace(), m_measSet
						.getColorID(m_index)));
				m_clrLbl.setFont(m_font);
				m_visible = m_measSet.isSplineVisible(m_index);

				m_MeasDMaxLbl = new JLabel(itemPane.curvePane.locString[1]);
				m_MeasDMaxLbl.setFont(m_font);

				EFPlatformUtils.getTextBackColor();
				EFPlatformUtils.getInactiveTextBack();

				// Measured Dmax
				m_MeasDMax = new JTextField(m_format.format(m_measSet.getDMax(m_index))) {
					// The empty override swallows all mouse events, so the read-only field cannot
					// be focused or selected by clicking.
					public void processMouseEvent(MouseEvent me)
					{
					}
				};
				// Background and selection colors match the panel, so the field looks like plain
				// text.
				m_MeasDMax.setBackground(getBackground());
				m_MeasDMax.setEditable(false);
				m_MeasDMax.setSelectionColor(getBackground());
				m_MeasDMax.setSelectedTextColor(Color.black);
				m_MeasDMax.setPreferredSize(new Dimension(40, 18));

				int clrID = m_measSet.getColorID(m_index);

				// The target Dmax is found by color ID rather than by row index. If the target set
				// has no curve with this ID, getIndexByColorID gives -1 and the field shows "N/A".
				if (itemPane.curvePane.bIsTargetAvailable) {
					m_TargetDMaxLbl = new JLabel(itemPane.curvePane.locString[1]);
					// Target Dmax
					int targetIndex = m_targetSet.getIndexByColorID(clrID);
					m_TargetDMax = new JTextField(((targetIndex == -1) ? "N/A"
							: m_format.format(m_targetSet.getDMax(targetIndex)))) {
						public void processMouseEvent(MouseEvent me)
						{
						}
					};
					m_TargetDMax.setBackground(getBackground());
                    m_TargetDMax.setPreferredSize(new Dimension(40, 18));
					m_TargetDMax.setEditable(false);
				}
				m_MeasDMax.setSelectionColor(getBackground());
				m_MeasDMax.setSelectedTextColor(Color.black);
				
				c.gridx = 0;
				c.gridy = 0;
				c.gridwidth = 2;
				c.anchor = GridBagConstraints.WEST;
				add(m_clrLbl, c);
				

				// visibility toggle and color swatch
								
				c.gridx = 0;
				c.gridy = 1;
				c.gridwidth = 1;
				c.anchor = GridBagConstraints.CENTER;
				
				
				add( m_EyeArea, c );
				
				c.gridx = 1;
				
				add(m_ClrArea, c);
				
				
				// In DI calibration an 80-pixel spacer fills column 2, and no Dmax fields are
				// added.
				if (itemPane.curvePane.m_doc.isDICalib()) {
			               c.gridx = 2;
			               JLabel dummyLabel = new JLabel("  ");
			               dummyLabel.setPreferredSize(new Dimension(80, 10));
			               dummyLabel.setMinimumSize(new Dimension(80, 10));
			               dummyLabel.setMaximumSize(new Dimension(80, 10));
			               add(dummyLabel, c);
				}
				
				// add components for measured Dmax
				if (!itemPane.curvePane.m_doc.isDICalib())
				{
					// The caption sits in row 0 over two columns, and the value field sits below
					// it in row 1.
					c.gridx = 2;
					c.gridwidth = 2;
					c.gridy = 0;
					c.insets = new Insets(0, 4, 0, 0);
					c.anchor = GridBagConstraints.WEST;
					add(m_MeasDMaxLbl, c);

					c.gridy = 1;
					c.gridx = 2;
					c.gridwidth = 1;
					c.anchor = GridBagConstraints.CENTER;
					add(m_MeasDMax, c);

					// add components for target Dmax
					if (itemPane.curvePane.bIsTargetAvailable) {

						c.gridx = 3;
						c.gridwidth = 2;
						c.gridy = 0;
						c.anchor = GridBagConstraints.WEST;
						c.insets = new Insets(0, 4, 0, 0);
						add(m_TargetDMaxLbl, c);

						c.gridy = 1;
						c.gridwidth = 1;
						c.anchor = GridBagConstraints.CENTER;
						add(m_TargetDMax, c);
					}
				}				

				// The swatch and the eye lead to the same toggle. The swatch handler passes null
				// because the event is never read.
				m_ClrArea.addMouseListener(new MouseAdapter()
				{
					public void mousePressed(MouseEvent e)
					{
						ColorItem_MousePressed(e);
					}
				});

				m_EyeArea.addMouseListener( new MouseAdapter()
				{
					public void mousePressed( MouseEvent e )
					{
						m_eye_ActionPerformed( e );
					}
				});

			}

			public boolean isSplineVisible()
			{
				return m_visible;
			}

			/**
			 * Each call inverts the stored state, swaps the icon, and pushes the state to the
			 * measured set and, when a target exists, to the target set.
			 */
			public void m_eye_ActionPerformed(MouseEvent evt)
			{
				m_visible = !m_visible;

				if (m_visible)
				{
                    m_EyeArea.setIcon(new ImageIcon( itemPane.curvePane.m_imEye));
				}
				else
                    m_EyeArea.setIcon(new ImageIcon( itemPane.curvePane.m_imNoEye ));

				m_measSet.setSplineVisible(m_measSet, m_index, m_visible);
				if (itemPane.curvePane.bIsTargetAvailable)
					m_targetSet.setSplineVisible(m_targetSet, m_index, m_visible);

				
			}

			/**
			 * Every row reports a fixed 40-pixel height, which fits the two grid rows of label and
			 * controls.
			 */
			public Dimension getMinimumSize()
			{
				return new Dimension(143, 40);
			}

			public Dimension getPreferredSize()
			{
				return new Dimension(155, 40);
			}

			public void ColorItem_MousePressed(MouseEvent event)
			{
				m_eye_ActionPerformed(null);
			}

		}

		private final CECurveViewMeasRightPane curvePane;
		private int m_compWidth;
		private JPanel m_items;

		ItemPane(CECurveViewMeasRightPane curvePane)
		{
			super();
			this.curvePane = curvePane;

			m_compWidth = 136;

			setLayout(new BorderLayout());

			JPanel p = new JPanel();
			p.setLayout(new BorderLayout());

			// The column header appears only when Dmax columns are shown and a target exists.
			if (!curvePane.m_doc.isDICalib() & curvePane.bIsTargetAvailable)
			{
				TitlePane title = new TitlePane(this);
				p.add(BorderLayout.NORTH, title);
			}

			m_items = new JPanel();
			p.add(BorderLayout.CENTER, m_items);
			// In DI calibration the grid has two more rows than items, so the rows come out
			// shorter and the extra rows stay empty at the bottom. With an empty set the row count
			// is 0 and GridLayout sizes from the single column.
			if (curvePane.m_doc.isDICalib())
				m_items.setLayout(new GridLayout(curvePane.m_measSet.size()+2, 1));
			else
			   m_items.setLayout(new GridLayout(curvePane.m_measSet.size(), 1));
			for (int ii = 0; ii < curvePane.m_measSet.size(); ii++)
			{
			    ColorItem item = new ColorItem(this, ii, curvePane.m_measSet, curvePane.m_targetSet);
				// Each row is inserted at its spline index, so a component index equals a spline
				// index, which isSplineVisible relies on.
				m_items.add(item, ii);
			}
			add(BorderLayout.CENTER, p);
		}

		public boolean isSplineVisible(int aIndex)
		{
			// An out-of-range index reports hidden instead of throwing.
			if (aIndex < 0 || aIndex >= m_items.getComponentCount())
				return false;

			Component comp = m_items.getComponent(aIndex);
			if (comp instanceof ColorItem)
			{
				return ((ColorItem) comp).isSplineVisible();

			}

			return false;
		}

	}

	/**
	 * One shared font and format serve every row. "0.0#" keeps one or two decimals, so 2.456 shows
	 * as "2.46" and 2 shows as "2.0".
	 */
	private static Font m_font = new Font("Dialog", Font.PLAIN, 10);
	private static DecimalFormat m_format = new DecimalFormat("0.0#");

	private CEDoc m_doc;
	private CEPublisherSplineSet m_measSet;
	private CEPublisherSplineSet m_targetSet;
	private Image m_imEye;
    private Image m_imNoEye;

	private ItemPane m_itemPane;
	private JScrollPane m_scroll;
	private String[] locString = null;
	private boolean bIsTargetAvailable;

	public CECurveViewMeasRightPane(CEDoc aDoc, CEPublisherSplineSet aMeasSplineSet,
			CEPublisherSplineSet aTargetSplineSet)
	{
		super();

		// The strings at positions 1, 3 and 4 of this set become the Dmax captions and the column
		// headers.
		this.locString = CEResMgr.getLocalizedStrings(12);
		m_doc = aDoc;
		m_measSet = aMeasSplineSet;
		m_targetSet = aTargetSplineSet;

        // curves other than spec 3 have a target set
        if (m_doc.getCurveSpec().getID() != CECurveSpec.ID_MEAS)
            bIsTargetAvailable = true;

		// The eye images get tracker IDs 0 and 1. waitForAll comes only after the item pane is
		// built, and an interrupt is ignored, so the panel can finish building before both images
		// are loaded.
		MediaTracker tracker = new MediaTracker(this);
		int count = 0;

		m_imEye = getImage( "images/eye_u.jpg" );
		tracker.addImage(m_imEye, count++);
		m_imNoEye = getImage( "images/eye_d.jpg" );
		tracker.addImage(m_imNoEye, count++);

		setLayout(new BorderLayout());

		// This must come after the fields above are set, because ItemPane and ColorItem read the
		// document, the sets, the target flag, the strings and the images during construction.
		m_itemPane = new ItemPane(this);
		m_scroll = new JScrollPane(m_itemPane);
		m_scroll.setBorder(null);
		add(BorderLayout.CENTER, m_scroll);

		try
		{
			tracker.waitForAll();
		}
		catch (InterruptedException e)
		{
		}
	}

    /**
     * Notifications are accepted and ignored, so rows are not rebuilt when the listened-to source
     * changes.
     */
    @Override
    public void notify(Object o) {
    }

    /**
     * Resource names are resolved under the plugin's jar folder, so "images/eye_u.jpg" becomes
     * "plugins/uiservice/clredit/images/eye_u.jpg".
     */
    private Image getImage(String aStr)
	{
	    return JarResources.mCoreJarResources.getImage(
                new StringBuffer("plugins/uiservice/clredit/").append(aStr).toString());
	}

	/**
	 * Width is pinned at 156, one pixel wider than a row's preferred width. A height of 0 leaves
	 * the vertical size to the parent layout and the scroll pane.
	 */
	public Dimension getMinimumSize()
	{
		return new Dimension(156, 0);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(156, 0);
	}

	/**
	 * The result comes from the row's own toggle state, not from the spline set.
	 */
	public boolean isSplineVisible(int aIndex)
	{
		return m_itemPane.isSplineVisible(aIndex);
	}
}
