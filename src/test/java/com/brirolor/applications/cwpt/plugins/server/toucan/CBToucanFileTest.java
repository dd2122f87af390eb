package com.brirolor.applications.cwpt.plugins.server.toucan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.brirolor.applications.cwpt.plugins.server.CBDMaxDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasSplineDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBServerSpline;
import com.brirolor.applications.cwpt.plugins.server.CBServerSplineSet;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataFileException;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

/**
 * Importing a Toucan scanner file into the parts of a data container.
 */
public class CBToucanFileTest
{
    /** Mode, date, time, calibration, 4 Dmax values, 1 repeat of one curve of 2 points per color (X run, Y run). */
    private static final String MEAS =
        "1\n03/15/99\n14:22:05\n0\t0\t0\t0\n4\t1.5\t1.6\t1.4\t1.8\n1\n"
        + "2\t0\t100\t0.05\t1.5\n2\t0\t100\t0.05\t1.6\n2\t0\t100\t0.05\t1.4\n2\t0\t100\t0.05\t1.8\n";

    private static String write(String sText) throws Exception
    {
        File tFile = File.createTempFile("toucan", ".dat");
        tFile.deleteOnExit();
        FileWriter tOut = new FileWriter(tFile);
        tOut.write(sText);
        tOut.close();
        return tFile.getPath();
    }

    @Test
    public void measurementFileImportsIntoParts() throws Exception
    {
        EFDataContainer tData = new CBToucanFile(write(MEAS), 300, "TMEA").readDataFile();

        CBMeasInfoDataPart tInfo = (CBMeasInfoDataPart) tData.findDataPart("MSIN");
        assertEquals(4, tInfo.getNumSetsPerRepeat());
        assertEquals(101, tInfo.getMeasSpace());
        CBServerSplineSet tSet = ((CBMeasSplineDataPart) tData.findDataPart("MSPL")).getSplineSetAt(0);
        assertEquals(4, tSet.getNumSplines());
        CBServerSpline tBlack = tSet.getSplineAt(3);
        assertEquals(100.0, tBlack.getPointAt(1).getValueX(), 1e-6);
        assertEquals(1.8, tBlack.getPointAt(1).getValueY(), 1e-6);
        assertEquals(1.6, ((CBDMaxDataPart) tData.findDataPart("DMAX")).getValueAt(1), 1e-6);
        assertEquals(1.6, ((CBDMaxDataPart) tData.findDataPart("ODMX")).getValueAt(1), 1e-6);
    }

    @Test
    public void simulationKeepsItsOriginalDmax() throws Exception
    {
        // BETR carries the original Dmax values of the source ahead of the target data.
        String sSim = "BETR\n19990315142205\n4\t2.0\t2.1\t1.9\t2.2\n" + MEAS;
        EFDataContainer tData = new CBToucanFile(write(sSim), 503, "TSIM").readDataFile();

        assertEquals(2.1, ((CBDMaxDataPart) tData.findDataPart("ODMX")).getValueAt(1), 1e-6);
        assertEquals(1.6, ((CBDMaxDataPart) tData.findDataPart("DMAX")).getValueAt(1), 1e-6);
        assertEquals(2, ((CBMeasInfoDataPart) tData.findDataPart("MSIN")).getDataType());
    }

    @Test
    public void simulationReadAsTheBaseClassTakesTheClassItNames() throws Exception
    {
        String sSim = "BETR\n19990315142205\n4\t2.0\t2.1\t1.9\t2.2\n" + MEAS;
        EFDataContainer tData = new CBToucanFile(write(sSim), 500, "TSIM").readDataFile();

        assertEquals(2.1, ((CBDMaxDataPart) tData.findDataPart("ODMX")).getValueAt(1), 1e-6);
        assertEquals(1.6, ((CBDMaxDataPart) tData.findDataPart("DMAX")).getValueAt(1), 1e-6);
    }

    @Test
    public void simulationOfAnotherClassIsRefused() throws Exception
    {
        try
        {
            new CBToucanFile(write("FAST\n19990315142205\n" + MEAS), 503, "TSIM").readDataFile();
            fail("a FAST simulation was read as BETR");
        }
        catch (EFDataFileException e)
        {
            assertEquals(10601, e.getErrorCode());
        }
    }
}
