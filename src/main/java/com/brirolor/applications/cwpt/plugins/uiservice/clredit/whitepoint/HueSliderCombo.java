package com.brirolor.applications.cwpt.plugins.uiservice.clredit.whitepoint;

public class HueSliderCombo extends SliderCombo {


	public HueSliderCombo(String id, float defaultValue, float minValue,
			float maxValue, SliderGraphics graph, WPDlgMediator mediator) {
		super(id, defaultValue, minValue, maxValue, graph, mediator);
	}

	/** 
	 * Ensure that color is within constraints of its defined color space 
	 * 
	 * @param color
	 * @return
	 */
	public float getBoundedDisplayValue( float color) {
		// Capped below 360 so the box shows 0 rather than 360 for a full turn.
		return Math.max(0, Math.min(359.9f, color));
	}
	
	
	/**
	 * Wrap box values outside the slider range by 360 degrees
	 * so they fall into the slider's interval.
	 * @param val
	 * @return
	 */
	protected float  fromTextBoxToSliderValue( float val) {
		// Shifts by a single turn, so values more than 360 outside the slider range stay outside
		// it.
		if (val > mMaxValue)
			return val - 360;
		else if (val < mMinValue)
			return val + 360;
		else
			return val;
	}

	/**
	 * Convert the slider value to the box interval 0 to 360.
	 * @param val
	 * @return
	 */
	protected float fromSliderToTextBoxValue( float val) { 
		float ret = val;
		// Maps slider values in -360..720 into 0..360, e.g. -30 gives 330.
		if ( ret >= 360 ) {
			ret -= 360;
		}
    	else if (val < 0)
    		ret += 360;
		return ret;
		
	}

}
