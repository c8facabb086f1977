/*
 * A three-argument function that casts its arguments to two pointer changes and an offset, then
 * returns Unit without using them. A wrong argument type throws ClassCastException.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import functions.TernaryFunction;

public final class m_2 implements TernaryFunction {

    @Override
    public Object invoke(Object first, Object second, Object third) {
        return ((kotlin.jvm.functions.Function3<PointerInputChange, PointerInputChange, Offset, Object>) (down, change, overSlop) -> kotlin.Unit.INSTANCE).invoke((PointerInputChange) first,
                (PointerInputChange) second, (Offset) third);
    }
}
