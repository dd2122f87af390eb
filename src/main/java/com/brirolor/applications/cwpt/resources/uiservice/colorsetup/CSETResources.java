/*
 * Holds the English text, icons and popup geometry for the color setup screens. These cover
 * process-flow labels, control bar definition, auto trapping, progressives, paper simulation,
 * black and spot overprint, highlight limits, spectrometer white-point prompts and halftone dot
 * shapes. ListResourceBundle builds its key map from the one static array returned by getContents.
 * The six image rows call JarResources.mCoreJarResources.getImageIcon while that array is
 * initialized. The images are therefore loaded once, when the class is first initialized, rather
 * than on each lookup.
 */
package com.brirolor.applications.cwpt.resources.uiservice.colorsetup;

import com.brirolor.core.assistants.JarResources;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ListResourceBundle;

/**
 * Values come in three kinds: strings, image icons, and AWT Point or Dimension objects. Callers
 * read the non-string entries with getObject or a cast, because getString throws
 * ClassCastException on them. Keys are exact and case-sensitive, so "Warning" and "WARNING!" are
 * separate entries with different text, as are "BLACK" and "CSET_BLACK". Leading and trailing
 * spaces in values such as "   RGB   ", "Cyan : " and " Ink Reduction" are part of the text.
 * Trimming them would change how these labels line up or join with neighbouring text.
 */
