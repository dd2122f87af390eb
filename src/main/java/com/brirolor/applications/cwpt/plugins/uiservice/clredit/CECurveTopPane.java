/*
 * Builds the upper area of a curve editor: a framed group box with a selector combo, an optional
 * link combo, a revert-to-master button and a warning label, plus a container for a curve canvas
 * and a right-hand pane, with a bottom pane added below. updateData(false) asks the subclass for a
 * new canvas through createCurveCanvas, then rebuilds the right and bottom panes and rewires all
 * spline listeners to the canvas's spline set; updateData(true) hands saving to the right pane.
 * Combo changes go through ComboAction, which tells the document the option changed and, when the
 * document throws EFPlugInException, restores the previous selection. The outer pane and GroupBox
 * share m_SelectorIndex, m_LinkIndex, m_isLinkVisible and the cancel flag, and m_right, m_bottom
 * and m_Curve stay null until updateData(false) has run once.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.awt.EFWaitCursor;
import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CECurveSpec;
import com.brirolor.applications.cwpt.swing.steppedcombobox.SteppedComboBox;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFErrorMgr;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Subclasses only supply the canvas; this class owns the panes around it and their wiring to the
 * spline set.
 */
abstract public class CECurveTopPane extends CEUpdatableContainer
{
    /**
     * Uses a null layout, so doLayout places every child by pixel, and paintComponent draws its
     * own etched frame around them; being nested, it reads and writes the owner's private
     * selection state directly.
     */
    static class GroupBox extends JPanel implements CEListener 
    {
		private final CECurveTopPane owner;
        private int m_type;
        private JLabel			m_SelectorLbl;
        private SteppedComboBox		m_Selector;
        private JLabel			m_LinkLbl;
        private SteppedComboBox		m_Link;
        private JPanel			m_ctnr;
        private CustomJButton		m_revertToMaster;
        private EIMultiLineLabel		m_MasterWarningLbl;
	/**
	 * Holds the selector label and combo; m_Holder1 holds the link label and combo, and is
	 * attached to this box only by ComboAction while the link is visible.
	 */
	public JPanel m_Holder;
	public JPanel m_Holder1;
	/**
	 * One shared instance listens to both combos, so removeListeners can detach exactly the
	 * listener that addListeners attached.
	 */
	ComboAction	cmbAction;
		
		/**
		 * Lays out two labels in row 0 over their combos in row 1, with the selector pair in
		 * column 0 and the link pair in column 2, each combo spanning two columns.
		 */
		static class ChoicePane extends JPanel
		{
			private final GroupBox groupBox;
			private JLabel m_selLbl;
			private JComboBox m_Sel;
			private JLabel m_lnkLbl;
			private SteppedComboBox m_Lnk;
    		
