/*
 * Reads and writes halftone settings through a setup API taken from the document, addressing each
 * value by a dotted key string inside the HALFTONES feature class. Getters build keys prefixed
 * CURRENT.HT or DEFAULT.HT, take the first element of the returned array and parse numeric
 * settings as ints, while setters write under the bare HT prefix. Names and dot shapes pass
 * through the document's localize call before they are returned.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.flow;

import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.GASetupAPIIntf;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.GLDoc;

public class HalfToneServerHandler {
    GLDoc mDoc;
    GASetupAPIIntf mAPI;

    // Property Strings
    public final String PROP_SETTINGS_HAFLTONES = "HALFTONES";
    public final String PROP_SETTINGS_HT = "HT";
    public final String TYPE = "TYPE";
    public final String PROP_SETTINGS_FACTORY = "FACTORY";
    public final String PROP_SETTINGS_CT = "C";
    boolean isLinkwithKeyAvailable;
    
    // Constructor
    HalfToneServerHandler(GLDoc doc) {
        // Both fields are set here, before any other method can run, because every method uses
        // mAPI or mDoc.
        initGASetupAPI(doc);
    }

    protected void initGASetupAPI(GLDoc doc) {
        mDoc = doc;
        mAPI = mDoc.getGASetupAPI();
    }

    public String[] getAvailableDotShapes() throws CBFlamingoAPIException {
        String[] dotShapes = mAPI.getFeatureClassValue(PROP_SETTINGS_HAFLTONES, "TEMPLATE.DOT.SHAPE");
        return dotShapes;
    }

    public boolean isGA2HalfToneSupported() {
        // True only when the document reports setup mode 2; any other mode gives false.
        return mDoc.getHalfToneGASetupMode() == 2;
    }

    public int getHalfToneCount() throws CBFlamingoAPIException {
    	int HalfToneCount = 0;
        // COUNT arrives as a string array whose first element is parsed; a non-numeric value
        // throws NumberFormatException.
        int tempCount = Integer.parseInt(mAPI.getFeatureClassValue(PROP_SETTINGS_HAFLTONES, "COUNT")[0]);
        // Halftone indices run from 1 to COUNT inclusive, so for COUNT 4 with one FACTORY entry
        // the result is 3.
        for(int i = 1; i <= tempCount; i++) {
        	String type = getHTProperty(i, TYPE, false);
        	// Don't Count Factory halftones
        	if(!type.equals(PROP_SETTINGS_FACTORY)) {
        		HalfToneCount++;          
            }
        }
        return HalfToneCount;
    }

    public int getNumColorants() throws CBFlamingoAPIException {
        return Integer.parseInt(mAPI.getFeatureClassValue(PROP_SETTINGS_HAFLTONES, "NUMCOLORANTS")[0]);
    }

    
    
    /**********************************************************************
     * Halftone Handlers
     **********************************************************************/

    private String getHTProperty(int halftoneIndex, String key, boolean isdefault) throws CBFlamingoAPIException {
    	// For index 2 and key NAME the lookup key is CURRENT.HT2.NAME, or DEFAULT.HT2.NAME when
    	// isdefault is true.
    	String currentKey = null;
    	if(isdefault) {
    		currentKey = "DEFAULT.HT";	
    	} else {
    		currentKey = "CURRENT.HT";
    	}	
    	
        String clas = currentKey + halftoneIndex + "." + key;
        return mAPI.getFeatureClassValue(PROP_SETTINGS_HAFLTONES, clas)[0];
    }

    public boolean isHalfToneSupported() {
        String[] value = null;
        try {
        // Any exception from the lookup leaves value null, so a failed query reports false instead
        // of propagating.
        value = mAPI.getFeatureClasses(PROP_SETTINGS_HAFLTONES);
        } catch (Exception e) {
        	
        }
        return (value != null);
    }

    public String getHTName(int index) throws CBFlamingoAPIException {
    	return mDoc.localize(getHTProperty(index, "NAME", false));
    }

    public String getDotShape(int index) throws CBFlamingoAPIException {
        String key = "DOT.SHAPE";
        return mDoc.localize(getHTProperty(index, key, false));
    }
    
    public String getDefaultDotShape(int index) throws CBFlamingoAPIException {
        String key = "DOT.SHAPE";
        return mDoc.localize(getHTProperty(index, key, true));
    }

    public String getHTType(int index) throws CBFlamingoAPIException {
        return getHTProperty(index, TYPE, false);
    }

    /**
     * For HTid 2, index 3 and key ANGLE this builds CURRENT.HT2.C3.ANGLE, with DEFAULT.HT in place
     * of CURRENT.HT when Default is true; the first returned value is parsed as an int.
     */
    public int getColorantKeyValue(int HTid, int index, String key, boolean Default) throws CBFlamingoAPIException {
    	String colorantKey = null;
    	if(!Default) {
    		colorantKey = new StringBuffer("CURRENT.HT").append(HTid).append(".").append(PROP_SETTINGS_CT)
            .append(index).append(".").append(key).toString();
    	} else {
    		colorantKey = new StringBuffer("DEFAULT.HT").append(HTid).append(".").append(PROP_SETTINGS_CT)
            .append(index).append(".").append(key).toString();
    	}
    	
        return Integer.parseInt(mAPI.getFeatureClassValue(PROP_SETTINGS_HAFLTONES, colorantKey)[0]);
    }

    public int getColorantAngle(int HTid, int index) throws CBFlamingoAPIException {
        String key = "ANGLE";
        return getColorantKeyValue(HTid, index, key, false);
    }
    
    public int getDefaultColorantAngle(int HTid, int index) throws CBFlamingoAPIException {
        String key = "ANGLE";
        return getColorantKeyValue(HTid, index, key, true);
    }
    
    public int getDefaultColorantFreq(int HTid, int index) throws CBFlamingoAPIException {
        String key = "FREQUENCY";
        return getColorantKeyValue(HTid, index, key, true);
    }

    public int getColorantFreq(int HTid, int index) throws CBFlamingoAPIException {
        String key = "FREQUENCY";
        return getColorantKeyValue(HTid, index, key, false);
    }

    public int[] getFreqRange(int index) throws CBFlamingoAPIException {
    	// The range is keyed by colorant index alone, for example FREQUENCY.C2.RANGE, so it is the
    	// same whichever halftone is selected.
    	String key = new StringBuffer("FREQUENCY.C").append(index).append(".RANGE").toString();
    	String[] temp = mAPI.getFeatureClassValue(PROP_SETTINGS_HAFLTONES, key);
        // Every returned element is parsed, so the result matches the API array in length; one
        // non-numeric element makes the whole call throw.
        int[] tmp = new int[temp.length];
        for (int i = 0; i < temp.length; i++) {
            tmp[i] = Integer.parseInt(temp[i]);
        }
        return tmp;
    }
    
    public void setAngleValue(int HTindex, int colorID, int value) throws CBFlamingoAPIException {
    	// Writes use the bare HT prefix, unlike reads; setting halftone 1, colorant 2 to 45 stores
    	// 45 under HT1.C2.ANGLE.
    	String key = new StringBuffer("HT").append(HTindex).append(".C").append(colorID).append(".ANGLE").toString();
    	mAPI.setFeatureClass(PROP_SETTINGS_HAFLTONES, key, (new Integer(value)).toString());
    }
    
    public void saveSession() throws CBFlamingoAPIException {
    	// The save is issued before the close, so it runs while the session is still open.
    	mAPI.saveSession();
    	mAPI.closeSession();
    }
    
    public void setFreqValue(int HTindex, int colorID, int value) throws CBFlamingoAPIException {
    	String key = new StringBuffer("HT").append(HTindex).append(".C").append(colorID).append(".FREQUENCY").toString();
    	mAPI.setFeatureClass(PROP_SETTINGS_HAFLTONES, key, (new Integer(value)).toString());
    }
    
    public int[] getAngleRange() throws CBFlamingoAPIException {
    	// One angle range covers all colorants, unlike the per-colorant frequency range; its
    	// elements are parsed the same way.
    	String key = "ANGLE.ALL.RANGE";
    	String[] temp = mAPI.getFeatureClassValue(PROP_SETTINGS_HAFLTONES, key);
        int[] tmp = new int[temp.length];
        for (int i = 0; i < temp.length; i++) {
            tmp[i] = Integer.parseInt(temp[i]);
        }
        return tmp;
    }

    public void setDotShape(int HTindex, String value) throws CBFlamingoAPIException {    	 	
    	String key = new StringBuffer("HT").append(HTindex).append(".DOT.SHAPE").toString();
    	mAPI.setFeatureClass(PROP_SETTINGS_HAFLTONES, key, value);
    }

    public void setDotShapePSFunc(int HTindex, String expression) throws CBFlamingoAPIException {
    	String key = new StringBuffer("HT").append(HTindex).append(".DOT.FUNC").toString();
    	mAPI.setFeatureClass(PROP_SETTINGS_HAFLTONES, key, expression);
    }

    public String getDotShapePSFunc(int HTindex) throws CBFlamingoAPIException {
    	String key = new StringBuffer("CURRENT.HT").append(HTindex).append(".DOT.FUNC").toString();
    	return mAPI.getFeatureClassValue(PROP_SETTINGS_HAFLTONES, key)[0];
    }
    
    public int[] validateHalfToneSpotFunc(String expression) throws CBFlamingoAPIException {
        return mAPI.validateHalfToneSpec(expression);
    }
    
    public boolean isDotFunctionDefined() throws CBFlamingoAPIException {
    	String key = "DOTFUNCTION";
    	String[] value = mAPI.getFeatureClassValue(PROP_SETTINGS_HAFLTONES, key);
    	// Only whether an array comes back is tested, not its contents, so an empty array still
    	// counts as defined.
    	return value != null;
    }
    
    public String getPSFuncForDotShape(String dotShape) throws CBFlamingoAPIException {
    	// The shape name is upper-cased inside the key, so round and ROUND both look up
    	// DOTFUNCTION.ROUND.
    	String key = new StringBuffer("DOTFUNCTION.").append(dotShape.toUpperCase()).toString();
    	return mAPI.getFeatureClassValue(PROP_SETTINGS_HAFLTONES, key)[0];    
    }
    
    public boolean getLinkwithState(int htID) throws CBFlamingoAPIException {
       	String key = new StringBuffer("HT").append(htID).append(".LINK").toString();
    	String value = mAPI.getFeatureClassValue(PROP_SETTINGS_HAFLTONES, key)[0];
    	// Only the exact string YES counts as linked; any other value, including lower-case yes,
    	// gives false.
    	return value.equals("YES");
    }
    
    public void setLinkWithState(int htID, boolean state)  throws CBFlamingoAPIException {
       	String key = new StringBuffer("HT").append(htID).append(".LINK").toString();
       	String value;
       	// Stores the flag in the YES/NO form that getLinkwithState reads back under the same
       	// HT<id>.LINK key.
       	if(state) {
   			value = "YES";
   		} else {
   			value = "NO";
   		}
       	
    	mAPI.setFeatureClass(PROP_SETTINGS_HAFLTONES, key, value);
    }
    
}
