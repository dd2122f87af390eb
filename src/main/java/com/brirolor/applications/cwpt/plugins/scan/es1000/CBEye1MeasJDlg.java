/*
 * Runs a dialog that guides the user through swiping four strips with an EyeOne USB device, one
 * strip at a time, and turns the readings into one density per patch. The constructor sizes the
 * job from the layout and patch count, builds the LCD-style status panel and strip indicators,
 * configures the device, and starts a background worker in startAction. For each strip the worker
 * starts a PingForEyeOneBtnPress poller and waits on the mDevice monitor until the device key is
 * seen. It then reads the strip and stores the values in mMeasData through dataProcessing, or
 * shows an error and retries. The flags mStart, mUserCancelled and success are shared between the
 * worker, the poller and doCleanUp. getScanData later packs mMeasData into a data container
 * holding one spline per strip.
 */
package com.brirolor.applications.cwpt.plugins.scan.es1000;

import com.brirolor.applications.cwpt.plugins.scan.mt.CBMTResMgr;
import com.brirolor.applications.cwpt.plugins.server.CBDMaxDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasSplineDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBOrigDMaxDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBServerPoint;
import com.brirolor.applications.cwpt.plugins.server.CBServerSpline;
import com.brirolor.applications.cwpt.plugins.server.CBServerSplineSet;
import com.brirolor.applications.cwpt.plugins.uiservice.calib.CBCalibResMgr;
import com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib;
import com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalibDoc;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.utility.awt.AWTUtils;
import com.brirolor.applications.cwpt.utility.swing.EFOKCancelJDialog;
import com.brirolor.applications.cwpt.utility.swing.EFSwingUtils;
import com.brirolor.core.assistants.SystemConfiguration;
import com.brirolor.device.es1000.EyeOneException;
import com.brirolor.device.es1000.EyeOneUSB;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.BevelBorder;

/**
 * This class controls the UI interaction between the user and the EyeOne.
 *
 */
public class CBEye1MeasJDlg extends EFOKCancelJDialog {

  /*
   * This is a local class for the thread that waits for the scan button on
   * EyeOne to be pressed. Once it is pressed, the beep defined in
   * EFPlatformUtils is called to make a beep.
   */

	static class PingForEyeOneBtnPress extends Thread {

		private final CBEye1MeasJDlg dialog;
		Runnable t;
		boolean start;

		PingForEyeOneBtnPress(CBEye1MeasJDlg dialog) {
			this.dialog = dialog;
			 start = false;
		}

		/**
		 * Polls the device every 500 ms while holding the mDevice monitor, so the worker cannot
		 * take that monitor until the key is seen or doCleanUp sets mStart. The worker checks
		 * mStart before it waits, so it never misses the notify whichever thread gets the lock
		 * first. Any exception, including an interrupt, is swallowed and ends the thread.
		 */
		public void run() {

			try {
				synchronized (dialog.mDevice) {
					try {
					while (!dialog.mStart){
						Thread.sleep(500);
						if (((dialog.mDevice.isEyeOneKeyPressed() ).equals("yes")))
						dialog.mStart=true;
					}//end of while
					} finally {
					// Runs even if polling throws, so a worker already waiting on mDevice is
					// always woken.
					dialog.mDevice.notify();
					}
				}
				// After a cancel, or when the dialog is not the active window, no beep or prompt
				// is given. Otherwise the LCD turns white and shows the request-to-scan text as an
				// info message, shown as is rather than formatted.
				if (!dialog.mUserCancelled && dialog.isActive()) {
					Thread.sleep(800);
					EFPlatformUtils.getPlatformInterface().beep();
					Thread.sleep(5);
					dialog.mLCD.setBackground(new Color(255, 255, 255));
					dialog.setMessage(CBEye1MeasJDlg.MSG_TYPE_INFO,
							dialog.mResMgr.getString("ReqScan.abbr"));

				}

			} catch (Exception e) {
			}
		}
	}

  /**
   * Shows a message on a fixed set of four labels, one text line per label.
   */
  static class LCDScreen extends JPanel {

    private final CBEye1MeasJDlg dialog;
    private final String mDelim = "\n";
    private JLabel[] mLabels;

    /**
     * Starts at 4 and sizes mLabels, but breakMessageIntoLines later overwrites it with the token
     * count of each message; the label array keeps its size of 4.
     */
    public int kNumOfLines;

    public LCDScreen(CBEye1MeasJDlg dialog) {
      super();
      this.dialog = dialog;
      kNumOfLines = 4;
     
      setBorder(BorderFactory.createLineBorder(Color.black));
      setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

      mLabels = new JLabel[kNumOfLines];
      for (int i = 0; i < mLabels.length; i++) {
        mLabels[i] = new JLabel(" ");
        add(mLabels[i]);
      }

    }

    public LCDScreen(CBEye1MeasJDlg dialog, String msg) {
      this(dialog);

      setMessage(msg);
    }

    public void setBackground(Color c){
      super.setBackground(c);
    }

    /**
     * StringTokenizer skips empty tokens, so "A\n\nB" gives two lines, not three.
     */
    private String[] breakMessageIntoLines(String msg) {
      java.util.StringTokenizer stk = new java.util.StringTokenizer(msg, mDelim);
      int lineCount = stk.countTokens();
      // The line count is replaced by the token count of the latest message.
      kNumOfLines  = lineCount;
      String[] retVal = new String[lineCount];

      for (int i = 0; i < lineCount; i++) {
        retVal[i] = stk.nextToken();
      }

      return retVal;
    }

