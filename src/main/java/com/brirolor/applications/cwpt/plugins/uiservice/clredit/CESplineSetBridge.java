package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.plugins.server.CBDMaxDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBServerPoint;
import com.brirolor.applications.cwpt.plugins.server.CBServerSpline;
import com.brirolor.applications.cwpt.plugins.server.CBServerSplineSet;
import com.brirolor.applications.cwpt.plugins.server.CBSplineDataPart;
import com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataPartException;
import com.brirolor.applications.cwpt.util.spline.CBFPoint;
import com.brirolor.applications.cwpt.util.spline.CBMathSpline;

/**
 * Class for providing services to convert between
 * UI spline/point sets, server spline/point sets and CBFPoint.
 */
public class CESplineSetBridge {

  /** Get the paper density for the given server data part
   *
   *  @param aData The server data container to be converted.
   *  @return The corresponding paper density for each spline.
   */
  public static double[] getPaperDensity( EFDataContainer aData)
  {
    // Stays null if aData is null or the MSPL part is missing or has no spline set. Callers test
    // for null before indexing.
    double[] paperDensity = null;
    try {
      // Paper density always comes from the measured (MSPL) splines, whatever part is being
      // edited.
      CBServerSplineSet srvsplset = getServerSplineSet ( aData, "MSPL" );
      if( srvsplset == null )
        return paperDensity;

      // Entries for splines with no points stay 0.0.
      paperDensity = new double[ srvsplset.getNumSplines() ];
      // Determine on a spline by spline basis how much ambient
      // density there is. The nDMAX values are absolute values,
      // we want relative densities so we have to take the ambient
      // density into consideration.
      for (int ii=0; ii<paperDensity.length; ii++) {
            CBServerSpline svrspline = srvsplset.getSplineAt( ii );
            if( svrspline != null && svrspline.getNumPoints() > 0 ) {
              // For example, if point 0 is (0, 0.08), the paper density for that spline is 0.08.
              CBServerPoint srvpt = svrspline.getPointAt( 0 );
              paperDensity[ii] = srvpt.getValueY();
            }
            // Shade data is a special case: its paper density is set to 0.
            if( aData.getDataSpec().getServerKey() != null &&
                aData.getDataSpec().getServerKey().equalsIgnoreCase("%DNMSHADE") )
              paperDensity[ii] = 0.0;
      }
    } catch( EFDataPartException ex ) {
       // Continue
    }
   return paperDensity;
  }

  /** Convert the server data container to our own spline container.
   *
   *  @param aData The server data container to be converted.
   *  @param aPartID The part ID of the server data to be converted.
   *  @return A UI spline set that corresponds to the server data.
   *  @exception EFDataPartException Thrown if a required data part could not be found,
   *             or if no spline has any point.
   */
  public static CEPublisherSplineSet containerToPublisherSpline
      ( EFDataContainer aData, String aPartID ) throws EFDataPartException
  {
    CEPublisherSplineSet uiset = new CEPublisherSplineSet();
    CEUISpline uispl=null;
    // For a null aData all three lookups return null and the method returns null below. A missing
    // part throws EFDataPartException instead.
    CBServerSplineSet srvsplset = getServerSplineSet ( aData, aPartID );
    CBDMaxDataPart dmaxset = getDMAXPart( aData );
    CBMeasInfoDataPart measinfo = getMeasInfoPart( aData );
    if( measinfo == null )
      return null;

    // Determine on a spline by spline basis how much ambient
    // density there is. The nDMAX values are absolute values,
    // we want relative densities so we have to take the ambient
    // density into consideration.
    double[] paperDensity = getPaperDensity( aData );

    boolean bHasPoint = false;
    for (int ii=0; ii<srvsplset.getNumSplines(); ii++) {
      // A spline with no matching DMAX value gets a DMax of 1.0.
      double dmax = 1.0;
      if (ii<dmaxset.getNumValues()) {
        dmax = dmaxset.getValueAt( ii );
      }

      CBServerSpline svrspline = srvsplset.getSplineAt( ii );
      if( svrspline.getNumPoints() > 0 )
        bHasPoint = true;

      CBMathSpline mathspl = serverToMathSpline( svrspline );

      double pDensity = 0;
      // Paper density is subtracted only when the measurement scale is 2. Otherwise pDensity stays
      // 0 and dmax stays absolute. For example, a DMAX of 1.6 with paper density 0.1 becomes 1.5.
      if( paperDensity != null &&
          ii < paperDensity.length &&
          measinfo.getMeasScale() == 2 ) {
        pDensity = paperDensity[ii];
        dmax -= pDensity;
      }

      // Take care whether we are editing in percentage or density
      if (aPartID.equals("MSPL")) {
        // Measurement space 1000 builds a percentage spline and does not shift the curve. Any
        // other space is treated as density, which is shifted and filtered first.
        if (measinfo.getMeasSpace() == 1000) {
          uispl = new CEPct_PctSpline( mathspl,
                                                 svrspline.getColorID(),
                                                 dmax,
                                                 pDensity );
        }
        else {
          // Subtract the ambient density.
          mathspl = shiftSplineYValue( mathspl, -pDensity );
          // Filter the measured spline.
          mathspl.weightedFilter();

          uispl = new CEDst_PctSpline( mathspl,
                                                 svrspline.getColorID(),
                                                 dmax,
                                                 pDensity );
        }
      }
      else if (aPartID.equals("CSPL")) {
        // CSPL is always edited in percentage.
        uispl = new CEPct_PctSpline( mathspl,
                                               svrspline.getColorID(),
                                               dmax,
                                               pDensity );
      }
      // Only MSPL and CSPL assign uispl. For any other part ID, the spline from the previous pass,
      // or null on the first pass, is added again.
      uiset.addSpline( uispl );
    }

    // Error 10801 is raised when no spline has a point, including when there are no splines,
    // unless CBSTDCalib.isDICalib is set.
    if( !CBSTDCalib.isDICalib && !bHasPoint )
       throw new EFDataPartException( null,
                                 10801,
                                 null, "");

    // Store the colorspace
    uiset.setColorSpace( srvsplset.getMeasSpace() );
    return uiset;
  }

