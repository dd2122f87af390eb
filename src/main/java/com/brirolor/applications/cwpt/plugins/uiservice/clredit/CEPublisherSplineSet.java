/*
 * Adds change notification to a UI spline set. Each mutator runs the inherited operation and posts
 * a CESplineEvent naming the kind of change and, where it applies, the spline and point index,
 * with -1 meaning none. Events go to this set's own CENotifier and reach listeners later on its
 * worker thread, in posting order, so the set may have changed again by the time a listener runs.
 * Each mutator has an overload taking a source object that is stored in the event; the shorter
 * overload passes null.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.util.spline.CBFPoint;

public class CEPublisherSplineSet extends CEUISplineSet {

    /**
     * Each new set starts its own notifier daemon thread, which runs until destroy.
     */
    private CENotifier m_Ntf = new CENotifier();

    public CEPublisherSplineSet() {
        super();
    }

    /**
     * Interrupts the notifier thread; without this call the set's worker thread stays waiting for
     * events.
     */
    public void destroy() {
        m_Ntf.destroy();
    }

    /**
     * A listener added while events are still queued receives those events too, because the
     * listener list is read at delivery time.
     */
    public void addSplineListener(CEListener aListener) {
        m_Ntf.addListener(aListener);
    }

    public void removeSplineListener(CEListener aListener) {
        m_Ntf.removeListener(aListener);
    }

    public void removeAllSplineListener() {
        m_Ntf.removeAllListener();
    }

    public void setColorSpace(int aColorSpace) {
        this.setColorSpace(null, aColorSpace);
    }

    public void setColorSpace(Object aSource, int aColorSpace) {
        // The inherited change is made first, so the event follows a state that already holds the
        // new color space.
        super.setColorSpace(aColorSpace);
        // A change that affects every spline posts an ALLSPLINECHANGED event with no indexes.
        updateAllSplines(aSource);
    }

    public void setCurveInfo(CECurveInfo aInfo) {
        this.setCurveInfo(null, aInfo);
    }

    public void setCurveInfo(Object aSource, CECurveInfo aInfo) {
        super.setCurveInfo(aInfo);
        // CEMeasTargetCanvas.setSplineSet reaches this through the one-argument overload, so
        // installing a set on that canvas posts ALLSPLINECHANGED.
        updateAllSplines(aSource);
    }

    public void setCurSplIdx(int aIndex) {
        this.setCurSplIdx(null, aIndex);
    }

    public void setCurSplIdx(Object aSource, int aIndex) {
        // UNSELECTSPLINE carries the old spline index and is posted before the change, then
        // SELECTSPLINE carries the new one. Because delivery is asynchronous, listeners should take
        // the index from the event, not from the set.
        CESplineEvent evt = new CESplineEvent(
                CESplineEvent.UNSELECTSPLINE, aSource,
                super.getCurSplIdx(), -1);
        m_Ntf.notify(evt);
        // The old index is read before this call; reading it afterwards would give both events the
        // new index.
        super.setCurSplIdx(aIndex);
        evt = new CESplineEvent(CESplineEvent.SELECTSPLINE, aSource,
                                aIndex, -1);
        m_Ntf.notify(evt);
    }

    public void setCurCtlPt(int aIndex) {
        this.setCurCtlPt(null, aIndex);
    }

    public void setCurCtlPt(Object aSource, int aIndex) {
        // Same pattern for points: UNSELECTPOINT with the old spline and point, then SELECTPOINT
        // with the new point.
        CESplineEvent evt = new CESplineEvent(
                CESplineEvent.UNSELECTPOINT, aSource,
                super.getCurSplIdx(), super.getCurCtlPtIdx());
        m_Ntf.notify(evt);
        // SELECTPOINT pairs the new point index with the spline index read after the change.
        super.setCurCtlPt(aIndex);
        evt = new CESplineEvent(CESplineEvent.SELECTPOINT, aSource,
                                super.getCurSplIdx(), aIndex);
        m_Ntf.notify(evt);
    }

    public void setSplineVisible(int aIndex, boolean aVisible) {
        this.setSplineVisible(null, aIndex, aVisible);
    }

    public void setSplineVisible(Object aSource, int aIndex, boolean aVisible) {
        // A visibility change posts VISIBLECHANGED for that spline only.
        super.setSplineVisible(aIndex, aVisible);
        CESplineEvent evt = new CESplineEvent(
                CESplineEvent.VISIBLECHANGED, aSource, aIndex, -1);
        m_Ntf.notify(evt);
    }

    public void setSplineWidth(int aIndex, int aWidth) {
        this.setSplineWidth(null, aIndex, aWidth);
    }

    public void setSplineWidth(Object aSource, int aIndex, int aWidth) {
        super.setSplineWidth(aIndex, aWidth);
        CESplineEvent evt = new CESplineEvent(
                CESplineEvent.SPLINECHANGED, aSource, aIndex, -1);
        m_Ntf.notify(evt);
    }

    public void addSpline(CEUISpline aSpline) {
        this.addSpline(null, aSpline);
    }

    public void addSpline(Object aSource, CEUISpline aSpline) {
        super.addSpline(aSpline);
        // Adding or removing splines posts NUMSPLINESCHANGED with no indexes, meaning the list
        // itself changed.
        CESplineEvent evt = new CESplineEvent(CESplineEvent.NUMSPLINESCHANGED,
                                              aSource, -1, -1);
        // One event is posted per added spline, so the set CEMeasTargetCanvas builds from two
        // measured and two target splines queues four NUMSPLINESCHANGED events.
        m_Ntf.notify(evt);
    }

    public void removeSpline(CEUISpline aSpline) {
        this.removeSpline(null, aSpline);
    }

    public void removeSpline(Object aSource, CEUISpline aSpline) {
        super.removeSpline(aSpline);
        CESplineEvent evt = new CESplineEvent(CESplineEvent.NUMSPLINESCHANGED,
                                              aSource, -1, -1);
        m_Ntf.notify(evt);
    }

    public void removeSpline(int aIndex) {
        this.removeSpline(null, aIndex);
    }

    public void removeSpline(Object aSource, int aIndex) {
        super.removeSpline(aIndex);
        CESplineEvent evt = new CESplineEvent(CESplineEvent.NUMSPLINESCHANGED,
                                              aSource, -1, -1);
        m_Ntf.notify(evt);
    }

    public void removeAllSplines() {
        this.removeAllSplines(null);
    }

    public void removeAllSplines(Object aSource) {
        super.removeAllSplines();
        CESplineEvent evt = new CESplineEvent(CESplineEvent.NUMSPLINESCHANGED,
                                              aSource, -1, -1);
        m_Ntf.notify(evt);
    }

    public void delCurCtlPt() {
        this.delCurCtlPt(null);
    }

    public void delCurCtlPt(Object aSource) {
        // The event is built before the deletion, so it names the point being removed rather than
        // whatever is current afterwards.
        CESplineEvent evt = new CESplineEvent(CESplineEvent.REMOVEPOINT,
                                              aSource, super.getCurSplIdx(),
                                              super.getCurCtlPtIdx());
        super.delCurCtlPt();
        m_Ntf.notify(evt);
    }

    public int addCtlPoint(CBFPoint aPt) {
        // This overload has no source variant: it posts ADDPOINT with a null source, the current
        // spline index and the index the superclass returns for the new point.
        int result = super.addCtlPoint(aPt);
        CESplineEvent evt = new CESplineEvent(CESplineEvent.ADDPOINT, null,
                                              super.getCurSplIdx(), result);
        m_Ntf.notify(evt);
        return result;
    }

    public int addCtlPoint(CBFPoint aPt, CBFPoint aDeltaPt) {
        return this.addCtlPoint(null, aPt, aDeltaPt);
    }

    public int addCtlPoint(Object aSource, CBFPoint aPt, CBFPoint aDeltaPt) {
        // Same as above, with the caller's source and the delta point passed through.
        int result = super.addCtlPoint(aPt, aDeltaPt);
        CESplineEvent evt = new CESplineEvent(CESplineEvent.ADDPOINT,
                                              aSource, super.getCurSplIdx(),
                                              result);
        m_Ntf.notify(evt);
        return result;
    }

    public void removeAllCtlPts() {
        this.removeAllCtlPts(null);
    }

    public void removeAllCtlPts(Object aSource) {
        super.removeAllCtlPts();
        // Clearing points posts SPLINECHANGED for the current spline.
        CESplineEvent evt = new CESplineEvent(CESplineEvent.SPLINECHANGED,
                                              aSource, super.getCurSplIdx(), -1);
        m_Ntf.notify(evt);
    }

    public void moveCurCtlPt(double newXLocation, double newYLocation,
                             double minDist) {
        this.moveCurCtlPt(null, newXLocation, newYLocation, minDist);
    }

    public void moveCurCtlPt(Object aSource, double newXLocation,
                             double newYLocation, double minDist) {
        // POINTCHANGED is built after the move, so it carries the spline and point indexes current
        // once the move is done; CEMeasTargetCanvas compares them with the selection to choose
        // between a partial and a full redraw.
        super.moveCurCtlPt(newXLocation, newYLocation, minDist);
        CESplineEvent evt = new CESplineEvent(CESplineEvent.POINTCHANGED,
                                              aSource, super.getCurSplIdx(),
                                              super.getCurCtlPtIdx());
        m_Ntf.notify(evt);
    }

    public void setDMax(int aIndex, double aDMax) {
        this.setDMax(null, aIndex, aDMax);
    }

    public void setDMax(Object aSource, int aIndex, double aDMax) {
        super.setDMax(aIndex, aDMax);
        // DMax, width, brightness and dot gain changes all share SPLINECHANGED.
        CESplineEvent evt = new CESplineEvent(
                CESplineEvent.SPLINECHANGED, aSource, aIndex, -1);
        m_Ntf.notify(evt);
    }

    public void setBrightness(int aIndex, boolean bIncrease) {
        this.setBrightness(null, aIndex, bIncrease);
    }

    public void setBrightness(Object aSource, int aIndex, boolean bIncrease) {
        super.setBrightness(aIndex, bIncrease);
        // Index -1 posts one ALLSPLINECHANGED event for the whole set instead of a SPLINECHANGED
        // for one spline.
        if (aIndex == -1) {
            updateAllSplines(aSource);
        } else {
            CESplineEvent evt = new CESplineEvent(
                    CESplineEvent.SPLINECHANGED, aSource, aIndex, -1);
            m_Ntf.notify(evt);
        }
    }

    public void setDotGain(int aIndex, double aInPct1, double aOutPct1,
                           double aInPct2, double aOutPct2) {
        this.setDotGain(null, aIndex, aInPct1, aOutPct1, aInPct2,
                        aOutPct2);
    }

    public void setDotGain(Object aSource, int aIndex, double aInPct1,
                           double aOutPct1, double aInPct2, double aOutPct2) {
        super.setDotGain(aIndex, aInPct1, aOutPct1, aInPct2, aOutPct2);
        // Same -1 rule as setBrightness: setDotGain(-1, ...) posts one ALLSPLINECHANGED, while
        // setDotGain(2, ...) posts SPLINECHANGED for spline 2.
        if (aIndex == -1) {
            updateAllSplines(aSource);
        } else {
            CESplineEvent evt = new CESplineEvent(
                    CESplineEvent.SPLINECHANGED, aSource, aIndex, -1);
            m_Ntf.notify(evt);
        }
    }

    private void updateAllSplines(Object aSource) {
        // Indexes -1, -1 mean that no single spline or point is named; this path is shared by the
        // color space and curve info changes and the -1 cases.
        CESplineEvent evt = new CESplineEvent(CESplineEvent.ALLSPLINECHANGED,
                                              aSource, -1, -1);
        m_Ntf.notify(evt);
    }

} // end of CEPublisherSplineSet class
