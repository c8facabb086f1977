/*
 * Groups static fallbacks for ScrollableState queries with a scroll forwarder that fills in the
 * priority. Each of f, g, h, i and j only calls its lettered counterpart. As a result, f and g
 * yield true, h and i yield false, and j yields null. The receiver is never read, so null is
 * accepted.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.ScrollIndicatorState;

import kotlin.coroutines.Continuation;
import functions.BinaryFunction;

public abstract class G_2 {

    public static boolean f(ScrollableState receiver) {
        return G_2.a(receiver);
    }

    public static boolean g(ScrollableState receiver) {
       return G_2.b(receiver);
    }

    public static boolean a(ScrollableState receiver) {
        return true;
    }

    public static boolean b(ScrollableState receiver) {
        return true;
    }

    public static boolean h(ScrollableState receiver) {
        return G_2.c(receiver);
    }

    public static boolean i(ScrollableState receiver) {
       return G_2.d(receiver);
    }

    public static boolean c(ScrollableState receiver) {
        return false;
    }

    public static boolean d(ScrollableState receiver) {
        return false;
    }

    public static ScrollIndicatorState j(ScrollableState receiver) {
        return G_2.e(receiver);
    }

    public static ScrollIndicatorState e(ScrollableState receiver) {
        return null;
    }

    // Bit 0 of mask selects the default priority.
    public static Object k(ScrollableState receiver,
            MutatePriority mutatePriority, BinaryFunction block, Continuation continuation,
            int mask, Object handler) {
        // A non-null handler throws before scroll is reached.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: scroll");
        }
        // For example, mask 5 has bit 0 set and so uses MutatePriority.Default; mask 4 passes the
        // given priority through.
        return receiver.scroll((mask & 1) != 0 ? MutatePriority.Default : mutatePriority,
                block, continuation);
    }
}
