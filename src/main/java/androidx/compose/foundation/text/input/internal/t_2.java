/*
 * Calls one of two TextFieldDecoratorModifierNode helpers with the stored node and int and takes
 * no arguments. Kind 0 uses the applySemantics helper, and any other kind the onImeActionPerformed
 * helper.
 */
package androidx.compose.foundation.text.input.internal;

import app.internal.PrivateLambda;

public final class t_2 implements p1.a_2 {
    // Selects which call invoke makes.
    public final int b;

    public final TextFieldDecoratorModifierNode c;

    /**
     * Passed second, after the node, in both branches.
     */
    public final int d;

    public t_2(final TextFieldDecoratorModifierNode node, final int handle, final int kind) {
        this.b = kind;
        this.c = node;
        this.d = handle;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return PrivateLambda.call(TextFieldDecoratorModifierNode.class, "applySemantics$lambda$6", null, c, d);
            default:
                return PrivateLambda.call(TextFieldDecoratorModifierNode.class, "onImeActionPerformed_KlQnJC8$lambda$0", null, c, d);
        }
    }
}
