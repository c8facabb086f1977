/*
 * Computes a value on first read and caches it, with double-checked locking on the instance itself
 * so concurrent first reads run the initializer only once. While _value is n_2 the value counts as
 * not computed.
 */
package app.util

import app.util.n_2
import java.io.Serializable

class SynchronizedLazyImpl<out T>(initializer: p1.a_2<T>) : Lazy<T>, Serializable {
    @JvmField var initializer: p1.a_2<@UnsafeVariance T>? = initializer
    @Volatile @JvmField var _value: Any? = n_2
    @JvmField val lock: Any = this

    override val value: T
        get() {
            // Fast path without the lock: the volatile field makes a value stored by another
            // thread visible here.
            val _v1 = _value
            if (_v1 !== n_2) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== n_2) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    // If the initializer throws, _value and initializer are left unchanged, so the
                    // next read retries under the lock.
                    val typedValue = initializer!!.invoke()
                    _value = typedValue
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== n_2

    override fun toString(): String = if (_value !== n_2) value.toString() else "Lazy value not initialized yet."
}
