/*
 * Wraps one captured object as a one-argument function. Each call hands PrivateLambda.call a
 * target class, a method name, null, the captured value and the argument, with the value and
 * argument cast to the types that case expects. The result of that call is returned unchanged.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.layout.LayoutCoordinates;

import functions.NullaryFunction;
import functions.UnaryFunction;

import app.internal.AnonymousClass;
import app.internal.PrivateLambda;

// Dispatches to the lambda body selected by b; c holds the captured value.
public final class C_2 implements UnaryFunction {

    /**
     * Values 0 to 6 pick specific targets; any other value falls through to the ScrollingLogic
     * target.
     */
    public final int b;
    /**
     * The runtime type must match the cast in the chosen case, or invoke throws
     * ClassCastException; null passes any of these casts.
     */
    public final Object c;

    public C_2(Object value, int kind) {
        this.b = kind;
        this.c = value;
    }

    @Override
    public Object invoke(Object arg) {
        switch (b) {
        case 0:
            // The target class for case 0 is looked up by its string name through
            // AnonymousClass.named instead of a class literal.
            return PrivateLambda.call(AnonymousClass.named("androidx.compose.foundation.gestures.Scrollable2DNode$drag$2$1"), "invokeSuspend$lambda$0", null, (NestedScrollScope) this.c, (DragEvent.DragDelta) arg);
        case 1:
            return PrivateLambda.call(ScrollingLogic2D.class, "performScrollForOverscroll$lambda$0", null, (ScrollingLogic2D) this.c, (Offset) arg);
        case 2:
            return PrivateLambda.call(TransformableNode.class, "updatedCanPan$lambda$0", null, (TransformableNode) this.c, (Offset) arg);
        case 3:
            // Case 3 passes arg without a cast, so any object reaches that target.
            return PrivateLambda.call(AnchoredDraggableState.Companion.class, "Saver$lambda$4", null,
                    (UnaryFunction) this.c, arg);
        case 4:
            return PrivateLambda.call(DragGestureDetectorKt.class, "detectDragGestures$lambda$4", null, (NullaryFunction) this.c, (PointerInputChange) arg);
        case 5:
            return PrivateLambda.call(DragGestureNode.class, "_canDrag$lambda$0", null, (DragGestureNode) this.c, (PointerType) arg);
        case 6:
            return PrivateLambda.call(ScrollableNode.class, "_init_$lambda$0", null, (ScrollableNode) this.c, (LayoutCoordinates) arg);
        default:
            return PrivateLambda.call(ScrollingLogic.class, "performScrollForOverscroll$lambda$0", null, (ScrollingLogic) this.c, (Offset) arg);
        }
    }
}
