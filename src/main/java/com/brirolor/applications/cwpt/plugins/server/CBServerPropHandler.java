package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFPropertyServerIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;
import com.brirolor.applications.cwpt.util.notify.EFEvent;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Base handler that supports strongly-typed server properties.
 * 
 */
public abstract class CBServerPropHandler implements EFPropertyServerIntf {

	/** Parent server channel that manages direct comms to server */
	private CBServerChannel			m_tChannel;

	/** The property keys that this handler services */
	private Vector					m_tProperties;

	/**
	 * Primary constructor for this class.
	 * 
	 * @param tChannel
	 *            Channel for which this handler is receiving commands
	 * @param tProperty
	 *            Initial property to service
	 */
	public CBServerPropHandler(CBServerChannel tChannel,
		EFServerProperty tProperty) {
		// A null tProperty leaves the key list empty. In that case getProperty() throws
		// NoSuchElementException.
		m_tChannel = tChannel;
		m_tProperties = new Vector();
		if (tProperty != null) {
			m_tProperties.addElement(tProperty);
		}
	}

	/**
	 * Adds another property to this service.
	 * 
	 * @param tProperty
	 *            Property to add to service.
	 */
	public void addProperty(EFServerProperty tProperty) {
		// Duplicates are not checked. Every stored key is later dereferenced by handlesProperty,
		// so it must be non-null.
		m_tProperties.addElement(tProperty);
	}

	/** Gets the handler's first key (sufficient when only one key). */
	public EFServerProperty getProperty() {
		return (EFServerProperty) m_tProperties.firstElement();
	}

	/**
	 * Gets a specific key logically based on a prop index.
	 * 
	 * @param iPropIndex
	 *            Property index
	 * @return Property for given prop index or null if invalid index
	 */
	public EFServerProperty getProperty(int iPropIndex) {
		EFServerProperty tProp = null;
		// Only indices past the end give null. A negative index throws from elementAt.
		if (iPropIndex < m_tProperties.size()) {
			tProp = (EFServerProperty) m_tProperties.elementAt(iPropIndex);
		}
		return tProp;
	}

	/**
	 * Gets the CBServerChannel this handler is associated with (cmd enabled).
	 * 
	 * @return Server channel for this handler
	 */
	public CBServerChannel getChannel() {
		return m_tChannel;
	}

	/**
	 * Utility method to optimize the retrieval of the command api
	 */
	public Object getCommandAPI() {
		// Returns null when no channel was supplied, instead of failing.
		return (m_tChannel == null) ? null : m_tChannel.getCommandAPI();
	}

	/**
	 * Checks to see if property is handled by this agent.
	 * 
	 * @param tProperty
	 *            Prop to check
	 * @return <code>true</code> if the given property will be handled by
	 *         this, otherwise <code>false</code>
	 */
	public boolean handlesProperty(EFServerProperty tProperty) {
		Enumeration tEnum = m_tProperties.elements();
		while (tEnum.hasMoreElements()) {
			EFServerProperty tProp = (EFServerProperty) tEnum.nextElement();
			// Keys match on getConstKey equality, not object identity. tProperty and each stored
			// const key must be non-null.
			if (tProp.getConstKey().equals(tProperty.getConstKey())) {
				return true;
			}
		}
		return false;
	}

	public abstract EFServerProperty getProperty(EFServerProperty tKey)
		throws EFDataServerException;

	public abstract EFServerProperty getProperties(EFServerProperty tKeys)
		throws EFDataServerException;

	public abstract void setProperty(EFServerProperty tProp)
		throws EFDataServerException;

	public abstract void setProperties(EFServerProperty tProps)
		throws EFDataServerException;

	public abstract boolean isValidProperty(EFServerProperty tProperty)
		throws EFDataServerException;

	public abstract boolean canHandleEvent(EFEvent tEvent, Vector vtIndices);

	public abstract EFServerProperty makeEventProperty(EFEvent tEvent, Vector vtIndices)
		throws EFDataServerException;
}
