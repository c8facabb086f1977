/*
 * Forwards two ints and a boolean to one of two semantics methods, casting the stored node by
 * kind. Kind 0 casts it to CoreTextFieldSemanticsModifierNode, and any other kind to
 * TextFieldDecoratorModifierNode.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.node.DelegatingNode;

import app.internal.PrivateLambda;

public final class h_2 implements p1.f {
    // Selects which call invoke makes.
    public final int b;

    public final DelegatingNode c;

    public h_2(final DelegatingNode node, final int kind) {
        this.b = kind;
        this.c = node;
    }

    @Override
    public final Object invoke(final Object first, final Object second, final Object third) {
        // All three arguments are unboxed before the switch, so a null or wrongly typed argument
        // throws whatever the kind.
        int intValue = (Integer) first;
        int intValue1 = (Integer) second;
        boolean booleanValue = (Boolean) third;
        switch (this.b) {
            case 0:
                return PrivateLambda.call(CoreTextFieldSemanticsModifierNode.class, "applySemantics$lambda$5", null, (CoreTextFieldSemanticsModifierNode) c, intValue, intValue1, booleanValue);
            default:
                return PrivateLambda.call(TextFieldDecoratorModifierNode.class, "applySemantics$lambda$5", null, (TextFieldDecoratorModifierNode) c, intValue, intValue1, booleanValue);
        }
    }
}
