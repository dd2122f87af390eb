package com.brirolor.applications.cwpt.plugins.scan.cm1000;

import com.brirolor.applications.cwpt.plugins.scan.CBScanException;
import com.brirolor.applications.cwpt.plugins.scan.CBScanFromFile;
import com.brirolor.applications.cwpt.plugins.server.CBDMaxDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasSplineDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBOrigDMaxDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBPrintOptions;
import com.brirolor.applications.cwpt.plugins.server.CBServerPoint;
import com.brirolor.applications.cwpt.plugins.server.CBServerSpline;
import com.brirolor.applications.cwpt.plugins.server.CBServerSplineSet;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.StringTokenizer;

/**
 * Class to handle scanning CM1000 measurement files.
 */
public class CBScanCM1000 extends CBScanFromFile
{

    /**
     * Constructor.
     */
    public CBScanCM1000()
    {
        // Pass the localized title to the base class.
        super(CBCM1000ResMgr.getLocalizedStrings(
                CM1000String.GROUP_STR_DLG)[CM1000String.STR_CM1000_TITLE]);
    }

    /**
     * Return the version string to identify this plugin.
     * This is a sequence of decimal numbers, separated by
     * one or more decimal points. The version strings are 
     * compared using the built in String.compareTo() method.
     */
    public String getVersion()
    {
        // Compared as plain strings, so "1.000" sorts before "1.001".
        return "1.000";
    }

    /**
     * Print override to allow for paper selection.
     * 
     * @throws CBScanException  Exception related to scanning
     * @throws EFDataServerException  Data server exception
     */
    public void print(CBPrintOptions aOption)
        throws CBScanException, EFDataServerException
    {
        // Make sure we have paperspec and media info added to options
        super.getPaperOptions(aOption, false);
        // Have base class do the majority of the work.
        super.print(aOption);
    }
    
    /**
     * Override the CBScanFromFile method for creating a data container.
     */
    public EFDataContainer createDataContainer(byte[] aBuf)
        throws CBScanException
    {
        // Parsing runs first, so a bad file throws before any container is built.
        CBServerSplineSet splineSet = readSplineSet(aBuf);
         
        // Create a data container with the measurement info part
        EFDataContainer ctnr = initDataContainer();
        // Add splines to the data container
        addSplineToContainer(ctnr, splineSet);
         
        return ctnr;
    }
    
    /**
     * Create a data container with CBMeasInfo data part set.
     */
    private EFDataContainer initDataContainer()
    {
        EFDataSpec tMeasSpec = new EFDataSpec("MEAS_CM1000", 300);
        EFDataContainer dataCtnr = new EFDataContainer(tMeasSpec);
        
        // Setup sample measurement data
        CBMeasInfoDataPart tMIPart = new CBMeasInfoDataPart();
        // Set the instrument type.
        tMIPart.setInstr("INSTR_TOP_CM1000");
        // Set the source and measurement spaces.
        tMIPart.setSourceSpace(100);
        // The white point and scale are fixed for this instrument and do not come from the file.
        tMIPart.setMeasSpace(800);
        // Set the white point info
        tMIPart.setWhitePoint(0, 96.42);
        // Indices 0 to 2 hold X, Y, Z; these are the ICC D50 white point values scaled so that Y =
        // 100.
        tMIPart.setWhitePoint(1, 100.00);
        tMIPart.setWhitePoint(2, 82.49);
        // Set the measurement scale.
        tMIPart.setMeasScale(2);
        // Set the comment.
        tMIPart.setComment("");
        // Set the description.
        tMIPart.setDescription("Toppan CM1000");
        // Set the data type.
        tMIPart.setDataType(0);
        // Set the data style.
        tMIPart.setDataStyle(0);
        // Add the data part.
        dataCtnr.addDataPart(tMIPart);
        
        return dataCtnr;
    }
    
