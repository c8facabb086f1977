/*
 * Wraps an AnchoredDraggableState as a no-argument getter. Kind 0 gives the anchors, 1 a pair of
 * anchors and target value, 2 the target value, and every other kind the progress.
 */
package androidx.compose.foundation.gestures;

import functions.NullaryFunction;

public final class f implements NullaryFunction {

    public final int b;
    public final AnchoredDraggableState c;

    public f(AnchoredDraggableState state, int kind) {
        this.b = kind;
        this.c = state;
    }

    @Override
    public Object invoke() {
        switch (b) {
        case 0:
            return this.c.getAnchors();
        case 1:
            // Both values are read at call time, anchors first, and are not cached between calls.
            return kotlin.TuplesKt.to(this.c.getAnchors(), this.c.getTargetValue());
        case 2:
            return this.c.getTargetValue();
        default:
            return this.c.getProgress();
        }
    }
}
