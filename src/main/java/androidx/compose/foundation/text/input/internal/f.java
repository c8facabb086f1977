package androidx.compose.foundation.text.input.internal;

/**
 * No-argument callback over one semantics node; each kind from 0 to 6 maps to a fixed static
 * method, and every other kind falls to k.
 */
public final class f implements p1.a_2 {
    // Selects which call invoke makes.
    public final int b;

    public final CoreTextFieldSemanticsModifierNode c;

    public f(final CoreTextFieldSemanticsModifierNode node, final int kind) {
        this.b = kind;
        this.c = node;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return CoreTextFieldSemanticsModifierNode.g(c);
            case 1:
                return CoreTextFieldSemanticsModifierNode.a(c);
            case 2:
                return CoreTextFieldSemanticsModifierNode.j(c);
            case 3:
                return CoreTextFieldSemanticsModifierNode.h(c);
            case 4:
                return CoreTextFieldSemanticsModifierNode.m(c);
            case 5:
                return CoreTextFieldSemanticsModifierNode.i(c);
            case 6:
                return CoreTextFieldSemanticsModifierNode.f(c);
            default:
                return CoreTextFieldSemanticsModifierNode.k(c);
        }
    }
}
