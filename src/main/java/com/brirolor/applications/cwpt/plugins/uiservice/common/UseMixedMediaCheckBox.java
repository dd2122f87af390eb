/*
 * Check box whose selection follows a server property. The constructor subscribes it to the
 * document's server interface for event 1060. update then sets the selection whenever an event
 * carries the USEMIXEDMEDIA revertable property. Whether the box is enabled is decided once, at
 * construction, from the document's mutable media-defined-profile option.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBRevertableProperty;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.notify.EFEvent;
import com.brirolor.applications.cwpt.util.notify.EFSubscriberIntf;
import com.brirolor.core.assistants.SystemConfiguration;

import javax.swing.JCheckBox;

/**
 * UseMixedMediaCheckBox is simple extension of JCheckBox supporting automatic update upon server property change notification.
 */
public class UseMixedMediaCheckBox extends JCheckBox implements EFSubscriberIntf {
	
	private ICCServer mDoc;
	private EFIResourceManager mResMgr = 
		EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.colorsetup.CSETResources");

	public UseMixedMediaCheckBox(ICCServer doc, boolean selected) {
		super("Use media defined profile", selected);
		mDoc = doc;
		// Replaces the literal label given to super with the string from the resource manager.
		this.setLabel(mResMgr.getString("UseMediaDefinedProfile"));
		this.setEnabled(mDoc.isMutableMediaDefinedProfileOption());
		try {
			// 1060: revertable server property change event
			mDoc.getServerIntf().add(this, new EFEvent(1060));
		} catch (Exception e) {
			// A failed subscription is only printed, so the box keeps its initial state and stops
			// following server changes.
			e.printStackTrace();
		}
	}
	
	public boolean isFocusTraversable() {
		// On macOS the box is kept out of focus traversal; elsewhere it can take focus.
		return (SystemConfiguration.isMacOS() ? false : true);
	}

	public void update(EFEvent evt) {
		Object evtData = evt.getEventData();
		if ( evtData != null ) {
			if ( evtData instanceof CBRevertableProperty ) {
				CBRevertableProperty prop = (CBRevertableProperty)evtData;
				// Events for any other property, or with other event data, are ignored.
				if ( prop.getConstKey().equals("SYSTEM.SETTINGS.CURRENT.USEMIXEDMEDIA") ) {
					// Only the exact value ON selects the box; any other value clears it.
					boolean newState = ( prop.getValue().equals("ON") ? true : false );
					if ( newState != isSelected() )
						this.setSelected(newState);
				}
			}
		}
	}
}
