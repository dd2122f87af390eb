package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.applications.cwpt.util.notify.EFEvent;
import com.brirolor.applications.cwpt.util.notify.EFSubscriberIntf;
import com.brirolor.harmony10.HarmonyINIT;
import com.brirolor.harmony10.HarmonyNB;
import com.brirolor.harmony_core.HarmonyNBTicket;
import com.brirolor.harmony_core.HarmonyServerHandle;

import java.io.IOException;

/**
 * This class is responsible for monitoring the server
 *
 */


public class CBFlamMonitor implements Runnable{
    private EFSubscriberIntf m_subscriber;   // Receives server status events.

    private HarmonyServerHandle server_handle;
    private HarmonyINIT init;
    private HarmonyNBTicket nbt1;

    //looping interval
    private int m_interval;
    private int m_timeout;

    private volatile Thread  m_thread;
    private volatile boolean m_isAlive;
    private String  m_serverAddress;

    /**
     * The connection always uses the user "admin", whatever aUserLevel is. Any failure throws
     * IOException before the thread starts.
     */
    public CBFlamMonitor (EFSubscriberIntf aSubscriber, String aAddress, String aUserLevel, String aPassword, int aInterval, int timeout) throws IOException {
        int r;

        //init the variables
        m_subscriber = aSubscriber;
        m_serverAddress = aAddress;
        m_timeout = timeout;
        server_handle = new HarmonyServerHandle();
        init = new HarmonyINIT();
        nbt1 = new HarmonyNBTicket();

        //connect to the server
        r = init.connectToNonStandardServer(aAddress.getBytes(),
            "admin".getBytes(),
            aPassword.getBytes(),
            "trpc".getBytes(),
                -1, -1, -1,
            server_handle, null);
        if (r != 0) {
            throw new IOException("Error connecting to server in monitor.");
        }

        //create the notification ticket
        r = init.monitorServer(server_handle, aInterval, m_timeout, nbt1);
        if (r != 0) {
            init.disconnectFromServer(server_handle, null);
            throw new IOException("Error connecting to server in monitor.");
        }

        // The server is assumed alive at start, so the first possible event reports it going down.
        m_isAlive = true;

        //save the interval
        m_interval = aInterval;

        //start the thread
        m_thread = new Thread (this, "Server monitor thread: CBFlamMonitor");
        // As a daemon thread, it does not keep the JVM running.
        m_thread.setDaemon(true);
        mStop = false;
        m_thread.start();
    }

    public boolean isServerAlive() {
        return m_isAlive;
    }

    private volatile boolean mStop;

    public void run() {
        HarmonyNB nb = new HarmonyNB();
        boolean bAlive;
        int[]   nbr = new int[1];

        while (!mStop){
            //wait for the interval length period of time
            try {Thread.sleep(m_interval);} catch ( InterruptedException e ) { }

            //check on the ticket; -101 reports a live server
            nb.checkTicket(nbt1, null, null, nbr);
            bAlive = (nbr[0] == -101);

            //has there been a change in the server status
            if (m_isAlive != bAlive) {
                // An event goes out only on a change in status, not on every poll.
                m_isAlive = bAlive;

                //throw a new event
                EFEvent evt = new EFEvent(3000, (bAlive) ? 301 : 300);
                evt.setEventData(m_serverAddress);
                m_subscriber.update(evt);

                //if the server has died then terminate this thread
                if (!isServerAlive()) {
                    // Monitoring ends once the server is seen down. A later recovery is not
                    // reported.
                    stopThread();
                }
            }
        }
    }

    private void stopThread() {
        if ( m_thread != null ) {
            // The loop sees this flag only after its current sleep, so it can take up to one
            // interval to exit.
            mStop = true;
            m_thread = null;
        }
    }

    private void destroyNBTicket () {
        if ( nbt1 != null ) {
            // The ticket is cancelled, then waited on, then destroyed, in that order, before the
            // reference is dropped.
            nbt1.cancel();
            nbt1.block();
            nbt1.destroy();
            nbt1 = null;
        }
    }


    /**
     * Release the notification ticket and disconnect the Harmony session.
     */
    private void disconnectServer()
    {
        if ( init != null )
        {
            // The ticket is released before disconnecting, because it was created on this server
            // handle.
            destroyNBTicket();
            init.disconnectFromServer(server_handle, null);
            init = null;
        }
    }


    public void close() {
        // This stops polling first, then releases the ticket and disconnects. A second call does
        // nothing.
        Thread t = m_thread;
        stopThread();
        if (t != null && t != Thread.currentThread()) {
            t.interrupt();
            try { t.join(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        }
        disconnectServer();
    }


}
