package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.applications.cwpt.plugins.server.CBServerEvent;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.notify.EFServerNotificationIntf;
import com.brirolor.applications.cwpt.util.notify.EFServerNotifyException;
import com.brirolor.applications.cwpt.util.notify.EFSubscriberIntf;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The server event listener uses the Flamingo notification services to receive
 * notifications of server events.  These are passed via a server-specific
 * EFSubscriber implementation to the client which originally registered that 
 * subscriber with the server.
 * 
 */
public class CBFlamEventListener extends Thread implements EFServerNotificationIntf {

    /**
     * Used by the listener thread to turn raw event data into client containers; the constructor
     * requires it to be non-null.
     */
    private CBFlamingoSvr              m_tServer       = null;
    private CBFlamNotifyAPIIntf        m_tNotifyAPI    = null;
    /**
     * Holds Integer client event classes, never server IDs. Every access goes through a
     * synchronized method.
     */
    private Vector                     m_tRegisteredEvents;

    private EFSubscriberIntf           m_tSubscriber;

    // Constants for parsing the event message strings.
    private static final String        TOKEN_CHARS     = "=\n";

    // A keyword value for invalid (undefined) class/action IDs.
    private static final int           UNDEFINDED_EVENT_CLASS  =             -1;
    private static final int           UNDEFINDED_EVENT_ACTION =             -1;

    // These table rows define the event mapping between the NotMgr event classes 
    // used with the APIs and the event classes used with the client app.
    private static final int           EVTMAP_CLIENTID         =              0;
    private static final int           EVTMAP_SERVERID         =              1;

    /**
     * Both lookups scan rows top-down and return the first match. Server class 65543 therefore
     * always maps back to client 1060, never to 65543. Client 2000 maps to -1, so register()
     * ignores it.
     */
    private static final int [][] NOTMGR_EVENT_MAP =
    {/*
      * The client event ID is used in the application client code and the 
      * server event ID is used with the NotMgr API.
      * 
      *    Client Event ID      Server Event ID
      *    ---------------      ---------------
      */
        {  1000,                65537 },
        {  1010,                65538 },
        {  1020,                65539 },
        {  1030,                65540 },
        {  1040,                65541 },
        {  1050,                65542 },
        {  1060,                65543 },
        {  1070,                65544 },
        {  65543,               65543 },
        {  2000,                UNDEFINDED_EVENT_CLASS }
    };

    // These table rows define the event mapping between the NotMgr event actions 
    // used with the APIs and the event actions used with the client app, if any.
    private static final int           ACTMAP_CLIENT           =              0;
    private static final int           ACTMAP_SERVER           =              1;

    /**
     * This is an identity mapping for actions 1 to 8. Any other server action maps to -1, and
     * run() drops that event.
     */
    private static final int [][] NOTMGR_ACTION_MAP =
    {/*
      * The client action ID is used in the application client code and the 
      * server action ID is used with the NotMgr API.
      * 
      *    Client Action ID     Server Action ID
      *    ----------------     ----------------
      */
        {  1,                   1 },
        {  2,                   2 },
        {  3,                   3 },
        {  4,                   4 },
        {  5,                   5 },
        {  6,                   6 },
        {  7,                   7 },
        {  8,                   8 }
    };

    // Indices for various event information elements found on all server events.
    private static final int           EVTINFO_CLASS           =              0;
    /**
     * Every event vector from getEvent() has this layout: index 0 is an Integer class, 1 an
     * Integer action, 2 a Long handle, 3 a "key=value" device string. Indices 4 onward hold
     * "key=value" data strings.
     */
    private static final int           EVTINFO_ACTION          =              1;
    private static final int           EVTINFO_HANDLE          =              2;
    private static final int           EVTINFO_DEVICENAME      =              3;

    // Event data values start at this index.
    private static final int           EVTINFO_EVENTDATA1      =              4;

