/*
 * Places content for a text field core node. It forwards the node, an int, a Placeable and the
 * measure scope, together with the placement scope, to the measureVerticalScroll helper for kind 0
 * and to the measureHorizontalScroll helper otherwise.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import app.internal.PrivateLambda;

public final class p_2 implements p1.c_2 {
    // Selects which call invoke makes.
    public final int b;

    public final TextFieldCoreModifierNode c;

    public final int d;

    public final Placeable e;

    public final MeasureScope f;

    public p_2(final TextFieldCoreModifierNode node, final int value, final Placeable placeable, final MeasureScope scope, final int kind) {
        this.b = kind;
        this.c = node;
        this.d = value;
        this.e = placeable;
        this.f = scope;
    }

    @Override
    public final Object invoke(final Object value) {
        // The argument is cast before the switch, so every kind requires a PlacementScope.
        Placeable.PlacementScope scope = (Placeable.PlacementScope) value;
        switch (this.b) {
            case 0:
                return PrivateLambda.call(TextFieldCoreModifierNode.class, "measureVerticalScroll_3p2s80s$lambda$0", null, c, d, e, f, scope);
            default:
                return PrivateLambda.call(TextFieldCoreModifierNode.class, "measureHorizontalScroll_3p2s80s$lambda$0", null, c, d, e, f, scope);
        }
    }
}
