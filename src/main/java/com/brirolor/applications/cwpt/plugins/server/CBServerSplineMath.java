/*
 * Builds a new spline set whose points follow the raw splines' curves, sampled at the X positions
 * of the matching custom splines. For each raw spline it finds the first custom spline with the
 * same colour ID. It feeds the raw points into a CBMathSpline that uses the supplied algorithm,
 * then evaluates that spline at each custom point's X. The output set takes the raw set's source
 * space for both its source and its measurement space.
 */
package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.spline.CBFPoint;
import com.brirolor.applications.cwpt.util.spline.CBMathSpline;
import com.brirolor.applications.cwpt.util.spline.CBSplineAlgorithmInterface;

public class CBServerSplineMath {
    public static CBServerSplineSet interpolateSpline(
        CBServerSplineSet tRaw,
        CBServerSplineSet tCust,
        CBSplineAlgorithmInterface tAlgoIntf) {
        CBServerSplineSet tOut = new CBServerSplineSet(tRaw.getSourceSpace());

        for (int ii = 0; ii < tRaw.getNumSplines(); ii++) {
            CBServerSpline rawspline = tRaw.getSplineAt(ii);
            // An output spline is added for every raw spline, even when no custom spline matches,
            // in which case it stays empty. It gets the default 0 to 1 ranges, not the raw
            // spline's ranges.
            CBServerSpline outspline = new CBServerSpline(
                                               rawspline.getColorID());
            tOut.addSpline(outspline);

            // find matching spline by colorID
            CBServerSpline custspline = null;

            for (int kk = 0; kk < tCust.getNumSplines(); kk++) {
                CBServerSpline tempspline = tCust.getSplineAt(kk);

                if (rawspline.getColorID() == tempspline.getColorID()) {
                    custspline = tempspline;

                    break;
                }
            }

            if (custspline != null) {
                // The arguments are passed as min X, min Y, max X, max Y, which differs from
                // CBServerSpline's order of min X, max X.
                CBMathSpline mathspl = new CBMathSpline(
                                               rawspline.getMinX(),
                                               rawspline.getMinY(),
                                               rawspline.getMaxX(),
                                               rawspline.getMaxY());
                mathspl.setAlgorithm(tAlgoIntf);

                for (int jj = 0; jj < rawspline.getNumPoints(); jj++) {
                    CBServerPoint srvpt = rawspline.getPointAt(jj);
                    // Only each raw point's first X and first Y become a control point. Any
                    // further values on the point are ignored.
                    mathspl.addCtlPoint(new CBFPoint(
                                                srvpt.getValueX(),
                                                srvpt.getValueY()),
                                        new CBFPoint(0.001, 0.001));
                }

                // Only each custom point's first X value is used, and its Y values are ignored.
                // The output Y comes from evaluating the math spline at that X.
                for (int jj = 0; jj < custspline.getNumPoints(); jj++) {
                    CBServerPoint srvpt = custspline.getPointAt(jj);
                    double        x     = srvpt.getValueX();
                    outspline.addPoint(new CBServerPoint(x, mathspl.getY(x)));
                }
            }
        }
        return tOut;
    }
}
