/*
 * Adapts a DragGestureNode into a two-argument function that unboxes two Float values and launches
 * a scroll coroutine on the node's coroutine scope. Kind 0 treats the node as a Scrollable2DNode,
 * and every other kind treats it as a ScrollableNode. It returns true as soon as the launch is
 * made and does not wait for the scroll to finish.
 */
package androidx.compose.foundation.gestures;

import functions.BinaryFunction;

public final class B_2 implements BinaryFunction {

    public final int b;
    public final DragGestureNode c;

    public B_2(DragGestureNode node, int kind) {
        this.b = kind;
        this.c = node;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Unboxing throws ClassCastException for a non-Float argument and NullPointerException for
        // null, before any coroutine is launched.
        float v1 = ((Float) first).floatValue();
        float v2 = ((Float) second).floatValue();
        switch (b) {
        case 0:
            kotlinx.coroutines.BuildersKt.launch(this.c.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new Scrollable2DNode$setScrollSemanticsActions$1$1((Scrollable2DNode) this.c, v1, v2, null));
            return true;
        default:
            // The cast here fails for any node that is not a ScrollableNode, so kind and node type
            // must be paired correctly.
            kotlinx.coroutines.BuildersKt.launch(this.c.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new ScrollableNode$setScrollSemanticsActions$1$1((ScrollableNode) this.c, v1, v2, null));
            return true;
        }
    }
}
