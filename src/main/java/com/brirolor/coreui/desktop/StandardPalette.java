/*
 * Holds the shared colors for the desktop UI as static constants, all chosen when the class loads;
 * a static block then fills in the default frame background.
 */
package com.brirolor.coreui.desktop;

import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;

import javax.swing.JFrame;

public class StandardPalette {

	/**
	 * Stays null until the static block below runs, which happens during class loading after the
	 * field initializers, so code outside the class sees the frame color.
	 */
	public static Color kGreyBackground = null;
	//status colors ( strip and title )
	public final static Color SP_BACKGROUND = SystemConfiguration.isMacOS()? new Color( 192, 192, 192) : Color.lightGray ;
	public final static Color kSuperLightBackground = new Color(237, 237, 237);
	public static final Color SP_VERYLIGHT_BK = new Color(222,222,222);
	public final static Color SP_SPOOLING  = new Color(192, 192, 192);
	public final static Color SP_GRAY_BAR_HL = new Color(160, 160, 160);	
	public final static Color SP_SPOOLED_HELD = new Color(255, 255, 170);
	public final static Color SP_GRAY_BAR_C = new Color(128, 128, 128);
	public final static Color SP_WAIT_PROCESS = new Color(212, 223, 255);
	public final static Color kDarkGrayShadow = new Color( 64, 64, 64);
	public final static Color SP_GRAY_BAR_SHADOW =new Color(90, 90, 90);    	    	
	public final static Color SP_PROCESSING = new Color(127, 159, 255);  // 0x7F9FFF    
	/**
	 * Same RGB value as SP_PROCESSING.
	 */
	public final static Color SP_FRAMING_HL = new Color(127, 159, 255);
	public final static Color SP_PROCESSING_HELD = new Color( 255, 223, 0);    	    	    	    	
	public final static Color kPrintingSuspendedStatus	= new Color( 255, 0, 0);
   // device theme color  ( device frame )
	public final static Color SP_BB_HL= new Color(96,112,192);    	    	
	public final static Color SP_WAIT_PRINT = new Color(222,246,224);        	    
	public final static Color SP_SOLID_BLUE = new Color(42,63,170);
    public final static Color SP_PRINTING = new Color(190,255,190);    
    public final static Color SP_DONE_PRINTING = new Color(130, 255,130);
    // job log colors ( job log view))	    	   
	public final static Color kArchived  = new Color(50, 255, 50);
	public final static Color kFreeFormStatus  = new Color(150, 150, 200);
	public final static Color kJobLogStatus = new Color(230, 230, 230);	    		
	public final static Color kWebServerStatus = new Color(190, 190, 255);
    public final static Color SP_BLUE_SHADOW= new Color(30,44,120);
   //error status colors ( strip and title )	    	    	     	    		
	public final static Color SP_ACTIVE_ERROR_HL= new Color(255,159,170);    	    	
	public final static Color SP_ERROR = new Color(255,0,0);
	public final static Color kLightRedError  = new Color(255,200,200);
	public final static Color SP_LIGHT_YELLOW = new Color(250, 251, 200);

	static
	{
		// A frame is created only to read the background of a new JFrame. The JFrame constructor
		// throws HeadlessException without a display, so loading this class needs a graphics
		// environment.
		JFrame f = new JFrame();
		kGreyBackground = f.getBackground();
	}
}
