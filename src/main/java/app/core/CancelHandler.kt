package app.core

// Runs when the continuation it belongs to is cancelled, as kotlinx.coroutines' internal CancelHandler.
fun interface CancelHandler {
    /**
     * cause may be null, as its type allows.
     */
    fun invoke(cause: Throwable?)
}