    public void setMessage(String msg) {
      String[] messages;
      messages = breakMessageIntoLines(msg);

	  // Lines beyond the four labels are dropped, and unused labels get a single space. For
	  // example, "A\nB" shows "A", "B", " ", " ". A space rather than empty text keeps each row
	  // holding text.
	  for (int i = 0; i < mLabels.length; i++) {
	      if(i >= messages.length || messages[i]==null)
           mLabels[i].setText(" ");
	      else
			mLabels[i].setText(messages[i]);
      }

    }

  }

  /**
   * Indexed by strip position 0 to 3, the same order as mColorStrips, and used for strip labels
   * and indicator colours.
   */
  static final String[] kSortedPatchLabel = { "Cyan", "Magenta", "Yellow", "Black" };
  static final String[] kRandomPatchLabelIndex = { "A", "B", "C", "D" };
  static final Color[] kPatchColor = { Color.cyan, Color.magenta, Color.yellow, Color.black };

  /**
   * Each DENS_XVAL table holds the x coordinates that makeSpline gives to the patches of one
   * strip. The lengths are 18, 19, 21 and 34, matching the patch counts the constructor accepts,
   * and every table rises from 0 to 1 or beyond.
   */
  final double[] DENS_XVAL_TABLE_DI =
  {0.00, 0.00, 0.00, 0.00, 0.00, 0.00, 0.00, 0.00, 0.00, 0.00,
    0.00, 0.00, 0.00, 0.00, 0.00, 0.00, 0.00, 1.00, };

  final double[] DENS_XVAL_TABLE_SC =
  {0.00, 1.00, 2.00, 3.00, 4.00, 5.00, 6.00, 7.00, 8.00, 9.00,
    10.00, 11.00, 12.00, 13.00, 14.00, 15.00, 16.00, 17.00, 18.00 };

  final double[] DENS_XVAL_TABLE_NORM =
  {0.0, 0.00392156862745098, 0.011764705882352941, 0.023529411764705882,
    0.0392156862745098, 0.058823529411764705, 0.08235294117647059, 0.10980392156862745,
    0.1568627450980392, 0.21568627450980393, 0.27450980392156865, 0.3333333333333333,
    0.39215686274509803, 0.45098039215686275, 0.5098039215686274, 0.5686274509803921,
    0.6274509803921569, 0.7058823529411765, 0.803921568627451, 0.9019607843137255,
    1.0, };

  final double[] DENS_XVAL_TABLE_LONG =
  {0.0, 0.00392156862745098, 0.011764705882352941, 0.0196078431372549,
    0.03137254901960784, 0.0392156862745098, 0.050980392156862744, 0.058823529411764705,
    0.07058823529411765, 0.0784313725490196, 0.09019607843137255, 0.10196078431372549,
    0.10980392156862745, 0.12156862745098039, 0.1411764705882353, 0.1607843137254902,
    0.1803921568627451, 0.2, 0.25098039215686274, 0.30196078431372547,
    0.34901960784313724, 0.4, 0.45098039215686275, 0.4980392156862745,
    0.5490196078431373, 0.6, 0.6509803921568628, 0.7019607843137254,
    0.7490196078431373, 0.8, 0.8509803921568627, 0.8980392156862745,
    0.9490196078431372, 1.0, };

  /**
   * Used in random layout, indexed as [strip scanned][position within the scan]. Each entry gives
   * {channel to store, patch index}. For example, strip 0 at position 1 maps to {3, 9}, so
   * dataProcessing writes that patch's channel 3 value into mMeasData[3][9]. There are 4 strips of
   * 21 entries here, and 4 of 34 in RAND_LONG_TABLE.
   */
  final int[][][] RAND_SHORT_TABLE =
  {
    {
      {
        0, 20
      }

      , {
        3, 9
      }

      , {
        2, 10
      }

      , {
        1, 8
      }

      , {
        0, 18
      }

      , {
        3, 7
      }

      , {
        2, 17
      }

      , {
        1, 6
      }

      , {
        0, 16
      }

      , {
        3, 5
      }

      , {
        2, 15
      }

      , {
        1, 4
      }

      , {
        0, 14
      }

      , {
        3, 3
      }

      , {
        2, 13
      }

      , {
        1, 2
      }

      , {
        0, 12
      }

      , {
        3, 1
      }

      , {
        2, 11
      }

      , {
        1, 0
      }

      , {
        0, 10
      }

    }

    , {
      {
        1, 20
      }

      , {
        0, 9
      }

      , {
        3, 19
      }

      , {
        2, 8
      }

      , {
        1, 18
      }

      , {
        0, 7
      }

      , {
        3, 17
      }

      , {
        2, 6
      }

      , {
        1, 16
      }

      , {
        0, 5
      }

      , {
        3, 15
      }

      , {
        2, 4
      }

      , {
        1, 14
      }

      , {
        0, 3
      }

      , {
        3, 13
      }

      , {
        2, 2
      }

      , {
        1, 12
      }

      , {
        0, 1
      }

      , {
        3, 11
      }

      , {
        2, 0
      }

      , {
        1, 10
      }

    }

    , {
      {
        2, 20
      }

      , {
        1, 9
      }

      , {
        0, 19
      }

      , {
        3, 8
      }

      , {
        2, 18
      }

      , {
        1, 7
      }

      , {
        0, 17
      }

      , {
        3, 6
      }

      , {
        2, 16
      }

      , {
        1, 5
      }

      , {
        0, 15
      }

      , {
        3, 4
      }

      , {
        2, 14
      }

      , {
        1, 3
      }

      , {
        0, 13
      }

      , {
        3, 2
      }

      , {
        2, 12
      }

      , {
        1, 1
      }

      , {
        0, 11
      }

      , {
        3, 0
      }

      , {
        2, 19
      }

    }

    , {
      {
        3, 20
      }

      , {
        2, 9
      }

      , {
        1, 19
      }

      , {
        0, 8
      }

      , {
        3, 18
      }

      , {
        2, 7
      }

      , {
        1, 17
      }

      , {
        0, 6
      }

      , {
        3, 16
      }

      , {
        2, 5
      }

      , {
        1, 15
      }

      , {
        0, 4
      }

      , {
        3, 14
      }

      , {
        2, 3
      }

      , {
        1, 13
      }

      , {
        0, 2
      }

      , {
        3, 12
      }

      , {
        2, 1
      }

      , {
        1, 11
      }

      , {
        0, 0
      }

      , {
        3, 10
      }

    }

  };

