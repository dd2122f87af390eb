package com.brirolor.applications.cwpt.awt;

import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Dialog that shows each message on its own centered EIMultiLineLabel above up to three buttons,
 * and records the label of the button pressed.
 */
public class EIMultiLineDialog extends EIMessageBox
{
    /**
     * Panel that paints an image at its own size in its top-left corner.
     */
    static class MessageBoxSign extends JPanel
    {
        private final EIMultiLineDialog dialog;
        public MessageBoxSign(EIMultiLineDialog dialog, Image img)
        {
            this.dialog = dialog;
			Sign = null;
			width = 0;
			height = 0;

			if (img != null)
			{
				Sign = img;
				// Image reports -1 while its size is still unknown, and that value is stored as it
				// is.
				width = img.getWidth(this);
				height = img.getHeight(this);

				setSize(width, height);
				// The layout of the image's container sizes it from the preferred size.
				setPreferredSize(new Dimension(width, height));
				repaint();
			}
        }

		public void paintComponent(Graphics g)
		{
			super.paintComponent(g);
			if (Sign != null)
				 g.drawImage(Sign, 0, 0, this);
        }
		/**
		 * These override the component's getHeight and getWidth, so they report the image size
		 * rather than the bounds given by the layout.
		 */
		public int getHeight()	{ return height; }
		public int getWidth()	{ return width; }

        private Image  Sign;
		private int width;
		private int height;
	}

	/**
	 * A constructor for the EIMultiLineDialog class.  Each message is shown
	 * centered on its own label.  The dialog is sized to fit its contents.
	 * @param parent The parent frame of this dialog.
	 * @param title The title to put on the window.
	 * @param msg The messages to be put in the center of the window.
	 * @param yes The label for the yes button.  If null, the yes button will
	 * not be included in the dialog.
	 */
	public EIMultiLineDialog(JFrame parent, String title, String[] msg, String yes)
	{
		// All shorter constructors pass beep as true, no image and IMAGE_AT_TOP.
		this(parent, title, msg, yes, null, null, true, null, IMAGE_AT_TOP);
	}

    /**
	 * A constructor for the EIMultiLineDialog class.  Each message is shown
	 * centered on its own label.  The dialog is sized to fit its contents.
	 * @param parent The parent frame of this dialog.
	 * @param title The title to put on the window.
	 * @param msg The messages to be put in the center of the window.
	 * @param yes The label for the yes button.  If null, the yes button will
	 * not be included in the dialog.
	 * @param no The label for the no button.  If null, the no button will
	 * not be included in the dialog.
	 */
	public EIMultiLineDialog(JFrame parent, String title, String[] msg, String yes, String no)
	{
		this(parent, title, msg, yes, no, null, true, null, IMAGE_AT_TOP);
	}

	/**
	 * A constructor for the EIMultiLineDialog class.  Each message is shown
	 * centered on its own label.  The dialog is sized to fit its contents.
	 * @param parent The parent frame of this dialog.
	 * @param title The title to put on the window.
	 * @param msg The messages to be put in the center of the window.
	 * @param yes The label for the yes button.  If null, the yes button will
	 * not be included in the dialog.
	 * @param no The label for the no button.  If null, the no button will
	 * not be included in the dialog.
	 * @param cancel The label for the cancel button.  If null, the cancel button will
	 * not be included in the dialog.
	 */
	public EIMultiLineDialog(JFrame parent, String title, String[] msg,
								String yes, String no, String cancel)
	{
		this(parent, title, msg, yes, no, cancel, true, null, IMAGE_AT_TOP);
	}