    /**
     * Constructor for the event listener.
     * 
     * @param tServer the server providing events
     * @param tSubscriber the client subscriber
     */
    public CBFlamEventListener(
        CBFlamingoSvr              tServer,
        EFSubscriberIntf           tSubscriber)
    {
        m_tServer           = tServer;
        // The notify API is fetched once here. Later changes to the server's API object are not
        // seen.
        m_tNotifyAPI        = tServer.getNotifyAPI();
        m_tRegisteredEvents = new Vector();
        m_tSubscriber       = tSubscriber;
        mStop               = false;
    }

    /**
     * Use this method to change the subscriber of event notifications.
     */
    public synchronized void setSubscriber(EFSubscriberIntf tSubscriber)
    {
        m_tSubscriber = tSubscriber;
    }

    /**
     * Use this method to get the current subscriber.
     */
    public synchronized EFSubscriberIntf getSubscriber()
    {
        return m_tSubscriber;
    }

    /**
     * This method registers or unregisters an event class with the Flamingo 
     * server.  When registered, the event listener receives events of that class.
     * 
     * @param iEventClass the event class to register
     * @param bRegister true to register; false to unregister
     */
    public synchronized void register(int iEventClass, boolean bRegister)
        throws EFServerNotifyException
    {
        final String DEBUG_METHOD = "register";

        // Registering an already-registered class, or unregistering one that isn't registered,
        // only logs and returns. Repeated calls are harmless.
        if (bRegister == true)
        {
            // Check if this class is already registered.
            if (findRegisteredEvent(iEventClass) != null)
            {
                dbgMsg("Event class=" + iEventClass + " already registered", DEBUG_METHOD);
                return;
            }

            // Get the server's notification event ID from the one supplied by the app
            // process and then use it to register for the server notifications.
            final int iServerEvtClass = getServerEventClass(iEventClass);

            if (iServerEvtClass != UNDEFINDED_EVENT_CLASS)
            {
                // Register the server notifications.
                try 
                { 
                    // A failure here is only logged, and the class is not recorded, so
                    // isRegistered() reports false when the server refused it.
                    m_tNotifyAPI.registerEvent(iServerEvtClass); 
                }
                catch (CBFlamingoAPIException e)
                {
                    dbgMsg("CBFlamingoAPIIntf.registerEvent() failed, exception=" + e.toString(), DEBUG_METHOD);
                    return;
                }
                // Only mapped classes reach this point, so an unmapped class is never recorded.
                m_tRegisteredEvents.addElement(new Integer(iEventClass));
            }
        }
        else
        {
            // Check if this class is already unregistered.
            if (findRegisteredEvent(iEventClass) == null)
            {
                dbgMsg("Event class=" + iEventClass + "not currently registered", DEBUG_METHOD);
                return;
            }

            // Get the server's notification event ID from the one supplied by the app
            // process and then use it to deregister for the server notifications.
            final int iServerEvtClass = getServerEventClass(iEventClass);

            if (iServerEvtClass != UNDEFINDED_EVENT_CLASS)
            {
                // Deregister the server notifications.
                try 
                { 
                    // A failure here is only logged. The local entry is kept.
                    m_tNotifyAPI.deRegisterEvent(iServerEvtClass); 
                }
                catch (CBFlamingoAPIException e)
                {
                    dbgMsg("CBFlamingoAPIIntf.deRegisterEvent() failed, exception=" + e.toString(), DEBUG_METHOD);
                    return;
                }
                // The lookup is repeated to get the stored Integer object, so removeElement
                // removes that exact entry.
                Integer tRegEvtClass = findRegisteredEvent(iEventClass);
                if (tRegEvtClass != null)
                {
                    m_tRegisteredEvents.removeElement(tRegEvtClass);
                }
            }
        }
    }

    /**
     * Determine if this event has already been registered.
     * 
     * @param iEventClass the event class to query
     * 
     * @return true if already registered, false if not registered
     */
    public synchronized boolean isRegistered(int iEventClass)
    {
        Integer tRegEvtClass = findRegisteredEvent(iEventClass);
        return (tRegEvtClass == null) ? false : true;
    }

