/*
 * Builds the top pane of a curve view that plots measurement curves against target curves. The
 * pane holds a hand-laid group box with measurement and target check boxes, a link combo box and a
 * container for the curve canvas and an optional right-hand pane, with an info pane below it.
 * updateData(false) gets a new canvas from the subclass through createCurveCanvas, moves the
 * spline listeners from the old spline sets to the new ones and recomputes every curve's
 * visibility. Measurement curve i is stored at slot 2i of the overall spline set and target curve
 * i at slot 2i+1. A slot is visible only when both the right pane's choice for index i and the
 * matching check box are on.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.awt.EFWaitCursor;
import com.brirolor.applications.cwpt.plugins.server.CBICCSettingPart;
import com.brirolor.applications.cwpt.plugins.uiservice.calib.DICalibResMgr;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CECurveSpec;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CEMeasCurveSpec;
import com.brirolor.applications.cwpt.swing.steppedcombobox.SteppedComboBox;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.misc.CustomJCheckBox;
import com.brirolor.applications.cwpt.util.misc.EFErrorMgr;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 *	Top pane of a curve view, for measurement and target data.
 */
// -------------------------------------------------------------------------
// D E C L A R A T I O N  -  CECurveViewMeasTopPane
// -------------------------------------------------------------------------
public abstract class CECurveViewMeasTopPane extends CEUpdatableContainer {
    
    private CECurvilinear	m_parent;							//<<top viewer
	private CEDoc			m_doc;								// doc
	/**
	 * Combined set that receives the interleaved visibility flags: even slots hold measurement
	 * curves and odd slots hold target curves.
	 */
	private CEPublisherSplineSet m_splines;						// overall spline set
	/**
	 * Replaced on each updateData(false). GroupBox.notify compares event sources with this field
	 * and m_targetSet by identity to tell which kind of curve changed.
	 */
	private CEPublisherSplineSet m_measSet;						// meas set
	private CEPublisherSplineSet m_targetSet;					// target set
	private GroupBox		m_group;							//<<choices
	private CEMeasTargetCanvas		m_Curve;							//<<measurement graph
	private CECurveViewMeasRightPane	m_right;							//<<measurement arrow pane
	private BottomPane		m_bottom;							// info pane
    /**
     * Fetched again from the document on each updateData(false). BottomPane.updateData checks its
     * runtime type.
     */
    protected CECurveSpec m_curveSpec;      			//pointer to CurveSpec
    /**
     * The last link selection that went through successfully. SymItem resets the combo to this
     * value after each attempt, so a selection that failed goes back to the previous entry.
     */
    private int m_LinkIndex;							//pointer to cached Link Index
    /**
     * Set only through GroupBox.setLinkVisible. While it is false, SymItem neither saves nor
     * restores the combo index.
     */
    private boolean m_isLinkVisible;					//whether user wants link control visible
    
    /**
     * The four string tables are filled in the constructor before GroupBox and BottomPane are
     * built, because both read fixed indexes from them.
     */
    private String []locString=null;					//strings that vary by plugin (resource manger)
    private String []errorString=null;					//strings that are clrlin common (stringrsrc)   
    private String []commonString=null;					//strings that are clrlin common (stringrsrc)
    private String []diString=null;					//strings that are dispimager specific
    
    // whether target curves are shown
    private boolean bIsTargetAvailable;

