/*
 * Receives GASetup events as a Harmony callback. It takes the text after the first '=' of each
 * event message and compares it, ignoring case, with the four feature names. On a match it asks
 * the GLDoc given to setGLDoc to refresh its views for that feature. getInstance lazily creates
 * one shared instance, but any other instance made with new keeps its own GLDoc.
 */
package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.applications.cwpt.plugins.uiservice.glbset.GLDoc;
import com.brirolor.harmony_core.GASetupEvent;
import com.brirolor.harmony_core.HarmonyGaSetupCallback;

public class FieryGASetupCallbackAPI implements HarmonyGaSetupCallback {

	public static final String FEATURE_CONTROLBAR = "CONTROLBAR";
	public static final String FEATURE_TRAPPING = "TRAPPING";
	public static final String FEATURE_PROGRESSIVES = "PROGRESSIVES";
	public static final String FEATURE_HALFTONES = "HALFTONES";

	private String mEventData = null;
	
	private static FieryGASetupCallbackAPI mFieryGASetupCallbackAPI = null;
	
	private static final int GASETUP_SETTING_CHANGED = 75000;
	
	private GLDoc m_GLDoc;
	
	 /**
     * Returns the singleton instance
     */
    public static synchronized FieryGASetupCallbackAPI getInstance(){

        if( mFieryGASetupCallbackAPI == null ){
            mFieryGASetupCallbackAPI =  new FieryGASetupCallbackAPI();
        }
        return mFieryGASetupCallbackAPI;
    }
    
	/**
	 * Asynchronous call back by Harmony
	 */
	public void notify(GASetupEvent gasetupevent) {
		//Extract data from GasetupEvent
	    if( gasetupevent.message.length != 0){
	    	// An empty message keeps the previous event's text, so that earlier feature is
	    	// refreshed again.
	    	mEventData = new String( gasetupevent.message );
	    }
	    
	    // With no '=', indexOf gives -1 and the whole message is compared; "FEATURE=TRAPPING"
	    // yields "TRAPPING".
	    if((mEventData != null) && (mEventData.substring(mEventData.indexOf("=") + 1).trim()).equalsIgnoreCase(FEATURE_CONTROLBAR)){
	    	// Until setGLDoc is called, matching events update nothing.
	    	if(m_GLDoc!=null){
	    		m_GLDoc.updateAllViews(FEATURE_CONTROLBAR);
	    	}
	    }else if((mEventData != null) && (mEventData.substring(mEventData.indexOf("=") + 1).trim()).equalsIgnoreCase(FEATURE_TRAPPING)){
	    	if(m_GLDoc!=null){
	    		m_GLDoc.updateAllViews(FEATURE_TRAPPING);
	    	}
	    }else if((mEventData != null) && (mEventData.substring(mEventData.indexOf("=") + 1).trim()).equalsIgnoreCase(FEATURE_PROGRESSIVES)){
	    	if(m_GLDoc!=null){
	    		m_GLDoc.updateAllViews(FEATURE_PROGRESSIVES);
	    	}
	    }else if((mEventData != null) && (mEventData.substring(mEventData.indexOf("=") + 1).trim()).equalsIgnoreCase(FEATURE_HALFTONES)){
	    	if(m_GLDoc!=null){
	    		m_GLDoc.updateAllViews(FEATURE_HALFTONES);
	    	}
	    }
	}
	/**
	 * Sets the GL Doc
	 */
	public void setGLDoc(GLDoc glDoc){
		
		m_GLDoc=glDoc;
	}
	
	/**
	 * Get the GL Doc
	 */
	public GLDoc getGLDoc(GLDoc glDoc){
	
		return m_GLDoc;
	}

}
