/*
 * Modal dialog that lets the user edit the descriptions of one profile file through an
 * ICC4DescTable. It offers OK and Cancel, plus Apply in save-as mode. The constructor keeps a
 * fresh copy of the file for Cancel and keeps the file itself as the edit target, then builds the
 * layout. OK and Apply call save, which stores the table's descriptions in profile_descs and,
 * outside save-as mode, also writes them into the file. getResult, getICC4ProfileDescs and
 * getDefaultDescription expose the outcome of the button handling.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.uiservice.iccmgr.ICICCMgrResMgr;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class ICProfileDescDlg extends JDialog {
  JPanel buttonPanel;
  private CustomJButton      m_OK;
  private CustomJButton      m_Cancel;
  private CustomJButton      m_Apply;
  public static final int   OK     = 0;
  public static final int   CANCEL = 1;
  public static final int   APPLY  = 2;

  /**
   * Stays CANCEL unless OK or Apply is pressed.
   */
  private int m_result = CANCEL;

  private ICC4DescTable   m_descTable;

  private String [] commonString = null;
  private String [] locString1  = null;
  private String [] locString2  = null;

  /**
   * Copy made with newInstance before any editing; Cancel makes m_outputFile refer to it.
   */
  private ICFile m_inputFile = null;
  private ICFile m_outputFile = null;


  /**
   * Descriptions captured by the last save. This stays an empty vector if neither OK nor Apply is
   * pressed.
   */
  private Vector  profile_descs = new Vector();
  /**
   * Set from needApply. When true, Apply is shown and save does not write into the file.
   */
  private boolean m_isSaveAsMode = false;

  public ICProfileDescDlg(JFrame parent, ICCServer aDoc,
      ICFile aFile, boolean needApply) {
    // Passing true makes the dialog modal.
    super(parent, true);
    m_isSaveAsMode = needApply;
    commonString = EFStringResMgr.getLocalizedStrings
      (0);
    locString1 = ICICCMgrResMgr.getLocalizedStrings
      (8);
    locString2 = ICICCMgrResMgr.getLocalizedStrings
      (11);

    Container container = getContentPane();

    container.setLayout(new BorderLayout(30,0));

    JPanel topPanel = new JPanel();
    JPanel containerPanel = new JPanel();

    containerPanel.setBorder(new EmptyBorder(0, 5, 0, 5));


    topPanel.setLayout(new BorderLayout(30, 0));
    topPanel.setBorder(BorderFactory.createRaisedBevelBorder());

    JPanel enclosingPanel = new JPanel();
    enclosingPanel.setLayout(new BoxLayout(enclosingPanel, BoxLayout.Y_AXIS));
    enclosingPanel.add(Box.createRigidArea(new Dimension(0, 10)),
        BorderLayout.NORTH);

    JPanel profDescPanel = new JPanel();
    profDescPanel.setLayout (new BoxLayout(profDescPanel, BoxLayout.Y_AXIS));
    TitledBorder profDescBorder = new TitledBorder(BorderFactory.createEtchedBorder(),
                                                   locString1[0]);
    profDescBorder.setTitleColor(Color.black);
    profDescPanel.setBorder(profDescBorder);
    // newInstance gives a copy with its own settings part, so descriptions later written into
    // aFile do not reach the copy.
    m_inputFile = aFile.newInstance();
    m_outputFile = aFile;
    m_descTable = new ICC4DescTable(aDoc, aFile);

    profDescPanel.add(m_descTable);

    // Sets both the size and the minimum size of the table viewport to the table's preferred width
    // and height, so the layout does not shrink it.
    m_descTable.getViewport().setSize(new Dimension(m_descTable.getPreferredSize().width, m_descTable.getTablePreferredHeight()));
    m_descTable.getViewport().setMinimumSize(new Dimension(m_descTable.getPreferredSize().width, m_descTable.getTablePreferredHeight()));

    profDescPanel.add(createFillerPanel(0, 5));
    enclosingPanel.add(profDescPanel, BorderLayout.NORTH);
    topPanel.add(enclosingPanel, BorderLayout.CENTER);


    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));

    // The OK button overrides isFocusTraversable to return true so it can take keyboard focus.
    m_OK     = new CustomJButton(commonString[0]) {
      public boolean isFocusTraversable() {return true;}};
    m_Cancel = new CustomJButton(commonString[1]);
    m_Apply  = new CustomJButton(commonString[3]);

    // All three buttons get the widest preferred width while each keeps its own height. For
    // example, widths 60, 75 and 55 all become 75.
    int x = Math.max( m_OK.getPreferredSize().width,
          Math.max( m_Cancel.getPreferredSize().width,
          m_Apply.getPreferredSize().width ) );
    m_OK.setPreferredSize(new Dimension(x, m_OK.getPreferredSize().height));
    m_Cancel.setPreferredSize(new Dimension(x, m_Cancel.getPreferredSize().height));
    m_Apply.setPreferredSize(new Dimension(x, m_Apply.getPreferredSize().height));

    buttonPanel.add(Box.createHorizontalGlue());
    // Button order depends on the platform. On macOS it is Apply (if shown), Cancel, OK; elsewhere
    // it is OK, Cancel, Apply (if shown). Glue between the buttons spreads them across the row.
    if (SystemConfiguration.isMacOS()) {
      if (needApply)
        buttonPanel.add(m_Apply);
      buttonPanel.add(Box.createHorizontalGlue());
      buttonPanel.add(m_Cancel);
      buttonPanel.add(Box.createHorizontalGlue());
      buttonPanel.add(m_OK);
    } else {
      if (!needApply)
        buttonPanel.add(Box.createHorizontalGlue());
      buttonPanel.add(m_OK);
      buttonPanel.add(Box.createHorizontalGlue());
      buttonPanel.add(m_Cancel);
      buttonPanel.add(Box.createHorizontalGlue());
      if (needApply)
        buttonPanel.add(m_Apply);
    }

    buttonPanel.add(Box.createHorizontalGlue());
    // A fixed filler 70 pixels high sets the height of the button row.
    buttonPanel.add(createFillerPanel(0,70));

    topPanel.add(buttonPanel, BorderLayout.SOUTH);

    containerPanel.setBorder (BorderFactory.createLoweredBevelBorder());
    containerPanel.setLayout(new BoxLayout(containerPanel, BoxLayout.Y_AXIS));
    containerPanel.add(Box.createVerticalGlue());
    containerPanel.add(createFillerPanel(0, 20));
    containerPanel.add(topPanel);

    container.add(containerPanel, BorderLayout.CENTER);

    //Register event listeners
    SymAction lSymAction = new SymAction();
    m_OK.addActionListener(lSymAction);
    m_Cancel.addActionListener(lSymAction);
    m_Apply.addActionListener(lSymAction);

    String  title = locString2[0];
    setTitle (title);

    setResizable(false);
    // Fixed size, 15 pixels shorter on macOS; the dialog cannot be resized.
    setSize(340, (SystemConfiguration.isMacOS()) ? 300 : 315);
    setLocationRelativeTo(parent);

  }

  /**
   * Minimum, preferred and maximum sizes are all x by y, so the gap neither stretches nor shrinks
   * in a BoxLayout.
   */
  public JPanel createFillerPanel(int x, int y) {
    JPanel fillerPanel = new JPanel();
    fillerPanel.setLayout(new BoxLayout(fillerPanel,BoxLayout.Y_AXIS));
    fillerPanel.add(new Box.Filler(new Dimension(x, y),
                                   new Dimension(x, y),
                                   new Dimension(x, y)));
    return fillerPanel;
  }

  private void save() {
    // In save-as mode the file is left untouched, and the edited descriptions reach callers only
    // through getICC4ProfileDescs.
    profile_descs =  m_descTable.getICC4ProfileDescs();
    if( !m_isSaveAsMode )
      m_outputFile.setDescriptions( m_descTable.getICC4ProfileDescs() );
  }

  public Vector getICC4ProfileDescs() {
    return profile_descs;
  }

  public String getDefaultDescription() {
    return m_descTable.getDefaultDescription();
  }

  public int getResult() {
    return m_result;
  }

  public static void main(String[] args) {
  }

  class SymAction implements ActionListener {
    public void actionPerformed(ActionEvent event) {
      Object object = event.getSource();

      // OK saves and then closes. Apply saves but leaves the dialog open, so m_result can be APPLY
      // while the dialog is still showing. A later Cancel resets the result to CANCEL but keeps
      // the descriptions Apply saved.
      if (object == m_OK) {
        m_result = OK;
        save();
        setVisible(false);
        dispose();
      } else if (object == m_Cancel) {
        m_result = CANCEL;
        // Only the reference is switched to the untouched copy; the file passed to the constructor
        // is not changed by this line.
        m_outputFile = m_inputFile;
        setVisible(false);
        dispose();
      } else if (object == m_Apply) {
        m_result = APPLY;
        save();
      }
    }

  }
}
