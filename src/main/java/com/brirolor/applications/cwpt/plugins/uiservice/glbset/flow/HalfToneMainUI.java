package com.brirolor.applications.cwpt.plugins.uiservice.glbset.flow;

import com.brirolor.applications.cwpt.plugins.uiservice.glbset.GLFrame;

import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * 
 * This is main center panel of HalfTone which has one vertically stacked
 * screen pane for each halftone.
 * 
 */
class HalfToneMainUI extends JPanel
{
	UserScreenPane screenPane;
	Vector screenPaneContainer;
	HalfToneModel aDoc;
	JPanel MainPanel;
	HalfToneCommandHandler mainPanel;
	public boolean isDirty;

	HalfToneMainUI(HalfToneCommandHandler mainPanel,int halfToneCount,HalfToneModel aDoc)
	{
		this.aDoc = aDoc;
		this.mainPanel = mainPanel;
		screenPaneContainer = new Vector();
		
		String title = null;
		for (int i = 0; i < halfToneCount; i++)
		{
			// When halftone is not supported the title stays null and every pane is titled
			// "Screen".
			if(aDoc.isHalfToneSupported())
			{				
				title = aDoc.getHTName(i);
			}
					
			// Screen IDs are 1-based, while screenPaneContainer is 0-based.
			screenPane = new UserScreenPane(this, title == null?"Screen":title,aDoc, i + 1);
			add(screenPane);
			screenPane.setVisible(true);
			screenPaneContainer.addElement(screenPane);
		}
		// The vertical BoxLayout stacks the panes one per row.
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		
		loadData();
	}

	protected void loadData()
	{
		if(screenPaneContainer == null) 
			return;
		
		for (int i = 0; i < screenPaneContainer.size(); i++)
		{
			UserScreenPane paneObj = (UserScreenPane) screenPaneContainer.elementAt(i);
			
			if(aDoc.isHalfToneSupported())
			{
				String currentDotShape = null;
				String[] dotShapeDescs = null;
				// Any failure leaves the descriptions and the current shape null, and these nulls
				// are still passed to the pane.
				try
				{
					dotShapeDescs = aDoc.getDotShapeDescs();
					// Model getters here take the 1-based screen number.
					currentDotShape = aDoc.getCurrentDotShape(i + 1);
					//Load the current dot shape in PS format.
					aDoc.restoreSrvrPSFunc(i + 1);
				}
				catch (Exception e)
				{
					System.out.println("Problems in getting the dotShape");
				}
				
				paneObj.setDotShapeDesc(dotShapeDescs, currentDotShape, !aDoc.isLinkWithConfigured(), aDoc.getLinkwithState(i + 1));				
				loadColorantParameters(i, false, paneObj);
			}
			
			if(aDoc.isHalfToneSupported())
			{
				paneObj.setTextFieldRange(aDoc.getFreqRange(i), aDoc.getAngleRange());
				paneObj.requestFocusInWindow();
			}
		}
	}
	
	public void applyData()
	{
		//saving only if something is changed.
		if(isDirty)
		{
			for (int i = 0; i < screenPaneContainer.size(); i++)
			{
				UserScreenPane paneObj = (UserScreenPane) screenPaneContainer.elementAt(i);
				
				//getting my angle and freq data from UI to model object.
				aDoc.setHTData(i, paneObj.getAngleValues(), paneObj.getFreqValues());
		
				//setting the currently selected dot shape PS func into a temp variable.
				aDoc.setDotShapePSFunc(i, aDoc.getPSFunctionForDotShape(i + 1, aDoc.getKey(paneObj.getSelectedDotShape())));
				
				//setting the currently selected dot shape description into a temp variable.
				aDoc.setCurrentDotShape(i, paneObj.getSelectedDotShape());
				aDoc.setLinkWithState(i, paneObj.isLPISelected());
			}
	
			aDoc.saveData();
		}
	}

	public void setActivePane(int screenID)
	{
		String expression = null;
		// screenID is 1-based, so 0 or a value above the pane count throws
		// ArrayIndexOutOfBoundsException.
		UserScreenPane obj = (UserScreenPane) screenPaneContainer.elementAt(screenID-1);
		expression = obj.showDotShapeDialog(this, getPSFunction(screenID, "Custom"));
		
	}
	
	public GLFrame getParentFrame()
	{
		return mainPanel.getParentFrame();		
	}
	
	public String getPSFunction(int index, String dotShape)
	{
		return aDoc.getPSFunctionForDotShape(index, dotShape);
	}

	//Loads only the Colorant parameters
	private void loadColorantParameters(int i, boolean isdefault,UserScreenPane paneObj)
	{
		int[] angleData  = null;
		int[] freqData = null;
		
		if(!isdefault)
		{
			angleData = aDoc.getColorantAngles(i+1);
			freqData = aDoc.getColorantFrequency(i+1);
		}
		else
		{
			angleData = aDoc.getDefaultColorantAngles(i+1);
			freqData = aDoc.getDefaultColorantFrequency(i+1);			
		}
		paneObj.populateData(angleData, freqData,isdefault);		
	}
	
	// This method have implementation for restoring to server default values.
	public void loadDefaultData()
	{
		for (int i = 0; i < screenPaneContainer.size(); i++)
		{
			UserScreenPane paneObj = (UserScreenPane) screenPaneContainer.elementAt(i);		
			
			//load default colorant parameters
			loadColorantParameters(i, true, paneObj);
			
			String currentDotShape = aDoc.getDefaultDotShape(i);
			
			// Null descriptions with both flags false; only the current shape is set to the
			// default.
			paneObj.setDotShapeDesc(null, currentDotShape, false, false);
		}
	}	

	//functions related to isDirty flag
	public void enableApplyButton()
	{
		isDirty = true;	 	
		mainPanel.applyButtonEnable();
	}
	
	public boolean isDirty()
	{
		return isDirty;		
	}
	
	// This is exposed to update isDirty Flag from any class within the same
	// package.
	public void setDirty(boolean value)
	{
		isDirty = value;
		// Every change of the flag also refreshes the Apply button state.
		mainPanel.applyButtonEnable();
		
	}	
}
