package com.brirolor.applications.cwpt.plugins.scan.dtp41;

/**
 * Versions and serial numbers read from the DTP-41 during initialization. It is valid once the
 * whole initialization sequence has finished.
 */
public class CBDTP41Info
{
	private boolean m_bValid = false;
	private String  m_sSoftwareVersion = "";
	private String  m_sBootVersion = "";
	private String  m_sInstrSerialNum = "";
	private String  m_sOpticsSerialNum = "";
	private String  m_sWheelSerialNum = "";
	private String  m_sStripSerialNum = "";
	private String  m_sOEMSerialNum = "";

	public boolean isValid() { return m_bValid; }
	public void setValid(boolean bValid) { m_bValid = bValid; }

	public String getSoftwareVersion() { return m_sSoftwareVersion; }
	public void setSoftwareVersion(String s) { m_sSoftwareVersion = s; }

	/**
	 * The software version as a number: its leading decimal digits ("8212" gives 8212, which is
	 * 0x2014), 0 when it has none.
	 */
	public int getSoftwareVersionInt()
	{
		String s = (m_sSoftwareVersion == null) ? "" : m_sSoftwareVersion.trim();
		int iEnd = 0;
		while ((iEnd < s.length()) && Character.isDigit(s.charAt(iEnd)) && (iEnd < 9))
			iEnd++;
		return (iEnd == 0) ? 0 : Integer.parseInt(s.substring(0, iEnd));
	}

	public String getBootVersion() { return m_sBootVersion; }
	public void setBootVersion(String s) { m_sBootVersion = s; }

	public String getInstrSerialNum() { return m_sInstrSerialNum; }
	public void setInstrSerialNum(String s) { m_sInstrSerialNum = s; }

	public String getOpticsSerialNum() { return m_sOpticsSerialNum; }
	public void setOpticsSerialNum(String s) { m_sOpticsSerialNum = s; }

	public String getWheelSerialNum() { return m_sWheelSerialNum; }
	public void setWheelSerialNum(String s) { m_sWheelSerialNum = s; }

	public String getStripSerialNum() { return m_sStripSerialNum; }
	public void setStripSerialNum(String s) { m_sStripSerialNum = s; }

	public String getOEMSerialNum() { return m_sOEMSerialNum; }
	public void setOEMSerialNum(String s) { m_sOEMSerialNum = s; }
}
