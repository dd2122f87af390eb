/*
 * Draws the bottom strip of the curve editor frame, holding Test Print, Import, Select Profile,
 * Save and Done buttons, and runs the action behind each button. One shared listener starts a new
 * thread per click and dispatches on the clicked button to the outer pane's do* methods. Those
 * methods wrap document operations with a wait cursor and error dialogs. updateData shows or hides
 * and enables the buttons from the document's curve spec ID. The buttons are placed by absolute
 * bounds, recomputed on every layout pass.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.awt.EFWaitCursor;
import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CBImportDlg;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CECurveSpec;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataFileException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFErrorMgr;
import com.brirolor.applications.cwpt.util.misc.EFException;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class CEBottomPane extends JComponent 
{
	/**
	 * Uses a null layout, so every button position comes from setBounds calls, finally those in
	 * distributeSpace.
	 */
	static class ButtonPane extends JPanel
	{
		/**
		 * Supplies the localized labels at construction, and later the frame and the do* handlers
		 * the buttons trigger.
		 */
		final CEBottomPane owner;
		CustomJButton	TestPrint;
		CustomJButton	ImportCurve;
		CustomJButton	SelectProfile;
		CustomJButton Save;
		CustomJButton	Done;
		/**
		 * A single instance serves all five buttons, so the handler tells them apart only by the
		 * event source.
		 */
		class SymAction implements ActionListener 
		{
			public void actionPerformed(ActionEvent event)
			{
				// The source is also stored on the owner; run() dispatches on the copy taken
				// here, when the event arrives.
				final Object clicked = event.getSource();
				owner.eventObj = clicked;
				// button handlers run on a worker thread
				Thread t = new Thread() {
					public void run() {
						Object source = clicked;
						try
						{
							// Compared by identity against the button fields; a source that
							// matches none of them does nothing.
							if (source == SelectProfile)
								owner.doSelectProfile();
							else if (source == Save)
								owner.doSaveAs();
							else if (source == TestPrint)
								owner.doTestPrint();
							else if (source == ImportCurve)
								owner.doImportCurve();
							else if (source == Done)
							{
								// The document is closed before the frame is disposed, so closing
								// still has a live frame to use.
								// Cancel in the unsaved-changes prompt keeps the editor open.
								if (owner.doDone())
									owner.m_mainFrame.dispose();
							}
						}
						catch (EFPlugInException e)
						{
							// Of the dispatched handlers, only doSelectProfile declares this
							// exception; the result of doDone is not checked here, so this path
							// does not dispose the frame.
							owner.doDone();	  // must execute cleanup if plugin-exception thrown
						}
					}
				};
					
				t.start();
			}
		}
	    public ButtonPane(CEBottomPane owner)
	    {
		    this.owner = owner;
		    setLayout(null);

		    int count = 0;
		    int xPos = 0;
		    // These widths only advance xPos for the provisional positions. In English on a
		    // non-Mac system the buttons start at x 0, 120, 216, 326 and 401.
		    int btnWidth = 120;
		    if (EFStringResMgr.getDefaultLocale().getLanguage().equals("nl")) 
				btnWidth = 100;
			
			else if (EFStringResMgr.getDefaultLocale().getLanguage().equals("it") || EFStringResMgr.getDefaultLocale().getLanguage().equals("pt")) 
			    btnWidth = 140;
			
		    TestPrint = new CustomJButton(owner.commonString[12]+"...");
		    add(TestPrint);
		    // The width comes from the label's preferred size and the height is fixed at 26; the
		    // minimum width recorded next is the floor that distributeSpace keeps.
		    TestPrint.setBounds(xPos, 0, TestPrint.getPreferredSize().width, 26);
		    TestPrint.setMinimumSize(new Dimension(TestPrint.getPreferredSize().width, 26));
		    TestPrint.setPreferredSize(TestPrint.getPreferredSize());

			xPos += btnWidth;
			btnWidth = 96;
		    ImportCurve = new CustomJButton(owner.commonString[13]+"...");
		    add(ImportCurve);
		    ImportCurve.setBounds(xPos, 0, ImportCurve.getPreferredSize().width, 26);
		    ImportCurve.setMinimumSize(new Dimension(ImportCurve.getPreferredSize().width, 26));
		    ImportCurve.setPreferredSize(ImportCurve.getPreferredSize());

		    xPos += btnWidth;
			btnWidth = 110;
			if (EFStringResMgr.getDefaultLocale().getLanguage().equals("nl") || EFStringResMgr.getDefaultLocale().getLanguage().equals("ja")) 
				btnWidth = 130;
			 
			// On Mac OS X the gap after Select Profile grows by 30.
			if (SystemConfiguration.isMacOSX())
				btnWidth = btnWidth + 30;
		    SelectProfile = new CustomJButton(owner.commonString[25]+"...");
		    SelectProfile.setPreferredSize(SelectProfile.getPreferredSize());
		    add(SelectProfile);
		    SelectProfile.setBounds(xPos, 0, SelectProfile.getPreferredSize().width, 26);
		    SelectProfile.setMinimumSize(new Dimension(SelectProfile.getPreferredSize().width, 26));
		      
		    xPos += btnWidth;
			btnWidth = 75;
			if (EFStringResMgr.getDefaultLocale().getLanguage().equals("de")) 
				btnWidth = 95;
			
		    Save = new CustomJButton(owner.commonString[10]+"...");
		    Save.setPreferredSize(Save.getPreferredSize());
			add(Save);
		    Save.setBounds(xPos, 0, Save.getPreferredSize().width, 26);
		    Save.setMinimumSize(new Dimension(Save.getPreferredSize().width, 26));
		      
		      
		    xPos += btnWidth;
			btnWidth = 70;
		    Done = new CustomJButton(owner.commonString[4]);
		    Done.setPreferredSize(Done.getPreferredSize());
		    add(Done);
		    Done.setBounds(xPos, 0, Done.getPreferredSize().width, 26);
		    Done.setMinimumSize(new Dimension(Done.getPreferredSize().width, 26));
		     
		     
		    SymAction lSymAction = new SymAction();
		    TestPrint.addActionListener(lSymAction);
		    ImportCurve.addActionListener(lSymAction);
		    SelectProfile.addActionListener(lSymAction);
		    Done.addActionListener(lSymAction);
			Save.addActionListener(lSymAction);

		    // A freshly built panel still has zero width here, so offset is 0 and every button
		    // gets just its minimum width until the owner's doLayout gives the panel real bounds.
		    distributeSpace();
			
	    }
	    /**
	     * Splits the panel width into fifths and lays the buttons edge to edge, each no narrower
	     * than its minimum. Save and Done get a fifth less 20 and 24 (less 30 and 34 on Mac in
	     * Japanese). Example with width 600 and all minimums 80: offset 120, buttons at 0, 120,
	     * 240, Save at 360 width 100, Done at 460 width 96, preferred width 556. Hidden buttons
	     * still take their slot.
	     */
	    public void distributeSpace() {
				
		    int offset = getBounds().width / 5;
		    TestPrint.setBounds(0,0,Math.max(TestPrint.getMinimumSize().width,offset),TestPrint.getBounds().height);
		    ImportCurve.setBounds(TestPrint.getBounds().width,0,Math.max(ImportCurve.getMinimumSize().width,offset),ImportCurve.getBounds().height);
		    SelectProfile.setBounds(TestPrint.getBounds().width + ImportCurve.getBounds().width,0,Math.max(SelectProfile.getMinimumSize().width,offset),SelectProfile.getBounds().height);
			
			if (SystemConfiguration.isMacOS() && EFStringResMgr.getDefaultLocale().getLanguage().equals("ja"))
			{
				Save.setBounds(TestPrint.getBounds().width + ImportCurve.getBounds().width + SelectProfile.getBounds().width,0,Math.max(Save.getMinimumSize().width,offset-30),Save.getBounds().height);      
		    Done.setBounds(TestPrint.getBounds().width + ImportCurve.getBounds().width + SelectProfile.getBounds().width + Save.getBounds().width,0,Math.max(Done.getMinimumSize().width,offset-34),Done.getBounds().height);
			}
			else
			{
				Save.setBounds(TestPrint.getBounds().width + ImportCurve.getBounds().width + SelectProfile.getBounds().width,0,Math.max(Save.getMinimumSize().width,offset-20),Save.getBounds().height);      
		    Done.setBounds(TestPrint.getBounds().width + ImportCurve.getBounds().width + SelectProfile.getBounds().width + Save.getBounds().width,0,Math.max(Done.getMinimumSize().width,offset-24),Done.getBounds().height);
			}
			setPreferredSize(new Dimension(Done.getBounds().x + Done.getSize().width,TestPrint.getSize().height));
		}

	    /**
	     * Overridden so each Swing layout pass recomputes the button bounds, since no layout
	     * manager is set.
	     */
	    public void doLayout()
	    {
	    	distributeSpace();
	    }
	    
	    /**
	     * Disables Test Print, Import, Select Profile and Save. It shows them unless the curve
	     * spec ID is ID_MEAS, in which case they are hidden. Done is left enabled and visible.
	     */
	    public void disableUnusedButtons()
	    {
		    EFPlatformUtils.getControlText();
			EFPlatformUtils.getInactiveControlText();

			boolean enabled = false;
			boolean defDataClass = (owner.m_mainFrame.getDocument().getCurveSpec().getID() != CECurveSpec.ID_MEAS);

			TestPrint.setEnabled(enabled);
			TestPrint.setVisible(defDataClass); 
			ImportCurve.setEnabled(enabled);
			ImportCurve.setVisible(defDataClass); 
			SelectProfile.setEnabled(enabled);
			SelectProfile.setVisible(defDataClass); 
			Save.setEnabled(enabled);
			Save.setVisible(defDataClass); 

	    }

		/**
		 * True only for a CTP plate edit document whose target is a single-channel percentage;
		 * used to keep Import disabled in that case.
		 */
		private boolean shouldDisableOneChannelDensityImport() {
			CEDoc doc = owner.m_mainFrame.getDocument();
			return doc.isCTPPlateEditType() && doc.isSingleChannelPercentageTarget();
		}

	    /**
	     * Returns before touching any button when the document has no curve spec, so the buttons
	     * keep their previous state.
	     */
	    public void updateData()
	    {	
		    CECurveSpec spec = owner.m_mainFrame.getDocument().getCurveSpec();
			if (spec == null) return;
			int curveID = spec.getID();

		    EFPlatformUtils.getControlText();
			EFPlatformUtils.getInactiveControlText();
			CEDoc doc = owner.m_mainFrame.getDocument();
			
			// Same visibility rule as disableUnusedButtons: the four action buttons are hidden
			// only for ID_MEAS.
			boolean defDataClass = (doc.getCurveSpec().getID() != CECurveSpec.ID_MEAS);

			TestPrint.setVisible(defDataClass); 
			ImportCurve.setVisible(defDataClass); 
			SelectProfile.setVisible(defDataClass); 
			Save.setVisible(defDataClass); 
			
			switch (curveID) 
			{
				// Test Print is off for CTP plate editing. Import needs density editing, entry 0
				// or 2 of the import/export table (the file and spline-set import flags used by
				// doImportCurve), and not the single-channel CTP plate case.
				case CECurveSpec.ID_CURVEEDIT:
				{
					boolean isActive = true;
					if (doc.isCTPPlateEditType())
						isActive = false;
					TestPrint.setEnabled(isActive);
					// enable Import Button only if Density editing is allowed and that density groups are available
					boolean[] IETable = spec.getImportExportTable();
					boolean importEnabled = (owner.m_mainFrame.getDocument().isDensityEditingAvailable() && (IETable[0] || IETable[2]) && !shouldDisableOneChannelDensityImport());
					ImportCurve.setEnabled( importEnabled ); 
					
					SelectProfile.setEnabled(true);
					Save.setEnabled(true);
				}
				break;
				
				// Only Test Print can be enabled here, when the document is neither a CTP curve
				// nor a CTP plate edit.
				case CECurveSpec.ID_MEASVSTARGET:
	    		{	
					TestPrint.setEnabled(!doc.isCTPCurve() && !doc.isCTPPlateEditType());
					ImportCurve.setEnabled(false);
					SelectProfile.setEnabled(false);
					Save.setEnabled(false);
				}
				break;

				// Any other curve ID falls back to the all-disabled state.
				default:

				disableUnusedButtons();
				break;
	    	}
	    }
		/**
		 * Sums the buttons' current widths; the owner's doLayout uses only the height of 26.
		 */
		public Dimension getMinimumSize() 
		{
			int width = TestPrint.getSize().width+ ImportCurve.getSize().width + SelectProfile.getSize().width + 
			Save.getSize().width + Done.getSize().width ;
			return new Dimension(width,26);
		}
	}


	/**
	 * Localized string tables loaded in the constructor; the code reads fixed indices from them
	 * for labels, titles and messages.
	 */
	private String[] errorString = null;
	private String[] commonString = null;
	private String[] locString = null;
	/**
	 * Written on the event thread for each click; the worker thread dispatches on its own captured
	 * copy.
	 */
	Object eventObj;
	
	private ButtonPane			m_actionBtn;
	private CEMainFrame			m_mainFrame;
	
	private Image m_resizeIcon; 
	
	/**
	 * The string tables must be loaded before ButtonPane is built, because its constructor reads
	 * button labels from commonString. m_mainFrame is assigned afterwards and is first read only
	 * when updateData or a click reaches the button pane.
	 */
	public CEBottomPane(CEMainFrame mainFrame)
	{
		
		
		commonString = EFStringResMgr.getLocalizedStrings(0);
		errorString = EFStringResMgr.getLocalizedStrings(1);
		locString = CEResMgr.getLocalizedStrings(10); 

		setLayout(null);
		m_actionBtn = new ButtonPane(this);
		add(m_actionBtn);

		m_mainFrame = mainFrame;
		
		m_resizeIcon = getImage("images/resize.jpg");	
		
	}

	/**
	 * Fixed height of 30; a width of 0 leaves the width to the enclosing container.
	 */
	public Dimension getMinimumSize()
	{
		return new Dimension(0,30);
	}
	
	public Dimension getPreferredSize()
	{
		return new Dimension(0,30);
	}
	
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		
		Dimension size = getSize();
		int h = 5;

		g.setColor(EFPlatformUtils.getControlHighlight());

		String OS = System.getProperty("os.name");
	}


	/**
	 * Places the button pane at x 17 for English plus 5 when not on Mac OS, so English on another
	 * system gives x 22, at y 1 with the height of the button pane's minimum size.
	 */
	public void doLayout()
	{
		Dimension dim = getSize();
		Dimension btnDim = m_actionBtn.getMinimumSize();
		int xOffSet = 0;
		int xPos = 0;
		if (EFStringResMgr.getDefaultLocale().getLanguage().equals("en"))
			xPos = 17;

		if (!SystemConfiguration.isMacOS())
            xOffSet = 5;


		m_actionBtn.setBounds(xPos + xOffSet,1,dim.width,btnDim.height);

		super.doLayout();
	}


	public void disableUnusedButtons()
	{
		m_actionBtn.disableUnusedButtons();
	}

	/**
	 * Any server error goes to the document's error box; a plug-in exception propagates to the
	 * click handler, which then runs doDone. The finally block restores the cursor on every path.
	 */
	public void doSelectProfile() throws EFPlugInException 
	{


		CEDoc doc = m_mainFrame.getDocument();
		EFWaitCursor waitCursor = new EFWaitCursor(m_mainFrame);
		try {

			doc.doSelectProfile();

		} catch(EFDataServerException ServerError){
			doc.ErrorBox(commonString[5], errorString[0], EFErrorMgr.format(ServerError));
		} finally {
			waitCursor.restore();
		}
	}

	/**
	 * Order matters: the autogray comment is written back first, then the frame's updateData(true)
	 * can cancel the save by returning false, and only then does the document save and the frame
	 * come to the front.
	 */
	public void doSaveAs()
	{
		
		CEDoc doc = m_mainFrame.getDocument();
		EFWaitCursor waitCursor = new EFWaitCursor(m_mainFrame);
		try {
		setCommentsNull();
		if (!m_mainFrame.updateData(true))
		{
	  		return;
		}

		doc.doSave();
		m_mainFrame.toFront();

		} catch(EFDataServerException ServerError){
			doc.ErrorBox(commonString[5], errorString[0], EFErrorMgr.format(ServerError));
		} catch(EFPlugInException PlugInError){
		} finally {
			waitCursor.restore();
		}
	}

	/**
	 * Acts only when the measurement info comment is EFI_AUTOGRAY and the document's autogray
	 * state is dirty. In that case it changes the comment, sets data class 400 on the container's
	 * spec and writes the container to the document's channel; otherwise it returns without
	 * writing.
	 */
	private void setCommentsNull() throws EFDataServerException
	{
		CEDoc m_doc = m_mainFrame.getDocument();
		CEData m_data = m_doc.getCEData();
		// Wraps the document's data container in a new EFDataContainer, and the edits below go
		// through this wrapper.
		EFDataContainer dataContainer = new EFDataContainer(m_data.getDataContainer());
		CBMeasInfoDataPart part = (CBMeasInfoDataPart)dataContainer.findDataPart("MSIN");
		if (part.getComment().equals("EFI_AUTOGRAY") && m_doc.isAutoGrayDirty())
			part.setComment("NOT_EFI_AUTOGRAY");
		else
			return;

		EFDataSpec dataspec = dataContainer.getDataSpec();
		dataspec.setDataClass(400);
		
		// Save the data
		EFChannelIntf m_channel = m_doc.getChannelIntf();
		try
		{
			// A server error here is rethrown unchanged, so doSaveAs reports it and skips the
			// save.
			m_channel.setData(dataContainer);
		 }
		catch (EFDataServerException e)
		{
			throw e;
		}
		return ;
	}

	/**
	 * The frame's updateData(true) must succeed first; the confirmation message appears only when
	 * the document's test print returns true.
	 */
	public void doTestPrint()
	{

		CEDoc doc = m_mainFrame.getDocument();
		EFWaitCursor waitCursor = new EFWaitCursor(m_mainFrame);

	  try 
	  {

			boolean bStatus = m_mainFrame.updateData(true);
			if (bStatus == false)
	 	 		return ;
			
			if (doc.doTestPrint())
			{
				showMsgBox(commonString[7], commonString[44], JOptionPane.INFORMATION_MESSAGE);
			}


		} catch(EFDataServerException ServerError){

			EFException exp = ServerError.getRootException();
			// Error code 21206 gets its own message instead of the generic error box; the return
			// still runs the finally block, so the cursor is restored.
			if (exp.getErrorCode() == 21206)
			{
				JOptionPane.showConfirmDialog(m_mainFrame, errorString[56], commonString[5], JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
				return;
			}
			doc.ErrorBox(commonString[5], errorString[0], EFErrorMgr.format(ServerError));
		} finally {
			waitCursor.restore();
		}
	}

		/**
		 * Both containers' MSIN parts must agree on sets per repeat and on measurement space; a
		 * mismatch in either returns false.
		 */
		private boolean isImportedDataMatchingTarget(EFDataContainer imported, EFDataContainer target) {
			CBMeasInfoDataPart importedInfo = (CBMeasInfoDataPart)imported.findDataPart("MSIN");
			CBMeasInfoDataPart targetInfo = (CBMeasInfoDataPart)target.findDataPart("MSIN");
			return importedInfo.getNumSetsPerRepeat() == targetInfo.getNumSetsPerRepeat() &&
		   			importedInfo.getMeasSpace() == targetInfo.getMeasSpace();
		}

	/**
	 * Re-checks the import flags itself, so with both flags false nothing happens. A file error
	 * with code 10609 closes without a dialog. Any other file error, and every server error
	 * including the format mismatch thrown below, shows the same import error message.
	 */
	public void doImportCurve()
	{
		

		CEDoc doc = m_mainFrame.getDocument();
		EFWaitCursor waitCursor = new EFWaitCursor(m_mainFrame);

		try
		{

		   // check to see if this button is enabled
		   boolean[] IETable = doc.getCurveSpec().getImportExportTable();
		   if (IETable[0] || IETable[2])
		   {
	
				int dataClass = doc.getCurveSpec().getDataClass();
				String lastDir = doc.getExportDir(); 
				//      Curve ImportDialog  
				boolean importFile = IETable[0]; 
				boolean importSplineSet = IETable[2]; 
				 
				CBImportDlg dlg = new CBImportDlg(m_mainFrame, dataClass, lastDir, importFile, importSplineSet, false);
				// The chosen directory is stored straight after the dialog, so the next import
				// starts there even if this import then fails.
				doc.setExportDir( dlg.getDirectory() );

				EFDataContainer importedData = dlg.getData();

				// The format check applies only to curve specs whose group has the server key
				// OUTPUT.
				if (doc.getCurveSpec().getGroup().getServerKey().equals("OUTPUT")) {
					if (!isImportedDataMatchingTarget(importedData, doc.getCEData().getDataContainer())) {
						throw new EFDataServerException(this, 10402, null, "Invalid data format");
					}
				}
				// Process the data into the document
				doc.importSplineData(importedData);
				doc.MessageBox(commonString[7], locString[8], commonString[0], null, null);
				}

		   } catch(EFDataFileException FileError){
		       if (FileError.getErrorCode() != 10609)
		       {
		       		
		       		showMsgBox(commonString[5], errorString[45], JOptionPane.ERROR_MESSAGE);
		       }
		   } catch(EFDataServerException ServerError){
				
				showMsgBox(commonString[5], errorString[45], JOptionPane.ERROR_MESSAGE);
		   } finally {
				waitCursor.restore();
		   }
	}
	
	/**
	 * The anonymous subclass reports itself focus traversable so the option pane can take keyboard
	 * focus inside the customized dialog.
	 */
	private void showMsgBox(String tittle, String msg, int iconNum)
	{
		JOptionPane msgBox = new JOptionPane(msg, iconNum)
					{
						public boolean isFocusTraversable()
						{
							return true;
						}
					};

		JDialog	mDialog = EFPlatformUtils.createAndCustomizeJDialog(msgBox, null, tittle);
     
		mDialog.setResizable(false);
		mDialog.show();
	
	}

	/**
	 * Returns false only for error code 10201. A successful close, or any other plug-in exception,
	 * returns true, and the finally block runs on every path, including the early return.
	 */
	public boolean doDone()
	{
		
		// Closing document 
		CEDoc doc = m_mainFrame.getDocument();



		try
		{
			doc.closing();
		}
		catch(EFPlugInException PlugInError)
		{
			// 10201 is the user's Cancel in the unsaved-changes prompt: stay open.
			if (PlugInError.getErrorCode() == 10201)
				return false;
		}finally
		{
			System.gc();
		}
		return true;
	}

	/**
	 * Delegates to the button pane; the buttons reflect the document's current curve spec only
	 * after this is called.
	 */
	public void updateData()
	{
		m_actionBtn.updateData();
	}

    /**
     * Resolves the path inside this plug-in's folder of the core jar resources, so
     * "images/resize.jpg" becomes "plugins/uiservice/clredit/images/resize.jpg".
     */
    Image getImage(String path)
    {
        return JarResources.mCoreJarResources.getImage( "plugins/uiservice/clredit/" + path );
    }

}
