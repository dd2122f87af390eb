package com.brirolor.applications.cwpt.plugins.scan.dtp41;

/**
 * Receives the replies of the DTP-41, one event per command, from the densitometer's reader
 * thread.
 */
public interface CBDTP41EventListenerIntf
{
	public void update(CBDTP41Event tEvent);
}
