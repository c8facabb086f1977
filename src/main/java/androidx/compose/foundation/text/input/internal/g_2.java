package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

/**
 * Kind picks the handler and also fixes the argument type: FillableData for 0, List for 1,
 * AnnotatedString otherwise.
 */
public final class g_2 implements p1.c_2 {
    // Selects which call invoke makes.
    public final int b;

    public final CoreTextFieldSemanticsModifierNode c;

    public g_2(final CoreTextFieldSemanticsModifierNode node, final int kind) {
        this.b = kind;
        this.c = node;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (this.b) {
            case 0:
                return CoreTextFieldSemanticsModifierNode.e(c, (FillableData) value);
            case 1:
                return CoreTextFieldSemanticsModifierNode.l(c, (List) value);
            default:
                return CoreTextFieldSemanticsModifierNode.d(c, (AnnotatedString) value);
        }
    }
}