    /**
     * Lays out its two children itself, draws an etched frame, and hosts the choice row above the
     * frame line and the canvas container inside it. It also listens to the measurement and target
     * spline sets.
     */
    static class GroupBox extends JPanel implements CEListener {
    	// --------------------------------------------------------------------
	    //  D E C L A R A T I O N  -  GroupBox::ChoicePane
    	// --------------------------------------------------------------------
    	static class ChoicePane extends JPanel {
    	    // C O N S T R U C T
    		ChoicePane(
    		    final GroupBox            groupBox,	        
    			JLabel           aView, 
    			JCheckBox        aMeas,
    			JCheckBox        aTarg,
    			JLabel           aLnkLb,
    			SteppedComboBox  aLnk) 
    		{
                this.groupBox = groupBox;
				setLayout(new GridBagLayout());
				m_view = aView;
				m_meas = aMeas;
				m_targ = aTarg;
				m_lnkLbl = aLnkLb;
				m_lnk = aLnk;
                // On macOS the combo is held at its preferred size, so GridBagLayout neither
                // shrinks nor stretches it.
                if (SystemConfiguration.isMacOS()){
                    m_lnk.setMinimumSize(m_lnk.getPreferredSize());
                    m_lnk.setMaximumSize(m_lnk.getPreferredSize());
                   }
                // Setting the target check box's minimum size to its preferred size stops its text
                // from being cut off when the row is narrow.
                m_targ.setMinimumSize(m_targ.getPreferredSize());
                m_targ.setMinimumSize(m_targ.getPreferredSize());
				m_targ.setPreferredSize(m_targ.getPreferredSize());

				GridBagConstraints c = new GridBagConstraints();
				// Full layout, used outside DI calibration when targets exist. Row 0 has the view
				// label spanning two columns and the link label in column 2. Row 1 has the
				// measurement box, the target box and the link combo. If neither branch applies,
				// the pane stays empty.
				if (groupBox.topPane.m_doc.isDICalib()!=true & groupBox.topPane.bIsTargetAvailable==true)
				{
					c.gridx = 0;
					c.gridy = 0;
					c.gridwidth=2;
					c.weightx = 0.50;
					c.insets = new Insets(0, 6, 0, 0);
					c.anchor = GridBagConstraints.WEST;
					add(m_view, c);

					c.gridx = 2;
					c.gridwidth=1;
					c.weightx = 0.50;
					c.insets = new Insets(0, 0, 0, 0);
					add(m_lnkLbl, c);

					c.gridx = 0;
					c.gridy = 1;
					c.weightx = 0;
					c.insets  = new Insets(0,0,0,10);
					add(m_meas,c);

					// RELATIVE puts the target box straight after the measurement box, in column
					// 1.
					c.gridx =GridBagConstraints.RELATIVE;
					c.weightx = 1;
					c.fill = GridBagConstraints.HORIZONTAL;
					c.anchor=GridBagConstraints.WEST;
					c.insets = new Insets(0, 0, 0, 5);
					add(m_targ, c);				  

					c.gridx = 2;
					c.weightx = 1;
					c.fill = GridBagConstraints.HORIZONTAL;
					c.insets = new Insets(0, 8, 0, 0);
					add(m_lnk, c);							
				}
				else if (groupBox.topPane.m_doc.isDICalib()==true)
				{
					c.gridx = 0;
					c.gridy = 0;
					c.weightx = 0.25;
					add(m_targ, c);				  

					c.gridx = 1;
					c.gridy = 0;
					c.anchor= GridBagConstraints.WEST;
					add(m_meas, c);							
				}
			}
		    private final GroupBox groupBox;
			// D A T A
			private JLabel m_view;
			private JCheckBox m_meas;
			private JCheckBox m_targ;
			private JLabel m_lnkLbl;
			private SteppedComboBox m_lnk;
    	}
    	
       	// C O N S T R U C T
        GroupBox(final CECurveViewMeasTopPane topPane) {
            this.topPane = topPane;
  			// The null layout hands all positioning to doLayout below.
  			setLayout(null);
	        // Reads the outer pane's string arrays and document, so the outer constructor must set
	        // them before it creates this box.
	        m_ViewLbl= new JLabel(topPane.commonString[40]);
	        m_Measurement= new CustomJCheckBox(topPane.locString[2],null,true);
	        
	        // In calibration mode the target box takes its caption from the DI string table.
	        if(!(topPane.m_doc.isDICalib()))
	        	m_Target= new CustomJCheckBox(topPane.locString[3],null,true);
	        else
	        	m_Target= new CustomJCheckBox(topPane.diString[5],null,true);
	        m_LinkLbl= new JLabel(topPane.locString[4]);
	        m_Link=SteppedComboBox.getSteppedComboBox();
            m_Link.setForeground(EFPlatformUtils.getTextColor());
			m_Holder = new GroupBox.ChoicePane(this, m_ViewLbl, m_Measurement, m_Target, m_LinkLbl,m_Link);
			add(m_Holder);
	        // Container for the canvas (center) and the optional right pane (east), filled by
	        // setPanes.
	        m_ctnr = new JPanel() {
			};
	        m_ctnr.setLayout(new BorderLayout());
	        add(m_ctnr);
			// One listener serves all three controls and acts on the event source.
			SymItem lSymItem = new SymItem();
			m_Measurement.addItemListener(lSymItem);	
			m_Target.addItemListener(lSymItem);
			m_Link.addItemListener(lSymItem);
		}
    	
