package com.brirolor.applications.cwpt.util.notify;

/**
 * An event named by class and action, with an optional handle and data payload. The same type
 * serves as a subscription filter, where 0 in class or action means "any".
 */
public class EFEvent
{
	private int				m_iEventClass;
	private int				m_iEventAction;
	private long			m_iEventHandle;
	private Object			m_tData;

	// Match-anything values for event class and action
	public static final int EVENT_CLASS_ANY		= 0;
	public static final int EVENT_ACTION_ANY	= 0;

	public EFEvent(int iEventClass, int iEventAction, long iEventHandle)
	{
		m_iEventClass = iEventClass;
		m_iEventAction = iEventAction;
		m_iEventHandle = iEventHandle;
		m_tData = null;
	}

	/**
	 * The handle defaults to -1 when none is given.
	 */
	public EFEvent(int iEventClass, int iEventAction) { this(iEventClass, iEventAction, -1); }
	public EFEvent(int iEventClass) { this(iEventClass, EVENT_ACTION_ANY); }
	public EFEvent() { this(EVENT_CLASS_ANY); }

	public int getEventClass()
	{
		return(m_iEventClass);
	}

	public void setEventClass(int iEventClass)
	{
		m_iEventClass = iEventClass;
	}

	public int getEventAction()
	{
		return(m_iEventAction);
	}

	public void setEventAction(int iEventAction)
	{
		m_iEventAction = iEventAction;
	}

	public long getEventHandle()
	{
		return(m_iEventHandle);
	}

	public void setEventHandle(long iEventHandle)
	{
		m_iEventHandle = iEventHandle;
	}

	public Object getEventData()
	{
		return(m_tData);
	}

	public void setEventData(Object tData)
	{
		m_tData = tData;
	}

	/**
	 * Checks to see if this event info matches the event info of another event.
	 * If either of the class values is EVENT_CLASS_ANY or if either of the action
	 * values is EVENT_ACTION_ANY then these fields will be considered equal.<P>
	 * @param tEvent
	 * @return true if both class and action match
	 */
	public boolean matchesEventInfo(EFEvent tEvent)
	{
		// The class test is skipped if either side is EVENT_CLASS_ANY. For example, class 0 action
		// 5 matches class 7 action 5. The handle and data never take part in matching.
		if ((m_iEventClass != EVENT_CLASS_ANY) && (tEvent.m_iEventClass != EVENT_CLASS_ANY))
		{
			if (m_iEventClass != tEvent.m_iEventClass)
			{
				return(false);
			}
		}

		return((m_iEventAction == EVENT_ACTION_ANY) || (tEvent.m_iEventAction == EVENT_ACTION_ANY)
				|| (m_iEventAction == tEvent.m_iEventAction));
	}
}
