/*
 * Wraps a captured value as a three-argument function. Kind 0 hands a UnaryFunction, two pointer
 * changes and an offset to GestureBodies.dragStart. Every other kind reads a State holding a
 * Function3 and calls its current value with two floats and an offset.
 */
package androidx.compose.foundation.gestures;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import functions.TernaryFunction;
import functions.UnaryFunction;

public final class l_2 implements TernaryFunction {

    public final int b;
    public final Object c;

    public l_2(Object value, int kind) {
        this.b = kind;
        this.c = value;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        switch (b) {
        case 0:
            return GestureBodies.dragStart((UnaryFunction) this.c,
                    (PointerInputChange) first, (PointerInputChange) second, (Offset) third);
        default:
            // The State is read on each call, so a newer Function3 stored in it is used by the
            // next call; the lambda's own result is dropped and Unit is returned.
            float v1 = ((Float) first).floatValue();
            float v3 = ((Float) third).floatValue();
            ((Function3) ((State) this.c).getValue()).invoke(v1, (Offset) second, v3); return Unit.INSTANCE;
        }
    }
}
