package com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBRevertableProperty;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;
import com.brirolor.applications.cwpt.util.notify.EFEvent;

import java.util.Vector;

import org.junit.Test;

/**
 * The ICC group property rules as the group property manager meets them.
 */
public class CBFlamICCGroupPropHdlrTest
{
    private final CBFlamICCGroupPropHdlr m_tHdlr = new CBFlamICCGroupPropHdlr(null);

    @Test
    public void readOnlyPropertyRefusesWrite() throws Exception
    {
        CBRevertableProperty tEdit = new CBRevertableProperty("P_ICGP_EDIT", false);
        tEdit.addVarKey(new EFDataSpec("", 601, "OUTPUT", null));
        tEdit.setValue("V_ENB");
        try
        {
            m_tHdlr.setProperty(tEdit);
            fail("the read-only editable flag was written");
        }
        catch (EFDataServerException e)
        {
            assertEquals(11008, e.getErrorCode());
        }
    }

    @Test
    public void associationEventNamesGroupTitleAndProfile() throws Exception
    {
        Vector tEvtData = new Vector();
        tEvtData.addElement(new CBFlamingoKey("SYSTEM.ARCH.APP.ICCM.OUTPUT.ASSOC", "Plain=PROF7"));
        EFEvent tEvent = new EFEvent(1060);

        assertEquals(true, m_tHdlr.canHandleEvent(tEvent, tEvtData));
        CBRevertableProperty tProp = (CBRevertableProperty) m_tHdlr.makeEventProperty(tEvent, tEvtData);
        assertEquals("P_ICGP_ASSC", tProp.getConstKey());
        assertEquals("OUTPUT", ((EFDataSpec) tProp.getVarKey(0)).getServerKey());
        assertEquals("Plain", ((EFDataSpec) tProp.getVarKey(1)).getServerKey());
        assertEquals("PROF7", ((CBICCProfileSpec) tProp.getOrigValue()).getServerKey());
    }

    @Test
    public void groupFlagReadsServerWords() throws Exception
    {
        Vector tEvtData = new Vector();
        tEvtData.addElement(new CBFlamingoKey("SYSTEM.ARCH.APP.ICCM.RGBSOURCE.UPLOAD", "ENABLED"));
        EFServerProperty tProp = m_tHdlr.makeEventProperty(new EFEvent(1060), tEvtData);
        assertEquals("P_ICGP_UP", tProp.getConstKey());
        assertEquals("V_ENB", tProp.getValue());
    }
}
