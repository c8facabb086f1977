/*
 * Wraps a State holding a Function1 and calls its current value on each invoke. Kinds 0 and 1 drop
 * the function's result and return Unit; kind 2 and every other kind return that result. Kinds 0
 * and 2 pass an Offset, while 1 and the rest pass an unboxed Float.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;

import functions.UnaryFunction;

public final class t_2 implements UnaryFunction {

    public final int b;
    public final State c;

    public t_2(State state, int kind) {
        this.b = kind;
        this.c = state;
    }

    @Override
    public Object invoke(Object arg) {
        switch (b) {
        case 0:
            ((kotlin.jvm.functions.Function1) this.c.getValue()).invoke((Offset) arg);
            return kotlin.Unit.INSTANCE;
        case 1:
            // Unboxing means a null arg throws NullPointerException.
            float v1 = ((Float) arg).floatValue();
            ((kotlin.jvm.functions.Function1) this.c.getValue()).invoke(v1);
            return kotlin.Unit.INSTANCE;
        case 2:
            // Because the value is read at call time, replacing the function held in the State
            // takes effect on the next call.
            return ((kotlin.jvm.functions.Function1) this.c.getValue()).invoke((Offset) arg);
        default:
            float v2 = ((Float) arg).floatValue();
            return ((kotlin.jvm.functions.Function1) this.c.getValue()).invoke(v2);
        }
    }
}