    // This is a flag for use when running.
    private volatile boolean     mStop;

    /**
     * Use this method to dispose of the event listener.
     */
    public void stopRunning()
    {
        // run() checks this flag only at the top of each pass. A stop takes effect after the
        // current getEvent() or retry sleep returns.
        mStop = true;
    }

    /**
     * The listener loops, repeating a wait for an event and processing of the 
     * event if there was one.
     */
    public void run()
    {
        // Name this thread so we can find/correlate with it in debugging.
        setName("CBFlamEventListener Thread");
        final String DEBUG_METHOD = "run";

        while (mStop != true)
        {
            // Get the latest event into this container.
            int iEvtClass  = UNDEFINDED_EVENT_CLASS;
            int iEvtAction = UNDEFINDED_EVENT_ACTION;
            Vector tEvtInfo;
            try 
            {
                dbgMsg("Waiting for event...", DEBUG_METHOD);
                tEvtInfo = m_tNotifyAPI.getEvent();
                
                if (tEvtInfo != null)
                {
                    iEvtClass  = ((Integer)tEvtInfo.elementAt(EVTINFO_CLASS)).intValue();
                    iEvtAction = ((Integer)tEvtInfo.elementAt(EVTINFO_ACTION)).intValue();
                    dbgMsg("Event received: class=" + iEvtClass + "; action=" + iEvtAction, DEBUG_METHOD);
                }
            }
            catch (CBFlamingoAPIException e)
            {
                // No event; wait briefly before trying again.
                tEvtInfo = null;
                // Pausing 200 ms after a failed getEvent() keeps the loop from spinning on
                // repeated errors. An interrupt is swallowed and does not stop the thread.
                try { Thread.sleep(200); } catch (InterruptedException ex) {}
            }

            // If there is an event and there is a subscriber to notify it, send it out.
            final EFSubscriberIntf tSubscriber = getSubscriber();
            if ((tSubscriber != null) && (tEvtInfo != null))
            {
                // The server class is replaced by the client class. Events with an unmapped class
                // or action are dropped without notice.
                iEvtClass = getClientEventClass(tEvtInfo);

                if (iEvtClass != UNDEFINDED_EVENT_CLASS)
                {
                    iEvtAction = getClientEventAction(tEvtInfo);
                    if (iEvtAction != UNDEFINDED_EVENT_ACTION)
                    {
                        // Extract the Flamingo object handle, which the server info
                        // carries as a Long.
                        long iEvtHandle = getEventHandle(tEvtInfo);

                        // Extract the device name from the event entry (key+value)
                        String sEvtDevice = getEventDeviceName(tEvtInfo);

                        // Construct the container for this client event.
                        CBServerEvent tClientEvent = new CBServerEvent(
                            iEvtClass, iEvtAction, iEvtHandle, sEvtDevice
                        );

                        dbgMsg(
                            "Event info: class=" + iEvtClass + "; action=" + iEvtAction
                            + "; handle=" + iEvtHandle + "; device=\"" + sEvtDevice + "\"", DEBUG_METHOD
                        );

                        // Try to convert the event's raw data into a client container.
                        // Which type of container to generate depends on the event type.
                        tEvtInfo.elements();
                        Vector tEvtData = new Vector();

                        // The data items run from index 4 to the end of the vector, in order.
                        // Example: a vector of size 6 yields items 0 and 1, read from indices 4
                        // and 5.
                        int iItem = 0;
                        while (hasMoreEventDataItems(tEvtInfo, iItem))
                        {
                            CBFlamingoKey tItem = getEventDataItem(tEvtInfo, iItem++);
                            tEvtData.addElement(tItem);
                        }
                        // Process the raw data based on the event type.
                        Object tClientEventData = null;
                        // Only client classes 1040 to 1070 produce event data. For every other
                        // class the data stays null, and the event is not sent.
                        switch (iEvtClass)
                        {
                            case 1040:
                                try
                                {
                                    dbgMsg("Converting event data to container...", DEBUG_METHOD);
                                    tClientEventData = m_tServer.makeEventDataContainer(tClientEvent, tEvtData);
                                }
                                catch (EFDataServerException e)
                                {
                                    // After a failed conversion the data stays null, so this event
                                    // is skipped.
                                    dbgMsg("ERROR -- conversion failed!", DEBUG_METHOD); 
                                }
                                break;

                            case 1050:
                                try
                                {
                                    dbgMsg("Converting event data to container...", DEBUG_METHOD);
                                    tClientEventData = m_tServer.makeEventDataContainer(tClientEvent, tEvtData);
                                }
                                catch (EFDataServerException e)
                                {
                                    dbgMsg("ERROR -- conversion failed!", DEBUG_METHOD); 
                                }
                                break;

                            case 1060:
                                try
                                {
                                    dbgMsg("Converting event data to property...", DEBUG_METHOD);
                                    tClientEventData = m_tServer.makeEventProperty(tClientEvent, tEvtData);
                                }
                                catch (EFDataServerException e)
                                {
                                    dbgMsg("ERROR -- conversion failed!", DEBUG_METHOD); 
                                }
                                break;

                            case 1070:
                                try
                                {
                                    dbgMsg("Converting event data to command results...", DEBUG_METHOD);
                                    tClientEventData = m_tServer.makeEventCommandResults(tClientEvent, tEvtData);
                                }
                                catch (EFDataServerException e)
                                {
                                    dbgMsg("ERROR -- conversion failed!", DEBUG_METHOD); 
                                }
                                break;

                            default:
                        }

                        // Set the event data and send the event out.
                        if (tClientEventData != null)
                        {
                            dbgMsg("Updating subscriber with event.", DEBUG_METHOD);
                            tClientEvent.setEventData(tClientEventData);
                            // update() runs on this listener thread. A slow subscriber delays
                            // every later event.
                            tSubscriber.update(tClientEvent);
                        }
                    }
                }
            }
        }
    }

