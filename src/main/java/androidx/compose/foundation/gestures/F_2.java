/*
 * Wraps a ScrollableNode as a no-argument function: kind 0 reports whether the node is attached,
 * and every other kind returns GestureBodies.focusedRect for the node.
 */
package androidx.compose.foundation.gestures;

import functions.NullaryFunction;

public final class F_2 implements NullaryFunction {

    public final int b;
    public final ScrollableNode c;

    public F_2(ScrollableNode node, int kind) {
        this.b = kind;
        this.c = node;
    }

    @Override
    public Object invoke() {
        switch (b) {
        case 0:
            return this.c.isAttached();
        default:
            return GestureBodies.focusedRect(this.c);
        }
    }
}
