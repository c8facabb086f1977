// Declares the made-up name coroutines.SuspendContinuation for kotlin.coroutines.Continuation, handing on to the real interface.
package coroutines;

public interface SuspendContinuation<T> extends kotlin.coroutines.Continuation<T> {
}