	/**
	 * A constructor for the EIMultiLineDialog class.  Each message is shown
	 * centered on its own label.  The dialog is sized to fit its contents.
	 * @param parent The parent frame of this dialog.
	 * @param title The title to put on the window.
	 * @param msg The messages to be put in the center of the window.
	 * @param yes The label for the yes button.  If null, the yes button will
	 * not be included in the dialog.
	 * @param no The label for the no button.  If null, the no button will
	 * not be included in the dialog.
	 * @param cancel The label for the cancel button.  If null, the cancel button will
	 * not be included in the dialog.
	 * @param img The name of an image to show, or null for none.
	 * @param imgPos Where to place the image: IMAGE_AT_TOP or IMAGE_AT_LEFT.
	 */
	public EIMultiLineDialog(JFrame parent, String title, String[] msg,
								String yes, String no, String cancel, boolean beep, String img, int imgPos)
	{
		super(parent, title);
		m_parent = parent;

		m_beep = beep;
		getContentPane().setLayout(new BorderLayout());
		// img is a name looked up under "appls/shellapp/images". imgPos is only checked when an
		// image is given.
		if(img != null) {
		    JPanel imgContainer = new javax.swing.JPanel()
		    {
		    };
		    imgContainer.setLayout(new FlowLayout(FlowLayout.CENTER));
			EFImageRetriever retriver = new EFImageRetriever("appls/shellapp/images");
		    Image img2 = retriver.getImage(img);
		    MessageBoxSign msgBoxSign = new MessageBoxSign(this, img2);
		    imgContainer.add(msgBoxSign);
			if (imgPos == IMAGE_AT_TOP)
				getContentPane().add("North", imgContainer);
			else
				if (imgPos == IMAGE_AT_LEFT)
					getContentPane().add("West", imgContainer);
				else {
					throw new IllegalArgumentException("Position of picture not defined correctly");
				}

		}
		int msgCount = msg.length;
		JPanel msgContainer = new javax.swing.JPanel()
		{
		};

		// msg must not be null. For an empty array GridLayout(0,1) is still legal, because zero
		// rows means any number of rows.
		msgContainer.setLayout(new GridLayout(msgCount,1));

		if(msgCount > 0) {
		    m_labels = new EIMultiLineLabel[msgCount];
		    for(int i = 0; i < msgCount; i ++)
		    {
				// Each label has 20 px of horizontal margin and 5 px of vertical margin.
				m_labels[i] = new EIMultiLineLabel(msg[i], 20, 5);
				m_labels[i].setAlignment(EIMultiLineLabel.CENTER);
				m_labels[i].setVAlignment(EIMultiLineLabel.CENTER);
				msgContainer.add(m_labels[i]);
			}
		}

		getContentPane().add("Center", msgContainer);

		SymAction lSymAction = new SymAction();
		SymWindow aSymWindow = new SymWindow(this);
		addWindowListener(aSymWindow);

		JPanel p = new JPanel()
		{
		};

		p.setLayout(new FlowLayout(FlowLayout.CENTER, 15,15));
		// The two platform tests are complementary, so cancel is created exactly once when given.
		// On macOS the order is cancel, no, yes; elsewhere it is yes, no, cancel.
		if(SystemConfiguration.isMacOS() && (cancel !=null))
		{
			m_cancel = new SymButton(this, cancel);
				p.add(m_cancel);
			m_cancel.addActionListener(lSymAction);
		}

		if(yes != null)
		{
			m_yes = new SymButton(this, yes);
			m_yes.addActionListener(lSymAction);
			// Whenever yes is present it is the default OK button.
			super.setDefaultOK(m_yes);
		}

		if(no != null)
		{
			m_no = new SymButton(this, no);
			m_no.addActionListener(lSymAction);
		}

	   if(SystemConfiguration.isMacOS())
	   {
		    if(no != null) p.add(m_no);
			if(yes != null) p.add(m_yes);
	   }
	   else
		{
		    if(yes != null) p.add(m_yes);
		    if(no != null) p.add(m_no);
		}

		if(!SystemConfiguration.isMacOS() && ((cancel !=null)))
		{
			m_cancel = new SymButton(this, cancel);
			p.add(m_cancel);
			m_cancel.addActionListener(lSymAction);
		}
		// Default cancel button: cancel if present, otherwise no, otherwise yes.
		if(m_cancel != null)
			super.setDefaultCancel(m_cancel);
		else if(m_no != null)
			super.setDefaultCancel(m_no);
		else
			super.setDefaultCancel(m_yes);

		getContentPane().add("South", p);

		// pack sizes the window to its contents' preferred sizes before resizing is locked.
		pack();
		setResizable(false);
	}

