package com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

/**
 * A Dialog box for user to define or edit a bar.
 */
//Implements ModelViewer so it can show and update a control bar model.
public class DefinitionDialog extends JDialog implements ModelViewer
{
        //Constants
	public static final int OK_OPTION = 0;
	public static final int CANCEL_OPTION = 1;
    
	//Member variables
	private int mButtonClicked = CANCEL_OPTION;
    private ControlBarModel mModel;
    private ModelAccessContext mContext;
	
    //GUI components	  
    private CustomJButton mOK;
    private CustomJButton mCancel;
    private CustomJButton mDefault;

    private ModelViewer mPageViewer;
    private ModelViewer mEPSFileViewer;
    private ModelViewer mJobInfoViewer;
    
 private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.colorsetup.CSETResources");       
 private EFIResourceManager mComResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.common.EFCommonStrings");

 
    /**
     * Constructor
     * @param owner Owner frame of this dialog 
     */
	public DefinitionDialog(JFrame owner)
	{
	    // With a null context, processOKClicked skips every check and accepts OK at once.
	    this(owner, null);        //modal dialog
 	}
    
    /**
     * Constructor
     * @param owner Owner frame of this dialog 
     * @param context Access to entire model set for checking uniqueness etc.
     */
	public DefinitionDialog(JFrame owner, ModelAccessContext context)
	{
	    // Modal: showing the dialog blocks the caller until dispose is called.
	    super(owner, true);        //modal dialog
        
        mContext = context;
		        		
        // Initialize GUI components and lay out.
        initComponents();
        // initComponents must run before layout and listener setup, because both use the fields it
        // assigns.
        layoutComponents();
		registerListeners();
        setTitle(mResMgr.getString("DefDlg.title"));
	}
        

	//*****ModelViewer interface implementation to support instance create/edit etc*****// 
	public void showModel(ControlBarModel model)
	{
        mPageViewer.showModel(model);
        mEPSFileViewer.showModel(model);
        mJobInfoViewer.showModel(model);
        
        // Kept for the checks done when the user clicks OK button later.
        mModel = model;
	}
        			
	public void updateModel(ControlBarModel model) throws InvalidDataException
	{
        mPageViewer.updateModel(model);
        mEPSFileViewer.updateModel(model);
        mJobInfoViewer.updateModel(model);
	}
			
    
    /**
     * Returns which button - OK or Cancel - the user clicked.
     * @return Integer option representing whether the user clicked OK or not.
     */
	public int getClickedOption() {return mButtonClicked;}
    
    /**
     * Create and initialize GUI components in the dialog.
     */
	private void initComponents()
	{
        mOK = new CustomJButton(mComResMgr.getString("OK"));
        mCancel = new CustomJButton(mComResMgr.getString("Cancel"));
        // The Default button is created hidden.
        mDefault = new CustomJButton(mComResMgr.getString("Default"));
        // No listener is registered for mDefault in registerListeners.
        mDefault.setVisible(false);
        
        // Only the page viewer gets the context.
        mPageViewer = new SystemPageGroupBox (mContext);
        mEPSFileViewer = new EPSFileGroupBox();
        mJobInfoViewer = new JobInfoGroupBox();
	}
	
    /**
     * Set up layout of GUI components in the dialog.
     */
	private void layoutComponents()
	{
        // Create a content pane to use GridBagLayout and add components
        JPanel p = new JPanel();
        p.setBorder(BorderFactory.createEmptyBorder(10, 10, 5, 10));
        p.setLayout(new GridBagLayout());
              
		GridBagConstraints gbc = new GridBagConstraints();
 		gbc.gridx = 0; gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.weightx = 1.0d;
		gbc.insets = new Insets(0, 0, 5, 0);
		gbc.fill = GridBagConstraints.HORIZONTAL;
                		
		p.add((Component) mPageViewer, gbc);		
		p.add(new JSeparator(JSeparator.HORIZONTAL), gbc);
		p.add((Component) mEPSFileViewer, gbc);		
		p.add((Component) mJobInfoViewer, gbc);		
		
		gbc.insets = new Insets(5, 0, 5, 0);
		p.add(createButtonPanel(), gbc);
        
		setContentPane(p);
	}
	
    /**
     * Create panel for all push buttons.
     */
	private JPanel createButtonPanel()
	{
		// Buttons are ordered per platform: Cancel before OK on Mac, OK before Cancel elsewhere.
		JPanel p = new JPanel();
		p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
 		
        p.add(mDefault);
        
		if (SystemConfiguration.isMacOS())
		{
			p.add(Box.createHorizontalGlue());
            p.add(mCancel);
			p.add(Box.createHorizontalStrut(5));
			p.add(mOK);
		}
		else
		{
			p.add(Box.createHorizontalGlue());
			p.add(mOK);
			p.add(Box.createHorizontalStrut(5));
			p.add(mCancel);			
		}    
    
		return p;
	}

