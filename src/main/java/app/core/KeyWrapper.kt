package app.core

import kotlin.coroutines.CoroutineContext

// Context key that always refers to the innermost base key of a chain of wrappers.
class KeyWrapper(
    baseKey: CoroutineContext.Key<*>,
    @JvmField val transform: (CoroutineContext.Element) -> CoroutineContext.Element?
) : CoroutineContext.Key<CoroutineContext.Element> {
    /**
     * Unwrapping at construction keeps rootKey one step from the real key, however deep the
     * wrappers nest.
     */
    @JvmField val rootKey: CoroutineContext.Key<*> =
        if (baseKey is KeyWrapper) baseKey.rootKey else baseKey
}
