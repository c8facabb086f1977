/*
 * Binds an AnchoredDraggableNode and an AnchoredDragScope into a one-argument function. The kind
 * picks one of two method names on a class found by its string name. PrivateLambda.call then
 * receives null, the node, the scope and the argument, and its result is returned.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;

import functions.UnaryFunction;

import app.internal.AnonymousClass;
import app.internal.PrivateLambda;

public final class d_2 implements UnaryFunction {

    public final int b;
    public final AnchoredDraggableNode c;
    public final AnchoredDragScope d;

    public d_2(AnchoredDraggableNode node, AnchoredDragScope dragScope, int kind) {
        this.b = kind;
        this.c = node;
        this.d = dragScope;
    }

    @Override
    public Object invoke(Object arg) {
        switch (b) {
        case 0:
            // Kind 0 expects an Offset argument.
            return PrivateLambda.call(AnonymousClass.named("androidx.compose.foundation.gestures.AnchoredDraggableNode$drag$2"), "invokeSuspend$lambda$0$0", null, this.c, this.d,
                    (Offset) arg);
        default:
            // Every other kind expects a DragEvent.DragDelta; any other argument type throws
            // ClassCastException.
            return PrivateLambda.call(AnonymousClass.named("androidx.compose.foundation.gestures.AnchoredDraggableNode$drag$2"), "invokeSuspend$lambda$0", null, this.c, this.d,
                    (DragEvent.DragDelta) arg);
        }
    }
}