        // M E T H O D S
		// return link box
		SteppedComboBox getLink() {
			return m_Link;
		}
		// set link visibility
		void setLinkVisible(boolean aBool){
			// Writes the outer pane's flag, which SymItem reads when the link selection changes.
			topPane.m_isLinkVisible=aBool;
		}

     	public boolean getMeasState()
    	{
    		return m_Measurement.isSelected();
    	}
     	public boolean getTargetState()
    	{
    		return m_Target.isSelected();
    	}

        // set the contained panes
        public void setPanes(final Component aCenterComp, final Component aRightComponent) {
            // Clearing the container first means a repeated updateData replaces the old canvas
            // instead of stacking a second one.
            m_ctnr.removeAll();
            m_ctnr.add("Center", aCenterComp);
            if(aRightComponent != null) m_ctnr.add("East", aRightComponent);
        }

        public Insets getInsets() {
            // The 36-pixel top inset leaves room for the choice row above the frame line. doLayout
            // and paintComponent both work from these values.
            return new Insets(36, 12, 3, 12);
        }

        public void doLayout() {
            Dimension dim = getSize();
            Insets ins = getInsets();
            // The choice row starts at 36 - 10 - 16 = 10, above the frame line at y = 36, so it
            // sits like a group-box caption. Its width is the panel width minus 67, for example
            // 400 gives 333.
            int yPos = ins.top - 10 - 16;
            int xPos = ins.left + 20;

			int xWidth=dim.width - ins.left - 20 - ins.right - 23;

            int conYoffset = 0;
            int extHt=0;
            // Mac needs an additional vertical offset
            if (SystemConfiguration.isMacOS() && !(topPane.m_doc.isDICalib())) {
                if (EFStringResMgr.getDefaultLocale().getLanguage().equals("ja")) {
                    conYoffset = 10;
                    extHt=5;
                }
                else {
                    conYoffset = 2;
                }
            }
            m_Holder.setBounds(ins.left + 20, yPos, xWidth, 42+extHt);

            // The container's top is normally 36 + 12 = 48, plus the macOS offset.
            yPos = ins.top + 12 + conYoffset;

            // The container's width is the panel width minus 33. In DI calibration it is 60 pixels
            // wider, and no frame is painted there.
            if(!(topPane.m_doc.isDICalib()))
            	m_ctnr.setBounds(ins.left + 5, yPos, dim.width - ins.left - ins.right - 9, dim.height - yPos - ins.bottom - 4);
            else
            	m_ctnr.setBounds(ins.left + 5, yPos, dim.width - ins.left - ins.right - 9 + 60, dim.height - yPos - ins.bottom - 4);
            	
            super.doLayout();

       }

