/*
 * Supplies a fixed set of AWT colors: text areas follow the system window and text colors,
 * controls are gray with white text, and the highlight and shadow are derived from
 * getControlColor, so changing that one color also shifts both edges.
 */
package com.brirolor.applications.cwpt.util.misc;

import java.awt.Color;
import java.awt.SystemColor;

public class EFMYColorScheme implements EFColorSchemeIntf
{
    public EFMYColorScheme()
    {

    }

    public Color getTextBackColor()	   	   { return SystemColor.window; 	   }
    public Color getTextColor()			   { return SystemColor.textText;	   }
    public Color getInactiveTextBack()     { return Color.lightGray;		   }
    public Color getControlColor()	       { return Color.gray; 		       }
    public Color getControlText()		   { return Color.white;		 	   }
    public Color getInactiveControlText()  { return Color.lightGray;           }
    public Color getControlHighlight()     { return getControlColor().brighter();  }
    public Color getControlShadow()        { return getControlColor().darker();    }

}