    		/**
    		 * Constructs the setup pane.
    		 */
    		ChoicePane(GroupBox groupBox, JLabel aSelLbl, JComboBox aSel, JLabel aLnkLbl, SteppedComboBox aLnk)
    		{
    			this.groupBox = groupBox;
    			setLayout(new GridBagLayout());

                m_selLbl = aSelLbl;
                m_Sel = aSel;
    			m_lnkLbl = aLnkLbl;
    			m_Lnk = aLnk;

    			// The single constraints object is reused, so each later add inherits any weight
    			// and insets not reset before it; the selector combo keeps weightx 0.5 and the
    			// link combo inherits 0.75.
    			GridBagConstraints c = new GridBagConstraints();

    			c.gridx = 0;   // first column
    			c.gridy = 0;   // first row
    			c.gridwidth = 1;
    			c.weightx = 0.5;
    			c.anchor = GridBagConstraints.WEST;
    			c.fill = GridBagConstraints.HORIZONTAL;
    			add(m_selLbl, c);

    			c.gridx = 0;   // first column
    			c.gridy = 1;   // second row
    			c.gridwidth = 2;
    			c.insets = new Insets(2,0,2,3);
    			// Equal preferred, minimum and maximum sizes pin the selector at 120x21, while the
    			// link combo prefers 150 but may shrink to 80.
    			m_Sel.setPreferredSize(new Dimension(120,21));
    			m_Sel.setMinimumSize(new Dimension(120,21));
    			m_Sel.setMaximumSize(new Dimension(120,21));
    			add(m_Sel, c);

    			c.gridx = 2;   // third column
    			c.gridy = 0;   // first row
    			c.gridwidth = 1;
    			c.weightx = 0.75;
    			c.insets = new Insets(0, 3, 0, 0);
    			add(m_lnkLbl, c);

    			c.gridx = 2;   // third column
    			c.gridy = 1;   // second row
    			c.gridwidth = 2;
    			c.insets = new Insets(2,3,2,0);
    			m_Lnk.setPreferredSize(new Dimension(150,21));
    			m_Lnk.setMinimumSize(new Dimension(80,21));
    			m_Lnk.setMaximumSize(new Dimension(150,21));
    			add(m_Lnk, c);
    		}
    	}
        
        
        class ComboAction implements ActionListener
        {
            /**
             * Baseline indices restored when a change is cancelled; -1 means there is nothing to
             * restore.
             */
            int currentSelectorIndex;
            int currentLinkIndex;

            ComboAction()
            {
                currentSelectorIndex = owner.m_SelectorIndex;
                // Stays -1 until the link is visible during an action, so a cancel before then
                // leaves the link combo alone.
                currentLinkIndex = -1;
            }

            public void actionPerformed(ActionEvent event)
            {
                Object object = event.getSource();

                // Restored first in the finally block, so the cursor comes back even when the
                // document call fails.
                EFWaitCursor cur = new EFWaitCursor(owner.m_doc.getFrame());
                
                try
                {
                    // Called before any index is updated, so if it throws, the owner's indices and
                    // currentSelectorIndex still hold the last accepted values. Example: selector
                    // shows 2, user picks 4, optionChanged throws EFPlugInException; cancel
                    // becomes true, and the finally block puts the combo back to 2.
                    owner.m_doc.optionChanged(owner.m_curveSpec);
                    currentSelectorIndex = owner.m_SelectorIndex;
                    owner.m_SelectorIndex = m_Selector.getSelectedIndex();
    
                    if(owner.m_isLinkVisible)
                    {
                        // owner.m_group is this box, so the link holder is refilled and attached
                        // here each time an action runs with the link visible.
                        m_Holder1.add(m_LinkLbl, BorderLayout.NORTH);
                        m_Holder1.add(m_Link, BorderLayout.CENTER);
    
                        m_LinkLbl.setVisible(true);
                        m_Link.setVisible(true);
                        owner.m_group.add(m_Holder1);	
                        currentLinkIndex = owner.m_LinkIndex;	
                        owner.m_LinkIndex = m_Link.getSelectedIndex();	
                    }
                    else
                    {
                        // With the link hidden, the holder is emptied and detached, and the box is
                        // repainted so the removed combo disappears.
                        m_Holder1.removeAll();
                        owner.m_group.remove(m_Holder1);
                        owner.m_group.repaint();
                    }
                }
                catch(EFDataServerException e)
                {
                    // A data-server error only shows an error box; cancel stays false, so the
                    // finally block sets the combos to the owner's stored indices, which here are
                    // still the previous ones.
                    owner.m_doc.ErrorBox(owner.commonString[5], owner.errorString[0], EFErrorMgr.format(e));
                }
                catch(EFPlugInException pluginEx)
                {
                    owner.cancel = true;
                }		
                finally
                {
                    cur.restore();
                    if(owner.m_SelectorIndex != -1 && owner.cancel == false)
                        m_Selector.setSelectedIndex(owner.m_SelectorIndex);
                    if(owner.m_isLinkVisible)
                    { 
                        if(owner.m_LinkIndex != -1 && owner.cancel == false)
                            m_Link.setSelectedIndex(owner.m_LinkIndex);
                    }
    
                    // on cancel, restore the previous selection without re-triggering this listener
                    if(currentSelectorIndex != -1 && owner.cancel == true)
                    {
                        try
                        {
                            // Detached so the programmatic setSelectedIndex below does not run
                            // this handler again; the inner finally re-attaches even if setting
                            // the index throws.
                            removeListeners();
                            owner.m_SelectorIndex = currentSelectorIndex;
                            m_Selector.setSelectedIndex(owner.m_SelectorIndex);
                        }
                        finally
                        {
                            addListeners();
                        }
                    }
    
                    if(owner.m_isLinkVisible && currentLinkIndex != -1 && owner.cancel == true)
                    {
                        try
                        {
                            removeListeners();
                            owner.m_LinkIndex = currentLinkIndex;
                            m_Link.setSelectedIndex(owner.m_LinkIndex);
                        }
                        finally
                        {
                            addListeners();
                        }
                    }
                    // The indices now shown become the baseline for the next cancel.
                    if(owner.m_isLinkVisible)
                        currentLinkIndex = m_Link.getSelectedIndex();
                    currentSelectorIndex = m_Selector.getSelectedIndex();
                    // cancel lives on the owner, so it is cleared here to let the next event start
                    // without a pending cancel.
                    owner.cancel = false;
                }	
            }
        }
    