        public void paintComponent(Graphics g) {
            super.paintComponent(g);

            // The frame is drawn only outside DI calibration. Each edge is a dark line with a
            // bright line one pixel off, which gives an etched look.
            if (!(topPane.m_doc.isDICalib())) {
				Dimension dim = getSize();
				Insets ins = getInsets();
				Color dark = EFPlatformUtils.getControlShadow();
				Color bright = EFPlatformUtils.getControlHighlight();
		
				// bevel for label to panel
				g.setColor(dark);
				// The top edge is drawn in two parts: a short piece left of the choice row, and a
				// piece from 7 pixels past the row's right edge to the right inset. This leaves a
				// gap where the caption row sits.
				g.drawLine(ins.left, ins.top, ins.left + 13, ins.top);
				g.setColor(bright);
				g.drawLine(ins.left+1, ins.top+1, ins.left + 13, ins.top+1);
				int xPos = m_Holder.getBounds().x + m_Holder.getBounds().width + 7;
				g.setColor(dark);
				g.drawLine(xPos, ins.top, dim.width - ins.right - 3, ins.top);
				g.setColor(bright);
				g.drawLine(xPos, ins.top+1, dim.width - ins.right - 3, ins.top+1);
		
				// overall bevel
				g.setColor(dark);
				g.drawLine(ins.left, ins.top, ins.left, dim.height - ins.bottom - 3);
				g.setColor(bright);
				g.drawLine(ins.left+1, ins.top+1, ins.left+1, dim.height - ins.bottom - 3);
				g.setColor(dark);
				g.drawLine(ins.left, dim.height - ins.bottom - 2, dim.width - ins.right - 3, dim.height - ins.bottom - 2);
				g.setColor(bright);
				g.drawLine(ins.left, dim.height - ins.bottom - 1, dim.width - ins.right - 2, dim.height - ins.bottom - 1);
				g.setColor(dark);
				g.drawLine(dim.width - ins.right - 2, dim.height - ins.bottom - 2, dim.width - ins.right - 2, ins.top);
				g.setColor(bright);
				g.drawLine(dim.width - ins.right - 1, dim.height - ins.bottom - 1, dim.width - ins.right - 1, ins.top);
            }

        }
        /** UI callback that notifies of spline state changes*/
        public void notify(Object aObj)
        {
        	if (aObj instanceof CESplineEvent) {
	        	
	        	// local refs
	        	CESplineEvent event = (CESplineEvent) aObj;
	        
	        	// only visibility changes are of interest
	        	if (event.getType() != CESplineEvent.VISIBLECHANGED || topPane.m_splines == null) {
	        		return;
	        	}
	        	
	        	// common case data
	        	Object src = event.getSource();
	        	int index = event.getSplineIndex();
	        	
	        	// Only the one changed index is recomputed. Events from sets other than the
	        	// current two are ignored.
	        	if (src == topPane.m_measSet) {
	        		topPane.setMeasVisible(index);
	        	}
	        	else if (src == topPane.m_targetSet) {
	        		topPane.setTargetVisible(index);
	        	}
        	}
        }

		class SymItem implements ItemListener {
			public void itemStateChanged(ItemEvent event) {
		   		EFWaitCursor cur = null;
		    	// local refs
		    	Object object = event.getSource();
		    	// Work is done only when the selection differs from the saved index. When the
		    	// restore in finally reselects the saved entry, any event it fires finds the two
		    	// equal and does nothing.
		    	if (object == m_Link) {
		    		if (topPane.m_LinkIndex != m_Link.getSelectedIndex())	{
		    			// A wait cursor is shown on the document frame while the document reloads,
		    			// and it is restored in finally.
		    			cur=new EFWaitCursor(topPane.m_doc.getFrame());
		    			try {
		    				// notify doc
		                	topPane.m_doc.optionChanged(topPane.m_curveSpec);
		                	// save channel index
		                	if (topPane.m_isLinkVisible)
		                		topPane.m_LinkIndex = m_Link.getSelectedIndex();
		                }
		                catch (EFDataServerException e) {
		            		// A data-server failure opens an error box with the formatted
		            		// exception text. m_LinkIndex then keeps its old value, so the restore
		            		// below reverts the combo.
		            		topPane.m_doc.ErrorBox(topPane.commonString[5], topPane.errorString[0] , EFErrorMgr.format(e));
		                }
		                catch (EFPlugInException e) {
		                }
		                finally
		                {
							// If the link is visible, the combo is set to m_LinkIndex: the new
							// index after success, the previous one after a failure.
							cur.restore();
		    				// restore channel index
		                	if (topPane.m_isLinkVisible)
		                		m_Link.setSelectedIndex(topPane.m_LinkIndex);
		                }
		    		}
					return;
		    	}
	    		else if (object == m_Measurement) {
	    			// Toggling the measurement box recomputes every measurement slot. Each slot
	    			// takes the check box state combined with the right pane's choice for that
	    			// index.
	    			for (int ii = 0; ii < topPane.m_measSet.size(); ii++) {
	    				topPane.setMeasVisible(ii);
	    			}
	    			return;
	    		}
	    		else if (object == m_Target) {
	    			// Toggling the target box recomputes every target slot in the same way.
	    			for (int ii = 0; ii < topPane.m_targetSet.size(); ii++) {
	    				topPane.setTargetVisible(ii);
	    			}
	        		return;
	    		}
	 			
	 			return;
	 		}
	 	}

