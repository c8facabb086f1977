/*
 * Computes a value on first read and caches it, with no locking, so all reads must come from one
 * thread at a time. If the initializer throws, the value stays uncomputed and the next read runs
 * the initializer again.
 */
package app.util

import app.util.n_2
import java.io.Serializable

class UnsafeLazyImpl<out T>(initializer: p1.a_2<T>) : Lazy<T>, Serializable {
    @JvmField var initializer: p1.a_2<@UnsafeVariance T>? = initializer
    @JvmField var _value: Any? = n_2

    override val value: T
        get() {
            if (_value === n_2) {
                _value = initializer!!.invoke()
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== n_2

    override fun toString(): String = if (_value !== n_2) value.toString() else "Lazy value not initialized yet."
}
