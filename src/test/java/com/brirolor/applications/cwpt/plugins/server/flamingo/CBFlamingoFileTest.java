package com.brirolor.applications.cwpt.plugins.server.flamingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.brirolor.applications.cwpt.plugins.server.CBCustSplineDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasSplineDataPart;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataFileException;

import java.io.File;
import java.io.FileWriter;
import java.util.Vector;

import org.junit.Test;

/**
 * The calibrator's export and the import dialog's read of a Flamingo data file.
 */
public class CBFlamingoFileTest
{
    /** A measurement dataset in the stub-server row format: 4 sets of 3 samples, custom points and private data. */
    private static final String[] MEAS_ROW = {
        "DATANAME.MEAS.TEST", "Test data",
        "1", "0", "0", "20261217010203", "0", "Test measurement", "0", "line 1\nline 2", "INSTR_STUB",
        "100", "101", "2", "96.42", "100.0", "82.49",
        "1", "PRESS_TYPE=OFFSET", "admin", "1", "4",
        "4", "1.5", "1.6", "1.4", "1.8",
        "4", "1.45", "1.55", "1.35", "1.75",
        "4", "3", "3", "3", "3",
        "1", "1", "100", "1.6",
        "2", "2", "2", "1", "8", "0", "0", "100", "1.5", "0", "0", "100", "1.6",
        "3", "XYZ"
    };

    @Test
    public void writtenFileReadsBackEqual() throws Exception
    {
        Vector tOriginal = new CBFlamStubDataset(MEAS_ROW).toVector();
        CBFlamingoDataConverter tConverter = new CBFlamingoDataConverter();
        EFDataContainer tData = tConverter.importData(300, tOriginal);

        File tFile = File.createTempFile("meas", ".cm0");
        tFile.deleteOnExit();
        new CBFlamingoFile(tFile.getPath(), 300, "????").writeDataFile(tData);
        EFDataContainer tRead = new CBFlamingoFile(tFile.getPath(), 300, "CM0").readDataFile();

        assertEquals(tOriginal, tConverter.exportData(tRead));
        CBMeasSplineDataPart tSpline = (CBMeasSplineDataPart) tRead.findDataPart("MSPL");
        assertEquals(4, tSpline.getSplineSetAt(0).getNumSplines());
        assertEquals(3, tSpline.getSplineSetAt(0).getSplineAt(3).getNumPoints());
        assertEquals(2, ((CBCustSplineDataPart) tRead.findDataPart("CSPL")).getSplineSetAt(0).getNumSplines());
        assertEquals("line 1\nline 2", ((CBMeasInfoDataPart) tRead.findDataPart("MSIN")).getComment());
    }

    @Test
    public void otherFileIsRefused() throws Exception
    {
        File tFile = File.createTempFile("other", ".cm0");
        tFile.deleteOnExit();
        FileWriter tOut = new FileWriter(tFile);
        tOut.write("0\t01/02/03\t10:00:00\n");
        tOut.close();
        try
        {
            new CBFlamingoFile(tFile.getPath(), 300, "CM0").readDataFile();
            fail("a file without the Flamingo header was read");
        }
        catch (EFDataFileException e)
        {
            assertEquals(10601, e.getErrorCode());
        }
    }
}
