package com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar;

import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamAPIUtils;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoSvr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.GASetupAPIIntf;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.GLDoc;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.harmony_core.HarmonySessionHandle;

import java.awt.Cursor;
import java.awt.Dimension;
import java.io.File;
import java.text.MessageFormat;

import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * This is interface between Java UI and Flamingo Server.  This class talks to Flamingo Server via FlamingoAPI interface.
 *
 */
public class ControlBarServerHandler implements ListDataListener 
{
	// Constants.
	private static final String FEATURE = "CONTROLBAR";
	/**
	 * The server is asked for the feature class OPTIONSORDER under CONTROLBAR. getJobOptionsOrder
	 * returns its values unchanged.
	 */
	private static final String OPTIONS = "OPTIONSORDER";	
	
	// Member variables.
	private GLDoc mDoc;
	GASetupAPIIntf mGASetupAPI;
	ControlBarListModel mBarListModel;
	private ControlBarModel mFactoryBar;
	private Thread thread;	
	
	EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.colorsetup.CSETResources");

	/**
	 * Constructs a ControlBarServerHandler object.
	 *
	 * @param doc: GlbSet doc.
	 */
	public ControlBarServerHandler(GLDoc doc) 
	{
		mDoc = doc;		
		
		mGASetupAPI = mDoc.getGASetupAPI();
		createBarListModel();
	}

	/**
	 * Pull control bars from server and create a list of BarModels representing what is on server.
	 * The BarListModel implements ListModel which can be hooked up to a GUI component.
	 */
	private void createBarListModel() 
	{
		try 
		{
			String[] barNames = mGASetupAPI.getFeatureClassValue(FEATURE, "BARS");
			String[] featureClasses = mGASetupAPI.getFeatureClasses(FEATURE);					

			mBarListModel = new ControlBarListModel();

			for (int i = 0; barNames != null && i < barNames.length; i++) 
			{
				// Create a bar object and add to the list model
				if (!barNames[i].equals("TEMPLATE")) 
				{
					ControlBarModel bar = ControlBarConvertor.featureClass2Model(barNames[i], featureClasses, new ControlBarConvertor.KeyLocalizer()
					{
						public String translate(String key) {return mDoc.localize(key);}
					},
					barNames[i].equals("DEFAULT"), barNames[i].equals("DEFAULT") || barNames[i].equals("FACTORY"));
					bar.setPgeSizeMaxDim(getPgeSizeMaxDimension());
                    String localizedValue = mDoc.localize(barNames[i]);
                    // If localize returns null, the bar keeps the name that featureClass2Model
                    // gave it.
                    if (localizedValue != null)
                    {
                        bar.setBarName(localizedValue);
                    }						
					// The factory bar is kept aside instead of being listed
					if (barNames[i].equals("FACTORY"))
					{
						// mFactoryBar is only the source for copyFactorySettingsToDefault. It is
						// never added to the list model, so list events never reach it.
						mFactoryBar = bar;
					}
					else
					{
						mBarListModel.addItem(bar);
					}
				}
			}
			
			// Let ControlBarModel determines what are possible values for text locations.
			getPossibleTextLoc();
			
			// After initializing the list model, register as its listener to know when control bars change.
			mBarListModel.addListDataListener(this);
		} 
		catch (CBFlamingoAPIException ex) 
		{
			ex.printStackTrace();
			if (mBarListModel == null)
				mBarListModel = new ControlBarListModel();
			mBarListModel.addListDataListener(this);
		}
	}

    /**
     * Returns Max Page Size Dimensions supported by Server(Laserguide)
     */

    private Dimension getPgeSizeMaxDimension()
    {
        Dimension maxPageDimension = new Dimension();
        String maxWidth ;
        String maxHeight = null;
        try 
        {
            maxWidth = mGASetupAPI.getFeatureClassValue(FEATURE,"MAXMEDIAWIDTH")[0];
            maxHeight = mGASetupAPI.getFeatureClassValue(FEATURE,"MAXMEDIAHEIGHT")[0];
        }
        catch (Exception e)
        {
            System.out.println("Problem in fetching max Page Size values");
            // Any failure, such as a server error or an empty value array, makes both limits
            // Integer.MAX_VALUE instead of a server value.
            maxPageDimension.height = Integer.MAX_VALUE;
            maxPageDimension.width = Integer.MAX_VALUE;
             return maxPageDimension;
        }
        // parseInt is outside the try, so a non-numeric server value throws NumberFormatException
        // to the caller.
        maxPageDimension.width = Integer.parseInt(maxWidth);
        maxPageDimension.height = Integer.parseInt(maxHeight);
        return maxPageDimension;
    }

	
	/**
	 * This routine queries LG for supported text locations.
	 */
	private void getPossibleTextLoc() 
	{
        String[] textLocVals = null; 
            
        try 
        {
            // The key is sent unlocalized. Only the returned values are localized, in place.
            textLocVals = mGASetupAPI.getFeatureClassValue(FEATURE, "BARS.TEMPLATE.TEXTLOC"); //Note:DO NOT LOCALIZE 
            for(int i = 0; i < textLocVals.length ; i++)
            {
               System.out.println(textLocVals[i]); 
               textLocVals[i] = mDoc.localize(textLocVals[i]);  
            }
    			
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return;
        }  
        // This runs only after the query and localization have succeeded.
        ControlBarModel.setTextLocValues(textLocVals);
	}
	
