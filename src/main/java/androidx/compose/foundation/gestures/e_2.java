/*
 * Gives a two-argument function that takes a SaverScope and an AnchoredDraggableState and returns
 * the state's current value. Every kind runs the same lambda, so b never changes the result.
 */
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
            // The scope is cast but never used; a wrong type for either argument still throws
            // ClassCastException before the lambda runs.
            return ((kotlin.jvm.functions.Function2<SaverScope, AnchoredDraggableState, Object>) (scope, state) -> state.getCurrentValue()).invoke((SaverScope) first,
                    (AnchoredDraggableState) second);
        case 1:
            return ((kotlin.jvm.functions.Function2<SaverScope, AnchoredDraggableState, Object>) (scope, state) -> state.getCurrentValue()).invoke((SaverScope) first,
                    (AnchoredDraggableState) second);
        default:
            return ((kotlin.jvm.functions.Function2<SaverScope, AnchoredDraggableState, Object>) (scope, state) -> state.getCurrentValue()).invoke((SaverScope) first,
                    (AnchoredDraggableState) second);
        }
    }
}
