package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.plugins.server.CBSpotData;

import java.awt.Color;

/**
* ColorPair represents the CMYK value of a color as well as the associated colors.
* The color most often displayed throughout the UI, poorManColor, represents the device's color.
* (In Fiery terms, this is also the NON-ICM color. i.e., ICM turned OFF.)
* ICCColor is used only when there is no exact ICC color match.  In this case
* the mICCColor is the Magic Mirror approximation color value.
* a 'color' is stored as an array of shorts(CMYK);
* NOTE: we use shorts for storing CMYK because Java does not have unsigned bytes.
* therefore if you want to access a color value, you must first convert the short to
* an integer... if (bytevalue < 0) intvalue = 256+bytevalue
*/
public class ColorPair {
   /**
    * Always four entries: C, M, Y, K. Values 0-255 may be held as negatives when taken from signed
    * bytes; getColorant maps them back.
    */
   public short[] cmyk = new short[4];

  public Color mPoorManColor;
  public Color mICCColor;

  /**
  * default constructor - default black.
  */
  public ColorPair() {
    // The default leaves cmyk all zero and sets both colors to black without conversion.
    mPoorManColor = Color.black;
    mICCColor = Color.black;
}

/**
* construct from individual CMYK colorants
*/
  public ColorPair(int cyan, int magenta, int yellow, int black) {
    //convert to shorts
    cmyk[0] = (short)(cyan);
    // Values are cast to short, so 0-255 are kept unchanged.
    cmyk[1] = (short)(magenta);
    cmyk[2] = (short)(yellow);
    cmyk[3] = (short)(black);

    mPoorManColor = CBSpotData.cmyktorgb(cmyk, true);
    mICCColor = CBSpotData.cmyktorgb(cmyk, false);
}
public Object clone( )
        {
            // The copy gets its own cmyk array and new Color objects built from RGB only, so both
            // copied colors are opaque.
            ColorPair cloned = new ColorPair();
            cloned.cmyk[0] = this.cmyk[0];
            cloned.cmyk[1] = this.cmyk[1];
            cloned.cmyk[2] = this.cmyk[2];
            cloned.cmyk[3] = this.cmyk[3];

            // copy the colors into new instances
            cloned.mPoorManColor = new Color(this.mPoorManColor.getRed(),
                                             this.mPoorManColor.getGreen(),
                                             this.mPoorManColor.getBlue());
            cloned.mICCColor = new Color   (this.mICCColor.getRed(),
                                             this.mICCColor.getGreen(),
                                             this.mICCColor.getBlue());
            return cloned;
        }

  /**
    Set the poor man color and ICC color based on the supplied cmyk colorants.
    These colorants CAN BE UNSIGNED i.e. up to 255, because we use shorts.
  */
  public void setColors(short[] input) {
    // Only the first four entries of input are read, so it needs at least four.
    cmyk[0] = input[0];
    cmyk[1] = input[1];
    cmyk[2] = input[2];
    cmyk[3] = input[3];
    mPoorManColor = CBSpotData.cmyktorgb(cmyk, true);
    mICCColor = CBSpotData.cmyktorgb(cmyk, false);

  }

  /**
   * get the colorant value for a given cmyk color.
   * @param i is the index 0 for cyan, 1 for magenta, 2 for yellow, and 3 for black.
   * @return the unsigned colorant value, 0-255
   */
  public int getColorant(int i) {
    int colorant ;
    // For example, (short)-56 gives 200; values 0-255 are returned unchanged.
    if (cmyk[i] < 0) {
      colorant = (int) cmyk[i] + 256;
    }
    else {
      colorant = cmyk[i];
    }

    return colorant;
  }

  /**
   * get the CMYK colorant value as a float, in range 0-1.000 inclusive
   * this is just a pass-thru call to CBSpotData.getColorantAsFloat
   */
  public float getColorantAsFloat( int i )
  {
    return CBSpotData.getColorantAsFloat(cmyk, i);
  }

  public void println() {
    System.out.println("ColorPair.cmyk " + cmyk[0] + " " + cmyk[1] + " " + cmyk[2] + " "
                       + cmyk[3]);
    System.out.println("ColorPair.mPoorManColor " + mPoorManColor);
    System.out.println("ColorPair.mICCColor " + mICCColor);
  }

}