        /**
         * Only the revert button is handled; events from any other source are ignored.
         */
        class SymAction implements ActionListener
        {
            public void actionPerformed(ActionEvent event)
            {
                Object object = event.getSource();

                if(object == m_revertToMaster)
                {
                    EFWaitCursor cur = new EFWaitCursor(owner.m_doc.getFrame());
                    try
                    {
                        // Data-server failures are reported through the document's error box with
                        // the formatted exception, and the wait cursor is restored either way.
                        owner.m_doc.doRevertTomaster();
                    }
                    catch(EFDataServerException e)
                    {
                        owner.m_doc.ErrorBox(owner.commonString[5], owner.errorString[0], EFErrorMgr.format(e));
                    }
                    finally
                    {
                        cur.restore();
                    }
                }
            }
        }
    
        /**
         * Children are created and added before any listener is attached, and setLinkVisible comes
         * last because it calls doLayout, which needs every holder, label, button and container to
         * exist.
         */
        GroupBox(CECurveTopPane owner)
        {
    		this.owner = owner;
    		cmbAction = null;
            setLayout(null);
    
            m_SelectorLbl = new JLabel(owner.locString[5]);
    
            // Anonymous subclass that is left out of keyboard focus traversal on macOS.
            m_Selector = new SteppedComboBox() {
                @Override
                public boolean isFocusTraversable() { return !SystemConfiguration.isMacOS(); }
            };
            m_Selector.setForeground(EFPlatformUtils.getTextColor());
    
            m_LinkLbl = new JLabel(owner.locString[4]);
    
            m_Link = SteppedComboBox.getSteppedComboBox();
            m_Link.setForeground(EFPlatformUtils.getTextColor());
            m_revertToMaster = new CustomJButton(owner.locString[1]);
    		m_revertToMaster.setForeground(EFPlatformUtils.getControlText());
    
    		m_Holder = new JPanel();
    		m_Holder.setLayout(new BorderLayout());
    		m_Holder.add(m_SelectorLbl,  BorderLayout.NORTH);
    		m_Holder.add(m_Selector,  BorderLayout.CENTER);
    		add(m_Holder);
    		
    		m_Holder1 = new JPanel();
    		m_Holder1.setLayout(new BorderLayout());
    
    		add(m_revertToMaster);
    		m_ctnr = new JPanel();
    		m_ctnr.setLayout(new BorderLayout());
            add(m_ctnr);
            
            // When master link is supported, the warning label holds a single space; otherwise it
            // shows the localized warning.
            if(owner.m_doc.isMasterLinkSupported())
		 	{
		 		m_MasterWarningLbl = new EIMultiLineLabel();
		 		m_MasterWarningLbl.setText(" ");
	    	}
		    else
		    {
		    	m_MasterWarningLbl = new EIMultiLineLabel();
		    	m_MasterWarningLbl.setText(owner.locString[7]);
		  	}
     		add(m_MasterWarningLbl);
			m_MasterWarningLbl.setFont(m_font);
    		
    		// Created here, it takes the owner's selector index at this moment as its first
    		// baseline.
    		cmbAction = new ComboAction();
    		m_Selector.addActionListener(cmbAction);
    		m_Link.addActionListener(cmbAction);

    		SymAction lSymAction = new SymAction();
            m_revertToMaster.addActionListener(lSymAction);
    
            setLinkVisible(owner.m_isLinkVisible);
        }