  final int[][][] RAND_LONG_TABLE =
  {
    {
      {
        0, 33
      }

      , {
        1, 9
      }

      , {
        2, 32
      }

      , {
        3, 8
      }

      , {
        0, 31
      }

      , {
        1, 7
      }

      , {
        2, 30
      }

      , {
        3, 6
      }

      , {
        0, 29
      }

      , {
        1, 5
      }

      , {
        2, 28
      }

      , {
        3, 4
      }

      , {
        0, 27
      }

      , {
        1, 3
      }

      , {
        2, 26
      }

      , {
        3, 2
      }

      , {
        0, 25
      }

      , {
        1, 1
      }

      , {
        2, 24
      }

      , {
        3, 0
      }

      , {
        0, 23
      }

      , {
        1, 22
      }

      , {
        2, 21
      }

      , {
        3, 20
      }

      , {
        0, 19
      }

      , {
        1, 18
      }

      , {
        2, 17
      }

      , {
        3, 16
      }

      , {
        0, 15
      }

      , {
        1, 14
      }

      , {
        2, 13
      }

      , {
        3, 12
      }

      , {
        0, 11
      }

      , {
        1, 10
      }

    }

    , {
      {
        1, 33
      }

      , {
        2, 9
      }

      , {
        3, 32
      }

      , {
        0, 8
      }

      , {
        1, 31
      }

      , {
        2, 7
      }

      , {
        3, 30
      }

      , {
        0, 6
      }

      , {
        1, 29
      }

      , {
        2, 5
      }

      , {
        3, 28
      }

      , {
        0, 4
      }

      , {
        1, 27
      }

      , {
        2, 3
      }

      , {
        3, 26
      }

      , {
        0, 2
      }

      , {
        1, 25
      }

      , {
        2, 1
      }

      , {
        3, 24
      }

      , {
        0, 0
      }

      , {
        1, 23
      }

      , {
        2, 22
      }

      , {
        3, 21
      }

      , {
        0, 20
      }

      , {
        1, 19
      }

      , {
        2, 18
      }

      , {
        3, 17
      }

      , {
        0, 16
      }

      , {
        1, 15
      }

      , {
        2, 14
      }

      , {
        3, 13
      }

      , {
        0, 12
      }

      , {
        1, 11
      }

      , {
        2, 10
      }

    }

    , {
      {
        2, 33
      }

      , {
        3, 9
      }

      , {
        0, 32
      }

      , {
        1, 8
      }

      , {
        2, 31
      }

      , {
        3, 7
      }

      , {
        0, 30
      }

      , {
        1, 6
      }

      , {
        2, 29
      }

      , {
        3, 5
      }

      , {
        0, 28
      }

      , {
        1, 4
      }

      , {
        2, 27
      }

      , {
        3, 3
      }

      , {
        0, 26
      }

      , {
        1, 2
      }

      , {
        2, 25
      }

      , {
        3, 1
      }

      , {
        0, 24
      }

      , {
        1, 0
      }

      , {
        2, 23
      }

      , {
        3, 22
      }

      , {
        0, 21
      }

      , {
        1, 20
      }

      , {
        2, 19
      }

      , {
        3, 18
      }

      , {
        0, 17
      }

      , {
        1, 16
      }

      , {
        2, 15
      }

      , {
        3, 14
      }

      , {
        0, 13
      }

      , {
        1, 12
      }

      , {
        2, 11
      }

      , {
        3, 10
      }

    }

    , {
      {
        3, 33
      }

      , {
        0, 9
      }

      , {
        1, 32
      }

      , {
        2, 8
      }

      , {
        3, 31
      }

      , {
        0, 7
      }

      , {
        1, 30
      }

      , {
        2, 6
      }

      , {
        3, 29
      }

      , {
        0, 5
      }

      , {
        1, 28
      }

      , {
        2, 4
      }

      , {
        3, 27
      }

      , {
        0, 3
      }

      , {
        1, 26
      }

      , {
        2, 2
      }

      , {
        3, 25
      }

      , {
        0, 1
      }

      , {
        1, 24
      }

      , {
        2, 0
      }

      , {
        3, 23
      }

      , {
        0, 22
      }

      , {
        1, 21
      }

      , {
        2, 20
      }

      , {
        3, 19
      }

      , {
        0, 18
      }

      , {
        1, 17
      }

      , {
        2, 16
      }

      , {
        3, 15
      }

      , {
        0, 14
      }

      , {
        1, 13
      }

      , {
        2, 12
      }

      , {
        3, 11
      }

      , {
        0, 10
      }

    }

  };

