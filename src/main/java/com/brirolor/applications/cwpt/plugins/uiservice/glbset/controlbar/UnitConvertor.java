package com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar;

/**
 * <code>UnitConvertor</code> is the interface which  specifies the requirements for unit conversions. 
 */
public interface UnitConvertor {
    /**
     * Returns the value from, expressed in the destination unit.
     */
    public float convert(float from);
}
