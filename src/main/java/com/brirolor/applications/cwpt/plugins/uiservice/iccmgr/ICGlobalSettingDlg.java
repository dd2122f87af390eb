/*
 * Edits the ICC global settings: the default CMYK and RGB simulation styles, and the RGB
 * separation profile. The constructor loads the settings part and the printer types from the
 * document and places three group boxes, each with a Choice, at fixed positions. addNotify fills
 * and selects the Choices through updateData(false). OK and Apply call updateData(true), hand the
 * part back to the document and write the separation to the first simulation profile model found.
 * m_result records which button closed or applied the dialog, and getResult reads it.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import com.brirolor.applications.cwpt.awt.EFGroupBox;
import com.brirolor.applications.cwpt.awt.EFNewlineWrapLabel;
import com.brirolor.applications.cwpt.plugins.server.CBICCGlobalSettingPart;
import com.brirolor.applications.cwpt.plugins.server.CBRevertableProperty;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICSimuProfModel;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.misc.EFErrorMgr;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import java.util.Vector;

/*
 * ICC Global Settings
 */
public 
class ICGlobalSettingDlg extends ICSrvSettingsDlg 
{
	// 0 = OK, 1 = cancel, 2 = apply
	private int m_result = CANCEL;
	/**
	 * Source of the settings part, printer types, frame and server models; every lookup goes
	 * through it.
	 */
	private ICDocument m_doc;
	private ICServerPane m_parent;
	private CBICCGlobalSettingPart m_part;	
	//data
    private int m_cmykStyle;
    private int m_rgbStyle;
    /**
     * Chosen separation value; loaded from the simulation model and held here until OK or Apply
     * writes it back.
     */
    private String m_RGBSeparation;

    private Choice m_CMYK;
    private EFGroupBox m_CMYKBox;
    
    
    /**
     * Set once in the constructor; decides both whether the separation controls show and whether a
     * separation is saved.
     */
    boolean m_canRGBSep;
    private Choice m_RGBSep;
    private EFGroupBox m_RGBSepBox;
    private EFNewlineWrapLabel m_RGBSepLabel;
    private Choice m_RGB;
    private EFGroupBox m_RGBBox; 
    
    /* Help button */
    private Button  m_Help;
   
    /**
     * Searched for "CMYK" and "RGB" to decide whether the help button is added and which help
     * dialog it opens.
     */
    private Vector m_PrinterTypes;
    
    /**
     * Group 4 of the plug-in strings: [0]-[2] box titles, [3] separation label, [4] help button
     * text.
     */
    private String[] locString = null;
	private String[] commonString = null;
	private String[] errorString = null;
    
