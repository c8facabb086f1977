/*
 * Immutable record of a finished continuation's result, with an optional cancel handler,
 * cancellation callback, idempotentResume value and cancel cause that all default to null.
 */
package app.core

import kotlin.coroutines.CoroutineContext

data class CompletedState(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: ((Throwable?, Any?, CoroutineContext?) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
    /**
     * The text starts with CompletedContinuation rather than the class name.
     */
    override fun toString(): String =
        "CompletedContinuation(result=$result, cancelHandler=$cancelHandler, onCancellation=$onCancellation" +
            ", idempotentResume=$idempotentResume, cancelCause=$cancelCause)"
}
