package com.brirolor.applications.cwpt.plugins.uiservice.glbset.autotrap;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.swing.VTextCanvas;
import com.brirolor.applications.cwpt.swing.steppedcombobox.SteppedComboBox;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.CustomJCheckBox;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/* This class lays out the center trapping panel with the trapping components grouped
   into trap width, trap shape, trap color reduction and trap object types.
   All the components constructed here that accept input from the end user are initialised
   in initComponents() and reset in setPreviousData() and setDefaultValues(); a new component
   needs to be handled in those places as well.
 */
class AutoTrapCenterPane extends JPanel
{
    //Components of the Color Reduction tab of the Trapping dlg
    private SteppedComboBox mCyanCombo; //Combos where the user can select the color reduction value for each channel
    private SteppedComboBox mMagentaCombo;
    private SteppedComboBox mYellowCombo;
    private SteppedComboBox mBlackCombo;
    private SteppedComboBox m5thBlueCombo;
    
    //Components of the Trap width tab of the Trapping dialog
    private SteppedComboBox mTrapWidthCombo;  //Combo for specifying the width of the trap
    private SteppedComboBox mTrapHeightCombo;  //Combo for specifying the height of the trap
    
    private CustomJCheckBox mTwUniform;
    private CustomJCheckBox mTcrUniform;
    
    private JLabel mHorizontal;
    private JLabel mVertical;
    
    private JLabel mPixels1;
    private JLabel mPixels2;
    
    // Color reduction labels and percentages
    private JLabel mCyanLabel;
    private JLabel mMagentaLabel;
    private JLabel mYellowLabel;
    private JLabel mBlackLabel;
    private JLabel m5thColorLabel;
    private JLabel mCyanPercent;
    private JLabel mMagentaPercent;
    private JLabel mYellowPercent;
    private JLabel mBlackPercent;
    private JLabel m5thColorPercent;
    
    private JLabel mCyanRect;
    private JLabel mMagentaRect;
    private JLabel mYellowRect;
    private JLabel mBlackRect;
    private JLabel m5thBlueRect; 
    private JLabel mTrapWidthRect;
    
    //Trap shapes
    private JRadioButton mElipse;
    private JRadioButton mDiamond;
    private JRadioButton mRect;
    private ButtonGroup mBtnGrp;
    
    private CustomJCheckBox mTrapObjsToImages;  //Check box for trapping the graphical objects to image
    private CustomJCheckBox mTrapInternally;  //Check box for trapping the images internally
      
    //Data Members
    AutoTrapModel mModel;
    
    //For performing the unifoprmness among the widths
    //and the color reductions
    String mUniformTCR = new String(""); /* For temporarly storing the value selected for the color reduction(any one color reduction)*/
    String mUniformTrapWH = new String(""); /*For temporarily storing the value selected for the width */
   
    TrapWidthIcon mTWIcon;
    
    TrapColorReductionIcon mCyanTCR;
    TrapColorReductionIcon mMagentaTCR;
    TrapColorReductionIcon mYellowTCR;
    TrapColorReductionIcon mBlackTCR;
    TrapColorReductionIcon m5thBlueTCR;
    
    JPanel mTrapWidthPanel;
    JPanel mTrapClrRedPanel;
    JPanel mTrapShapePanel;
    JPanel mTrapObjTypesPanel;
    
    GridBagConstraints mConstraints;
    
    private boolean mIsDirty = false;
    
    private final boolean m_bHas5thColor;
    
    private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.colorsetup.CSETResources");

    /**
	* The Autotrap Apply button
	*/

   private CustomJButton m_ApplyButtonRef = null;
    
    private final int m_TRTableHeight;

    /*
     * Constructor of the Center Pane for trapping the dialog box
     */
    public AutoTrapCenterPane(AutoTrapModel model)
    {
    	
    	// The fifth-colour flag and the table height must be set before initComponents, which
    	// reads them to decide whether to create the fifth-colour row.
    	mModel = model;
    	m_bHas5thColor = model.m_bHas5thColor;
    	// The taller table leaves room for the extra fifth-colour row.
    	m_TRTableHeight = m_bHas5thColor ? 235 : 200;
    	initComponents();
        
    }
    
