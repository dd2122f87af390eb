package com.brirolor.applications.cwpt.plugins.uiservice.glbset.flow;

import static org.junit.Assert.assertTrue;

import com.brirolor.applications.cwpt.plugins.uiservice.glbset.GLDoc;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.GLStubSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The Color Process Flow page shows the server's current settings when it opens. */
public class GLCMYKSettingsPaneTest
{
    private GLStubSession session;

    @Before
    public void setUp() throws Exception
    {
        session = new GLStubSession();
    }

    @After
    public void tearDown() throws Exception
    {
        session.close();
    }

    @Test
    public void appliedPaperSimulationIsTickedOnReopen() throws Exception
    {
        GLDoc doc = session.newDoc();
        doc.setPaperSimulation("V_ENB");
        doc.commit();
        try {
            assertTrue(new GLCMYKSettingsPane(session.newDoc()).paperSimulationCheckBox.isSelected());
        } finally {
            doc.setPaperSimulation("V_DSB");
            doc.commit();
        }
    }
}
