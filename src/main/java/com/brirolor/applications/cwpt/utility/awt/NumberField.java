/*
 * A Swing text field that filters keystrokes, letting through digits, the locale's decimal
 * separator (when allowed), and whitespace or control characters, and beeping through the platform
 * interface on anything else. processKeyEvent lets a fixed set of navigation and editing key codes
 * pass and runs every other key through validChar. setValue writes numbers with a two-decimal
 * pattern in the default locale. getValue and getFloatValue read them back by swapping the locale
 * separator for '.' before parsing, so text that cannot be parsed reads as zero.
 */
package com.brirolor.applications.cwpt.utility.awt;

import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.JTextField;

public class NumberField extends JTextField {
    /**
     * Taken from the default locale when the class loads, so in a comma locale ',' is the accepted
     * decimal key.
     */
    public static final char DECIMAL_SEPARATOR = 
        new DecimalFormat().getDecimalFormatSymbols().getDecimalSeparator();
    private boolean m_allowDecimal = true;
    private int m_len;

    public NumberField(int aLen) {
        super(aLen);
        // Kept at least 1; the no-argument constructor uses 10 but leaves the field's column count
        // at the JTextField default.
        m_len = Math.max(1, aLen);
        new SymKey(this);
    }

    public NumberField() {
        m_len = Math.max(1, 10);
        new SymKey(this);
    }

    public void setAllowDecimal(boolean aBool) {
        m_allowDecimal = aBool;
    }

    protected boolean validChar(char aChar) {
        String temp = new String(String.valueOf(aChar));
        // trim removes every character at or below U+0020, so control characters such as backspace
        // count as empty here and are accepted.
        int len = temp.trim().length();
        if (len == 0 || aChar == KeyEvent.VK_DELETE) {
            return true;
        }
        return (m_allowDecimal && aChar == DECIMAL_SEPARATOR) || (Character.isDigit(aChar) && len <= m_len);
    }

    private static DecimalFormat mDecimalFormat;
    
    /**
     * Builds one formatter shared by every NumberField from the default locale's NumberFormat. The
     * pattern ###.## has no grouping and at most two fraction digits, so 3.14159 prints as 3.14
     * and 2.0 as 2.
     */
    public void setValue(float number) {
    	if (mDecimalFormat == null) {
    		NumberFormat nf = NumberFormat.getInstance();
    		
    		if (nf instanceof DecimalFormat) {
    			mDecimalFormat = (DecimalFormat) nf;
    			mDecimalFormat.applyPattern("###.##");
    		}
    	}
    	String s = mDecimalFormat.format(number);
    	
        this.setText(s);
    }

    private String getSetup() {
        selectAll();
        // Converts the locale separator to '.' because Float parsing only understands a dot; in a
        // comma locale "2,5" becomes "2.5".
        String tmp = this.getText().trim().replace(DECIMAL_SEPARATOR, '.');
        int len = tmp.length();
        setEditable(true);
        if (len == 0) {
            return null;
        }
        return tmp;
    }

    public int getValue() {
        String tmp = this.getSetup();
        if (tmp == null) {
            return 0;
        }
        int i = 0;
        try {
            Float F = new Float(tmp);

            // Math.round rounds halves upward, so "2.5" gives 3 and "-2.5" gives -2; text that
            // does not parse leaves i at 0.
            i = Math.round(F.floatValue());
        } catch (java.lang.NumberFormatException e) {
        }
        return i;
    }

    public float getFloatValue() {
        String tmp = this.getSetup();
        if (tmp == null) {
            return 0.0f;
        }
        float f = 0.0f;
        try {
            Float F = new Float(tmp);

            f = F.floatValue();
        } catch (java.lang.NumberFormatException e) {
        }
        return f;
    }

    /**
     * Key codes in the list below are forwarded untouched. Any other key is forwarded only if its
     * character passes validChar; otherwise the event is dropped and the platform beeps.
     */
    public void processKeyEvent(KeyEvent e) {
        int key = e.getKeyCode();
        switch (key) {
            case 8: // backspace
            case 9: // tab
            case 10: // return
            case 16: // shift key
            case 17: // control key
            case 18: // alt key
            case 27: // escape
            case 35: // end
            case 36: // home
            case 37: // left arrow
            case 39: // right arrow
            case 127: // delete
            case 157: // command key on Macintosh

                // Each pass-through key code is also printed to standard output.
                System.out.println(key);

                // Let these go through.
                super.processKeyEvent(e);
                break;

            default:
                if (validChar(e.getKeyChar())) {
                    super.processKeyEvent(e);
                } else {
                    EFPlatformUtils.getPlatformInterface().beep();
                }
                break;
        }
    }
    /**
     * Key-listener form of the same filter: it consumes invalid characters on key press, and also
     * on key typed when running on Mac OS, beeping each time.
     */
    static class SymKey extends KeyAdapter {
        private final NumberField numberField;

        public void keyTyped(KeyEvent e) {
            if (SystemConfiguration.isMacOS()) {
                handleKeyEvent(e);
            }
        }

        public void keyPressed(KeyEvent e) {
            handleKeyEvent(e);
        }

        private void handleKeyEvent(KeyEvent e) {
            int key = e.getKeyCode();
            switch (key) {
                case 8: // backspace
                case 9: // tab
                case 10: // return
                case 16: // shift key
                case 17: // control key
                case 18: // alt key
                case 27: // escape
                case 35: // end
                case 36: // home
                case 37: // left arrow
                case 39: // right arrow
                case 127: // delete
                case 157: // command key on Macintosh
                    break;
                default:
                    if (!numberField.validChar(e.getKeyChar())) {
                        e.consume();
                        EFPlatformUtils.getPlatformInterface().beep();
                    }
                    break;
            }
        }

        SymKey(NumberField numberField) {
            this.numberField = numberField;
        }
    }
}