  /** Check that no spline has a negative DMax once the paper density
   *  has been subtracted.
   *
   *  @param aData The server data container to be converted.
   *  @param aPartID The part ID of the server data to be converted.
   *  @exception EFDataPartException Thrown if a required data part could not be found,
   *             or if a DMax is negative.
   */
  public static void checkForNegDMax
      ( EFDataContainer aData, String aPartID ) throws EFDataPartException
  {
    CBServerSplineSet srvsplset = getServerSplineSet ( aData, aPartID );
    CBDMaxDataPart dmaxset = getDMAXPart( aData );

    // Determine on a spline by spline basis how much ambient
    // density there is. The nDMAX values are absolute values,
    // we want relative densities so we have to take the ambient
    // density into consideration.
    double[] paperDensity = getPaperDensity( aData );
    for (int ii=0; ii<srvsplset.getNumSplines(); ii++) {
      double dmax = 1.0;
      if (ii<dmaxset.getNumValues()) {
        dmax = dmaxset.getValueAt( ii );
      }
      srvsplset.getSplineAt( ii );

      double pDensity = 0;
      // Unlike containerToPublisherSpline, this subtracts paper density regardless of measurement
      // scale. For example, a DMAX of 0.05 with paper density 0.1 gives -0.05 and throws 10801.
      if( paperDensity != null && ii < paperDensity.length ) {
        pDensity = paperDensity[ii];
        dmax -= pDensity;
        if( dmax < 0 )
          throw new EFDataPartException( null,
                                 10801,
                                 null, "");
      }
    }
  }

  /** Convert back to the server data.
   *
   *  @param aData The server data container where the values will be stored.
   *  @param aSet The UI set that contains the values to be stored.
   *  @param aPartID The part ID of the server data.
   *  @exception EFDataPartException Thrown if a required data part could not be found.
   */
  public static void publisherToContainerSpline
      ( EFDataContainer aData, CEPublisherSplineSet aSet, String aPartID )
      throws EFDataPartException
  {
    CBDMaxDataPart dmaxset = getDMAXPart( aData );
    // A null aData also returns here, so nothing is written.
    if( dmaxset == null ) return;   // Don't save if there is no data

    // Fails if the MSIN part is missing
    getMeasInfoPart( aData );
    // Conversion needed when editing splines on linearized data
    boolean bConvertToAbsolute = true;

    CBServerSplineSet srvsplset = null;
    // Only CSPL points are written back. For MSPL, only the DMAX values are stored.
    if (aPartID.equals("CSPL")) {
      srvsplset = getServerSplineSet ( aData, aPartID );
    }

    for( int ii=0; ii<aSet.size(); ii++) {
      CEUISpline uispline = aSet.getSpline( ii );
      CBMathSpline mathspline = uispline.getMathSpline();
      double dmax = 1.0;
      if( ii<dmaxset.getNumValues() ) {
          // The UI spline's DMax is used only where a DMAX slot exists. Adding the paper density
          // reverses the subtraction made on load, so 1.5 plus 0.1 is stored as 1.6.
          dmax = uispline.getDMax();
      }

      // Add the paper density back to get absolute values.
      double paperDensity = 0;
      if( bConvertToAbsolute ) {
        paperDensity = uispline.getPaperDensity();
        dmax += paperDensity;
      }

      // Copy back the points
      if( ii<dmaxset.getNumValues() )
        dmaxset.setValueAt( ii, dmax );

      if( srvsplset != null ) {
        // ii indexes the server set using the UI set's count, so both sets are expected to hold
        // their splines in the same order.
        CBServerSpline svrspline = srvsplset.getSplineAt( ii );
        mathtoServerSpline( svrspline, mathspline );
      }
    }
  }