		/**
		 * GroupBox is a static nested class, so every access to the outer pane's state goes
		 * through this reference.
		 */
		private final CECurveViewMeasTopPane topPane;
		private int m_type;
    	private JLabel m_ViewLbl;
    	private CustomJCheckBox m_Measurement;
    	private CustomJCheckBox m_Target;
    	private JLabel m_LinkLbl;
    	private SteppedComboBox m_Link;
    	private JPanel m_ctnr;    	
    	private ChoicePane m_Holder;
    }

    /**
     * Shows two stacked labels under the group box: a measurement note and the selected profile's
     * description.
     */
    static class BottomPane extends JPanel {
    
        // C O N S T R U C T
        public BottomPane(final CECurveViewMeasTopPane topPane) {
            this.topPane = topPane;
            
            m_MeasLbl = new JLabel();
            m_ProfileLbl = new JLabel();
			setLayout(new GridBagLayout());
			GridBagConstraints c = new GridBagConstraints();
			c.gridx=0;
			c.gridy=0;
			c.gridwidth=GridBagConstraints.REMAINDER;
			c.gridheight=1;
			c.weightx=1;
			c.anchor=GridBagConstraints.WEST;
			c.insets = new Insets(0,20,0,0);
			add(m_MeasLbl,c);
			c.gridy=1;
 			add(m_ProfileLbl,c);
        	// Copies the group box's background, which works only because the outer constructor
        	// creates m_group before this pane.
        	setBackground(topPane.m_group.getBackground());
		}


        // M E T H O D S

        // get minimum size
        public Dimension getMinimumSize() {
        	// A height of 56 with a width of 0 lets the BorderLayout south slot give the pane full
        	// width and a fixed 56 pixels.
        	return new Dimension(0, 56);
        }

        // get preferred size
        public Dimension getPreferredSize() {
        	return new Dimension(0, 56);
        }
        // update contents
        public void updateData() throws EFDataServerException {
            // For a CEMeasCurveSpec the measurement note is hidden. For other specs it is shown
            // outside DI calibration. In DI calibration with other specs the label is left
            // unchanged.
            if(topPane.m_curveSpec instanceof CEMeasCurveSpec) {
               		m_MeasLbl.setVisible(false);
            }
            else if(!(topPane.m_doc.isDICalib()))	{
            		m_MeasLbl.setVisible(true);
            		m_MeasLbl.setText(topPane.locString[5]);
            	}
   
            // Profile settings are always fetched, but the profile label is filled only outside DI
            // calibration when targets exist.
            CBICCSettingPart part = topPane.m_doc.getSelectedProfileSettings();

            if(!(topPane.m_doc.isDICalib())&& topPane.bIsTargetAvailable==true)
            	m_ProfileLbl.setText(topPane.locString[6] + " " + part.getDescription());
        }

    	// D A T A
    	private JLabel m_MeasLbl;
    	private JLabel m_ProfileLbl;
    	private final CECurveViewMeasTopPane topPane;
    }

    // C O N S T R U C T
    public CECurveViewMeasTopPane(CECurvilinear aParent, CEDoc aDoc) {
        // Loaded first because the GroupBox and BottomPane constructors read these arrays.
        locString=CEResMgr.getLocalizedStrings(4);
        commonString= EFStringResMgr.getLocalizedStrings(0);
        errorString= EFStringResMgr.getLocalizedStrings(1);
        diString	= DICalibResMgr.getLocalizedStrings(5);

        // The document must be set before GroupBox is built, since GroupBox checks isDICalib while
        // constructing.
        m_doc = aDoc;
        m_parent=aParent;
        // imported curves (id 3) have no target
        if (m_doc.getCurveSpec().getID()!=CECurveSpec.ID_MEAS)
        	bIsTargetAvailable=true;
        // layout container
        setLayout(new BorderLayout());
        // GroupBox must be built before BottomPane, which copies its background.
        m_group = new GroupBox(this);
        add("Center", m_group);
        add("South", m_bottom=new BottomPane(this));
    }
    
