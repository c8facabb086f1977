package androidx.compose.foundation.gestures;

import androidx.compose.ui.unit.Density;

import events.WheelScrollSource;
import functions.NullaryFunction;

public final class b_2 implements NullaryFunction {

    public final int b;
    public final Object c;

    /**
     * c must match what kind expects: Density for 0, WheelScrollSource for 1, otherwise
     * Scrollable2DNode.
     */
    public b_2(Object value, int kind) {
        this.b = kind;
        this.c = value;
    }

    @Override
    public Object invoke() {
        switch (b) {
        case 0:
            return AnchoredDraggableKt.d((Density) this.c);
        case 1:
            return MouseWheelScrollingLogic.b((WheelScrollSource) this.c);
        default:
            return Scrollable2DNode.b((Scrollable2DNode) this.c);
        }
    }
}
