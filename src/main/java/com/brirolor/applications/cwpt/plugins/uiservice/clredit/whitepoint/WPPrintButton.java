/*
 * A button that runs the white-point test print as a command. execute seeds the document's
 * test-print options with the paper size and tray from the owner dialog's preferences, then shows
 * the print options dialog. On OK it prints the page and saves the chosen size and tray back into
 * the preferences.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit.whitepoint;

import com.brirolor.applications.cwpt.plugins.uiservice.common.PrintOptionsJDialog;
import com.brirolor.applications.cwpt.plugins.uiservice.common.PrintPPDOptions;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.core.assistants.SystemConfiguration;

import javax.swing.JButton;

public class WPPrintButton extends JButton implements WPCommandIntf {

    private WPDlgMediator mMediator;
    private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager(
            "com.brirolor.applications.cwpt.resources.uiservice.clredit.whitepoint.WPResources");

    public WPPrintButton(String text, WPDlgMediator mediator) {
        super(text);
        mMediator = mediator;
    }

    /**
     * Keeps the button out of keyboard focus traversal on Mac OS.
     */
    public boolean isFocusTraversable() {
        return !SystemConfiguration.isMacOS();
    }

    public void execute() {
        // Casts the owner dialog, so a PaperSimWPDialog must be registered with the mediator as
        // owner before execute runs, or the cast throws a ClassCastException.
        PaperSimPreferences prefs = ((PaperSimWPDialog) mMediator
                .getOwnerDialog()).getPreferences();

        PrintPPDOptions ppdOptions = mMediator.getDoc()
                .getPPDOptionListForPaperSimTestPrint();
        ppdOptions.setSelectedPaperSizeIndex(prefs.getPaperSizeIndex());
        ppdOptions.setSelectedTrayIndex(prefs.getInputTrayIndex());

        PrintOptionsJDialog printDlg = new PrintOptionsJDialog(mMediator
                .getDoc().getFrame(), ppdOptions);

        printDlg.setTitle(mResMgr.getString("testPrintDlg.title"));
        printDlg.show();
        if (printDlg.isOKPressed()) {
            mMediator.getDoc().printPaperSimWPTestPrintPage(ppdOptions);
            prefs.setPaperSizeIndex(ppdOptions.getSelectedPaperSizeIndex());
            prefs.setInputTrayIndex(ppdOptions.getSelectedTrayIndex());
        }

    }

}
