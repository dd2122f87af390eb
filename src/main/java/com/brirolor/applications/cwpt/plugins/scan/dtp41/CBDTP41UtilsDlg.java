/*
 * Presents a fixed-layout window with calibrate, show-info and cancel buttons for the DTP-41
 * plug-in, taking its title, labels and instructions from string set 6. Every button, and closing
 * the window, ends in cancelButton_Clicked, which hides and disposes the window. The calibrate and
 * info buttons first set their own flag. The owner learns the choice only through
 * isCalibButtonClicked and isInfoButtonClicked; both returning false means Cancel or a window
 * close.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp41;

import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * Utilities window for the DTP 41 measurement plug-in.
 */
public class CBDTP41UtilsDlg extends CBDTP41Dialog
{
    // ******************************************************
    /**
     * DTP41 UtilsDlg window listener class.
     */
    static class SymWindow extends WindowAdapter
    {
        /**
         * Holds the dialog so a close event can be matched against it. The class is static, so it
         * reaches its target through this field rather than through an enclosing instance.
         */
        private final CBDTP41UtilsDlg owner;

        /**
         * windowClosing method used to handle window events.
         * @param  event  The WindowEvent object.
         */
        public void windowClosing(WindowEvent event)
        {
            Object object = event.getSource();
            // Only a close of the owning dialog is handled. Closing it counts as Cancel and leaves
            // both choice flags false.
            if (object == owner)
            {
                owner.dtp41CalibDlg_WindowClosing(event);
            }
        }

        SymWindow(CBDTP41UtilsDlg owner)
        {
            this.owner = owner;
        }
    }

    // ******************************************************
    /**
     * DTP41 UtilsDlg button listener class.
     */
    class SymAction implements ActionListener
    {
        /**
         * actionPerformed method used to handle button events.
         * @param  event  The ActionEvent object.
         */
        public void actionPerformed(ActionEvent event)
        {
            Object object = event.getSource();
            // Buttons are matched by identity, so one listener instance serves all three; events
            // from any other source are ignored.
            if (object == m_tCancelButton)
            {
                cancelButton_Clicked(event);
            }
            else if (object == m_tCalibButton)
            {
                calibButton_Clicked(event);
            }
            else if (object == m_tInfoButton)
            {
                infoButton_Clicked(event);
            }
        }
    }

    // **********************************************************************

    private String[]    m_tUtilsLocStrings    = null;
    /**
     * Both choice flags start false and are only ever set to true, by calibButton_Clicked and
     * infoButton_Clicked; nothing resets them.
     */
    private boolean     m_bCalibClicked       = false;
    private boolean     m_bInfoClicked        = false;
    private CBNamedTextPanel m_tInstructPanel;

    CustomJButton       m_tCancelButton;
    CustomJButton       m_tCalibButton;
    CustomJButton       m_tInfoButton;