    /**
     * Use this method to convert an application client event ID into 
     * a Flamingo event ID.
     * 
     * @param iClientEvtID the application client event ID
     * 
     * @return the Flamingo event ID, or -1 (undefined) if no mapping exists
     */
    public static int getServerEventClass(int iClientEvtID)
    {
        // This is a linear scan where the first match wins. It returns -1 when no row has this
        // client ID.
        for (int ii = 0; ii < NOTMGR_EVENT_MAP.length; ii++)
        {
            final int [] tEntry = NOTMGR_EVENT_MAP[ii];
            if (tEntry[EVTMAP_CLIENTID] == iClientEvtID)
            {
                return tEntry[EVTMAP_SERVERID];
            }
        }
        return UNDEFINDED_EVENT_CLASS;
    }

    /**
     * Use this method to convert a Flamingo event ID into an application 
     * client event ID.
     * 
     * @param tEvtInfo the event information vector whose first element is the event's class
     * 
     * @return the application client event ID, or -1 (undefined) if no mapping exists
     */
    public static int getClientEventClass(Vector tEvtInfo)
    {
        // The element must be an Integer, or a ClassCastException is thrown.
        final int iEvtClass = ((Integer)tEvtInfo.elementAt(EVTINFO_CLASS)).intValue();
        for (int ii = 0; ii < NOTMGR_EVENT_MAP.length; ii++)
        {
            final int [] tEntry = NOTMGR_EVENT_MAP[ii];
            if (tEntry[EVTMAP_SERVERID] == iEvtClass)
            {
                return tEntry[EVTMAP_CLIENTID];
            }
        }
        return UNDEFINDED_EVENT_CLASS;
    }

