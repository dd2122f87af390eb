package com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar;

import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
  * This class ProgressBar alas status bar is used to inform the progress of an
  * operation currently happening to the user.
  */
class ProgressBarPanel extends JDialog {
    JLabel lblStatus;
    JFrame m_Parent;
    public ProgressBarPanel(JFrame parent, String title, String initInfo) {
        super(parent, title);
        // Modal, so showing it blocks the caller until other code hides the dialog.
        setModal(true);
        m_Parent = parent;
        JPanel panel = new JPanel();
        // With a null layout, the label is placed by absolute bounds at (23, 25).
        panel.setLayout(null);
        lblStatus = new JLabel(initInfo);
        lblStatus.setBounds(
            new Rectangle(
                23,
                25,
                lblStatus.getPreferredSize().width,
                lblStatus.getPreferredSize().height));
        panel.add(lblStatus);
        getContentPane().add(panel, BorderLayout.CENTER);
    }
    /**
     * Overriding the Dialog Event processing to prevent the default operation i.e. closing the dialog*/
    public void processWindowEvent(WindowEvent we) {
        // Drops every window event, including close requests, so the user cannot dismiss the
        // dialog and no WindowListener is notified.
        return;
    }
    /** Set the passed <code>String</code> as the progress information
      */
    public void setInfo(String newInfo) {
        lblStatus.setText(newInfo);
        // The label is widened to fit the new text. The dialog becomes the label width plus 40
        // pixels and a fixed 100 high, recentred on the parent each call. For example, a 200-pixel
        // label gives 240×100.
        lblStatus.setSize(
            lblStatus.getPreferredSize().width,
            lblStatus.getSize().height);
        setSize(lblStatus.getPreferredSize().width + 40, 100);
        setLocationRelativeTo(m_Parent);
        setResizable(false);
    }
}
