package com.brirolor.applications.cwpt.plugins.scan.es1000;

import com.brirolor.core.assistants.JarResources;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * One strip shows a diagram image above a colored label. A current strip blinks a crosshair, and a
 * finished strip shows a check mark on its label.
 */
public class ColorStrip extends JPanel
{
    /**
     * 10x10 check mark. The white pixels sit next to the black stroke without overlapping it, so
     * it shows on light and dark labels.
     */
    private class CheckMarkIcon implements Icon
    {
        public void paintIcon(Component c, Graphics g, int x, int y)
        {
            g.setColor(Color.white);
            g.fillRect(x, y+5, 4, 1);
            g.fillRect(x+3, y+3, 1, 2);
            g.fillRect(x+4, y+1, 1, 3);
            g.fillRect(x+5, y, 1, 2);
            g.fillRect(x+6, y, 1, 1);
            g.fillRect(x+2, y+6, 1, 1);
 
            g.setColor(Color.black);
            g.fillRect(x+1, y+6, 1, 2);
            g.fillRect(x+2, y+7, 1, 2);
            g.fillRect(x+3, y+6, 1, 3);
            g.fillRect(x+4, y+4, 1, 3);
            g.fillRect(x+5, y+2, 1, 3);
            g.fillRect(x+6, y+1, 1, 2);
            g.fillRect(x, y+6, 1, 1);
        }

        public int getIconWidth()
        {
            return 10;
        }

        public int getIconHeight()
        {
            return 10;
        }
    }           
    
    private Color mColor;
    private JLabel mLabel;
    private boolean mCurrent;
    private boolean mDone;
    private Timer mTimer;
    private JLabel mImage;
    
    private String kStripImageNoCrosshair = "plugins/scan/es1000/images/stripdiagram.gif";
    private String kImageDescNoCrosshair = "without crosshair";
    private String kStripImageWithCrosshair = "plugins/scan/es1000/images/stripdiagram_crosshair.gif";
    private String kImageDescWithCrosshair = "with crosshair";
    private ImageIcon mStripImageWithCrossHair;
    private ImageIcon mStripImageWithoutCrossHair;

    
    public ColorStrip(String label, Color c, boolean current)
    {
        mColor = c;
        mCurrent = current;
        mStripImageWithoutCrossHair = JarResources.mCoreJarResources.getImageIcon(kStripImageNoCrosshair, kImageDescNoCrosshair);
        mStripImageWithCrossHair = JarResources.mCoreJarResources.getImageIcon(kStripImageWithCrosshair, kImageDescWithCrosshair);        
        setLayout(new BorderLayout());
        
        JPanel imagePanel = new JPanel();
        mImage = new JLabel(mStripImageWithoutCrossHair);        
        imagePanel.add(mImage);

        JPanel labelPanel = new JPanel();
        labelPanel.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
        mLabel = new JLabel(label);
        mLabel.setOpaque(true);
        mLabel.setBackground(c);

        // A black background gets white text so the label stays readable.
        if (c.equals(Color.black))
        {
            mLabel.setForeground(Color.white);
        }        
    
        mLabel.setHorizontalAlignment(mLabel.CENTER);
        mLabel.setBorder(BorderFactory.createLineBorder(Color.black));
        // Fixed width of 95 keeps all labels equal. The height stays the label's preferred height.
        mLabel.setPreferredSize(new Dimension(95, mLabel.getPreferredSize().height));
        labelPanel.add(mLabel);
        
        add(labelPanel, BorderLayout.SOUTH);
        add(imagePanel, BorderLayout.CENTER);
    }

    public void setDone(boolean done)
    {
        // A null icon removes the check mark. The text is placed left of the icon.
        Icon icon = done ? new CheckMarkIcon() : null;
    
        mLabel.setIcon(icon);
        mLabel.setHorizontalTextPosition(mLabel.LEFT);
        mLabel.repaint();
    }

    public void setCurrent(boolean current)
    {
        if (current)
        {
            if (mTimer != null) mTimer.stop();
            mTimer = new Timer(500, 
                    new ActionListener()
                            {
                                public void actionPerformed(ActionEvent e)
                                {
                                    ImageIcon icon = (ImageIcon)mImage.getIcon();
                                    // The toggle works by comparing icon descriptions. It depends
                                    // on the description strings used when the images were loaded,
                                    // and any other icon is left unchanged.
                                    if (icon.getDescription().equals(kImageDescNoCrosshair))
                                        mImage.setIcon(mStripImageWithCrossHair);
                                    else if (icon.getDescription().equals(kImageDescWithCrosshair))
                                        mImage.setIcon(mStripImageWithoutCrossHair);
                                    mImage.repaint();
                                }
                            });
            mTimer.start();
        }
        else
        {
            // Calling with false before any timer exists does nothing. Stopping resets the image
            // to the one without a crosshair.
            if (mTimer != null)
            {
                mTimer.stop();
                mImage.setIcon(JarResources.mCoreJarResources.getImageIcon(kStripImageNoCrosshair, kImageDescNoCrosshair));
            }
        }
    }
}