    /**
     * Use this method to convert a Flamingo event action value into an 
     * application client event action value.
     * 
     * @param tEvtInfo the event information vector whose second element is the event's action
     * 
     * @return the application client action value, or -1 (undefined) if no mapping exists
     */
    public static int getClientEventAction(Vector tEvtInfo)
    {
        final int iEvtAction = ((Integer)tEvtInfo.elementAt(EVTINFO_ACTION)).intValue();
        for (int ii = 0; ii < NOTMGR_ACTION_MAP.length; ii++)
        {
            final int [] tEntry = NOTMGR_ACTION_MAP[ii];
            if (tEntry[ACTMAP_SERVER] == iEvtAction)
            {
                return tEntry[ACTMAP_CLIENT];
            }
        }
        return UNDEFINDED_EVENT_ACTION;
    }    



    // *****************************************************************************
    // PRIVATE METHODS
    //

    /**
     * This method checks to see if the given event is already registered.
     * 
     * @param iEventClass the application client event class to query
     * 
     * @return the stored event class Integer object if found, or null if not found
     */
    private Integer findRegisteredEvent(int iEventClass)
    {
        // Callers hold the instance lock, because all callers are synchronized methods.
        for (Enumeration tEnum = m_tRegisteredEvents.elements(); tEnum.hasMoreElements();)
        {
            Integer tRevEvtClass = (Integer)tEnum.nextElement();
            if (tRevEvtClass.intValue() == iEventClass) return tRevEvtClass;
        }
        return null;
    }

    /**
     * Extract the Flamingo object handle from the event information.
     *
     * @param tEvtInfo the event information vector whose third element is the object's handle
     * 
     * @return the Flamingo-format object handle as a long
     */
    private long getEventHandle(Vector tEvtInfo)
    {
        // The handle element must be a Long, not an Integer, or the cast fails.
        final long iEvtHandle = ((Long)tEvtInfo.elementAt(EVTINFO_HANDLE)).longValue();
        return iEvtHandle;
    }

    /**
     * This method extracts the device name from the event's device name key value set.
     * 
     * @return the extracted device name (second part of the key=value set)
     */
    private String getEventDeviceName(Vector tEvtInfo)
    {
        final String sTemp       = (String)tEvtInfo.elementAt(EVTINFO_DEVICENAME);
        // Only the value half is kept. Example: "name=X" gives "X", assuming extractKeyPart2
        // returns the text after '='.
        final String sDeviceName = CBFlamAPIUtils.extractKeyPart2(sTemp);
        return sDeviceName;
    }

    /**
     * This method indicates whether the event container has more name+value pairs.
     * 
     * @return true if yes, false if no
     */
    private boolean hasMoreEventDataItems(Vector tEvtInfo, int iIndex)
    {
        // Example: a vector of size 6 has items for iIndex 0 and 1. At iIndex 2 the index would be
        // 6, so this returns false.
        return (tEvtInfo.size() > EVTINFO_EVENTDATA1+iIndex) ? true : false;
    }

    /**
     * This method returns an event name+value pair as a key container.
     * 
     * @return the extracted event name+value pair
     */
    private CBFlamingoKey getEventDataItem(Vector tEvtInfo, int iIndex)
    {
        // Each data element must be a String in "key=value" form, split into key and value.
        final String sTemp  = (String)tEvtInfo.elementAt(EVTINFO_EVENTDATA1+iIndex);
        final String sKey   = CBFlamAPIUtils.extractKeyPart1(sTemp);
        final String sValue = CBFlamAPIUtils.extractKeyPart2(sTemp);
        return new CBFlamingoKey(sKey, sValue);
    }



    // *****************************************************************************
    // DEBUGGING METHODS
    //
    private static final String DEBUG_CLASS     = "CBFlamEventListener";
    /**
     * While this is false, dbgMsg does nothing. The message strings are still built at each call
     * site.
     */
    private static final boolean DBGMSG_ENABLED = false;

    public void dbgMsg(String sMsg, String sMethod)
    {
        if (DBGMSG_ENABLED == true)
        {
            CBFlamAPIUtils.dbgMsg(sMsg, DEBUG_CLASS, sMethod);
        }
    }
}
