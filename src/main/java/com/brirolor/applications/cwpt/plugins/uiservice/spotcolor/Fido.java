/*
 * Acts as the static hub of the spot color editor. initFido fills shared statics (monitor profile,
 * preference and feature managers, the frame list) and registers this object as the window-manager
 * handler. addColorGroupsFrame asks the user for an output profile through selectOutputProfile, or
 * uses "%null" markers for documents with a fifth color, and then opens and tracks a
 * ColorGroupsFrame. closeWindowNotifier saves preferences, cleans up and disposes frames, and
 * exits when quitting. doAction routes through the instance saved in mFido to startAction, which
 * starts an ActionThread. setServerListener connects to the document's server and registers this
 * object for its callbacks. Most state is static, so initFido must run before doAction,
 * addColorGroupsFrame or repaintAll.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.appls.shellapp.SHDocument;
import com.brirolor.applications.cwpt.plugins.clrmgr.CBSession;
import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.plugins.server.CBSpotData;
import com.brirolor.applications.cwpt.plugins.uiservice.iccmgr.ICLocalFile;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.swing.HTMLMultiLineLabel;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.misc.DefaultMonitor;
import com.brirolor.applications.cwpt.utility.awt.Constants;
import com.brirolor.applications.cwpt.utility.general.GeneralComponent;
import com.brirolor.applications.cwpt.utility.general.GeneralComponentIntf;
import com.brirolor.applications.cwpt.utility.general.GeneralMenuBarHandler;
import com.brirolor.applications.cwpt.utility.general.GeneralWindowManagerIntf;
import com.brirolor.core.assistants.FeatureManager;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.PreferenceManager;
import com.brirolor.core.assistants.SystemConfiguration;
import com.brirolor.harmony10.HarmonyINIT;
import com.brirolor.harmony10.HarmonyNB;
import com.brirolor.harmony_core.HarmonyNBCallback;
import com.brirolor.harmony_core.HarmonyNBTicket;
import com.brirolor.harmony_core.HarmonyServerHandle;
import com.brirolor.platformSpecific.PlatformSpecific;

import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class Fido implements GeneralWindowManagerIntf, HarmonyNBCallback
{
   public static boolean kUseMSVM = true;
   public static boolean kNativeLibrary = true;
   public static boolean kWindowsResizeHack = true;
   public static final String kBitmapPath = "plugins/uiservice/spotcolor/bitmaps/";
   public static final String kAboutBitMap = "fido.gif";
   /**
    * Cache folder under the process working directory; loadProfile writes profile files here.
    */
   public static final String kProfileCache = System.getProperty("user.dir") + "/ProfileCache/";
   /**
    * Default name, replaced in initFido when the default monitor lookup succeeds.
    */
   public static String mMonitorProfile = "System Monitor";

   /**
    * Set by the constructor; getFrontFrame falls back to this editor's parent frame.
    */
   public static SCEditor mParent;
   /**
    * The instance whose initFido ran last; the static doAction dispatches through it.
    */
   public static Fido mFido;
   public static BuggiePreferences mBuggiePreferences;
   public static FeatureManager mFeatureManager;
   public static PreferenceManager mPreferenceManager;
   public static PlatformSpecific mPlatformSpecific;

   public static JFrame mFrontFrame;

   /**
    * Created in initFido and added to by addColorGroupsFrame; repaintAll walks it.
    */
   public static Vector mColorGroupsFrames;

   public static boolean mUsePercentages = true;

   /**
    * Filled by monitorServer, then used to register the callback.
    */
   public HarmonyNBTicket mServerMonitor;
   HarmonyServerHandle mServerHandle = new HarmonyServerHandle();
   /**
    * Passed as the callback state in registerCallback.
    */
   byte[] mLocalState = new byte[1];

   private Dialog mOrphanDialog;

   private static EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");
   /**
    * Set by selectOutputProfile and passed into each new ColorGroupsFrame.
    */
   private static boolean isPCSupported = false;
   private static int mMIDValue = 0;
   private static String mMIDName ;
   private static int mMIDSelIndex = 0;
   /**
    * Paper catalog media list: element 1 holds Integer media IDs and element 2 the matching names,
    * index for index.
    */
   private static Vector m_vecMIDNameValues;
   private static ProfileSelector ps;
   private static Vector m_vecMIDValues;
   private static Vector m_vecNameValues;
   private boolean m_bHas5thColor= false;

   /**
    * Silences stdout and stderr unless FidoTweaker.txt exists in the working directory.
    */
   public static void main(String[] args)
   {
      File f = new File("FidoTweaker.txt");

      if(!f.exists())
      {
         // The replacement streams discard every byte written to them.
         System.setOut(new PrintStream(new OutputStream() { public void write(int b) { } }));
         System.setErr(new PrintStream(new OutputStream() { public void write(int b) { } }));
      }
   }

   public Fido(SCEditor parent)
   {
      mParent = parent;
   }

   /**
    * Delegates with null server, device and password, and standalone false.
    */
   public void initFido()
   {
      initFido(null, null, null, false);
   }

   public void initFido(String serverAddress, String deviceName,
                        String password, boolean standalone)
   {
      // Must be set first so the static helpers can reach this instance.
      mFido = this;

      /*
       * Set the default monitor name.
       */

      if(!SystemConfiguration.isWinNT())
      {
         // Loads DefaultMonitor by name, asks it for the default monitor path and builds an
         // ICLocalFile from its folder and name. mMonitorProfile changes only if every step
         // succeeds; any exception is printed and the default stays.
         try
         {
            Class clObj = Class.forName("com.brirolor.applications.cwpt.util.misc.DefaultMonitor");
            DefaultMonitor monObj = (DefaultMonitor) clObj.newInstance();
            String monitorName = monObj.GetDefaultMonitor();
            File file = new File(monitorName);
            new ICLocalFile(new File(file.getParent()),file.getName());
            mMonitorProfile = monitorName;
         }
         catch(Exception e)
         {
            e.printStackTrace();
         }
      }

      String os = "";
      String sOS;

      sOS = System.getProperty("os.name");

      if (sOS != null)
      {
         if (sOS.indexOf("Mac") != -1)
         {
            os = "MAC";
         }
      }

      // Created before the prints below because getNoMessages decides whether they are discarded.
      mBuggiePreferences = new BuggiePreferences();

      if(mBuggiePreferences.getNoMessages())
      {
         System.setOut(new PrintStream(new OutputStream() { public void write(int b) { } }));
         System.setErr(new PrintStream(new OutputStream() { public void write(int b) { } }));
      }

      // Printed after the possible redirection, so it is hidden when messages are turned off.
      System.out.println("java.version: " + System.getProperty("java.version"));
      if  (SystemConfiguration.isMacOS())
      {
         System.out.println("mrj.version: " + System.getProperty("mrj.version"));
      }

      // Used by closeWindowNotifier to save window preferences.
      mPreferenceManager = new PreferenceManager("Preferences - Spot Editor", 1);
      mFeatureManager = new FeatureManager(BuggiePreferences.getServerAddress());

      // Set the preferred font family and font style for all components
      // based on selected locale only for MacOS

      if (mBuggiePreferences.getDebugLocale().getLanguage().equals("ja") && SystemConfiguration.isMacOS())
      {
         // Applied only for a Japanese debug locale on Mac OS.
         Constants.setPreferredJFont();
      }

      // Registers this object, a GeneralWindowManagerIntf, with the menu bar handler.
      GeneralMenuBarHandler.setGeneralWindowManagerHandler(this);

      boolean useNative = kNativeLibrary;
      if (false)
      {
         try
         {
            mPlatformSpecific = new PlatformSpecific();
         }
         catch (UnsatisfiedLinkError e)
         {
            JOptionPane.showMessageDialog(getFrontFrame(), "Could not find a required library, reinstall", "Alert", JOptionPane.WARNING_MESSAGE);
         }
      }

      // A new list replaces any earlier one, so frames tracked before a second initFido are no
      // longer repainted.
      mColorGroupsFrames = new Vector();
   }

   /**
    * Fifth-color documents skip the profile dialog and get "%null" as both profile and name.
    * Otherwise a null profile (cancel, no selection, missing paper info or an error) terminates
    * the document's parent with code 0, and the method returns null.
    */
   public ColorGroupsFrame addColorGroupsFrame(
      SCEditorDoc sced)
   {
      String[] outProfileND = new String[2];
      ColorGroupsFrame cgf = null;
      m_bHas5thColor = sced.m_bHas5thColor;

      if( m_bHas5thColor==false)
      {
         selectOutputProfile(sced, outProfileND);
      }
      else
      {
         outProfileND[0] = "%null";
         outProfileND[1] = "%null";
      }
      if((outProfileND[0] != null) || m_bHas5thColor )
      {
         cgf = new ColorGroupsFrame(sced, outProfileND[0], outProfileND[1], isPCSupported, mMIDSelIndex, m_vecMIDNameValues, m_bHas5thColor);
         if(cgf != null)
         {
            mColorGroupsFrames.addElement(cgf);
         }
      }
      else
      {
         try
         {
            // Failures during termination are printed, and null is still returned.
            sced.m_parent.terminate(0);
         }
         catch (Exception e)
         {
            e.printStackTrace();
         }
      }
      return cgf;
   }

   /**
    * An explicitly set front frame wins; otherwise mParent must already be set.
    */
   public static JFrame getFrontFrame()
   {
      if(mFrontFrame != null)
         return mFrontFrame;
      else
         return mParent.getParentFrame();
   }

   /**
    * Steps run in order: save preferences, store bounds, clean up, stop the instrument, reset the
    * counter, dispose, then exit if quitting.
    */
   public void closeWindowNotifier(Window closingWindow, boolean isQuitting , boolean quitIfLastWindow)
   {
     if (closingWindow instanceof GeneralComponentIntf)
     {
        // Runs for any GeneralComponentIntf window, even when the close is later cancelled.
        GeneralComponent.savePreferences((GeneralComponentIntf) closingWindow, null, mPreferenceManager);
     }

     try
     {
        if (closingWindow instanceof ColorGroupsFrame)
        {
           ColorGroupsFrame colorGroupsFrame = (ColorGroupsFrame) closingWindow;
           // The bounds are saved under "KSCSpotUIDim" before cleanup can cancel the close.
           colorGroupsFrame.getSCDoc().setPref("KSCSpotUIDim", colorGroupsFrame.getBounds());

           // A true result means the user cancelled; the method returns without disposing, but the
           // finally block still runs, so the process exits here if isQuitting is true.
           boolean cancelled = colorGroupsFrame.doCleanup();

           if(!cancelled)
           {
              // The instrument is stopped only if it was started, and the flag is cleared so it is
              // not stopped twice.
              if (colorGroupsFrame.mb.mInstrumentStarted)
              {
                 colorGroupsFrame.getSCDoc().stop();
                 colorGroupsFrame.mb.mInstrumentStarted = false;
              }

              CBSpotData.resetCounter();
              colorGroupsFrame.dispose();
           }
           else
           {
              return;
           }
        }
        else
        {
           closingWindow.dispose();
        }

        if (isQuitting)
        {
           System.exit(0);
        }
     }
     catch(Exception e)
     {
        // Any exception during closing forces the process to exit.
        isQuitting = true;
        e.printStackTrace();
        if (isQuitting)
        {
           System.exit(0);
        }
     }
     finally
     {
        // Exits on every path that reaches here with isQuitting true, including the cancel return.
        if (isQuitting)
        {
           System.exit(0);
        }
     }
   }

   /**
    * Dispatches the actions to the appropriate thread.
    * @param colorGroupsFrame Which color groups frame the dispatched command came from.
    * @param action The action to be dispatched.
    * @param altAction Whether the found or latched version of an action is passed.
    */
   public static synchronized void doAction(ColorGroupsFrame colorGroupsFrame, String action, boolean altAction)
   {
      // The class lock covers only creating and starting the thread, not the action it runs; mFido
      // must already be set.
      mFido.startAction(colorGroupsFrame, action, altAction);
   }

   public static void showPreferences(JFrame parentFrame)
   {
      PreferencesDialog pd = new PreferencesDialog(parentFrame);
      pd.showDialog();
      // Every tracked frame is repainted after showDialog returns.
      repaintAll();
   }

   /**
    * Connects, starts monitoring, then registers the callback; any nonzero result at a step throws
    * EFDataServerException with errorMsg, and the remaining steps are skipped.
    */
   public void setServerListener(SCEditorDoc sced) throws EFDataServerException
   {
      // What is the current server?

      int result = 0;
      String errorMsg = "Cannot set server monitor for Spot-On!";
      // The address comes from the document's server spec and the password from the session's user
      // spec.
      String serverAddress = ((NLServerSpec)sced.m_parent.m_server.getServerSpec()).getAddress();
      String password = ((CBSession)sced.getServerIntf()).getUserSpec().getPassword();

      HarmonyServerHandle server = new HarmonyServerHandle();
      HarmonyINIT harm = new HarmonyINIT();
      // User "admin" is fixed; the strings are converted with the platform default charset.
      result = harm.connectToNonStandardServer(serverAddress.getBytes(), "admin".getBytes(), password.getBytes(),
         "trpc".getBytes(), -1, -1, -1, server, null);
      if (result != 0)
      {
         throw new EFDataServerException(this, result, null, errorMsg);
      }

      HarmonyNB hnb = new HarmonyNB();

      mServerMonitor = new HarmonyNBTicket();

      byte[] nbr = new byte[1];
      result = harm.monitorServer(server, 0, 0, mServerMonitor);

      if (result != 0)
      {
         throw new EFDataServerException(this, result, null, errorMsg);
      }

      // Later server notifications reach notify, which calls notifyServerDown.
      result = hnb.registerCallback(mServerMonitor, mLocalState, this);
      if(result != 0)
         throw new EFDataServerException(this, result, null, errorMsg);
   }

   /**
    * The notification object is ignored.
    */
   public void notify(Object o)
   {
      notifyServerDown();
   }

   public static void notifyServerDown()
   {
   }

   /**
    * On OK, writes the chosen profile into slot 0 and its description or paper name into slot 1.
    * Cancel, no selection, missing paper info or any exception (printed) leave slot 0 unset or
    * null.
    */
   public static void selectOutputProfile(  SCEditorDoc sced,
                                            String[] outputProfileND)
   {
      int type;

      try
      {
         // Row 0 holds profile identifiers and row 1 the descriptions shown in the selector, index
         // for index.
         String[][] profileDesc  = sced.getOutputProfilesWithDesc();

         type = sced.isProofer() ? ProfileSelector.kProoferType : ProfileSelector.kRegularType;
         //get Paper Catalog version
         isPCSupported = ("".equals(sced.getPaperCatalogVersion()) || !sced.isPaperCatalogSupported()) ? false: true;
         //If paper catalog is supported in CWPT Server
         if(isPCSupported)
         {
            // Vector which contains all the names and GUIDs of Media IDs
            m_vecMIDNameValues = sced.getPCMediaList();
            // Media IDs and names are kept in statics so the selection can be mapped back after
            // the dialog closes.
            m_vecMIDValues = (Vector)m_vecMIDNameValues.elementAt(1);
            m_vecNameValues = (Vector)m_vecMIDNameValues.elementAt(2);
            //Iterates thru all the MIDs and fetches their attribute values
            Vector vecColounNames = sced.getPCAttributeList();
            Vector vecRowData = new Vector();
            // Builds one attribute row per media ID, using the key list in element 1; element 2
            // supplies the column headings.
            for(int count = 0; count < m_vecMIDValues.size(); count++)
                 vecRowData.add(sced.getPCAttributeValues(((Integer)m_vecMIDValues.elementAt(count)).intValue(),(Vector)vecColounNames.elementAt(1)));
            ps = new ProfileSelector(getFrontFrame(), sced.getCurrentOutputProfileDesc(), profileDesc[1], type, m_vecNameValues, vecRowData,(Vector)vecColounNames.elementAt(2));
         }
         else
         {
            ps = new ProfileSelector(getFrontFrame(), sced.getCurrentOutputProfileDesc(), profileDesc[1], type);
         }
         // The cursor is restored before the dialog is shown.
         SHDocument.getCursor().restore();
         ps.showDialog();

         if(ps.isOKClicked())
         {
            if (isPCSupported && ps.isPCEntry())
            {
               //get the Media NVRam value from selected item
               mMIDSelIndex = ps.getSelectedPaperNameIndex();
               // The selected index maps into both the ID and the name vectors.
               mMIDValue = ((Integer)m_vecMIDValues.elementAt(mMIDSelIndex)).intValue();
               mMIDName = m_vecNameValues.elementAt(mMIDSelIndex).toString();
               if(mMIDSelIndex!= -1)
               {
                  //get the Back color profile name corresponding to the selected MID
                  outputProfileND[0] = "%" + sced.getPCProfileValue(mMIDValue,"BackColorProfile");
                  // Slot 0 becomes "%" followed by the media's BackColorProfile value; slot 1
                  // becomes the paper name.
                  outputProfileND[1] = mMIDName;
               }
               //Check if the default profile and TrayNo are entered into paper catalog
               //otherwise prompt the user with a message dialog
               if(outputProfileND[0].equalsIgnoreCase("%") || sced.getPCProfileValue(mMIDValue,"TrayNo") == null)
               {
                  // Reached when the profile string is just "%" or TrayNo is null; it builds a
                  // warning icon beside an HTML message.
                  JPanel htmlPnl = new JPanel();
                  htmlPnl.setLayout(new GridBagLayout());
                  GridBagConstraints gbc = new GridBagConstraints();
                  JLabel warningLbl = new JLabel();
                  Icon wrnIcon;
                  // Get the warning icon
                  if(SystemConfiguration.isMacOSX())
                     wrnIcon = new ImageIcon(JarResources.mCoreJarResources.getImage("appls/images/CWPT3.png"));
                  else
                     wrnIcon = UIManager.getIcon("OptionPane.warningIcon");
                  warningLbl.setIcon(wrnIcon);
                  gbc.gridx = 0;
                  gbc.gridy = 0;
                  htmlPnl.add(warningLbl, gbc);
                  gbc.gridx = 1;
                  gbc.weighty = .1;
                  // MessageFormat treats single quotes and braces in the resource strings as
                  // syntax; it is formatted with no arguments.
                  MessageFormat msgFormatter = new MessageFormat("<HTML " +
                        "><FONT face=sanserif SIZE=3 " +
                        "><UL style=\" font-family:\" Dialog\"; font-size: " +
                        "6pt; font-style:\" plain\"\" ><BR>" +
                        mResMgr.getString("PCMissingPaperInfo") + "<BR><BR>" +
                        mResMgr.getString("PCInfoNeeded") + "<LI>" +
                        mResMgr.getString("PCOutputProfile") + "<LI>" +
                        mResMgr.getString("PCTrayAssoc") + "<BR><BR>" +
                        mResMgr.getString("PCAddInfoMsg") +"</UL>" +
                        "</FONT>" + "</HTML>");
                  // The title is empty on Mac OS X.
                  String Title = SystemConfiguration.isMacOSX() ? "":"Missing Information";
                  HTMLMultiLineLabel msgLabel = new HTMLMultiLineLabel();
                  msgLabel.setText(msgFormatter.format(new String[0]));
                  htmlPnl.add(msgLabel, gbc);
                  JOptionPane oPane = new JOptionPane(htmlPnl, JOptionPane.PLAIN_MESSAGE );
                  JDialog dlg = oPane.createDialog(null,Title);
                  dlg.setVisible(true);
                  // Clearing slot 0 makes addColorGroupsFrame treat the result as no selection.
                  outputProfileND[0] = null;
               }
            }
            else
            {
               // A regular profile choice turns paper catalog support off, so the frame is built
               // without it.
               isPCSupported = false;
               int selected = ps.getSelectedProfileIndex();
               if(selected != -1)
               {
                  // Slot 0 takes the identifier and slot 1 the description at the same index.
                  outputProfileND[0] = new String(profileDesc[0][selected]);
                  outputProfileND[1] = new String(profileDesc[1][selected]);
               }
            }
         }
     } catch (Exception e) {
        e.printStackTrace();
     }
  }

  public Dialog getOrphanDialog()
  {
     return mOrphanDialog;
  }

  public static void repaintAll()
  {
     // Requires initFido to have created the list.
     for(int i = 0; i < mColorGroupsFrames.size(); i++)
     {
        ColorGroupsFrame cgf = (ColorGroupsFrame) mColorGroupsFrames.elementAt(i);
        cgf.mColorGroupsPanel.repaint();
     }
  }

  public static void setFrontFrame(JFrame frame)
  {
     mFrontFrame = frame;
  }

  public static void checkICCProfiles(boolean resetPoorMan)
  {
     // Shows an alert with a single default option only when the CMYK-to-RGB transform check
     // fails.
     if(!CBSpotData.checkCMYKToRGBTransform(resetPoorMan))
     {
        JOptionPane pane = new JOptionPane(mResMgr.getString("iccmon.abbr"), JOptionPane.QUESTION_MESSAGE, JOptionPane.DEFAULT_OPTION)
        {
           // The option pane is not focus traversable on Mac OS.
           public boolean isFocusTraversable(){return (SystemConfiguration.isMacOS()) ? false :  true; }
        };
        pane.setInitialValue(null);
        JDialog dlg = pane.createDialog(Fido.getFrontFrame(), mResMgr.getString("Alert!"));
        dlg.setResizable(false);
        dlg.show();
     }
  }

  /**
   * Always writes a fresh copy of the document's output profile into the cache folder and returns
   * its path. For profile "p.icc" that is kProfileCache + "p.icc"; the method returns null if the
   * folder cannot be made or the write fails.
   */
  public static String loadProfile(   ColorGroupsFrame colorGroupsFrame,
                                      SCEditorDoc sced,
                                      String profile)
  {
     File f = new File(kProfileCache);
     boolean success = true;
     boolean there = f.exists();

     if (there == false)
     {
	    // mkdirs also creates any missing parent folders.
	    success = f.mkdirs();
	    if (success)
	    {
	      there = true;
	    }
     }

     if (success == true && there == true)
     {
	    f = new File(kProfileCache + profile);
	    there = f.exists();
	    if (there == true)
	    {
	      // An existing cached copy is deleted so the current server bytes are always written.
	      f.delete();
	      there = false;
	    }

	    if (there == false)
	    {
	      try
	      {
		     byte[] buf = sced.loadOutputProfile();
		     FileOutputStream fos = new FileOutputStream(kProfileCache + profile);
		     try
		     {
		        fos.write(buf);
		     }
		     finally
		     {
		        // The stream is closed even when the write throws; the exception then reaches the
		        // catch below, and null is returned.
		        fos.close();
		     }
		     there = true;
	      }
	      catch (Exception e)
	      {
		     there = false;
		     System.err.println(e.getMessage());
	      }
	    }
	    if (there == true)
	    {
	      return kProfileCache + profile;
	    }
     }
     return null;
  }

  public void startAction(ColorGroupsFrame colorGroupsFrame, String action, boolean altAction)
  {
        // Each call starts a new thread carrying the frame, the action and the flag.
        ActionThread at = new ActionThread(this, colorGroupsFrame, action, altAction);
        at.start();
  }

  /**
   * Thread to take the action.
   */
  static class ActionThread extends Thread
  {
      private final Fido fido;
     ColorGroupsFrame mColorGroupsFrame;
        String mAction;
        boolean mAltAction;

      public ActionThread(Fido fido, ColorGroupsFrame colorGroupsFrame, String action, boolean altAction)
      {
          this.fido = fido;
	  mColorGroupsFrame = colorGroupsFrame;
	  mAction = action;
	  mAltAction = altAction;
      }

      public void start()
      {
	super.start();
      }

      public void run()
      {
      }
  }
}
