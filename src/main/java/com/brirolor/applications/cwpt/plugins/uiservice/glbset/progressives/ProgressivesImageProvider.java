/*
 * Builds a fixed table of icons and hands them out by key. The constructor loads every icon once
 * from the core jar resources. Most keys are colorant-combination strings such as "cym" or "k",
 * plus one "Progressives" entry. After construction the table is only read, through getLabelIcon.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.progressives;

import com.brirolor.core.assistants.JarResources;

import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * ProgressivesImageProvider is a simple wrapper for an image selection.
 *
 */
class ProgressivesImageProvider
{

    /**
     * Maps each key string to its ImageIcon. It is filled only by loadImages and never changed
     * afterwards, so every value is an ImageIcon.
     */
    private Hashtable mImages = new Hashtable();

    /**
     * Basic Constructor
     */
    public ProgressivesImageProvider()
    {
        // Loading is eager: each instance reads all sixteen GIFs here, and getLabelIcon relies on
        // the table already being full.
        loadImages();
    }


    /**
     * Loads the images.
     */
    private void loadImages()
    {
        // Combination keys are lowercase, while the file names use uppercase letters, and lookups
        // are case-sensitive. For example, "cym" finds Progressives_CYM.gif but "CYM" finds
        // nothing. Adding a combination needs both a new put here and a matching GIF under this
        // resource path.
        mImages.put("Progressives", new ImageIcon(JarResources.mCoreJarResources.getImage(
             "plugins/uiservice/glbset/images/Progressives_.gif")));
        mImages.put("c", new ImageIcon(JarResources.mCoreJarResources.getImage(
             "plugins/uiservice/glbset/images/Progressives_C.gif")));
        mImages.put("cy", new ImageIcon(JarResources.mCoreJarResources.getImage(
             "plugins/uiservice/glbset/images/Progressives_CY.gif")));
        mImages.put("cym", new ImageIcon(JarResources.mCoreJarResources.getImage(
             "plugins/uiservice/glbset/images/Progressives_CYM.gif")));
        mImages.put("cyk", new ImageIcon(JarResources.mCoreJarResources.getImage(
             "plugins/uiservice/glbset/images/Progressives_CYK.gif")));
        mImages.put("cymk", new ImageIcon(JarResources.mCoreJarResources.getImage(
             "plugins/uiservice/glbset/images/Progressives_CYMK.gif")));
        mImages.put("cm", new ImageIcon(JarResources.mCoreJarResources.getImage(
             "plugins/uiservice/glbset/images/Progressives_CM.gif")));
        mImages.put("cmk", new ImageIcon(JarResources.mCoreJarResources.getImage(
             "plugins/uiservice/glbset/images/Progressives_CMK.gif")));
        mImages.put("ck", new ImageIcon(JarResources.mCoreJarResources.getImage(
             "plugins/uiservice/glbset/images/Progressives_CK.gif")));
        mImages.put("y", new ImageIcon(JarResources.mCoreJarResources.getImage(
             "plugins/uiservice/glbset/images/Progressives_Y.gif")));
        mImages.put("ym", new ImageIcon(JarResources.mCoreJarResources.getImage(
             "plugins/uiservice/glbset/images/Progressives_YM.gif")));
        mImages.put("ymk", new ImageIcon(JarResources.mCoreJarResources.getImage(
             "plugins/uiservice/glbset/images/Progressives_YMK.gif")));
        mImages.put("yk", new ImageIcon(JarResources.mCoreJarResources.getImage(
             "plugins/uiservice/glbset/images/Progressives_YK.gif")));
        mImages.put("m", new ImageIcon(JarResources.mCoreJarResources.getImage(
             "plugins/uiservice/glbset/images/Progressives_M.gif")));
        mImages.put("mk", new ImageIcon(JarResources.mCoreJarResources.getImage(
             "plugins/uiservice/glbset/images/Progressives_MK.gif")));
        mImages.put("k", new ImageIcon(JarResources.mCoreJarResources.getImage(
             "plugins/uiservice/glbset/images/Progressives_K.gif")));
    }


     /**
     * Returns the image for selected option.
     * @param id Colorant combination key (for example "c", "cym", "k", or "Progressives").
     * @return Returns Icon for selected combination.
     */
    public Icon getLabelIcon(String id)
    {
       // An unknown key yields null, which the cast passes through. A null id throws
       // NullPointerException, because Hashtable rejects null keys. The cast cannot fail, since
       // loadImages stores only ImageIcon values.
       return (ImageIcon)(mImages.get(id));
    }
}
