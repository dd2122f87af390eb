/*
 * Holds the descriptive header of a measurement file as a data part tagged "MSIN": type, version,
 * creation date, text fields, space and scale codes, three white-point values, a list of attribute
 * keys and repeat counts. The int-argument constructor sets the defaults that the default
 * constructor also uses. The copy constructor gives the new part its own date, white-point array
 * and attribute vector. The other members are plain getters and setters that store and return
 * references as given.
 */
package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDataPartException;

import java.util.Date;
import java.util.Vector;

/**
 * This class represents the data part used to hold to basic data describing
 * a measurement file.
 */
public class CBMeasInfoDataPart
	extends CBDataPart
{
	private int m_iDataType;
	private long m_iDataVers;
	private Date m_tCreateDate;
	private String m_sComment;
	private String m_sDescription;
	private int m_iDataStyle;
	private String m_sInstr;
	private String m_sUser;
	private int m_iSourceSpace;
	private int m_iMeasSpace;
	private int m_iMeasScale;
	/**
	 * Both constructors allocate NUM_WHITEPOINTS entries, and no method replaces the array, so its
	 * length stays 3 and unset entries read as 0.0.
	 */
	private double m_fWhitePoints[];
	/**
	 * addAttribute keeps this free of equal duplicates, but setAttributes can install any vector.
	 */
	private Vector m_tAttributes;
	private long m_iNumRepeats;
	private long m_iNumSetsPerRepeat;

	private static final int NUM_WHITEPOINTS = 3;

/**
 * Default constructor
 */
public CBMeasInfoDataPart()
{
	this(0);
}

public CBMeasInfoDataPart(CBMeasInfoDataPart tPart)
{
	// Keeps the source's part ID rather than resetting it to "MSIN".
	super(tPart.getPartID());

	m_iDataType	= tPart.m_iDataType;
	m_iDataVers	= tPart.m_iDataVers;
	// A new Date, so later mutation of the source's date object does not reach this copy.
	m_tCreateDate = new Date(tPart.m_tCreateDate.getTime());
	m_sComment = new String(tPart.m_sComment);
	m_sDescription = new String(tPart.m_sDescription);
	m_iDataStyle = tPart.m_iDataStyle;
	m_sInstr = new String(tPart.m_sInstr);
	m_sUser = new String(tPart.m_sUser);
	m_iSourceSpace = tPart.m_iSourceSpace;
	m_iMeasSpace = tPart.m_iMeasSpace;
	m_iMeasScale = tPart.m_iMeasScale;

	// Sized by the constant rather than by the source array; every instance's array has three
	// entries, so the loop copies all three.
	m_fWhitePoints = new double[NUM_WHITEPOINTS];
	for(int ii=0; ii<tPart.m_fWhitePoints.length; ii++)
		m_fWhitePoints[ii] = tPart.m_fWhitePoints[ii];

	// getAttributes returns a shallow clone, so this part gets its own vector while the key
	// objects inside are shared.
	m_tAttributes = tPart.getAttributes();

	m_iNumRepeats = tPart.m_iNumRepeats;
	m_iNumSetsPerRepeat = tPart.m_iNumSetsPerRepeat;
}

/**
 * Constructor 
 */
public CBMeasInfoDataPart(int iDataType)
{
	super("MSIN");

	m_iDataType = iDataType;
	// Every new part starts with this version until setDataVers changes it.
	m_iDataVers = 0x00030000;
	// Stamped with the current time at construction.
	m_tCreateDate = new Date();
	m_fWhitePoints = new double[NUM_WHITEPOINTS];
	m_tAttributes = new Vector();
}

public int getDataType()					{ return m_iDataType; }
public void setDataType(int iType)			{ m_iDataType = iType; }

public long getDataVers()					{ return m_iDataVers; }
public void setDataVers(long iVers)			{ m_iDataVers = iVers; }

public Date getCreateDate()					{ return m_tCreateDate; }
public void setCreateDate(Date tDate)		{ m_tCreateDate = tDate; }

public String getComment()					{ return m_sComment; }
public void setComment(String sComment)		{ m_sComment = sComment; }

public String getDescription()					{ return m_sDescription; }
public void setDescription(String sDescription)	{ m_sDescription = sDescription; }

public int getDataStyle()					{ return m_iDataStyle; }
public void setDataStyle(int iDataStyle)	{ m_iDataStyle = iDataStyle; }

public String getInstr()					{ return m_sInstr; }
public void setInstr(String sInstr)			{ m_sInstr = sInstr; }

public String getUser()						{ return m_sUser; }
public void setUser(String sUser)			{ m_sUser = sUser; }

public int getSourceSpace()					{ return m_iSourceSpace; }
public void setSourceSpace(int iSourceSpace)	{ m_iSourceSpace = iSourceSpace; }

public int getMeasSpace()					{ return m_iMeasSpace; }
public void setMeasSpace(int iMeasSpace)	{ m_iMeasSpace = iMeasSpace; }

public int getMeasScale()					{ return m_iMeasScale; }
public void setMeasScale(int iMeasScale)	{ m_iMeasScale = iMeasScale; }

public int getNumWhitePoints()				{ return NUM_WHITEPOINTS; }

public double getWhitePoint(int iIndex)
{
	// Only the upper bound is checked: an index of 3 or more yields 0 instead of throwing, so
	// callers must pass a non-negative index.
	if(iIndex > NUM_WHITEPOINTS-1) return 0;
	return m_fWhitePoints[iIndex];
}

public void setWhitePoint(int iIndex, double fVal)
{
	// An index above 2 is ignored rather than growing the array.
	if(iIndex > NUM_WHITEPOINTS-1) return;
	m_fWhitePoints[iIndex] = fVal;
}

public long getNumRepeats()					{ return m_iNumRepeats; }
public void setNumRepeats(long iNumRepeats)	{ m_iNumRepeats = iNumRepeats; }

public long getNumSetsPerRepeat()			{ return m_iNumSetsPerRepeat; }
public void setNumSetsPerRepeat(long iNumSetsPerRepeat)	{ m_iNumSetsPerRepeat = iNumSetsPerRepeat; }


// Methods for handling attributes subpart.
public int getNumAttributes()
	{ return m_tAttributes.size(); }

public void removeAllAttributes()
	{ m_tAttributes.removeAllElements(); }

/**
 * Callers get a copy, so adding or removing keys in it does not alter this part.
 */
public Vector getAttributes()
	{ return (Vector)m_tAttributes.clone(); }

public void setAttributes(Vector attributes)
{
	// Stores the caller's vector itself, so later changes the caller makes to it show up here,
	// including any duplicates.
	m_tAttributes = attributes;
}

public void addAttribute(String sKey)
{
	// contains compares with equals, so adding "A" twice leaves one entry; each call scans the
	// whole vector.
	if(!m_tAttributes.contains(sKey))
		m_tAttributes.addElement(sKey);
}


/**
 * Empty body: this part adds nothing to tElements.
 */
public void saveElements(Vector tElements)
	throws EFDataPartException
{
}

} // end CBMeasInfoDataPart class
