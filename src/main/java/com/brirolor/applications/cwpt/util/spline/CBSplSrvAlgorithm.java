package com.brirolor.applications.cwpt.util.spline;

import java.util.Vector;

/**
 *    This class encapsualtes the spline service algorithm
 *    as created from the numerical recipes spline algorithm.
 */
public class CBSplSrvAlgorithm implements CBSplineAlgorithmInterface
{
    


// Construction/initialization
// =========================================================================
    // Members
    // ---------------------------------------------------------------------
    private int         m_NumPoints;    // # Points in input data.
    private double []   m_X;            // Input data - x values.
    private double []   m_Y;            // Input data - y values.
    private double []   m_Y2;           // Calculated second derivatives.


// Implementation (package)
// =========================================================================
    /**
     * This method is used to create a spline for this algorithm; this
     * should be considered a protected method. Spline generation occurs
     * and this data may then be retrieved by the "eval" method.
     * @param   aVec        the control points in a Vector of CBFPoint's.
     */
    public void makespline(Vector   aVec)
    {
        // Set members from input vector.
        // -----------------------------------------------------------------
    
        // Get number of points.
        m_NumPoints     = aVec.size();
        // With fewer than two points no spline is built, and the arrays and second derivatives
        // from any earlier call are left as they were.
        if( m_NumPoints <= 1)
            return;

        // Set size for calc-array.
        if( (m_X == null) || (m_X.length < (m_NumPoints+1)) )
        {
            // The arrays are indexed from 1 to n and slot 0 is unused, so at least n+1 slots are
            // needed. The n+4 size gives slack, so a later call with a few more points reuses the
            // same arrays.
            m_X     = new double [m_NumPoints + 4];
            m_Y     = new double [m_NumPoints + 4];
            m_Y2    = new double [m_NumPoints + 4];
        }
    
        // Copy Points to calc-array.
        for( int ii = 0;  ii < m_NumPoints;  ii++ )
        {
            CBFPoint    fp  = (CBFPoint)aVec.elementAt( ii );
            m_X[ii+1]       = fp.x;
            m_Y[ii+1]       = fp.y;
        }
        
        // Create start and end tangents based on 2nd & last-1 points.
        double  yp1;
        double  ypn;
        // End slopes are the chords of the first and last segments, which gives clamped ends
        // rather than natural ones. For example, (0,0) and (2,4) give yp1 = 2.
        yp1     = (m_Y[2] - m_Y[1]) / (m_X[2] - m_X[1]);
        ypn     = (m_Y[m_NumPoints] - m_Y[m_NumPoints - 1]) /
                    (m_X[m_NumPoints] - m_X[m_NumPoints - 1]);

        // spline() expects x strictly increasing across points 1..n; the points are used in Vector
        // order as given.
        spline( m_X, m_Y, m_NumPoints, yp1, ypn, m_Y2 );
    }


    /**
     * This method is used to retriev the y-value of the spline at
     * some incremental x-value.
     * @param   x           a distance along the x axis.
     * @return  the y-value at x.
     */    
    public double eval(double  x)
    {
        // makespline must have run first; until then m_X is null.
        return( splint( m_X, m_Y, m_Y2, m_NumPoints, x ) );
    }
    
    
    /**
     * This method is used to supply a new instance of that
     * particular CBSplineAlgorithmInterface.
     * @return  a new instance of this algorithm class.
     */
    public CBSplineAlgorithmInterface getNewInstance()
    {
        return( (CBSplineAlgorithmInterface)(new CBSplSrvAlgorithm() ) );
    }
    
    
// Implementation (private)
// =========================================================================



