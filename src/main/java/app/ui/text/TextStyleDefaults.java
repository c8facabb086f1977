/*
 * Exposes one shared TextStyle built from five Unspecified.VALUE arguments and false.
 */
package app.ui.text;

import lang.Unspecified;

/**
 * Holds the default text style.
 */
public abstract class TextStyleDefaults {
    public static final TextStyle defaultStyle = new TextStyle(Unspecified.VALUE,
            Unspecified.VALUE,
            Unspecified.VALUE,
            Unspecified.VALUE,
            Unspecified.VALUE,
            false);
}
