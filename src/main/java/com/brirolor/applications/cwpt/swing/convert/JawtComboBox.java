/*
 * Adapts JComboBox to the JChoiceIntf names by mapping each one to the matching item method.
 * Container also defines remove(int) and removeAll() for child components. A flag set while
 * remove(Component) or setUI runs sends those calls to the component versions; at any other time
 * they remove list items.
 */
package com.brirolor.applications.cwpt.swing.convert;

public class JawtComboBox extends javax.swing.JComboBox implements JChoiceIntf
{
    public void add(String item)
    {
        super.addItem(item);
    }

    public String getItem(int position)
    {
        return (String)super.getItemAt(position);
    }

    public void insert(String item, int position)
    {
        super.insertItemAt(item, position);
    }

    /**
     * Saved and restored around each guarded call, so a nested guarded call leaves the outer value
     * in place.
     */
    private boolean removingComponents;

    public void remove(java.awt.Component comp)
    {
        boolean previous = removingComponents;
        removingComponents = true;
        try
        {
            super.remove(comp);
        }
        finally
        {
            removingComponents = previous;
        }
    }

    public void setUI(javax.swing.plaf.ComboBoxUI ui)
    {
        boolean previous = removingComponents;
        removingComponents = true;
        try
        {
            super.setUI(ui);
        }
        finally
        {
            removingComponents = previous;
        }
    }

    public void remove(int position)
    {
        if (removingComponents)
            super.remove(position);
        else
            super.removeItemAt(position);
    }

    public void remove(String item)
    {
        super.removeItem(item);
    }

    public void removeAll()
    {
        if (removingComponents)
            super.removeAll();
        else
            super.removeAllItems();
    }

    public void select(int position)
    {
        super.setSelectedIndex(position);
    }

    public void select(String item)
    {
        super.setSelectedItem(item);
    }
}
