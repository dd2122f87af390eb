package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.utility.swing.EFSwingUtils;
import com.brirolor.core.assistants.SystemConfiguration;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * A menu command that asks the user to confirm with a warning dialog before clearing.
 */
public class ClearCommand
	extends FidoMenuItem
	implements CommandIntf
{
	private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");
   
	public ClearCommand(String text)
	{
		super(text);
	}


	/**
	 * Asks the user to confirm the clear.
	 * 
	 * @param frame Parent frame of the dialog
	 * @return true if the user chose yes, otherwise false.
	 */
	private boolean userChooseToContinue(JFrame frame)
	{
		JOptionPane pane;
		JDialog dlg;
		/*
		 * We do this to allow the component to 'grab the focus',
		 * as if we use the static call to "showConfirmDialog",
		 * using isFocusTraversible doesn't matter since 
		 * the OptionPane never has a chance to actually 
		 * notify the dialog to do that.
		 */
		pane = new JOptionPane(mResMgr.getString("clear.warn"),
				                 JOptionPane.WARNING_MESSAGE,
				                 JOptionPane.YES_NO_OPTION)
		{
			// On Mac OS the pane is kept out of focus traversal; elsewhere it can take the focus.
			public boolean isFocusTraversable()
			{
				return !SystemConfiguration.isMacOS();
			}
		};
		dlg = pane.createDialog(frame, "Spot-On " + mResMgr.getString("Alert!"));
		dlg.setResizable(false);
		EFSwingUtils.setDefaultBackground(dlg);

		// createDialog returns a modal dialog, so show() returns only after the user closes it,
		// and the value is read after that.
		dlg.show();
		
		// Closing the window without pressing a button leaves a null value, which counts as no.
		Integer retValue = (Integer)pane.getValue();
		return (retValue != null && retValue.intValue() == JOptionPane.YES_OPTION);
	}

	public void execute(Object uihandle, Object model)
	{
	}
}
