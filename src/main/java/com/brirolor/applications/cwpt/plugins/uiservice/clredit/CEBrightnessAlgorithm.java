package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

/** Brightness algorithm (operates on 0-1 scale).
 *
 */

public class CEBrightnessAlgorithm
{
	/**
	 * Tolerance used both to snap inputs to the endpoints 0 and 1 and to stop the Newton
	 * iteration.
	 */
	public static final double MYEPS = 1.e-9;

	/** Brightness algorithm.
    f(x) = x + k * sin(Pi*x) - EPS<x<1-EPS
    f(0) = 0
    f(1) = 1
    @param y value between 0 and 1
    @param k brightness value between -1 and 1
    @return f(y; k)
	*/
	public static double fbright(double y, double k)
	{
		// Inputs within MYEPS of 0 or 1 are snapped to the exact endpoint, which pins f(0)=0 and
		// f(1)=1.
		if ( Math.abs(y) < MYEPS)
			y = 0.;
		else if ( Math.abs(y-1.0) < MYEPS)
			y = 1.0;
		else
		{
			// Example: y=0.5, k=0.2 gives 0.5 + 0.2*sin(π/2) = 0.7.
			double fy = y + k * Math.sin(Math.PI*y);
			if (Math.abs(fy) < MYEPS || Math.abs(fy-1) < MYEPS)
				fy = y;  // Assume that striking boundary indicates a bad guess.
			return fy;
		};

		return y;
	}

	/** Inverse Brightness algorithm.
    f(fy;k) = y
	 *
	 * Solved by Newton iteration starting from the fy value.
	 *
	 * @param fy Result desired 0 to 1
    @param k Brightness value between -1 and 1
    @return y
	*/
	public static double fbrightinv(double fy, double k)
	{
		if ( Math.abs(fy) < MYEPS)
			return  0.0;
		else if ( Math.abs(fy-1.0) < MYEPS)
			return  1.0;

		// Newton's method on g(y)=y+k*sin(πy)-fy, whose derivative is 1+kπcos(πy). For fy=0.7 and
		// k=0.2 it converges to y=0.5.
		double yi=fy;
		double yip1 =fy;
		int iter = 0;
		do
		{
			yi = yip1;
			yip1 =	yi - (yi + k * Math.sin(Math.PI*yi) - fy)/
					(1 + k * Math.PI * Math.cos(Math.PI*yi));
		}while ( Math.abs(yip1-yi) > MYEPS && ++iter < 100);

		if (Math.abs(yip1-yi) > MYEPS || Math.abs(yip1) < MYEPS || Math.abs(yip1-1) < MYEPS)
			yip1 = fy;  // Assume that striking boundary or not converging indicates a bad guess.

		return  yip1;
	}
}
