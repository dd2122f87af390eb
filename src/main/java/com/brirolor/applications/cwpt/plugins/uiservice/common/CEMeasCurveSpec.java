/*
 * A measured-vs-target curve spec built on a fixed OUTPUT placeholder group with part "MSPL",
 * class 400, a null linked profile and no lock action. It adds the name of the measurement data
 * and an optional data container, and it narrows main-file matching by that name.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

public class CEMeasCurveSpec extends CECurveSpec
{
	//
	// Member
	//
	private EFDataSpec m_measDataName;
	private EFDataContainer                m_MeasData;

	//
	// Method
	//

	public CEMeasCurveSpec( EFDataSpec aDataName)
	{
		// The linked profile is null here, which the superclass equality tolerates through its
		// null-safe link comparison.
		super(ID_MEASVSTARGET,  new EFDataSpec("????", 601, "OUTPUT", null), CBICCProfileSpec.NONE, "MSPL", 400, null, LOCK_DONOTHING);
		m_measDataName = aDataName;
	}

	public EFDataSpec getDataName()
	{
		return m_measDataName;
	}

	public void               setDataName( EFDataSpec aSpec )
	{
		m_measDataName = aSpec;
	}

	public EFDataContainer    getMeasData(  )
	{
		return m_MeasData;
	}

	public void               setMeasData( EFDataContainer aData )
	{
		m_MeasData = aData;
	}

	/**
	 * If both specs are measurement specs of the measured-vs-target kind and their data names
	 * differ, the result is false. Otherwise the superclass decides, so a plain CECurveSpec
	 * argument is matched with no data-name check.
	 */
	public boolean isMainFileSame( CECurveSpec aSpec )
	{
		if (   aSpec instanceof CEMeasCurveSpec )
		{
			if ( super.getID() != aSpec.getID() )
			{
				return false;
			}
			else if ( super.getID() == ID_MEASVSTARGET )
			{
				if ( m_measDataName.equals( ((CEMeasCurveSpec)aSpec).m_measDataName ) == false )
				{
					return false;
				}
			}
		}
		return super.isMainFileSame( aSpec );
	}
}
