package com.brirolor.applications.cwpt.plugins.uiservice.clredit.whitepoint;

import com.brirolor.applications.cwpt.plugins.uiservice.clredit.CEDoc;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.color.icc.CWICC_ColorSpaceConversion;

import java.awt.Dialog;
import java.io.File;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * The mediator class for the whitepoint dialog. Calculates the correct new data
 * when something changes. Loads a profile if path has changed.
 * 
 * 
 */
public class WPDlgMediator {

	private float mHSL[];
    private Dialog mOwnerDlg;
    private String mMonitorProfile;
	private CEDoc mDoc;
	private SliderCombo mBrightnessSliderCombo;
	private SliderCombo mHueSliderCombo;
	private SliderCombo mSatSliderCombo;
	private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager(
			"com.brirolor.applications.cwpt.resources.uiservice.clredit.whitepoint.WPResources");
	private EFIResourceManager mComResMgr = EFIResDispatcher.getResourceManager(
			"com.brirolor.applications.cwpt.resources.common.EFCommonStrings");
	private PreviewImage mPreviewImage;
	private CWICC_ColorSpaceConversion mMonitorConverter;
	private JCheckBox mMonitorBox;
	private JTextField mProfileLabel;

	public WPDlgMediator(float hslValues[]) {
		mHSL=hslValues;
	}

	/**
	 * Notifies the mediator that the contents of one of the combos has
	 * changed. The mediator then updates the image and graphics in the
	 * dialog.
	 * 
	 * @param source
	 *            the <code>SliderCombo</code> that sent the notification
	 * 
	 */
	public void valueChanged(SliderCombo source) {
		// Notifications are ignored until all three combos are registered.
		if (mBrightnessSliderCombo != null && mHueSliderCombo != null
				&& mSatSliderCombo != null) {
			float[]hslValues = getHSLValuesFromSliderCombos();

			// Only the other bars are refreshed. Hue redraws saturation and brightness, saturation
			// redraws brightness, and brightness redraws saturation. The hue bar is never redrawn
			// here.
			if (source == mHueSliderCombo) {
				mSatSliderCombo.getSliderGraphics().updateValues(hslValues);
				mBrightnessSliderCombo.getSliderGraphics().updateValues(
						hslValues);
				
			} else if (source == mSatSliderCombo) {
				mBrightnessSliderCombo.getSliderGraphics()
						.updateValues(hslValues);
				
			} else if (source == mBrightnessSliderCombo) {
				mSatSliderCombo.getSliderGraphics().updateValues(hslValues);
			}

			// The preview is optional; without it only the bars update.
			if (mPreviewImage != null) {
				updatePreview();
			}

		}
	}

	/**
	 * Updates the preview image with the current slider values.
	 */
	public void updatePreview() {
		// Requires the preview image and all three combos to be registered.
		mPreviewImage.updateImage(
				getHSLValuesFromSliderCombos());
	}

	/**
	 * Updates the preview image and the
	 * <code>SliderGraphics</code> if a Monitor Profile
	 * converter is available.
	 */
	public void compensateForMonitorProfile() {
		// Without a converter nothing is redrawn. With one, all three bars are refreshed, the hue
		// bar included, so the compensated data matches the current values.
		if (mMonitorConverter != null) {
			updateValuesInAllCombos(getHSLValuesFromSliderCombos());
			updatePreview();
		}
	}

	/**
	 * Registers a new Monitor Profile and updates the display.
	 */
	public void monitorProfileChanged(String path) {
		// The converter must be registered before compensating, so the redraw uses the new
		// profile.
		registerMonitorProfile(path);
		compensateForMonitorProfile();
	}

	/**
	 * @return Monitor profile's path
	 */
	public String getMonitorProfile() {
		return mMonitorProfile;
	}

	/**
	 * @return Owner dialog
	 */
	public Dialog getOwnerDialog() {
		return mOwnerDlg;
	}

	/**
	 * @return Document
	 */
	public CEDoc getDoc() {
		return mDoc;
	}

	/**
	 * Reads the Monitor Profile Check Box. If selected, then the preview image
	 * and the <code>SliderGraphics</code> 
	 * are compensated for the monitor profile.
	 */
	public void updateMonitorCompState() {
		// The display mode is switched first, and then the compensated data is recomputed.
		// Requires the check box, the combos and the preview image to be registered.
		turnOnMonitorCompensationForGraphs(mMonitorBox.isSelected());
		compensateForMonitorProfile();
	}

	/**
	 * Builds a new array on each call, in hue, saturation, brightness order.
	 */
	private float[] getHSLValuesFromSliderCombos() {
		return new float[] { mHueSliderCombo.getValue(),	
							 mSatSliderCombo.getValue(),
							 mBrightnessSliderCombo.getValue()
		};
	}

