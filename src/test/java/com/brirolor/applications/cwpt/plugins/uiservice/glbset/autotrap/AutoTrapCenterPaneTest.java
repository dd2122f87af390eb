package com.brirolor.applications.cwpt.plugins.uiservice.glbset.autotrap;

import static org.junit.Assert.assertEquals;

import com.brirolor.applications.cwpt.plugins.uiservice.glbset.GLStubSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Uniform trap width and uniform color reduction take the largest value for all. */
public class AutoTrapCenterPaneTest
{
    private GLStubSession session;
    private AutoTrapModel model;

    @Before
    public void setUp() throws Exception
    {
        session = new GLStubSession();
        model = new AutoTrapModel(session.newDoc());
    }

    @After
    public void tearDown() throws Exception
    {
        session.close();
    }

    @Test
    public void uniformWidthRaisesTheSmallerSide()
    {
        model.setTrapWidth("3");
        model.setTrapHeight("5");
        new AutoTrapCenterPane(model).changeTrapWidthHeightUniformly();
        assertEquals("5", model.getTrapWidth());
        assertEquals("5", model.getTrapHeight());
    }

    @Test
    public void uniformReductionTakesTheLargestPlate()
    {
        model.setCRed("10");
        model.setMRed("20");
        model.setYRed("0");
        model.setKRed("30");
        new AutoTrapCenterPane(model).changeTrapColorValuesUniformly();
        assertEquals("30", model.getCRed());
        assertEquals("30", model.getMRed());
        assertEquals("30", model.getYRed());
        assertEquals("30", model.getKRed());
    }
}
