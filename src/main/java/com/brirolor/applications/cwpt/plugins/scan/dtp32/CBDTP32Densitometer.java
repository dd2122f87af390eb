/*
 * Runs a densitometer scan on a background thread and reports progress to the parent dialog.
 * onScan stores the port and starts run, which opens the serial connection, builds the result
 * container, measures each strip in turn and, on full success, appends the per-color maximum
 * values before calling scanFinished and closing the port. Each strip is prepared by setupColor,
 * read by the port's measureStrip, then parsed by densityProcess into one spline of normalized x
 * positions against density, added to the shared m_splineSet. A reply of -2 makes a strip retry
 * after a reset; any other nonzero reply ends the scan.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp32;

import com.brirolor.applications.cwpt.plugins.scan.CBDensitometer;
import com.brirolor.applications.cwpt.plugins.server.CBDMaxDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBInstrPrintOptsPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasSplineDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBOrigDMaxDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBServerPoint;
import com.brirolor.applications.cwpt.plugins.server.CBServerSpline;
import com.brirolor.applications.cwpt.plugins.server.CBServerSplineSet;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;

import java.text.MessageFormat;

/**
 * This class communicates with DTP32 densitometer.
 *
 */

public class CBDTP32Densitometer extends CBDensitometer implements Runnable
{
    /**
     * Number of strips measured in order; the strip index also selects the color from clrString
     * and the prompt value from placeString.
     */
    protected int               m_numStrips;
    protected String            m_pageLayout;
    /**
     * Either "SORT" or "RAND"; the constructor sets "SORT", and setupColor picks the strip name
     * and type from it.
     */
    protected String            m_patchOrder;
    protected CBDTP32SerialPortComm       m_DTP32Port;
    /**
     * Created by initData; densityProcess appends one spline per strip to m_splineSet, and
     * postProcessingData later reads those splines back.
     */
    protected EFDataContainer   m_scanData;
    protected CBServerSplineSet m_splineSet;
    protected CBDTP32Dialog		m_Parent;
    /**
     * Set true only when every strip has been measured and post-processed; it is cleared at the
     * start of each onScan.
     */
    private boolean         m_success;

    /**
     * X positions for the NORM layout, indexed by patch position, scaled into 0 to 1 by dividing
     * by 1020; for example, the fifth entry is 40/1020, about 0.039. The table has 21 entries.
     */
    private static final double DENS_XVAL_TABLE_NORM[] = {
        0.0,
        4. / 1020., 12. / 1020., 24. / 1020.,
        40. / 1020., 60. / 1020., 84. / 1020., 112. / 1020.,
        160. / 1020., 220. / 1020., 280. / 1020., 340. / 1020.,
        400. / 1020., 460. / 1020., 520. / 1020., 580. / 1020.,
        640. / 1020., 720. / 1020., 820. / 1020., 920. / 1020.,
        1.0
    };
    /**
     * X positions for the LONG layout, with 34 entries on the same 1020 scale, spaced more densely
     * at the low end.
     */
    private static final double DENS_XVAL_TABLE_LONG[] = {
        0.0,
        4. / 1020., 12. / 1020., 20. / 1020., 32. / 1020., 40. / 1020.,
        52. / 1020., 60. / 1020., 72. / 1020., 80. / 1020., 92. / 1020.,
        104. / 1020., 112. / 1020., 124. / 1020., 144. / 1020., 164. / 1020.,
        184. / 1020., 204. / 1020.,
        256. / 1020., 308. / 1020., 356. / 1020., 408. / 1020.,
        460. / 1020., 508. / 1020., 560. / 1020., 612. / 1020.,
        664. / 1020., 716. / 1020., 764.0 / 1020., 816.0 / 1020.,
        868.0 / 1020., 916.0 / 1020., 968.0 / 1020., 1.0
    };
    /**
     * Used only when the patch count is 18: positions 0 through 16 all map to 0.0 and the last one
     * maps to 1.0.
     */
    private static final double DENS_XVAL_TABLE_DI[] = {
        0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
        0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
        0.0, 1.0
    };

