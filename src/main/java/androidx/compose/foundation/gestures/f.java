package androidx.compose.foundation.gestures;

import functions.NullaryFunction;

public final class f implements NullaryFunction {

    public final int b;
    public final AnchoredDraggableState c;

    /**
     * Kinds 0 to 2 are matched exactly; any larger value selects d.
     */
    public f(AnchoredDraggableState state, int kind) {
        this.b = kind;
        this.c = state;
    }

    @Override
    public Object invoke() {
        switch (b) {
        case 0:
            // Kinds 0 and 1 go to two different anchoredDrag lambda bodies that both take the same
            // state.
            return AnchoredDraggableState$anchoredDrag$2.e(this.c);
        case 1:
            return AnchoredDraggableState$anchoredDrag$4.e(this.c);
        case 2:
            return AnchoredDraggableState.a(this.c);
        default:
            return AnchoredDraggableState.d(this.c);
        }
    }
}
