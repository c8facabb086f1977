package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import functions.TernaryFunction;

public final class m_2 implements TernaryFunction {

    @Override
    public Object invoke(Object first, Object second, Object third) {
        // Takes no captured state, so one instance can serve every caller.
        return DragGestureDetectorKt.p((PointerInputChange) first,
                (PointerInputChange) second, (Offset) third);
    }
}