	/**
	 * Returns current control bars.
	 */
	public ControlBarListModel getControlBars()
	{
		return mBarListModel;
	}

	/**
	 * Returns Job Options Order
	 */
	public String[] getJobOptionsOrder()
	{
		String[] jobOrder = new String[30];		
		try {
			// If the call throws, the caller gets the 30-element array of nulls created above.
			jobOrder = mGASetupAPI.getFeatureClassValue(FEATURE, OPTIONS);
		} catch (CBFlamingoAPIException except)
		{
			except.printStackTrace();
		}
		return jobOrder;
	}

	/**
	 * Set the features of a control bar to server.  This method syncs the UI values of a control bar with server.
	 */
	final void setBarFeatures(ControlBarModel bar, boolean isNewBar) throws CBFlamingoAPIException 
	{
		// Fetch list of features of a control bar as <key=value> and change the server if necessary
		String[] fKeyValuePairs = ControlBarConvertor.model2FeatureClasses(bar);
		for(int i = 0; i < fKeyValuePairs.length; i ++) 
		{
			String key = CBFlamAPIUtils.extractKeyPart1(fKeyValuePairs[i]);
			String value = CBFlamAPIUtils.extractKeyPart2(fKeyValuePairs[i]);
			
			// Only features that have changed (or all, for a new bar) are set back to the server.
			// A localized default description is sent back as the unlocalized key.
			if (isNewBar || hasFeatureChanged(key, value))
			{
				// This undoes the localization done when comparing. A description equal to the
				// localized DEFAULT text is stored as the key DEFAULT, not as the translation.
				if (key.indexOf(".DESC") != -1)
				{
					String localizedDesc = mDoc.localize("DEFAULT");
					if (localizedDesc.equals(value))
					{
						value = "DEFAULT";
					}
				}
				mGASetupAPI.setFeatureClass(FEATURE, key, value);
			}
		}
	}

	/**
	 * Returns true if the value differs from the server's and needs to be set back.
	 */
	private boolean hasFeatureChanged(String key, String newValue)
	{
		try 
		{
			// The default bar's name is never set back to the server
			if ((key != null) && key.equals("BARS.DEFAULT.NAME"))
				return false;
			String[] serverValues = mGASetupAPI.getFeatureClassValue(FEATURE, key);
			// The model holds the localized description, so the server value is localized first.
			// Otherwise an unchanged description would compare unequal and be resent every time.
			if (key.indexOf(".DESC") != -1 && serverValues != null)
			{
				//Localized description value to match new model value
				serverValues[0] = mDoc.localize(serverValues[0]);
			}
			// Only the first server value is compared. A null result or any exception counts as
			// changed, so the value gets written.
			if ((serverValues != null) && serverValues[0].equals(newValue))
			{
				//newValue hasn't been changed
				return false;
			}
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
		}
		//newValue has been changed and need to set back to server
		return true;
	}

