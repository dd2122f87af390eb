/*
 * Shows measured and target splines together on one curve canvas. The constructor merges the two
 * publisher sets into a new combined set, installs it as the drawn set and subscribes the canvas
 * to it, so later edits to the combined set lead to redraws through notify. The original sets are
 * kept only so callers can get them back; drawing always uses the combined set. Events arrive on
 * the combined set's notifier thread, and notify answers them with repaint or, for a moved current
 * point, a direct draw of the current spline.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

public class CEMeasTargetCanvas extends CECurveCanvas {

    CEPublisherSplineSet m_Meas = null;
    CEPublisherSplineSet m_Target = null;

    public CEMeasTargetCanvas(CEPublisherSplineSet aMeasSet,
            CEPublisherSplineSet aTargetSet) {

        int ii;

        m_Meas = aMeasSet;
        m_Target = aTargetSet;

        CEPublisherSplineSet set = new CEPublisherSplineSet();

        // With no measured set nothing is installed or subscribed, and a given target set is
        // ignored.
        if (aMeasSet != null) {
            // measured and target splines are interleaved
            for (ii = 0; ii < aMeasSet.size(); ii++) {
                // For two measured splines the combined order is meas0, target0, meas1, target1,
                // so measured spline k sits at index 2k and its target at 2k+1; with no target set
                // the indexes match the measured set.
                set.addSpline(aMeasSet.getSpline(ii));
                if (aTargetSet != null)
                    set.addSpline(aTargetSet.getSpline(ii));
            }
            // The set is installed before the canvas subscribes, and setSplineSet also hands the
            // inherited grid to the set as curve info.
            setSplineSet(set);
            set.addSplineListener(this);
        }
    }

    public CEPublisherSplineSet getMeasSplineSet() {
        return m_Meas;
    }

    public CEPublisherSplineSet getTargetSplineSet() {
        return m_Target;
    }

    public void setSplineSet(CEPublisherSplineSet aSet) {
        m_SplineSet = aSet;
        m_SplineSet.setCurveInfo(m_Grid);
    }

    /**
     * Events arrive on the set's notifier thread. UNSELECTSPLINE and UNSELECTPOINT, which announce
     * a selection about to change, cause no redraw.
     */
    public void notify(Object aObj) {
        if (aObj instanceof CESplineEvent) {
            CESplineEvent event = (CESplineEvent) aObj;
            switch (event.getType()) {
                case CESplineEvent.ALLSPLINECHANGED:
                case CESplineEvent.SELECTSPLINE:
                case CESplineEvent.SELECTPOINT:
                case CESplineEvent.NUMSPLINESCHANGED:
                case CESplineEvent.VISIBLECHANGED:
                case CESplineEvent.ADDPOINT:
                case CESplineEvent.REMOVEPOINT:
                case CESplineEvent.SPLINECHANGED:
                    repaint();
                    break;
                // POINTCHANGED is the event posted after the current control point is moved.
                case CESplineEvent.POINTCHANGED:
                    // only the current spline needs redrawing when its current point moved
                    if (event.getSplineIndex() == m_SplineSet.getCurSplIdx()
                            && event.getPointIndex() == m_SplineSet
                                    .getCurCtlPtIdx()) {
                        // getGraphics gives a fresh context, or null when the canvas is not
                        // displayable, and the finally disposes it even if drawing throws.
                        java.awt.Graphics g = getGraphics();
                        if (g != null) {
                            try {
                                drawCurrentSpline(g);
                            } finally {
                                g.dispose();
                            }
                        }
                    } else {
                        // A point move on any spline or point other than the current one gets a
                        // full repaint; the selection it is checked against is read when the event
                        // is delivered.
                        repaint();
                    }
                    break;
            }
        }
    }
}
