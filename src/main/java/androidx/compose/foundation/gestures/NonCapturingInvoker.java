/*
 * Supplies stateless one-argument functions chosen by an integer fixed at construction; no case
 * reads any field other than b.
 */
package androidx.compose.foundation.gestures;

import android.content.Context;

import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Velocity;

import functions.UnaryFunction;
import kotlin.Unit;

// Dispatches to the non-capturing lambda body selected by b.
public final class NonCapturingInvoker implements UnaryFunction {

    /**
     * Values 0 to 24 select a case; every other value, including negatives, returns true through
     * the default branch.
     */
    public final int b;

    public NonCapturingInvoker(int kind) {
        this.b = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (b) {
        case 0:
            // Cases 0 and 1 hand arg to GestureBodies.toVector and fromVector, which take
            // AnimationData and AnimationVector4D respectively.
            return GestureBodies.toVector((AnimationData) arg);
        case 1:
            return GestureBodies.fromVector((AnimationVector4D) arg);
        case 2:
            // Returns Unit without reading arg; many later cases likewise return Unit or true and
            // ignore their input.
            return Unit.INSTANCE;
        case 3:
            // Halves a Float, so 10.0 gives 5.0; a null or non-Float arg throws.
            return (Float) arg / 2f;
        case 4:
            return true;
        case 5:
            return true;
        case 6:
            return true;
        case 7:
            // Returns NaN whatever arg is.
            return Float.NaN;
        case 8:
            return true;
        case 9:
            return true;
        case 10:
            // Builds a new AnchoredDraggableState from arg on every call.
            return new AnchoredDraggableState<>(arg);
        case 11:
            return true;
        case 12:
            return true;
        case 13:
            // Reads the Context from the local-context composition local. If the package manager
            // reports the leanback feature, the pivot bring-into-view spec is returned; otherwise
            // the default spec is returned.
            return ((Context) ((CompositionLocalAccessorScope) arg).getCurrentValue(AndroidCompositionLocals_androidKt.getLocalContext())).getPackageManager().hasSystemFeature("android.software.leanback") ? BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec() : BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation();
        case 14:
            return Unit.INSTANCE;
        case 15:
            return Unit.INSTANCE;
        case 16:
            return Unit.INSTANCE;
        case 17:
            return Unit.INSTANCE;
        case 18:
            return Unit.INSTANCE;
        case 19:
            return true;
        case 20:
            return Unit.INSTANCE;
        case 21:
            return Unit.INSTANCE;
        case 22:
            return true;
        case 23:
            // Passes arg to GestureBodies.isNotMouse without a cast.
            return GestureBodies.isNotMouse(arg);
        case 24:
            return Unit.INSTANCE;
        default:
            return true;
        }
    }
}