    	/**
    	 * Any listed spline edit marks the document as no longer using the master; other event
    	 * types and non-spline objects are ignored.
    	 */
    	public void notify( Object aObj )
    	{
    		if( aObj instanceof CESplineEvent )
    		{
    			CESplineEvent event = (CESplineEvent)aObj;
    			switch( event.getType() )
    			{
    			case CESplineEvent.ALLSPLINECHANGED:
    			case CESplineEvent.NUMSPLINESCHANGED:
                case CESplineEvent.POINTCHANGED:
    			case CESplineEvent.ADDPOINT:
    			case CESplineEvent.REMOVEPOINT:
                case CESplineEvent.SPLINECHANGED:
                    owner.m_doc.setNotUseMaster();
    				break;
    			default:
    				break;
    			}
    		}
    	}


    	JComboBox getSelector()
    	{
            return m_Selector;
    	}
    	
    	SteppedComboBox getLink()
    	{
            return m_Link;
    	}
    	
    	EIMultiLineLabel getMasterWarnLabel()
    	{
            return m_MasterWarningLbl;
    	}
    	
    	
    	/**
    	 * The revert button shows only when the link is visible and master link is unsupported;
    	 * relayout follows because the button's x depends on the link state.
    	 */
    	void setLinkVisible(boolean aBool)
    	{
            owner.m_isLinkVisible = aBool;
    		if(owner.m_isLinkVisible)
    		{
    			if(!owner.m_doc.isMasterLinkSupported())
    				m_revertToMaster.setVisible(true);
    			else
    				m_revertToMaster.setVisible(false);
    		}
    		else
    			m_revertToMaster.setVisible(false);
    		doLayout();
    	}
    
    
    	/**
    	 * Called on each rebuild; clearing first drops the previous canvas and right pane before
    	 * the new ones go in at center and east.
    	 */
    	public void setPanes(Component aCenterComp, Component aRightComponent )
    	{
    		m_ctnr.removeAll();
    		m_ctnr.add( BorderLayout.CENTER, aCenterComp );
    		m_ctnr.add( BorderLayout.EAST, aRightComponent );
    	}
    
    	/**
    	 * The 36-pixel top inset leaves room for the selector row, which sits above the frame's
    	 * top edge drawn at ins.top.
    	 */
    	public Insets getInsets()
    	{
    		return new Insets(36, 12, 3, 12);
    	}

