/*
 * Builds a vertically stacked panel with one table for each source, simulation, output and
 * device-link server profile model the document supplies. Each table is wrapped in a titled pane,
 * set beside a side button from the supplied ICButtonPane, and placed in a nested vertical split
 * pane, with a Delete/Edit/Modify (and optional Global) button row above. A SelectionListener per
 * table keeps at most one row selected across all tables and records it in the shared fields
 * selectedRow, selectedModel and previousTable. Button clicks, double-clicks and header clicks
 * read that shared selection and then call the document, a settings dialog or a sort. Column
 * widths and sort order are applied from the model when tables are built and written back by
 * saveTableSettings, while divider positions come from a stored preference or are spread evenly by
 * dorevalidate.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import com.brirolor.applications.cwpt.awt.EFWaitCursor;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICDevlinkFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICDevlinkProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICOutputFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICOutputProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICSimuProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICSimulationFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICSourceFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICSrcProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.UseMixedMediaCheckBox;
import com.brirolor.applications.cwpt.util.compmgr.EFComponentMgrException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFErrorMgr;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFServiceException;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The <CODE>ICServerPane</CODE> contains the 
 * Server file summaries (Source, Simulation, Output) as well as
 * profile modification buttons.
 *
 */
public class ICServerPane
    extends JPanel
{
    /**
     * Row of file action buttons for the owning pane; their enabled state is recomputed by
     * updateButtons every time setFile is called, and Global exists only when the document
     * reported global settings as available at construction, otherwise the field stays null.
     */
    static class ButtonPane
        extends JPanel
    {
        private final ICServerPane serverPane;
        private CustomJButton Delete;
        private CustomJButton Edit;
        private CustomJButton Global;
        private CustomJButton Modify;

        /**
         * Set together by setFile; Modify, Edit and Delete need both to be non-null before they
         * can be enabled.
         */
        private ICServerFile m_file;
        private ICServerProfModel m_model;

        /**
         * Read once in the constructor; it alone decides whether the Global button is created and
         * added.
         */
        private boolean m_isGlobalAvailable;

        /**
         * One instance is registered on every button, so it dispatches by comparing the event
         * source against each button field by reference.
         */
        class SymAction
            implements ActionListener
        {
            /**
             * handle action events
             *
             * @param event the action event
             */
            public void actionPerformed(ActionEvent event)
            {
				// A source matches at most one of the button fields, so only one handler runs per
				// event; Global may be null, which simply never matches.
				Object	object = event.getSource();
				
				if (object == Delete)
				{
					Delete_ActionPerformed(event);
				}
				if (object == Edit)
				{
					Edit_ActionPerformed(event);
				}
				if (object == Global)
				{
					Global_ActionPerformed(event);
				}
				if (object == Modify)
				{
					Modify_ActionPerformed(event);
				}
            }
        }

        /**
         * Constructor .
         *
         * @param serverPane ICServerPane
         */
        public ButtonPane(ICServerPane serverPane)
        {
			this.serverPane = serverPane;
            // Enabled states are not set here; the owning pane calls updateViews right after
            // initializeUI builds this pane, and that reaches updateButtons through setFile.
            m_file = null;
            m_model = null;
            
            // Width used for Delete and Edit: 70 by default, and 90 when the string resource
            // manager's default language is "nl" on Mac OS, so a Dutch Mac user gets 90x26
            // buttons.
            int btnWidth = 70;
            
            if(EFStringResMgr.getDefaultLocale().getLanguage().equals("nl"))
            {
                if(SystemConfiguration.isMacOS())
                    btnWidth = 90;
                else
                    btnWidth = 70;
            }           
            	
            // Axis 0 is BoxLayout.X_AXIS; the leading horizontal glue absorbs the spare width, so
            // the buttons sit against the right edge.
            setLayout(new BoxLayout(this, 0));
            add(Box.createHorizontalGlue());

            // Reads the outer pane's document through the reference passed in, since this nested
            // class is static and has no implicit outer instance.
            m_isGlobalAvailable = serverPane.m_doc.isGlobalSettingsAvailable();

            MediaTracker tracker = new MediaTracker(this);
            
            // locString, commonString and errorString are filled at the start of the outer
            // constructor, before initializeUI builds this pane, so they are non-null here.
            Delete = new CustomJButton(serverPane.locString[0]);
            // Off Mac OS the button gets a plain 12-point Dialog font and a one-pixel margin; on
            // Mac OS the platform look is left alone.
            if(!SystemConfiguration.isMacOS())
            {
                Delete.setFont(new Font("Dialog", Font.PLAIN, 12));
                Delete.setMargin(new Insets(1, 1, 1, 1));
            }
            
            
            
            // On Mac OS or Windows XP with a non-English default locale the button keeps the size
            // its localized text needs; in every other case it is fixed to btnWidth by 26 pixels.
            if((SystemConfiguration.isMacOS() || SystemConfiguration.isWinXP()) && 
               Locale.getDefault().getLanguage() != Locale.ENGLISH.getLanguage())
                Delete.setPreferredSize(Delete.getPreferredSize());
            else
                Delete.setPreferredSize(new Dimension(btnWidth, 26));
                      
            
            add(Delete);
            // Four-pixel gap between neighbouring buttons.
            add(Box.createHorizontalStrut(4));

            Edit = new CustomJButton(serverPane.locString[1]);
            if(!SystemConfiguration.isMacOS())
            {  
                Edit.setFont(new Font("Dialog", Font.PLAIN, 12));
                Edit.setMargin(new Insets(1, 1, 1, 1));
            }
            
            
            
            if((SystemConfiguration.isMacOS() || SystemConfiguration.isWinXP()) && 
               Locale.getDefault().getLanguage() != Locale.ENGLISH.getLanguage())
                Edit.setPreferredSize(Edit.getPreferredSize());
            else
                Edit.setPreferredSize(new Dimension(btnWidth, 26));
                      
            
            add(Edit);
            add(Box.createHorizontalStrut(4));

            // btnWidth is reused for the Global button: 120 by default, raised to 140 on Mac OS
            // for the "it", "nl" and "pt" languages; Modify ignores it and keeps its natural size.
            btnWidth = 120;
            if(EFStringResMgr.getDefaultLocale().getLanguage().equals(Locale.ITALIAN.getLanguage()) ||
               EFStringResMgr.getDefaultLocale().getLanguage().equals("nl") ||
               EFStringResMgr.getDefaultLocale().getLanguage().equals("pt"))
            {
                if(SystemConfiguration.isMacOS())
                    btnWidth = 140;
                else
                    btnWidth = 120;
            }

            Modify = new CustomJButton(serverPane.locString[2]);
            if (!SystemConfiguration.isMacOS())
            {
               Modify.setFont(new Font("Dialog", Font.PLAIN, 12));
               Modify.setMargin(new Insets(1, 1, 1, 1));
            }
            // Pins the preferred size to the size the label needs now, so later layout passes keep
            // it.
            Modify.setPreferredSize(Modify.getPreferredSize());
            
            add(Modify);
            // Windows Vista gets a ten-pixel gap after Modify, other platforms four.
            if (SystemConfiguration.isWinVista())
                add(Box.createHorizontalStrut(10));
            else
                add(Box.createHorizontalStrut(4));

            // A single listener serves all buttons; see SymAction.
            SymAction listener = new SymAction();

            // Global is built and wired only when global settings are available; its label comes
            // from commonString[33].
            if (m_isGlobalAvailable)
            {
                Global = new CustomJButton(serverPane.commonString[33]);
                if(!SystemConfiguration.isMacOS())
                    Global.setFont(new Font("Dialog", Font.PLAIN, 12));
                
                Global.setPreferredSize(new Dimension(btnWidth, 26));                   
                       
               add(Global);
               Global.addActionListener(listener);
            }

            Delete.addActionListener(listener);
            Edit.addActionListener(listener);
            Modify.addActionListener(listener);

            try
            {
                tracker.waitForAll();
            }
            catch (InterruptedException e)
            {
            }
        }

        /**
         * set file
         *
         * @param aModel
         * @param aFile
         */
        public void setFile(ICServerProfModel aModel, ICServerFile aFile)
        {
            // The pair is stored before updateButtons runs because that method reads both fields.
            m_model = aModel;
            m_file = aFile;

            updateButtons();
        }

        /** grey out the file buttons
         */
        private void disableButtons()
        {
            // Greys Edit, Delete and Modify but leaves Global as it is; SelectionListener calls
            // this when a table's selection becomes empty.
            Color inActiveClr = EFPlatformUtils.getInactiveControlText();

            Edit.setForeground(inActiveClr);
            Edit.setEnabled(false);
            Delete.setForeground(inActiveClr);
            Delete.setEnabled(false);
            Modify.setForeground(inActiveClr);
            Modify.setEnabled(false);
        }

        /** enable the buttons according to the selected file and model
         */
        private void updateButtons()
        {
            // Each button below is touched only when its computed state differs from its current
            // enabled flag, so colour and enabled state always change together.
            boolean hasFileAndModel = (m_file != null && m_model != null);

            Color activeClr = EFPlatformUtils.getControlText();
            Color inActiveClr = EFPlatformUtils.getInactiveControlText();

            // Modify needs only a selected file with its model, for example a locked or
            // non-editable file can still be modified.
            if (hasFileAndModel != Modify.isEnabled())
            {
                Modify.setForeground(hasFileAndModel ? activeClr : inActiveClr);
                Modify.setEnabled(hasFileAndModel);
            }

            // Re-queried on each call; when availability was false at construction Global is null,
            // and this guard keeps it from being used.
            if (serverPane.m_doc.isGlobalSettingsAvailable())
            {
                boolean bGlobal = serverPane.m_doc.canSetGlobalSettings();
                if (bGlobal != Global.isEnabled())
                {
                    Global.setForeground(bGlobal ? activeClr : inActiveClr);
                    Global.setEnabled(bGlobal);
                }
            }

            // Edit also needs the model to be editable and the document's edit service to be
            // present; the line after the next comment overrides this to disabled for files that
            // report themselves non-editable.
            boolean bEdit =
                hasFileAndModel
                && m_model.isEditable()
                && serverPane.m_doc.isEditServiceAvailable();
            if (bEdit != Edit.isEnabled())
            {
                Edit.setForeground(bEdit ? activeClr : inActiveClr);
                Edit.setEnabled(bEdit);
            }
            // a file that is not editable always disables Edit
            if (m_file != null)
            {
                if (m_file.isEditable() == false)
                {
                    Edit.setForeground(inActiveClr);
                    Edit.setEnabled(false);
                }
            }

            // Short-circuit evaluation means m_file and m_model are non-null before they are
            // dereferenced; deletion needs an unlocked file, a model default value of 0 for it and
            // no associated title, so a file whose default value is 1 stays undeletable.
            boolean bDelete =
                hasFileAndModel
                && m_file.getLocked() == ICServerFile.LOCKED_NO
                && m_model.getDefaultValue(m_file)
                == 0
                && m_model.getAssocTitle(m_file) == null;

            if (bDelete != Delete.isEnabled())
            {
                Delete.setForeground(bDelete ? activeClr : inActiveClr);
                Delete.setEnabled(bDelete);
            }
        }

        /**
         * delete file
         *
         * @param event the event
         */
        void Delete_ActionPerformed(ActionEvent event)
        {
            // The type is the index of the first table with a selected row, and the row comes from
            // the outer pane's shared selectedRow.
            int type = serverPane.getSelectedFileTypeIndex();
            if (type == -1)
                return;
            int index = serverPane.getSelectedFileIndex(type);
            if (type == -1)
                return;
            // Deletion goes ahead only when the option box returns 0; any other return leaves the
            // file untouched.
            if (serverPane.m_parent.optionBox(
                serverPane.commonString[2],
                serverPane.locString[3],
                0,
                2)
                == 0)
            {
                // The wait cursor is put back in the finally block, whether the delete succeeds or
                // throws.
                EFWaitCursor cur = new EFWaitCursor(serverPane.m_doc.getFrame());
                try
                {
                    serverPane.m_doc.deleteServerFile(type, index);
                }
                catch (EFDataServerException e)
                {
                    // An error with code 11006 whose next exception has code 21212, or an error
                    // whose own code is 21212, shows a message box with errorString[60]; every
                    // other data server error goes to an error box with the formatted exception.
                    if (e.getErrorCode() == 11006
                        && e.getNextException().getErrorCode()
                        == 21212)
                    {
                        serverPane.m_parent.MessageBox(
                            serverPane.commonString[5],
                            serverPane.errorString[60],
                            serverPane.commonString[0],
                            null,
                            null);
                    }
                    else if (e.getErrorCode()
                             == 21212)
                    {
                        serverPane.m_parent.MessageBox(
                            serverPane.commonString[5],
                            serverPane.errorString[60],
                            serverPane.commonString[0],
                            null,
                            null);
                    }
                    else
                    {
                        serverPane.m_parent.ErrorBox(
                            serverPane.commonString[5],
                            serverPane.errorString[0],
                            EFErrorMgr.format(e));
                    }
                }
                finally
                {
                    cur.restore();
                }
            }

        }

        /**
         * edit file
         *
         * @param event the event
         */
        void Edit_ActionPerformed(ActionEvent event)
        {
            // Same selection lookup as Delete, but there is no confirmation step before the
            // document is asked to edit the file.
            int type = serverPane.getSelectedFileTypeIndex();
            if (type == -1)
                return;
            int index = serverPane.getSelectedFileIndex(type);
            if (type == -1)
                return;

            EFWaitCursor cur = new EFWaitCursor(serverPane.m_doc.getFrame());
            try
            {
                serverPane.m_doc.editServerFile(type, index);
            }
            catch (EFDataServerException e)
            {
                serverPane.m_parent.ErrorBox(
                    serverPane.commonString[5],
                    serverPane.errorString[0],
                    EFErrorMgr.format(e));
            }
            catch (EFPlugInException e)
            {
                serverPane.m_parent.ErrorBox(
                    serverPane.commonString[5],
                    serverPane.errorString[25],
                    EFErrorMgr.format(e));
            }
            catch (EFComponentMgrException e)
            {
                serverPane.m_parent.ErrorBox(
                    serverPane.commonString[5],
                    serverPane.errorString[26],
                    EFErrorMgr.format(e));
            }
            catch (EFServiceException e)
            {
                serverPane.m_parent.ErrorBox(
                    serverPane.commonString[5],
                    serverPane.errorString[27],
                    EFErrorMgr.format(e));
            }
            finally
            {
                cur.restore();
            }

        }

        /**
         * global settings
         *
         * @param event the event
         */
        void Global_ActionPerformed(ActionEvent event)
        {
            // Handled by the outer pane so the dialog logic is shared with other callers.
            serverPane.modifyGlobalSettings();

        }

        /**
         * modify file
         *
         * @param event the event
         */
        void Modify_ActionPerformed(ActionEvent event)
        {
            // Same path as a double-click on a table row (see SymMouse).
            serverPane.modifyProfileSettings();

        }

        /**
         * get image
         *
         * @param aStr string
         *
         * @return the image
         */
        Image getImage(String aStr)
        {
            // Resolves a name relative to the plugin's resource folder, so
            // getImage("images/Rgb.jpg") loads "plugins/uiservice/iccmgr/images/Rgb.jpg" from the
            // core jar resources.
            return JarResources.mCoreJarResources.getImage(new StringBuffer("plugins/uiservice/iccmgr/").append(aStr).toString());
        }
    }

    /**
     * Single-column grid with the given number of rows and ten pixels of vertical gap between
     * them.
     */
    static class TableSetPane
        extends JPanel
    {
        private final ICServerPane serverPane;
        /**
         * constructor
         *
         * @param serverPane
         * @param rows
         */
        public TableSetPane(ICServerPane serverPane, int rows)
        {
			this.serverPane = serverPane;
            setLayout(new GridLayout(rows, 1, 0, 10));
        }
    }

    /**
     * Holds one profile table in a scroll pane under a blue title bar; for output models, when the
     * mixed media checkbox exists, the bar also carries that checkbox.
     */
    static class TablePane
        extends JPanel
    {
        private final ICServerPane serverPane;
        /**
         * Title bar with a fixed height of 21 pixels (see getMinimumSize); midBlue is its
         * background colour and the checkbox and label drawn on it are white.
         */
        static class ICBluePane
            extends JPanel
        {
			private final TablePane tablePane;
            private String mText;
            private Color brightBlue;
            private Color midBlue;
            private Color darkBlue;
            private Color dark;
            private Font font;

            /**
             * constructor
             *
             * @param text text
             */
            public ICBluePane(TablePane tablePane, String text)
            {
				this.tablePane = tablePane;
                mText = "";

		        brightBlue = new Color(85, 95, 170);
                midBlue = new Color(42, 63, 170);
                darkBlue = new Color(0, 0, 128);
                dark = EFPlatformUtils.getControlShadow();

                font = new Font("Dialog", Font.BOLD, 12);

                initPanel();
                addLabel(text);
            }

            /**
             * constructor
             *
             * @param text the text
             * @param jcb the checkbox
             */
            public ICBluePane(TablePane tablePane, String text, JCheckBox jcb)
            {
				this.tablePane = tablePane;
                mText = "";

		        brightBlue = new Color(85, 95, 170);
                midBlue = new Color(42, 63, 170);
                darkBlue = new Color(0, 0, 128);
                dark = EFPlatformUtils.getControlShadow();

                font = new Font("Dialog", Font.BOLD, 12);

                initPanel();
                // The checkbox is added before the label so it sits at the left edge of the bar.
                addCheckBox(jcb);
                addLabel(text);
            }

            private void initPanel()
            {
                // Horizontal box layout; bevel type 0 is BevelBorder.RAISED, and the empty border
                // adds ten pixels of left padding inside it.
                setLayout(new BoxLayout(this, 0));
                
                setBorder(
                    BorderFactory.createCompoundBorder(
                        BorderFactory.createBevelBorder(0),
                        BorderFactory.createEmptyBorder(0, 10, 0, 0)));
                setBackground(midBlue);
            }

            private void addCheckBox(JCheckBox jcb)
            {
                // Five-pixel gap before the checkbox; its colours are set to match the bar.
                add(Box.createRigidArea(new Dimension(5, 0)));
                jcb.setBackground(midBlue);
                jcb.setForeground(Color.white);
                add(jcb);
            }

            private void addLabel(String text)
            {
                // The glue takes the free space to the label's left and the 22-pixel rigid area
                // follows it, so the label is right-aligned with that trailing gap.
                add(Box.createGlue());

                JLabel l = new JLabel(text);
                l.setForeground(Color.white);
                add(l);
                
                add(Box.createRigidArea(new Dimension(22, 0)));
            }

            /** @see java.awt.Component
             */
            public Dimension getMinimumSize()
            {
                // Minimum and preferred size are both 20x21, so the BorderLayout north slot gives
                // the bar exactly 21 pixels of height.
                return new Dimension(20, 21);
            }

            /** @see java.awt.Component
             */
            public Dimension getPreferredSize()
            {
                return getMinimumSize();
            }

        }

        /**
         * Table pane
         * @param serverPane
         *
         * @param aComp component
         * @param aTitle title
         */
        public TablePane(ICServerPane serverPane, Object aComp, String aTitle)
        {
			this.serverPane = serverPane;
            setLayout(new BorderLayout(2, 2));
            setBackground(Color.white);

            setBorder(BorderFactory.createEtchedBorder());

            // aComp must be a JTable backed by an ICServerProfModel; anything else fails these
            // casts with ClassCastException.
            JTable table = (JTable) aComp;
            ICServerProfModel model = (ICServerProfModel) table.getModel();
            
            Object title = null;
		    // The default icon of an output model is shown only while the checkbox is unchecked,
		    // so the checkbox state is applied once here.
		    if(model instanceof ICOutputProfModel && serverPane.mUseMDPCheckBox != null)
		    {		    	
		    	title = new ICBluePane(this,aTitle, serverPane.mUseMDPCheckBox);	
                    ((ICOutputProfModel)model).setDefaultIconEnabled(!serverPane.mUseMDPCheckBox.isSelected());
		    
                    // Each toggle is pushed to the document; this listener is added once for every
                    // output model table built by initializeUI.
                    serverPane.mUseMDPCheckBox.addActionListener(new ActionListener()
                    {
                      public void actionPerformed(ActionEvent e)
                      {
                        serverPane.m_doc.
                          setUseMediaDefinedProfile(serverPane.mUseMDPCheckBox.isSelected());

                      }
                    });		  
		    }
		    else
		       title = new ICBluePane(this,aTitle);	  
		 		    

            add((ICBluePane)title, "North");            

            // Scroll bar policies 20 and 30 are ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED
            // and HORIZONTAL_SCROLLBAR_AS_NEEDED.
            JScrollPane scrollPane = new JScrollPane((Component) aComp, 20, 30);
            scrollPane.getViewport().setBackground(Color.white);
            add(scrollPane, "Center");

        }

        /** @see javax.swing.JComponent
         */
        public void paint(Graphics g)
        {
            // After normal painting it draws a two-pixel highlight on the right edge, a highlight
            // bottom line and shadow top and left lines; any exception is printed and painting of
            // this pane stops.
            try
            {
                super.paint(g);
                Dimension dim = getSize();
                g.setColor(EFPlatformUtils.getControlHighlight());
                g.drawLine(dim.width - 2, 0, dim.width - 2, dim.height);
                g.drawLine(dim.width - 1, 0, dim.width - 1, dim.height);

                // bottom edge drawn one pixel up so it stays visible
                g.drawLine(0, dim.height - 1, dim.width, dim.height - 1);
                g.setColor(EFPlatformUtils.getControlShadow());
                g.drawLine(0, 0, dim.width, 0);
                g.drawLine(0, 0, 0, dim.height);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        /** @see java.awt.Container
         */
        public Insets getInsets()
        {
            // The right inset of 2 leaves room for the two highlight lines drawn on that edge; the
            // other edges use one pixel.
            return new Insets (1, 1, 1, 2);
        }
    }

    /**
     * Opens the modify dialog on a double-click in a table; the dialog targets the pane's current
     * selection, not the clicked row directly.
     */
    static class SymMouse
        extends MouseAdapter
    {
        private final ICServerPane serverPane;
        ICServerProfModel model;

        public SymMouse(ICServerPane serverPane, ICServerProfModel profModel)
        {
            this.serverPane = serverPane;
            model = profModel;
        }

        /**
         * double-click to edit
         * @param event
         */
        public void mouseClicked(MouseEvent event)
        {
            // m_profTables and m_profModels are filled together in initializeUI, so both have the
            // same size and the same index for a table and its model.
            for (int i = 0; i < serverPane.m_profTables.size(); i++)
            {
                if (((ICServerProfModel)serverPane.m_profModels.elementAt(i)).equals(model))
                {
                    // modifyProfileSettings runs once for each m_profModels entry equal to this
                    // listener's model, and only when the click count is exactly 2.
                    if (event.getClickCount() == 2)
                    {
                        serverPane.modifyProfileSettings();
                    }
                }
            }

        }
    }

    /**
     * The following code is for JTable
     */
     
    private Vector m_profTables = new Vector();
    /**
     * Parallel to m_profTables: entry i is the model of table i, and i is that model's index in
     * the document's server model list.
     */
    private Vector m_profModels = new Vector();
    /**
     * One TablePane per table, at the same index as m_profTables.
     */
    public Vector tables = new Vector(3, 1); // the container to hold each table pane
    /**
     * Shared selection state: selectedModel is the model of the last table with a non-empty
     * selection, selectedRow that table's selected row (-1 when none) and previousTable that
     * table; SelectionListener writes these fields and updateViews reads them.
     */
    public ICServerProfModel selectedModel = null;
    public int selectedRow = -1;
    public JTable previousTable = null;

    /**
     * One instance per table; it keeps a single selection across all tables by clearing the
     * previously selected table when another one is chosen.
     */
    class SelectionListener
        implements ListSelectionListener
    {
        JTable table;
        // It is necessary to keep the table since it is not possible
        // to determine the table from the event's source
        ICServerProfModel model;

        public SelectionListener(JTable table, ICServerProfModel profModel)
        {
            this.table = table;
            model = profModel;
        }

        public void valueChanged(ListSelectionEvent e)
        {
            // ignore the event if the same row of the same table is still selected

            if (previousTable == table && selectedRow == table.getSelectedRow())
            {
                // Repeat events for the same row of the same table are dropped, so the parent is
                // not told about an unchanged selection again.
                return;
            }
            else if (previousTable != null && previousTable != table)
            {
                // Clearing fires the old table's own listener, which sets selectedRow to -1 and
                // disables the buttons; the next line then overwrites selectedRow with this
                // table's row.
                previousTable.clearSelection();
            }
            selectedRow = table.getSelectedRow();
            if (selectedRow != -1)
            {
                // Only the four known model types report the selected file to the parent manager.
                if (model instanceof ICSrcProfModel ||
                    model instanceof ICSimuProfModel ||
                    model instanceof ICOutputProfModel ||
                    model instanceof ICDevlinkProfModel)
                {
                    selectedModel = model;
                    // The row is a view index used directly as an index into the model's files.
                    ICFile file = model.getFile(selectedRow);
                    m_parent.updateAllViews(file);
                }
                // The table is recorded as previousTable only after a non-empty selection, so
                // clearing a table does not make it the previous one.
                scrollToVisible(table);
                previousTable = table;
            }
            else
            {
                // The selection is now empty: selectedRow is -1 and the file buttons are greyed,
                // while previousTable and selectedModel keep their old values.
                m_buttons.disableButtons();
            }
            
        }
    }

    /**
     * Sorts a table's model by the clicked header column, reversing the order on a repeat click of
     * the same column, and then reselects the file that was selected before the sort.
     */
    static class ColumnHeaderListener
        extends MouseAdapter
    {
        private final ICServerPane serverPane;
        ICServerProfModel profModel;
        JTable table;

        ColumnHeaderListener(
            ICServerPane serverPane,
            ICServerProfModel profModel,
            JTable table)
        {
            this.serverPane = serverPane;
            this.profModel = profModel;
            this.table = table;
        }

        public void mouseClicked(MouseEvent evt)
        {
            // The table is taken from the event's header, not from the field set in the
            // constructor.
            JTable table = ((JTableHeader) evt.getSource()).getTable();
            TableColumnModel colModel = table.getColumnModel();

            // The index of the column whose header was clicked
            int vColIndex = colModel.getColumnIndexAtX(evt.getX());

            // Convert index of the column into that of the model
            table.convertColumnIndexToModel(vColIndex);

            // The selected file object is remembered only when this table has a selection and the
            // shared selectedRow lies inside its file list; each model type takes the same branch,
            // and other types keep null.
            Object origSelectedFile = null;
            Vector files = profModel.getFiles();
            if (profModel instanceof ICSrcProfModel && table.getSelectedRow() != -1)
            {
                if (serverPane.selectedRow >= 0 && serverPane.selectedRow < files.size())
                {
                    origSelectedFile = files.elementAt(serverPane.selectedRow);
                }
            }
            else if (profModel instanceof ICSimuProfModel && table.getSelectedRow() != -1)
            {
                if (serverPane.selectedRow >= 0 && serverPane.selectedRow < files.size())
                {
                    origSelectedFile = files.elementAt(serverPane.selectedRow);
                }
            }
            else if (profModel instanceof ICOutputProfModel && table.getSelectedRow() != -1)
            {
                if (serverPane.selectedRow >= 0 && serverPane.selectedRow < files.size())
                {
                    origSelectedFile = files.elementAt(serverPane.selectedRow);
                }
            }
            else if (profModel instanceof ICDevlinkProfModel && table.getSelectedRow() != -1)
            {
                if (serverPane.selectedRow >= 0 && serverPane.selectedRow < files.size())
                {
                    origSelectedFile = files.elementAt(serverPane.selectedRow);
                }
            }

            int sortingCol =profModel.getSortingColumn();
            boolean sortingOrder = profModel.getSortingOrder();

            // Example: sorted on column 3 ascending (true), a click on column 3 sorts it
            // descending, and a click on column 4 starts over ascending.
            if (sortingCol ==  vColIndex)
                sortingOrder = !sortingOrder;
            else
                sortingOrder = true;

            profModel.doSort(vColIndex, sortingOrder);
            table.revalidate();
            table.repaint();

            // The list is fetched again after sorting and searched by reference for the remembered
            // file.
            files = profModel.getFiles();
            for (int i = 0; i < files.size(); i++)
            {
               Object file = files.elementAt(i);
               if (file == origSelectedFile)
               {
                  // clearSelection and addRowSelectionInterval fire the selection listener, and
                  // selectedRow is also set here so the shared row matches the new position; if no
                  // file was remembered and no entry is null, the selection is left as doSort left
                  // it.
                  table.clearSelection();
                  table.addRowSelectionInterval(i, i);
                  serverPane.selectedRow = i;
                  break;
               }
            }

        } // end mouseClicked
    }

    /**
     * Escape in a table clears that table's selection, tells the parent manager that no file is
     * selected and recomputes the button states.
     */
    static class TableKeyListener
        extends KeyAdapter
    {
        private final ICServerPane serverPane;

        public void keyPressed(KeyEvent ke)
        {
            Object object = ke.getSource();
            if (object instanceof JTable && ke.getKeyCode() == KeyEvent.VK_ESCAPE)
            {
                ((JTable) object).clearSelection();
                serverPane.m_parent.updateAllViews(null);
                serverPane.updateViews();
            }

        }

        TableKeyListener(ICServerPane serverPane)
        {
            super();
            this.serverPane = serverPane;
        }
    }

    /**
     * Source of the profile models, preferences and every file operation done in this pane.
     */
    private ICDocument m_doc;
    private ICCManager m_parent;

    /**
     * Brought to the front after a profile settings dialog closes, when set through
     * setEditorFrame.
     */
    private JFrame mEditorFrame;

    /* Use Mixed Media Assiciated Profile checkbox */
    private JCheckBox mUseMDPCheckBox;

    /**
     * Set to an empty Vector in the constructor; initNestedPanel declares a local array with the
     * same name, so that method reads the stored preference, not this field.
     */
    protected Vector paneBnds;
    private Image m_GlobalSettingCMYKImage;
    private Image m_GlobalSettingRGBImage;

    private String[] locString = null;
    private String[] commonString = null;
    private String[] errorString = null;

    /**
     * Vertical stack of split panes, one layer per table panel, built in initNestedPanel.
     */
    private LayeredPane m_nestedPane;
    /**
     * Side button component per table; its getButtons() vector is indexed like tables.
     */
    private ICButtonPane m_ButtonPane;
    /**
     * The first resize event only clears this flag, so the fixed divider placement starts with the
     * second resize.
     */
    private boolean m_bFirstShow = true;
    /**
     * Height kept below the last divider when there are more than three tables: 157 pixels on Mac
     * OS X, 140 elsewhere.
     */
    private final static int LAST_PANE_HEIGHT = (SystemConfiguration.isMacOSX()) ? 157 : 140;
    /**
     * First split pane of the nested pane's list; componentResized moves its divider.
     */
    private JSplitPane m_lastSplitPane;

    /**
     * constructor
     *
     * @param aparent ICServerManager
     * @param aDoc the document
     * @param buttonPane the button pane
     */
    public ICServerPane(ICCManager aparent, ICDocument aDoc, ICButtonPane buttonPane)
    {
        // Strings are loaded before initializeUI because ButtonPane and TablePane read these
        // arrays while they are being built.
        locString = ICICCMgrResMgr.getLocalizedStrings(18);
        commonString = EFStringResMgr.getLocalizedStrings(0);
        errorString = EFStringResMgr.getLocalizedStrings(1);

        setLayout(new BoxLayout(this, 1));
        m_doc = aDoc;
        m_parent = aparent;
        m_ButtonPane = buttonPane;
        // Both images are exposed through getters; only the CMYK image is registered with the
        // media tracker.
        m_GlobalSettingCMYKImage =
            JarResources.mCoreJarResources.getImage("plugins/uiservice/iccmgr/images/Cmyk.jpg");
        m_GlobalSettingRGBImage =
            JarResources.mCoreJarResources.getImage("plugins/uiservice/iccmgr/images/Rgb.jpg");

        MediaTracker tracker = new MediaTracker(this);
        tracker.addImage(m_GlobalSettingCMYKImage, 0);

        try
        {
            tracker.waitForAll();
        }
        catch (InterruptedException e)
        {
        }

        // Order matters: initializeUI creates m_buttons and the nested pane, updateViews needs
        // m_buttons, and the last line needs the nested pane's split list.
        paneBnds = new Vector();
        initializeUI();
        updateViews();

        // Add component Listener.
        addComponentListener(new componentListener(this));

        m_lastSplitPane = (JSplitPane)m_nestedPane.getPanelList().get(0);
    }

    /**
     * getter for ICCManager
     *
     * @return the ICCManager
     */
    public ICCManager getICCManager()
    {
        return m_parent;
    }

    /**
     * initialization
     */
    public void initializeUI()
    {
		// Must run first because each TablePane built below reads mUseMDPCheckBox.
		initMixedMediaOption();
		
        ICSrcProfModel srcProf = null;
        ICSimuProfModel simuProf = null;
        ICOutputProfModel outProf = null;
        ICDevlinkProfModel devlinkProf = null;
        
        // Each index stays -1 until a model of that type is met; with several models of one type,
        // the last one seen wins.
        int srcindx = -1;
        int simuindx = -1;
        int outindx = -1;
        int devlnkindx = -1; 
                
        int numOfProfiles = m_doc.getNumOfServerModels();

        for (int ii = 0; ii < numOfProfiles; ii++)
        {
            // Models of any other type get no table.
            ICServerProfModel model = m_doc.getServerModel(ii);

            // only the known model types get a table
            if (model instanceof ICSrcProfModel
                || model instanceof ICSimuProfModel
                || model instanceof ICOutputProfModel
                || model instanceof ICDevlinkProfModel)
            {
                if (model instanceof ICSrcProfModel)
                {
                    srcProf = (ICSrcProfModel)model;
                    // Create the Table with the correct models
                    JTable table = new JTable(srcProf);
                    customizeTable(table,model);
                    loadTableSettings(table, model);
                    // Inserting at the document index keeps a table, its model and its TablePane
                    // at the same position in all three vectors.
                    m_profTables.insertElementAt(table, ii);
                    m_profModels.insertElementAt(model, ii);
                    // wrap the table in a titled pane
                    tables.insertElementAt(
                        new TablePane(
                            this, m_profTables.elementAt(ii),
                            model.getTitleString()),
                        ii);
                    srcindx = ii;
                }
                else if (model instanceof ICSimuProfModel)
                {
                    simuProf = (ICSimuProfModel)model;
                    JTable table = new JTable(simuProf);
                    customizeTable(table,model);
                    loadTableSettings(table, model);
                    m_profTables.insertElementAt(table, ii);
                    m_profModels.insertElementAt(model, ii);
                    tables.insertElementAt(
                        new TablePane(
                            this, m_profTables.elementAt(ii),
                            model.getTitleString()),
                        ii);
                    simuindx = ii;
                }
                else if (model instanceof ICOutputProfModel)
                {
                    outProf = (ICOutputProfModel)model;
                    JTable table = new JTable(outProf);
                    customizeTable(table,model);
                    loadTableSettings(table, model);
                    m_profTables.insertElementAt(table, ii);
                    m_profModels.insertElementAt(model, ii);
                    tables.insertElementAt(
                        new TablePane(
                            this, m_profTables.elementAt(ii),
                            model.getTitleString()),
                        ii);
                    outindx = ii;
                }
                else if (model instanceof ICDevlinkProfModel)
                {
                    devlinkProf = (ICDevlinkProfModel)model;
                    JTable table = new JTable(devlinkProf);
                    customizeTable(table,model);
                    loadTableSettings(table, model);
                    m_profTables.insertElementAt(table, ii);
                    m_profModels.insertElementAt(model, ii);
                    tables.insertElementAt(
                        new TablePane(
                            this, m_profTables.elementAt(ii),
                            model.getTitleString()),
                        ii);
                    devlnkindx = ii;
                }

                // These calls sit inside the loop, so a model already seen registers again on
                // every later iteration; with a source model at 0 and a simulation model at 1, the
                // source model registers on both iterations.
                if (srcProf!=null && srcindx >= 0 )
                    srcProf.registerTableListener(m_profTables, srcindx);
                if (simuProf!=null && simuindx >= 0 )
                    simuProf.registerTableListener(m_profTables, simuindx);
                if (outProf!=null && outindx >= 0 )
                    outProf.registerTableListener(m_profTables, outindx);
                if (devlinkProf!=null && devlnkindx >= 0 )
                    devlinkProf.registerTableListener(m_profTables, devlnkindx);

            }
        }
        // The button row is added after the tables exist, and initNestedPanel runs last because it
        // reads the tables vector.
        m_buttons = new ButtonPane(this);
        add(m_buttons);

        initNestedPanel();
    }
    
    private void initMixedMediaOption()
    {
        // Get mixed media option and init checkbox for media defined profile
        String mdpOption = m_doc.getMediaDefinedProfileOption();
        // A null option leaves the checkbox null; the checkbox starts checked only for the exact
        // string "ON".
        if (mdpOption!=null)
        {
            mUseMDPCheckBox = new UseMixedMediaCheckBox(m_doc, mdpOption.equals("ON"));
        }
    }

    /** Customize the column layout
     */
    public void customizeTable(JTable table, ICServerProfModel profModel)
    {
        // Customize the look of the Table
        table.setSelectionBackground(Color.yellow);
        table.setSelectionForeground(Color.black);
        table.setRowHeight(20);
        if (!SystemConfiguration.isMacOS())
            table.setFont(new Font("Helvetica", Font.PLAIN, 12));
        table.setGridColor(Color.lightGray);
        table.setShowVerticalLines(false);
        // Mode 0 is ListSelectionModel.SINGLE_SELECTION, so each table holds at most one selected
        // row.
        table.setSelectionMode(0);
        table.setColumnSelectionAllowed(false);
        table.setAutoCreateColumnsFromModel(true);
        // Listener
        TableKeyListener keyListener = new TableKeyListener(this);
        // Key, selection, mouse and header listeners are new instances for each table, each bound
        // to this table's model.
        table.addKeyListener(keyListener);
        SelectionListener listener = new SelectionListener(table, profModel);
        table.getSelectionModel().addListSelectionListener(listener);
        /* register a Mouse Listener for profile (cell) double-click for edit */
        SymMouse aSymMouse = new SymMouse(this,profModel);
        table.addMouseListener(aSymMouse);

        // Initialize the Table Header
        JTableHeader tableHeader = table.getTableHeader();
        tableHeader.addMouseListener(new ColumnHeaderListener(this, profModel, table));
        table.sizeColumnsToFit(4);

        for (int i = 0; i < table.getColumnCount(); i++)
        {
            // A new header renderer for each column: Helvetica off Mac OS, or Sansserif for a
            // Japanese default locale, ImageIcon values centred and other values shown as
            // left-aligned text, with "" for null.
            TableCellRenderer iconHeaderRenderer = new DefaultTableCellRenderer()
            {
                public Component getTableCellRendererComponent(
                    JTable table,
                    Object value,
                    boolean isSelected,
                    boolean hasFocus, 
                    int row,
                    int column)
                {

                    if(table != null)
                    {
                        JTableHeader header = table.getTableHeader();
                        if (header != null)
                        {
                            if (!Locale.getDefault().getLanguage().equals(Locale.JAPANESE.getLanguage()))
                            {
                                if(!SystemConfiguration.isMacOS())
                                    setFont(new Font("Helvetica", Font.PLAIN, 12));
                            }
                            else
                            {
                                if(!SystemConfiguration.isMacOS())
                                    setFont(new Font("Sansserif", Font.PLAIN, 12));
                            }

                            // Column reordering is switched off each time a header cell is drawn;
                            // ColumnHeaderListener relies on view and model columns staying in the
                            // same order.
                            header.setReorderingAllowed(false);
                        }
                    }
                    if (value instanceof ImageIcon)
                    {
                        setIcon((ImageIcon) value);
                        setHorizontalAlignment(SwingConstants.CENTER);
                    }
                    else
                    {
                        setText((value == null) ? "" : value.toString());
                        setHorizontalAlignment(SwingConstants.LEFT);
                        setIcon(null);
                    }
                    setBorder(
                        UIManager.getBorder
                        ("TableHeader.cellBorder"));
                    return this;
                }
            };
            // The header and the table share one column model, so this sets the renderer on the
            // table's own column; its label comes from the model's getICColumnLabel.
            table.getTableHeader().getColumnModel().getColumn(i).setHeaderRenderer(iconHeaderRenderer);
            table.getColumnModel().getColumn(i).setHeaderValue(profModel.getICColumnLabel(i));
        }
        for (int i = 0; i < table.getColumnCount(); i++)
        {
            // Cell renderer for each column: selected cells take the table's yellow-on-black
            // selection colours, ImageIcon values are centred, and the focus border is never
            // drawn.
            TableCellRenderer cellRenderer = new DefaultTableCellRenderer()
            {
                public Component getTableCellRendererComponent(
                    JTable table,
                    Object value,
                    boolean isSelected,
                    boolean hasFocus,
                    int row,
                    int column)
                {
                    // Highlight the selected cell
                    if (isSelected)
                    {
                        setForeground(table.getSelectionForeground());
                        setBackground(table.getSelectionBackground());
                    }
                    else
                    {
                        setForeground(table.getForeground());
                        setBackground(table.getBackground());
                    }

                    if(!SystemConfiguration.isMacOS())
                        setFont(table.getFont());
                    if (value instanceof ImageIcon)
                    {
                        setIcon((ImageIcon) value);
                        setHorizontalAlignment(SwingConstants.CENTER);
                    }
                    else
                    {
                        setText((value == null) ? "" : value.toString());
                        setHorizontalAlignment(SwingConstants.LEFT);

                        if (Locale
                                .getDefault()
                                .getLanguage()
                                .equals(Locale.JAPANESE.getLanguage())
                            && !SystemConfiguration.isMacOS())
                        {
                            // A Japanese default locale off Mac OS overrides the table font set
                            // above for text cells.
                            setFont(new Font("Sansserif", Font.PLAIN, 12));
                        }
                        setIcon(null);
                    }
                    setBorder(noFocusBorder);
                    return this;
                }
            };
            // Set through the header's column model, the same model the table uses.
            table.getTableHeader().getColumnModel().getColumn(i).setCellRenderer(cellRenderer);
        }
    }

    /**
     * When the pane is wider than a table's columns, the spare width is split evenly among columns
     * from index 3 on. Example: pane width 900, total column width 698, six columns with one
     * zero-preferred-width column among indexes 3 to 5 gives count 1, a divisor of 6 - 1 - 3 = 2,
     * and 101 extra pixels for each visible column there.
     */
    public void updateTableColumnsWidth()
    {
        int width = getWidth();
        for (int i = 0; i < m_profTables.size(); i++)
        {
            JTable table = (JTable) m_profTables.elementAt(i);

            int count = 0;
            int totalColumnWidth = table.getColumnModel().getTotalColumnWidth();
            if (width > totalColumnWidth)
            {
                // Columns 0 to 2 are skipped because loadTableSettings fixes their widths (columns
                // 0 and 1 for device-link models).
                for (int j = 3; j < table.getColumnCount(); j++)
                {
                    if (table.getColumnModel().getColumn(j).getPreferredWidth()==0)
                    {
                        count++;
                    }
                }
                for (int j = 3; j < table.getColumnCount(); j++)
                {
                    TableColumn col = table.getColumnModel().getColumn(j);
                    // Zero-width columns are hidden and get nothing, matching their exclusion from
                    // the divisor.
                    if (col.getWidth() != 0)
                    {
                        col.setPreferredWidth(
                                col.getPreferredWidth() +
                                (width - totalColumnWidth) / (table.getColumnCount() - count - 3));
                    }
                }
            }
        }
        revalidate();
        repaint();
    }

    public Image getGlobalSettingCMYKImage()
    {
        return m_GlobalSettingCMYKImage;
    }
    public Image getGlobalSettingRGBImage()
    {
        return m_GlobalSettingRGBImage;
    }

    /**
     * Widths come from fixed arrays per model type: simulation and output models use six entries,
     * device-link five, others six; the model's column count must not exceed the array length.
     */
    public void loadTableSettings(JTable table, ICServerProfModel model)
    {
        int numCols = model.getNumColumns();
        int[] widths = null;
        if (widths == null)
        {
            if (model instanceof ICSimuProfModel
                || model instanceof ICOutputProfModel)
            {
                int[] tempWidthsSim = { 0, 21, 27, 290, 0, 160 };
                widths = tempWidthsSim;
            }
            else if (model instanceof ICDevlinkProfModel)
            {
                int[] tempWidthsDev = { 0, 21, 177, 150, 150 };
                widths = tempWidthsDev;
            }
            else
            {
                int[] tempWidths = { 0, 21, 27, 290, 160, 400 };
                widths = tempWidths;
            }
        }
        for (int i = 0; i < numCols; i++)
        {

            TableColumn col = table.getColumnModel().getColumn(i);
            // A width of 0 combined with equal minimum and maximum hides a column; for example
            // column 0 of every type and column 4 of simulation and output tables are hidden.
            col.setPreferredWidth(widths[i]);
            // fix the width of the icon columns and of hidden columns
            if (model instanceof ICDevlinkProfModel)
            {
                // Device-link tables fix only columns 0 and 1 and any hidden column; other types
                // also fix column 2.
                if (i == 0 || i == 1 || widths[i]==0)
                {
                    col.setMinWidth(widths[i]);
                    col.setMaxWidth(widths[i]);
                }
            }
            else if (i == 0 || i == 1 || i == 2 || widths[i]==0)
            {
                col.setMinWidth(widths[i]);
                col.setMaxWidth(widths[i]);
            }
        }
        
        // The saved sort is reapplied only when a sorting column was stored (not -1).
        int sortingCol =model.loadSortingColumn();
        if (sortingCol != -1)
        {
            boolean sortingOrder = model.loadSortingOrder();
            model.doSort(sortingCol, sortingOrder);
        }
    }

    /**
     * save table settings
     */
    public void saveTableSettings()
    {
        // Writes widths and sort state for every built table, pairing each with the model at the
        // same index.
        for (int i = 0; i < m_profTables.size(); i++)
        {
            if (m_profTables.elementAt(i) != null)
                saveTableSettings(
                    (JTable) m_profTables.elementAt(i),
                    (ICServerProfModel) m_profModels.elementAt(i));
        }
    }

    public void saveTableSettings(JTable table, ICServerProfModel model)
    {
        int numCols = model.getNumColumns();
        int[] widths = new int[numCols];
        for (int i = 0; i < numCols; i++)
        {
            TableColumn col = table.getColumnModel().getColumn(i);
            // Actual widths on screen are saved, not preferred widths.
            widths[i] = col.getWidth();
        }

        model.saveColWidths(widths);

        // The current sort column and order are written through the model's save methods.
        int sortingCol =model.getSortingColumn();
        boolean sortingOrder = model.getSortingOrder();

        model.saveSortingColumn(sortingCol);
        model.saveSortingOrder(sortingOrder);
    }
    /**
     * Fixed insets exposed by getTableIns; callers get this same instance each time.
     */
    private Insets m_tabIns = new Insets(31, 14, 12, 9);

    public Insets getTableIns()
    {
        return m_tabIns;
    }

    /**
     * get selected file
     *
     * @return the file
     */
    public ICServerFile getSelectedFile()
    {
        // Null when no table has a selected row.
        int type = getSelectedFileTypeIndex();
        if (type == -1)
            return null;
        else
            return getSelectedFile(type);
    }

    /**
     * index of the first table that has a selected row
     * 
     * @return the index, or -1 if nothing is selected
     */
    private int getSelectedFileTypeIndex()
    {
        // Tables are checked in index order; SelectionListener keeps at most one table selected,
        // so at most one index usually qualifies.
        for (int i = 0; i < m_profTables.size(); i++)
        {
            int row = -1;
            if (m_profTables != null)
            {
                if (m_profTables.elementAt(i) != null)
                {
                    row = ((JTable) m_profTables.elementAt(i)).getSelectedRow();
                    if (row >= 0)
                        return i;
                }
            }
        }
        return -1;
    }

    /** the selected row, whatever the table type */
    private int getSelectedFileIndex(int aType)
    {
        // aType is not used: the shared selectedRow is returned for any table.
        return selectedRow;
    }

    /** the file at the selected row of the given table */
    private ICServerFile getSelectedFile(int aType)
    {
        // Uses the shared selectedRow as the row in the given table.
        return getFile(aType, selectedRow);
    }

    private ICServerFile getFile(int aType, int aIndex)
    {
        // An index outside the tables vector, for example the -1 meaning nothing is selected,
        // gives null instead of an exception.
        if (aType < 0
            || aType >= m_profTables.size()
            || m_profTables.elementAt(aType) == null)
            return null;
        return (ICServerFile) ((ICServerProfModel)m_profModels.elementAt(aType)).getFile(aIndex);
    }

    /**
     * is file selected
     *
     * @param aType the file type
     *
     * @return yes|no
     */
    public boolean isFileSelected(int aType)
    {
        // Decided by the shared selectedRow only, whatever aType is.
        int index = getSelectedFileIndex(aType);
        if (index == -1)
            return false;
        else
            return true;
    }

    /**
     * unselect all
     */
    public void unselectAll()
    {
        for (int ii = 0; ii < m_profTables.size(); ii++)
        {
            ((JTable) m_profTables.elementAt(ii)).clearSelection();
        }
    }

    /**
     * setters
     *
     * @param aFile the file
     */
    public void setFile(ICFile aFile)
    {
        // A file that is not a server file, including null, clears every table; each clear fires
        // that table's SelectionListener.
        if (!(aFile instanceof ICServerFile))
        {
            unselectAll();
        }
        else
        {
            updateViews();
        }
    }

    public void setEditorFrame(JFrame f)
    {
        mEditorFrame = f;
    }

    /**
     * modify global settings
     */
    public void modifyGlobalSettings()
    {
        // The wait cursor is restored after the dialog closes or fails to open; data server errors
        // are shown in an error box.
        EFWaitCursor cur = new EFWaitCursor(m_doc.getFrame());
        try
        {
            ICGlobalSettingDlg dlg = new ICGlobalSettingDlg(this, m_doc);
            dlg.setVisible(true);
        }
        catch (EFDataServerException e)
        {
            m_parent.ErrorBox(
                commonString[5],
                errorString[0],
                EFErrorMgr.format(e));
        }
        finally
        {
            cur.restore();
        }
    }

    /** modify profile settings */
    public void modifyProfileSettings(int type, int index)
    {
        // Locks the profile, shows the settings dialog for the file's type and unlocks in the
        // finally block. bLocked turns true only after lockProfile returns, so a failed lock is
        // never undone.
        boolean bLocked = false;
        ICServerFile oldFile = null;
        ICModifySettingDlg dlg = null;

        EFWaitCursor cur = new EFWaitCursor(m_doc.getFrame());
        try
        {
            oldFile = getFile(type, index);
            m_doc.lockProfile(oldFile.getDataSpec(), true);
            bLocked = true;

            // The dialog is picked by the file's runtime type; a file of any other type gets no
            // dialog but is still locked and unlocked.
            if (oldFile instanceof ICSourceFile)
            {
                dlg = new ICSourceSettingDlg(m_parent, m_doc, type, index);
            }
            else if (oldFile instanceof ICSimulationFile)
            {
                dlg = new ICSimuSettingDlg(m_parent, m_doc, type, index);
            }
            else if (oldFile instanceof ICOutputFile)
            {
                dlg = new ICOutputSettingDlg(m_parent, m_doc, type, index);
            }
            else if (oldFile instanceof ICDevlinkFile)
            {
                // The device-link dialog also receives the file itself and a final argument of 1.
                dlg =
                    new ICDevlinkSettingDlg(
                        m_parent,
                        m_doc,
                        oldFile,
                        type,
                        index,
                        1);
            }

            if (dlg != null)
                dlg.setVisible(true);

        }
        catch (EFDataServerException e)
        {
            m_parent.ErrorBox(
                commonString[5],
                errorString[0],
                EFErrorMgr.format(e));
        }
        finally
        {
            if (bLocked && oldFile != null)
            {
                try
                {
                    m_doc.lockProfile(oldFile.getDataSpec(), false);
                }
                /* not interested in unlocking failures */
                catch (EFDataServerException e3)
                {
                }
            }

            // The cursor is set to default here, where modifyGlobalSettings restores it instead.
            cur.setDefault();

            // bring the editor frame back to the front
            if (mEditorFrame != null)
                mEditorFrame.toFront();

            revalidate();
            repaint();
        }
    }

    public void modifyProfileSettings()
    {
        // Uses the first table with a selected row and the shared selectedRow.
        int type = getSelectedFileTypeIndex();
        if (type == -1)
            return;
        int index = getSelectedFileIndex(type);
        if (type == -1)
            return;
        modifyProfileSettings(type, index);
    }

    public void updateViews()
    {
        // With nothing selected the type is -1, getFile returns null, and setFile then disables
        // Modify, Edit and Delete.
        int type = getSelectedFileTypeIndex();
        ICServerFile file = getSelectedFile(type);
        m_buttons.setFile(selectedModel, file);
    }

    public void updateProfTable(int type)
    {
        // The model is fetched again from the document by the same index used in initializeUI;
        // m_profModels is not updated.
        ICServerProfModel model = m_doc.getServerModel(type);
        ((JTable) m_profTables.elementAt(type)).setModel(model);
    }

    public void updateAllTables()
    {
        // Each table is given its model again, then revalidated and repainted.
        for (int i = 0; i < m_profTables.size(); i++)
        {
            if (m_profTables.elementAt(i) != null)
            {
                updateProfTable(i);
                JTable tab = (JTable) m_profTables.elementAt(i);
                tab.revalidate();
                tab.repaint();
            }
        }
    }

    /*
    * Keeps the selected row visible when
    * a ListSelectionEvent occurs
    */
    private void scrollToVisible(JTable table)
    {
        // The table's parent is the viewport of the JScrollPane built by TablePane.
        JViewport viewport = (JViewport) table.getParent();

        // This rectangle is relative to the table where the
        // northwest corner of cell (0,0) is always (0,0)
        Rectangle rect = table.getCellRect(selectedRow, 0, true);

        // The location of the viewport relative to the table
        Point pt = viewport.getViewPosition();

        // Translate the cell location so that it is relative
        // to the view, assuming the northwest corner of the
        // view is (0,0)
        rect.setLocation(rect.x - pt.x, rect.y - pt.y);

        // Scroll the area into view
        viewport.scrollRectToVisible(rect);
    }
    
    public JTable getProfTable(int i)
    {
       return (JTable)m_profTables.elementAt(i);
    }
    
    public int getProfTablesSize()
    {
       return m_profTables.size();
    }

    /**
     * button pane
     */
    private ButtonPane m_buttons;

    /** access to button pane
     * @return the button pane
     */
    public ButtonPane getButtonPane()
    {
        return m_buttons;
    }

    /**
     * get string rsc properties
     *
     * @return the string
     */
    public String [] getLocString()
    {
        return locString;
    }

    public void initNestedPanel()
    {
        // Layers are stacked top to bottom in vertical splits.
        m_nestedPane = new LayeredPane(JSplitPane.VERTICAL_SPLIT);
        
        Vector vec = m_ButtonPane.getButtons();
        
        // Saved divider bounds from the document's preferences; null when none were stored.
        Integer[] paneBnds = (Integer[])m_doc.getPref("ICCManagerSrvrPaneSize");
        
        // Tables are added from last to first, and the same index selects the matching side button
        // from the ICButtonPane vector.
        for (int ii=tables.size()-1; ii>=0; ii--)
        {
            JPanel panel = new JPanel();

            panel.setLayout(new BorderLayout());
            panel.setBorder(BorderFactory.createEtchedBorder());
            JPanel buttonComp = getButtonPanel((Component) vec.elementAt(ii));

            panel.add(buttonComp, BorderLayout.WEST);
            panel.add((Component)tables.elementAt(ii), BorderLayout.CENTER);
            
            // Keeping tables at least 110 pixels in height.
            // For support of mixed media for Mac, add 10 more pixels.
            panel.setMinimumSize (new Dimension(getWidth() - 60, 110 + (SystemConfiguration.isMacOS() ? 10 : 0)));
            
            m_nestedPane.addLayer(panel);  
        }
        add(m_nestedPane);
        
        // With saved bounds the split pane restores them; otherwise the dividers are spread evenly
        // by dorevalidate.
        if (paneBnds != null)
            m_nestedPane.initSplitPane(paneBnds);
        else
          dorevalidate();

    } // end of initNestedPanel()

    private JPanel getButtonPanel(Component comp)
    {
        JPanel panel = new JPanel();

        panel.setLayout(new BorderLayout());

        // The one-space label takes one line of height above the button, pushing it down.
        panel.add(new JLabel (" "), BorderLayout.NORTH);

        panel.add(comp, BorderLayout.CENTER);

        return panel;
    }

    /**
     * The list holds the nested pane's JSplitPanes, cast to ArrayList.
     */
    public ArrayList getPanelList()
    {
      /* the JSplitPanes of the nested pane */

      return (ArrayList)m_nestedPane.getPanelList();
    }

    /**
     * Sizes each TablePane to the pane width less 60 and at least 100 pixels high, then spaces the
     * dividers evenly. Example: height 600 with three tables and three split panes gives steps of
     * 200 and divider locations 185, 385 and 585, since the location starts at -15.
     */
    public void dorevalidate()
    {
        //Reset divider sizes
        int maxloc = getSize().height;
        int iLocation = 0;
        for(int ii=tables.size()-1; ii>=0; ii--)
        {
          JPanel pnl = (JPanel)tables.elementAt(ii);
          
          pnl.setPreferredSize (new Dimension (getWidth() - 60, pnl.getHeight() ));
          pnl.setMinimumSize (new Dimension (getWidth() - 60, 100));
        }
        
        if(tables.size() > 0)
        {
            int itablesize = tables.size();
            List splitList = m_nestedPane.getPanelList();

            int iDividerLoc = -15;
            for (int ii = (splitList.size() - 1); ii >= 0; ii--)
            {
                // Integer division carries the remainder to the last step: a height of 601 with
                // three tables gives steps of 200, 200 and 201.
                iLocation = maxloc / itablesize;
                
                iDividerLoc += iLocation;
                itablesize--;
                // Split panes are walked from last to first, while the remaining height and the
                // table count shrink each step.
                JSplitPane splitPane = (JSplitPane)splitList.get(ii);
                splitPane.setDividerLocation(iDividerLoc);
                maxloc -= iLocation;
            }
        }
          
    }

    /**
     * Keeps the divider layout in step with size and visibility changes of the owning pane.
     */
    static class componentListener extends ComponentAdapter
    {
        private final ICServerPane serverPane;
        public void componentResized(ComponentEvent e)
        {
            // Sizes under 200 pixels in either direction are ignored, and m_bFirstShow stays set
            // on that path.
            if(serverPane.getSize().width < 200 || serverPane.getSize().height < 200)
            {
                return;
            }
            //Fixed Divider Location for Lower Y only if there are more than 3 tables.
            if(!serverPane.m_bFirstShow & serverPane.tables.size() > 3)
            {
                int maxloc = serverPane.getSize().height;
                serverPane.m_lastSplitPane.setDividerLocation (maxloc - LAST_PANE_HEIGHT);
                serverPane.revalidate();
            }
            serverPane.m_bFirstShow = false;

        }
        public void componentShown(ComponentEvent e)
        {
            // Each time the pane is shown the dividers are spread evenly again.
            serverPane.dorevalidate();
        }
        

        /**
         * constructor
         *
         * @param serverPane the parent
         */
        componentListener(ICServerPane serverPane) {
			this.serverPane = serverPane;
        }
    }    
}
