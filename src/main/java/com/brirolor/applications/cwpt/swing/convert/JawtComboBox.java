package com.brirolor.applications.cwpt.swing.convert;

/**
 * Maps the JChoiceIntf method names onto JComboBox item methods, so code written against that
 * interface can use this combo box.
 */
public class JawtComboBox extends javax.swing.JComboBox implements JChoiceIntf
{
    public void add(String item)
    {
        super.addItem(item);
    }

    public String getItem(int position)
    {
        // The cast expects every item to be a String.
        return (String)super.getItemAt(position);
    }

    public void insert(String item, int position)
    {
        super.insertItemAt(item, position);
    }

    public void remove(int position)
    {
        super.removeItemAt(position);
    }

    public void remove(String item)
    {
        super.removeItem(item);
    }

    public void removeAll()
    {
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
