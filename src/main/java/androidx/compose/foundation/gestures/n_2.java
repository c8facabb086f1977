/*
 * Wraps a BinaryFunction as a one-argument function on a pointer change. Kind 0 hands both to
 * GestureBodies.afterLongPressDrag, 1 to horizontalDrag, and every other value to verticalDrag.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerInputChange;

import functions.BinaryFunction;
import functions.UnaryFunction;

public final class n_2 implements UnaryFunction {

    public final int b;
    public final BinaryFunction c;

    public n_2(int kind, BinaryFunction function) {
        this.b = kind;
        this.c = function;
    }

    @Override
    public Object invoke(Object arg) {
        switch (b) {
        case 0:
            // Each case returns the helper's result unchanged.
            return GestureBodies.afterLongPressDrag(this.c,
                    (PointerInputChange) arg);
        case 1:
            return GestureBodies.horizontalDrag(this.c,
                    (PointerInputChange) arg);
        default:
            return GestureBodies.verticalDrag(this.c,
                    (PointerInputChange) arg);
        }
    }
}