    /**
     * Localized texts for the dialog group, loaded when the instance is created and indexed by the
     * CBDTP32String constants.
     */
    private String[] locString = CBDTP32ResMgr.getLocalizedStrings(CBDTP32String.GROUP_STR_DTP32DLOG);
    private String[] clrString = new String[4];
    private Thread  m_Thread = null;
    private String  m_portName = null;
    /**
     * Per-strip value substituted as {0} in the strip prompt; the index order matches clrString
     * (cyan, magenta, yellow, black).
     */
    private static String[] placeString = {"15", "30", "30", "15"};

    /**
     * Chooses the instrument id and description in initData and the alignment prompt in
     * measureOneStrip; it must be set through setSeries before onScan.
     */
    private boolean seriesII;

    ThreadGroup m_theMainTG;

	/**
	 * CBDTP32Densitometer
	 * Constructor of this class
	 *
	 * @param aParent	Parent DTP32 dialog.
	 * @param mainTG	Server ThreadGroup
	 * @param paramPart Printing options
	 */
    public CBDTP32Densitometer(CBDTP32Dialog aParent,
                              			ThreadGroup mainTG,
                              			CBInstrPrintOptsPart paramPart)
    {
        super();
        int pageFormat;

        /* set parameters */
        clrString[0] = locString[CBDTP32String.STR_CYAN];
        clrString[1] = locString[CBDTP32String.STR_MAGENTA];
        clrString[2] = locString[CBDTP32String.STR_YELLOW];
        clrString[3] = locString[CBDTP32String.STR_BLACK];
        m_success = false;

        /* Set the page layout */
        pageFormat = paramPart.getNumPatches();

        /* Set the number of strips */
        m_numStrips = paramPart.getNumStrips();

        // Any patch count other than the two known ones falls back to the NORM layout.
        switch (pageFormat)
        {
            case NUMPATCH_NORM:
                m_pageLayout = "NORM";
                break;
            case NUMPATCH_LONG:
                m_pageLayout = "LONG";
                break;
            default:
                m_pageLayout = "NORM";
        }

        m_theMainTG = mainTG;
        m_patchOrder = "SORT";

        m_scanData = null;
        m_Parent = aParent;
        m_DTP32Port = new CBDTP32SerialPortComm();
    }

	/**
	 * getScanData()
	 * Return the scanned data.
	 *
	 * @return  EFDataContainer    scanned data
	 */
    public EFDataContainer getScanData()
    {
        return (m_scanData);
    }

	/**
	 * stop()
	 * Stop scanning thread.
	 *
	 */
    public void stop()
    {
        // The port is closed before the thread is stopped, and the reference is cleared even when
        // the thread had already finished.
        if(m_Thread != null && m_Thread.isAlive())
        {
            closeConnection();
            m_Thread.stop();
        }
        m_Thread = null;
    }

	/**
	 * isSuccess
	 * check if the scan is successful or not.
	 *
	 * @return  boolean    return status loaded for the query
	 */
    public boolean isSuccess()
        {
            return m_success;
        };


	/**
	 * onScan
	 * Entry point of starting scan.
	 *
	 * @param sPortName    name of the port
	 */
    public void onScan(String sPortName)
    {
        m_success = false;
        m_portName = sPortName;
        // The thread joins the server thread group and is a daemon, so it does not keep the JVM
        // alive; run reads m_portName, which is set just before.
        m_Thread = new Thread(m_theMainTG, this);
        m_Thread.setDaemon(true);
        m_Thread.start();
    }


