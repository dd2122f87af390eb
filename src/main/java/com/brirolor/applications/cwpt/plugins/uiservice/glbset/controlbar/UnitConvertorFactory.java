/*
 * Hands out shared, stateless converters between inches, millimetres and points, chosen either by
 * unit index or by unit name. Names are mapped to indices, the indices are bounds-checked, and the
 * pair selects an entry in a fixed table. Same-unit pairs get a pass-through converter. Every
 * conversion is built on 72 points and 25.4 millimetres per inch.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar;

/**
 * <code>UnitConvertorFactory</code> is a factory which creates appropriate UnitConvertor based on the given
 * source and destination measurement units. 
 * Note that currently it supports only following conversions: INCHES ->MILLIMETER, INCHES -> POINTS,
 * MILLIMETER -> INCHES, MILIIMETER -> POINTS, POINTS -> INCHES, POINTS -> MILIMETER. 
 */
public class UnitConvertorFactory {
	public static final int INCHES = 0;
	public static final int MILLIMETERS = 1;
	public static final int POINTS = 2;
        private static UnitConvertor dummy = new DummyConvertor();
	/**
	 * The row is the source unit and the column the target, matching the index constants;
	 * getInstance(POINTS, INCHES) reads row 2, column 0.
	 */
	private static UnitConvertor[][] mConvertors = {
                                  {dummy, new Inch2mmConvertor(), new Inch2PtConvertor()},
                                  {new Mm2InchConvertor(), dummy, new Mm2PtConvertor()},
                                  {new Pt2InchConvertor(), new Pt2mmConvertor(), dummy}
                               };
	
        /**
         * Names match case-insensitively, so getInstance("Inch", "POINT") returns the
         * inches-to-points converter, which turns 2 into 144.
         */
        public static UnitConvertor getInstance(String from, String to) {
                return getInstance(getUnitIndex(from), getUnitIndex(to));
        }

	public static UnitConvertor getInstance(int from, int to) {
            checkParams(from, to);
    	    return mConvertors[from][to];
    	}

        /**
         * Rejects any index outside 0 to 2 before the table is read, so callers get
         * IllegalArgumentException instead of an array index error.
         */
        private static void checkParams(int from, int to) {
            if (from < INCHES || from > POINTS || to < INCHES || to > POINTS)
                throw new IllegalArgumentException("Invalid parameters");
        }

        /**
         * Only the singular names inch, millimeter and point are recognised; any other name
         * throws.
         */
        private static int getUnitIndex(String unit) {
            if (unit.equalsIgnoreCase("inch"))
                return INCHES;
            if (unit.equalsIgnoreCase("millimeter"))
                return MILLIMETERS;
            if (unit.equalsIgnoreCase("point"))
                return POINTS;
            throw new IllegalArgumentException("Unsupported unit!");
        }

	private static class Inch2PtConvertor implements UnitConvertor {
                public float convert(float from) {
                    return from * 72;
                }
        }

    	private static class Inch2mmConvertor implements UnitConvertor {
                public float convert(float from) {
                    return from * 25.4f;
                }
        }
    
	private static class Pt2InchConvertor implements UnitConvertor {
                public float convert(float from) {
                    return from / 72f;
                }
        }

    	/**
    	 * Converts through inches: 36 points / 72 = 0.5 inch, and 0.5 × 25.4 = 12.7 mm.
    	 */
    	private static class Pt2mmConvertor implements UnitConvertor {
                public float convert(float from) {
                    return from / 72f * 25.4f;
                }
        }

	private static class Mm2InchConvertor implements UnitConvertor {
                public float convert(float from) {
                    return from / 25.4f;
                }
        }

    	/**
    	 * Converts through inches: 25.4 mm / 25.4 = 1 inch, and 1 × 72 = 72 points.
    	 */
    	private static class Mm2PtConvertor implements UnitConvertor {
                public float convert(float from) {
                    return from / 25.4f * 72f;
                }
        }

        /**
         * Fills the table diagonal for same-unit pairs, as a single shared instance.
         */
        private static class DummyConvertor implements UnitConvertor {
            public float convert(float from) {
               return from;
            }
        }
}
