package androidx.compose.foundation.gestures;

import functions.NullaryFunction;

public final class k_2 implements NullaryFunction {

    public final int b;

    public k_2(int kind) {
        this.b = kind;
    }

    /**
     * Each kind calls one DragGestureDetectorKt body that takes no arguments; any kind of 10 or
     * more calls a.
     */
    @Override
    public Object invoke() {
        switch (b) {
        case 0:
            return DragGestureDetectorKt.k();
        case 1:
            return DragGestureDetectorKt.n();
        case 2:
            return DragGestureDetectorKt.c();
        case 3:
            return DragGestureDetectorKt.b();
        case 4:
            return DragGestureDetectorKt.l();
        case 5:
            return DragGestureDetectorKt.d();
        case 6:
            return DragGestureDetectorKt.s();
        case 7:
            return DragGestureDetectorKt.f();
        case 8:
            return DragGestureDetectorKt.e();
        case 9:
            return DragGestureDetectorKt.h();
        default:
            return DragGestureDetectorKt.a();
        }
    }
}
