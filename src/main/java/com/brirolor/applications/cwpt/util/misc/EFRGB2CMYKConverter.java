package com.brirolor.applications.cwpt.util.misc;

import com.brirolor.color.icc.CWICC_Profile;

import java.io.File;
import java.io.IOException;

/**
 * RGB2CMYK converter Java class
 *
 */
public class EFRGB2CMYKConverter {
    /**
     * Both profiles stay null when loading fails in a constructor, and the conversion methods then
     * throw NullPointerException on first use.
     */
    private CWICC_Profile rgb_profile, cmyk_profile;
    private String mRGBProfile;
    private String mCMYKProfile;
    public static final  String   EDOXRGB           = "EFIDensitometer100.ICM";


    public EFRGB2CMYKConverter(String rgb, String cmyk) {
        mRGBProfile = rgb;
        // On Mac the name is resolved against the working directory, but this constructor loads
        // from mRGBProfile, so the resolved path only appears in the error message.
        if ((System.getProperty("os.name")).indexOf("Mac") != -1) {
            File temprgbFile = new File(System.getProperty("user.dir") + "/" + rgb);
            rgb = temprgbFile.getPath();
        }
        mCMYKProfile = cmyk;
        cmyk_profile = null;
        rgb_profile = null;
        
        if (cmyk_profile == null) 
        {
            try 
            {
               // If the CMYK profile fails, the RGB profile is not attempted and stays null.
               cmyk_profile = CWICC_Profile.getInstance(mCMYKProfile);
               rgb_profile = CWICC_Profile.getInstance(mRGBProfile);
            }            
            catch (IOException e)
            {
               System.err.println("RGBConv: Error opening an ICC profile for: " + rgb + " "  + cmyk);
            }   
            catch (UnsatisfiedLinkError ule) 
            {
                // Unsatisfied Link will cause the app to not crash and to proceed.
                System.out.println("UnsatifiedLinkError");
            }
            catch (NoClassDefFoundError ncdf) 
            {
                // No Class Def Found will cause the app to not crash and to proceed.
                System.out.println("NoClassDefFoundError");
            }
            catch (Exception e)
            {
                // Some other problem with CWICC.
                System.out.println("Some other problem with CWICC");
            }
        }
    }
    
    
    public EFRGB2CMYKConverter(String rgb, byte[] cmyk) {
        mRGBProfile = rgb;
        // Here the resolved path is what gets loaded, while the error message shows the name as
        // given.
        if ((System.getProperty("os.name")).indexOf("Mac") != -1) {
            File temprgbFile = new File(System.getProperty("user.dir") + "/" + rgb);
            rgb = temprgbFile.getPath();
        }
        cmyk_profile = null;
        rgb_profile = null;
        
        if (cmyk_profile == null) 
        {
            try 
            {
               cmyk_profile = CWICC_Profile.getInstance(cmyk);
               rgb_profile = CWICC_Profile.getInstance(rgb);
            }            
            catch (IOException e)
            {
               System.err.println("RGBConv2: Error opening an ICC profile for: " + mRGBProfile  + " "  + cmyk);
            }   
            catch (UnsatisfiedLinkError ule) 
            {
                // Unsatisfied Link will cause the app to not crash and to proceed.
                System.out.println("UnsatifiedLinkError");
            }
            catch (NoClassDefFoundError ncdf) 
            {
                // No Class Def Found will cause the app to not crash and to proceed.
                System.out.println("NoClassDefFoundError");
            }
            catch (Exception e)
            {
                // Some other problem with CWICC.
                System.out.println("Some other problem with CWICC");
            }
        }
    }
    
    
    public String getCMYKProfile() {
        return mCMYKProfile;
    }
    
    
    public String getRGBProfile() {
        return mRGBProfile;
    }
    

    /**
     * Converts through CIE XYZ from the RGB profile into the CMYK profile. Returns null unless
     * both profiles have the expected colour space types, so callers must check for null.
     */
    public float[] rgb2cmyk(float[] RGB) {
        float[] CMYK = new float[4];
        
        // colorSpaceType of 1129142603 is cmyk
        // colorSpaceType of 1380401696 is rgb
        
        // Start with cmyk colorSpace and rgb2xyz .. then xyz to cmyk
        if (cmyk_profile.getColorSpaceType() == 1129142603 && rgb_profile.getColorSpaceType() == 1380401696) {
         
            float[] XYZ = rgb_profile.toCIEXYZ(RGB, 1);

            System.out.println("xyz: " + XYZ[0] + " " + XYZ[1] + " " + XYZ[2] );

            CMYK = cmyk_profile.fromCIEXYZ(XYZ, 0);

            System.out.println("cmyk: " + CMYK[0] + " " + CMYK[1] + " " + CMYK[2] + " " + CMYK[3] );
            
            return CMYK;
        }
        else
        {
            return null;
        }
    }
    
    
    
    /**
     * The result is scaled by getServerLabData, not plain Lab. Returns null if the RGB profile has
     * another colour space type.
     */
    public float[] rgb2Lab(float[] RGB) {
        float[] LAB = new float[3];
        
        // colorSpaceType of 1380401696 is rgb
        
        // rgb to xyz .. then xyz to lab
        if (rgb_profile.getColorSpaceType() == 1380401696) {
         
            float[] XYZ = rgb_profile.toCIEXYZ(RGB, 1);

            System.out.println("xyz: " + XYZ[0] + " " + XYZ[1] + " " + XYZ[2] );

            LAB = CWICC_Profile.fromCIEXYZToCIELAB(XYZ);
            
            System.out.println("LAB: " + LAB[0] + " " + LAB[1] + " " + LAB[2] );
            
            return getServerLabData (LAB);
        }
        else
        {
            return null;
        }
    }
    
    
    
    public float[] XYZ2cmyk(float[] XYZ) {
        float[] CMYK = new float[4];
        
        // colorSpaceType of 1129142603 is cmyk
        
        if (cmyk_profile.getColorSpaceType() == 1129142603) {
         
            CMYK = cmyk_profile.fromCIEXYZ(XYZ, 3);
            
            return CMYK;
        }
        else
        {
            return null;
        }
    }
    
    
    
    public float[] XYZ2Lab(float[] XYZ) {
        float[] LAB = new float[3];
        
        // colorSpaceType of 1380401696 is rgb
        
        if (rgb_profile.getColorSpaceType() == 1380401696) {
         
            LAB = CWICC_Profile.fromCIEXYZToCIELAB(XYZ);
            
            return getServerLabData (LAB);
        }
        else
        {
            return null;
        }
    }
    
        
    // Scales Lab values to the server's 16-bit encoding
    private float[] getServerLabData (float[] LAB)
    {
        float[] nLAB = new float [3];
        // L 100 becomes 65280 and L 50 becomes 32640. a and b are offset so that 0 maps to 32768,
        // -128 to 0 and 127 to 65280.
        nLAB[0] = (float) (LAB[0] * 652.8);
        nLAB[1] = (float) (LAB[1] * 256.0  + 32768.0);        
        nLAB[2] = (float) (LAB[2] * 256.0  + 32768.0);
        
        return nLAB;
    }
}