    // M E T H O D S
    // update measurement visibility
	public void setMeasVisible(int aIndex) {
		// Does nothing until the first updateData(false) has set m_splines. When m_right is null
		// (one measurement curve), only the check box decides. For example, index 1 writes slot 2.
		if(m_splines == null) return;
		// visibility chosen in the right pane
		boolean visible = (m_right == null) ? true : m_right.isSplineVisible(aIndex);
		// combined with the measurement check box
		visible = visible && m_group.getMeasState();
		// now set visibility
		m_splines.setSplineVisible(aIndex*2, visible);
	}	
	// update target visibility
	public void setTargetVisible(int aIndex) {
		// Target curve i goes to the odd slot 2i+1. For example, index 1 writes slot 3.
		if(m_splines == null) return;
		// visibility chosen in the right pane
		boolean visible = (m_right == null) ? true : m_right.isSplineVisible(aIndex);
		// combined with the target check box
		visible = visible && m_group.getTargetState();
		// now set visibility
		m_splines.setSplineVisible((aIndex*2+1), visible);
	} 

 	/**
 	 * Only updateData(false) rebuilds the view. updateData(true) returns true without doing any
 	 * work.
 	 */
 	public boolean updateData(boolean bSave) throws EFDataServerException {
  		if(!bSave) {
            // get curve spec
 	        m_curveSpec = m_doc.getCurveSpec();
        	// get new view
			CEMeasTargetCanvas canv = createCurveCanvas(m_doc);
            // remove listeners
			if(m_splines != null && m_Curve != null) m_splines.removeSplineListener(m_Curve);
			// The old sets lose their listeners before the fields are overwritten, so discarded
			// sets no longer call the group box or the old canvas.
			if(m_measSet != null) m_measSet.removeSplineListener(m_group);
            if(m_targetSet != null) m_targetSet.removeSplineListener(m_group);
             // replace with new objects
			m_Curve = canv;
			m_splines = m_Curve.getSplineSet();
            m_measSet = m_Curve.getMeasSplineSet();
            m_targetSet = m_Curve.getTargetSplineSet();
            // A right pane is created only for more than one measurement curve. With a size of 1
            // it is null, and only the canvas fills the container.
            m_right = (m_measSet.size() > 1) ? new CECurveViewMeasRightPane(m_doc, m_measSet, m_targetSet) : null;
            m_group.setPanes(m_Curve, m_right);
			// add back listeners
      		m_splines.addSplineListener(m_Curve);
			m_measSet.addSplineListener(m_group);
            if (bIsTargetAvailable)
      			m_targetSet.addSplineListener(m_group);
  			// visibility
   			for(int ii = 0; ii < m_measSet.size(); ii++) setMeasVisible(ii);
			// Target slots are recomputed only when targets exist. Otherwise they keep whatever
			// visibility the new canvas gave them.
			if (bIsTargetAvailable)
            	for(int ii = 0; ii < m_targetSet.size(); ii++) setTargetVisible(ii);
     		// update components
		 	m_bottom.updateData();
  			// Validating after setPanes lays out the newly added canvas and right pane before the
  			// canvas takes focus.
  			validate();
   			m_Curve.requestFocus();
  			return true;
		}
		else {
			return true;
		}
 	}

    // get link box
	protected SteppedComboBox getLink() {
		return m_group.getLink();
	}
	
	protected void setLinkVisible(boolean aBool) {
			m_group.setLinkVisible(aBool);	
	}
	
	/**
	 * Creates the measurement/target canvas for the given document.
	 */
    protected abstract CEMeasTargetCanvas createCurveCanvas(CEDoc aDoc) throws EFDataServerException;
}
