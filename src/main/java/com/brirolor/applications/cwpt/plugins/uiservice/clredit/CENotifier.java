/*
 * Delivers events to listeners on one daemon worker thread, so posting returns at once and
 * handling happens later. notify(Object) queues an event and wakes the worker; run drains the
 * queue in first-in order and calls each registered listener for each event. Listener calls are
 * made outside the list locks, so a listener may add or remove listeners while being notified. The
 * thread starts in the constructor and ends when destroy interrupts it.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import java.util.Vector;

public class CENotifier implements Runnable {

    private Vector m_ListenerList = new Vector();
    private Vector m_EventList = new Vector();
    private Thread m_Thread;

    public CENotifier() {
        m_Thread = new Thread(this);
        // As a daemon thread it does not keep the JVM running.
        m_Thread.setDaemon(true);
        m_Thread.start();
    }

    public void addListener(CEListener aListener) {
        synchronized (m_ListenerList) {
            // Duplicates are ignored, so a listener registered twice gets each event once.
            if (!m_ListenerList.contains(aListener)) {
                m_ListenerList.addElement(aListener);
            }
        }
    }

    public void removeListener(CEListener aListener) {
        synchronized (m_ListenerList) {
            m_ListenerList.removeElement(aListener);
        }
    }

    public void removeAllListener() {
        synchronized (m_ListenerList) {
            m_ListenerList.removeAllElements();
        }
    }

    /**
     * Ends the worker thread; events posted afterwards are no longer delivered.
     */
    public void destroy() {
        m_Thread.interrupt();
    }

    /**
     * Synchronized on this so the event is queued and the wakeup sent under the same monitor run
     * holds while testing for an empty queue; a post cannot slip in between that test and the wait
     * and be missed.
     */
    public synchronized void notify(Object aEvent) {
        synchronized (m_EventList) {
            m_EventList.addElement(aEvent);
        }
        // The inherited no-argument Object.notify, waking the worker waiting in run.
        notify();
    }

    public void run() {

        int ii;
        Object evt = null;
        CEListener listener = null;

        while (true) {
            try {
                synchronized (this) {
                    if (m_EventList.isEmpty()) {
                        wait();
                    }
                }
                while (true) {
                    synchronized (m_EventList) {
                        if (m_EventList.isEmpty()) {
                            break;
                        }
                        evt = m_EventList.elementAt(0);
                        m_EventList.removeElementAt(0);
                        ii = 0;
                    }
                    while (true) {
                        synchronized (m_ListenerList) {
                            if (ii >= m_ListenerList.size()) {
                                break;
                            }
                            listener = (CEListener) m_ListenerList.elementAt(ii);
                        }
                        // Called without holding a lock. An exception thrown here skips the
                        // remaining listeners for this event, and the outer loop then goes on with
                        // the next queued event.
                        listener.notify(evt);
                        synchronized (m_ListenerList) {
                            // Advance only if the same listener is still at ii. If it removed
                            // itself, the next one has shifted into ii: with listeners A, B, C, A
                            // removing itself leaves B at index 0, which is delivered next instead
                            // of skipped.
                            if (ii < m_ListenerList.size() && m_ListenerList.elementAt(ii) == listener) {
                                ii++;
                            }
                        }
                    }
                }
            } catch (InterruptedException e) {
                // An interrupt from destroy surfaces here when the worker waits, ending the
                // thread.
                return;
            } catch (Exception e) { /* ignore */
            }
        }
    }
}
