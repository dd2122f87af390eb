package com.brirolor.applications.cwpt.util.spline;

import java.util.Vector;

/**
 *  The interface for classes that deliver all the services to use
 *  to generate splines from CBindexed-sequenced control points.
 *  <p>
 *  This interface provides access to standard spline calculation
 *  algorithms, templates for which are contended to be provided by
 *  classes' implementing this class.
 *  <p>
 *  On-the-fly algorithms are not supported; only the algorithm-
 *  interface is provided for the purpose of allowing the algorithm
 *  to be easily swapped.
 *
 */
public interface CBSplineAlgorithmInterface
{

// Methods
// =========================================================================    
    /**
     * This method is used to create a spline for this algorithm; 
     * this method is used as a protocol to bind the incoming 
     * control-points to the algorithm and to kick-off the spline 
     * initialization process.
     * <p>
     * This call requires that the algorithm's range be set as well as
     * the control-points, as it is assumed that x-values range over
     * between the end-points; that is to say, this class encapsulates
     * only y = f(x) functions, not more advanced functions.
     * @param   <aVec>  The vector of CBFPoint's, in sequence ..
     */
    public abstract void makespline(Vector  aVec);
    
    
    /**
     * This method is used to evaluate the spline at a particular x-value.
     * The makespline method must have been called prior to this occuring.
     * @param   <x>     The x-value of interest.
     * @return  y=f(x), the corresponding y-value of the spline
     */
    public abstract double eval(double  x);


    /**
     * This method is used to supply a new instance of the
     * implementing algorithm class.
     * @return  a new instance of the algorithm.
     */
    public abstract CBSplineAlgorithmInterface getNewInstance();

    	
}
