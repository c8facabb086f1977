/*
 * Runs a fling on a TargetedFlingBehavior with a callback that ignores its Float argument and
 * returns Unit, so a caller without a callback can still use performFling. The method a only hands
 * its arguments to b.
 */
package androidx.compose.foundation.gestures;

import kotlin.coroutines.Continuation;

public abstract class H {

    public static Object a(TargetedFlingBehavior receiver, ScrollScope scrollScope,
            float velocity, Continuation continuation) {
        return H.b(receiver, scrollScope, velocity,
                continuation);
    }

    public static Object b(TargetedFlingBehavior receiver,
            ScrollScope scrollScope, float initialVelocity, Continuation continuation) {
        // The velocity passes through unchanged, and the result of performFling is returned as is.
        return receiver.performFling(scrollScope, initialVelocity,
                (kotlin.jvm.functions.Function1<Float, kotlin.Unit>) remaining -> kotlin.Unit.INSTANCE, continuation);
    }
}
