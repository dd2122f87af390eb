package com.brirolor.applications.cwpt.util.spline;

/**
 * A mutable point with double coordinates, used as a control point of the splines. Points are
 * shared by reference, so changing one changes it for every holder.
 */
public class CBFPoint
{
	public double x;
	public double y;

	public CBFPoint()
	{
	}

	public CBFPoint(double x, double y)
	{
		this.x = x;
		this.y = y;
	}

	public CBFPoint(CBFPoint aPt)
	{
		this(aPt.x, aPt.y);
	}

	public double getX()
	{
		return x;
	}

	public double getY()
	{
		return y;
	}

	public void setX(double x)
	{
		this.x = x;
	}

	public void setY(double y)
	{
		this.y = y;
	}

	/** Prints the point to the console. */
	public void dump()
	{
		System.out.println("(" + x + ", " + y + ")");
	}
}
