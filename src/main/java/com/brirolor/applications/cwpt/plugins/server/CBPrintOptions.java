/*
 * Carries the settings for one print or measure-page run: a page type, two data specs, several
 * option vectors, a copy count, instrument and other option vectors, and two lazily created groups
 * of colour-calibration and auto-gray page settings. Vectors and specs are stored and returned by
 * reference, so callers share and may mutate them. The copy constructor copies the page type, both
 * specs, six option vectors and the copy count by reference. In the copy, the instrument and other
 * vectors and both settings groups start null. CBScanOptions extends this class and builds on both
 * constructors.
 */
package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.Vector;

/**
 * This class represents the structure that holds all of the options used for
 * printing data sets and measure page sets.
 */
public class CBPrintOptions
{
	private int m_iPageType;				// Data page, Image Page, etc.
	private EFDataSpec m_tDataSpec;
	private Vector m_tPaperOpts;			// Generic paper options
	private Vector m_tDatasetOpts;
	private Vector m_tCalibSetOpts;		// only valid for Meas Pages
	private Vector m_tClientOpts;
	private Vector m_tProfileOpts;
	private Vector m_tSpecialOpts;
	private EFDataSpec m_measPageType;	// valid for Meas Pages
	/**
	 * Starts at 1 from the int constructor; setNumCopies accepts any value without a check.
	 */
	private int  m_tNumCopies;
	/**
	 * Set only through setInstrumentOpts, and not carried over by the copy constructor.
	 */
	private Vector m_DIInstOpts = null;
	private Vector m_DIOtherOpts = null;
	/**
	 * Public and null until the first getColorCalSettingsObj or getAutoGraySettingsObj call,
	 * unless assigned directly.
	 */
	public ColoCalSettings m_CCSettings;
	public AutoGraySettings m_AGSettings;
	
	
/**
 * Default constructor.
 */
public CBPrintOptions()
{
	// Gives page type 0, every spec and option vector null, and one copy.
	this(0);
}

/**
 * Constructor
 */
public CBPrintOptions(int iPageType)
{
	m_iPageType = iPageType;
	m_tDataSpec = null;
	m_tPaperOpts = null;
	m_tDatasetOpts = null;
	m_tCalibSetOpts = null;
	m_tClientOpts = null;
	m_tProfileOpts = null;
	m_tSpecialOpts = null;
	m_measPageType = null;
	m_tNumCopies =  1; // DEFAULT
}

/**
 * Copy Constructor
 */
public CBPrintOptions(CBPrintOptions tPrintOpts)
{
	// Reference copy: the new object shares the same EFDataSpec and Vector instances, so editing a
	// vector through either object is seen by both.
	m_iPageType = tPrintOpts.m_iPageType;
	m_tDataSpec = tPrintOpts.m_tDataSpec;
	m_tPaperOpts = tPrintOpts.m_tPaperOpts;
	m_tDatasetOpts = tPrintOpts.m_tDatasetOpts;
	m_tCalibSetOpts = tPrintOpts.m_tCalibSetOpts;
	m_tClientOpts = tPrintOpts.m_tClientOpts;
	m_tProfileOpts = tPrintOpts.m_tProfileOpts;
	m_tSpecialOpts = tPrintOpts.m_tSpecialOpts;
	m_measPageType = tPrintOpts.m_measPageType;
	// m_DIInstOpts, m_DIOtherOpts, m_CCSettings and m_AGSettings are not copied, so they keep
	// their null start values, and the settings getters on the copy create fresh, unset objects.
	m_tNumCopies = tPrintOpts.m_tNumCopies;
}

	public void setInstrumentOpts(Vector dIInstOpts)
	{
		m_DIInstOpts = dIInstOpts;
	}
	
	public void setOtherOpts(Vector dIOtherOpts)
	{
		m_DIOtherOpts = dIOtherOpts;
	}

	/**
	 * Returns the stored vector itself, or null if setInstrumentOpts was never called.
	 */
	public Vector getInstrumentOpts()
	{
		return m_DIInstOpts;
	}

	public Vector getOtherOpts()
	{
		return m_DIOtherOpts;
	}
	
	/**
	 * Creates the settings object on the first call and returns that same instance afterwards, so
	 * values set through one returned reference are seen by every later caller.
	 */
	public ColoCalSettings getColorCalSettingsObj()
	{
		if(m_CCSettings == null)
		{
			m_CCSettings = new ColoCalSettings();
		}
		
		return m_CCSettings;
	}
	
	/**
	 * A non-static inner class, so each instance is bound to the CBPrintOptions that created it;
	 * the private constructor limits creation to code inside CBPrintOptions.
	 */
	public class ColoCalSettings
	{
		private boolean bIsColorCalDvc;        // need to be set
		private boolean bHasScannerControl;     // need to be set
		private boolean bPrintScanCalibPage;
		private boolean bPrintInstructPage;
		private String strScanCalibPageKey;
		private String strScanInstPageKey;
		private String strMeasInstPageKey;
		
		/**
		 * Leaves every flag false and every page key null until the setters run.
		 */
		private ColoCalSettings()
		{
		}
		
		public void setColorCalDevice(boolean bColorCalDvc)
		{
			bIsColorCalDvc = bColorCalDvc;
		}
		
		public boolean isColorCalDevice()
		{
			return bIsColorCalDvc;
		}
		
		public void setScannerControlOpt(boolean bScannerControl)
		{
			bHasScannerControl = bScannerControl;
		}
		
		public boolean getScannerControlOpt()
		{
			return bHasScannerControl;
		}
		
		public void setPrintScannerCalibPageOpt(boolean bSelected)
		{
			bPrintScanCalibPage = bSelected;
		}
		