   /**

    Given arrays <I>x</I>[1..<I>n</I>] and <I>y</I>[1..<I>n</I>] containing a
    tabulated function, i.e., y<sub>i</sub> = <I>f </I>(x<sub>i</sub>), with
    x<sub>1</sub> < x<sub>2</sub> ... < x<sub>N</sub>, and given values
    <I>yp<sub>1</sub></I> and <I>yp<sub>n</sub></I> for the first derivative
    of the interpolating function at points 1 and <I>n</I>, respectively,
    this routine returns an array <I>y</I>2[1..<I>n</I>] that contains the
    second derivatives of the interpolating function at the tabulated points
    x<sub>i</sub>.  If <I>yp</I>1 and/or <I>yp</I>N are equal to <I>1.0
    x</I> 10<sup>30</sup> or larger, the routine is signaled to set the
    corresponding boundary condition for a natural spline, with
    zero second derivative on that boundary. <p>

    Adapted from
    <I>Numerical Recipes in C</I>.


	<dt>Parameters:
	@param  mx		the x array 
	@param  my		the y array
	@param  n       number of points in each array
    @param  yp1     the <I>yp<sub>1</sub></I>  
	@param  ypn     the <I>yp<sub>n</sub></I> 					
	@param  y2		the calculated second derivatives array

   */
	private void spline( double mx[], double my[], int n, double yp1,
        double ypn, double y2[])
	{
	   double qn,un;
           
	   // Only u[1..n-1] is read or written, so a length of n is enough.
	   double u[] = new double[n];

		
	   //	We are setting the size of the unused Y2[0] and
	    //	u[0] to zero so that n may
		//	correspond to n in "theory"
		//	i.e from 1 to n  

		if (yp1 > .99e30) // The lower boundary condition is set either to 
		// be "natural" 0 or "clamped" - first derivative specified
		{
			y2[1]=u[1]=0.0;	//	Set the second derivative on the lowest
		}					//	point to be 0 - natural spline rep
		else {
			// Clamped start: -0.5 and u[1] come from the mismatch between the first chord slope
			// and yp1.
			y2[1] = -0.5;
			u[1]=(3.0/(mx[2]-mx[1]))*((my[2]-my[1])/(mx[2]-mx[1])-yp1);
			// The "clamped" spline
		}
		// Forward sweep of the tridiagonal solve. Until the back-substitution below, y2[i] holds
		// an elimination factor, not a second derivative. With n = 2 this loop does not run.
		for (int i=2;i<=n-1;i++) {
			// Decomp of the tridiagonal algorithm of Y2's (second der).
			double sig=(mx[i]-mx[i-1])/(mx[i+1]-mx[i-1]);
			double p=sig*y2[i-1]+2.0;
			y2[i]=(sig-1.0)/p;
			u[i]=(my[i+1]-my[i])/(mx[i+1]-mx[i])-(my[i]-my[i-1])/(mx[i]-mx[i-1]);
			u[i]=(6.0*u[i]/(mx[i+1]-mx[i-1])-sig*u[i-1])/p;
		}
		if (ypn > .99e30) {	// Similar boundary conditions as above
			// for the top boundary 
			qn=un=0.0;
		}
		else {
			qn=0.5;
			un=(3.0/(mx[n]-mx[n-1]))*(ypn-(my[n]-my[n-1])/(mx[n]-mx[n-1]));
		}
		// When qn = un = 0 this gives y2[n] = 0, the natural end.
		y2[n]=(un-qn*u[n-1])/(qn*y2[n-1]+1.0);
		// Back-substitution turns the stored factors into second derivatives. It depends on y2[n]
		// having been set just above.
		for (int k=n-1;k>=1;k--) {
			y2[k]=y2[k]*y2[k+1]+u[k];
		}

		}

   /**
    Given the arrays <I>xa</I>[1..<I>n</I>] and <I>ya</I>[1..<I>n</I>], which
    tabulate a function (with the <I>x<sub>i</sub></I>'s in order), and given
    the array <I>y</I>2[1..<I>n</I>], which is the output from spline() above,
    and given a value of <I>x</I>, this routine returns a cubic-spline
    interpolated value y. <p>

    Adapted from <I>Numerical Recipes in C.</I>

    <dt>Parameters:
    @param  mx      the x array 
    @param  my      the y array
    @param  y2      the second derivatives array from spline()
    @param  n       number of points in each array
    @param  mxx     the x value at which to evaluate the spline

    @return the interpolated spline value at mxx.

   **/
    private double splint(double mx [], double my[], double y2[],int n, double mxx)
	{//returns the cubic spline interpolated value on an interval

		int k,khi,klo;

		// Bisection ends with khi = klo + 1. An x outside the range uses the first or last
		// interval, so the end cubic is extrapolated.
		klo=1;
		khi=n;
	    //We want to locate the interval k so that it brackets mxx

		while (khi-klo > 1) {//Finding it using bisection
			k=(khi+klo) >> 1;
			// An x equal to a knot moves klo up, so it lands in the interval to its right.
			if (mx[k] > mxx) khi=k;
			else klo=k;
		}
		double h=mx[khi]-mx[klo];
		if (h == 0.0) return my[klo];
		// This would mean that we have two knots on the
        // same mx position
		double a=(mx[khi]-mxx)/h;
		// a and b always sum to 1. For knots at 2 and 4 and mxx = 3, both are 0.5.
		double b=(mxx-mx[klo])/h;
		double aCube = a*a*a;
		double bCube = b*b*b;
        // (a³ - a) and (b³ - b) are zero when a or b is 0 or 1, so the curve passes exactly
        // through the knots.
        double aMul = (aCube - a) * y2[klo];
        double bMul = (bCube - b) * y2[khi];
        return a*my[klo] + b*my[khi] + (aMul + bMul) * (h*h)/6.0;		//Evaluate the cubic spline.
   }

    
    
} // End class.
