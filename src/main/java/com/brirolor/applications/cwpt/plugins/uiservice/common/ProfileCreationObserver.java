/*
 * Links a document to one profile description and reacts to notification by editing that profile.
 * A background thread reads the output server model type, looks up the profile's index in that
 * model, has the server pane modify that profile's settings, and then clears the pane's editor
 * frame.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.uiservice.iccmgr.ICDocument;
import com.brirolor.applications.cwpt.plugins.uiservice.iccmgr.ICServerPane;

public class ProfileCreationObserver {

	/**
	 * @directed
	 * @label observedDoc
	 * @clientCardinality 1
	 * @supplierCardinality 1
	 */
	ICDocument mDoc;
	
	String mFileDesc;

    public ProfileCreationObserver(ICDocument doc, String fileDesc) {
        mDoc = doc;
        mFileDesc = fileDesc;
    }

    public String getInterestedProfileDesc(){
    	return mFileDesc;
    }
    
    public void onNotification(){

    	// The work runs on a new thread, so onNotification returns at once and passes no result or
    	// error back to its caller.
    	Thread t = new Thread(){
			public void run(){
				int type = mDoc.getOutputServerModelType();
				ICServerProfModel model = mDoc.getServerModel(type);
				int index = model.getProfileIndex(mFileDesc);
				ICServerPane pane = mDoc.getServerPane();
				pane.modifyProfileSettings(type,index);
				pane.setEditorFrame(null);
			}
		};
		t.start();
    }



}