	/**
	 * run()
	 * Start scanning thread.
	 *
	 */
    public void run()
    {
        int reply;
        // -1 signals the dialog that the scan has started; after each measured strip, measure
        // reports that strip's index.
        m_Parent.updateProgress (-1);

        if (openConnection(m_portName))
        {
            initData ();
            reply = measure();
            // Only a full success runs post-processing. A calibration request gets its own
            // message, while other failures were already reported inside measure.
            switch (reply)
            {
                case 0:
                    postProcessingData ();
                    m_Parent.updateStatus (locString[CBDTP32String.STR_MEAS_SUCCESS]);
                    m_success = true;
                    break;
                case DTP32_CODE_NEEDS_CALIBRATION:
                    m_Parent.updateStatus (locString[CBDTP32String.STR_NEEDS_CALIB]);
                    break;
                default:
                    break;
            }
        }
        else
            m_Parent.updateStatus (locString[CBDTP32String.STR_INIT_SERIAL_FAIL]);

        // The dialog is told the scan finished on every path, including a failed open; the port is
        // closed afterwards.
        m_Parent.scanFinished();
        closeConnection();
    }

	/**
	 * initData
	 * Intialize the scanned data.
	 *
	 */
    protected void initData ()
    {
        EFDataSpec   tMeasSpec;
        CBMeasInfoDataPart  tMIPart;
        CBMeasSplineDataPart      tSplineDataPart;

        tMeasSpec = new EFDataSpec("MEAS_DTP32", 300);

        m_scanData = new EFDataContainer (tMeasSpec);
        tMIPart = new CBMeasInfoDataPart ();

        /* measurement information part */
        if(seriesII)
            tMIPart.setInstr ("INSTR_XR_DTP32_S2");
        else
            tMIPart.setInstr ("INSTR_XR_DTP32");

        tMIPart.setSourceSpace (100);
        tMIPart.setMeasSpace (101);
        tMIPart.setWhitePoint (0, 109.85);
        tMIPart.setWhitePoint (1, 100.0);
        tMIPart.setWhitePoint (2, 35.58);
        tMIPart.setMeasScale (2);
        tMIPart.setComment ("");
        if(seriesII)
            tMIPart.setDescription ("X-Rite DTP32 Series II");
        else
            tMIPart.setDescription ("X-Rite DTP32");
        tMIPart.setDataType (0);
        tMIPart.setDataStyle (0);
        m_scanData.addDataPart (tMIPart);
        tSplineDataPart = new CBMeasSplineDataPart ();
        // The set is shared through m_splineSet, so splines added later by densityProcess end up
        // inside this container part.
        m_splineSet = new CBServerSplineSet (100);
        tSplineDataPart.addSplineSet(m_splineSet);
        m_scanData.addDataPart(tSplineDataPart);
    }

	/**
	 * openConnection
	 * Open Serial Port connection
	 *
	 * @return  boolean    status of the open connection
	 */
    protected boolean openConnection(String sPortName)
    {
        String devName = sPortName;
        MessageFormat fmt = new MessageFormat(locString[CBDTP32String.STR_INITING]);
        Object args[] = { devName };
        String lStatus = fmt.format(args);
        m_Parent.updateStatus (lStatus);
        return m_DTP32Port.openConnection(devName);
    }

	/**
	 * setSeries
	 * which series of DTP32 densitometer it is?
	 *
	 * @param	seriesII	true if it is a Series II type densitometer
	 */
	public void setSeries(boolean seriesII) 
	{
		this.seriesII = seriesII;
	}

	/**
	 * measure
	 * begin measurement
	 *
	 * @return 0 => success; other => fail
	 */
    protected int measure()
    {
        int reply = 0;
        int curStrip = 0;

        // Strips are measured strictly in order; the loop stops at the first nonzero reply and
        // returns it, so run sees either 0 or that strip's error.
        while (curStrip < m_numStrips)
        {
            reply = measureOneStripUntilDone(curStrip);

            if (reply == 0)
            {
                m_Parent.updateProgress (curStrip);
                curStrip++;
            }
            else
            {
                // Names the color of the strip that failed; for strip 2 the message reads with the
                // yellow color name.
                MessageFormat fmt = new MessageFormat(locString[CBDTP32String.STR_SCAN_STIRIP_FAIL]);
                Object args[] = { clrString[curStrip] };
                String stripStr = fmt.format(args);
                m_Parent.updateStatus (stripStr);
                break;
            }
        }

        return reply;
    }