    /**
     * Constructor for the CBDTP41UtilsDlg window.
     * @param   tParentFrame    The parent frame for this window.
     * @param   tMainThreadGrp  The plug-in thread group.
     * @param   tScanPlugIn     The DTP41 plug-in.
     */
    public CBDTP41UtilsDlg(JFrame tParentFrame,
                             ThreadGroup tMainThreadGrp,
                             CBScanDTP41 tScanPlugIn)
    {
        super(tParentFrame, tMainThreadGrp, tScanPlugIn, true);
        // By position, set 6 supplies the title (0), the calibrate, info and cancel labels (1 to
        // 3) and the instruction text (4).
        m_tUtilsLocStrings  = CBDTP41ResMgr.getLocalizedStrings(6);

        // With a null layout, every child needs explicit bounds, which is why each button and the
        // panel below receive setBounds calls.
        getContentPane().setLayout(null);
        setVisible(false);

        m_tCancelButton = new CustomJButton();
        m_tCancelButton.setLabel(m_tUtilsLocStrings[3]);
        m_tCancelButton.setBounds(
                        225,
                        214,
                        m_tCancelButton.getPreferredSize().width,
                        24);
        if(!SystemConfiguration.isMacOS())
            m_tCancelButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        getContentPane().add(m_tCancelButton);
        m_tCalibButton = new CustomJButton();
        m_tCalibButton.setLabel(m_tUtilsLocStrings[1]);
        // The calibrate button is at least 134 pixels wide and grows only if its label's preferred
        // width is larger.
        m_tCalibButton.setBounds(
                        14,
                        170,
                        Math.max(134, m_tCalibButton.getPreferredSize().width),
                        24);
        if(!SystemConfiguration.isMacOS())
        m_tCalibButton.setMargin(new Insets(1, 1, 1, 1));
        if(!SystemConfiguration.isMacOS())
            m_tCalibButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        getContentPane().add(m_tCalibButton);
        m_tInfoButton = new CustomJButton();
        m_tInfoButton.setLabel(m_tUtilsLocStrings[2]);
        m_tInfoButton.setBounds(
                        156,
                        170,
                        m_tInfoButton.getPreferredSize().width,
                        24);
        if(!SystemConfiguration.isMacOS())
        m_tInfoButton.setMargin(new Insets(1, 1, 1, 1));
        if(!SystemConfiguration.isMacOS())
            m_tInfoButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        getContentPane().add(m_tInfoButton);
        // On macOS the margin and font changes are skipped, and the info button is moved to sit 5
        // pixels right of the calibrate button instead of at the fixed x of 156.
        if(SystemConfiguration.isMacOS())
            m_tInfoButton.setLocation(m_tCalibButton.getLocation().x + m_tCalibButton.getSize().width + 5 , m_tInfoButton.getLocation().y);

        // Width is the larger of the two buttons' combined extent and 345, and height is fixed at
        // 250. For example, calibrate at x 14 with width 134 and an info width of 100 gives 14 +
        // 134 + 100 + 5 = 253, so the window stays 345 wide.
        setSize(Math.max(m_tCalibButton.getLocation().x
                        + m_tCalibButton.getSize().width
                        + m_tInfoButton.getSize().width+5, 345), 250);

        m_tInstructPanel = new CBNamedTextPanel(getLocStrings()[0]);
        m_tInstructPanel.setBounds(14, 16, 315, 146);
        getContentPane().add(m_tInstructPanel);
        m_tInstructPanel.setText(m_tUtilsLocStrings[4]);
        setResizable(false);
        setTitle(m_tUtilsLocStrings[0]);

        // The info button is registered as the default-OK button and the cancel button as the
        // default-cancel button, through the CBDTP41Dialog helpers.
        super.setDefaultOK(m_tInfoButton);
        super.setDefaultCancel(m_tCancelButton);

        SymWindow aSymWindow = new SymWindow(this);
        this.addWindowListener(aSymWindow);
        SymAction lSymAction = new SymAction();
        m_tCancelButton.addActionListener(lSymAction);
        m_tCalibButton.addActionListener(lSymAction);
        m_tInfoButton.addActionListener(lSymAction);
    }

    /**
     * Repaints this window.
     * @param   g   The graphics object used to paint this window.
     */
    public void paint(Graphics g)
    {
        // reset the cancel button height before painting
        m_tCancelButton.setSize(m_tCancelButton.getPreferredSize().width , 24);
        // The resize happens before super.paint, so the cancel button is drawn at its preferred
        // width and 24-pixel height in the same pass.
        super.paint(g);
    }

    void dtp41CalibDlg_WindowClosing(WindowEvent event)
    {
        // A title-bar close takes the same path as Cancel. Passing null is harmless because
        // cancelButton_Clicked never reads its event.
        cancelButton_Clicked(null);
    }

    void cancelButton_Clicked(ActionEvent event)
    {
        // The window is hidden and then disposed, but the choice flags stay readable on this
        // object afterwards.
        setVisible(false);
        this.dispose();
    }

    void calibButton_Clicked(ActionEvent event)
    {
        // The flag is set before the window closes, so it is already true once the window has
        // gone.
        m_bCalibClicked = true;
        cancelButton_Clicked(null);
    }

    void infoButton_Clicked(ActionEvent event)
    {
        m_bInfoClicked = true;
        cancelButton_Clicked(null);
    }

    /**
     * isCalibButtonClicked used to see if the calibrate button was clicked.
     * @return              True if the calibrate button was clicked.
     */
    public boolean isCalibButtonClicked()
    {
        return m_bCalibClicked;
    }

    /**
     * isInfoButtonClicked used to see if the info button was clicked.
     * @return              True if the info button was clicked.
     */
    public boolean isInfoButtonClicked()
    {
        return m_bInfoClicked;
    }
}