    	/**
    	 * With the fixed insets, yPos = 36 - 10 - 16 = 10 and xPos = 12 + 20 = 32; for a
    	 * 600-pixel-wide box, dualWidth = 600 - 32 - 120 - 10 - 13 - 12 = 413, so the revert
    	 * button lands at x 32 + 413 = 445 with the link shown, or at 32 + 130 = 162 without it.
    	 */
    	public void doLayout()
    	{
    		Dimension dim = getSize();
    		Insets ins = getInsets();
    
    		int offset = 0;
    		int yPos = ins.top - 10 - 16;
    		int xPos = ins.left + 20;
    		int singleWidth = 130;
    		int dualWidth = dim.width - xPos - 120 - 10 - 13 - ins.right;
    		
    		int xWidth = owner.m_isLinkVisible ? dualWidth : singleWidth;
    		
    		// Mac is detected here from the os.name property, separately from the
    		// SystemConfiguration check below; the 30-pixel offset widens the selector holder and
    		// shifts the link holder right.
    		if(System.getProperty("os.name").indexOf("Mac") != -1)
			    offset = 30;
    	
            int extHt = 0;
            int conYoffset = 0;
            // On macOS, holders are 4 pixels taller, and with a Japanese resource locale they move
            // up 1 pixel while the canvas container moves down 1.
            if(SystemConfiguration.isMacOS())
            {
                extHt = 4;
                if(EFStringResMgr.getDefaultLocale().getLanguage().equals(Locale.JAPANESE.getLanguage()))
                    conYoffset = 1;
            }
            
            // Width is xPos + 100 + offset, so 132 pixels (162 on Mac); the link holder starts at
            // 32 + 150 + offset, so x 182, and is 232 wide.
            m_Holder.setBounds(xPos, yPos - conYoffset, xPos + 100 + offset, 36 + extHt);
            // This check uses the JVM default locale rather than the resource manager's locale,
            // and adds 6 pixels of height.
            if(java.util.Locale.getDefault().getLanguage().equals(java.util.Locale.JAPANESE.getLanguage()) && SystemConfiguration.isMacOS()){
            	m_Holder.setSize( m_Holder.getSize().width, m_Holder.getSize().height + 6);
            }
            
            m_Holder1.setBounds(xPos + 150 + offset, yPos - conYoffset, xPos + 200, 36 + extHt);
        if(java.util.Locale.getDefault().getLanguage().equals(java.util.Locale.JAPANESE.getLanguage()) && SystemConfiguration.isMacOS())
        {
            m_Holder1.setSize(m_Holder1.getSize().width, m_Holder1.getSize().height + 6);
        }
            
    		// The warning label starts just right of the single-width selector area at x 12 + 27 +
    		// 130 = 169 and runs to 12 pixels short of the right edge.
    		m_MasterWarningLbl.setBounds(ins.left + 27 + singleWidth, yPos - 7, dim.width - ins.left - 27 - singleWidth - 12, 30);

    		// Example: yPos = 36 + 12 = 48 (52 on macOS), so the container starts at y 49, x 17,
    		// and is width - 33 wide and height - 55 high.
    		yPos = ins.top + 12 + extHt;
    		m_ctnr.setBounds(ins.left + 5, yPos + 1 + conYoffset, dim.width - ins.left - ins.right - 9, dim.height - yPos - ins.bottom - 4);
    		m_revertToMaster.setBounds(ins.left + 20 + xWidth, 25, 120, 21);
    		super.doLayout();
    		
    			
    	}

