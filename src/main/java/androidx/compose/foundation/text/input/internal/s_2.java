/*
 * Forwards a flag, a decorator node and one semantics argument to one of three
 * TextFieldDecoratorModifierNode helpers. Kind 0 takes FillableData. Kind 1 and any other kind
 * both take an AnnotatedString but reach different helpers.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import app.internal.PrivateLambda;

public final class s_2 implements p1.c_2 {
    // Selects which call invoke makes.
    public final int b;

    /**
     * Passed ahead of the node in every branch.
     */
    public final boolean c;

    public final TextFieldDecoratorModifierNode d;

    public s_2(final boolean flag, final TextFieldDecoratorModifierNode node, final int kind) {
        this.b = kind;
        this.c = flag;
        this.d = node;
    }

    @Override
    public final Object invoke(final Object value) {
        // Every kind except 0 casts the argument to AnnotatedString, so only kind 0 accepts
        // FillableData.
        switch (this.b) {
            case 0: {
                FillableData data = (FillableData) value;
                return PrivateLambda.call(TextFieldDecoratorModifierNode.class, "applySemantics$lambda$1", null, c, d, data);
            }
            case 1: {
                AnnotatedString string = (AnnotatedString) value;
                return PrivateLambda.call(TextFieldDecoratorModifierNode.class, "applySemantics$lambda$3", null, c, d, string);
            }
            default: {
                AnnotatedString string = (AnnotatedString) value;
                return PrivateLambda.call(TextFieldDecoratorModifierNode.class, "applySemantics$lambda$4", null, c, d, string);
            }
        }
    }
}
