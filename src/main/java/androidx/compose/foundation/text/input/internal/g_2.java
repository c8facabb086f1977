/*
 * Forwards one argument plus the stored node to one of three CoreTextFieldSemanticsModifierNode
 * methods, chosen by kind. Kind 0 expects FillableData, kind 1 a List, and any other kind an
 * AnnotatedString. If the argument's type does not match the kind, the cast throws.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import app.internal.PrivateLambda;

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
                return PrivateLambda.call(CoreTextFieldSemanticsModifierNode.class, "applySemantics$lambda$1", null, c, (FillableData) value);
            case 1:
                return PrivateLambda.call(CoreTextFieldSemanticsModifierNode.class, "applySemantics$lambda$2", null, c, (List) value);
            default:
                return PrivateLambda.call(CoreTextFieldSemanticsModifierNode.class, "applySemantics$lambda$3", null, c, (AnnotatedString) value);
        }
    }
}
