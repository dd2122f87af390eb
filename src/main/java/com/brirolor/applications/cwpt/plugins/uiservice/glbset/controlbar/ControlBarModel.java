/*
 * Holds the editable settings of one control bar (page size, description, EPS file, text location,
 * edge distances and an ordered list of on/off job attributes) and reports each change to
 * java.util.Observable observers with a string tag. Non-default bars take their page size from a
 * name of the form "WIDTHxHEIGHT", and resizing renames the bar to match. The nested EPSFile,
 * EdgeInfo and JobAttribute holders are mutated directly by the outer setters. copy and clone
 * duplicate those holders so two models never share them, while equals compares every user-visible
 * setting. Observer notification can be switched off around bulk updates.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar;

import java.awt.Dimension;
import java.io.File;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Vector;

class ControlBarModel extends Observable implements Cloneable {
    /**
     * One named boolean job option. equals compares key and value only, so two attributes
     * differing just in display key are equal.
     */
    static class JobAttribute implements Cloneable {

        private JobAttribute(String key) {
            this(key, true);
        }

        private JobAttribute(String key, boolean value) {
            this(key, key, value);
        }

        private JobAttribute(String key, String display, boolean value) {
            mKey = key;
            mDisplayKey = display;
            mValue = value;
        }

        public Object clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException nosupportedexception) {
                throw new InternalError();
            }
        }

        /**
         * Renders as "key=YES" or "key=NO".
         */
        public String toString() {
            return (new StringBuffer(String.valueOf(mKey))).append("=").
                  append(mValue ? "YES" : "NO").toString();
        }

        public boolean equals(Object obj) {
            if (!(obj instanceof JobAttribute)) {
                return false;
            } else {
                JobAttribute attr = (JobAttribute) obj;
                return mKey.equals(attr.mKey) && mValue == attr.mValue;
            }
        }

        String getKey() { return mKey; }
        String getDisplayKey() { return mDisplayKey; }
        boolean getValue() { return mValue; }

        private String mKey;
        private String mDisplayKey;
        private boolean mValue;

        public static String valueForPage;
        public static String valueForName;
    }

    /**
     * Distances of the bar from the page edges plus their unit; a new instance is "INCH" with both
     * distances 0.
     */
    static class EdgeInfo implements Cloneable {
        private EdgeInfo() { this("INCH", 0.0F, 0.0F); }

        private EdgeInfo(String unit, float hd, float vd) {
            mUnit = unit;
            mHorizontalDist = hd;
            mVerticalDist = vd;
        }

        public Object clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException _ex) {
                throw new InternalError();
            }
        }

        public boolean equals(Object obj)
        {
            if (obj instanceof EdgeInfo) {
                EdgeInfo edgeinfo = (EdgeInfo) obj;
                return (mUnit.equals(edgeinfo.mUnit) &&
                        mHorizontalDist == edgeinfo.mHorizontalDist && 
                        mVerticalDist == edgeinfo.mVerticalDist);
            } else {
                return false;
            }
        }
        
        String getUnit() { return mUnit; }

        /**
         * Accepts only HORIZONTAL (0) or VERTICAL (1); any other int throws
         * IllegalArgumentException.
         */
        float getDistanceFromEdge(int type) {
            if (type == HORIZONTAL) {
                return mHorizontalDist;
            } else if (type == VERTICAL) {
                return mVerticalDist;
            } else {
                throw new IllegalArgumentException("Invalid parameter");
            }
        }

        private String mUnit;
        private float mHorizontalDist;
        private float mVerticalDist;
        static final int HORIZONTAL = 0;
        static final int VERTICAL = 1;
    }

    /**
     * EPS artwork reference. The outer model writes its fields directly, and the dirty flag takes
     * part in equals.
     */
    static class EPSFile implements Cloneable {

        String getPathName() { return mFile; }

        /**
         * Returns the last path element, e.g. "/art/logo.eps" gives "logo.eps".
         */
        String getFileName() {
            java.io.File file = new File(mFile);
            return file.getName();
        }

        String getCreator() { return mCreator; }

        boolean isStandard() {
            return mType.equals(STANDARD);
        }

        boolean isNone() {
            return mType.equals(NONE);
        }

        /**
         * Any type other than STANDARD or NONE counts as custom, including strings other than
         * CUSTOM.
         */
        boolean isCustom() {
            return !isStandard() && !isNone();
        }

        String getType() { return mType; }

        public boolean equals(Object obj) {
            if (obj instanceof EPSFile) {
                EPSFile other = (EPSFile) obj;
                return (other.mType.equals(mType) &&
                        other.mFile.equals(mFile) &&
                        other.mCreator.equals(mCreator) &&
                        other.mDirty == mDirty);
            } else {
                return false;
            }
        }

        public Object clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException _ex) {
                throw new InternalError();
            }
        }

        private String mFile = "";
        private String mCreator = "";
        private String mType = STANDARD;
        private boolean mDirty = false;
        public static final String STANDARD = "STANDARD";
        public static final String CUSTOM = "CUSTOM";
        public static final String NONE = "NONE";
    }

    /**
     * A bar named "DEFAULT" that is both factory and default, so its page size is 0x0 instead of
     * being parsed from the name.
     */
    ControlBarModel() {
        this("DEFAULT", true, true);
    }

    ControlBarModel(String aName, boolean aFlag, boolean isdefault) {
        super();

        mBarName = aName;
        isDefault = isdefault;
        isFactory = aFlag;

        // Only bars that are neither default nor factory parse their size from the name; changing
        // the flags later leaves the page size as it is.
        if(isDefault || isFactory) {
            mPageSize = DEFAULT_PAGE_SIZE;
        } else {
            mPageSize = convertName2PageSize(aName);
        }

        // Fires a "Desc" notification, but no observer can be registered yet, so it reaches none.
        setDescription("");
        mEPSFile = new EPSFile();
        mJobAttributes = new java.util.Vector();
        mEdgeInfo = new EdgeInfo();
    }

    /**
     * Splits at the first 'x': "210 x 297" gives width 210 and height 297. A missing delimiter, an
     * uppercase 'X' or a non-integer side throws IllegalArgumentException.
     */
    private Dimension convertName2PageSize(String aPageName) {
        int idx = aPageName.indexOf(PAGE_SIZE_DELIM);
        if(idx == -1) {
            throw new IllegalArgumentException("Incorrect control bar name...");
        }

        String strWidth = aPageName.substring(0, idx).trim();
        String strHeight = aPageName.substring(idx + 1).trim();
        try {
            int width = Integer.valueOf(strWidth).intValue();
            int height = Integer.valueOf(strHeight).intValue();
            Dimension dim = new Dimension(width, height);
            return dim;
        } catch(Exception e) {
        }
        throw new IllegalArgumentException("Wrong control bar name...");
    }

    /**
     * Inverse of convertName2PageSize without spaces: 8 and 11 give "8x11".
     */
    private String convertPageSize2Name(int width, int height) {
        return new StringBuffer().append(width).append(PAGE_SIZE_DELIM).
               append(height).toString();
    }

    public String toString() {
        return mBarName;
    }
    
    public void setPgeSizeMaxDim(Dimension dim) {
        maxPgeSizeDim = dim;
    }
    public Dimension getPgeSizeMaxDim() {
        return maxPgeSizeDim;
    }

    public String getBarName() {return mBarName;}
    public void setBarName(String aBarName) { 
        mBarName = aBarName;
    }
    /**
     * Static, so the order is shared by every model.
     */
    public static void setJobOptionsOrder(String[] joborder)
    {
        mJobOrder = joborder;
    }
    public static String[] gettTextLocValues()
    {
        return mTextLocValues;
    }
    public static void setTextLocValues(String[] locvalues)
    {
        mTextLocValues = locvalues;
    }
    /*ToDo - if enumeration has vectors, we need a better way to check the
     * contents*/
    private boolean enumerationEquals(Enumeration e1, Enumeration e2){
        while(e1.hasMoreElements() && e2.hasMoreElements()){
            Object tempObj1 = e1.nextElement();
            Object tempObj2 = e2.nextElement();
            if(tempObj1 == null ? tempObj2 != null : !tempObj1.equals(tempObj2))
                return false;
        }
        
        return !(e1.hasMoreElements() || e2.hasMoreElements());
    }
    
    public void setBarDefault(boolean isdefault)
    {
        isDefault = isdefault;
    }

    public void setFactoryBar(boolean isfactory)
    {
        isFactory = isfactory;
    }
    /**
     * Compares name, page size, description, EPS info, text location (null-safe), edge info and
     * job attributes in insertion order. The default/factory flags, the maximum page size and the
     * observer switch are ignored.
     */
    public boolean equals(Object obj) {
        if(obj instanceof ControlBarModel) {
            ControlBarModel m = (ControlBarModel) obj;
            return (m.getBarName().equals(getBarName()) &&
                   (m.getPageWidth() == getPageWidth()) &&
                   (m.getPageHeight() == getPageHeight()) &&
                   (m.getDescription().equals(getDescription())) &&
                   (m.mEPSFile.equals(mEPSFile)) &&
                   (m.getTextLocation() == null ? getTextLocation() == null
                        : m.getTextLocation().equals(getTextLocation())) &&
                   (m.mEdgeInfo.equals(mEdgeInfo)) &&
                    enumerationEquals(m.mJobAttributes.elements(), mJobAttributes.elements())
                        ); 
        } else {
            return false;
        }
    }

    void setObserversEnabled(boolean aFlag) { mObserversEnabled = aFlag; }
    boolean isObserversEnabled() { return mObserversEnabled; }

    /**
     * Takes every setting except the bar name, the flags and the maximum page size. An equal model
     * returns early, so no "ModelCopied" event is sent.
     */
    public void copy(ControlBarModel model) {
        if (equals(model)) return;

        // New Dimension so later edits to either model's size stay separate.
        mPageSize = new Dimension(model.mPageSize.width, model.mPageSize.height);
        mDescription = model.mDescription;
        mEPSFile = (EPSFile) model.mEPSFile.clone();

        // The list object is reused and refilled with clones of the other model's attributes,
        // keeping their order.
        mJobAttributes.removeAllElements();
        Enumeration elements = model.getListOfJobAttributes();
        while (elements.hasMoreElements()) {
            JobAttribute info = (JobAttribute) elements.nextElement();
            mJobAttributes.addElement(info.clone());
        }
        mTextLocation = model.mTextLocation;
        mEdgeInfo = (EdgeInfo) model.mEdgeInfo.clone();

        notifyModelObservers("ModelCopied");
    }

    /**
     * Object.clone is shallow, so the EPS info, attribute list and edge info are replaced by
     * copies below; the strings and page-size Dimension stay shared, and setPageSize replaces
     * rather than mutates its Dimension.
     */
    public Object clone() {
        try {
            ControlBarModel model = (ControlBarModel)super.clone();

        model.mEPSFile = (EPSFile) mEPSFile.clone();

        // A fresh Vector, because the shallow copy still points at this model's list.
        model.mJobAttributes = new java.util.Vector();
        Enumeration elements = getListOfJobAttributes();
        while (elements.hasMoreElements()) {
            JobAttribute info = (JobAttribute) elements.nextElement();
            model.mJobAttributes.addElement(info.clone());
        }

        model.mEdgeInfo = (EdgeInfo) mEdgeInfo.clone();
        return model;
        } catch (CloneNotSupportedException _ex) {
            System.out.println("this shouldn't happen");
            throw new InternalError();
        }
    }

    Enumeration getListOfJobAttributes() {
        return mJobAttributes.elements();
    }

    /**
     * Also renames the bar, e.g. (8, 11) makes the name "8x11", so the name and the size stay
     * consistent with convertName2PageSize.
     */
    void setPageSize(int width, int height) {
        mPageSize = new Dimension(width, height);        
        mBarName = convertPageSize2Name(width, height);
        notifyModelObservers("PageSize");
    }

    int getPageHeight() { return mPageSize.height; }

    int getPageWidth() { return mPageSize.width; }

    String getDescription() { return mDescription; }

    void setDescription(String desc) {
        mDescription = desc;
        notifyModelObservers("Desc");
    }

    String getEPSFile() { return mEPSFile.getPathName(); }
    String getEPSCreator() { return mEPSFile.getCreator(); }
    /**
     * Returns the live holder, not a copy; changes through it bypass notification.
     */
    EPSFile getEPSInfo() { return mEPSFile; }
    void setEPSFile(String aFile, String aCreator) {
        mEPSFile.mFile = aFile;
        mEPSFile.mCreator = aCreator;
        notifyModelObservers("EPS");
    }
    /**
     * Unlike setEPSFile, the type and dirty-flag setters send no notification.
     */
    void setEPSFileType(String aType) { mEPSFile.mType = aType; }
    String getEPSFileType() { return mEPSFile.mType; }
    void setEPSFileChanged(boolean aFlag) { mEPSFile.mDirty = aFlag; }
    boolean hasEPSFileChanged() { return mEPSFile.mDirty; }

    String getTextLocation() { return mTextLocation; }

    /**
     * Stored upper-cased, so equals compares normalised values; a null argument throws
     * NullPointerException before any notification.
     */
    void setTextLocation(String aTextLoc) {
        mTextLocation = aTextLoc.toUpperCase();
        notifyModelObservers("TextLocation");
    }

    EdgeInfo getEdgeInfo() { return mEdgeInfo; }

    float getDistanceFromEdge(int type) {
        return mEdgeInfo.getDistanceFromEdge(type);
    }

    /**
     * Uses the same 0/1 type codes as EdgeInfo.getDistanceFromEdge and rejects others before
     * notifying.
     */
    void setDistanceFromEdge(int type, float dist) {
        if (type == EdgeInfo.HORIZONTAL) {
            mEdgeInfo.mHorizontalDist = dist;
        } else if (type == EdgeInfo.VERTICAL) {
            mEdgeInfo.mVerticalDist = dist;
        } else {
            throw new IllegalArgumentException("Invalid parameter");
        }
        notifyModelObservers("Distance");
    }
    void setDistanceUnit(String aUnit) {
        mEdgeInfo.mUnit = aUnit;
        notifyModelObservers("Unit");
    }
    String getDistanceUnit() { return mEdgeInfo.getUnit(); }

    void setJobAttribute(String attr, boolean value) {
        setJobAttribute(attr, attr, value);
    }

    /**
     * "StripID" may only be set true. An unknown key is appended at the end, which fixes its place
     * in the order equals checks; for an existing key only the value changes and the original
     * display key is kept.
     */
    void setJobAttribute(String key, String displayKey, boolean value) {
        if (key.equals("StripID") && (value == false)) {
            throw new IllegalArgumentException("Strip ID is always set to true");
        }

        JobAttribute attr = findMatchingAttribute(key);
        if (attr == null) {
            mJobAttributes.addElement(new JobAttribute(key, displayKey, value));
        } else {
            attr.mValue = value;
        }
        notifyModelObservers("JobAttribute");
    }

    /**
     * Unlike findMatchingAttribute, an unknown key throws instead of returning null.
     */
    boolean isJobAttributeSelected(String attr) {
        JobAttribute info = findMatchingAttribute(attr);
        if (info == null) {
            throw new IllegalArgumentException("An invalid key: " + attr);
        } else {
            return info.mValue;
        }
    }

    /**
     * Linear search returning the first match; keys stay unique because setJobAttribute adds only
     * when no match exists.
     */
    JobAttribute findMatchingAttribute(String key) {
        Enumeration elements = mJobAttributes.elements();
        while (elements.hasMoreElements()) {
            JobAttribute attr = (JobAttribute) elements.nextElement();
            if (attr.mKey.equals(key)) return attr;
        }
        return null;
    }

    boolean isDefault() {
        return isDefault; 
    }

    /**
     * @param arg - can be one of the following
     *        PageSize 
     *        Desc 
     *        EPS 
     *        TextLocation 
     *        JobAttribute 
     *        Distance   Unit  
     *        ModelCopied;
     */
    void notifyModelObservers(Object arg) {
        // Observable.notifyObservers does nothing unless setChanged was called first, so the three
        // calls run together and only while notifications are enabled.
        if (isObserversEnabled()) {
            setChanged();
            notifyObservers(arg);
            clearChanged();
        }
    }

    private Dimension maxPgeSizeDim;
    private String mBarName;

    /**
     * JobAttribute elements in insertion order.
     */
    private Vector mJobAttributes;
    private Dimension mPageSize;
    private String mDescription;
    private EPSFile mEPSFile;
    private String mTextLocation;
    private EdgeInfo mEdgeInfo;
    /**
     * Turned off to batch changes; while false, setters update state silently.
     */
    private boolean mObserversEnabled = true;
    private boolean isDefault = false;
    private boolean isFactory = false;
    /**
     * Static and shared across all models, replaced wholesale by setJobOptionsOrder.
     */
    public static String[] mJobOrder = new String[30];
    private static String[] mTextLocValues;

    private static final String DEFAULT_EPS_FILE = "Default";
    private static final Dimension DEFAULT_PAGE_SIZE = new Dimension(0, 0);
    private static final char PAGE_SIZE_DELIM = 'x';
}
