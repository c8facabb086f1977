package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.layout.LayoutCoordinates;

import functions.NullaryFunction;
import functions.UnaryFunction;

// Dispatches to the lambda body selected by b; c holds the captured value.
public final class C_2 implements UnaryFunction {

    public final int b;
    public final Object c;

    /**
     * c is untyped; each branch casts it to a different type, so value and kind must be passed as
     * a matching pair.
     */
    public C_2(Object value, int kind) {
        this.b = kind;
        this.c = value;
    }

    @Override
    public Object invoke(Object arg) {
        switch (b) {
        case 0:
            return Scrollable2DNode$drag$2$1.e((NestedScrollScope) this.c, (DragEvent.DragDelta) arg);
        case 1:
            return ScrollingLogic2D.a((ScrollingLogic2D) this.c, (Offset) arg);
        case 2:
            return TransformableNode.a((TransformableNode) this.c, (Offset) arg);
        case 3:
            // The companion receiver here is a null reference, so this call only works while g
            // does not read instance state.
            return ((AnchoredDraggableState.Companion) null).g(
                    arg, (UnaryFunction) this.c);
        case 4:
            // Kind 4 treats c as a function taking no arguments, not as a node.
            return DragGestureDetectorKt.i((NullaryFunction) this.c, (PointerInputChange) arg);
        case 5:
            return DragGestureNode.a((DragGestureNode) this.c, (PointerType) arg);
        case 6:
            return ScrollableNode.c((ScrollableNode) this.c, (LayoutCoordinates) arg);
        default:
            // Every kind above 6 lands here and casts c to ScrollingLogic.
            return ScrollingLogic.a((ScrollingLogic) this.c, (Offset) arg);
        }
    }
}