  /**
   * A MessageFormat pattern; setMessage puts the strip name into it for prompt messages.
   */
  final String kMsgDuringMeas;
  /**
   * Holds the last error text. Because setMessage shows it for every non-prompt, non-info message,
   * it must be set before an error is displayed.
   */
  String kErrorMeasMsg ;

  public static final String RANDOM_SHORT = "EYE1SHRTRAND";
  public static final String RANDOM_LONG = "EYE1LONGRAND";
  public static final String SORTED_SHORT = "EYE1SHRTSORT";
  public static final String SORTED_LONG = "EYE1LONGSORT";

  /**
   * Prompt formats the text into kMsgDuringMeas, error shows kErrorMeasMsg and beeps, and info
   * shows the text unchanged.
   */
  public static final int MSG_TYPE_PROMPT = 0;
  public static final int MSG_TYPE_ERROR = 1;
  public static final int MSG_TYPE_INFO = 2;

  /**
   * Fixed in the constructor and used to size mMeasData, the device strip length, the spline table
   * and the dataProcessing loop.
   */
  private int kNumOfPatchesPerStrip;
  private int kNumOfChannels;
  private int kNumOfStrips;

  private EyeOneUSB mDevice;
  private ColorStrip[] mColorStrips;
  private LCDScreen mLCD;
  private boolean mIsRandom;
  private boolean mIsLong;
  private boolean mUserCancelled;
  private boolean misEFIEyeOne;
  /**
   * Set true when the device key is pressed or on cancel; the worker resets it before each new
   * wait.
   */
  private boolean mStart;
  /**
   * Set true after a strip is read and processed; the worker clears it before moving to the next
   * strip.
   */
  private boolean success;
  private String[] locString;
  private boolean bIsShadingCorrectionSelected;

  /**
   * Indexed as [channel][patch], with one density per patch, filled by dataProcessing and read by
   * makeSpline.
   */
  private float[][] mMeasData;

  private EFIResourceManager mResMgr;
  private EFIResourceManager mComResMgr;

  PingForEyeOneBtnPress pingForEyeOneBtnPress;

  public CBEye1MeasJDlg(JFrame owner, String layout, String numOfPatches,
			ThreadGroup mainThreadGroup, boolean isEFIEyeOne) {

		super(owner);
		kNumOfChannels = 4;
		kNumOfStrips = 4;
		mStart = false;
		success = false;
		mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.es1000.CBEye1Resources");
		mComResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.common.EFCommonStrings");
	    misEFIEyeOne = isEFIEyeOne;
		mColorStrips = new ColorStrip[kPatchColor.length];

		// Any layout other than "RANDOM" is treated as sorted.
		mIsRandom = layout.equals("RANDOM");
		mIsLong = numOfPatches.equals("34");
		// Only "34" counts as long. "18" and "19" override the default of 21, and "19" also
		// switches to shading-correction handling, so "19" gives 19 patches with mIsLong false.
		// Any other value gives 21.
		kNumOfPatchesPerStrip = (((mIsLong) ? 34 : 21));
        locString = CBMTResMgr.getLocalizedStrings(0); 
		if (numOfPatches.equals("18")) {
			kNumOfPatchesPerStrip = 18;
		}
		if (numOfPatches.equals("19")) {
			kNumOfPatchesPerStrip = 19;

			bIsShadingCorrectionSelected = true;
		}
		mDevice = com.brirolor.device.es1000.EyeOneUSB.getInstance( false);
		mUserCancelled = false;

		// Allocated after the patch count is final, so every strip row has exactly
		// kNumOfPatchesPerStrip slots.
		mMeasData = new float[kNumOfStrips][kNumOfPatchesPerStrip];

		// Must be loaded before initUserPanel, which formats the first LCD message from this
		// pattern.
		kMsgDuringMeas = mResMgr.getString("MsgDuringMeas.abbr");
		kErrorMeasMsg = mResMgr.getString("MeasError.abbr");

		mOK.setLabel(mComResMgr.getString("Accept"));
		// The Accept button is hidden and disabled; the finish path in startAction calls
		// okButtonClicked itself.
		mOK.setVisible(false);
		mCancel.setLabel(mComResMgr.getString("Cancel"));

		// The panel must exist before startAction, because the worker thread uses mLCD and
		// mColorStrips at once. The device must also know the strip length before the first scan.
		initUserPanel();
		enableAcceptButton(false);

		initDevice();
		startAction(mainThreadGroup);

		if ( misEFIEyeOne ) {
		setTitle(mResMgr.getString("MeasDialog.title"));
		}
		else {
		setTitle(mResMgr.getString("GretagMeasDialog.title"));
		}
		pack();
		setLocationRelativeTo(owner);
}