	/**
	 * Uploads the bar's custom EPS file to the server if it has changed and a path name is set.
	 */
	final void uploadEPSFileIfNecessary(ControlBarModel bar) throws CBFlamingoAPIException 
	{
		String barName = null;		
		
		// Bar is clean - nothing has changed, return.
		if (!bar.hasEPSFileChanged()) 
			return;
		
		// Determine bar name to use.
		if(bar.isDefault())
			barName = "DEFAULT";
		else
			barName = bar.getBarName();
		
		// Upload the EPS file to Flamingo Server.
		ControlBarModel.EPSFile epsInfo = bar.getEPSInfo();
		// A non-custom EPS or an empty path uploads nothing, yet the change flag below is still
		// cleared.
		if (epsInfo.isCustom() && !epsInfo.getPathName().equals("")) 
		{
			// Prepare, write and finish must run in this order on the same handle. Finish attaches
			// the creator and original file name as EPSINFO values.
			HarmonySessionHandle epsHandle = mGASetupAPI.prepareControlBarEPSWrite(barName);
			mGASetupAPI.writeControlBarEPS(epsHandle, new File(epsInfo.getPathName()));
			mGASetupAPI.finishControlBarEPSWrite(epsHandle, new String[] {"EPSINFO.CREATOR=" + epsInfo.getCreator(), "EPSINFO.ORIGNAME=" + epsInfo.getFileName()});
		}
		
		// Mark the bar as unchanged regarding EPS file.
		bar.setEPSFileChanged(false);
	}
	

