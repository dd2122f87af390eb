package com.brirolor.applications.cwpt.appls.logon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.brirolor.applications.cwpt.awt.EFCancelableAction;
import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;

import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/** Logon and logout state of one server; the connect status dialog needs a display. */
public class LGDocTest {

    /** The logon panel's parent (the shell document in the program), recording its calls. */
    static class Parent implements LGLogonPanelParent {
        boolean answer = true;
        NLServerSpec loggedOn;
        NLServerSpec loggedOut;

        public boolean logon(NLServerSpec aServ, NLUserSpec aUser) {
            loggedOn = aServ;
            return answer;
        }

        public boolean logout(NLServerSpec aServ) {
            loggedOut = aServ;
            return answer;
        }

        public Image getImage(String name) {
            return null;
        }

        public Locale getLocale() {
            return Locale.ENGLISH;
        }
    }

    private final Parent parent = new Parent();
    private final NLServerSpec stub = new NLServerSpec("Stub", "$$Stub", NLServerSpec.TRANSPORT_TCP, "$$Stub", "", 8, "en");

    @Before
    public void needsDisplay() {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    }

    @Test
    public void stubServerAsksForAPasswordAndLogsOn() throws Exception {
        LGDoc doc = new LGDoc(null, parent, stub, null, false);
        assertTrue(doc.needPassword(0));
        assertFalse(doc.isNoPasswordNeeded());
        assertEquals("admin", doc.getBuildInUsers()[0].getName());

        assertEquals(1, doc.doLogonLogout(new NLUserSpec("admin", 3, "secret")));
        assertSame(stub, parent.loggedOn);
    }

    @Test
    public void refusedLogonGivesResult3() throws Exception {
        parent.answer = false;
        LGDoc doc = new LGDoc(null, parent, stub, null, false);
        assertEquals(3, doc.doLogonLogout(new NLUserSpec("admin", 3, "")));
    }

    @Test(expected = IOException.class)
    public void serverThatDoesNotAnswerFailsToConnect() throws Exception {
        new LGDoc(null, parent, new NLServerSpec("P", "dev", NLServerSpec.TRANSPORT_TCP, "printer.invalid", "", 8, "en"), null, false);
    }

    @Test(expected = IOException.class)
    public void serverWithNoDeviceChosenFailsToConnect() throws Exception {
        // the chooser's spec for a server that lists no device
        new LGDoc(null, parent, new NLServerSpec("Stub", null, NLServerSpec.TRANSPORT_TCP, "$$Stub", "", 8, "en"), null, false);
    }

    @Test
    public void logoutNeedsNoConnectionNorPassword() throws Exception {
        LGDoc doc = new LGDoc(null, parent, new NLServerSpec("P", "dev", NLServerSpec.TRANSPORT_TCP, "printer.invalid", "", 8, "en"), null, true);
        assertTrue(doc.isLogout());
        assertEquals(1, doc.doLogonLogout(new NLUserSpec("admin", 3, "")));
        assertEquals("printer.invalid", parent.loggedOut.getAddress());
        assertEquals(null, parent.loggedOn);
    }

    @Test
    public void commandLineUserKeepsItsLevelUnderItsRoleName() throws Exception {
        LGDoc doc = new LGDoc(null, parent, stub, new NLUserSpec("someone", 2, "pw"), true);
        NLUserSpec user = doc.getBuildInUsers()[0];
        assertEquals("operator", user.getName());
        assertEquals(2, user.getAccessLevel());
        assertEquals("pw", user.getPassword());
    }

    @Test
    public void actionThatCancelsItselfGetsItsCancelRun() throws Exception {
        // as the connect action does for a server it refuses
        final CountDownLatch cancelled = new CountDownLatch(1);
        final LGStatusJDlg[] dlg = new LGStatusJDlg[1];
        EFCancelableAction action = new EFCancelableAction() {
            public void doAction() throws Exception {
                dlg[0].cancelAction();
            }

            public boolean cancelAction() {
                cancelled.countDown();
                return true;
            }
        };
        dlg[0] = new LGStatusJDlg(null, action, "Information", "Cancel");
        dlg[0].startAction();
        assertTrue(cancelled.await(5, TimeUnit.SECONDS));
        dlg[0].dispose();
    }
}