		public boolean isPrintScannerCalibPageOptSel()
		{
			return bPrintScanCalibPage;
		}
		
		public void setPrintInstructionPageOpt(boolean bSelected)
		{
			bPrintInstructPage = bSelected;
		}
		
		public boolean isPrintInstructionPageOptSel()
		{
			return bPrintInstructPage;
		}
		
		public void setScannerCalibPageKey(String scanPageKey)
		{
			strScanCalibPageKey = scanPageKey;
		}
		
		public String getScannerCalibPageKey()
		{
			return strScanCalibPageKey;
		}
		
		public void setScanInstructPageKey(String scanInstPageKey)
		{
			strScanInstPageKey = scanInstPageKey;
		}
		
		public String getScanInstructPageKey()
		{
			return strScanInstPageKey;
		}

		public void setMeasInstructPageKey(String measInstPageKey)
		{
			strMeasInstPageKey = measInstPageKey;
		}
		
		public String getMeasInstructPageKey()
		{
			return strMeasInstPageKey;
		}
	}
	
	/**
	 * Same lazy creation as getColorCalSettingsObj, for the auto-gray group; once created, the
	 * instance is reused.
	 */
	public AutoGraySettings getAutoGraySettingsObj()
	{
		if(m_AGSettings == null)
		{
			m_AGSettings = new AutoGraySettings();
		}
		
		return m_AGSettings;
	}
	
	/**
	 * Also bound to its enclosing CBPrintOptions and created only through getAutoGraySettingsObj
	 * or code inside that class.
	 */
	public class AutoGraySettings
	{
		private boolean bIsAutoGrayDvc;        // need to be set
		private boolean bHasScannerControl;     // need to be set
		private boolean bPrintAGInstructPage;
		private String strAGInstPageKey;
		
		/**
		 * Leaves both device flags and the page flag false and the page key null.
		 */
		private AutoGraySettings()
		{
		}
		
		public void setAutoGrayDevice(boolean bAutoGrayDvc)
		{
			bIsAutoGrayDvc = bAutoGrayDvc;
		}
		
		public boolean isAutoGrayDevice()
		{
			return bIsAutoGrayDvc;
		}
		
		public void setScannerControlOpt(boolean bScannerControl)
		{
			bHasScannerControl = bScannerControl;
		}
		
		public boolean getScannerControlOpt()
		{
			return bHasScannerControl;
		}
		
		public void setPrintAGInstructionPageOpt(boolean bSelected)
		{
			bPrintAGInstructPage = bSelected;
		}
		
		public boolean isPrintAGInstructionPageOptSel()
		{
			return bPrintAGInstructPage;
		}
		
		public void setAutoGrayInstructPageKey(String AGInstPageKey)
		{
			strAGInstPageKey = AGInstPageKey;
		}
		
		public String getAutoGrayInstructPageKey()
		{
			return strAGInstPageKey;
		}
	}
	
	/**
	 * Get/set the page type.
	 */
	public void setPageType(int iPageType)
		{ m_iPageType = iPageType; }
	/**
	 * A plain int with no range check; 0 when built by the default constructor.
	 */
	public int getPageType()
		{ return m_iPageType; }

	/**
	 * Get/set the datasource.
	 */
	public void setDataSpec(EFDataSpec tDataSpec)
		{ m_tDataSpec = tDataSpec; }
	/**
	 * Null unless setDataSpec was called or the copy constructor copied a non-null spec.
	 */
	public EFDataSpec getDataSpec()
		{ return m_tDataSpec; }

	/**
	 * Get/set the measure page type info.
	 */
	public void setMeasPageType(EFDataSpec tDataSpec)
		{ m_measPageType = tDataSpec; }
	public EFDataSpec getMeasPageType()
		{ return m_measPageType; }

	/**
	 * Get/set the paper option values.
	 */
	public void setPaperOptions(Vector tPaperOpts)
		{ m_tPaperOpts = tPaperOpts; }
	public Vector getPaperOptions()
		{ return m_tPaperOpts; }

	/**
	 * Get/set the datset option values.
	 */
	public void setDatasetOptions(Vector tDatasetOpts)
		{ m_tDatasetOpts = tDatasetOpts; }
	public Vector getDatasetOptions()
		{ return m_tDatasetOpts; }

	/**
	 * Get/set the client option values.
	 */
	public void setClientOptions(Vector tClientOpts)
		{ m_tClientOpts = tClientOpts; }
	public Vector getClientOptions()
		{ return m_tClientOpts; }

	/**
	 * Get/set the profile option values.
	 */
	public void setProfileOptions(Vector tProfileOpts)
		{ m_tProfileOpts = tProfileOpts; }
	public Vector getProfileOptions()
		{ return m_tProfileOpts; }

	/**
	 * Get/set the special option values.
	 */
	public void setSpecialOptions(Vector tSpecialOpts)
		{ m_tSpecialOpts = tSpecialOpts; }
	public Vector getSpecialOptions()
		{ return m_tSpecialOpts; }

	/**
	 * 1 by default; CBScanOptions objects inherit the same default.
	 */
	public int getNumCopies()
		{ return m_tNumCopies; }

	public void setNumCopies(int numCopies)
		{ m_tNumCopies = numCopies; }

	/**
	 * Get/set the default CalibSet measure options.
	 */
	public void setDefaultCalibOptions(Vector tCalibsetOpts)
		{ m_tCalibSetOpts = tCalibsetOpts; }
	/**
	 * Null until setDefaultCalibOptions is called, as with the other option vectors.
	 */
	public Vector getDefaultCalibOptions()
		{ return m_tCalibSetOpts; }
	
} // end CBPrintOptions class
