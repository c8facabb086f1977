// Declares R8's shortened name c_2 for androidx.compose.ui.text.font.Typeface, handing on to the real interface.
package androidx.compose.ui.text.font;

public interface c_2 extends Typeface {
}