	public
	ICGlobalSettingDlg( ICServerPane parent, ICDocument aDoc ) throws EFDataServerException
	{
		super( aDoc.getFrame(), true );
		locString 	= ICICCMgrResMgr.getLocalizedStrings(4);
		commonString  	= EFStringResMgr.getLocalizedStrings(0);
		errorString    	= EFStringResMgr.getLocalizedStrings(1);
        
        m_parent = parent;
		m_doc = aDoc;
		// Working copy that updateData edits and the OK and Apply handlers pass back to the
		// document.
		m_part = m_doc.getGlobalSettings( true );
		m_PrinterTypes=m_doc.getPrinterTypes();
		
		setSize( 283, 295 );
		setTitle(commonString[34]);
		// Each yPos step is the box height plus a 17-pixel gap: 17+53=70 gives 87, and 87+88=175
		// plus 17 gives 192 for the third box.
		int yPos = 17;
		m_CMYKBox = new EFGroupBox( locString[0] );
		m_CMYKBox.setBounds( 14, yPos, 255, 53 );
		getContentPane().add( m_CMYKBox );
		m_CMYK = new Choice();
		m_CMYK.setBounds( 25, 20 + yPos, 233, 21 );
        m_CMYK.setForeground(EFPlatformUtils.getTextColor());
        m_CMYK.setBackground(EFPlatformUtils.getTextBackColor());
		getContentPane().add( m_CMYK );
		yPos += 70;
		
		m_RGBSepBox = new EFGroupBox( locString[2] );
		m_RGBSepBox.setBounds( 14, yPos, 255, 88 );
		getContentPane().add( m_RGBSepBox );
		m_RGBSepLabel = new EFNewlineWrapLabel();
		try
		{
		    // A vetoed text change is ignored, which leaves the label empty.
		    m_RGBSepLabel.setText( locString[3] );
		}
		catch(PropertyVetoException pexcp)
		{
		}
		((Component)m_RGBSepLabel).setBounds(25, 20 + yPos, 233, 30);
		getContentPane().add( m_RGBSepLabel );
		m_RGBSep = new Choice();
		m_RGBSep.setBounds( 25, 55 + yPos, 233, 21 );
        m_RGBSep.setForeground(EFPlatformUtils.getTextColor());
        m_RGBSep.setBackground(EFPlatformUtils.getTextBackColor());
		getContentPane().add( m_RGBSep );
		yPos += 105;
		
		m_RGBBox = new EFGroupBox( locString[1]);
		m_RGBBox.setBounds( 14, yPos, 255, 53 );
		getContentPane().add( m_RGBBox );
		m_RGB = new Choice();
		m_RGB.setBounds( 25, 20 + yPos, 233, 21 );
        m_RGB.setForeground(EFPlatformUtils.getTextColor());
        m_RGB.setBackground(EFPlatformUtils.getTextBackColor());
		getContentPane().add( m_RGB );
               
        m_Help = new Button(locString[4]);
        // The listener below is attached even when the button is not added, but a button that is
        // not shown never fires.
        if (m_PrinterTypes.contains("CMYK") || m_PrinterTypes.contains("RGB"))
        {
            getContentPane().add( m_Help );
        }
        ICGlobalSettingDlg.SymAction lSymAction = new ICGlobalSettingDlg.SymAction();
        m_Help.addActionListener(lSymAction);
		
		// Runs after the controls exist, and asks the document's server models each time it is
		// built.
		m_canRGBSep = canSetRGBSeparation();

		// Each box is added before its Choice, so it lies above it in z-order and would hide the
		// heavyweight Choice: the boxes go to the back.
		java.awt.Container pane = getContentPane();
		pane.setComponentZOrder( m_CMYKBox, pane.getComponentCount() - 1 );
		pane.setComponentZOrder( m_RGBSepBox, pane.getComponentCount() - 1 );
		pane.setComponentZOrder( m_RGBBox, pane.getComponentCount() - 1 );
		
		m_CMYK.requestFocus();
	}
    
    public
    int getResult()
    {
        return m_result;
    }
	
	private
	String localize( String aKey )
	{
		try
		{
			return m_part.localize( aKey );
		}
		catch( EFDataServerException ex )
		{
			return aKey;
		}
	}

    public void doLayout()
    {
    	Dimension dim = getSize();
        // The help button sits 37 pixels above the bottom edge and 6 from the left, as a 23-pixel
        // square for a one-character label such as "?" and 44 wide otherwise.
        int h = dim.height - 37;

		String txt = m_Help.getLabel();
		if( txt.length() > 1 )
            m_Help.setBounds( 6, h, 44, 23);
        else
            m_Help.setBounds( 6, h, 23, 23);;

        super.doLayout();
    }

    public
    void addNotify()
    {
        // The peer must exist before the Choices are filled. A repeated addNotify reloads the
        // selections, but the lists are filled only while empty, so no duplicate items appear.
        super.addNotify();
        updateData( false );
    }

