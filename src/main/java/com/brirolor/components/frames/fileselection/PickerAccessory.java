package com.brirolor.components.frames.fileselection;

import com.brirolor.coreui.desktop.Constants;
import com.brirolor.coreui.standardstrings.StringDictionary;

import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JPanel;

/**
 * PickerAccessory is an accessory component used by JFileChooser. It shows a
 * JComboBox containing queue names
 */
public class PickerAccessory extends JPanel implements PropertyChangeListener {
	public JComboBox mQueueSelector;
	public JCheckBox mShowPageCheckBox;

	/**
	 * PickerAccessory constructor
	 * 
	 * @param fc JFileChooser that the accessory listens to
	 * @param queues all queue names that will be added to the JComboBox. If null, neither
	 * the queue name list nor the showpage check box will show
	 */
	public PickerAccessory(JFileChooser fc, String[] queues) {
		super();

		setPreferredSize(new Dimension(200, 200));

		fc.addPropertyChangeListener(this);

		if (queues != null) {
			mQueueSelector = new JComboBox();
			mQueueSelector.setLightWeightPopupEnabled(false);
			add(mQueueSelector);

			for (int i = 0; i < queues.length; i++) {
				mQueueSelector.addItem(queues[i]);
			}

			mShowPageCheckBox = new JCheckBox(StringDictionary.getString("'showpage' after eps files."), false);
			mShowPageCheckBox.setSize(Constants.kPreferredButtonSizeLarger);
			add(mShowPageCheckBox);
		}
	}

	/**
	 * property change listener
	 * 
	 * @param e property change event
	 */
	public void propertyChange(PropertyChangeEvent e) {
		String prop = e.getPropertyName();
		if (prop.equals("SelectedFileChangedProperty")) {
		}
	}
}