    /**
     * Register listeners to wire UI components together.
     */
	private void registerListeners()
	{
		ActionListener al = new ButtonActionListener();
        mOK.addActionListener(al);        
        mCancel.addActionListener(al);        	
	}
	
	private void processOKClicked()
	{
        if (mContext != null)
        {
            try
            {
                // Collect the values from the UI components into a new bar model to validate the dialog as a whole.
                ControlBarModel model = new ControlBarModel("1x1", false, false);                
                updateModel(model);

                // When editing a non-default bar, keep the page size of the existing model.
                if(ControlBarPanel.mActionButton instanceof EditButton && mModel.isDefault() == false)
                    model.setPageSize(mModel.getPageWidth(),mModel.getPageHeight());

                // Check for valid distance entry
                String distUnit = model.getDistanceUnit();
                distUnit = distUnit.toUpperCase();
                // Edge distances are converted to POINT units and then compared with the page
                // size.
                UnitConvertor convertor = UnitConvertorFactory.getInstance(distUnit, "POINT");

               // Index 0 is checked against page width and index 1 against page height. Because
               // the test is >=, a distance equal to the page size is rejected, e.g. 612 on a
               // 612-wide page.
               float horizontalDistance = new Float(convertor.convert(model.getDistanceFromEdge(0))).floatValue();

               float verticalDistance = new Float(convertor.convert(model.getDistanceFromEdge(1))).floatValue();
        // Don't check for Default DATA
                if (!mModel.isDefault() &&((horizontalDistance >= model.getPageWidth() )||(verticalDistance >= model.getPageHeight())))
                {
                    //Display Error
                    JOptionPane errorPane = new JOptionPane(mResMgr.getString("Invalid Distance Unit.abbr"), JOptionPane.ERROR_MESSAGE);
                    JDialog dlg = EFPlatformUtils.createAndCustomizeJDialog(errorPane,this,mComResMgr.getString("Error"));
                    dlg.setResizable(false);
                    dlg.show();
                    return;
                }

                // Check if the model is a duplicate of other model in the whole set of existing models.
                // If it is not unique, warn and continue only if the user clicks OK.
                if (!mContext.isModelUnique(model))
                {
					int userResponse = 0;
					
					JOptionPane pane = new JOptionPane (mResMgr.getString("PageNotUnique.abbr"),JOptionPane.WARNING_MESSAGE, JOptionPane.OK_CANCEL_OPTION)
							{
								public boolean isFocusTraversable ()
								{
									return (SystemConfiguration.isMacOS()?false:true);
								}
							};
					// With no initial value, no button is preselected in the warning.
					pane.setInitialValue(null);
					JDialog dialog = pane.createDialog(this,this.getTitle());	
					dialog.setResizable(false);
					dialog.show();
					// null means the dialog was closed without a choice. Otherwise the value is
					// parsed as an integer, and only 0 (OK) lets the save go ahead.
					Object value = pane.getValue();
					// Closing the dialog without choosing counts as Cancel
					if (value == null)
					{
						return;
					}
					userResponse = (new Integer(value.toString())).intValue();					

					if (userResponse != JOptionPane.OK_OPTION)
                    {      
						return;
					}
				}
			}
            catch (InvalidDataException ex)
            {
                JOptionPane pane = new JOptionPane(ex.getMessage(), JOptionPane.WARNING_MESSAGE)
					{
						public boolean isFocusTraversable ()
						{
							return (SystemConfiguration.isMacOS()?true:true);
						}						
					};
				
				JDialog dlg = EFPlatformUtils.createAndCustomizeJDialog(pane,this,this.getTitle());
                dlg.setResizable(false);
				dlg.show();
                // The exception's source is cast to JTextField so the bad entry is selected and
                // focused for correction.
                JTextField source = (JTextField)ex.getSource();
                source.selectAll();
                source.requestFocus();
                return;
			}
		}
        // This runs only after every check passes. Each early return leaves mButtonClicked as
        // CANCEL_OPTION and the dialog open.
        mButtonClicked = OK_OPTION;
		dispose();
	}
	

	/**
	 * Opens the dialog with no owner and no context, so OK is accepted without validation.
	 */
	public static void main(String[] args)
	{
		// Show the dialog
		JDialog dlg = new DefinitionDialog(null);
		dlg.pack();
		dlg.setVisible(true);
	}	
    
    /**
     * Button listener for handling user click actions.
     */
    private class ButtonActionListener implements ActionListener
    {
        public void actionPerformed(ActionEvent evt) 
		{
                Object source = evt.getSource();

                if (source == mOK)
				{
						processOKClicked();
                }
				else if (source == mCancel)
				{
						mButtonClicked = CANCEL_OPTION;
                    dispose();
                }

        }//actionPerformed
   }//ButtonActionListener      
}
