package androidx.compose.foundation.gestures;

import androidx.compose.runtime.saveable.SaverScope;

import functions.BinaryFunction;

public final class e_2 implements BinaryFunction {

    public final int b;

    public e_2(int kind) {
        this.b = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (b) {
        case 0:
            // These Saver bodies are called on a null companion reference, so they must not read
            // companion instance state.
            return ((AnchoredDraggableState.Companion) null).a((SaverScope) first,
                    (AnchoredDraggableState) second);
        case 1:
            return ((AnchoredDraggableState.Companion) null).b((SaverScope) first,
                    (AnchoredDraggableState) second);
        default:
            // Every kind above 1 maps to d.
            return ((AnchoredDraggableState.Companion) null).d((SaverScope) first,
                    (AnchoredDraggableState) second);
        }
    }
}