		/**
		 * Each edge is a dark line with a bright line one pixel inside it, giving an etched look;
		 * the top edge leaves a gap for the selector row whose end is read from the children's
		 * current bounds, so it relies on doLayout having run.
		 */
		public void paintComponent(Graphics g)
		{
			super.paintComponent(g);
			Dimension dim = getSize();
			Insets ins = getInsets();
            Color dark = EFPlatformUtils.getControlShadow();
            Color bright = EFPlatformUtils.getControlHighlight();
			// box upper left
		    g.setColor(dark);
		    g.drawLine(ins.left   , ins.top  , ins.left+13, ins.top);
		    g.setColor(bright);
		    g.drawLine(ins.left+1 , ins.top+1, ins.left+13, ins.top+1);
		    //top line
            int xPos = ins.left + 20;
            if(owner.m_doc.isMasterLinkSupported())
			{
				xPos -= 200;
			}
            
            // With master link support, the gap ends at the selector holder's right edge, plus 10
            // when the link is hidden; without it, a visible link extends the gap past the revert
            // button. Example: holder at x 32, width 132, link hidden gives 174.
            if(owner.m_doc.isMasterLinkSupported())
            {
                if(owner.m_isLinkVisible)
                   xPos = m_Holder.getBounds().x + m_Holder.getBounds().width;
                else
                   xPos = m_Holder.getBounds().x + m_Holder.getBounds().width + 10;
            }
            else
            {
               if(owner.m_isLinkVisible)
                   xPos = m_revertToMaster.getBounds().x + m_revertToMaster.getBounds().width + 10;
               else
                   xPos = m_Holder.getBounds().x + m_Holder.getBounds().width + 10;
               
            }
            
		    g.setColor(dark);
		    g.drawLine(xPos  , ins.top  , dim.width-ins.right-3, ins.top);
		    g.setColor(bright);
		    g.drawLine(xPos, ins.top+1, dim.width-ins.right-3, ins.top+1);
			
			//left line
		    g.setColor(dark);
		    g.drawLine(ins.left  , ins.top  , ins.left, dim.height-ins.bottom-3);
		    g.setColor(bright);
		    g.drawLine(ins.left+1, ins.top+1, ins.left+1, dim.height-ins.bottom-3);
		    //bottom line
		    g.setColor(dark);
		    g.drawLine(ins.left  ,  dim.height-ins.bottom-2,  dim.width-ins.right-3, dim.height-ins.bottom-2);
		    g.setColor(bright);
		    g.drawLine(ins.left  ,  dim.height-ins.bottom-1,  dim.width-ins.right-2, dim.height-ins.bottom-1);
		    //right line
		    g.setColor(dark);
		    g.drawLine(dim.width-ins.right-2, dim.height-ins.bottom-2, dim.width-ins.right-2, ins.top);
		    g.setColor(bright);
		    g.drawLine(dim.width-ins.right-1, dim.height-ins.bottom-1, dim.width-ins.right-1, ins.top);
		}
		
		/**
		 * Paired with removeListeners; ComboAction calls the pair only around programmatic
		 * selection restores.
		 */
		public void addListeners() 
	    {
	        m_Selector.addActionListener(cmbAction);
			m_Link.addActionListener(cmbAction);
		}

	    public void removeListeners() 
	    {
	        m_Selector.removeActionListener(cmbAction);
			m_Link.removeActionListener(cmbAction);
		}
   

    }

        /**
         * Shared by every instance; used for the warning label's text.
         */
        private static Font m_font = new Font("Dialog", java.awt.Font.PLAIN, 10);
    private CECurvilinear m_parent;
    private CEDoc m_doc;
    private CEPublisherSplineSet m_splines;
    public GroupBox			m_group;
    protected CECurveCanvas		m_Curve;
    protected CECurveRightPane		m_right;
    protected CECurveBottomPane		m_bottom;

    protected CECurveSpec			m_curveSpec;
    /**
     * Last accepted selector and link indices, written by ComboAction and restored from its
     * baselines on cancel.
     */
    private int m_SelectorIndex;
    private int	m_LinkIndex;
    private boolean		m_isLinkVisible;
    private String[] locString = null;
    private String[] errorString = null;
    private String[] commonString = null;
	/**
	 * Set by ComboAction when the document throws EFPlugInException and cleared at the end of that
	 * same action.
	 */
	private boolean	cancel;
    
    /**
     * Called on every updateData(false); the returned canvas supplies the spline set that all
     * panes then listen to.
     */
    protected abstract CECurveCanvas createCurveCanvas( CEDoc aDoc ) throws EFDataServerException;

