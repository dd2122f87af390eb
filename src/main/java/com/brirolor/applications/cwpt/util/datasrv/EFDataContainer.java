package com.brirolor.applications.cwpt.util.datasrv;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Class to define a container for data.
 *
 * <p>
 * The data container has a data spec and may contain one or more optional 
 * data parts.
 */
public class EFDataContainer
{
	/**
	 * Data specs for the container
	 */
	private EFDataSpec m_tSpec 							= null;
	
	/**
	 * List of containers parts
	 */
	private Vector m_tParts								= new Vector();
	
	/**
	 * List of ICC4 descriptions localized
	 */
	private Vector m_ICC4Descs;
	
	/**
	 * Flag to specify whether shading compensation was selected 
	 */
	private boolean bIsShadingCorrectionSelected;
	
	/**
	 * Instruments Key
	 */
	private String m_InstrumentKey;
	
	/**
	 * StatusKey
	 */
	private String m_StatusKey;

	/**
	 * Creates a new, empty container.
	 *
	 * <p>
	 */
	public EFDataContainer()
	{
	}

	/**
	 * Creates a new, empty container that is configured with the input 
	 * specifications.
	 *
	 * <p>
	 * @param tSpec
	 *		data spec to configure the container with
	 */
	public EFDataContainer(EFDataSpec tSpec)
	{
		this();
		setDataSpec(tSpec);
	}
	
	/**
	 * Creates a new container that is copied from the input source.
	 *
	 * <p>
	 * @param tSource
	 *		source data container to copy from
	 */
	public EFDataContainer(EFDataContainer tSource)
	{
		this();
		// The spec is cloned, but parts are added by reference, so the copy and the source share
		// the same EFDataPart objects.
		setDataSpec(tSource.getDataSpec());
		
		for (int ii = 0; ii < tSource.getNumDataParts(); ii++)
		{
			addDataPart(tSource.getDataPartAt(ii));
		}
	}

	/**
	 * Return specs for the container.
	 *
	 * <p>
	 * @return
	 *		data spec
	 */
	public EFDataSpec getDataSpec()
	{
		return m_tSpec;
	}
	
	/**
	 * Configure the container with the input specs.
	 *
	 * <p>
	 * @param tSpec
	 *		data spec
	 */
	public void setDataSpec(EFDataSpec tSpec)
	{
		// The first spec is cloned so later changes to the caller's object do not reach this
		// container; after that the existing spec is overwritten in place through setSpec. tSpec
		// must not be null.
		if (m_tSpec == null)
		{
			m_tSpec = (EFDataSpec) tSpec.clone();
		}
		else
		{
			m_tSpec.setSpec(tSpec);
		}
	}
	
	/**
	 * Return number of parts.
	 *
	 * <p>
	 * @return
	 *		number of parts
	 */
	public int getNumDataParts()
	{
		return (m_tParts.size());
	}
	
	/**
	 * Return indexed part
	 *
	 * <p>
	 * @return
	 *		indexed part or null if not found
	 */
	public EFDataPart getDataPartAt(int iIndex)
	{
		// Only indices past the end give null; a negative index still throws from
		// Vector.elementAt.
		if (iIndex >= m_tParts.size())
		{
			return null;
		}
		return (EFDataPart) m_tParts.elementAt(iIndex);
	}
	
	/**
	 * Add a part to the container; null parts are ignored.
	 *
	 * <p>
	 * @param tPart
	 *		part
	 */
	public void addDataPart(EFDataPart tPart)
	{
		if (tPart != null)
			m_tParts.addElement(tPart);
	}
	
	/**
	 * Set Localized ICC4 list of descriptions
	 */
	public void setICC4LocalePart(Vector tPart)
	{
		m_ICC4Descs = tPart;
	}
	
	/**
	 * Return Localized ICC4 list of descriptions
	 */
	public Vector getICC4LocalePart()
	{
		return m_ICC4Descs;
	}
						
	/**
	 * Store the indicated part in the container by using the part id to 
	 * determine where to put the part.
	 * <p>
	 * A data part of the same name, if any, already in the container is 
	 * replaced with the new data part provided.
	 * @param tPart
	 *		part
	 */
	public void setDataPart(EFDataPart tPart)
	{
		String sig = tPart.getPartID();
		// Only the first match is removed, and the new part is always appended, so a replaced part
		// moves to the end of the list.
		EFDataPart part = findDataPart(sig, 1);
		
		if (part != null)
			m_tParts.removeElement(part);
			
		m_tParts.addElement(tPart);
	}
	
	/**
	 * Locate first occurrence of part by using the part id to determine 
	 * where to look.
	 *
	 * <p>
	 * @return
	 *		part or null if not found
	 */
	public EFDataPart findDataPart(String sPartSig)
	{
		return findDataPart(sPartSig, 1);
	}

	/**
	 * Locate the iCount-th occurrence of part by using the part id to 
	 * determine where to look.
	 *
	 * <p>
	 * @return
	 *		part or null if not found
	 */
	public EFDataPart findDataPart(String sPartSig, int iCount)
	{
		// Counts below one never match, and a count above the number of parts can never be
		// reached, so the scan is skipped.
		if (iCount < 1)		return null;
		if (iCount > m_tParts.size())
			return null;

		int iMatches = 0;
		Enumeration tEnum = m_tParts.elements();
		EFDataPart tPart;
		
		while (tEnum.hasMoreElements())
		{
			tPart = (EFDataPart) tEnum.nextElement();
			// iMatches grows only when the ID test passes, so it counts matching parts, not
			// positions.
			if ((sPartSig == null ? tPart.getPartID() == null : sPartSig.equals(tPart.getPartID())) && (++iMatches == iCount))
			{
				return tPart;
			}
		}
		return null;
	}
	
	/**
	 * Set flag to specify if shading compensation was selected
	 */
	public void setShadingCorrectionSelected(boolean bIsShadingCorrectionSelected)
	{
		this.bIsShadingCorrectionSelected = bIsShadingCorrectionSelected;
	}
	
	/**
	 * Return shading compensation flag
	 */
	public boolean isShadingCorrectionSelected()
	{
		return bIsShadingCorrectionSelected;
	}
	
	/**
	 * Set Instruments Key
	 */
	public void setInstrumentsKey(String key)
	{
		m_InstrumentKey = key;
	}
	
	/**
	 * Return Instruments key
	 */
	public String getInstrumentsKey()
	{
		return m_InstrumentKey;
	}	
	
	/**
	 * Set status key
	 */
	public void setStatusKey(String key)
	{
		m_StatusKey = key;
	}		

	/**
	 * Return Status key
	 */
	public String getStatusKey()
	{
		return m_StatusKey;
	}	
}
