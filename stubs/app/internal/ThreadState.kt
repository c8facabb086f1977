// Declares the made-up name app.internal.ThreadState for kotlinx.coroutines.internal.ThreadState (private to the
// library): the context being entered, and the old values and elements of its thread context elements by index.
package app.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Has no append or restore, unlike the library's ThreadState.
 */
class ThreadState(val context: CoroutineContext, n: Int) {
    val values = arrayOfNulls<Any>(n)
    val elements = arrayOfNulls<ThreadContextElement<*>>(n)
    var index = 0
}
