/*
 * Callback interface for code that follows a data source. It covers connection changes, jobs
 * added, changed, deleted or cleared, idle and per-job progress messages, device events, and a
 * server failure reported with its connection name.
 */
package com.brirolor.core.jobs;

import java.util.Hashtable;
import java.util.Vector;

public interface DataSourceListener {
	public void setConnected(DataSource dataSource, boolean newState, boolean cancelThreads);
	public void jobsAdded(Hashtable newJobs);
	public void jobAdded(DataSourceJob newJob, boolean readOnly);
	public void jobDeleted(DataSourceJob doomedJob);
	public void jobChanged(DataSourceJob changedJob);
	public void jobsCleared(Vector jobs);
	public void showIdle(String idleMessage);
	public void showJobStatus(DataSourceJob job, int id, int copies, int noCopies, int mtPercent, String mtMessage);
	public void showDeviceEvent(String message, int deviceIndex, int i2, String AdminDeviceStrings);
	public void serverDead(String exceptionMessage, String connName);
}