    public
    void updateData( boolean bSave )
    {
        // true copies the selections into the part and m_RGBSeparation; false loads the part into
        // the controls.
        if( bSave == true )
        {
        	Vector vec;
        	// Items were added in list order, so the selected index is also the index into the
        	// style list; -1 (no selection) fails the range check.
        	int index = m_CMYK.getSelectedIndex();
        	vec = m_part.getCMYKSimStyleList();
        	// A style is written only when the part has a current one, which is exactly when the
        	// CMYK section is shown.
        	if( index >= 0 && index < vec.size() && m_part.getCurrentCMYKSimStyle() != null )
            	m_part.setCurrentCMYKSimStyle( (String)vec.elementAt( index ) );        	
        	if( m_canRGBSep == true )
        	{
        		index = m_RGBSep.getSelectedIndex();
        		// The separation is only kept in the field here; nothing is sent to the model
        		// until OK or Apply.
        		vec = getRGBSeparationList();
        		if( index >= 0 && index < vec.size() )
        			m_RGBSeparation = (String)vec.elementAt( index );
        	}
        	
        	index = m_RGB.getSelectedIndex();
        	vec = m_part.getRGBSimStyleList();
        	if( index >= 0 && index < vec.size() && m_part.getCurrentRGBSimStyle() != null )
            	m_part.setCurrentRGBSimStyle( (String)vec.elementAt( index ) );
        }
        else
        {
        	Vector vec;
        	String curCMYK;
        	curCMYK = m_part.getCurrentCMYKSimStyle();
        	// A null current style means the part offers no such style, so its box and Choice are
        	// hidden.
        	if( curCMYK == null )
        	{
        		m_CMYK.setVisible(false);
        		m_CMYKBox.setVisible(false);
        	}
        	else
        	{
            	if( m_CMYK.getItemCount() == 0 )
            	{
					vec = m_part.getCMYKSimStyleList();
					for( int ii = 0; ii < vec.size(); ii++ )
                	{
						m_CMYK.addItem( localize( (String)vec.elementAt( ii ) ) );
                	}
				}
				// Selection matches the localized text, so it stays consistent with the localized
				// item labels. With duplicate labels, the first match is selected.
				m_CMYK.select( localize( curCMYK ) );
			}
			if( m_canRGBSep == true )
			{
            	if( m_RGBSep.getItemCount() == 0 )
            	{
					vec = getRGBSeparationList();
					for( int ii = 0; ii < vec.size(); ii++ )
                	{
						m_RGBSep.addItem( localize( (String)vec.elementAt(ii) ) );
                	}				
				}
				// Read again on every load, so reopening shows the model's value rather than an
				// unsaved choice.
				m_RGBSeparation = getRGBSeparation();
				m_RGBSep.select( localize( m_RGBSeparation ) );
			}
			else
			{
				m_RGBSepBox.setVisible(false);
				m_RGBSepLabel.setVisible(false);
				m_RGBSep.setVisible(false);
			}			
			String curRGB;
        	curRGB = m_part.getCurrentRGBSimStyle();
        	if( curRGB == null )
        	{
        		m_RGB.setVisible(false);
        		m_RGBBox.setVisible(false);
        	}
        	else
        	{
            	if( m_RGB.getItemCount() == 0 )
            	{
					vec = m_part.getRGBSimStyleList();
            		String str;
					for( int ii = 0; ii < vec.size(); ii++ )
                	{
						str = (String)vec.elementAt( ii );
						str = localize( str );
						m_RGB.addItem( str );
                	}
            	}
            	m_RGB.select( localize( curRGB ) );
			}			
        }
    }
	
    public void mOK_ActionPerformed(ActionEvent event)
    {
		// Order matters: the part is read from the controls before it is sent. If either call
		// throws, the error box shows, the dialog stays open and m_result is unchanged.
		try
		{
	        updateData( true );
			m_doc.setICCGlobalSettings( m_part );
	        if( m_canRGBSep == true )
    	        setRGBSeparation( m_RGBSeparation );
        	m_result = OK;
        	this.setVisible( false );
			this.dispose();
        }
        catch( EFDataServerException ex )
        {
        	m_parent.getICCManager().ErrorBox( commonString[5], errorString[0], EFErrorMgr.format( ex ) );	   	
	    } 
    }