	/**
	 * Returns true if LG functionality is enabled on server, false otherwise.
	 */
	public boolean isControlBarEnabled() 
	{
		try {
			String[] values = mGASetupAPI.getFeatureClassValue(FEATURE, "ENABLED");
			// Only an exact "YES" means enabled. A missing value or any exception yields false.
			return (values[0].equals("YES"));
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return false;
	}

	/**
	 * Saves LG on/off switch setting set by the user immediately to server.
	 */
	public void setControlBarEnabled(final boolean enabled) 
	{
		// The write runs on its own thread, so this method returns before the server has the
		// value. Failures are only printed.
		new Thread() {
			public void run() {
				try {
					mGASetupAPI.setFeatureClass(FEATURE, "ENABLED", enabled ? "YES" : "NO");
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}.start();
	}
	/**
	* Returns true if LG functionality is enabled on server, false otherwise.(Factory setting)
	*/
	public boolean isFactoryControlBarEnabled()
	{
		try {
		String setting = mGASetupAPI.getFeatureClassValue(FEATURE, "ENABLED_DEFAULT")[0];
		return setting.equals("YES");
		} 
		catch (Exception e)
		{
			System.out.println("Exception in factory setting retrival");
			return false;
		
		}
		
	}
	
	/**
	 * Copies the factory control bar settings into the default bar.
	 */
	 public void copyFactorySettingsToDefault()
	 {
		 // Reuse the current server session until the change has been saved.
		 CBFlamingoSvr.bUseOldSession = true;
		 // The factory switch becomes the current one in this session, so the save after the copy carries it.
		 try {
			 mGASetupAPI.setFeatureClass(FEATURE, "ENABLED", isFactoryControlBarEnabled() ? "YES" : "NO");
		 } catch (Exception ex) {
			 ex.printStackTrace();
		 }
		 // This changes the default bar in place from the factory bar. bUseOldSession stays true
		 // until the finally block in contentsChanged resets it.
		 mBarListModel.getDefaultControlBar().copy(mFactoryBar);
	 }
	 	
	//*****ListDataListener interface implementation*****// 
    public void contentsChanged(final ListDataEvent evt) 
	{
        final ProgressBarPanel progressBar = new ProgressBarPanel (mDoc.getFrame(),mResMgr.getString("CSET_CONTROLBAR"),"Control Bar creation is in progress...");                     
        Cursor.getDefaultCursor();                             
        //Open the thread for doing the creation work
         thread = new Thread()
        {
		   public void run()
             {
                 try
                 {
                    System.out.println("Entering ControlBarServerHandler.contentsChanged()...");
					// Only index0 of the event is handled, and the bar is read on the worker
					// thread, not the event thread.
					ControlBarModel bar = (ControlBarModel)mBarListModel.getElementAt(evt.getIndex0());
					bar.getEPSInfo();
                    final String barName = bar.getBarName();

                    // Progress dialog updates are queued to the Swing event thread; the server
                    // calls below stay on the worker thread.
                    SwingUtilities.invokeLater(new Runnable(){
                    public void run()
                    {
                        progressBar.setCursor(new Cursor(Cursor.WAIT_CURSOR));
                        MessageFormat fmt = new MessageFormat(mResMgr.getString("CSET_CONTROLBAR_PROCESS"));
                        String[] args = new String[1];
                        args[0] = barName;
                        progressBar.setInfo(fmt.format(args));
                        progressBar.setVisible(true);
                    }
                    });
                    // Features first, then EPS, then saveSession, so one save commits both. With
                    // isNewBar false, unchanged features are skipped.
                    setBarFeatures(bar, false);
                    uploadEPSFileIfNecessary(bar);
                    mGASetupAPI.saveSession();
                 }catch(Exception ex)
                 {
                    ex.printStackTrace();
                 }
                 finally
                 {
                    // This resets the session flag set by copyFactorySettingsToDefault, whether or
                    // not the save succeeded.
                    CBFlamingoSvr.bUseOldSession = false;
                    if (progressBar != null)
                    {   
                        SwingUtilities.invokeLater(new Runnable(){
                        public void run()
                        {
                            progressBar.setVisible(false);
                            progressBar.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                            progressBar.dispose();
                        }
                        });
                    }
                 }
             }//run 
        };//thread
        thread.start();

	}
    public void saveValues()throws Exception
    {
            //Open the thread for saving everything back to the server
             new Thread()
             {
                 public void run()
                 {
                     try
                     {
                       // Errors are only printed. The method returns before the save finishes, so the
                       // declared exception never comes from the save.
                       mGASetupAPI.saveSession();
                     }catch(Exception ex)
                     {
                       ex.printStackTrace();
                     }
                 }
             }.start();
    }    
    public void intervalAdded(final ListDataEvent evt) 
	{ 
   		final ProgressBarPanel progressBar = new ProgressBarPanel (mDoc.getFrame(),mResMgr.getString("CSET_CONTROLBAR"),"Control Bar creation is in progress...");                     
        //Open the thread for doing the creation work on a separate thread
         new Thread()
        {
			public void run()
             {
					// Process the new items from index0 through index1, both inclusive
					for (int i = evt.getIndex0(); i <= evt.getIndex1(); ++i) 
					{
						ControlBarModel bar = (ControlBarModel) mBarListModel.getNewElementAt(i);
						bar.getEPSInfo();
                            
                         final String barName = bar.getBarName();
                         SwingUtilities.invokeLater(new Runnable(){
								public void run()
                                {
                                    progressBar.setCursor(new Cursor(Cursor.WAIT_CURSOR));
                                    MessageFormat fmt = new MessageFormat(mResMgr.getString("CSET_CONTROLBAR_PROCESS"));
                                    String[] args = new String[1];
                                    args[0] = barName;
                                    progressBar.setInfo(fmt.format(args));
                                    progressBar.setVisible(true);
                                }
                        });
						try
						{
							// Create a new bar from model on server as a copy of DEFAULT bar so everything is by default till fetures are 
							// set from the model below.
							mGASetupAPI.createNewControlBar(bar.getBarName(), "DEFAULT");

							// Set all features from model to server
							setBarFeatures(bar, true);
							// Upload EPS file if necessary.
							uploadEPSFileIfNecessary(bar);
							mGASetupAPI.saveSession();
						}
						catch (CBFlamingoAPIException e)
						{
							// A failure on one bar is printed, and the loop goes on with the next
							// index.
							e.printStackTrace();
						}
                        finally
                        {
                            // The progress panel is hidden and disposed inside the loop, after
                            // each bar.
                            if (progressBar != null)
                            {   
                                SwingUtilities.invokeLater(new Runnable(){
                                    public void run()
                                    {
                                        progressBar.setVisible(false);
                                        progressBar.dispose();
                                        progressBar.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                                    }
                                });
                            }
                        }
					}
            }//run
		}.start(); //new Thread
	} //intervalAdded                        

			
	public void intervalRemoved(ListDataEvent evt) 
	{
		// Remove EPS and then bar for each control bar being removed.
		for (int i = evt.getIndex0(); i <= evt.getIndex1(); ++i) 
		{
			// The name is read from the list model at the event index. The EPS is deleted before
			// its bar, and each bar is saved on its own.
			String barName = ((ControlBarModel) mBarListModel.getElementAt(i)).getBarName();
			try 
			{
				mGASetupAPI.deleteControlBarEPS(barName);
				mGASetupAPI.deleteControlBar(barName);
				mGASetupAPI.saveSession();
			} 
			catch (CBFlamingoAPIException e) 
			{
				e.printStackTrace();
			}
		}
	}
	    

	/**
	 * Returns false on the first API failure. Deletions that already succeeded are not undone.
	 */
	public boolean removeCustomBar (String barName)
	{
        try 
        {
        	System.out.println("removeCustomBar bar name:::");
            mGASetupAPI.deleteControlBarEPS(barName);
            mGASetupAPI.deleteControlBar(barName);
            mGASetupAPI.saveSession();
        }
        catch (CBFlamingoAPIException ex)
        {
        	ex.printStackTrace();
        	return false;
        }
        return true;		
	}
}