public class CSETResources extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this when it first needs a value, turning each row into a key/value
	 * pair in a map it keeps. A row with a null value makes that step throw NullPointerException;
	 * this would happen, for example, if getImageIcon yielded null for one of the image paths.
	 * Strings starting with <HTML>, such as SPSHelp.abbr and PageNotUnique.abbr, are rendered as
	 * HTML by Swing components. Their Mac counterparts hold the same text as plain lines split
	 * with \n.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array, not a copy. Several strings are shaped to be joined
		// with other text. "- Measurement for " followed by a head group name such as "Front Left"
		// and then MEASUREMENT_SUCCESSFUL reads "- Measurement for Front Left print head group",
		// followed by "read successfully......." on the next line. ScanFastErr and ScanSlowErr
		// start with \n, so they fall on a fresh line after PromptNumPatchesError's trailing colon
		// and whatever is appended to it.
		return contents;
	}

	/**
	 * CSET_CONTROLBAR_PROCESS uses MessageFormat quoting, where '' stands for one literal quote.
	 * Formatting it with the argument Default yields Control Bar 'Default' is processing...,
	 * whereas showing it unformatted would print both quote marks. Each range label pairs with its
	 * warning by prefix, such as 100_RANGE with 100_RANGE_WARNING, and both texts state the same
	 * bounds: 0-100, 100-200 and 200-400. SPSPopup.location is a Point with an x of -200 and a y
	 * of 0. SPSPopup.size and EPSPopup.size give width then height: 335 by 145 and 355 by 90.
	 */
	static final Object[][] contents = 
	{
			// -Implementation Resources-
			{"RESID_IMG_IMAGE0", JarResources.mCoreJarResources.getImageIcon("plugins/uiservice/glbset/images/cm_cset_u.jpg")}, // Image
			{"RESID_IMG_IMAGE1", JarResources.mCoreJarResources.getImageIcon("plugins/uiservice/glbset/images/cm_cset_d.jpg")}, // Image
			{"IMG_RGB", JarResources.mCoreJarResources.getImageIcon("plugins/uiservice/glbset/images/rgb.jpg")}, // Image
			{"IMG_CMYK", JarResources.mCoreJarResources.getImageIcon("plugins/uiservice/glbset/images/cmyk.jpg")}, // Image
			{"IMG_SPOT", JarResources.mCoreJarResources.getImageIcon("plugins/uiservice/glbset/images/spot.jpg")}, // Image
			{"IMG_BLACK", JarResources.mCoreJarResources.getImageIcon("plugins/uiservice/glbset/images/black.jpg")}, // Image
			{"CSETPluginDesc", "Color Setup"}, // PlugIn
			{"CSET_COLORFLOW", "Color Process Flow"}, // Label
			{"CSET_CONTROLBAR", "Control Bar"}, // Label
			{"CSET_AUTOTRAPPING", "Auto Trapping"}, // Label
			{"CSET_PROGRESSIVES", "Progressives"}, // Label
			{"CSETFrame.title", "Color Setup"}, // Label
			{"SDPFrame.title", "Expert Color Settings"}, // Label
			{"CSET_RGBPROFILE", "RGB Source Profile"}, // Label
			{"CSET_SIMULATIONPROFILE", "CMYK Simulation Profile"}, // Label
			{"CSET_OUTPUTPROFILE", "Output Profile"}, // Label
			{"CSET_RENDERINGSTYLE", "Rendering Style"}, // Label
			{"CSET_RGBRENDERINGSTYLE", "RGB Rendering Style"}, // Label
			{"CSET_CMYKRENDERINGSTYLE", "CMYK Rendering Style"}, // Label
			{"CSET_RGBSEPARATION", "RGB Separation"}, // Label
			{"CSET_PUREBLACK", "Pure Black Text and Graphics"}, // Label
			{"CSET_RICHBLACK", "Black Text/Graphics"}, // Label
			{"CSET_BLACKOVERPRINT", "Black Overprint"}, // Label
			{"CSET_INDEXTABLE", "Index Table"}, // Label
			{"CSET_HIFIPROFILE", "Hi-Fi Profile"}, // Label
			{"CSET_USEPROFILE", "Use Profile"}, // Label
			{"CSET_GCRCONTROL", "GCR Control"}, // Label
			{"CSET_WEBPRINT", "Web Printing Options"}, // Label
			{"CSET_RGB", "RGB"}, // Label
			{"CSET_CMYK", "CMYK"}, // Label
			{"CSET_SPOT", "Spot"}, // Label
			{"CSET_BLACK", "Black"}, // Label
			{"CSET_INDEX", "Index"}, // Label
			{"CSET_HIFI", "Hi-Fi"}, // Label
			{"CSET_SIMULATION", "Simulation"}, // Label
			{"CSET_OUTPUT", "Output"}, // Label
			{"CSET_FULL", "Full"}, // Label
			{"CSET_QUICK", "Quick"}, // Label
			{"CSET_SPECIFIED", "Specified"}, // Label
			{"CSET_AUTOMEDIASCREEN", "Auto by Ink/Media/Screen"}, // Label
			{"CSET_GCROUTPUT", "Output Profile"}, // Label
			{"CSET_GCRSIMULATON", "Simulation Profile"}, // Label
			{"CSET_DEFINE", "Define Table"}, // Label
			{"CSET_SETUP", "Setup..."}, // Label
			{"CSET_FACTORY", "Factory Defaults"}, // Label
			{"CSET_OTHERFORMATS", "Other Formats"}, // Label
			{"CSET_EPS", "EPS"}, // Label
			{"CSET_DEFAULTMESSAGE", "These options will be used as the default for this printer."}, // Label
			{"CSET_CMYKSIMULATIONSTYLE", "CMYK Simulation Method"}, // Label
			{"CSET_NONE", "NONE"}, // Label
			{"CSET_SPOTCOLORMATCHING", "Spot Color Matching"}, // Label
			{"CSET_SETTINGSAPPLIED", "Current settings have been applied."},
			{"SERVER_DEFALUTS_MESSAGE", "Server defaults will be restored and custom dot shapes will be lost."},
			{"WARNING!", "Warning!"},
			{"CSET_PAPERSIMULATION", "Paper Simulation"},
			{"CSET_PRESSPROFILE", "Press Profile"},
			{"CSET_PROOFPROFILE", "Proofer Profile"},
			{"UseMediaDefinedProfile", "Use Media Defined Profile"},
			{"SavePrompt", "Do you want to save changes to this screen before switching tabs?"},
			{ "Warning", "Color Setup Warning" },

			// CONTROL BAR
			{"PrintControlBar", "Print Control Bar"},
			{"Available Control Bar", "Available Control Bar"},
			{"Duplicate", "Duplicate"},
			{"Delete", "Delete"},
			{"CSET_CONTROLBAR_PROCESS", "Control Bar ''{0}'' is processing..."},
			{"DefDlg.title", "Control Bar Definition"},
			{"System Page Size", "System Page Size"},
			{"points", "Points"},
			{"Description", "Description"},
			{"Color Bar EPS File", "Color Bar EPS File"},
			{"Standard", "Standard"},
			{"Custom", "Custom"},
			{"None", "None"},
			{"Browse", "Browse"},
			{"JobInfo", "Job Information"},
			{"TextLoc", "Text Location"},
			{"BOTTOM", "Bottom"},
			{"RIGHT", "Right"},
			{"TOP", "Top"},
			{"LEFT", "Left"},
			{"Unit", "Unit"},
			{"INCH", "Inches"},
			{"MILLIMETER", "Millimeters"},
			{"Horizontal", "Horizontal"},
			{"Vertical", "Vertical"},
			{"Dist.abbr", "Distance from edge"},
			{"JobName", "Job Name"},
			{"UserName", "User Name"},
			{"DateTime", "Date/Time"},
			{"Printer", "Printer"},
			{"Server", "Server"},
			{"UserNotes", "User Notes"},
			{"UserInstruction", "User Instruction"},
			{"UserGroup", "User Group"},
			{"StripID", "Control Bar ID"},
			{"InvalidPageSize.abbr", "Please enter an integer number for page size."},
			{"InvalidPageDim.abbr", "The System page Size entered is greater than the largest size \naccepted by the server. One or both of the values will be replaced \nby maximum accepted values."},
			{"InvalidDistance.abbr", "Please enter a floating number for distance"},
			{"Invalid Distance Unit.abbr", "The distance from edge is greater than the system page \nsize, so the job information will not print on the page.\n\nPlease modify these values before continuing."},
			{"PageNotUnique.abbr", "<HTML>A control bar for this system page size already exists.<BR><BR>The original control bar for this system page size will be overwritten.</HTML>"},
			{"InvalidEPS.abbr", "This file does not appear to be a valid EPS file."},
			{"DeleteWarn.abbr", "This control bar will be deleted immediately."},
			{"FactoryRestoreWarn.abbr", "Any user-created control bars will be deleted immediately, \nand the Default control bar will be restored."},
			{"SPSHelp.abbr", "<HTML> <font size=-1>The system page size values to enter here are found on any control bar previously printed on documents using the targeted page size and orientation. <br>The system page size is determined by many factors including: application software, driver, job page size and orientation. When no custom control bar is defined for a system page size, the default control bar is used.</font> </HTML>"},
			{"SPSMacHelp.abbr", "The system page size values to enter here are found on any control\nbar previously printed on documents using the targeted page size\nand orientation. \nThe system page size is determined by many factors including:\napplication software, driver, job page size and orientation. \t\t\t\t\t\t\t\t\t  \n\n\n\nWhen no custom control bar is defined for a system page size, the\ndefault control bar is used."},
			{"EPSHelp.abbr", "<HTML> <font size=-1>A control bar may include a personalized EPS file with a custom color bar, logos, text, or any additonal objects necessary for your work. It is not limited to color patches! This EPS file must be designated for the targeted system page size and orientation.</font> </HTML>"},
			{"EPSMacHelp.abbr", "A control bar may include a personalized EPS file with a custom color\nbar, logos, text, or any additonal objects necessary for your work. It\nis not limited to color patches! This EPS file must be designated for the\ntargeted system page size and orientation."},

			{"SPSPopup.location", new Point(-200, 0)},
			{"SPSPopup.size", new Dimension(335, 145)},
			{"EPSPopup.size", new Dimension(355, 90)},

			// AutoTrapping..
			
			{ "AUTO_TRAP_CYAN", 						"Cyan : " },
			{ "AUTO_TRAP_MAGENTA",						"Magenta : " },
			{ "AUTO_TRAP_YELLOW", 						"Yellow : "},
			{ "AUTO_TRAP_BLACK", 						"Black : "},
			{ "AUTO_TRAP_PIXELS", 						"Pixels"},
			{ "AUTO_TRAP_PERCENT",						"%"},
			{ "AUTO_TRAP_APPLY_AUTOTRAPPING", 			"Apply Auto Trapping"},
			{ "AUTO_TRAP_TRAPWIDTH", 					"Trap Width"},
			{ "AUTO_TRAP_HORIZONTAL", 					"Horizontal : "},
			{ "AUTO_TRAP_VERTICAL", 					"Vertical : "},
			{ "AUTO_TRAP_UNIFORM", 						"Uniform"},
			{ "AUTO_TRAP_TCR", 							"Trap Color Reduction"},
			{ "AUTO_TRAP_OBJECTS", 						"Trap Objects to Images"},
			{ "AUTO_TRAP_OBJECTSANDIMAGEBOUNDARIES", 	"Trap Objects and Image Boundaries"},
			{ "AUTO_TRAP_IMAGESINTERNALLY", 			"Trap Images Internally"},
			{ "AUTO_TRAP_FEED", 						"Feed"},
			{ "SHAPE_ELIPSE", "Ellipse"},
			{ "SHAPE_RECT", "Rectangle"},
			{ "SHAPE_DIAMOND", "Diamond"},
			{ "TRAP_OBJTO_IMAGE", "Trap Objects to Images"},
			{ "TRAP_INTERNALLY", "Trap Images Internally"},
			{ "TRAP_WIDTH", "Trap Width"},
			{ "TRAP_SHAPE", "Trap Shape"},
			{ "TRAP_CLR_RED", "Trap Color Reduction"},
			{ "TRAP_OBJ_TYPE", "Trap Object Types"},

			{"CyanString", "Cyan"},
			{"YellowString", "Yellow"},
			{"MagentaString", "Magenta"},
			{"BlackString", "Black"},
			{"Sheet1String", "Sheet1"},
			{"Sheet2String", "Sheet2"},
			{"Sheet3String", "Sheet3"},
			{"Sheet4String", "Sheet4"},

			{"FactroyDefButton", "Factory Defaults"},

			// Progressive Copy/Paste String
			{"STR_CURVE_EDIT", "Curve Edits"},// Curve Edits
			{"STR_SLIDER", "Sliders"},// Sliders
			{"STR_FRONT_CURVE", "Front Curve Edits"},// Front Curve Edits
			{"STR_BACK_CURVE", "Back Curve Edits "},// Back Curve Edits
			{"STR_SLIDER_FRONT", "Output Sliders: Front Print Heads"},// Output Sliders: Front Print Heads
			{"STR_SLIDER_BACK", "Output Sliders: Back Print Heads"},// Output Sliders: Back Print Heads

			// Paper Simulation String
			{"STR_PAPER_SIMULATION", "Paper Simulation"},// Paper Simulation
			{"STR_SIMULATION_CB", "Simulation"},// Simulation
			{"STR_RGB_PROFILE", "RGB Source Profile"},// RGB Source Profile
			{"STR_RENDDER_INTENT", "Rendering Intent"},// Rendering Intent
			{"STR_OUTPUT_PROF", "Output Profile"},// Output Profile
			{"STR_FRONT_PROF", "Front Output Profile"},// Front Output Profile
			{"STR_BACK_PROF", "Back Output Profile"},// Back Output Profile
			{"STR_CMYK_SIM", "CMYK Simulation Profile"},// CMYK Simulation Profile
			{"STR_INK_RED", " Ink Reduction"},// Ink Reduction
			{"STR_OUTPUT_PROF_DES", "Output Profile's \nCalibration Set:"}, // Output Profile's Calibration Set:
			{"STR_OUTPUT_PROF_DES1", "Output Profile's Calibration Set: 3x6 Stochastic 210% ink Reduction"},// Output Profile's Calibration Set: 3x6 Stochastic 210% ink Reduction
			{"STR_OUTPUT_PROF_DES2", "Output Profile's Calibration Set: 3x6 Stochastic 170% ink Reduction"},// Output Profile's Calibration Set: 3x6 Stochastic 170% ink Reduction

			// Black Overprint
			{"STR_BLACK_OVERPRINT", "Black Overprint"},// Black Overprint
			{"STR_OFF_RADIO", "Off"},// Off

			// Text radio button string
			{"STR_TEXT_RADIO", "Text"},// Text
			// Text/Graphics radio button string
			{"STR_TEXTGRAPH_RADIO", "Text/Graphics"},// Text/Graphics

			// Spot Ink OverPrint
			{"STR_SPOT_INK_PRINT", "Spot Ink Overprint"},// Spot Ink Overprint
			{"STR_LAB", "L*a*b*"},// L*a*b*
			{"STR_RGB1", "RGB"},// RGB
			{"STR_CMYK1", "CMYK"},// CMYK
			{"STR_SCREEN", "Screen"},// Screen
			{"STR_MEDIA", "Media"},// Media
			{"STR_NONE", "None"},// None
			{"STR_SPOT_LINK", "Spot Inks"},// Spot Inks

			// Tool Tips
			{"RGB_HLT_CTRL", "RGB&Lab Highlight Control(Text,Graphics, and Images)"},
			{"CLIP_HLT_TITLE", "Clip Highlights at these percentages "},
			{"CMYK_HLT_CTRL", "CMYK Highlight Control(Text,Graphics, and Images)"},
			{"TEXT_LIMIT", "  Text Limit  "},
			{"SINGLE_LIMIT", "Single Color Limit:"},
			{"100_RANGE", "%  (range 0%-100%)"},
			{"TWO_LIMIT", "Two Color Limit:"},
			{"200_RANGE", "%  (range 100%-200%)"},
			{"ALL_PROCESS_DES", "All Process black above selected percentage will be converted to single color black"},
			{"CONVERT_PROCESS_BLOCK", "Convert Process Black at"},
			{"400_RANGE", "%  (range 200%-400%)"},
			
			{"VALUE_MUST_WARNING","Please enter value, value can not be empty"},
			{"100_RANGE_WARNING","Value should be in (0-100%) Range"},
			{"200_RANGE_WARNING","Value should be in (100-200%) Range"},
			{"400_RANGE_WARNING","Value should be in (200-400%) Range"},
			
			{"CMY","CMY"},
			{"BLACK","Black"},
			
			//	Spectrometer Dialog Strings
			{"FIRST_WHITE_POINT","- Please place the Spectrometer on cradle and \n- press Button to take White Point reading"},
			{"FIRST_WHITE_POINT_STATUS","White Point Calibration Measurement \n  C          M            Y           K \n"},
			{"WRONG_HEAD_GROUP","- You have measured patches for the wrong print head group.\n-  Please try again with the correct patches.  "},
			{"HEAD_GROUP"," Head Group's "},
			{"NON_MONOTONUS","-Non Monotonic Reading. Please check ink flow"},
			{"MEASUREMENT_FOR","- Measurement for "},
			{"MEASUREMENT_SUCCESSFUL"," print head group \n   read successfully.......\n\n"},			
			{"SECOND_WHITE_POINT","- Please place the instrument on cradle and\n- press button to take second White Point reading"},
			{"FIRST:","       First: "},
			{"SECOND:","     Second:"},
			{"DIFFERENCE:","Difference: "},
			{"WHITE_POINTS_STATUS","White Point Calibration Measurement \n                  C          M            Y             K \n"},
			
			{"Cyan/Magenta","Cyan/Magenta"},
			{"Yellow/Black","Yellow/Black"},  
			
			
			{"Front Left","Front Left"},
			{"Front Right","Front Right"},
			{"Back Left","Back Left"},
			{"Back Right","Back Right"},
			
			
			// pane dialogs.
			{"INFO","Information"},
			{"INFO_MESSAGE","Would you like to apply the RGB or CMYK settings to both?"},
			{"RGB","   RGB   "},
			{"CMYK"," CMYK "},
			{ "DEVLNK_PROF_IN_USE", "Device Link Profile in Use" },
			{ "Halftone Simulation", "Halftone Simulation" },
			{ "Dot Shape Preview", "Dot Shape Preview" },
			{ "Angle", "Angle" },
			{ "Dot Shape", "Dot Shape" },
			{ "Frequency (LPI)", "Frequency (LPI)" },
			{ "PostScript error in this dot shape function.", "PostScript error in this dot shape function." },
			{ "Error: PostScript function", "Error: PostScript function" },
			{ "Please enter a Postscript function for dot shape.", "Please enter a Postscript function for dot shape." },


		};
	
}