	/**
	 * Requires all three combos to be registered.
	 */
	private void updateValuesInAllCombos(float[] hslValues) {
		mHueSliderCombo.getSliderGraphics().updateValues(hslValues);
		mSatSliderCombo.getSliderGraphics().updateValues(hslValues);
		mBrightnessSliderCombo.getSliderGraphics().updateValues(hslValues);
	}

	private void showWrongProfileFormatError() {

		JOptionPane optPane = new JOptionPane(
				mResMgr.getString("Wrong format!"), JOptionPane.ERROR_MESSAGE) {
			// Lets the message pane take keyboard focus.
			public boolean isFocusTraversable() {
				return (true);
			}
		};

		JDialog dlg = EFPlatformUtils.createAndCustomizeJDialog(optPane,
				null, mComResMgr.getString("Error"));
		dlg.setResizable(false);
		dlg.show();
	}

	private void updateProfileLabel(String text) {
		if (mProfileLabel != null) {
			mProfileLabel.setText(text);

			// Reset profile name to make the profile name align left as initial.
			mProfileLabel.setCaretPosition(0);
			mProfileLabel.setToolTipText(text);
		}
	}

	/**
	 * The preview image follows the same on or off state as the three bars.
	 */
	private void turnOnMonitorCompensationForGraphs(boolean onOff) {
		mHueSliderCombo.getSliderGraphics().turnOnMonitorCompensation(onOff);
		mBrightnessSliderCombo.getSliderGraphics().turnOnMonitorCompensation(
				onOff);
		mSatSliderCombo.getSliderGraphics().turnOnMonitorCompensation(onOff);
		mPreviewImage.turnOnMonitorCompensation(onOff);
	}

	private void updateMonitorConverters(CWICC_ColorSpaceConversion converter) {
		mHueSliderCombo.getSliderGraphics().setMonitorConverter(converter);
		mBrightnessSliderCombo.getSliderGraphics().setMonitorConverter(
				converter);
		mSatSliderCombo.getSliderGraphics().setMonitorConverter(converter);
		mPreviewImage.setMonitorConverter(converter);
	}

	/**
	 * Method used by objects that have access to the mediator to register
	 * themselves so the mediator has the objects on hand. Convenience method.
	 */
	public void registerPreviewImage(PreviewImage previewImage) {
		mPreviewImage = previewImage;
	}

	/**
	 * Method used by objects that have access to the mediator to register
	 * themselves so the mediator has the objects on hand. Convenience method.
	 */
	public void registerMonitorCheckBox(JCheckBox checkBox) {
		mMonitorBox = checkBox;
	}

	/**
	 * Method used by objects that have access to the mediator to register
	 * themselves so the mediator has the objects on hand. Convenience method.
	 */
	public void registerOwnerDialog(Dialog ownerDialog) {
		mOwnerDlg = ownerDialog;
	}

	/**
	 * Method used by objects that have access to the mediator to register
	 * themselves so the mediator has the objects on hand. Convenience method.
	 */
	public void registerBrightnessSliderCombo(SliderCombo brightnessSliderCombo) {
		mBrightnessSliderCombo = brightnessSliderCombo;
	}

	/**
	 * Method used by objects that have access to the mediator to register
	 * themselves so the mediator has the objects on hand. Convenience method.
	 */
	public void registerHueSliderCombo(SliderCombo hueSliderCombo) {
		mHueSliderCombo = hueSliderCombo;
	}

	/**
	 * Method used by objects that have access to the mediator to register
	 * themselves so the mediator has the objects on hand. Convenience method.
	 */
	public void registerSatSliderCombo(SliderCombo satSliderCombo) {
		mSatSliderCombo = satSliderCombo;
	}

	/**
	 * Validates the given monitor profile and, if it is new, creates its
	 * converter and passes it to the graphics and preview image.
	 */
	public void registerMonitorProfile(String profilePath) {

		if (profilePath != null) {
			// A null path is ignored. The profile is reloaded only when no converter exists yet or
			// the path differs from the loaded one.
			if (mMonitorConverter == null || !profilePath.equals(mMonitorProfile)) {
				try {
					boolean isProfileValid = ColorProcessor
							.validateMonitorProfile(profilePath);

					if (!isProfileValid) {
						// Thrown so that an invalid profile and a failed conversion both end in
						// the same error message.
						throw new Exception("Invalid monitor profile");
					}

					mMonitorConverter = ColorProcessor
							.getColorSpaceConverter(profilePath);

					updateMonitorConverters(mMonitorConverter);
					// The path is recorded only after the converter is built and handed out. If
					// building it fails, the previous path stays.
					mMonitorProfile = profilePath;

					// Only the file name is shown, both as label text and as tooltip.
					updateProfileLabel((new File(profilePath)).getName());

				} catch (Exception e) {
					showWrongProfileFormatError();
				}
			}
		}
	}

	public void registerProfileLabel(JTextField label) {
		mProfileLabel = label;
	}

	public void registerDoc(CEDoc doc) {
		mDoc=doc;	
	}
}