    /**
     * Buttons and labels get the colour first, then the dialog itself.
     */
    public void setBackground(Color aClr)
    {
		if(m_yes != null)
			m_yes.setBackground(aClr);

		if(m_no != null)
			m_no.setBackground(aClr);

		if(m_cancel != null)
			m_cancel.setBackground(aClr);

		int size = (m_labels != null) ? m_labels.length : 0;
		for(int i = 0; i < size; i++)
			m_labels[i].setBackground(aClr);

		super.setBackground(aClr);
    }

	public void setForeground(Color aClr)
    {
		if(m_yes != null)
			m_yes.setForeground(aClr);

		if(m_no != null)
			m_no.setForeground(aClr);

		if(m_cancel != null)
			m_cancel.setForeground(aClr);

		int size = (m_labels != null) ? m_labels.length : 0;
		for(int i = 0; i < size; i++)
			m_labels[i].setForeground(aClr);

		super.setForeground(aClr);
    }

	public void setFont(Font aFont)
    {
		if(m_yes != null)
			m_yes.setFont(aFont);

		if(m_no != null)
			m_no.setFont(aFont);

		if(m_cancel != null)
			m_cancel.setFont(aFont);

		if(m_label != null)
			m_label.setFont(aFont);

		super.setFont(aFont);
    }

	/**
	 * Matches by label in the order cancel, no, yes, so if two buttons share a label the earlier
	 * one wins. label must not be null. An unmatched label throws IllegalArgumentException.
	 */
	public void setDefaultCancelButton(String label)
	{
		if (m_cancel != null && label.equals(m_cancel.getLabel()))
			super.setDefaultCancel(m_cancel);
		else if (m_no != null && label.equals(m_no.getLabel()))
			super.setDefaultCancel(m_no);
		else if (m_yes != null && label.equals(m_yes.getLabel()))
			super.setDefaultCancel(m_yes);
		else
		{
			throw new IllegalArgumentException("Invalid default cancel button label specified.");
		}
	}

	/**
	 * Matches by label in the order yes, no, cancel. Choosing no or cancel also moves keyboard
	 * focus on from the yes or no button respectively, when the dialog has that button.
	 */
	public void setDefaultOKButton(String label)
	{
		if (m_yes != null && label.equals(m_yes.getLabel()))
			super.setDefaultOK(m_yes);
		else if (m_no != null && label.equals(m_no.getLabel()))
		{
			super.setDefaultOK(m_no);
			if (m_yes != null)
				m_yes.transferFocus();

		}
		else if (m_cancel != null && label.equals(m_cancel.getLabel()))
		{
			super.setDefaultOK(m_cancel);
			if (m_no != null)
				m_no.transferFocus();
		}
		else
		{
			throw new IllegalArgumentException("Invalid default cancel button label specified.");
		}
	}


    /**
     * The label is stored before the superclass handles the press, so isButtonClicked can answer
     * after the dialog closes.
     */
    public void Yes_ActionPerformed(ActionEvent event)
	{
	selectedButtonLabel = m_yes.getLabel();
	super.Yes_ActionPerformed(event);
	}

    public void No_ActionPerformed(ActionEvent event)
	{
	selectedButtonLabel = m_no.getLabel();
	super.No_ActionPerformed(event);
	}

	public void Cancel_ActionPerformed(ActionEvent event)
	{
	selectedButtonLabel = m_cancel.getLabel();
	super.Cancel_ActionPerformed(event);
	}


	/**
	 * Call only after a button has been pressed: selectedButtonLabel is null until then.
	 */
	public boolean isButtonClicked(String name)
	{
	return(selectedButtonLabel.equals(name));
	}


	public void disableYesButton()
	{
		if(m_yes != null)
			m_yes.setEnabled(false);
	}
	private String selectedButtonLabel = null;
	protected EIMultiLineLabel [] m_labels;
	protected boolean m_beep;

	/**
	 * Values of imgPos. Any other value throws when an image is given.
	 */
	public static final int IMAGE_AT_TOP	= 0;
	public static final int IMAGE_AT_LEFT	= 1;
}//class end.
