/*
 * Fills in the defaulted priority for a transform on a TransformableState, then forwards to its
 * transform method and returns the result unchanged.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.Continuation;
import functions.BinaryFunction;

public abstract class J_2 {

    // Bit 0 of mask selects the default priority.
    public static Object a(TransformableState receiver,
            MutatePriority mutatePriority, BinaryFunction block, Continuation continuation,
            int mask, Object handler) {
        // A non-null handler throws before transform is reached.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: transform");
        }
        // For example, mask 1 uses MutatePriority.Default, while mask 0 keeps the given priority.
        return receiver.transform((mask & 1) != 0 ? MutatePriority.Default : mutatePriority,
                block, continuation);
    }
}
