package com.brirolor.applications.cwpt.plugins.uiservice.glbset.progressives;

import static org.junit.Assert.assertTrue;

import com.brirolor.applications.cwpt.plugins.uiservice.glbset.GLDoc;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.GLStubSession;

import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** A sheet keeps at least one separation; Apply writes the sheet's separations to the server. */
public class ProgressiveCenterPaneTest
{
    private GLStubSession session;
    private GLDoc doc;
    private ProgressiveCenterPane pane;

    @Before
    public void setUp() throws Exception
    {
        session = new GLStubSession();
        doc = session.newDoc();
        pane = new ProgressiveCenterPane(doc);
    }

    @After
    public void tearDown() throws Exception
    {
        session.close();
    }

    // sheet 1 is added as: label, sheet box, magenta, black, yellow, cyan
    private AbstractButton sheet1(int index)
    {
        return (AbstractButton) pane.getComponent(index);
    }

    private void setOnly(int selectedIndex)
    {
        for (int ii = 2; ii <= 5; ii++)
            if (ii != selectedIndex && sheet1(ii).isSelected())
                sheet1(ii).doClick();
        if (!sheet1(selectedIndex).isSelected())
            sheet1(selectedIndex).doClick();
    }

    private List sheets() throws Exception
    {
        return Arrays.asList(doc.getGASetupAPI().getFeatureSubclasses("PROGRESSIVES", "SHEETS"));
    }

    @Test
    public void lastSeparationOfASheetStaysSelected()
    {
        setOnly(5);
        sheet1(5).doClick();
        assertTrue(sheet1(5).isSelected());
    }

    @Test
    public void applyWritesTheSheetSeparations() throws Exception
    {
        setOnly(5);
        sheet1(3).doClick();
        pane.applyChanges();
        assertTrue(sheets().toString(), sheets().contains("1.SEPARATIONS= BLACK CYAN"));
    }
}