    /**
     * The string tables and m_doc must be set before GroupBox is built, since its constructor
     * reads locString and queries the document.
     */
    public CECurveTopPane(CECurvilinear aParent, CEDoc aDoc)
    {
        locString = CEResMgr.getLocalizedStrings(13);
        commonString = EFStringResMgr.getLocalizedStrings(0);
        errorString = EFStringResMgr.getLocalizedStrings(1);

		m_doc = aDoc;
    	m_parent = aParent;
        setLayout(new BorderLayout());
    	m_group = new GroupBox(this);
        add("Center", m_group);

        m_curveSpec = aDoc.getCurveSpec();
    }

	/**
	 * Saving returns the right pane's result; a rebuild always returns true, and any failure comes
	 * out as EFDataServerException from createCurveCanvas.
	 */
	public boolean updateData(boolean bSave) throws EFDataServerException
	{
		if(bSave)
		{
			return m_right.updateData(true);
		}
		else
		{
			/* Construct canvas */
			m_curveSpec = m_doc.getCurveSpec();
			
			CECurveCanvas canv = createCurveCanvas(m_doc);

			// Listeners are taken off the old canvas and spline set before the fields are
			// replaced, so the old objects stop feeding the panes; the null checks cover the first
			// call.
			if( m_Curve != null )
			{
				m_Curve.removeCurveMouseListener( m_bottom );
			}
			if( m_splines != null )
			{
			    m_splines.removeSplineListener( m_bottom );
				m_splines.removeSplineListener( m_right );
				m_splines.removeSplineListener(m_group);
			    if( m_Curve != null )
			    	m_splines.removeSplineListener( m_Curve );
			}
     
			m_Curve = canv;
			m_splines = m_Curve.getSplineSet(); 

			// A new right pane is made on every rebuild, and it may set the current spline only if
			// the new canvas can edit.
			m_right = new CECurveRightPane(m_doc, m_splines, m_parent);
			m_right.setCanSetCurrent(m_Curve.canEdit());

			// The old bottom pane is taken out of this container before the new one is added at
			// South.
			if( m_bottom != null )
			{
				remove(m_bottom);
				m_bottom = null;
			}
			
			m_bottom = new CECurveBottomPane(m_Curve, m_doc);
			add("South", m_bottom);
			
		    m_group.setPanes(m_Curve, m_right);
		    m_Curve.addCurveMouseListener( m_bottom );
			// All four listeners are re-registered on the new spline set: canvas, bottom pane,
			// right pane and group box.
			m_splines.addSplineListener( m_Curve );
	    	m_splines.addSplineListener( m_bottom );
	    	m_splines.addSplineListener( m_right );
	    	m_splines.addSplineListener( m_group );
			// validate lays out the newly added panes before the canvas takes focus.
			validate();
			m_Curve.requestFocus();
		}
		return true;
	}

	/**
	 * Needs a prior updateData(false), as m_right is null until then; the same holds for
	 * setDMaxVisible and setCanEdit.
	 */
	protected void setPaperSimuButtonVisible(boolean b)
    {
		m_right.setPaperSimuButtonVisible(b);
    }

	protected void setDMaxVisible(boolean aBool)
	{
		m_right.setDMaxVisible(aBool);
	}

	/**
	 * Toggles the D-max control and edit buttons on the right pane and editing on the bottom pane
	 * together.
	 */
	protected void setCanEdit(boolean aBool)
	{
		m_right.setDMaxVisible(aBool);
		m_right.setEditButtonsVisible(aBool);
		m_bottom.setCanEdit(aBool);
	}
        
    protected JComboBox getSelector()
    {
        return m_group.getSelector();
    }    
    
    protected EIMultiLineLabel getMasterWarnLabel()
    {
    	return m_group.getMasterWarnLabel();
    }
    
    protected SteppedComboBox getLink()
    {
        return m_group.getLink();
    }
    
    protected void setLinkVisible(boolean aBool)
    {
        m_group.setLinkVisible(aBool);
    }

	/**
	 * Delegates to the document unchanged.
	 */
	public int getDataClassFromString(String aStr)
	{
		return m_doc.getDataClassFromString(aStr);
	}
}