    /**
     * Add the spline set and its maximum values to the data container.
     */
    private void addSplineToContainer(EFDataContainer aCtnr, CBServerSplineSet
        aSet)
        throws CBScanException
    {
        // The spline part goes in before the two DMax parts.
        CBMeasSplineDataPart tSplineDataPart = new CBMeasSplineDataPart();
        tSplineDataPart.addSplineSet(aSet);
        aCtnr.addDataPart(tSplineDataPart);
         
        CBDMaxDataPart tDMxPart = new CBDMaxDataPart(100);
        CBOrigDMaxDataPart tOrigDMxPart = new CBOrigDMaxDataPart(100);

        // Three max values per spline, in spline order, go to both parts alike; the single spline
        // from readSplineSet gives 3 values.
        int numSpline = aSet.getNumSplines();     
        for(int ii=0; ii < numSpline; ii++)
        {
        	CBServerSpline curSpline = aSet.getSplineAt(ii);
        	for(int jj=0; jj < 3; jj++)
    		{
        		double maxY = curSpline.getMaxYVal(jj);
        		tDMxPart.addValue(maxY); 
        		tOrigDMxPart.addValue(maxY); 
    		}
        }
        aCtnr.addDataPart(tDMxPart);
        aCtnr.addDataPart(tOrigDMxPart);
    }
    
    /**
     * Parse tab separated lines of three values into a spline set.
     */
    private CBServerSplineSet readSplineSet(byte[] aBuf)
        throws CBScanException
    {
        // A file with only comment or blank lines passes this check and yields a spline with no
        // points.
        if (aBuf == null || aBuf.length == 0)
        {
            throw new CBScanException(this, 20404, null, 
                "File contains no data!");
        }
        String dataStr = createDataString(aBuf);

        StringTokenizer token = new StringTokenizer(dataStr, "\n");
        CBServerSpline spline = new CBServerSpline();
        
        try
        {
            // X is the 1-based index among data lines, with comment lines not counted.
            int ii=1;
            while(token.hasMoreTokens())
            {
                String line = token.nextToken();
                
                StringTokenizer lineToken = new StringTokenizer(line, "\t");
                
                // StringTokenizer merges repeated tabs, so "1\t\t2\t3" still counts as three
                // fields.
                if(lineToken.countTokens() != 3)
                {
                    throw new CBScanException(this, 20404, 
                        null, "Invalid CM1000 data file!"
                    );
                }
                
                // A non-numeric field throws NumberFormatException, which the catch below reports
                // as the same invalid-file error.
                double Val1 = Double.valueOf(lineToken.nextToken()).doubleValue();
                double Val2 = Double.valueOf(lineToken.nextToken()).doubleValue();
                double Val3 = Double.valueOf(lineToken.nextToken()).doubleValue();
                
                CBServerPoint point = new CBServerPoint();
                
                point.addValueX(ii);
                point.addValueY(Val1);
                point.addValueY(Val2);
                point.addValueY(Val3);
                
                spline.addPoint(point);
                ii++;
            }
            CBServerSplineSet splineSet = new CBServerSplineSet(100);
            splineSet.addSpline(spline);
            return splineSet;
        }
        catch (NumberFormatException e)
        {
            throw new CBScanException(this, 20404, 
                null, "Invalid CM1000 data file!");
        }
    }
    
    /**
     * Join the trimmed lines of the buffer, skipping lines starting with '#'.
     */
    private String createDataString(byte[] aBuf)
    {
        // Uses the platform default charset. Splitting on both CR and LF handles CRLF, CR and LF
        // line ends, and drops empty lines.
        StringTokenizer token = new StringTokenizer(new String(aBuf), "\n\r");
        
        String result = "";
        
        while(token.hasMoreTokens())
        {
            String temp = token.nextToken().trim();
            // The check runs after trimming, so indented '#' lines are skipped too.
            if(temp.startsWith("#"))
            {
                continue;
            }
            // A line of only whitespace becomes "" here, and the "\n" tokenizer in readSplineSet
            // then skips it.
            result = result + temp + "\n";
        }
        return result;
    }
    
}
