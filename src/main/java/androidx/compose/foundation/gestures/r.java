package androidx.compose.foundation.gestures;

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
            return DragGestureNode$initializePointerInputNode$1.e(this.c);
        default:
            return DragGestureNode$initializePointerInputNode$1.b(this.c);
        }
    }
}