  /** Shift spline by a Y value.
   *
   *  @param aMathSpl The spline to be shifted.
   *  @param aPaperDensity The density to be shifted.
   *  @return The shifted spline.
   */
  private static CBMathSpline shiftSplineYValue
    ( CBMathSpline aMathSpl, double aPaperDensity )
  {
    CBFPoint minPt = aMathSpl.getMinPoint();
    CBFPoint maxPt = aMathSpl.getMaxPoint();
    // The new spline keeps the original min and max bounds. Only the control points are shifted,
    // and a negative argument lowers them.
    CBMathSpline mathspl = new CBMathSpline( minPt.getX(), minPt.getY(), maxPt.getX(), maxPt.getY() );

    CBFPoint pt;
    for( int ii=0; ii<aMathSpl.countCtlPts(); ii++ ) {
      pt = aMathSpl.getCtlPtAt(ii);
      pt.setY( pt.getY() + aPaperDensity );
      mathspl.addCtlPoint( pt );
    }

    return( mathspl );
  }

  /** Convert a Server Spline to Math Spline.
   *
   *  @param aSvrSpline The server spline to be converted.
   *  @return The converted math spline.
   */
  private static CBMathSpline serverToMathSpline( CBServerSpline aSvrSpline )
  {
    // The bounds are copied from the server spline, and the points are added in server order.
    CBMathSpline mathspl = new CBMathSpline( aSvrSpline.getMinX(),
                                                aSvrSpline.getMinY(),
                                                aSvrSpline.getMaxX(),
                                                aSvrSpline.getMaxY() );
    CBServerPoint srvpt;
    CBFPoint fpt;
    for (int jj=0; jj<aSvrSpline.getNumPoints(); jj++) {
       srvpt = aSvrSpline.getPointAt( jj );
       fpt = new CBFPoint( srvpt.getValueX(), srvpt.getValueY() );
       mathspl.addCtlPoint( fpt );
    }
    return mathspl;
  }

  /** Initialize a Server Spline from a MathSpline.
   *
   *  @param aSvrSpl The server spline to be initialized.
   *  @param aMathSpl The math spline used for initialization.
   */
  private static void mathtoServerSpline( CBServerSpline aSvrSpl, CBMathSpline aMathSpl )
  {
    CBServerPoint pt;
    CBFPoint fpt;

    // Existing points are cleared first, so the math spline's points replace them rather than
    // being appended.
    aSvrSpl.removeAllPoints();
    for (int jj=0; jj<aMathSpl.countCtlPts(); jj++) {
      fpt = aMathSpl.getCtlPtAt(jj);
      pt = new CBServerPoint( fpt.x, fpt.y );
      aSvrSpl.addPoint( pt );
    }
  }

  /** Return the DMAX data part.
   *  @param aData The data container that contains the DMAX part.
   *  @return The DMAX data part.
   *  @exception EFDataPartException Thrown if the DMAX part could not be found.
   */
  private static CBDMaxDataPart getDMAXPart( EFDataContainer aData ) throws EFDataPartException
  {
    if( aData == null )
      return null;

    // 10800 marks a missing part, while the callers use 10801 for unusable data.
    CBDMaxDataPart dmaxset = (CBDMaxDataPart) aData.findDataPart("DMAX");
    if( dmaxset == null )
      throw new EFDataPartException( null,
                                   10800,
                                   null, "");

    return dmaxset;
  }

  /** Return the MS Info data part.
   *  @param aData The data container that contains the MSIN part.
   *  @return The MSIN data part.
   *  @exception EFDataPartException Thrown if the MSIN part could not be found.
   */
  private static CBMeasInfoDataPart getMeasInfoPart( EFDataContainer aData )
      throws EFDataPartException
  {
    if( aData == null )
      return null;

    CBMeasInfoDataPart measinfo = (CBMeasInfoDataPart) aData.findDataPart("MSIN");
    if( measinfo == null )
      throw new EFDataPartException( null,
                                   10800,
                                   null, "");

    return measinfo;
  }

  /** Return the Server Spline set.
   *  @param aData The data container that contains the server spline part.
   *  @param aPartID The part ID of the server spline part.
   *  @return The first spline set of the server spline part.
   *  @exception EFDataPartException Thrown if the spline part could not be found or has no spline set.
   */
  private static CBServerSplineSet getServerSplineSet( EFDataContainer aData, String aPartID )
      throws EFDataPartException
  {
    if( aData == null ) return null;

    CBSplineDataPart srvsplpart = (CBSplineDataPart) aData.findDataPart( aPartID );
    if( srvsplpart == null ) {
      throw new EFDataPartException( null,
                                   10800,
                                   null, "");
    }

    // Only the first spline set is used. A part with no sets throws 10800.
    if( srvsplpart.getNumSplineSets() < 1 ) {
      throw new EFDataPartException( null,
                                   10800,
                                   null, "");
    }

    CBServerSplineSet srvsplset = srvsplpart.getSplineSetAt( 0 );
    return srvsplset;
  }

}
