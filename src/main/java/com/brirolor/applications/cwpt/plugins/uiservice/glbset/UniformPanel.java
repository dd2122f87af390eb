/*
 * Base for the settings tabs: an optional top component above a separator, subclass content in the
 * centre, and Reset and Apply buttons at the bottom. The buttons are built in the constructor, but
 * layout waits for the first addNotify, so the subclass content methods run once the panel is
 * attached and no longer during construction. Both buttons pass their command ("apply" or "reset")
 * to handleCommand. The frame calls isDirty to decide whether to prompt before a tab switch.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JSeparator;

public abstract class UniformPanel extends JPanel implements CommandHandler {

	private JPanel mTopPanel;
	private JPanel mContentPanel;
	private JPanel mBottomPanel;

	private String mOSName = System.getProperty("os.name");
	
	/**
	 * Static, so all panels share it; the frame sets it true when the user answers Yes to the save
	 * prompt and false when OK commits.
	 */
	protected static boolean bIsClientLocal = false;
	
	protected CustomJButton mApplyButton;
	protected CustomJButton mResetButton;

	private boolean mIsApplyBtnDisplayEnd = false;

	private boolean mIsLaidOut = false;

	private EFIResourceManager mComResMgr = EFIResDispatcher
			.getResourceManager("com.brirolor.applications.cwpt.resources.common.EFCommonStrings");
	private EFIResourceManager mResMgr = EFIResDispatcher
			.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.colorsetup.CSETResources");

	public UniformPanel() {
		initComponents();
		registerListeners();
	}
	
	public UniformPanel(boolean isApplyEnd) { 
		mIsApplyBtnDisplayEnd = isApplyEnd; 
		initComponents();
		registerListeners();
	}

	/**
	 * The flag keeps layout to one run, even if the panel is removed and added again.
	 */
	public void addNotify() {
		if (!mIsLaidOut) {
			layoutComponents();
			mIsLaidOut = true;
		}
		super.addNotify();
	}

	public abstract boolean isDirty();
	
	public void doLayout(){
		super.doLayout();
	}
	protected abstract Component constructTopComponent();
	
	protected abstract Component constructCenterComponent();

	/**
	 * The first call only decides whether a top panel exists; the component added comes from a
	 * second call, so a subclass should return a component each time.
	 */
	private JPanel getTopPanel() {
		Component topComp = constructTopComponent();
		JPanel p = null;
		if ( topComp != null ){
		    p = new JPanel();
			p.setLayout(new BorderLayout());
			// Tricky way to give the bottom border
		    p.add(new JSeparator(), BorderLayout.SOUTH);
		    p.add(constructTopComponent(), BorderLayout.NORTH);
		}
		
		return p;
	}

	/**
	 * Reset on the left, a 10-pixel gap, then Apply.
	 */
	private JPanel getBottomPanel() {
		JPanel p = new JPanel();
		p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
		p.add(mResetButton);
		p.add(Box.createHorizontalStrut(10));
		p.add(mApplyButton);

		return p;
	}

	private void initComponents() {
		mApplyButton = new CustomJButton(mComResMgr.getString("Apply"));
		mResetButton = new CustomJButton(mResMgr.getString("CSET_FACTORY"));

	}

	private void layoutComponents() {
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		setLayout(new BorderLayout(0, 10));

		JPanel p = getTopPanel();
		if ( p != null ){
		    add(p, BorderLayout.NORTH);
		}

		add(constructCenterComponent(), BorderLayout.CENTER);
		add(getBottomPanel(), BorderLayout.SOUTH);

	}

	private void registerListeners() {
		ButtonActionListener al = new ButtonActionListener();
		mApplyButton.setActionCommand("apply");
		mApplyButton.addActionListener(al);

		mResetButton.setActionCommand("reset");
		mResetButton.addActionListener(al);
	}

	private class ButtonActionListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			Object source = evt.getSource();
		    // Ignores events from anything other than the two buttons.
		    if ( source == mApplyButton || source == mResetButton )
		    	handleCommand(evt.getActionCommand());
		}
	}
	
	public abstract void handleCommand(String command);
	
}
