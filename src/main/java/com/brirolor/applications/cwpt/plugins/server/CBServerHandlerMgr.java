/*
 * Keeps registries of server handlers and looks them up either by key or by event. Data, command
 * and property handlers each sit in their own Vector, and the locale handler sits in a single
 * slot. Registering a data or command handler first removes any handler with the same key, then
 * appends the new one, so the register methods never leave two entries for one data class or
 * command. Every lookup scans in registration order and returns the first match, or null if
 * nothing matches.
 */
package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDatasetServerIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;
import com.brirolor.applications.cwpt.util.notify.EFEvent;

import java.util.Enumeration;
import java.util.Vector;

public class CBServerHandlerMgr {

	/**
	 * Holds CBServerDataHandler instances in registration order. A replacement handler goes to the
	 * end of the list, not to the old handler's position.
	 */
	private Vector					m_tDataHandlers;
	private Vector					m_tCmdHandlers;
	private Vector					m_tPropHandlers;

	private CBServerLocaleHandler	m_tLocaleHandler;

	public CBServerHandlerMgr() {
		m_tDataHandlers = new Vector();
		m_tCmdHandlers = new Vector();
		m_tLocaleHandler = null;
		m_tPropHandlers = new Vector();
	}

	/**
	 * Replaces by data class. The handler that findDataHandler returns is removed, then the new
	 * one is appended, so later lookups for that class return the new handler.
	 */
	public void registerDataHandler(CBServerDataHandler tHandler) {
		int iDataClass = tHandler.getDataClass();
		CBServerDataHandler tOldHandler = findDataHandler(iDataClass);
		if (tOldHandler != null) {
			m_tDataHandlers.removeElement(tOldHandler);
		}
		m_tDataHandlers.addElement(tHandler);
	}

	public void registerCmdHandler(CBServerCmdHandler tHandler) {
		String sCommand = tHandler.getCommand();
		CBServerCmdHandler tOldHandler = findCmdHandler(sCommand);
		if (tOldHandler != null) {
			m_tCmdHandlers.removeElement(tOldHandler);
		}
		m_tCmdHandlers.addElement(tHandler);
	}

	public void registerLocaleHandler(CBServerLocaleHandler tHandler) {
		m_tLocaleHandler = tHandler;
	}

	/**
	 * Keys only on the new handler's first property. getProperty() reads firstElement of its list,
	 * which throws NoSuchElementException if the handler has no property. The first existing
	 * handler that handles that property is removed, even if it also serves other properties.
	 */
	public void registerPropertyHandler(CBServerPropHandler tHandler) {
		EFServerProperty sPropKey = tHandler.getProperty();
		CBServerPropHandler tOldHandler = findPropertyHandler(sPropKey);
		if (tOldHandler != null) {
			m_tPropHandlers.removeElement(tOldHandler);
		}
		m_tPropHandlers.addElement(tHandler);
	}

	public CBServerDataHandler findDataHandler(int iDataClass) {
		Enumeration tEnum = m_tDataHandlers.elements();
		while (tEnum.hasMoreElements()) {
			CBServerDataHandler tHandler = (CBServerDataHandler) tEnum
					.nextElement();
			if (tHandler.getDataClass() == iDataClass) {
				return tHandler;
			}
		}
		return null;
	}

	/**
	 * Returns the data handler for iDataClass only if it also implements EFDatasetServerIntf.
	 * Otherwise it returns null, just as when no handler is registered for that class.
	 */
	public EFDatasetServerIntf findDataServerHandler(int iDataClass) {
		EFDatasetServerIntf tHandler = null;
		CBServerDataHandler tBaseHandler = findDataHandler(iDataClass);
		if ((tBaseHandler != null) && (tBaseHandler instanceof EFDatasetServerIntf)) {
			tHandler = (EFDatasetServerIntf) tBaseHandler;
		}

		return tHandler;

	}

	/**
	 * Only handlers that are CBExtendedDataHandler instances are asked. The first one in
	 * registration order whose canHandleEvent returns true is returned.
	 */
	public CBExtendedDataHandler findEventDataHandler(EFEvent tEvent) {
		Enumeration tEnum = m_tDataHandlers.elements();
		while (tEnum.hasMoreElements()) {
			CBServerDataHandler tHandler = (CBServerDataHandler) tEnum
					.nextElement();
			if (tHandler instanceof CBExtendedDataHandler) {
				CBExtendedDataHandler tExtHandler = (CBExtendedDataHandler) tHandler;
				if (tExtHandler.canHandleEvent(tEvent)) {
					return tExtHandler;
				}
			}
		}

		return null;
	}

	/**
	 * sCommand must not be null, because equals is called on it. A handler whose getCommand
	 * returns null never matches.
	 */
	public CBServerCmdHandler findCmdHandler(String sCommand) {
		Enumeration tEnum = m_tCmdHandlers.elements();
		while (tEnum.hasMoreElements()) {
			CBServerCmdHandler tHandler = (CBServerCmdHandler) tEnum
					.nextElement();
			if (sCommand.equals(tHandler.getCommand())) {
				return tHandler;
			}
		}
		return null;
	}
	
	/**
	 * Each command handler is given the event and tEvtData in turn, and the first one that accepts
	 * is returned.
	 */
	public CBServerCmdHandler findEventCommandHandler(EFEvent tEvent, Vector tEvtData)
	{
		Enumeration tEnum = m_tCmdHandlers.elements();
		while (tEnum.hasMoreElements()) {
			CBServerCmdHandler tHandler = (CBServerCmdHandler) tEnum
					.nextElement();
			if (tHandler.canHandleEvent(tEvent, tEvtData)) {
				return tHandler;
			}
		}
		return null;
	}

	public CBServerLocaleHandler findLocaleHandler() {
		return m_tLocaleHandler;
	}

	/**
	 * Matching goes through handlesProperty, which compares constant keys, so a handler that
	 * serves several properties is found by any of them.
	 */
	public CBServerPropHandler findPropertyHandler(EFServerProperty tPropKey) {
		Enumeration tEnum = m_tPropHandlers.elements();
		while (tEnum.hasMoreElements()) {
			CBServerPropHandler tHandler = (CBServerPropHandler) tEnum
					.nextElement();
			if (tHandler.handlesProperty(tPropKey)) {
				return tHandler;
			}
		}
		return null;
	}

	public CBServerPropHandler findEventPropertyHandler(EFEvent tEvent, Vector tEvtData) {
		Enumeration tEnum = m_tPropHandlers.elements();
		while (tEnum.hasMoreElements()) {
			CBServerPropHandler tHandler = (CBServerPropHandler) tEnum
					.nextElement();
			if (tHandler.canHandleEvent(tEvent,tEvtData)) {
				return tHandler;
			}
		}
		return null;
	}
}
