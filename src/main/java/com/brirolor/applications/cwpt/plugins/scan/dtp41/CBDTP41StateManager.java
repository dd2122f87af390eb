package com.brirolor.applications.cwpt.plugins.scan.dtp41;

import java.util.Vector;

/**************************************************************************************************

  CLASS:
 	CBDTP41StateManager
 							
  DESCRIPTION:
	CBDTP41StateManager maintains the state for the DTP41 taskpanel interface.  On each event
	the current state object performs its next step and returns the state that takes over.

**************************************************************************************************/

public class CBDTP41StateManager extends Thread
{
	private CBDTP41DlgState m_tCurState;
	protected int m_tLastUserAction = 0;
	protected CBDTP41Event m_tLastEvent = null;
	/**
	 * A FIFO queue holding CBDTP41Event objects and Integer user actions, consumed one item per
	 * wake-up.
	 */
	private Vector m_tPendingItems = new Vector();

	/**
	 * Holds the monitor for the thread's whole life. Only wait() releases it, so posting events
	 * blocks while doNextStep runs. A state returning null stops all further steps until
	 * setCurrentState is called.
	 */
	public synchronized void run()
	{
		while (true)
		{
			waitForEvent();
				
			if (m_tCurState != null)
				m_tCurState = m_tCurState.doNextStep();
		}
	}

	// Assign a new state to the manager.
	// 
	// Parameters:
	//	 tState = The new state for the manager.
	// 
	// Return Values:
	//	 None.
	//
	//	Exceptions/Errors/Assertions:
	//	 None.	
	//
	public synchronized void setCurrentState(CBDTP41DlgState tState)
	{
		m_tCurState = tState;
		return;
	}
	
	// Access method to return the current state. 
	// 
	// Parameters:
	//	 None.
	// 
	// Return Values:
	//	 The currently assigned state object.
	//
	//	Exceptions/Errors/Assertions:
	//	 None.	
	//
	public CBDTP41DlgState getCurrentState()
	{
		return m_tCurState;
	}
	
	// Method to handle an incoming device event.  The event is added to
	//	the list of pending items and this method causes the notify method to be called.
	// 
	// Parameters:
	//	 tEvt = The new event received from the device.
	// 
	// Return Values:
	//	 None.
	//
	//	Exceptions/Errors/Assertions:
	//	 None.	
	//
	public synchronized void handleDeviceEvent(CBDTP41Event tEvt)
	{
		m_tPendingItems.addElement(tEvt);
		notify();
		return;
	}
	
	// Method to handle an incoming user action.  The action is added to
	//	the list of pending items and this method causes the notify method to be called.
	// 
	// Parameters:
	//	 iAction = The ID for the user action.
	// 
	// Return Values:
	//	 None.
	//
	//	Exceptions/Errors/Assertions:
	//	 None.	
	//
	public synchronized void handleUserAction(int iAction)
	{
		// An action ID of 0 is consumed but treated as "no action" and does not end the wait.
		m_tPendingItems.addElement(new Integer(iAction));
		notify();
	
		return;
	}
	
	// Access method which returns the last device event received.
	// 
	// Parameters:
	//	 None.
	// 
	// Return Values:
	//	 The last device event.
	//
	//	Exceptions/Errors/Assertions:
	//	 None.	
	//
	public CBDTP41Event getLastDeviceEvent()
	{
		return m_tLastEvent;
	}
	
	// Access method which returns the last user action received.
	// 
	// Parameters:
	//	 None.
	// 
	// Return Values:
	//	 The ID for the last user action.
	//
	//	Exceptions/Errors/Assertions:
	//	 None.	
	//
	public int getLastUserAction()
	{
		return m_tLastUserAction;
	}
	
	// Method to wait for an event.  The thread is suspended until a notification is received
	//	that something has happened, a user action or a device event.  Once the event is 
	//	received it is stored in the appropriate data member for consumption and the method
	//	exits.
	// 
	// Parameters:
	//	 None.
	// 
	// Return Values:
	//	 None.
	//
	//	Exceptions/Errors/Assertions:
	//	 None.	
	//
	private synchronized void waitForEvent()
	{
		Object tObj;
		
		// Both values are cleared so that the getters expose only the item that triggered the next
		// step.
		m_tLastEvent = null;
		m_tLastUserAction = 0;

		do
		{
			try
			{
				// The thread waits for a notify only when the queue is empty, then takes at
				// most one item per pass.
				if (m_tPendingItems.size() == 0)
					wait();
			}
			catch (InterruptedException tEvent)
			{
				// Don't worry about it.  This should never happen unless someone 
				//  calls interrupt on this thread.
			}
			
			if (m_tPendingItems.size() > 0)
			{
				tObj = m_tPendingItems.firstElement();
				m_tPendingItems.removeElementAt(0);
				
				if (tObj != null)
				{
					if (tObj instanceof CBDTP41Event)
						m_tLastEvent = (CBDTP41Event) tObj;
					else if (tObj instanceof Integer)
						m_tLastUserAction = ((Integer)tObj).intValue();
				}
			}

		} while (m_tLastUserAction == 0 && m_tLastEvent == null);
		
		return;
	}
}