	/**
	 * Starts the worker that takes the user through the strips in order, retrying each strip until
	 * it is read or the dialog is cancelled.
	 */
	private void startAction(ThreadGroup group) {

		Runnable action = new Runnable() {

			public void run() {
				int i = 0;
				// i is the strip in scan order and advances only after a successful read.
				while (i < kPatchColor.length && !mUserCancelled) {

					// The prompt text depends on the UI language. German joins with a hyphen and
					// keeps case. Italian, French and Spanish put the word for strip first. Other
					// languages put the colour first. All languages other than German lower-case
					// the words. In random layout the prompt is always the word for strip plus a
					// letter, for example "strip B".
					boolean eurolang = false;
					if ( EFStringResMgr.getDefaultLocale().getLanguage().equals(Locale.ITALIAN.getLanguage())  ||
						EFStringResMgr.getDefaultLocale().getLanguage().equals("fr") ||
						EFStringResMgr.getDefaultLocale().getLanguage().equals("es"))
						eurolang = true;
					String message = "";
                    if (EFStringResMgr.getDefaultLocale().getLanguage().equals("de"))
                        message = ((mIsRandom) ? mComResMgr.getString("Strip").toLowerCase(mComResMgr.getLocale()) + " " + kRandomPatchLabelIndex[i]
                                               : ((!eurolang) ? mComResMgr.getString(kSortedPatchLabel[i] )+ '-' + mComResMgr.getString("Strip") :
                                                                      mComResMgr.getString("Strip") +  '-' + mComResMgr.getString(kSortedPatchLabel[i])));

                    else
					message = ((mIsRandom) ? mComResMgr.getString("Strip").toLowerCase(mComResMgr.getLocale()) + " " + kRandomPatchLabelIndex[i]
										        :((!eurolang) ? mComResMgr.getString(kSortedPatchLabel[i]).toLowerCase(mComResMgr.getLocale()) + " " + mComResMgr.getString("Strip").toLowerCase(mComResMgr.getLocale()):
																mComResMgr.getString("Strip").toLowerCase(mComResMgr.getLocale())+" " + mComResMgr.getString(kSortedPatchLabel[i]).toLowerCase(mComResMgr.getLocale())));
					final String msg = message;

					final ColorStrip currentStrip = mColorStrips[i];

					// UI changes go through invokeLater because this runs on the worker thread.
					SwingUtilities.invokeLater(new Runnable() {

						public void run() {
							setMessage(CBEye1MeasJDlg.MSG_TYPE_PROMPT, msg);
							mLCD.setBackground(new Color(80, 200, 164));
							currentStrip.setCurrent(true);
						}
					});

					// Each attempt starts a fresh poller thread, because each poller ends after
					// one key press.
					while (!success && !mUserCancelled) {

						try {
							double [][][] data = new double[1][][];
							int numOfPatches = 0;


							try {
								pingForEyeOneBtnPress = new PingForEyeOneBtnPress(CBEye1MeasJDlg.this);

								pingForEyeOneBtnPress.start();


								// Blocks until the poller notifies. Checking mStart first prevents
								// waiting forever if the key press or cancel has already happened.
								synchronized (mDevice) {
									try {
										if (!mStart)
											mDevice.wait();

						}catch (Exception e) {
							e.printStackTrace();
						}
								}


							}catch (Exception e) {
								e.printStackTrace();
							}

							// A cancel leaves through the loop condition; startAction then skips
							// the finish prompt and resets the device.
							if (mUserCancelled)
									continue;

							// When the dialog is not the active window, the press is ignored.
							// mStart is reset below, and a new poll starts for the same strip.
							if (isActive()) {

								mDevice.setToSingle(false);


								// The device fills data[0] with one row per patch, which
								// dataProcessing reads.
								numOfPatches = mDevice.getData(data);

								dataProcessing(data, i);
								success = true;

								// After the first strip is stored, mNeedConfirm is set.
								setDirty(true);

								SwingUtilities.invokeLater(new Runnable() {
											public void run() {
												currentStrip.setCurrent(false);
												currentStrip.setDone(true);
												EFPlatformUtils
														.getPlatformInterface()
														.beep();
												System.out.println("Num of patches in strip: ");
											}

										});


							}



						} catch (java.lang.Exception e) {
							currentStrip.setCurrent(false);
							String errorMsg =new String();
							// Codes 1 and 2 build a message from the patch count the device
							// reported plus a slow or fast hint. Any other EyeOneException code
							// gives the generic measurement error. Other exception types keep
							// whatever kErrorMeasMsg already holds.
							if ((e instanceof EyeOneException)) {
								// codes 1 and 2: the strip was scanned too slow or too fast
								if ((((EyeOneException) e).getCode() == 2)
										|| (((EyeOneException) e).getCode() == 1)) {
									final int code = ((EyeOneException) e)
										.getCode();
								    errorMsg = mResMgr
											.getString("PromptNumPatchesError.abbr")
											+ ((EyeOneException) e)
													.getNumPatches()
											+ ((code == 1) ? mResMgr
													.getString("ScanSlowErr.abbr")
													: mResMgr
															.getString("ScanFastErr.abbr"));
								    kErrorMeasMsg = errorMsg;

	 								if(EyeOneUSB.mDebug)
	 							  		EyeOneUSB.logger.error("Date and Time  ::" + new java.util.Date() + "  ERROR MESSAGE ::" + kErrorMeasMsg) ;
								}
								else
								{
									 kErrorMeasMsg = mResMgr.getString("MeasError.abbr");
  									if(EyeOneUSB.mDebug)
  										EyeOneUSB.logger.error("Date and Time  ::" + new java.util.Date() + "  ERROR MESSAGE ::" + e.getMessage());
							    }
							}

							// Replaces any message above whenever the text contains "Invalid",
							// including the "Invalid data" thrown by dataProcessing when the first
							// patch fails isFirstPatchValid.
							if (e.getMessage() != null && e.getMessage().indexOf("Invalid") != -1) {
								kErrorMeasMsg = mResMgr
										.getString("WrongStrip.abbr");
 								 if(EyeOneUSB.mDebug)
							  		EyeOneUSB.logger.error("Date and Time  ::" + new java.util.Date() + "  ERROR MESSAGE ::" + kErrorMeasMsg) ;

							}

							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									try {
									setMessage(CBEye1MeasJDlg.MSG_TYPE_ERROR,
										kErrorMeasMsg);
									} catch (Exception ex) {
									}
									// Shows red for 4 seconds, then a one-shot Timer restores the
									// green prompt for the same strip.
									mLCD.setBackground(new Color(255, 90, 90));

									final Timer t = new Timer(4000, new ActionListener() {
										public void actionPerformed(ActionEvent evt) {
											mLCD.setBackground(new Color(80, 200, 164));
											setMessage(CBEye1MeasJDlg.MSG_TYPE_PROMPT , msg);
										}
										}

									);
									t.setRepeats(false);
									t.start();

								}
							});

							// Matches the 4-second error display, so the next poll starts only
							// after the prompt is back.
							try {
								Thread.sleep(4000);
							} catch (Exception ex) {
							}
							currentStrip.setCurrent(true);

							mStart = false;

						}
						// Clears the key flag after every pass, so the next attempt waits for a
						// new press.
						mStart = false;
					}

					if (success) {
						i++;
						success = false;
						mStart = false;
					}
				}

