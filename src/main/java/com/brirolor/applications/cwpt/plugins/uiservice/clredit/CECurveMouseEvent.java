/*
 * Carries one input event on a curve together with its position and movement. Both are kept in
 * curve coordinates and converted once, at construction, into display coordinates through the
 * given curve info, and the string getters format those display values with the curve info's X and
 * Y formats.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.util.spline.CBFPoint;

import java.awt.event.InputEvent;

public class CECurveMouseEvent {

    // handle attrs
    private InputEvent m_MouseEvent;       // the current mouse event
    private CBFPoint m_RawPosition;        // the position in curve coords
    private CBFPoint m_RawDeltaMove;       // the move difference in curve coords
    private CBFPoint m_Position;           // the position in display coords
    private CBFPoint m_DeltaMove;          // the move difference in display coords
    private CECurveInfo m_CurveInfo;       // the current curve info

    /**
     * aInfo must be non-null whenever either point is given, because it does the conversion; a
     * null point leaves its display counterpart null.
     */
    public CECurveMouseEvent(InputEvent aEvent, CECurveInfo aInfo, CBFPoint aPosition, CBFPoint aDeltaMove) {
        m_MouseEvent = aEvent;
        m_CurveInfo = aInfo;
        m_RawPosition = aPosition;
        m_RawDeltaMove = aDeltaMove;

        if (aPosition != null)
            m_Position = aInfo.RawToDisplay(aPosition);
        else
            m_Position = null;

        if ( aDeltaMove != null )
            m_DeltaMove = aInfo.RawToDisplay(aDeltaMove);
        else
            m_DeltaMove = null;
    }

    public InputEvent getMouseEvent() { return m_MouseEvent; }
    public CBFPoint getRawPosition() { return m_RawPosition; }
    public CBFPoint getRawDeltaMove() { return m_RawDeltaMove; }
    public CBFPoint getPosition() { return m_Position; }
    public CBFPoint getDeltaMove() { return m_DeltaMove; }
    public CECurveInfo getCurveInfo() { return m_CurveInfo; }

    /**
     * Returns an empty string when no position was given; getYPositionString follows the same
     * rule.
     */
    public String getXPositionString() {
        if (m_Position == null)
            return "";

        return m_CurveInfo.getXFormat().format(m_Position.x);
    }

    public String getYPositionString() {
        if (m_Position == null)
            return "";

        return m_CurveInfo.getYFormat().format(m_Position.y);
    }

    /**
     * A positive delta gets an explicit plus sign, while zero and negatives are returned as the
     * format renders them; e.g. with a one-decimal format, 1.5 becomes "+1.5".
     */
    public String getXDeltaString() {
        if (m_DeltaMove == null)
            return "";

        String str = m_CurveInfo.getXFormat().format(m_DeltaMove.x);

        if (m_DeltaMove.x > 0.0)
            return new StringBuffer("+").append(str).toString();
        else
            return str;
    }

    /**
     * Same sign rule as getXDeltaString, applied to the Y axis with the Y format.
     */
    public String getYDeltaString() {
        if (m_DeltaMove == null)
            return "";

        String str = m_CurveInfo.getYFormat().format(m_DeltaMove.y);

        if (m_DeltaMove.y > 0.0)
            return new StringBuffer("+").append(str).toString();
        else
            return str;
    }

}   // end of CECurveMouseEvent class