    /**
     *
     * Initialize the components
     */
    private void initComponents()
    {
    	mConstraints = new GridBagConstraints();
        //Creation of the uniform checkbox of the color reduction panel
    	mTcrUniform = new CustomJCheckBox(mResMgr.getString("AUTO_TRAP_UNIFORM"));
    	

    	// Initial selections are made before any listener is added below, so building the pane
    	// fires no handlers and leaves it clean.
    	mTcrUniform.setSelected(mModel.isClrRedUniform());
       
        //Creation of Labels   
        mCyanLabel = new JLabel(mResMgr.getString("AUTO_TRAP_CYAN"));
    
    	mMagentaLabel = new JLabel(mResMgr.getString("AUTO_TRAP_MAGENTA"));
    	mYellowLabel = new JLabel(mResMgr.getString("AUTO_TRAP_YELLOW"));
    	mBlackLabel = new JLabel(mResMgr.getString("AUTO_TRAP_BLACK"));
    	if( m_bHas5thColor )
    	{
		m5thColorLabel = new JLabel("5th Color :");
	}
	
    	//Percentage labels
    	mCyanPercent = new JLabel("  " + mResMgr.getString("AUTO_TRAP_PERCENT"));
    	mMagentaPercent = new JLabel("  " + mResMgr.getString("AUTO_TRAP_PERCENT"));
    	mYellowPercent = new JLabel("  " + mResMgr.getString("AUTO_TRAP_PERCENT"));
    	mBlackPercent = new JLabel("  " + mResMgr.getString("AUTO_TRAP_PERCENT"));
    	if( m_bHas5thColor )m5thColorPercent = new JLabel("  " + mResMgr.getString("AUTO_TRAP_PERCENT"));
    	    	    
    	//Creation of combo's for the color reduction
    	
    	//isFocusTraversable is overridden so that the components are not focus traversable on MacOS
    	mCyanCombo = new SteppedComboBox(mModel.mComboVal)
    	{
    		public boolean isFocusTraversable()
    		{
        		return !SystemConfiguration.isMacOS();
      		}
      		
      	};
      	
    	mCyanCombo.setSelectedItem(mModel.getCRed());
     	mMagentaCombo = new SteppedComboBox(mModel.mComboVal)
     	{
      		public boolean isFocusTraversable()
      		{
        		return !SystemConfiguration.isMacOS();
      		}
      		
      	};
      		   	  			
    	mMagentaCombo.setSelectedItem(mModel.getMRed());
        
        mYellowCombo = new SteppedComboBox(mModel.mComboVal)
        {
      		public boolean isFocusTraversable()
      		{
        		return !SystemConfiguration.isMacOS();
      		}
      		
      	};
      	
        mYellowCombo.setSelectedItem(mModel.getYRed());
        
        mBlackCombo = new SteppedComboBox(mModel.mComboVal)
        {
      		public boolean isFocusTraversable()
      		{
        		return !SystemConfiguration.isMacOS();
      		}
      		
      	};
    	mBlackCombo.setSelectedItem(mModel.getKRed());
    	
				
		if (m_bHas5thColor)
		{
    		m5thBlueCombo = new SteppedComboBox(mModel.mComboVal)
    		{
      			public boolean isFocusTraversable()
      			{
        			return !SystemConfiguration.isMacOS();
      			}
      		
      		};
      	
			m5thBlueCombo.setSelectedItem(mModel.get5thRed());
    	}

		// Creation of Trap Color Reduction Rectangles
    	mCyanTCR = new TrapColorReductionIcon(TrapColorReductionIcon.CYAN_COMPONENT);
        mCyanRect = new JLabel(mCyanTCR);
        
    	mMagentaTCR = new TrapColorReductionIcon(TrapColorReductionIcon.MAGENTA_COMPONENT);
    	mMagentaRect = new JLabel(mMagentaTCR);
    	   	
    	mYellowTCR = new TrapColorReductionIcon(TrapColorReductionIcon.YELLOW_COMPONENT);
    	mYellowRect = new JLabel(mYellowTCR);
    	  	    		     
        mBlackTCR = new TrapColorReductionIcon(TrapColorReductionIcon.BLACK_COMPONENT);
     	mBlackRect = new JLabel(mBlackTCR);
    	
		if (m_bHas5thColor)
		{
    		m5thBlueTCR = new TrapColorReductionIcon(TrapColorReductionIcon.FIFTH_COMPONENT);
    		m5thBlueRect = new JLabel(m5thBlueTCR);
    		
    	}
    	
    	//Creation of Trap Width Components
    	mTwUniform = new CustomJCheckBox(mResMgr.getString("AUTO_TRAP_UNIFORM"));
		boolean b = mModel.isTrapWidUniform();
		mTwUniform.setSelected(b);
     	//Combo boxes for setting up the trap width
    	mTrapWidthCombo = new SteppedComboBox(mModel.mTrapWidthVal)
    	{
      		public boolean isFocusTraversable()
      		{
        		return !SystemConfiguration.isMacOS();
      		}
      		
      	};   
		String s = mModel.getTrapWidth();
		mTrapWidthCombo.setSelectedItem(s);
     
    	mTrapHeightCombo = new SteppedComboBox(mModel.mTrapWidthVal)
    	{
      		public boolean isFocusTraversable()
      		{
        		return !SystemConfiguration.isMacOS();
      		}
      		
      	};
		s = mModel.getTrapHeight();
		mTrapHeightCombo.setSelectedItem(s);
    
    	// Creation of Trap Width Rectangles
        mTWIcon = new TrapWidthIcon(); 
        mTrapWidthRect = new JLabel(mTWIcon);
     
		// Creation of the horizontal and vertical labels
        mHorizontal = new JLabel(mResMgr.getString("AUTO_TRAP_HORIZONTAL"));
		mVertical = new JLabel(mResMgr.getString("AUTO_TRAP_VERTICAL"));
		
    	// One Dimension is used for the preferred, minimum and maximum size of both trap combos,
    	// which fixes them at 55x21. On Mac OS the width grows to 65 and the height follows the
    	// platform combo.
    	final Dimension d = new Dimension(55, 21);
    	//Changes the size to the platform's preferred size
    	if(SystemConfiguration.isMacOS())
    	{
    		d.width = d.width + 10;
    		d.height = mTrapWidthCombo.getPreferredSize().height;
    	} 
     	mTrapWidthCombo.setPreferredSize(d);
     	mTrapHeightCombo.setPreferredSize(d);	
     	mTrapWidthCombo.setMinimumSize(d);
     	mTrapHeightCombo.setMinimumSize(d);
     	mTrapWidthCombo.setMaximumSize(d);
     	mTrapHeightCombo.setMaximumSize(d);
     	
     	//Creation of Labels
     	mPixels1 = new JLabel(mResMgr.getString("AUTO_TRAP_PIXELS"));
     	mPixels2 = new JLabel(mResMgr.getString("AUTO_TRAP_PIXELS"));
       
     	//Creation of radio buttons related to the trap shape 
     	mElipse = new JRadioButton(mResMgr.getString("SHAPE_ELIPSE"))
     	{
     		public boolean isFocusTraversable()
     		{
          		return !SystemConfiguration.isMacOS();
     		}  		
   		};  		
    	
   		mDiamond = new JRadioButton(mResMgr.getString("SHAPE_DIAMOND"))
    	{
    		public boolean isFocusTraversable()
    		{
         		return !SystemConfiguration.isMacOS();
    		}
    		
       	};
       	
   		mRect = new JRadioButton(mResMgr.getString("SHAPE_RECT"))
      	{
     		public boolean isFocusTraversable()
   	    	{
     			return !SystemConfiguration.isMacOS();
      		}
      		
      	};    		    		
       	
   		mBtnGrp = new ButtonGroup();
    	mBtnGrp.add(mElipse);
    	mBtnGrp.add(mDiamond);
    	mBtnGrp.add(mRect);
    	
       	//Check for the saved setting of the trap shape
      	String shape = mModel.getTrapShape();
     	if(shape.equals("RECT"))
    	{
    		mRect.setSelected(true);
   	   	}
   	    else if(shape.equals("DIAMOND"))
    	{
    		mDiamond.setSelected(true);
        }
        else if(shape.equals("ELLIPSE"))
    	{
    		mElipse.setSelected(true);
        }
        
		//Creation of check boxes that trap objects to image
    	mTrapObjsToImages = new CustomJCheckBox(mResMgr.getString("TRAP_OBJTO_IMAGE"));
    	mTrapInternally = new CustomJCheckBox(mResMgr.getString("TRAP_INTERNALLY"));
    	
    	//Set the check boxes to the saved trap images values
    	boolean isTrapToImageAvail = mModel.getTrapObjToImages();
    	mTrapObjsToImages.setSelected(isTrapToImageAvail);
    	// The internally checkbox can be enabled only while objects-to-images is selected.
    	// Otherwise it is cleared and disabled, and the same rule is kept in the listener,
    	// setDefaultValues and setPreviousData.
    	if (isTrapToImageAvail)
    	{ 
    		//If the parent checkbox is true then set the state and enable the trap internally check box
     		mTrapInternally.setSelected(mModel.getTrapImagesInternally());
     		mTrapInternally.setEnabled(isTrapToImageAvail);
     	}
     	else 
     	{
     		//If the parent checkbox is false then just disable the trap internally check box
    		//and the intenal check box is reset
     		mTrapInternally.setSelected(false);
     		mTrapInternally.setEnabled(false);
     	}
		
    	// Add the listeners to the components
     	mTwUniform.addActionListener(new ActionListener()
     	{
    		public void actionPerformed(ActionEvent e)
    		{
	    		twUniformStateChanged(e);
    		}
      	});
      	
      	mTwUniform.addItemListener(new ItemListener()
      	{
      		public void itemStateChanged(ItemEvent e)
      		{
				twUniformStateChanged(null);
      		}
      		
      	}
      	);
      	
    	// Both listeners end in tcrUniformStateChanged. A programmatic setSelected in
    	// setPreviousData or setDefaultValues therefore also equalises the reductions.
    	mTcrUniform.addActionListener(new ActionListener()
    	{
    		public void actionPerformed(ActionEvent e)
    		{
    			tcrUniformStateChanged(e);
    		}
    		
    	}
      	);
      	
      	mTcrUniform.addItemListener(new ItemListener()
      	{
      		public void itemStateChanged(ItemEvent e)
      		{
    	    	tcrUniformStateChanged(null);
      		}
      	}
     	);
     	
       	 
        mTrapWidthCombo.addItemListener(new ItemListener()
        {
        	public void itemStateChanged(ItemEvent e)
        	{
			        	  			    		
                if(e.getStateChange()==ItemEvent.SELECTED)
                {
                    trapWidthComboValChanged(e);
                }// End if(SELECTED)
            }// End	itemStateChanged()
		}// End ItemListener()
		); 
		      	 
      	mTrapHeightCombo.addItemListener(new ItemListener()
      	{
      		public void itemStateChanged(ItemEvent e)
      		{
				if(e.getStateChange()==ItemEvent.SELECTED)
			    {
			    	trapHeightValChanged(e);
            	}// End if
			    }// End itemStateChanged
			}
		); 
		      		      	           	
      	mCyanCombo.addItemListener(new ItemListener()
      	{
      		public void itemStateChanged(ItemEvent e)
      		{
			if(e.getStateChange()==ItemEvent.SELECTED)
				{
					cyanComboValChanged(e);
				}
			}
		});
		
		
       	mMagentaCombo.addItemListener(new ItemListener()
		{
	  		public void itemStateChanged(ItemEvent e)
			{
				if(e.getStateChange()==ItemEvent.SELECTED)
				{
	  				magentaComboValChanged(e);
				}
	  		}
	  	});
	  	
		mYellowCombo.addItemListener(new ItemListener()
		{
	   		public void itemStateChanged(ItemEvent e)
			{
				if(e.getStateChange()==ItemEvent.SELECTED)
				{
	   				yellowComboValChanged(e);
				}
     		}
    	});
    	
		mBlackCombo.addItemListener(new ItemListener()
		{
      		public void itemStateChanged(ItemEvent e)
			{
				blackComboValChanged(e);
			}
	  	});
		
		if (m_bHas5thColor)
		{
      		m5thBlueCombo.addItemListener(new ItemListener()
      		{
      			public void itemStateChanged(ItemEvent e)
      			{
				  	blueComboValChanged(e);
				}
			});
		}
	
      	//Listeners of the trap object type check boxes
		mTrapObjsToImages.addActionListener(new ActionListener()
		{
    		public void actionPerformed(ActionEvent e)
    		{
				// Clearing the parent option also clears the internal option in both the checkbox
				// and the model, so the model never keeps internal trapping without it.
				mIsDirty = true;
				applyButtonEnable();
				mModel.setTrapObjToImages(mTrapObjsToImages.isSelected());
				if( mTrapObjsToImages.isSelected() )
				{
	    			mTrapInternally.setEnabled(true);
	    			mTrapInternally.setSelected(mTrapInternally.isSelected()); // Try to preserve user selection for the internally button
	    			mModel.setTrapObjToImages(true);
	    		}
	    		else
	    		{
	  				mTrapInternally.setEnabled(false);
	    			mTrapInternally.setSelected(false); // Reset the internally button to its initial state
	    			mModel.setTrapObjToImages(false);
	    			mModel.setTrapImagesInternally(false);
	    			
	    		}
			}
      	});
		
		mTrapInternally.addActionListener(new ActionListener()
		{
     		public void actionPerformed(ActionEvent e)
    		{
	    		mIsDirty = true;
				if( mTrapInternally.isSelected() ) 
				{
	      			mModel.setTrapImagesInternally(true);
	      			
				}// End if
				else
				{
					mModel.setTrapImagesInternally(false);
	      		}
            	applyButtonEnable();
			}
		});
		
		mElipse.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				mIsDirty = true;
				applyButtonEnable();
				mModel.setTrapShape("ELLIPSE");
	    	}
	    });
	    			
		mDiamond.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				mIsDirty = true;
				applyButtonEnable();
				mModel.setTrapShape("DIAMOND");
	    	}
		});
	                
	    mRect.addActionListener(new ActionListener()
    	{
	    	public void actionPerformed(ActionEvent e)
    		{
	    		mIsDirty = true;
				applyButtonEnable();
	    		mModel.setTrapShape("RECT");
			}
		});     	
 	// End of all listeners registration
	}// End of initialisation
	
	
	/**
	*	Method to provide a layout to the components that are added to the dialog
	*	the components are grouped into the categories
	*	trap width, trap shape, trap color reduction and trap object types.
	*/	
	public void doLayoutOfThisPanel()
	{
		// The order of these calls matters. The reduction layout starts from the anchor, insets
		// and gridy left in mConstraints by the width layout, and it sets the anchor itself only
		// on Mac OS X.
		layoutTrapWidthComponents();
		layoutTrapReductionComponents();
		layoutTrapShapeComponents();
		layoutTrapObjectTypes(); // For trapping the graphical objects to the image
		
		JPanel centrePane = new JPanel();
		centrePane.setLayout(new GridBagLayout());

		GridBagConstraints gc = new GridBagConstraints();
		
 		gc.gridx = 0;
 		gc.gridy = 0;
 		gc.anchor = GridBagConstraints.NORTHWEST;
 		
 		//Insets(top, left, bottom, right)
 		gc.insets = new Insets(5,5,5,5);
 		centrePane.add(mTrapWidthPanel, gc);
 		
 		gc.gridx = 1;
 		centrePane.add(mTrapShapePanel, gc);
 		
 		gc.gridx = 0;
 		gc.gridy = 1;
 		centrePane.add(mTrapClrRedPanel, gc);
 		
 		gc.gridx = 1;
 		centrePane.add(mTrapObjTypesPanel, gc);

 		// The 400 pixel strut under the grid keeps the panels packed at the top of the vertical
 		// box.
 		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
 		add(centrePane);
 		add(Box.createVerticalStrut(400));
	}
  	
  	
    	
	/**
	*	To provide the layout for the trap width components
	*	with the hardcoded values
	*/
	private void layoutTrapWidthComponents()
	{
    	//Setting up the labels  
    	mTrapWidthPanel = new JPanel();
    	mTrapWidthPanel.setBorder(BorderFactory.createTitledBorder(mResMgr.getString("TRAP_WIDTH")));
		mTrapWidthPanel.setLayout(new GridBagLayout());
		int height = 130;
		
		//Changes the size to the platform specific 
	    if( SystemConfiguration.isMacOS() )
    	{
    		height = 138;
    	}
		mTrapWidthPanel.setPreferredSize(new Dimension(350,height));				
    	mTrapWidthPanel.setMinimumSize(new Dimension(350, height));
    	mTrapWidthPanel.setMaximumSize(new Dimension(350, height));
   
        //Add the rectandgular grid and gray area panel
		mConstraints.gridx = 0;
   		mConstraints.gridy = 1;
   		mConstraints.gridwidth=1;
   		mConstraints.gridheight=2;
   		      	   
   		mTrapWidthPanel.add(mTrapWidthRect, mConstraints);
		
		VTextCanvas vertText = new VTextCanvas(mResMgr.getString("AUTO_TRAP_FEED"));	      	    		
   		
		//Changes the height of the vertical text and its insets
   		//based upon the language
		int vTextWidth = 50;
		int insetX = 20;
		int insetXLoc = 15;
		int macAddition = 15;
		// Italian, Portuguese and French get a taller box for the vertical feed text with a
		// smaller top inset, and Mac OS adds 15 pixels to these sizes.
		if ((EFStringResMgr.getDefaultLocale().getLanguage().equals("it")) 
																|| 
			(EFStringResMgr.getDefaultLocale().getLanguage().equals("pt"))
																||
			(EFStringResMgr.getDefaultLocale().getLanguage().equals("fr")))
		{
			vTextWidth = 80 + (SystemConfiguration.isMacOS()?macAddition:0);  
			insetX = 1;
			insetXLoc = 15 + (SystemConfiguration.isMacOS()?macAddition:0); 
		}
		vertText.setPreferredSize(new Dimension(15, vTextWidth));
		vertText.setMinimumSize(new Dimension(15, vTextWidth));
		vertText.setMaximumSize(new Dimension(15, vTextWidth));
		
		//Define the place where the vertical text should be added to the panel
		mConstraints.gridx = 2;
		mConstraints.gridwidth=1;
		mConstraints.gridheight=2;
		
		//Insets(top, left, bottom, right)
		mConstraints.insets = new Insets(insetX,0,insetXLoc,25);
		
		//Add the feed text to the gray area
		mTrapWidthPanel.add(vertText, mConstraints);

		//Label Uniform Check box constraints -- To the right of label
		//The constraints are given in the order of x,y
		mConstraints.anchor = GridBagConstraints.EAST;
		mConstraints.gridx = 4;
		mConstraints.gridy = 0;
		mConstraints.gridwidth=1;
		mConstraints.gridheight=1;
      		
		//Insets(top, left, bottom, right)
		mConstraints.insets = new Insets(25,15,5,0);
 		mTrapWidthPanel.add(mTwUniform, mConstraints);
 		
    	//Width combo box and the Pixel text label for the horizontal
    	mConstraints.insets = new Insets(3,2,2,0);
   		//Label Horizontal constraints
    	mConstraints.gridx = 3;
   		mConstraints.gridy = 1;
   		mConstraints.anchor = GridBagConstraints.WEST;
      	mTrapWidthPanel.add(mHorizontal, mConstraints);
       
      	mConstraints.gridx = 4;
   		//Insets(top, left, bottom, right)
		mConstraints.insets = new Insets(3,0,2,0);
   		mConstraints.anchor = GridBagConstraints.CENTER;
		mTrapWidthPanel.add(mTrapWidthCombo, mConstraints);
		    	        	       				     		
   		mConstraints.gridx = 5;
        mConstraints.insets = new Insets(3,0,2, 2);
   		mConstraints.anchor = GridBagConstraints.WEST;
		mTrapWidthPanel.add(mPixels1, mConstraints);
		
		mConstraints.gridx = 3;
		mConstraints.gridy = 2;
		mConstraints.insets = new Insets(3,2,2,0);
        mTrapWidthPanel.add(mVertical, mConstraints);
        
      	mConstraints.gridx = 4;
      	mConstraints.insets = new Insets(3,0,2,0);
      	mConstraints.anchor = GridBagConstraints.CENTER;
		mTrapWidthPanel.add(mTrapHeightCombo, mConstraints);
		
   		mConstraints.gridx = 5;
        mConstraints.insets = new Insets(3, 0, 2, 2);
		mConstraints.anchor = GridBagConstraints.WEST;
		mTrapWidthPanel.add(mPixels2, mConstraints);
    	  	  
	}// End layoutTrapWidth()
	
	/**
	*	To provide the layout for the trap shape components
	*/					    			    		
	public void layoutTrapShapeComponents()
	{
    		mTrapShapePanel = new JPanel();
    	 	// Three rows, with the column count derived from the three buttons, so there is one
    	 	// shape per row.
    	 	mTrapShapePanel.setLayout(new GridLayout(3,0));
    	 	mTrapShapePanel.setBorder(BorderFactory.createTitledBorder(mResMgr.getString("TRAP_SHAPE")));
			int height = 130;
			
			//Changes the size to the platform specific 
			if( SystemConfiguration.isMacOS() )
			{
	    		height = 138;
			}
			
	   		mTrapShapePanel.setPreferredSize(new Dimension(350,height));
			mTrapShapePanel.setMinimumSize(new Dimension(350, height));
			mTrapShapePanel.setMaximumSize(new Dimension(350, height));
			mTrapShapePanel.add(mElipse);
	    	mTrapShapePanel.add(mDiamond);  
	    	mTrapShapePanel.add(mRect);
	 	
	}// End layoutTrapShape()		
   		
    	   		
  	/**
	*	To provide the layout for the color reduction components
	*	with the hardcoded values
	*/					    							
	private void layoutTrapReductionComponents()
	{
      		mTrapClrRedPanel = new JPanel();
    	 	mTrapClrRedPanel.setBorder(BorderFactory.createTitledBorder(mResMgr.getString("TRAP_CLR_RED")));
    		mTrapClrRedPanel.setPreferredSize(new Dimension(350,m_TRTableHeight));
    	 	mTrapClrRedPanel.setMinimumSize(new Dimension(350, m_TRTableHeight));
    	 	mTrapClrRedPanel.setMaximumSize(new Dimension(350, m_TRTableHeight));
    	 	mTrapClrRedPanel.setLayout(new GridBagLayout());
    	 
    	 	// On Mac OS X the colour rectangles are right-aligned in their cells. Elsewhere they
    	 	// keep the anchor left over from the trap width layout.
    	 	if(SystemConfiguration.isMacOSX())
    	 	{
    	 		mConstraints.anchor = GridBagConstraints.EAST;
    	 	}			    
    	 	//Label Cyan rectangle label
    	 	mConstraints.insets = new Insets(3,0,3,39);
    	 	mConstraints.gridx = 0;
    	 	mConstraints.gridy = 1;
    	 	mConstraints.gridwidth=1;
    	 	mTrapClrRedPanel.add(mCyanRect, mConstraints);
    	 	
    	 	//Label Magenta rectangle				      			
    	 	mConstraints.gridy = 2;
    	 	mTrapClrRedPanel.add(mMagentaRect, mConstraints);
    	 			
    	 	//Label Yellow rectangle			      				
    	 	mConstraints.gridy = 3;
    	 	mTrapClrRedPanel.add(mYellowRect, mConstraints);
    	 		
    	 	//Label BLACK rectangle			      			   		
    	 	mConstraints.gridy = 4;
    	 	mTrapClrRedPanel.add(mBlackRect, mConstraints);
    	 	
    	 	if( m_bHas5thColor )
    	 	{
    	 		mConstraints.gridy = 5;
			mTrapClrRedPanel.add(m5thBlueRect, mConstraints);
		}

    	 	//Uniform Check box constraints
    	 	mConstraints.gridx = 4;
    	 	mConstraints.gridy = 0;
    	 	mConstraints.anchor = GridBagConstraints.CENTER;
    	 	mConstraints.insets = new Insets(3,9,3,0);
    	 	mConstraints.gridwidth =2;
    	 	mTrapClrRedPanel.add(mTcrUniform, mConstraints);
    	 	
    	 	//Cyan label, combo and percentage
    	 	mConstraints.insets = new Insets(6,19,3,3);
    	 	mConstraints.gridx = 3;
    	 	mConstraints.gridy = 1;
    	 	mConstraints.gridwidth=1;
    	 	mConstraints.anchor = GridBagConstraints.WEST;
    	 	mTrapClrRedPanel.add(mCyanLabel, mConstraints);
    	 
    	 	mConstraints.gridx = 4;
    	 	mConstraints.gridwidth=1;
    	 	mConstraints.anchor = GridBagConstraints.EAST;
    	 	mTrapClrRedPanel.add(mCyanCombo, mConstraints);
    	 
    	    mConstraints.gridx = 5;
    	 	mConstraints.gridwidth=1;
 			mConstraints.insets = new Insets(6,0,3,3);
 			mConstraints.anchor = GridBagConstraints.WEST;
			mTrapClrRedPanel.add(mCyanPercent, mConstraints);
			 			  	
         	//Magenta label
         	mConstraints.gridx = 3;
         	mConstraints.gridy = 2;
			mConstraints.insets = new Insets(6,19,3,3);
			mConstraints.anchor = GridBagConstraints.WEST;
         	mTrapClrRedPanel.add(mMagentaLabel, mConstraints);
			
        	//Adding the magenta combo box to the trap reduction panel
			mConstraints.gridx = 4;
			mConstraints.gridwidth=1;
			mConstraints.anchor = GridBagConstraints.EAST;
			mTrapClrRedPanel.add(mMagentaCombo, mConstraints);
			
        	//Adding the magenta percentage label to the trap reduction panel
			mConstraints.gridx = 5;
			mConstraints.gridwidth=1;
			mConstraints.insets = new Insets(6,0,3,3);
			mConstraints.anchor = GridBagConstraints.WEST;
			mTrapClrRedPanel.add(mMagentaPercent, mConstraints);
			
 			//Yellow label
         	mConstraints.gridx = 3;
         	mConstraints.gridy = 3;
		 	mConstraints.insets = new Insets(6,19,3,3);
		 	mConstraints.anchor = GridBagConstraints.WEST;
         	mTrapClrRedPanel.add(mYellowLabel, mConstraints);
			
        	//Adding the yellow combo box to the trap reduction panel
			mConstraints.gridx = 4;
			mConstraints.gridwidth=1;
			mConstraints.anchor = GridBagConstraints.EAST;
			mTrapClrRedPanel.add(mYellowCombo, mConstraints);
			
        	//Adding the yellow percentage label to the trap reduction panel
			mConstraints.gridx = 5;
			mConstraints.gridwidth=1;
			mConstraints.insets = new Insets(6,0,3,3);
			mConstraints.anchor = GridBagConstraints.WEST;
			mTrapClrRedPanel.add(mYellowPercent, mConstraints);
 		 
 		 	//Black label
         	mConstraints.gridx = 3;
         	mConstraints.gridy = 4;
		 	mConstraints.insets = new Insets(6,19,3,3);
		 	mConstraints.anchor = GridBagConstraints.WEST;
         	mTrapClrRedPanel.add(mBlackLabel, mConstraints);
			
        	//Adding the black combo box to the trap reduction panel
			mConstraints.gridx = 4;
			mConstraints.gridwidth=1;
			mConstraints.anchor = GridBagConstraints.EAST;
			mTrapClrRedPanel.add(mBlackCombo, mConstraints);
			
        	//Adding the Black percentage label to the trap reduction panel
			mConstraints.gridx = 5;
			mConstraints.gridwidth=1;
			mConstraints.insets = new Insets(6,0,3,3);
			mConstraints.anchor = GridBagConstraints.WEST;
			mTrapClrRedPanel.add(mBlackPercent, mConstraints);
 		
			if( m_bHas5thColor )
			{
			mConstraints.gridx = 3;
				mConstraints.gridy = 5;
		 		mConstraints.insets = new Insets(6,19,3,3);
		 		mConstraints.anchor = GridBagConstraints.WEST;
				mTrapClrRedPanel.add(m5thColorLabel, mConstraints);
			
				mConstraints.gridx = 4;
		   		mConstraints.gridwidth=1;
					mConstraints.anchor = GridBagConstraints.EAST;
				mTrapClrRedPanel.add(m5thBlueCombo, mConstraints);
			
				mConstraints.gridx = 5;
		   		mConstraints.gridwidth=1;
				mConstraints.insets = new Insets(6,0,3,3);
				mConstraints.anchor = GridBagConstraints.WEST;
				mTrapClrRedPanel.add(m5thColorPercent, mConstraints);
		 	}
   }
	
	/**
	* This method is used for arranging the check boxes of the trap
	* objects to image feature
	*/ 
   	public void layoutTrapObjectTypes()
	{
	    mTrapObjTypesPanel=new JPanel();
	    mTrapObjTypesPanel.setBorder(BorderFactory.createTitledBorder(mResMgr.getString("TRAP_OBJ_TYPE")));
	    // With no layout manager each checkbox needs explicit bounds. The second one sits 5 pixels
	    // below the first and is indented to x = 24 to show that it depends on the first.
	    mTrapObjTypesPanel.setLayout(null); // Absolute positioning of the check boxes
	    mTrapObjTypesPanel.setPreferredSize(new Dimension(350,130));
	    mTrapObjTypesPanel.setMinimumSize(new Dimension(350, 130));
	    mTrapObjTypesPanel.setMaximumSize(new Dimension(350, 130));
	    
	    // Bounds are taken from preferred sizes, so the checkbox text must already be set.
	    mTrapObjsToImages.setBounds(5, 20, mTrapObjsToImages.getPreferredSize().width, mTrapObjsToImages.getPreferredSize().height);
	    mTrapInternally.setBounds(24, 20+mTrapObjsToImages.getPreferredSize().height+5, mTrapInternally.getPreferredSize().width, mTrapInternally.getPreferredSize().height);
	    mTrapObjTypesPanel.add(mTrapObjsToImages);
	    
	    mTrapObjTypesPanel.add(mTrapInternally);
	   }
 
 // Start Handling the Actions
   
   
	public void twUniformStateChanged(ActionEvent e)
	{
    	if(mTwUniform.isSelected())
		{
    		changeTrapWidthHeightUniformly();
   		}
   		mIsDirty = true;
   		applyButtonEnable();
   		
   		mTrapWidthRect.repaint();
   		
		mModel.setTrapWidUniform(mTwUniform.isSelected());
    }// End twUniformStateChanged
    	
   	/**
   	 * Raises the smaller of width and height to the larger. For example, width 3 and height 5 both
   	 * become 5. Both combos must hold decimal integer strings or the parse throws
   	 * NumberFormatException.
   	 */
   	public void changeTrapWidthHeightUniformly()
   	{
    	// Set the values of trap width and height
   		mIsDirty = true;
   		applyButtonEnable();
   		
   		int w = new Integer((String)mTrapWidthCombo.getSelectedItem()).intValue();
    	int h = new Integer((String)mTrapHeightCombo.getSelectedItem()).intValue();
      	//Finds the maximum value of the height and the width 
    	if(w>h)
    	{
    		mUniformTrapWH = new Integer(w).toString();
    	}// End if
    	else
    	{
    		mUniformTrapWH = new Integer(h).toString();
		 }// End else
		 mTrapWidthCombo.setSelectedItem(mUniformTrapWH);
		 mTrapHeightCombo.setSelectedItem(mUniformTrapWH);
		    		 
	     mTrapWidthRect.repaint();
		    	 
		 mModel.setTrapWidth((String)mTrapWidthCombo.getSelectedItem());
		 mModel.setTrapHeight((String)mTrapHeightCombo.getSelectedItem());

		 Dimension sze = mTrapWidthCombo.getSize();
		 double h1 = sze.height;
		 double w1 = sze.width;

   	}// end changeTrapWidthHeightUniformly()
   
   	/**
   	 * In uniform mode the height follows the new width. In either mode the width is written to the
   	 * model and the pane is marked dirty.
   	 */
   	public void trapWidthComboValChanged(ItemEvent e)
	{
		if(mTwUniform.isSelected())
		{
			String newval = (String)mTrapWidthCombo.getSelectedItem();
			if(newval.equals(mUniformTrapWH))
				return;
			
			// mUniformTrapWH is set first. The setSelectedItem on the height combo then fires
			// trapHeightValChanged, which sees the same value and returns without repeating this
			// work.
			mUniformTrapWH = newval;
			mTrapWidthCombo.setSelectedItem(mUniformTrapWH);
			mTrapHeightCombo.setSelectedItem(mUniformTrapWH);
     		mTrapWidthRect.repaint();
		    	 
			mModel.setTrapWidth((String)mTrapWidthCombo.getSelectedItem());
			mModel.setTrapHeight((String)mTrapHeightCombo.getSelectedItem());
     	}// End if
    		
		mIsDirty = true;
		applyButtonEnable();

		mTrapWidthRect.repaint();
		mModel.setTrapWidth((String)mTrapWidthCombo.getSelectedItem());
     		     	      		
    }// End trapWidthComboValChanged()
    	
    /**
     * This mirrors trapWidthComboValChanged with the roles of width and height swapped.
     */
    public void trapHeightValChanged(ItemEvent e)
	{
    	if(mTwUniform.isSelected())
		{	
    		String newval = (String)mTrapHeightCombo.getSelectedItem();
    		if(newval.equals(mUniformTrapWH))
    		{
    			return;
    		}// End if
    		     				
    		// Set first so the width combo's listener, fired by the next call, sees an equal value
    		// and returns.
    		mUniformTrapWH = newval;
    		mTrapWidthCombo.setSelectedItem(mUniformTrapWH);
    		mTrapHeightCombo.setSelectedItem(mUniformTrapWH);
    		mTrapWidthRect.repaint();
		    		   
     		mModel.setTrapWidth((String)mTrapWidthCombo.getSelectedItem());
    		mModel.setTrapHeight((String)mTrapHeightCombo.getSelectedItem());
     	}// End if()
	
		mIsDirty = true;
		applyButtonEnable();

		mTrapWidthRect.repaint();    	      		
    	mModel.setTrapHeight((String)mTrapHeightCombo.getSelectedItem());
    		    	      		
    }// End trapHeightValChanged()   	
   	
	/**
	 * Turning uniform on sets all reductions to the current maximum. Turning it off keeps the
	 * values as they are.
	 */
	public void tcrUniformStateChanged(ActionEvent e)
	{
   		if(mTcrUniform.isSelected())
		{
    		changeTrapColorValuesUniformly();
   		}
   		
   		mIsDirty = true;
   		applyButtonEnable();
   		mModel.setClrRedUniform(mTcrUniform.isSelected());
    }// End tcrUniformStateChanged()
    	
   	/**
   	 * Sets every reduction combo to the largest current value. For example, C=10, M=20, Y=0, K=30
   	 * gives 30 on all plates.
   	 */
   	public void changeTrapColorValuesUniformly()
   	{
    	// Set all color reductions to the maximum value
   		mIsDirty = true;
   		applyButtonEnable();
    	
    	int c = new Integer((String)mCyanCombo.getSelectedItem()).intValue();
      	int m = new Integer((String)mMagentaCombo.getSelectedItem()).intValue();
      	int y = new Integer((String)mYellowCombo.getSelectedItem()).intValue();
      	int k = new Integer((String)mBlackCombo.getSelectedItem()).intValue();
		// Without a fifth colour this slot is 0. Since MaxFinder starts from 0, that never raises
		// the maximum.
		int b = m_bHas5thColor ? new Integer((String)m5thBlueCombo.getSelectedItem()).intValue() : 0;
		
		int []cmykVal={c,m,y,k,b}; // Only for find the maximum value
      	MaxFinder maxF = new MaxFinder(cmykVal);
      	int maxVal = maxF.getMaxVal();
      	mUniformTCR = new Integer(maxVal).toString();
		    		 
		mCyanCombo.setSelectedItem(mUniformTCR);
		mMagentaCombo.setSelectedItem(mUniformTCR);
		mYellowCombo.setSelectedItem(mUniformTCR);
		mBlackCombo.setSelectedItem(mUniformTCR);
		if(m_bHas5thColor)m5thBlueCombo.setSelectedItem(mUniformTCR);
		    	 		
		mModel.setCRed((String)mCyanCombo.getSelectedItem());
		mModel.setMRed((String)mMagentaCombo.getSelectedItem());
		mModel.setYRed((String)mYellowCombo.getSelectedItem());
		mModel.setKRed((String)mBlackCombo.getSelectedItem());
		if(m_bHas5thColor)mModel.set5thRed((String)m5thBlueCombo.getSelectedItem());
		   		
		mCyanRect.repaint();
		mMagentaRect.repaint();
		mYellowRect.repaint();
		mBlackRect.repaint();
		if(m_bHas5thColor)m5thBlueRect.repaint();
		    	 

		Dimension sze = mCyanCombo.getSize();
		double h = sze.height;
		double w = sze.width;

   	}// end changeTrapColorValuesUniformly()
   		
   		 	   	
   	public void cyanComboValChanged(ItemEvent e)
   	{
      	if(mTcrUniform.isSelected())
      	{
      		String newval = (String)mCyanCombo.getSelectedItem();
      		if(newval.equals(mUniformTCR))
			{
      			return;
      		}// End if(newval

			// mUniformTCR must be updated before the other combos are changed. Each
			// setSelectedItem below fires that combo's listener, which then finds its value equal
			// to mUniformTCR and returns at once. This stops the handlers from calling each other
			// without end.
			mUniformTCR = newval;
	      	mCyanCombo.setSelectedItem(mUniformTCR);
	      	mMagentaCombo.setSelectedItem(mUniformTCR);
			mYellowCombo.setSelectedItem(mUniformTCR);
    		mBlackCombo.setSelectedItem(mUniformTCR);
			if(m_bHas5thColor)m5thBlueCombo.setSelectedItem(mUniformTCR);
    	 				
			mModel.setCRed((String)mCyanCombo.getSelectedItem());
    	 	mModel.setMRed((String)mMagentaCombo.getSelectedItem());
    		mModel.setYRed((String)mYellowCombo.getSelectedItem());
    		mModel.setKRed((String)mBlackCombo.getSelectedItem());
			if(m_bHas5thColor)mModel.set5thRed((String)m5thBlueCombo.getSelectedItem());
	    	
			mCyanRect.repaint();
			mMagentaRect.repaint();
			mYellowRect.repaint();
			mBlackRect.repaint();
			if(m_bHas5thColor)m5thBlueRect.repaint();
	    	 }// End if(tcrUniform)
      	else
		{
    		mModel.setCRed((String)mCyanCombo.getSelectedItem());
			mCyanRect.repaint();
   		} // End else
   		
   		mIsDirty = true;
   		applyButtonEnable();
   
    }// End cyanComboValChanged()
    		 	   	
    public void magentaComboValChanged(ItemEvent e)
    {
      	if(mTcrUniform.isSelected())
      	{
      		String newval = (String)mMagentaCombo.getSelectedItem();
      		if(newval.equals(mUniformTCR))
			{
      			return;
      		}// End if(newval
      		
			// Updated before the other combos are set so that their re-entrant listeners return
			// early on the equality check above.
			mUniformTCR = newval;
			mCyanCombo.setSelectedItem(mUniformTCR);
	      	mMagentaCombo.setSelectedItem(mUniformTCR);
			mYellowCombo.setSelectedItem(mUniformTCR);
    		mBlackCombo.setSelectedItem(mUniformTCR);
			if(m_bHas5thColor)m5thBlueCombo.setSelectedItem(mUniformTCR);
    		
			mModel.setCRed((String)mCyanCombo.getSelectedItem());
    	 	mModel.setMRed((String)mMagentaCombo.getSelectedItem());
    		mModel.setYRed((String)mYellowCombo.getSelectedItem());
    		mModel.setKRed((String)mBlackCombo.getSelectedItem());
			if(m_bHas5thColor)mModel.set5thRed((String)m5thBlueCombo.getSelectedItem());
	    	
			mCyanRect.repaint();
			mMagentaRect.repaint();
			mYellowRect.repaint();
			mBlackRect.repaint();
			if(m_bHas5thColor)m5thBlueRect.repaint();
	    	 }// End if(tcrUniform)
      	else
      	{
    		mModel.setMRed((String)mMagentaCombo.getSelectedItem());
			mMagentaRect.repaint();
      	}
      	
      	mIsDirty = true;
      	applyButtonEnable();
      	
    }// End magentaComboValChanged()
    		 	   	
    public void yellowComboValChanged(ItemEvent e)
    {
      	if(mTcrUniform.isSelected())
      	{
      		String newval = (String)mYellowCombo.getSelectedItem();
      		if(newval.equals(mUniformTCR))
			{
      			return;
      		}// End if(newval
      		
      		// Updated before the other combos are set so that their re-entrant listeners return
      		// early on the equality check above.
      		mUniformTCR = newval;
	      	mCyanCombo.setSelectedItem(mUniformTCR);
	      	mMagentaCombo.setSelectedItem(mUniformTCR);
			mYellowCombo.setSelectedItem(mUniformTCR);
    		mBlackCombo.setSelectedItem(mUniformTCR);
			if(m_bHas5thColor)m5thBlueCombo.setSelectedItem(mUniformTCR);
    		
			mModel.setCRed((String)mCyanCombo.getSelectedItem());
    	 	mModel.setMRed((String)mMagentaCombo.getSelectedItem());
    		mModel.setYRed((String)mYellowCombo.getSelectedItem());
    		mModel.setKRed((String)mBlackCombo.getSelectedItem());
			if(m_bHas5thColor)mModel.set5thRed((String)m5thBlueCombo.getSelectedItem());
	    	
			mCyanRect.repaint();
			mMagentaRect.repaint();
			mYellowRect.repaint();
			mBlackRect.repaint();
			if(m_bHas5thColor)m5thBlueRect.repaint();
	    	 }// End if(tcrUniform)
      	else
		{
    		mModel.setYRed((String)mYellowCombo.getSelectedItem());
			mYellowRect.repaint();
   		} // End else
   		
   		mIsDirty = true;
   		applyButtonEnable();
    	
    }// End yellowComboValChanged()
    			 				
    public void blackComboValChanged(ItemEvent e)
    {
      	if(mTcrUniform.isSelected())
      	{
      		String newval = (String)mBlackCombo.getSelectedItem();
      		if(newval.equals(mUniformTCR))
      		{
	      		return;
      		}// End if()
      		// Updated before the other combos are set so that their re-entrant listeners return
      		// early on the equality check above.
      		mUniformTCR = newval;
      		mCyanCombo.setSelectedItem(mUniformTCR);
	      	mMagentaCombo.setSelectedItem(mUniformTCR);
			mYellowCombo.setSelectedItem(mUniformTCR);
    		mBlackCombo.setSelectedItem(mUniformTCR);
			if(m_bHas5thColor)m5thBlueCombo.setSelectedItem(mUniformTCR);
    		
			mModel.setCRed((String)mCyanCombo.getSelectedItem());
    	 	mModel.setMRed((String)mMagentaCombo.getSelectedItem());
    		mModel.setYRed((String)mYellowCombo.getSelectedItem());
    		mModel.setKRed((String)mBlackCombo.getSelectedItem());
			if(m_bHas5thColor)mModel.set5thRed((String)m5thBlueCombo.getSelectedItem());
	    	
			mCyanRect.repaint();
			mMagentaRect.repaint();
			mYellowRect.repaint();
			mBlackRect.repaint();
			if(m_bHas5thColor)m5thBlueRect.repaint();
	    	
      	}// End if(tcrUniform
      	else
		{
    		mModel.setKRed((String)mBlackCombo.getSelectedItem());
			mBlackRect.repaint();
      	}//end else
      	
      	mIsDirty = true;
      	applyButtonEnable();
      		
    }// End blackComboValChanged()
    

	public void blueComboValChanged(ItemEvent e)
    {
    		if(mTcrUniform.isSelected())
    		{
    			String newval = (String)m5thBlueCombo.getSelectedItem();
    			if(newval.equals(mUniformTCR))
    			{
    				return;
    			}// End if()
    			// Updated before the other combos are set so that their re-entrant listeners
    			// return early on the equality check above.
    			mUniformTCR = newval;
    			mCyanCombo.setSelectedItem(mUniformTCR);
    			mMagentaCombo.setSelectedItem(mUniformTCR);
    			mYellowCombo.setSelectedItem(mUniformTCR);
    			mBlackCombo.setSelectedItem(mUniformTCR);
    			m5thBlueCombo.setSelectedItem(mUniformTCR);
			    		
    			mModel.setCRed((String)mCyanCombo.getSelectedItem());
    			mModel.setMRed((String)mMagentaCombo.getSelectedItem());
   				mModel.setYRed((String)mYellowCombo.getSelectedItem());
    			mModel.setKRed((String)mBlackCombo.getSelectedItem());
    			mModel.set5thRed((String)m5thBlueCombo.getSelectedItem());
		    	
    			mCyanRect.repaint();
    			mMagentaRect.repaint();
    			mYellowRect.repaint();
    			mBlackRect.repaint();
    			m5thBlueRect.repaint();
		    	
    		}// End if(tcrUniform)
    		else
    		{
    			mModel.set5thRed((String)m5thBlueCombo.getSelectedItem());
    			m5thBlueRect.repaint();
    		}// End else
		    	
    		mIsDirty = true;
    		applyButtonEnable();
	   }// End blueComboValChanged()
    
    /**
     * Each combo is set before the model value. The combo's listener may already write a value to
     * the model, and the explicit setter that follows fixes the final default. The pane stays
     * dirty afterwards, so the defaults can be applied.
     */
    public void setDefaultValues()
	{
    	// Componenets relating to color reduction
    	mCyanCombo.setSelectedItem(mModel.getDefaultCRed());
    	mModel.setCRed(mModel.getDefaultCRed());
    	mMagentaCombo.setSelectedItem(mModel.getDefaultMRed());
    	mModel.setMRed(mModel.getDefaultMRed());
    	mYellowCombo.setSelectedItem(mModel.getDefaultYRed());
    	mModel.setYRed(mModel.getDefaultYRed());
    	mBlackCombo.setSelectedItem(mModel.getDefaultKRed());
    	mModel.setKRed(mModel.getDefaultKRed());
		if(m_bHas5thColor)
		{
    		m5thBlueCombo.setSelectedItem(mModel.getDefault5thRed());
    		mModel.set5thRed(mModel.getDefault5thRed());
		}
    	// Componenets relating to trap width
    	mTrapWidthCombo.setSelectedItem(mModel.getDefaultTrapWidth());
    	mModel.setTrapWidth(mModel.getDefaultTrapWidth());
    	mTrapHeightCombo.setSelectedItem(mModel.getDefaultTrapHeight());
    	mModel.setTrapHeight(mModel.getDefaultTrapHeight());
    	mTcrUniform.setSelected(mModel.getDefaultTrapClrRedUniform());
    	mModel.setClrRedUniform(mModel.getDefaultTrapClrRedUniform());
    	mTwUniform.setSelected(mModel.getDefaultTrapWidUniform());
    	mModel.setTrapWidUniform(mModel.getDefaultTrapWidUniform());
    	
    	// Components relating to trap shape
    	String shape = mModel.getDefaultTrapShape();
		if(shape.equals("RECT"))
		{
    		mRect.setSelected(true);
    	
		}
		else if(shape.equals("DIAMOND"))
		{
    		mDiamond.setSelected(true);
    	}
		else if(shape.equals("ELLIPSE"))
		{
    		mElipse.setSelected(true);
    	
		}
		mModel.setTrapShape(mModel.getDefaultTrapShape());
    	
		// Trap the graphical objects to image
		mTrapObjsToImages.setSelected(mModel.getDefaultObjToImages());
		mModel.setTrapObjToImages(mModel.getDefaultObjToImages());
		if( mModel.getDefaultObjToImages()) // if set enable the trap internally
    	{
    		mTrapInternally.setSelected(mModel.getDefaultTrapInternally());
    		mTrapInternally.setEnabled(mModel.getDefaultObjToImages());
    		mModel.setTrapImagesInternally(mModel.getDefaultTrapInternally());
    	}
    	else{
    		mTrapInternally.setSelected(false);
    		mTrapInternally.setEnabled(false); // if trap objects to image is unchecked disable the check box
    		mModel.setTrapImagesInternally(false);
    	}
    	
    	//Repaint the windows
		revalidate();
    	repaint();
    	
    	mIsDirty = true;
    	applyButtonEnable();
    	
	}
    
    public void setApplyButtonRef(JButton applyButton)
	{
        // The button must be a CustomJButton or this cast throws ClassCastException. Until this is
        // called, changes are only recorded in mIsDirty.
        m_ApplyButtonRef = (CustomJButton)applyButton;
        applyButtonEnable();
    }
    
	/** 
	* This method enables the Apply button if any change to screen has been done
	*/
   private void applyButtonEnable()
	{
	   	 
       // Before an Apply button is attached, only the dirty flag changes.
       if ( m_ApplyButtonRef != null )
	   {
		   if ( isDirty() )
		   {
			   if( SystemConfiguration.isMacOSX() )
			   {
				   m_ApplyButtonRef.setFocusPainted( true );
			   }// End if
			   m_ApplyButtonRef.setEnabled(true);
			
		   }
		   else
		   {
			   if( SystemConfiguration.isMacOSX() )
			   {
				   m_ApplyButtonRef.setFocusPainted( false );
			   }// End if
			   m_ApplyButtonRef.setEnabled(false);
		   }
       }
    }
    
 
   	/**
   	 * Swaps in the given model and loads its values into the controls. The fifth-colour flag and
   	 * the combo item lists still come from the model passed to the constructor.
   	 */
   	public void setPreviousData(AutoTrapModel model)
	{
   		
   		mModel = model;
    	
    	//Set Pevious values to the combo boxes
    	mCyanCombo.setSelectedItem(mModel.getCRed());
    	mMagentaCombo.setSelectedItem(mModel.getMRed());
    	mYellowCombo.setSelectedItem(mModel.getYRed());
    	mBlackCombo.setSelectedItem(mModel.getKRed());
		if(m_bHas5thColor)
		{
			m5thBlueCombo.setSelectedItem(mModel.get5thRed());
		}
    	mTrapWidthCombo.setSelectedItem(mModel.getTrapWidth());
    	mTrapHeightCombo.setSelectedItem(mModel.getTrapHeight());
    	mTcrUniform.setSelected(mModel.isClrRedUniform());
    	mTwUniform.setSelected(mModel.isTrapWidUniform());
    	
    	//Set the previous trap shape
    	String shape = mModel.getTrapShape();
		if(shape.equals("RECT"))
		{
    		mRect.setSelected(true);
		}
    	else if(shape.equals("DIAMOND"))
		{
			mDiamond.setSelected(true);
		}
		else if(shape.equals("ELLIPSE"))
		{
    		mElipse.setSelected(true);
		}
    	
		// Trap the graphical objects to image
		mTrapObjsToImages.setSelected(mModel.getTrapObjToImages());
		if( mModel.getTrapObjToImages()) // if set enable the trap internally
		{
			mTrapInternally.setSelected(mModel.getTrapImagesInternally());
			mTrapInternally.setEnabled(mModel.getTrapObjToImages());
		}
		else{
			mTrapInternally.setSelected(false);
			mTrapInternally.setEnabled(false); // if trap objects to image is unchecked disable the check box
		}
		//Repaint the panel
    	revalidate();
    	repaint();
    	
    	// The setSelected calls above fire the combo and checkbox listeners, and those mark the
    	// pane dirty. The flag is therefore cleared only here, after all of them, so that
    	// reloading saved data leaves Apply disabled.
    	mIsDirty = false;
    	mModel.setDirty(false);
    	applyButtonEnable(); 
    }// End setPreviousData()
   
   	public void setDirty(boolean flag)
   	{
   		// Lets the owner clear or set the dirty state and keep the Apply button in step with it.
   		mIsDirty = flag;
   		applyButtonEnable();
   	}
   
   	public boolean isDirty()
   	{
   		return mIsDirty;
   	}// End isDirty()
   	
    /**
     * Preview of the trap width. The frame and background are 41x41 and 39x39, the trap square is
     * 27x27, and the foreground is inset by the horizontal and vertical combo values. An arrow is
     * drawn at x = 45, still inside the 52 pixel icon width.
     */
    class TrapWidthIcon implements Icon
    {
		int fx;
		int fy;
		
		int bgx;
		int bgy;
		
		int tx;
		int ty;
		int bgw;
		int bgh;
		int tw;
		int th;
	
    	int iconHeight = 41;
    	int iconWidth = 52;
    	
    	public TrapWidthIcon()
    	{
    	}// End
    	
    	public int getIconWidth()
    	{
			return iconWidth;	
		}// end getIconWidth()
	    	
    	public int getIconHeight()
    	{
    		return iconHeight;	
		}// end getIconHeight()
    	
    	public void paintIcon(Component c, Graphics g, int x, int y)
    	{    	    	
    	    fx = 0;
    	    fy = 0;
			// The order of these calls matters. paintBackGroundRect sets the bg* fields that
			// paintTrapRect reads, and paintTrapRect sets the t* fields that paintForeGround
			// reads. Drawing always starts at 0,0, and the x and y arguments are not used.
			paintFrameRect(g, fx, fy);
			paintBackGroundRect(g, fx, fy);
			paintTrapRect(g, bgx, bgy, bgw, bgh);
			paintForeGround(g, tw, th, tx, ty);
			paintArrow(g);
    	}// end paintIcon(.....)
    	
    	public void paintFrameRect(Graphics g, int fx, int fy)
    	{
    		int fw = 41;
    		int fh = 41;
    		g.setColor(new Color(143, 180, 189));
    		g.fillRect(fx, fy, fw, fh);
    		
    	}// end paintFrameRect(.....)
    	
    	public void paintBackGroundRect(Graphics g, int fx, int fy)
    	{
    		bgx = fx + 1;
    		bgy = fy + 1;
    		bgw = 39;
    		bgh = 39;
			
    		g.setColor(new Color(255,242,0));
    		g.fillRect(bgx, bgy, bgw, bgh);
    	}// end paintBackGroundRect(.....)
    	
    	
    	public void paintTrapRect(Graphics g, int bgx, int bgy, int bgw, int bgh)
    	{
    		tw = 27;
    		th = 27;
    		// The 27 pixel trap square is centred in the 39 pixel background. (39 - 27) / 2 = 6,
    		// so it starts at 1 + 6 = 7 on both axes.
    		tx = bgx + (bgw - tw)/2;
    		ty = bgy + (bgh - th)/2;
			
    		g.setColor(new Color(0,255,102));
    		g.fillRect(tx, ty, tw, th);
    	}// end paintTrapRect(.....)

    	public void paintForeGround(Graphics g, int tw, int th, int tx, int ty)
    	{				
    		int trapwidthHorizontal = new Integer((String)mTrapWidthCombo.getSelectedItem()).intValue();
    		int trapwidthVertical = new Integer((String)mTrapHeightCombo.getSelectedItem()).intValue();
    		
    		// The inner rectangle shrinks by the trap width on each side of the 27 pixel trap
    		// square. For a horizontal width of 2, fw = 27 - 4 = 23 and fx = 7 + 2 = 9. Any value
    		// above 13 gives a size of zero or less, and fillRect then paints nothing.
    		int fw = tw - (trapwidthHorizontal)*2; 
    		int fh = th - (trapwidthVertical)*2;
    		int fx = tx + (trapwidthHorizontal);
    		int fy = ty + (trapwidthVertical);
    		
    		g.setColor(new Color(0,178,236));
    		g.fillRect(fx, fy, fw, fh);
    	}//end paintForeGround(.....)
    	
    	public void paintArrow(Graphics g)
    	{
            g.setColor(new Color(0,0,0));
    		g.drawLine(45, 5, 45, 37);
    		g.drawLine(45, 5, 42, 10);
    	    g.drawLine(45, 5, 48, 10);
	        g.drawLine(42, 10, 48 ,10);
	        g.drawLine(45, 6, 43, 9);
        	g.drawLine(45, 6, 47, 9);
       	    g.drawLine(43, 9, 47 ,9);
    	}// end paintArrow(.....)
	   	
    }// end class TrapWidthIcon
    
    /**
     * Preview of the colour reduction for one plate. It shows a 41x28 grey frame, the plate colour
     * lightened by its reduction, and a solid plate-coloured block in the middle.
     */
    class TrapColorReductionIcon implements  Icon
    {
 		public final static int CYAN_COMPONENT = 0;
		public final static int MAGENTA_COMPONENT = 1;
		/**
		 * These indices are also the row indices into clr, so the order of the two must match.
		 */
		public final static int YELLOW_COMPONENT = 2;
		public final static int BLACK_COMPONENT = 3;
		public final static int FIFTH_COMPONENT = 4;
		
		int plate;

		int fx;
    	int fy;
    	
    	int fw;
    	int fh;
    	    	    	
    	int tx;
    	int ty;
    	    	
    	int tw;
    	int	th;
    	  	    	
    	int iconHeight = 28;
    	int iconWidth = 41;
    	
    	double [][]clr = 
    	{{0,178,236},
    	      {221,0,122},
    	      {255,242,0},
    	      {0,0,0},
    	      {0,100,200}};
    	      
    	
    	public int getIconWidth()
    	{	
    		return iconWidth;
    	}// end getIconWidth()
    	
    	public int getIconHeight()
    	{	
    		return iconHeight;
    	}//end getIconHeight()
	    	
    	public TrapColorReductionIcon(int plateIndex)
    	{
    	    plate = plateIndex;	    	
		}

    	public void paintIcon(Component c, Graphics g, int x, int y)
    	{
			// Every combo is read here, although only the plate's own value is drawn. Each combo
			// must hold a decimal integer string. The fifth combo is read only when it exists.
			int ctr = new Integer((String)mCyanCombo.getSelectedItem()).intValue();
    		int mtr = new Integer((String)mMagentaCombo.getSelectedItem()).intValue();
    		int ytr = new Integer((String)mYellowCombo.getSelectedItem()).intValue();
    		int btr = new Integer((String)mBlackCombo.getSelectedItem()).intValue();
			int bltr= m_bHas5thColor ? new Integer((String)m5thBlueCombo.getSelectedItem()).intValue() : 0;
			
			switch(plate)
	    	{
	    	    //Paint cyan color reduction rectangle
	    	    case CYAN_COMPONENT:
	    	    	paintColorTrapReductionRectangle(g,0,ctr);
	    	    	break;
				 	
	    	    case MAGENTA_COMPONENT:
	    	    	paintColorTrapReductionRectangle(g,1,mtr);
	    	    	break;
	    	    case YELLOW_COMPONENT:
	    	    	paintColorTrapReductionRectangle(g,2,ytr);
	    		    break;
	    		    
	    	    case BLACK_COMPONENT:
	    	    	paintColorTrapReductionRectangle(g,3,btr);
	    		break;
			 	case FIFTH_COMPONENT:	
					paintColorTrapReductionRectangle(g,4,bltr);
	      		}
    	}// end paintIcon(.....)
    	
    	public void paintColorTrapReductionRectangle(Graphics g, int plateType, int trapRed)
    	{
			// paintFrameRect must run first because it resets fx and fy. paintTrapRect builds on
			// them, and the previous paintForeGround has overwritten them.
			paintFrameRect(g);    	    
    		paintTrapRect(g, plateType, trapRed);
    		paintForeGround(g, plateType);
    	}// end paintColorTrapReductionRectangle()
    	
    	public void paintFrameRect(Graphics g)
    	{
    		fx = 0;
			fy = 0;
    		fw = 41;
    		fh = 28;
    		
    		// The colors are grey
    		g.setColor(new Color(113,130,139));
    		g.fillRect(fx, fy, fw, fh);
    	}//end paintFrameRect(.....)
    	
    	public void paintTrapRect(Graphics g, int plateType, int trapRed)
    	{
    		tx = fx + 1;
			ty = fy + 1;
    		tw = 39;
    		th = 26;
    		
			// clr is double[][], so this is floating-point division and not integer division.
			double plater = clr[plateType][0]/255;
			double plateg = clr[plateType][1]/255;
			double plateb = clr[plateType][2]/255;
			
			double reduction = trapRed/100.0;
			
			// The plate colour is stored as double, so each division by 255 gives a fraction
			// between 0 and 1. Each channel is lifted toward white by the reduction percentage.
			// For cyan {0,178,236} at 50, this gives R = 255 - 255*0.5 = 127.5 -> 127, G = 255 -
			// 77*0.5 = 216.5 -> 216 and B = 255 - 19*0.5 = 245.5 -> 245. A reduction of 0 keeps
			// the plate colour and 100 gives white.
			double tredR = 255*(1 - (1 - plater)*(1 - reduction));
			double tredG = 255*(1 - (1 - plateg)*(1 - reduction));
			double tredB = 255*(1 - (1 - plateb)*(1 - reduction));
    		
    		g.setColor(new Color((int)tredR, (int)tredG, (int)tredB));
    		g.fillRect(tx, ty, tw, th);
    	}// end paintTrapRect()

		public void paintForeGround(Graphics g, int plateType)
    	{
			int fw = 29;
			int fh = 16;
    		// This centres a 29x16 block in the 39x26 area. With tx = ty = 1 it lands at (6, 6).
    		fx = tx + (tw - fw)/2;
			fy = ty + (th - fh)/2;
			g.setColor(new Color((int)clr[plateType][0],(int)clr[plateType][1],(int)clr[plateType][2]));
			g.fillRect(fx, fy, fw, fh);
			
			// The fifth plate has no ink name, so its block is marked with a white "5".
			if(plateType == 4)
			{
				g.setColor(Color.white);
				g.setFont(new Font("Verdana",Font.BOLD,17));
				g.drawString( "5" ,14,20);
	   		}
    	}// end paintForeGround()
	
    }// end class TrapColorReductionicon
    
    /*
     * Inner class for finding out maximum value
     */
    
    class MaxFinder
    {
    	int[] mArr;
      	int max = 0;
      	
      	public MaxFinder(int[] arr)
      	{
      		mArr = arr;
      		
      	}
      	
      	public int getMaxVal()
      	{
      		for(int i=0; i<mArr.length; i++)
      		{
        		if(mArr[i]>max)
        		{
        			max = mArr[i];
        		}// End if()
        	}// End for 
        
        	return max;
        }
        
    }// End class MaxFinder

}
