/*
 * Maps luminance between slider values 60 to 100 and text box values 0 to 100 with a linear scale.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit.whitepoint;

public class LumSliderCombo extends SliderCombo {

	/**
	 * @param id
	 * @param defaultValue
	 * @param minValue
	 * @param maxValue
	 * @param graph
	 * @param mediator
	 */
	public LumSliderCombo(String id, float defaultValue, float minValue,
			float maxValue, SliderGraphics graph, WPDlgMediator mediator) {
		super(id, defaultValue, minValue, maxValue, graph, mediator);
	}

	protected float  getBoundedDisplayValue( float val) {
		return Math.max( 0, Math.min(val, 100));
	}

	protected float  fromSliderToTextBoxValue( float val) {
		// Slider 80 gives (80-60)/40*100 = 50, and fromTextBoxToSliderValue undoes it: 0.4*50+60 =
		// 80.
		return ( val - 60f)/40*100; 
	}

	protected float fromTextBoxToSliderValue( float val) {
		return 0.4f*val + 60f;
	}
}
