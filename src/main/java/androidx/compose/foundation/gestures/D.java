/*
 * Fills in the defaulted priority for a scroll call on a Scrollable2DState, then forwards to its
 * scroll method and returns whatever scroll returns.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.Continuation;
import functions.BinaryFunction;

public abstract class D {

    // Bit 0 of mask selects the default priority.
    public static Object a(Scrollable2DState receiver,
            MutatePriority mutatePriority, BinaryFunction block, Continuation continuation,
            int mask, Object handler) {
        // A non-null handler is rejected before any scroll starts.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: scroll");
        }
        // For example, mask 3 has bit 0 set and uses MutatePriority.Default, while mask 2 keeps
        // the given priority.
        return receiver.scroll((mask & 1) != 0 ? MutatePriority.Default : mutatePriority,
                block, continuation);
    }
}
