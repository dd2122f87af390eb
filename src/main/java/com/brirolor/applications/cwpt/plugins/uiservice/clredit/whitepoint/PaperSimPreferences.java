package com.brirolor.applications.cwpt.plugins.uiservice.clredit.whitepoint;

import com.brirolor.applications.cwpt.util.misc.DefaultMonitor;
import com.brirolor.core.assistants.SystemConfiguration;

import java.io.Serializable;

/**
 * This is a class that will be used for Paper Simulation Dialog sticky presets.
 */
public class PaperSimPreferences implements Serializable {

  /** The string that will be put at the beginning of this Pref Tree.
   ** This is used to validate that this tree is meant for Paper Sim.
   **/
	public static final String kPaperSimSignature = "PAPERSIM_UI_PREF";

  /** This path will be used as the default path for the profile selector.
   **/
  public static String kDefaultProfile = null;

	/** This is the pathName for the monitorProfile selected */
	private String mMonitorProfilePathName = null;

	/** This is the state of monitor compensation */
	private boolean mMonitorCompensationState;

  /** This is the index of the paper size selected in the combo box */
  private int mPaperSizeIndex;

  /** This is the index of the input tray selected in the combo box */
  private int mInputTrayIndex;

	/**
	 * Constructor - set path to default monitor profile
	 */
	public PaperSimPreferences() {
	  // The path is kDefaultProfile, null unless assigned elsewhere. Compensation starts on and
	  // both combo indices start at 0.
	  this( kDefaultProfile, true, 0, 0 );
	}

	/**
	 * Constructor - set profile path and compensation state
	 */
	public PaperSimPreferences(
      String paramPathName,
      boolean paramState,
      int paperSizeIndex,
      int inputTrayIndex ) {

    try {
      // A missing path is looked up from the system default monitor except on Windows NT, where it
      // stays null.
      if( paramPathName == null &&
          ! SystemConfiguration.isWinNT() ) {

        // The lookup runs before any field is assigned. If it throws, the path, state and indices
        // all keep their Java defaults: null, false and 0.
        paramPathName = new DefaultMonitor().GetDefaultMonitor();
      }
  		mMonitorProfilePathName       = paramPathName;
  		mMonitorCompensationState     = paramState;
      mPaperSizeIndex               = paperSizeIndex;
      mInputTrayIndex               = inputTrayIndex;

    } catch( Exception e ) {
      e.printStackTrace();
    }
	}

	/**
	 *	Get the monitor profile
	 */
	public String getMonitorProfilePathName() {
		return mMonitorProfilePathName;
	}

	/**
	 *	Set the monitor profile
	 */
	public void setMonitorProfilePathName(String paramPathName) {
		mMonitorProfilePathName	 = paramPathName;
	}

	/**
	 *	Get the monitor compenation state
	 */
	public boolean getMonitorCompensationState() {
		return mMonitorCompensationState;
	}

	/**
	 *	Set the monitor compensation state
	 */
	public void setMonitorCompensationState (boolean paramState) {
		mMonitorCompensationState = paramState;
	}

	/**
	 * Get the paper size index
	 *
	 * @return  The index of the paper size selected in the combo box
   */
  public int getPaperSizeIndex() {
    return mPaperSizeIndex;
  }

	/**
	 * Set the paper size Index
	 *
	 * @param index The index of the paper size selected in the combo box
   */
  public void setPaperSizeIndex( int index ) {
    mPaperSizeIndex = index;
  }

	/**
	 * Get the input tray index
	 *
	 * @return The index of the input tray selected in the combo box
   */
  public int getInputTrayIndex() {
    return mInputTrayIndex;
  }

	/**
	 * Set the input tray index
   *
	 * @param index The index of the input tray selected in the combo box
   */
  public void setInputTrayIndex( int index ) {
    mInputTrayIndex = index;
  }
}
