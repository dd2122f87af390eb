package com.brirolor.applications.cwpt.plugins.clrmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.misc.EFSimpleContainer;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;
import com.brirolor.core.assistants.JarResources;

import java.util.Locale;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

/** Connecting the color manager to the program's stub server, as SHDocument does. */
public class CBColorMgrTest {

    private CBColorMgr clrMgr;
    private final NLServerSpec stub = new NLServerSpec("Stub", "$$Stub", NLServerSpec.TRANSPORT_TCP, "$$Stub", "", 8, "en");
    private final NLUserSpec admin = new NLUserSpec("admin", 3, "");

    @Before
    public void setUp() throws Exception {
        // the plug-in specs take their icons from the image archive in the working directory
        JarResources.loadJarResourcesFromFile("cwptImages.jar");
        CBComponentMgr compMgr = new CBComponentMgr(Locale.ENGLISH);
        EFPlugInIntf plugIn = compMgr.loadPlugIn(new EFPlugInSpec("CLRM", "CLRM"));
        clrMgr = (CBColorMgr) plugIn;
        clrMgr.initialize(new EFSimpleContainer() {
            public void closing(EFPlugInIntf tPlugIn) {
            }
        }, null, null);
    }

    @Test
    public void stubServerConnectsListsItsServicesAndDisconnects() throws Exception {
        clrMgr.connect(stub, admin);
        assertTrue(clrMgr.isConnected(stub));
        assertTrue(clrMgr.isServerAlive(stub));

        Vector services = clrMgr.listServices(stub);
        assertFalse(services.isEmpty());
        for (Object spec : services)
            assertEquals("SVCU", ((EFPlugInSpec) spec).getGroup());

        clrMgr.activate(stub, true);
        assertTrue(clrMgr.isServerActive(stub));

        clrMgr.disconnect(stub, 0);
        assertFalse(clrMgr.isConnected(stub));
    }

    @Test
    public void secondConnectToTheSameServerIsRefused() throws Exception {
        clrMgr.connect(stub, admin);
        try {
            clrMgr.connect(stub, admin);
            fail("connected twice");
        } catch (CBColorMgrException e) {
            assertEquals(20002, e.getErrorCode());
        }
        clrMgr.disconnect(stub, 0);
    }

    @Test
    public void unreachableServerFailsToConnect() {
        NLServerSpec remote = new NLServerSpec("P", "dev", NLServerSpec.TRANSPORT_TCP, "printer.invalid", "", 8, "en");
        try {
            clrMgr.connect(remote, admin);
            fail("connected to a server that does not answer");
        } catch (CBColorMgrException e) {
            assertEquals(20003, e.getErrorCode());
        }
        assertFalse(clrMgr.isConnected(remote));
    }

    @Test
    public void disconnectWithoutSessionFails() {
        try {
            clrMgr.disconnect(stub, 0);
            fail("disconnected without a session");
        } catch (CBColorMgrException e) {
            assertEquals(20000, e.getErrorCode());
        }
    }

    @Test
    public void cannotCancelCodeHasItsOwnErrorString() {
        assertEquals("STR_FLAMAPI_COLR_CANT_CANCEL", CBErrors.getErrorString(CBErrors.E_FLAMAPI_COLR_CANT_CANCEL));
    }
}
