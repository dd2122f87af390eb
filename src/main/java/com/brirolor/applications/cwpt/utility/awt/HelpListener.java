/*
 * Declares one method through which a receiver is handed a line of text.
 */
package com.brirolor.applications.cwpt.utility.awt;

public interface HelpListener {

    public void setText(String s);
}
