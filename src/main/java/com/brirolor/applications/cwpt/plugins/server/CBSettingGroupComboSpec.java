package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.Vector;

/**
 * This class defines a dataset spec for a CBSettingGroupCombo.
 * A CBSettingGroupComboSpec instance holds a list of setting groups, each made of
 * a heading EFDataSpec and an item EFDataSpec.
 */
public class CBSettingGroupComboSpec extends EFDataSpec {
	/**
	 * List of setting group spec pairs (heading spec, item spec).
	 */
	private Vector m_tSettingGroupSpecs;

   /**
    * Constructs a new CBSettingGroupComboSpec with no connectivity info.
    */
	public CBSettingGroupComboSpec() {
		setSpec("????", 306,
			null, null);
		
		// Without this call the list stays null and every group accessor would throw.
		initSettingGroupList();	
	}
	
	/**
	 * Copy constructor.
	 * @param tSpec Existing CBSettingGroupComboSpec to copy.
	 */
	public CBSettingGroupComboSpec(CBSettingGroupComboSpec tSpec) {
		super(tSpec);
		
		// The list field has no initializer, so it must be created here before any group is added;
		// otherwise addSettingGroup would fail on a null list. A fresh list also keeps the copy
		// from sharing tSpec's list.
		initSettingGroupList();
			
		// Each source pair is passed through addSettingGroup, so the copy holds its own EFDataSpec
		// instances rather than the ones held by tSpec.
		for(int ii=0; ii<tSpec.getNumSettingGroups(); ii++) {
			EFDataSpec[] settings = tSpec.getSettingGroupAt(ii);
			addSettingGroup(new EFDataSpec(settings[0]), new EFDataSpec(settings[1]));
		}
	}
	
   /**
    * Type-safe equality comparison. Compares the specified CBSettingGroupComboSpec with this one for equality.
    * Two CBSettingGroupComboSpecs are considered equal if they contain the same data class and the
    * same set of heading/options EFDataSpecs.
    * @param tSpec  CBSettingGroupCombo spec object to be compared to this one.
    * @return  <TT>true</TT> if the specified object is equal to this one.
    */
   public boolean equals (CBSettingGroupComboSpec tSpec) {
       // This test is false only when tSpec is null, so equals(null) returns false.
       if (tSpec instanceof CBSettingGroupComboSpec) {
           if (tSpec.getDataClass() != this.getDataClass()) {
               return false;
           }		
			
       	// Equal counts plus the membership check below make group order irrelevant: the same
       	// groups in any order compare equal.
       	if(tSpec.getNumSettingGroups() != this.getNumSettingGroups()) {
       		return false;
       	}
       	
       	// Each group of tSpec must occur here as many times as in tSpec, comparing the heading and
       	// item specs pairwise.
       	for(int iIndex=0; iIndex<tSpec.getNumSettingGroups(); iIndex++) {
       		EFDataSpec tSGSpecs[] = tSpec.getSettingGroupAt(iIndex);
       		if (tSpec.countSettingGroup(tSGSpecs) != countSettingGroup(tSGSpecs)) {
       			return false;
       		}
       	}
       	
       	return true;
       }
       return false;
   }   //  equals


	/**
	 * Hashcode method for CBSettingGroupComboSpec.
	 * @return hashcode based on heading spec and option list EFDataSpec.
	 */
	public int hashCode() {
		int hash = getDataClass();
		
		// Groups are summed, so the result does not depend on group order, in line with equals.
		// For example, one group with heading hash 2 and item hash 3 adds 17*2 + 31*3 = 127 to the
		// data class. Integer overflow wraps silently.
		for(int i=0; i< getNumSettingGroups(); i++){
			EFDataSpec[] settings = getSettingGroupAt(i);
			hash = hash + (17*settings[0].hashCode() + 31*settings[1].hashCode());
		}
		
		return hash;
	}

	
	
	/**
	 * Creates and returns a copy of this CBSettingGroupComboSpec.
	 * @return Copy of this CBSettingGroupComboSpec.
	 */
	public Object clone() {
		return new CBSettingGroupComboSpec(this);
	}

	
	/**
	 * Returns the number of SETTING groups in this combo.
	 * @return The number of SETTING groups in this combo.
	 */
	public int getNumSettingGroups() {
		return m_tSettingGroupSpecs.size();
	}

