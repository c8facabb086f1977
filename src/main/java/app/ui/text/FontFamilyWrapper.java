package app.ui.text;

/**
 * FontFamilyWrapper - a font value wrapped as a FontFamilySource
 *
 * @see FontFamilySource
 */
public final class FontFamilyWrapper extends FontFamilySource {

    /** The wrapped font value. */
    public final androidx.compose.ui.text.font.c_2 fontFamily;

    /**
     * Keeps the reference passed in; null is not rejected.
     */
    public FontFamilyWrapper(androidx.compose.ui.text.font.c_2 fontFamily) {
        this.fontFamily = fontFamily;
    }

}
