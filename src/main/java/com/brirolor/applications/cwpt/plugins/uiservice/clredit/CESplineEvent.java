package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

/**
 * Class that corresponds to a spline event. This class determines the
 * type of event that has occurred and the source spline that
 * generated the event.
 *
 */
public class CESplineEvent {

  // The type of event
  /** Indicates that all the splines have changed.
   */
  public final static int ALLSPLINECHANGED = 0;

  /** Indicates that a spline has been selected.
   */
  public final static int SELECTSPLINE     = 1;

  /** Indicates that a point has been selected.
   */
  public final static int SELECTPOINT      = 2;

  /** Indicates that a spline has been unselected.
   */
  public final static int UNSELECTSPLINE   = 3;

  /** Indicates that a point has been unselected.
   */
  public final static int UNSELECTPOINT    = 4;

  /** Indicates that the number of splines has changed.
   */
  public final static int NUMSPLINESCHANGED= 5;

  /** Indicates that the visibility of a spline has changed.
   */
  public final static int VISIBLECHANGED   = 6;

  /** Indicates that a point value has changed.
   */
  public final static int POINTCHANGED     = 7;

  /** Indicates that a point has been added.
   */
  public final static int ADDPOINT         = 8;

  /** Indicates that a point has been removed.
   */
  public final static int REMOVEPOINT      = 9;

  /** Indicates that a spline has changed.
   */
  public final static int SPLINECHANGED    = 10;

  /** The type of event.
   *  @see #ALLSPLINECHANGED
   *  @see #SELECTSPLINE
   *  @see #SELECTPOINT
   *  @see #UNSELECTSPLINE
   *  @see #UNSELECTPOINT
   *  @see #NUMSPLINESCHANGED
   *  @see #VISIBLECHANGED
   *  @see #POINTCHANGED
   *  @see #ADDPOINT
   *  @see #REMOVEPOINT
   *  @see #SPLINECHANGED
   */
  private int          m_Type;

  /** The source spline set that generated the event.
   */
  private Object       m_Source;

  /** The index of the spline that generated the event.
   */
  private int          m_Spline;

  /** The index of the point that generated the event.
   */
  private int          m_Point;

  /** Constructor.
   *
   *  @param aType Type of event, see the list of constants
   *         defined in this class.
   *  @param aSource Pointer to the spline that generated the event.
   *  @param aSplineIndex Index of the spline that generated the event.
   *  @param aPointIndex Index of the point that generated the event.
   *
   *  @see #ALLSPLINECHANGED
   *  @see #SELECTSPLINE
   *  @see #SELECTPOINT
   *  @see #UNSELECTSPLINE
   *  @see #UNSELECTPOINT
   *  @see #NUMSPLINESCHANGED
   *  @see #VISIBLECHANGED
   *  @see #POINTCHANGED
   *  @see #ADDPOINT
   *  @see #REMOVEPOINT
   *  @see #SPLINECHANGED
   */
  public CESplineEvent( int aType,
                        Object aSource,
                        int aSplineIndex,
                        int aPointIndex)
  {
    // Nothing is checked. The type may be any int, not only the constants above, and both indices
    // are stored as given, so a listener must tolerate values that name no spline or point. The
    // source is kept as a plain Object and returned unchanged, so listeners cast it themselves.
    m_Type = aType;
    m_Source = aSource;
    m_Spline = aSplineIndex;
    m_Point = aPointIndex;
  }

  /** Return the type of event that occurred.
   *
   *  @return The type of event that occurred.
   *  @see #ALLSPLINECHANGED
   *  @see #SELECTSPLINE
   *  @see #SELECTPOINT
   *  @see #UNSELECTSPLINE
   *  @see #UNSELECTPOINT
   *  @see #NUMSPLINESCHANGED
   *  @see #VISIBLECHANGED
   *  @see #POINTCHANGED
   *  @see #ADDPOINT
   *  @see #REMOVEPOINT
   *  @see #SPLINECHANGED
   */
  public int getType() { return m_Type; };

  /** Return the source of this event
   *
   *  @return The spline set that generated the event.
   */
  public Object getSource() { return m_Source; };

  /** Return the index of the spline that generated the event.
   *
   *  @return The index of the spline that generated the event.
   *  @see #POINTCHANGED
   *  @see #ADDPOINT
   *  @see #REMOVEPOINT
   *  @see #SPLINECHANGED
   */
  public int getSplineIndex() { return m_Spline; };

  /** Return the index of the point that generated the event.
   *
   *  @return The index of the point that generated the event.
   *  @see #POINTCHANGED
   *  @see #ADDPOINT
   *  @see #REMOVEPOINT
   *  @see #SPLINECHANGED
   */
  public int getPointIndex() { return m_Point; };

}