	/**
	 * postProcessingData
	 * postprocessing the scanned data
	 *
	 */
    protected void postProcessingData()
    {
        CBDMaxDataPart      tDMxPart;
        CBOrigDMaxDataPart  tOrigDMxPart;
        int                 numSpline;

        tDMxPart = new CBDMaxDataPart(100);
        tOrigDMxPart = new CBOrigDMaxDataPart(100);

        numSpline = m_splineSet.getNumSplines();

        // One maximum per spline, in the order the strips were measured; the same value goes into
        // both the DMax part and the original DMax part.
        for (int i = 0; i < numSpline; i++)
        {
            CBServerSpline curSpline = m_splineSet.getSplineAt(i);
            double maxY = curSpline.getMaxYVal();
            tDMxPart.addValue(maxY);
            tOrigDMxPart.addValue(maxY);
        }

        m_scanData.addDataPart(tDMxPart);
        m_scanData.addDataPart(tOrigDMxPart);
    }

	/**
	 * closeConnection
	 * close the connection
	 *
	 */
    protected void closeConnection()
    {
        m_DTP32Port.closeConnection();
    }

	/**
	 * measureOneStripUntilDone()
	 * measure one strip until finished
	 *
	 * @param stripIndex --> index of the color
	 * @return 0 => success; other => fail
	 */
    protected int measureOneStripUntilDone(int stripIndex)
    {
        int reply = 0;
        MessageFormat fmtFail;
        Object        argsFail[];

        // Repeats the strip only while the reply is -2, pausing and resetting the instrument
        // between attempts; -1, the calibration code and other values are returned at once.
        do
        {
            reply = measureOneStrip(stripIndex);

            switch (reply)
            {
                case -2:
                    fmtFail      = new MessageFormat(locString[CBDTP32String.STR_SCAN_STIRIP_FAIL]);
                    argsFail    = new String[1];
                    argsFail[0] = clrString[stripIndex];
                    m_Parent.updateStatus(fmtFail.format(argsFail));

                    try
                        {
                            Thread.sleep (500);
                        }
                    catch (InterruptedException e)
                        {
                        }

                    resetDensitometer ();

                    try
                        {
                            Thread.sleep (500);
                        }
                    catch (InterruptedException e)
                        {
                        }

                    break;
                // On success it waits half a second and then falls through to the default break.
                case 0:
                    try
                        {
                            Thread.sleep (500);
                        }
                    catch (InterruptedException e)
                        {
                        }
                default:
                    break;
            }
        }
        while (reply == -2);

        return reply;
    }

	/**
	 * measureOneStrip()
	 * measure one strip
	 *
	 * @param stripIndex --> index of the color
	 * @return 0 => success; other => fail
	 */
    protected int measureOneStrip(int stripIndex)
    {
        int reply;

        MessageFormat fmt = new MessageFormat(locString[CBDTP32String.STR_INIT_DENS]);
        Object args[] = { clrString[stripIndex] };
        String stripStr = fmt.format(args);
        m_Parent.updateStatus (stripStr);

        // If the layout/order combination is unknown or a setup command fails, -1 is returned
        // without asking the user to insert the strip.
        if (! setupColor(stripIndex))
        {
            return (-1);
        }

        EFPlatformUtils.getPlatformInterface().beep();

        reply = 0;
        if(!seriesII)
            fmt = new MessageFormat(locString[CBDTP32String.STR_SET_STRIP]);
        else
            fmt = new MessageFormat(locString[CBDTP32String.STR_ALIGN_STRIP]);

        // {0}   --> strip place on your page
        // {1}   --> color
        Object thirdargs[] = { placeString[stripIndex], clrString[stripIndex]};
        // {0} receives the placeString entry and {1} the color; for strip 1 that gives "30" and
        // the magenta name.
        stripStr = fmt.format(thirdargs);
        m_Parent.updateStatus (stripStr);

        // Keeps reading while the port reports another nonzero value; only -2, the calibration
        // code or 0 leave the loop.
        do
        {
            reply = m_DTP32Port.measureStrip();
            if ((reply ==  -2) ||
                    (reply == DTP32_CODE_NEEDS_CALIBRATION))
                break;
        }
        while (reply !=  0);

        if ((reply ==  -2) ||
            (reply == DTP32_CODE_NEEDS_CALIBRATION))
            return (reply);

        reply = densityProcess (stripIndex);
        return (reply);
    }

