package com.brirolor.applications.cwpt.util.notify;

/**
 * Turns server notifications on or off for one notice id, and reports whether that id is currently
 * registered.
 */
public interface EFServerNotificationIntf
{
	/**
	 * register
	 * @param iNoticeId int that specifies what
	 * you are trying to register for notifications for.
	 * @param bRegister boolean If true, notifications of the specified type
	 * will begin to be delivered. If false, they will stop being delivered.
	 */
	void register(int iNoticeId, boolean bRegister) throws EFServerNotifyException;

	/**
	 * Returns 'true' if any state is currently registered for notification of the
	 * server to make the specified notification.
	 */
	boolean isRegistered(int iNoticeId);
}
