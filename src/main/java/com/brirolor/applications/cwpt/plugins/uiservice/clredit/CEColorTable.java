/*
 * Maps a color-space code and a color index to an AWT Color and to a localized display name, and
 * supplies per-space brightness stepping rules. The instance form only stores a color space and
 * forwards to the static getColor; every other lookup is static. getColor and getColorStr dispatch
 * the same way: code 200 uses the red/green/blue table, code 600 the black/white table, and every
 * other code falls to the cyan/magenta/yellow/black table. An unknown code therefore never fails;
 * it yields that last table.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;

import java.awt.Color;

public class CEColorTable
{

        /**
         * The constructor value replaces the field's initial 100, because field initializers run
         * before the constructor body.
         */
        public CEColorTable(int aColorSpace)
        {
                setColorSpace(aColorSpace);
        }
        
        /**
         * Any int is accepted; codes other than 200 and 600 behave as the default table in every
         * lookup.
         */
        public void setColorSpace(int aColorSpace) 
        {
                m_ColorSpace = aColorSpace;
        }
        
        public int getColorSpace() { return m_ColorSpace; }
        
        public Color getColor(int aColorIndex)
        {
                return getColor(m_ColorSpace, aColorIndex);
        }
                 
        /**
         * Returns a localized name rather than a Color, using the same index ranges as getColor's
         * tables; an index outside a table's cases gets the shared fallback entry 5 of the common
         * string table.
         */
        public static String getColorStr(int aColorSpace, int aColorIndex)
        {
                String color = null;
                switch(aColorSpace)
                {
                        case 200:
                                color = getRGBColorStr(aColorIndex);
                                break;
                        case 600:
                                color = getBWColorStr(aColorIndex);
                                break;
                        default:
                                color = getCMYKColorStr(aColorIndex);
                }
                return color;
        }
        
        public static Color getColor(int aColorSpace, int aColorIndex)
        {       
                Color color = null;
                switch(aColorSpace)
                {
                        case 200:
                                color = getRGBColor(aColorIndex);
                                break;
                        case 600:
                                color = getBWColor(aColorIndex);
                                break;
                        default:
                                color = getCMYKColor(aColorIndex);
                }
                return color;
        }
        
        /**
         * Indices 1 and 2 give red and green; 3 and every other index, including 0 and negatives,
         * give blue, so no index is out of range.
         */
        private static Color getRGBColor(int aColorIndex)
        {
                switch(aColorIndex)
                {
                        case 1:  return Color.red;
                        case 2:  return Color.green;
                        case 3: 
                        default: return Color.blue;
                }
        }
        
        /**
         * Cyan and magenta are custom RGB values rather than the AWT constants, while yellow is
         * the AWT constant itself.
         */
        private static final Color cyan = new Color(98,207,255);
        private static final Color magenta = new Color(255,69,146);
        private static final Color yellow = Color.yellow;
        /**
         * Indices 1 to 4 give cyan, magenta, yellow and black in that order; any other index, such
         * as 0 or 5, gives red.
         */
        private static Color getCMYKColor(int aColorIndex)
        {
                switch(aColorIndex)
                {
                        case 1:  return cyan;
                        case 2:  return magenta;
                        case 3:  return yellow;
                        case 4:  return Color.black;
                        default: return Color.red;
                }                
        }
        
        /**
         * Index 0 gives black and every other index gives white, so unlike the other two tables
         * this one starts at 0.
         */
        private static Color getBWColor(int aColorIndex)
        {
                switch(aColorIndex)
                {
                        case 0:  return Color.black;
                        case 1:   
                        default: return Color.white;
                }
        }

        /**
         * Indices 0 to 4 map to the AWT cyan, magenta, yellow, orange and pink constants; 5 and
         * any other index give black.
         */
        private static Color getINKJETColor(int aColorIndex)
        {
                switch(aColorIndex)
                {
                        case 0:  return Color.cyan;
                        case 1:  return Color.magenta;
                        case 2:  return Color.yellow;
                        case 3:  return Color.orange;
                        case 4:  return Color.pink;
                        case 5:  
                        default: return Color.black;
                }
        }
        
        /**
         * Indices 1, 2 and 3 read entries 0, 1 and 9 of the group-2 localized table, and any other
         * index reads common entry 5. Both tables are fetched on every call, before the switch.
         */
        private static String getRGBColorStr(int aColorIndex)
       {
                String[] locString = CEResMgr.getLocalizedStrings(2);
                String[] commonString = EFStringResMgr.getLocalizedStrings(0);
                switch(aColorIndex)
                {
                        case 1:  return locString[0];
                        case 2:  return locString[1];
                        case 3:  return locString[9];
                        default: return commonString[5];                   
                }
                
        }

        /**
         * Indices 1 to 4 read entries 2 to 5 of the group-2 table in order; for example index 3
         * returns locString[4]. Entry 5 is also what the black/white table returns for index 0.
         */
        private static String getCMYKColorStr(int aColorIndex)
        {
                String[] locString = CEResMgr.getLocalizedStrings(2);
                String[] commonString = EFStringResMgr.getLocalizedStrings(0);
                switch(aColorIndex)
                {
                        case 1:  return locString[2];
                        case 2:  return locString[3];
                        case 3:  return locString[4];
                        case 4:  return locString[5];
                        default: return commonString[5];                   
                }
        }
                
        /**
         * Index 0 reads entry 5 and index 1 reads entry 6. Unlike getBWColor, which sends every
         * non-zero index to white, any index other than 0 and 1 gets the common fallback name.
         */
        private static String getBWColorStr(int aColorIndex)
        {
                String[] locString = CEResMgr.getLocalizedStrings(2);
                String[] commonString = EFStringResMgr.getLocalizedStrings(0);
                switch(aColorIndex)
                {
                        case 0:  return locString[5];
                        case 1:  return locString[6];
                        default: return commonString[5];                   
                }
        }
        
        /**
         * Indices 0 to 2 read the same entries that getCMYKColorStr uses for its indices 1 to 3,
         * indices 3 and 4 read entries 7 and 8, and index 5 reuses entry 5.
         */
        private static String getINKJETColorStr(int aColorIndex)
        {
                String[] locString = CEResMgr.getLocalizedStrings(2);
                String[] commonString = EFStringResMgr.getLocalizedStrings(0);
                switch(aColorIndex)
                {
                        case 0:  return locString[2];
                        case 1:  return locString[3];
                        case 2:  return locString[4];
                        case 3:  return locString[7];
                        case 4:  return locString[8];
                        case 5:  return locString[5];
                        default: return commonString[5];                   
                }
        }

        /**
         * Both branches yield 0.05, so the result does not depend on aColorSpace.
         */
        public static double getBrightnessStep(int aColorSpace)
        {
                double step;
                switch(aColorSpace)
                {
                        case 200: //rgb
                        case 600: //gray
                                step = 0.05;
                                break;
                        default:  //cmyk
                                step = 0.05;
                                break;
                }                
                return step;
        }
        
        /**
         * Codes 200 and 600 pass bIncrease through, while every other code inverts it; for example
         * getBrightnessDirection(100, true) returns false.
         */
        public static boolean getBrightnessDirection(int aColorSpace, boolean bIncrease)
        {
                switch(aColorSpace)
                {
                        case 200: //rgb
                        case 600: //gray
                                return bIncrease;
                        default:  //cmyk
                                return !bIncrease;
                }                
        }
        
        /**
         * The initial 100 matches no case and so selects the default table, but the constructor
         * always overwrites it.
         */
        private int     m_ColorSpace = 100;

}
