package com.brirolor.applications.cwpt.util.spline;

import java.util.Vector;

/**
 * Encapsulates the methods that are needed to performe a cubic spline depending on the points
 * passed into it. The resultant spline will pass through all points starting with the first
 * and ending with the last. The actual line segments can be interpolated using the <CODE>eval()</CODE>
 * method.
 */
public class CBSplCubicAlgorithm implements CBSplineAlgorithmInterface
{
	// Data for spline algorithm
	private int			m_NumPoints;
	/**
	 * Arrays are 1-based: index 0 is unused, and point k sits at index k+1.
	 */
	private double[]	m_X;
	private double[]	m_Y;
	private double[]	m_D;
	private double[]	m_U;
	private double[]	m_W;
	private double[]	m_P;

	public void makespline(Vector aVec)
	{
		m_NumPoints = aVec.size();

		// Spline functions will not work without at least 2 points
		if (m_NumPoints <= 1)
		{
			// With fewer than two points nothing is fitted, and arrays from an earlier fit stay in
			// place.
			return;
		}

		// Needs N+1 slots for 1-based indexing. Arrays get 4 spare slots and are reused while
		// large enough.
		if ((m_X == null) || (m_X.length < m_NumPoints+1))
		{
			m_X = new double[m_NumPoints + 4];
			m_Y = new double[m_NumPoints + 4];
			m_D = new double[m_NumPoints + 4];
			m_U = new double[m_NumPoints + 4];
			m_P = new double[m_NumPoints + 4];
			m_W = new double[m_NumPoints + 4];
		}

		for (int ii = 0; ii < m_NumPoints; ii++)
		{
			CBFPoint fp = (CBFPoint)aVec.elementAt(ii);
			m_X[ii+1] = fp.x;
			m_Y[ii+1] = fp.y;
		}

		spline(m_NumPoints, m_X, m_Y, m_D, m_U, m_P, m_W);
	}

	public double eval(double aX)
	{
		return(splint(m_NumPoints, m_X, m_Y, m_U, m_P, aX));
	}

	public CBSplineAlgorithmInterface getNewInstance()
	{
		return(new CBSplCubicAlgorithm());
	}

	/*
	* Cubic spline
	*
	* Parameters:
	* N				--> number of x,y pairs
	* x, y			--> points to be splined
	* d, u, p, w	--> last 4 parameters are scratch arrays
	*/
	private void spline(int N, double[] x, double[] y, double[] d, double[] u, double[] p, double[] w)
	{
		int i;

		/* set up tridiagonal equations */
		for (i = 2; i <= N - 1; i++)
		{
			// x must be strictly increasing, since a zero gap u[i] divides by zero below.
			d[i] = 2.0 * (x[i + 1] - x[i - 1]);
		}

		for (i = 1; i <= N - 1; i++)
		{
			u[i] = x[i + 1] - x[i];
		}

		for (i = 2; i <= N - 1; i++)
		{
			w[i] = 6.0 * ((y[i + 1] - y[i]) / u[i] - (y[i] - y[i - 1]) / u[i - 1]);
		}

		/* end conditions */
		p[1] = 0.0;
		// p holds second derivatives; zero at both ends makes this a natural spline.
		p[N] = 0.0;

		// solve equations
		for (i = 2; i <= N - 2; i++)
		{
			// Forward elimination of the tridiagonal system, which the loop below finishes by back
			// substitution.
			w[i + 1] = w[i + 1] - w[i] * u[i] / d[i];
			d[i + 1] = d[i + 1] - u[i] * u[i] / d[i];
		}

		// back substitution
		for (i = N - 1; i >= 2; i--)
		{
			p[i] = (w[i] - u[i] * p[i + 1]) / d[i];
		}
	}

	/*
	* Evaluate point on spline
	*
	* Parameters:
	* N				--> number of x,y pairs
	* x, y			--> points to be splined
	* u, p			--> array calculated by the stpline method
	* v				--> point to be evaluated
	*/
	private double splint(int N, double[] x, double[] y, double[] u, double[] p, double v)
	{
		double	t = 0.0;
		int		i = 0, klo = 1, khi = N, k = 1;

		// binary search to find interval in which v lies
		while (khi - klo > 1)
		{
			// A v below x[1] lands in the first interval, and a v above x[N] in the last,
			// extrapolating that cubic. With N = 2 the loop is skipped and i = 1.
			k = (khi + klo) >> 1;

			if (x[k] >= v)
			{
				khi = k;
			}
			else
			{
				klo = k;
			}
		}
		i = klo;

		/* evaluate spline */
		t = (v - x[i]) / u[i];

		// f(0) = f(1) = 0, so the curve passes exactly through both knots. Example: x 0, 1, y 0,
		// 2, p 0, v 0.25 gives t = 0.25 and a result of 0.5.
		return(t * y[i+1] + (1.0 - t) * y[i] + (u[i] * u[i] * (f(t) * p[i+1] + f(1.0 - t) * p[i])) / 6.0);
	}

	/*
	* Utility function for cubic spline
	*/
	private double f(double x)
	{
		return(x*x*x - x);
	}

}