	/**
	 * Returns the SETTING group EFDataSpecs at the specified index.
	 * @param iIndex  Index of the SETTING group EFDataSpecs to return.
	 * @return EFDataSpec Array of Heading and Options SETTING Group EFDataSpecs.
	 */
	public EFDataSpec[] getSettingGroupAt(int iIndex) {
		// Indexes at or past the end give null. A negative index is not caught here, and
		// Vector.elementAt throws ArrayIndexOutOfBoundsException for it.
		if (iIndex >= m_tSettingGroupSpecs.size())
			return null;
		else
			return (EFDataSpec[])m_tSettingGroupSpecs.elementAt(iIndex);
	}	

	
	/**
	 * Adds a new SETTING sub-element to this combo's SETTING element.
	 * @param tHeadingSpec  EFDataSpec for the heading of this SETTING group.
	 * @param tItemSpec     EFDataSpec for the item list of this SETTING group.
	 */
	public void addSettingGroup(EFDataSpec tHeadingSpec, EFDataSpec tItemSpec) {
		// Element 0 is always the heading spec and element 1 the item spec; other methods index
		// the pair this way.
		EFDataSpec[]	tSGSpecs = new EFDataSpec[2];
		// New EFDataSpec instances built from the arguments are stored, not the argument objects
		// themselves.
		tSGSpecs[0] = new EFDataSpec(tHeadingSpec);
		tSGSpecs[1] = new EFDataSpec(tItemSpec);
		m_tSettingGroupSpecs.addElement(tSGSpecs);
	}

	/**
	 * Returns the Setting group whose heading spec has the specified server key.
	 * @param aHeading  Server key of the heading to look for.
	 * @return EFDataSpec[] EFDataSpecs consisting of defined Heading and Options EFDataSpec,
	 *         or null if no group matches.
	 */
	public EFDataSpec[] getSettingFromHeading(String aHeading) {
		// The first group with a matching heading wins when headings repeat. An empty list returns
		// null.
		for (int ii=0; ii<getNumSettingGroups(); ii++) {
			EFDataSpec sgInfo[] = getSettingGroupAt(ii);
			String heading = sgInfo[0].getServerKey();
			// A null aHeading throws NullPointerException unless the list is empty.
			if (aHeading.equals(heading)) {
				return sgInfo;
			}
		}
		
		return null;
	}
	
	
	/**
	 * Counts the setting groups in this specification whose heading and item specs equal those given.
	 */
	private int countSettingGroup(EFDataSpec tSpecs[]) {
		int iCount = 0;
		for (int iIndex=0; iIndex<getNumSettingGroups(); iIndex++) {
			EFDataSpec tSGSpecs[] = getSettingGroupAt(iIndex);
			if (tSGSpecs[0].equals(tSpecs[0]) && tSGSpecs[1].equals(tSpecs[1]))
				iCount++;
		}
		return iCount;
	}

	/**
	 * Instantiates a new vector and assigns it to the m_tSettingGroupSpecs data member.
	 */
	public void initSettingGroupList() {
		m_tSettingGroupSpecs = new Vector();
	}
	

	/**
	 *  Determines if the Array of EFDataSpecs for this settings group is contained in
	 *  the Vector of SettingGroups for this specification.
	 *
	 * @param  tSpecs  Array of EFDataSpecs containing heading and option EFDataSpecs
	 * @return  True if a settings group with the specified headingSpec and itemSpec
	 *			is contained in this specification.
	 */
	public boolean containsSettingGroup(EFDataSpec tSpecs[]) {
		// Determine if the list of settings groups contains the specified group.
        EFDataSpec tSGSpecs[];
		for (int iIndex=0; iIndex<getNumSettingGroups(); iIndex++) {
			tSGSpecs = getSettingGroupAt(iIndex);
			int iNumMatches = 0;
            if(tSGSpecs.length != tSpecs.length)
                return false;
            
            for(int iSpec=0; iSpec<tSGSpecs.length; iSpec++) {
                if(tSGSpecs[iSpec].equals(tSpecs[iSpec]))
                    iNumMatches++;
            }
            
            if(iNumMatches == tSGSpecs.length)
                return true;
		}
		return false;
	}
}
