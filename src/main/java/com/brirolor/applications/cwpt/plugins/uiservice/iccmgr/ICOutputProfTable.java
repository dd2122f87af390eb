package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import com.brirolor.applications.cwpt.plugins.uiservice.common.ICOutputProfModel;

import jclass.table3.TableData;

public class ICOutputProfTable extends ICServerProfTable
{
	/**
	 * These defaults match the single-settings-group layout used in setDataSource.
	 */
	public ICOutputProfTable()
	{
		// Make adjustments to the column widths
		setPixelWidth(3,117);
		setPixelWidth(4,110);
		setPixelWidth(5,120);
	}

	public void setDataSource(TableData aModel)
    {
		// Unless there is exactly one settings group with the calibration
		// set shown, merge column 4 into column 3.
		if(aModel instanceof ICOutputProfModel)
        {
			ICOutputProfModel outModel = (ICOutputProfModel) aModel;
			int					numSetGrps = outModel.getSettingsGroups().getNumGroups();

			if(numSetGrps == 1 && outModel.isShowCalibrationSet())
            {
				setPixelWidth(3,117);
				setPixelWidth(4,110);
				setPixelWidth(5,120);
			}
            else
            {
				// Column 3 becomes 117 + 110 = 227, so the total width stays the same. Other model
				// types keep their current widths.
				setPixelWidth(3,227);
				setPixelWidth(4,0);
				setPixelWidth(5,120);
			}
		} // if
		super.setDataSource(aModel);
	}
}
