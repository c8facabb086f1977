package androidx.compose.foundation.gestures;

import kotlin.Unit;
import functions.NullaryFunction;

public final class r implements NullaryFunction {

    public final int b;
    public final DragGestureNode c;

    public r(DragGestureNode node, int kind) {
        this.b = kind;
        this.c = node;
    }

    @Override
    public Object invoke() {
        switch (b) {
        case 0:
            this.c.onDragEvent(DragEvent.DragCancelled.INSTANCE); return Unit.INSTANCE;
        default:
            return !this.c.startDragImmediately();
        }
    }
}