				// Reached after all four strips are read or after a cancel. Only a full read
				// offers the finish dialog, and a result of 0 accepts and closes.
				if (!mUserCancelled) {
					SwingUtilities.invokeLater(new Runnable() {
								public void run() {

									String[] locString = CBCalibResMgr
											.getLocalizedStrings(4);
									String[] commonString = EFStringResMgr
											.getLocalizedStrings(0);
									String text = locString[3];
									String title = commonString[49];
									CBSTDCalib instance = CBSTDCalibDoc
											.getCBCalibInstance();

									int result = instance.OptionBox(title, text,
											-1, 1);
									if (result == 0){
										okButtonClicked();
										System.out.println("Ok clicked");
										try {
									new Thread();
									Thread.sleep(10);
								} catch (Exception e) {
								}
										closeDialog();

									}

								}
							});
				}
				// Runs whether the sequence finished or was cancelled. A reset failure is only
				// printed.
				try {
					mDevice.reSetDevice();
				System.out.println("Device RESET::");
				} catch (Exception ee) {
					ee.printStackTrace();
					System.out.println("Exception in Reset ES-10000");
				}
			}
		};

		// With a null group, as main passes, Thread falls back to the current thread's group.
		new Thread(group, action).start();
}


	protected void closeDialog() {
    super.closeDialog();

  }

  /**
   * Packs mMeasData into a new container made of a measurement-info part, a spline part with one
   * spline per strip, and two DMax parts. The measurement space code is 103 with shading
   * correction and 101 otherwise. The description and instrument name depend on misEFIEyeOne.
   */
  public EFDataContainer getScanData() {

    EFDataSpec tMeasSpec = new EFDataSpec("MEAS_Eye1", 300);
    EFDataContainer harmonyMeasData = new EFDataContainer(tMeasSpec);


    CBMeasInfoDataPart tMIPart = new CBMeasInfoDataPart();
    tMIPart.setSourceSpace(100);
    if (bIsShadingCorrectionSelected) {
      tMIPart.setMeasSpace(103);
    }
    else {
      tMIPart.setMeasSpace(101);
    }
    tMIPart.setWhitePoint(0, 96.42);
    tMIPart.setWhitePoint(1, 100.00);
    tMIPart.setWhitePoint(2, 82.49);
    tMIPart.setMeasScale(2);
    tMIPart.setComment("");
	if ( misEFIEyeOne )
	{
		  tMIPart.setDescription("EFI Spectrometer ES-1000");
		  tMIPart.setInstr("INSTR_GR_EFIEYE1");
	}
	else 
	{
		  tMIPart.setDescription("GretagMacbeth Eye-One");
		  tMIPart.setInstr("INSTR_GR_STDEYE1");
	}
    tMIPart.setDataType(0);
    tMIPart.setDataStyle(0);
    harmonyMeasData.addDataPart(tMIPart);

    CBMeasSplineDataPart tSplineDataPart = new CBMeasSplineDataPart();
    CBServerSplineSet tSplineSet = new CBServerSplineSet(100);
    for (int i = 0; i < kNumOfStrips; i++) {
      tSplineSet.addSpline(makeSpline(i));
    }
    tSplineDataPart.addSplineSet(tSplineSet);

    harmonyMeasData.addDataPart(tSplineDataPart);

    // Both DMax parts receive the same value: the largest y of each spline, in strip order.
    CBDMaxDataPart tDMaxPart = new CBDMaxDataPart(100);
    CBOrigDMaxDataPart tOrigDMaxPart = new CBOrigDMaxDataPart(100);
    int iNumSplines = tSplineSet.getNumSplines();

    for (int iCurve = 0; iCurve < iNumSplines; iCurve++) {
      CBServerSpline tSpline = tSplineSet.getSplineAt(iCurve);
      double fMaxY = tSpline.getMaxYVal();
      tDMaxPart.addValue(fMaxY);
      tOrigDMaxPart.addValue(fMaxY);
    }

    harmonyMeasData.addDataPart(tDMaxPart);
    harmonyMeasData.addDataPart(tOrigDMaxPart);

    return harmonyMeasData;
  }

  /**
   * Builds a spline for one channel, pairing the x table chosen by patch count with that channel's
   * row of mMeasData. For example, with 21 patches patch 0 gets x = 0.0 from DENS_XVAL_TABLE_NORM
   * and patch 20 gets x = 1.0.
   */
  private CBServerSpline makeSpline(int colorID) {
    CBServerSpline tSpline = new CBServerSpline(colorID);

    double[] tableX;

    if (kNumOfPatchesPerStrip == 18) {
      tableX = DENS_XVAL_TABLE_DI;
    }
    else if (kNumOfPatchesPerStrip == 19) {
      tableX = DENS_XVAL_TABLE_SC;
    }
    else {
      tableX = (mIsLong) ? DENS_XVAL_TABLE_LONG : DENS_XVAL_TABLE_NORM;
    }

    for (int i = 0; i < kNumOfPatchesPerStrip; i++) {
      float x = (float) tableX[i];
      float y = mMeasData[colorID][i];
      tSpline.addPoint(new CBServerPoint(x, y));
    }

    return tSpline;
  }

  /**
   * For strips 0 to 2, the channel named by stripIndex must be at least as large as each of
   * channels 0 to 2. For example, strip 1 with {0.2, 0.9, 0.3, ...} passes, but {1.0, 0.9, ...}
   * fails. Strip 3 always passes.
   */
  private boolean isFirstPatchValid(float cmyk[], int stripIndex) {
    boolean result = true;
    if (stripIndex != 3) { //not the black strip
      for (int i = 0; i < 3; i++) {
        result = result && cmyk[i] <= cmyk[stripIndex];
      }
    }

    return result;
  }

  /**
   * Converts each patch row of one read into densities and stores a single channel per patch. An
   * "Invalid data" exception on the first patch, or an index error when fewer rows than patches
   * arrive, propagates to the worker's handler as a failed scan. Values already written are
   * overwritten when the strip is retried.
   */
  private void dataProcessing(double[][][] data, int stripIndex) throws Exception {

    double[][] spectralData = data[0];

    for (int i = 0; i < kNumOfPatchesPerStrip; i++) {

      float[] cmykValues = new float[0];

      // With shading correction, the first four values of each row are used directly as the four
      // channel densities. Otherwise the full spectral row is converted to densities.
      if (bIsShadingCorrectionSelected) {

        float[] densityFloatData = new float[4];

        for (int j = 0; j < densityFloatData.length; j++) {
          densityFloatData[j] = (float) spectralData[i][j];
        }

        cmykValues = densityFloatData;
      }
      else { //convert the spectral data to density
        float[] spectralFloatData = new float[spectralData[i].length];

        for (int j = 0; j < spectralData[i].length; j++) {
          spectralFloatData[j] = (float) spectralData[i][j];
        }

        cmykValues = com.brirolor.color.icc.CWICC_Profile.fromSpectralToDensity(
            spectralFloatData, 380, spectralFloatData.length, 1);
      }

      if ((i == 0) && !isFirstPatchValid(cmykValues, stripIndex)) {
        throw new Exception("Invalid data");
      }

      int colorID = stripIndex;
      // Sorted strips are read in reverse. For example, with 21 patches, scan position 0 is stored
      // at patch 20. With shading correction the order is kept.
      int patchIndex = kNumOfPatchesPerStrip - 1 - i;

      if (bIsShadingCorrectionSelected) {
        patchIndex = i;
      }

      // Random layout ignores the strip index and takes both the channel and the patch slot from
      // the table.
      if (mIsRandom) {
        int[][][] randomTable = ((mIsLong) ? RAND_LONG_TABLE : RAND_SHORT_TABLE);
        colorID = randomTable[stripIndex][i][0];
        patchIndex = randomTable[stripIndex][i][1];
      }

      // Only the channel matching colorID is kept; the other three densities for that patch are
      // discarded.
      mMeasData[colorID][patchIndex] = cmykValues[colorID];
    }
  }



  private void initDevice() {
    mDevice.setNumberOfPatchInStrip(kNumOfPatchesPerStrip);
    try {
      // Device beeps are turned off, and the dialog beeps through EFPlatformUtils instead. A
      // failure is printed and setup continues.
      mDevice.disableDeviceBeep(true);
    } catch (Exception e) {
      e.printStackTrace();
    }

   }






  /**
   * Builds the status header, the LCD, which starts green and shows the prompt formatted with
   * "Magenta", and a row of strip indicators in mColorStrips order.
   */
  private void initUserPanel() {
    mUserPanel.setLayout(new BorderLayout());
    mUserPanel.setBorder(BorderFactory.createCompoundBorder(
        BorderFactory.createEmptyBorder(10, 10, 10, 10),
        BorderFactory.createEtchedBorder()));
    JLabel header = new JLabel(mComResMgr.getString("Status"));
    header.setBorder(BorderFactory.createCompoundBorder(
        BorderFactory.createBevelBorder(BevelBorder.RAISED),
        BorderFactory.createEmptyBorder(0, 10, 0, 0)));
    header.setOpaque(true);
    header.setBackground(AWTUtils.MID_BLUE);
    header.setForeground(Color.white);
    mUserPanel.add(header, BorderLayout.NORTH);

    JPanel lowerPanel = new JPanel();
    EFSwingUtils.setDefaultBackground(lowerPanel);
    lowerPanel.setLayout(new BorderLayout());
    lowerPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

    MessageFormat mf = new MessageFormat(kMsgDuringMeas);
    String[] rawMsg = {
        "Magenta"
    };
    String msg = mf.format(rawMsg);

    mLCD = new LCDScreen(this, msg);
    mLCD.setBackground(new Color(80, 200, 164));
    lowerPanel.add(mLCD, BorderLayout.NORTH);

    JPanel colorPanel = new JPanel();
    colorPanel.setLayout(new BoxLayout(colorPanel, BoxLayout.X_AXIS));

    // Random layout labels the indicators with the word for strip plus a letter; sorted layout
    // labels them with colour names.
    for (int i = 0; i < mColorStrips.length; i++) {
        String label = ((mIsRandom) ? mComResMgr.getString("Strip")   + " " + kRandomPatchLabelIndex[i]
                                    :mComResMgr.getString(kSortedPatchLabel[i]));

        mColorStrips[i] = new ColorStrip(label, kPatchColor[i], false);
      colorPanel.add(mColorStrips[i]);
    }
    lowerPanel.add(colorPanel, BorderLayout.CENTER);

    mUserPanel.add(lowerPanel, BorderLayout.CENTER);
    lowerPanel.setBackground(this.getBackground());
    mUserPanel.setBackground(this.getBackground());
  }

  /**
   * For prompts the text is formatted into kMsgDuringMeas. Errors ignore the argument, show
   * kErrorMeasMsg and beep. Info shows the argument unchanged. validate and repaint make the label
   * changes visible at once.
   */
  public void setMessage(int msgType, String message) {
    String displayMsg = null;
    if (msgType == MSG_TYPE_PROMPT) {
	    MessageFormat mft = new MessageFormat(kMsgDuringMeas);
	    String[] rawMsg = {
	        message
	    };
	    displayMsg = mft.format(rawMsg);
    }else
    {
	    displayMsg =  kErrorMeasMsg;
    }

    if (msgType == MSG_TYPE_ERROR) {
	      EFPlatformUtils.getPlatformInterface().beep();
    }
    if (msgType == MSG_TYPE_INFO) {
	      displayMsg =  message;
    }
    mLCD.setMessage(displayMsg);
    mLCD.validate();
    mLCD.repaint();
  }
  /**
   * Shows a modal yes/no warning with a beep. It returns true only when the first option, yes
   * (value 0), is chosen; closing the window leaves a null value and returns false.
   */
  protected boolean showConfirmDialog() {
   final String message = locString[26];
  
  	JOptionPane msgPane = new JOptionPane(message,JOptionPane.QUESTION_MESSAGE,JOptionPane.YES_NO_OPTION) {

			// On macOS the option pane is not focus-traversable; on other platforms it is.
			public boolean isFocusTraversable() {
					boolean retValue;
					if (SystemConfiguration.isMacOS()) {
						retValue = false;
					} else {
						retValue = true;
					}
							return retValue;
									}};

    msgPane.setInitialValue(null);
    JDialog dlg = msgPane.createDialog(this, mComResMgr.getString("Warning"));
    dlg.setResizable(false);
    EFPlatformUtils.getPlatformInterface().beep();
    dlg.show();

    Object selectedVal = msgPane.getValue();
    return ((selectedVal != null) && ((Integer) selectedVal).intValue() == 0);
  }

  protected void okButtonClicked() {
    super.okButtonClicked();
  }

  /**
   * Sets mStart as well as the cancel flag, so the poller's loop ends and wakes a worker waiting
   * on mDevice. The worker then leaves its loops and resets the device.
   */
  protected void doCleanUp() {
    mUserCancelled = true;
     if (!mStart )
	    mStart = true ;
   }



  private void enableAcceptButton(boolean state) {
    mOK.setEnabled(state);
    if (state) {
      mOK.requestFocus();
    }
  }

  /**
   * Sets the inherited mNeedConfirm flag.
   */
  private void setDirty(boolean state) {
    mNeedConfirm = state;
  }


  /**
   * Opens a device connection in swipe mode and, if it connects, shows a random-layout, 34-patch
   * dialog with no owner or thread group.
   */
  public static void main(String[] args) {
    CBEye1Process usbProcess = new CBEye1Process(null, !false);
    usbProcess.setCalibrationMode(CBEye1Process.SWIPE);
    if (usbProcess.connect()) {
      CBEye1MeasJDlg dlg = new CBEye1MeasJDlg(null, "RANDOM", "34", null, true);
      dlg.setResizable(true);
      dlg.show();
    }

  }

}
