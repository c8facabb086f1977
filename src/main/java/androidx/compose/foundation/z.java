/*
 * Wraps a CombinedClickableNode as a one-argument function. Kinds 0 and 1 forward the node and an
 * Offset to PrivateLambda.call on a class found by its string name, while every other kind runs
 * the node's click callback.
 */
package androidx.compose.foundation;

import androidx.compose.ui.geometry.Offset;

import functions.UnaryFunction;

import app.internal.AnonymousClass;
import app.internal.PrivateLambda;
import kotlin.Unit;

// Dispatches to the pointer input lambda body selected by b.
public final class z implements UnaryFunction {

    public final int b;
    public final CombinedClickableNode c;

    public z(CombinedClickableNode node, int kind) {
        this.b = kind;
        this.c = node;
    }

    @Override
    public Object invoke(Object arg) {
        switch (b) {
        case 0:
            return PrivateLambda.call(AnonymousClass.named("androidx.compose.foundation.CombinedClickableNode$createPointerInputNodeIfNeeded$1"), "invoke$lambda$0", null, this.c, (Offset) arg);
        case 1:
            return PrivateLambda.call(AnonymousClass.named("androidx.compose.foundation.CombinedClickableNode$createPointerInputNodeIfNeeded$1"), "invoke$lambda$1", null, this.c, (Offset) arg);
        default:
            // The click runs only while the node reports itself enabled; either way arg is ignored
            // and Unit is returned.
            if (this.c.getEnabled()) this.c.getOnClick().invoke(); return Unit.INSTANCE;
        }
    }
}
