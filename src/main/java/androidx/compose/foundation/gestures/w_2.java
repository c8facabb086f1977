/*
 * Fills in the defaulted priority for a drag on a DraggableState, then forwards to its drag method
 * and returns the result unchanged.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.Continuation;
import functions.BinaryFunction;

public abstract class w_2 {

    // Bit 0 of mask selects the default priority.
    public static Object a(DraggableState receiver,
            MutatePriority mutatePriority, BinaryFunction block, Continuation continuation,
            int mask, Object handler) {
        // A non-null handler throws before drag is reached.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: drag");
        }
        // For example, mask 7 uses MutatePriority.Default, while mask 0 keeps the given priority.
        return receiver.drag((mask & 1) != 0 ? MutatePriority.Default : mutatePriority,
                block, continuation);
    }
}