	/**
	 * densityProcess()
	 * process density data
	 *
	 * @param index --> index of the color
	 * @return 0 => success; other => fail
	 */
    protected int densityProcess (int index)
    {
        // Random patch order is not parsed here and always ends the strip with -1.
        if (m_patchOrder == "RAND")
        {
            return -1;
        }

        int numPatch = 0;
        float fTemp = 0.0F;
        boolean reply = true;

        byte[] tempBuf = null;
        float[] patchBuf = null;

        byte CARIAGE = 0x0D;

        byte[] TSCOLORPREFIX_L = {(byte) 'c', (byte) 'm',(byte) 'y', (byte) 'v'};
        byte[] TSCOLORPREFIX_U = {(byte) 'C', (byte) 'M',(byte) 'Y', (byte) 'V'};

        if (m_pageLayout == "NORM")
        {
            numPatch = NUMPATCH_NORM;
        }
        else if (m_pageLayout == "LONG")
        {
            numPatch = NUMPATCH_LONG;
        }

        // The reading request is sent first, and the scan buffer is fetched right after it; the
        // wait and reset that follow only come after the data is in tempBuf.
        m_DTP32Port.sendTS ();
        tempBuf = m_DTP32Port.getScanBuf ();

        MessageFormat fmt = new MessageFormat(locString[CBDTP32String.STR_PROCESSING_DATA]);
        Object args[] = { clrString[index] };
        String stripStr = fmt.format(args);
        m_Parent.updateStatus (stripStr);

        try
        {
            Thread.currentThread ().sleep (2500);
        }
        catch (Exception e)
        {
        }

        resetDensitometer ();

        int elem, indexCount;
        int length;
        byte prefixLC = TSCOLORPREFIX_L[index];
        byte prefixUC = TSCOLORPREFIX_U[index];
        patchBuf = new float[numPatch];

        elem = 0;
        indexCount = 0;
        String temp = "";

        // Each patch value is an optional color letter, then digits, then a carriage return. For
        // example, "c1.23\rc0.45\r" yields 1.23 and 0.45 for the cyan strip.
        while (elem < numPatch)
        {
            fTemp = 0.0F;
            length = 0;

            // The letter is skipped only if it matches this strip's color in either case (c, m, y,
            // v for indices 0 to 3); any other byte is left as part of the number.
            if (indexCount < tempBuf.length &&
                (tempBuf[indexCount] == prefixLC ||
                 tempBuf[indexCount] == prefixUC))
            {
                indexCount++;
            }

            while (indexCount + length < tempBuf.length &&
                   tempBuf[indexCount + length] != CARIAGE)
            {
                length++;
            }

            temp = new String (tempBuf, indexCount, length);

            // A malformed or empty field, including one read after the buffer runs out, throws
            // NumberFormatException and returns -2, which makes measureOneStripUntilDone retry the
            // strip.
            try
            {
                fTemp = Float.valueOf (temp).floatValue ();
            }
            catch (NumberFormatException e)
            {
                System.out.println("Measurement Erorr in densityProcess(), e = " + e);
                return(-2);
            }
            patchBuf[elem] = fTemp;

            elem++;
            // Moves past the field and its carriage return, clamped to the buffer length so the
            // next bounds checks stay valid.
            indexCount = Math.min(indexCount + length + 1, tempBuf.length);
        }

        int colorId = 1;

        // Maps strip indices 0 to 3 onto spline color ids 1 to 4; any other index keeps id 1.
        switch (index)
        {
            case 0:
                colorId = 1;
                break;
            case 1:
                colorId = 2;
                break;
            case 2:
                colorId = 3;
                break;
            case 3:
                colorId = 4;
                break;
            default:
                break;
        }

        CBServerSpline curSpline = new CBServerSpline (colorId);
        elem = 0;
        double[] xValTbl = null;

        if (numPatch == NUMPATCH_NORM)
        {
            xValTbl = DENS_XVAL_TABLE_NORM;
        }
        else
        {
            xValTbl = DENS_XVAL_TABLE_LONG;
        }

        // The 18-patch check overrides the choice above, so that layout gets the DI table.
        if (numPatch == 18)
        {
            xValTbl = DENS_XVAL_TABLE_DI;
        }

        // Patch n is paired with the x value at table position n, so the chosen table must have at
        // least numPatch entries.
        while (elem < numPatch)
        {
            float xVal = (float) xValTbl[elem];

            CBServerPoint point = new CBServerPoint(xVal,
                                                   patchBuf[elem]);
            curSpline.addPoint(point);
            elem++;
        }

        // Splines are appended in strip order, which postProcessingData relies on when it lists
        // the maximum values.
        m_splineSet.addSpline (curSpline);
        return 0;
    }

