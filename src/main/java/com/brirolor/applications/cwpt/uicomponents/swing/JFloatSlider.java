/*
 * Float slider built on the integer JSlider: each float is multiplied by 10 to the power of the
 * fraction digits and kept as an int, and the getters divide it back. The constructor converts
 * through the float's decimal text, while setCurrentValue multiplies the float directly; both
 * truncate toward zero. On macOS the slider reports itself as neither focus-traversable nor
 * focus-requestable.
 */
package com.brirolor.applications.cwpt.uicomponents.swing;

import com.brirolor.core.assistants.SystemConfiguration;

import javax.swing.JSlider;

import java.math.BigDecimal;

public class JFloatSlider extends JSlider
{
    private final int mNumOfFractionDigits;

    public JFloatSlider(float aMin, float aMax)
    {
        // Start in the middle of the range.
        this(aMin, aMax, aMin + (aMax - aMin) / 2);
    }

    public JFloatSlider(float aMin, float aMax, float aCurrentValue)
    {
        this(aMin, aMax, aCurrentValue, 1);
    }
    
    public JFloatSlider(float aMin, float aMax, float aCurrentValue, int aNumOfDigits)
    {
        // The scaling truncates toward zero, so with 1 digit a value of 1.25 is stored as 12 and
        // reads back as 1.2.
        super(scaleDecimalToInt(aMin, aNumOfDigits), scaleDecimalToInt(aMax, aNumOfDigits), scaleDecimalToInt(aCurrentValue, aNumOfDigits));
        mNumOfFractionDigits = aNumOfDigits;
    }

    public float getCurrentValue()
    {
        // With 1 digit a stored 12 is divided by 10, giving 1.2.
        return scaleIntToFloat(super.getValue());
    }

    public void setCurrentValue(float aValue)
    {
        super.setValue(scaleFloatToInt(aValue));
    }

    public float getMaxValue()
    {
        return scaleIntToFloat(super.getMaximum());
    }

    public float getMinValue()
    {
        return scaleIntToFloat(super.getMinimum());
    }

    public void setNumOfMajorTicks(int aNumOfMajorTicks)
    {
        // A count below two is raised to two, so the divisor below is at least 1.
        aNumOfMajorTicks = Math.max(2, aNumOfMajorTicks);
        // Integer spacing of the range over the gaps: for 0.0 to 10.0 at 1 digit the range is 100,
        // and 5 ticks give spacing 25.
        super.setMajorTickSpacing((super.getMaximum() - super.getMinimum()) / (aNumOfMajorTicks - 1));
    }
    
    private int getScaleFactor()
    {
        return (int) Math.pow(10, mNumOfFractionDigits);
    }
    
    private int scaleFloatToInt(float aNumberPreScale)
    {
        return (int) (getScaleFactor() * aNumberPreScale);        
    }

    private static int scaleDecimalToInt(float aValue, int aNumOfDigits)
    {
        return new BigDecimal(Float.toString(aValue)).movePointRight(aNumOfDigits).intValue();
    }

    private float scaleIntToFloat(int aNumberPostScale)
    {
        return (float) aNumberPostScale / getScaleFactor();        
    }

    @Override
    public boolean isFocusTraversable()
    {
        if(SystemConfiguration.isMacOS())
        {
            return false;
        }

        return true;
    }

    @Override
    public boolean isRequestFocusEnabled()
    {
        if(SystemConfiguration.isMacOS())
        {
            return false;
        }

        return true;
    }
}
