/*
 * Shows a file's per-locale descriptions as an editable four-column table: a checkbox flag,
 * language, country and description. init reads the description entries from m_file and moves the
 * entry that matches the default locale to row 0. It then builds one model row per entry, so
 * customizeTable must already have created profileList. Edits to the description column go through
 * TextBoxEditor: key releases write text into the model, and losing focus runs conflict checks
 * that set CheckboxData flags in column 0. saveICC4ProfileDescs and getICC4ProfileDescs turn the
 * rows back into locale/description pairs, with null descriptions for checked rows after the
 * first.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.uiservice.iccmgr.ICICCMgrResMgr;
import com.brirolor.applications.cwpt.swing.table.CustomJTabModel;
import com.brirolor.applications.cwpt.swing.table.CustomJTable;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Locale;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class ICC4DescTable extends JScrollPane
{
	/**
	 * Created in customizeTable; every other method reads it, so customizeTable has to run before
	 * them.
	 */
	CustomJTable profileList;
	JTextField textfield = new JTextField(); ;
	CustomJTabModel m_Tablemodel;
	ICCServer m_doc;
	ICFile m_file;
	/**
	 * Holds String[1][2] entries where [0][0] is a locale such as "en_US" and [0][1] its
	 * description; init replaces it with the file's entries and reorders them.
	 */
	Vector table = new Vector();
	Vector profileDescs = new Vector();
	ImageIcon icon=null;
	TextBoxEditor txtfldEditor=null;
	/**
	 * Editor text captured when the field gained focus; isConflictInLocal compares rows against it
	 * to find rows that clashed with the old text.
	 */
	String previousValue = "";
	String[] locString = null;
	/**
	 * Two entries per row: index row*2 is the language display name and row*2+1 the country
	 * display name.
	 */
	String[] toolTipText;
	private int mDefaultDescIdx;

  /**
   * Value kept in column 0: m_isSelect is the tick state and useIcon controls whether the warning
   * icon is shown.
   */
  class CheckboxData
  {
    boolean m_isSelect;
		boolean useIcon;

		public CheckboxData(boolean isSelect, boolean flag)
		{
			m_isSelect = isSelect;
			useIcon = flag;
		}

		public boolean isSelect()
		{
			return m_isSelect;
		}

		public boolean isIconUse()
		{
			return useIcon;
		}

		public void useIcon(boolean bUse)
		{
			useIcon = bUse;
		}

		public void setSelect(boolean bSelect)
		{
			m_isSelect = bSelect;
		}
	}

	/**
	 * Renders column 0 as a fresh panel with this reused checkbox on the west and a new icon label
	 * on the east, both coloured for the selection state.
	 */
	static class CheckBoxCellRenderer extends JCheckBox
		implements TableCellRenderer
	{
		private final ICC4DescTable owner;

		CheckBoxCellRenderer(ICC4DescTable owner)	{
			this.owner = owner;
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			JPanel container=new JPanel();
			JLabel icon=new JLabel();
			icon.setOpaque(true);
			if (isSelected) {
				setBackground(table.getSelectionBackground());
				setForeground(table.getSelectionForeground());
				icon.setBackground(table.getSelectionBackground());
				icon.setForeground(table.getSelectionForeground());
			} else	{
				setBackground(Color.white);
				setForeground(table.getForeground());
				icon.setBackground(Color.white);
				icon.setForeground(table.getForeground());
			}
			container.setLayout(new BorderLayout());
			this.setVerticalAlignment(SwingConstants.CENTER );
				this.setHorizontalAlignment(SwingConstants.CENTER );
				icon.setVerticalAlignment(SwingConstants.CENTER );
				icon.setHorizontalAlignment(SwingConstants.CENTER );
			container.add(this, BorderLayout.WEST);
				container.add(icon, BorderLayout.EAST);
				container.setBackground(getBackground());
			// A CheckboxData sets both icon and tick, while a plain Boolean (stored by
			// CheckBoxEditor) sets only the tick, so the icon label stays empty.
			if (value instanceof CheckboxData)	{
				CheckboxData data = (CheckboxData)value;
				if (data.isIconUse())
					icon.setIcon( new ImageIcon(JarResources.mCoreJarResources.getImage("appls/images/warning.gif")) );
				else
					icon.setIcon(null);
				setSelected(data.isSelect());
			}
			if (value instanceof Boolean)
				setSelected(((Boolean)value).booleanValue());
			return container;
		}

	}

	static class CheckBoxEditor extends DefaultCellEditor
	{
		private final ICC4DescTable owner;

	public CheckBoxEditor(ICC4DescTable owner){
		super(new JCheckBox());
		this.owner = owner;
	}

	/**
	 * If the selected row already holds a CheckboxData with the icon, that object is returned
	 * unchanged, so clicking cannot alter a flagged row; otherwise the checkbox's Boolean replaces
	 * whatever column 0 held.
	 */
	public Object getCellEditorValue()
	{
		Object value = super.getCellEditorValue();
		Object data = owner.profileList.getValueAt(owner.profileList.getSelectedRow(),0);
		if (data instanceof CheckboxData)
		{
			CheckboxData boxData = (CheckboxData)data;
			if (boxData.isIconUse())
			{
				return boxData;
			}
		}
		return value;
	}

	}

	/**
	 * Editor for the description column; the field starts read-only and a double-click makes it
	 * editable. editedRow records which row was handed out so the focus-lost handler knows what to
	 * check.
	 */
	static class TextBoxEditor extends AbstractCellEditor implements TableCellEditor
	{
		private final ICC4DescTable owner;
		private int editedRow;
		JTextField textField;
		boolean isEditable;
		Color background,foreground;

		public TextBoxEditor(ICC4DescTable owner){
			this.owner = owner;
			editedRow = -1;
			isEditable = false;

			textField = new JTextField() ;
			background = textField.getBackground();
			foreground = textField.getForeground();
			textField.setEditable(false) ;
			textField.setFont(new Font( "Helvetica", Font.PLAIN, 12 ));
			// Only a double-click switches the field to editable and restyles it with the
			// look-and-feel text field border and colours.
			textField.addMouseListener( new MouseAdapter(){
				public void mouseClicked(MouseEvent me){
					if(me.getClickCount()==2){
						textField.setEditable( true ) ;
						textField.requestFocus() ;
						textField.getCaret().setVisible( true ) ;
						LookAndFeel.installBorder(textField, "TextField.border");
						textField.setBackground( (Color)UIManager.get("TextField.background") );
						textField.setForeground( (Color)UIManager.get("TextField.foreground") );
						textField.setFont(new Font( "Helvetica", Font.PLAIN, 12 ));
						textField.repaint() ;

					}
				}
			});
		}

		public Component getTableCellEditorComponent( final JTable table, Object value, boolean isSelected, final int row, final int column )
		{
			if(!SystemConfiguration.isMacOS())
                textField.setFont( new Font( "Helvetica", Font.PLAIN, 12 ));
			else textField.setFont( table.getFont() );
			// Styling is deferred until the field is installed: read-only gets a label look in
			// selection colours, editable gets a text field look, and both reset column 3's width.
			SwingUtilities.invokeLater( new Runnable() {
				public void run() {
                    if(!textField.isEditable() ){
                    	LookAndFeel.installBorder(textField, "Label.border" );
						textField.setForeground( table.getSelectionForeground() );
						textField.setBackground( table.getSelectionBackground() );
						textField.setFont(table.getFont());
						// The cast depends on column 3's renderer being the
						// DefaultTableCellRenderer subclass from customizeTable, whose preferred
						// width is the widest description it has rendered; 7 pixels are added as
						// margin.
						owner.profileList.getColumnModel().getColumn(3).setPreferredWidth( ( (DefaultTableCellRenderer)owner.profileList.getColumnModel().getColumn(3).getCellRenderer() ).getPreferredSize().width + 7 );
						owner.profileList.revalidate();
						owner.profileList.repaint();
					}else {
						LookAndFeel.installBorder(textField, "TextField.border" );
						textField.setBackground(Color.white);
						textField.setForeground((Color)UIManager.get("TextField.foreground" ));
						if(!SystemConfiguration.isMacOS()) textField.setFont(new Font( "Helvetica", Font.PLAIN, 12 ));
						else textField.setFont( table.getFont() );
						owner.profileList.getColumnModel().getColumn(3).setPreferredWidth( ( (DefaultTableCellRenderer)owner.profileList.getColumnModel().getColumn(3).getCellRenderer() ).getPreferredSize().width + 7 );
						owner.profileList.revalidate();
						owner.profileList.repaint();
					}
				}
			} );
			// The column 3 value must be a String or this cast fails.
			textField.setText( (String)owner.profileList.getValueAt( row, column ) ) ;
			editedRow  = row;
			return textField;
		}

		public int getEditedRow()
		{
			return editedRow;
		}

		/**
		 * Synchronized so that txtFld_Edited, which locks this editor, and callers of this
		 * accessor share one monitor.
		 */
		public synchronized JTextField getEditorComonent()
		{
			return textField;
		}

		public Object getCellEditorValue()
		{
			return textField.getText();
		}
	}

	class cellEditorListener implements CellEditorListener
	{
		public void editingCanceled(ChangeEvent e){}
		public void editingStopped(ChangeEvent e)
		{
			FontMetrics fm =  profileList.getFontMetrics( profileList.getFont() );
			String colVal = textfield.getText();

			fm.stringWidth( colVal );
		}
	}

	/**
	 * Attached to the editor field: focusGained snapshots the text into previousValue, and
	 * focusLost runs the conflict handling in txtFld_Edited.
	 */
	class focusListener implements FocusListener
	{
		public void focusGained(FocusEvent e)
		{
			previousValue=((JTextField)e.getSource()).getText();
		}
		public void focusLost(FocusEvent e)
		{
			txtFld_Edited(e);
		}
	}

	/**
	 * Every key release copies the field's full text into column 3 of the selected row, so the
	 * model holds the typed text before editing stops.
	 */
	static class SymKeyListener extends KeyAdapter
	{
		private final ICC4DescTable owner;

			SymKeyListener(ICC4DescTable owner)
			{
				this.owner = owner;
			}

			public void keyReleased(KeyEvent ke)
			{
				JTextField field = (JTextField) ke.getSource();
				String val = field.getText();
				int row = owner.profileList.getSelectedRow();
				owner.profileList.getModel().setValueAt(val,row,3);
			}
	}

	public ICC4DescTable(ICCServer aDoc, ICFile aFile){
  		m_doc = aDoc;
		m_file = aFile;
		// customizeTable indexes entries 0 to 3 of these strings, so the resource set must supply
		// at least four.
		locString = ICICCMgrResMgr.getLocalizedStrings(23);
  		init();
	}

	private void init()
	{

		// table is assigned before customizeTable because getDescWidth, called from there,
		// measures its descriptions.
		table = m_file.getDescriptions();
		customizeTable();
		// Reordering happens after the table is built but before rows are added, so the
		// default-locale entry becomes row 0.
		table =	setDefaultDescription(table);

		for( int iIdx = 0; iIdx < table.size(); iIdx++ )
		{
			String[][] data= (String[][])table.elementAt( iIdx );

			String locale = data[0][0];
			String description = data[0][1];

			Vector v = new Vector();
			// Every row starts unticked and without the warning icon.
			v.addElement( new CheckboxData(false,false) );
			// The locale must contain "_", or indexOf yields -1 and substring throws; "en_US"
			// splits into "en" and "US".
			v.addElement( locale.substring( 0, locale.indexOf( "_" ) ));
			v.addElement( locale.substring( locale.indexOf( "_" ) + 1) );
			v.addElement( description );

			( (CustomJTabModel)profileList.getModel()).addRow( v );

		}
		super.getViewport().add( profileList );
		super.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );

		//Two tooltip entries per row: language and country display names
		int rows = profileList.getRowCount();
		// Sized from the rows present now, so rows 0, 1 and 2 use indices 0 to 5; getDisplayName
		// may store null when no available locale matches.
		toolTipText = new String[rows * 2];
		int j = 0;
		for( int ii = 0; ii < rows; ii++ )
		{
			Object language = profileList.getValueAt( ii, 1 );
			Object country = profileList.getValueAt( ii, 2 );
			toolTipText[j++] = getDisplayName( language.toString(), country.toString(), 1 );
			toolTipText[j++] = getDisplayName( language.toString(), country.toString(), 2 );
		}
	}

	public int getTablePreferredHeight()
	{
		// Room for five rows at the current row height plus the header height and the table's top
		// inset.
		int height = profileList.getRowHeight()* 5+profileList.getTableHeader().getHeight()+profileList.getInsets().top;
		return height;
	}

	public void customizeTable()
	{
		String[] columnHeaders;
		// Columns 1 and 2 take localized strings 2 and 1 respectively.
		columnHeaders = new String[]
		{ locString[0], locString[2], locString[1], locString[3] };

		Vector ColIdentifiers = new Vector();

		for (int i=0; i<columnHeaders.length;i++)
		{
			ColIdentifiers.addElement(columnHeaders[i]);
		}

		m_Tablemodel = new CustomJTabModel(ColIdentifiers);

		//Show tooltip for column - locale
		profileList = new CustomJTable(m_Tablemodel) {
			public boolean isCellEditable(int row, int column)
			{
			  // Only the checkbox column and the description column accept edits.
			  if (column == 0 || column == 3)
			  {
				return true;
			  }
			  return false;
			}

			public String getToolTipText(MouseEvent e)
			{
				int row = rowAtPoint(e.getPoint());
				int column = columnAtPoint(e.getPoint());
				// Tooltips come only from the language and country columns, looked up by row in
				// toolTipText.
				if(column != 1 && column != 2)
					return null;
				if(column == 1)
				{
					return toolTipText[row*2];
				}
				else
				{
					return toolTipText[row*2+1];
				}
			}
		 };
		profileList.getColumnModel().getColumn(0).setCellRenderer( new CheckBoxCellRenderer(this)  );
		profileList.getColumnModel().getColumn(0).setCellEditor( new CheckBoxEditor(this)  );

		// A focused cell shows the description editor's component in selection colours; other
		// cells use the default label and raise maxWidth, which never shrinks and is reported as
		// the preferred width.
		profileList.getColumnModel().getColumn(3).setCellRenderer(new DefaultTableCellRenderer()	{
			int maxWidth = 0;
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelectable, boolean hasFocus, int row, int colmn) {
				if (hasFocus) {
					// Calling the editor here also updates its editedRow and schedules its
					// deferred styling.
					Component c = profileList.getColumnModel().getColumn( 3 ).getCellEditor().getTableCellEditorComponent(table, value, isSelectable, row, colmn);
					c.setBackground( profileList.getSelectionBackground() );
					c.setForeground( profileList.getSelectionForeground() );
					return c;
				}
				else	{
					Component c = super.getTableCellRendererComponent(table, value, isSelectable, hasFocus, row, colmn);
					maxWidth = Math.max(maxWidth, c.getMinimumSize().width);
					return c;
				}
			}
			public Dimension getPreferredSize()	{
				 return new Dimension(maxWidth, 0);
			}
		});

		txtfldEditor = new TextBoxEditor(this) ;

		txtfldEditor.addCellEditorListener(new cellEditorListener());


		profileList.getColumnModel().getColumn( 3 ).setCellEditor( txtfldEditor );
		txtfldEditor.getEditorComonent().addFocusListener(new focusListener());
		txtfldEditor.getEditorComonent().addKeyListener(new SymKeyListener(this));

	    FontMetrics fm =  profileList.getFontMetrics( profileList.getFont() );
   		int sWidth;
		int col_width1 = 0;
		int col_width2 = 0;
		int col_width3 = 0;

		// Columns 0 to 2 are capped at their header text width plus 25 pixels, measured in the
		// table's font before the Helvetica font is applied below.
		sWidth = fm.stringWidth( columnHeaders[0] );
		col_width1 = sWidth + 25;
		profileList.getColumnModel().getColumn( 0 ).setMaxWidth(col_width1);

		fm =  profileList.getFontMetrics( profileList.getFont() );
		sWidth = fm.stringWidth( columnHeaders[1]  );
		col_width2 = sWidth + 25;
		profileList.getColumnModel().getColumn( 1 ).setMaxWidth(col_width2);

		sWidth = fm.stringWidth( columnHeaders[2] );
		col_width3 = sWidth + 25;
		profileList.getColumnModel().getColumn( 2 ).setMaxWidth(col_width3);
		// Column 3's minimum fills what remains of 308 pixels; header widths of 30, 40 and 50 give
		// caps 55, 65 and 75, leaving 113.
		profileList.getColumnModel().getColumn( 3 ).setMinWidth(308-(col_width1+col_width2+col_width3));

		if(!SystemConfiguration.isMacOS())
            profileList.setFont( new Font("Helvetica", Font.PLAIN, 12) );
		// Measured after the font change, so the preferred width matches the widest description as
		// drawn, plus 7 pixels.
		int maxWidth = getDescWidth();
		profileList.getColumnModel().getColumn(3).setPreferredWidth(maxWidth+7);
		profileList.setRowHeight(20);
		profileList.setGridColor(Color.lightGray);
		profileList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		profileList.setAutoCreateColumnsFromModel( true );
    	JTableHeader header = profileList.getTableHeader();
   		header.setReorderingAllowed(false);
		header.setResizingAllowed(false);
		if(!SystemConfiguration.isMacOS())
        {
            // On non-macOS systems a Japanese default locale gets a Sansserif header font and any
            // other locale Helvetica; on macOS the header font is left alone.
            if (!Locale.getDefault().getLanguage().equals(Locale.JAPANESE.getLanguage()))
    	       header.setFont( new Font("Helvetica", Font.PLAIN, 12) );
   		    else
   			   header.setFont( new Font("Sansserif", Font.PLAIN, 12) );
        }
	   	// With auto-resize off the preferred widths stand as set and the scroll pane shows a
	   	// horizontal bar when the columns overflow.
	   	profileList.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		profileList.setColumnSelectionAllowed( false );

	}

	/**
	 * Returns the pixel width of the longest description in the table vector, not the model, so
	 * text typed after init does not change it.
	 */
	public int getDescWidth()
	{
	   FontMetrics fm =  profileList.getFontMetrics( profileList.getFont() );
	   int iWidth = 0;
	   for( int ii = 0;ii < table.size(); ii++ )
	   {
		String[][] localeDesc = (String[][])table.elementAt(ii);
		int strWidth = fm.stringWidth(localeDesc[0][1]);
		if(  strWidth > iWidth ) iWidth = strWidth;
	   }
	   return iWidth;
	}

	/**
	 * Column 0 may hold a Boolean written by CheckBoxEditor or a CheckboxData, and both are read
	 * as the tick state.
	 */
	public void saveICC4ProfileDescs() throws EFDataServerException
	{

		Vector descTable = new Vector();

		for( int iIdx = 0; iIdx < m_Tablemodel.getRowCount(); iIdx++ )
		{


		boolean ignore = false;

		Object obj = m_Tablemodel.getValueAt(iIdx,0);
		if(obj instanceof Boolean){
			Boolean status = (Boolean)m_Tablemodel.getValueAt(iIdx,0);
			ignore = status.booleanValue();
		} else {
			CheckboxData checkVal = (CheckboxData)m_Tablemodel.getValueAt(iIdx,0);
			ignore = checkVal.isSelect();
		}

		String locale = (String)m_Tablemodel.getValueAt( iIdx, 1 );
		String  country = (String)m_Tablemodel.getValueAt( iIdx, 2 );
		// Language and country columns are rejoined with "_", undoing the split made in init.
		locale = locale + "_" + country;
		String description = (String)m_Tablemodel.getValueAt( iIdx, 3 );

		// Row 0's description is always kept; a ticked later row such as "de","DE" gives the pair
		// {"de_DE", null}.
		if( iIdx != 0 && ignore )
			{
				description = null;
			}
		String[][] data = new String[1][2];
		data[0][0] = locale;
		data[0][1] = description;
		descTable.addElement( data );
		}

		// The cast requires m_file to be an ICServerFile; the rebuilt vector is handed to m_doc
		// with its data spec.
		m_doc.setICCFileName2(((ICServerFile)m_file).getDataSpec(),descTable);

	}

	/**
	 * Builds the same locale/description pairs as saveICC4ProfileDescs but returns them instead of
	 * storing them.
	 */
	public Vector getICC4ProfileDescs()
	{

		Vector vec_desc = new Vector();

		for( int iIdx = 0; iIdx < m_Tablemodel.getRowCount(); iIdx++ )
		{

		boolean ignore = false;
		String[][] data = new String [1][2];

		Object obj = m_Tablemodel.getValueAt(iIdx,0);
		if(obj instanceof Boolean){
			Boolean status = (Boolean)m_Tablemodel.getValueAt(iIdx,0);
			ignore = status.booleanValue();
		} else {
			CheckboxData checkVal = (CheckboxData)m_Tablemodel.getValueAt(iIdx,0);
			ignore = checkVal.isSelect();
		}

		String locale = (String)m_Tablemodel.getValueAt( iIdx, 1 );
		String country = (String)m_Tablemodel.getValueAt( iIdx, 2 );
		locale = locale + "_" + country;
		String description = (String)m_Tablemodel.getValueAt( iIdx, 3 );

		if( iIdx != 0 && ignore )
			{
				description = null;
			}

		data[0][0] = locale;
		data[0][1] = description;
		vec_desc.addElement(data);

		}

		return vec_desc;
	}

	private void txtFld_Edited( FocusEvent e )
	{
		synchronized(txtfldEditor)
		{
			 // Returning the field to read-only means the next change needs another double-click.
			 txtfldEditor.getEditorComonent().setEditable( false ) ;
		}
		JTextField txtfield = (JTextField)e.getSource();
		String editeddesc = txtfield.getText();


		int row = txtfldEditor.getEditedRow();
		// A clash with another row flags the edited row with the icon, ticked unless it is row 0,
		// which save never nulls.
		boolean bConflicted = isConflictInLocal( row, editeddesc );
		if (bConflicted)
		{
			boolean isNotFirstRow = (row != 0) ? true : false;
			CheckboxData data = new CheckboxData(isNotFirstRow,true);
			profileList.setValueAt( data, row, 0 );
		}
		else
		{
			// Without a server document the cross-profile check is skipped and column 0 of the
			// edited row is left untouched.
			if(m_doc == null)
				return;
			bConflicted = isConflictionInOthers(editeddesc);
			if(bConflicted)
			{
				boolean isNotFirstRow = (row != 0) ? true : false;
				CheckboxData data = new CheckboxData(isNotFirstRow,true);
				profileList.setValueAt( data, row, 0 );
			}
			else
			{
				 // No clash anywhere resets the edited row to unticked and without an icon.
				 CheckboxData data = new CheckboxData(false,false);
				 profileList.setValueAt( data, row, 0 );
			}
		}


	}

	/**
	 * Rows whose description equals the edited text are flagged and make the result true. If the
	 * text changed since focus was gained, rows that matched the old text are cleared unless
	 * another profile still uses it. Example: rows A="X" and B="Y"; changing B to "X" flags A,
	 * then changing B to "Z" clears A.
	 */
	private boolean  isConflictInLocal(int row, String editedDesc)
	{
		boolean bFlag=false;
		// The table vector has one entry per row, so its size is the row count.
		for( int iIdx = 0; iIdx < table.size(); iIdx++ )
		{
			if( iIdx != row )
		{

			CheckboxData val = null;
					String description = (String)profileList.getValueAt( iIdx, 3 );

					if( editedDesc.equals(description))
					{

						if( iIdx != 0 )
						{
							val = new CheckboxData(true,true);
						}
						else
						{
							val= new CheckboxData(false,true);
						}
				profileList.setValueAt( val, iIdx, 0 );
				bFlag = true;
					}
					else if(!editedDesc.equals(previousValue))
					{
						if(previousValue.equals(description))
						{
							boolean bConflicted = isConflictionInOthers(description);
							if(!bConflicted)
							{
								val = new CheckboxData(false,false);
								profileList.setValueAt( val, iIdx, 0 );
							}
						}
					}
		}
		}
		return bFlag ;
	}
	/*
	*	Check if the text is conflict with other property profiles
	*/
	private boolean  isConflictionInOthers(String editedDesc)
	{

		// The file's server key is passed when m_file is an ICServerFile and null otherwise.
		if(m_file instanceof ICServerFile )
			return m_doc.isConflictionInProfiles(( (ICServerFile)m_file ).getDataSpec().getServerKey(),editedDesc);
		else
			return m_doc.isConflictionInProfiles(null,editedDesc);
	}

	private String getImage()
	{
		// If the resource is absent, StringBuffer.append writes the text "null" as the image
		// source.
		java.net.URL imageLoc = ICC4DescTable.class.getClassLoader().getResource("appls/images/warning.gif");
		String label = new StringBuffer("<html><table cellpadding=0><tr><td><img src=").append(imageLoc).append("/></td><").append("td width=").append(3).append("><td>").append("").append("</td></tr></table></html>").toString();
		return label;
	}


	/**
	 * Moves the first entry whose locale string contains both the default country and the default
	 * language to index 0, else the first containing the language, and returns the same vector.
	 * Matching is by substring: with default en_US, [de_DE, fr_FR, en_US] becomes [en_US, de_DE,
	 * fr_FR].
	 */
	private Vector setDefaultDescription(Vector data)
	{

		String language = Locale.getDefault().getLanguage();
		String country = Locale.getDefault().getCountry();
		for(int ii =0; ii < data.size(); ii++)
		{
			String[][] localeDesc = (String[][])data.elementAt(ii);
	   	 //Swap to the first
			if( localeDesc[0][0].indexOf(country) != -1 && localeDesc[0][0].indexOf(language) != -1 )
			{

				data.remove(localeDesc);
				// Either branch leaves the removed entry at index 0.
				if(data.size() != 0)
				{
					data.insertElementAt(localeDesc,0);
				}
				else
				{
					data.addElement(localeDesc);
				}
				return data;
			}

		}

		//No language and country match, fall back to a language-only match
		for(int ii =0; ii < data.size(); ii++)
		{
			String[][] localeDesc = (String[][])data.elementAt(ii);
	 		if( localeDesc[0][0].indexOf(language) != -1)
			{
				data.remove(localeDesc);
				if(data.size() != 0)
				{
					data.insertElementAt(localeDesc,0);
				}
				else
				{
					data.addElement(localeDesc);
				}
				return data;
			}
		}
		return data;
	}

	public String getDefaultDescription()
	{
		// Row 0 holds the default-locale entry when setDefaultDescription found one; otherwise it
		// is the file's first entry.
		return (String)profileList.getModel().getValueAt(0,3);
	}

	//Method to return language and country Display names - for Tooltip
	private String getDisplayName(String langCode, String countryCode, int column)
	{
		// Searches the available locales for one with the same country and normalised language and
		// splits its display name, which is in the default locale's language. For en/US, "English
		// (United States)" gives "English " for column 1 and "United States" for column 2; with no
		// match the result is null.
		Locale[] locales = Locale.getAvailableLocales();
		for(int i=0;i<locales.length;i++)
		{
			String language = locales[i].getLanguage();
			String country = locales[i].getCountry();
			// Country codes "UK" and, for Spanish, "sp" in any case are mapped to the ISO codes
			// "GB" and "ES" before comparing.
			if (countryCode.trim().equals("UK"))
			{
			   countryCode = "GB";
			}
			if(langCode.trim().equals("es") && countryCode.trim().equalsIgnoreCase("sp"))
			{
			   countryCode = "ES";
			}
			if(country.equals(countryCode.trim()) && language.equals(new Locale(langCode.trim()).getLanguage()))
			{
				String displayName = locales[i].getDisplayName();
				if(column==1)
				{
					return displayName.substring(0, displayName.indexOf('('));
				}else
				{
					return displayName.substring(displayName.indexOf('(')+1, displayName.indexOf(')'));
				}
			}
		}
		return null;
	}

}