	/**
	 * setupColor()
	 * Setup the color strip name for DTP32
	 *
	 * @param index --> index of the color
	 * @return true => success; false => fail
	 */
    protected boolean setupColor(int index)
    {
        boolean reply = true;

        String[] normSortStripName =
            {"ShrtStd", "ShrtStd", "ShrtStd", "ShrtStd"};
        String[] normRandStripName =
            {"ShrtRnd", "ShrtRnd", "ShrtRnd", "ShrtRnd"};

        String[] longSortStripName =
            {"LongStd", "LongStd", "LongStd", "LongStd"};
        String[] longRandStripName =
            {"LongRnd", "LongRnd", "LongRnd", "LongRnd"};

        String stripName = "";
        int stripType = 0;

        reply = true;
        // Layout and patch order together give the strip name and type; each name array holds the
        // same name for all four colors, so the index does not change the name.
        if (m_pageLayout.equals ("NORM"))
        {
            if (m_patchOrder.equals ("SORT"))
            {
                stripName = normSortStripName[index];
                stripType = NORMSORT;
            }
            else if (m_patchOrder.equals ("RAND"))
            {
                stripName = normRandStripName[index];
                stripType = NORMRAND;
            }
            else
                reply = false;
        }
        else if (m_pageLayout.equals ("LONG"))
        {
            if (m_patchOrder.equals ("SORT"))
            {
                stripName = longSortStripName[index];
                stripType = LONGSORT;
            }
            else if (m_patchOrder.equals ("RAND"))
            {
                stripName = longRandStripName[index];
                stripType = LONGRAND;
            }
            else
            {
                reply = false;
            }
        }
        else
        {
            reply = false;
        }

        if (!reply)
            return reply;

        // The three commands run in order and stop at the first one that fails, whose false result
        // is returned.
        reply = m_DTP32Port.sendDS (index, stripName, stripType);
        if(reply)
            reply = m_DTP32Port.sendCommand ("0SW", null);
        if(reply)
            reply = m_DTP32Port.sendCommand("ERS", null);

        return reply;
    }

	/**
	 * resetDensitometer()
	 * Reset DTP32
	 *
	 * @return true => success; false => fail
	 */
    protected boolean resetDensitometer()
    {
        // The result is passed back as is; both callers in this class ignore it.
        return m_DTP32Port.resetDTP32();
    }
}
