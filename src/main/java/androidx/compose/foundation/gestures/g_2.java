package androidx.compose.foundation.gestures;

import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.unit.Velocity;

import functions.UnaryFunction;

// Dispatches to the non-capturing lambda body selected by b.
public final class g_2 implements UnaryFunction {

    public final int b;

    public g_2(int kind) {
        this.b = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // The argument type changes with kind; passing the wrong kind throws ClassCastException
        // inside the cast.
        switch (b) {
        case 0:
            return AnimationDataConverter.b((AnimationData) arg);
        case 1:
            return AnimationDataConverter.a((AnimationVector4D) arg);
        case 2:
            // A boxed Long is expected; a null arg is passed through uncast.
            return MouseWheelScrollingLogic$busyReceive$2$job$1.e((Long) arg);
        case 3:
            return AnchoredDraggableDefaults.a((Float) arg);
        case 4:
            return AnchoredDraggableKt.c(arg);
        case 5:
            return AnchoredDraggableKt.e(arg);
        case 6:
            return AnchoredDraggableKt.b((PointerType) arg);
        case 7:
            return AnchoredDraggableKt.a((Integer) arg);
        case 8:
            // Cases 4, 5 and 8 to 12 take an untyped arg, so no cast can fail here.
            return AnchoredDraggableState.c(arg);
        case 9:
            return AnchoredDraggableState.b(arg);
        case 10:
            // Called on a null companion reference, so these must not use companion instance
            // state.
            return ((AnchoredDraggableState.Companion) null).f(arg);
        case 11:
            return ((AnchoredDraggableState.Companion) null).e(arg);
        case 12:
            return ((AnchoredDraggableState.Companion) null).c(arg);
        case 13:
            return BringIntoViewSpec_androidKt.a((CompositionLocalAccessorScope) arg);
        case 14:
            return DragGestureDetectorKt.r((Offset) arg);
        case 15:
            return DragGestureDetectorKt.q((Offset) arg);
        case 16:
            return DragGestureDetectorKt.g((Offset) arg);
        case 17:
            return DragGestureDetectorKt.j((Offset) arg);
        case 18:
            return DragGestureDetectorKt.m((PointerInputChange) arg);
        case 19:
            return Draggable2DElement.a((PointerType) arg);
        case 20:
            return Draggable2DKt.a((Offset) arg);
        case 21:
            return Draggable2DKt.c((Velocity) arg);
        case 22:
            return DraggableElement.a((PointerType) arg);
        case 23:
            return ScrollableKt.a((PointerType) arg);
        case 24:
            return TargetedFlingBehaviorKt.a((Float) arg);
        // Every kind of 25 or more lands here and needs an Offset.
        default:
            return TransformableKt.a((Offset) arg);
        }
    }
}