    public void mCancel_ActionPerformed(ActionEvent event)
    {
        // Nothing is written, but changes an earlier Apply already sent stay in place.
        m_result = CANCEL;
        this.setVisible( false );
        this.dispose();
    }

    public void mApply_ActionPerformed(ActionEvent event)
    {
        try
        {
	        // Same steps as OK without closing; m_result becomes APPLY only if both writes
	        // succeed.
	        updateData( true );
			m_doc.setICCGlobalSettings( m_part );
	        if( m_canRGBSep == true )
    	        setRGBSeparation( m_RGBSeparation );
        	m_result = APPLY;
        }
        catch( EFDataServerException ex )
        {
        	m_parent.getICCManager().ErrorBox( commonString[5], errorString[0], EFErrorMgr.format( ex ) );
        }
    }
	
    public 
    ICServerFile getFile()
    {
    	return null;
    }
    
	private
	boolean canSetRGBSeparation()
	{
		// No simulation model means the separation cannot be set.
		ICSimuProfModel model = getSimulationModel();
		if( model != null )
			return model.canSetRGBSeparation();
		return false;
	}

	private
	Vector getRGBSeparationList()
	{
		// Returns an empty Vector without a model, so the fill and save loops do nothing.
		ICSimuProfModel model = getSimulationModel();
		if( model != null )
		{
			// The model holds one property per template value; the dialog works on the values.
			Vector vec = new Vector();
			Vector props = model.getRGBSeparationList();
			for( int ii = 0; ii < props.size(); ii++ )
				vec.addElement( ((CBRevertableProperty)props.elementAt( ii )).getOrigValue() );
			return vec;
		}
		return new Vector();
	}
	
	private
	String getRGBSeparation()
	{
		ICSimuProfModel model = getSimulationModel();
		if( model != null )
			return model.getRGBSeparation();
		// Fallback value when no simulation model exists.
		return "NONE"; 
	}

	private
	void setRGBSeparation( String aStr ) throws EFDataServerException
	{
		ICSimuProfModel model = getSimulationModel();
		// Without a model the chosen value is silently dropped.
		if( model != null )
			model.setRGBSeparation( aStr );
	}

	private
	ICSimuProfModel getSimulationModel()
	{
		// Returns the first server model, in index order, that is an ICSimuProfModel. A lookup
		// failure yields null, which sends every caller down its no-model path; nothing is cached.
		try
		{
			ICServerProfModel model;
			for( int ii = 0; ii < m_doc.getNumOfServerModels(); ii++ )
			{
				model = m_doc.getServerModel( ii, false );
				if( model instanceof ICSimuProfModel )
					return (ICSimuProfModel)model;
			}
			return null;
		}
		catch( EFDataServerException ex )
		{}	
		return null;		
	}

	public void mHelp_ActionPerformed(ActionEvent event)
	{
	    // Has CMYK
	    if (m_PrinterTypes.contains("CMYK")){
	      ICCMYKSettingsDlg dlg = new ICCMYKSettingsDlg(m_doc.getFrame(),getCMYKImage());
	        dlg.setVisible(true);
	    }
	    else if (m_PrinterTypes.contains("RGB")){
	        ICRGBSettingsDlg rdlg = new ICRGBSettingsDlg(m_doc.getFrame(),getRGBImage());
	        rdlg.setVisible(true);      
	    }
	}

	// Define an ActionListener class to delegate message.
	class SymAction implements java.awt.event.ActionListener
	{
	    public void actionPerformed(java.awt.event.ActionEvent event)
	    {
            Object object = event.getSource();
            // Only the help button is routed here; OK, Cancel and Apply reach their handlers by
            // other means.
            if (object == m_Help)
                mHelp_ActionPerformed(event);
        }
    }
    
    // get CMYK help image
	private Image getCMYKImage(){
	   // Both help images come from the parent server pane.
	   return m_parent.getGlobalSettingCMYKImage();    
	}

    // get RGB help image
	private Image getRGBImage(){
	   return m_parent.getGlobalSettingRGBImage();    
	}
	
}
